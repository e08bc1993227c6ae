package com.ui.auth.realname

import com.lib.common.Http
import com.lib.common.bean.AuthTypeEnum
import com.lib.network.core.HttpCall

/**
 * 提交审核
 */
suspend fun realNameSubmit(type: AuthTypeEnum?, jsonFields: HashMap<String, Any>, model: RealNameViewModel): Boolean {
    var submitted = false
    val map = hashMapOf<String, Any?>()
    // A null type still leaves the "type" key in the map, holding null.
    map["type"] = type?.value
    map["json_fields"] = jsonFields
    // Http.post sends the map as a JSON body; a failure is passed on as onFailure(-10001, message)
    Http.post("app/submitIdCardInfo", params = map, call = object : HttpCall<String>() {
        override fun onSuccess(data: String?) {
            submitted = true
            // Only success posts true under "realNameSubmit"; this callback sets nothing on
            // failure.
            model.putLiveData(
                "realNameSubmit", true
            )
        }
    })
    return submitted
}
