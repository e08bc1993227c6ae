/*
 * Holds no state or logic of its own beyond what BaseViewModel provides.
 */
package com.ui.auth.carinfo

import com.lib.framework.base.BaseViewModel

class AuthCarInfoViewModel : BaseViewModel() {

}
