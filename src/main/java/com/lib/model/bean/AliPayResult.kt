/*
 * Holds a serializable Alipay payment result, which can also be built from a key-value map.
 */
package com.lib.model.bean

import kotlinx.serialization.Serializable

/**
 * 支付宝支付结果数据
 */
@Serializable
data class AliPayResult(
    var resultStatus: String? = null,
    var result: String? = null,
    var memo: String? = null,
) {
    constructor(map: Map<String, String>?) : this() {
        // A null map or a missing key leaves that field null.
        map?.let {
            resultStatus = map["resultStatus"]
            result = map["result"]
            memo = map["memo"]
        }
    }
}
