/*
 * Holds the settings the ad backend's GetAppSet call answers with, as mutable fields; as a data
 * class it compares and prints by all thirteen values.
 */
package cn.torretia.newmymvpkotlin.advermanager.adv2

data class FreeTimeModel(
    var f_DisagreeADShow: Int,
    var f_AdActiveSecond: Int,
    var f_EnabledMark: Int,
    var f_NoAdTimes: Int,
    var f_ViewAdTimes: Int,
    var f_ViewJLAdMax: Int,
    var F_ViewAllAdMax: Int,
    var custom_id: Int,
    var custom_nickname: String,
    var custom_avatar: String,
    var f_BeianCode: String,
    var f_PayConfirm: String,
    var f_BeianUrl: String
)
