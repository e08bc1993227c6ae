/*
 * Shows one course passed in as JSON, loads its content through the view model and renders it in a
 * WebView. A 30-second countdown starts in initView and reposts itself each second through tick.
 * onPause and onResume cancel and reschedule that same Runnable. At zero the view model records a
 * study log for the course.
 */
package com.ui.classroom.detail

import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import com.lib.framework.base.activity.BaseMvvmActivity
import com.lib.framework.utils.gson.GsonUtils
import com.lib.model.bean.CourseBean
import com.ui.mine.databinding.ActivityClassroomDetailBinding

class ClassroomDetailActivity :
    BaseMvvmActivity<ActivityClassroomDetailBinding, ClassroomDetailViewModel>() {

    /**
     * Parsed once, on first use, from the "CourseBean" JSON extra; stays null when the extra is
     * missing.
     */
    val mBean: CourseBean? by lazy {
        intent.getStringExtra("CourseBean")?.let {
            GsonUtils.fromJson(it, CourseBean::class.java)
        }
    }

    /**
     * Seconds still left; setTime decrements it, and onResume only reposts while it is above zero.
     */
    var time = 30

    private var tick: Runnable? = null

    // Counts down once per second; submits the study log when it reaches zero
    private fun setTime(tv: TextView) {
        tv.text = "${time}S"
        time--
        mBinding.llTime.visibility = if (time > 0) View.VISIBLE else View.GONE
        if (time == 0) {
            tv.text = "学习完成！"
            mBean?.let {
                mViewModel.submitStudyLog(it)
            }
        } else {
            // Kept in a field so the lifecycle methods can find this exact Runnable to remove or
            // repost.
            tick = Runnable {
                setTime(tv)
            }.also { tv.postDelayed(it, 1000) }
        }
    }

    override fun onResume() {
        super.onResume()
        tick?.let {
            // Removing before reposting leaves at most one pending tick, so the countdown does not
            // speed up after a resume.
            mBinding.tvTime.removeCallbacks(it)
            if (time > 0) mBinding.tvTime.postDelayed(it, 1000)
        }
    }

    override fun onPause() {
        tick?.let { mBinding.tvTime.removeCallbacks(it) }
        super.onPause()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBean?.let {
            mBinding.tvTitle.text = it.name
            mBinding.tvNumber.text = "${it.peopleNumber}人已学习！"
            mViewModel.getCourse(it)
        }
        // Starts the countdown whether or not a course was parsed.
        setTime(mBinding.tvTime)
    }

    override fun initData() {
        super.initData()
        // Only non-null content reaches the WebView; content is a URL or HTML.
        mViewModel.courseLD.observe(this) {
            it?.let {
                it.content?.let {
                    initWebView(mBinding.webView, it)
                }
            }
        }
    }

    private val htmls: String = "<html><body>%s</body></html>"
    private val mimeType: String = "text/html; charset=utf-8"
    private val encoding: String = "utf-8"

    private fun initWebView(webView: WebView, url: String) {
        var tempUrl = url
        // Strings starting with "http" load as a page; anything else is treated as markup.
        if (url.startsWith("http")) {
            webView.loadUrl(url)
        } else {
            // Fragments lacking either the opening or the closing html tag are wrapped in the
            // template.
            if (!tempUrl.contains("<html>") || !tempUrl.contains("</html>")) {
                tempUrl = String.format(htmls, url)
            }
            Log.i("常见问题html", "initWebView: $tempUrl")
            // The markup goes in Base64 with the "base64" encoding argument, so UTF-8 text such as
            // Chinese is not percent-decoded or garbled.
            webView.loadData(
                Base64.encodeToString(tempUrl.toByteArray(Charsets.UTF_8), Base64.NO_WRAP),
                mimeType,
                "base64"
            )
        }

        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true  //支持js
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.setSupportZoom(true)//是否可以缩放
        webSettings.builtInZoomControls = true//显示放大缩小
    }
}
