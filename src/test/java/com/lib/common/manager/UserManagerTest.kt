/*
 * Checks that UserManager keeps the login state in DataStoreUtils and exposes it through
 * NetConfig.token and its flows, using Robolectric and a stub HTTP server. setUp builds the chain
 * in a fixed order: the application context goes into BaseApp, the store is initialized from it,
 * and UserManager is loaded from the store. It then starts a StubServer and points
 * NetConfig.baseUrl at it. Each test calls initialize again after writing, standing in for a
 * relaunch, so its assertions show what a fresh load finds.
 */
package com.lib.common.manager

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.lib.common.UserResetHttpCall
import com.lib.framework.base.BaseApp
import com.lib.framework.utils.DataStoreUtils
import com.lib.model.bean.UserBean
import com.lib.network.ApiPath
import com.lib.network.NetConfig
import com.lib.network.core.HttpCall
import com.lib.network.ktor.KtorUtils
import com.lib.stubserver.StubServer
import io.ktor.http.HttpMethod
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserManagerTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // DataStoreUtils.init is handed BaseApp.app, so the assignment has to come first, and
        // UserManager.initialize needs the store ready.
        BaseApp.app = ApplicationProvider.getApplicationContext()
        DataStoreUtils.init(BaseApp.app)
        UserManager.initialize(DataStoreUtils)
        server = StubServer().start()
        NetConfig.baseUrl = server.baseUrl()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun storedUserSurvivesRelaunchAndLogoutClearsIt() = runBlocking {
        UserManager.setUser(UserBean(id = 7L, access_token = "abc", token_type = "Bearer "))
        UserManager.initialize(DataStoreUtils)
        assertTrue(UserManager.isLogin())
        assertEquals(7L, UserManager.userBean.id)
        // The token is token_type followed by access_token: "Bearer " plus "abc" gives "Bearer
        // abc". That is why token_type carries the trailing space.
        assertEquals("Bearer abc", NetConfig.token)
        assertTrue(UserManager.isLoginFlow().first())

        // An empty UserBean stands for logging out. After the reload the test expects no login and
        // an empty token.
        UserManager.setUser(UserBean())
        UserManager.initialize(DataStoreUtils)
        assertFalse(UserManager.isLogin())
        assertEquals("", NetConfig.token)
        assertFalse(UserManager.isLoginFlow().first())
    }

    @Test
    fun agreeProtocolFlowEmitsWhenAgreed() = runBlocking {
        assertFalse(UserManager.isAgreeProtocol())
        // The collector starts before the write, and yield lets it begin collecting so the true
        // emission is seen. withTimeout caps the wait at 5 seconds, so a missing emission fails
        // instead of hanging.
        val agreed = async { withTimeout(5_000) { UserManager.isAgreeProtocolFlow().first { it } } }
        yield()
        UserManager.setAgreeProtocol(true)
        assertTrue(agreed.await())
    }

    @Test
    fun code10001ResetsTheUser() = runBlocking {
        val failures = mutableListOf<Int>()
        UserManager.setUser(UserBean(access_token = "expired", token_type = "Bearer "))
        val inner = object : HttpCall<Any?>() {
            // Failures are only recorded. The test expects none to reach the inner call, so
            // UserResetHttpCall must deal with the expired-token answer itself.
            override fun onFailure(code: Int, msg: String?) = run { failures += code }
        }
        KtorUtils.ktor<String>(ApiPath.getUserInfo, HttpMethod.Get, httpCall = UserResetHttpCall(inner))
        assertTrue(failures.isEmpty())
        // The reload shows that the reset reached storage, not just memory.
        UserManager.initialize(DataStoreUtils)
        assertFalse(UserManager.isLogin())
    }
}
