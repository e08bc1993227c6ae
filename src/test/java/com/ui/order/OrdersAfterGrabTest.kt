/*
 * Robolectric tests of the driver's order screens after an order has been grabbed, run against a
 * StubServer. setUp logs in a shipper and a driver over plain HTTP and then makes the driver the
 * app's user; order() builds each order through the server's own endpoints, so the app loads data
 * the server itself produced. Pages are started through PageEnum routes and then built from the
 * intent the app started, using started(), while waitUntil polls as requests finish on other
 * threads. Several tests reach SmartRefreshLayout's private listeners by reflection to trigger
 * load-more and refresh directly.
 */
package com.ui.order

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.amap.api.maps.AMap
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lib.common.PageEnum
import com.lib.common.bean.OrderClickEnum
import com.lib.common.bean.OrderEnum
import com.lib.common.getFragment
import com.lib.common.manager.UserManager
import com.lib.framework.base.BaseApp
import com.lib.framework.utils.JsonUtils
import com.lib.model.bean.OrderBean
import com.lib.model.bean.UserBean
import com.lib.network.NetConfig
import com.lib.stubserver.OrderEndpoints
import com.lib.stubserver.StubServer
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.ui.call.CallLogsFragment
import com.ui.guiji.OrderGuiJiActivity
import com.ui.pjgl.AddPjActivity
import com.ui.pjgl.PjListFragment
import com.ui.pjgl.PjglActivity
import com.ui.row
import com.ui.shown
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** The driver's orders after the grab, against the stand-in server, started through the app's routes . */
@RunWith(RobolectricTestRunner::class)
class OrdersAfterGrabTest {

    private lateinit var server: StubServer
    private lateinit var app: BaseApp
    private lateinit var shipper: UserBean
    private lateinit var driver: UserBean

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        server = StubServer().start()
        NetConfig.baseUrl = server.baseUrl()
        shipper = login("13800000001", 1)
        driver = login("13900000002", 2)
        // Only the driver becomes the app's user; the shipper acts only through post().
        UserManager.setUser(driver)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Sends a JSON POST straight to the server, outside the app's HTTP stack. Given a user, the
     * Authorization header is token_type followed directly by access_token. The reply is parsed as
     * a JSON object, and an error status makes inputStream throw instead.
     */
    private fun post(path: String, body: String, user: UserBean? = null): JsonObject {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        user?.let { c.setRequestProperty("Authorization", it.token_type + it.access_token) }
        c.outputStream.use { it.write(body.toByteArray()) }
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    /**
     * Asks for an SMS code, reads that code back from the server and logs in with the role. The
     * data field is decoded into a UserBean with the app's own JSON settings.
     */
    private fun login(tel: String, role: Int): UserBean {
        post("app/getSmsCode", """{"tel":"$tel"}""")
        val data = post("app/applogin", """{"tel":"$tel","code":"${server.lastSmsCode(tel)}","role_type":$role}""")["data"]
        return JsonUtils.json.decodeFromString(UserBean.serializer(), data.toString())
    }

    /** An order published by the shipper, grabbed by the driver (no deposit) and moved on to [status]. */
    private fun order(status: Int): Long {
        // The shipper creates the order with deposit 0, and the new id is read from data as a
        // string.
        val id = post("app/createOrder", """{"start_station":"杭州市西湖区","end_station":"上海市浦东新区",
            "start_station_locations":["120.13","30.25"],"end_station_locations":["121.54","31.22"],
            "deposit":"0","freight":"800"}""", shipper)["data"].asString.toLong()
        post("app/payment", """{"order_id":$id,"pay_type":2}""", driver)
        // Each step pairs a target status with the user who sets it. takeWhile stops at the first
        // step above status, so order(110) runs 60 and 110, order(60) runs only 60, order(130)
        // runs all four, and order(50) runs none, leaving the order as the payment left it.
        val steps = listOf(60 to shipper, 110 to driver, 120 to driver, 130 to shipper)
        for ((next, user) in steps.takeWhile { it.first <= status }) {
            // A refused step fails the test here instead of leaving an order in the wrong state.
            assertEquals(10000, post("app/updateOrderStatus", """{"id":$id,"status":$next}""", user)["code"].asInt)
        }
        return id
    }

    /**
     * Reads the server's own record, so checks see what was stored rather than what a screen
     * shows; !! fails for an unknown id.
     */
    private fun serverOrder(id: Long) = OrderEndpoints.of(server).orders[id]!!

    /**
     * Decodes that record into the OrderBean that the routes take, so pages receive data in the
     * shape the server sends.
     */
    private fun bean(id: Long) = JsonUtils.json.decodeFromString(OrderBean.serializer(), serverOrder(id).toString())

    /**
     * The limit is 8 s and the looper moves 60 ms per round; on time-out, check throws
     * IllegalStateException rather than an assertion error.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(60))
            Thread.sleep(20)
        }
    }

    /** Builds the activity the last route start asked for. */
    private fun <A : FragmentActivity> started(): A {
        // Takes the next started intent, so it must follow the route start it belongs to. The
        // named class is loaded and built through resume, and the cast is unchecked, so the
        // caller's type must match the page that was started.
        val intent: Intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<A>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The dialer intent's number, started by String.callPhone on appContext. */
    private fun dialed(): String? = shadowOf(app).nextStartedActivity?.dataString

    /**
     * ToastUtils draws its own view, so the text is read from tip_toast_txt; the result is null
     * when no toast was shown.
     */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view
        ?.findViewById<TextView>(com.lib.framework.R.id.tip_toast_txt)?.text?.toString()

    /**
     * Only resumed fragments count, so when a pager holds several list pages this returns the one
     * on screen.
     */
    private inline fun <reified F : Fragment> FragmentActivity.fragment(): F? =
        supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.isResumed }

    private fun OrderListFragment.rows() = mBinding!!.rvList

    @Test
    fun orderListsOpenOnTheShortcutTabPageAndCallTheShipper() {
        // Status 110 puts the order on the YSZ list.
        val id = order(110)
        PageEnum.ORDER.start(OrderEnum.YSZ.type)
        val activity = started<OrderActivity>()
        waitUntil { activity.fragment<OrderListFragment>()?.mViewModel?.mList?.value?.isNotEmpty() == true }
        val list = activity.fragment<OrderListFragment>()!!
        // The pager opens at YSZ's index in OrderEnum.getList().
        assertEquals(OrderEnum.getList().indexOf(OrderEnum.YSZ), activity.fragment<OrderFragment>()!!.mBinding!!.viewPager.currentItem)
        assertEquals(listOf(id), list.mViewModel.mList.value!!.map { it.id })

        list.rows().row(0).performClick()
        assertEquals("com.ui.details.DetailsOrderActivity", shadowOf(app).nextStartedActivity.component!!.className)

        // The phone icon makes the server record a call with the shipper's number as
        // driver_user_tel, and then dials tel: followed by that number.
        list.rows().row(0).findViewById<View>(R.id.iv_tel).shown().performClick()
        waitUntil { server.callRecords.isNotEmpty() }
        assertEquals(shipper.tel, server.callRecords[0]["driver_user_tel"].asString)
        assertEquals("tel:${shipper.tel}", dialed())
    }

    @Test
    fun orderListPagesByTenOnLoadMoreAndRefresh() {
        // Eleven orders fill one page of ten and a second page of one.
        val ids = (1..11).map { order(110) }
        PageEnum.ORDER.start(OrderEnum.YSZ.type)
        val activity = started<OrderActivity>()
        waitUntil { activity.fragment<OrderListFragment>()?.mViewModel?.mList?.value?.size == 10 }
        // A fixed 1.5 s pause is needed, because both loads end at size 10 and the size alone
        // cannot show that the second has landed.
        val settled = System.currentTimeMillis() + 1500
        waitUntil { System.currentTimeMillis() > settled } // initView's and onResume's first loads both land
        val list = activity.fragment<OrderListFragment>()!!
        val smart = list.mBinding!!.smartRefresh
        // SmartRefreshLayout keeps its listeners in private fields; calling them directly loads a
        // page without any swipe gesture.
        fun listener(name: String) = com.scwang.smart.refresh.layout.SmartRefreshLayout::class.java.getDeclaredField(name).apply { isAccessible = true }.get(smart)
        (listener("mLoadMoreListener") as com.scwang.smart.refresh.layout.listener.OnLoadMoreListener).onLoadMore(smart)
        waitUntil { list.mViewModel.mList.value!!.size == 11 }
        // The ids are compared sorted because the list's order is not what this test checks.
        assertEquals(ids.sorted(), list.mViewModel.mList.value!!.map { it.id }.sortedBy { it })
        assertEquals(11, list.rows().adapter!!.itemCount)
        list.rows().row(10)
        list.onResume() // back on screen: page 1 again, not page 2 appended twice
        waitUntil { list.mViewModel.mList.value!!.size == 10 }
        (listener("mLoadMoreListener") as com.scwang.smart.refresh.layout.listener.OnLoadMoreListener).onLoadMore(smart)
        waitUntil { list.mViewModel.mList.value!!.size == 11 }
        (listener("mRefreshListener") as com.scwang.smart.refresh.layout.listener.OnRefreshListener).onRefresh(smart)
        // Refresh goes back to page one, so ten items remain and the adapter matches.
        waitUntil { list.mViewModel.mList.value!!.size == 10 }
        assertEquals(10, list.rows().adapter!!.itemCount)
    }

    @Test
    fun aListPageLeftByItsTabsReloadsWhenItComesBack() {
        val id = order(110)
        // Opens on the SJALL tab, which holds the single order.
        PageEnum.ORDER.start(OrderEnum.SJALL.type)
        val activity = started<OrderActivity>()
        waitUntil { activity.fragment<OrderListFragment>()?.mViewModel?.mList?.value?.isNotEmpty() == true }
        val tabs = activity.fragment<OrderFragment>()!!.mBinding!!.magicIndicator
        fun tab(title: String) {
            fun find(v: View): View? = if (v is TextView && v.text.toString() == title) v
                else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            find(tabs)!!.shown().performClick()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        }
        // Visiting each of the other tabs moves the all-orders page off screen.
        listOf("待确认", "运输中", "待结算", "已完成").forEach { tab(it) }
        // The status changes on the server while the all-orders page is away.
        post("app/updateOrderStatus", """{"id":$id,"status":120}""", driver)
        tab("全部")
        // Coming back reloads the page, which now shows the order at status 120.
        waitUntil { activity.fragment<OrderListFragment>()?.mViewModel?.mList?.value?.singleOrNull()?.status == 120 }
    }

    @Test
    fun statusShowsTheDriversButtons() {
        val bean = OrderBean()
        // With an empty OrderBean, the six statuses give the lists below: two buttons for each of
        // the first two, one button for YSZ and one for YWC, and none for DJS or SJ_YQX.
        val titles = listOf(OrderEnum.DQR, OrderEnum.SJ_DQR, OrderEnum.YSZ, OrderEnum.DJS, OrderEnum.YWC, OrderEnum.SJ_YQX)
            .map { status -> OrderClickEnum.getEnums(status, bean).map { it.title } }
        assertEquals(listOf(listOf("取消订单", "确认协议(货主确认中)"), listOf("取消订单", "确认协议(货主已确认)"),
            listOf("完成送达"), emptyList(), listOf("评价"), emptyList()), titles)
    }

    @Test
    fun deliveredMovesTheOrderOnAndReloads() {
        val id = order(110)
        PageEnum.ORDER.start(OrderEnum.YSZ.type)
        val activity = started<OrderActivity>()
        waitUntil { activity.fragment<OrderListFragment>()?.mViewModel?.mList?.value?.isNotEmpty() == true }
        val list = activity.fragment<OrderListFragment>()!!
        val button = list.rows().row(0).findViewById<TextView>(R.id.tv_confirm)
        assertEquals("完成送达", button.text.toString())
        button.shown().performClick()
        // Delivery moves the order to status 120, so it leaves the YSZ list; the toast confirms
        // the change and the server record is checked too.
        waitUntil { list.mViewModel.mList.value!!.isEmpty() && toast() == "修改成功" }
        assertEquals(120L, serverOrder(id)["status"].asLong)
    }

    @Test
    fun aChangeTheStatusDoesNotAllowIsRefused() {
        val id = order(60)
        val model = OrderViewModel()
        // WCSD is asked for on an order still at status 60.
        model.updateOrderStatus(bean(id), OrderClickEnum.WCSD)
        waitUntil { model.updateLiveData.value != null }
        // The server refuses it: the live data reports false and the stored status stays 60.
        assertEquals(false, model.updateLiveData.value)
        assertEquals(60L, serverOrder(id)["status"].asLong)
    }

    @Test
    fun evaluationOfAFinishedOrderIsWrittenAndListed() {
        // Status 130 runs every step in order(), the state the evaluation page is opened with
        // here.
        val id = order(130)
        PageEnum.ADD_PJ.start(bean(id))
        val add = started<AddPjActivity>()
        add.mBinding.submit.shown().performClick()
        // Submitting empty text is refused before any request: only the toast appears, and
        // driver_is_evaluation stays absent, which reads as -1.
        waitUntil { toast() == "请输入内容" }
        assertEquals(-1L, serverOrder(id)["driver_is_evaluation"]?.asLong ?: -1L)
        add.mBinding.etText.shown().setText("准时装货，好货主")
        // Two seconds of looper time pass before the second click, so the click throttle lets it
        // through.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        add.mBinding.submit.shown().performClick()
        waitUntil { add.isFinishing }
        assertEquals(1L, serverOrder(id)["driver_is_evaluation"].asLong)

        PageEnum.PJGL.start()
        val pjgl = started<PjglActivity>()
        // Pager page 1 holds the list the new evaluation appears in.
        pjgl.mBinding.viewPager.currentItem = 1
        waitUntil { pjgl.fragment<PjListFragment>()?.mViewModel?.mList?.value?.isNotEmpty() == true }
        assertEquals(listOf("准时装货，好货主"), pjgl.fragment<PjListFragment>()!!.mViewModel.mList.value!!.map { it.content })
    }

    @Test
    fun writtenEvaluationsPageByTen() {
        // Each of eleven orders at status 130 gets an evaluation posted straight to the server,
        // with the texts numbered 0 to 10.
        repeat(11) { i -> post("app/customer/submitEvaluation", """{"order_id":${order(130)},"content":"评价$i"}""", driver) }
        PageEnum.PJGL.start()
        val pjgl = started<PjglActivity>()
        pjgl.mBinding.viewPager.currentItem = 1
        waitUntil { pjgl.fragment<PjListFragment>()?.mViewModel?.mList?.value?.size == 10 }
        val list = pjgl.fragment<PjListFragment>()!!
        val smart = list.mBinding!!.refreshLayout
        fun listener(name: String) = com.scwang.smart.refresh.layout.SmartRefreshLayout::class.java.getDeclaredField(name).apply { isAccessible = true }.get(smart)
        (listener("mLoadMoreListener") as com.scwang.smart.refresh.layout.listener.OnLoadMoreListener).onLoadMore(smart)
        waitUntil { list.mViewModel.mList.value!!.size == 11 }
        // Newest first: the list runs from 评价10 down to 评价0, so the load-more page holds only the
        // oldest.
        assertEquals((10 downTo 0).map { "评价$it" }, list.mViewModel.mList.value!!.map { it.content })
        // The last row, index 10, shows the oldest evaluation.
        assertEquals("评价0", list.mBinding!!.rvList.row(10).findViewById<TextView>(com.ui.mine.R.id.tv_title).text.toString())
        (listener("mRefreshListener") as com.scwang.smart.refresh.layout.listener.OnRefreshListener).onRefresh(smart)
        waitUntil { list.mViewModel.mList.value!!.size == 10 }
    }

    @Test
    fun callLogsListTheDriversCallsPagedAndCallAgain() {
        // Status 50 runs no steps, so the order stays as the payment left it.
        val id = order(50)
        // Ten calls go through NetManager.callPhone, and the server records each one.
        repeat(10) {
            com.lib.common.manager.NetManager.callPhone(bean(id).shipperUserTel, com.lib.model.bean.CallLogsBean(
                driverUserID = bean(id).shipperUserId?.toString(), driverUserTel = bean(id).shipperUserTel))
        }
        waitUntil { server.callRecords.size == 10 }
        // The order detail page sends the callee as user_id / user_name / tel.
        PageEnum.ORDER_DETAIL.start(bean(id))
        val detail = started<com.ui.details.DetailsOrderActivity>()
        // Waits until the owner's name has loaded before tapping the phone icon.
        waitUntil { detail.findViewById<TextView>(R.id.tv_owner_name).text.toString() == shipper.nickName }
        detail.findViewById<View>(R.id.iv_owner_tel).shown().performClick()
        waitUntil { server.callRecords.size == 11 }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A bare FragmentActivity hosts the fragment found by its route path; commitNow attaches
        // it at once and brings it up to the host's resumed state.
        host.getFragment("/main/fragment/call_logs", map = null) { host.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
        val calls = host.fragment<CallLogsFragment>()!!
        // onResume's autoRefresh starts at once when attached, else 400 ms later: let its header reach refreshing first.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // Settled: initView's load and the refresh landed (header closed, no loading dialog left).
        waitUntil { calls.mViewModel.mList.value?.size == 10 && calls.mBinding!!.smartRefresh.state == RefreshState.None &&
            ShadowDialog.getShownDialogs().none { it.isShowing } }
        // Each record shows the shipper's nickname as realName.
        assertEquals(List(10) { shipper.nickName }, calls.mViewModel.mList.value!!.map { it.realName })
        // Loads the next page, which holds the eleventh record.
        calls.mViewModel.getLoadMore()
        waitUntil { calls.mViewModel.mList.value!!.size == 11 }
        // Drains the intents started earlier, so the dialed() below reads only the call made by
        // this click.
        while (dialed() != null) Unit
        calls.mBinding!!.rvCallLogs.row(0).findViewById<View>(com.ui.call.R.id.iv_call).shown().performClick()
        waitUntil { server.callRecords.size == 12 }
        assertEquals("tel:${shipper.tel}", dialed())
    }

    @Test
    fun trackMapDrawsTheOrdersPoints() {
        val id = order(110)
        // Two points are posted, each as longitude then latitude.
        post("app/track/submit", """{"order_id":$id,"data":[{"locations":[120.5,30.6]},{"locations":[121.0,31.0]}]}""", driver)
        PageEnum.ORDER_GUIJI.start(bean(id))
        val map: AMap = started<OrderGuiJiActivity>().mAMap
        // Two polylines are drawn: the path from the start station through the points, and a
        // dotted line toward the end station.
        waitUntil { map.polylines.size == 2 }
        // The start station (30.25, 120.13) comes first, then each tracked point, compared as
        // latitude to longitude.
        assertEquals(listOf(30.25 to 120.13, 30.6 to 120.5, 31.0 to 121.0), map.polylines[0].points.map { it.latitude to it.longitude })
        assertTrue(map.polylines[1].isDottedLine)
        // The dotted line's second point is the end station.
        assertEquals(31.22 to 121.54, map.polylines[1].points[1].let { it.latitude to it.longitude })
        // The single marker sits on the last tracked point.
        assertEquals(31.0 to 121.0, map.markers.single().position.let { it.latitude to it.longitude })
        // The camera was moved to fit bounds rather than to a single point.
        assertTrue(map.cameraUpdate!!.bounds != null)
    }
}
