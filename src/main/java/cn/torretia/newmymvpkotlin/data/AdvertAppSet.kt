package cn.torretia.newmymvpkotlin.data

/**
 * Plain data holder; equality and copy cover all thirteen mutable, non-null properties.
 */
data class AdvertAppSet(
    var F_DisagreeADShow: Int,
    var F_AdActiveSecond: Int,
    var F_EnabledMark: Int,
    var F_NoAdTimes: Int,
    var F_ViewAdTimes: Int,
    var F_ViewJLAdMax: Int,
    var F_ViewAllAdMax: Int,
    var custom_id: Int,
    var custom_nickname: String,
    var custom_avatar: String,
    var F_BeianCode: String,
    var F_PayConfirm: String,
    var F_BeianUrl: String
)
