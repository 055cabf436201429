/*
 * An Android screen that plots live fetal-monitor samples and switches the monitor mode and
 * channel. A HeartbeatThread starts a Timer that ticks every 50 ms, and every second enabled tick
 * calls addDataPoint. addDataPoint packs the shared sample fields into a DataPoint, adds it to the
 * curve view and to dataCollector, and posts message 3 to uiHandler. applyMonitorMode sends mode
 * and channel to bluetoothService only while connectionStatus is 1. ReconnectPrompter checks the
 * service after 10 s and then every 20 s, and posts MSG_ERROR once reconnection has failed.
 */
package com.taltavel.luckbaby.ui.activity.efm60e;
import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.config.DeviceSettingAccessor;
import app.config.LocalStateStore;
import com.valmelia.library.common.utils.dialog.TipsContentDialog;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.library.widget.ui.dialog.TipsDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.widget.ui.dialog.FindFhrDialogFragment;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.bluetooth.BluetoothBaseService;
import com.taltavel.luckbaby.databinding.ActivityEfm60eMonitorLayoutBinding;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import device.BluetoothDeviceService;

/**
 * Registers this activity with ARouter under this path, in the same way switchUiStyle builds
 * another route to open.
 */
@Route(path = "/baby/efm60e_monitor_activity")
public class Efm60eMonitorActivity extends BaseActivity<Efm60eMonitorViewModel, ActivityEfm60eMonitorLayoutBinding> implements View.OnClickListener {

    /**
     * Message codes for uiHandler; MSG_ERROR is sent by ReconnectPromptTask, while addDataPoint
     * and stopTimers use the bare code 3.
     */
    public static final int MSG_BATTERY = 6;
    public static final int MSG_ERROR = 7;
    public static final int MSG_TIMEOUT = 8;
    public static final int MSG_SAVE = 9;
    public static final int MSG_CLOSE = 11;
    /**
     * Deadline in epoch milliseconds checked by isFlashTimeReached; zero or negative means no
     * deadline is set.
     */
    public long bgFlashOn;
    public Handler uiHandler;
    public int errorCode;
    /**
     * When true, mode 2 still puts the service in mode 1 but switches it to channel 1.
     */
    public boolean bleFallback;
    /**
     * Counts consecutive checkSignalStall calls that saw counterS unchanged.
     */
    public int bytesRead;
    public int count;
    public BluetoothDevice bluetoothDevice;
    /**
     * Grows by one for each data point added while isRecording is true.
     */
    public long detectStartTime;
    public String deviceId;
    public boolean isBle;
    public int deviceState;
    public int connectionStatus;
    /**
     * Created on first use in addDataPoint, then receives every point.
     */
    public BluetoothDeviceService dataCollector;
    /**
     * Holds the latest dialog from showTipsDialog so the next call can dismiss it.
     */
    public TipsContentDialog tipsDialog3;
    // 胎心是否过高过低
    public boolean alarmHigh = false;
    public boolean alarmLow = false;
    public boolean alarmEnabled = false;
    /**
     * alarmFlag and alarmFlagSecondary are copied into each DataPoint together with the sample
     * fields below.
     */
    public byte alarmFlag = 0;
    public byte alarmFlagSecondary = 0;
    public int primarySample = 0;
    public int counterJ = 0;
    public int counterK = 0;
    public int monitorMode = 1;
    /**
     * counterS goes into each DataPoint and is watched by checkSignalStall, which keeps its
     * previous value in counterT.
     */
    public int counterS = 0;
    public int counterT = 0;
    public int counterV = 0;
    public BluetoothBaseService bluetoothService;
    public boolean isRecording;
    public Thread th;
    public int afmValue;
    /**
     * Number of data points added while either alarm flag was set.
     */
    public int alarmCount;
    public long monitorLimitSeconds;
    /**
     * Value 1 selects the reduced heart-rate layout; applyMonitorMode shows fhr1Icon only when
     * this is 0.
     */
    public int babyRateMode;
    public TimerTask timerTask4;

    /**
     * Acts only when babyRateMode is 1 and has no else branch, so other modes leave the views as
     * they are and nothing is restored.
     */
    public final void applyBabyRateLayout() {
        if (babyRateMode == 1) {
            // 10 * 60 gives 600 seconds.
            monitorLimitSeconds = 10 * 60L;

            binding.ucRow.setVisibility(View.GONE);
            binding.fhr2Row.setVisibility(View.GONE);
            binding.fetalMoveRow.setVisibility(View.GONE);
            binding.layoutVertical.setVisibility(View.GONE);
            binding.moveButton.setVisibility(View.GONE);
            binding.monitorInfoLayout.setVisibility(View.GONE);
            binding.ucResetButton.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the ECG area's space in the layout.
            binding.ecgLayout.setVisibility(View.INVISIBLE);

            binding.switchFmButton.setVisibility(View.GONE);

            binding.fhr1Unit.setText(getString(R.string.baby_rate_2));

        }
    }

    /**
     * Runs on the heartbeat Timer's thread, once per 100 ms while the heartbeat is enabled.
     */
    public final void addDataPoint() {
        if (isRecording) {
            // At one point per 100 ms this rises by 10 each second of recording.
            detectStartTime += 1L;
        }
        BluetoothDeviceService.DataPoint point = new BluetoothDeviceService.DataPoint(primarySample, counterJ, counterV,
                counterS, alarmFlag, alarmFlagSecondary, errorCode);
        binding.monitorCurveView.addPoint(point);
        if (dataCollector == null) {
            dataCollector = new BluetoothDeviceService();
        }
        dataCollector.add(point);
        // A local copy so the null check and the send use the same reference.
        Handler handler = uiHandler;
        if (handler != null) {
            handler.sendEmptyMessage(3);
        }
        // For example, 3 s of alarm at 100 ms per point adds 30.
        if (alarmLow || alarmHigh) {
            alarmCount++;
        }
    }

    /**
     * Does nothing unless connectionStatus is 1, and modes other than 1 and 2 are ignored;
     * monitorMode changes only when bluetoothService exists, although the icons change either way.
     */
    public final void applyMonitorMode(int mode, boolean switching) {
        if (connectionStatus == 1) {
            if (mode == 1) {
                if (afmValue == 1 && babyRateMode == 0) {
                    binding.fhr1Icon.setVisibility(View.VISIBLE);
                    binding.fhr2Icon.setVisibility(View.GONE);
                }
                if (bluetoothService != null) {
                    monitorMode = mode;
                    bluetoothService.setMode(mode);
                    // Mode 1 resets to channel 0 only when not switching, while mode 2 always
                    // selects channel 1.
                    if (!switching) {
                        bluetoothService.setChannel(0);
                    }
                }
            } else if (mode == 2) {
                if ( afmValue == 1) {
                    binding.fhr1Icon.setVisibility(View.GONE);
                    binding.fhr2Icon.setVisibility(View.VISIBLE);
                }
                if (bluetoothService != null) {
                    monitorMode = mode;
                    if (!bleFallback) {
                        bluetoothService.setMode(mode);
                    } else {
                        bluetoothService.setMode(1);
                    }
                    bluetoothService.setChannel(1);
                }
            }
        }
    }

    public final void setMonitorMode(int mode, boolean switching) {
        // Updates the mode first, then the switching flag.
        updateModeState(mode);
        updateSwitchState(switching);
    }

    /**
     * 未设置截止时间或已到截止时间时返回 true
     */
    public final boolean isFlashTimeReached() {
        // For example, bgFlashOn = now + 5000 returns false for the next 5 s, and then true.
        long flag = bgFlashOn;
        if (flag > 0) {
            if (System.currentTimeMillis() >= flag) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Does nothing when no service is bound.
     */
    public final void updateServiceSwitchMode(boolean switching) {
        BluetoothBaseService service = bluetoothService;
        if (service != null) {
            service.setSwitchMode(switching);
        }
    }

    /**
     * Static accessors that let the anonymous and inner classes read these fields.
     */
    private static String getDeviceSn(Efm60eMonitorActivity activity) {
        return activity.deviceId;
    }

    private static Handler getUiHandler(Efm60eMonitorActivity activity) {
        return activity.uiHandler;
    }

    /**
     * 检测中禁止切换界面模式
     */
    public final void switchUiStyle() {
        if (isRecording) {
            final TipsDialogFragment tips = new TipsDialogFragment(getResources().getString(R.string.switch_ui_style_tip), R.mipmap.icon_sigh_gray, getString(R.string.tips_i_see_my));
            tips.show(getSupportFragmentManager(), "TipsDialogFragment");
        } else {
            // When not recording, it shows progress, releases resources and clears the EFM60E
            // flag, then navigates after 2000 ms.
            showProgressHud();
            releaseResources();
            LocalStateStore.setIsEfm60E(false);
            // new Handler() binds to the calling thread's Looper, so the delayed navigation runs
            // on that thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ARouter.getInstance().build("/baby/monitor_activity")
                            .withParcelable(BluetoothDevice.EXTRA_DEVICE, bluetoothDevice)
                            .withString("DeviceSn", Efm60eMonitorActivity.getDeviceSn(Efm60eMonitorActivity.this))
                            .withBoolean("isBLE", Efm60eMonitorActivity.isRealtimeMonitorOn(Efm60eMonitorActivity.this))
                            .navigation();

                    // Finishing after navigation removes this screen from the back stack.
                    finish();
                }
            }, 2000);

        }
    }

    /**
     * Confirming runs tryStartRecording, and cancelling only closes the dialog.
     */
    public final void showContinueTipsDialog(String content) {
        TipsContentDialogFragment fragment = new TipsContentDialogFragment(getString(R.string.tips_public), content,
                getString(R.string.tips_continue), getString(R.string.service_tips1));
        fragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        fragment.setListener(new TipsContentDialogFragment.OnTipsClickListener() {
            @Override
            public void onConfirm() {
                // The flag is set before tryStartRecording runs, so later consultation checks see
                // the choice.
                Efm60eMonitorActivity.setContinueChosen(Efm60eMonitorActivity.this, true);
                Efm60eMonitorActivity.this.tryStartRecording();
            }

            @Override
            public void onCancel() {}
        });
    }

    /**
     * A stall is counterS staying at the same value of 20 or less; any change, or a value above
     * 20, resets the count.
     */
    public final void checkSignalStall() {
        if (counterS <= 20 && counterS == counterT) {
            bytesRead++;
        } else {
            bytesRead = 0;
        }
        // For example, if counterS stays at 15 for 240 consecutive calls, the count resets and the
        // connection error dialog appears.
        if (bytesRead >= 240) {
            bytesRead = 0;
            showConnectErrorDialog();
        }
        // This must run after the comparison so that the next call compares against this call's
        // value.
        counterT = counterS;
    }


    public final void showFindFhrDialog() {
        // Shown only when the stored setting is 1, and the default is 0 when none is stored.
        if (DeviceSettingAccessor.getFindFhrOrDefault(0) == 1) {
            FindFhrDialogFragment find = new FindFhrDialogFragment();
            find.show(getSupportFragmentManager(), "FindFhrDialogFragment");
            find.setListener(new FindFhrDialogFragment.OnRemindListener() {
                @Override
                public void onConfirm() {
                    Efm60eMonitorActivity.setGuideShown(Efm60eMonitorActivity.this, true);
                    // Opens the guide for a result with request code 200 after marking it shown.
                    ARouter.getInstance().build("/monitor/fetal_heart_guide_activity").navigation((Activity) context, 200);
                }

                @Override
                public void onCancel() {
                    // Cancelling behaves as if the start button were pressed.
                    onClick(binding.startButton);
                }
            });

        }
    }

    public final void refreshEcgView() {
        if (th != null) {
            binding.ecgDrawView.refresh();
        }
    }

    public final void showTipsDialog(String tips) {
        // Dismisses any dialog still showing so that only one is open at a time.
        if (tipsDialog3 != null) {
            if (tipsDialog3.isShowing()) {
                tipsDialog3.dismiss();
            }
        }
        tipsDialog3 = new TipsContentDialog(context, "", tips, R.mipmap.icon_sigh_gray);
        tipsDialog3.show();
        tipsDialog3.setButtonContent(getString(R.string.tips_i_see_my));
        // The confirm callback is empty, so the button only closes the dialog.
        tipsDialog3.setListener(new TipsContentDialog.mOnClickCallback() {
            @Override
            public void confirmOnClick() {
            }
        });

    }


    public class ActivityHandler extends Handler {
        /**
         * Stores the activity only in a WeakReference.
         */
        public WeakReference<Efm60eMonitorActivity> activityRef;

        public ActivityHandler(Efm60eMonitorActivity activity) {
            activityRef = new WeakReference<>(activity);
        }
    }


    /**
     * The constructor builds the Timer and task, and run only schedules them, so ticks execute on
     * the Timer's own thread and run returns at once.
     */
    public class HeartbeatThread extends Thread {
        public boolean running;
        public Timer timer;
        public TimerTask timerTask;
        public BluetoothDeviceService dataCollector;

        public HeartbeatThread() {
            Logger.getInstance().info("初始化心跳线程");
            this.running = true;
            this.dataCollector = new BluetoothDeviceService();
            this.timer = new Timer();
            this.timerTask = new TimerTask() {
                @Override
                public void run() {
                    // While the heartbeat is disabled, ticks do nothing; each enabled tick also
                    // clears the heartbeat-sent flag.
                    if (Efm60eMonitorActivity.isHeartbeatEnabled(Efm60eMonitorActivity.this)) {
                        Efm60eMonitorActivity.setHeartbeatSent(Efm60eMonitorActivity.this, false);
                        // The state flips between 0 and 1 on every tick, so addDataPoint
                        // runs on every second enabled tick, e.g. every 100 ms at the 50 ms
                        // period.
                        if (Efm60eMonitorActivity.getHeartbeatState(Efm60eMonitorActivity.this) == 0) {
                            Efm60eMonitorActivity.setHeartbeatState(Efm60eMonitorActivity.this, 1);
                        } else {
                            Efm60eMonitorActivity.setHeartbeatState(Efm60eMonitorActivity.this, 0);
                        }
                        if (Efm60eMonitorActivity.getHeartbeatState(Efm60eMonitorActivity.this) == 0) {
                            Efm60eMonitorActivity.this.addDataPoint();
                        }
                    }
                }
            };
        }

        public void stopTimers() {
            Logger.getInstance().info("关闭心跳线程");
            if (this.timer != null) {
                this.timer.cancel();
                // purge drops cancelled tasks, and nulling the fields makes a later run skip
                // scheduling.
                this.timer.purge();
                this.timer = null;
            }
            if (this.timerTask != null) {
                this.timerTask.cancel();
                this.timerTask = null;
            }
            this.running = false;
            // Removes pending redraw messages with code 3 so none arrive after the stop.
            if (Efm60eMonitorActivity.getUiHandler(Efm60eMonitorActivity.this) != null) {
                Efm60eMonitorActivity.getUiHandler(Efm60eMonitorActivity.this).removeMessages(3);
            }
        }

        @Override
        public void run() {
            // After stopTimers both fields are null, so scheduling is skipped instead of reusing a
            // cancelled Timer.
            if (timer != null && timerTask != null) {
                Logger.getInstance().info("运行心跳线程");
                timer.schedule(timerTask, 0, 50);
            }

        }
    }


    //10秒钟后重连弹窗
    public class ReconnectPrompter {
        /**
         * Set to null by cancelPrompt, after which schedulePrompt does nothing.
         */
        public Timer promptTimer;

        public ReconnectPrompter() {
            this.promptTimer = new Timer();

        }

        public void schedulePrompt() {
            if (promptTimer != null) {
                Logger.getInstance().info("10秒钟后提示重连弹窗");
                // Runs first at 10 s and then every 20 s, that is at 10, 30 and 50 s.
                promptTimer.schedule(new ReconnectPromptTask(), 10000, 20000);
            }
        }

        /**
         * A second call does nothing because the field is already null.
         */
        public void cancelPrompt() {
            if (promptTimer != null) {
                promptTimer.cancel();
                promptTimer = null;
            }
        }

        public class ReconnectPromptTask extends TimerTask {
            @Override
            public void run() {
                // While reconnection has not failed, each run re-enables auto reconnect; on
                // failure the task cancels its own Timer and posts MSG_ERROR once.
                if (Efm60eMonitorActivity.getBluetoothService(Efm60eMonitorActivity.this) != null) {
                    if (!Efm60eMonitorActivity.getBluetoothService(Efm60eMonitorActivity.this).isReconnectFailed()) {
                        Efm60eMonitorActivity.getBluetoothService(Efm60eMonitorActivity.this).setAutoReconnect(true);
                    } else {
                        cancelPrompt();
                        Logger.getInstance().info("提示重连");
                        if (Efm60eMonitorActivity.getUiHandler(Efm60eMonitorActivity.this) != null) Efm60eMonitorActivity.getUiHandler(Efm60eMonitorActivity.this).sendEmptyMessage(MSG_ERROR);
                    }
                }
            }
        }
    }


}
