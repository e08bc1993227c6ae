/*
 * Exercises the home cargo tabs and 当天货源 against a StubServer under App. setUp has a shipper
 * create two orders through CargoServer, signs a driver into UserManager, and fixes the driver's
 * location in LocationUtils.locationLD. It then starts the MAIN route and builds that activity.
 * Tests reach each list through the fragments of that activity. Rows are read by binding them
 * through the adapter, whatever is laid out at the time. waitFor mixes advancing the looper clock
 * with real sleeps, so both posted work and work on other threads get time.
 */
package com.ui.cargo

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.location.AMapLocation
import com.app.driver.App
import com.lib.common.PageEnum
import com.lib.common.manager.UserManager
import com.lib.framework.view.TitleBarView
import com.lib.model.bean.OrderBean
import com.lib.network.NetConfig
import com.lib.stubserver.StubServer
import com.ui.activity.TruckInfoActivity
import com.ui.clickItem
import com.ui.home.HomeFragment
import com.ui.map.amap.LocationUtils
import com.ui.order.OrderListQDFragment
import com.ui.row
import com.ui.shown
import com.ui.supply.main.SupplyFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The home cargo tabs and 当天货源 with its filter and search history. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CargoListsTest {

    private lateinit var server: StubServer
    private lateinit var main: FragmentActivity

    @Before
    fun setUp() {
        server = StubServer().start()
        NetConfig.baseUrl = server.baseUrl()
        val cargo = CargoServer(server)
        // In these tests role 1 is used for the shipper and role 2 for the driver.
        val shipper = cargo.login("13900000001", 1)
        cargo.createOrder(shipper, CargoServer.order("钢材"))
        // The second order has other goods, a longitude further from the driver, 北京 as its end
        // station, length 6.8 and type 平板. The filter tests later match only this one.
        cargo.createOrder(shipper, CargoServer.order("木材", lon = 120.50).apply {
            endStation = "北京市朝阳区"; carLength = listOf(6.8); carType = listOf("平板")
        })
        UserManager.setUser(cargo.login("13800000002", 2))
        // The location is set before MAIN starts, so the home page reads it from the start.
        LocationUtils.locationLD.value = AMapLocation("").apply {
            longitude = 120.10; latitude = 30.25; city = "杭州市"; aoiName = "西湖文化广场"
        }
        PageEnum.MAIN.start()
        main = open(started()) as FragmentActivity
    }

    @After
    fun tearDown() = server.stop()

    private fun waitFor(what: String, done: () -> Boolean) {
        // Runs at most 200 rounds. That is 12 s of looper time and at least 5 s of real sleep
        // before the test fails with the name of what it was waiting for.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(60))
            if (done()) return
            Thread.sleep(25)
        }
        fail("timed out: $what")
    }

    private fun started(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private inline fun <reified F : Fragment> fragments() = main.supportFragmentManager.fragments.filterIsInstance<F>()

    /** Row i of a list, bound the way the list binds it. */
    private fun RecyclerView.bound(i: Int): View {
        // A new holder is created and bound for position i. This works for rows that are not on
        // screen and leaves the list's own holders alone.
        val a = adapter!!
        val h = a.createViewHolder(this, a.getItemViewType(i))
        a.bindViewHolder(h, i)
        return h.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The goods of each row of the list. */
    private fun RecyclerView.goods() = (0 until (adapter?.itemCount ?: 0)).map { bound(it).text(com.lib.common.R.id.tv_desc2).substringBefore("·") }

    private fun Fragment.list() = requireView().findViewById<RecyclerView>(com.ui.order.R.id.rv_list)

    @Test
    fun homeTabsListCargoNearTheDriver() {
        val home = fragments<HomeFragment>().single().requireView()
        waitFor("location") { home.text(com.ui.home.R.id.tv_location) == "西湖文化广场" }
        // 推荐 (sort 3) nearest first; 秒抢好货 (sort 2) newest first
        waitFor("推荐") { fragments<OrderListQDFragment>().single().list().goods() == listOf("钢材", "木材") }
        // Switching ViewPager2 to page 1 creates the second tab's fragment, so the test waits
        // until there are two.
        home.findViewById<ViewPager2>(com.ui.home.R.id.view_pager).currentItem = 1
        waitFor("秒抢好货 tab") { fragments<OrderListQDFragment>().size == 2 }
        val tabs = fragments<OrderListQDFragment>()
        waitFor("秒抢好货") { tabs[1].list().goods() == listOf("木材", "钢材") }
        val row = tabs[0].list().bound(0)
        assertEquals("杭州市西湖区——上海市浦东新区", row.text(com.lib.common.R.id.tv_location))
        assertEquals("4.2米|厢式|3~4吨|", row.text(com.lib.common.R.id.tv_desc1)) // no volume: nothing shown for it
        assertEquals("800元", row.text(com.lib.common.R.id.tv_price))
        assertEquals(true, row.text(com.lib.common.R.id.tv_time).endsWith("约2.88km装货"))
        assertEquals("用户0001", row.text(com.lib.common.R.id.tv_tel))
        assertEquals("交易2单", row.text(com.lib.common.R.id.tv_trans_number))
        // The title bar's right view opens the message page.
        home.findViewById<TitleBarView>(com.ui.home.R.id.title_bar).rightView.shown().performClick()
        assertEquals("com.ui.message.MessageActivity", started().component?.className)
    }

    @Test
    fun homeListPagesByTen() {
        val cargo = CargoServer(server)
        val shipper = cargo.login("13900000001", 1)
        // Nine more orders plus the two from setUp make 11. With ten per page, that is 10 rows,
        // then 11 after loading more.
        repeat(9) { cargo.createOrder(shipper, CargoServer.order("货$it")) }
        waitFor("tab") { fragments<OrderListQDFragment>().size == 1 }
        val tab = fragments<OrderListQDFragment>().single()
        tab.mViewModel.getRefresh(3)
        waitFor("page 1") { tab.list().goods().size == 10 }
        tab.mViewModel.getLoadMore(3)
        waitFor("page 2") { tab.list().goods().size == 11 }
        // Eleven distinct goods show that page 2 did not repeat any rows from page 1.
        assertEquals(11, tab.list().goods().toSet().size)
        tab.onResume() // back on screen: page 1 again, not page 2 appended twice
        waitFor("resumed") { tab.list().goods().size == 10 }
    }

    private fun supply(): SupplyFragment {
        // Picks the bottom navigation item and waits until the supply fragment is resumed.
        main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(com.ui.main.R.id.main_bottom).selectedItemId = com.lib.common.bean.MainEnum.SAME_DAY_SUPPLY.id
        waitFor("supply tab") { fragments<SupplyFragment>().singleOrNull()?.isResumed == true }
        return fragments<SupplyFragment>().single()
    }

    @Test
    fun sameDaySupplyPicksCitiesVoiceAndHistory() {
        val f = supply()
        waitFor("all orders from the located city") { f.list().goods() == listOf("钢材", "木材") }
        // The start city defaults to the located city.
        assertEquals("杭州市", f.daySupplyRequest.startStation)
        f.requireView().findViewById<View>(com.ui.supply.R.id.tv_start).shown()
        // end city through the address picker
        f.requireView().findViewById<View>(com.ui.supply.R.id.tv_end).shown().performClick()
        val lists = mutableListOf<ListView>()
        // Collects every ListView in the picker dialog in tree order. The first is then used for
        // the province and the second for the city.
        fun collect(v: View) { if (v is ListView) lists.add(v) else if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) } }
        collect(ShadowDialog.getLatestDialog().window!!.decorView)
        fun pick(list: ListView, name: String) {
            // Entries are matched by calling getName reflectively, because their type is not named
            // here.
            val i = (0 until list.adapter.count).first { list.adapter.getItem(it).let { e -> e.javaClass.getMethod("getName").invoke(e) } == name }
            list.clickItem(i)
        }
        pick(lists[0], "北京市")
        pick(lists[1], "北京市")
        waitFor("orders to 北京") { f.list().goods() == listOf("木材") }
        assertEquals("北京市", f.daySupplyRequest.endStation)
        // voice broadcast toggle stored for the user
        val voice = UserManager.isVoiceBroadcast
        f.requireView().findViewById<TitleBarView>(com.ui.supply.R.id.title_bar).leftIv.shown().performClick()
        assertEquals(!voice, UserManager.isVoiceBroadcast)
        // viewed order → search history
        f.list().shown().getChildAt(0).shown().performClick()
        val detail = open(started())
        waitFor("detail fetched") { detail.findViewById<TextView>(com.ui.order.R.id.tv_ddbh_content).text.isNotEmpty() }
        f.requireView().findViewById<TitleBarView>(com.ui.supply.R.id.title_bar).rightView.shown().apply { assertEquals("找货历史", text) }.performClick()
        val zhjl = open(started()) as FragmentActivity
        val history = zhjl.supportFragmentManager.fragments.filterIsInstance<OrderListQDFragment>().single()
        waitFor("history") { history.list().goods() == listOf("木材") }
    }

    @Test
    fun sortPanelPicksTheOrder() {
        val f = supply()
        waitFor("nearest first") { f.list().goods() == listOf("钢材", "木材") }
        val v = f.requireView()
        val sort = v.findViewById<TextView>(com.ui.supply.R.id.tv_sort).shown()
        sort.performClick()
        v.findViewById<View>(com.ui.supply.R.id.tv_tab1).shown()
        // tv_tab2 picks 秒抢好货, which reverses the order to newest first and hides the ll_tabs
        // panel.
        v.findViewById<TextView>(com.ui.supply.R.id.tv_tab2).shown().performClick()
        waitFor("newest first") { f.list().goods() == listOf("木材", "钢材") }
        assertEquals("秒抢好货", sort.text.toString())
        assertEquals(View.GONE, v.findViewById<View>(com.ui.supply.R.id.ll_tabs).visibility)
    }

    @Test
    fun filterFromTruckInfoIsAppliedToTheRequest() {
        val f = supply()
        waitFor("list") { f.list().goods().size == 2 }
        f.requireView().findViewById<View>(com.ui.supply.R.id.tv_filtrate).shown().performClick()
        val request = started()
        // The filter opens TruckInfoActivity with pageType 11.
        assertEquals(11, request.getIntExtra("pageType", 0))
        val truck = open(request) as TruckInfoActivity
        fun choose(rv: Int, vararg positions: Int) = positions.forEach {
            truck.findViewById<RecyclerView>(rv).row(it).findViewById<View>(com.ui.shipments.R.id.item_selected_tv).shown().performClick()
        }
        choose(com.ui.shipments.R.id.truck_info_long_rlv, 6)      // 6.8
        choose(com.ui.shipments.R.id.truck_info_type_rlv, 0)      // 平板
        choose(com.ui.shipments.R.id.truck_info_weight_rlv, 0)    // 0-5
        choose(com.ui.shipments.R.id.truck_info_use_rlv, 0)       // 整车
        truck.findViewById<View>(com.ui.shipments.R.id.address_add_btn).shown().performClick()
        val result = shadowOf(truck)
        // The result TruckInfoActivity set is handed back to main by hand, together with the
        // original request intent.
        shadowOf(main).receiveResult(request, result.resultCode, result.resultIntent)
        waitFor("filtered") { f.list().goods() == listOf("木材") }
        with(f.daySupplyRequest) {
            assertEquals(listOf(6.8), carLength)
            assertEquals(listOf("平板"), carType)
            assertEquals(listOf("0-5"), goodsWeight)
            assertEquals(listOf(1), carUseTypes)
            // No loading date is chosen, and the request carries -1 for it.
            assertEquals(-1, loadingDateType)
        }
    }
}
