package cn.torretia.newmymvpkotlin.tool

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 时间戳格式化: turns a millisecond timestamp into the clock, date and weekday texts the screens
 * show. The Boolean arguments pick the 24-hour clock (true) or the 12-hour clock (false).
 */
class TimeStampTool {

    private fun format(pattern: String, time: Long): String =
        SimpleDateFormat(pattern, Locale.CHINA).format(Date(time))

    /** Hour and minute, e.g. "08:05" */
    fun getTimeStampDateDayHM(time: Long, is24: Boolean): String =
        format(if (is24) "HH:mm" else "hh:mm", time)

    /** Hour, minute and second, e.g. "08:05:09" */
    fun getTimeStampDateDayHMSS(time: Long, is24: Boolean): String =
        format(if (is24) "HH:mm:ss" else "hh:mm:ss", time)

    /** Hour only, two digits */
    fun getTimeStampDateDayH(time: Long, is24: Boolean): String =
        format(if (is24) "HH" else "hh", time)

    /** Minute only, two digits */
    fun getTimeStampDateDayM(time: Long): String = format("mm", time)

    /** Second only, two digits */
    fun getTimeStampDateSeconds(time: Long): String = format("ss", time)

    /** Date as "yyyy-MM-dd", the key the focus records and the calendar use */
    fun getTimeStampDateDay(time: Long): String = format("yyyy-MM-dd", time)

    /** Weekday as "周日".."周六" */
    fun getWeekDay(time: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        return weekNames[calendar.get(Calendar.DAY_OF_WEEK) - 1]
    }

    /**
     * Weekday of a "yyyy-MM-dd" date as "周日".."周六". A date that does not parse gives "".
     */
    fun changeWeekday(date: String): String {
        val parsed = try {
            SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date)
        } catch (e: Exception) {
            null
        } ?: return ""
        return getWeekDay(parsed.time)
    }

    /** The whole hour, e.g. "08:00", in the form the hourly forecast writes its times */
    fun get24Zhen(time: Long): String = format("HH", time) + ":00"

    /** The clock to the second, to which the caller appends the milliseconds */
    fun getHaoMiao(time: Long, is24: Boolean): String = getTimeStampDateDayHMSS(time, is24)

    companion object {
        private val weekNames = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
    }
}
