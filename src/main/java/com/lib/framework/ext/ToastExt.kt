package com.lib.framework.ext

import com.lib.framework.utils.ToastUtils

/**
 * 提示文字
 */
fun String.showToast() = ToastUtils.showTips(this)

/**
 * 成功提示
 */
fun String.showSuccess() = ToastUtils.showSuccessTips(this)

/**
 * 警告提示
 */
fun String.showWarning() = ToastUtils.showWarningTips(this)
