/*
 * Fetches one page of drivers by GET from app/getDrivers and reports each stage to a single
 * PbsjDelegatingHttpCall that wraps a PbsjDriversCallback built from re and viewModel. invoke
 * builds the query, then runs a flow on Dispatchers.IO with start, error and completion tied to
 * that call, and collects it with DriversResponseCollector.
 */
package com.ui.pbsj

import android.text.TextUtils
import com.lib.network.ktor.KtorUtils
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 请求司机列表 (is_black 1: the blocked ones; -1: all, by tel) into [PbsjViewModel.driversLD].
 */
internal class GetDriversTask(
    private val page: Int,
    private val limit: Int,
    private val isBlack: Int,
    private val name: String?,
    private val re: () -> Unit,
    private val viewModel: PbsjViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val map = mutableMapOf<String, Any?>("page" to page.toString(), "limit" to limit.toString(), "is_black" to isBlack.toString())
        // TextUtils.isEmpty is true for both null and an empty name, so tel is added only when
        // there is text to filter by.
        if (!TextUtils.isEmpty(name)) map["tel"] = name
        val httpCall = PbsjDelegatingHttpCall(PbsjDriversCallback(re, viewModel))
        val url = "app/getDrivers"
        runCatching {
            flow { emitDrivers(httpCall, KtorUtils, url, HttpMethod.Get, map, null, null) }
                .flowOn(Dispatchers.IO)
                .onStart { notifyDriversStart(httpCall) }
                .catch { handleDriversError(httpCall, url, it) }
                .onCompletion { finishDrivers(httpCall, url) }
                .collect(DriversResponseCollector(KtorUtils, httpCall, url))
        }.onFailure {
            // Cancellation is rethrown so the caller's coroutine still stops; any other exception
            // that escapes becomes failure code -10001 with its message.
            if (it is CancellationException) throw it
            httpCall.onFailure(-10001, it.message)
        }
    }
}
