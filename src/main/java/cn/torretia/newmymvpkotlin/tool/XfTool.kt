package cn.torretia.newmymvpkotlin.tool

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.widget.TextView

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.activity.HomeSetActivity
import cn.torretia.newmymvpkotlin.activity.MainActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.fragment.SuspensionFragment
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.TFInterface

import com.yhao.floatwindow.FloatWindow
import com.yhao.floatwindow.IFloatWindow
import com.yhao.floatwindow.MoveType
import com.yhao.floatwindow.Screen

object XfTool {
    var timeView: TextView? = null
    /**
     * isStart is set when getIsWin finds the window or the window is opened, and cleared when the
     * window is closed.
     */
    private var isStart = false
    private var floatWindow: IFloatWindow? = null
    var timeStampTool = TimeStampTool()

    @SuppressLint("SetTextI18n")
    private val longCall: DataCall<Long> = DataCallCustom<Long> { time ->
        timeView?.text = timeStampTool.getTimeStampDateDayHMSS(time, HomeSetActivity.dataList[0].isSwitch)
    }
    fun setBg(): Unit? {
        return timeView?.setBackgroundResource(
            SkinTool.getSuspensionSkinSigne(
                SuspensionFragment.suspensionTimeBg
            )
        )
    }

    /**
     * Returns true when a window tagged "Suspension" exists. In that case timeView is swapped for
     * that window's own text view, so timer ticks update the floating view.
     */
    fun getIsWin(timeView: TextView): Boolean {
        this.timeView = timeView
        val window = FloatWindow.get("Suspension")
        if (window != null) {
            this.timeView = window.view.findViewById(R.id.tvSuspensionTimeXf)
            isStart = true
            return true
        } else {
            return false
        }
    }

    // 悬浮窗已开启时关闭悬浮窗
    fun setCanDrawOverlaysShow(activity: Activity, tfInterface: TFInterface) {
        // A started window is closed: the timer callback is removed so it stops writing into the
        // destroyed view. Otherwise the window is opened (floatwindow first asks for the overlay
        // permission when the app lacks it). tfChoose receives whether the window is now on.
        if (isStart) {
            isStart = false
            floatWindow = null
            FloatWindow.destroy("Suspension")
            HomeTimerTool.removeCall(longCall)
            tfInterface.tfChoose(isStart)
        } else {
            // 悬浮窗未开启时开启悬浮窗
            isStart = true
            mHandler.sendEmptyMessage(0)
            tfInterface.tfChoose(isStart)
        }
    }

    private fun startWin() {

        timeView?.setBackgroundResource(SkinTool.getSuspensionSkinSigne(SuspensionFragment.suspensionTimeBg));
        if (floatWindow == null) {
            // The "Suspension" tag is the name getIsWin and the close method look the window up
            // by.
            FloatWindow.with(AppClient.appContext)
                .setView(timeView!!) //传入悬浮显示的View
                .setTag("Suspension")
                .setDesktopShow(true)
                .setX(Screen.width, 0.5f) //初始位置，按屏幕宽度比例
                .setY(Screen.height, 0.5f)
                .setMoveType(MoveType.slide) //移动到边缘的样式（画中画效果）
                .build()
        } else {
            floatWindow?.show()
        }
        // Each timer tick writes the time value into timeView.
        HomeTimerTool.addCall(longCall)


        // 点击悬浮窗返回主界面
        timeView?.setOnClickListener { view ->
            if (AppClient.getActivityList().size > 1) {
                // Finishes every activity except the one at index 0 before bringing MainActivity
                // forward.
                for (i in 1..AppClient.getActivityList().size - 1) {
                    (AppClient.getActivityList().get(i) as Activity).finish()
                }
            }
            val intent = Intent(AppClient.appContext, MainActivity::class.java)
            // NEW_TASK is required because the start comes from the application context, not from
            // an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            AppClient.appContext.startActivity(intent)
        }
    }

    /**
     * Any message posted to this handler opens the window. Returning false lets the message also
     * reach the handler's default handling.
     */
    private val mHandler = Handler {
        startWin()
        false
    }

}
