/*
 * Empty view model for ZhjlActivity; all behavior comes from BaseViewModel.
 */
package com.ui.supply.zhjl

import com.lib.framework.base.BaseViewModel

class ZhjlViewModel : BaseViewModel() {
}
