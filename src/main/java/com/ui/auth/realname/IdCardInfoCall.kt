/*
 * Copies the fields of an ID-card recognition response onto matching AuthTypeEnum entries by
 * setting their data, then sets the view model's res LiveData to true. Each entry name joins the
 * auth type's field and the info key with underscores, plus an index or a sub-key for split or
 * nested values; getEnum returning null for a name means that value is dropped. Results are
 * written onto shared enum entries rather than returned, so readers take them from AuthTypeEnum
 * once res turns true.
 */
package com.ui.auth.realname

import com.lib.common.bean.AuthTypeEnum
import com.lib.model.bean.AuthBean
import com.lib.network.core.HttpCall
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class IdCardInfoCall(private val viewModel: RealNameViewModel,private val ate:AuthTypeEnum) : HttpCall<AuthBean>() {
    override fun onData(data: AuthBean?) {
        data?.idInfo?.map { info ->
            when (val value = info.value) {
                is JsonPrimitive -> {
                    // Only string primitives are used; numbers, booleans and JSON null all report
                    // isString false and are skipped.
                    if (value.jsonPrimitive.isString) {
                        val field = "${ate.type?.field}_${info.key}"
                        val content = value.jsonPrimitive.contentOrNull
                        // For content "4.5m×2.5m", index 0 gets "4.5" and index 1 gets "2.5",
                        // stored on the entries named field plus "_0" and "_1".
                        if (info.key == "dimension") {
                            // "dimension" holds several values separated by "×", one enum per index
                            content?.split("×")?.mapIndexed { index, cut ->
                                val navigateBean = AuthTypeEnum.getEnum("${field}_$index")
                                navigateBean?.apply {
                                    this.data = cut.replace("m", "")
                                }
                            }
                        } else if (info.key == "remarks") {
                            AuthTypeEnum.getEnum(field)?.apply {
                                // Removes that fixed label text wherever it occurs and keeps the
                                // rest as the value.
                                this.data =content?.replace("强制报废期止：", "")
                            }

                        } else if (info.key == "inspection_record") {
                            content?.replace("检验有效期至", "")?.let {
                                // After the label text is removed, a remainder longer than 8
                                // characters keeps only its first 8, so a 12-character remainder
                                // is cut to 8; shorter ones are stored whole.
                                if (it.length > 8) {
                                    AuthTypeEnum.getEnum(field)?.apply {
                                        this.data = it.substring(0, 8)
                                    }
                                } else {
                                    AuthTypeEnum.getEnum(field)?.apply {
                                        this.data = it
                                    }
                                }
                            }
                        } else {
                            AuthTypeEnum.getEnum(field)?.apply {
                                this.data = content
                            }
                        }
                    }
                }
                is JsonArray -> {
                    if (value.jsonArray.size > 0) {
                        // Only the first element of the array is read, and it is treated as an
                        // object whose string entries each go to the entry named type field, info
                        // key and entry key joined by underscores.
                        value.jsonArray[0].jsonObject.map{ item ->
                            if (item.value is JsonPrimitive && item.value.jsonPrimitive.isString) {
                                AuthTypeEnum.getEnum("${ate.type?.field}_${info.key}_${item.key}")?.apply {
                                    this.data = item.value.jsonPrimitive.contentOrNull
                                }
                            }
                        }
                    }
                }
                else -> {
                }
            }
        }
        // Set even when data is null or no entry matched, so observers learn the call finished,
        // not that fields were found.
        viewModel.res.value = true
    }
}
