/*
 * Mutable data class holding a signed-in user's token, identity, profile and status flags.
 */
package cn.torretia.newmymvpkotlin.user

data class UserData(
    var token:String,
    var userid:Int,
    var userName:String,
    var avatar:String,
    var serverQQ:String,
    var status:Int,
    var isAgreement:Boolean,
    var isLogin:Boolean,
    var my_device_id:String,
    var userType:Int,
)
