/*
 * Walks the shipping form end to end against the stub server: TabShipmentsFragment, reached by
 * route, and the CarPoolingActivity it opens. The first test presses submit after each field is
 * filled, and each press must stop at the toast for the next missing field, so the asserts follow
 * the order of the form's checks. Pickers are answered by returning a JSON extra through the
 * activity's shadow, and sections() reports which form sections are showing. waitFor polls the
 * looper until the stub server's OrderEndpoints records the order, and the tests then read the
 * stored fields back from the server.
 */
package com.ui.shipments

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lib.common.bean.AuthTypeEnum
import com.lib.common.getFragment
import com.lib.common.manager.NetManagerTest
import com.lib.framework.utils.gson.GsonUtils
import com.lib.model.bean.AddressBean
import com.lib.model.bean.OrderBean
import com.lib.stubserver.OrderEndpoints
import com.lib.stubserver.StubServer
import com.ui.shown
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The form's sections that show in its mode. */
internal fun View.sections() = listOf(R.id.item_shipments_function_layout, R.id.item_shipments_address_layout,
    R.id.item_shipments_driver_layout, R.id.item_shipments_bottom_layout, R.id.item_shipments_zx_yunfei)
    .filter { findViewById<View>(it).isShown }.map { resources.getResourceEntryName(it).removePrefix("item_shipments_") }

@RunWith(RobolectricTestRunner::class)
class TabShipmentsFragmentTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = NetManagerTest.signIn("13800000011")
        // The shipper's certificates stand approved (the certification screens are another job's).
        AuthTypeEnum.getList(AuthTypeEnum.MAIN)!!.forEach { it.status = "3" }
    }

    @After
    fun tearDown() {
        server.stop()
        // Clears AuthTypeEnum after the server stops, so the next test does not start with the
        // statuses forced in setUp.
        AuthTypeEnum.clear()
    }

    /**
     * Runs 300 ms of looper time. pick and toast use it after each step, and idleFor1s covers the
     * longer waits.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /**
     * Idles first so a toast posted by the last click has been shown. This returns the latest
     * toast, not necessarily a new one, so a repeated message reads the same as one left over from
     * an earlier step.
     */
    private fun toast(): String? {
        idle()
        return ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tip_toast_txt)?.text?.toString()
    }

    /**
     * Unlike the fixed idles, this waits in wall-clock time for work on other threads, such as the
     * stub server's reply, and runs the main looper between checks. It fails with the given label
     * after 10 s.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Taps view, then answers the screen it opened with extra = json. */
    private fun FragmentActivity.pick(view: View, extra: String, json: String) {
        // Idles a full second before the click, so work from the previous step has finished.
        idleFor1s()
        view.shown().performClick()
        // The click must have started a screen for result, because receiveResult sends the answer
        // back through that request.
        val opened = shadowOf(this).nextStartedActivityForResult.intent
        shadowOf(this).receiveResult(opened, Activity.RESULT_OK, Intent().putExtra(extra, json))
        idle()
    }

    private fun idleFor1s() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Builds an address as JSON with fixed coordinates, so only the city, region and street differ
     * between calls.
     */
    private fun address(city: String, region: String, street: String) = GsonUtils.toJson(AddressBean().apply {
        this.city = city; this.region = region; streetAddress = street; latitude = "23.1"; longitude = "113.3"
    })

    @Test
    fun submitChecksInOrderCreatesTheOrderAndResetsTheForm() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var form: Fragment? = null
        getFragment(activity, "/shipments/shipments/TabShipmentsFragment", 0) { form = it }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, form!!).commitNow()
        idle()
        val root = form!!.requireView()
        fun v(id: Int) = root.findViewById<View>(id)
        val confirm = v(R.id.item_shipments_confirm).shown()
        // An empty form shows three sections; bottom_layout appears only after the cargo is set,
        // and zx_yunfei stays hidden.
        assertEquals(listOf("function_layout", "address_layout", "driver_layout"), root.sections())

        // Each press below stops at the first missing item, so the toasts must come in this order:
        // route, cargo, truck, loading time, price, agreement.
        confirm.shown().performClick()
        assertEquals("请选择出发地和目的地", toast())

        val rows = root.findViewById<RecyclerView>(R.id.item_shipments_address_list)
        // Row 0 is the start and row 1 the destination, which matches the start_station and
        // end_station asserted on the stored order. findViewHolderForAdapterPosition returns only
        // bound holders, and the !! throws if a row is not laid out.
        fun row(i: Int) = rows.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.item_address_wxzdz_tv)
        activity.pick(row(0), "address", address("广州市", "白云区", "机场路1号"))
        activity.pick(row(1), "address", address("深圳市", "宝安区", "宝安大道2号"))
        // idleFor1s before each press lets the previous pick settle before the checks run again.
        idleFor1s(); confirm.shown().performClick()
        assertEquals("请输入货物信息", toast())

        // The cargo comes back as an OrderBean under "cargoInfo". Once it is set, the bottom
        // section appears.
        activity.pick(v(R.id.item_shipments_cargo), "cargoInfo", GsonUtils.toJson(OrderBean().apply {
            goodsName = "瓷砖"; goodsPacking = "托盘"; goodsWeight = listOf("10", "12"); carNum = 1
        }))
        assertEquals(listOf("function_layout", "address_layout", "driver_layout", "bottom_layout"), root.sections())
        idleFor1s(); confirm.shown().performClick()
        assertEquals("请选择车长和车型", toast())

        // The truck choice comes back as an OrderBean under the key "TruckInfo", spelled exactly
        // as here.
        activity.pick(v(R.id.item_shipments_truck), "TruckInfo", GsonUtils.toJson(OrderBean().apply {
            carLength = listOf(9.6); carType = listOf("高栏"); carUseType = 1
        }))
        idleFor1s(); confirm.shown().performClick()
        assertEquals("请选择装货时间", toast())

        idleFor1s(); v(R.id.item_shipments_add_time).shown().performClick()
        // The loading time is chosen in a popup window; pressing its ok_button with nothing
        // changed accepts what it shows.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.ok_button).shown().performClick()
        idleFor1s(); confirm.shown().performClick()
        assertEquals("请输入一口价或议价", toast())

        root.findViewById<EditText>(R.id.item_yfykj_content).shown().setText("3000")
        idleFor1s(); confirm.shown().performClick()
        assertEquals("请先同意协议", toast())

        v(R.id.tg_agreement).shown().performClick()
        idleFor1s(); confirm.shown().performClick()
        // The order is created on the stub server off the main thread, so the test polls until
        // OrderEndpoints holds one before it waits for the success toast.
        waitFor("createOrder") { OrderEndpoints.of(server).orders.isNotEmpty() }
        waitFor("发货成功") { toast() == "发货成功" }
        val order = OrderEndpoints.of(server).orders.values.single()
        // Each station is the city followed by the region, with no street: 广州市 plus 白云区 gives
        // 广州市白云区.
        assertEquals("广州市白云区", order.get("start_station").asString)
        assertEquals("深圳市宝安区", order.get("end_station").asString)
        assertEquals("瓷砖", order.get("goods_name").asString)
        assertEquals(40, order.get("status").asInt)
        // The form is empty again.
        idleFor1s(); confirm.shown().performClick()
        assertEquals("请选择出发地和目的地", toast())
        // It is listed in 发货中 and in the drivers' cargo search.
        com.ui.data.ShipmentsEnum.FHZ.getFragment(activity) { activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
        val fhz = activity.supportFragmentManager.fragments.filterIsInstance<com.ui.order.OrderListFragment>().single()
        waitFor("发货中") { fhz.mViewModel.mList.value?.map { it.id } == listOf(order.get("id").asLong) }
        // The same order must be the single result of a driver search posted to the stub server
        // with an empty JSON object as the body.
        assertEquals(order.get("id").asLong, com.google.gson.JsonParser.parseString(com.ui.cargo.CargoServer(server).post("app/driverSearchOrders", "{}")).asJsonArray.single().asJsonObject["id"].asLong)
    }

    @Test
    fun carPoolingShipsABulkOrderFromTheFormInBulkMode() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var form: Fragment? = null
        getFragment(host, "/shipments/shipments/TabShipmentsFragment", 0) { form = it }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, form!!).commitNow()
        idleFor1s()
        // item_tv_pc starts CarPoolingActivity with a plain start rather than for result, so
        // nextStartedActivity returns its intent.
        form!!.requireView().findViewById<View>(R.id.item_tv_pc).shown().performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.ui.activity.CarPoolingActivity", opened.component!!.className)
        val activity = Robolectric.buildActivity(com.ui.activity.CarPoolingActivity::class.java, opened).setup().get()
        idle()
        val root = activity.window.decorView
        fun v(id: Int) = root.findViewById<View>(id)
        val rows = root.findViewById<RecyclerView>(R.id.item_shipments_address_list)
        fun row(i: Int) = rows.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.item_address_wxzdz_tv)
        activity.pick(row(0), "address", address("广州市", "白云区", "机场路1号"))
        activity.pick(row(1), "address", address("深圳市", "宝安区", "宝安大道2号"))
        // In this mode only the address and driver sections show; function_layout is hidden.
        assertEquals(listOf("address_layout", "driver_layout"), root.sections())
        activity.pick(v(R.id.item_shipments_cargo), "cargoInfo", GsonUtils.toJson(OrderBean().apply {
            goodsName = "钢材"; goodsWeight = listOf("30"); carNum = 3
        }))
        activity.pick(v(R.id.item_shipments_truck), "TruckInfo", GsonUtils.toJson(OrderBean().apply {
            carLength = listOf(13.0); carType = listOf("平板"); carUseType = 2
        }))
        v(R.id.item_shipments_add_time).shown().performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.ok_button).shown().performClick()
        root.findViewById<EditText>(R.id.item_yfykj_content).shown().setText("9000")
        v(R.id.tg_agreement).shown().performClick()
        // The carpool form is filled in full before its only press, so no toast checks happen
        // here.
        idleFor1s(); v(R.id.item_shipments_confirm).shown().performClick()
        waitFor("发货成功") { toast() == "发货成功" }
        val order = OrderEndpoints.of(server).orders.values.single()
        assertEquals(3, order.get("order_type").asInt)
        // car_num repeats the carNum of 3 from the cargo pick.
        assertEquals(3, order.get("car_num").asInt)
    }
}
