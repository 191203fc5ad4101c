/*
 * Loads and plays a rewarded video ad and reports one pass or fail result to the TFInterface given
 * to the constructor. showAdvertVideo looks up the ad config, builds an AdSlot, gets the shared
 * manager from TTAdConfigManager and loads the ad. When the ad loads, it attaches an interaction
 * listener and a download listener before showing it. The result goes through tfChoose: true when
 * no config exists or the video counted as completed at close, and false on init failure, load
 * error, video error or an incomplete view. The flags that decide it are locals of each call,
 * shared only by that call's listeners.
 */
package cn.torretia.newmymvpkotlin.advermanager

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import cn.torretia.newmymvpkotlin.myinterface.TFInterface
import cn.torretia.newmymvpkotlin.tool.ToastShow
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

class AdvertVideo(val activity: AppCompatActivity,val tfInterface: TFInterface) {
    fun showAdvertVideo(advertType: String) {
        val advertData = AdvertDataClass.getAdvertData(advertType)
        // 校验 advertData 是否为 null
        if (advertData == null) {
            Log.e("AdvertVideo", "广告数据为空, advertType=$advertType, 直接放行")
            // A missing config reports true, so the caller goes ahead as if the ad had been
            // watched.
            tfInterface.tfChoose(true)
            return
        }
        // Orientation example: width 1080 and height 1920 give VERTICAL, and a width equal to the
        // height also gives VERTICAL, since only a strictly greater width picks HORIZONTAL.
        val adSlot = AdSlot.Builder()
            .setCodeId(advertData.advert_param_1) //广告位id
            .setSupportDeepLink(true)
            .setImageAcceptedSize(1080, 1920)
            .setExpressViewAcceptedSize(500f, 500f) //期望模板广告view的size,单位dp
            .setUserID("") //用户id
            .setMediaExtra("") //附加参数
            // 宽大于高时横屏播放，否则竖屏
            .setOrientation(if (advertData.width > advertData.height) TTAdConstant.HORIZONTAL else TTAdConstant.VERTICAL)
            .build()
        // Set by onVideoComplete or onRewardVerify and read in onAdClose; being a local, each
        // showAdvertVideo call gets its own copy captured by its listeners.
        var isVideoCompleted = false
        // Set once onVideoError has reported, so a later close does not report again.
        var isVideoError = false
        var mTTAdManager: TTAdManager? = null
        // 初始化 TTAdConfigManager 并检查其返回值
        mTTAdManager = TTAdConfigManager.init(activity, advertData.advert_param_0)
        if (mTTAdManager == null) {
            Log.e("AdvertVideo", "TTAdConfigManager 初始化失败, appId=${advertData.advert_param_0}")
            // Unlike a missing config, a manager that could not be obtained reports false.
            tfInterface.tfChoose(false)
            return
        }
        val mTTAdNative: TTAdNative = mTTAdManager.createAdNative(activity)
        mTTAdNative.loadRewardVideoAd(adSlot,object : TTAdNative.RewardVideoAdListener{
            override fun onError(i: Int, s: String) {
                Log.e("AdvertVideo", "激励广告加载失败, errorCode=$i, errorMsg=$s, codeId=${advertData.advert_param_1}")
                // A load failure reports false before the message is logged, and because no
                // interaction listener was attached, nothing else reports for this call.
                tfInterface.tfChoose(false)
                ToastShow.showLog(s,javaClass.name)
            }

            override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd) {
                ttRewardVideoAd.setRewardAdInteractionListener(object: TTRewardVideoAd.RewardAdInteractionListener{
                    override fun onAdShow() {
                        // Clears the flag when the ad appears, so the close result depends only on
                        // events seen during this showing.
                        isVideoCompleted = false
                    }

                    // Unless onVideoError has reported, the result is decided here from
                    // whichever of onVideoComplete or onRewardVerify set the flag last.
                    override fun onAdClose() {
                        if (isVideoError) return
                        if (!isVideoCompleted) {
                            tfInterface.tfChoose(false)
                        } else {
                            tfInterface.tfChoose(true)
                        }
                    }

                    override fun onVideoComplete() {
                        isVideoCompleted = true
                    }

                    override fun onVideoError() {
                        // Reports false at once; onAdClose then reports nothing more.
                        isVideoError = true
                        tfInterface.tfChoose(false)
                    }

                    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String, errorCode: Int, errorMsg: String) {
                        // This overwrites the flag rather than adding to it: onVideoComplete
                        // followed by onRewardVerify(false) leaves false, so onAdClose reports
                        // false, while a verify of true with no completion still reports true.
                        isVideoCompleted = rewardVerify
                    }

                    override fun onAdVideoBarClick() {
                    }

                    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle) {
                    }

                    override fun onSkippedVideo() {
                    }

                })
                // Download events only log status messages and play no part in the result.
                ttRewardVideoAd.setDownloadListener(object: TTAppDownloadListener{
                    override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                        ToastShow.showLog("下载中，点击下载区域暂停",javaClass.name)
                    }

                    override fun onDownloadPaused(
                        totalBytes: Long, currBytes: Long, fileName: String, appName: String
                    ) {
                        ToastShow.showLog("下载暂停，点击下载区域继续",javaClass.name)
                    }

                    override fun onDownloadFailed(
                        totalBytes: Long, currBytes: Long, fileName: String, appName: String
                    ) {
                        ToastShow.showLog("下载失败，点击下载区域重新下载",javaClass.name)
                    }

                    override fun onDownloadFinished(
                        totalBytes: Long, fileName: String, appName: String
                    ) {
                        ToastShow.showLog("下载完成，点击下载区域重新下载",javaClass.name)

                    }

                    override fun onIdle() {
                    }

                    override fun onInstalled(fileName: String, appName: String) {
                        ToastShow.showLog("安装完成，点击下载区域打开",javaClass.name)
                    }

                })
                // Both listeners are attached before this call, so they are in place when the ad
                // starts playing.
                ttRewardVideoAd.showRewardVideoAd(activity)
            }

            override fun onRewardVideoCached() {
            }

            override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd) {
            }

        })
    }


}
