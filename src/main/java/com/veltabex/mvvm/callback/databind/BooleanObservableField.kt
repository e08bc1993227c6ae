/*
 * Data-binding Boolean field whose get returns a non-null value, defaulting to false.
 */
package com.veltabex.mvvm.callback.databind

import androidx.databinding.ObservableField

class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {
    override fun get(): Boolean {
        return super.get()!!
    }
}
