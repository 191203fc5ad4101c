/*
 * Lists focus sessions from a CalendarBean, showing each session's length and its start-end time.
 * It labels the row that matches the record chosen by positionType: 1 for the longest session, 2
 * for the earliest start, 3 for the latest end.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.view.View

import cn.torretia.newmymvpkotlin.data.CalendarBean
import cn.torretia.newmymvpkotlin.data.UserInfoFocusOn
import cn.torretia.newmymvpkotlin.databinding.ItemDetailsBinding
import cn.torretia.newmymvpkotlin.tool.TimeStampTool

class DetailsAdapter(private val positionType: Int, private val calendarBean: CalendarBean) :
    cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter<UserInfoFocusOn, ItemDetailsBinding>(calendarBean.dataList, null) {
    override fun setDataView(binding: ItemDetailsBinding, data: UserInfoFocusOn, position: Int) {
        // Shows minutes and seconds without zero padding; for example, userTimeS 125 gives 2:5.
        binding.tvTimeLong.text = "${data.userTimeS / 60}:${data.userTimeS % 60}"
        // startTime and endTime must be non-null, or the !! throws.
        binding.tvTimeInterval.text = timeStampTool.getTimeStampDateDayHM(data.startTime!!, true) +
                "-" + timeStampTool.getTimeStampDateDayHM(data.endTime!!, true)
        // The label is hidden first so only a row matching the selected record shows it; any other
        // positionType leaves it hidden.
        binding.tvItemLabel.visibility = View.INVISIBLE
        when (positionType) {

            1 -> {
                //最长记录

                if (calendarBean.longTime == data.userTimeS) {
                    binding.tvItemLabel.text = "最长一次专注"
                    binding.tvItemLabel.visibility = View.VISIBLE
                }
            }
            2 -> {
                //最早专注时间
                if (calendarBean.startEarliest == data.startTime) {
                    binding.tvItemLabel.text = "最早专注时间"
                    binding.tvItemLabel.visibility = View.VISIBLE
                }
            }
            3 -> {
                //最晚专注时间
                if (calendarBean.endEarliest == data.endTime) {
                    binding.tvItemLabel.text = "最晚专注时间"
                    binding.tvItemLabel.visibility = View.VISIBLE
                }
            }

        }

    }

    private val timeStampTool: TimeStampTool = TimeStampTool()
}
