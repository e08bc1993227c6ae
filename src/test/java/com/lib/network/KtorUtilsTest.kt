/*
 * Checks the order of KtorUtils callbacks and how errors are mapped, against a StubServer.
 * Recorder logs each HttpCall callback as a string, so a test can compare the whole sequence.
 * Success gives start, response, data, finish. A business code other than success skips data and
 * reports the server's code and message. A non-200 status or an unreadable body skips response as
 * well. The last test logs in through the SMS code, then checks that request returns the unwrapped
 * data and throws ApiException on failure.
 */
package com.lib.network

import android.app.Application
import com.lib.common.Http
import com.lib.model.bean.DictBean
import com.lib.model.bean.UserBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.error.ApiException
import com.lib.network.ktor.KtorUtils
import com.lib.stubserver.StubServer
import io.ktor.http.HttpMethod
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KtorUtilsTest {

    private lateinit var server: StubServer

    /** Records the callbacks in the order they come. */
    private class Recorder<T> : HttpCall<T>() {
        val events = mutableListOf<String>()
        var data: T? = null

        init {
            // Toasts are switched off so failures are only recorded.
            isShowToast = false
        }

        override fun onStart() = run { events += "start" }
        override fun onResponseData(data: BaseResponse<T>?) = run { events += "response" }
        override fun onData(data: T?) {
            this.data = data
            events += "data"
        }

        override fun onFailure(code: Int, msg: String?) = run { events += "failure $code $msg" }
        override fun onFinish() = run { events += "finish" }
    }

    @Before
    fun setUp() {
        server = StubServer().start()
        NetConfig.baseUrl = server.baseUrl()
        NetConfig.token = ""
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun code10000IsSuccess() = runBlocking {
        val call = Recorder<List<DictBean>>()
        // The dictionary type "6" is appended to the path. The stub answers with two entries, and
        // their labels and values are compared in order.
        KtorUtils.ktor(ApiPath.dictValues + "6", HttpMethod.Get, httpCall = call)
        assertEquals(listOf("start", "response", "data", "finish"), call.events)
        assertEquals(listOf("规则" to "5", "协议" to "6"), call.data!!.map { it.label to it.value })
    }

    @Test
    fun otherCodeIsFailureWithServerMessage() = runBlocking {
        val call = Recorder<String>()
        KtorUtils.ktor(ApiPath.trackSubmit, HttpMethod.Post, bodyBean = mapOf("order_id" to 1), httpCall = call)
        // setUp clears the token, so the stub refuses with 10001 and its own message.
        assertEquals(listOf("start", "response", "failure 10001 请先登录", "finish"), call.events)
    }

    @Test
    fun non200IsFailureWithStatus() = runBlocking {
        val call = Recorder<String>()
        KtorUtils.ktor("app/none", HttpMethod.Get, httpCall = call)
        // The HTTP status and reason take the place of a business code. There is no "response"
        // event because no body was parsed.
        assertEquals(listOf("start", "failure 404 Not Found", "finish"), call.events)
    }

    @Test
    fun unreadableBodyIsFailure() = runBlocking {
        // The body is not JSON. Only the position of the failure between start and finish is
        // checked, not its code or message.
        server.handle("app/broken", false) { StubServer.Raw(200, "<html>") }
        val call = Recorder<String>()
        KtorUtils.ktor("app/broken", HttpMethod.Get, httpCall = call)
        assertEquals(3, call.events.size)
        assertTrue(call.events[1], call.events[1].startsWith("failure "))
        assertEquals("finish", call.events[2])
    }

    @Test
    fun loginTokenIsSentAndRequestUnwrapsData() = runBlocking {
        val call = Recorder<String>()
        Http.post(ApiPath.getSmsCode, mapOf("tel" to "13800000000"), call)
        assertEquals(listOf("start", "response", "data", "finish"), call.events)
        // The login code is read back from the stub for this number. request returns the data
        // directly instead of passing it to the callback.
        val login = KtorUtils.request<UserBean>(
            Recorder(), ApiPath.applogin, HttpMethod.Post, null, null,
            mapOf("tel" to "13800000000", "code" to server.lastSmsCode("13800000000"))
        )!!
        // The token is built the same way UserManager builds it: token_type followed by
        // access_token.
        NetConfig.token = login.token_type + login.access_token
        val user = KtorUtils.request<UserBean>(Recorder(), ApiPath.getUserInfo, HttpMethod.Post, null, null, null)
        assertEquals("13800000000", user!!.tel)
        try {
            // With a wrong code, request throws ApiException carrying the server's 10002. fail()
            // catches the case where nothing is thrown.
            KtorUtils.request<UserBean>(Recorder(), ApiPath.applogin, HttpMethod.Post, null, null, mapOf("tel" to "13800000000", "code" to "x"))
            fail()
        } catch (e: ApiException) {
            assertEquals(10002, e.errCode)
        }
    }
}
