/*
 * Shows a full-screen video ad for an activity and then finishes that activity. showAdvertClose
 * looks up the ad config for a type, builds a preload request and starts an asynchronous load.
 * Once the ad loads, it is shown and bindAdListener attaches interaction and download listeners.
 * The activity is finished when the config is missing, the ad manager is null, the load fails or
 * the ad is closed, so callers should expect the activity to end through any of these paths.
 */
package cn.torretia.newmymvpkotlin.advermanager

import androidx.appcompat.app.AppCompatActivity

import cn.torretia.newmymvpkotlin.tool.ToastShow

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

class AdvertClose {
    fun showAdvertClose(activity: AppCompatActivity, advertType:String){
        val advertData = AdvertDataClass.getAdvertData(advertType)
        if (advertData==null){
            activity.finish()
            return
        }
        // advert_param_1 is used as the slot code id here, while advert_param_0 is passed to
        // TTAdConfigManager.init below.
        val adSlot = AdSlot.Builder()
            .setCodeId(advertData.advert_param_1)
            .setExpressViewAcceptedSize(advertData.width, advertData.height)
            .setSupportDeepLink(true)
            .setOrientation(TTAdConstant.VERTICAL) //期望视频的播放方向
            .setAdLoadType(TTAdLoadType.PRELOAD)//标注此次的广告请求用途为预加载
            .build()

        val mTTAdManager= TTAdConfigManager.init(activity, advertData.advert_param_0)
        // With no ad manager from init, the screen finishes as it does with no ad config.
        if (mTTAdManager == null) {
            activity.finish()
            return
        }
        val mTTAdNative = mTTAdManager.createAdNative(activity )

        // The load is asynchronous, so showAdvertClose returns before any callback runs; the ad
        // only appears later, in onFullScreenVideoAdLoad.
        mTTAdNative.loadFullScreenVideoAd(adSlot, object: TTAdNative.FullScreenVideoAdListener{
            override fun onError(code: Int, s: String) {
                // On a load error the activity ends without showing any ad, and the SDK message is
                // only logged.
                activity.finish()
                ToastShow.showLog(s,this.javaClass.name)
            }

            override fun onFullScreenVideoAdLoad(ttFullScreenVideoAd: TTFullScreenVideoAd) {
                // The ad is shown as soon as it loads, not when it is cached, and the listeners
                // are attached right after the show call.
                ttFullScreenVideoAd.showFullScreenVideoAd(activity,TTAdConstant.RitScenes.HOME_GIFT_BONUS,null)
                bindAdListener(ttFullScreenVideoAd,activity)
            }

            // Neither cached overload starts playback: the no-argument one does nothing and the
            // other one only logs.
            override fun onFullScreenVideoCached() {
            }

            override fun onFullScreenVideoCached(ttFullScreenVideoAd: TTFullScreenVideoAd) {
                ToastShow.showLog("onFullScreenVideoCached() ",this.javaClass.name)
            }
        })

    }


    /**
     * Expects an ad that has already loaded, and ties its close event to finishing the given
     * activity.
     */
    internal fun bindAdListener(ad: TTFullScreenVideoAd, activity: AppCompatActivity) {
        ad.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() {
                ToastShow.showLog("onAdShow() ",this.javaClass.name)
            }

            override fun onAdVideoBarClick() {
                ToastShow.showLog("onAdVideoBarClick() ",this.javaClass.name)
            }

            // Only the close callback finishes the activity, so a completed or skipped video still
            // waits for the close before the screen ends.
            override fun onAdClose() {
                ToastShow.showLog("onAdClose() ",this.javaClass.name)
                activity.finish()
            }

            override fun onVideoComplete() {
                ToastShow.showLog("onVideoComplete() ",this.javaClass.name)
            }

            override fun onSkippedVideo() {
                ToastShow.showLog("onSkippedVideo() ",this.javaClass.name)
            }
        })

        // Every download callback only logs its state; the byte counts, file name and app name are
        // not used.
        ad.setDownloadListener(object : TTAppDownloadListener {
            override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {

                ToastShow.showLog("下载中，点击暂停() ",this.javaClass.name)

            }

            override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {

                ToastShow.showLog("下载暂停，点击继续() ",this.javaClass.name)

            }

            override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {

                ToastShow.showLog("下载失败，点击重新下载() ",this.javaClass.name)

            }

            override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
                ToastShow.showLog("点击安装() ",this.javaClass.name)

            }

            override fun onIdle() {

                ToastShow.showLog("点击开始下载() ", this.javaClass.name)

            }

            override fun onInstalled(fileName: String, appName: String) {

                ToastShow.showLog("安装完成，点击图片打开() ",this.javaClass.name)

            }
        })
    }
}
