package com.veltalin.social;

import android.app.Activity;

import com.veltalin.social.ali.AliHandler;
import com.veltalin.social.listener.AuthListener;
import com.veltalin.social.model.SocialUser;
import com.veltalin.social.qq.QQHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * Entry to the platform handlers: one SSOHandler per platform (ALIPAY → AliHandler, QQ/QZONE →
 * QQHandler), created on first use with its PlatformConfig, plus the users signed in per platform.
 */
public class SocialApi {
    public static boolean DEBUG = false;

    private static SocialApi instance;

    private final Map<PlatformType, SSOHandler> handlers = new HashMap<>();
    private final Map<PlatformType, SocialUser> users = new HashMap<>();

    public static synchronized SocialApi get(Activity activity) {
        if (instance == null) {
            instance = new SocialApi();
        }
        return instance;
    }

    /** The handler of type, or null for a platform with no handler (WEIXIN, SINA_WB). */
    private SSOHandler getHandler(Activity activity, PlatformType type) {
        SSOHandler handler = handlers.get(type);
        if (handler == null) {
            if (type == PlatformType.ALIPAY) {
                handler = new AliHandler();
            } else if (type == PlatformType.QQ || type == PlatformType.QZONE) {
                handler = new QQHandler();
            } else {
                return null;
            }
            handler.onCreate(activity, PlatformConfig.getPlatformConfig(type));
            handlers.put(type, handler);
        }
        return handler;
    }

    public void doPay(Activity activity, String payInfo, PlatformType type, AuthListener listener) {
        SSOHandler handler = getHandler(activity, type);
        if (handler == null) {
            if (listener != null) listener.onError(type, type + " pay is not supported");
            return;
        }
        handler.pay(activity, payInfo, listener);
    }

    /** The user of type, created empty on first use so a token can be set on it. */
    public SocialUser getUser(PlatformType type) {
        SocialUser user = users.get(type);
        if (user == null) {
            user = new SocialUser();
            users.put(type, user);
        }
        return user;
    }

    public void setSocialUser(PlatformType type, SocialUser user) {
        users.put(type, user);
    }

    public boolean isTokenValid(PlatformType type) {
        SocialUser user = users.get(type);
        return user != null && user.getToken() != null && user.getToken().getToken() != null
                && user.getToken().getExpiresTime() > System.currentTimeMillis();
    }
}
