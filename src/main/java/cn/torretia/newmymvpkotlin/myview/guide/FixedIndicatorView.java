package cn.torretia.newmymvpkotlin.myview.guide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * 固定宽度的指示器：所有 tab 平分本控件的宽度（每个 tab 居中放在等宽的格子里），选中的 tab
 * 处于 selected 状态，点击 tab 会切换选中项。
 */
public class FixedIndicatorView extends LinearLayout implements Indicator {
    private IndicatorAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem = 0;

    public FixedIndicatorView(Context context) {
        this(context, null);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        this.adapter = adapter;
        buildTabs();
    }

    @Override
    public IndicatorAdapter getAdapter() {
        return adapter;
    }

    private void buildTabs() {
        // Old tab views are handed back to the adapter as convertView.
        int oldCount = getChildCount();
        View[] oldTabs = new View[oldCount];
        for (int i = 0; i < oldCount; i++) {
            FrameLayout cell = (FrameLayout) getChildAt(i);
            oldTabs[i] = cell.getChildCount() > 0 ? cell.getChildAt(0) : null;
            cell.removeAllViews();
        }
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            FrameLayout cell = new FrameLayout(getContext());
            View tab = adapter.getView(i, i < oldCount ? oldTabs[i] : null, cell);
            FrameLayout.LayoutParams tabParams = toCellParams(tab.getLayoutParams());
            cell.addView(tab, tabParams);
            final int position = i;
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClicked(position);
                }
            });
            addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        updateSelection();
    }

    /**
     * Keeps the size and margins the tab layout asked for, centred in its cell.
     */
    private FrameLayout.LayoutParams toCellParams(ViewGroup.LayoutParams params) {
        FrameLayout.LayoutParams cellParams;
        if (params instanceof MarginLayoutParams) {
            cellParams = new FrameLayout.LayoutParams((MarginLayoutParams) params);
        } else if (params != null) {
            cellParams = new FrameLayout.LayoutParams(params);
        } else {
            cellParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cellParams.gravity = Gravity.CENTER;
        return cellParams;
    }

    private void onTabClicked(int position) {
        int pre = currentItem;
        setCurrentItem(position);
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(getItemView(position), position, pre);
        }
    }

    @Override
    public void setCurrentItem(int item) {
        if (item < 0 || item >= getChildCount()) {
            return;
        }
        currentItem = item;
        updateSelection();
    }

    @Override
    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * The tab view of position, or null when there is none.
     */
    public View getItemView(int position) {
        if (position < 0 || position >= getChildCount()) {
            return null;
        }
        FrameLayout cell = (FrameLayout) getChildAt(position);
        return cell.getChildCount() > 0 ? cell.getChildAt(0) : null;
    }

    private void updateSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            boolean selected = i == currentItem;
            View cell = getChildAt(i);
            cell.setSelected(selected);
            View tab = getItemView(i);
            if (tab != null) {
                tab.setSelected(selected);
            }
        }
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }
}
