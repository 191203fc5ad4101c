// Stand-in for the Tencent QQ SDK (com.tencent.connect.auth), which no registry serves.
package com.tencent.connect.auth;

/**
 * The session of one app with QQ: app id, openid and access token.
 */
public class QQToken {
    private final String appId;
    private String openId;
    private String accessToken;
    private String expires;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /** The expiry is kept as the caller gives it; the token itself is checked where it was issued. */
    public void setAccessToken(String accessToken, String expires) {
        this.accessToken = accessToken;
        this.expires = expires;
    }

    public String getExpires() {
        return expires;
    }
}
