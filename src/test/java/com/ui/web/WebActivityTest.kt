/*
 * Checks WebActivity with a stub server from MineTestKit, using an agreement page opened by
 * WebEnum and a course page opened by PageEnum with a CourseBean. started() builds the activity
 * from the queued intent, and until polls a condition. The web view is reached through mAgentWeb
 * and inspected with its Robolectric shadow.
 */
package com.ui.web

import android.view.KeyEvent
import com.lib.common.PageEnum
import com.lib.common.bean.WebEnum
import com.lib.model.bean.CourseBean
import com.lib.stubserver.MineEndpoints
import com.lib.stubserver.StubServer
import com.ui.mine.MineTestKit
import com.ui.mine.MineTestKit.started
import com.ui.mine.MineTestKit.until
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = MineTestKit.server()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun agreementShowsItsUrlAndTitle_backWalksTheHistory() {
        WebEnum.YHYSXY.start()
        val page = started<WebActivity>()
        val web = page.mAgentWeb!!.webCreator.webView
        assertEquals("用户隐私协议", page.mBinding.titleBar.getTitleView().text)
        assertEquals(WebEnum.YHYSXY.driverUrl, web.url)

        shadowOf(web).setCanGoBack(true) // a link was followed
        // While the shadow reports canGoBack, Back steps through the web history and
        // goBackInvocations counts each step; once it reports false, Back finishes the activity.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, null)
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertTrue(!page.isFinishing)
        shadowOf(web).setCanGoBack(false)
        page.onKeyDown(KeyEvent.KEYCODE_BACK, null)
        assertTrue(page.isFinishing)
    }

    @Test
    fun courseShowsItsNameAndHtml() {
        val id = MineEndpoints.of(server).addCourse("安全驾驶", "<p>系好安全带</p>")
        // Only the course id is passed, and the title and HTML arrive from the stub server, so the
        // test waits on the title.
        PageEnum.WEB_ACTIVITY_WEB.start(mapOf("CourseBean" to CourseBean(id = id)))
        val page = started<WebActivity>()
        until { page.mBinding.titleBar.getTitleView().text == "安全驾驶" }
        val html = shadowOf(page.mAgentWeb!!.webCreator.webView).lastLoadDataWithBaseURL.data
        // The course HTML must sit inside a body element in the data passed to
        // loadDataWithBaseURL. The message argument prints the whole HTML when the assert fails.
        assertTrue(html, html.contains("<body><p>系好安全带</p></body>"))
    }
}
