/*
 * Has no members of its own and serves as GzzxActivity's view model type.
 */
package com.ui.gzzx

import com.lib.framework.base.BaseViewModel

class GzzxViewModel : BaseViewModel() {

}
