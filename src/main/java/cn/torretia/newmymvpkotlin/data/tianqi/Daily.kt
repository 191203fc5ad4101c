package cn.torretia.newmymvpkotlin.data.tianqi

/**
 * 逐日天气: date is "yyyy-MM-dd"
 */
data class Daily(
    val date: String,
    val week: String,
    val day: Day,
    val night: Night
)

/**
 * 白天天气
 */
data class Day(
    val weather: String,
    val img: String,
    val temphigh: String
)

/**
 * 夜间天气
 */
data class Night(
    val templow: String,
    val winddirect: String,
    val windpower: String
)
