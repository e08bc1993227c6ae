/*
 * Walks the customer-service page: each of its four tabs must load its own question list, a
 * question opens the answer page, and the call button starts a dial.
 */
package com.ui.services

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lib.framework.base.BaseApp
import com.ui.khfw.KhfwActivity
import com.ui.khfw.KhfwListFragment
import com.ui.mine.R
import com.ui.row
import com.ui.shown
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class CustomerServiceTest {

    private val kit = ServicesTestKit()

    @After
    fun tearDown() = kit.stop()

    @Test
    fun fourQuestionTabsOpenAnswersAndTheCallDials() {
        kit.signIn("13800002004")
        val page = kit.open<KhfwActivity>("/mine/activity/khfw")
        val pager = page.findViewById<ViewPager2>(R.id.view_pager)
        val firstTitles = listOf("如何注册账号？", "如何发布货源？", "运费产生纠纷怎么办？", "积分如何兑换商品？")
        firstTitles.forEachIndexed { i, title ->
            pager.currentItem = i
            // ViewPager2's FragmentStateAdapter tags each page's fragment "f" plus its item id,
            // which by default is its position, so "f$i" finds tab i. The lookup stays null-safe
            // until the fragment and its adapter exist.
            kit.waitUntil {
                (page.supportFragmentManager.findFragmentByTag("f$i") as KhfwListFragment?)?.mAdapter?.items?.firstOrNull()?.name == title
            }
        }
        pager.currentItem = 0
        // The first tab holds two questions; the second one, at row 1, is the question opened.
        kit.waitUntil { (page.supportFragmentManager.findFragmentByTag("f0") as KhfwListFragment?)?.mAdapter?.items?.size == 2 }
        val register = page.supportFragmentManager.findFragmentByTag("f0") as KhfwListFragment
        register.requireView().findViewById<RecyclerView>(R.id.rv_khfw_list).row(1).performClick()
        // Only the recorded intent is read: the answer page is named by class and gets the
        // question in "param0", but it is never built here.
        val answer = shadowOf(kit.app).nextStartedActivity
        assertEquals("com.ui.message.MessageTextActivity", answer.component!!.className)
        assertTrue(answer.getStringExtra("param0")!!.contains("收不到验证码怎么办？"))

        page.findViewById<TextView>(R.id.tv_call_service).shown().performClick()
        // ACTION_DIAL only fills in the dialer and needs no call permission; the number comes from
        // the page itself.
        val dial = shadowOf(kit.app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:400-555-0100", dial.dataString)
    }
}
