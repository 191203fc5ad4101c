/*
 * Shows three kinds of pickers built on the Android-PickerView library: an hour-and-minute picker,
 * a pop-up date picker, and a date picker that can switch between solar and lunar calendars. Each
 * method builds a fresh TimePickerView into the shared static pvTime and shows it at once. The
 * custom layout's buttons call returnData and dismiss on that field. The library then calls
 * onTimeSelect, which formats or converts the chosen Date and passes it to the caller's listener.
 * The solar/lunar picker also keeps the calendar-mode flag in a static field, which its radio
 * group updates.
 */
package cn.torretia.newmymvpkotlin.tool;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.bean.TimeType;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.utils.LunarCalendar;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class PickerViewUtils {
    /**
     * Shared by all three show methods, so each call replaces the previous picker. The button
     * handlers read it when clicked, after build() has returned and assigned it.
     */
    private static TimePickerView pvTime;
    private static OptionsPickerView pvCarType;
    private static OptionsPickerView pvCity;
    /**
     * Static, so the flag keeps its value between calls. showTimePicker reports it as last left by
     * showSolarLunarDatePicker.
     */
    private static boolean isLunarChecked = false;
    private static String[] titles = {"阳历", "农历"};

    /**
     * 选择时分的选择器
     */
    public static void showTimePicker(Context mContext, String simPattern, OnTimePickerClickListener mOnPickerClickListener) {
        pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The caller's pattern decides the text, so "HH:mm" for a 9:30 choice gives
                // "09:30".
                String simdf = new SimpleDateFormat(simPattern, Locale.CHINA).format(date);
                if (null != mOnPickerClickListener) {
                    // which is 1 if the flag is set and 0 otherwise.
                    mOnPickerClickListener.onTimeSureClick(simdf,isLunarChecked?1:0);
                }
            }

            @Override
            public void onTimeSelectStr(int[] date, View v) {
            }

        }).setLayoutRes(R.layout.pickerview_custome_time, v -> {
            Button btnSure = v.findViewById(R.id.btn_my_sure);
            Button btnCancel = v.findViewById(R.id.btn_my_cancel);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only closes the picker, so onTimeSelect never runs and the listener is not
                    // called.
                    pvTime.dismiss();
                }
            });
            btnSure.setOnClickListener(v1 -> {
                // returnData hands the wheels' current value to onTimeSelect, which reports it to
                // the listener.
                pvTime.returnData();
                pvTime.dismiss();
            });
        }).setLineSpacingMultiplier(3f).setContentTextSize(15).isDialog(false).setItemVisibleCount(3).setTitleText("选择时间")
                .setType(new boolean[]{false, false, false, true, true, false}).setLabel("年", "月", "日", "时", "分", "秒")
                .setDividerColor(Color.parseColor("#EEEEEE")).build();
        pvTime.show();
    }
    public static void showDatePicker(Context mContext, String simPattern, OnDatePickerClickListener mOnPickerClickListener) {
        pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String simdf = new SimpleDateFormat(simPattern, Locale.CHINA).format(date);
                if (null != mOnPickerClickListener) {
                    // Only the formatted string is delivered here, so onTimeSureLunarClick of this
                    // listener is not called from this method.
                    mOnPickerClickListener.onTimeSureClick(simdf);
                }
            }

            @Override
            public void onTimeSelectStr(int[] date, View v) {

            }

        }).setLayoutRes(R.layout.pickerview_custome_time1, v -> {
            TextView tvTitle = v.findViewById(R.id.tvTitle);
            tvTitle.setText("选择日期");
            Button btnSure = v.findViewById(R.id.btn_my_sure);
            btnSure.setOnClickListener(v1 -> {
                pvTime.returnData();
                pvTime.dismiss();
            });
            Button btnCancel = v.findViewById(R.id.btn_my_cancel);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pvTime.dismiss();
                }
            });
        }).setLineSpacingMultiplier(3.5f).setContentTextSize(15).isDialog(true).setItemVisibleCount(5)
                .setDividerColor(Color.parseColor("#EEEEEE")).build();//弹出式
        pvTime.show();
    }


    /**
     * 选择日期的选择器，可切换阳历/农历
     */
//    TimeType为选择器时间类型
    public static void showSolarLunarDatePicker(Context mContext, boolean noStartDate, TimeType type, int initialYear, int initialMonth, int initialDay, OnTimePickerClickListener mOnPickerClickListener) {
        // Reset on every call so each new picker starts in solar mode, matching the unchecked
        // lunar button.
        isLunarChecked = false;
        Calendar currentCalendar = Calendar.getInstance(); // 获取当前时间的Calendar实例
        Calendar selectedCalendar = Calendar.getInstance();
        // initialYear == 0 keeps today as the initial date. initialMonth is 1-based and Calendar
        // months are 0-based: (2024, 3, 15) sets March 15, 2024.
        if (initialYear != 0) {
            selectedCalendar.set(initialYear, initialMonth - 1, initialDay);
        }
        pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Calendar solar = Calendar.getInstance();
                solar.setTime(date);
                int year = solar.get(Calendar.YEAR);
                int month = solar.get(Calendar.MONTH) + 1;
                int day = solar.get(Calendar.DAY_OF_MONTH);
                // Starts as the solar date, so in solar mode a pick of 2024-03-15 is reported as
                // {2024, 3, 15} with which = 1.
                int[] lunar = new int[]{solar.get(Calendar.YEAR), solar.get(Calendar.MONTH) + 1, solar.get(Calendar.DAY_OF_MONTH)};
                if (isLunarChecked) {
                    //阴历
                    lunar = LunarCalendar.solarToLunar(year, month, day);
                }
                if (null != mOnPickerClickListener) {
                    mOnPickerClickListener.onTimeSureLunarClick(lunar, isLunarChecked ? 2 : 1);
                }
            }

            @Override
            public void onTimeSelectStr(int[] date, View v) {

            }

        }).setEndDate(type.getType() == 3 ? currentCalendar : null)
                .setStartDate(type.getType() == 2 && !noStartDate ? currentCalendar : null)
                .setDate(selectedCalendar)
                .setLayoutRes(R.layout.pickerview_custome_time, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView btnSure_ensure = v.findViewById(R.id.btn_ensure);
                btnSure_ensure.setOnClickListener(v1 -> {
                    pvTime.returnData();
                    pvTime.dismiss();
                });
                RadioGroup radioGroup =  v.findViewById(R.id.radioGroup);
                RadioButton radioButton2 =  v.findViewById(R.id.radiobutton2);
                radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // radiobutton2 is the lunar choice, so the flag follows its checked state.
                        isLunarChecked = radioButton2.isChecked();
                        // The picker's mode is flipped rather than set from the flag. It stays in
                        // step because each check change alternates between the two buttons,
                        // starting from solar.
                        pvTime.setLunarCalendar(!pvTime.isLunarCalendar());
                        // Lunar mode narrows the first column: weights 0.8 / 1 / 1 instead of the
                        // solar 1 / 1.1 / 1.1.
                        float leftRatio=isLunarChecked?0.8f:1f;
                        float rightRatio=isLunarChecked?1f:1.1f;
                        setTimePickerChildWeight(v, leftRatio, rightRatio);
                    }
                });
            }
            // The first child of the timepicker container gets leftRatio and every later child
            // gets rightRatio. The cast requires the children to carry LinearLayout params.
            private void setTimePickerChildWeight(View container, float leftRatio, float rightRatio) {
                ViewGroup viewGroup = container.findViewById(R.id. timepicker);
                View view = viewGroup.getChildAt(0);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                params.weight = leftRatio;
                view.setLayoutParams(params);
                for (int i = 1; i < viewGroup.getChildCount(); i++) {
                    view = viewGroup.getChildAt(i);
                    params = (LinearLayout.LayoutParams) view.getLayoutParams();
                    params.weight = rightRatio;
                    view.setLayoutParams(params);
                }
            }
        }).setLineSpacingMultiplier(3f).setContentTextSize(15).isDialog(true).setItemVisibleCount(3)
                .setDividerColor(Color.parseColor("#ffffff"))
                .setType(new boolean[]{!noStartDate, true, true, false, false, false}).build();//弹出式
        pvTime.show();
    }



    /**
     * showDatePicker uses this one, calling only onTimeSureClick with the formatted string.
     */
    public interface OnDatePickerClickListener {
        void onTimeSureClick(String time);
        void onTimeSureLunarClick(int[] lunar, int which);
    }
    /**
     * showTimePicker calls onTimeSureClick with which 0 or 1. showSolarLunarDatePicker calls
     * onTimeSureLunarClick with which 1 for solar or 2 for lunar.
     */
    public interface OnTimePickerClickListener {
        void onTimeSureClick(String time, int which);
        void onTimeSureLunarClick(int[] lunar, int which);
    }
    public interface OnCityPickerClickListener {
        void onCitySureClick(int id, int necessary, int snType);
    }
}
