/*
 * Supplies a no-op callback that ignores any delivered order list.
 */
package com.lib.common.manager

import com.lib.model.bean.OrderBean

val EmptyOrderDataCallback: (List<OrderBean>) -> Unit = {}
