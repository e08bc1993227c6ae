/*
 * Calls the StubServer over plain HTTP as the shipper's client would, so tests can set up server
 * state without using the app's screens. Every request goes through post, which returns the
 * reply's data member as raw JSON text. login asks for an SMS code and reads that code back from
 * the server to sign in. createOrder needs the token that an earlier login returned. The companion
 * builds a filled-in OrderBean whose start longitude and deposit can be varied.
 */
package com.ui.cargo

import com.lib.framework.utils.JsonUtils
import com.lib.framework.utils.gson.GsonUtils
import com.lib.model.bean.AddressArray
import com.lib.model.bean.AddressBean
import com.lib.model.bean.OrderBean
import com.lib.model.bean.UserBean
import com.lib.stubserver.StubServer
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL

/** The test's own calls to the stand-in server: sign in by SMS code, publish orders as a shipper. */
class CargoServer(val server: StubServer) {

    /**
     * Sends body as JSON and returns the reply's data member as JSON text, so a string id comes
     * back still in quotes. Any reply whose code is not 10000 throws IllegalStateException with
     * the whole reply as its message. An empty token leaves the Authorization header off.
     */
    fun post(path: String, body: String, token: String = ""): String {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        if (token.isNotEmpty()) c.setRequestProperty("Authorization", token)
        // The body is written before inputStream is read, and reading inputStream is what sends
        // the request and waits for the reply.
        c.outputStream.use { it.write(body.toByteArray()) }
        val json = JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
        check(json["code"].asInt == 10000) { json.toString() }
        return json["data"].toString()
    }

    /** role 1 shipper, 2 driver. */
    fun login(tel: String, role: Int): UserBean {
        post("app/getSmsCode", """{"tel":"$tel"}""")
        // The code can only be looked up once getSmsCode has returned, because lastSmsCode reads
        // it from the server by tel.
        val data = post("app/applogin", """{"tel":"$tel","code":"${server.lastSmsCode(tel)}","role_type":$role}""")
        return GsonUtils.fromJson(data, UserBean::class.java)!!
    }

    /** Publishes an order the way the shipment form does (the OrderBean as the body), returns its id. */
    fun createOrder(shipper: UserBean, order: OrderBean): Long =
        post("app/createOrder", JsonUtils.json.encodeToString(OrderBean.serializer(), order), shipper.token_type + shipper.access_token)
            .trim('"').toLong()

    /**
     * Shared with other tests, so they all build their orders from the same fixed route.
     */
    companion object {
        /** An order from Hangzhou's west lake (120.13, 30.25) to Shanghai. */
        fun order(goods: String, lon: Double = 120.13, deposit: String = "100") = OrderBean().apply {
            startStation = "杭州市西湖区"
            endStation = "上海市浦东新区"
            // Locations are [longitude, latitude] string pairs, so lon changes only the start
            // point's longitude.
            startStationLocations = listOf(lon.toString(), "30.25")
            endStationLocations = listOf("121.54", "31.22")
            goodsName = goods
            goodsPacking = "纸箱"
            goodsWeight = listOf("3", "4")
            carLength = listOf(4.2)
            carType = listOf("厢式")
            carUseType = 1
            freight = "800"
            // The parameter has the same name as the property, so the assignment needs this. to
            // reach the property.
            this.deposit = deposit
            // The address's own longitude and latitude are set apart from startStationLocations
            // and have to match it by hand.
            addressArray = listOf(AddressArray(AddressBean("杭州市", region = "西湖区", streetAddress = "文三路1号", tel = "13900000001").apply {
                longitude = lon.toString(); latitude = "30.25"
            }, sort = 1, type = 1))
        }
    }
}
