/*
 * Open String observable field starting empty; get returns non-null or throws.
 */
package com.veltabex.mvvm.callback.databind

import androidx.databinding.ObservableField

open class StringObservableField(value: String = "") : ObservableField<String?>(value) {
    override fun get(): String {
        return super.get()!!
    }
}
