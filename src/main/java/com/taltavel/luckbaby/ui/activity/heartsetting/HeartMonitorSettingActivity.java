/*
 * Settings screen with three display switches and an editable sound threshold. Each switch click
 * saves its "off" flag to PlaybackFlags and posts a Spo2SettingEvent carrying all three flags. The
 * threshold dialog opens only after a password check and posts an event with command 1 and the new
 * value. Incoming events with command 2 update the stored threshold and its label on the main
 * thread. init loads the saved flags into the switches, and loadData shows the version text and
 * threshold taken from the intent extras.
 */
package com.taltavel.luckbaby.ui.activity.heartsetting;

import android.text.TextUtils;
import android.view.View;

import app.config.PlaybackFlags;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.event.Spo2SettingEvent;
import com.valmelia.library.widget.ui.dialog.EditContentBottomDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.widget.ui.dialog.EditDrawerBottomDialogFragment;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.databinding.ActivityHeartMonitorSettingLayoutBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/baby/monitor_heart_setting_activity")
public class HeartMonitorSettingActivity extends BaseActivity<HeartMonitorSettingViewModel, ActivityHeartMonitorSettingLayoutBinding>  {


    @Autowired(name = "value")
    public String inputValue;

    /**
     * Filled from the "Int" extra; zero or less counts as unset, leaving both the label and the
     * dialog's starting text blank.
     */
    @Autowired(name = "Int")
    public int threshold;

    /**
     * Compared with the trimmed text entered in the password dialog.
     */
    public final String password = "123456";
    /**
     * Set after a correct password entry and never cleared, so later clicks on the threshold row
     * go straight to the threshold dialog.
     */
    public boolean passwordVerified;
    public boolean offMhr;
    public boolean offSpo2Pr;
    public boolean offSpo2Wave;

    @Override
    public void init() {
        setKeepLoadingVisible(false);

        offMhr = PlaybackFlags.isOffMhr();
        offSpo2Pr = PlaybackFlags.isOffSpo2Pr();
        offSpo2Wave = PlaybackFlags.isOffSpo2Wave();

        // a checked switch means the item is shown, so it mirrors the "off" flags inverted
        binding.switchMhr.setChecked(!offMhr);
        binding.switch1.setChecked(!offSpo2Pr);
        binding.switch2.setChecked(!offSpo2Wave);
    }
    @Override
    public void setupViews() {
        binding.switchMhr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click listener runs after the switch has already toggled, so the new checked
                // state is inverted to give the "off" flag; e.g. switching MHR on gives offMhr
                // false.
                offMhr = !(((SwitchMaterial)view).isChecked());
                PlaybackFlags.saveOffMhr(offMhr);
                // The event carries all three flags, not only the changed one, so receivers always
                // get the full current state.
                postSpo2Setting();
            }
        });
        binding.switch1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                offSpo2Pr = !(((SwitchMaterial)view).isChecked());
                PlaybackFlags.saveOffSpo2Pr(offSpo2Pr);
                postSpo2Setting();
            }
        });
        binding.switch2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                offSpo2Wave = !(((SwitchMaterial)view).isChecked());
                PlaybackFlags.saveOffSpo2Wave(offSpo2Wave);
                postSpo2Setting();
            }
        });
        binding.llSoundThreshold.setOnClickListener(v -> onSettingClick(v));

    }
    // the threshold can only be edited after the password has been entered once
    private void onSettingClick(View view) {
        if (!passwordVerified) {
            showPasswordDialog();
            return;
        }

        showThresholdDialog();
    }
    private void postSpo2Setting() {
        Spo2SettingEvent spo2SettingEvent = new Spo2SettingEvent();
        spo2SettingEvent.setOffMhr(offMhr);
        spo2SettingEvent.setOffSpo2Pr(offSpo2Pr);
        spo2SettingEvent.setOffSpo2Wave(offSpo2Wave);
        EventBus.getDefault().post(spo2SettingEvent);
    }
    private void showPasswordDialog() {
        EditDrawerBottomDialogFragment dialog = new EditDrawerBottomDialogFragment("", 3);
        dialog.show(getSupportFragmentManager(), "EditDrawerBottomDialogFragment");
        dialog.setListener(new EditDrawerBottomDialogFragment.OnInputListener() {
            @Override
            public void onConfirm(String content, String extra) {
                // A wrong entry shows an error toast and leaves the dialog open for another try.
                if (!password.equals(content.trim())) {
                    ToastUtils.showSafeToast(getResources().getString(R.string.device_setting_pass_world_error));
                } else {
                    if (dialog != null && dialog.isAdded()) {
                        dialog.dismiss();
                    }

                    passwordVerified = true;
                    // After a correct entry the threshold dialog opens at once, so the user does
                    // not need to tap the row again.
                    showThresholdDialog();
                }
            }
            @Override
            public void onAreaCodeClick() {
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_heart_monitor_setting_layout;
    }

    @Override
    public void loadData() {
        if (!TextUtils.isEmpty(inputValue)) {
            binding.tvVersion.setText(inputValue);
        }
        // Zero or negative means no value, so the label keeps its layout text.
        if(threshold > 0) {
            binding.tvSoundThreshold.setText(String.valueOf(threshold));
        }
    }

    private void showThresholdDialog() {
        // Example: with a title T, the hint reads "T(0~1000)"; this same text is shown as the
        // toast for empty or out-of-range input.
        String rangeHint = getString(R.string.device_sound_threshold_title) + "(0~" + 1000 + ")";
        EditContentBottomDialogFragment dialog = new EditContentBottomDialogFragment( threshold > 0 ? String.valueOf(threshold) : "", getString(R.string.device_sound_threshold_title), rangeHint, 4, 2);
        dialog.show(getSupportFragmentManager(), "EditContentBottomDialogFragment");
        dialog.setCancelable(true);
        dialog.setListener(new EditContentBottomDialogFragment.InputConfirmListener() {
            @Override
            public void onConfirm(String content) {
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showSafeToast(rangeHint);
                    return;
                }

                final int value = Integer.parseInt(content);
                // The bounds are inclusive: 0 and 1000 are accepted, while 1001 or -1 is rejected
                // and the dialog stays open.
                if (value > 1000 || value < 0) {
                    ToastUtils.showSafeToast(rangeHint);
                    return;
                }

                // Command 1 only sends the new value out; threshold and its label change here only
                // when an event with command 2 comes back.
                Spo2SettingEvent spo2SettingEvent = new Spo2SettingEvent();
                spo2SettingEvent.setThreshold(value);
                spo2SettingEvent.setCommand(1);
                EventBus.getDefault().post(spo2SettingEvent);
                // The dialog closes only after a valid value has been posted.
                dialog.dismiss();
            }
        });
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.device_setting_title_text);
    }

    /**
     * Runs on the main thread so the label can be updated directly; every command other than 2,
     * including 1, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSpo2SettingEvent(Spo2SettingEvent spo2SettingEvent) {
        if (null == spo2SettingEvent) {
            return;
        }

        switch (spo2SettingEvent.getCommand()) {
            case 2: {
                threshold = spo2SettingEvent.getThreshold();
                binding.tvSoundThreshold.setText(String.valueOf(threshold));
                break;
            }
        }
    }
}
