/*
 * Has no members of its own and serves as HomeFragment's view model type.
 */
package com.ui.home

import com.lib.framework.base.BaseViewModel

class HomeViewModel : BaseViewModel() {
}
