/*
 * Renders calendar day cells, derives per-day usage totals from each bean's entries, writes them
 * back into the bean and colours the day number by the total. The selectedDayView field carries
 * the highlighted cell across binds, so a click moves the highlight and today's cell is
 * auto-selected once.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.text.TextUtils
import android.widget.TextView
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.CalendarBean
import cn.torretia.newmymvpkotlin.databinding.ItemText15Binding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

class StatisticsAdapter(
    dataList: List<CalendarBean>, itemDataOnClick: ItemDataOnClick<CalendarBean>
) : BaseAdapter<CalendarBean, ItemText15Binding>(dataList, itemDataOnClick) {
    /**
     * Holds the single highlighted day cell; it stays null until a click or today's bind sets it.
     */
    private var selectedDayView: TextView? = null
    override fun setDataView(binding: ItemText15Binding, data: CalendarBean, position: Int) {
        binding.tvItemText15.text = data.day

        //设置今日时长
        //计算总时长 单一用户使用最大时长 最早时刻 最晚时刻
        var allTime = 0
        var longTime = 0
        //取一个较大为时间戳用于比较
        val currentTimeMillis = System.currentTimeMillis()
        // The current time serves as a high starting value for the earliest start; if no entry is
        // earlier, it stays untouched and is turned into 0 below.
        var startEarliest = currentTimeMillis
        var endEarliest = 0L

        if (!TextUtils.isEmpty(data.day)) {
            for (userTime in data.dataList) {
                //计算总时长
                allTime += userTime.userTimeS
                //获取最大时长
                if (userTime.userTimeS > longTime) longTime = userTime.userTimeS
                //获取最早最晚时间
                if (userTime.startTime < startEarliest) startEarliest = userTime.startTime
                if (userTime.endTime > endEarliest) endEarliest = userTime.endTime
            }
            //计算完成赋值
            data.dayAllTime = allTime
            data.longTime = longTime
            if (startEarliest == currentTimeMillis) startEarliest = 0L
            data.startEarliest = startEarliest
            data.endEarliest = endEarliest
            //根据总时长设置时间间隔和颜色
            if (allTime == 0) {
                data.timeInterval = 0
                binding.tvItemText15.setTextColor(AppClient.appContext.resources.getColor(R.color.white))
            } else if (allTime > 0 && allTime < 7200) {
                data.timeInterval = 1
                binding.tvItemText15.setTextColor(AppClient.appContext.resources.getColor(R.color.red))
            } else {
                data.timeInterval = 2
                binding.tvItemText15.setTextColor(AppClient.appContext.resources.getColor(R.color.luse))
            }
        }else{
            // Blank days skip the totals, so the bean's stored fields keep whatever values they
            // had.
            binding.tvItemText15.setTextColor(AppClient.appContext.resources.getColor(R.color.white))
        }

        // The previous cell's background is cleared before the tapped one is highlighted, which
        // keeps only one highlight at a time.
        binding.root.setOnClickListener {
            selectedDayView?.setBackgroundResource(0)
            selectedDayView = it.findViewById<TextView>(R.id.tvItemText15)
            selectedDayView?.setBackgroundResource(R.drawable.shape_yellow_yuan)
            sendOnClick(it, position, data)
        }
        //当天默认选中
        if (data.isTheSameDay && selectedDayView == null) {
            selectedDayView = binding.tvItemText15
            selectedDayView?.setBackgroundResource(R.drawable.shape_yellow_yuan)
            // Today's cell fires the click callback on its first bind only, before any day is picked.
            sendOnClick(binding.root, position, data)
        } else if (selectedDayView != binding.tvItemText15) {
            // Reused rows that are not the selected cell have any stale highlight removed.
            binding.tvItemText15.setBackgroundResource(0)
        }
    }
}
