/*
 * Serializable car deal record whose brand, model, price, selling period and listing date are all
 * nullable strings defaulting to null.
 */
package com.lib.model.bean

import kotlinx.serialization.Serializable

@Serializable
class DealCarBean {
    /*品牌*/
    var car_brand: String? = null
    /*车型*/
    var car_model: String? = null
    /**售价 */
    var car_price: String? = null
    /**售车周期 */
    var car_days: String? = null
    /**上架日期 */
    var car_date: String? = null
}
