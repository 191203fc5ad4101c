/*
 * Works as a function taking BinderUserData. Each invocation passes the data and the isWeiXinLogin
 * flag to UserHttpApiTool.binder, along with a BinderResultHandler for the given LoginModel
 * wrapped in TFInterfaceCustom.
 */
package cn.torretia.newmymvpkotlin.model

import cn.torretia.newmymvpkotlin.data.BinderUserData
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.UserHttpApiTool

class LoginGetDataCallback(private val isWeiXinLogin: Boolean, private val model: LoginModel) :
    (BinderUserData)->Unit{

    override fun invoke(userData: BinderUserData) {
        binder(userData)
    }

    private fun binder(data:BinderUserData){
        UserHttpApiTool.binder(data, isWeiXinLogin, TFInterfaceCustom(BinderResultHandler(model))
        )
    }

}
