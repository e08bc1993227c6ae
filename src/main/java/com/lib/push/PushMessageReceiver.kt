/*
 * Each arrived notification is posted to the FlowBus channel from a coroutine launched on a new
 * MainScope, so the post runs on the main thread.
 */
package com.lib.push

import android.content.Context
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.lib.framework.base.flow.FlowBus
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 极光推送消息接收：通知到达后发到 FlowBus 的 "NotificationMessage"（PushManager.message 监听）。
 */
class PushMessageReceiver : JPushMessageReceiver() {
    override fun onNotifyMessageArrived(context: Context, message: NotificationMessage) {
        MainScope().launch {
            FlowBus.with<NotificationMessage>("NotificationMessage").post(message)
        }
    }
}
