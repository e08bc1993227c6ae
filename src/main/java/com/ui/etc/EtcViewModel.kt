/*
 * Declares an empty view model that takes all behavior from BaseViewModel.
 */
package com.ui.etc

import com.lib.framework.base.BaseViewModel

class EtcViewModel: BaseViewModel()
