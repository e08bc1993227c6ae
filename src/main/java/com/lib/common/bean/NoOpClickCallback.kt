/*
 * Serves as a function value that does nothing when invoked.
 */
package com.lib.common.bean

//AuthTypeEnum 的默认点击回调，不做任何处理
internal object NoOpClickCallback : () -> Unit {
    override fun invoke() {

    }
}
