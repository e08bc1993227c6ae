/*
 * Shows a web page or HTML content inside an AgentWeb view hosted in the activity's fragment
 * container. Intent extras supply a URL, title and type, which are copied into WebViewModel, and
 * the AgentWeb instance then loads the view model's URL. If a CourseBean JSON extra is present,
 * the view model is asked for that course; when courseLD emits, the course name replaces the title
 * and its content is rendered through showHtml. Back presses, from the title bar or the hardware
 * key, step back through web history before finishing.
 */
package com.ui.web

import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import com.just.agentweb.AgentWeb
import com.lib.framework.base.activity.BaseMvvmActivity
import com.lib.framework.ext.onClick
import com.lib.framework.utils.gson.GsonUtils
import com.lib.model.bean.CourseBean
import com.ui.web.databinding.ActivityWebBinding

class WebActivity : BaseMvvmActivity<ActivityWebBinding, WebViewModel>() {

    /**AgentWeb*/
    var mAgentWeb: AgentWeb? = null

    /**网址*/
    val mUrl by lazy { intent.getStringExtra("param0") }

    /**标题*/
    val mTitle by lazy { intent.getStringExtra("param1") }

    /**
     * Defaults to 0 when the extra is absent; only copied into the view model here.
     */
    val mType by lazy { intent.getIntExtra("param2", 0) }

    /**
     * Parsed from JSON once, on first access; null when the extra is missing.
     */
    val mCourseBean by lazy {
        intent.getStringExtra("CourseBean")?.let {
            GsonUtils.fromJson(it, CourseBean::class.java)
        }
    }

    /**编码相关*/
    private val htmls =
        "<html><head><style> body {word-break:normal;font-size:16px; word-wrap:break-word;}img {max-width:100%%; height:auto} </style> </head> <body>%s</body></html>"
    /**
     * The MIME type and encoding are passed together to loadDataWithBaseURL in showHtml.
     */
    private val mimeType = "text/html; charset=utf-8"
    private val encoding = "utf-8"

    override fun initView(savedInstanceState: Bundle?) {
        /**初始化 状态栏*/
        initStatusBarTheme()

        // The view model fields must be set before initWebAgent, because it loads mViewModel.mUrl
        // rather than the activity's own value.
        mViewModel.apply {
            mType = this@WebActivity.mType
            mUrl = this@WebActivity.mUrl
            mTitle = this@WebActivity.mTitle


            // The title from the intent shows at once; a later course name may replace it.
            mTitle?.let {
                mBinding.titleBar.setTitleName(it)
            }
        }

        mBinding.titleBar.leftTv.onClick {
            // Navigate back through page history first, and close the screen only when there is
            // none left.
            if (mAgentWeb?.webCreator?.webView?.canGoBack() == true) {
                mAgentWeb?.webCreator?.webView?.goBack()
            } else {
                finish()
            }
        }

        initWebAgent()

        mCourseBean?.let {
            mViewModel.getCourse(it)
        }
    }

    override fun initData() {
        super.initData()
        // The observer follows the activity lifecycle; a null course is ignored, and a null name
        // or content leaves the current title or page in place.
        mViewModel.courseLD.observe(this) {
            it?.let { course ->
                course.name?.let { name ->
                    mBinding.titleBar.setTitleName(name)
                }

                course.content?.let { content ->
                    showHtml(content)
                }

            }
        }
    }

    /**AgentWeb*/
    private fun initWebAgent() {
        // Fills fragmentContainer with a web view that has no progress indicator, then starts
        // loading the view model's URL.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                mBinding.fragmentContainer,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            .closeIndicator()
            .createAgentWeb()
            .ready()
            .go(mViewModel.mUrl)

        // JavaScript is enabled only after go() has already started the first load.
        mAgentWeb?.webCreator?.webView?.settings?.javaScriptEnabled = true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is always consumed (returns true); every other key falls through to the
        // default handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mAgentWeb?.webCreator?.webView?.canGoBack() == true) {
                mAgentWeb?.webCreator?.webView?.goBack()
            } else {
                finish()
            }
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onResume() {
        super.onResume()
        /**初始化 状态栏*/
        initStatusBarTheme()
        // The status bar theme is reapplied on every resume, not only at creation.
        mAgentWeb?.webLifeCycle?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        mAgentWeb?.webLifeCycle?.onDestroy()
    }

    /**
     * Every web view access is null-safe, so calling this before initWebAgent does nothing.
     */
    fun showHtml(text: String) {
        if (text.startsWith("http")) {
            //是一个网址
            mAgentWeb?.webCreator?.webView?.loadUrl(text)
        } else {
            //显示Html
            val data: String = if (text.contains("<html>") && text.contains("</html>")) {
                // Text counts as a complete document only when it contains both the opening and
                // the closing html tag.
                text
            } else {
                // For example, "<p>Hi</p>" becomes the styled template with that paragraph as the
                // body, and the %% in the CSS becomes a single %.
                String.format(htmls, text)
            }
            // No base URL or history URL is supplied for the inline content.
            mAgentWeb?.webCreator?.webView?.loadDataWithBaseURL(null, data, mimeType, encoding, null)
        }
    }
}
