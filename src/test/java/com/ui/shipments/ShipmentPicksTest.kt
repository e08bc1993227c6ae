/*
 * Exercises the shipping form fragment and the screens it opens, against a stub server with one
 * signed-in owner. The form is hosted in a bare FragmentActivity. Screens it opens for a result
 * are either built from the captured intent and driven for real, or answered directly with a JSON
 * extra. Certification is set up by submitting certificates, reviewing them on the server and
 * reloading the app's list. Each test then reads the server's stores back to check the submitted
 * order. Asynchronous work is awaited by polling the main looper, with a ten-second limit.
 */
package com.ui.shipments

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.google.gson.JsonObject
import com.lib.common.Http
import com.lib.common.PageEnum
import com.lib.common.bean.AuthTypeEnum
import com.lib.common.getFragment
import com.lib.common.manager.NetManager
import com.lib.common.manager.NetManagerTest
import com.lib.framework.utils.gson.GsonUtils
import com.lib.framework.view.ItemShipmentsView
import com.lib.model.bean.AddressBean
import com.lib.model.bean.OrderBean
import com.lib.network.ApiPath
import com.lib.network.core.HttpCall
import com.lib.stubserver.MineEndpoints
import com.lib.stubserver.OrderEndpoints
import com.lib.stubserver.ShipperEndpoints
import com.lib.stubserver.StubServer
import com.ui.activity.LoadAndUnloadAddressActivity
import com.ui.activity.SpecialTelephoneLineActivity
import com.ui.activity.ZXGSListActivity
import com.ui.clickItem
import com.ui.pbsj.AddPbsjActivity
import com.ui.row
import com.ui.shown
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ShipmentPicksTest {

    private lateinit var server: StubServer
    /**
     * The signed-in account's phone, reused to review that account's certificates on the server.
     */
    private val tel = "13800000021"

    @Before
    fun setUp() {
        server = NetManagerTest.signIn(tel)
        // Each test starts with no cached certification list, so only what certify() loads counts.
        AuthTypeEnum.clear()
    }

    @After
    fun tearDown() {
        server.stop()
        AuthTypeEnum.clear()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    /**
     * Returns the text of the app's custom toast view, or null if no toast has been shown.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tip_toast_txt)?.text?.toString()
    /**
     * Each call removes and returns the next started intent, so repeated calls see successive
     * starts.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * Calls done() repeatedly, idling the main looper 100 ms and sleeping briefly between checks.
     * After ten seconds check() throws an IllegalStateException that names what was awaited.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** The shipping form as the 发货 tab opens it. */
    private fun openForm(): Pair<FragmentActivity, View> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var form: Fragment? = null
        // form!! relies on getFragment handing the fragment to the callback before it returns.
        // commitNow then attaches it synchronously, so requireView() works after the idle.
        getFragment(host, "/shipments/shipments/TabShipmentsFragment", 0) { form = it }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, form!!).commitNow()
        idle()
        return host to form!!.requireView()
    }

    /** Taps view, then answers the screen it opened with extra = json. */
    private fun FragmentActivity.answer(view: View, extra: String, json: String) {
        idle()
        view.shown().performClick()
        // Reading nextStartedActivityForResult consumes the pending start, so the intent answered
        // is the one this tap just opened.
        shadowOf(this).receiveResult(shadowOf(this).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra(extra, json))
        idle()
    }

    /** Fills every field the submit checks (the stops, cargo and truck screens are tested on their own). */
    private fun FragmentActivity.fillForm(root: View) {
        // Rows 0 and 1 are the form's first loading stop and first unloading stop. Each is
        // answered with an address that includes coordinates.
        val rows = root.findViewById<RecyclerView>(R.id.item_shipments_address_list)
        listOf("广州市" to "白云区", "深圳市" to "宝安区").forEachIndexed { i, (city, region) ->
            answer(rows.findViewHolderForAdapterPosition(i)!!.itemView.findViewById(R.id.item_address_wxzdz_tv), "address", GsonUtils.toJson(AddressBean().apply {
                this.city = city; this.region = region; streetAddress = "路1号"; latitude = "23.1"; longitude = "113.3"
            }))
        }
        answer(root.findViewById(R.id.item_shipments_cargo), "cargoInfo", GsonUtils.toJson(OrderBean().apply { goodsName = "瓷砖"; goodsWeight = listOf("10"); carNum = 1 }))
        answer(root.findViewById(R.id.item_shipments_truck), "TruckInfo", GsonUtils.toJson(OrderBean().apply { carLength = listOf(9.6); carType = listOf("高栏"); carUseType = 1 }))
        root.findViewById<View>(R.id.item_shipments_add_time).shown().performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.ok_button).shown().performClick()
        // Freight is the last text field, and with the agreement ticked every checked field is
        // filled.
        root.findViewById<EditText>(R.id.item_yfykj_content).shown().setText("3000")
        root.findViewById<View>(R.id.tg_agreement).shown().performClick()
        idle()
    }

    @Test
    fun stopIsPickedByRegionAndInputTipAndStopsAreAddedAndRemoved() {
        val (host, root) = openForm()
        val rows = root.findViewById<RecyclerView>(R.id.item_shipments_address_list)
        fun stop(i: Int) = rows.findViewHolderForAdapterPosition(i)!!.itemView
        val count = root.findViewById<TextView>(R.id.item_shipments_address_count)
        // A new form has one loading stop and one unloading stop. The button on row 0 adds a stop,
        // making three rows, and the button on row 1 then removes it again.
        assertEquals("一装一卸", count.text.toString())
        stop(0).findViewById<View>(R.id.item_address_btn).shown().performClick()
        idle()
        assertEquals("二装一卸", count.text.toString())
        assertEquals(3, rows.adapter!!.itemCount)
        stop(1).findViewById<View>(R.id.item_address_btn).shown().performClick()
        idle()
        assertEquals("一装一卸", count.text.toString())

        stop(0).findViewById<View>(R.id.item_address_wxzdz_tv).shown().performClick()
        // Here the address screen is driven for real: it is built from the captured intent, and
        // its result is delivered to the host later.
        val opened = shadowOf(host).nextStartedActivityForResult.intent
        val page = Robolectric.buildActivity(LoadAndUnloadAddressActivity::class.java, opened).setup().get()
        idle()
        page.findViewById<View>(R.id.tv_address).shown().performClick()
        val picker = ShadowDialog.getLatestDialog() as AddressPicker
        // The AddressPicker's content holds three ListViews: province, city and region. Items are
        // picked by matching their text, not by a fixed position.
        val lists = picker.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        // Each level is clicked in order, because the next list depends on the one above it.
        listOf("广东省", "广州市", "白云区").forEachIndexed { i, name ->
            val list = lists.getChildAt(i) as ListView
            val at = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == name }
            list.clickItem(at)
        }
        assertEquals("广东省广州市白云区", page.findViewById<TextView>(R.id.tv_address).text.toString())

        // Tips are limited to the picked city: of the airports only Guangzhou's.
        page.findViewById<EditText>(R.id.et_address).shown().setText("机场")
        idle()
        val tips = page.findViewById<RecyclerView>(R.id.address_list_view)
        // The search leaves exactly one tip, so row 0 is the pick, and picking it hides the tip
        // list.
        assertEquals(1, tips.adapter!!.itemCount)
        tips.row(0).performClick()
        assertEquals(View.GONE, tips.visibility)
        idle()
        page.findViewById<View>(R.id.btn_ok).shown().performClick()
        assertTrue(page.isFinishing)
        // The screen returns an AddressBean as JSON under "address", carrying the chosen tip's
        // street and latitude.
        val picked = GsonUtils.fromJson(shadowOf(page).resultIntent.getStringExtra("address"), AddressBean::class.java)!!
        assertEquals("广州白云国际机场", picked.streetAddress)
        assertEquals("23.3924", picked.latitude)

        // The picker's own result intent is delivered back, so row 0 shows the picked region and
        // street.
        shadowOf(host).receiveResult(opened, Activity.RESULT_OK, shadowOf(page).resultIntent)
        idle()
        assertEquals("广州市白云区", stop(0).findViewById<TextView>(R.id.item_address_tv_qu).shown().text.toString())
        assertEquals("广州白云国际机场", stop(0).findViewById<TextView>(R.id.item_address_tv_jt).text.toString())
    }

    /** The owner's three certificates submitted; the ones in approved are reviewed 已认证; the app reads them back. */
    private fun certify(vararg approved: Int) = runBlocking {
        (1..3).forEach {
            // json_fields is filler content; only the type tells the three certificates apart.
            Http.post(ApiPath.submitIdCardInfo, mapOf("type" to it, "json_fields" to mapOf("x" to "y")), object : HttpCall<String>() {})
        }
        approved.forEach { MineEndpoints.of(server).review(tel, it, 3, null) }
        // Without this reload the app would keep the empty list that setUp cleared.
        NetManager.getIdCardList()
    }

    @Test
    fun pickedDriverGoesIntoTheOrder() {
        certify(1, 2, 3)
        // Adds a driver account straight into the server's user store, so the search below finds
        // exactly one match. That account's id is what the order must carry.
        server.usersByTel["13900003021"] = JsonObject().apply {
            addProperty("id", 3021); addProperty("tel", "13900003021"); addProperty("nick_name", "王师傅")
        }
        val (host, root) = openForm()
        host.fillForm(root)
        idle()
        root.findViewById<View>(R.id.item_shipments_driver).shown().performClick()
        val opened = shadowOf(host).nextStartedActivityForResult.intent
        // pageType 0 is the extra the form sets when it opens the driver search.
        assertEquals(0, opened.getIntExtra("pageType", -1))
        val pick = Robolectric.buildActivity(AddPbsjActivity::class.java, opened).setup().get()
        pick.findViewById<EditText>(R.id.et_search).shown().setText("13900003021")
        pick.findViewById<View>(R.id.tv_search).shown().performClick()
        val found = pick.findViewById<RecyclerView>(R.id.rv_list)
        // Search results arrive asynchronously, so the test waits for the single row before
        // tapping it.
        waitFor("drivers") { found.adapter!!.itemCount == 1 }
        idle()
        // Tapping tv_status on a result row picks that driver and closes the screen with the
        // result.
        found.row(0).findViewById<View>(R.id.tv_status).shown().performClick()
        assertTrue(pick.isFinishing)
        shadowOf(host).receiveResult(opened, Activity.RESULT_OK, shadowOf(pick).resultIntent)
        idle()
        assertEquals("王师傅", root.findViewById<ItemShipmentsView>(R.id.item_shipments_driver).getContentName())

        root.findViewById<View>(R.id.item_shipments_confirm).shown().performClick()
        waitFor("发货成功") { toast() == "发货成功" }
        // The id of the added driver account has to reach the server as driver_user_id.
        assertEquals(3021L, OrderEndpoints.of(server).orders.values.single().get("driver_user_id").asLong)
    }

    @Test
    fun onlyAFullyCertifiedOwnerShips() {
        val (host, root) = openForm()
        host.fillForm(root)
        val confirm = root.findViewById<View>(R.id.item_shipments_confirm)
        // A submit that fails the certification check opens AuthMainActivity and creates no order.
        // nextStarted() consumes that start, so each call checks a new one.
        fun submitIsStopped() {
            idle(); confirm.shown().performClick(); idle()
            assertEquals("com.ui.auth.main.AuthMainActivity", nextStarted().component!!.className)
            assertTrue(OrderEndpoints.of(server).orders.isEmpty())
        }
        // The check is made first with no certificates, then again with two of the three approved.
        submitIsStopped()
        certify(1, 2)
        submitIsStopped()

        // Approving the third certificate and reloading the list lets the same filled form submit.
        MineEndpoints.of(server).review(tel, 3, 3, null)
        runBlocking { NetManager.getIdCardList() }
        idle(); confirm.shown().performClick()
        waitFor("发货成功") { toast() == "发货成功" }
        assertEquals(1, OrderEndpoints.of(server).orders.size)
    }

    @Test
    fun companySearchPagesByTwentySearchesByNameAndDials() {
        (1..25).forEach {
            // Creates 25 companies named 快运1 to 快运25. Each phone comes from the format string with
            // a two-digit it, so company 20's number ends in 20.
            ShipperEndpoints.of(server).department(100L + it, "快运$it", "139000001%02d".format(it), "成都市", "重庆市", "武侯区", "渝北区", "150", "80")
        }
        PageEnum.SPECIAL_TELEPHONE_LINE_ACTIVITY.start()
        val activity = Robolectric.buildActivity(SpecialTelephoneLineActivity::class.java, nextStarted()).setup().get()
        // Switches to the second tab. ViewPager2's FragmentStateAdapter tags its fragments "f"
        // plus the item id, which is why the tag is "f1".
        activity.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        idle()
        val tab = activity.supportFragmentManager.findFragmentByTag("f1")!!.requireView()
        tab.findViewById<EditText>(R.id.et_search).shown().setText("快运")
        // The tab's search button opens the company list for the typed name.
        tab.findViewById<View>(R.id.item_address_btn).shown().performClick()

        val list = Robolectric.buildActivity(ZXGSListActivity::class.java, nextStarted()).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.rv_list)
        // The first page holds 20 of the 25 matches.
        waitFor("page 1") { rv.adapter!!.itemCount == 20 }
        val smart = list.mBinding.smartRefresh
        // Reads a private listener field of SmartRefreshLayout by reflection, so load-more and
        // refresh can be fired directly without gestures.
        fun listener(name: String) = com.scwang.smart.refresh.layout.SmartRefreshLayout::class.java.getDeclaredField(name).apply { isAccessible = true }.get(smart)
        (listener("mLoadMoreListener") as com.scwang.smart.refresh.layout.listener.OnLoadMoreListener).onLoadMore(smart)
        // Load-more appends the remaining 5 matches.
        waitFor("page 2") { rv.adapter!!.itemCount == 25 }
        (listener("mRefreshListener") as com.scwang.smart.refresh.layout.listener.OnRefreshListener).onRefresh(smart)
        // Refresh reloads from page one, which brings the count back to 20.
        waitFor("refresh") { rv.adapter!!.itemCount == 20 }

        // A new name searched on the list page itself: 快运2 and 快运20..25.
        val search = list.findViewById<EditText>(R.id.et_search)
        // A blank query is refused with a toast.
        search.shown().setText(" ")
        idle(); list.findViewById<View>(R.id.tv_search).shown().performClick(); idle()
        assertEquals("请输入搜索内容", toast())
        search.shown().setText("快运2")
        idle(); list.findViewById<View>(R.id.tv_search).shown().performClick()
        waitFor("快运2…") { rv.adapter!!.itemCount == 7 }
        idle()
        // Row 1 is 快运20, so the dial intent must carry the number formatted for it = 20.
        rv.row(1).findViewById<View>(R.id.tv_status).shown().performClick()
        val dial = nextStarted()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13900000120", dial.dataString)
    }
}
