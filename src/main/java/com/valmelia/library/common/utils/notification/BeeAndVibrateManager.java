/*
 * Static helpers that play the default alarm sound once and drive the vibrator. playBee creates
 * and prepares a MediaPlayer, starts it only in normal ringer mode, and releases it through a
 * completion listener. playBeeAndVibrate also starts a repeating vibration, which keeps running
 * until stopVibrate cancels it.
 */
package com.valmelia.library.common.utils.notification;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

import java.io.IOException;

/**
 * 描述：用来响铃和振动的管理类
 *
 */
public class BeeAndVibrateManager {


    /**
     * 当前的响铃模式是否是响铃模式
     */
    private static boolean shouldPlayBeep = true;

    /**
     * 响铃
     */
    public static void playBee(Context context, final PlayerCompleteListener listener) {

        // 根据当前音频设置是否为响铃模式更新标志位
        AudioManager audioService = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Shared static flag, overwritten on every call; silent and vibrate ringer modes give
        // false, which releases the player without sound.
        shouldPlayBeep = audioService.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;

        // 查找默认的铃声
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // This listener is replaced below before playback can complete.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.seekTo(0);
            }

        });

        Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);


        try {
            mediaPlayer.setDataSource(context, defaultSound);
            // Left channel at 0 and right at 1, so the sound comes from the right channel only.
            mediaPlayer.setVolume(0, 1);
            mediaPlayer.prepare();
        } catch (IOException e) {
            // On a failed source or prepare, the player is released and nulled, so nothing plays
            // and the listener is never called.
            mediaPlayer.release();
            mediaPlayer = null;
        }

        // 播放
        if (shouldPlayBeep && mediaPlayer != null) {
            mediaPlayer.start();
        } else if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

        if (mediaPlayer != null) {
            // Stops, reports and then releases, so the listener sees the player before release;
            // the listener must be non-null by the time playback completes.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.stop();
                    listener.onCompletion(mp);
                    mp.release();
                }
            });
        }


    }

    public interface PlayerCompleteListener {
        void onCompletion(MediaPlayer player);
    }


    public static void playBeeAndVibrate(Context context, long milliseconds, final PlayerCompleteListener listener) {
        // The pattern starts with a wait and then alternates: a 600 ms pause and a 300 ms buzz,
        // three times, giving a 2700 ms cycle that repeats from index 0 until stopVibrate.
        long[] pattern = {600, 300, 600, 300, 600, 300};
        vibrate(context, pattern, true);

        playBee(context, listener);

    }

    public static void stopVibrate(Context context) {

        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator.hasVibrator()) {
            vibrator.cancel();
        }
    }

    public static void vibrate(Context context, long milliseconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(milliseconds);
        }
    }

    /**
     * @param pattern long[]的pattern, 奇数(数组从0开始)为震动的时间 偶数为暂停震动的时间
     * @param isRepeat true 重复直到取消震动  false 只震动一次
     */
    public static void vibrate(Context context, long[] pattern, boolean isRepeat) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator.hasVibrator()) {
            // Repeat index 0 restarts the pattern from its first entry; -1 plays it once.
            vibrator.vibrate(pattern, isRepeat ? 0 : -1);
        }
    }



}
