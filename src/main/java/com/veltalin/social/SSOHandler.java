/*
 * Base class for per-platform handlers. Every method is empty and isInstall returns true, so a
 * subclass overrides only the operations and Activity callbacks its platform supports.
 */
package com.veltalin.social;

import android.app.Activity;
import android.content.Intent;

import com.veltalin.social.listener.AuthListener;
import com.veltalin.social.listener.GetInfoListener;
import com.veltalin.social.listener.ShareListener;
import com.veltalin.social.sharemedia.IShareMedia;

public abstract class SSOHandler {
    public void onCreate(Activity activity, PlatformConfig.Platform platformConfig) {
    }
    public void authorize(Activity activity, AuthListener listener) {
    }

    public void authorize(Activity activity, String urlToken, AuthListener listener){

    }

    public void share(Activity activity, IShareMedia shareMedia, ShareListener listener) {

    }


    public void login(Activity activity, PlatformConfig.Platform platform, GetInfoListener listener){

    }
    public void pay(Activity activity, String type, AuthListener listener) {

    }


    /**
     * A subclass that does not override this reports the platform as installed.
     */
    public boolean isInstall() {
        return true;
    }


    public void onNewIntent(Intent intent){

    }


    public void onActivityResult(int requestCode, int resultCode, Intent data){

    }
}
