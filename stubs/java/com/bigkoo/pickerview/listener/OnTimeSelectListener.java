// Stand-in for Android-PickerView (com.bigkoo.pickerview, the fork with onTimeSelectStr), which
// no registry serves; it is not that library, only the part of it this app uses.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Receives the pick of a TimePickerView when returnData() runs. */
public interface OnTimeSelectListener {
    /** The picked moment (a lunar pick is converted to its solar date). */
    void onTimeSelect(Date date, View v);

    /**
     * The picked values as the wheels show them: {year, month (1..12), day, hour, minute,
     * second, leapMonth (1 or 0)}; in lunar mode year, month and day are lunar.
     */
    void onTimeSelectStr(int[] date, View v);
}
