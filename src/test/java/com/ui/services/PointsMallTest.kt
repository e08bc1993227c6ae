/*
 * Redeems a product for points end to end. The mall lists three products, and the second one's
 * details open the exchange page. An address is picked from the address book, and the exchange
 * charges points and creates a product order that the redemptions page lists. The user starts with
 * 100 points and owns address 9 (user 2002, the last four digits of the phone).
 */
package com.ui.services

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.lib.framework.base.BaseApp
import com.lib.framework.view.TitleBarView
import com.ui.activity.AddressListActivity
import com.ui.integral.exchange.ExchangeActivity
import com.ui.integral.mall.IntegralMallActivity
import com.ui.integral.order.IntegralOrderActivity
import com.ui.mine.R
import com.ui.row
import com.ui.shown
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class PointsMallTest {

    private val kit = ServicesTestKit()

    @After
    fun tearDown() = kit.stop()

    @Test
    fun exchangeAProductForPointsWithAnAddress() {
        // signIn returns the server's user record, so its points read after the exchange are the
        // server's balance.
        val user = kit.signIn("13800002002", points = "100")
        kit.endpoints.addresses.add(JsonObject().apply {
            addProperty("id", 9); addProperty("user_id", 2002); addProperty("recipient_name", "张三")
            addProperty("tel", "13900000000"); addProperty("city", "杭州市"); addProperty("region", "西湖区")
            addProperty("street_address", "文三路9号")
        })
        val mall = kit.open<IntegralMallActivity>("/mine/activity/kysc")
        val products = mall.findViewById<RecyclerView>(R.id.rv_list)
        kit.waitUntil { products.adapter!!.itemCount == 3 }

        products.row(1).performClick()
        val details = kit.next<Activity>().first
        // The button text shows the signed-in user's balance of 100.
        assertEquals("积分兑换（剩余100积分）", details.findViewById<TextView>(R.id.tv_submit).text.toString())
        details.findViewById<TextView>(R.id.tv_submit).shown().performClick()
        val exchange = kit.next<ExchangeActivity>().first
        assertEquals("车载充电器", exchange.findViewById<TextView>(R.id.tv_title).text.toString())

        exchange.findViewById<View>(R.id.cl_address).shown().performClick()
        // Robolectric does not pass a finished activity's result to a caller that was built
        // separately, so the picked address is handed to the exchange page by hand with
        // receiveResult.
        val (book, bookIntent) = kit.next<AddressListActivity>()
        kit.waitUntil { book.mAdapter.items.size == 1 }
        book.findViewById<RecyclerView>(com.ui.shipments.R.id.address_list_view).row(0).performClick()
        shadowOf(exchange).receiveResult(bookIntent, Activity.RESULT_OK, shadowOf(book).resultIntent)
        // The address line joins city, region and street; no province is seeded here.
        assertEquals("联系地址：杭州市西湖区文三路9号", exchange.findViewById<TextView>(R.id.tv_address).text.toString())

        exchange.findViewById<TextView>(R.id.tv_submit).shown().performClick()
        kit.waitUntil { exchange.isFinishing && kit.lastToast() == "兑换成功" }
        // 100 points less the product's cost leaves "20", so this product costs 80 on the server.
        assertEquals("20", user.get("points").asString)

        // The mall's title bar leads to the redemptions.
        mall.findViewById<TitleBarView>(R.id.title_bar).rightView.shown().performClick()
        // The redemptions page lists the one product order in status "待发货"; the server stored it
        // with address_id 9, from the picked address.
        val orders = kit.next<IntegralOrderActivity>().first
        kit.waitUntil { orders.findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount == 1 }
        val row = orders.findViewById<RecyclerView>(R.id.rv_list).row(0)
        assertEquals("待发货", row.findViewById<TextView>(R.id.tv_status).text.toString())
        assertEquals("车载充电器", row.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("车载充电器", kit.endpoints.productOrders.single().get("product_name").asString)
        assertEquals("9", kit.endpoints.productOrders.single().get("address_id").asString)
    }
}
