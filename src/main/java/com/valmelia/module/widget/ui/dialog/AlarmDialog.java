/*
 * Shows a modal temperature alarm dialog as soon as it is constructed and plays an alarm sound, a
 * vibration pattern, or both. playAlarm picks the sound and pattern from the level, sets the low
 * or high type label, and loops the sound through a completion listener that restarts playback
 * until the alarm is silenced. stopAlarm silences the sound only; when the dialog stops, sound and
 * vibration are halted and the DismissListener is told. The MediaPlayer is kept for reuse and
 * freed only by releasePlayer.
 */
package com.valmelia.module.widget.ui.dialog;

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
import com.valmelia.module.widget.R;

import java.io.IOException;

public class AlarmDialog extends Dialog {

    private Context context;

    LinearLayout rootLayout;

    LinearLayout backgroundLayout;
    TextView alarmTypeView;
    TextView contentText;
    TextView buttonView;
    ImageView iconView;

    protected View contentView;

    private MediaPlayer player;

    /**
     * Values handed to updateAlarmType: 1 shows the low-temperature label, anything else the high
     * one.
     */
    private final int lowType = 1;
    private final int highType = 2;

    private String alarmText;
    private DismissListener dismissListener;

    /**
     * Read by the completion listener; true stops the restart loop, and playAlarm sets it back to
     * false before each start.
     */
    private boolean silenced;

    private String tipText;

    /**
     * Restarting on completion makes the sound loop until stopAlarm or onStop sets silenced.
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer player) {
            if (!silenced) {
                player.start();
            }
        }
    };

    private int iconRes;
    /**
     * Assigned only when vibration is started, and never cleared, so onStop uses it to know a
     * vibration may be running.
     */
    private AudioAttributes vibrationAttributes;

    public AlarmDialog(@NonNull Context context) {
        this(context, 0);
    }

    public AlarmDialog(@NonNull Context context, int theme) {
        // A theme of 0 falls back to the WindowDialog style.
        super(context, theme != 0 ? theme : R.style.WindowDialog);
        this.context = context;

        if (contentView == null) {
            contentView = View.inflate(context, R.layout.dialog_thermometer_alarm_layout, null);
            setContentView(contentView);
        }
        // initViews is called from this constructor, so an override in a subclass runs before that
        // subclass's own fields are initialised.
        initViews();

        // The dialog shows itself on construction, so callers do not call show().
        show();

    }


    protected void initViews() {
        rootLayout = contentView.findViewById(R.id.layout);
        backgroundLayout = contentView.findViewById(R.id.llBg);
        alarmTypeView = contentView.findViewById(R.id.tvAlarmType);
        contentText = contentView.findViewById(R.id.tvContent);
        buttonView = contentView.findViewById(R.id.tvBtn);
        iconView = contentView.findViewById(R.id.ivIcon);
        // Neither back press nor an outside touch closes the alarm; only the button does.
        setCancelable(false);

        setCanceledOnTouchOutside(false);
        // iconRes is still 0 here, so no icon is set until setIconRes is called with a positive
        // id.
        setIconRes(iconRes);
        tipText = context.getString(R.string.monitor_thermometer_alarm_tip);
        setTip(tipText);


        updateAlarmType(lowType);

        buttonView.setOnClickListener(this::onButtonClick);
    }

    private void onButtonClick(View view) {
        dismiss();
    }

    public void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * Levels 3500 and 3730 and any unmatched level share the first sound and the 300 ms pattern;
     * 3800 and 3900 use shorter patterns and their own sounds.
     */
    public void playAlarm(int level, int disturbTime, int alarmMode) {
        if (!isShowing()) show();

        // The button text is formatted with disturbTime, for example 30 becomes the string
        // argument "30".
        buttonView.setText(context.getString(R.string.thermometer_alarm_interval_tip, String.valueOf(disturbTime)));
        int alarmRes;
        long[] patterns;
        switch (level) {
            case 3500:
                LogUtil.e("Audio>>>低温报警");
                alarmRes = R.raw.s_alarm_l;
                patterns = new long[]{300, 300, 300};
                break;
            case 3730:
                LogUtil.e("Audio>>>低热报警");
                alarmRes = R.raw.s_alarm_l;
                patterns = new long[]{300, 300, 300};
                break;
            case 3800:
                LogUtil.e("Audio>>>中热报警");
                alarmRes = R.raw.s_alarm_m;
                patterns = new long[]{200, 200, 200};
                break;
            case 3900:
                LogUtil.e("Audio>>>高热报警");
                alarmRes = R.raw.s_alarm_h;
                patterns = new long[]{100, 100, 100};
                break;
            default:
                alarmRes = R.raw.s_alarm_l;
                patterns = new long[]{300, 300, 300};
                break;
        }

        // 区分显示 低温/高温 报警类型
        if (level == 3500) {
            updateAlarmType(lowType);
        } else {
            updateAlarmType(highType);
        }

        // 0-报警音/2-均开
        if (alarmMode == 0 || alarmMode == 2) {
            // The player is created once and reused; a playing sound is paused and rewound before
            // new data is loaded.
            if (player == null) {
                player = new MediaPlayer();
                player.setOnCompletionListener(completionListener);
            } else if (player.isPlaying()) {
                player.pause();
                player.seekTo(0);
            }
            try {
                // A raw resource lives inside the package file, so the offset and length of its
                // descriptor are needed to point the player at the right bytes.
                AssetFileDescriptor fileDescriptor = context.getResources().openRawResourceFd(alarmRes);
                if (fileDescriptor != null) {
                    player.reset();
                    player.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                    fileDescriptor.close();
                    player.prepare();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Cleared before starting so the completion listener keeps looping this alarm.
            silenced = false;
            player.start(); // 播放
        }

        // Mode 1 vibrates only and 2 adds vibration to the sound; other values besides 0 produce
        // neither.
        if (alarmMode == 1 || alarmMode == 2) {
            // Tagging the vibration as an alarm sonification lets the system treat it as an alarm.
            vibrationAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .build();
            SystemUtils.vibratePattern(context, patterns, true, vibrationAttributes);
        }

    }

    public String getAlarmText() {
        return alarmText;
    }

    /**
     * The tip is always stored, but an empty one leaves the text already shown unchanged.
     */
    public void setTip(String tip) {
        tipText = tip;
        if (contentText != null && !TextUtils.isEmpty(tip)) {
            contentText.setText(tip);
        }
    }

    /**
     * Only positive resource ids are applied; a failure to load the image is logged and ignored.
     */
    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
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

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * 更新报警类型
     *
     * @param type 1-低温报警 2-高温报警
     */
    public void updateAlarmType(int type) {
        // Both branches set alarmText, so getAlarmText returns the label last chosen.
        String alarmString = "";
        if (type == 1) {
            alarmString = context.getString(R.string.alarm_low_temperature_tip);
            this.alarmText = alarmString;

        } else {
            alarmString = context.getString(R.string.alarm_heat_temperature_tip);
            this.alarmText = alarmString;
        }

        if (alarmTypeView != null) {
            alarmTypeView.setText(alarmString);
        }
    }

    /**
     * 静音报警
     */
    public void stopAlarm() {
        // Sets silenced before pausing so the completion listener will not restart playback;
        // vibration keeps running and the player is kept.
        if (player != null) {
            silenced = true;
            player.pause();
            player.seekTo(0);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (player != null) {
            silenced = true;
            player.pause();
            player.seekTo(0);
        }
        if (vibrationAttributes != null) {
            SystemUtils.vibratorStop(context);
        }
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public interface DismissListener {

        void onDismiss();
    }
}
