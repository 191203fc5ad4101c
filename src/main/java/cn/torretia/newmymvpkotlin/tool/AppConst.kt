/*
 * Holds app-wide settings. App ids, secrets and page URLs are read from string resources once,
 * when the object is first accessed. Advert and custom-account settings are mutable and start from
 * built-in defaults. setAdvertAppSet overwrites them from a FreeTimeModel and saves the custom id,
 * nickname and avatar to AppClient.sharedPf. getContactUrl builds a contact page URL from user
 * data and the current custom values.
 */
package cn.torretia.newmymvpkotlin.tool

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.advermanager.adv2.FreeTimeModel
import cn.torretia.newmymvpkotlin.base.AppClient

object AppConst {
    //微信
    val wxAPP_ID = AppClient.appContext.getString(R.string.WxAppId)
    val WxAPP_SECRET = AppClient.appContext.getString(R.string.WxAppSecret)
    const val WxState = "diandi_wx_login"
    //QQ
    val qqAPP_ID = AppClient.appContext.getString(R.string.TencentAppId)
    val QqAPP_SECRET = AppClient.appContext.getString(R.string.TencentSecret)

    val privateUrl = AppClient.appContext.getString(R.string.PrivateUrl)
    val userUrl = AppClient.appContext.getString(R.string.UserUrl)
    val userList = AppClient.appContext.getString(R.string.UserList)
    val userThird = AppClient.appContext.getString(R.string.UserThird)
    val userVip = AppClient.appContext.getString(R.string.VipUrl)

    /**
     * This default stays in use until setAdvertAppSet replaces it, and it is sent as custom_id by
     * getContactUrl.
     */
    var customId = "124"
    var customNickname = ""
    var customAvatar = ""
    var F_BeianCode = ""
    var F_BeianUrl = ""
    var F_PayConfirm = "0"

    var F_DisagreeADShow = 5
    var F_AdActiveSecond = 1
    var F_EnabledMark = 2
    var F_NoAdTimes = 2
    var F_ViewAdTimes = 2
    var F_ViewJLAdMax = 5
    var F_ViewAllAdMax = 10
    /**
     * 根据广告配置的总开关设置
     */
    fun setAdvertAppSet(advertAppSet: FreeTimeModel) {
        // The numeric id is stored as its string form, so 124 becomes "124".
        customId = advertAppSet.custom_id.toString()
        customNickname = advertAppSet.custom_nickname
        customAvatar = advertAppSet.custom_avatar
        F_BeianCode = advertAppSet.f_BeianCode
        F_BeianUrl = advertAppSet.f_BeianUrl
        F_PayConfirm = advertAppSet.f_PayConfirm
        // Only the three custom fields are saved, under keys matching their property names. A
        // failure while saving is ignored, and the in-memory values stay updated.
        try {
            AppClient.sharedPf.setDataString("customId", customId)
            AppClient.sharedPf.setDataString("customNickname", customNickname)
            AppClient.sharedPf.setDataString("customAvatar", customAvatar)
        } catch (e: Exception) {
        }
        F_DisagreeADShow = advertAppSet.f_DisagreeADShow
        F_AdActiveSecond = advertAppSet.f_AdActiveSecond
        F_EnabledMark = advertAppSet.f_EnabledMark
        F_NoAdTimes = advertAppSet.f_NoAdTimes
        F_ViewAdTimes = advertAppSet.f_ViewAdTimes
        F_ViewJLAdMax = advertAppSet.f_ViewJLAdMax
        F_ViewAllAdMax = 10
    }

    /**
     * Logged-in users supply their own avatar and name; guests get a fixed icon and name. Only
     * those two values are URL-encoded as UTF-8. All other parameters, including customNickname
     * and customAvatar, are inserted as they are.
     */
    fun getContactUrl(): String {
        val appName = AppClient.appContext.resources.getString(R.string.app_name)
        val userId = AppClient.userData.userid
        val deviceId = AppClient.userData.my_device_id
        val mUserIcon: String
        val mUserName: String
        if (AppClient.userData.isLogin) {
            mUserIcon = AppClient.userData.avatar
            mUserName = AppClient.userData.userName
        } else {
            mUserIcon = "https://resource.example/chat/imgs/ic_yonghu.png"
            mUserName = "游客"
        }
        // The package name, app version and channel are fixed literals, not read from the build.
        return "${cn.torretia.newmymvpkotlin.api.ApiConst.baseUrl}page/contact.html?user_id=$userId&device_id=$deviceId&avatar=${java.net.URLEncoder.encode(mUserIcon, "UTF-8")}&nickname=${java.net.URLEncoder.encode(mUserName, "UTF-8")}&package_name=com.tbs.yichu&custom_id=$customId&custom_nickname= $customNickname&custom_avatar=$customAvatar&app_name=$appName&app_version=6.7.45&channel=wandoujia"
    }
}
