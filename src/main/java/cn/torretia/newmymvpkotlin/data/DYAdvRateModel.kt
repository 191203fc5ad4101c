package cn.torretia.newmymvpkotlin.data

/**
 * 广告上报的统计 (answer of the ad report API): how many reports of one kind (f_Info1) an advert has.
 */
data class DYAdvRateModel(
    val f_InfoId: String?,
    val f_Info1: String?,
    val f_Count: Int
)
