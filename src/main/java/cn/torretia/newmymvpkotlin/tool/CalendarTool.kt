/*
 * Builds the CalendarBean cells for one month at a time, each day carrying the records
 * UserDBHelper returns for its yyyy-MM-dd date. getMonthDay anchors the shared year, month and
 * Calendar instance to the current month. getPreviousMonthDay and getNextMonthDay step those
 * fields by one month and set the instance to the first day. All three then hand over to
 * getDataList, which moves the instance forward day by day, so its position after a call is no
 * longer the first of the month.
 */
package cn.torretia.newmymvpkotlin.tool

import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.CalendarBean
import cn.torretia.newmymvpkotlin.helper.UserDBHelper
import java.util.Calendar

class CalendarTool {
    private val instance = Calendar.getInstance()
    /**
     * month is zero-based like Calendar.MONTH, so getYM adds 1: with year 2013 and month 1 it
     * returns "2013-2".
     */
    private var year = 2013
    private var month = 1

    fun getYM():String{
        return "$year-${month+1}"
    }

    fun getMonthDay(): List<CalendarBean> {
        // Earlier calls have moved the instance on, so this month is taken from the clock.
        instance.timeInMillis = System.currentTimeMillis()
        year = instance.get(Calendar.YEAR)
        month = instance.get(Calendar.MONTH)
        return getDataList()
    }

    fun getPreviousMonthDay(): List<CalendarBean> {
        // Stepping back from January wraps to December of the previous year, e.g. month 0 of 2024
        // becomes month 11 of 2023.
        month--
        if(month<0){
            year--
            month =Calendar.DECEMBER
        }
        instance.set(year,month,1)
        return getDataList()
    }

    fun getNextMonthDay(): List<CalendarBean> {
        month++
        if(month>Calendar.DECEMBER){
            year++
            month =Calendar.JANUARY
        }
        instance.set(year,month,1)
        return getDataList()
    }

    private fun getDataList(): List<CalendarBean> {
        val userDBHelper =
            UserDBHelper.getInstance(AppClient.appContext, 1)
        userDBHelper.openReadLink()
        val calendarTimeList: MutableList<CalendarBean> = ArrayList()
        instance.set(Calendar.DAY_OF_MONTH, 1)
        // getMaximum gives the largest day any month can have (31), not the length of this month,
        // so the check inside the loop has to stop the walk at the month's end.
        val currentMonthMax =   instance.getMaximum(Calendar.DAY_OF_MONTH)
        for (i in 1..currentMonthMax) {
            // Each written day moves the instance one day ahead, so inside the month its day
            // equals i. Once it rolls into the next month its day drops to 1 and the remaining
            // values of i are skipped. For a 30-day month, i = 31 finds day 1 and adds nothing.
            if (instance[Calendar.DAY_OF_MONTH] >= i) {
                var MM = (month + 1).toString()
                if (month + 1 < 10) MM = "0$MM"
                val s = year.toString()+ "-" +
                        MM + "-" +
                        if(i<10) "0$i" else i.toString()
                if (i == 1) {
                    val weekDay =  TimeStampTool().changeWeekday(s)
                    val week = when (weekDay) {
                        "周日"-> -1
                        "周一"-> 1
                        "周二"-> 2
                        "周三"-> 3
                        "周四"-> 4
                        "周五"-> 5
                        else -> 6
                    }
                    // Adds blank leading cells so day 1 sits under its weekday: Monday gets 1
                    // blank, Saturday (the else branch) gets 6, and Sunday gets none.
                    if(week>0){
                        for (j in 1..week){
                            calendarTimeList.add(CalendarBean("", ArrayList(), s))
                        }
                    }
                }
                val query = userDBHelper.query(s)
                val t = CalendarBean(i.toString(), query, s)
                t.isTheSameDay = s ==  TimeStampTool().getTimeStampDateDay(System.currentTimeMillis())
                calendarTimeList.add(t)
                instance.add(Calendar.DAY_OF_MONTH, 1)
            }
        }
        userDBHelper.close()
        return calendarTimeList
    }
}
