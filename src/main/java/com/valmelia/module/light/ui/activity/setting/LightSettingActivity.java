/*
 * Shows and edits a light device's power level through three buttons, and its run time from 30 to
 * 480 minutes in 30-minute steps, while watching the connection. Starting values arrive in the
 * ARouter-injected fields, DeviceStateController callbacks keep them in sync, and each user change
 * is posted to EventBus as a BlueLightEvent command. On disconnect the listener queues messages on
 * LightSettingHandler, which post three reconnect events two seconds apart and then show a failure
 * dialog. Reconnecting cancels these messages and closes the dialogs. Time is held here in
 * minutes, while intent, status and outgoing values are 60 times larger.
 */
package com.valmelia.module.light.ui.activity.setting;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.picker.OptionsPicker;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.library.widget.ui.dialog.TipsDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.light.R;
import com.valmelia.module.light.databinding.ActivityLightSettingLayoutBinding;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.device2.DeviceStateController;

import event.BlueLightEvent;

@Route(path = "/blue/blue_light_treat_setting_activity")
public class LightSettingActivity extends BaseActivity<LightSettingViewModel, ActivityLightSettingLayoutBinding>
        implements View.OnClickListener, OptionsPicker.OnOptionsSelectListener {

    /**
     * Power level 0, 1 or 2, matching the low, medium and high buttons; device status updates also
     * overwrite it.
     */
    @Autowired(name = "State")
    public int lightState = 0;
    /**
     * Arrives 60 times larger and is divided by 60 in loadData; after that it is minutes, e.g.
     * 5400 becomes 90 and is shown as 1 hour 30 minutes.
     */
    @Autowired(name = "Time")
    public int lightTime;
    /**
     * Shown in tvVersion only when not empty.
     */
    @Autowired(name = "value")
    public String lightValue;
    /**
     * Rebuilt each time showTimePicker runs; kept so onOptionsSelect can close it after a valid
     * choice.
     */
    private OptionsPicker timePicker;
    /**
     * Index i of this list means i hours, and the minute list offers 0 or 30, so the picker can
     * express 0 to 510 minutes, of which checkTimeRange accepts only 30 to 480.
     */
    List<String> hourOptions = Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8");
    List<String> minuteOptions = Arrays.asList("0", "30");
    private final int minTimeMinutes = 30;
    /**
     * Assumed true until the device listener reports otherwise; it gates sendLightParams and
     * decides whether a deferred failure dialog is still shown.
     */
    private boolean connected = true;
    private final int maxTimeMinutes = 8 * 60;
    /**
     * Message codes handled by LightSettingHandler.
     */
    private final static int MSG_START_RECONNECT = 1;
    private final static int MSG_RECONNECT_CHECK = 2;
    private final static int MSG_DISMISS_DIALOGS = 3;
    /**
     * Set in init and nulled in onDestroy; the listener callbacks test it so they ignore events
     * after destruction.
     */
    private LightSettingHandler handler;
    private TipsDialogFragment reconnectDialog; // 重连提示弹窗
    private TipsDialogFragment reconnectFailDialog;// 重连失败提示弹窗
    /**
     * Set when the failure dialog was due while fragment state was saved, so onPostResume can show
     * it later.
     */
    private boolean failDialogPending;
    private final int timeStepMinutes = 30;      // 每次调整的分钟数

    @Override
    public String getPageTitle() {
        return getString(R.string.blue_light_light_setting);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_light_setting_layout;
    }

    @Override
    public void init() {
        setKeepLoadingVisible(false);
        handler = new LightSettingHandler(this);
        // Registers the device listener that drives both the reconnect flow and the status sync.
        DeviceStateController.getInstance().setListener(new DeviceStateController.DeviceStateListener() {
            @Override
            public void onConnectionChanged(boolean connected) {
                if (!connected) {
                    if (handler != null) {
                        // Starts the reconnect sequence through the handler, so it runs on the
                        // looper of the thread that ran init.
                        handler.sendEmptyMessage(MSG_START_RECONNECT);
                    }
                } else {
                    LogUtil.e("重连成功关闭Dialog");
                    // 重连成功后清理所有重连消息
                    if (handler != null) {
                        handler.removeMessages(MSG_RECONNECT_CHECK);
                        handler.removeMessages(MSG_START_RECONNECT);

                        // 延迟500ms关闭弹窗
                        handler.sendEmptyMessageDelayed(MSG_DISMISS_DIALOGS, 500);
                    }
                }
                // Read later by the reconnect checks, by onPostResume and by sendLightParams.
                LightSettingActivity.this.connected = connected;
            }

            @Override
            public void onStatusChanged(boolean isConnect, int isHeat, int heatTime, int isLight, int lightPower, int lightTime, int lightTiming, int temperature, int isLamp, int currentSource, int power) {
                if (handler == null) {
                    return;
                }
                // Only changed values touch the UI; updatePowerButtons also writes lightState.
                if (lightState != lightPower) {
                    lightState = lightPower;
                    updatePowerButtons(lightState);
                }
                // Converted to minutes as in loadData; showLightTime(false) updates the label
                // without sending the value back to the device.
                int time = lightTiming / 60;
                if (LightSettingActivity.this.lightTime != time) {
                    LightSettingActivity.this.lightTime = time;
                    showLightTime(false);
                }

            }

            @Override
            public void onHeatAlarm(boolean alarm) {

            }
        });
    }

    @Override
    public void loadData() {
        updatePowerButtons(lightState);
        // Converts the injected value to minutes, e.g. 1800 becomes 30. An out-of-range result,
        // such as 0 when no extra was passed, makes checkTimeRange show a toast and leaves the
        // label as laid out.
        lightTime = lightTime / 60;
        if (checkTimeRange(lightTime)) {
            showLightTime(false);
        }
        if (!TextUtils.isEmpty(lightValue)) {
            binding.tvVersion.setText(lightValue);
        }
    }

    @Override
    public void setupViews() {
        binding.tvLow.setOnClickListener(this);
        binding.tvMedium.setOnClickListener(this);
        binding.tvHigh.setOnClickListener(this);
        binding.tvMinus.setOnClickListener(this);
        binding.tvAdd.setOnClickListener(this);
        binding.tvTime.setOnClickListener(this);
        binding.tvTimeTest.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Power buttons change the highlight at once and send command 86 without waiting for a
        // reply; the time controls only send when the new value passes checkTimeRange.
        if (v.getId() == R.id.tvLow) {
            updatePowerButtons(0);
            sendLightPower(0);
        } else if (v.getId() == R.id.tvMedium) {
            updatePowerButtons(1);
            sendLightPower(1);
        } else if (v.getId() == R.id.tvHigh) {
            updatePowerButtons(2);
            sendLightPower(2);
        } else if (v.getId() == R.id.tvMinus) {
            adjustTime(false);
        } else if (v.getId() == R.id.tvAdd) {
            adjustTime(true);
        } else if (v.getId() == R.id.tvTime) {
            showTimePicker();
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Shows a failure dialog that showReconnectFailDialog deferred, but only if the link is
        // still down once the activity has resumed.
        if (failDialogPending) {
            failDialogPending = false;
            if (!connected) {
                showReconnectFailDialog();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops queued reconnect checks so none reach a destroyed activity; nulling the field
            // also makes the device listener callbacks return early.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Static, with a weak reference, so queued delayed messages do not keep the activity alive;
     * messages that arrive after it is collected are ignored.
     */
    public static class LightSettingHandler extends Handler {
        private final WeakReference<LightSettingActivity> activityRef;

        public LightSettingHandler(LightSettingActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            LightSettingActivity activity = activityRef.get();
            if (activity == null) return;

            switch (msg.what) {
                case MSG_START_RECONNECT:
                    activity.startReconnecting();
                    break;
                case MSG_RECONNECT_CHECK:
                    activity.sendDisconnectEvent();
                    // arg1 is the check's index from startReconnecting, so only the third check,
                    // at about 4 seconds, can show the failure dialog, and only if no reconnect
                    // was reported.
                    if (msg.arg1 >= 2 && !activity.connected) {
                        activity.showReconnectFailDialog();
                    }
                    break;
                case MSG_DISMISS_DIALOGS:
                    activity.dismissDialogs();
                    break;
            }
        }
    }

    private void startReconnecting() {
        // 启动各定时任务
        if (handler != null) {
            // Queues checks with arg1 0, 1 and 2 at 0, 2000 and 4000 ms; each one posts a
            // disconnect event, so a single drop triggers three reconnect requests.
            for (int i = 0; i < 3; i++) {
                Message msg = Message.obtain();
                msg.what = MSG_RECONNECT_CHECK;
                msg.arg1 = i;
                handler.sendMessageDelayed(msg, 2000 * i);
            }
        }
        // The check queued at 0 ms still runs only after this method returns, so the dialog is
        // shown before any reconnect event is posted.
        showReconnectDialog(getString(R.string.blue_light_reconnect_ing_tip));
    }

    private void dismissDialogs() {
        if (reconnectDialog != null && reconnectDialog.isVisible()) {
            reconnectDialog.dismiss();
        }
        if (reconnectFailDialog != null && reconnectFailDialog.isVisible()) {
            reconnectFailDialog.dismiss();
        }
    }

    private void sendDisconnectEvent() {
        LogUtil.e("断线重连>>>");
        BlueLightEvent event = new BlueLightEvent();
        // Type 3 marks the event posted on each reconnect check.
        event.setType(3);
        EventBus.getDefault().post(event);
    }

    /**
     * 显示重连提示弹窗
     */
    private void showReconnectDialog(String message) {
        // Activity正在关闭时不显示弹窗
        if (isFinishing()) {
            return;
        }

        // 如果已经显示，不重复显示
        if (reconnectDialog != null && reconnectDialog.isVisible()) {
            return;
        }

        if (reconnectDialog == null || !reconnectDialog.isVisible()) {
            // Its only button finishes the activity with RESULT_OK, so the user can leave while
            // reconnection is in progress.
            reconnectDialog = new TipsDialogFragment(message, R.mipmap.icon_sigh_gray, getString(R.string.back));
            reconnectDialog.show(getSupportFragmentManager(), "reconnectDialog");
            reconnectDialog.setListener(new TipsDialogFragment.DialogButtonListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    LightSettingActivity.this.setResult(RESULT_OK);
                    LightSettingActivity.this.finish();
                }
            });
        }
    }

    /**
     * 显示重连失败弹窗
     */
    private void showReconnectFailDialog() {
        // Activity正在关闭时不显示弹窗
        if (isFinishing()) {
            return;
        }
        // Showing a fragment after state is saved throws, so the dialog is deferred to
        // onPostResume through failDialogPending.
        if (getSupportFragmentManager().isStateSaved()) {
            failDialogPending = true;
            return;
        }
        // Replaces the in-progress dialog instead of stacking on top of it.
        if (reconnectDialog != null && reconnectDialog.isVisible()) {
            reconnectDialog.dismiss();
        }
        // 如果已经显示，不重复显示
        if (reconnectFailDialog != null && reconnectFailDialog.isVisible()) {
            return;
        }

        reconnectFailDialog = new TipsDialogFragment(getResources().getString(R.string.blue_light_reconnect_fail_tip), R.mipmap.icon_sigh_gray, getString(R.string.back));
        reconnectFailDialog.show(getSupportFragmentManager(), "reconnectFailDialog");
        reconnectFailDialog.setListener(new TipsDialogFragment.DialogButtonListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                LightSettingActivity.this.setResult(RESULT_OK);
                LightSettingActivity.this.finish();
            }
        });
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        if (hourOptions == null || minuteOptions == null) return;
        // Indices map to list values, e.g. options1 1 and options2 1 give 1*60+30 = 90 minutes. A
        // choice of 0 hours 0 minutes or 8 hours 30 minutes fails checkTimeRange, which shows a
        // toast and leaves the picker open.
        if (options1 < hourOptions.size() && options2 < minuteOptions.size()) {
            int hours = Integer.parseInt(hourOptions.get(options1));
            int minutes = Integer.parseInt(minuteOptions.get(options2));
            int totalTime = hours * 60 + minutes;
            if (checkTimeRange(totalTime)) {
                this.lightTime = totalTime;
                showLightTime(true);
                if (timePicker != null && timePicker.isShowing()) {
                    timePicker.dismiss();
                }
            }
        }
    }

    // 更新电源按钮状态
    public void updatePowerButtons(int power) {
        // Resets all three buttons to the unselected style, then highlights the one for power; a
        // value outside 0 to 2 leaves none highlighted but is still stored.
        lightState = power;
        binding.tvLow.setTextColor(getResources().getColor(R.color.color_999999));
        binding.tvMedium.setTextColor(getResources().getColor(R.color.color_999999));
        binding.tvHigh.setTextColor(getResources().getColor(R.color.color_999999));
        binding.tvLow.setBackgroundResource(R.drawable.shape_round_f8f8f8_4_bg);
        binding.tvMedium.setBackgroundResource(R.drawable.shape_round_f8f8f8_4_bg);
        binding.tvHigh.setBackgroundResource(R.drawable.shape_round_f8f8f8_4_bg);
        switch (power) {
            case 0:
                binding.tvLow.setTextColor(getResources().getColor(R.color.white));
                binding.tvLow.setBackgroundResource(R.drawable.shape_app_style_btn_4_bg);
                break;
            case 1:
                binding.tvMedium.setTextColor(getResources().getColor(R.color.white));
                binding.tvMedium.setBackgroundResource(R.drawable.shape_app_style_btn_4_bg);
                break;
            case 2:
                binding.tvHigh.setTextColor(getResources().getColor(R.color.white));
                binding.tvHigh.setBackgroundResource(R.drawable.shape_app_style_btn_4_bg);
                break;
        }
    }

    private void adjustTime(boolean increase) {
        // Steps by 30 minutes only when the result stays in range, e.g. at 480 an increase to 510
        // is refused with a toast and nothing is sent.
        if (increase && checkTimeRange(lightTime + timeStepMinutes)) {
            lightTime += timeStepMinutes;
            showLightTime(true);
        } else if (!increase && checkTimeRange(lightTime - timeStepMinutes)) {
            lightTime -= timeStepMinutes;
            showLightTime(true);
        }
    }

    private boolean checkTimeRange(int newTime) {
        // Both bounds are inclusive, so 30 and 480 pass; every rejection also shows a toast,
        // including the call made from loadData.
        if (newTime > maxTimeMinutes || newTime < minTimeMinutes) {
            ToastUtils.showSafeToast(getString(R.string.blue_light_light_time_select_range));
            return false;
        }
        return true;
    }

    /**
     * 发送光强参数
     */
    private void sendLightParams() {
        // Command 83 is sent only while connected; the progress indicator shown here is closed by
        // setBlueLight when a command 33 event arrives.
        if (!connected) {
            ToastUtils.showSafeToast(getString(R.string.exception_exit));
            return;
        }
        LogUtil.e("光强参数更新>>>");
        showProgressHud();
        BlueLightEvent event = new BlueLightEvent();
        event.setCommand(83);
        EventBus.getDefault().post(event);
    }

    private void showTimePicker() {
        // 计算小时和分钟索引
        int hours = lightTime / 60;
        // Converts minutes into picker indices, e.g. 150 gives hour index 2 and minute index 1
        // ("30"), and 30 gives 0 and 1.
        int minutes = (lightTime == 30) ? 1 : (lightTime % 60) / 30;
        // A new picker is built on every call, with this activity as its selection listener.
        timePicker = new OptionsPicker.OptionsPickerBuilder(context, this)
                .setTitleText(getResources().getString(R.string.blue_light_light_time_select))
                .setCancelText(getResources().getString(R.string.cancel_text))
                .setTitleColor(getResources().getColor(R.color.app_FF85A8))
                .setCancelColor(getResources().getColor(R.color.color_999999))
                .setLabels(getString(R.string.unit_hour), getString(R.string.unit_minute), "")
                .setCyclic(false)
                .build();
        timePicker.setPicker(hourOptions, minuteOptions, null);
        timePicker.setSelectOptions(hours, minutes);
        timePicker.show();
    }

    private void sendLightTime() {
        // Multiplies by 60, the reverse of the division in loadData and onStatusChanged, e.g. 90
        // minutes is sent as 5400 with command 87.
        int time = lightTime * 60;
        LogUtil.e("设置光疗时间：" + time);
        BlueLightEvent event = new BlueLightEvent();
        event.setCommand(87);
        event.setTime(time);
        EventBus.getDefault().post(event);
    }

    private void sendLightPower(int power) {
        BlueLightEvent event = new BlueLightEvent();
        // Command 86 carries the power level 0, 1 or 2.
        event.setCommand(86);
        event.setPower(power);
        EventBus.getDefault().post(event);
    }

    private void showLightTime(boolean send) {
        // Formats minutes as hours plus remaining minutes, e.g. 90 shows 1 hour 30 minutes. Only
        // user changes pass send as true, so device-driven updates are not echoed back.
        binding.tvTime.setText(lightTime / 60 + getString(R.string.unit_hour) + lightTime % 60 + getString(R.string.unit_minute));
        if (send) {
            sendLightTime();
        }
    }

    private void showUpdateFailDialog() {
        TipsContentDialogFragment tipsDialogFragment = new TipsContentDialogFragment(getString(R.string.tips_public),
                getString(R.string.blue_light_power_param_update_fail), getString(R.string.blue_light_power_param_update_retry), getString(R.string.cancel_text));
        tipsDialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        // The confirm button retries by calling sendLightParams again.
        tipsDialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                sendLightParams();
            }
        });
    }

    private void showUpdateSuccessDialog() {
        dismissProgressHud();
        TipsDialogFragment tipsDialogFragment = new TipsDialogFragment(getString(R.string.blue_light_power_param_update_success),
                R.mipmap.icon_sigh_gray, getString(R.string.close_text));
        tipsDialogFragment.show(getSupportFragmentManager(), "TipsDialogFragment");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBlueLight(BlueLightEvent event) {
        if (event == null) {
            return;
        }
        // Only command 33 events are handled, and each closes the progress indicator that
        // sendLightParams opened; status 0, 1 and 2 then choose showUpdateNotTipDialog,
        // showUpdateSuccessDialog and showUpdateFailDialog, and any other status shows nothing.
        if (event.getCommand() == 33) {
            dismissProgressHud();
            if (event.getStatus() == 0) {
                showUpdateNotTipDialog();
            } else if (event.getStatus() == 1) {
                dismissProgressHud();
                showUpdateSuccessDialog();
            } else if (event.getStatus() == 2) {
                showUpdateFailDialog();
            }
        }
    }

    private void showUpdateNotTipDialog() {
        // An information-only dialog with a close button, using the same fragment tag as the
        // success dialog.
        TipsDialogFragment tipsDialogFragment = new TipsDialogFragment(getString(R.string.blue_light_power_param_update_not_tip),
                R.mipmap.icon_sigh_gray, getString(R.string.close_text));
        tipsDialogFragment.show(getSupportFragmentManager(), "TipsDialogFragment");
    }

}
