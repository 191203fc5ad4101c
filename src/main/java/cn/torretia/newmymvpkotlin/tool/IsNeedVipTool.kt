/*
 * Decides whether a member-only feature may run, based on the stored user status and a persisted
 * use counter. isNeedVip lets only status 2 through and otherwise can prompt the user toward
 * VipActivity. checkGlobalLimitAndAd lets non-zero status and the "isAD" flag through, and lets
 * free users through while "global_item_count" is below 1; after that it opens VipDialog instead.
 * incrementGlobalItemCount is the only writer of that counter shown here.
 */
package cn.torretia.newmymvpkotlin.tool

import android.content.Intent
import cn.torretia.newmymvpkotlin.VipActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.dialog.VipDialogs
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom

/**
 * 描述： 是否需要查看会员
 */
object IsNeedVipTool {
    /**
     * With the default isOpenVip of 0 a non-member sees the dialog; any other value makes the
     * check return false silently.
     */
    fun isNeedVip(isOpenVip: Int = 0): Boolean {
        if (AppClient.userData.status == 2) {
            return true
        }
        if (isOpenVip == 0) {
            // The dialog is shown on the last entry of activityList, so the list must not be
            // empty, since last() throws on an empty list.
            val activity = AppClient.activityList.last()
            VipDialogs(activity)
                .setMyCall(TFInterfaceCustom { tf ->
                    if (tf) {
                        activity.startActivity(Intent(activity, VipActivity::class.java))
                    }
                })
                .show()
        }
        return false
    }

    fun setVipNumber() {
    }

    /**
     * 非会员全局限制：
     * 累计计数达到 1 后，跳转到会员/广告页面
     */
    fun checkGlobalLimitAndAd(context: android.app.Activity, bundleData: Any?, onPass: () -> Unit) {
        // 1. VIP 或其他非免费用户直接放行
        if (AppClient.userData.status != 0) {
            onPass.invoke()
            return
        }

        // 2. 用户已选择看广告放行
        if (AppClient.sharedPf.getDataBoolean("isAD")) {
            onPass.invoke()
            return
        }

        // 3. 检查全局计数
        val count = AppClient.sharedPf.getDataIntS("global_item_count")
        // Example: a free user with count 0 passes once; after one incrementGlobalItemCount the
        // count is 1 and every later call opens VipDialog instead.
        if (count < 1) {
            onPass.invoke()
            return
        }

        // 4. 达到次数限制
        val intent = Intent(context, cn.torretia.newmymvpkotlin.VipDialog::class.java)
        // Data that is not Serializable still leads to an empty bundle being attached.
        if (bundleData != null) {
            val bundle = android.os.Bundle()
            if (bundleData is java.io.Serializable) {
                bundle.putSerializable("data0", bundleData)
            }
            intent.putExtras(bundle)
        }
        context.startActivity(intent)
    }

    /**
     * 非会员全局计数增加
     */
    fun incrementGlobalItemCount() {
        val current = AppClient.sharedPf.getDataIntS("global_item_count")
        AppClient.sharedPf.setDataInts("global_item_count", current + 1)
    }

}
