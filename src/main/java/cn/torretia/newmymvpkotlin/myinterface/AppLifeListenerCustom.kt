package cn.torretia.newmymvpkotlin.myinterface

import android.app.Activity

/**
 * Activity 生命周期回调: isStop is true when the activity stops, isChanging when it stops for a
 * configuration change.
 */
class AppLifeListenerCustom(private val call: (Activity, Boolean, Boolean) -> Unit) {
    fun lifeChange(activity: Activity, isStop: Boolean, isChanging: Boolean) {
        call(activity, isStop, isChanging)
    }
}
