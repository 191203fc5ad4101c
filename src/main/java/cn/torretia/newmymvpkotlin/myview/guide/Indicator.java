package cn.torretia.newmymvpkotlin.myview.guide;

import android.view.View;
import android.view.ViewGroup;

/**
 * 页面指示器：一排 tab，每个 tab 对应 ViewPager 的一页。FixedIndicatorView 实现它，
 * IndicatorViewPager 把它和 ViewPager 联动起来。
 */
public interface Indicator {

    /**
     * Builds one tab per adapter item, replacing any tabs shown before.
     */
    void setAdapter(IndicatorAdapter adapter);

    IndicatorAdapter getAdapter();

    /**
     * Marks tab item as selected (View.setSelected) and the previous one as not selected. Does not
     * call the OnItemSelectedListener.
     */
    void setCurrentItem(int item);

    int getCurrentItem();

    /**
     * Called when the user taps a tab.
     */
    void setOnItemSelectListener(OnItemSelectedListener listener);

    interface OnItemSelectedListener {
        void onItemSelected(View selectItemView, int select, int preSelect);
    }

    /**
     * Supplies the tab views.
     */
    interface IndicatorAdapter {
        int getCount();

        View getView(int position, View convertView, ViewGroup parent);
    }
}
