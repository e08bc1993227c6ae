/*
 * Checks the View.onClick extension. Clicks that come within the interval are dropped, and a later
 * onClick call replaces the earlier action instead of adding a second one.
 */
package com.lib.framework.ext

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewExtTest {

    @Test
    fun clicksWithinTheIntervalAreDropped() {
        val view = View(ApplicationProvider.getApplicationContext())
        var clicks = 0
        // With a 1000 ms interval, the second click right after the first is dropped.
        view.onClick(1000L) { clicks++ }
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)

        // Advancing the looper clock by 1001 ms moves past the interval, so the next click counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001))
        view.performClick()
        assertEquals(2, clicks)
    }

    @Test
    fun aLaterOnClickReplacesTheEarlierAction() {
        val view = View(ApplicationProvider.getApplicationContext())
        var first = 0
        var second = 0
        view.onClick { first++ }
        view.onClick { second++ }
        view.performClick()
        assertEquals(listOf(0, 1), listOf(first, second))
    }
}
