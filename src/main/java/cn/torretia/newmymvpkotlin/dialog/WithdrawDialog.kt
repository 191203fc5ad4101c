/*
 * Bottom, full-width two-step confirmation. Each time it starts, it resets its texts and starts a
 * countdown on a java.util.Timer. The timer's background ticks go through a Handler, which updates
 * tvOk on the handler's thread. The first tvOk press after the countdown swaps in a second
 * warning, and the second press reports true. tvBreak reports false at any time, and dismissing
 * stops the timer.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import cn.torretia.newmymvpkotlin.databinding.DialogWithdrawBinding
import java.util.Timer
import java.util.TimerTask

/**
 * 撤回同意 dialog
 */
class WithdrawDialog(context: Context, themeResId: Int) : BaseDialog<DialogWithdrawBinding>(context,themeResId) {
    private var timer : Timer? = null
    /**
     * Holds the seconds left before tvOk responds. It is reset to 10 in each onStart.
     */
    private var countdown = 10
    /**
     * True until the first confirmation has shown the second warning.
     */
    private var isFirst = false
    override fun initListener() {
        setOnClickListener(binding.tvBreak,binding.tvOk)
    }
    override fun initData() {
        setWindowSize(Gravity.BOTTOM,WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onStart() {
        super.onStart()
        countdown = 10
        isFirst = true
        binding.tvDialogTitle.text = "撤回同意"
        binding.tvContent.text = "若您撤回对内容中心隐私政策的同意，\n我们将会停止收集您的个人信息，并按\n照适用法律法规的期限内删除该应用所\n收集的个人信息，若您撤回同意，则视为\n您不同意我们继续向您提供基于收集数\n据的基础服务，是否撤回同意？"
        // A new Timer replaces the old one on every start, and dismiss cancels the timer.
        startTime()
    }

    private fun startTime() {
        timer = Timer()
        // With zero delay and a 1000 ms period, ticks at 0–9 s bring countdown from 9 down to 0.
        // The last tick cancels the timer and restores the plain label.
        timer!!.schedule(object : TimerTask(){
            override fun run() {
                handler.sendEmptyMessage(1)
            }
        },0,1000)
    }

    /**
     * Created without an explicit Looper, so it uses the looper of the thread that builds the
     * dialog.
     */
    private val handler = Handler { msg ->
        countdown--
        binding.tvOk.text = "确定( $countdown )"
        if(countdown<=0){
            cancelTime()
            binding.tvOk.text = "确定"
        }
        false
    }

    override fun dismiss() {
        super.dismiss()
        cancelTime()
    }

    private fun cancelTime() {
        timer?.cancel()
    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)
        if(v.id==binding.tvOk.id){
            // Presses during the countdown are ignored.
            if(countdown>0){
                return
            }
            // Moving to the second step does not restart the countdown, so the final confirm is
            // accepted right away.
            if(isFirst){
                binding.tvDialogTitle.text = "无法继续使用应用"
                binding.tvContent.text = "由于您不同意我们继续向您提供基于收集数据的基础服务，您将无法使用内容中心，是否确认撤回对内容中心隐私政策的同意？"
                isFirst = false
            }else{
                tfInterface?.tfChoose(true)
                this.dismiss()
            }
        }else{
            tfInterface?.tfChoose(false)
            this.dismiss()
        }
    }
}
