/*
 * Binds each Hourly entry to a forecast row showing a tinted icon chosen by its img code, its
 * time, its weather text and its temperature with ℃ appended. Rows are built with no click
 * callback.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.tianqi.Hourly
import cn.torretia.newmymvpkotlin.databinding.Item24weathBinding
import cn.torretia.newmymvpkotlin.tool.ColorBitmapNew
import cn.torretia.newmymvpkotlin.tool.TimeStampTool
import cn.torretia.newmymvpkotlin.tool.WeatherImageTool

class Weather24Adapter(dataList: List<Hourly>):BaseAdapter<Hourly,Item24weathBinding>(dataList,null) {
    private val time24Now = TimeStampTool().get24Zhen(System.currentTimeMillis())
    override fun setDataView(binding: Item24weathBinding, data: Hourly, position: Int) {
        try {
            // If the tint call throws IllegalStateException, the trace is printed and the icon is
            // left unset, while the text fields below are still filled.
            binding.ivItem24Type.setImageBitmap(ColorBitmapNew.tint(WeatherImageTool.getTianQiImage(data.img.toInt())))
        }catch (e:IllegalStateException){
            e.printStackTrace()
        }
        binding.run {
            tvItem24Time.text = data.time
            tvItem24TianqiType.text = data.weather
            tvItem24WenDu.text = data.temp+"℃"
            // time24Now is read from the clock once, at construction. A row is highlighted only
            // when its time string equals it exactly, and later binds do not refresh it.
            root.setBackgroundResource(if (data.time == time24Now) R.drawable.shape_yellow38 else R.drawable.shape_black38)
        }
    }

}
