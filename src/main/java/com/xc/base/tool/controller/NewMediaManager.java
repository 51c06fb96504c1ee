/*
 * Keeps one process-wide MediaPlayer in static fields and drives it through playSound, pause,
 * resume and release. playSound creates the player on first use or resets the existing one,
 * applies music audio settings, and reports failures to the caller's OnPayErrorListener. release
 * drops the player, so the next playSound builds a fresh one. The isPause flag links pause and
 * resume: resume restarts only playback that pause stopped, and playSound and release clear it.
 */
package com.xc.base.tool.controller;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;

import java.io.IOException;

public class NewMediaManager {//全局共用的mediaPlayer，用于控制音频播放
    private static MediaPlayer mediaPlayer;
    /**
     * Set only by pause() and cleared by resume(), playSound() and release(), so resume() never
     * restarts a player that was not paused.
     */
    private static boolean isPause;
    private static OnPayErrorListener currentPayErrorListener;
//播放音频，播放完成回调onCompletionListener，出错回调payErrorListener
    public static void playSound(MediaPlayer.OnCompletionListener onCompletionListener, final OnPayErrorListener payErrorListener) {
        // The error listener is attached only when the player is created; it reports errors to
        // the payErrorListener of the most recent call.
        currentPayErrorListener = payErrorListener;
        isPause = false;
        // The error listener is attached only here, so after release() nulls the field, the next
        // call attaches it again to the new player.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            //设置发生错误监听
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    //发生错误重新设置
                    mediaPlayer.reset();
                    currentPayErrorListener.onPayError();
                    return false;
                }
            });
        } else {
            //重置，如果已经在播放，则进行重置操作
            mediaPlayer.reset();
        }
        //    设置声音的类型，媒体播放
        try {
            //按SDK版本设置音频属性
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
                AudioAttributes audioAttributes=new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setLegacyStreamType(AudioManager.STREAM_MUSIC).build();
                mediaPlayer.setAudioAttributes(audioAttributes);
            }else {
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }
            //设置音频播放完成监听
            mediaPlayer.setOnCompletionListener(onCompletionListener);
            //准备播放
            mediaPlayer.prepare();
            //监听的音频已经准备完成,可以直接播放
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    //准备完毕播放
                    mp.start();
                }
            });
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            payErrorListener.onPayError();
        } catch (SecurityException e) {
            e.printStackTrace();
            payErrorListener.onPayError();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            payErrorListener.onPayError();
        } catch (IOException e) {
            e.printStackTrace();
            payErrorListener.onPayError();
        }
    }

    /*判断是不是正在播放*/
    public static Boolean isPlaying(){
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }
    //暂停播放
    public static void pause(){
        if (mediaPlayer!=null&&mediaPlayer.isPlaying()){//正在播放，暂停
            mediaPlayer.pause();
            isPause=true;
        }
    }
   //继续播放
    public static void resume(){
        if (mediaPlayer!=null&&isPause){//暂停之后点击继续播放
            mediaPlayer.start();
            isPause=false;
        }
    }
//    释放、销毁播放器
    public static void release(){
    if (mediaPlayer!=null){
            mediaPlayer.release();
            mediaPlayer=null;
            isPause=false;
    }
    }
    public interface OnPayErrorListener{
        void onPayError();
    }
}
