/*
 * Models an order decoded by kotlinx.serialization from snake_case JSON keys, with most fields
 * nullable, and builds display text from them. The derived getters read the raw fields on every
 * access, so changing a field changes their text at once. followStr indexes the top-level
 * followList with isFollow, the time getters format through DateExt, and getOrderPriceStr picks
 * freight over remarkTelPrice.
 */
package com.lib.model.bean

import com.lib.framework.utils.DateExt
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * The JVM getter is renamed because the generated getFollowList() would clash with the function
 * below.
 */
@get:JvmName("followListArray") val followList= arrayOf("不跟车","1人跟车","2人跟车","集装箱")

/**
 * Returns the same mutable array instance, so edits made through it also change followStr.
 */
fun getFollowList()=followList

@Serializable
open class OrderBean {
    @SerialName("company_id")
    var companyId: Long? = null   //货主公司ID

    @SerialName("shipper_user_id")
    var shipperUserId: Long? = null

    @SerialName("shipper_user_name")
    var shipperUserName: String? = null   //货主 名

    @SerialName("shipper_user_tel")
    var shipperUserTel: String? = null  //货主 手机号

    @SerialName("shipper_user_order_total")
    var shipperUserOrderTotal: Int? = null  //货主发布的订单总数

    @SerialName("driver_user_name")
    var driverUserName: String? = null  //  司机名

    @SerialName("driver_user_tel")
    var driverUserTel: String? = null   //  车主 手机号

    @SerialName("driver_user_car_number")
    var driverUserCarNumber: String? = null  //车牌

    @SerialName("driver_user_order_total")
    var driverUserOrderTotal: Int? = null  //车主接的订单总数

    @SerialName("order_type")
    var orderType: Int? = null   //订单类型

    var status: Int? = null  //订单状态

    var id: Long? = null  //订单ID

    @SerialName("address_array")
    var addressArray: List<AddressArray>? = null //详细收货地址

    @SerialName("car_length")
    var carLength: List<Double>? = null //车长

    @SerialName("car_num")
    var carNum: Int? = null  //拼车 几辆车

    @SerialName("car_type")
    var carType: List<String>? = null //车类型

    @SerialName("car_use_type")
    var carUseType: Int? = null //整车 拼车  1 整车

    @SerialName("car_use_type_list")
    var carUseTypes: List<Int>? = null //整车 拼车 数组

    //保证金
    var deposit: String? = null

    @SerialName("driver_user_id")
    var driverUserID: Long? = null

    @SerialName("end_station")
    var endStation: String? = null

    @SerialName("end_station_locations")
    var endStationLocations: List<String>? = null

    var freight: String? = null   //运费

    @SerialName("goods_name")
    var goodsName: String? = null

    @SerialName("goods_packing")
    var goodsPacking: String? = null  //货物包装

    @SerialName("goods_volume")
    var goodsVolume: List<String>? = null

    @SerialName("goods_weight")
    var goodsWeight: List<String>? = null

    @SerialName("is_follow")
    var isFollow: Int? = null   //是否关注
    /**
     * This is an alias with no backing field, so it is not serialized. Its setter is renamed
     * because the Kotlin property isFollow already produces a JVM setter named setFollow.
     */
    var follow: Int? get() = isFollow; @JvmName("assignFollow") set(value) { isFollow = value }

    @SerialName("loading_date")
    var loadingDate: Long? = null

    var loadingDateString: String = ""


    var remark: String? = ""   //评论

    @SerialName("remark_tel_price")
    var remarkTelPrice: String? = null

    @SerialName("special_ask")
    var specialAsk: ArrayList<String>? = null   //特殊要求

    @SerialName("start_station")
    var startStation: String? = null   //起始点地点

    @SerialName("start_station_locations")
    var startStationLocations: List<String>? = null  //途经地点

    @SerialName("time_range")
    var timeRange: String? = null


    /**
     * When the key is missing from the JSON, this keeps -1.
     */
    @SerialName("loading_date_type")
    var loadingDateType: Int = -1


    //司机是否完成评价
    @SerialName("driver_is_evaluation")
    var driverIsEvaluation: Int? = null
        //货主是否完成评价
    @SerialName("shipper_is_evaluation")
    var shipperIsEvaluation: Int? = null
    @SerialName("driver_user_avatar")
    var driverUserAvatar: String? = null
    @SerialName("shipper_user_avatar")
    var shipperUserAvatar: String? = null

    @SerialName("distance")
    var distance: String? = null

    @SerialName("whole_distance")
    var wholeDistance: String? = null
    @SerialName("created_ts")
    var createdTs: String? = null
    var no: String? = null


    /**
     * Any carUseType other than 1, including null, gives the carpool label. For example, type 2
     * with lengths [4.2, 6.8] gives the carpool label, then "4.2/6.8米", then the joined types. The
     * "米" unit is appended even when carLength is null.
     */
    val carStr: String get() = (if (carUseType == 1) "整车" else "拼车") + " " + carLength?.joinToString("/").orEmpty() + "米 " + carType?.joinToString("/").orEmpty()

    /**
     * The weight and volume parts each end with "," when present, so they separate themselves from
     * the packing. For example, weight ["10", "12"], no volume and packing "bag" gives
     * "name,10/12吨,bag".
     */
    val goodsStr: String get() = goodsName + "," + getGoodsWeightStr() + getGoodsVolumeStr() + goodsPacking


    /**
     * joinToString on an empty list returns "", so a null list and an empty list both give "". The
     * volume variant below follows the same rule with the "方" unit.
     */
    fun getGoodsWeightStr(separator: String = "/", end: String = ","): String = goodsWeight?.filterNotNull()?.joinToString(separator).let { if (it.isNullOrEmpty()) "" else "${it}吨$end" }.toString()

    fun getGoodsVolumeStr(separator: String = "/", end: String = ","): String = goodsVolume?.filterNotNull()?.joinToString(separator).let { if (it.isNullOrEmpty()) "" else "${it}方$end" }.toString()


    /**
     * A null isFollow counts as 0. Values outside 0..3 throw ArrayIndexOutOfBoundsException.
     */
    val followStr: String get() = followList[this.isFollow ?: 0]


    val orderTime: String get() {
        // Falls back to "" when DateExt returns null.
        return DateExt.getOrderTime(this.createdTs) ?: ""
    }

    val loadingTime: String get() {
        // When loadingDate is set, its decimal string is formatted by DateExt and timeRange is
        // appended. If the date is null or DateExt returns null, the result is timeRange alone, or
        // "" when that is also null.
        return this.loadingDate?.let { DateExt.getLoadingTime(it.toString()) }?.let { it + (timeRange ?: "") } ?: (timeRange ?: "")
    }


    //获取订单金额
    fun getOrderPriceStr(type: Int = 0): String {
        // A price of "0" or empty is skipped, but "0.0" counts as a price. For example, freight
        // "0" with remarkTelPrice "300" and type 1 gives "300元（可议价）". If neither field qualifies,
        // the result is "".
        if (freight?.isNotEmpty() == true && freight !="0") {
            return if (type == 1) "${freight}元（一口价）" else "${freight}元"
        }
        else if (remarkTelPrice?.isNotEmpty() == true && remarkTelPrice !="0") {
            return if (type == 1) "${remarkTelPrice}元（可议价）" else "${remarkTelPrice}元"
        } else return ""
    }

}
