// Stand-in for the Tencent QQ Open SDK (com.tencent, not served by any registry; a sign-in and
// share service is not rebuilt): with no QQ service to ask, the union-id request answers
// cancelled.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;

public class UnionInfo {
    private final QQToken token;

    public UnionInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUnionId(IUiListener listener) {
        listener.onCancel();
    }
}
