/*
 * Result callback that takes the boolean and ignores it.
 */
package com.lib.common.manager

internal object IdCardListNoOpCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // 空实现，不做任何操作
    }
}
