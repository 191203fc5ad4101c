// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves; it is not
// that library, only the part of it this app uses. The conversions are computed with the
// platform's ICU Chinese calendar.
package com.bigkoo.pickerview.utils;

import android.icu.util.ChineseCalendar;
import android.icu.util.GregorianCalendar;
import android.icu.util.TimeZone;

/**
 * Converts between solar (Gregorian) and Chinese lunar dates. Lunar years are numbered like the
 * solar year in which they begin (lunar 2024 starts on 2024-02-10); months are 1..12, and a leap
 * month carries the number of the month it follows.
 */
public class LunarCalendar {
    /** ICU's extended Chinese year minus this is the solar-style year number. */
    private static final int EXTENDED_YEAR_OFFSET = 2637;
    private static final TimeZone ZONE = TimeZone.getTimeZone("GMT");

    /** {lunarYear, lunarMonth, lunarDay, isLeapMonth (1 or 0)} of a solar date (month 1..12). */
    public static int[] solarToLunar(int year, int month, int day) {
        GregorianCalendar solar = new GregorianCalendar(ZONE);
        solar.clear();
        solar.set(year, month - 1, day, 12, 0, 0);
        ChineseCalendar lunar = new ChineseCalendar(ZONE);
        lunar.setTimeInMillis(solar.getTimeInMillis());
        return new int[]{
                lunar.get(ChineseCalendar.EXTENDED_YEAR) - EXTENDED_YEAR_OFFSET,
                lunar.get(ChineseCalendar.MONTH) + 1,
                lunar.get(ChineseCalendar.DAY_OF_MONTH),
                lunar.get(ChineseCalendar.IS_LEAP_MONTH)};
    }

    /** {year, month, day} of the solar date of a lunar date. */
    public static int[] lunarToSolar(int year, int month, int monthDay, boolean isLeap) {
        ChineseCalendar lunar = lunarCalendar(year, month, monthDay, isLeap);
        GregorianCalendar solar = new GregorianCalendar(ZONE);
        solar.setTimeInMillis(lunar.getTimeInMillis());
        return new int[]{solar.get(GregorianCalendar.YEAR), solar.get(GregorianCalendar.MONTH) + 1,
                solar.get(GregorianCalendar.DAY_OF_MONTH)};
    }

    /** The month that is followed by a leap month in this lunar year, or 0 when there is none. */
    public static int leapMonth(int year) {
        for (int month = 1; month <= 12; month++) {
            ChineseCalendar lunar = lunarCalendar(year, month, 1, true);
            if (lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1
                    && lunar.get(ChineseCalendar.MONTH) == month - 1
                    && lunar.get(ChineseCalendar.EXTENDED_YEAR) - EXTENDED_YEAR_OFFSET == year) {
                return month;
            }
        }
        return 0;
    }

    /** Days (29 or 30) of a lunar month. */
    public static int daysInMonth(int year, int month, boolean leap) {
        return lunarCalendar(year, month, 1, leap).getActualMaximum(ChineseCalendar.DAY_OF_MONTH);
    }

    private static ChineseCalendar lunarCalendar(int year, int month, int day, boolean leap) {
        ChineseCalendar lunar = new ChineseCalendar(ZONE);
        lunar.clear();
        lunar.set(ChineseCalendar.EXTENDED_YEAR, year + EXTENDED_YEAR_OFFSET);
        lunar.set(ChineseCalendar.MONTH, month - 1);
        lunar.set(ChineseCalendar.IS_LEAP_MONTH, leap ? 1 : 0);
        lunar.set(ChineseCalendar.DAY_OF_MONTH, day);
        lunar.set(ChineseCalendar.HOUR_OF_DAY, 12);
        // Reading a field makes the calendar resolve the date set above.
        lunar.get(ChineseCalendar.DAY_OF_MONTH);
        return lunar;
    }
}
