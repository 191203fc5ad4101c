/*
 * Lets the user pick a city for weather. A fixed grid of cities, the device's located city or a
 * typed name each set the city field and then call queryCity. queryCity shows a loading dialog and
 * fetches weather for that city. When a result comes back, it hands the result to the
 * weather-management tool, signals CityManagementActivity and closes the screen. onDestroy
 * dismisses the dialog and stops the request.
 */
package cn.torretia.newmymvpkotlin

import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.adapter.LocationAdapter
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.data.tianqi.WeatherBean
import cn.torretia.newmymvpkotlin.databinding.ActivityLocationBinding
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.tool.DialogManagerTool
import cn.torretia.newmymvpkotlin.tool.LocationTool
import cn.torretia.newmymvpkotlin.tool.ToastShow
import cn.torretia.newmymvpkotlin.tool.WeatherFragmentTool
import cn.torretia.newmymvpkotlin.tool.WeatherHttpTool

class LocationActivity : BaseActivity<ActivityLocationBinding>() {
    /**
     * Written by each of the three pick paths just before queryCity, which reads it as the name to
     * look up.
     */
    private var city:String=""
    private lateinit var locationTool: LocationTool
    override fun initData() {
        val cityList= listOf("北京","上海","广州","深圳","天津",
            "武汉","沈阳","成都","重庆","杭州","南京","哈尔滨")
        binding.rvCityList.adapter=
            LocationAdapter(cityList,ItemDataOnClickCustom<String> { _, _, data ->
                city=data
                queryCity()
            })
        // Three columns, so the twelve names fill four rows.
        binding.rvCityList.layoutManager= GridLayoutManager(this,3)
        binding.rvCityList.addItemDecoration(MyItemDecoration(0,40,0,40))
        //定位
        locationTool = LocationTool()
        // The first location result fills tvCityNew only when it is non-empty. Unlike the retry in
        // initOnclick, it never shows the failure text, so the label can stay blank.
        locationTool.getLocationCity(DataCallCustom<String> {
            // The callback may arrive after the screen has closed, so views are touched only while
            // isFinish() is false.
            if(!isFinish()){
                if(!TextUtils.isEmpty(it)){
                    binding.tvCityNew.text=it
                }
            }
        })
    }

    override fun initOnclick() {
        binding.ivAddBreak.setOnClickListener {
            finish()
        }
        binding.tvLocation.setOnClickListener {
            // Blanking the label first means a tap on it during the retry does nothing, because
            // its click handler ignores empty text.
            binding.tvCityNew.text=""
            // The 500 ms wait runs on a worker thread, and the location request is posted back to
            // the UI thread afterwards.
            Thread{
                Thread.sleep(500)
                runOnUiThread{
                    if(!isFinish()) {
                        locationTool.getLocationCity(DataCallCustom<String> {
                            if(!isFinish()){
                                if(!TextUtils.isEmpty(it)){
                                    binding.tvCityNew.text=it
                                }else{
                                    binding.tvCityNew.text="获取定位失败"
                                }
                            }
                        })
                    }
                }
            }.start()
        }
        binding.tvCityNew.setOnClickListener {
            val cityStr=binding.tvCityNew.text.toString()
            // Rejects both empty text and the failure text, so only a located name is queried.
            if(!TextUtils.isEmpty(cityStr)&&cityStr!="获取定位失败") {
                city = cityStr
                queryCity()
            }
        }
        binding.tvSuosou.setOnClickListener {
            val cityStr=binding.svQuery.text.toString()
            if(TextUtils.isEmpty(cityStr)){
                ToastShow.showToast("请输入城市")
            }else{
                city = cityStr
                queryCity()
            }
        }
    }
    private fun queryCity(){
        DialogManagerTool.openLoadingDialog(this,"正在为您查询改城市天气")
        WeatherHttpTool.getWeatherHttp(city,DataCallCustom<WeatherBean> { t: WeatherBean? ->
            DialogManagerTool.dismissLoadingDialog()
            if(!isFinish()){
                if(t==null){
                    ToastShow.showToast("没有查到该城市！")
                }else{
                    //单城市天气管理
                    WeatherFragmentTool.cityManageMent(t)
                    // The safe call sends the notice with value 1 only if dataCall is set; the
                    // screen finishes either way.
                    CityManagementActivity.dataCall?.postData(1)
                    finish()
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        DialogManagerTool.dismissLoadingDialog()
        WeatherHttpTool.stopCall()
    }

}
