package com.lib.common.manager

/**
 * 空操作块。
 */
private val UserInfoNoOp = {}
