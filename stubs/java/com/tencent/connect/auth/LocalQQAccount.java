// Stand-in for the Tencent QQ SDK: not an SDK class, the local side of the stand-in's sign-in.
// It plays the part of the QQ account of this device and of the QQ server that checks tokens.
package com.tencent.connect.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import cn.torretia.newmymvpkotlin.api.ApiConst;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The QQ account of this device. Its openid is stable for the device and the app id; each login
 * issues a fresh access token, which UserInfo accepts until it expires. It knows nothing of VIP.
 */
public final class LocalQQAccount {
    /** A token lives 90 days, as QQ's do. */
    public static final long EXPIRES_IN_SECONDS = 90L * 24 * 60 * 60;

    private static final String PREFS = "tencent_qq_stand_in";
    private static final String KEY_DEVICE = "device_key";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** access token -> its grant */
    private static final Map<String, Grant> GRANTS = new HashMap<>();

    /** One issued token: for whom, for which app, until when (ms). */
    public static final class Grant {
        public final String appId;
        public final String openId;
        public final String accessToken;
        public final long expiresTime;

        Grant(String appId, String openId, String accessToken, long expiresTime) {
            this.appId = appId;
            this.openId = openId;
            this.accessToken = accessToken;
            this.expiresTime = expiresTime;
        }
    }

    private LocalQQAccount() {
    }

    /** The openid of this device for the app: 32 upper-case hex digits, the same on every login. */
    public static String openId(Context context, String appId) {
        return md5(appId + "|" + deviceKey(context));
    }

    /** Issues a fresh token for the openid. */
    public static synchronized Grant issue(String appId, String openId) {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        String token = hex(bytes);
        Grant grant = new Grant(appId, openId, token,
                System.currentTimeMillis() + EXPIRES_IN_SECONDS * 1000);
        GRANTS.put(token, grant);
        return grant;
    }

    /** The grant behind the token, if it was issued here for that openid and app and has not expired. */
    public static synchronized Grant check(String appId, String openId, String accessToken) {
        if (accessToken == null) return null;
        Grant grant = GRANTS.get(accessToken);
        if (grant == null || !grant.openId.equals(openId) || !grant.appId.equals(appId)) return null;
        if (grant.expiresTime < System.currentTimeMillis()) {
            GRANTS.remove(accessToken);
            return null;
        }
        return grant;
    }

    /** The account's nickname, formed from its openid. */
    public static String nickname(String openId) {
        return "QQ用户" + openId.substring(openId.length() - 6);
    }

    /**
     * The account's avatar, one picture for every size: QQ's picture host can't be reached here, so
     * it is the picture the servers' stand-in serves, on the server the app's setting names.
     */
    public static String avatar(String appId, String openId, int size) {
        return ApiConst.INSTANCE.getBaseUrl() + "media/img/qq_avatar.png";
    }

    /** ANDROID_ID where the device has one, else a key made once and kept in the stand-in's own file. */
    private static synchronized String deviceKey(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId != null && !androidId.isEmpty()) return androidId;
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String key = sp.getString(KEY_DEVICE, null);
        if (key == null) {
            key = UUID.randomUUID().toString();
            sp.edit().putString(KEY_DEVICE, key).apply();
        }
        return key;
    }

    private static String md5(String text) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8")));
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) sb.append(String.format("%02X", b & 0xff));
        return sb.toString();
    }
}
