package cn.torretia.newmymvpkotlin.data

/**
 * One calendar cell of the focus statistics: day is the day of month ("" for a blank cell), date
 * is "yyyy-MM-dd" and dataList holds that day's focus sessions. StatisticsAdapter fills the
 * totals: dayAllTime and longTime in seconds, startEarliest and endEarliest as timestamps.
 */
class CalendarBean(val day: String, val dataList: List<UserInfoFocusOn>, val date: String) {
    var dayAllTime: Int = 0//当日总时长
    var longTime: Int = 0//最长一次
    var startEarliest: Long = 0L//最早开始
    var endEarliest: Long = 0L//最晚结束
    var timeInterval: Int = 0//0无 1少于两小时 2两小时以上
    var isTheSameDay: Boolean = false//是否今天
}
