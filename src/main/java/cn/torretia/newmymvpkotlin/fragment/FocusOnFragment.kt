/*
 * Acts as a hub: three image views open the music, statistics and clock activities.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.view.View
import cn.torretia.newmymvpkotlin.activity.ClockActivity
import cn.torretia.newmymvpkotlin.activity.HomeMusicActivity
import cn.torretia.newmymvpkotlin.activity.StatisticsActivity
import cn.torretia.newmymvpkotlin.base.BaseFragment
import cn.torretia.newmymvpkotlin.databinding.FragmentFocusOnBinding

class FocusOnFragment : BaseFragment<FragmentFocusOnBinding>() {
    override fun initData() {

    }

    override fun initOnclick() {
        // Registers the three views with the base class's click handling, which routes their taps
        // to onMyClick.
        setOnClickListener(binding.ivBaiMusic,binding.ivStatistics,binding.ivClock)
    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)
        // Matches the tapped view by id; any other id falls through with no action.
        when(v.id){
            binding.ivBaiMusic.id->{
                startActivity(HomeMusicActivity::class.java)
            }
            binding.ivClock.id->{
                startActivity(ClockActivity::class.java)
            }
            binding.ivStatistics.id->{
                startActivity(StatisticsActivity::class.java)
            }
        }
    }

}
