/*
 * Draws a multi-day weather chart, giving each day a 300-pixel-wide column at x = 300 * i. Each
 * column shows the weekday, month/day, a tinted weather icon, the weather text, and high and low
 * temperature dots with labels. setData stores the list and clears the coordinate lists. onDraw
 * then rebuilds those lists in its first loop and reads them in a second loop that joins
 * neighbouring dots with quadratic curves. Temperatures and the icon code are parsed from strings
 * as integers, so a non-numeric value makes Integer.parseInt throw NumberFormatException.
 */
package cn.torretia.newmymvpkotlin.myview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.tianqi.Daily;
import cn.torretia.newmymvpkotlin.data.tianqi.Day;
import cn.torretia.newmymvpkotlin.tool.ColorBitmapNew;
import cn.torretia.newmymvpkotlin.tool.DpToPxTool;
import cn.torretia.newmymvpkotlin.tool.WeatherImageTool;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * @funtion 温度折线图自定义view
 */
public class MultiDayView extends View {

    private Paint paintText;

    private Paint paintBitMap;

    private Paint paintHeight, paintLow;


    /**
     * Pixel centre of each day's high dot, filled in onDraw's first loop and read in its second;
     * index i of HXList pairs with index i of HYList, and both lists stay the same length as
     * LXList/LYList.
     */
    private List<Integer> HXList = new ArrayList<>();//每日最高 坐标
    private List<Float> HYList = new ArrayList<>();

    private List<Integer> LXList = new ArrayList<>();//每日最低 坐标
    private List<Float> LYList = new ArrayList<>();

    private DpToPxTool dpToPxTool;

    /**
     * Days to draw, one column each; null or empty makes onDraw return before drawing anything.
     */
    private List<Daily> dailyList;

    public MultiDayView(Context context) {
        super(context);
        initPaint();
    }

    public MultiDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public MultiDayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public MultiDayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaint();
    }

    /**
     * Only a non-empty list requests a redraw; null or empty clears the coordinates without
     * invalidating.
     */
    public void setData(List<Daily> dailyList) {
        this.dailyList = dailyList;
        LXList.clear();
        LYList.clear();
        HXList.clear();
        HYList.clear();
        if (this.dailyList != null && this.dailyList.size() > 0) {
            invalidate();
        }
    }


    private void initPaint() {
        dpToPxTool = new DpToPxTool(AppClient.appContext);
        paintText = new Paint();
        paintText.setColor(getResources().getColor(R.color.color_272727));
        paintText.setStrokeWidth(10);
        paintText.setTextSize(40);
        paintText.setAntiAlias(true);

        paintBitMap = new Paint();

        paintHeight = new Paint();
        paintHeight.setColor(getResources().getColor(R.color.yellow));
        paintHeight.setStrokeWidth(10);
        paintHeight.setTextSize(40);
        paintHeight.setAntiAlias(true);

        paintLow = new Paint();
        paintLow.setColor(getResources().getColor(R.color.teal_209));
        paintLow.setStrokeWidth(10);
        paintLow.setTextSize(40);
        paintLow.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Falls back to 800dp by 250dp only when the parent leaves a dimension UNSPECIFIED.
        int width = getMySize(dpToPxTool.dp2px(800), widthMeasureSpec);
        int height = getMySize(dpToPxTool.dp2px(250), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private int getMySize(int defaultSize, int measureSpec) {
        int myWidth = defaultSize;
        int size = MeasureSpec.getSize(measureSpec);
        int mode = MeasureSpec.getMode(measureSpec);
        switch (mode) {
            case MeasureSpec.UNSPECIFIED: {
                myWidth = defaultSize;
                break;
            }
            // AT_MOST has no break, so it falls through and takes the parent's size just like
            // EXACTLY.
            case MeasureSpec.AT_MOST: {
            }
            case MeasureSpec.EXACTLY: {
                myWidth = size;
                break;
            }
        }
        return myWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dailyList == null || dailyList.size() == 0) {
            return;
        }
        LXList.clear();
        LYList.clear();
        HXList.clear();
        HYList.clear();

        // Recreating the paints here resets paintHeight/paintLow to the default FILL style and
        // width 10, so the dots are solid even though the previous draw left them as 5-pixel
        // strokes for the curves.
        initPaint();
        //计算需要绘制温度区间的 温度最大值 最小值 区间距离
        int heightMax = -10000;
        int lowMin = 10000;
        int distanceMax = 0;
        int distanceMin = 0;
        // Scans every day for the largest high and smallest low.
        for (Daily d : dailyList) {
            int maxT = Integer.parseInt(d.getDay().getTemphigh());
            if (maxT > heightMax) heightMax = maxT;
            int minT = Integer.parseInt(d.getNight().getTemplow());
            if (minT < lowMin) lowMin = minT;
        }

        distanceMax = Math.abs(heightMax);
        distanceMin = Math.abs(lowMin);
        int distanceAll = Math.abs(distanceMax - distanceMin);

        for (int i = 0; i < dailyList.size(); i++) {
            Daily daily = dailyList.get(i);
            /**
             * 1.1绘制星期
             */
            String week = daily.getWeek();
            canvas.drawText(week, 300 * i, 50, paintText);

            /**
             * 1.2绘制日期
             */
            String date = daily.getDate();
            // Shows the second and third dash-separated parts, e.g. "a-b-c" becomes "b/c"; a date
            // with fewer than three parts throws ArrayIndexOutOfBoundsException.
            String[] dateArray = date.split("-");
            canvas.drawText(dateArray[1] + "/" + dateArray[2], 300 * i, 150, paintText);
            /**
             * 1.3绘制天气图片
             */
            Day day = daily.getDay();
            Bitmap bitmap = ColorBitmapNew.tint(WeatherImageTool.INSTANCE.getTianQiImage(Integer.parseInt(day.getImg())));
            Rect rect = new Rect();
            // The icon box spans from 20 px into the column to dp2px(25), and from y 200 to 240 +
            // dp2px(10).
            rect.set(300 * i +20, 200, 300 * i + dpToPxTool.dp2px(25), 240 + dpToPxTool.dp2px(10));
            canvas.drawBitmap(bitmap, null, rect, paintBitMap);
            /**
             * 1.4绘制天气文字
             */
            int startY = dpToPxTool.dp2px(15) + 250;
            String weather = day.getWeather();
            //如果两个字以上
            int txtPad = 0;
            // Single-character weather text is shifted 20 px right.
            if (weather.length() > 1) {
                txtPad = 0;
            } else {
                txtPad = 20;
            }
            startY += 100;
            canvas.drawText(weather, 300 * i + txtPad, startY, paintText);

            /**
             * 1.5 获取图片高度 与文字底部高度高度一致
             */

            float dP;//画最高点 相对于startY 的距离
            // dP is the vertical band left for the temperature dots below the weather text;
            // example: a height of 750 with dp2px(15) = 45 gives startY 395, so dP = 305.
            dP = getHeight()-startY-50;
            startY += 50;//在文字最底部 绘制温度线

            // Scales the band so it covers 100 degrees, rounded to two decimals; US symbols keep
            // the decimal point a '.' so Float.parseFloat can read it in any locale. The example
            // gives 305 / 100 = 3.05.
            float pixelsPerDegree = Float.parseFloat(new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(dP / 100));

            int heightT = Integer.parseInt(daily.getDay().getTemphigh());
            float finalHeight=-1;

            // Both branches equal startY + dP/2 - temp * pixelsPerDegree, so 0℃ sits mid-band;
            // with the example (startY now 445), 20℃ lands at 445 + 152.5 - 61 = 536.5 and -5℃ at
            // 612.75.
            if (heightT > 0) {//如果温度是正数
                finalHeight = startY + (dP / 2) - heightT * pixelsPerDegree ;
            } else {
                finalHeight = startY + (dP / 2) +Math.abs(heightT) * pixelsPerDegree;
            }

            //绘制highTemp
            //绘制文字
            canvas.drawText(heightT + "℃", 300 * i + 20, finalHeight-60 , paintText);
            //绘制点
            canvas.drawCircle(300 * i + 20+15, finalHeight, 10, paintHeight);
            HXList.add(300 * i + 20+15);//添加高温曲线绘制的坐标点
            HYList.add(finalHeight);

            int lowT = Integer.parseInt(daily.getNight().getTemplow());

            // Same scale as the high point, so both lines share one axis.
            if (lowT > 0) {//如果温度是正数
                finalHeight = startY + (dP / 2) - lowT * pixelsPerDegree;
            } else {
                finalHeight = startY + (dP / 2) + Math.abs(lowT) * pixelsPerDegree;
            }

            //绘制文字
            canvas.drawText(lowT + "℃", 300 * i + 20, finalHeight+60, paintText);
            //绘制点
            canvas.drawCircle(300 * i + 20+15, finalHeight, 10, paintLow);
            LXList.add(300 * i + 20+15);
            LYList.add(finalHeight);
        }
        /**
         * 2根据两外两个list绘制曲线图
         */
        for (int i = 0; i < LXList.size(); i++) {
            // Stops one short, so n days produce n-1 curve segments and a single day draws none.
            if (i + 1 >= LXList.size()) {
                break;
            }
            paintHeight.setStyle(Paint.Style.STROKE);
            paintHeight.setStrokeWidth(5);
            Path path = new Path();//温度创建Path对象用于绘制贝塞尔
            // 起点坐标
            path.moveTo(HXList.get(i), HYList.get(i));

            // 计算控制点坐标
            float cx = (HXList.get(i) + HXList.get(i + 1)) / 2f;
            float cy = (HYList.get(i) + HYList.get(i + 1)) / 2f;

            float controlX, controlY;
            // A smaller y is higher on screen; the control point is pushed 15 px from the segment
            // midpoint in both axes, e.g. dots at y 500 then 540 give a control y of 535, which
            // bows the curve downward.
            if (HYList.get(i) < HYList.get(i + 1)) {
                // 如果第一个点在第二个点的上方，控制点向右下偏移
                controlX = cx + 15;
                controlY = cy + 15;
            } else {
                // 否则控制点向左上偏移
                controlX = cx - 15;
                controlY = cy - 15;
            }
            // 终点坐标
            path.quadTo(controlX, controlY, HXList.get(i + 1), HYList.get(i + 1));
            // 绘制路径
            canvas.drawPath(path, paintHeight);
            //最低温
            paintLow.setStyle(Paint.Style.STROKE);
            paintLow.setStrokeWidth(5);
            Path pathL = new Path();//温度创建Path对象用于绘制贝塞尔
            // 起点坐标
            pathL.moveTo(LXList.get(i), LYList.get(i));

            // 计算控制点坐标
            float lcx = (LXList.get(i) + LXList.get(i + 1)) / 2f;
            float lcy = (LYList.get(i) + LYList.get(i + 1)) / 2f;

            float lControlX, lControlY;
            // Same control-point rule as the high line, applied to the low dots with paintLow.
            if (LYList.get(i) < LYList.get(i + 1)) {
                // 如果第一个点在第二个点的上方，控制点向右下偏移
                lControlX = lcx + 15;
                lControlY = lcy + 15;
            } else {
                // 否则控制点向左上偏移
                lControlX = lcx - 15;
                lControlY = lcy - 15;
            }
            // 终点坐标
            pathL.quadTo(lControlX, lControlY, LXList.get(i + 1), LYList.get(i + 1));
            // 绘制路径
            canvas.drawPath(pathL, paintLow);
        }

    }
}
