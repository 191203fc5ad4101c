// Stand-in for the Tencent QQ SDK (com.tencent.connect), which no registry serves.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.LocalQQAccount;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The profile of the signed-in QQ user. The token must be one the login issued for that openid.
 */
public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    /**
     * onComplete gets the SDK's get_user_info answer (nickname, figureurl_qq_1/figureurl_qq_2 and the
     * figureurl forms); onError when the token is missing, unknown or expired. On the main thread.
     */
    public void getUserInfo(final IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String appId = token == null ? null : token.getAppId();
            String openId = token == null ? null : token.getOpenId();
            LocalQQAccount.Grant grant = token == null ? null
                    : LocalQQAccount.check(appId, openId, token.getAccessToken());
            if (grant == null) {
                listener.onError(new UiError(100016, "access token check failed",
                        "openid " + openId + " has no valid access token"));
                return;
            }
            JSONObject answer = new JSONObject();
            try {
                answer.put("ret", 0);
                answer.put("msg", "");
                answer.put("is_lost", 0);
                answer.put("nickname", LocalQQAccount.nickname(openId));
                answer.put("figureurl", LocalQQAccount.avatar(appId, openId, 30));
                answer.put("figureurl_1", LocalQQAccount.avatar(appId, openId, 50));
                answer.put("figureurl_2", LocalQQAccount.avatar(appId, openId, 100));
                answer.put("figureurl_qq_1", LocalQQAccount.avatar(appId, openId, 40));
                answer.put("figureurl_qq_2", LocalQQAccount.avatar(appId, openId, 100));
            } catch (JSONException e) {
                listener.onError(new UiError(-4, "数据解析错误", e.toString()));
                return;
            }
            listener.onComplete(answer);
        });
    }
}
