/*
 * Offers a full-screen choice between watching a rewarded video, closing, or opening VipActivity,
 * and reports the outcome through RewardCallback. A reward, either from the video or because no
 * Lock ad data exists, sets isAD to true and then calls onSuccess. Closing, an unrewarded video,
 * or choosing VIP calls onCancel. Closing and an unrewarded video also show an interstitial
 * through AdvertPlaque with newinsert, on showAdContext. setRewardCallback is optional, and every
 * callback call checks for null.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.VipActivity
import cn.torretia.newmymvpkotlin.advermanager.AdvertDataClass
import cn.torretia.newmymvpkotlin.advermanager.AdvertPlaque
import cn.torretia.newmymvpkotlin.advermanager.AdvertVideo
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.databinding.DialogRewardVideoBinding
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom

class RewardVideoDialog(var mcontext: Activity) :
    BaseDialog<DialogRewardVideoBinding?>(mcontext, R.style.Dialog_Fullscreen) {
    private var callback: RewardCallback? = null

    fun setRewardCallback(cb: RewardCallback): RewardVideoDialog {
        callback = cb
        return this
    }

    override fun initListener() {
        setOnClickListener(binding!!.tvWatchVideo, binding!!.ivClose, binding!!.tvGoVip)
    }

    override fun initData() {
        setWindowSize(Gravity.CENTER,WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)
        // 获取用于弹出广告的 Activity 上下文：
        // - 如果当前是 VipDialog，则取除它之外最近那个未结束的 Activity；
        // - 否则就用 mcontext 本身。
        val showAdContext: Activity = if (mcontext.javaClass.getSimpleName() == "VipDialog") {
            AppClient.activityList.lastOrNull {
                it != mcontext && !it.isFinishing
            } ?: mcontext
        } else {
            mcontext
        }

        if (binding!!.tvWatchVideo.id == v.id) {
            // 判断是否还有广告，没有则直接回调
            if (null == AdvertDataClass.getAdvertData("Lock")) {
                // isAD is stored before onSuccess runs, so the callback already sees it set.
                AppClient.sharedPf.setDataBoolean("isAD", true)
                if (null != callback) {
                    callback!!.onSuccess()
                }
                dismiss()
                return
            }

            // 否则展示激励视频
            AdvertVideo(mcontext as AppCompatActivity, TFInterfaceCustom { b ->
                if (b) {
                    AppClient.sharedPf.setDataBoolean("isAD", true)
                    if (null != callback) {
                        callback!!.onSuccess()
                    }
                } else {
                    AdvertPlaque().advertPlaqueShow(showAdContext, "newinsert")
                    if (null != callback) {
                        callback!!.onCancel()
                    }
                }
            }).showAdvertVideo("Lock")
            // The dialog closes as soon as the video is requested. The result arrives later
            // through the lambda, after dismissal, which is why it uses callback and showAdContext
            // rather than the dialog's views.
            dismiss()

        } else if (binding!!.ivClose.id == v.id) {
            // Close dismisses first and then shows the interstitial on showAdContext.
            dismiss()
            AdvertPlaque().advertPlaqueShow(showAdContext, "newinsert")
            if (null != callback) {
                callback!!.onCancel()
            }
        } else if (binding!!.tvGoVip.id == v.id) {
            // The VIP page instead of a video: no reward, so the step stays locked.
            dismiss()
            // The VIP page is started from mcontext, not showAdContext.
            mcontext.startActivity(Intent(mcontext, VipActivity::class.java))
            if (null != callback) {
                callback!!.onCancel()
            }
        }
    }

    /**
     * Close and VIP call onCancel directly. The video path calls onSuccess or onCancel from the ad
     * result, or calls onSuccess at once when there is no ad data.
     */
    interface RewardCallback {
        fun onCancel()
        fun onSuccess()
    }
}
