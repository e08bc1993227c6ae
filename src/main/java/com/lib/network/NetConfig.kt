package com.lib.network

import com.lib.network.data.NetEnum

object NetConfig {

    var net = NetEnum.TEST//数据环境

    /** Base URL override (system property "net.baseUrl", e.g. a local stand-in server); null uses [net]. */
    var baseUrl: String? = System.getProperty("net.baseUrl")
    const val NET_TIME_OUT = 100_000L//超时时间

    const val SUCCESS_CODE: Int = 10000//成功

    const val TAG: String = "Network"

    val baseHeader: MutableMap<String, String> =
        mutableMapOf(Pair("Request-from", "dashboard"))

    @JvmName("baseHeaderMap")
    fun getBaseHeader() = baseHeader

    /**
     * Replaces any earlier Authorization entry; the token is stored exactly as passed.
     */
    var token: String
        get() = baseHeader["Authorization"] ?: ""
        set(token) {
            baseHeader["Authorization"] = token
        }
}
