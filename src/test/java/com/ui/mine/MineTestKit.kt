package com.ui.mine

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.lib.common.Http
import com.lib.common.manager.UserManager
import com.lib.framework.R
import com.lib.framework.utils.ToastUtils
import com.lib.model.bean.UserBean
import com.lib.network.ApiPath
import com.lib.network.NetConfig
import com.lib.network.core.HttpCall
import com.lib.stubserver.StubServer
import com.ui.shown
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The 我的 tests' common steps: the stand-in server, a signed-in driver, the pages the app starts. */
object MineTestKit {
    val app: Application get() = ApplicationProvider.getApplicationContext()

    fun server(): StubServer {
        // ToastUtils shows on the looper of the thread that first touches it: make that the main one.
        ToastUtils.cancel()
        return StubServer().start().also { NetConfig.baseUrl = it.baseUrl() }
    }

    /** Signs in on the server by SMS code and hands the user to the app, as the login page does. */
    fun signIn(server: StubServer, tel: String = "13800000001"): UserBean = runBlocking {
        Http.post(ApiPath.getSmsCode, mapOf("tel" to tel), object : HttpCall<String>() {})
        var user: UserBean? = null
        Http.post(ApiPath.applogin, mapOf("tel" to tel, "code" to server.lastSmsCode(tel)), object : HttpCall<UserBean>() {
            override fun onData(data: UserBean?) {
                user = data
            }
        })
        user!!.also { UserManager.user = it }
    }

    /** The intent of the page the app started next, which must be an A. */
    inline fun <reified A : Activity> next(): Intent {
        val intent = shadowOf(app).nextStartedActivity
        assertTrue("expected ${A::class.simpleName}, got ${intent?.component}", intent?.component?.className == A::class.java.name)
        return intent
    }

    /** Builds the page the app started next. */
    inline fun <reified A : Activity> started(): A = Robolectric.buildActivity(A::class.java, next<A>()).setup().get()

    /** Runs the main looper until done holds (requests answer on other threads), at most 5 s. */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("condition not met in time", done())
    }

    /** Clicks the nearest clickable view holding the text. */
    fun View.clickText(text: String) {
        shadowOf(Looper.getMainLooper()).idle()
        fun find(v: View): View? = when {
            v.visibility != View.VISIBLE -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var view = find(this) ?: throw AssertionError("no view shows $text")
        while (!view.hasOnClickListeners()) view = view.parent as? View ?: throw AssertionError("$text is not clickable")
        view.tap()
    }

    /** Clicks, when shown on the window, after a second has passed, so the click throttle of View.onClick lets it through. */
    fun View.tap() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(shown().performClick())
    }

    /** The text of the last toast (ToastUtils shows its own view). */
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tip_toast_txt)?.text?.toString()
}
