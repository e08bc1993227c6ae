/*
 * Holds one user's OAuth credentials: open id, optional union id, access and refresh tokens, and
 * an absolute expiry instant in epoch milliseconds. The constructors turn a lifetime in seconds
 * into that instant, while setExpiresTime stores its argument unchanged, so it expects an absolute
 * millisecond value.
 */
package com.veltalin.social.model;

public class SocialToken {
    private String openId;
    private String unionid;
    private String token;
    private String refreshToken;
    private long expiresTime;

    public SocialToken(String openid, String token, String refreshToken, long expiresin) {
        this.openId = openid;
        this.token = token;
        this.refreshToken = refreshToken;
        // Example: an expiresin of 7200 at a current time of 1,000,000 ms gives 1,000,000 +
        // 7,200,000 = 8,200,000.
        this.expiresTime = (System.currentTimeMillis() + expiresin * 1000L);
    }

    public SocialToken(String openid, String unionid, String token, String refreshToken, long expiresin) {
        this.openId = openid;
        this.unionid=unionid;
        this.token = token;
        this.refreshToken = refreshToken;
        this.expiresTime = (System.currentTimeMillis() + expiresin * 1000L);
    }

    /**
     * Leaves every string null and expiresTime at 0.
     */
    public SocialToken(){

    }

    public long getExpiresTime() {
        return this.expiresTime;
    }

    public void setExpiresTime(long expiresInTime) {
        this.expiresTime = expiresInTime;
    }

    public String getOpenId() {
        return this.openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getRefreshToken() {
        return this.refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * unionid is not included in this text.
     */
    public String toString()
    {
        return "SocialToken# openId=" + this.openId + ", token=" + this.token + ", refreshToken=" + this.refreshToken
                + ", expiresTime=" + this.expiresTime;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
