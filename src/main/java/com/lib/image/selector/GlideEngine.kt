package com.lib.image.selector

import android.content.Context
import android.widget.ImageView
import com.lib.image.setUrl
import com.luck.picture.lib.engine.ImageEngine

/** Image engine of the picture selector: loads through [setUrl]. */
object GlideEngine : ImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        imageView.setUrl(url)
    }
}
