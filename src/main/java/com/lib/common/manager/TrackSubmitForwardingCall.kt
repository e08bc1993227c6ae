/*
 * Wraps an HttpCall and forwards every callback to it unchanged, except onFailure. There, every
 * failure is logged under the "Http" tag first, and the code then decides whether the wrapped call
 * hears about it.
 */
package com.lib.common.manager

import com.lib.framework.ext.logi
import com.lib.model.bean.UserBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse

class TrackSubmitForwardingCall<T>(private val httpCall: HttpCall<T>) : HttpCall<T>() {
    override fun onBefore() {
        httpCall.onBefore()
        
    }
    
    override fun onStartBefore() {
        httpCall.onStartBefore()
        
    }
    
    override fun onStart() {
        httpCall.onStart()
        
    }
    
    override fun onData(data: T?) {
        httpCall.onData(data)
        
    }
    
    override fun onResponseData(data: BaseResponse<T>?) {
        httpCall.onResponseData(data)
        
    }
    
    override fun onFailure(code: Int, msg: String?) {
        "post onFailure: $code,msg=$msg".logi("Http")
        // Code 10001 replaces the current user with an empty UserBean and is not forwarded. Any
        // other code, such as the -10001 from TrackSubmitTask, reaches the wrapped call.
        when (code) {
            10001 -> {
                //重置为空用户
                UserManager.setUser(UserBean())
            }
            else -> {
                httpCall.onFailure(code, msg)
                
            }
        }
        
    }
    
    override fun onProgress(progress: Long) {
        httpCall.onProgress(progress)
        
    }
    
    override fun onFinish() {
        httpCall.onFinish()
        
    }
    
    
}
