/*
 * Lists settings as rows, each with a title and an on/off icon, and reports every toggle through
 * sendOnClick.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.widget.ImageView

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.data.homeset.HomeSetData
import cn.torretia.newmymvpkotlin.databinding.ItemHomeSetBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

class HomeSetAdapter(dataList: List<HomeSetData>, itemDataOnClick: ItemDataOnClick<HomeSetData>) :
    cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter<HomeSetData, ItemHomeSetBinding>(dataList, itemDataOnClick) {

    override fun setDataView(binding: ItemHomeSetBinding, data: HomeSetData, position: Int) {

        binding.tvItemSetTitle.text = data.title
        binding.ivItemSetSwitch.setImageResource(if (data.isSwitch) R.mipmap.icon_kai else R.mipmap.icon_gub)
        binding.ivItemSetSwitch.setOnClickListener {
            // Flips the flag on the list item itself and swaps the icon directly without a rebind,
            // so the listener receives the item already in its new state.
            data.isSwitch = !data.isSwitch
            (it as ImageView).setImageResource(if (data.isSwitch) R.mipmap.icon_kai else R.mipmap.icon_gub)
            sendOnClick(it, position, data)
        }
    }

}
