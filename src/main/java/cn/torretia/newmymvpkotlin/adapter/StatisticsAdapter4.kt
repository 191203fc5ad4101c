/*
 * Shows a set of statistic tiles, each taking its icon from dataList and its value and caption
 * from timeList and rightList at the same position, so both lists must be at least as long as
 * dataList.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemStatistics4Binding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import cn.torretia.newmymvpkotlin.tool.DialogManagerTool
import cn.torretia.newmymvpkotlin.tool.TimeStampTool

class StatisticsAdapter4(
    private var timeList: List<Long>,
    dataList: List<Int>,
    private val rightList: List<String>,
    itemDataOnClick: ItemDataOnClick<Int>
) :
    BaseAdapter<Int, ItemStatistics4Binding>(dataList, itemDataOnClick) {

    override fun setDataView(binding: ItemStatistics4Binding, data: Int, position: Int) {
        binding.iv4Image.setImageResource(data)
        binding.tv4Toast.text = rightList[position]
        if (timeList[position] == 0L) {
            binding.tv4Title.text = "0"
        } else {
            if (position <= 1)  //产生单位不同我设置一个0一个1
                // The first two tiles split the number into minutes and seconds, so 125 gives
                // 2m5s; later tiles are formatted by TimeStampTool.
                binding.tv4Title.text = "${timeList[position] / 60}m${timeList[position] % 60}s"
            else {
                binding.tv4Title.text = TimeStampTool().getTimeStampDateDayHM(timeList[position], true)
            }
        }
        binding.root.setOnClickListener {
            // Only user status 1 reaches the callback, and any other status gets the VIP dialog.
            if (AppClient.userData.status == 1)
                sendOnClick(it, position, data)
            else
                DialogManagerTool.openVipDialog(it.context)
        }
    }
}
