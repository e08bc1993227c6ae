/*
 * Holds one platform sign-in: a type code, name, icon address, gender code and token, all set
 * through the full constructor. After construction only the token can be replaced. The empty
 * constructor leaves every field at its default, with the token null until setToken.
 */
package com.veltalin.social.model;

/**
 * A user signed in on a platform: type, nickname, avatar, gender (1 male, 2 female) and token.
 */
public class SocialUser {
    private int type;
    private String name;
    private String iconUrl;
    private int gender;
    private SocialToken token;

    public SocialUser() {
    }

    public SocialUser(int type, String name, String iconUrl, int gender, SocialToken token) {
        this.type = type;
        this.name = name;
        this.iconUrl = iconUrl;
        this.gender = gender;
        this.token = token;
    }

    public SocialToken getToken() {
        return token;
    }

    public void setToken(SocialToken token) {
        this.token = token;
    }

    /**
     * The token is printed through its own toString, or as null when unset.
     */
    public String toString() {
        return "SocialUser# type=" + type + ", name=" + name + ", iconUrl=" + iconUrl + ", gender=" + gender
                + ", token=" + token;
    }
}
