/*
 * Suspending KtorUtils extensions that send a call record, location updates and a track
 * submission, each handing the work to another helper.
 */
package com.lib.common.manager

import com.lib.common.Http
import com.lib.model.bean.CallLogsBean
import com.lib.model.bean.OrderBean
import com.lib.network.ApiPath
import com.lib.network.ktor.KtorUtils

/*
* NetManager 的上传请求：通话记录、轨迹点、轨迹提交
* */
suspend fun KtorUtils.callPhoneLog(bean: CallLogsBean) = Http.post(ApiPath.createCallRecord, bean, CallPhoneHttpCall())

suspend fun KtorUtils.sendLocation(orderBeans: List<OrderBean>) = updateLocation(orderBeans)

/**
 * Each call runs its own TrackSubmitTask.
 */
suspend fun KtorUtils.trackSubmit(bean: Any?, result: (Boolean) -> Unit) = TrackSubmitTask(bean, result).invoke()
