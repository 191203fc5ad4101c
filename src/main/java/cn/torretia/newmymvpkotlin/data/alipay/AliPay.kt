package cn.torretia.newmymvpkotlin.data.alipay

/**
 * 支付宝支付参数: the order link the server signs.
 */
class AliPay {
    var link: String = ""
}
