package cn.torretia.newmymvpkotlin.tool

import android.app.Activity
import android.content.Context
import android.content.Intent
import cn.torretia.newmymvpkotlin.VipActivity

/**
 * The VIP prompt's answer: true (开通会员) opens VipActivity, false does nothing.
 */
class VipDialogCallback(private val context: Context) : (Boolean) -> Unit {
    override fun invoke(goVip: Boolean) {
        if (!goVip) return
        val intent = Intent(context, VipActivity::class.java)
        // A non-Activity context needs a new task to start an activity.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
