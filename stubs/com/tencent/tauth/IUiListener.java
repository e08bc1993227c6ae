// Stand-in for the Tencent QQ Open SDK (com.tencent, not served by any registry; a sign-in and
// share service is not rebuilt): the callback of every request.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
