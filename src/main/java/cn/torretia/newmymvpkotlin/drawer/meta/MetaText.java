/*
 * A text element that holds its content, hint, font, spacing, shadow, bold and gravity settings,
 * each reached through a plain getter and setter. createMetaText builds one with grey text, a
 * black shadow, size 60, and a width and height 300 larger than a fresh instance starts with.
 * drawCanvas draws the hint string at the origin point, turned by the delta angle, through the
 * single Paint held in the paint field. clone hands back the superclass copy cast to MetaText.
 */
package cn.torretia.newmymvpkotlin.drawer.meta;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;

public class MetaText extends MetaData implements Cloneable {
    private String hint = "点击编辑图标编辑内容和样式";//默认帮助文字
    private String content;//文字内容
    /**
     * Starts at 0 unless set. createMetaText sets it to 60, and drawCanvas passes it straight to
     * Paint.setTextSize.
     */
    private float fontSize;//文字大小
    private int fontColor = Color.WHITE;//文字颜色
    private String fontStyle = "";//字体

    private float lineSpacingMultiplier = 1.0f;//行距 相乘
    private float lineSpacingAdd = 0.0f;//行距 相加
    private float letterSpacing = 0.0f;//字距
    private float textScaleX = 1.0f;//字体横向缩放 默认1.0f

    // 阴影相关属性
    private int shadowColor = Color.WHITE;//阴影颜色
    private int shadowDx = 2;
    private int shadowDy = 2;
    private float shadowRadius = 3f;

    private boolean isShowShadow = false;//是否显示阴影
    private boolean isBold = false;//是否加粗显示

    private int gravity = Gravity.START;

    /**
     * Drawing paint reused by every drawCanvas call. Each call overwrites its text size and color,
     * so any size or color set on it from outside is lost at the next draw.
     */
    private Paint paint = new Paint();

    public static MetaText createMetaText() {
        MetaText mt = new MetaText();
        mt.setFontColor(Color.parseColor("#999999"));
        mt.setShadowColor(Color.parseColor("#000000"));
        mt.setFontSize(60f);
        // Added to the inherited width and height, so the result depends on what a new instance
        // starts with. A start of 0 gives 300 by 300.
        mt.setWidth(mt.getWidth() + 300);
        mt.setHeight(mt.getHeight() + 300);
        return mt;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public float getFontSize() {
        return fontSize;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    public int getFontColor() {
        return fontColor;
    }

    public void setFontColor(int fontColor) {
        this.fontColor = fontColor;
    }

    public String getFontStyle() {
        return fontStyle;
    }

    public void setFontStyle(String fontStyle) {
        this.fontStyle = fontStyle;
    }

    public float getLineSpacingMultiplier() {
        return lineSpacingMultiplier;
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
    }

    public float getLineSpacingAdd() {
        return lineSpacingAdd;
    }

    public void setLineSpacingAdd(float lineSpacingAdd) {
        this.lineSpacingAdd = lineSpacingAdd;
    }

    public float getLetterSpacing() {
        return letterSpacing;
    }

    public void setLetterSpacing(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    public float getTextScaleX() {
        return textScaleX;
    }

    public void setTextScaleX(float textScaleX) {
        this.textScaleX = textScaleX;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public int getShadowDx() {
        return shadowDx;
    }

    public void setShadowDx(int shadowDx) {
        this.shadowDx = shadowDx;
    }

    public int getShadowDy() {
        return shadowDy;
    }

    public void setShadowDy(int shadowDy) {
        this.shadowDy = shadowDy;
    }

    public float getShadowRadius() {
        return shadowRadius;
    }

    public void setShadowRadius(float shadowRadius) {
        this.shadowRadius = shadowRadius;
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public Paint getPaint() {
        return paint;
    }

    /**
     * drawCanvas writes into whichever Paint is set here, so a Paint shared with other code also
     * has its size and color changed.
     */
    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    public boolean isShowShadow() {
        return isShowShadow;
    }

    public void setShowShadow(boolean showShadow) {
        isShowShadow = showShadow;
    }

    public boolean isBold() {
        return isBold;
    }

    public void setBold(boolean bold) {
        isBold = bold;
    }

    @Override
    public MetaText clone() {
        // The copy is whatever the superclass clone returns, cast to MetaText. No fields are
        // copied here.
        return ((MetaText) super.clone());
    }

    public void drawCanvas(Canvas canvas) {
        // save and restore bracket the draw so the rotation does not carry over to later drawing.
        // The opposite rotate before restore also puts the matrix back where it was.
        canvas.save();
        // Only size and color go onto the paint. The shadow, spacing, scale, bold, style and
        // gravity fields are not read here.
        paint.setTextSize(getFontSize());
        paint.setColor(getFontColor());
        canvas.rotate(getDeltaAngle(),getOriginPoint().x,getOriginPoint().y);
        // Draws the hint, not content. The origin point is both the left end of the text baseline
        // and the pivot of the rotation, so the text turns around its own starting point.
        canvas.drawText(getHint(), getOriginPoint().x, getOriginPoint().y, paint);
        canvas.rotate(-getDeltaAngle(),getOriginPoint().x,getOriginPoint().y);
        canvas.restore();
    }

    @Override
    public String toString() {
        // Leaves out the shadow flag, the bold flag and gravity. paint is shown through Paint's
        // own toString.
        return "MetaText{" +
                "hint='" + hint + '\'' +
                ", content='" + content + '\'' +
                ", fontSize=" + fontSize +
                ", fontColor=" + fontColor +
                ", fontStyle='" + fontStyle + '\'' +
                ", lineSpacingMultiplier=" + lineSpacingMultiplier +
                ", lineSpacingAdd=" + lineSpacingAdd +
                ", letterSpacing=" + letterSpacing +
                ", textScaleX=" + textScaleX +
                ", shadowColor=" + shadowColor +
                ", shadowDx=" + shadowDx +
                ", shadowDy=" + shadowDy +
                ", shadowRadius=" + shadowRadius +
                ", paint=" + paint +
                '}';
    }
}
