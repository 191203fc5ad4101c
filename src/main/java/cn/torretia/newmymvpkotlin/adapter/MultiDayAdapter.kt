/*
 * Fills one row per Daily with its weekday, a month/day label, a tinted weather icon and the
 * weather text. No click handler is passed, so rows only display.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.tianqi.Daily
import cn.torretia.newmymvpkotlin.databinding.ItemMultidayBinding
import cn.torretia.newmymvpkotlin.tool.ColorBitmapNew
import cn.torretia.newmymvpkotlin.tool.WeatherImageTool

class MultiDayAdapter(data: List<Daily>) :
    BaseAdapter<Daily, ItemMultidayBinding>(data, null) {
    override fun setDataView(binding: ItemMultidayBinding, data: Daily, position: Int) {

        binding.tvItemWeek.text = data.week
        val date = data.date
        // The date is split on dashes and parts 1 and 2 are joined, so a year-month-day string
        // becomes "month/day". A date with fewer than three parts throws.
        val list: List<String> = date.split("-")
        binding.tvItemDay.text = list[1] + "/" + list[2]
        binding.ivItemTianqi.setImageBitmap(ColorBitmapNew.tint(WeatherImageTool.getTianQiImage(data.day.img.toInt())))
        binding.tvTianQiTypeText.text = data.day.weather
    }
}
