/*
 * Loads the identity and job tag dictionaries into two LiveData lists. On submit, it turns the
 * selected entries into integer lists and sends them as a user-info update, calling back only when
 * the update completes.
 */
package com.ui.login.tag

import androidx.lifecycle.MutableLiveData
import com.lib.common.bean.DictTypeEnum
import com.lib.common.manager.DictManager
import com.lib.common.manager.NetManager
import com.lib.framework.base.BaseViewModel
import com.lib.model.bean.DictBean

class UserTagViewModel : BaseViewModel() {

    val mIdentityLd = MutableLiveData<List<DictBean>>()

    val mJobLd = MutableLiveData<List<DictBean>>()


    /**
     * 获取身份列表
     */
    fun getIdentityList() {
        // A null result leaves mIdentityLd unchanged, so observers get no new value.
        DictManager.getDict(DictTypeEnum.IDENTITY_TAG.id.toString()) {
            if (it != null) {
                mIdentityLd.value = it
            }
        }
    }

    /**
     * 职务列表
     */
    fun getJobList() {
        DictManager.getDict(DictTypeEnum.JOB_TAG.id.toString()) {
            if (it != null) {
                mJobLd.value = it
            }
        }
    }

    /**
     * 提交
     */
    fun submit(identity: List<DictBean>?, job: List<DictBean>?, success: () -> Unit) {
        launchUI {
            val identityList = mutableListOf<Int>()
            val jobList = mutableListOf<Int>()
            identity?.forEach {
                if (it.select) {
                    // Only selected items with a non-null value count. For example, selected
                    // values "3" and "7" give [3, 7]. A non-numeric value makes toInt throw.
                    it.value?.let { value -> identityList.add(value.toInt()) }
                }
            }
            job?.forEach {
                if (it.select) {
                    it.value?.let { value -> jobList.add(value.toInt()) }
                }
            }
            // Both keys are always sent, so with no jobs selected the request carries job_tag =
            // [].
            val params = mutableMapOf<String, Any>()
            params["identity_tag"] = identityList
            params["job_tag"] = jobList
            NetManager.updateUserInfo(params) {
                success.invoke()
            }
        }
    }

}
