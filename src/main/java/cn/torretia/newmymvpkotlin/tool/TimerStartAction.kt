package cn.torretia.newmymvpkotlin.tool

/**
 * HomeTimerTool's tick: runs on the Timer's thread and posts a message to HomeTimerTool.mHandler,
 * which hands the current time to every registered call on the handler's thread.
 */
object TimerStartAction : () -> Unit {
    override fun invoke() {
        HomeTimerTool.mHandler.sendEmptyMessage(0)
    }
}
