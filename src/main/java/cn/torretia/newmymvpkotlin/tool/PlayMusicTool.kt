/*
 * Keeps a single app-wide MediaPlayer that streams a URL after audio focus is granted. Playback
 * progress is reported as numbers: -1 for an empty URL or an error, 0 when prepared and started, 1
 * on seek complete, and 2 on completion. Three flags all start true: background play, the noise
 * setting and the 15-minute stop timer. Each setter inverts its flag. The stop timer is armed only
 * while background play is on. stopPlay releases the player and cancels the timer, and after that
 * startPlay and pausePlay do nothing.
 */
package cn.torretia.newmymvpkotlin.tool

import android.media.AudioManager
import android.media.MediaPlayer
import android.text.TextUtils
import cn.torretia.newmymvpkotlin.myinterface.NumberInterface
import cn.torretia.newmymvpkotlin.myinterface.NumberInterfaceCustom
import java.util.Timer

/**
 * 描述： 播放音乐
 */
object PlayMusicTool {
    internal var playTool: MediaPlayer? = null
    var  timer15: Timer? = null

    private  var isBackstagePlay = true //是否后台播放（总是播放）
    private  var isNoise = true //是否忽略其他声音
    private  var isTimer = true//是否15分钟后停止播放

    fun setBackstagePlay() {
        isBackstagePlay = !isBackstagePlay
    }

    val backstagePlay: Boolean get() {
        return isBackstagePlay
    }

    fun setNoise(){
        isNoise = !isNoise
        // Turning this flag off also stops and releases any current playback.
        if (!isNoise)
            stopPlay()
    }

    val noise: Boolean get() {
        return isNoise
    }

    fun setTimer() {
        isTimer = !isTimer
        if (isTimer)
        {//开启
            // startTimer does nothing while background play is off, so switching the timer on then
            // leaves no countdown.
            startTimer()
        }
        else{//关闭
             if (timer15 != null)
                 timer15!!.cancel()
        }
    }
    val timer: Boolean get() {
        return isTimer
    }


    /**
     * 播放链接
     * @param url String
     */
    fun setPlayUrl(url: String, eventCall: NumberInterface?)
    {
        if (TextUtils.isEmpty(url))
        {
            eventCall?.numberEvent(-1)
            return
        }
        // The player is built only when the focus callback reports event 0. Any existing player is
        // released first, so only one plays at a time.
        AudioFocusTool.requestFocus(NumberInterfaceCustom{event ->
            if (event == 0)
            {//调用获取焦点方法
                stopPlay()
                playTool = MediaPlayer()
                playTool!!.apply {
                    setDataSource(url)
                    setAudioStreamType(AudioManager.STREAM_MUSIC)
                    prepareAsync()
                    setLooping(false)
                }
                playTool!!.apply {
                    this.setOnPreparedListener{ mediaPlayer: MediaPlayer ->
                        eventCall?.numberEvent(0)
                        mediaPlayer.start()
                    }
                    this.setOnErrorListener { mediaPlayer, i,ii ->
                        eventCall?.numberEvent(-1)
                        // Returning true marks the error as handled, so MediaPlayer does not also
                        // call the completion listener.
                        true
                    }
                    this.setOnSeekCompleteListener { mediaPlayer ->
                        eventCall?.numberEvent(1)
                    }
                    this.setOnCompletionListener { mediaPlayer ->
                        eventCall?.numberEvent(2)
                    }
                }
                if (isTimer) startTimer()
            }
        })
    }

    internal fun startTimer() {
        if (isBackstagePlay) {//是否后台播放
            if (timer15 != null)
                timer15!!.cancel()
            timer15 = Timer()
            // 15 * 60 * 1000 = 900000 ms. Any earlier countdown is cancelled first, so each new
            // play restarts the full 15 minutes.
            timer15!!.schedule(MyTimerTaskTool { stopPlay() }, 15 * 60 * 1000)
        }
    }


    /**
     * 关闭播放工具
     */
    fun stopPlay(){
        if (playTool != null) {
            if (playTool!!.isPlaying())
                playTool!!.stop()
            // After release the player is set to null. Without that, later calls would act on a
            // released MediaPlayer.
            playTool!!.release()
        }
        playTool = null
        if (timer15 != null)
            timer15!!.cancel()
    }


    /**
     * 开始或继续播放音乐
     */
    fun startPlay(){
        if (playTool != null) {
            playTool!!.start()
        }
    }


    /**
     * 暂停播放音乐
     */
    fun pausePlay(){
        if (playTool != null) {
            playTool!!.pause()
        }
    }

    /**
     * Stops playback only when background play is disabled.
     */
    fun setBg()
    {
        if (!isBackstagePlay)//如果不是后台播放，就关闭播放器
            stopPlay()
    }
}
