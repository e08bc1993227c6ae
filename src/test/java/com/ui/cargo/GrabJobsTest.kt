/*
 * Runs the driver's order flow against a local StubServer under Robolectric: an order's detail
 * page, the login and certification gates before a grab, paying the deposit, and the grab-finished
 * page. setUp publishes one order as a shipper through CargoServer and signs a driver in as the
 * app's user. It also fixes the device location and sets every main certification to "3", so each
 * test starts able to grab. Tests read and change server state through OrderEndpoints, and take
 * the server's lock when they write. The app moves forward only while waitFor idles the main
 * looper. Started activities are taken from the application's queue one at a time, so open calls
 * must follow the order in which the app starts them.
 */
package com.ui.cargo

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.amap.api.location.AMapLocation
import com.app.driver.App
import com.lib.common.PageEnum
import com.lib.common.bean.AuthTypeEnum
import com.lib.common.manager.UserManager
import com.lib.model.bean.AppTypeEnum
import com.lib.model.bean.OrderBean
import com.lib.network.NetConfig
import com.lib.stubserver.OrderEndpoints
import com.lib.stubserver.StubServer
import com.ui.details.DetailsOrderActivity
import com.ui.grab.GrabFinishActivity
import com.ui.map.amap.LocationUtils
import com.ui.order.R
import com.ui.pay.PayActivity
import com.ui.row
import com.ui.shown
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Order detail, the grab gates, deposit payment, grab finished. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class GrabJobsTest {

    private lateinit var server: StubServer
    private lateinit var orders: OrderEndpoints
    /**
     * Id of the order setUp publishes; order() pairs it with the server's current deposit.
     */
    private var orderId = 0L

    @Before
    fun setUp() {
        server = StubServer().start()
        orders = OrderEndpoints.of(server)
        // The base URL must be set before any page makes a request.
        NetConfig.baseUrl = server.baseUrl()
        val cargo = CargoServer(server)
        // The shipper signs in with role 1 to publish the order. The driver then signs in with
        // role 2 and becomes the app's user.
        orderId = cargo.createOrder(cargo.login("13900000001", 1), CargoServer.order("钢材"))
        UserManager.setUser(cargo.login("13800000002", 2))
        // The driver stands 0.03° of longitude west of the order's start, at the same latitude.
        LocationUtils.locationLD.value = AMapLocation("").apply { longitude = 120.10; latitude = 30.25; city = "杭州市" }
        // Status "3" on every main certification lets the grab gate through;
        // grabGoesThroughLoginAndCertification lowers the first one.
        AuthTypeEnum.getList(AuthTypeEnum.MAIN)!!.forEach { it.status = "3" }
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Each round advances the main looper by 60 ms of virtual time, then sleeps 25 ms of real time
     * so HTTP replies on other threads can post their results. After 200 rounds the test fails,
     * naming what it waited for.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(60))
            if (done()) return
            Thread.sleep(25)
        }
        fail("timed out: $what")
    }

    /**
     * Each call takes one intent off the queue, so the next call sees the following start, or null
     * if there is none.
     */
    private fun started(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * Checks that the intent targets cls, then builds the activity and runs it through its
     * start-up lifecycle with setup.
     */
    private fun <A : Activity> open(cls: Class<A>, intent: Intent = started()): A {
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * The deposit is read from the server on every call, so a test that changes it beforehand
     * sends the new value.
     */
    private fun order() = OrderBean().apply { id = orderId; deposit = orders.orders[orderId]!!["deposit"].asString }

    /**
     * Reads the text of the custom toast layout; gives null when no toast has been shown.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.lib.framework.R.id.tip_toast_txt)?.text?.toString()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun detailIsFetchedAndCallsAndNavigates() {
        PageEnum.ORDER_DETAIL.start(order())
        val a = open(DetailsOrderActivity::class.java)
        // The order number only matches once the detail request has answered.
        waitFor("detail") { a.text(R.id.tv_ddbh_content) == orders.orders[orderId]!!["no"].asString }
        assertEquals("100元(退还)", a.text(R.id.tv_dj_content))
        assertEquals("800元（一口价）", a.text(R.id.tv_zyf_content))
        assertTrue(a.text(R.id.tv_hw_content).startsWith("钢材,3/4吨,"))
        assertEquals("交易1单", a.text(R.id.tv_owner_car_number))
        assertEquals("去抢单", a.text(R.id.tv_right))
        // With the driver at (120.10, 30.25) and the start at (120.13, 30.25), 0.03° × 111.32 km ×
        // cos 30.25° ≈ 2.88 km.
        assertTrue(a.text(R.id.tv_owner_tel).endsWith("约2.88km装货"))
        a.findViewById<View>(R.id.tv_right).shown()
        // navigation without the map app
        a.findViewById<RecyclerView>(R.id.rv_address).row(0).findViewById<View>(R.id.tv_navigation).shown().performClick()
        waitFor("toast") { toast() == "请先安装高德地图" }
        // calling the shipper of a grabbed order (50): call record, then the dialer
        synchronized(server) { orders.orders[orderId]!!.addProperty("status", 50) }
        PageEnum.ORDER_DETAIL.start(order())
        val grabbed = open(DetailsOrderActivity::class.java)
        waitFor("grabbed") { grabbed.text(R.id.tv_left) == "取消订单" }
        grabbed.findViewById<View>(R.id.tv_right).shown()
        grabbed.findViewById<View>(R.id.tv_left).shown()
        grabbed.findViewById<View>(R.id.iv_owner_tel).shown().performClick()
        // The call is recorded on the server before the dialer opens.
        waitFor("call record") { server.callRecords.isNotEmpty() }
        assertEquals("13900000001", server.callRecords[0]["tel"].asString)
        // peekNextStartedActivity looks at the dialer intent without removing it from the queue.
        waitFor("dialer") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.action == Intent.ACTION_DIAL }
    }

    @Test
    fun grabGoesThroughLoginAndCertification() {
        // With the first certification at "1", the pay page is replaced by the certification page.
        AuthTypeEnum.getList(AuthTypeEnum.MAIN)!![0].status = "1"
        PageEnum.ORDER_PAY.start(order())
        assertEquals(PageEnum.AUTH_MAIN.path.let { "com.ui.auth.main.AuthMainActivity" }, started().component?.className)
        AuthTypeEnum.getList(AuthTypeEnum.MAIN)!![0].status = "3"
        // An empty UserBean counts as signed out, so the same start now goes to login.
        UserManager.setUser(com.lib.model.bean.UserBean())
        PageEnum.ORDER_PAY.start(order())
        assertEquals("com.ui.login.LoginActivity", started().component?.className)
    }

    /**
     * Opens the detail page, taps grab, checks the 100 deposit shown on the pay page and taps
     * confirm, which creates a trade on the server.
     */
    private fun pay(): PayActivity {
        PageEnum.ORDER_DETAIL.start(order())
        val detail = open(DetailsOrderActivity::class.java)
        waitFor("detail") { detail.text(R.id.tv_right) == "去抢单" }
        detail.findViewById<View>(R.id.tv_right).shown().performClick()
        val a = open(PayActivity::class.java)
        assertEquals("100元", a.text(R.id.tv_price))
        a.findViewById<View>(R.id.tv_confirm).shown().performClick()
        return a
    }

    /** The trade just asked for; the main looper stands still meanwhile, so the app queries its status only after the test's change. */
    private fun tradeNo(): String {
        shadowOf(Looper.getMainLooper()).idle()
        // Takes the first trade on the server; each test creates only one.
        repeat(200) { orders.trades.keys.firstOrNull()?.let { return it }; Thread.sleep(25) }
        throw AssertionError("no trade")
    }

    @Test
    fun paidDepositGrabsTheOrder() {
        // The pay SDK is set to report success for the next payment;
        // unpaidDepositStaysOnThePayPage leaves this unset.
        PayTask.setNextPaid(true)
        val a = pay()
        waitFor("grab finished") { a.isFinishing }
        assertEquals(50L, orders.orders[orderId]!!["status"].asLong)
        open(GrabFinishActivity::class.java)
    }

    @Test
    fun unpaidDepositStaysOnThePayPage() {
        val a = pay()
        // Waits for at least three toasts; the latest must read "待支付" while the order stays at 40,
        // its status before a grab.
        waitFor("three queries") { ShadowToast.shownToastCount() >= 3 }
        assertEquals("待支付", toast())
        assertTrue(!a.isFinishing)
        assertEquals(40L, orders.orders[orderId]!!["status"].asLong)
    }

    @Test
    fun paymentConfirmedAfterTheFirstQueryIsCaught() {
        val a = pay()
        waitFor("first query") { toast() == "待支付" }
        // The platform's notice reaches the server a second later.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(30) }
        // Trade status "2" ends in "已支付" and a finished page, while "3" gives "已取消" in
        // cancelledTradeShowsItsStatus.
        synchronized(server) { orders.trades[tradeNo()]!!.addProperty("status", "2") }
        waitFor("grab finished") { a.isFinishing }
        assertEquals("已支付", toast())
    }

    @Test
    fun cancelledTradeShowsItsStatus() {
        val a = pay()
        val no = tradeNo()
        synchronized(server) { orders.trades[no]!!.addProperty("status", "3") }
        waitFor("已取消") { toast() == "已取消" }
        assertTrue(!a.isFinishing)
    }

    @Test
    fun zeroDepositGrabsWithoutTheSdk() {
        // The deposit is changed before order() reads it, so the pay page sees 0 and grabs at
        // once.
        synchronized(server) { orders.orders[orderId]!!.addProperty("deposit", "0") }
        PageEnum.ORDER_PAY.start(order())
        val a = open(PayActivity::class.java)
        waitFor("grab finished") { a.isFinishing }
        assertEquals(50L, orders.orders[orderId]!!["status"].asLong)
        open(GrabFinishActivity::class.java)
    }

    @Test
    fun grabFinishedLeadsHomeOrToTheOrder() {
        PageEnum.GRAB_FINISH.start(order())
        val a = open(GrabFinishActivity::class.java)
        a.findViewById<View>(com.ui.order.R.id.tv_order).shown().performClick()
        // param0 carries the order as JSON, and its id must be the published one.
        assertEquals(orderId, com.lib.framework.utils.gson.GsonUtils.fromJson(started().getStringExtra("param0"), OrderBean::class.java)!!.id)
        assertTrue(a.isFinishing)
        // The first page has finished, so a new one is started to test the other button.
        PageEnum.GRAB_FINISH.start(order())
        open(GrabFinishActivity::class.java).findViewById<View>(com.ui.order.R.id.tv_main).shown().performClick()
        assertEquals("com.ui.main.MainActivity", started().component?.className)
    }
}
