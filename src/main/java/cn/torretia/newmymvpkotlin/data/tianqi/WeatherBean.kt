package cn.torretia.newmymvpkotlin.data.tianqi

/**
 * 城市天气: today's weather with the next hours, the next days and the life indices.
 * img is the weather's icon code.
 */
data class WeatherBean(
    val city: String,
    val date: String,
    val week: String,
    val weather: String,
    val img: String,
    val temp: String,
    val templow: String,
    val temphigh: String,
    val winddirect: String,
    val windpower: String,
    val aqi: Aqi,
    val hourly: List<Hourly>?,
    val daily: List<Daily>?,
    val index: List<Index>?
)
