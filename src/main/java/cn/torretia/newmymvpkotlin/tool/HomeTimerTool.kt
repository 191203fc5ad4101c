/*
 * Sends a once-a-second tick to registered DataCall<Long> listeners. timerStart schedules
 * MyTimerTaskTool with TimerStartAction on a java.util.Timer every 1000 ms, starting at once.
 * Whenever mHandler receives a message, it posts the current time in milliseconds to every call in
 * callList. stopCall clears the handler's queue and the listener list, then cancels the timer.
 */
package cn.torretia.newmymvpkotlin.tool

import android.os.Handler
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import java.util.Timer

object HomeTimerTool {
    private val callList= arrayListOf<DataCall<Long>>()
    private var timer: Timer?=null

     /**
      * Bound to the Looper of the thread that first uses this object. Returning false tells
      * Handler the callback did not fully handle the message.
      */
     internal val mHandler =  Handler(Handler.Callback{
        if (callList.size != 0) {
            val now = System.currentTimeMillis()
            for (call in callList) {
                call.postData(now)
            }
        }
        return@Callback false
    })

    fun addCall(timerCall: DataCall<Long>) {
         callList.add(timerCall)
    }

    fun removeCall(timerCall: DataCall<Long>) {
            callList.remove(timerCall)

    }

    fun timerStart() {
        // One ticking Timer at a time: a second start replaces the first instead of adding ticks.
        timer?.cancel()
        timer = Timer()
        timer!!.schedule(MyTimerTaskTool(TimerStartAction), 0, 1000)
    }

    fun stopCall() {
        mHandler.removeCallbacksAndMessages(null)
        callList.clear()
        // The cancelled timer stays in the field; timerStart cancels it again harmlessly and
        // replaces it.
        if (timer != null) {
            timer!!.cancel()
        }
    }
}
