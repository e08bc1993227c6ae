/*
 * Application base that registers default SmartRefreshLayout header and footer creators when the
 * instance is built. In onCreate it stores itself for global access, initializes AppManager and
 * stops AutoSize from following the system font scale.
 */
package com.lib.framework.base

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDexApplication
import com.iflytek.cloud.SpeechUtility
import com.lib.framework.manager.AppManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.jessyan.autosize.AutoSizeConfig

open class BaseApp:MultiDexApplication() {

    companion object {
        var isDebug =false
        lateinit var app: Application
    }
    private var mscInitialize = false
    /**
     * Runs at construction, before onCreate, so the defaults are set before any refresh layout is
     * inflated.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context)}
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context).setDrawableSize(20f)}
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        AppManager.init()
        //设置字体是否随着Android系统字体大小的改变而改变,不更改系统设置，内部字体大小是否能够默认与系统大小一致
        AutoSizeConfig.getInstance().isExcludeFontScale = true

    }

    open fun initPrivate(){

    }

    /**
     * Not called from onCreate, so callers choose when SpeechUtility is set up and with which
     * context.
     */
    fun initializeMsc(context: Context) {
        SpeechUtility.createUtility(context, "appid=YOUR_APP_ID")
    }
}
