/*
 * Robolectric tests of MineFragment as shown on MainActivity's MINE tab, once signed out and once
 * signed in. setUp takes its StubServer from MineTestKit, which also points the app at that
 * server; the signed-in test signs in on that server before the screen opens, so the header can
 * load the user. Clicks go through MineTestKit.tap. Each started page is checked with next, which
 * takes the next intent from the application's queue of started activities, so taps and next calls
 * must alternate in the same order.
 */
package com.ui.mine

import android.content.Intent
import android.view.View
import com.lib.common.bean.MainEnum
import com.lib.common.bean.OrderEnum
import com.lib.common.manager.UserManager
import com.lib.model.bean.UserBean
import com.lib.stubserver.StubServer
import com.ui.auth.my.MyAuthActivity
import com.ui.edit.EditProfileActivity
import com.ui.login.LoginActivity
import com.ui.main.MainActivity
import com.ui.mine.MineTestKit.next
import com.ui.mine.MineTestKit.tap
import com.ui.mine.MineTestKit.until
import com.ui.mine.databinding.ItemMineBinding
import com.ui.mine.databinding.MineFragmentMineBinding
import com.ui.order.OrderActivity
import com.ui.row
import com.ui.setting.main.SettingActivity
import androidx.databinding.DataBindingUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = MineTestKit.server()
    }

    @After
    fun tearDown() = server.stop()

    /** The app's main page on the 我的 tab. */
    private fun mineTab(): MineFragmentMineBinding {
        // setup() returns before the MineFragment and its binding exist, so until polls the
        // fragment manager until a MineFragment has a binding.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("mainEnum", MainEnum.MINE)).setup().get()
        var fragment: MineFragment? = null
        until { fragment = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull(); fragment?.mBinding != null }
        return fragment!!.mBinding!!
    }

    @Test
    fun signedOutHeaderOpensLogin() {
        // An empty UserBean makes the header show the signed-out texts.
        UserManager.user = UserBean()
        val b = mineTab()
        assertEquals("登录/注册", b.tvCertified.text)
        assertEquals("请先登录，才能联系货主哦！", b.tvDesc.text)
        assertEquals(View.GONE, b.tvPhone.visibility)
        b.ivUser.tap()
        next<LoginActivity>()
    }

    @Test
    fun signedInHeaderGridAndShortcuts() {
        val user = MineTestKit.signIn(server)
        val b = mineTab()
        // The nickname arrives from the server after the screen opens, so the test waits for it
        // rather than reading it at once.
        until { b.tvPhone.text == user.nickName }
        assertEquals("未认证", b.tvCertified.text)
        assertEquals("请先提交资料，才能联系货主哦！", b.tvDesc.text)

        // Binds an existing row of the outer list to reach its title and its inner grid.
        fun section(row: Int) = DataBindingUtil.bind<ItemMineBinding>(b.rvMine.row(row))!!
        val titles = (0 until b.rvMine.adapter!!.itemCount).map { section(it).tvTitle.text.toString() }
        assertEquals(listOf("运输订单", "常用工具", "优选活动", "平台规则"), titles)
        val orders = section(0).rvMineFunc
        assertEquals(5, orders.adapter!!.itemCount)
        orders.row(2).tap()
        // Item 2 of the order grid opens OrderActivity with param0 set to OrderEnum.YSZ's type.
        assertEquals(OrderEnum.YSZ.type, next<OrderActivity>().getIntExtra("param0", -1))
        // Every item of every section opens a page of its own (signed in, so not the login page).
        for (row in titles.indices) {
            val grid = section(row).rvMineFunc
            for (i in 0 until grid.adapter!!.itemCount) {
                grid.row(i).tap()
                // Each tap's intent is taken from the queue here, so the next calls after the loop
                // see only the header taps.
                val page = shadowOf(MineTestKit.app).nextStartedActivity?.component?.className
                assertTrue("row $row item $i opened $page", page != null && page != LoginActivity::class.java.name)
            }
        }

        b.tvCertified.tap()
        next<MyAuthActivity>()
        b.tvSetting.tap()
        next<SettingActivity>()
        b.tvEditProfile.tap()
        next<EditProfileActivity>()
    }
}
