/*
 * Binds skin background resources to tiles, sizes the label by screen resolution, and gates every
 * tile except the first behind user status 1.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.app.Activity
import android.content.Intent
import android.util.DisplayMetrics
import android.view.View
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.VipActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemSkinBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

class SkinAdapter(dataList: MutableList<Int>, itemDataOnClick: ItemDataOnClick<Int>) :
    BaseAdapter<Int, ItemSkinBinding>(dataList, itemDataOnClick) {

    override fun setDataView(binding: ItemSkinBinding, data: Int, position: Int) {
        binding.tvItemSkin.setBackgroundResource(data)
        //根据手机屏幕分辨率, 确定字体大小
        val dm = DisplayMetrics()
        (binding.root.context as Activity).windowManager.defaultDisplay.getMetrics(dm)
        //分辨率为1200x2640时使用较小字体
        binding.tvItemSkin.textSize =
            if (dm.heightPixels == 2640 && dm.widthPixels == 1200) {
                // Only an exact 1200 by 2640 display gets 25; any other size, such as 1080 by
                // 2400, falls to 45.
                25f
            } else {
                45f
            }


        // The same condition drives both the badge and the click: position 0 or status 1 passes
        // the resource id to the callback, and any other tile shows the badge and opens
        // VipActivity instead.
        if (position == 0 || AppClient.userData.status == 1) {
            binding.ivItemState.visibility = View.GONE
        } else {
            binding.ivItemState.setImageResource(R.mipmap.icon_hyu)
        }
        binding.root.setOnClickListener {
            if (position == 0 || AppClient.userData.status == 1) {
                sendOnClick(it, position, data)
            } else {
                it.context.startActivity(Intent(it.context, VipActivity::class.java))
            }
        }
    }
}
