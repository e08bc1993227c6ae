/*
 * Defines dictionary types, each pairing a lookup key with a display label and a numeric id, plus
 * a lookup from key to entry.
 */
package com.lib.common.bean

//字典类型
enum class DictTypeEnum(
    val key: String,
    val value: String,
    var id: Long
) {
    CAR_TYPE("car_type", "车辆类型", 1),
    IDENTITY_TYPE("identity_role_type", "角色类型", 2),
    QUESTION_TYPE("question_type", "客户服务类型", 3),
    IDENTITY_TAG("identity_tag", "身份类型", 4),
    JOB_TAG("job_tag", "职位类型", 5),
    RULE_CENTER("rule_center", "规则中心", 6),
    VIOLATION_SHOW("violation_show", "违规公示", 7),
    ;

    companion object{
        /**
         * Matches the key exactly and case-sensitively; an unknown or empty key returns null.
         */
        fun get(key:String):DictTypeEnum?{
            for (dte in DictTypeEnum.entries){
                if (key == dte.key){
                    return dte
                }
            }
            return null
        }
    }
}
