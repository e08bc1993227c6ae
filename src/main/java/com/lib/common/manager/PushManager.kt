/*
 * Connects the app to JPush: the object's initializer starts the SDK and turns on data collection
 * the first time PushManager is touched, for example through UserManager.setUser calling setAlias.
 * message subscribes an activity to the "NotificationMessage" FlowBus channel, reads order pushes,
 * optionally speaks them and re-posts them on a refresh channel. setAlias fetches the device
 * registration ID in the background and passes it to NetManager when a user is logged in.
 */
package com.lib.common.manager

import androidx.lifecycle.lifecycleScope
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.NotificationMessage
import com.lib.framework.base.activity.BaseActivity
import com.lib.framework.base.appContext
import com.lib.framework.base.flow.FlowBus
import com.lib.framework.ext.logi
import com.lib.framework.utils.gson.GsonUtils
import com.lib.model.bean.OrderInfo
import com.veltalin.xunfei.speech
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 极光推送
 * */
object PushManager {

    init {
        JPushInterface.init(appContext)
        JCollectionAuth.setAuth(appContext, true);
    }

    /**
     * 监听推送消息，收到订单推送时语音播报并通知刷新。
     */
    fun message(activity: BaseActivity) {
        FlowBus.with<NotificationMessage>("NotificationMessage")
            .register(activity) {
                logi(GsonUtils.toJson(it), "接收到推送消息")
                it.notificationExtras?.let { sb ->
                    GsonUtils.fromJson(sb, OrderInfo::class.java).apply {
                        // Only extras that parse to an OrderInfo with push_type 2 and
                        // push_sub_type 2001 go on to speech and refresh; every other notification
                        // is just logged.
                        if (this != null && this.push_type == 2 && this.push_sub_type == 2001) {
                            if (UserManager.isVoiceBroadcast) {
                                activity.speech(it.notificationContent)
                            }
                            // The re-post runs in the activity's lifecycleScope, so it is
                            // cancelled if the activity is destroyed first.
                            activity.lifecycleScope.launch {
                                FlowBus.with<NotificationMessage>("dangtianhuoyuan_shuaxin")
                                    .post(it)
                            }
                        }
                    }
                }
            }
    }

    var mAlias = 0L

    /**
     * 设置别名
     * */
    fun setAlias() {
        GlobalScope.launch {
            runCatching {
                // A null ID makes !! throw inside runCatching, which swallows it, so no alias
                // update is sent.
                val RegistrationID = JPushInterface.getRegistrationID(appContext)!!
                logi(RegistrationID, "RegistrationID")
                if (UserManager.isLogin()) {
                    NetManager.updateAlias(RegistrationID);
                }
            }
        }
    }


}
