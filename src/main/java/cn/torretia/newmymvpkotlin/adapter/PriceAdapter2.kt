/*
 * Shows VIP price plans like PriceAdapter, but without the recommend tag or a row highlight. A tap
 * reports the plan through sendOnClick and stores its position in selectedPosition.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.graphics.Paint
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.VipData
import cn.torretia.newmymvpkotlin.databinding.ItemVipPrice2Binding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

class PriceAdapter2(
    private var selectedPosition: Int,
    dataList: List<VipData>,
    itemDataOnClick: ItemDataOnClick<VipData>
) :
    BaseAdapter<VipData, ItemVipPrice2Binding>(dataList, itemDataOnClick) {
    override fun setDataView(binding: ItemVipPrice2Binding, data: VipData, position: Int) {
        binding.textViewPrice.text = data.disPrice.toString()
        binding.textViewSubTitle.text = data.subTitle
        binding.textViewOldPrice.text = "原价：${data.orgPrice}"
        // The strikethrough flag is ORed in, so the other paint flags stay and a rebind adds
        // nothing new.
        binding.textViewOldPrice.paintFlags = binding.textViewOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        binding.root.setOnClickListener {
            sendOnClick(it, position, data)
            selectedPosition = position
        }
    }
}
