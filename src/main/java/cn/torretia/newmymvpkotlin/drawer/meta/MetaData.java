/*
 * Plain mutable holder for a drawing-board element's size and transform, shared by its subclasses.
 * Every setter stores its argument without checks, so keeping sizes positive and the scale
 * non-zero is up to callers. The deltas start at identity values: scale 1, angle 0 and no shift.
 */
package cn.torretia.newmymvpkotlin.drawer.meta;

import android.graphics.PointF;

/**
 * 画板元素（图片 MetaImg / 文字 MetaText）的公共数据：尺寸、相对初始位置的缩放、旋转、平移，
 * 以及在画布上绘制的起点。Cloneable: the copy gets its own origin point.
 */
public abstract class MetaData implements Cloneable {
    private int width;//元素宽度（px）
    private int height;//元素高度（px）
    private float deltaScale = 1.0f;//缩放倍数，1 为原始大小
    private float deltaAngle = 0f;//旋转角度（度）
    private float deltaX = 0f;//X 轴平移量（px）
    private float deltaY = 0f;//Y 轴平移量（px）
    private PointF originPoint = new PointF();//在画布上绘制的起点

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public float getDeltaScale() {
        return deltaScale;
    }

    public void setDeltaScale(float deltaScale) {
        this.deltaScale = deltaScale;
    }

    public float getDeltaAngle() {
        return deltaAngle;
    }

    public void setDeltaAngle(float deltaAngle) {
        this.deltaAngle = deltaAngle;
    }

    public float getDeltaX() {
        return deltaX;
    }

    public void setDeltaX(float deltaX) {
        this.deltaX = deltaX;
    }

    public float getDeltaY() {
        return deltaY;
    }

    public void setDeltaY(float deltaY) {
        this.deltaY = deltaY;
    }

    public PointF getOriginPoint() {
        return originPoint;
    }

    /**
     * Keeps the given PointF itself, not a copy, so later changes the caller makes to that point
     * also move this element's origin.
     */
    public void setOriginPoint(PointF originPoint) {
        this.originPoint = originPoint;
    }

    @Override
    public MetaData clone() {
        try {
            // super.clone copies fields shallowly: the numbers are independent, but originPoint
            // would still be the same PointF. That is why a new point is built on the next line.
            MetaData copy = (MetaData) super.clone();
            copy.originPoint = new PointF(originPoint.x, originPoint.y);
            return copy;
        } catch (CloneNotSupportedException e) {
            // Cannot happen: MetaData implements Cloneable.
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        // getClass picks the runtime subclass, so each element type prints under its own name,
        // followed by every field including the origin point.
        return getClass().getSimpleName() + "{" +
                "width=" + width +
                ", height=" + height +
                ", deltaScale=" + deltaScale +
                ", deltaAngle=" + deltaAngle +
                ", deltaX=" + deltaX +
                ", deltaY=" + deltaY +
                ", originPoint=" + originPoint +
                '}';
    }
}
