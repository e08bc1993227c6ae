package com.lib.model.bean

private val followList= arrayOf("不跟车","1人跟车","2人跟车","集装箱")

/**
 * Returns the same array every call, so writing an element changes it for all callers.
 */
fun getFollowList()=followList
