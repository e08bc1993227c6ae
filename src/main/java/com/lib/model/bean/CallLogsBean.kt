package com.lib.model.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 通话记录: built by the caller before dialing (uploaded to createCallRecord) and read back as an
 * item of getCallRecordList. The driverUser* fields carry the called party when a list row is
 * dialled from an order, userID/userName/tel when dialled from the order details.
 */
@Serializable
class CallLogsBean(
    @SerialName("driver_user_id")
    var driverUserID: String? = null,
    @SerialName("driver_user_tel")
    var driverUserTel: String? = null,
    @SerialName("driver_user_name")
    var driverUserName: String? = null,
    @SerialName("driver_user_car_number")
    var driverUserCarNumber: String? = null,
    @SerialName("user_id")
    var userID: String? = null,
    @SerialName("user_name")
    var userName: String? = null,
    var tel: String? = null,
    @SerialName("car_license")
    var carLicense: String? = null,
) {
    @SerialName("real_name")
    var realName: String? = null

    @SerialName("car_number")
    var carNumber: String? = null

    @SerialName("updated_at")
    var updatedAt: String? = null

    var avatar: String? = null

    /** The number dialled: tel when set, else the driverUser* one. */
    fun getCallTel(): String? = tel?.takeIf { it.isNotEmpty() } ?: driverUserTel

    val callTel: String? @JvmName("callTel") get() = getCallTel()
}
