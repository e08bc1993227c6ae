/*
 * Drives SettingActivity under Robolectric against a stub server that is made fresh for each test
 * and stopped after it. Each test opens the page the way the app does and then takes the started
 * activity. It clicks rows by their visible text and checks what follows: the web page titles, the
 * cache label, the toasts and the sign-in state.
 */
package com.ui.setting

import android.view.View
import com.lib.common.PageEnum
import com.lib.common.manager.UserManager
import com.lib.framework.utils.FileUtils
import com.lib.model.bean.UserBean
import com.lib.stubserver.StubServer
import com.ui.mine.MineTestKit
import com.ui.mine.MineTestKit.clickText
import com.ui.mine.MineTestKit.started
import com.ui.mine.MineTestKit.toast
import com.ui.mine.MineTestKit.until
import com.ui.setting.main.SettingActivity
import com.ui.web.WebActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = MineTestKit.server()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * PageEnum.SETTING.start() launches the page, and MineTestKit.started() hands back the
     * activity that launch produced.
     */
    private fun open(): SettingActivity {
        PageEnum.SETTING.start()
        return started()
    }

    @Test
    fun agreementsCacheVersionAndLogOut() {
        MineTestKit.signIn(server)
        // A 4096-byte file in the cache dir makes the cache non-empty, so the clear below has
        // something real to delete.
        val junk = File(FileUtils.cacheDir, "junk").apply { writeBytes(ByteArray(4096)) }
        val page = open()
        val b = page.mBinding
        assertEquals(View.VISIBLE, b.layoutZhzx.visibility)
        assertEquals(View.VISIBLE, b.layoutTcdl.visibility)
        val app = MineTestKit.app
        assertEquals("v1.0.1", b.tvAppVersion.text.toString()) // the manifest's versionName
        // Each pair holds the row text to click and the title bar text the opened WebActivity must
        // show.
        for ((row, title) in listOf("隐私政策" to "用户隐私协议", "用户协议" to "平台用户协议", "第三方信息共享清单" to "第三方信息共享清单")) {
            b.root.clickText(row)
            assertEquals(title, started<WebActivity>().mBinding.titleBar.getTitleView().text)
        }

        // The label must equal FileUtils.getCacheSize() both before and after the clear, so the
        // page has to refresh it once the clear is done.
        assertEquals(FileUtils.getCacheSize(), b.tvCache.text)
        b.root.clickText("清除缓存")
        // The clear is confirmed by its toast, so the file check waits for the toast before
        // running.
        until { toast() == "缓存清理成功" }
        assertFalse(junk.exists())
        assertEquals(FileUtils.getCacheSize(), b.tvCache.text)

        b.root.clickText("退出登录")
        assertFalse(UserManager.isLogin())
        assertTrue(page.isFinishing)
    }

    @Test
    fun signedOutShowsNoAccountRows() {
        // A blank UserBean counts as signed out, and both account rows must then be hidden.
        UserManager.user = UserBean()
        val b = open().mBinding
        assertEquals(View.GONE, b.layoutZhzx.visibility)
        assertEquals(View.GONE, b.layoutTcdl.visibility)
    }

    @Test
    fun deletingTheAccountSignsOut() {
        val user = MineTestKit.signIn(server)
        val page = open()
        page.mBinding.root.clickText("注销账号")
        // The test polls until the page has closed and the toast has shown, then checks that the
        // user is also gone from the server's usersByTel.
        until { page.isFinishing && toast() == "提交成功" }
        assertFalse(UserManager.isLogin())
        assertNull(server.usersByTel[user.tel])
    }
}
