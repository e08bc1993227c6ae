/*
 * Stateless no-op result callback for callers that do not need the Boolean outcome.
 */
package com.lib.common.manager

object UpdateUserInfoIgnoreResult : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }
}
