/*
 * Pairs each network environment with a name suffix and base URL.
 */
package com.lib.network.data

enum class NetEnum(val names: String, val url: String) {
    TEST("_测试", "http://project.example"),
    PROD("", "http://project.example")
}
