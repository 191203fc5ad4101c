/*
 * Fills the weather screen's views from a WeatherBean and keeps the city-management list in step
 * with the city just shown. setWeatherBean is the entry point. It writes the text fields and the
 * icon, hands the hourly, daily and index lists to their views, then calls cityManageMent and
 * posts 0 to HomeFragment.setDataCall. A click on a suggestion-grid item reaches the constructor's
 * dataCall as the clicked position. shownCity is the only per-instance state, and it skips repeat
 * renders of the same city.
 */
package cn.torretia.newmymvpkotlin.tool

import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.torretia.newmymvpkotlin.CityManagementActivity
import cn.torretia.newmymvpkotlin.adapter.SuggestionAdapter
import cn.torretia.newmymvpkotlin.adapter.Weather24Adapter
import cn.torretia.newmymvpkotlin.data.citym.CityManagementBean
import cn.torretia.newmymvpkotlin.data.homeset.HomeSetData
import cn.torretia.newmymvpkotlin.data.tianqi.Hourly
import cn.torretia.newmymvpkotlin.data.tianqi.Index
import cn.torretia.newmymvpkotlin.data.tianqi.WeatherBean
import cn.torretia.newmymvpkotlin.databinding.FragmentWeatherBinding
import cn.torretia.newmymvpkotlin.fragment.HomeFragment
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom

class WeatherFragmentTool (private val binding: FragmentWeatherBinding, private val dataCall: DataCall<Int>){

    private var shownCity = ""
    fun setWeatherBean(data: WeatherBean) {
        // A bean for the city already shown is ignored, so the same city is drawn only once.
        // shownCity starts empty, so the first bean with a non-empty city always renders.
        if (shownCity == data.city) {
            return
        }
        shownCity = data.city
        binding.apply {
            // An empty img falls back to code 1. Otherwise img is parsed with toInt, so a
            // non-numeric value throws NumberFormatException. The code is turned into a drawable
            // id by WeatherImageTool.getTianQiImage, and that id is passed to ColorBitmapNew.tint.
            ivTianQi.setImageBitmap(ColorBitmapNew.tint(WeatherImageTool.getTianQiImage(if (TextUtils.isEmpty(
                    data.img
                )
            ) 1 else data.img.toInt())))
            tvCity.text = data.city
            tvTemperature.text = data.temp
            tvDayWeek.text = data.date + "  " + data.week
            tvTianQiType.text = data.weather
            // With templow 12 and temphigh 20 this reads 温差, two line breaks, then 12-20℃.
            tvWenCha.text = "温差\n\n " + data.templow + "-" + data.temphigh + "℃"
            tvWind.text = data.winddirect + "\n\n " + data.windpower
            tvAirQuality.text = "空气质量\n\n" + getAirQuality(data.aqi.aqiinfo.level)
            // The hourly, daily and index lists are each applied only when non-null, so a null
            // list leaves the view showing its previous content.
            if (data.hourly != null) {
                set24Hourly(data.hourly, rv24List)
            }
            if (data.daily != null) {
                tvMyMultiDayView.setData(data.daily)
            }
            if (data.index != null) {
                setSuggestionAdapter(data.index, rvSuggestionList)
            }
            // The Boolean result is ignored here, and the call is made only for its changes to
            // CityManagementActivity.dataList and their save.
            cityManageMent(data)
            // Nothing is posted when HomeFragment.setDataCall is null.
            HomeFragment.setDataCall?.postData(0)

        }
    }

    /**
     * Maps the level labels 一级 to 五级 to a descriptive word, and any other label falls to the else
     * branch and yields 严重污染.
     */
    private fun getAirQuality(level: String): String {
        var aqiString = ""
        when (level) {
            "一级" -> {
                aqiString = "优"
            }
            "二级" -> {
                aqiString = "良"
            }
            "三级" -> {
                aqiString = "轻度污染"
            }
            "四级" -> {
                aqiString = "中度污染"
            }
            "五级" -> {
                aqiString = "重度污染"
            }
            else -> {
                aqiString = "严重污染"
            }
        }
        return aqiString
    }

    /**
     * Each render sets a new adapter and a new horizontal, non-reversed layout manager.
     */
    private fun set24Hourly(dataList: List<Hourly>, hourlyView: RecyclerView) {
        //创建适配器并设置数据
        hourlyView.adapter = Weather24Adapter(dataList)
        //设置为水平线性布局
        val linearLayoutManager =
            LinearLayoutManager(
                hourlyView.context,
                RecyclerView.HORIZONTAL, false
            )
        hourlyView.layoutManager = linearLayoutManager
    }

    private fun setSuggestionAdapter(dataList: List<Index>, suggestionView: RecyclerView) {
        val list: MutableList<Index> = ArrayList()
        for (data: Index in dataList) {
            // Indexes named 空调指数, 运动指数 or 空气污染扩散指数 are dropped, and the rest keep their order. The
            // position posted on click therefore indexes the filtered list, not dataList.
            if (!(data.iname.equals("空调指数") || data.iname.equals("运动指数") || data.iname.equals(
                    "空气污染扩散指数"
                ))
            ) {
                list.add(data)
            }
        }
        //创建适配器并设置数据
        suggestionView.adapter =
            SuggestionAdapter(list,
                ItemDataOnClickCustom { _: View, pos: Int, _: Index ->
                    dataCall.postData(pos)
                })
        //设置为两列网格布局
        val gridLayoutManager = GridLayoutManager(suggestionView.context, 2);
        suggestionView.layoutManager = gridLayoutManager
    }

    companion object{
        /**
         * Each entry whose title equals data.city gets isSwitch true and the new bean, and each
         * other entry gets false. If nothing matched, a new entry for the city is appended already
         * switched on. The list is saved in both cases. The result is true only when a matching
         * entry already existed.
         */
        fun cityManageMent(data: WeatherBean): Boolean {
            var isList = false
            for (cityManagementBean: CityManagementBean in CityManagementActivity.dataList) {
                if (cityManagementBean.dataList.title == data.city) {
                    cityManagementBean.dataList.isSwitch = true
                    cityManagementBean.dataWeatherBean = data
                    isList = true
                } else {
                    cityManagementBean.dataList.isSwitch = false
                }
            }
            if (!isList) {
                val cityManagementBean =
                    CityManagementBean()
                val homeSetData = HomeSetData()
                homeSetData.isSwitch = true
                homeSetData.title = data.city
                cityManagementBean.dataWeatherBean = data
                cityManagementBean.dataList = homeSetData
                CityManagementActivity.dataList.add(cityManagementBean)
            }
            CityManagementActivity.saveCityManagementList()
            return isList

        }
    }
}
