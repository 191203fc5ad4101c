// Stand-in for the Tencent QQ SDK (com.tencent.tauth), which no registry serves.
// A local sign-in: login answers with this device's openid and a fresh token; nothing else is granted.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.LocalQQAccount;
import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entry point of QQ sign-in for one app id. Answers reach the listener on the main thread, after
 * the call has returned, as the SDK's do.
 */
public class Tencent {
    private static boolean isPermissionGranted;
    private static String deviceModel;
    private static Tencent instance;

    private final Context context;
    private final QQToken qqToken;

    private Tencent(String appId, Context context) {
        this.context = context;
        this.qqToken = new QQToken(appId);
    }

    /** The user's consent to the SDK's privacy terms; QQ sign-in is refused without it. */
    public static void setIsPermissionGranted(boolean granted, String model) {
        isPermissionGranted = granted;
        deviceModel = model;
    }

    /** The instance for the app id (one is kept, as the SDK does); null for an empty app id. */
    public static synchronized Tencent createInstance(String appId, Context context) {
        if (appId == null || appId.isEmpty() || context == null) {
            return null;
        }
        if (instance == null || !instance.qqToken.getAppId().equals(appId)) {
            instance = new Tencent(appId, context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Signs in as this device's QQ account. onComplete gets the SDK's answer (openid, access_token,
     * expires_in, expires_time ms); onCancel if the activity was left before the answer; onError
     * without the privacy consent or without an activity. Returns 0 when started, -1 when refused.
     */
    public int login(final Activity activity, String scope, final IUiListener listener, boolean qrcode) {
        if (listener == null) {
            return -1;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        if (!isPermissionGranted) {
            main.post(() -> listener.onError(new UiError(-6, "未同意QQ登录隐私授权",
                    "setIsPermissionGranted(true, model) must come before login")));
            return -1;
        }
        if (activity == null) {
            main.post(() -> listener.onError(new UiError(-5, "参数错误", "login needs an activity")));
            return -1;
        }
        final String appId = qqToken.getAppId();
        final String openId = LocalQQAccount.openId(context, appId);
        main.post(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                listener.onCancel();
                return;
            }
            LocalQQAccount.Grant grant = LocalQQAccount.issue(appId, openId);
            JSONObject answer = new JSONObject();
            try {
                answer.put("ret", 0);
                answer.put("openid", grant.openId);
                answer.put("access_token", grant.accessToken);
                answer.put("expires_in", LocalQQAccount.EXPIRES_IN_SECONDS);
                answer.put("expires_time", grant.expiresTime);
                answer.put("pf", "openmobile_android");
                answer.put("msg", "");
            } catch (JSONException e) {
                listener.onError(new UiError(-4, "数据解析错误", e.toString()));
                return;
            }
            listener.onComplete(answer);
        });
        return 0;
    }

    public String getOpenId() {
        return qqToken.getOpenId();
    }

    public void setOpenId(String openId) {
        qqToken.setOpenId(openId);
    }

    public void setAccessToken(String token, String expires) {
        qqToken.setAccessToken(token, expires);
    }

    public QQToken getQQToken() {
        return qqToken;
    }

    /**
     * Hands an activity result of a QQ request to the listener. This stand-in starts no activity
     * (login answers directly), so no result is its own: it returns false and calls nothing.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
