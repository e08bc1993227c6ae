/*
 * Shows the content of a QuestionBean in a WebView. The bean is parsed from JSON in the "param0"
 * intent extra. initView does nothing unless both the extra and its content are present.
 * initWebView loads the content as a URL or as wrapped HTML, then enables JavaScript, turns off
 * caching and turns on zoom.
 */
package com.ui.message

import android.os.Bundle
import android.util.Log
import android.webkit.WebSettings
import android.webkit.WebView
import com.lib.framework.base.activity.BaseDataBindActivity
import com.lib.framework.utils.gson.GsonUtils
import com.lib.model.bean.QuestionBean
import com.ui.mine.databinding.ActivityMessageTextBinding

class MessageTextActivity : BaseDataBindActivity<ActivityMessageTextBinding>() {

    /**
     * The bean is null when the extra is absent, so the page stays blank.
     */
    private val mBean: QuestionBean? by lazy {
        intent.getStringExtra("param0")?.let { GsonUtils.fromJson(it, QuestionBean::class.java) }
    }

    private val htmls = "<html><body>%s</body></html>"

    private val mimeType = "text/html; charset=utf-8"

    //编码
    private val encoding = "utf-8"

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBarTheme()
        mBean?.content?.let {
            mBinding.webView.apply {
                initWebView(this, it)
            }
        }
    }

    private fun initWebView(webView: WebView, url: String) {
        // Any string starting with "http", including "https", is loaded as a URL.
        when {
            //如果是网址，直接通过网址加载
            url.startsWith("http") -> webView.loadUrl(url)
            //如果不是网址，先通过模板转化一下数据
            else -> {
                var html = url
                // Content missing either tag is wrapped whole, e.g. "<p>Hi</p>" becomes
                // "<html><body><p>Hi</p></body></html>".
                if (!html.contains("<html>") || !html.contains("</html>")) {
                    html = String.format(htmls, url)
                }
                Log.i("常见问题html", "initWebView: $html")
                webView.loadDataWithBaseURL(null, html, mimeType, encoding, null)
            }
        }
        //支持JS交互
        webView.addJavascriptInterface(this, "android")
        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true

        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE //缓存模式

        //支持缩放
        webSettings.setSupportZoom(true) //开启缩放功能

        webSettings.builtInZoomControls = true //显示缩放控制控件（默认+-）
    }

}
