package com.lib.model.bean

/**
 * app类型
 **/
enum class AppTypeEnum(val value: String, val desc: String) {
    /**
     * 未知
     */
    NONE("-1", "未知"),

    /**
     * 所有
     */
    ALL("0", "所有"),

    /**
     * 货主端
     */
    OWNER("1", "货主端"),

    /**
     * 司机端
     */
    DRIVER("2", "司机端"),

    /**
     * 合作端
     */
    TOOL("3", "合作端")
}
