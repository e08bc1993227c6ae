package com.lib.network

import com.lib.network.data.NetEnum

object NetConfig {

    var net = NetEnum.TEST//数据环境
    const val NET_TIME_OUT = 100_000L//超时时间

    const val SUCCESS_CODE: Int = 10000//成功

    const val TAG: String = "Network"

    val BaseHeader: MutableMap<String, String> =
        mutableMapOf(Pair("Request-from", "dashboard"))

    /**
     * Replaces any earlier Authorization entry; the token is stored exactly as passed.
     */
    fun setToken(token: String) {
        BaseHeader["Authorization"] = token
    }
}
