/*
 * Result callback that, once HttpCall's own onData handling completes, reports true to the
 * supplied lambda.
 */
package com.lib.common.manager

import com.lib.network.core.HttpCall

/**
 * 返回业务相关的调用
 * */
class UpdateUserInfoCallback(val result: (Boolean) -> Unit) :
    HttpCall<String>() {


    @Throws(InterruptedException::class)
    override fun onData(data: String?) {
        super.onData(data)
        result(true)
    }
}
