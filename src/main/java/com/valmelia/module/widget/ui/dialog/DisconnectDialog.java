/*
 * Shows a centred alert dialog with an optional title, content and icon. While it is open it can
 * play a looping alarm sound and a vibration pattern. The constructors build the views and show
 * the dialog immediately; the later setters store their value and update the views that exist.
 * playAlarm picks a sound and a pattern from an alarm code and starts sound, vibration or both,
 * and the completion listener restarts the sound until stopped is set. stopAlarm and onStop set
 * stopped and rewind the player; onStop also stops vibration, and detaching from the window
 * releases the player.
 */
package com.valmelia.module.widget.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.module.widget.R;

import java.io.IOException;

public class DisconnectDialog extends Dialog {

    public LinearLayout layout;

    public TextView confirmView;

    public TextView contentView;

    public int confirmColor;

    public TextView titleView;

    public ImageView iconView;

    public int iconRes;

    public String title;

    public Context context;

    public String content;

    public String confirmText;

    /**
     * Created by the first playAlarm call that plays sound, and released when the window detaches.
     */
    public MediaPlayer player;

    public View contentRoot;

    /**
     * While true, the completion listener does not restart the sound.
     */
    public boolean stopped;

    /**
     * Non-null only after playAlarm has started a vibration; onStop uses this to decide whether to
     * stop the vibrator.
     */
    public AudioAttributes vibrationAttributes;

    public DisconnectDialog(@NonNull Context context) {
        // Empty title and content hide both text views; only the default icon is shown.
        this(context, "", "", R.mipmap.icon_disconnect_pink);
    }

    public String getTitle() {
        return title;
    }

    public DisconnectDialog(Context context, String title, String content, int iconRes) {
        this(context, 0, null, title, content, iconRes);
    }

    public DisconnectDialog(Context context, int size, View contentView, String title, String content, int iconRes) {
        // A size of 0 selects the WindowDialog style; any other value is used as the style
        // resource itself.
        super(context, size == 0 ? R.style.WindowDialog : size);
        this.contentRoot = contentView;
        this.context = context;
        this.title = title;
        this.content = content;
        this.iconRes = iconRes;
        // setContentView is called only for the inflated default layout; a view passed in is used
        // as the root for the id lookups in initViews.
        if (contentView == null) {
            this.contentRoot = View.inflate(context, R.layout.dialog_disconnect_layout, null);
            setContentView(contentRoot);
        }

        // initViews runs before show, so the dialog appears already filled. confirmText is still
        // null at this point, so the layout's button text stays until setConfirmText is called.
        initViews();
        show();
    }

    public final void initViews() {
        layout = contentRoot.findViewById(R.id.layout);
        confirmView = contentRoot.findViewById(R.id.tvConfirm);
        contentView = contentRoot.findViewById(R.id.tvContent);
        titleView = contentRoot.findViewById(R.id.tvTitle);
        iconView = contentRoot.findViewById(R.id.ivIcon);
        // The card is 80% of the mobile width, truncated to an int; for a width of 1080 it is 864.
        FrameLayout.LayoutParams params=new FrameLayout.LayoutParams((int)(DisplayUtil.getMobileWidth(context)*0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(params);


        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Empty or null text hides the view instead of showing a blank line.
        contentView.setText(TextUtils.isEmpty(content) ? "" : content);
        contentView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        titleView.setText(TextUtils.isEmpty(title) ? "" : title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        try {
            if (confirmColor > 0)
                confirmView.setTextColor(confirmColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A positive resource id sets the icon; 0 or less hides the icon view.
            if (iconRes > 0) {
                iconView.setImageResource(iconRes);
            } else {
                iconView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(confirmText)) {
            confirmView.setText(confirmText);
        }
        confirmView.setOnClickListener(this::onConfirmClick);
    }

    public final void onConfirmClick(View view) {
        dismiss();
    }


    /**
     * Nulling the field makes the next playAlarm build a fresh player.
     */
    public void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * 报警提示
     *
     * @param alarmType
     */
    public void playAlarm(int alarmType, int way) {
        // Showing the dialog first brings a dismissed dialog back together with the alarm.
        if (!isShowing()) {
            show();
        }
        int soundId = R.raw.s_alarm_l;
        // 判断哪种模式
        long[] pattern;
        // Codes 3900 and 3800 have their own sound and shorter vibration steps. 3730, 3500 and
        // every other code share the low sound and the 300 pattern.
        switch (alarmType) {
            case 3900:
                pattern = new long[]{100, 100, 100};
                soundId = R.raw.s_alarm_h;
                LogUtil.e("Audio>>>高热报警");
                break;
            case 3800:
                pattern = new long[]{200, 200, 200};
                soundId = R.raw.s_alarm_m;
                LogUtil.e("Audio>>>中热报警");
                break;
            case 3730:
                pattern = new long[]{300, 300, 300};
                soundId = R.raw.s_alarm_l;
                LogUtil.e("Audio>>>低热报警");
                break;
            case 3500:
                pattern = new long[]{300, 300, 300};
                soundId = R.raw.s_alarm_l;
                LogUtil.e("Audio>>>低温报警");
                break;
            default:
                pattern = new long[]{300, 300, 300};
                soundId = R.raw.s_alarm_l;
                break;
        }
        // way 0 plays sound only, 1 vibrates only and 2 does both; any other value only shows the
        // dialog.
        if (way == 0 || way == 2) {
            // The completion listener is attached once, when the player is created. A player that
            // is still sounding is paused and rewound before reset loads the new clip.
            if (player == null) {
                player = new MediaPlayer();
                player.setOnCompletionListener(completionListener);
            } else if (player.isPlaying()) {
                player.pause();
                player.seekTo(0);
            }

            try {
                AssetFileDescriptor fd = context.getResources().openRawResourceFd(soundId);
                if (fd != null) {
                    // reset returns the player to idle so a new data source can be set. The
                    // descriptor is closed after setDataSource, and prepare runs synchronously.
                    player.reset();
                    player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd
                            .getLength());
                    fd.close();
                    player.prepare();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Cleared before start so that the completion listener keeps looping the clip.
            stopped = false;
            player.start();
        }
        if (way == 1 || way == 2) {
            // These attributes mark the vibration as an alarm. Being non-null is also the flag
            // that onStop checks.
            vibrationAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .build();
            SystemUtils.vibratePattern(context, pattern, true, vibrationAttributes);
        }

    }


    public MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // Restarting on completion loops the sound until stopAlarm or onStop sets stopped.
            if (!stopped) {
                mp.start();
            }
        }
    };

    /**
     * 设置显示内容
     *
     * @param confirmText
     */
    public void setConfirmText(String confirmText) {
        // Empty text is ignored, so the previous button text stays.
        if (!TextUtils.isEmpty(confirmText)) {
            this.confirmText = confirmText;
            if (confirmView != null) {
                confirmView.setText(confirmText);
            }
        }
    }

    /**
     * 设置显示内容
     *
     * @param content
     */
    public void setContent(String content) {
        this.content = content;
        // The view is updated only for non-empty text, and its visibility is left as is, so
        // content hidden at construction stays hidden.
        if (contentView != null && !TextUtils.isEmpty(content)) {
            contentView.setText(content);

        }

    }


    /**
     * 设置图标
     *
     * @param iconRes
     */
    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        // A value of 0 or less is stored but leaves the current image and visibility untouched.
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


    /**
     * stopped is set before pause so the completion listener cannot restart the sound. Vibration is
     * not stopped here.
     */
    public void stopAlarm() {
        if (player != null) {
            stopped = true;
            player.pause();
            player.seekTo(0);
        }
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The player is released once the dialog leaves the screen, so no clip keeps playing
        // without a window.
        releasePlayer();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (player != null) {
            stopped = true;
            // pause is called only while playing. seekTo is guarded because it throws
            // IllegalStateException in some player states.
            if (player.isPlaying()) {
                player.pause();
            }
            try {
                player.seekTo(0);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }

        }
        // Vibration is stopped only if playAlarm has started one.
        if (vibrationAttributes != null) {

            SystemUtils.vibratorStop(context);
        }
    }


}
