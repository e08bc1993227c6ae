/*
 * Decides the first screen at launch. If UserManager already reports the agreement as accepted, it
 * opens the main page and finishes. Otherwise it shows a dialog that cannot be cancelled, whose
 * message links two phrases to web pages for the user agreement and privacy policy. Agreeing
 * records the flag and opens the main page; declining closes the activity.
 */
package com.ui.launcher

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.lib.common.PageEnum
import com.lib.common.bean.WebEnum
import com.lib.common.manager.UserManager
import com.lib.framework.R
import com.lib.framework.base.activity.BaseActivity
import com.lib.framework.ext.onClick

/**
 * 启动页: shows the privacy dialog until the user agrees, then opens the main page.
 */
class LauncherActivity : BaseActivity() {

    override val layoutResId: Int
        get() = R.layout.activity_launcher

    override fun initView(savedInstanceState: Bundle?) {
        if (UserManager.isAgreeProtocol()) {
            toMain()
        } else {
            showPrivacy()
        }
    }

    private fun showPrivacy() {
        val dialog = Dialog(this, R.style.dialog)
        dialog.setContentView(R.layout.launcher_dialog_privacy)
        // Back presses and outside touches cannot close the dialog; only the two buttons do.
        dialog.setCancelable(false)
        dialog.findViewById<TextView>(R.id.tv_message).apply {
            text = SpannableString(getString(R.string.privacy_message)).apply {
                link(getString(R.string.user_agreement)) { WebEnum.PTYHXY.start() }
                link(getString(R.string.privacy_policy)) { WebEnum.YHYSXY.start() }
            }
            // ClickableSpans receive no taps unless the TextView uses LinkMovementMethod.
            movementMethod = LinkMovementMethod.getInstance()
        }
        //同意: 记录后进入首页（App 随 isAgreeProtocolFlow 执行 initPrivate）
        dialog.findViewById<View>(R.id.button1).onClick {
            dialog.dismiss()
            // Recorded before leaving, since initView checks isAgreeProtocol on each launch.
            UserManager.setAgreeProtocol(true)
            toMain()
        }
        //不同意: 退出
        dialog.findViewById<View>(R.id.button2).onClick {
            dialog.dismiss()
            finish()
        }
        dialog.show()
    }

    private fun SpannableString.link(word: String, action: () -> Unit) {
        // Only the first occurrence is linked. For a message "Read the Terms" and word "Terms",
        // start is 9 and the span covers 9 to 14; a word not in the message is skipped silently.
        val start = indexOf(word)
        if (start < 0) return
        // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge outside the link.
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = action()
        }, start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun toMain() {
        PageEnum.MAIN.start()
        // Finishing removes this screen from the back stack, so Back from the main page does not
        // return here.
        finish()
    }
}
