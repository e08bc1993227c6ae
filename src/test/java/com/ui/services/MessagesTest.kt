/*
 * Checks the message and to-do lists for a driver. Messages come in pages of twenty, only the
 * signed-in user's messages show, and a to-do tied to an order offers the action that fits the
 * order's current status. Each test sets the app type to DRIVER, and tearDown sets it back to
 * OWNER before stopping the server.
 */
package com.ui.services

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.lib.common.manager.UserManager
import com.lib.framework.base.BaseApp
import com.lib.model.bean.AppTypeEnum
import com.lib.stubserver.OrderEndpoints
import com.ui.message.MessageActivity
import com.ui.message.R
import com.ui.message.WaitDoneActivity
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
class MessagesTest {

    private val kit = ServicesTestKit()

    @After
    fun tearDown() {
        UserManager.setAppType(AppTypeEnum.OWNER)
        kit.stop()
    }

    @Test
    fun messagesPageByTwentyAndAToDoOffersItsOrderAction() {
        kit.signIn("13800002005")
        UserManager.setAppType(AppTypeEnum.DRIVER) // as the driver app sets it on start
        // User 2005 gets 24 messages plus the to-do, 25 in all; the one for user 9999 must not
        // count. The list should show twenty on the first page and five more after getLoadMore,
        // never 26.
        for (i in 1..24) kit.endpoints.message(2005, 1, 1, "通知$i", "系统消息$i", null)
        kit.endpoints.message(2005, 2, 2003, "待办", "新订单待抢", "{\"order_id\":\"11\",\"order_status\":\"40\"}")
        kit.endpoints.message(9999, 1, 1, "别人的", "不应出现", null)

        val messages = kit.open<MessageActivity>("/message/MessageActivity")
        val rows = messages.findViewById<RecyclerView>(R.id.message_list)
        kit.waitUntil { rows.adapter!!.itemCount == 20 }
        messages.mViewModel.getLoadMore()
        kit.waitUntil { rows.adapter!!.itemCount == 25 }
        // Each row is titled by its message's type: the to-do is an order message.
        assertEquals(listOf("订单消息", "系统消息"), (0..1).map { rows.row(it).findViewById<TextView>(R.id.item_message_tv).text.toString() })

        val todos = kit.open<WaitDoneActivity>("/message/WaitDoneActivity")
        val todoRows = todos.findViewById<RecyclerView>(R.id.wait_done_list)
        kit.waitUntil { todoRows.adapter!!.itemCount == 1 }
        val row = todoRows.row(0)
        assertEquals("新订单待抢", row.findViewById<TextView>(R.id.item_message_content).text.toString())
        val action = row.findViewById<TextView>(R.id.item_wait_done_confirm)
        assertEquals("去抢单", action.text.toString())
        action.shown().performClick()
        // 去抢单 opens the deposit page, which first asks an unverified driver to verify.
        assertEquals("com.ui.auth.main.AuthMainActivity", shadowOf(kit.app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aToDoOffersTheActionOfItsOrdersCurrentStatus() {
        kit.signIn("13800002005")
        UserManager.setAppType(AppTypeEnum.DRIVER)
        // Order 501 goes straight into the order endpoints' map, under the server's lock since the
        // server answers on other threads. Status 110 with this driver makes the to-do offer
        // "完成送达".
        val order = JsonObject().apply { addProperty("id", 501L); addProperty("status", 110); addProperty("driver_user_id", 2005L) }
        synchronized(kit.server) { OrderEndpoints.of(kit.server).orders[501L] = order }
        kit.endpoints.message(2005, 2, 2003, "待办", "请确认送达", "{\"order_id\":\"501\",\"order_status\":\"110\"}")

        val todos = kit.open<WaitDoneActivity>("/message/WaitDoneActivity")
        val todoRows = todos.findViewById<RecyclerView>(R.id.wait_done_list)
        kit.waitUntil { todoRows.adapter!!.itemCount == 1 }
        val action = todoRows.row(0).findViewById<TextView>(R.id.item_wait_done_confirm)
        assertEquals("完成送达", action.text.toString())
        // One second passes, and then a to-do with no order is seeded, so it is the newer of the
        // two when the list reloads after the confirm.
        kit.idle(java.time.Duration.ofSeconds(1))
        kit.endpoints.message(2005, 2, 2003, "待办", "请核对运单", null)
        action.shown().performClick()
        kit.waitUntil { kit.lastToast() == "确认成功" }
        // The confirm moves the stored order on the server from 110 to 120.
        assertEquals(120, order["status"].asInt)
        // Reloaded, the newer to-do without an order takes the first row and shows no button, and
        // the order's to-do reads the order at 120, where the driver has nothing to do.
        kit.waitUntil { todoRows.adapter!!.itemCount == 2 }
        assertEquals("请核对运单", todoRows.row(0).findViewById<TextView>(R.id.item_message_content).text.toString())
        assertEquals(listOf(View.GONE, View.GONE), (0..1).map { todoRows.row(it).findViewById<TextView>(R.id.item_wait_done_confirm).visibility })
    }
}
