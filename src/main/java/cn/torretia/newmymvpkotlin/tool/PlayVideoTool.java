/*
 * Wraps one VideoView at a time. setVideo binds a path and a hidden MediaController, and registers
 * listeners that report through NumberInterface: 0 when prepared, just before playback starts; 1
 * on error; 2 on completion. Stop, pause, resume and seek act on the last view bound by setVideo,
 * and they do nothing before one is bound. Every method catches and prints its own exceptions, so
 * callers never see them.
 */
package cn.torretia.newmymvpkotlin.tool;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import cn.torretia.newmymvpkotlin.myinterface.NumberInterface;

public class PlayVideoTool {
    private VideoView videoView;
    private final Context context;

    private final NumberInterface videoCall;

    public PlayVideoTool(Context context, NumberInterface videoCall) {
        this.context = context;
        this.videoCall = videoCall;
    }

    /**
     * 设置播放资源
     */
    public void setVideo(VideoView vv, String path) {
        try {
            vv.setVideoPath(path);
            MediaController controller = new MediaController(context);
            vv.setMediaController(controller);
            controller.setVisibility(View.GONE);//禁止触摸显示控制器
            vv.requestFocus();
            // Stored only after the path and controller are set, so if those throw, the other
            // methods keep acting on the previous view.
            videoView = vv;
            //播放监听
            vv.setOnPreparedListener(mp -> {
                if (null != videoCall) {
                    videoCall.numberEvent(0);
                }
                // Playback starts on its own once prepared, with no separate start call needed.
                mp.start();//开始播
            });
            //错误监听
            vv.setOnErrorListener((mp, what, extra) -> {
                if (null != videoCall) {
                    videoCall.numberEvent(1);
                }
                // Returning true marks the error handled, so VideoView shows no error dialog of
                // its own and does not go on to the completion callback.
                return true;
            });


            vv.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (null != videoCall) {
                        videoCall.numberEvent(2);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopVideo() {
        try {
            // Only a playing video is stopped. A paused one stays as it is.
            if (null != videoView && videoView.isPlaying()) {
                videoView.stopPlayback();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void pauseVideo() {
        try {
            if (null != videoView && videoView.isPlaying()) {
                videoView.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void goVideo() {
        try {
            // Resumes only when not already playing, so repeated calls do not restart playback.
            if (null != videoView && !videoView.isPlaying()) {
                videoView.requestFocus();//恢复播放
                videoView.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void setSeekTo(int t) {
        try {
            // t is a position in milliseconds. Negative values are ignored.
            if (null != videoView && t >= 0) {
                videoView.seekTo(t);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
