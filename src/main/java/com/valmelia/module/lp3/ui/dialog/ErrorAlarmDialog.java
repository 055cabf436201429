/*
 * Shows a non-cancelable alarm dialog, centred at 80% of the screen width, with a fixed
 * thermometer alarm message and a button that dismisses it. The dialog shows itself as soon as it
 * is built, and playAlarm shows it again if needed. playAlarm loads a raw alarm sound into a
 * MediaPlayer that is created once and then reused. The completion listener restarts playback
 * until isStop is set. stopAlarm and the dialog's onStop both pause and rewind the sound, and
 * onStop also notifies the dismiss listener.
 */
package com.valmelia.module.lp3.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.module.lp3.R;

import java.io.IOException;

public class ErrorAlarmDialog extends Dialog {

    public View view;

    public Context context;

    public LinearLayout layout;

    public TextView tvTitle;
    public TextView tvContent;
    public TextView tvBtn;

    public ImageView ivPic;

    public String title;
    public String content;

    public int picRes;

    public MediaPlayer player;
    public boolean isStop;

    public AlarmDismissListener dismissListener;

    public ErrorAlarmDialog(@NonNull Context context) {
        this(context, 0);
    }

    public ErrorAlarmDialog(@NonNull Context context, int layoutResId) {
        // The second argument is used as the dialog theme; 0 falls back to R.style.WindowDialog.
        super(context, layoutResId == 0 ? R.style.WindowDialog : layoutResId);
        this.context = context;

        if(view == null) {
            view = View.inflate(context, R.layout.dialog_lp3_error_alarm_layout, null);
            setContentView(view);
        }
        initViews();
        // Building the dialog also shows it, so callers do not need to call show().
        show();
    }

    public final void initViews() {
        layout = view.findViewById(R.id.layout);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvContent = view.findViewById(R.id.tvContent);
        tvBtn = view.findViewById(R.id.tvBtn);
        ivPic = view.findViewById(R.id.ivPic);

        // Width is 80% of the screen width; for example, a 1080 px screen gives (int)(1080 * 0.8)
        // = 864 px, and the height wraps the content.
        layout.setLayoutParams(new FrameLayout.LayoutParams((int)(DisplayUtil.getMobileWidth(context) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));
        getWindow().setGravity(Gravity.CENTER);

        // title is only read here, during construction, so the title view stays hidden unless
        // title was set before initViews ran.
        tvTitle.setText(!TextUtils.isEmpty(title)?title:"");
        tvTitle.setVisibility(TextUtils.isEmpty(title)?View.GONE:View.VISIBLE);
        // Back presses and outside touches cannot close the dialog; the button's dismiss does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // picRes is still 0 during construction, so the image is left unchanged until setPicture
        // gets a positive id.
        setPicture(picRes);
        // Each initViews run resets the content to the fixed thermometer alarm tip, replacing any
        // earlier setContent value.
        content=context.getString(R.string.monitor_thermometer_alarm_tip);
        setContent(content);
        tvBtn.setOnClickListener(v -> onButtonClick(v));
    }

    public final void onButtonClick(View view) {
        dismiss();
    }

    // Restarts playback on completion so the alarm loops until stopped
    public MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            if (!isStop)
                mediaPlayer.start();
        }
    };

    /**
     * The dialog never calls this itself, not even in onStop, so the owner must free the player.
     */
    public void releasePlayer() {
        if (player != null)
            player.release();
    }

    public void playAlarm(boolean isPlay) {
        // Shows the dialog again if it was dismissed, so the alarm is visible while it sounds.
        if (!isShowing()) {
            show();
        }
        if (isPlay) {
            int id = R.raw.s_alarm_h;
            if (player == null) {
                player = new MediaPlayer();
                player.setOnCompletionListener(completionListener);
            } else if (player.isPlaying()) {
                player.stop();
                player.seekTo(0);
            }
            try {
                AssetFileDescriptor afd = context.getResources().openRawResourceFd(id);
                if (afd != null) {
                    // reset returns a reused player to idle so setDataSource can be called on it
                    // again.
                    player.reset();
                    player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
                            afd.getLength());
                    afd.close();
                    player.prepare();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Clearing isStop lets the completion listener loop playback again after an earlier
            // stop.
            isStop = false;
            player.start();
        }
    }

    public void setContent(String content) {
        this.content = content;
        // Null or empty content updates the field but leaves the displayed text unchanged.
        if (tvContent != null && !TextUtils.isEmpty(content))
            tvContent.setText(content);
    }

    public void setPicture(int picRes) {
        this.picRes = picRes;
        // Ids of 0 or less are ignored, and exceptions from setImageResource are printed instead
        // of thrown.
        if (picRes > 0) {
            try {
                if (ivPic != null) {
                    ivPic.setImageResource(picRes);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void setDismissListener(AlarmDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void stopAlarm() {
        if (player != null) {
            // isStop is set before pause() so the completion listener will not restart playback.
            isStop = true;
            player.pause();
            player.seekTo(0);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Any stop of the dialog window, including a dismiss from the button, silences the alarm
        // the same way stopAlarm does, then notifies the dismiss listener.
        if (player != null) {
            isStop = true;
            player.pause();
            player.seekTo(0);
        }
        if (dismissListener != null)
            dismissListener.onDismiss();
    }

    public interface AlarmDismissListener {
        void onDismiss();
    }
}
