package cn.torretia.newmymvpkotlin.data

/**
 * 广告展示/点击上报 (sent as JSON to the ad report API). f_Info1 is "展示" or "点击";
 * f_CreateDate is filled by the server.
 */
data class FhadClickRateModel(
    var f_CreateUserId: String?,
    var f_AppName: String?,
    var f_VersionCode: Int?,
    var f_InfoId: String?,
    var f_Info1: String?,
    var f_Channel: String?,
    var f_CreateDate: String?,
    var f_DeleteMark: Int
)
