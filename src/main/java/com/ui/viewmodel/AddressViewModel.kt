/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package com.ui.viewmodel

import com.lib.framework.base.BaseViewModel

class AddressViewModel : BaseViewModel() {

}
