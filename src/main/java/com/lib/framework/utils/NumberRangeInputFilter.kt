/*
 * Accepts an edit only if the whole resulting text parses as an Int between minValue and maxValue.
 */
package com.lib.framework.utils

import android.text.InputFilter
import android.text.Spanned

class NumberRangeInputFilter : InputFilter {

    // 最小值~最大值
    private var maxValue = 999
    private var minValue = 1

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        // 截取并拼接新的输入
        val inputString =dest.toString().substring(0, dstart)+source.toString()+dest.toString().substring(dend)
        try {
            //尝试将处理后的文本转换为整数
            val input = inputString.toInt()
            //判断是否在范围内
            if (isInRange(minValue, maxValue, input)) {
                return null
            }
        } catch (nfe: NumberFormatException) {
        }
        // Returning "" drops the typed text. For a deletion the source is already empty, so the
        // deletion still applies.
        return ""
    }

    // 判断c是否在a~b之间
    private fun isInRange(a: Int, b: Int, c: Int): Boolean {
        // The bounds may be given in either order.
        return if (b > a) c in a..b else c in b..a
    }

    fun setMaxValue(maxValue: Int) {
        this.maxValue = maxValue
    }

    fun setMinValue(minValue: Int) {
        this.minValue = minValue
    }
}
