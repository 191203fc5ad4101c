/*
 * Guide screen built on MyBaseAppActivity that shows four images as swipeable pages with a tab
 * indicator. initializeView makes the status bar transparent with dark text. initData then calls
 * initView, which joins indicator and viewPager in an IndicatorViewPager driven by the adapter
 * field. A page-change listener keeps isLastPage true only on the final image. A touch listener on
 * the pager records the x of each press and checks isLastPage while the finger moves, without
 * consuming the touch.
 */
package cn.torretia.newmymvpkotlin.fragment;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.activity.MyBaseAppActivity;
import cn.torretia.newmymvpkotlin.myview.guide.Indicator;
import cn.torretia.newmymvpkotlin.myview.guide.IndicatorViewPager;

import com.thl.framework.statusbar.StatusBarTransluteUtils;

public class UseGuideFragment extends MyBaseAppActivity implements View.OnTouchListener {
    @BindView(R.id.guide_viewPager)
    ViewPager viewPager;
    @BindView(R.id.guide_indicator)
    Indicator indicator;

    private LayoutInflater inflater;
    private IndicatorViewPager indicatorViewPager;

    private float lastX;
    /**
     * Set by the page-change listener. It stays false until the first change is reported.
     */
    private boolean isLastPage = false;

    /**
     * Pages follow the order of this array. Its length sets the page count and the last index.
     */
    private int[] images = {R.mipmap.image_jiaocheng_one, R.mipmap.image_jiaocheng_two, R.mipmap.image_jiaocheng_three, R.mipmap.image_jiaocheng_four};

    @Override
    public void initializeView() {
        super.initializeView();

        StatusBarTransluteUtils.newInstance(mContext)
                .setStatusBarTransparent()
                .setTextBlack(true);
    }

    @Override
    public void initData() {
        super.initData();
        initView();
    }

    @Override
    public int thisLayoutResourceId() {
        return R.layout.fragment_use_guide;
    }

    public void initView(){
        viewPager.setOnTouchListener(this);

        // Set before setAdapter so the adapter can inflate tab views as soon as the pager asks for
        // them.
        inflater = LayoutInflater.from(this);
        indicatorViewPager = new IndicatorViewPager(indicator, viewPager);
        indicatorViewPager.setAdapter(adapter);

        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
               // With four images the last index is 3. Moving to page 3 sets the flag, and moving
               // back to page 2 clears it.
               if (currentItem == images.length -1){
                   isLastPage = true;
               }else {
                   isLastPage = false;
               }
            }
        });
    }

    /**
     * A field initializer. It reads images and inflater only when the pager calls it, not when it
     * is built.
     */
    private IndicatorViewPager.IndicatorPagerAdapter adapter = new IndicatorViewPager.IndicatorViewPagerAdapter() {

        @Override
        public int getCount() {
            return images.length;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE marks every page as stale, so notifyDataSetChanged rebuilds all pages
            // instead of keeping them.
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Every tab uses the same layout whatever its position, and a view passed in is reused
            // unchanged.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.tab_guide, container, false);
            }
            return convertView;
        }

        @Override
        public View getViewForPage(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = new View(getApplicationContext());
                // MATCH_PARENT on both sides, so the image fills the page.
                convertView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            // Set on every call, not only when the view is new, so a reused view shows the image
            // for its new position.
            convertView.setBackgroundResource(images[position]);

            return convertView;
        }
    };

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        jumpToMainActivityWhenSlippingInLastPage(event);
        // Returning false leaves the touch unconsumed, so the pager still scrolls.
        return false;
    }

    private void jumpToMainActivityWhenSlippingInLastPage(MotionEvent event) {
        // Only press and move are handled. Up, cancel and all other actions are ignored.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (isLastPage) {
                    event.getX();
                }
                break;
        }
    }

}
