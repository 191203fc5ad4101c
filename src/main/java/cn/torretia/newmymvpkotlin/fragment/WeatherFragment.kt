/*
 * Shows weather for one city and links to the living-index and city-management screens. The city
 * is either a switched-on saved entry from CityManagementActivity.dataList or, when none has
 * weather, the device location, which is trimmed and fetched through WeatherPresenter. The
 * presenter's result comes back in getSuccessful. Every WeatherBean, from any source, is stored in
 * data and rendered by WeatherFragmentTool. The static cityCall lets other code push a
 * WeatherBean; it is set in initData and cleared in onDestroyView. Banner ads load in initData and
 * on every resume, unless userData.status is 1.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.Manifest
import cn.torretia.newmymvpkotlin.CityManagementActivity
import cn.torretia.newmymvpkotlin.LivingindexActivity
import cn.torretia.newmymvpkotlin.advermanager.AdvertBanner
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseMVPFragment
import cn.torretia.newmymvpkotlin.data.tianqi.WeatherBean
import cn.torretia.newmymvpkotlin.databinding.FragmentWeatherBinding
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.presenter.WeatherPresenter
import cn.torretia.newmymvpkotlin.tool.LocationTool
import cn.torretia.newmymvpkotlin.tool.PermissionsTool
import cn.torretia.newmymvpkotlin.tool.ToastShow
import cn.torretia.newmymvpkotlin.tool.WeatherFragmentTool
import cn.torretia.newmymvpkotlin.tool.showToast
import cn.torretia.permissions.manager.PermissionsManager

class WeatherFragment: BaseMVPFragment<FragmentWeatherBinding, WeatherBean ,WeatherPresenter>(){
    private lateinit var weatherFragmentTool: WeatherFragmentTool
    /**
     * Stays null until a result arrives; until then, the more-info actions only show a toast.
     */
    private var data: WeatherBean? = null
    companion object{
        var cityCall: DataCall<WeatherBean>?=null
    }


    override fun initOnclick() {
        binding.apply {
            tvSetCity.setOnClickListener { startActivity(CityManagementActivity::class.java) }
            // Refresh reruns the whole initData: it rebuilds the tool, reassigns cityCall,
            // requests permission again and reloads ads. The success toast shows at once, not
            // after new data arrives.
            updata.setOnClickListener {
                initData()
                showToast("刷新成功")
            }
            goMore.setOnClickListener {
                data?.let {
                    startActivity(LivingindexActivity::class.java,it.index)
                }?:run{ToastShow.showToast("没有相关数据呢")}
            }
        }
    }

    override fun initData() {
        binding.apply {
            // 刷新 reruns initData: the spacing is added once, not again on each refresh.
            if (rv24List.itemDecorationCount == 0) {
                rv24List.addItemDecoration(MyItemDecoration(15,0,15,0))
                rvSuggestionList.addItemDecoration(MyItemDecoration(0,60,0,60))
            }
            // The tool is rebuilt on each initData; its Int callback ignores the value and opens
            // the living index the same way goMore does.
            weatherFragmentTool = WeatherFragmentTool(binding,DataCallCustom<Int> {
                data?.let {
                    startActivity(LivingindexActivity::class.java,it.index)
                }?:run{ToastShow.showToast("没有相关数据呢")}
            })
            cityCall = DataCallCustom<WeatherBean> {
               data = it
               weatherFragmentTool.setWeatherBean(it)
            }
            requestLocationPermission()
            //加载广告
            if (AppClient.userData.status != 1){
                // All three banners use the same placement key and the same -1 argument.
                AdvertBanner(llBanner, -1).showAdvertBanner("neirong5")
                AdvertBanner(llBanner1, -1).showAdvertBanner("neirong5")
                AdvertBanner(llBanner2, -1).showAdvertBanner("neirong5")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        //加载广告
        if (AppClient.userData.status != 1){
            // Repeats the ad load on each resume, so the banners refresh whenever the page returns
            // to the foreground.
            AdvertBanner(binding.llBanner, -1).showAdvertBanner("neirong5")
            AdvertBanner(binding.llBanner1, -1).showAdvertBanner("neirong5")
            AdvertBanner(binding.llBanner2, -1).showAdvertBanner("neirong5")
        }
    }

    private fun requestLocationPermission() {
        // Permission is asked in two stages: PermissionsManager shows the explanation first, and
        // only if it reports true does PermissionsTool request the same two permissions.
        // getLocation runs only when both stages report true; a denial at either stage does
        // nothing and shows no message.
        PermissionsManager
            .init()
            .setPermissionsData(
                "定位权限：用于获取本机定位，从而获取位置天气信息。\n", mutableListOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
            )
            )
            .request(requireContext()){
                if (it){
                    activity?.let {
                        PermissionsTool(it, TFInterfaceCustom{
                            if (it){
                                getLocation()
                            }
                        }).getPermission(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                        )
                    }
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The city screen no longer reaches this page's destroyed views; initData sets it again.
        cityCall = null
    }

    override fun getMessage(message: String) {
        ToastShow.showToast(message)
    }

    override fun getSuccessful(data: WeatherBean) {
        // Presenter results replace whatever a saved city or cityCall rendered earlier.
        this.data = data
        weatherFragmentTool.setWeatherBean(data)
    }

    /**
     * 获取定位城市的天气
     */
    private fun getLocation(){
        var isSetDefaultCity = true
        // forEach does not stop early, so if several switched-on entries carry weather, the last
        // one is shown. Switched-on entries with null weather are skipped and leave the location
        // lookup enabled.
        CityManagementActivity.dataList.forEach {
            if (it.dataList.isSwitch && it.dataWeatherBean != null){
                data = it.dataWeatherBean
                weatherFragmentTool.setWeatherBean(it.dataWeatherBean!!)
                isSetDefaultCity = false
            }
        }
        // An empty location string means lookup failed; results are dropped once the fragment
        // reports isFinish.
        if (isSetDefaultCity){
            //已经设置好定位的权限了，直接执行定位功能
            LocationTool().getLocationCity(DataCallCustom<String>{str->
                if (isFinish) return@DataCallCustom
                if (str.isEmpty()){//定位失败
                    ToastShow.showToast("获取定位失败，请检查定位GPS是否打开")
                }else{
                    // Cuts after the last 区, or else 县, or else 市. For "某市某区某路", 区 is at index 3,
                    // so the city becomes "某市某区".
                    var cutIndex = str.lastIndexOf("区")
                    if (cutIndex < 0){
                        cutIndex = str.lastIndexOf("县")
                    }
                    if (cutIndex < 0){
                        cutIndex = str.lastIndexOf("市")
                    }
                    // With no marker found, the end index is length-1+1, so the whole string is
                    // kept.
                    val city = str.substring(0,(if (cutIndex < 0) str.length-1 else  cutIndex) + 1)
                    presenter.startGetData(city)//开始请求数据
                }
            })
        }
    }

}
