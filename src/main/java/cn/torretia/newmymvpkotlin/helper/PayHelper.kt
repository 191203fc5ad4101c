package cn.torretia.newmymvpkotlin.helper

import android.app.Activity
import android.os.Handler
import android.os.Looper
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.alipay.AliPay
import cn.torretia.newmymvpkotlin.data.alipay.WxPayInfo
import cn.torretia.newmymvpkotlin.myinterface.BaseView
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 支付: hands an order made by the app's server to the pay app and reports the answer to the view.
 * Membership is never decided here: after a paid answer PaySuccessActivity asks the server (`info`).
 */
class PayHelper(private val activity: Activity?, private val payView: BaseView<String>) {
    private val main = Handler(Looper.getMainLooper())

    //微信支付
    fun gotoWxPay(info: WxPayInfo) {
        val api = WXAPIFactory.createWXAPI(activity ?: AppClient.appContext, info.appid, false)
        api.registerApp(info.appid)
        val req = PayReq().apply {
            appId = info.appid
            partnerId = info.partnerid
            prepayId = info.prepayid
            packageValue = info.packageValue
            nonceStr = info.noncestr
            timeStamp = info.timestamp
            sign = info.sign
        }
        // WeChat delivers its answer to wxapi.WXPayEntryActivity, an alias of WXEntryActivity, which hands it to this view.
        wxPayView = payView
        // The SDK refuses the request when no WeChat app can take it.
        if (!api.sendReq(req)) {
            wxPayView = null
            main.post { payView.getMessage("无法调起微信支付，请确认已安装微信") }
        }
    }

    //支付宝支付
    fun gotoAliPay(aliPay: AliPay) {
        // Alipay is called off the main thread; its answer is reported on it.
        Thread {
            val result = PayTask(activity).payV2(aliPay.link, true)
            main.post {
                if (result["resultStatus"] == "9000") payView.getSuccessful("支付成功！")
                else payView.getMessage("支付宝支付未完成：${result["memo"]}")
            }
        }.start()
    }

    companion object {
        /**
         * The view waiting for WeChat's pay answer; it is told once.
         */
        private var wxPayView: BaseView<String>? = null

        @JvmStatic
        fun wxPayAnswer(errCode: Int, errStr: String?) {
            val view = wxPayView ?: return
            wxPayView = null
            when (errCode) {
                BaseResp.ErrCode.ERR_OK -> view.getSuccessful("支付成功！")
                BaseResp.ErrCode.ERR_USER_CANCEL -> view.getMessage("支付已取消")
                else -> view.getMessage("支付失败：${errStr ?: errCode}")
            }
        }
    }
}
