/*
 * Shows the saved cities from the shared companion dataList in a single-column list that switches
 * between a pick mode and a delete mode. Every change (the edit toggle, a deletion, or any call
 * through dataCall) rebuilds the adapter from dataList rather than updating it in place. Picking a
 * city that has weather data posts it through WeatherFragment.cityCall and closes the screen;
 * deleting one removes it and writes the whole list back as JSON. dataCall is assigned in initData
 * and cleared in onDestroy, so it only reaches a live instance.
 */
package cn.torretia.newmymvpkotlin

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.adapter.CityManagementAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.data.citym.CityManagementBean
import cn.torretia.newmymvpkotlin.data.homeset.HomeSetData
import cn.torretia.newmymvpkotlin.databinding.ActivityCityManagementBinding
import cn.torretia.newmymvpkotlin.fragment.WeatherFragment
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.tool.ToastShow
import cn.torretia.newmymvpkotlin.tool.WeatherHttpTool
import com.google.gson.Gson

/**
 * 管理城市
 */

class CityManagementActivity : BaseActivity<ActivityCityManagementBinding>() {


    /**
     * When true, the adapter is built in delete mode and item clicks remove entries; only the edit
     * button flips it.
     */
    private var isDelete = false
    override fun initData() {
        // Added once here because each addItemDecoration call stacks another decoration, while
        // setAdapter runs many times.
        binding.rvCityManageList.addItemDecoration(MyItemDecoration(30, 30, 30, 30))
        //打开界面 刷新数据
        setAdapter()
        dataCall = DataCallCustom<Int> {
            //有值回调过来 只刷新数据即可
            setAdapter()
        }
    }

    override fun initOnclick() {
        //跳转定位界面
        binding.tvAddCity.setOnClickListener { startActivity(LocationActivity::class.java) }
        //返回
        binding.tvCityMenBreak.setOnClickListener { finish() }
        //编辑
        binding.tvEdit.apply {
            setOnClickListener {
                // Toggled first so the rebuilt adapter and both labels all read the new mode.
                isDelete = !isDelete
                setAdapter()
                binding.tvEdit.text = if (isDelete) "完成" else "编辑"
                binding.tvAddCity.visibility = if (isDelete) View.GONE else View.VISIBLE
            }
        }
    }

    /***
     *初始化列表数据
     */
    private fun setAdapter() {
        // The adapter gets the same dataList reference, so removing an item from it and rebuilding
        // shows the shorter list.
        val adapter = CityManagementAdapter(isDelete, dataList, ItemDataOnClickCustom {
            _: View, _: Int, data: CityManagementBean ->
            if (isDelete) {//删除
                //删除数据
                dataList.remove(data)
                //保存数据
                saveCityManagementList()
                //刷新界面
                setAdapter()
            } else {
                //空数据判断
                if (data.dataWeatherBean!=null){
                    //发送天气数据
                    WeatherFragment.cityCall?.postData(data.dataWeatherBean)
                    //关闭界面
                    finish()
                }else{
                    ToastShow.showToast("没有获取到当前城市的信息哦")
                }
            }
        })
        binding.rvCityManageList.adapter = adapter
        binding.rvCityManageList.layoutManager = GridLayoutManager(this, 1)

    }

    companion object {
        /**
         * 回调
         */
        var dataCall: DataCall<Int>? = null
        /**
         * 数据源
         */
        var dataList: MutableList<CityManagementBean> = ArrayList()

        fun saveCityManagementList() {
            // Example: two cities give {"HomeSetData":[{...},{...}]}, and an empty list still
            // writes {"HomeSetData":[]}.
            var cityList = ArrayList<HomeSetData>()
            dataList.forEach {
                cityList.add(it.dataList)
            }
            ("{\"HomeSetData\":" + Gson().toJson(cityList) + "}").also {
                AppClient.sharedPf.setDataString(
                    "CityManagementActivityJson",
                    it
                )
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Clearing the static callback stops later calls from trying to rebuild the list of this
        // finished activity.
        dataCall =null
        WeatherHttpTool.stopCall()
    }
}
