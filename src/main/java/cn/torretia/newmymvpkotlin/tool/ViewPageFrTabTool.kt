/*
 * Connects a TabLayout to a ViewPager2 of fragments, gives every tab a custom view built by the
 * caller, and lets the caller restyle those views whenever the selected page changes. Construction
 * disables swiping and makes tab selection drive the pager. setContent installs the adapter,
 * registers the page callback and attaches a TabLayoutMediator, and setStop undoes the last two
 * steps. setContent must run before setStop, because the mediator is only initialised there.
 */
package cn.torretia.newmymvpkotlin.tool

import android.content.res.ColorStateList
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import cn.torretia.newmymvpkotlin.R

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ViewPageFrTabTool(private val activity: AppCompatActivity,
                        private val tabLayout: TabLayout,
                        private val tabViewPager: ViewPager2,
                        private val getView: () -> View,
                        private val setView: (View, Boolean, Int) -> Unit) {

    init {

        // With swiping off, pages change only through tab selection or through code.
        tabViewPager.isUserInputEnabled = false;
        tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The first call jumps without animation, so the smooth call that follows targets
                // the page already shown.
                tabViewPager.setCurrentItem(tab.position, false);
                tabViewPager.setCurrentItem(tab.position);
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

    }

    // Lets the caller restyle each tab's custom view when the page changes
    private val changeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            for (i in 0..<tabLayout.tabCount) {
                var tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    var customView = tab.customView;
                    if (customView != null) {
                        // setView receives the tab's view, whether that tab is the selected one,
                        // and its index. For example, moving to page 2 of 3 calls it with false,
                        // false, true.
                        setView(customView, position == tab.position, i);
                    }
                }
            }
        }
    }

    public fun setTabLayoutColor(color: Int) {
        tabLayout.setTabRippleColor(ColorStateList.valueOf(activity.resources.getColor(color)));
    }

    public fun setContent(fragments: List<Fragment>, titles: List<String>) {
        // If the two lists differ in size, the method returns without changing the pager or the
        // tabs.
        if (fragments.size != titles.size) return;

        // The indicator is hidden and the ripple uses a no-color resource, so selection shows only
        // through the custom views.
        tabLayout.setSelectedTabIndicatorHeight(0);
        tabLayout.setTabRippleColor(ColorStateList.valueOf(activity.resources.getColor(R.color.nocolor)))

        tabViewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT;
        tabViewPager.adapter = object : FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {
            override fun getItemCount(): Int = fragments.size

            // The supplied fragment instances are returned as they are, and the adapter never
            // constructs new ones.
            override fun createFragment(position: Int): Fragment = fragments[position]
        };
        tabViewPager.registerOnPageChangeCallback(changeCallback);
        // Each tab gets a fresh view from getView, and its position and title are not applied to
        // that view here.
        mediator = TabLayoutMediator(tabLayout, tabViewPager) { tab, position ->
            tab.customView = getView()
        }
        mediator.attach();
    }

    private lateinit var mediator: TabLayoutMediator;


    /**
     * This throws if setContent has not run yet, because mediator is still uninitialised at that
     * point.
     */
    public fun setStop() {
        mediator.detach();
        tabViewPager.unregisterOnPageChangeCallback(changeCallback);
    }
}
