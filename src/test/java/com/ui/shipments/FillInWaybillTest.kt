/*
 * Checks the waybill screen used when shipping through a chosen company. The screen starts with
 * two stops and a company whose weight and volume rates set the price. The cargo and truck screens
 * are not opened for real; they are answered with stubbed JSON results. The time popup is then
 * confirmed and the agreement ticked. The test follows which sections appear as the data arrives,
 * and after submitting it reads back the one order on the stub server to check its type, company
 * and price.
 */
package com.ui.shipments

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lib.common.PageEnum
import com.lib.common.bean.AuthTypeEnum
import com.lib.common.manager.NetManagerTest
import com.lib.framework.utils.gson.GsonUtils
import com.lib.model.bean.AddressBean
import com.lib.model.bean.DepartmentBean
import com.lib.model.bean.ItemAddressState
import com.lib.model.bean.OrderBean
import com.lib.stubserver.OrderEndpoints
import com.lib.stubserver.StubServer
import com.ui.activity.FillInWaybillActivity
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

@RunWith(RobolectricTestRunner::class)
class FillInWaybillTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = NetManagerTest.signIn("13800000016")
        // Every MAIN auth entry gets status "3", the same value that ShipmentPicksTest passes to
        // review() to approve a certificate. This way the submit is not stopped for missing
        // certification, and tearDown clears the list again.
        AuthTypeEnum.getList(AuthTypeEnum.MAIN)!!.forEach { it.status = "3" }
    }

    @After
    fun tearDown() {
        server.stop()
        AuthTypeEnum.clear()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Idles so the view is ready, taps it, and then answers the screen it opened for a result with
     * RESULT_OK and the json under extra. Reading nextStartedActivityForResult consumes that
     * start, so later reads see only newer starts.
     */
    private fun FragmentActivity.pick(view: View, extra: String, json: String) {
        idle()
        view.shown().performClick()
        val opened = shadowOf(this).nextStartedActivityForResult.intent
        shadowOf(this).receiveResult(opened, Activity.RESULT_OK, Intent().putExtra(extra, json))
        idle()
    }

    /**
     * Builds a filled stop row: addressEmpty = false marks the stop as set, and the region and
     * street text are what the form shows.
     */
    private fun stop(city: String, region: String) = ItemAddressState().apply {
        mAddressBean = AddressBean().apply { this.city = city; this.region = region; streetAddress = "路1号" }
        regionName = city + region; addressName = "路1号"; addressEmpty = false
    }

    @Test
    fun waybillPricesTheCargoByTheCompanyRateAndShipsToTheCompany() {
        val company = DepartmentBean(id = 2, dep_name = "安运专线", weight = "180", volume = "90")
        PageEnum.FILL_IN_WAYBILL_ACTIVITY.start(mapOf(
            "zAddress" to stop("广州市", "白云区"), "xAddress" to stop("深圳市", "宝安区"), "company" to company))
        val activity = Robolectric.buildActivity(FillInWaybillActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        idle()
        val root = activity.window.decorView
        // Before any cargo is known, no optional section is shown.
        assertEquals(listOf<String>(), root.sections())

        // The cargo gives a weight range of 10–12 and a volume range of 20–30, and the upper ends
        // feed the price checked below.
        activity.pick(root.findViewById(R.id.item_shipments_cargo), "cargoInfo", GsonUtils.toJson(OrderBean().apply {
            goodsName = "瓷砖"; goodsWeight = listOf("10", "12"); goodsVolume = listOf("20", "30")
        }))
        // Once cargo is set, the bottom block and the company freight section appear.
        assertEquals(listOf("bottom_layout", "zx_yunfei"), root.sections())
        // max(12 吨 × 180, 30 方 × 90) = 2700
        assertEquals("2700", root.findViewById<EditText>(R.id.item_dhyj_content).text.toString())

        activity.pick(root.findViewById(R.id.item_shipments_truck), "TruckInfo", GsonUtils.toJson(OrderBean().apply {
            carLength = listOf(9.6); carType = listOf("高栏"); carUseType = 1
        }))
        root.findViewById<View>(R.id.item_shipments_add_time).shown().performClick()
        // Confirms the loading-time popup without changing its picks.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.ok_button).shown().performClick()
        root.findViewById<View>(R.id.tg_agreement).shown().performClick()
        idle()
        root.findViewById<View>(R.id.item_shipments_confirm).shown().performClick()

        fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tip_toast_txt)?.text?.toString()
        val end = System.currentTimeMillis() + 10_000
        while (!(activity.isFinishing && toast() == "发货成功") && System.currentTimeMillis() < end) { idle(); Thread.sleep(10) }
        assertEquals("发货成功", toast())
        // Using single() also asserts that exactly one order was created.
        val order = OrderEndpoints.of(server).orders.values.single()
        assertEquals(2, order.get("order_type").asInt)
        // company_id must equal the id of the DepartmentBean passed in, and the price must be the
        // computed 2700 unchanged.
        assertEquals(2, order.get("company_id").asInt)
        assertEquals("2700", order.get("remark_tel_price").asString)
    }
}
