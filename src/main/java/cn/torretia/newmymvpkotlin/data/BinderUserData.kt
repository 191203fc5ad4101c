package cn.torretia.newmymvpkotlin.data

/**
 * 第三方登录资料, bound to the app's account by UserHttpApiTool.binder: the platform ("qq" or "wx"),
 * the account (the platform's openid), avatar, nickname, the WeChat unionid and a mobile (both
 * null for QQ), and the device code from Gather.getMCode.
 */
data class BinderUserData(
    var loginType: String,
    var account: String,
    var avatar: String,
    var nickname: String,
    var unionid: String?,
    var mobile: String?,
    var mCode: String
)
