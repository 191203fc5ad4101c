/*
 * Shows the managed cities as rows with their weather and highlights the switched-on city. Weather
 * comes from a cached WeatherBean, or, when none is cached yet, from a request through
 * WeatherHttpTool whose result is stored back on the item. The switched city's weather is pushed
 * to WeatherFragment's cityCall when one is set, and row clicks go to sendOnClick.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.view.View

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.data.citym.CityManagementBean
import cn.torretia.newmymvpkotlin.data.tianqi.WeatherBean
import cn.torretia.newmymvpkotlin.databinding.ItemCitymanagementBinding
import cn.torretia.newmymvpkotlin.fragment.WeatherFragment
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import cn.torretia.newmymvpkotlin.tool.ToastShow
import cn.torretia.newmymvpkotlin.tool.WeatherHttpTool

class CityManagementAdapter(
    private var isDelete: Boolean,
    dataList: List<CityManagementBean>,
    itemDataOnClick: ItemDataOnClick<CityManagementBean>
) :
    cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter<CityManagementBean, ItemCitymanagementBinding>(dataList, itemDataOnClick) {


    override fun setDataView(
        binding: ItemCitymanagementBinding,
        data: CityManagementBean,
        position: Int
    ) {
        binding.tvItemCity.text = data.dataList.title
        // isDelete is fixed at construction, so the delete icon shows on every row or on none.
        binding.ivItemDelete.visibility = if (isDelete) View.VISIBLE else View.GONE
        val root = binding.root
        root.setBackgroundResource(if (data.dataList.isSwitch) R.drawable.shape_yellow else R.drawable.shape_black)
        // Cached weather is pushed only for the switched city; without a cache, the push happens
        // in the request callback instead.
        if (data.dataList.isSwitch) {
            if (data.dataWeatherBean != null)
                WeatherFragment.Companion.cityCall?.postData(data.dataWeatherBean!!)
        }
        binding.isSelect.visibility =
            if (data.dataList.isSwitch) View.VISIBLE else View.GONE
        if (data.dataWeatherBean != null)
            setData(binding, data.dataWeatherBean!!)
        else {
            // The row is filled later, writing into the binding captured here. On success the
            // result is cached on the item so later binds skip the request; on failure a toast is
            // shown.
            WeatherHttpTool.getWeatherHttp(
                data.dataList.title,
                DataCallCustom<WeatherBean> { it: WeatherBean? ->
                    if (it != null) {
                        data.dataWeatherBean = it
                        if (data.dataWeatherBean != null)
                            WeatherFragment.Companion.cityCall?.postData(data.dataWeatherBean!!)
                        setData(binding, it)
                    } else
                        ToastShow.showToast("更新数据失败")
                }
            )
        }
        binding.root.setOnClickListener {
            sendOnClick(it, position, data)
        }
    }

    private fun setData(binding: ItemCitymanagementBinding, data: WeatherBean) {
        binding.tvItemTiqanqiType.text = data.weather
        // The Celsius sign is appended; for example, temp 23 gives 23℃.
        binding.tvItemWenDu.text = "${data.temp}℃"
    }

}
