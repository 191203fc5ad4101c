package cn.torretia.newmymvpkotlin.adapter

import android.view.View
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemMyBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

class MyAdapter(
    private val iconList: List<Int>,
    dataList: List<String>,
    itemDataOnClick: ItemDataOnClick<String>
) :
    BaseAdapter<String, ItemMyBinding>(dataList, itemDataOnClick) {
    override fun setDataView(binding: ItemMyBinding, data: String, position: Int) {
        // iconList supplies each row's icon, so it needs at least as many entries as dataList;
        // its last row hides the divider, and every other row shows it.
        binding.view.visibility = if (position == iconList.size - 1) View.GONE else View.VISIBLE
        binding.ivMyHead.setImageResource(iconList[position])
        binding.tvItemTitle.text = data

        binding.root.setOnClickListener {
            sendOnClick(it, position, data)
        }
    }
}
