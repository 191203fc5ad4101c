/*
 * Shows a full-screen landscape clock that is updated by the shared HomeTimerTool ticks. onCreate
 * hides the navigation bar, sets up transparent full-screen bars and inflates the layout. initData
 * then builds the tick callback before any click listener is wired. The callback is registered
 * with HomeTimerTool in onResume and removed in onStop, so the clock only updates while the screen
 * is visible. onDestroy clears HomeFragment.isLandscape, and clicks either close the screen or
 * open the settings or music screens.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityLandscapeBinding
import cn.torretia.newmymvpkotlin.fragment.HomeFragment
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.tool.HomeTimerTool
import cn.torretia.newmymvpkotlin.tool.SkinTool
import cn.torretia.newmymvpkotlin.tool.TimeStampTool
import com.gyf.immersionbar.ImmersionBar

class LandscapeActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding:ActivityLandscapeBinding

    private lateinit var timeStampTool: TimeStampTool
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideBottomUIMenu()
        ImmersionBar.with(this).transparentStatusBar()
            .transparentNavigationBar()
            .fullScreen(true).statusBarDarkFont(true).init()
        binding = ActivityLandscapeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        binding.ivSet.setOnClickListener(this)
        binding.ivMusic.setOnClickListener(this)
        binding.tvLandscapeBreak.setOnClickListener(this)
    }

    /**
     * Assigned in initData during onCreate, so it is always set before onResume and onStop use it.
     */
    private  lateinit var timerCall:DataCall<Long>

    private fun initData(){
        // The clock background is looked up through SkinTool from the value held in
        // HomeFragment.timerBg.
        binding.tvTimer.setBackgroundResource(SkinTool.getSkinSigne(HomeFragment.timerBg))
        timeStampTool = TimeStampTool()
        // Runs on every timer tick. It reads HomeSetActivity.dataList[0] each time, so that list
        // must be non-empty.
        timerCall = DataCallCustom {
            binding.tvTimer.text =
                timeStampTool.getTimeStampDateDayHM(it, HomeSetActivity.dataList[0].isSwitch)
            // Seconds are written to their own view, apart from the day and hour-minute text
            // above.
            binding.tvSeconds.text = timeStampTool.getTimeStampDateSeconds(it)
        }
    }

    override fun onResume() {
        super.onResume()
        HomeTimerTool.addCall(timerCall)
        // Opened on its own (no clock page has started the ticks yet), the clock still runs.
        HomeTimerTool.timerStart()
    }

    override fun onStop() {
        super.onStop()
        // Removal happens in onStop rather than onPause, so ticks keep updating the clock while
        // the screen is only partly covered.
        HomeTimerTool.removeCall(timerCall)
    }

    override fun onDestroy() {
        super.onDestroy()
        HomeFragment.isLandscape = false
    }

    override fun onClick(v: View) {
        when (v.id) {
            binding.tvLandscapeBreak.id -> {
                finish()
            }
            binding.ivSet.id -> {
               startActivity(HomeSetActivity::class.java)
            }
            else -> {
                startActivity(HomeMusicActivity::class.java)
            }
        }
    }

    /**
     * An overload that takes just a target class and starts it with an explicit Intent from this
     * screen.
     */
    fun startActivity(activityClass: Class<*>){
        startActivity(Intent(this, activityClass))
    }

    // Hides the navigation bar in immersive mode
    private fun hideBottomUIMenu() {
        val params = window.attributes
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE
        window.attributes = params
    }
}
