/*
 * Shows a live clock and controls for a floating clock overlay. HomeTimerTool pushes timestamps
 * into longCall, which TimeStampTool formats using the isSwitch flag of
 * HomeSetActivity.dataList[0]. The static dataSkinCall and timeSourceCall let other code push a
 * new background index or time source into this view. They are set in initData and cleared in
 * onDestroyView. Clicks open the time-source or skin screens, or toggle the overlay through XfTool
 * and relabel the button from its boolean result.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.view.View
import cn.torretia.newmymvpkotlin.activity.HomeSetActivity
import cn.torretia.newmymvpkotlin.activity.SuspensionSkinActivity
import cn.torretia.newmymvpkotlin.activity.TimeSourceActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseFragment
import cn.torretia.newmymvpkotlin.databinding.FragmentSuspensionBinding
import cn.torretia.newmymvpkotlin.databinding.RemoteviewBinding
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.HomeTimerTool
import cn.torretia.newmymvpkotlin.tool.SkinTool
import cn.torretia.newmymvpkotlin.tool.TimeStampTool
import cn.torretia.newmymvpkotlin.tool.XfTool

class SuspensionFragment: BaseFragment<FragmentSuspensionBinding>(){
    companion object{
        /**
         * Invoking it with a skin index stores that index in suspensionTimeBg, swaps this view's
         * background and calls XfTool.setBg so the overlay can follow.
         */
        var dataSkinCall:DataCall<Int>? = null
        /**
         * Kept static so the chosen skin outlives the fragment; initData applies it before any
         * callback fires, and it defaults to index 0.
         */
        var suspensionTimeBg:Int = 0
        var timeSourceCall:DataCall<Int>? = null
    }
    private lateinit var timeStampTool: TimeStampTool
    /**
     * Held as a field so the same instance registered with HomeTimerTool can be removed in
     * onDestroyView.
     */
    private lateinit var longCall:DataCall<Long>
    override fun initOnclick() {
        setOnClickListener(binding.llTimeSource,binding.llXFSkin,binding.tvStartSuspension)
    }

    override fun initData() {
        timeStampTool = TimeStampTool()
        longCall = DataCallCustom<Long>{
            if (isFinish)return@DataCallCustom
            // Reads HomeSetActivity.dataList[0], so that list must hold at least one entry before
            // the first tick arrives.
            binding.tvSuspensionTime.text = timeStampTool.getTimeStampDateDayHMSS(it,HomeSetActivity.dataList[0].isSwitch)
        }
        HomeTimerTool.addCall(longCall)
        // Hosted on its own (no clock page has started the ticks yet), the time still runs.
        HomeTimerTool.timerStart()
        dataSkinCall = DataCallCustom<Int>{
            if (isFinish)return@DataCallCustom
            suspensionTimeBg = it
            binding.tvSuspensionTime.setBackgroundResource(SkinTool.getSuspensionSkinSigne(it))
            XfTool.setBg()
        }
        binding.tvSuspensionTime.setBackgroundResource(SkinTool.getSuspensionSkinSigne(suspensionTimeBg))
        // Inflates a throwaway RemoteviewBinding only to hand XfTool.getIsWin a view; a true
        // result means the overlay is showing, so the button offers to close it.
        binding.tvStartSuspension.text =  if (XfTool.getIsWin(RemoteviewBinding.inflate(layoutInflater).tvSuspensionTimeXf)) "关闭悬浮时钟" else "开启悬浮时钟"
        // The initial source comes from the stored "TimeSource" int; later changes arrive through
        // timeSourceCall.
        getTimeSource(AppClient.sharedPf.getDataIntS("TimeSource"))
        timeSourceCall = DataCallCustom<Int> {
            getTimeSource(it)
        }
    }

    private fun getTimeSource(source: Int) {
        var sourceStr = "系统"
        // Values 0 to 3 pick a named source, and anything else, including negatives, falls to the
        // else label. For example, 2 gives "淘宝", and the delay line reads "淘宝
        // 延迟：<yanChiNumber>ms".
        when(source){
            0->{sourceStr = "系统"}
            1->{sourceStr = "抖音"}
            2->{sourceStr = "淘宝"}
            3->{sourceStr = "得物"}
            else->{sourceStr = "严选"}
        }
        binding.tvTimeSource.text = sourceStr
        binding.tvTimeSourceDelay.text = "$sourceStr 延迟：${TimeSourceActivity.yanChiNumber}ms"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the tick callback so the timer stops writing into this destroyed binding.
        HomeTimerTool.removeCall(longCall)
        // Stops the skin and time-source screens from updating this fragment's binding after it is
        // destroyed.
        dataSkinCall = null
        timeSourceCall = null
    }


    override fun onMyClick(v: View) {
        super.onMyClick(v)
        binding.apply {
            when(v.id){
                llTimeSource.id->{startActivity(TimeSourceActivity::class.java)}
                llXFSkin.id->{startActivity(SuspensionSkinActivity::class.java)}
                tvStartSuspension.id->{
                    // A detached fragment has no activity, so the click is ignored.
                    activity?.let {
                        XfTool.setCanDrawOverlaysShow(it,TFInterfaceCustom {
                            binding.tvStartSuspension.text =  if (it) "关闭悬浮时钟" else "开启悬浮时钟"
                        })
                    }
                }
            }
        }
    }


}
