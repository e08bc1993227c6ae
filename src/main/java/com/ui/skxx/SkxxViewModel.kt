/*
 * Empty view model for SkxxActivity; all behavior comes from BaseViewModel.
 */
package com.ui.skxx

import com.lib.framework.base.BaseViewModel

class SkxxViewModel : BaseViewModel() {
}
