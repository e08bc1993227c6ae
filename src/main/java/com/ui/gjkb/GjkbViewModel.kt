/*
 * Empty view model that only gives GjkbActivity its BaseViewModel type.
 */
package com.ui.gjkb

import com.lib.framework.base.BaseViewModel

class GjkbViewModel : BaseViewModel()
