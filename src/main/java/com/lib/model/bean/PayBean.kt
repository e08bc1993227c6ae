/*
 * Serializable payment record with nullable fields; the "out_trade_no" key maps onto outTradeNo.
 */
package com.lib.model.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PayBean(
    @SerialName("out_trade_no")
    val outTradeNo: String?,
    val str: String?
)
