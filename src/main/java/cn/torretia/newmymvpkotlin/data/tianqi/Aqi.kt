package cn.torretia.newmymvpkotlin.data.tianqi

/**
 * 空气质量
 */
data class Aqi(
    val aqiinfo: AqiInfo
)

/**
 * 空气质量等级: level is "一级" .. "六级"
 */
data class AqiInfo(
    val level: String
)
