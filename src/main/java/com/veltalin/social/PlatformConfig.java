/*
 * Keeps one mutable configuration object per platform in a static map, seeded at class load for
 * WEIXIN, WEIXIN_CIRCLE, QQ, QZONE and ALIPAY. The setters write credentials into these shared
 * instances, and the WeChat and QQ setters update both entries of their pair. The URL builders
 * read the WEIXIN entry's credentials at call time and return format strings whose %s placeholders
 * the caller fills with String.format.
 */
package com.veltalin.social;

import com.tencent.tauth.Tencent;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {

    /**
     * Public and mutable; SINA_WB has no entry, so lookups for it return null.
     */
    public static Map<PlatformType, Platform> configs = new HashMap();

    static {
        configs.put(PlatformType.WEIXIN,
                new PlatformConfig.Weixin(PlatformType.WEIXIN));
        configs.put(PlatformType.WEIXIN_CIRCLE,
                new PlatformConfig.Weixin(PlatformType.WEIXIN_CIRCLE));
        configs.put(PlatformType.QQ,
                new PlatformConfig.QQ(PlatformType.QQ));
        configs.put(PlatformType.QZONE,
                new PlatformConfig.QQ(PlatformType.QZONE));
        configs.put(PlatformType.ALIPAY,
                new PlatformConfig.Ali(PlatformType.ALIPAY));

    }

    /**
     * Must run before the WeChat URL builders, or string concatenation writes the literal text
     * "null" for the app id and secret.
     */
    public static void setWeixin(String appId, String appsecret) {
        Weixin weixin = (Weixin)configs.get(PlatformType.WEIXIN);
        weixin.appId = appId;
        weixin.secret = appsecret;
        Weixin weixin1 = (Weixin)configs.get(PlatformType.WEIXIN_CIRCLE);
        weixin1.appId = appId;
        weixin1.secret = appsecret;
    }

    public static void setQQ(String appId, String appkey) {
        // Runs on every call, before the QQ and QZONE entries receive the app id and key.
        Tencent.setIsPermissionGranted(true);
        QQ qq = (QQ)configs.get(PlatformType.QQ);
        qq.appId = appId;
        qq.appKey = appkey;
        QQ qqZone = (QQ)configs.get(PlatformType.QZONE);
        qqZone.appId = appId;
        qqZone.appKey = appkey;
    }
    /**
     * Returns null for SINA_WB, since no entry is seeded for it.
     */
    public static Platform getPlatformConfig(PlatformType type){
        return configs.get(type);
    }


    /**
     * The app id and secret are fixed when this is called; the single %s takes the authorization
     * code.
     */
    public static String getUrlForWeChatToken() {
        String url="https://api.weixin.qq.com/sns/oauth2/access_token?"+"appid="+getWechatAppId()+"&secret="+getWeChatAppSecret()+"&code=%s&grant_type=authorization_code";
        return url;
    }

    /**
     * Only the app id is embedded; the %s takes the refresh token.
     */
    public static String getUrlForWeChatRefreshToken() {
        String url = "https://api.weixin.qq.com/sns/oauth2/refresh_token?"+"appid="+getWechatAppId()+"&grant_type=refresh_token&refresh_token=%s";
        return url;
    }
    /**
     * Needs no app credentials; fill the access token first, then the openid.
     */
    public static String getUrlForWeChatUserInfo() {
        String  url = "https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s";

        return url;
    }
    /**
     * Reads WEIXIN only; after setWeixin, WEIXIN_CIRCLE holds the same values.
     */
    public static String getWechatAppId() {
        return ((Weixin)getPlatformConfig(PlatformType.WEIXIN)).appId;
    }

    public static String getWeChatAppSecret() {
        return ((Weixin)getPlatformConfig(PlatformType.WEIXIN)).secret;
    }

    /**
     * Updates only the single ALIPAY entry.
     */
    public static void setAli(String appId, String appsecret) {
        Ali ali = (Ali)configs.get(PlatformType.ALIPAY);
        ali.appId = appId;
        ali.secret = appsecret;
    }

    public interface Platform{
        PlatformType getName();
    }
    public static class Weixin implements Platform
    {
        public String appId = null;
        public String secret = null;
        public String scope = "snsapi_userinfo";
        private final PlatformType media;

        public Weixin(PlatformType platformType) {
            this.media = platformType;
        }

        /**
         * Returns the type it was registered under, so the WEIXIN_CIRCLE instance reports
         * WEIXIN_CIRCLE; WEIXIN is returned only when constructed with null.
         */
        public PlatformType getName() {
            if (this.media != null) {
                return this.media;
            }
            return PlatformType.WEIXIN;
        }
    }
    public static class QQ implements Platform {
        public String appId = null;
        public String appKey = null;
        public String scope = "all";
        private final PlatformType media;

        public QQ(PlatformType platformType) {
            this.media = platformType;
        }

        /**
         * Falls back to QQ only when the constructor received null.
         */
        public PlatformType getName() {
            if (this.media != null) {
                return this.media;
            }
            return PlatformType.QQ;
        }
    }
    public static class Ali implements Platform {
        public String appId = null;
        public String secret = null;
        public String scope = "snsapi_userinfo";
        private final PlatformType media;

        public Ali(PlatformType platformType) {
            this.media = platformType;
        }

        public PlatformType getName() {
            if (this.media != null) {
                return this.media;
            }
            return PlatformType.ALIPAY;
        }
    }
}
