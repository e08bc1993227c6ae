/*
 * Covers SMS-code sign-in for a signed-out driver under Robolectric against a StubServer. Each
 * test reaches LoginActivity through the gate of a page that needs login, then works the form by
 * searching the view tree. tap finds a clickable TextView by its string resource, tick presses the
 * first CheckBox, and requestCode types the phone, asks for a code and reads it from the server.
 * Waits poll a condition while idling the main looper, because server replies arrive on other
 * threads. Tests check the server's usersByTel and telByToken as well as UserManager and
 * NetConfig.
 */
package com.ui.login

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.lib.common.PageEnum
import com.lib.common.bean.WebEnum
import com.lib.common.manager.UserManager
import com.lib.model.bean.UserBean
import com.lib.network.NetConfig
import com.lib.stubserver.StubServer
import com.lib.common.bean.MainEnum
import com.ui.main.MainActivity
import com.ui.mine.MineFragment
import com.ui.shown
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private lateinit var server: StubServer
    private val tel = "13812345678"

    @Before
    fun setUp() {
        server = StubServer().start()
        NetConfig.baseUrl = server.baseUrl()
        // An empty UserBean leaves every test starting signed out.
        UserManager.setUser(UserBean())
    }

    @After
    fun tearDown() = server.stop()

    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Opens a page that needs login, as a signed-out user does, and follows the gate. */
    private fun openLogin(): LoginActivity {
        // ETC needs login, so starting it while signed out is what opens LoginActivity.
        PageEnum.ETC.start()
        val intent = nextStarted()
        assertEquals(LoginActivity::class.java.name, intent?.component?.className)
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
    }

    /**
     * Polls for up to 10 s of real time and idles the main looper between checks. If the condition
     * never holds, check throws IllegalStateException naming what was awaited.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun toast(): String? {
        // Advances 100 ms first, so a toast posted by pending work is shown before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tip_toast_txt)?.text?.toString()
    }

    /**
     * Depth-first search that tests the view itself, then each child in order, and returns the
     * first match or null.
     */
    private fun View.find(match: (View) -> Boolean): View? = if (match(this)) this
    else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(match) } }

    /** Taps the control showing this text, after the clicks' repeat guard has passed. */
    private fun LoginActivity.tap(textId: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Requires both the resource text and a click listener, so plain labels with the same text
        // are skipped. The !! fails if no such control exists.
        mBinding.root.find { it is TextView && it.hasOnClickListeners() && it.text == getString(textId) }!!.shown().performClick()
    }

    /**
     * The agreement box is the only CheckBox the search is expected to meet, since the first one
     * found is taken.
     */
    private fun LoginActivity.tick() = (mBinding.root.find { it is CheckBox } as CheckBox).shown().performClick()

    private fun LoginActivity.requestCode(): String {
        mBinding.editTel.shown().setText(tel)
        tap(R.string.get_sms_code)
        // The code exists only after the server has handled the request.
        waitFor("sms") { server.lastSmsCode(tel) != null }
        return server.lastSmsCode(tel)!!
    }

    @Test
    fun gateSendsSignedOutUserToLogin() {
        openLogin()
        assertNull(nextStarted())
    }

    @Test
    fun smsCodeIsSentToThePhone() {
        val page = openLogin()
        page.requestCode()
        waitFor("toast") { toast() == "短信发送成功" }
    }

    @Test
    fun loginChecksRunInOrder() {
        val page = openLogin()
        page.tap(R.string.login)
        // The checks come in a fixed order: agreement first, then phone, then code, each stopping
        // the login with its own toast.
        assertEquals("请先同意隐私政策和用户协议", toast())
        page.tick()
        page.tap(R.string.login)
        assertEquals("手机号不能为空", toast())
        page.mBinding.editTel.shown().setText(tel)
        page.tap(R.string.login)
        assertEquals("验证码不能为空", toast())
        // None of the failed attempts reached the server, since no user was created.
        assertTrue(server.usersByTel.isEmpty())
    }

    @Test
    fun loginStoresUserAndTokenSendsAliasAndCloses() {
        val page = openLogin()
        page.mBinding.editSmscode.shown().setText(page.requestCode())
        page.tick()
        page.tap(R.string.login)
        waitFor("page closes") { page.isFinishing }
        val user = server.usersByTel[tel]!!
        // Role 2 is the driver role this app signs in with.
        assertEquals(2, user.get("identity_role_type").asInt)
        assertEquals(tel, UserManager.userBean.tel)
        assertEquals(user.get("nick_name").asString, UserManager.userBean.nickName)
        // NetConfig.token carries the "Bearer " prefix; without it, the token must map back to
        // this phone on the server.
        assertEquals(tel, server.telByToken[NetConfig.token.removePrefix("Bearer ")])
        assertTrue(UserManager.isLogin())
        // The push alias is sent after login, so it is polled for separately.
        waitFor("push alias") { user.has("registration_id") }
    }

    @Test
    fun wrongCodeShowsServerMessageAndStays() {
        val page = openLogin()
        val code = page.requestCode()
        // Picks a code that is sure to differ from the real one.
        page.mBinding.editSmscode.shown().setText(if (code == "000000") "111111" else "000000")
        page.tick()
        page.tap(R.string.login)
        waitFor("failure toast") { toast() == "验证码错误" }
        assertFalse(page.isFinishing)
        assertFalse(UserManager.isLogin())
    }

    @Test
    fun agreementLinksOpenWebPages() {
        val page = openLogin()
        page.tap(R.string.user_agreement)
        var intent = nextStarted()!!
        assertEquals("com.ui.web.WebActivity", intent.component?.className)
        // param0 carries the page URL and param1 its title.
        assertEquals(WebEnum.PTYHXY.driverUrl, intent.getStringExtra("param0"))
        page.tap(R.string.privacy_policy)
        intent = nextStarted()!!
        assertEquals(WebEnum.YHYSXY.driverUrl, intent.getStringExtra("param0"))
        assertEquals(WebEnum.YHYSXY.title, intent.getStringExtra("param1"))
    }

    @Test
    fun signedInGateOpensThePage() {
        val page = openLogin()
        page.mBinding.editSmscode.shown().setText(page.requestCode())
        page.tick()
        page.tap(R.string.login)
        waitFor("login") { page.isFinishing }
        PageEnum.ETC.start()
        // Once signed in, the same gate opens the page straight away.
        assertEquals("com.ui.etc.EtcActivity", nextStarted()?.component?.className)
    }

    @Test
    fun signedInMineShowsTheUser() {
        val page = openLogin()
        page.mBinding.editSmscode.shown().setText(page.requestCode())
        page.tick()
        page.tap(R.string.login)
        waitFor("login") { page.isFinishing }
        // The mainEnum extra opens MainActivity on the MINE tab.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("mainEnum", MainEnum.MINE)).setup().get()
        val name = server.usersByTel[tel]!!.get("nick_name").asString
        waitFor("我的 shows the user") {
            // The phone field is expected to show the server's nickname for this user.
            main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull()?.mBinding?.tvPhone?.text == name
        }
    }
}
