/*
 * Checks that FlowBus delivers posts by string key. A receiver gets posts to its own key only, and
 * it stops receiving once its LifecycleOwner reaches DESTROYED. Owner wraps a LifecycleRegistry so
 * the test can set the lifecycle state by hand.
 */
package com.lib.framework.base.flow

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlowBusTest {

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun postReachesReceiversOfItsKeyUntilTheyAreDestroyed() {
        // The owner is RESUMED so both receivers are active when the first post arrives.
        val owner = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        val received = mutableListOf<Boolean>()
        val other = mutableListOf<Any?>()
        FlowBus.with<Boolean>("fahuo_chenggong").register(owner) { received.add(it) }
        FlowBus.with("other_key").register(owner) { other.add(it) }

        runBlocking { FlowBus.with<Boolean>("fahuo_chenggong").post(true) }
        // Deliveries run on the main looper, so it is idled before the lists are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true), received)
        assertEquals(emptyList<Any?>(), other)

        // Once destroyed, the post of false must not be added to received.
        owner.registry.currentState = Lifecycle.State.DESTROYED
        runBlocking { FlowBus.with<Boolean>("fahuo_chenggong").post(false) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true), received)
    }
}
