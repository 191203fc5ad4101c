/*
 * Receives WeChat's answers to the app's login and pay requests. onCreate and onNewIntent give the
 * launching intent to the WeChat SDK's handleIntent, which calls onReq or onResp, and close the
 * screen when the intent holds no answer. onResp sends a login answer to loginAnswer and a pay
 * answer to PayHelper, then finishes. A successful login with the expected state runs fetchUser on
 * a worker thread: one HTTP call trades the code for a token and openid, a second reads the
 * profile, and the result or error is posted to LoginHelper's waiting loginCall on the main
 * thread.
 */
package cn.torretia.newmymvpkotlin.wxapi

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import cn.torretia.newmymvpkotlin.data.BinderUserData
import cn.torretia.newmymvpkotlin.helper.LoginHelper
import cn.torretia.newmymvpkotlin.helper.PayHelper
import cn.torretia.newmymvpkotlin.myinterface.BaseView
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.Gather
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * 微信回调页: WeChat opens it with the answer to the app's request. A login answer's code is
 * exchanged with WeChat for the user's openid and profile, which go on to LoginHelper's loginCall
 * like a QQ login's; a pay answer goes to the view PayHelper left waiting.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, AppConst.wxAPP_ID, false)
        // An intent the SDK does not take for WeChat's holds no answer.
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent() return this new answer rather than the intent that first
        // created the activity.
        setIntent(intent)
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        when (resp.type) {
            ConstantsAPI.COMMAND_SENDAUTH -> loginAnswer(resp as SendAuth.Resp)
            // Only errCode and errStr are passed on. Other answer types are ignored, and the
            // screen closes in every case.
            ConstantsAPI.COMMAND_PAY_BY_WX -> PayHelper.wxPayAnswer(resp.errCode, resp.errStr)
        }
        finish()
    }

    private fun loginAnswer(resp: SendAuth.Resp) {
        // Without a waiting loginCall nobody asked for this login.
        val loginCall = LoginHelper.loginCall ?: return
        when (resp.errCode) {
            // The state must equal AppConst.WxState, the value sent with the request. Any other
            // state counts as a failed login, and no network call is made.
            BaseResp.ErrCode.ERR_OK ->
                if (resp.state == AppConst.WxState) fetchUser(applicationContext, resp.code, loginCall)
                else loginCall.getMessage("微信登录失败")
            BaseResp.ErrCode.ERR_USER_CANCEL -> loginCall.getMessage("取消登录")
            BaseResp.ErrCode.ERR_AUTH_DENIED -> loginCall.getMessage("您拒绝了微信授权")
            else -> loginCall.getMessage("微信登录失败：${resp.errStr ?: resp.errCode}")
        }
    }

    companion object {
        private const val WX_API = "https://api.weixin.qq.com/sns/"

        /**
         * Code → access_token and openid → userinfo (nickname, headimgurl, unionid), off the main
         * thread; the answer goes to the loginCall on the main thread.
         */
        private fun fetchUser(context: Context, code: String, loginCall: BaseView<BinderUserData>) {
            // This handler is bound to the main looper, so loginCall is always called on the UI
            // thread, never on the worker thread.
            val main = Handler(Looper.getMainLooper())
            // Both HTTP calls block, so they run on a new thread. The activity has usually
            // finished by then, which is why loginAnswer passes the application context.
            Thread {
                try {
                    val client = OkHttpClient()
                    val token = getJson(client, "${WX_API}oauth2/access_token".toHttpUrl().newBuilder()
                        .addQueryParameter("appid", AppConst.wxAPP_ID)
                        .addQueryParameter("secret", AppConst.WxAPP_SECRET)
                        .addQueryParameter("code", code)
                        .addQueryParameter("grant_type", "authorization_code")
                        .build().toString())
                    // getString throws when openid is absent. The catch below turns that into a
                    // failure message.
                    val openid = token.getString("openid")
                    val user = getJson(client, "${WX_API}userinfo".toHttpUrl().newBuilder()
                        .addQueryParameter("access_token", token.getString("access_token"))
                        .addQueryParameter("openid", openid)
                        .build().toString())
                    // unionid is taken from the profile, else from the token answer, else null.
                    // For example, a profile value of "" and a token value of "u1" give "u1".
                    val data = BinderUserData(
                        "wx",
                        openid,
                        user.optString("headimgurl"),
                        user.optString("nickname"),
                        user.optString("unionid").ifEmpty { token.optString("unionid") }.ifEmpty { null },
                        null,
                        Gather.getMCode(context)
                    )
                    main.post { loginCall.getSuccessful(data) }
                } catch (e: Exception) {
                    // Every failure, whether HTTP, JSON parsing or errcode, reaches the caller as
                    // one message carrying the exception's text.
                    main.post { loginCall.getMessage("微信登录失败：${e.message}") }
                }
            }.start()
        }

        // WeChat answers errors as {"errcode":..,"errmsg":..}
        private fun getJson(client: OkHttpClient, url: String): JSONObject {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code}")
                val json = JSONObject(response.body!!.string())
                // An HTTP 200 answer can still carry an error. An errcode other than 0 becomes an
                // exception with errmsg; a missing errcode counts as 0.
                if (json.optInt("errcode", 0) != 0) throw IllegalStateException(json.optString("errmsg"))
                return json
            }
        }
    }
}
