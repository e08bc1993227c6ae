/*
 * Covers the blocked-driver pages. The list page opens the search page, where a driver found by
 * phone is blocked; the driver is then unblocked from the list, and in pick mode is handed back to
 * the caller instead of being blocked. blocked reads the server's blacklist for user 2006 afresh
 * on each call, so each check sees the state after the last reply. Pages are started through
 * DRouter and built from the intent the app recorded.
 */
package com.ui.services

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.didi.drouter.api.DRouter
import com.google.gson.JsonObject
import com.lib.framework.base.BaseApp
import com.ui.mine.R
import com.ui.pbsj.AddPbsjActivity
import com.ui.pbsj.PbsjActivity
import com.ui.row
import com.ui.shown
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class BlockedDriversTest {

    private val kit = ServicesTestKit()

    @After
    fun tearDown() = kit.stop()

    /**
     * Types into the search field and taps search; shown() makes a hidden field fail the test
     * rather than be filled.
     */
    private fun AddPbsjActivity.search(text: String) {
        findViewById<EditText>(R.id.et_search).shown().setText(text)
        findViewById<TextView>(R.id.tv_search).shown().performClick()
    }

    @Test
    fun searchBlockUnblockAndPick() {
        kit.signIn("13800002006")
        // The server looks users up by phone in usersByTel, so this record is what a search for
        // "13900003001" returns; its id 3001 is what lands in the blacklist.
        kit.server.usersByTel["13900003001"] = JsonObject().apply {
            addProperty("id", 3001); addProperty("tel", "13900003001"); addProperty("nick_name", "王师傅")
        }
        val blocked = { kit.endpoints.blacklist[2006L].orEmpty().toSet() }

        DRouter.build("/mine/activity/pbsj").start(kit.app)
        // The list page is built by hand rather than with kit.open, so that its controller stays
        // at hand for the pause and resume below.
        val page = Robolectric.buildActivity(PbsjActivity::class.java, shadowOf(kit.app).nextStartedActivity).setup()
        val rows = page.get().findViewById<RecyclerView>(R.id.rv_list)
        page.get().findViewById<TextView>(R.id.tv_call_service).shown().apply { assertEquals("新增屏蔽司机", text) }.performClick()
        val add = kit.next<AddPbsjActivity>().first
        add.search("")
        kit.waitUntil { kit.lastToast() == "请输入搜索内容" }
        add.search("13900003001")
        val found = add.findViewById<RecyclerView>(R.id.rv_list)
        kit.waitUntil { found.adapter!!.itemCount == 1 }
        found.row(0).findViewById<TextView>(R.id.tv_status).shown().performClick()
        kit.waitUntil { kit.lastToast() == "屏蔽成功" }
        assertEquals(setOf(3001L), blocked())

        // The test relies on the list loading again on resume, which brings in the driver just
        // blocked.
        page.pause().resume()
        kit.waitUntil { rows.adapter!!.itemCount == 1 }
        kit.idle(Duration.ofSeconds(3))
        rows.row(0).findViewById<TextView>(R.id.tv_status).shown().performClick()
        kit.waitUntil { kit.lastToast() == "设置成功" }
        assertEquals(0, rows.adapter!!.itemCount)
        assertTrue(blocked().isEmpty())

        // Pick mode (an order picking its driver) hands the driver back instead.
        DRouter.build("/mine/activity/add_pbsj").putExtra("pageType", 1).start(kit.app)
        val pick = kit.next<AddPbsjActivity>().first
        pick.search("13900003001")
        val picked = pick.findViewById<RecyclerView>(R.id.rv_list)
        kit.waitUntil { picked.adapter!!.itemCount == 1 }
        picked.row(0).findViewById<TextView>(R.id.tv_status).shown().performClick()
        assertTrue(pick.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(pick).resultCode)
        assertTrue(shadowOf(pick).resultIntent.getStringExtra("driverInfo")!!.contains("13900003001"))
        assertTrue(blocked().isEmpty())
    }
}
