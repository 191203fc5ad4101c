/*
 * Shows living index entries: each row has its name, its value, its detail text after a fixed
 * prefix, and an image chosen by WeatherImageTool.getIndexImage for that entry. No click listener
 * is given.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.data.tianqi.Index
import cn.torretia.newmymvpkotlin.databinding.ItemLivingindexBinding
import cn.torretia.newmymvpkotlin.tool.WeatherImageTool

class LivingindexAdapter(dataList: List<Index>) :
    cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter<Index, ItemLivingindexBinding>(dataList, null) {

    override fun setDataView(
        binding: ItemLivingindexBinding, data: Index, position: Int
    ) {
        binding.ivItemIndexTitle.text = data.iname
        binding.tvItemToast.text = data.ivalue
        binding.tvShuoMing.text="建议： "+data.detail
        binding.ivItemIndex.setImageResource(WeatherImageTool.getIndexImage(data))
    }


}
