/*
 * Declares no members of its own and inherits everything from BaseViewModel.
 */
package com.ui.bx

import com.lib.framework.base.BaseViewModel

class BxViewModel : BaseViewModel() {
}
