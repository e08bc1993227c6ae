/*
 * Groups shared integer codes, with consecutive values 0 to 3 and a separate 11.
 */
package com.lib.model

/**
 * @Describe:通用常量
 */
object CommonData {
    //平台
    const val PT = 0
    const val PC = 1
    const val ZX = 2
    const val EDIT_ORDER = 3        // 从货单进入修改货源

    const val DRIVER = 11

}
