package cn.torretia.newmymvpkotlin.data

/**
 * One focus session, a row of UserDBHelper's table. Times are millisecond timestamps, userRecord
 * and userTimeS are seconds; isCompleteTimer is 1 when the session ran to its end.
 */
class UserInfoFocusOn {
    var startTime: Long = 0L//开始时间
    var endTime: Long = 0L//结束时间
    var userRecord: Int = 0//设定时长（秒）
    var day: String = ""//日期 yyyy-MM-dd
    var isCompleteTimer: Int = 0//是否完成 1完成 0未完成
    var userTimeS: Int = 0//专注时长（秒）
}
