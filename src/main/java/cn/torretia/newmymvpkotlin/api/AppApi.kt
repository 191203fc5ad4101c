package cn.torretia.newmymvpkotlin.api

import cn.torretia.newmymvpkotlin.data.BaseBean
import cn.torretia.newmymvpkotlin.data.LoginData
import cn.torretia.newmymvpkotlin.data.VipData
import cn.torretia.newmymvpkotlin.data.alipay.WxPayInfo
import cn.torretia.newmymvpkotlin.data.tianqi.WeatherBean
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 应用接口: every call posts a JSON body (ApiConst.getRequestBody) and gets a BaseBean whose
 * "data" is AES encrypted.
 */
interface AppApi {
    /** 天气预报: body field "city" */
    @POST("api/weather/forecast")
    fun getWeatherForecast(@Body body: RequestBody): Call<BaseBean<WeatherBean>>

    /** 时尚资讯: body fields "pageNum", "pageSize"; data is the page {pageNum, pageSize, total, data: [...]} */
    @POST("api/fashion/list")
    fun getFashionForecast(@Body body: RequestBody): Call<BaseBean<Any>>

    /** 会员商品 */
    @POST("api/vip/goods")
    fun getVipGoods(@Body body: RequestBody): Call<BaseBean<List<VipData>>>

    /** 微信支付下单: body fields "token", "userId", "goodsId", "payType", "name" */
    @POST("api/pay/wx")
    fun payWx(@Body body: RequestBody): Call<BaseBean<WxPayInfo>>

    /** 支付宝下单: same fields as payWx; data is the pay link */
    @POST("api/pay/ali")
    fun payAli(@Body body: RequestBody): Call<BaseBean<String>>

    /** 登录: body fields "openid", "userType", "nickname", "avatar", "mobile" */
    @POST("api/user/login")
    fun login(@Body body: RequestBody): Call<BaseBean<LoginData>>

    /** 用户信息: body fields "token", "userId" */
    @POST("api/user/info")
    fun info(@Body body: RequestBody): Call<BaseBean<LoginData>>

    /** 退出登录: body field "token" */
    @POST("api/user/quit")
    fun quit(@Body body: RequestBody): Call<BaseBean<LoginData>>

    /** 注销账号: body fields "token", "ids" */
    @POST("api/user/cancel")
    fun cancel(@Body body: RequestBody): Call<BaseBean<LoginData>>
}
