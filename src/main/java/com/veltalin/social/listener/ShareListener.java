/*
 * Callback contract for share results, reporting completion, an error message or cancellation per
 * platform.
 */
package com.veltalin.social.listener;

import com.veltalin.social.PlatformType;

public abstract interface ShareListener
{
    public abstract void onComplete(PlatformType platformType);

    public abstract void onError(PlatformType platformType, String message);

    public abstract void onCancel(PlatformType platformType);
}
