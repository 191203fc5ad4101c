/*
 * Requests and gives up audio focus through the platform AudioManager, and starts or pauses
 * PlayMusicTool when focus changes. On API 26 and above, requestFocus builds an AudioFocusRequest
 * and keeps it in focusRequest so releaseAudioFocus can abandon that same request. Below API 26,
 * the shared afChangeListener instance identifies the request in both calls. The integer result of
 * the request reaches the caller through NumberInterface: -1 for failure, 0 for granted or
 * delayed.
 */
package cn.torretia.newmymvpkotlin.tool

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.myinterface.NumberInterface

object AudioFocusTool {
    /**
     * Resolved once, the first time this object is used, so AppClient.appContext must already be
     * set by then.
     */
    private val mAudioManager = AppClient.appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Set only on API 26+ by requestFocus and stays null until then, which releaseAudioFocus
     * treats as nothing to abandon. Each request replaces it, so only the latest request can be
     * abandoned.
     */
    private var focusRequest: AudioFocusRequest? = null

    /**
     * GAIN resumes playback; LOSS, LOSS_TRANSIENT and LOSS_TRANSIENT_CAN_DUCK pause it. Any other
     * change is ignored.
     */
    private val afChangeListener =
        AudioManager.OnAudioFocusChangeListener { focusChange ->
            when (focusChange) {
                AudioManager.AUDIOFOCUS_GAIN  -> PlayMusicTool.startPlay()
                AudioManager.AUDIOFOCUS_LOSS -> PlayMusicTool.pausePlay()
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> PlayMusicTool.pausePlay()
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> PlayMusicTool.pausePlay()
            }
        }

    fun requestFocus(numberInterface: NumberInterface) {
       val focus =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
           focusRequest = AudioFocusRequest.Builder(
                   AudioManager.AUDIOFOCUS_GAIN).apply {
                   setAudioAttributes(AudioAttributes.Builder().apply {
                       setUsage(AudioAttributes.USAGE_GAME)
                       setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                   }.build())
                   // Because delayed gain is accepted, the request can return
                   // AUDIOFOCUS_REQUEST_DELAYED. Focus then arrives later as AUDIOFOCUS_GAIN in
                   // afChangeListener, which starts playback.
                   setAcceptsDelayedFocusGain(true)
                   // The system will not lower the volume for this request; the CAN_DUCK change is
                   // sent to the listener instead, and the listener pauses.
                   setWillPauseWhenDucked(true)
                 setOnAudioFocusChangeListener(afChangeListener)
               }.build()
           mAudioManager.requestAudioFocus(focusRequest!!)
        } else {
           mAudioManager.requestAudioFocus(
                   afChangeListener,
                   AudioManager.STREAM_MUSIC,
                   AudioManager.AUDIOFOCUS_GAIN)
        }
        requestFocusResult(focus,numberInterface)

    }

    fun releaseAudioFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if(focusRequest==null) return
            mAudioManager.abandonAudioFocusRequest(focusRequest!!)
        } else {
            mAudioManager.abandonAudioFocus(afChangeListener)
        }
    }

    private fun requestFocusResult(focus: Int,numberInterface: NumberInterface){
        // Any result code other than these three falls through without a callback, so
        // numberInterface is never called.
        when (focus) {
            AudioManager.AUDIOFOCUS_REQUEST_FAILED -> {
                ToastShow.showLog("请求焦点失败$focus",javaClass.name)
                numberInterface.numberEvent(-1)
            }
            AudioManager.AUDIOFOCUS_REQUEST_GRANTED -> {
                ToastShow.showLog("请求焦点成功$focus",javaClass.name)
                numberInterface.numberEvent(0)
            }
            AudioManager.AUDIOFOCUS_REQUEST_DELAYED -> {
                ToastShow.showLog("具有延迟性请求焦点成功$focus",javaClass.name)
                numberInterface.numberEvent(0)
            }
        }
    }
}
