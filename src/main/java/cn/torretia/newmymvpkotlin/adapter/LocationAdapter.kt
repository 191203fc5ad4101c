/*
 * Shows each string of the list as one row of text. A tapped row reports its view, position and
 * string through sendOnClick, and no state is kept between binds.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemText16Binding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

class LocationAdapter(dataList: List<String>, itemDataOnClick: ItemDataOnClick<String>) :
    BaseAdapter<String, ItemText16Binding>(dataList, itemDataOnClick) {

    override fun setDataView(binding: ItemText16Binding, data: String, position: Int) {
        binding.tvItemText15.text = data


        binding.root.setOnClickListener {
            sendOnClick(it, position, data)
        }


    }
}
