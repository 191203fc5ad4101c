/*
 * Loads and shows a full-screen video ad for an ad type looked up in AdvertDataClass, and gives
 * the caller no result back. advertPlaqueShow reads the config, builds a vertical AdSlot from its
 * code id and size, gets the shared manager from TTAdConfigManager and starts a load. The load
 * listener shows the ad as soon as it arrives and then calls bindAdListener, whose listeners only
 * write log lines through ToastShow. Nothing is kept between calls, so each call starts a fresh
 * load.
 */
package cn.torretia.newmymvpkotlin.advermanager

import android.app.Activity
import cn.torretia.newmymvpkotlin.tool.ToastShow
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

class AdvertPlaque {
    fun advertPlaqueShow(activity: Activity, advertType: String){
        val advertData = AdvertDataClass.getAdvertData(advertType)
        // An unknown ad type ends the call silently, with no callback or log to tell the caller.
        advertData?: return
        // The config's width and height become the accepted express view size, while the
        // orientation is fixed to vertical here whatever that size is.
        val adSlot = AdSlot.Builder()
            .setCodeId(advertData.advert_param_1)//穿山甲中创建的代码位ID
            .setExpressViewAcceptedSize(advertData.width,advertData.height)
            .setSupportDeepLink(true)
            .setOrientation(TTAdConstant.VERTICAL)
            .setAdLoadType(TTAdLoadType.PRELOAD)
            .build()

        // With no ad manager from init, the method returns as it does with no config. The app
        // id only takes effect on the first init in the process.
        val mTTAdManager: TTAdManager = TTAdConfigManager.init(activity, advertData.advert_param_0) ?: return
        val mTTAdNative: TTAdNative = mTTAdManager.createAdNative(activity)

        val listener = object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(i: Int, s: String) {
                // Load errors are only logged with their message, and the code i is dropped;
                // javaClass here is the anonymous listener's class, not AdvertPlaque.
                ToastShow.showLog(s, javaClass.name)
            }

            override fun onFullScreenVideoCached() {

            }

            override fun onFullScreenVideoAdLoad(ttFullScreenVideoAd: TTFullScreenVideoAd) {
                // The ad is shown the moment it loads, under the HOME_GIFT_BONUS scene, and its
                // listeners are attached only after this show call.
                ttFullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.HOME_GIFT_BONUS, null);
                bindAdListener(ttFullScreenVideoAd)
            }
            override fun onFullScreenVideoCached(ttFullScreenVideoAd: TTFullScreenVideoAd) {
                ToastShow.showLog("onFullScreenVideoCached()",javaClass.name);
            }
        }

        mTTAdNative.loadFullScreenVideoAd(adSlot,listener)
    }

    /**
     * Attaches interaction and download listeners that do nothing but log each event name or a
     * download status message with the listener's class name, so changing what happens on close or
     * completion means editing these bodies.
     */
    internal fun bindAdListener(ad: TTFullScreenVideoAd) {
        ad.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() {
                ToastShow.showLog("onAdShow()",javaClass.name)
            }
            override fun onAdVideoBarClick() {
                ToastShow.showLog("onAdVideoBarClick()",javaClass.name)
            }

            override fun onAdClose() {
                ToastShow.showLog("onAdClose()",javaClass.name)
            }

            override fun onVideoComplete() {
                ToastShow.showLog("onVideoComplete()",javaClass.name)
            }

            override fun onSkippedVideo() {
                ToastShow.showLog("onSkippedVideo()",javaClass.name)
            }

        })
        ad.setDownloadListener(object : TTAppDownloadListener{
            override fun onIdle() {
                ToastShow.showLog("点击开始下载()",javaClass.name)
            }

            override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                ToastShow.showLog("下载中，点击暂停()",javaClass.name)
            }

            override fun onDownloadPaused(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
                ToastShow.showLog("下载暂停，点击继续",javaClass.name)
            }

            override fun onDownloadFailed(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
                ToastShow.showLog("下载失败，点击重新下载",javaClass.name)
            }

            override fun onInstalled(fileName: String, appName: String) {
                ToastShow.showLog("安装完成，点击图片打开()",javaClass.name)
            }

            override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
                ToastShow.showLog("点击安装()",javaClass.name)
            }

        })
    }

}
