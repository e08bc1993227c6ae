/*
 * Adds nothing beyond BaseViewModel for the details screen.
 */
package com.ui.integral.details

import com.lib.framework.base.BaseViewModel

class IntegralDetailsViewModel : BaseViewModel()
