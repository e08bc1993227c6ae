/*
 * Loads the "param0" argument into the layout's WebView, either as a URL or as HTML. initView
 * unwraps the argument, the binding and the view, then passes them to initWebView. initWebView
 * chooses how to load the content, registers the fragment as a JavaScript object, and adjusts the
 * settings.
 */
package com.ui.web

import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import com.lib.framework.base.fragment.BaseMvvmFragment
import com.ui.web.databinding.FragmentWebBinding

/**
 * WebFragment 网页
 * 已废弃,滑动会卡顿问题
 */
@Deprecated(message = "已废弃,滑动会卡顿问题")
class WebFragment : BaseMvvmFragment<FragmentWebBinding, WebViewModel>() {

    /**网址*/
    val mUrl by lazy { arguments?.getString("param0") }

    /**
     * This template has no styling; %s receives the body fragment.
     */
    private val htmls = "<html><head> </head> <body>%s</body></html>"
    private val mimeType = "text/html; charset=utf-8"
    private val encoding = "utf-8"

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // If the argument, the binding or the view is null, setup is skipped entirely.
        mUrl?.let { url ->
            mBinding?.let { binding ->
                binding.webView?.let { webView ->
                    initWebView(webView,url)
                }
            }
        }
    }


    private fun initWebView(webView: WebView,url: String) {
        //注入html
        if (url.startsWith("http")) {
            // "param0" may hold markup instead of an address; only text starting with "http" is
            // loaded as a URL.
            webView.loadUrl(url)
        } else {
            // Only text containing both html tags is used as is; anything else is wrapped in the
            // template.
            val data: String = if (url.contains("<html>") && url.contains("</html>")) {
                url
            } else {
                String.format(htmls, url)
            }
            Log.i("常见问题html", "initWebView: $data")
            webView.loadDataWithBaseURL(null, data, mimeType, encoding, null)
        }
        // Page scripts can reach this fragment through the name "android".
        webView.addJavascriptInterface(this, "android")

        // These settings are applied after the load call has already been issued.
        val webSetting = webView.settings
        webSetting.javaScriptEnabled = true
        // The cache is bypassed, so each load fetches fresh content.
        webSetting.cacheMode = WebSettings.LOAD_NO_CACHE
        webSetting.setSupportZoom(true)
        //显示放大缩小控制器
        webSetting.builtInZoomControls = true
    }

    private fun showHtml(text: String) {
        if (text.startsWith("http")) {
            //是一个网址

        } else {
            //显示Html
            if (text.contains("<html>") && text.contains("</html>")) {
            } else {
                String.format(htmls, text)
            }
        }
    }
}
