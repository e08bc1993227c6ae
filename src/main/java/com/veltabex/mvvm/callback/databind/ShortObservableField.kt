/*
 * Short observable field starting at 0; get throws if null was stored.
 */
package com.veltabex.mvvm.callback.databind

import androidx.databinding.ObservableField

class ShortObservableField(value: Short = 0) : ObservableField<Short?>(value) {
    override fun get(): Short {
        return super.get()!!
    }
}
