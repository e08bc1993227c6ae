/*
 * No-op callback for places that require a () -> Unit result.
 */
package com.ui.login

/**
 * 什么都不做的回调
 */
internal object EmptyResult : () -> Unit {

    override fun invoke() {}
}
