/*
 * Wires a ViewPager2 of fragments to a TabLayout whose tabs are custom views built from a
 * ViewBinding. Construction installs a tab-click listener and scrollable mode; setContent then
 * sets the adapter, registers the page callback and attaches the mediator, and setStop undoes the
 * last two. On each page change every tab's custom view goes to setView with a selected flag, so
 * the caller restyles tabs itself instead of relying on the indicator, which setContent hides.
 */
package cn.torretia.newmymvpkotlin.helper

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.AppClient
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * V is only used to build each tab's view through getView().root.
 */
class ViewPageFrTabTool<V:ViewBinding>(
    private val fragmentManager: FragmentManager,//的碎片管理
    private val lifecycle: Lifecycle,//碎片声明周期
    private val tabLayout: TabLayout,//viewPager2对应的tablayout
    private val tabViewPager: ViewPager2,//ViewPager2布局
    private val getView: ()->V,//创建单个item的view
    private val setView: (view: View, isSelect: Boolean, position: Int) -> Unit//单个item的view操作
) {
    //单个item的view改变的回调
    private val changeCallback =object :ViewPager2.OnPageChangeCallback(){
        override fun onPageSelected(position: Int) {
            // Every tab is visited, not just the old and new one; with three tabs and page 1
            // selected, setView gets (v0,false,0), (v1,true,1), (v2,false,2).
            for(index in 0 until tabLayout.tabCount) {
                //获取每一个item
                val tabItem = tabLayout.getTabAt(index)
                tabItem?.let {
                    //获取每一个item的view
                    val customView = tabItem.customView
                    customView?.let {
                        //每一个item的view执行操作
                        setView(customView, position == tabItem.position, index)
                    }
                }
            }
        }
    }
    private lateinit var mediator: TabLayoutMediator

    init {
        tabLayout.setOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                //点击tablayout中的item，viewpager2执行切换操作
                tabViewPager.setCurrentItem(tab.position, false)
                tabViewPager.setCurrentItem(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
        //tab 可滚动
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
    }

    //修改tab的水波纹颜色
    fun setTabLayoutColor(color:Int){
        tabLayout.tabRippleColor=ColorStateList.valueOf(ContextCompat.getColor(AppClient.appContext,color))
    }

    fun setContent(fragments:List<Fragment>,titles:List<String>){
        //判断两个集合的数据条数是否相等
        if(fragments.size!=titles.size){
            // On a size mismatch nothing is set up and mediator is never assigned, so setStop must
            // not be called afterwards.
            return
        }
        //tablayout 指示对象隐藏
        tabLayout.setSelectedTabIndicatorHeight(0)
        //去掉水波纹效果
        tabLayout.tabRippleColor=ColorStateList.valueOf(ContextCompat.getColor(AppClient.appContext,R.color.nocolor))

        //viewpager2 使用默认预加载
        tabViewPager.offscreenPageLimit=ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT

        //viewpager2 加载数据
        tabViewPager.adapter=object :FragmentStateAdapter(fragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                // The adapter returns the caller's own Fragment instances rather than creating new
                // ones.
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        //viewpager2注册滑动监听
        tabViewPager.registerOnPageChangeCallback(changeCallback)

        //tablayout - item 关联 viewpager2
        mediator= TabLayoutMediator(tabLayout, tabViewPager,false,false){ tab, _ ->
            tab.customView=getView().root //绑定item，加载view
        }
        mediator.attach()
    }

    //关闭资源
    fun setStop(){
        // Requires a prior successful setContent, since mediator is lateinit.
        mediator.detach()//解除绑定
        tabViewPager.unregisterOnPageChangeCallback(changeCallback)//解除滑动监听
    }
}
