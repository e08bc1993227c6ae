/*
 * Shows a product's description in a WebView, with a button that opens the exchange page. The
 * product arrives as JSON in the "param0" extra and is parsed once, lazily. initView then renders
 * its desc and labels the button with the user's remaining points from UserManager.
 */
package com.ui.integral.details

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.webkit.WebSettings
import android.webkit.WebView
import com.lib.common.PageEnum
import com.lib.common.manager.UserManager
import com.lib.framework.base.activity.SubpageActivity
import com.lib.framework.ext.onClick
import com.lib.framework.utils.gson.GsonUtils
import com.lib.model.bean.ProductBean
import com.ui.mine.databinding.ActivityIntegralDetailsBinding

class IntegralDetailsActivity : SubpageActivity<ActivityIntegralDetailsBinding, IntegralDetailsViewModel>() {
    /**
     * Null when the extra is missing; then no description loads and the exchange page is started
     * with null.
     */
    val mBean: ProductBean? by lazy {
        intent.getStringExtra("param0")?.let { GsonUtils.fromJson(it, ProductBean::class.java) }
    }
    private val htmls = "<html><body>%s</body></html>"
    private val mimeType = "text/html; charset=utf-8"
    private val encoding = "utf-8"

    override fun initView(savedInstanceState: Bundle?) {
        mBean?.desc?.let { initWebView(mBinding.webView, it) }
        mBinding.tvSubmit.onClick {
            PageEnum.INTEGRAL_EXCHANGE.start(mBean)
        }
        mBinding.tvSubmit.text = "积分兑换（剩余" + (UserManager.userBean.points ?: "0") + "积分）"
    }

    @SuppressLint("JavascriptInterface", "AddJavascriptInterface")
    private fun initWebView(webView: WebView, url: String) {
        var htmlData: String? = null
        //如果返回url，则加载url
        if (url.startsWith("http")) {
            webView.loadUrl(url)
        } else {
            //判断返回内容是否已经包含了html标记，如果已在，则不重新拼接
            htmlData = url
            // Content is used as is only if it holds both tags; for example "<p>hi</p>" becomes
            // "<html><body><p>hi</p></body></html>".
            if (!(url.contains("<html>") && url.contains("</html>"))) {
                htmlData = String.format(htmls, url)
            }
            Log.i("常见问题html", "initWebView: $htmlData")
            // Base64-encoding the bytes and passing "base64" as the encoding keeps characters such
            // as # or % in the HTML from being read as URL syntax.
            webView.loadData(Base64.encodeToString(htmlData.toByteArray(Charsets.UTF_8), Base64.NO_PADDING), mimeType, "base64")
        }
        //支持javascript
        webView.settings.javaScriptEnabled = true
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        //设置可以支持缩放
        webView.settings.setSupportZoom(true)
        webView.settings.builtInZoomControls = true
    }
}
