package com.lib.common.manager

/**
 * Stateless singleton, so one instance can serve as the default callback.
 */
internal object TrackSubmitIgnoreResult : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // Default result callback; the outcome is ignored.
    }
}
