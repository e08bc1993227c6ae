/*
 * Starts an order-list call by invoking its onStart hook.
 */
package com.lib.common.manager

import com.lib.model.bean.OrderBean
import com.lib.network.core.HttpCall

inline fun HttpCall<List<OrderBean>>.orderDataOnStart(){
    onStart()
}
