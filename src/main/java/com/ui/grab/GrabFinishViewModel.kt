/*
 * Empty view model that gives GrabFinishActivity its BaseViewModel type.
 */
package com.ui.grab

import com.lib.framework.base.BaseViewModel

class GrabFinishViewModel : BaseViewModel() {


}
