/*
 * Shows VIP price plans with a discounted price, a struck-through original price, and a tag when
 * recommend is 1. selectedPosition marks the highlighted row. A tap reports the plan and moves
 * that mark, and the new highlight shows when rows are next bound.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.graphics.Paint
import android.view.View
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.VipData
import cn.torretia.newmymvpkotlin.databinding.ItemVipPriceBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

class PriceAdapter(
    private var selectedPosition: Int,
    dataList: List<VipData>,
    itemDataOnClick: ItemDataOnClick<VipData>
) :
    BaseAdapter<VipData, ItemVipPriceBinding>(dataList, itemDataOnClick) {
    override fun setDataView(binding: ItemVipPriceBinding, data: VipData, position: Int) {
        binding.textViewPrice.text = data.disPrice.toString()
        binding.textViewSubTitle.text = data.subTitle
        binding.textViewOldPrice.text = "原价：${data.orgPrice}"
        // ORing the flag keeps the view's other paint flags, and adding it again on a rebind
        // changes nothing.
        binding.textViewOldPrice.paintFlags = binding.textViewOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.imgVipTag.visibility = if (data.recommend == 1) View.VISIBLE else View.GONE

        if (selectedPosition == position) {
            binding.rlPrice.isSelected = true
        } else {
            binding.rlPrice.isSelected = false
        }

        binding.root.setOnClickListener {
            sendOnClick(it, position, data)
            selectedPosition = position
        }
    }
}
