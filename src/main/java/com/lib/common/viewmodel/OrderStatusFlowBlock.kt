package com.lib.common.viewmodel

import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout

/**
 * 请求最外层逻辑块
 *
 * @param httpCall 预执行请求工具
 * @param method HttpMethod
 * @param paramMap 请求param参数
 * @param headerMap 请求header参数
 * @param bodyBean 请求body参数
 * @param emit 返回结果集合器
 */
internal suspend inline fun orderStatusFlowBlock(
    httpCall: HttpCall<Any?>,
    utils: KtorUtils,
    url: String,
    method: HttpMethod,
    paramMap: MutableMap<String, Any?>?,
    headerMap: MutableMap<String, String>?,
    bodyBean: Any?,
    emit: FlowCollector<BaseResponse<String?>?>
) {
    //开始预先执行
    httpCall.onBefore()
    //开始获取数据
    httpCall.onStartBefore()
    //开始请求网络
    val data = withTimeout(100 * 1000L) {//默认100s过期 超过100s会抛出异常 异常会直接结束请求流程 随后走onComplete
        // Past 100 s, withTimeout throws TimeoutCancellationException, so nothing is emitted; a
        // non-200 ApiException likewise skips the emit.
        orderStatusRequest(utils, url, method, paramMap, headerMap, bodyBean)
    }
    // A null parsed body is emitted as null rather than treated as an error.
    emit.emit(data)
}
