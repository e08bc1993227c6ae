/*
 * Applies each returned AuthBean to its matching AuthTypeEnum entry by copying status text, error,
 * status code and its idInfo field value, then fills the related entries that getList returns from
 * the same idInfo. Reports true after the loop, even when data is null.
 */
package com.lib.common.manager

import com.lib.common.bean.AuthTypeEnum
import com.lib.model.bean.AuthBean
import com.lib.network.core.HttpCall
import kotlinx.serialization.json.jsonPrimitive

class IdCardListCallback(private val result: (Boolean) -> Unit) :
    HttpCall<List<AuthBean>>() {
    override fun onData(data: List<AuthBean>?) {
        data?.forEach {
            // Beans whose type maps to no enum are skipped.
            val authEnum = AuthTypeEnum.Companion.getEnum(it.type) ?: return@forEach
            it.statusStr?.let { status ->
                authEnum.content = status
            }
            // Only status 2 keeps the reason; any other status clears an earlier error.
            if (it.status == 2) {
                authEnum.error = it.reason
            } else {
                authEnum.error = ""
            }
            authEnum.status = "${it.status}"
            val idInfo = it.idInfo
            authEnum.data = idInfo?.get(authEnum.field)?.jsonPrimitive?.content
            val newData = AuthTypeEnum.Companion.getList(authEnum)
            newData?.forEach { item ->
                item.data = idInfo?.get(item.field)?.jsonPrimitive?.content
            }
        }
        result.invoke(true)
    }
}
