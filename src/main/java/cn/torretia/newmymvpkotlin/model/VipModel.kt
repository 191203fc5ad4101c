/*
 * Handles a VIP purchase in two steps. A call with payType -1 loads the goods and keeps the first
 * item's id in goodsId. A later call with another payType orders that id, then passes the server
 * reply to PayHelper's WeChat or Alipay flow. goodsId sits in the companion object, so every
 * instance shares it.
 */
package cn.torretia.newmymvpkotlin.model

import cn.torretia.newmymvpkotlin.api.ApiConst
import cn.torretia.newmymvpkotlin.api.MyRequsetCallBack
import cn.torretia.newmymvpkotlin.api.RetrofitManager
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.VipData
import cn.torretia.newmymvpkotlin.data.alipay.AliPay
import cn.torretia.newmymvpkotlin.data.alipay.WxPayInfo
import cn.torretia.newmymvpkotlin.helper.PayHelper
import cn.torretia.newmymvpkotlin.myinterface.BaseViewCustom
import cn.torretia.newmymvpkotlin.tool.ToastShow
import okhttp3.RequestBody

class VipModel : BaseModel<Any>() {
    companion object {
        /**
         * -1 means no goods have loaded yet, and payment calls are then refused with a message.
         */
        var goodsId = -1L
    }

    override fun getData(map: HashMap<String, Any>) {
        super.getData(map)
        val payType = map["0"] as Int // value -1 getGoods
        if (payType == -1) {
            //获取到商品
            getGoods()
        } else if (goodsId != -1L) {
            //调用支付了
            payHelper = PayHelper(
                activity,
                BaseViewCustom(
                    {
                        postSuccessful("支付成功！")
                    },
                    {
                        postMessage(it)
                    })
            )

            val mMap = ApiConst.baseHaMap
            mMap["token"] = AppClient.userData.token
            mMap["userId"] = AppClient.userData.userid
            mMap["goodsId"] = goodsId
            mMap["payType"] = payType
            mMap["name"] = AppClient.userData.userName
            // For example, payType 1 goes to payWx, while 2 or any other value except -1 goes to
            // payAli.
            if (payType == 1) {
                //微信支付
                payWx(ApiConst.getRequestBody(mMap))
            } else {
                payAli(ApiConst.getRequestBody(mMap))
            }

        } else {
            postMessage("获取商品信息失败，请稍后再来吧！")
        }

    }

    private fun getGoods() {
        val mMap = ApiConst.baseHaMap
        mMap["withoutToken"] = 1
        mMap["token"] = AppClient.userData.token
        val call = RetrofitManager.apiRequest.getVipGoods(ApiConst.getRequestBody(mMap))
        addCall(call)
        call.enqueue(
            MyRequsetCallBack(
                {
                    if (it.isNotEmpty()) {
                        postSuccessful(it)
                        // The id is stored after the list is posted, and only the first entry's id
                        // is kept.
                        goodsId = it[0].id
                    } else {
                        postMessage("获取商品信息是为空")
                    }
                },
                {
                    postMessage(it)
                }
            )
        )
    }


    private fun payWx(requestBody: RequestBody) {
        val mCall = RetrofitManager.apiRequest.payWx(requestBody)
        addCall(mCall)
        mCall.enqueue(
            MyRequsetCallBack(
                {
                    ToastShow.showLog(it.toString(),"yyyyyyy")
                    payHelper.gotoWxPay(it)
                },
                {
                    postMessage(it)
                }
            )
        )
    }

    private fun payAli(requestBody: RequestBody) {
        val mCall = RetrofitManager.apiRequest.payAli(requestBody)
        addCall(mCall)
        mCall.enqueue(
            MyRequsetCallBack(
                {
                    val pay = AliPay()
                    pay.link = it
                    payHelper.gotoAliPay(pay)
                },
                {
                    postMessage(it)
                }
            )
        )
    }


    /**
     * Assigned only on getData's payment branch, which always runs before payWx or payAli, so
     * their callbacks find it set.
     */
    private lateinit var payHelper: PayHelper
}
