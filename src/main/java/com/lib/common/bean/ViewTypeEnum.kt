/*
 * Names the kinds of view an item can take, from image to car type.
 */
package com.lib.common.bean

enum class ViewTypeEnum {
    IMAGE,
    EDITTEXT,
    TEXT,
    BUTTON,
    TIME,
    CAR_TYPE, // 选择车辆类型
}
