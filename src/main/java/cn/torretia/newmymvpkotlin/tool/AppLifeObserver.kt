package cn.torretia.newmymvpkotlin.tool

import android.app.Activity
import android.app.Application
import android.os.Bundle
import cn.torretia.newmymvpkotlin.myinterface.AppLifeListenerCustom

/**
 * Reports every activity start (isStop false) and stop (isStop true) to the listener, with
 * whether the activity is going through a configuration change.
 */
class AppLifeObserver(private val listener: AppLifeListenerCustom) : Application.ActivityLifecycleCallbacks {
    override fun onActivityStarted(activity: Activity) {
        listener.lifeChange(activity, false, activity.isChangingConfigurations)
    }

    override fun onActivityStopped(activity: Activity) {
        listener.lifeChange(activity, true, activity.isChangingConfigurations)
    }

    // Only start and stop are reported.
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
