package cn.torretia.newmymvpkotlin.adapter

import android.view.View

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemTimersourceBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import cn.torretia.newmymvpkotlin.tool.TimeStampTool

import java.util.Random

/**
 * Row colors come from position. The row at selectedPosition is yellow and is reported as
 * selected on its first bind; a tap moves selectedPosition to the tapped row. titleList needs an
 * entry for every position in dataList.
 */
class TimeSourceAdapter(
    private var selectedPosition: Int,
    dataList: List<Int>,
    private val titleList: List<String>,
    itemDataOnClick: ItemDataOnClick<Int>
) : BaseAdapter<Int, ItemTimersourceBinding>(dataList, itemDataOnClick) {
    private val timeTool = TimeStampTool();
    private var selectedView: View? = null
    override fun setDataView(
        binding:ItemTimersourceBinding,
        data: Int,
        position: Int
    ) {
        if (position != selectedPosition) {
            binding.root.setBackgroundResource(R.drawable.shape_1b1b1b)
        } else {
            binding.root.setBackgroundResource(R.drawable.shape_1b1b1b_yellow)
        }
        binding.ivItemImage.setImageResource(data)
        binding.tvItemTitle.text = (titleList[position])
        // The delay is a random value from 0 to 119 ms, picked again on every bind. Row 0 always
        // shows 0.
        var delay = Random().nextInt(120)
        if (position == 0) {
            delay = 0
        }

        binding.tvItemTime.text = timeTool.getHaoMiao(System.currentTimeMillis(), true).toString()+":"+delay
        binding.tvYanChi.text = "延迟：$delay ms"

        // The preselected row calls back from its first bind only (nothing tracked yet), so a
        // rebind keeps the user's pick and delay.
        if (position == selectedPosition) {
            if (selectedView == null) sendOnClick(binding.root, position, delay)
            selectedView = binding.root
        }
        // A click moves the yellow background from the last tracked row to this one. It then
        // reports the delay drawn at bind time.
        binding.root.setOnClickListener { v ->
            selectedView?.setBackgroundResource(R.drawable.shape_1b1b1b)
            selectedView = v
            selectedPosition = position
            v.setBackgroundResource(R.drawable.shape_1b1b1b_yellow)
            sendOnClick(v, position, delay)
        }
    }
}
