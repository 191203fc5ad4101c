/*
 * Binds weather index entries to rows with a title and icon, and forwards each row tap with its
 * entry and position through sendOnClick.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.tianqi.Index
import cn.torretia.newmymvpkotlin.databinding.ItemSuggestionBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import cn.torretia.newmymvpkotlin.tool.WeatherImageTool

class SuggestionAdapter(
    dataList: List<Index>,
    itemDataOnClick: ItemDataOnClick<Index>
) : BaseAdapter<Index, ItemSuggestionBinding>(dataList, itemDataOnClick) {

    override fun setDataView(binding: ItemSuggestionBinding, data: Index, position: Int) {
        binding.tvItemIndexTitle.text = data.iname
        // An IllegalStateException from the image lookup is only logged, so the title still shows
        // and the click is still wired, while the icon keeps its previous image.
        try {
            binding.ivItemIndexImage.setImageResource(WeatherImageTool.getIndexImage(data))
        }
        catch (e: IllegalStateException){
            e.printStackTrace()
        }

        binding.root.setOnClickListener {
            //实现参数回调接口
            sendOnClick(it, position, data)
        }
    }
}
