/*
 * Declares a view model with nothing beyond what BaseViewModel provides.
 */
package com.ui.sellcar

import com.lib.framework.base.BaseViewModel

class SellCarViewModel : BaseViewModel() {
}
