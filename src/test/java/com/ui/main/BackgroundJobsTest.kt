/*
 * Robolectric tests of MainActivity's background work, run against a StubServer. They cover push
 * messages that are spoken aloud and rebroadcast on FlowBus, speech on the main screen, location
 * fixes that are kept in UserManager.trace and posted to the server for an order with status 110,
 * and the foreground flag of KtxAppLifeObserver. setUp starts a fresh server, logs the driver in
 * through it and puts the driver's id and token into UserManager before any test opens the main
 * screen; tearDown stops that server. The server answers on its own threads while the main looper
 * only moves when a test advances it, so the tests poll with waitFor.
 */
package com.ui.main

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.NotificationMessage
import com.google.gson.JsonObject
import com.iflytek.cloud.SpeechSynthesizer
import com.lib.common.manager.NetManagerTest.Companion.login
import com.lib.common.manager.NetManager
import com.lib.common.manager.UserManager
import com.lib.framework.base.flow.FlowBus
import com.lib.framework.base.lifecycle.KtxAppLifeObserver
import com.lib.model.bean.OrderBean
import com.lib.model.bean.OrderGjBean
import com.lib.model.bean.UserBean
import com.lib.network.NetConfig
import com.lib.stubserver.OrderEndpoints
import com.lib.stubserver.StubServer
import com.ui.map.amap.LocationUtils
import com.veltalin.xunfei.speech
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {

    /**
     * A new server for each test; setUp points NetConfig.baseUrl at it so the app's requests reach
     * it.
     */
    private lateinit var server: StubServer
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val tel = "13800000009"
    /**
     * Read from the server's user record in setUp; the tracking test writes it into its order as
     * driver_user_id.
     */
    private var driverId = 0L

    @Before
    fun setUp() {
        server = StubServer().start()
        NetConfig.baseUrl = server.baseUrl()
        // login returns the token the server issued, which is passed on below as access_token.
        val token = login(server, tel)
        // The server keeps its users keyed by telephone number, so the record for tel holds the id
        // it assigned.
        driverId = server.usersByTel[tel]!!.get("id").asLong
        UserManager.setAgreeProtocol(true)
        UserManager.setUser(UserBean(id = driverId, access_token = token))
        UserManager.updateTime = 0L
        // The synthesizer's list of spoken texts outlives a single test, so it is cleared here and
        // the tests can compare exact lists.
        SpeechSynthesizer.getSpokenTexts().clear()
        // Earlier tests' main screens are never destroyed and still listen on the bus: start clean.
        (FlowBus::class.java.getDeclaredField("buses").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Each round advances the main looper 20 ms so posted callbacks run, then sleeps 20 ms so
     * server threads can progress. It fails with the message once 10 s of wall time have passed
     * and check still does not hold.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!check()) {
            assertTrue("timed out: $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /**
     * setup() drives the activity through create, start and resume before returning it.
     */
    private fun openMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Both pushes in the test carry the same extras and differ only in their text.
     */
    private fun pushOrder(text: String) = JPushInterface.deliver(app, NotificationMessage().apply {
        notificationContent = text
        notificationExtras = """{"push_type":2,"push_sub_type":2001}"""
    })

    @Test
    fun pushedOrderIsSpokenAndReloadsTodaysSupply() {
        // The registration id reaches the server on a background request, so the test waits for
        // the user record to gain it before comparing it with the app's own.
        waitFor("alias") { server.usersByTel[tel]!!.has("registration_id") }
        assertEquals(JPushInterface.getRegistrationID(app), server.usersByTel[tel]!!.get("registration_id").asString)
        val main = openMain()
        val reloads = mutableListOf<NotificationMessage>()
        // The test's own listener counts each rebroadcast; idle() runs pending main-looper work
        // before the first push is delivered.
        FlowBus.with<NotificationMessage>("dangtianhuoyuan_shuaxin").register(main) { reloads += it }
        shadowOf(Looper.getMainLooper()).idle()

        pushOrder("您有新的货源")
        // One rebroadcast and exactly one spoken text: the push's content is read aloud as
        // delivered.
        waitFor("reload") { reloads.size == 1 }
        assertEquals(listOf("您有新的货源"), SpeechSynthesizer.getSpokenTexts())

        // With voice broadcast off, the second push still triggers a rebroadcast but adds nothing
        // to the spoken list.
        UserManager.isVoiceBroadcast = false
        pushOrder("又一条货源")
        waitFor("second reload") { reloads.size == 2 }
        assertEquals(listOf("您有新的货源"), SpeechSynthesizer.getSpokenTexts())
    }

    @Test
    fun speechIsReadyOnTheMainScreenAndSpeaks() {
        val main = openMain()
        shadowOf(Looper.getMainLooper()).idle()
        main.speech("请注意安全驾驶")
        assertEquals(listOf("请注意安全驾驶"), SpeechSynthesizer.getSpokenTexts())
    }

    /**
     * Fine location is granted before the main screen opens, so the screen can ask for updates.
     * The method waits until LocationUtils holds a client and then returns the system
     * LocationManager, whose shadow receives the simulated fixes.
     */
    private fun startTracking(): LocationManager {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        openMain()
        waitFor("location updates") { LocationUtils.locationClient != null }
        return app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    /**
     * Starts at the wall clock and grows by 2 s per fix, so every fix carries a later time than
     * the one before.
     */
    private var fixTime = System.currentTimeMillis()

    /** A GPS fix, each one an update interval (2 s) after the last. */
    private fun fix(lm: LocationManager, lat: Double, lng: Double) {
        fixTime += 2_000
        // The looper is advanced by the same 2 s, so time-based work in the app sees the interval
        // pass before the fix arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; time = fixTime; elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    @Test
    fun pointsAreKeptAndSentOncePerMinuteWhileInTransit() {
        val order = JsonObject().apply {
            addProperty("id", 501L); addProperty("status", 110); addProperty("driver_user_id", driverId)
        }
        // The write is synchronized on the server object, because the server's handler threads
        // read the same map.
        synchronized(server) { OrderEndpoints.of(server).orders[501L] = order }
        val lm = startTracking()

        fix(lm, 30.1, 120.1)
        waitFor("track submitted") { server.tracks.isNotEmpty() }
        val track = server.tracks.single()
        assertEquals(501L, track.get("order_id").asLong)
        // The point is sent as longitude then latitude: the fix at 30.1, 120.1 is posted as
        // [120.1,30.1].
        assertEquals("[120.1,30.1]", track.get("json_fields").asJsonObject.get("locations").toString())

        fix(lm, 30.2, 120.2)
        waitFor("second point kept") { UserManager.trace.size == 2 }
        // The second fix, 2 s later, is kept in the trace but not sent: after a 300 ms grace
        // period the server still holds a single track.
        Thread.sleep(300)
        assertEquals(1, server.tracks.size)

        // The order's track list (the track map) reads the stored point back.
        val list = MutableLiveData<MutableList<OrderGjBean?>>()
        runBlocking { NetManager.trackList(bean = OrderBean().apply { id = 501L; driverUserID = driverId }, list = list) }
        waitFor("track list") { list.value != null }
        // The stored point reads back as the same longitude, latitude pair.
        assertEquals(listOf(120.1, 30.1), list.value!!.single()!!.jsonFields!!.locations)
    }

    @Test
    fun nothingIsSentWithoutAnOrderInTransit() {
        val lm = startTracking()
        fix(lm, 30.1, 120.1)
        // The live data reaching 30.1 proves the fix was delivered. The sleep and idle that follow
        // give any send time to happen before the test asserts that nothing was kept.
        waitFor("position") { LocationUtils.locationLD.value?.latitude == 30.1 }
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(UserManager.trace.isEmpty())
        assertTrue(server.tracks.isEmpty())

        // The main screen made again (turned) leaves one location client and the trace's asking.
        val first = LocationUtils.locationClient
        openMain()
        // The identity check waits for the client object created by the second screen.
        waitFor("new client") { LocationUtils.locationClient !== first }
        assertEquals(2, shadowOf(lm).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size)
    }

    @Test
    fun foregroundFollowsTheActivities() {
        // As the system does before the first activity: the manifest's startup provider runs.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        // After setup() has resumed the activity, the flag reads true.
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        assertTrue(KtxAppLifeObserver.isForeground().value!!)
        controller.pause().stop()
        // A second of looper time lets a delayed switch to background run before the flag is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(KtxAppLifeObserver.isForeground().value!!)
    }
}
