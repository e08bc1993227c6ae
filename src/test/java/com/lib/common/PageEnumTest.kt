/*
 * Checks where PageEnum.KYSC leads depending on the stored user: an empty user should open the
 * login screen, and a user with an id and token the target page. The app class is plain
 * Application, so setUp does by hand the setup these tests need before each case.
 */
package com.lib.common

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.didi.drouter.api.DRouter
import com.lib.common.manager.UserManager
import com.lib.framework.base.BaseApp
import com.lib.framework.utils.DataStoreUtils
import com.lib.model.bean.UserBean
import com.lib.network.NetConfig
import com.lib.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PageEnumTest {

    private lateinit var app: Application
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        BaseApp.app = app
        DRouter.init(app)
        // DataStoreUtils is set up before it is passed to UserManager.initialize.
        DataStoreUtils.init(app)
        UserManager.initialize(DataStoreUtils)
        // Signing in sets the push alias on the backend.
        server = StubServer().start()
        NetConfig.baseUrl = server.baseUrl()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Pops the next started intent and gives its class name, or null when nothing was started.
     */
    private fun nextStarted() = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun signedOutOpensLoginInstead() {
        // Runs once LoginActivity is in the build (the route table names it by class).
        assumeTrue(runCatching { Class.forName("com.ui.login.LoginActivity") }.isSuccess)
        UserManager.setUser(UserBean())
        PageEnum.KYSC.start()
        assertEquals("com.ui.login.LoginActivity", nextStarted())
    }

    @Test
    fun signedInOpensThePage() {
        UserManager.setUser(UserBean(id = 1L, access_token = "t", token_type = "Bearer "))
        PageEnum.KYSC.start()
        assertEquals("com.ui.integral.mall.IntegralMallActivity", nextStarted())
    }
}
