/*
 * Shows a modal loading dialog whose image spins while it is visible and whose message can be
 * replaced through setTitle. The rotation is built once at construction; show starts it on the
 * image view and dismiss clears it.
 */
package com.lib.framework.view.loading

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import com.lib.framework.R
import com.lib.framework.databinding.DialogLoadingBinding

/**
 * A theme of 0 falls back to the library's loading_dialog style.
 */
class CenterLoadingView(context: Context, theme: Int) : Dialog(context, if (theme != 0) theme else R.style.loading_dialog) {

  private val mBinding: DialogLoadingBinding
  private var animation: Animation? = null

  init {
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    mBinding = DialogLoadingBinding.inflate(LayoutInflater.from(context))
    setContentView(mBinding.root)
    initAnim()
  }


  private fun initAnim() {
    animation = RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
        RotateAnimation.RELATIVE_TO_SELF, 0.5f).apply {
      duration = 2000
    }
    // With 40 repeats of a 2000 ms turn, the spin runs 41 times, about 82 seconds, then holds its
    // last frame because fillAfter is set.
    animation?.repeatCount = 40
    animation?.fillAfter = true
  }

  override fun show() {
    super.show()
    mBinding.ivImage.startAnimation(animation)
  }

  override fun dismiss() {
    super.dismiss()
    mBinding.ivImage.clearAnimation()
  }

  override fun setTitle(title: CharSequence?) {
    // Null or empty titles are ignored, so the previous message stays.
    if (title != null && title.isNotEmpty()) {
      mBinding.tvMsg.text = title
    }
  }


}
