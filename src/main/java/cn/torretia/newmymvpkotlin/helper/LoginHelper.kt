/*
 * Starts WeChat or QQ authorization from an Activity and reports outcomes only through the static
 * loginCall, which must be set before either login call or nothing starts. WeChat login only sends
 * an auth request, and its reply is not handled here. QQ login passes this object as its listener,
 * so onComplete parses the token response, stores openid and token on the Tencent instance, then
 * fetches the profile with a nested listener and delivers a BinderUserData. Errors, cancels and
 * warnings from either QQ stage go to loginCall.getMessage.
 */
package cn.torretia.newmymvpkotlin.helper

import android.app.Activity
import android.os.Build
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.BinderUserData
import cn.torretia.newmymvpkotlin.data.QQUserData
import cn.torretia.newmymvpkotlin.data.QqLoginUserData
import cn.torretia.newmymvpkotlin.myinterface.BaseView
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.Gather
import com.google.gson.Gson
import com.tencent.connect.UserInfo
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

/**
 * Bridges WeChat and QQ authorization to the shared loginCall. It is its own QQ listener, so
 * loginQQ results arrive in the callbacks below.
 */
class LoginHelper(private val activity: Activity): IUiListener {

    /**
     * Assigned only by loginQQ; onComplete returns early while it is still null.
     */
    private var instance: Tencent? = null

    //微信授权登录
    fun loginWx(){
        // With no loginCall no result could be delivered, so the login is not started.
        if(loginCall ==null){
            return
        }
        val wxApi = WXAPIFactory.createWXAPI(activity, AppConst.wxAPP_ID, false).apply {
            registerApp(AppConst.wxAPP_ID)
        }
        val req = SendAuth.Req()
        // This scope asks for access to the user's profile, not just identity.
        req.scope = "snsapi_userinfo"
        req.state = "diandi_wx_login"
        wxApi.sendReq(req)
    }

    //QQ授权登录
    fun loginQQ(){
        if(loginCall ==null){
            return
        }
        Tencent.setIsPermissionGranted(true, Build.MODEL)
        //判空，确认qq登录
        instance = Tencent.createInstance(AppConst.qqAPP_ID, AppClient.appContext)
        instance?.let {
            it.login(activity, "all", this, true)
        }
    }


    override fun onComplete(response: Any) {
        instance ?: return
        // The text form of the login response is parsed as JSON for openid, access_token and
        // expires_time.
        val qqLoginUserData = Gson().fromJson(response.toString(), QqLoginUserData::class.java)
        instance!!.apply {
            openId = qqLoginUserData.openid
            // The numeric expires_time is turned into a string because setAccessToken takes the
            // expiry as text.
            setAccessToken(qqLoginUserData.access_token, qqLoginUserData.expires_time.toString())
        }
        val token = instance!!.qqToken
        // A second request uses the token just stored and reports through its own listener, so a
        // profile failure arrives here, not in the outer onError.
        UserInfo(activity, token).getUserInfo(object : IUiListener {
            override fun onComplete(o: Any) {
                val qqUserData = Gson().fromJson(o.toString(), QQUserData::class.java)
                // The openid comes from the first stage and the avatar and nickname from the
                // second; the two nulls and the value from Gather complete the record.
                loginCall?.getSuccessful(
                    BinderUserData(
                        "qq",
                        qqLoginUserData.openid,
                        qqUserData.figureurl_qq_2,
                        qqUserData.nickname,
                        null,
                        null,
                        Gather.getMCode(AppClient.appContext)
                    )
                )
            }

            override fun onError(e: UiError) {
                loginCall?.getMessage(e.errorMessage)
            }

            override fun onCancel() {
                loginCall?.getMessage("\u53d6\u6d88\u767b\u5f55")
            }

            override fun onWarning(i: Int) {
                loginCall?.getMessage("\u8b66\u544a\uff1a$i")
            }

        })
    }

    override fun onError(e: UiError) {
        loginCall?.getMessage(e.errorMessage)
    }

    override fun onCancel() {
        loginCall?.getMessage( "\u53d6\u6d88\u767b\u5f55")
    }

    override fun onWarning(i: Int) {
        loginCall?.getMessage( "\u8b66\u544a==$i")
    }

    /**
     * Returns this same object, for code that needs the QQ listener reference.
     */
    val iUiListener: IUiListener
        get() = this

    companion object {
        /**
         * Static, so it is shared by every LoginHelper and stays set until reassigned.
         */
        @JvmStatic
        var loginCall: BaseView<BinderUserData>? = null
    }
}
