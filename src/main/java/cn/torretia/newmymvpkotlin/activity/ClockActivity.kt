/*
 * Runs a focus countdown. The user picks 5 to 115 minutes from a scrolling list and starts after
 * an advert's callback. A background thread then counts down the seconds while a main-thread
 * Handler shows them and restores the picker at zero. userTimeS1 holds the seconds left and is
 * shared by the scroll listener, the thread, onResume and the Handler. Each session builds one
 * UserInfoFocusOn that dbInsert stores once, as complete at zero or as partial when stopped or
 * destroyed.
 */
package cn.torretia.newmymvpkotlin.activity

import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.adapter.ClockAdapter
import cn.torretia.newmymvpkotlin.advermanager.AdvertVideo
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.data.UserInfoFocusOn
import cn.torretia.newmymvpkotlin.databinding.ActivityClockBinding
import cn.torretia.newmymvpkotlin.helper.UserDBHelper
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.TimeStampTool

class ClockActivity : BaseActivity<ActivityClockBinding>() {
    private var isStart = false
    private lateinit var mLayoutManager: LinearLayoutManager
    override fun initData() {
        // Adds 23 entries, so the entry at position p is (p + 1) * 5 minutes.
        for (i in 5..115 step 5){
            dataList.add(i)
        }
        binding.rvMinutesList.run {
            adapter = ClockAdapter(dataList)
            mLayoutManager = LinearLayoutManager(this@ClockActivity,LinearLayoutManager.VERTICAL,false)
            layoutManager = mLayoutManager
        }
        binding.tvUserTime.gone()
        // Position 4 holds 25, which matches the default of 25 * 60 = 1500 seconds.
        binding.rvMinutesList.scrollToPosition(4)
        userTimeS1 = 25 * 60
    }

    private var record=0
    private var userTimeS1 = 0
    private var userInfoFocusOn : UserInfoFocusOn? = null
    override fun initOnclick() {
        setOnClickListener(binding.tvStartTime)
        binding.rvMinutesList.setOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    // The chosen entry is the one just above the last visible row. For example,
                    // last visible position 5 scrolls to position 4 (25 minutes) and gives 5 * 5 *
                    // 60 = 1500 seconds.
                    val findLastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition()
                    binding.rvMinutesList.scrollToPosition(findLastVisibleItemPosition -1)
                    userTimeS1 = findLastVisibleItemPosition * 5 * 60
                }
            }
        })
    }
    override fun onResume() {
        super.onResume()
        userInfoFocusOn?.let {
            val startTime = it.startTime
            if (startTime > 0) {
                // Recomputes the seconds left from wall-clock time, because the thread only
                // subtracts one per sleep. With record 1500 and 600 s elapsed this gives 900. Once
                // the elapsed time reaches record, 1 is set, so the next tick reaches 0 and ends
                // the session as complete.
                val i = if(((System.currentTimeMillis() - startTime) / 1000) >= record){
                     1
                }else{
                    record - ((System.currentTimeMillis() - startTime) / 1000).toInt()

                }
                userTimeS1 = i
            }
        }

    }

    private var isTimer = false
    private val mHandler = Handler {
        if (!isFinish()) {
            binding.tvUserTime.text = userTimeS1.toString()
            // userTimeS1 is read when the message is handled, not when it was sent; the last
            // tick's message finds 0 and puts the picker back.
            if (userTimeS1 <= 0) {
                binding.tvStartTime.text = "开始"
                binding.tvDanWei.text = "分钟"
                binding.tvUserTime.gone()
                binding.rvMinutesList.visible()
                isStart = !isStart

            }
        }
        false
    }

    override fun onDestroy() {
        // The countdown ends with the screen.
        stopTimer()
        // isChoose is -1 while a session runs, so leaving mid-countdown stores it as incomplete.
        if(isChoose == -1)
            dbInsert(0)
        super.onDestroy()
    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)
        if (isStart) {
            stopTimer()
            binding.tvStartTime.text = "开始"
            binding.tvDanWei.text = "分钟"
            binding.tvUserTime.gone()
            binding.rvMinutesList.visible()
            // Set to 0 so that onDestroy does not store the stopped session again.
            isChoose = 0
            dbInsert(0)
        } else {
            AdvertVideo(
                this,
                TFInterfaceCustom {
                binding.tvStartTime.text = "结束"
                binding.tvDanWei.text = "剩余/秒"
                binding.tvUserTime.visible()
                binding.rvMinutesList.invisible()
                val findLastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition()
                binding.rvMinutesList.scrollToPosition(findLastVisibleItemPosition -1)
                userTimeS1 = findLastVisibleItemPosition * 5 * 60
                // record keeps the full length, which dbInsert and onResume compare with the
                // seconds left.
                record = userTimeS1
                isChoose = -1
                userInfoFocusOn = UserInfoFocusOn().apply {
                    userRecord = this@ClockActivity.record
                }
                userInfoFocusOn?.run {
                    startTime = System.currentTimeMillis()
                    day = TimeStampTool().getTimeStampDateDay(startTime)
                }
                startUserTime()
            }).showAdvertVideo("Lock")
        }
        isStart = !isStart
    }
    private var isChoose = -1
    // The thread of the running session; one left asleep from an earlier session ends on waking.
    @Volatile
    private var timer: Thread? = null
    private fun stopTimer() {
        // The thread sees this only after its current sleep, up to a second later.
        isTimer = false
    }

    private fun startUserTime() {
        // timer already points at this thread through also before start(), so the identity check
        // passes only for it.
        Thread {
            isTimer = true
            while (isTimer && timer == Thread.currentThread()) {
                userTimeS1 -= 1
                if (userTimeS1 > 0) {
                    mHandler.sendEmptyMessage(1)
                } else {
                    // The last tick stores the completed session and still sends a message, so the
                    // Handler sees 0 and resets the screen.
                    isChoose = 1
                    dbInsert(1)
                    stopTimer()
                    mHandler.sendEmptyMessage(1)
                }
                Thread.sleep(1 * 1000)
            }
        }.also { timer = it }.start()
    }

    private val dataList = mutableListOf<Int>()

    private fun dbInsert(isCompleteTimerNew : Int) {
        userInfoFocusOn?.run {
            isCompleteTimer = isCompleteTimerNew
            // A finished session records its full length, and a stopped one records the seconds
            // used: record 1500 with 1200 left gives 300.
            userTimeS = if(isCompleteTimerNew ==1){
                record
            }else{
                record - userTimeS1
            }
            endTime = System.currentTimeMillis()
            val userDBHelper =
                UserDBHelper.getInstance(AppClient.appContext, 1)
            userDBHelper.openReadLink()
            userDBHelper.insert(this)
            userDBHelper.closeLink()
        }
        // Cleared so that later calls, such as the one from onDestroy, write nothing.
        userInfoFocusOn = null
    }
}
