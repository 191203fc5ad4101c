/*
 * Shows the home settings from the shared companion list in a one-column grid. Each click saves
 * the whole list as JSON under "HomeSetActivityJson". A click on position 1 starts the
 * location-permission and weather flow, and any other position notifies HomeFragment at once with
 * 0. In the weather flow, HomeFragment is notified only after the location has been checked, and,
 * if needed, after the weather has been fetched.
 */
package cn.torretia.newmymvpkotlin.activity

import android.Manifest
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.CityManagementActivity
import cn.torretia.newmymvpkotlin.adapter.HomeSetAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.data.homeset.HomeSetData
import cn.torretia.newmymvpkotlin.data.tianqi.WeatherBean
import cn.torretia.newmymvpkotlin.databinding.ActivityHomeSetBinding
import cn.torretia.newmymvpkotlin.fragment.HomeFragment
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.tool.LocationTool
import cn.torretia.newmymvpkotlin.tool.ToastShow
import cn.torretia.newmymvpkotlin.tool.WeatherFragmentTool
import cn.torretia.newmymvpkotlin.tool.WeatherHttpTool
import cn.torretia.permissions.manager.PermissionsManager
import com.google.gson.Gson

class HomeSetActivity : BaseActivity<ActivityHomeSetBinding>() {
    companion object{
        var dataList:List<HomeSetData> = arrayListOf()
    }
    override fun initOnclick() {

    }

    override fun initData() {
        binding.rvHomeSetList.adapter = HomeSetAdapter(dataList, ItemDataOnClickCustom<HomeSetData> { _, position, _ ->
            val jsonStr = "{\"HomeSetData\":${Gson().toJson(dataList)}}"
            AppClient.sharedPf.setDataString("HomeSetActivityJson",jsonStr)
            when (position) {
                1 -> {
                    getTianQi()
                }

                else -> {
                    HomeFragment.setDataCall?.postData(0)
                }
            }
        })
        // A grid with span 1 behaves as a single vertical column.
        binding.rvHomeSetList.layoutManager = GridLayoutManager(this,1)
        binding.rvHomeSetList.addItemDecoration(MyItemDecoration(15,15,15,15))

    }

    private fun getTianQi() {
        val permissionList = arrayListOf<String>()
        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
        PermissionsManager.init()
            .setPermissionsData("定位权限：用于本机获取位置信息。\n", permissionList)
            .request(this@HomeSetActivity) {
                // When permission is denied nothing else happens: there is no location lookup and
                // no notification.
                if (it) {
                    getLocation()
                }
            }
    }

    private fun getLocation() {
        LocationTool().getLocationCity(DataCallCustom<String> { data ->
            if(isFinish){
                return@DataCallCustom
            }
            // When an enabled city with weather already exists, the weather request is skipped and
            // only the notification is sent.
            if(isOpenCity(data)){
                HomeFragment.setDataCall?.postData(0)
            } else if (!TextUtils.isEmpty(data)) {
                WeatherHttpTool.getWeatherHttp(data, DataCallCustom<WeatherBean> { bean: WeatherBean? ->
                    bean?.let {
                        WeatherFragmentTool.cityManageMent(it)
                    }
                    // The notification is sent even when bean is null, so HomeFragment refreshes
                    // whether or not a city was added.
                    HomeFragment.setDataCall?.postData(0)
                })
            } else if (TextUtils.isEmpty(data)) {
                ToastShow.showToast("获取定位失败，请检查定位GPS是否打开")
            }
        })
    }

    // True when any managed city has weather data and is switched on
    private fun isOpenCity(location:String):Boolean {
        // Returns on the first match. An empty city list gives false.
        CityManagementActivity.dataList.forEach {
            if (it.dataWeatherBean != null && it.dataList.isSwitch){
                return true
            }
        }
        return false
    }
}
