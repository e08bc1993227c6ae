package com.lib.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.lib.framework.R
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/**
 * Shows the image at [url] (http(s) URL, content:// or file:// URI, or a file path). Network
 * images load on a background thread; a view reused for another url meanwhile keeps the newer one.
 */
fun ImageView.setUrl(url: String?) {
    ImageLoader.load(this, url, 0) { setImageBitmap(it) }
}

/** Shows the image at [url] cropped to a circle, [placeholder] while loading or when there is none. */
fun ImageView.setUrlCircle(url: String?, placeholder: Int) {
    ImageLoader.load(this, url, placeholder) {
        setImageDrawable(RoundedBitmapDrawableFactory.create(resources, it).apply { isCircular = true })
    }
}

/** Shows the image at [url] with corners rounded by [radiusDp] dp. */
fun ImageView.setUrlRound(url: String?, radiusDp: Int) {
    ImageLoader.load(this, url, 0) {
        setImageDrawable(RoundedBitmapDrawableFactory.create(resources, it).apply {
            cornerRadius = radiusDp * resources.displayMetrics.density
        })
    }
}

internal object ImageLoader {

    /** Longest side a decoded image is sampled down to. */
    private const val MAX_SIZE = 1080

    private val executor = Executors.newFixedThreadPool(3)
    private val mainHandler = Handler(Looper.getMainLooper())

    /** View tag key holding the url the view is to show. */
    private val URL_TAG = R.id.image_url_tag

    fun load(view: ImageView, url: String?, placeholder: Int, show: (Bitmap) -> Unit) {
        view.setTag(URL_TAG, url)
        if (placeholder != 0) view.setImageResource(placeholder) else view.setImageDrawable(null)
        if (url.isNullOrBlank()) return
        val context = view.context.applicationContext
        if (url.startsWith("http://") || url.startsWith("https://")) {
            executor.execute {
                val bitmap = runCatching { decode(context, url) }.getOrNull()
                mainHandler.post {
                    if (bitmap != null && view.getTag(URL_TAG) == url) show(bitmap)
                }
            }
        } else {
            runCatching { decode(context, url) }.getOrNull()?.let(show)
        }
    }

    /** Reads the image twice: once for its size, once sampled to at most [MAX_SIZE]. */
    fun decode(context: Context, url: String): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        open(context, url).use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= MAX_SIZE || bounds.outHeight / (sample * 2) >= MAX_SIZE) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        return open(context, url).use { BitmapFactory.decodeStream(it, null, options) }
    }

    private fun open(context: Context, url: String): InputStream {
        val uri = Uri.parse(url)
        return when (uri.scheme) {
            "http", "https" -> (URL(url).openConnection() as HttpURLConnection).apply {
                connectTimeout = 15_000
                readTimeout = 15_000
            }.inputStream
            "content", "file", "android.resource" -> context.contentResolver.openInputStream(uri)
                ?: throw java.io.FileNotFoundException(url)
            else -> java.io.FileInputStream(url)
        }
    }
}
