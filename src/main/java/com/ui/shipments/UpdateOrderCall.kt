package com.ui.shipments

import com.lib.network.core.HttpCall

/** The call updateOrder reports through: re runs on success, failures go the 10001 way. */
fun updateOrderCall(re: () -> Unit): HttpCall<String> = UpdateOrderCallWrapper(UpdateOrderHttpCall(re))
