/*
 * Draws a bar chart of time per calendar day: one yellow bar per day over a gray track, hour
 * labels down the left side, and each bar's hours and minutes across the top. setCalendarBeanList
 * drops blank days and requests layout and a redraw, and onMeasure then sizes the width by the
 * number of days. Whenever AppClient.userData reports a status other than 1, onDraw covers the
 * chart with an image and a yellow button. In that state, onTouchEvent opens the VIP dialog when a
 * touch is released inside the button area.
 */
package cn.torretia.newmymvpkotlin.myview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.CalendarBean;
import cn.torretia.newmymvpkotlin.tool.DialogManagerTool;
import cn.torretia.newmymvpkotlin.tool.DpToPxTool;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StatisticsView extends View {
    private DpToPxTool dpToPxTool;//dp转px工具
    private Paint mPaintTab, mPaintBottom, mPaintYellow;
    /**
     * These are the left-side labels, one per row; the last is blank, so the bottom row has no
     * label. The array's length sets the row count in onDraw.
     */
    private final String[] strings = new String[]{"24h", "18h", "12h", "6h", ""};

    private List<CalendarBean> calendarBeanList;

    public StatisticsView(Context context) {
        super(context);
        initPaint();
    }

    public StatisticsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public StatisticsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public StatisticsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaint();
    }

    //设置数据
    public void setCalendarBeanList(List<CalendarBean> list) {
        this.calendarBeanList = new ArrayList<>(list);//副本：空白格只从图表中去掉，日历仍用原列表
        // Blank entries are collected first and removed afterwards, because removing from the list
        // while a for-each loop walks it would throw ConcurrentModificationException. The argument
        // must not be null, since the copy constructor above throws on null.
        List<CalendarBean> blankDays = new ArrayList<>();
        for (CalendarBean calendarBean : this.calendarBeanList) {
            if (TextUtils.isEmpty(calendarBean.getDay())) {
                blankDays.add(calendarBean);
            }
        }
        for (CalendarBean calendarBean : blankDays) {
            this.calendarBeanList.remove(calendarBean);
        }

        if (this.calendarBeanList != null && this.calendarBeanList.size() > 0) {
            // Width is 43dp per remaining entry and height is 400dp, set in the next onMeasure pass.
            requestLayout();
            invalidate();//重绘视图
        }
    }

    private void initPaint() {
        //左侧时间文字
        mPaintTab = new Paint();
        mPaintTab.setTextSize(40);
        mPaintTab.setColor(getResources().getColor(R.color.white));
        mPaintTab.setAntiAlias(true);
        mPaintTab.setStrokeWidth(2);
        //每个矩形下方
        mPaintBottom = new Paint();
        mPaintBottom.setTextSize(10);
        mPaintBottom.setColor(getResources().getColor(R.color.huise));
        mPaintBottom.setAntiAlias(true);
        mPaintBottom.setStrokeWidth(2);
        //睡眠矩形
        mPaintYellow = new Paint();
        mPaintYellow.setTextSize(35);
        mPaintYellow.setColor(getResources().getColor(R.color.yellow));
        mPaintYellow.setAntiAlias(true);
        mPaintYellow.setStrokeWidth(2);
        dpToPxTool = new DpToPxTool(getContext());
    }

    /**
     * onDraw reads the user status on every pass, so a plain redraw is enough to show or hide the
     * overlay.
     */
    public void setInvalidate() {
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With no data, the size chosen by super.onMeasure is kept.
        if (calendarBeanList != null && calendarBeanList.size() > 0) {
            setMeasuredDimension(getMySize(dpToPxTool.dp2px(calendarBeanList.size() * 43), widthMeasureSpec), getMySize(dpToPxTool.dp2px(400), heightMeasureSpec));
        }
    }

    //宽度和高度由数据集合本身来定
    private int getMySize(int defaultSize, int measureSpec) {
        int mySize = defaultSize;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.UNSPECIFIED: {//如果没有指定大小，就设置为默认大小
                mySize = defaultSize;
                break;
            }
            case MeasureSpec.AT_MOST:
            case MeasureSpec.EXACTLY: {//如果测量模式是最大取值为size
                //我们将大小取最大值,你也可以取其他值
                mySize = size;
                break;
            }
        }
        return mySize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (calendarBeanList == null) {
            return;
        }
        // The height is split into five rows; labels start at y=100, the top of the tracks, and
        // step down one row each.
        int rowHeight = getHeight() / strings.length;
        for (int n = 0; n < strings.length; n++) {
            canvas.drawText(strings[n], 0, 100 + rowHeight * n, mPaintTab);
        }
        //初始位置上方坐标
        for (int i = 0; i < calendarBeanList.size(); i++) {
            // Bars are centred every 120 px starting at x=120 and are 40 px wide. The gray track
            // runs from y=100 down to 200 px above the bottom, with the day label 50 px below it.
            int k = (i + 1) * 120;
            Rect rectGray = new Rect(k - 20, 100, k + 20, getHeight() - 200);
            canvas.drawRect(rectGray, mPaintBottom);
            canvas.drawText(calendarBeanList.get(i).getDay(), k - 20, getHeight() - 150, mPaintTab);
            CalendarBean calendarBean = calendarBeanList.get(i);
            if (calendarBean != null && calendarBean.getDayAllTime() > 0) {
                // getDayAllTime is divided by 60 to get minutes, which are then split into whole
                // hours and leftover minutes for the label. For example, 28800 gives 480 minutes,
                // shown as 8:0 with no zero padding.
                int minutes = calendarBean.getDayAllTime() / 60;
                int hour = minutes / 60;
                int m = minutes % 60;
                double top = getHeight() - 200;
                int chartHeight = getHeight() - 300;
                // The track is height-300 px tall and stands for a full 1440-minute day. Example:
                // a 1020 px view gives 720/1440 = 0.50 px per minute, so 480 minutes make a 240 px
                // bar rising from the bottom of the track.
                double pixelsPerMinute = chartHeight / 1440f;
                //0.00表示两个小数点；小数点固定为"."，parseDouble才能读回
                pixelsPerMinute = Double.parseDouble(new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(pixelsPerMinute));
                double barHeight = 2;
                // A total under 60 gives 0 minutes, and the bar then stays 2 px tall.
                if (minutes > 0) {
                    barHeight = minutes * pixelsPerMinute;
                }

                Rect rectYellow = new Rect(k - 20, (int) (top - barHeight), k + 20, getHeight() - 200);
                canvas.drawRect(rectYellow, mPaintYellow);
                String time = hour + ":" + m;
                canvas.drawText(time, k - 40 - 10, 50, mPaintYellow);
            }
        }
        // Status 1 shows the chart alone; any other value draws the overlay on top.
        if (AppClient.userData.getStatus() == 1) {
            return;
        }
        Paint paint = new Paint();
        paint.setTextSize(60);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_zzbj);
        Rect rect = new Rect();
        // The overlay image and the button use fixed pixel spans: the image is 1000 px wide, and
        // the button runs from x=100 to 900 and 80 px above and below mid-height. onTouchEvent
        // tests against the same button bounds.
        rect.set(0, 0, 1000, getHeight());
        canvas.drawBitmap(bitmap, null, rect, paint);
        paint.setColor(getResources().getColor(R.color.yellow));
        RectF rectF = new RectF(100, getHeight() / 2f - 80, 900, getHeight() / 2f + 80);
        canvas.drawRoundRect(rectF, dpToPxTool.dp2px(10), dpToPxTool.dp2px(10), paint);
        paint.setColor(getResources().getColor(R.color.black));
        String textLock = "查看详情";
        paint.setColor(getResources().getColor(R.color.black));
        canvas.drawText(textLock, 400, getHeight() / 2f + 20, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The result of super.onTouchEvent is ignored and true is always returned, so this view
        // consumes every touch event whatever the status.
        if (AppClient.userData.getStatus() == 1) {
            super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (event.getX() > 100 && event.getX() < 900) {
                // These are the rounded rectangle's bounds from onDraw, tested with strict
                // inequalities. The check runs only on ACTION_UP, so a tap opens the dialog once,
                // when the finger is lifted.
                if ((getHeight() / 2f - 80 < event.getY() && event.getY() < getHeight() / 2f + 80)) {
                    if (AppClient.userData.getStatus() != 1) {
                        DialogManagerTool.INSTANCE.openVipDialog(getContext());
                    }
                }
            }
        }
        return true;
    }
}
