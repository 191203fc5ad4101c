package cn.torretia.newmymvpkotlin.data

/**
 * QQ 用户资料, the part of the QQ SDK's getUserInfo answer the app uses (read with Gson).
 */
data class QQUserData(
    var nickname: String,
    var figureurl_qq_2: String
)
