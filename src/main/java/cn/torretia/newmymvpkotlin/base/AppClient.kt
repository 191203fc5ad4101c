/*
 * Sets up process-wide state once at startup and keeps it in the companion. It opens the LitePal
 * database, builds the user record from stored preferences, and restores or creates the home
 * display settings and saved city list. It also serves the picture selector as its context and
 * engine source. One lifecycle observer keeps activityList current and throttles interstitial
 * adverts using the volatile isAd flag and a 15-second Timer. Companion lateinit fields are usable
 * only after onCreate has run.
 */
package cn.torretia.newmymvpkotlin.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Typeface
import cn.torretia.newmymvpkotlin.CityManagementActivity
import cn.torretia.newmymvpkotlin.activity.HomeSetActivity
import cn.torretia.newmymvpkotlin.advermanager.AdvertDataClass
import cn.torretia.newmymvpkotlin.advermanager.AdvertPlaque
import cn.torretia.newmymvpkotlin.data.citym.CityManagementBean
import cn.torretia.newmymvpkotlin.data.homeset.HomeBean
import cn.torretia.newmymvpkotlin.image.PictureSelectorEngineImp
import cn.torretia.newmymvpkotlin.myinterface.AppLifeListenerCustom
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.AppLifeObserver
import cn.torretia.newmymvpkotlin.tool.PlayMusicTool
import cn.torretia.newmymvpkotlin.user.SharedPf
import cn.torretia.newmymvpkotlin.user.UserData
import com.google.gson.Gson
import com.luck.picture.lib.app.IApp
import com.luck.picture.lib.app.PictureAppMaster
import com.luck.picture.lib.engine.PictureSelectorEngine
import java.lang.reflect.Field
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject
import org.litepal.LitePal

class AppClient : Application(),IApp{

    private var timer:Timer?=null
    /**
     * Written from the Timer thread and read on the main thread, hence volatile. It starts true,
     * so the first activity shown can get an advert.
     */
    @Volatile
    private var isAd = true//广告功能是否开启

    companion object{
        // 全局获取Application上下文
        lateinit var appContext: Application

        lateinit var sharedPf:SharedPf//sharedPreferences工具类
        lateinit var userData: UserData//用户数据类

        //全局图片选择工具
        val pictureAppMaster: PictureAppMaster = PictureAppMaster.getInstance()

        //抖音ID号
        lateinit var DouyinID:String

        //抖音视频路径
        lateinit var DouYinsrc:String

        /**
         * Filled and emptied only by the lifecycle callback registered in onCreate: added when
         * isStop is false, removed when it is true.
         */
        val activityList:MutableList<Activity> = mutableListOf()

        /**
         * JvmName gives these functions JVM names that do not clash with the getters Kotlin
         * already generates for the properties.
         */
        @JvmName("userDataOf") fun getUserData() = userData
        @JvmName("sharedPfOf") fun getSharedPf() = sharedPf
        @JvmName("activityListOf") fun getActivityList() = activityList
    }

    override fun onCreate() {
        super.onCreate()
        AppClient.appContext=this

        LitePal.initialize(this)//初始化,激活LitePal（数据库）
        pictureAppMaster.setApp(this)//图片选择
        sharedPf= SharedPf()
        userData= UserData(
            sharedPf.getDataString("token"),
            sharedPf.getDataIntS("userid"),
            sharedPf.getDataString("userName"),
            sharedPf.getDataString("avatar"),
            "",
            sharedPf.getDataIntS("status"),
            sharedPf.getDataBoolean("isAgreement"),
            sharedPf.getDataBoolean("isLogin"),
            sharedPf.getDataString("my_device_id"),
            sharedPf.getDataIntS("userType")
        )
        // The code treats the string "null" as no stored id, so a random UUID is made once and
        // saved, and later launches reuse it.
        if (userData.my_device_id=="null"){//ADnroid 设备唯一标识
            userData.my_device_id=UUID.randomUUID().toString()
            sharedPf.setDataString("my_device_id",userData.my_device_id)
        }

        DouyinID="";DouYinsrc=""//抖音ID号和抖音视频地址

        AppConst.customId=sharedPf.getDataString("customId")
        AppConst.customNickname=sharedPf.getDataString("customNickname")
        AppConst.customAvatar=sharedPf.getDataString("customAvatar")

        val homeSetJson=sharedPf.getDataString("HomeSetActivityJson")
        // Stored JSON is parsed as-is; otherwise five default switches are built with only the
        // weather one off, then saved so the next launch takes this first branch.
        if(homeSetJson!="null"){//显示设置
            //字符串转对象
            val homeSetData=Gson().fromJson(homeSetJson,HomeBean::class.java).homeSetData
            HomeSetActivity.dataList=homeSetData
        }else{
            val data=JSONObject()
                .put("HomeSetData", JSONArray()
                    .put(getJSONObject("24\u5c0f\u65f6\u5236"))//24小时制
                    .put(getJSONObject("\u663e\u793a\u5929\u6c14",false))//显示天气
                    .put(getJSONObject("\u663e\u793a\u65e5\u671f"))//显示日期
                    .put(getJSONObject("\u663e\u793a\u5468"))//显示周
                    .put(getJSONObject("\u663e\u793a\u79d2"))//显示秒
                )
                .toString()
            //字符串转对象
            val homeSetData=Gson().fromJson(data,HomeBean::class.java).homeSetData
            HomeSetActivity.dataList=homeSetData
            sharedPf.setDataString("HomeSetActivityJson",data)
        }

        setCityList()

        // With isStop true, the activity is removed, the advert timer restarts if adverts are off,
        // and PlayMusicTool.setBg runs. With isStop false, the activity is added, then either an
        // advert is shown when isAd is true or any pending timer is dropped.
        registerActivityLifecycleCallbacks(AppLifeObserver(AppLifeListenerCustom { activity, isStop, isChanging ->
            if(isStop) activityList.remove(activity) else activityList.add(activity)
            // Example: an activity stops with isAd false, so isAd turns true 15000 ms later. If
            // another activity starts at 10 s, cancel drops the timer and no advert shows; at 20
            // s, setAdvertPlaque runs instead.
            if (isStop && !isAd) setAdvertPlaqueTimer()
            if (!isStop){
                if (isAd) setAdvertPlaque(activity) else cancel()
            }
            if (isStop) PlayMusicTool.setBg()
        }))
    }

    //获取JSONObject类型数据
    private fun getJSONObject(title: String,isSwitch:Boolean=true,):JSONObject = JSONObject().also {
        it.put("title",title)
        it.put("isSwitch",isSwitch)
    }

    //替换默认字体
    private fun replaceDefaultFont(customTypeface: Typeface) {
        try {
            val declaredField: Field = Typeface::class.java.getDeclaredField("DEFAULT")
            declaredField.isAccessible = true
            declaredField.set(null, customTypeface)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds CityManagementActivity.dataList from stored JSON parsed with the same HomeBean
     * shape as the home settings. Each entry starts with a null weather bean and is appended to
     * whatever the list already holds.
     */
    private fun setCityList(){
        val cityListJson= sharedPf.getDataString("CityManagementActivityJson")
        if (cityListJson=="null") return
        val data=Gson().fromJson(cityListJson,HomeBean::class.java).homeSetData //字符串转对象
        for(i in data){
            CityManagementActivity.dataList.add(
                CityManagementBean().also {
                    it.dataList=i
                    it.dataWeatherBean=null
                }
            )
        }
        sharedPf.setDataString("CityManagementActivityJson", cityListJson)
    }

    override fun getPictureSelectorEngine(): PictureSelectorEngine {//图片选择引擎
        return PictureSelectorEngineImp()
    }

    override fun getAppContext(): Context =this//全局获取Application上下文

    private fun cancel(){//取消广告定时器并关闭广告
        timer?.cancel()
        timer=null
        isAd=false
    }

    /**
     * Calling cancel first keeps at most one pending timer. The task only flips isAd back to true
     * and shows nothing itself.
     */
    private fun setAdvertPlaqueTimer(){//广告定时器
        cancel()
        timer=Timer()
        timer?.schedule(object :TimerTask(){
            override fun run() {
                isAd=true
            }
        },15*1000)
    }

    /**
     * cancel clears isAd before showing, so the next advert needs a stop and 15 s to pass before a
     * start. No advert is requested when userData.status is 1.
     */
    private fun setAdvertPlaque(activity: Activity){//设置广告插屏
        cancel()
        if (userData.status!=1){
            AdvertPlaque().advertPlaqueShow(activity,AdvertDataClass.advertDataTypeActivemulti)
        }
    }

}
