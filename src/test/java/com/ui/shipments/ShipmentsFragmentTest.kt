/*
 * Drives the shipments host fragment under Robolectric against a stub server that is signed in
 * before the test and stopped after it. The test writes two badge flags to DataStoreUtils before
 * the fragment exists, resolves the fragment by route through getFragment, and attaches it to a
 * bare FragmentActivity. It then checks the pager, the tab labels and the badges. Clicking the two
 * header buttons must start the message screens and clear both badges. Posting on the FlowBus
 * "fahuo_chenggong" channel must move the pager to its second page.
 */
package com.ui.shipments

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.lib.common.getFragment
import com.lib.common.manager.NetManagerTest
import com.lib.framework.base.flow.FlowBus
import com.lib.framework.utils.DataStoreUtils
import com.lib.stubserver.StubServer
import com.ui.shown
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ShipmentsFragmentTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = NetManagerTest.signIn("13800000012")
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Runs every main-looper task due within the next 500 ms of Robolectric clock, so delayed
     * posts on the main thread have run before an assert reads the views.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    @Test
    fun tabHostShowsThreeTabsOpensMessagesAndToDosAndJumpsToShippingAfterAShipment() {
        // The writes are wrapped in runBlocking so they finish before the fragment is created and
        // reads the flags for the first time.
        runBlocking {
            DataStoreUtils.putData("MessageRed", true)
            DataStoreUtils.putData("WaitDoneRed", true)
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var host: Fragment? = null
        // The !! on the next line throws if this callback has not run by the time getFragment
        // returns.
        getFragment(activity, "/main/fragment/shipments") { host = it }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host!!).commitNow()
        idle()
        val root = host!!.requireView()
        val pager = root.findViewById<ViewPager2>(R.id.view_pager)
        assertEquals(3, pager.adapter!!.itemCount)
        // Collects the text of every TextView below a view, depth-first in child order, so the
        // indicator's tab titles come back in display order.
        fun View.texts(): List<String> = if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
            else listOfNotNull((this as? TextView)?.text?.toString())
        assertEquals(listOf("发货", "发货中", "发货历史"), root.findViewById<View>(R.id.magic_indicator).texts())
        assertEquals(0, pager.currentItem)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.tv_message_red).visibility)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.tv_wait_done_red).visibility)

        val app = shadowOf(RuntimeEnvironment.getApplication())
        // nextStartedActivity pops queued intents one at a time, so each click is checked only
        // against the intent it started.
        root.findViewById<View>(R.id.tv_message_btn).shown().performClick()
        assertEquals("com.ui.message.MessageActivity", app.nextStartedActivity.component!!.className)
        root.findViewById<View>(R.id.tv_wait_done_btn).shown().performClick()
        assertEquals("com.ui.message.WaitDoneActivity", app.nextStartedActivity.component!!.className)
        // Idling lets the badge updates posted after the clicks run before visibility is read.
        idle()
        assertEquals(View.INVISIBLE, root.findViewById<View>(R.id.tv_message_red).visibility)
        assertEquals(View.INVISIBLE, root.findViewById<View>(R.id.tv_wait_done_red).visibility)

        // A post on this channel must switch the pager from page 0 to page 1.
        runBlocking { FlowBus.with<Boolean>("fahuo_chenggong").post(true) }
        idle()
        assertEquals(1, pager.currentItem)
    }
}
