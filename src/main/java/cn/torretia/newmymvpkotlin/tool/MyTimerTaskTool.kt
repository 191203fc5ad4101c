package cn.torretia.newmymvpkotlin.tool

import java.util.TimerTask

/**
 * A TimerTask that runs the given function on the Timer's thread.
 */
class MyTimerTaskTool(private val action: () -> Unit) : TimerTask() {
    override fun run() {
        action()
    }
}
