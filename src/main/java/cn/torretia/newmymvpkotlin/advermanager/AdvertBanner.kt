/*
 * Loads one express banner ad from the Bytedance open ad SDK into a LinearLayout. Both public
 * methods look up advert data by type and build an ad manager from it. If either step yields null,
 * they return without loading. Otherwise they request one ad at the configured width and height,
 * give the first returned ad a 10-second slide interval and listeners, and render it. A successful
 * render replaces the container's contents. A dislike clears the container and may show a fallback
 * image. showDouYinBanner also writes two params into AppClient statics and builds its manager
 * from param_3 instead of param_0.
 */
package cn.torretia.newmymvpkotlin.advermanager

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.tool.ToastShow

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/**
 * bannerLL hosts the ad, and its context must be an Activity because bindDislike casts it. imageId
 * is the fallback drawable shown after a dislike, used only when it is greater than zero.
 */
class AdvertBanner(private val bannerLL:LinearLayout,private val imageId: Int) {

     /**
      * advert_param_0 is passed to the manager's init, and advert_param_1 becomes the slot code
      * id.
      */
     fun showAdvertBanner(advertType: String) {
        val advertData = AdvertDataClass.getAdvertData(advertType) ?: return
        // Returns without loading, as with no advert data, when TTAdConfigManager.init returns null.
        val mTTAdManager = TTAdConfigManager.init(AppClient.appContext, advertData.advert_param_0) ?: return
        var mTTAdNative = mTTAdManager.createAdNative(AppClient.appContext)

        //step5: 创建广告请求参数
        var adSlot = AdSlot.Builder()
            .setCodeId(advertData.advert_param_1) //广告位id
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(advertData.width,advertData.height) //期望模板广告view的size
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()

        //step6:请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                ToastShow.showLog("网络不给力，退出重进试试呢",javaClass.name)
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                // Only the first ad is used, since the slot asks for one.
                var mTTAd = ads[0]
                // 10 * 1000 gives a 10,000 ms slide interval.
                mTTAd.setSlideIntervalTime(10 * 1000)
                bindAdListener(mTTAd)
                mTTAd.render()
            }
        })

    }

    fun showDouYinBanner(advertType: String) {
        val advertData = AdvertDataClass.getAdvertData(advertType) ?: return
        // These statics are set before the manager init, so they change even when init returns
        // null and nothing loads.
        AppClient.DouYinsrc = advertData.advert_param_0
        AppClient.DouyinID = advertData.advert_param_1
        val mTTAdManager = TTAdConfigManager.init(AppClient.appContext, advertData.advert_param_3) ?: return
        var mTTAdNative = mTTAdManager.createAdNative(AppClient.appContext)

        //step5: 创建广告请求参数
        var adSlot = AdSlot.Builder()
            .setCodeId(advertData.advert_param_1) //广告位id
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(advertData.width ,advertData.height) //期望模板广告view的size
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()

        //step6:请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                // Unlike showAdvertBanner, this logs the SDK's own error message instead of a
                // fixed text.
                ToastShow.showLog(message,javaClass.name)

            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                var mTTAd = ads[0]
                mTTAd.setSlideIntervalTime(10 * 1000)
                bindAdListener(mTTAd)
                mTTAd.render()
            }
        })

    }

    /**
     * The interaction and dislike callbacks are bound for every ad, while the download listener is
     * bound only for download-type ads.
     */
    private fun bindAdListener(ad: TTNativeExpressAd) {
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View, type: Int) {
                ToastShow.showLog("广告被点击",javaClass.name)
            }

            override fun onAdShow(view: View, type: Int) {
                ToastShow.showLog("广告展示",javaClass.name)
            }

            override fun onRenderFail(view: View, msg: String, code: Int) {
                ToastShow.showLog("onRenderFail",javaClass.name)
            }

            //这个回调里只要一旦渲染出来就可以把view加到容器内
            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                // Clearing first means a repeated render replaces the old view instead of stacking
                // a second one.
                bannerLL.removeAllViews()
                bannerLL.addView(view)
            }
        })

        bindDislike(ad, false)
        // Ads of any other interaction type return here, with no download listener bound.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return
        }
        ad.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() {
                ToastShow.showLog("点击开始下载",javaClass.name)
            }

            override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                ToastShow.showLog("下载中，点击暂停",javaClass.name)
            }

            override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                ToastShow.showLog("下载暂停，点击继续",javaClass.name)
            }

            override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                ToastShow.showLog("下载失败，点击重新下载",javaClass.name)
            }

            override fun onInstalled(fileName: String, appName: String) {
                ToastShow.showLog("安装完成，点击图片打开",javaClass.name)
            }

            override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
                ToastShow.showLog("点击安装",javaClass.name)
            }
        })
    }

    private fun bindDislike(ad: TTNativeExpressAd, customStyle: Boolean) {
        //使用默认模板中默认dislike弹出样式
        val context = bannerLL.context as Activity
        ad.setDislikeCallback(context,object : TTAdDislike.DislikeInteractionCallback {
            override fun onShow() {
                ToastShow.showLog("bindDislike setDislikeCallback onShow",javaClass.name)
            }

            override fun onSelected(position: Int, value: String, enforce: Boolean) {
                // The banner is dropped on any dislike choice. With imageId zero or negative, the
                // container stays empty.
                bannerLL.removeAllViews()

                if(imageId>0){
                    var imageView = ImageView(bannerLL.context)
                    imageView.setImageResource(imageId)
                    bannerLL.addView(imageView)
                }

                // enforce only changes what is logged; the view is removed either way.
                if (enforce) {
                    ToastShow.showLog( "模版Banner 穿山甲sdk强制将view关闭了",javaClass.name)
                }
            }

            override fun onCancel() {
                ToastShow.showLog("点击取消",javaClass.name)
            }

        })
    }
}
