package com.lib.common.viewmodel

/**
 * A failed step of a view-model request, told apart by its action.
 */
data class FailedEvent(val action: UiAction, val code: Int, val msg: String?)

enum class UiAction {
    UPDATE_ORDER_STATUS,
}
