package cn.torretia.newmymvpkotlin.myview.guide;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 把 Indicator 和 ViewPager 联动：翻页时指示器跟着切换，点击指示器的 tab 时翻到对应页。
 * 一个 IndicatorPagerAdapter 同时给出 tab 和页面。
 */
public class IndicatorViewPager {
    private final Indicator indicatorView;
    private final ViewPager viewPager;
    private IndicatorPagerAdapter adapter;
    private OnIndicatorPageChangeListener onIndicatorPageChangeListener;
    /**
     * The page last reported by the pager; the "pre" of the next change.
     */
    private int currentPage;

    public IndicatorViewPager(Indicator indicator, ViewPager viewPager) {
        this.indicatorView = indicator;
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int pre = currentPage;
                currentPage = position;
                indicatorView.setCurrentItem(position);
                notifyPageChange(pre, position);
            }
        });
        indicator.setOnItemSelectListener(new Indicator.OnItemSelectedListener() {
            @Override
            public void onItemSelected(View selectItemView, int select, int preSelect) {
                // The pager's onPageSelected reports the change, unless it is already on that page.
                if (IndicatorViewPager.this.viewPager.getCurrentItem() != select) {
                    IndicatorViewPager.this.viewPager.setCurrentItem(select, true);
                }
            }
        });
    }

    private void notifyPageChange(int pre, int current) {
        if (onIndicatorPageChangeListener != null) {
            onIndicatorPageChangeListener.onIndicatorPageChange(pre, current);
        }
    }

    /**
     * Gives the tabs to the indicator and the pages to the pager, then shows the pager's current
     * page as selected.
     */
    public void setAdapter(IndicatorPagerAdapter adapter) {
        this.adapter = adapter;
        indicatorView.setAdapter(adapter.getIndicatorAdapter());
        viewPager.setAdapter(adapter.getPagerAdapter());
        currentPage = viewPager.getCurrentItem();
        indicatorView.setCurrentItem(currentPage);
    }

    public IndicatorPagerAdapter getAdapter() {
        return adapter;
    }

    public void setOnIndicatorPageChangeListener(OnIndicatorPageChangeListener listener) {
        this.onIndicatorPageChangeListener = listener;
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public interface OnIndicatorPageChangeListener {
        void onIndicatorPageChange(int preItem, int currentItem);
    }

    /**
     * Source of both the tabs and the pages.
     */
    public interface IndicatorPagerAdapter {
        Indicator.IndicatorAdapter getIndicatorAdapter();

        PagerAdapter getPagerAdapter();
    }

    /**
     * Adapter written as four methods: item count, tab view, page view, and getItemPosition for
     * PagerAdapter.notifyDataSetChanged. Page views removed by the pager are kept and handed back
     * as convertView.
     */
    public static abstract class IndicatorViewPagerAdapter implements IndicatorPagerAdapter {
        private final List<View> recycledPages = new ArrayList<>();

        private final Indicator.IndicatorAdapter indicatorAdapter = new Indicator.IndicatorAdapter() {
            @Override
            public int getCount() {
                return IndicatorViewPagerAdapter.this.getCount();
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return getViewForTab(position, convertView, parent);
            }
        };

        private final PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return IndicatorViewPagerAdapter.this.getCount();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View convertView = recycledPages.isEmpty() ? null : recycledPages.remove(recycledPages.size() - 1);
                View page = getViewForPage(position, convertView, container);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                View page = (View) object;
                container.removeView(page);
                recycledPages.add(page);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return IndicatorViewPagerAdapter.this.getItemPosition(object);
            }
        };

        public abstract int getCount();

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract View getViewForPage(int position, View convertView, ViewGroup container);

        /**
         * Same meaning as PagerAdapter.getItemPosition: POSITION_UNCHANGED keeps the page on
         * notifyDataSetChanged, POSITION_NONE rebuilds it.
         */
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_UNCHANGED;
        }

        @Override
        public Indicator.IndicatorAdapter getIndicatorAdapter() {
            return indicatorAdapter;
        }

        @Override
        public PagerAdapter getPagerAdapter() {
            return pagerAdapter;
        }
    }
}
