/*
 * Holds a logged-in user's record as mutable fields; only vipExpireDate and createTime may be
 * null.
 */
package cn.torretia.newmymvpkotlin.data

/**
 * Being a data class, equality and copy cover all thirteen fields.
 */
data class LoginData(
    var deviceType: Int,
    var shareCode: String,//用户邀请码
    var openid: String,
    var mobile: String,
    var avatar: String,
    var deviceId: String,
    var token: String,
    var vipExpireDate: String?,
    var createTime: String?,
    var nickname: String,
    var id: Int,
    var userType: Int,
    var vip: Int
)
