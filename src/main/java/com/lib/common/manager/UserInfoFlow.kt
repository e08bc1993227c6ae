package com.lib.common.manager

import com.lib.model.bean.UserBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeout

/**
 * 通用请求（特定）
 * 请求任意url
 * @param url 请求的url
 * @param paramMap 请求参数（参数拼接在后面）
 * @param headerMap 请求头
 * @param bodyBean post第一种请求体对象
 */
fun KtorUtils.userInfoFlow(
    httpCall: HttpCall<Any?>,
    url : String,
    method: HttpMethod,//请求方式
    paramMap : Map<String,Any>? = null,//请求参数（参数拼接在后面）
    headerMap : Map<String,Any>? = null,//请求头
    bodyBean : Any? = null//post第一种请求体对象
): Flow<BaseResponse<UserBean?>?> = flow {
    // These run on collection, before the request; onStart, onFinish and onFailure are not called
    // here.
    httpCall.onBefore()
    httpCall.onStartBefore()
    // 100*1000 ms is 100 s; on timeout it throws and nothing is emitted.
    val result = withTimeout(100*1000){
        requestUserInfo(url,method,paramMap,headerMap,bodyBean)
    }
    emit(result)
}
