package cn.torretia.newmymvpkotlin.data

/**
 * QQ 登录结果, the part of the QQ SDK's login answer the app uses (read with Gson).
 * expires_time is when the token expires, in milliseconds.
 */
data class QqLoginUserData(
    var openid: String,
    var access_token: String,
    var expires_time: Long
)
