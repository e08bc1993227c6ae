package com.lib.network.error

/**
 * A failed request: the HTTP status (or one of [ExceptionHandler]'s codes) and its message.
 */
class ApiException(val errCode: Int, val errMsg: String?) : Exception(errMsg)
