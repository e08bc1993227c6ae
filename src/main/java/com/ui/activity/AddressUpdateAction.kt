/*
 * Validates an address bean and, once all required fields are filled, posts it to the update
 * endpoint. The checks run in a fixed order and stop at the first empty field with a toast, so
 * each call shows at most one message. After they pass, the current user's id is written onto the
 * bean, the bean is flattened into string parameters, and Http.post is handed a callback that
 * calls re on success.
 */
package com.ui.activity

import android.text.TextUtils
import com.lib.common.Http
import com.lib.common.manager.UserManager
import com.lib.framework.utils.ToastUtils
import com.lib.model.bean.AddressBean
import com.lib.network.core.HttpCall

class AddressUpdateAction(private val addressBean: AddressBean,private val re: () -> Unit) {
    suspend fun execute() {
        val url = "app/updateAddress"

        if(TextUtils.isEmpty(addressBean.province)){
            ToastUtils.showToast("请选择地址")
            return
        }

        if (addressBean.streetAddress.isEmpty()) {
            ToastUtils.showToast("请在列表中选择地址")
            return
        }

        // Either coordinate missing gives the same toast as a missing street address, sending the
        // user back to pick from the list.
        if(TextUtils.isEmpty(addressBean.latitude) || TextUtils.isEmpty(addressBean.longitude))
        {
            ToastUtils.showToast("请在列表中选择地址")
            return
        }

        if (addressBean.recipient_name.isEmpty()) {
            ToastUtils.showToast("请填联系人姓名")
            return
        }
        if (addressBean.tel.isEmpty()){
            ToastUtils.showToast("请填联系人电话")
            return
        }
        if (TextUtils.isEmpty(addressBean.tag)){
            ToastUtils.showToast("请选择标签")
            return
        }
        // This mutates the caller's bean, so the new user id stays on it whether or not the post
        // succeeds.
        addressBean.user_id=UserManager.getUserBean().id

        val params = mapOf(
            "user_id" to addressBean.user_id.toString(),
            "id" to addressBean.id.toString(),
            "recipient_name" to addressBean.recipient_name,
            "tel" to addressBean.tel,
            "tag" to addressBean.tag,
            "province" to addressBean.province,
            "city" to addressBean.city,
            "region" to addressBean.region,
            "street_address" to addressBean.streetAddress,
            "detailed_address" to addressBean.detailedAddress,
            "longitude" to addressBean.longitude,
            "latitude" to addressBean.latitude
        )
        // Runs the caller's callback once the address has been saved
        val onFailureCallback = object : HttpCall<AddressBean>() {
            override fun onSuccess(data: AddressBean?) {
                re()
            }
        }
        Http.post(url, params, onFailureCallback)
    }
}
