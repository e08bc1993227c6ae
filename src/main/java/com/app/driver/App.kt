/*
 * Application entry point that registers lifecycle listeners, then sets up the router, data store
 * and user session in order. The private setup runs at once if the protocol is already agreed, or
 * later when the agreement flow emits true.
 */
package com.app.driver

import com.didi.drouter.api.DRouter
import com.lib.common.AppLifecycleCallbacks
import com.lib.common.manager.UserManager
import com.lib.framework.base.BaseApp
import com.lib.framework.base.lifecycle.KtxAppLifeObserver
import com.lib.framework.ext.logd
import com.lib.framework.utils.DataStoreUtils
import com.lib.model.bean.AppTypeEnum
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class App : BaseApp() {
    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycle()
        DRouter.init(this)
        DataStoreUtils.init(this)
        // Runs after DataStoreUtils.init so the user manager is handed a store that is already set
        // up; the app type is then fixed to driver.
        UserManager.initialize(DataStoreUtils)
        UserManager.setAppType(AppTypeEnum.DRIVER)
        if (UserManager.isAgreeProtocol()) {
            initPrivate()
        } else {
            // 等待用户同意协议后再初始化
            MainScope().launch {
                // Each true value the flow emits calls initPrivate, and false values are ignored.
                UserManager.isAgreeProtocolFlow().collect {
                    if (it) {
                        initPrivate()
                    }
                }
            }
        }
    }

    // ------------------------ 初始化 ------------------------
    /**注册生命周期*/
    private fun registerActivityLifecycle() {
        //全局显示时APP切换前后台事件监听
        appFrontBackRegister()
        //监听整个生命周期的方法
        registerActivityLifecycleCallbacks(AppLifecycleCallbacks())
    }

    /**全局显示时APP切换前后台事件监听*/
    private fun appFrontBackRegister() {
        //APP生命周期监听 区分当前应用程序状态
        KtxAppLifeObserver.isForeground().observeForever{ isVisible ->
            if (isVisible) {
                logd("onBack前台")    //应用程序回到了前台
            } else {
                logd("onBack后台")   //应用程序进入到了后台
            }
        }
    }

    override fun initPrivate() {
        super.initPrivate()
        // Runs after the base class setup, passing this application as the context.
        initializeMsc(this@App)
    }
}
