/*
 * Adds nothing to BaseViewModel; it only fills YhjyActivity's view model type.
 */
package com.ui.yhjy

import com.lib.framework.base.BaseViewModel

class YhjyViewModel : BaseViewModel() {
}
