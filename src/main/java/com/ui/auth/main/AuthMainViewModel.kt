package com.ui.auth.main

import com.lib.framework.base.BaseViewModel

/**
 * 认证
 */
class AuthMainViewModel : BaseViewModel() {

}
