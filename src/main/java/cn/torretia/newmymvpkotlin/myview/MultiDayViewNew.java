/*
 * Draws a multi-day forecast as columns 200 px apart, one per Daily entry, each with weekday,
 * date, icon, weather text, high and low temperature, night wind direction and wind power. setData
 * stores the list and asks for a redraw. onDraw first scans every day for the highest high and the
 * lowest low, then lays out each column from top to bottom and records that day's high and low dot
 * positions in the four coordinate lists. drawLinks runs last and joins neighbouring dots with
 * curves, so it relies on onDraw having filled those lists in day order during the same pass.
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
 * 描述：自定义的多日天气
 */
public class MultiDayViewNew extends View {
    private Paint paintText, paintBitMap, paintHeight, paintLow;
    private DpToPxTool dpToPxTool;
    private List<Daily> dailyList;
    //存储最高气温点的坐标
    private final List<Integer> HXList = new ArrayList<>();
    private final List<Float> HYList = new ArrayList<>();
    //存储最低气温点的坐标
    private final List<Integer> LXList = new ArrayList<>();
    private final List<Float> LYList = new ArrayList<>();


    //设置数据
    public void setData(List<Daily> dailyList) {
        // The coordinates are cleared here and again in onDraw, so drawLinks never reuses points
        // from an earlier list. A null or empty list does not request a redraw; onDraw returns
        // early for it the next time the view draws.
        this.dailyList = dailyList;
        LXList.clear();
        LYList.clear();
        HXList.clear();
        HYList.clear();
        if (this.dailyList != null && this.dailyList.size() > 0) {
            invalidate();//重绘视图
        }
    }

    private void initPaint() {
        dpToPxTool = new DpToPxTool(AppClient.appContext);
        paintText = new Paint();
        paintText.setColor(getResources().getColor(R.color.black));
        paintText.setStrokeWidth(10);
        paintText.setTextSize(40);
        paintText.setAntiAlias(true);
        paintBitMap = new Paint();
        paintHeight = new Paint();
        paintHeight.setColor(getResources().getColor(R.color.yell));
        paintHeight.setStrokeWidth(10);
        paintHeight.setTextSize(40);
        paintHeight.setAntiAlias(true);
        paintLow = new Paint();
        paintLow.setColor(getResources().getColor(R.color.purple_500));
        paintLow.setStrokeWidth(10);
        paintLow.setTextSize(40);
        paintLow.setAntiAlias(true);
    }

    public MultiDayViewNew(Context context) {
        super(context);
        initPaint();
    }

    public MultiDayViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public MultiDayViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public MultiDayViewNew(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaint();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The 465dp by 470dp default is used only when the parent gives no constraint; see
        // getMySize.
        setMeasuredDimension(getMySize(dpToPxTool.dp2px(465), widthMeasureSpec), getMySize(dpToPxTool.dp2px(470), heightMeasureSpec));

    }

    //根据测量模式返回尺寸
    private int getMySize(int defaultSize, int measureSpec) {
        // UNSPECIFIED returns defaultSize. AT_MOST and EXACTLY both return the parent's size
        // unchanged, so wrap_content fills the space offered instead of shrinking to the content.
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
        if (dailyList == null || dailyList.size() == 0) {
            return;
        }
        //一定要先清空这些坐标数组，否者会出现很多空白线条的
        LXList.clear();
        LYList.clear();
        HXList.clear();
        HYList.clear();

        // drawLinks leaves paintHeight and paintLow in STROKE style at width 5. Rebuilding the paints
        // here restores the defaults, so the dots are drawn filled again.
        initPaint();

        // The first day always replaces these starting values. Every temperature must be an
        // integer string, because Integer.parseInt throws NumberFormatException otherwise.
        int maxH = -10000, minL = 10000;
        for (Daily daily : dailyList) {
            int high = Integer.parseInt(daily.getDay().getTemphigh());
            if (high > maxH) {
                maxH = high;
            }
            int low = Integer.parseInt(daily.getNight().getTemplow());
            if (low < minL) {
                minL = low;
            }
        }
        // diff is the span from the warmest high to the coldest low. Replacing 0 with 100 avoids
        // dividing by zero when offSetY is computed.
        int diff = Math.abs(maxH - minL);
        if (diff == 0) {
            diff = 100;
        }
        for (int i = 0; i < dailyList.size(); i++) {
            int left = 200 * i;
            Daily daily = dailyList.get(i);
            String week = daily.getWeek();
            canvas.drawText(week, left, 50, paintText);
            // The date must split on hyphens into at least three parts; the second and third are
            // joined with a slash.
            String[] dateParts = daily.getDate().split("-");
            canvas.drawText(dateParts[1] + "/" + dateParts[2], left, 150, paintText);
            int y = 0;

            Day day = daily.getDay();
            Bitmap bitmap = ColorBitmapNew.tint(WeatherImageTool.INSTANCE.getTianQiImage(Integer.parseInt(day.getImg())));
            Rect rect = new Rect();

            rect.set(left + 20, 200, dpToPxTool.dp2px(20) + left, y + dpToPxTool.dp2px(10) + 200 + 50);
            // The rectangle actually drawn runs from (left+20, 200) to (left + bitmap width, 200 +
            // bitmap height).
            rect.set(left + 20, 200, bitmap.getWidth() + left, bitmap.getHeight() + 200);
            drawImage(canvas, bitmap, rect);
            y = y + dpToPxTool.dp2px(15) + 200 + 50;
            String weather = day.getWeather();
            int weatherOffSet = 0;//如果天气字数大于1个就不需要右移了，否则需要右移
            if (weather.length() <= 1) {
                weatherOffSet = 20;
            }
            drawWeather(canvas, weather, left + weatherOffSet, y + 100);
            y = y + 100;
            canvas.drawText(daily.getDay().getTemphigh() + "℃", left, y + 100, paintText);
            y = y + 100;
            // The temperature band is 300 px tall, from maxY to minY. The high and low dots of
            // every day share this one scale.
            int maxY = y + 50;
            int minY = y + 350;//最低温最高点要比最高温最低点低

            //0.00表示两个小数点
            float offSetY = Float.parseFloat(new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format((float) (minY - maxY) / diff));

            float currentY = maxY + 0 + offSetY * (maxH - Integer.parseInt(daily.getDay().getTemphigh()));
            canvas.drawCircle(left + 35, currentY, 10, paintHeight);
            HXList.add(left + 35);
            HYList.add(currentY);

            int low = Integer.parseInt(daily.getNight().getTemplow());
            // Lows are measured down from maxH as well, so a low and a high with the same value
            // get the same height.
            float lowOffset = offSetY * (maxH - low);
            currentY = maxY + 0 + lowOffset;
            canvas.drawText(low + "℃", left, y + 350 + 100, paintText);


            canvas.drawCircle(left + 35, currentY, 10, paintLow);
            LXList.add(left + 35);
            LYList.add(currentY);

            y = y + 450;
            // The night block repeats the day's weather text and icon; only the wind direction and
            // wind power come from getNight().
            drawWeather(canvas, weather, left + weatherOffSet, y + 100);
            y = y + 100;
            rect = new Rect();
            rect.set(left + 20, y + 50, left + bitmap.getWidth(), bitmap.getHeight() + y + 50);
            drawImage(canvas, bitmap, rect);
            y = y + 50;
            String wind = daily.getNight().getWinddirect();
            if (wind.equals("持续无风向")) {
                wind = "无风向";
            }
            canvas.drawText(wind, left, y + 150, paintText);
            y = y + 150;
            String windPower = daily.getNight().getWindpower();
            canvas.drawText(windPower, left, y + 100, paintText);
            y = y + 100;
        }
        // It runs after every column is drawn, so all four lists are complete and the curves are
        // painted over the dots.
        drawLinks(canvas);


    }

    /**
     * 画天气
     */
    private void drawWeather(Canvas canvas, String weather, int left, int y) {
        canvas.drawText(weather, left, y, paintText);
    }


    /**
     * 画图片
     */
    private void drawImage(Canvas canvas, Bitmap bitmap, Rect rect) {
        canvas.drawBitmap(bitmap, null, rect, paintBitMap);
    }

    /**
     * 画连接线
     */
    private void drawLinks(Canvas canvas) {
        // Walks neighbouring pairs (i, i+1); with fewer than two days nothing is drawn. Only
        // LXList's size is checked, because onDraw adds to all four lists together.
        int i = 0;
        while (i < LXList.size()) {
            int j = i + 1;
            if (j >= LXList.size()) {
                break;
            }
            //绘制连接线(最高温)
            paintHeight.setStyle(Paint.Style.STROKE);
            paintHeight.setStrokeWidth(5);
            Path path = new Path();
            path.moveTo(HXList.get(i), HYList.get(i));
            // The control point sits 15 px off the midpoint on both axes: right and down when
            // point i is higher on screen (smaller y), otherwise left and up. Example: points at
            // (35, 100) and (235, 160) give midpoint (135, 130) and control (150, 145).
            float halfX = (HXList.get(i) + HXList.get(j)) / 2f;
            float halfY = (HYList.get(i) + HYList.get(j)) / 2;

            float end1X = halfX;
            float end1Y = halfY;

            if (HYList.get(i) < HYList.get(j)) {
                end1X += 15;
                end1Y += 15;
            } else {
                end1X -= 15;
                end1Y -= 15;
            }
            path.quadTo(end1X, end1Y, HXList.get(j), HYList.get(j));
            canvas.drawPath(path, paintHeight);
            //绘制连接线(最低温)
            paintLow.setStyle(Paint.Style.STROKE);
            paintLow.setStrokeWidth(5);
            Path path1 = new Path();
            path1.moveTo(LXList.get(i), LYList.get(i));
            halfX = (LXList.get(i) + LXList.get(j)) / 2f;
            halfY = (LYList.get(i) + LYList.get(j)) / 2;
            end1X = halfX;
            end1Y = halfY;
            if (LYList.get(i) < LYList.get(j)) {
                end1X += 15;
                end1Y += 15;
            } else {
                end1X -= 15;
                end1Y -= 15;
            }
            path1.quadTo(end1X, end1Y, LXList.get(j), LYList.get(j));
            canvas.drawPath(path1, paintLow);


            i++;
        }
    }
}
