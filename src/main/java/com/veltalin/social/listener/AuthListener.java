/*
 * Base callback for authorization results; each method is empty, so subclasses override only the
 * outcomes they need.
 */
package com.veltalin.social.listener;

import com.veltalin.social.PlatformType;

import java.util.Map;

public abstract class AuthListener {
    public void onComplete(PlatformType platformType, Map<String, String> map){

    }
    public void onError(PlatformType platformType, String message){

    }
    public void onCancel(PlatformType platformType){

    }
}
