/*
 * Shows a non-cancelable alarm dialog and drives the matching sound and vibration. playAlarm reads
 * the interval and alert mode from ThermometerLocalStateStore, picks a raw sound and a vibration
 * pattern from the given value, and plays them. The completion listener restarts the sound until
 * the stopped flag is set. The dialog shows itself on construction, and again in playAlarm if it
 * is hidden. The close button dismisses it, and onStop then halts sound and vibration and notifies
 * the OnStopListener.
 */
package com.valmelia.module.thermometer.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.module.thermometer.R;

import app.config.ThermometerLocalStateStore;

import java.io.IOException;

/**
 * <pre>
 *     desc   : 体温报警提示器
 * </pre>
 */
public class AlarmDialog extends Dialog {
    public MediaPlayer player;
    public Context context;
    public String content;
    public int alarmMode;
    public AudioAttributes audioAttributes;
    /**
     * Type codes for setAlarmType: typeLow picks the low-temperature text, and any other value
     * picks the heat text.
     */
    public final int typeLow = 1;
    public final int typeHigh = 2;

    /**
     * Interval last read in playAlarm; the same number is shown in the close button's text.
     */
    public int interval;

    public int iconRes;
    //全局
    public View rootView;
    public LinearLayout layout, backgroundLayout;
    public TextView contentView, alarmTypeView;
    public ImageView iconView;
    public TextView button;
    public OnStopListener listener;
    /**
     * Loops the sound: each time playback completes, it starts again unless stopAlarm or onStop
     * has set stopped.
     */
    public MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            if (!isStopped()) {
                mp.start();
            }
        }
    };

    public AlarmDialog(@NonNull Context context) {
        this(context, 0);
    }

    public AlarmDialog(@NonNull Context context, int themeResId) {
        // A theme id of 0 falls back to R.style.WindowDialog.
        super(context, themeResId == 0 ? R.style.WindowDialog : themeResId);
        this.context = context;
        if (rootView == null){
            rootView = View.inflate(context, R.layout.dialog_thermometer_alarm_layout, null);
            setContentView(rootView);
        }
        initViews();
        // The dialog is shown as soon as it is built, so callers need not call show().
        show();
    }

    public final void initViews() {
        layout = rootView.findViewById(R.id.layout);
        backgroundLayout = rootView.findViewById(R.id.llBg);
        alarmTypeView = rootView.findViewById(R.id.tvAlarmType);
        contentView = rootView.findViewById(R.id.tvContent);
        button = rootView.findViewById(R.id.tvBtn);
        iconView = rootView.findViewById(R.id.ivIcon);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // iconRes is still 0 here, so setIcon sets no image until it is called with a positive id.
        setIcon(iconRes);
        content = context.getString(R.string.monitor_thermometer_alarm_tip);
        setContent(content);
        // Starts on the low-temperature label; playAlarm switches it according to the value.
        setAlarmType(typeLow);

        button.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Frees the player's resources; it does nothing if playAlarm never created a player.
     */
    public void releasePlayer() {
        if (player != null) {
            player.release();
        }
    }

    /**
     * 播放报警声或振动
     */
    public void playAlarm(int value) {
        // Reopens the dialog if it was dismissed, so each alarm is visible.
        if (!isShowing()) {
            show();
        }
        //当前设置的监测频率
        int interval = ThermometerLocalStateStore.updateAlarmInterval(5);
        this.interval = interval;
        // The interval returned by the store fills the placeholder in the button text.
        button.setText(context.getString(R.string.thermometer_alarm_interval_tip, String.valueOf(interval)));
        //当前设置的提醒方式
        alarmMode = ThermometerLocalStateStore.updateAlarmWay(0);

        // These defaults apply when value matches no case: the s_alarm_l sound and a 300 ms
        // pattern. For example, 3900 selects s_alarm_h with 100 ms steps.
        int raw = R.raw.s_alarm_l;
        long[] vibratePattern = new long[]{300, 300, 300};
        switch (value) {
            case 3500:
                raw = R.raw.s_alarm_l;
                vibratePattern = new long[]{300, 300, 300};
                LogUtil.e("Audio>>>低温报警");
                break;
            case 3730:
                raw = R.raw.s_alarm_l;
                vibratePattern = new long[]{300, 300, 300};
                LogUtil.e("Audio>>>低热报警");
                break;
            case 3800:
                raw = R.raw.s_alarm_m;
                vibratePattern = new long[]{200, 200, 200};
                LogUtil.e("Audio>>>中热报警");
                break;
            case 3900:
                raw = R.raw.s_alarm_h;
                vibratePattern = new long[]{100, 100, 100};
                LogUtil.e("Audio>>>高热报警");
                break;
        }
        // Only 3500 gets the low label; every other value, including values that matched no case,
        // gets the heat label.
        if (value == 3500) setAlarmType(typeLow);
        else setAlarmType(typeHigh);

        // Mode 0 plays sound, 1 vibrates and 2 (bell + vibrate) does both.
        if (alarmMode != 1) {
            // The player is created once and reused; a clip that is still playing is stopped and
            // rewound before the new source is loaded.
            if (player == null) {
                player = new MediaPlayer();
                player.setOnCompletionListener(completionListener);
            } else {
                if (player.isPlaying()) {
                    player.stop();
                    player.seekTo(0);
                }
            }
            try {
                AssetFileDescriptor file = context.getResources().openRawResourceFd(raw);
                if (file != null) {
                    // reset returns the player to its idle state, which setDataSource requires
                    // after an earlier prepare.
                    player.reset();
                    player.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                    file.close();
                    player.prepare();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Clearing stopped before start lets the completion listener loop this sound.
            this.stopped = false;
            player.start();
        }
        if (alarmMode != 0) {
            // audioAttributes is set only on this branch, and onStop treats it as the sign that
            // vibration was started.
            audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .build();
            SystemUtils.vibratePattern(context, vibratePattern, true, audioAttributes);
        }
    }

    public void setContent(String content) {
        this.content = content;
        // The field keeps even an empty value, but the view changes only for non-empty text, and
        // only once initViews has bound it.
        if (contentView != null && !TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
    }


    public void setIcon(int iconRes) {
        this.iconRes = iconRes;
        // Ids of 0 or below are stored but not applied; errors from setImageResource are printed,
        // not thrown.
        if (iconRes > 0) {
            try {
                if (iconView != null) {
                    iconView.setImageResource(iconRes);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setListener(OnStopListener listener) {
        this.listener = listener;
    }

    public void setAlarmType(int type) {
        if (alarmTypeView != null) {
            alarmTypeView.setText(context.getString(type == typeLow ? R.string.alarm_low_temperature_tip : R.string.alarm_heat_temperature_tip));
        }
    }

    /**
     * 判断是否已停止声音
     */
    private boolean isStopped() {
        return stopped;
    }

    /**
     * 是否已停止
     */
    public boolean stopped;

    /**
     * Silences the sound without closing the dialog or stopping vibration. Setting stopped first
     * keeps the completion listener from restarting it.
     */
    public void stopAlarm() {
        if (player != null) {
            stopped = true;
            player.stop();
            player.seekTo(0);
        }
    }

    @Override
    public void onStop() {
        // Runs when the dialog stops, such as after the close button dismisses it. It halts the
        // sound, stops vibration if it was started, and then tells the listener.
        super.onStop();
        if (player != null) {
            stopped = true;
            player.stop();
            player.seekTo(0);
        }
        if (audioAttributes != null) {
            SystemUtils.vibratorStop(context);
        }

        if (listener != null) {
            listener.onStopped();
        }
    }


    public interface OnStopListener {
        void onStopped();
    }
}
