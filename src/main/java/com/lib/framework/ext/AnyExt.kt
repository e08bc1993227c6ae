/*
 * Casts any value, null included, to the caller's T without a runtime check.
 */
package com.lib.framework.ext

@Suppress("UNCHECKED_CAST")
fun <T> Any?.saveAsUnChecked(): T = this as T
