/*
 * Launch screen that requires agreement consent before moving on, then may show an open-screen ad
 * before MainActivity. initData calls agreement() right away when consent is already stored;
 * otherwise AgreementDialog's number result decides. agreement() saves consent, refreshes user
 * info when logged in and checks free space. Unless status is 1, it then gets the OAID, sets up
 * the ad config, fetches the ad list and shows the open ad; each error path falls back to
 * goToMain().
 */
package cn.torretia.newmymvpkotlin.activity

import android.annotation.SuppressLint

import cn.torretia.newmymvpkotlin.advermanager.AdvertDataClass
import cn.torretia.newmymvpkotlin.advermanager.AdvertOpen
import cn.torretia.newmymvpkotlin.advermanager.adv2.AdvertConfig
import cn.torretia.newmymvpkotlin.advermanager.adv2.FhAd_BaseEntity
import cn.torretia.newmymvpkotlin.advermanager.adv2.FhAd_BaseObserver
import cn.torretia.newmymvpkotlin.advermanager.adv2.Fhad_HttpMethodUtils
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseMVPActivity
import cn.torretia.newmymvpkotlin.data.AdvertData
import cn.torretia.newmymvpkotlin.databinding.ActivitySplashBinding
import cn.torretia.newmymvpkotlin.dialog.AgreementDialog
import cn.torretia.newmymvpkotlin.presenter.SplashPresenter
import cn.torretia.newmymvpkotlin.myinterface.NumberInterfaceCustom
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.CheckFreeSpace
import cn.torretia.newmymvpkotlin.tool.ToastShow
import cn.torretia.newmymvpkotlin.tool.UserHttpApiTool

import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.listener.OnGetOaidListener

class SplashActivity : BaseMVPActivity<ActivitySplashBinding, MutableList<AdvertData>, SplashPresenter>() {
    @SuppressLint("SetTextI18n")
    override fun initData() {
        if (AppClient.userData.isAgreement) {
            agreement()
        } else {
            // Dialog codes: -1 closes this screen, 2 accepts, and any other value opens
            // AgreementActivity with a flag that is true only for 0.
            AgreementDialog(getActivity()!!).setMyCall(NumberInterfaceCustom {
                when(it) {
                    -1 -> {
                        finish()
                    }
                    2 -> agreement()
                    else -> startActivity(AgreementActivity::class.java, it == 0)
                }
            }).show()
        }
        binding.tvServerCode.text = "版本号：6.7.45"
    }

    /**
     * 已阅读并同意协议
     */
    private fun agreement() {
        // Consent is kept in memory and under the "isAgreement" preference key, so the next launch
        // skips the dialog.
        AppClient.userData.isAgreement = true
        AppClient.sharedPf.setDataBoolean("isAgreement", true)
        if (AppClient.userData.isLogin) {
            // The callback is empty, so the result of this info refresh is not used here.
            UserHttpApiTool.info(TFInterfaceCustom{})
        }
        if (CheckFreeSpace().checkFreeSpace()) {
            ToastShow.showToast("您的存储空间不足，请清理磁盘哦！")
        }

        //初始化广告
        if (AppClient.userData.status != 1) {
            // The OAID arrives asynchronously and is passed on, possibly null, so the ad config is
            // set before the ad list is requested.
            UMConfigure.getOaid(this, object: OnGetOaidListener {
                override fun onGetOaid(value: String?) {
                    AdvertConfig.initParam(this@SplashActivity, value)
                    Fhad_HttpMethodUtils.updateAdvert_v2(this@SplashActivity, object: FhAd_BaseObserver<FhAd_BaseEntity<MutableList<AdvertData>>>(){
                        override fun onNext(listFhAd_baseEntity: FhAd_BaseEntity<MutableList<AdvertData>>) {
                            try {
                                AdvertDataClass.advertList = listFhAd_baseEntity.data
                                // MainActivity is started from the open-ad callback, so leaving
                                // the splash waits for the ad flow to finish; a failure moves on.
                                AdvertOpen(TFInterfaceCustom{
                                    goToMain()
                                },this@SplashActivity, binding.root).showAdvertOpen("open")
                            } catch (e: Exception){
                                goToMain()
                            }
                        }
                        override fun onError(e: Throwable) {
                            super.onError(e)
                            goToMain()
                        }
                    })
                }
            })
        } else {
            // Status 1 skips OAID lookup and all ad loading.
            goToMain()
        }
    }

    /**
     * Finishing right after the start takes the splash off the back stack.
     */
    private fun goToMain() {
        startActivity(MainActivity::class.java)
        finish()
    }

    /**
     * Presenter error path: it still opens MainActivity, logs the message under this class name
     * and closes the splash.
     */
    override fun getMessage(message: String) {
        startActivity(MainActivity::class.java)
        ToastShow.showLog(message, javaClass.name)
        finish()
    }

    /**
     * Presenter success only calls isFinish() and does no navigation of its own.
     */
    override fun getSuccessful(data: MutableList<AdvertData>) {
        isFinish()
    }

    override fun initOnclick() {

    }
}
