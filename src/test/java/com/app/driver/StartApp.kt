/*
 * Drives a full app start under Robolectric. It points the network config at a stub server,
 * launches the launcher activity and clicks the dialog's button1. It then launches the activity
 * that click started and prints its tabs and current page. texts gathers visible, non-blank
 * strings from a view tree, and start turns an intent into a set-up activity.
 */
package com.app.driver

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lib.network.NetConfig
import com.lib.stubserver.StubServer
import com.ui.shown
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The start command of the README ("Start the app"), not a test: App starts, then the manifest's
 * launcher activity against the stand-in server; it agrees to the privacy dialog and prints what
 * the main screen shows. Run: mvn -B -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val server = StubServer().start()
        NetConfig.baseUrl = server.baseUrl()
        val app = ApplicationProvider.getApplicationContext<Application>()
        println("App: ${app.javaClass.name}, server: ${server.baseUrl()}")

        // getLaunchIntentForPackage yields null when no launcher activity is declared, and !! then
        // throws.
        val launcher = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val dialog = ShadowDialog.getLatestDialog()
        println("${launcher.javaClass.simpleName} shows: ${texts(dialog.window!!.decorView)}")
        dialog.findViewById<View>(com.lib.framework.R.id.button1).shown().performClick()
        // Runs the work the click posted to the main looper, so its activity start is recorded
        // before it is read.
        idle()

        val main = start(shadowOf(app).nextStartedActivity) as FragmentActivity
        idle()
        val bottom = main.findViewById<BottomNavigationView>(com.ui.main.R.id.main_bottom)
        val pager = main.findViewById<ViewPager2>(com.ui.main.R.id.main_viewpager)
        val menu = bottom.menu
        println("${main.javaClass.simpleName} tabs: ${(0 until menu.size()).map { menu.getItem(it).title }}")
        println("selected tab: ${menu.findItem(bottom.selectedItemId)?.title}")
        // ViewPager2's fragment adapter tags each page fragment as f plus its item id, so this
        // lookup assumes item ids equal positions.
        val page = main.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")
        println("it shows: ${page?.view?.let { texts(it) }}")
        server.stop()
    }

    private fun start(intent: android.content.Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() takes the activity through creation to a resumed, visible state.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun texts(view: View): List<String> = when {
        // A hidden view ends the walk for its whole subtree; for a shown layout with a visible "A"
        // label and a gone "B" label, the result is [A].
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
