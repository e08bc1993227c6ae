package com.lib.framework.ext

import com.lib.framework.utils.ToastUtils

/** Top-level forms of the String extensions in ToastExt.kt, as most callers use them. */
fun showToast(msg: String?) = ToastUtils.showTips(msg)

fun showSuccess(msg: String?) = ToastUtils.showSuccessTips(msg)

fun showWarning(msg: String?) = ToastUtils.showWarningTips(msg)

fun toNull(str: String?) = str.toNull()

fun Zh(str: String?) = str.Zh()
