/*
 * Shows a thermometer alarm dialog that builds its view and shows itself in its constructor, with
 * an alarm title, a fixed tip text and a button. showAlarm shows the dialog again if it is hidden,
 * sets the title and the button's interval text, then plays a looping raw sound, vibrates with
 * alarm audio attributes, or both, depending on mode. The sound loops because the completion
 * listener restarts it until stopped is set. stopAlarm and onStop set that flag and rewind the
 * player; onStop also stops vibration and notifies the listener. releasePlayer frees the player.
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

import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.module.widget.R;

import java.io.IOException;

/**
 * description ：体温枪告警
 */
public class MultiReminderDialog extends Dialog {

    public View contentView;
    public Context context;
    public AudioAttributes audioAttributes;
    public final int modeOne = 1;
    public final int modeTwo = 2;

    public MediaPlayer player;
    public AlarmListener listener;

    public int iconRes;
    public int alarmType;
    /**
     * Read by completionListener: false makes the sound restart when it ends, and true ends the
     * loop.
     */
    public boolean stopped;
    public String contentText;

    public ImageView iconView;
    public LinearLayout layout;
    public LinearLayout backgroundLayout;
    public TextView contentTextView;
    public TextView buttonView;
    public TextView alarmTypeView;

    public MultiReminderDialog(@NonNull Context context) {
        this(context, 0);
    }

    public MultiReminderDialog(@NonNull Context context, int themeResId) {
        // A theme id of 0, which the one-argument constructor passes, selects WindowDialog.
        super(context, themeResId == 0 ? R.style.WindowDialog : themeResId);
        this.context = context;
        // Instance fields are still null while the constructor runs, so the layout is inflated
        // every time.
        if (contentView == null) {
            contentView = View.inflate(context, R.layout.dialog_thermometer_alarm_layout, null);
            this.setContentView(contentView);
        }
        initViews();
        // The dialog is shown at once with iconRes and alarmType still 0, so there is no icon and
        // the title is empty until the setters or showAlarm change them.
        show();
    }

    public final void initViews() {
        layout = contentView.findViewById(R.id.layout);
        backgroundLayout = contentView.findViewById(R.id.llBg);
        alarmTypeView = contentView.findViewById(R.id.tvAlarmType);
        contentTextView = contentView.findViewById(R.id.tvContent);
        buttonView = contentView.findViewById(R.id.tvBtn);
        iconView = contentView.findViewById(R.id.ivIcon);
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        setIcon(iconRes);
        contentText = context.getString(R.string.monitor_thermometer_alarm_tip);
        setContentText(contentText);
        setAlarmType(alarmType);
        buttonView.setOnClickListener(this::onButtonClick);
    }

    public final void onButtonClick(View view) {
        this.dismiss();
    }

    public void releasePlayer() {
        if (player != null) {
            player.release();
        }
    }

    public void showAlarm(int type, int interval, int mode) {
        if (!isShowing()) {
            this.show();
        }
        // The interval is formatted into the button string as text, for example 5 becomes "5".
        buttonView.setText(context.getString(R.string.thermometer_alarm_interval_tip, String.valueOf(interval)));
        int soundRes = R.raw.s_alarm_l;
        long[] pattern = {300L, 300L, 300L};
        setAlarmType(type);
        // Mode 0 gives sound only, 1 vibration only and 2 both; any other value gives neither.
        if (mode == 0 || mode == 2) { //  播放铃声
            // The first sound call creates the player and attaches the looping completion
            // listener, and later calls reuse that player.
            if (player == null) {
                player = new MediaPlayer();
                player.setOnCompletionListener(completionListener);
            } else {
                // Pauses a playing sound and rewinds it so the alarm starts over.
                if (player.isPlaying()) {
                    player.pause();
                    player.seekTo(0);
                }
            }
            try {
                AssetFileDescriptor fileDescriptor = context.getResources().openRawResourceFd(soundRes);
                if (fileDescriptor != null) {
                    // reset returns the player to its idle state, which MediaPlayer requires
                    // before setDataSource can be called on a player used before.
                    player.reset();
                    player.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                    fileDescriptor.close();
                    player.prepare();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Cleared before start so the completion listener keeps replaying the sound.
            stopped = false;
            player.start();
        }
        if (mode == 1 || mode == 2) { // 是否需要震动
            // These attributes are stored, and onStop later uses their presence to decide whether
            // to stop the vibrator.
            audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .build();
            SystemUtils.vibratePattern(context, pattern, true, audioAttributes);
        }
    }

    public void setContentText(String text) {
        this.contentText = text;
        if (contentTextView != null) {
            if (!TextUtils.isEmpty(text)) {
                contentTextView.setText(text);
            }
        }
    }

    public void setIcon(int resId) {
        this.iconRes = resId;
        try {
            // A resource id of zero or less is ignored. Any exception thrown while setting the
            // image is printed rather than passed on.
            if (iconRes > 0) {
                if (iconView != null) {
                    iconView.setImageResource(resId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(AlarmListener listener) {
        this.listener = listener;
    }

    public void setAlarmType(int type) {
        this.alarmType = type;
        if (alarmTypeView != null) {
            String alarmText;
            // Types 2 and 3 share one title. Any type other than 1 to 4 clears the title to an
            // empty string.
            switch (type) {
                case 1:
                    alarmText = context.getString(R.string.lp3_spo2_reminder_title); break;
                case 2:
                case 3:
                    alarmText =context.getString(R.string.lp3_spo2_pr_title); break;
                case 4:
                    alarmText = context.getString(R.string.lp3_spo2_temp_title); break;
                default:
                    alarmText = ""; break;
            }
            alarmTypeView.setText(alarmText);
        }
    }

    /**
     * Only the sound is paused and rewound here; vibration keeps going until onStop.
     */
    public void stopAlarm() {
        if (player != null) {
            stopped = true;
            player.pause();
            player.seekTo(0);
        }
    }

    public MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Restarts the finished sound unless stopAlarm or onStop has set stopped.
            if (!stopped) {
                mediaPlayer.start();
            }
        }
    };

    /**
     * Dialog runs onStop when it is dismissed, so tapping the button ends here: the sound stops
     * and rewinds, vibration stops if it was started, and the listener is told.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (player != null) {
            stopped = true;
            player.pause();
            player.seekTo(0);
        }
        // audioAttributes is only set when showAlarm ran with mode 1 or 2, so the vibrator is
        // stopped only after a vibration was started.
        if (audioAttributes != null) {
            SystemUtils.vibratorStop(context);
        }
        // 体温预警弹窗消失
        if (listener != null)  {
            listener.onDismissed();
        }
    }

    public interface AlarmListener {
        void onDismissed();
    }
}
