/*
 * Lists sleep sounds and starts the tapped one through PlayMusicTool. Row 0 is always free, and
 * other rows are free only when the user's status is 1; otherwise they show a VIP mark and open
 * VipActivity. The playing name and its CheckBox live in shared fields on HomeMusicActivity, which
 * both binding and clicks write.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.VipActivity
import cn.torretia.newmymvpkotlin.activity.HomeMusicActivity
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.SleepAudio
import cn.torretia.newmymvpkotlin.databinding.ItemMusicBinding
import cn.torretia.newmymvpkotlin.myinterface.NumberInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.PlayMusicTool
import cn.torretia.newmymvpkotlin.tool.ToastShow

class MusicAdapter(dataList: List<SleepAudio>) :
    BaseAdapter<SleepAudio, ItemMusicBinding>(dataList, null) {
    override fun setDataView(binding: ItemMusicBinding, data: SleepAudio, position: Int) {
        binding.tvMusicTitle.text = data.name

        binding.ivMusicVip.visibility =
            if (position == 0 || AppClient.userData.status == 1) View.GONE else View.VISIBLE

        binding.root.setOnClickListener {
            setData(it, position, data)
        }
        binding.sbView.setOnClickListener {
            setData(it, position, data)
        }
        // A row bound again for the sound now playing hands its box to HomeMusicActivity and ticks
        // it, since the row view may be a new one.
        if (HomeMusicActivity.playName == data.name){
            HomeMusicActivity.checkBox = binding.sbView
            binding.sbView.isChecked = true
        }
    }

    private fun setData(view: View, position: Int, data: SleepAudio) {
        // Nothing plays until PlayMusicTool.noise is on; the user only gets a toast asking to
        // start it.
        if (!PlayMusicTool.noise) {
            ToastShow.showToast("快去启动白噪音吧！")
        } else {
            if (position == 0 || AppClient.userData.status == 1) {
                HomeMusicActivity.playName = data.name
                // When the row itself was tapped, the box is looked up from the root, so the
                // callback always receives the CheckBox.
                HomeMusicActivity.musicChooseCall?.postData(if (view is CheckBox) view else view.findViewById(R.id.sbView))
                PlayMusicTool.setPlayUrl(data.file_path, NumberInterfaceCustom { })
            } else {
                view.context.startActivity(Intent(view.context, VipActivity::class.java))
            }
        }
    }
}
