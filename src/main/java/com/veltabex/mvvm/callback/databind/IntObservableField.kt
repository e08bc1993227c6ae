/*
 * Int observable field starting at 0; get returns a non-null Int.
 */
package com.veltabex.mvvm.callback.databind

import androidx.databinding.ObservableField

class IntObservableField(value: Int = 0) : ObservableField<Int?>(value) {
    override fun get(): Int {
        return super.get()!!
    }
}
