/*
 * Builds a tabbed music screen from a presenter request. Each SleepAudio entry becomes one tab
 * title and one MusicFragment, and the entry's resource_id goes into that fragment's arguments.
 * ViewPageFrTabTool then binds the tabs to the pager. Three switch icons mirror flags in
 * PlayMusicTool, and every click flips one flag and then redraws all three icons. The companion
 * fields are static, so they outlive any single instance of this screen, and onDestroy has to
 * clear them.
 */
package cn.torretia.newmymvpkotlin.activity

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.BaseMVPActivity
import cn.torretia.newmymvpkotlin.data.SleepAudio
import cn.torretia.newmymvpkotlin.databinding.ActivityHomeMusicBinding
import cn.torretia.newmymvpkotlin.databinding.ItemMusicTabBinding
import cn.torretia.newmymvpkotlin.fragment.MusicFragment
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.presenter.HomeMusicPresenter
import cn.torretia.newmymvpkotlin.tool.PlayMusicTool
import cn.torretia.newmymvpkotlin.tool.ToastShow
import cn.torretia.newmymvpkotlin.tool.ViewPageFrTabTool

class HomeMusicActivity : BaseMVPActivity<ActivityHomeMusicBinding, List<SleepAudio>, HomeMusicPresenter>() {

    companion object{
        var checkBox: CheckBox? = null
        var musicChooseCall: DataCall<CheckBox>? = null
        var playName:String =""
    }

    private var viewPageFrTabTool: ViewPageFrTabTool? = null

    override fun initOnclick() {
        setOnClickListener(
            binding.ivBaiMusicSwitch,
            binding.ivMusicPlaySwitch,
            binding.ivTimerMusicSwitch,
        )
    }

    override fun initData() {
        setIsSwitch()
        // Keeps at most one box checked. The previous box is unchecked before the new one is
        // stored and checked. On the first call checkBox is still null, so only the check step has
        // any effect.
        musicChooseCall = DataCallCustom<CheckBox> {
            checkBox?.isChecked = false
            checkBox = it
            checkBox?.isChecked = true
        }
        presenter.startGetData(90)
    }

    private fun setIsSwitch() {
        binding.apply {
            ivMusicPlaySwitch.setImageResource(
                if (PlayMusicTool.backstagePlay){
                    R.mipmap.icon_kai
                }else{
                    R.mipmap.icon_gub
                }
            )
            ivTimerMusicSwitch.setImageResource(
                if (PlayMusicTool.timer){
                    R.mipmap.icon_kai
                }else{
                    R.mipmap.icon_gub
                }
            )
            ivBaiMusicSwitch.setImageResource(
                if (PlayMusicTool.noise){
                    R.mipmap.icon_kai
                }else{
                    R.mipmap.icon_gub
                }
            )
        }
    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)
        binding.apply {
            when(v.id){
                ivBaiMusicSwitch.id ->{
                    PlayMusicTool.setNoise()
                }
                ivMusicPlaySwitch.id ->{
                    PlayMusicTool.setBackstagePlay()
                }
                ivTimerMusicSwitch.id ->{
                    PlayMusicTool.setTimer()
                }
            }
           // Runs for every click, including ids not listed above. The icons are always redrawn
           // from the current PlayMusicTool flags rather than toggled in place.
           setIsSwitch()
        }
    }

    override fun getMessage(message: String) {
       ToastShow.showToast(message)
    }

    override fun getSuccessful(data: List<SleepAudio>) {
        // A result that arrives once the screen is finishing is dropped, so no fragments or tab
        // views are built for a closed screen.
        if(isFinish){
            return
        }
        val tabList = arrayListOf<String>()
        val fragmentList = arrayListOf<MusicFragment>()
        // Both lists are filled in the same loop, so index i of tabList names the fragment at
        // index i of fragmentList. The tab binder below relies on this when it reads
        // tabList[position].
        data.forEach {
            tabList.add(
                it.name
            )
            fragmentList.add(
                MusicFragment().apply {
                val bundle = Bundle()
                // The fragment receives its audio resource under the "id" argument key.
                bundle.putInt("id",it.resource_id)
                    arguments = bundle
                }
            )
        }
        // The first lambda creates each tab view. The second fills that view's title and, whenever
        // the selection changes, its highlight.
        viewPageFrTabTool = ViewPageFrTabTool(this,binding.tabMusicTitle,binding.viewPage,
        {
            ItemMusicTabBinding.inflate(layoutInflater).root
        },
            { view, isCheck, position ->
                view.findViewById<TextView>(R.id.tvItemTabTitle).text = tabList[position]
                // Resource 0 clears the background, so only the selected tab keeps the highlight
                // color.
                view.findViewById<View>(R.id.tvItemTabBg).setBackgroundResource(if (isCheck){R.color.gran} else 0 )
            }
        )
        viewPageFrTabTool?.setContent(fragmentList,tabList)

    }



    override fun onDestroy() {
        super.onDestroy()
        // Cleared so fragments that still hold the companion reference find null instead of
        // calling this closed screen, and the closed screen's check box is not kept.
        musicChooseCall = null
        checkBox = null
        // Lets the tab tool release its work when the screen goes away.
        viewPageFrTabTool?.setStop()
    }



}
