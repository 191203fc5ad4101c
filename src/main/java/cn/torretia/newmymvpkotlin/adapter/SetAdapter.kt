/*
 * Binds each string in the list to an item title and forwards a tap on the whole row, with its
 * position and string, through sendOnClick to the custom click interface.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemSetBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom

class SetAdapter(
    dataList: List<String>, itemDataOnClickCustom: ItemDataOnClickCustom<String>
) : BaseAdapter<String, ItemSetBinding>(
    dataList, itemDataOnClickCustom
) {

    override fun setDataView(binding: ItemSetBinding, data: String, position: Int) {
        binding.tvItemTitle.text = data
        //实现接口回调
        binding.root.setOnClickListener {
            sendOnClick(it, position, data)
        }
    }
}
