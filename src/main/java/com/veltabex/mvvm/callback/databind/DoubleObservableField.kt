/*
 * Double observable field starting at 0.0; get unwraps with a non-null assertion.
 */
package com.veltabex.mvvm.callback.databind

import androidx.databinding.ObservableField

class DoubleObservableField(value: Double = 0.00) : ObservableField<Double?>(value) {
    override fun get(): Double {
        return super.get()!!
    }
}
