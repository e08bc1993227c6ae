package com.ui.services

import android.app.Activity
import android.content.Intent
import com.lib.common.manager.UserManager
import com.lib.framework.utils.DataStoreUtils
import com.lib.model.bean.UserBean
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.didi.drouter.api.DRouter
import com.google.gson.JsonObject
import com.lib.framework.base.BaseApp
import com.lib.network.NetConfig
import com.lib.stubserver.ServicesEndpoints
import com.lib.stubserver.StubServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The stand-in server, a signed-in user, routes started as the app starts them, and waits. */
class ServicesTestKit {
    val server: StubServer = StubServer().start()
    val endpoints: ServicesEndpoints = ServicesEndpoints.BY_SERVER[server]!!
    val app: BaseApp = ApplicationProvider.getApplicationContext()

    init {
        NetConfig.baseUrl = server.baseUrl()
        DRouter.init(app)
    }

    /** A user of the server with this phone, signed in on the app's requests. */
    fun signIn(tel: String, points: String = "0"): JsonObject {
        val user = JsonObject().apply {
            addProperty("id", tel.takeLast(4).toLong())
            addProperty("tel", tel)
            addProperty("nick_name", "用户$tel")
            addProperty("points", points)
        }
        server.usersByTel[tel] = user
        server.telByToken["t$tel"] = tel
        DataStoreUtils.init(app)
        UserManager.initialize(DataStoreUtils)
        UserManager.setUser(UserBean(id = tel.takeLast(4).toLong(), access_token = "t$tel", token_type = "Bearer ", points = points))
        return user
    }

    /** Builds the activity the app asked to start last (a page opening another). */
    fun <A : Activity> next(): Pair<A, Intent> {
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<A>
        return Robolectric.buildActivity(cls, intent).setup().get() to intent
    }

    /** Starts a route through DRouter and builds the activity it asks for. */
    fun <A : Activity> open(path: String, extras: Map<String, String> = emptyMap()): A {
        DRouter.build(path).apply { extras.forEach { (k, v) -> putExtra(k, v) } }.start(app)
        return next<A>().first
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(60))
            Thread.sleep(20)
        }
    }

    /** Lets this much time pass on the main looper (a user's pause, a countdown). */
    fun idle(time: java.time.Duration) = shadowOf(Looper.getMainLooper()).idleFor(time)

    fun lastToast(): String? = ShadowToast.getLatestToast()?.view
        ?.findViewById<TextView>(com.lib.framework.R.id.tip_toast_txt)?.text?.toString()

    fun stop() = server.stop()
}
