/*
 * Fills in and submits the buy, sell and rent demand forms, then checks what the server received.
 * Each form refuses an incomplete submit with a toast and accepts it once filled. The server's
 * demands list keeps the accepted forms in submit order, typed 1, 2 and 3.
 */
package com.ui.services

import android.app.Activity
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.lib.framework.base.BaseApp
import com.lib.framework.view.ItemShipmentsView
import com.ui.clickItem
import com.ui.mine.R
import com.ui.shown
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class CarDemandTest {

    private val kit = ServicesTestKit()

    @After
    fun tearDown() = kit.stop()

    /** Types into the row's field as a user would: the field must be on the screen. */
    private fun Activity.fill(id: Int, text: String) = findViewById<ItemShipmentsView>(id).getRightEditView().shown().setText(text)

    /**
     * Taps submit and waits for the given toast, which is the only sign of which check the page
     * reached; three seconds then pass on the looper before the next step.
     */
    private fun Activity.submitExpecting(toast: String) {
        findViewById<TextView>(R.id.tv_submit).shown().performClick()
        kit.waitUntil { kit.lastToast() == toast }
        kit.idle(Duration.ofSeconds(3))
    }

    @Test
    fun buySellAndRentDemandsReachTheServer() {
        kit.signIn("13800002003")
        val buy = kit.open<Activity>("/mine/activity/buy_car")
        buy.fill(R.id.item_buy_car_brand, "解放")
        // Only the brand is filled, so the buy form stops at "请填写完整信息" and sends nothing; type and
        // price complete it.
        buy.submitExpecting("请填写完整信息")
        buy.fill(R.id.item_buy_car_type, "J6P")
        buy.fill(R.id.item_buy_car_price, "300000")
        buy.submitExpecting("提交成功")

        val sell = kit.open<Activity>("/mine/activity/sell_car")
        sell.fill(R.id.item_buy_car_brand, "东风")
        sell.fill(R.id.item_buy_car_type, "天龙")
        sell.fill(R.id.item_buy_car_price, "150000")
        sell.submitExpecting("提交成功")

        val rent = kit.open<Activity>("/mine/activity/wyzc")
        rent.submitExpecting("请填写完整信息")
        rent.fill(R.id.item_buy_car_brand, "重汽")
        rent.fill(R.id.item_buy_car_type, "豪沃")
        rent.fill(R.id.item_buy_car_count, "2")
        // With brand, type and count filled, the rent form still lacks a date, which has its own
        // check.
        rent.submitExpecting("请选择时间")
        rent.findViewById<ItemShipmentsView>(R.id.item_buy_car_date).shown().performClick()
        // The date row opens a dialog whose content is a ListView of days; clicking item 1 picks
        // the second entry, which fills car_date.
        val days = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ListView
        days.clickItem(1)
        rent.submitExpecting("提交成功")

        // Each demand carries its type and a nested "demand" object; the rent form sends its count
        // as car_days, so it arrives as "2".
        val demands = kit.endpoints.demands.map { it.get("type").asInt to it.getAsJsonObject("demand") }
        assertEquals(listOf(1, 2, 3), demands.map { it.first })
        assertEquals("300000", demands[0].second.get("car_price").asString)
        assertEquals("150000", demands[1].second.get("car_price").asString)
        assertEquals("2", demands[2].second.get("car_days").asString)
        assertTrue(demands[2].second.get("car_date").asString.isNotEmpty())
    }
}
