// Stand-in for the WheelView of Android-PickerView (com.contrarywind.view), which no registry
// serves; it is not that library. A working wheel (scrolling list) picker view.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items with the selected one in the middle, between two divider lines.
 * Drag or fling to scroll; it always comes to rest on an item, and a tap on an item scrolls it to
 * the middle. The label (for example "年") is drawn after the middle item. When the wheel comes
 * to rest on a different item the listener is told.
 */
public class WheelView extends View {

    /** Told the index of the item the wheel came to rest on. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    private List<String> items = new ArrayList<>();
    private String label;
    private float lineSpacingMultiplier = 1.6f;
    private int itemsVisibleCount = 9;
    private float itemHeight;
    /** Scroll position in pixels: item i sits in the middle at i * itemHeight. */
    private float scrollPx;
    private int selectedIndex;
    private OnItemSelectedListener listener;

    private VelocityTracker velocityTracker;
    private float lastY;
    private float downY;
    private boolean dragged;
    private boolean flinging;
    /** Advances a fling or settle animation one frame at a time. */
    private final Runnable scrollStep = this::step;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        outerPaint.setColor(0xFFA8A8A8);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(0xFF2A2A2A);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(Math.max(1f, context.getResources().getDisplayMetrics().density));
        setTextSize(18);
    }

    /** The items to show; the selection is kept where possible and clamped otherwise. */
    public void setItems(List<String> items) {
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
        setCurrentItem(selectedIndex);
        requestLayout();
    }

    public List<String> getItems() {
        return items;
    }

    public int getItemsCount() {
        return items.size();
    }

    /** Puts the item at index in the middle at once (no animation, no listener call). */
    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        removeCallbacks(scrollStep);
        flinging = false;
        selectedIndex = clampIndex(index);
        scrollPx = selectedIndex * itemHeight;
        invalidate();
    }

    /** The index of the item in the middle (the nearest one while the wheel still moves). */
    public int getCurrentItem() {
        return itemHeight > 0 ? clampIndex(Math.round(scrollPx / itemHeight)) : selectedIndex;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Text drawn after the middle item; null or empty for none. */
    public void setLabel(String label) {
        this.label = label;
        requestLayout();
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float sizeSp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp,
                getResources().getDisplayMetrics());
        outerPaint.setTextSize(px);
        centerPaint.setTextSize(px);
        updateItemHeight();
    }

    /** Row height as a multiple of the text height (kept within 1..4). */
    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier != 0) {
            lineSpacingMultiplier = Math.max(1f, Math.min(4f, multiplier));
            updateItemHeight();
        }
    }

    /** Number of rows shown (made odd so one row is in the middle). */
    public void setItemsVisibleCount(int count) {
        if (count > 0) {
            itemsVisibleCount = count % 2 == 0 ? count + 1 : count;
            requestLayout();
            invalidate();
        }
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setTextColorOut(int color) {
        outerPaint.setColor(color);
        invalidate();
    }

    private void updateItemHeight() {
        Paint.FontMetrics metrics = centerPaint.getFontMetrics();
        // A font without metrics still gets rows as tall as its text size.
        float textHeight = Math.max(metrics.descent - metrics.ascent, centerPaint.getTextSize());
        itemHeight = textHeight * lineSpacingMultiplier;
        scrollPx = selectedIndex * itemHeight;
        requestLayout();
        invalidate();
    }

    private int clampIndex(int index) {
        return items.isEmpty() ? 0 : Math.max(0, Math.min(items.size() - 1, index));
    }

    private float maxScroll() {
        return Math.max(0, items.size() - 1) * itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (String item : items) {
            textWidth = Math.max(textWidth, centerPaint.measureText(item));
        }
        if (label != null && label.length() > 0) {
            textWidth += 2 * (centerPaint.measureText(label) + labelGap());
        }
        int wantedWidth = (int) Math.ceil(textWidth) + getPaddingLeft() + getPaddingRight();
        int wantedHeight = (int) Math.ceil(itemHeight * itemsVisibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(wantedWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(wantedHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    private float labelGap() {
        return 4 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (itemHeight <= 0) {
            return;
        }
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float half = itemHeight / 2f;
        Paint.FontMetrics metrics = centerPaint.getFontMetrics();
        float baselineOffset = -(metrics.ascent + metrics.descent) / 2f;
        float reach = centerY + itemHeight;
        int first = (int) Math.floor((scrollPx - reach) / itemHeight);
        int last = (int) Math.ceil((scrollPx + reach) / itemHeight);
        int middle = getCurrentItem();
        int outerAlpha = Color.alpha(outerPaint.getColor());
        for (int i = Math.max(0, first); i <= Math.min(items.size() - 1, last); i++) {
            float y = centerY + i * itemHeight - scrollPx;
            String text = items.get(i);
            if (i == middle) {
                canvas.drawText(text, centerX, y + baselineOffset, centerPaint);
                if (label != null && label.length() > 0) {
                    float x = centerX + centerPaint.measureText(text) / 2f + labelGap()
                            + centerPaint.measureText(label) / 2f;
                    canvas.drawText(label, x, y + baselineOffset, centerPaint);
                }
            } else {
                // Rows fade out towards the top and bottom.
                float distance = Math.min(1f, Math.abs(y - centerY) / Math.max(1f, centerY));
                outerPaint.setAlpha((int) (outerAlpha * (1f - 0.7f * distance)));
                canvas.drawText(text, centerX, y + baselineOffset, outerPaint);
            }
        }
        outerPaint.setAlpha(outerAlpha);
        canvas.drawLine(0, centerY - half, getWidth(), centerY - half, dividerPaint);
        canvas.drawLine(0, centerY + half, getWidth(), centerY + half, dividerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || items.isEmpty() || itemHeight <= 0) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                removeCallbacks(scrollStep);
                flinging = false;
                downY = lastY = event.getY();
                dragged = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragged && Math.abs(event.getY() - downY) > touchSlop) {
                    dragged = true;
                }
                if (dragged) {
                    float overscroll = itemHeight / 2f;
                    scrollPx = Math.max(-overscroll, Math.min(maxScroll() + overscroll,
                            scrollPx + lastY - event.getY()));
                    invalidate();
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocity = velocityTracker.getYVelocity();
                if (dragged && Math.abs(velocity) > minFlingVelocity) {
                    flinging = true;
                    scroller.fling(0, Math.round(scrollPx), 0, Math.round(-velocity), 0, 0,
                            0, Math.round(maxScroll()));
                    startAnimating();
                } else if (dragged) {
                    settleTo(Math.round(scrollPx / itemHeight));
                } else {
                    // A tap scrolls the tapped row to the middle.
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    settleTo(Math.round((scrollPx + event.getY() - centerY) / itemHeight));
                    performClick();
                }
                releaseTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                settleTo(Math.round(scrollPx / itemHeight));
                releaseTracker();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void releaseTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
    }

    /** Scrolls smoothly so that the item at index is in the middle. */
    private void settleTo(int index) {
        int target = Math.round(clampIndex(index) * itemHeight);
        int start = Math.round(scrollPx);
        if (start == target) {
            scrollPx = target;
            onSettled();
            return;
        }
        scroller.startScroll(0, start, 0, target - start, 200);
        startAnimating();
    }

    private void startAnimating() {
        removeCallbacks(scrollStep);
        postOnAnimation(scrollStep);
    }

    private void step() {
        if (scroller.computeScrollOffset()) {
            scrollPx = scroller.getCurrY();
            invalidate();
            if (!scroller.isFinished()) {
                postOnAnimation(scrollStep);
                return;
            }
        }
        if (flinging) {
            // The fling has run out: come to rest on the nearest item.
            flinging = false;
            settleTo(Math.round(scrollPx / itemHeight));
        } else {
            onSettled();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(scrollStep);
        super.onDetachedFromWindow();
    }

    private void onSettled() {
        int index = getCurrentItem();
        scrollPx = index * itemHeight;
        invalidate();
        if (index != selectedIndex) {
            selectedIndex = index;
            if (listener != null) {
                listener.onItemSelected(index);
            }
        }
    }
}
