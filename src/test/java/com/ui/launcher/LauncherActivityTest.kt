/*
 * Starts the app the way the launcher does and checks the privacy consent on first start. Agreeing
 * records consent, creates the speech utility again and opens MainActivity with four driver tabs.
 * Refusing closes the launcher without starting anything. Once consent is stored, the dialog is
 * skipped. A StubServer is started and set as the base URL before each test, so any request made
 * at start-up goes to it.
 */
package com.ui.launcher

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.app.driver.App
import com.iflytek.cloud.SpeechUtility
import com.lib.common.manager.UserManager
import com.lib.framework.R
import com.lib.network.NetConfig
import com.lib.stubserver.StubServer
import com.ui.main.MainActivity
import com.ui.shown
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {

    private lateinit var server: StubServer
    /**
     * Read afresh on each use, so it follows the application Robolectric builds for each test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        server = StubServer().start()
        NetConfig.baseUrl = server.baseUrl()
    }

    @After
    fun tearDown() = server.stop()

    /** Starts the manifest's launcher activity as Android does. */
    private fun launch() = Robolectric.buildActivity(
        LauncherActivity::class.java,
        app.packageManager.getLaunchIntentForPackage(app.packageName)
    ).setup().get()

    /**
     * Takes the next started intent off the queue, so later calls only see later starts.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    @Test
    fun firstStartShowsThePrivacyDialogAndAgreeingOpensTheDriverTabs() {
        // Confirms the manifest's application class is the driver App.
        assertTrue(app is App)
        // The utility from before consent is kept so it can be compared after agreeing.
        val msc = SpeechUtility.getUtility()
        val launcher = launch()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Nothing starts while the dialog waits for an answer.
        assertNull(nextStarted())

        // button1 is the dialog's positive button.
        dialog.findViewById<View>(R.id.button1).shown().performClick()
        // Runs the work posted by the click before its effects are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(UserManager.isAgreeProtocol())
        assertTrue(launcher.isFinishing)
        // A different SpeechUtility instance shows it was created again after consent.
        assertNotSame(msc, SpeechUtility.getUtility())

        val intent = nextStarted()!!
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val menu = main.findViewById<BottomNavigationView>(com.ui.main.R.id.main_bottom).menu
        // Tab titles are checked in menu order.
        assertEquals(listOf("首页", "当天货源", "通话记录", "我的"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
    }

    @Test
    fun disagreeingLeavesTheApp() {
        val launcher = launch()
        // button2 is the dialog's negative button.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button2).shown().performClick()
        assertTrue(launcher.isFinishing)
        assertFalse(UserManager.isAgreeProtocol())
        assertNull(nextStarted())
    }

    @Test
    fun aSecondStartGoesStraightToMain() {
        // Stored consent from an earlier run makes the launcher skip the dialog.
        UserManager.setAgreeProtocol(true)
        val launcher = launch()
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(launcher.isFinishing)
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
    }
}
