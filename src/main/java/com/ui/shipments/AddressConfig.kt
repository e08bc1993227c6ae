package com.ui.shipments

import com.lib.network.ApiPath

/** The order addresses the shipment form posts to. */
object AddressConfig {
    const val CREATE_DISPATCH_ORDER = ApiPath.createOrder
    const val UPDATE_DISPATCH_ORDER = ApiPath.updateOrder
}
