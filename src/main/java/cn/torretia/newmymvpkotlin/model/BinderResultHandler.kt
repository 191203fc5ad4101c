package cn.torretia.newmymvpkotlin.model

/**
 * The server's bind answer: true once UserHttpApiTool has stored the session. A plain
 * (Boolean) -> Unit function, posting the login outcome to the model's view.
 */
class BinderResultHandler(private val model: LoginModel) : (Boolean) -> Unit {

    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            model.postSuccessful("登录成功！")
        } else {
            model.postMessage("登录失败，请稍后重试！")
        }
    }
}
