/*
 * Adds nothing to BaseViewModel; it only fills WggsActivity's view model type.
 */
package com.ui.wggs

import com.lib.framework.base.BaseViewModel

class WggsViewModel : BaseViewModel() {

}
