/*
 * Opens the remaining mine pages in one test. The rules and notices tabs load their questions,
 * legal aid needs both fields and sends the demand, and tracks load into a WebView. Navigation
 * needs a map app installed, and four plain pages just stay open. firstQuestion returns null until
 * the tab's fragment and list exist, so it is polled with waitUntil.
 */
package com.ui.services

import android.app.Activity
import android.content.pm.PackageInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.lib.framework.base.BaseApp
import com.ui.khfw.KhfwListFragment
import com.ui.mine.R
import com.ui.shown
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class OtherMinePagesTest {

    private val kit = ServicesTestKit()

    @After
    fun tearDown() = kit.stop()

    /**
     * Switches the tab and reads at once: on the first calls the fragment may not exist yet, and
     * each waitUntil round repeats both steps.
     */
    private fun FragmentActivity.firstQuestion(tab: Int): String? {
        findViewById<ViewPager2>(R.id.view_pager).currentItem = tab
        return (supportFragmentManager.findFragmentByTag("f$tab") as KhfwListFragment?)?.mAdapter?.items?.firstOrNull()?.name
    }

    @Test
    fun rulesNoticesLegalAidTracksNavigationAndPlainPages() {
        kit.signIn("13800002007")
        val rules = kit.open<FragmentActivity>("/mine/activity/gzzx")
        kit.waitUntil { rules.firstQuestion(0) == "司机接单规则" }
        kit.waitUntil { rules.firstQuestion(1) == "平台服务协议" }
        val notices = kit.open<FragmentActivity>("/mine/activity/wggs")
        kit.waitUntil { notices.firstQuestion(0) == "违规公示：虚假接单" }

        val aid = kit.open<Activity>("/mine/activity/flyz")
        // Only et_text is filled, so submit stops at the check for the second field; the demand
        // sent later is et_text1's text.
        aid.findViewById<EditText>(R.id.et_text).shown().setText("运费被拖欠")
        aid.findViewById<TextView>(R.id.submit).shown().performClick()
        kit.waitUntil { kit.lastToast() == "请输入您的要求事项" }
        kit.idle(Duration.ofSeconds(3))
        aid.findViewById<EditText>(R.id.et_text1).shown().setText("协助追回运费")
        aid.findViewById<TextView>(R.id.submit).shown().performClick()
        kit.waitUntil { aid.isFinishing && kit.lastToast() == "提交成功" }
        assertEquals("协助追回运费", kit.endpoints.legalAids.single().get("demand").asString)

        val tracks = kit.open<Activity>("/mine/activity/fhgj")
        // The tracks page loads its content with loadDataWithBaseURL, and the shadow keeps the
        // last call, so the check looks in that data.
        kit.waitUntil { shadowOf(tracks.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL?.data?.contains("发货轨迹") == true }

        val board = kit.open<FragmentActivity>("/mine/activity/gjkb")
        kit.waitUntil { board.supportFragmentManager.findFragmentByTag("f0") != null }

        kit.idle(Duration.ofSeconds(3))
        // Without the map app's package the navigation page finishes at once with a toast. Once
        // the package is registered with the shadow package manager, the page finishes by starting
        // an amapuri route intent.
        val noMap = kit.open<Activity>("/mine/activity/dhcjq")
        assertTrue(noMap.isFinishing)
        kit.waitUntil { kit.lastToast() == "请先安装高德地图" }
        shadowOf(kit.app.packageManager).installPackage(PackageInfo().apply { packageName = "com.autonavi.minimap" })
        val nav = kit.open<Activity>("/mine/activity/dhcjq")
        assertTrue(nav.isFinishing)
        assertEquals("amapuri://route/plan/?dev=0&t=7", shadowOf(kit.app).nextStartedActivity.dataString)

        // Each plain page must still be open after setup; the path is the assertion's message, so
        // a failure names the page.
        for (path in listOf("/mine/activity/skxx", "/mine/activity/bx", "/mine/activity/etc", "/mine/activity/yhjy")) {
            assertFalse(path, kit.open<Activity>(path).isFinishing)
        }
    }
}
