/*
 * Robolectric tests that MainActivity picks its bottom-navigation item and pager page from the
 * mainEnum extra, and that selecting each driver tab shows that tab's fragment. Each test starts a
 * fresh StubServer and points NetConfig.baseUrl at it, so requests made while the screens load
 * have a server to reach.
 */
package com.ui.main

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.lib.common.bean.MainEnum
import com.lib.network.NetConfig
import com.lib.stubserver.StubServer
import com.ui.main.databinding.ActivityMainBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer().start()
        NetConfig.baseUrl = server.baseUrl()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Starts the activity through resume and returns its binding, so the tests can read the bottom
     * bar and the pager.
     */
    private fun start(intent: Intent) = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().mBinding

    @Test
    fun theMainEnumExtraSelectsItsTab() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val plain: ActivityMainBinding = start(Intent(app, MainActivity::class.java))
        // Without the extra, the home item is selected and the pager is on page 0.
        assertEquals(listOf(R.id.main_home, 0), listOf(plain.mainBottom.selectedItemId, plain.mainViewpager.currentItem))

        val calls = start(Intent(app, MainActivity::class.java).putExtra("mainEnum", MainEnum.CALL_LOGS))
        // CALL_LOGS selects the call-logs item and page 2.
        assertEquals(listOf(R.id.main_call_logs, 2), listOf(calls.mainBottom.selectedItemId, calls.mainViewpager.currentItem))
    }

    @Test
    fun eachDriverTabOpensItsFragment() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        val tabs = listOf(MainEnum.HOME, MainEnum.SAME_DAY_SUPPLY, MainEnum.CALL_LOGS, MainEnum.MINE)
        tabs.forEachIndexed { i, tab ->
            main.mBinding.mainBottom.selectedItemId = tab.id
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(i, main.mBinding.mainViewpager.currentItem)
            // Pages are looked up by the tag f followed by the page index, so index i names the
            // page that this tab opened.
            val page = main.supportFragmentManager.findFragmentByTag("f$i")
            // isShown needs the view and all of its ancestors to be visible, so a page that was
            // created but is hidden fails with the tab's path as the message.
            assertTrue(tab.path, page?.view?.isShown == true)
        }
    }
}
