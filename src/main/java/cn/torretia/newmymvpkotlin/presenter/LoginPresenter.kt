package cn.torretia.newmymvpkotlin.presenter

import cn.torretia.newmymvpkotlin.helper.LoginHelper
import cn.torretia.newmymvpkotlin.model.LoginModel
import com.tencent.tauth.IUiListener

/**
 * The login screen's presenter, over LoginModel. One LoginHelper serves the screen, so the QQ
 * result LoginActivity passes on reaches the helper that started the login.
 */
class LoginPresenter : BasePresenter<String>() {
    private val loginHelper by lazy { LoginHelper(activity!!) }

    val iUiListener: IUiListener
        get() = loginHelper.iUiListener

    override fun getBaseModel(): Any {
        return LoginModel(loginHelper)
    }

}
