/*
 * Adds nothing to its base; it only fills the activity's view-model type parameter.
 */
package com.ui.dhcjq

import com.lib.framework.base.BaseViewModel

class DhcjqViewModel : BaseViewModel() {
}
