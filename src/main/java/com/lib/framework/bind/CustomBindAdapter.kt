package com.lib.framework.bind

import android.view.View
import androidx.databinding.BindingAdapter
import com.lib.framework.ext.onClick

/** Binding adapters used by the generated data-binding classes. */
object CustomBindAdapter {

    /** `app:onClick`: a debounced click that calls [listener]. */
    @JvmStatic
    @BindingAdapter("onClick")
    fun setOnClick(view: View, listener: CustomBindClickListener?) {
        if (listener == null) {
            view.setOnClickListener(null)
        } else {
            view.onClick { listener.onClick() }
        }
    }

    fun interface CustomBindClickListener {
        fun onClick()
    }
}
