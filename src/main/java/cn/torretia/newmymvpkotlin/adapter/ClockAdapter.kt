/*
 * Shows each integer from the list as text in its own row, with no click listener, since null is
 * passed.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.databinding.ItemText36Binding

class ClockAdapter(dataList: List<Int>) :
    cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter<Int, ItemText36Binding>(dataList, null) {

    override fun setDataView(
        binding: ItemText36Binding, data: Int, position: Int
    ) {
        binding.tvItemText.text = data.toString()
    }


}
