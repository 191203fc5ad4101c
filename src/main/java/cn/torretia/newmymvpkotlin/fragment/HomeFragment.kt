/*
 * Runs the clock screen. The shared HomeTimerTool feeds timestamps to longCall, which formats
 * hours, minutes, seconds, weekday and date into the views. setDataCall reads display switches
 * from HomeSetActivity.dataList by index: 0 goes to hour formatting, 1 turns weather on, 2 shows
 * the day, 3 the weekday and 4 the seconds. A city name from LocationTool goes to WeatherHttpTool,
 * and the result goes to WeatherFragmentTool before setWeatherData reads
 * CityManagementActivity.dataList. onDestroyView unregisters longCall and clears the companion
 * callbacks, so they stop touching this view's binding.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.app.Activity
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import cn.torretia.newmymvpkotlin.CityManagementActivity
import cn.torretia.newmymvpkotlin.activity.HomeMusicActivity
import cn.torretia.newmymvpkotlin.activity.HomeSetActivity
import cn.torretia.newmymvpkotlin.activity.LandscapeActivity
import cn.torretia.newmymvpkotlin.activity.SkinActivity
import cn.torretia.newmymvpkotlin.base.BaseFragment
import cn.torretia.newmymvpkotlin.data.tianqi.WeatherBean
import cn.torretia.newmymvpkotlin.databinding.FragmentHomeBinding
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.NumberInterface
import cn.torretia.newmymvpkotlin.myinterface.NumberInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.ColorBitmapNew
import cn.torretia.newmymvpkotlin.tool.HomeTimerTool
import cn.torretia.newmymvpkotlin.tool.LocationTool
import cn.torretia.newmymvpkotlin.tool.SkinTool
import cn.torretia.newmymvpkotlin.tool.TimeStampTool
import cn.torretia.newmymvpkotlin.tool.WeatherFragmentTool
import cn.torretia.newmymvpkotlin.tool.WeatherHttpTool
import cn.torretia.newmymvpkotlin.tool.WeatherImageTool

/**
 * Clock screen. Other screens reach it through the companion fields: homeSkinCall pushes a skin
 * index and setDataCall signals a settings change.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    private lateinit var timeStampTool: TimeStampTool
    /**
     * Kept as a field so that onDestroyView can pass the same instance to
     * HomeTimerTool.removeCall.
     */
    private lateinit var longCall: DataCall<Long>
    override fun initOnclick() {
        setOnClickListener(binding.ivSet,binding.ivMusic,binding.llSkin,binding.ivSwitch)
    }


    override fun initData() {
        // Applies the skin index already stored in the companion before any new choice arrives.
        binding.llTime.setBackgroundResource(SkinTool.getSkinSigne(timerBg))
        timeStampTool = TimeStampTool()
        // Stores the index in the companion timerBg, so a recreated view starts with the same
        // skin, and repaints at once.
        homeSkinCall = NumberInterfaceCustom {
            timerBg = it
            binding.llTime.setBackgroundResource(SkinTool.getSkinSigne(timerBg))
        }
        setDataCall = DataCallCustom {
            // INVISIBLE keeps the seconds view's space, so the hour and minute digits do not shift
            // when it is toggled.
            binding.tvSeconds.visibility = if (HomeSetActivity.dataList[4].isSwitch){
                View.VISIBLE
            }else{
                View.INVISIBLE
            }
            // The day/weekday row is shown if either switch is on, and each text is then toggled
            // alone. Example: switch 3 on and switch 2 off shows only the weekday.
            if (HomeSetActivity.dataList[3].isSwitch||HomeSetActivity.dataList[2].isSwitch){
                binding.llWeek.visibility = View.VISIBLE
                binding.tvWeek.visibility = if (HomeSetActivity.dataList[3].isSwitch){ View.VISIBLE }else{ View.INVISIBLE }
                binding.tvDay.visibility = if (HomeSetActivity.dataList[2].isSwitch){ View.VISIBLE }else{ View.INVISIBLE }
            }else{
                binding.llWeek.visibility = View.INVISIBLE
            }
            setWeatherData()
        }
        // Shows the stored switches at once, not only after the next change in HomeSetActivity.
        setDataCall?.postData(0)
        longCall = DataCallCustom {
            // Timer ticks can still arrive after the fragment has finished, so each tick checks
            // isFinish before writing to the binding.
            if (isFinish) return@DataCallCustom
            binding.tvTimerHor.text = timeStampTool.getTimeStampDateDayH(it,HomeSetActivity.dataList[0].isSwitch)
            binding.tvTimerMi.text = timeStampTool.getTimeStampDateDayM(it)
            binding.tvSeconds.text = timeStampTool.getTimeStampDateSeconds(it)
            binding.tvWeek.text = timeStampTool.getWeekDay(it)
            binding.tvDay.text = timeStampTool.getTimeStampDateDay(it)
        }
        // Registers longCall before starting the timer, so longCall is already listed when ticks
        // arrive.
        HomeTimerTool.addCall(longCall)
        HomeTimerTool.timerStart()
        LocationTool().getLocationCity(DataCallCustom<String> {
            // Skips the weather request if the fragment has finished or no city name came back.
            if (isFinish||TextUtils.isEmpty(it))return@DataCallCustom
            WeatherHttpTool.getWeatherHttp(it,DataCallCustom<WeatherBean>{ it: WeatherBean? ->
                it?.let {
                    WeatherFragmentTool.cityManageMent(it)
                    // Redraws the weather as soon as the fetched bean has been handed to
                    // WeatherFragmentTool.
                    setWeatherData()
                }
            })
        })
        val metrics = DisplayMetrics()
        (binding.root.context as Activity).windowManager.defaultDisplay.getMetrics(metrics)
        // Larger clock digits on 1200x2640 screens
        if (metrics.heightPixels==2640&&metrics.widthPixels==1200){
            binding.tvTimerHor.textSize = 75f
            binding.tvTimerMi.textSize = 75f
            binding.tvMaoHao.textSize = 75f
        }
    }
    fun setWeatherData(){
        if (HomeSetActivity.dataList[1].isSwitch){
                // Each switched-on city that has weather data writes into the same two views, so
                // the last such city in the list is the one shown.
                for (city in CityManagementActivity.dataList) {
                    if (city.dataList.isSwitch&&city.dataWeatherBean!=null){
                        binding.tvWenDu.text = "${city.dataWeatherBean.temp}℃"
                        binding.ivTiqnaiqType.setImageBitmap(ColorBitmapNew.tint(WeatherImageTool.getTianQiImage(if (TextUtils.isEmpty(city.dataWeatherBean.img)) {  1  } else {   city.dataWeatherBean.img.toInt()     })))
                    }
                }
        }else{
            // With the weather switch off, prompt text replaces the temperature, and resource 0
            // clears the weather icon.
            binding.tvWenDu.text = "设置开启\n天气服务"
            binding.ivTiqnaiqType.setImageResource(0)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the weather switch and the city list each time the fragment resumes.
        setWeatherData()
        // Reset here, so the switch button can open LandscapeActivity again after the user
        // returns.
        isLandscape = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        HomeTimerTool.removeCall(longCall)
        setDataCall = null
        homeSkinCall = null
    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)
        when(v.id){
            binding.ivSet.id->{
                startActivity(HomeSetActivity::class.java)
            }
            binding.ivMusic.id->{
                startActivity(HomeMusicActivity::class.java)
            }
            binding.llSkin.id->{
                startActivity(SkinActivity::class.java)
            }
            binding.ivSwitch.id->{
                // Blocks a second launch of LandscapeActivity until onResume clears the flag.
                if (!isLandscape){
                    startActivity(LandscapeActivity::class.java)
                    isLandscape = true
                }
            }
        }
    }
    /**
     * These fields are shared by every instance and outlive the view, which is why onDestroyView
     * nulls the two callbacks.
     */
    companion object{
        var timerBg: Int = 0
        var isLandscape: Boolean = false
        var homeSkinCall: NumberInterface?=null
        var setDataCall: DataCall<Int>?=null
    }
}
