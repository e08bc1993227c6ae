/*
 * Callback contract for user-info requests: implementers handle a SocialUser result, an error
 * message or cancellation, each tagged with its platform.
 */
package com.veltalin.social.listener;

import com.veltalin.social.PlatformType;
import com.veltalin.social.model.SocialUser;

public abstract interface GetInfoListener
{
    public abstract void onComplete(PlatformType platformType, SocialUser map);

    public abstract void onError(PlatformType platformType, String message);

    public abstract void onCancel(PlatformType platformType);
}
