package cn.torretia.newmymvpkotlin.data.alipay

import com.google.gson.annotations.SerializedName

/**
 * 微信支付参数 (the fields of the WeChat SDK's PayReq, under WeChat's JSON names).
 */
data class WxPayInfo(
    val appid: String,
    val partnerid: String,
    val prepayid: String,
    @SerializedName("package") val packageValue: String,
    val noncestr: String,
    val timestamp: String,
    val sign: String
)
