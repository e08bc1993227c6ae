/*
 * Checks NetManager.callPhone against a stub server: after signing in, a call should send one call
 * record to the server and start a dial intent for the number. The companion's login runs the
 * SMS-code sign-in flow and returns the Authorization value. signIn wraps login with a newly
 * started server.
 */
package com.lib.common.manager

import android.content.Intent
import com.lib.common.Http
import com.lib.framework.base.BaseApp
import com.lib.model.bean.CallLogsBean
import com.lib.model.bean.UserBean
import com.lib.network.ApiPath
import com.lib.network.NetConfig
import com.lib.network.core.HttpCall
import com.lib.network.ktor.KtorUtils
import com.lib.stubserver.StubServer
import io.ktor.http.HttpMethod
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class NetManagerTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer().start()
        NetConfig.baseUrl = server.baseUrl()
        NetConfig.token = login(server, "13800000001")
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun callPhoneRecordsTheCallAndOpensTheDialer() {
        NetManager.callPhone("13900000002", CallLogsBean(userName = "张三", tel = "13900000002"))

        // The record may arrive after callPhone returns, so the test polls every 20 ms for up to
        // 10 seconds before reading it.
        val deadline = System.currentTimeMillis() + 10_000
        while (server.callRecords.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // single() fails if no record arrived or if more than one did.
        val record = server.callRecords.single()
        assertEquals("13900000002", record.get("tel").asString)
        assertEquals("张三", record.get("user_name").asString)
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13900000002", dial.dataString)
    }

    companion object {
        /** Signs tel in on the stand-in server and returns the Authorization value. */
        fun login(server: StubServer, tel: String, roleType: String? = null): String = runBlocking {
            // Requests a code first so the server has one to report through lastSmsCode.
            Http.post(ApiPath.getSmsCode, mapOf("tel" to tel), object : HttpCall<String>() {})
            val body = mutableMapOf<String, String?>("tel" to tel, "code" to server.lastSmsCode(tel))
            if (roleType != null) body["role_type"] = roleType
            // !! throws if the request yields no user.
            val user = KtorUtils.request<UserBean>(object : HttpCall<UserBean>() {}, ApiPath.applogin, HttpMethod.Post, null, null, body)!!
            // token_type is joined with no separator, so a type of "Bearer " and a token "t" give
            // "Bearer t".
            user.token_type + user.access_token
        }

        /** Starts a stub server, points the app at it and signs [tel] in as a shipper ("1"). */
        fun signIn(tel: String): StubServer = StubServer().start().also {
            NetConfig.baseUrl = it.baseUrl()
            // The token is stored on UserManager and copied to NetConfig; the caller must stop the
            // returned server.
            UserManager.token = login(it, tel, roleType = "1")
            NetConfig.token = UserManager.token
        }
    }
}
