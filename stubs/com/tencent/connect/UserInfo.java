// Stand-in for the Tencent QQ Open SDK (com.tencent, not served by any registry; a sign-in and
// share service is not rebuilt): with no QQ service to ask, the profile request answers
// cancelled.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        listener.onCancel();
    }
}
