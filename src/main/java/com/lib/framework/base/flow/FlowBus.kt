package com.lib.framework.base.flow

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Event bus by key: [with] gives the channel of a key, [EventBus.post] sends to every receiver
 * registered on that key at the time. Events are not kept for later receivers.
 */
object FlowBus {

    private val buses = HashMap<String, EventBus<*>>()

    @Suppress("UNCHECKED_CAST")
    fun <T> with(key: String): EventBus<T> = synchronized(buses) {
        buses.getOrPut(key) { EventBus<T>() } as EventBus<T>
    }

    /** For receivers that do not read the event's value. */
    @JvmName("withAny")
    fun with(key: String): EventBus<Any?> = with<Any?>(key)

    class EventBus<T> {
        private val events = MutableSharedFlow<T>(extraBufferCapacity = 64)

        /** Receives the events of this key until [owner] is destroyed. */
        fun register(owner: LifecycleOwner, onEvent: (T) -> Unit) {
            owner.lifecycleScope.launch {
                events.collect { onEvent(it) }
            }
        }

        suspend fun post(value: T) {
            events.emit(value)
        }
    }
}
