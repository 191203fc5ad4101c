/*
 * Loads a splash ad into a container and tells the caller through TFInterface when it can move on.
 * showAdvertOpen reads the config for a type, creates an ad native object and requests a splash ad
 * with a 3500 timeout. On render success, the container is cleared, the ad is shown, and show and
 * click events are reported. onAdClickedAndonAdShow posts a JSON report through
 * AdvertRetrofitManager. checkPermission asks the SDK for permissions at most once per 48 hours,
 * with the time kept in shared preferences.
 */
package cn.torretia.newmymvpkotlin.advermanager

import android.content.Context
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import cn.torretia.newmymvpkotlin.api.AdvertRetrofitManager
import cn.torretia.newmymvpkotlin.api.MyAdvRequsetCallBack
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.AdvertData
import cn.torretia.newmymvpkotlin.data.DYAdvRateModel
import cn.torretia.newmymvpkotlin.data.FhadClickRateModel
import cn.torretia.newmymvpkotlin.myinterface.TFInterface

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.google.gson.Gson

import retrofit2.Callback

/**
 * tfChoose(true) is the single "move on" signal. It is sent on missing data, a missing ad manager,
 * load failure, render failure and ad close.
 */
class AdvertOpen(val isErrorCall: TFInterface,private val activity: AppCompatActivity, private val viewGroup: ViewGroup) {



    fun showAdvertOpen(advertType:String){

        val advertData = AdvertDataClass.getAdvertData(advertType)
        if (advertData==null){
            isErrorCall.tfChoose(true)
            return
        }
        // init receives the application context here, while createAdNative receives the activity.
        val mTTAdManager= TTAdConfigManager.init(AppClient.appContext, advertData.advert_param_0)
        // When init returns null, no load starts, so the caller is told to move on at once.
        val mTTAdNative = mTTAdManager?.createAdNative(activity )
        if (mTTAdNative == null) {
            isErrorCall.tfChoose(true)
            return
        }
        val adSlot = AdSlot.Builder()
            .setCodeId(advertData.advert_param_1)
            .setSupportDeepLink(true)
            .setImageAcceptedSize(1080, getStatusBarHeight(activity) + 1920)
            .build()
        // The trailing 3500 is the load timeout handed to the SDK.
        mTTAdNative.loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            // Nothing is shown at load time; display waits for onSplashRenderSuccess.
            override fun onSplashLoadSuccess() {
            }

            override fun onSplashLoadFail(error: CSJAdError) {
                isErrorCall.tfChoose(true)

            }

            override fun onSplashRenderSuccess(ad: CSJSplashAd) {
                // Clearing the container first leaves the splash view as its only child.
                viewGroup.removeAllViews()
                ad.showSplashView(viewGroup)
                ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                    override fun onSplashAdShow(csjSplashAd: CSJSplashAd) {
                        // Ads of type 5 report their show through a request built from
                        // advert_param_1 instead of the posted report, but clicks always use the
                        // posted report.
                        if (advertData.advert_type==5){
                            AdvertRetrofitManager.getApiRequest(advertData.advert_param_1).type5()
                        }else{
                            onAdClickedAndonAdShow(advertData,"展示"  )
                        }



                    }

                    override fun onSplashAdClick(csjSplashAd: CSJSplashAd) {

                        onAdClickedAndonAdShow(advertData,"点击"  )
                    }

                    override fun onSplashAdClose(csjSplashAd: CSJSplashAd, closeType: Int) {

                        isErrorCall.tfChoose(true)
                    }
                })
            }

            override fun onSplashRenderFail(ad: CSJSplashAd, error: CSJAdError) {
                isErrorCall.tfChoose(true)
            }
        }, 3500)

    }


    //状态栏高度的6倍，取不到时为0
    private fun getStatusBarHeight(activity: AppCompatActivity): Int {
        var statusBarHeight = 0
        try {
            // The id is read by reflection on the internal resource class, and any exception is
            // caught and printed instead of being thrown.
            val clazz = Class.forName("com.android.internal.R\$dimen")
            val `object` = clazz.newInstance()
            val height = clazz.getField("status_bar_height").get(`object`) as Int
            statusBarHeight = activity.resources.getDimensionPixelSize(height)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return statusBarHeight*6
    }


    private fun onAdClickedAndonAdShow(model: AdvertData?, action: String) {
        // The app name, version code and channel are fixed; InfoId is null when no model is given,
        // and Info1 carries the show or click label passed in.
        val report = FhadClickRateModel(null, null, null, null, null, null, null, 0)
        report.f_CreateUserId = AppClient.userData.my_device_id
        report.f_AppName = "com.tbs.yichu"
        report.f_VersionCode = 45
        report.f_InfoId = model?.aid
        report.f_Info1 = action
        report.f_Channel = "wandoujia"
        val advertApiRequest = AdvertRetrofitManager.getApiRequest()
        val reportJson = Gson().toJson(report)
        val call = advertApiRequest.postInfoView(reportJson)
        // Both handlers are empty, so the outcome of the report is ignored.
        call.enqueue(MyAdvRequsetCallBack().setCall({

        }, {

        }) as Callback<MutableList<DYAdvRateModel>>)


    }


    fun checkPermission(context: Context, model: AdvertData?) {
        val permission = context.getSharedPreferences("permission", Context.MODE_PRIVATE)

        // lastTime defaults to 0, so the first call always passes the 48-hour check (172,800,000
        // ms).
        val lastTime = permission.getLong("last_adv_permission_time", 0)
        if (System.currentTimeMillis() - lastTime >= 48 * 60 * 60 * 1000) {
            // The timestamp is saved before the manager is created, so the 48-hour window starts
            // even when init returns null and no request is made.
            context.getSharedPreferences("permission", Context.MODE_PRIVATE)
                .edit()
                .putLong("last_adv_permission_time", System.currentTimeMillis())
                .apply()
            val manager = TTAdConfigManager.init(context, model?.advert_param_0)
            manager?.requestPermissionIfNecessary(context)
        }

    }


}
