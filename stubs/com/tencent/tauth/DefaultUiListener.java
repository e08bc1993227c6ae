// Stand-in for the Tencent QQ Open SDK (com.tencent, not served by any registry; a sign-in and
// share service is not rebuilt): a listener that ignores every answer, for subclasses to override.
package com.tencent.tauth;

public class DefaultUiListener implements IUiListener {
    @Override
    public void onComplete(Object response) {
    }

    @Override
    public void onError(UiError error) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onWarning(int code) {
    }
}
