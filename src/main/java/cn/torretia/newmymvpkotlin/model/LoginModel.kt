package cn.torretia.newmymvpkotlin.model

import cn.torretia.newmymvpkotlin.helper.LoginHelper
import cn.torretia.newmymvpkotlin.myinterface.BaseViewCustom
import cn.torretia.newmymvpkotlin.tool.AppConst
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * @des 第三方登录: map "0" is true for WeChat and false for QQ. The platform's user goes through
 * LoginGetDataCallback to the server's bind; BinderResultHandler posts the outcome.
 */
class LoginModel(private val loginHelper: LoginHelper) : BaseModel<String>() {

    override fun getData(map: HashMap<String, Any>) {
        super.getData(map)
        val isWeiXinLogin = map["0"] as Boolean
        // The WeChat SDK answers a login with no WeChat app by sending nothing back, so it is told here.
        if (isWeiXinLogin && !WXAPIFactory.createWXAPI(activity, AppConst.wxAPP_ID, false).isWXAppInstalled) {
            postMessage("您还没有安装微信，请先安装微信客户端")
            return
        }
        // loginCall is shared: WXEntryActivity answers the WeChat login through it too.
        LoginHelper.loginCall = BaseViewCustom(LoginGetDataCallback(isWeiXinLogin, this)) { postMessage(it) }
        if (isWeiXinLogin) loginHelper.loginWx() else loginHelper.loginQQ()
    }
}
