package cn.torretia.newmymvpkotlin.data.tianqi

/**
 * 逐小时天气: time is "HH:00"
 */
data class Hourly(
    val time: String,
    val weather: String,
    val temp: String,
    val img: String
)
