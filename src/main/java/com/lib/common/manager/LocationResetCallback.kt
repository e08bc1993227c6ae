package com.lib.common.manager

/**
 * 清空用户定位的回调
 */
private val locationResetCallback = { _: Boolean ->
    UserManager.setLocation("")
}
