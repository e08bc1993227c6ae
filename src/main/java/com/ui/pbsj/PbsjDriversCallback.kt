/*
 * Publishes a non-null driver list to driversLD, then calls re whether or not data was null.
 */
package com.ui.pbsj

import com.lib.model.bean.DriverInfoBean
import com.lib.network.core.HttpCall

class PbsjDriversCallback(
    private val re: () -> Unit,
    private val viewModel: PbsjViewModel
) : HttpCall<List<DriverInfoBean>?>() {
    override fun onData(data: List<DriverInfoBean>?) {
        data?.let {
            viewModel.driversLD.value = it
        }
        re()
    }
}
