package com.ui.services

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lib.common.manager.UserManager
import com.lib.framework.base.BaseApp
import com.lib.model.bean.AppTypeEnum
import com.ui.message.MessageActivity
import com.ui.message.R
import com.ui.message.WaitDoneActivity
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
        for (i in 1..24) kit.endpoints.message(2005, 1, "通知$i", "系统消息$i", null)
        kit.endpoints.message(2005, 2003, "待办", "新订单待抢", "{\"order_id\":\"11\",\"order_status\":\"40\"}")
        kit.endpoints.message(9999, 1, "别人的", "不应出现", null)

        val messages = kit.open<MessageActivity>("/message/MessageActivity")
        val rows = messages.findViewById<RecyclerView>(R.id.message_list)
        kit.waitUntil { rows.adapter!!.itemCount == 20 }
        messages.mViewModel.getLoadMore()
        kit.waitUntil { rows.adapter!!.itemCount == 25 }

        val todos = kit.open<WaitDoneActivity>("/message/WaitDoneActivity")
        val todoRows = todos.findViewById<RecyclerView>(R.id.wait_done_list)
        kit.waitUntil { todoRows.adapter!!.itemCount == 1 }
        val row = kit.row(todoRows, 0)
        assertEquals("新订单待抢", row.findViewById<TextView>(R.id.item_message_content).text.toString())
        val action = row.findViewById<TextView>(R.id.item_wait_done_confirm)
        assertEquals("去抢单", action.text.toString())
        action.performClick()
        // 去抢单 opens the deposit page, which first asks an unverified driver to verify.
        assertEquals("com.ui.auth.main.AuthMainActivity", shadowOf(kit.app).nextStartedActivity.component!!.className)
    }
}
