package com.ui.auth.face

import com.lib.framework.base.BaseViewModel

/**
 * 人脸认证
 */
class FaceViewModel :BaseViewModel(){

}
