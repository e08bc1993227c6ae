/*
 * Runs the real-name submission and the ID-card recognition in launchUI blocks and reports through
 * LiveData: result is set true only when realNameSubmit returns true, and res is set true by
 * IdCardInfoCall once the recognized fields are stored.
 */
package com.ui.auth.realname

import androidx.lifecycle.MutableLiveData
import com.lib.common.bean.AuthTypeEnum
import com.lib.framework.base.BaseViewModel
import com.lib.model.bean.FileBean

class RealNameViewModel : BaseViewModel() {
    val result = MutableLiveData<Boolean>()
    val res = MutableLiveData<Boolean>()
    fun submit(map: HashMap<String, Any>, type: AuthTypeEnum? = AuthTypeEnum.REAL_NAME_AUTH) {
        launchUI {
            if(realNameSubmit(type, map, this@RealNameViewModel)){
                result.value = true
            }
        }
    }
    fun getIdCardInfo(ate: AuthTypeEnum, file: FileBean) {
        launchUI {
            GetIdCardInfoBlock(ate, file, this@RealNameViewModel).run()
        }
    }
}
