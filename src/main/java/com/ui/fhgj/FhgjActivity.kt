/*
 * Shows content fetched by the view model in a WebView. initView applies the status bar theme and
 * requests the data. initData observes the result and renders its content field only when it is
 * not null. Content starting with http is loaded as a URL, and any other text is loaded as HTML
 * markup.
 */
package com.ui.fhgj

import android.os.Bundle
import android.util.Log
import android.webkit.WebSettings
import android.webkit.WebView
import com.lib.framework.base.activity.BaseMvvmActivity
import com.ui.mine.databinding.ActivityFhgjBinding

class FhgjActivity : BaseMvvmActivity<ActivityFhgjBinding, FhgjViewModel>() {
    private val htmls: String = "<html><body>%s</body></html>"
    private val mimeType = "text/html; charset=utf-8"
    private val encoding = "utf-8"

    override fun initView(savedInstanceState: Bundle?) {
        // 设置状态栏主题
        initStatusBarTheme()
        mViewModel.getData()
    }

    override fun initData() {
        mViewModel.result.observe(this) {
            it.content?.let {
                mBinding.webView.initWebView(it)
            }
        }
    }

    private fun WebView.initWebView(url: String) {
        var html = url
        if (url.startsWith("http")) {
            loadUrl(url)
        } else {
            // 内容不是完整的html时包一层html/body
            if (!(url.contains("<html>") && url.contains("</html>"))) {
                // For example, content <p>Hi</p> becomes <html><body><p>Hi</p></body></html>,
                // while text already holding both <html> and </html> is passed unchanged.
                html = String.format(htmls, url)
            }
            Log.i("常见问题html", "initWebView: $html")
            loadDataWithBaseURL(null, html, mimeType, encoding, null)
        }

        // Page scripts can reach this activity under the name android.
        addJavascriptInterface(this@FhgjActivity, "android")

        settings.run {
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            setSupportZoom(true)
            builtInZoomControls = true
        }
    }

}
