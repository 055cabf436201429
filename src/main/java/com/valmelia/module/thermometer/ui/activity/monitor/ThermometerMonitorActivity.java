/*
 * Runs the live monitoring screen for a Bluetooth thermometer, holding temperatures as ints in
 * hundredths of a degree Celsius (3730 is 37.30 °C). init binds BLEBluetoothService, and once it
 * is bound the activity connects to the intent's device; the service listener turns each callback
 * into a Message for MonitorHandler, which tracks the link and starts a one-second Rx timer on the
 * first reading. Each tick refreshes the value and maximum, feeds the chart, TempMonitorManager
 * and any active ThermometerRecorder, and runs the stability and alarm checks. Settings come from
 * ThermometerLocalStateStore in init and from SettingEvent afterwards, and finish releases the
 * receiver, binding, pending messages and shared monitor state.
 */
package com.valmelia.module.thermometer.ui.activity.monitor;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.monitor3.TempMonitorManager;
import app.monitor3.ThermometerRecorder;
import app.monitor3.TempDataUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.utils.dialog.TipsContentDialog;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.common.utils.utils.layout.LayoutUtils;
import com.valmelia.library.common.widget.progress.SVProgressHUD;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.base.dialog.TipsContentDialogFragment;
import com.valmelia.module.thermometer.R;
import com.valmelia.module.thermometer.databinding.ActivityThermometerMonitorLayoutBinding;
import com.valmelia.module.thermometer.model.bean.TempBaseBean;
import com.valmelia.module.thermometer.model.event.RecordEvent;
import com.valmelia.module.thermometer.model.event.SettingEvent;
import com.valmelia.module.thermometer.service.BLEBluetoothService;
import com.valmelia.module.thermometer.ui.dialog.ActiveRemindDialog;
import com.valmelia.module.thermometer.ui.dialog.AlarmDialog;
import com.valmelia.module.thermometer.ui.dialog.StabilityTemperatureDialog;
import com.valmelia.module.thermometer.ui.dialog.ThermometerHelpDialogFragment;

import app.config.ThermometerLocalStateStore;
import app.config.UserManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import image.ImageLoader;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;

import app.device.popup.BabyMenuPopup;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import events.AlarmSwitchEvent;
import event.CareRecordListEvent;
import io.reactivex.functions.Consumer;

/**
 * 体温计实时监测
 */
@Route(path = "/thermometer/monitor_activity")
public class ThermometerMonitorActivity extends BaseActivity<ThermometerMonitorViewModel, ActivityThermometerMonitorLayoutBinding> implements View.OnClickListener {
    /**
     * Set while the landscape screen is open; alarms and tips then go through TempMonitorManager instead
     * of local dialogs. Cleared in onResume.
     */
    public boolean horizontalOpened;

    /**
     * Watches the phone's own battery. With its tip switched on, shows the low-battery tip once each
     * time the level drops to 20% or below; rising above 20% re-arms it.
     */
    public class BatteryReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
                int level = intent.getExtras().getInt("level");
                int scale = intent.getExtras().getInt("scale");
                // Integer percentage of the phone battery: level 45 on a scale of 50 gives 45 *
                // 100 / 50 = 90; multiplying before dividing keeps small levels from truncating to
                // 0.
                phoneBattery = level * 100 / scale;
                LogUtil.e("监控手机电量：" + phoneBattery);
                if (phoneBattery <= 20) {
                    // vibrateEnabled is the switch loaded from updateOffPhoneLow and
                    // isOffPhoneLow. showTipDialog also forwards the tip to TempMonitorManager, so
                    // the landscape screen receives it too.
                    if (vibrateEnabled && !batteryLowShown) {
                        showTipDialog(getString(R.string.thermometer_monitor_mobile_battery_low), R.mipmap.icon_electric_power);
                        batteryLowShown = true;
                    }
                } else {
                    batteryLowShown = false;
                }
            }
        }
    }

    /**
     * Selected baby. The injector fills it from the "UserInfo" extra, showBabyInfo replaces it,
     * and it is sent back as "Model" on exit. While it is null, alarm text is empty and new
     * records carry no baby id.
     */
    @Autowired(name = "UserInfo")
    public BabyInfoBean user;
    /**
     * Account read from UserManager in init; only its id is used, as the user id of a new record.
     */
    public UserInfoBean userInfo;
    /**
     * Set when the service binding completes and cleared if the service goes away, so each use
     * checks for null first.
     */
    public BLEBluetoothService bleService;
    /**
     * Link state as the screen shows it. Only setConnectionState changes it, and that method
     * compares against it to detect a real flip; bleConnected tracks the raw service messages
     * separately.
     */
    public boolean connected;
    /**
     * Message codes for MonitorHandler. The service listener posts 1 to 4, setConnectionState also
     * posts 2 after a delay, and checkAlarm posts 5 and 6.
     */
    public static final int MSG_CONNECTED = 1;
    public static final int MSG_DISCONNECTED = 2;
    public static final int MSG_TEMPERATURE = 3;
    public static final int MSG_POWER = 4;
    public static final int MSG_UPDATE_DISPLAY = 5;
    public static final int MSG_DISMISS_ALARM = 6;
    /**
     * Ticks since the last device-low-battery check. Starting at 60 makes the first tick with
     * batteryPower 0 check at once (61 >= 60); after that the check runs once every 60 such ticks.
     */
    public int tickCounter = 60;
    public BabyMenuPopup userPopup;
    public TipsContentDialog tipsDialog;
    public boolean recording;
    /**
     * Timer ticks, one per second. It drives the record timer label, chart sampling and
     * checkStability, and only startRecording resets it to 0.
     */
    public long elapsedSeconds;
    public boolean batteryLowShown;
    public int phoneBattery;
    /**
     * Last device battery level from onPower, expected 0 to 4. The start value 100 keeps the
     * zero-level checks off until the device reports.
     */
    public int batteryPower = 100;
    public BatteryReceiver batteryReceiver;
    public final int initialPower = 100;
    public Disposable timerDisposable;
    /**
     * Becomes true once stabilization is confirmed or skipped; until then the timer does not run
     * checkAlarm.
     */
    public boolean steadyComplete;
    public AlarmDialog alarmDialog;
    public ThermometerRecorder recordHelper;
    public StabilityTemperatureDialog stabilityDialog;
    public ActiveRemindDialog activeRemindDialog;
    public boolean lowBatteryTip;
    public boolean lowTempAlarm;
    public boolean vibrateEnabled;
    public boolean lowLevelAlarm;
    public boolean highLevelAlarm;
    /**
     * Alarm thresholds in hundredths of °C (defaults 35.00, 37.30, 38.00, 39.00). They are
     * replaced from ThermometerLocalStateStore in init and from each SettingEvent. checkAlarm
     * compares the reading to them but reports the fixed levels 3500, 3730, 3800 and 3900.
     */
    public int thresholdLow = 3500;
    public int thresholdMid = 3730;
    public int thresholdHigh = 3800;
    public int thresholdMax = 3900;
    public int interval;
    public String unitLabel;
    /**
     * 0 shows Celsius and any other value Fahrenheit; stored readings stay in Celsius either way.
     */
    public int unitMode;
    /**
     * True from the moment an alarm is raised until the alarm dialog reports it stopped or an
     * AlarmSwitchEvent changes it. While true, a reading back in the normal band makes checkAlarm
     * ask the handler to close the dialog.
     */
    public boolean alarmPending;
    /**
     * Consecutive checkAlarm ticks spent at the current alarmLevel; a change of level restarts it.
     */
    public int alarmDuration;
    /**
     * Repeat period for an ongoing alarm in ticks, which are seconds: the stored minutes times 60,
     * so the default 5 gives 300.
     */
    public int alarmTimeSeconds;
    /**
     * Largest change, in hundredths of °C, for which a reading still counts as steady;
     * setToleranceLevel sets it.
     */
    public int tolerance;
    /**
     * Wall-clock time of the last connect or disconnect message. syncRecording uses it either as
     * the event time or as the new chart start.
     */
    public long stateChangeTime;
    public BluetoothDevice device;
    /**
     * A chart point is added on the first tick and on every fourth tick after it, and the same
     * value is stored on each record bean.
     */
    public final int sampleRate = 4;
    public boolean receiverRegistered = false;
    /**
     * True between MSG_CONNECTED and MSG_DISCONNECTED; startRecording uses it to log the current
     * connection right away.
     */
    public boolean bleConnected;
    public boolean alarmSuppressed;
    public boolean serviceBound;
    /**
     * 0 while the reading is in the normal band, otherwise one of 3500, 3730, 3800 or 3900.
     */
    public int alarmLevel;//报警档位
    public boolean lowLevelAlarm35;
    public boolean highLevelAlarm37;
    /**
     * Created along with the activity, so it uses the looper of the thread that creates it;
     * listener callbacks reach the screen only through this handler.
     */
    public MonitorHandler handler = new MonitorHandler(this);
    public int temperature = 0;
    public int lastTemperature = 0;
    /**
     * Consecutive ticks that stayed within tolerance of lastTemperature; 30 of them confirm
     * stabilization.
     */
    public int stableCount = 0;
    public boolean stabilityTriggered = false;
    /**
     * Number of samples gathered in the current five-sample window of checkStability.
     */
    public int alarmCount;//用于监测稳定性相关参数
    /**
     * Highest and lowest reading in the checkStability window; 0 means no sample has been taken
     * yet.
     */
    public int maxRecentTemp;
    public int minRecentTemp;
    public SoundPool soundPool = null;
    /**
     * Sound ids by key; after initSoundPool, key 0 holds R.raw.td.
     */
    public HashMap<Integer, Integer> soundIds = new HashMap();
    /**
     * Highest reading so far, in Celsius hundredths; stopRecording clears it to 0.
     */
    public int maxTemperature = 0;
    /**
     * Holds only a weak reference to the activity, so queued messages do not keep a finished
     * screen alive. Every device event and alarm request is applied on the handler's thread.
     */
    public static class MonitorHandler extends Handler {
        public WeakReference<ThermometerMonitorActivity> ref;

        public MonitorHandler(ThermometerMonitorActivity activity) {
            ref = new WeakReference<>(activity);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // A message that arrives after the activity has been collected is dropped.
            ThermometerMonitorActivity activity = ref.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case MSG_CONNECTED://设备连接成功
                    activity.bleConnected = true;
                    // The time is taken before syncRecording, which logs it as the connect event
                    // or uses it as the new chart start.
                    activity.stateChangeTime = System.currentTimeMillis();
                    activity.syncRecording(true);
                    break;
                case MSG_DISCONNECTED://设备断开连接
                    activity.bleConnected = false;
                    activity.stateChangeTime = System.currentTimeMillis();
                    // handleDisconnect calls setConnectionState(false), which posts another
                    // MSG_DISCONNECTED 5 s later. This case therefore repeats every 5 s until the
                    // next reading makes startTimer call setConnectionState(true), which removes
                    // the pending message.
                    activity.handleDisconnect();
                    activity.dismissProgressHud();
                    activity.syncRecording(false);
                    break;
                case MSG_TEMPERATURE: // 温度更新
                    activity.temperature = msg.getData().getInt("temperature");
                    // The timer is absent or disposed at the start and after resetMonitor, so the
                    // first reading after either starts it and hides the connecting HUD. Later
                    // readings only update temperature for the next tick.
                    if (activity.timerDisposable == null || activity.timerDisposable.isDisposed()) {
                        activity.startTimer();
                        activity.dismissProgressHud();
                    }
                    break;
                case MSG_POWER://设备电量

                    if (msg.getData() != null) {
                        // A level from 0 to 4 selects the battery icon; level 0 also turns on the
                        // periodic device-low-battery check in the timer.
                        int devicePower = msg.getData().getInt("devicePower");
                        activity.updateBatteryIcon(devicePower);
                    }
                    break;
                case MSG_UPDATE_DISPLAY:
                    // Posted by checkAlarm; opens the alarm, or plays it again, for the current
                    // alarmLevel.
                    activity.openAlarmDialog();
                    break;
                case MSG_DISMISS_ALARM:
                    activity.closeAlarmDialog();
                    break;
                default:
                    break;
            }
        }
    }

    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // Registers the listener before connecting so the first state and temperature
            // callbacks reach it, then connects to the device that init read from the intent.
            bleService = ((BLEBluetoothService.LocalBinder) binder).getService();
            bleService.setListener(bleListener);
            connectDevice(device);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            bleService = null;
        }
    };

    public BLEBluetoothService.ThermometerListener bleListener = new BLEBluetoothService.ThermometerListener() {
        @Override
        public void onConnectionState(String status) {
            // The service reports "0" for connected and "-1" for disconnected; null or any other
            // string is ignored.
            if (status != null) {
                if (status.equals("0")) {
                    handler.sendEmptyMessage(MSG_CONNECTED);
                } else if (status.equals("-1")) {
                    handler.sendEmptyMessage(MSG_DISCONNECTED);
                }
            }
        }

        @Override
        public void onTemperature(int temp) {
            // Each reading travels in its own Message with a Bundle, so the handler applies the
            // value on its own thread and the listener touches no views.
            Message msg = Message.obtain();
            Bundle bundle = new Bundle();
            bundle.clear();
            bundle.putInt("temperature", temp);
            msg.setData(bundle);
            msg.what = MSG_TEMPERATURE;
            handler.sendMessage(msg);
        }

        public void onPower(int power) {
            Message msg = Message.obtain();
            Bundle bundle = new Bundle();
            bundle.clear();
            bundle.putInt("devicePower", power);
            msg.setData(bundle);
            msg.what = MSG_POWER;
            handler.sendMessage(msg);
        }

        @Override
        public void onTimeReport(int hour, int minute, int second) {
        }

        @Override
        public void onVersion(String version, String lsVersion) {
        }
    };

    /**
     * Plays up to 10 streams on the alarm stream. load returns an id straight away while the sound
     * loads in the background, and that id is kept under key 0.
     */
    public final void initSoundPool() {
        soundPool = new SoundPool(10, AudioManager.STREAM_ALARM, 5);
        soundIds.put(0, soundPool.load(context, R.raw.td, 1));

    }

    /**
     * Marks the link connected first, even when a timer already exists, and then starts at most
     * one interval subscription.
     */
    public final void startTimer() {

        setConnectionState(true);
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            return;
        }
        // Ticks from time 0 every second on the io scheduler and are observed on the main thread,
        // so the body may update views.
        timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Incremented first, so the first tick sees 1; ticks 1, 4, 8, 12 and so on then
                // add a chart point.
                elapsedSeconds++;
                updateTemperatureView();
                if (elapsedSeconds == 1 || elapsedSeconds % sampleRate == 0) {
                    updateChartData();
                }
                // Both stability checks run after the display update, so they see this tick's
                // temperature. checkTempStability may set steadyComplete, which the alarm check at
                // the end of the same tick reads.
                checkTempStability();
                checkStability();
                if (recording) {
                    binding.tvTime.setText(DateUtils.getTimer(elapsedSeconds));
                }

                // While the device reports level 0, tickCounter limits the device-low-battery tip
                // to once per 60 ticks.
                if (batteryPower == 0) {
                    tickCounter++;
                    if (tickCounter >= 60) {
                        checkLowBattery();
                        tickCounter = 0;
                    }
                }
                // 等待温度稳定
                if (stabilityDialog == null) {
                    openStabilityDialog();
                } else if (stabilityDialog.isVisible()) {
                    stabilityDialog.setValue(binding.tvValue.getText().toString());
                }
                // 温度稳定后判断报警
                if (steadyComplete && temperature >= 3000) {
                    checkAlarm();
                }
            }
        });
    }

    /**
     * Feeds the same reading to the chart and to TempMonitorManager, keeping the landscape copy in
     * step, and stores it in the recorder only while recording.
     */
    public final void updateChartData() {
        binding.thermometerView.addValue(temperature);
        TempMonitorManager.getInstance().addValue(temperature);
        LogUtil.e("values tv>>>" + binding.thermometerView.getValues().size());
        LogUtil.e("values manage>>>" + TempMonitorManager.getInstance().getValues().size());
        if (recording && recordHelper != null) {
            recordHelper.addTemperatureData(temperature);
        }
    }

    public void unregisterBatteryReceiver() {
        // Unregisters the receiver only if registerBatteryReceiver created and registered it.
        if (batteryReceiver != null && receiverRegistered) {
            unregisterReceiver(batteryReceiver);
        }
    }

    /**
     * Anchors on lastTemperature and counts ticks that stay within tolerance of it. With tolerance
     * 10 and lastTemperature 3650, a reading of 3655 adds 1, while 3670 (off by 20) moves the
     * anchor to 3670 and restarts the count. The first reading in range moves the anchor off 0.
     */
    public final void checkTempStability() {
        int temp = temperature;
        if (temp > 3400 && temp < 4200) {//温度范围在34-42内
            if (Math.abs(temp - lastTemperature) <= tolerance) {
                stableCount++;
            }
            // A reading equal to the anchor has a difference of 0 and was already counted above,
            // so the anchor moves only on a jump beyond tolerance.
            if (lastTemperature != temperature && Math.abs(temp - lastTemperature) > tolerance) {
                lastTemperature = temperature;
                stableCount = 0;
                stabilityTriggered = isAlarmSuppressed();
            }
            if (stableCount >= 30) {
                // stabilityTriggered makes the confirmation fire once per steady run even though
                // stableCount keeps climbing past 30.
                if (!stabilityTriggered) {
                    stabilityTriggered = dismissStabilityAndSkip();
                }
            }
        } else {
            // Outside 34.00 to 42.00 °C (both ends excluded) the anchor and count reset, so
            // stabilization has to restart once the reading is back in range.
            lastTemperature = 0;
            stableCount = 0;
            stabilityTriggered = isAlarmSuppressed();
        }
    }

    /**
     * Maps the reading to a level, checking the low band first and then the high bands from the
     * top down, so 3950 becomes 3900 rather than 3730; it counts ticks at that level. With default
     * thresholds, 3800 selects 3800, while 3700 is normal: it resets level and count and closes an
     * open alarm through MSG_DISMISS_ALARM.
     */
    public final void checkAlarm() {
        int threshold;
        if (temperature <= thresholdLow) {
            threshold = 3500;
            if (alarmLevel != threshold) {
                alarmLevel = threshold;
                alarmDuration = 0;
            }
            alarmDuration++;
        } else if (temperature >= thresholdMax) {
            threshold = 3900;
            if (alarmLevel != threshold) {
                alarmLevel = threshold;
                alarmDuration = 0;
            }
            alarmDuration++;
        } else if (temperature >= thresholdHigh) {
            threshold = 3800;
            if (alarmLevel != threshold) {
                alarmLevel = threshold;
                alarmDuration = 0;
            }
            alarmDuration++;
        } else if (temperature >= thresholdMid) {
            threshold = 3730;
            if (alarmLevel != threshold) {
                alarmLevel = threshold;
                alarmDuration = 0;
            }
            alarmDuration++;
        } else {
            alarmLevel = 0;
            alarmDuration = 0;
            if (alarmPending) {
                handler.sendEmptyMessage(MSG_DISMISS_ALARM);
            }
        }
        // Every non-zero level passes this test. An alarm fires on the first tick at a level and
        // again when the count reaches alarmTimeSeconds, at which point the count goes back to 0.
        if (alarmLevel >= 3730 || alarmLevel == 3500) {
            if (alarmDuration >= alarmTimeSeconds || alarmDuration == 1) {
                if (alarmDuration >= alarmTimeSeconds) {
                    alarmDuration = 0;
                }
                LogUtil.e("alarmLv：" + alarmLevel + "   alarmTime：" + alarmDuration);
                // A set flag silences its levels: lowLevelAlarm covers 3500 and highLevelAlarm the
                // three high levels. Both flags are true when the stored on/off value is 0.
                if (alarmLevel == 3500 && lowLevelAlarm) {
                    return;
                }
                if (alarmLevel == 3900 && highLevelAlarm) {
                    return;
                }
                if (alarmLevel == 3800 && highLevelAlarm) {
                    return;
                }
                if (alarmLevel == 3730 && highLevelAlarm) {
                    return;
                }
                handler.sendEmptyMessage(MSG_UPDATE_DISPLAY);
            }
        }
    }

    /**
     * Opens the waiting dialog. Its skip button asks for confirmation through
     * showStabilitySkipTip, and its back button leaves at once through exitWithResult.
     */
    public final void openStabilityDialog() {
        stabilityDialog = new StabilityTemperatureDialog();
        stabilityDialog.show(getSupportFragmentManager(), "StabilityTemperatureDialog");
        stabilityDialog.setListener(new StabilityTemperatureDialog.DialogListener() {
            @Override
            public void onSkip() {
                showStabilitySkipTip();
            }

            @Override
            public void onBack() {
                exitWithResult();
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * Returns true in every case so the caller marks stabilization as handled even when the dialog
     * was not showing. It sets steadyComplete, so alarms are checked from the next tick.
     */
    public final boolean dismissStabilityAndSkip() {
        steadyComplete = true;
        // The start-record tip appears only when the waiting dialog was on screen to be closed.
        if (stabilityDialog != null && stabilityDialog.isVisible()) {
            stabilityDialog.dismiss();
            showStartRecordTip();
        }
        return true;
    }

    /**
     * Unlike dismissStabilityAndSkip, it shows the start-record tip even when the waiting dialog
     * is not visible.
     */
    public final void finishStability() {
        steadyComplete = true;
        if (stabilityDialog != null && stabilityDialog.isAdded() && stabilityDialog.isVisible()) {
            stabilityDialog.dismiss();
        }
        showStartRecordTip();
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Screen height includes the navigation bar. Below 2000 px the dial, text and buttons shrink,
     * the button rows turn horizontal and the tip title is hidden; larger screens keep the layout
     * file's sizes.
     */
    public final void adjustLayoutForScreen() {
        int scrWidth = DisplayUtil.getScreenWidth();
        int scrHeight = DisplayUtil.getScreenHeight() + DisplayUtil.getNavigationBarHeight();
        if (scrHeight < 2000) {
            LayoutUtils.setImageViewSize(binding.ivMonitorBg, DisplayUtil.dp2px(180), DisplayUtil.dp2px(180));
            binding.tvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_20));
            binding.tvUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_12));
            binding.tvMaxTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_12));
            binding.tvMax.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_12));
            binding.tvMaxUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_12));
            LayoutUtils.setImageViewSize(binding.ivAlarm, DisplayUtil.dp2px(38), DisplayUtil.dp2px(38));
            LayoutUtils.setImageViewSize(binding.ivShare, DisplayUtil.dp2px(38), DisplayUtil.dp2px(38));
            LayoutUtils.setImageViewSize(binding.ivCareRecord, DisplayUtil.dp2px(38), DisplayUtil.dp2px(38));
            LayoutUtils.setImageViewSize(binding.ivMonitorRecord, DisplayUtil.dp2px(38), DisplayUtil.dp2px(38));
            binding.llAlarm.setOrientation(LinearLayout.HORIZONTAL);
            binding.llShare.setOrientation(LinearLayout.HORIZONTAL);
            binding.llCareRecord.setOrientation(LinearLayout.HORIZONTAL);
            binding.llMonitorRecord.setOrientation(LinearLayout.HORIZONTAL);
            binding.tvTip.setVisibility(View.GONE);
            binding.tvTipContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_14));
            LayoutUtils.setRelativeLayoutMargin(binding.rlTest, DisplayUtil.dp2px(15), DisplayUtil.dp2px(5), DisplayUtil.dp2px(15), DisplayUtil.dp2px(10));
        }
        LogUtil.e("体温贴分辨率>>> width：" + scrWidth + " height：" + scrHeight);
    }
    /**
     * Stores the level first so the low-battery checks see it, then maps 0 to 4 onto five icons.
     * Any other value uses resource 0, which leaves the view without an image.
     */
    public final void updateBatteryIcon(int power) {
        batteryPower = power;
        int resId;
        switch (power) {
            case 0:
                resId = R.mipmap.icon_thermometer_battery_1;
                break;
            case 1:
                resId = R.mipmap.icon_thermometer_battery_2;
                break;
            case 2:
                resId = R.mipmap.icon_thermometer_battery_3;
                break;
            case 3:
                resId = R.mipmap.icon_thermometer_battery_4;
                break;
            case 4:
                resId = R.mipmap.icon_thermometer_battery_5;
                break;
            default:
                resId = 0;
                break;
        }
        binding.ivProbeBattery.setImageResource(resId);
    }

    /**
     * Marks the alarm pending, then hands it to TempMonitorManager while the landscape screen is
     * open and uses the local dialog otherwise.
     */
    public final void openAlarmDialog() {
        alarmPending = true;
        if (horizontalOpened) {
            TempMonitorManager.getInstance().notifyAlarm(alarmLevel, buildAlarmContent());
        } else {
            if (alarmDialog == null) {
                binding.tvMax.getText().toString();
                // Built once and reused; each alarm sets its content text from the current
                // reading.
                alarmDialog = new AlarmDialog(context);
                alarmDialog.setContent(buildAlarmContent());
                alarmDialog.setListener(new AlarmDialog.OnStopListener() {
                    @Override
                    public void onStopped() {
                        alarmPending = false;
                    }
                });
                // The first alarm starts playing 500 ms after its dialog is built; later alarms
                // play again at once with fresh text.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        alarmDialog.playAlarm(alarmLevel);
                    }
                }, 500);
            } else {
                alarmDialog.setContent(buildAlarmContent());
                alarmDialog.playAlarm(alarmLevel);
            }
        }
    }

    public final void closeAlarmDialog() {
        // Does nothing unless the alarm dialog is showing. checkAlarm may post this on every
        // normal tick while alarmPending stays true.
        if (alarmDialog != null && alarmDialog.isShowing()) {
            alarmDialog.dismiss();
        }
    }

    /**
     * Empty when no baby is selected. Otherwise it fills the template with the baby's name and the
     * current reading in the chosen unit.
     */
    public final String buildAlarmContent() {
        String content = "";
        if (user != null) {
            content = getString(R.string.thermometer_alarm_content_tip, user.getName(), formatTemperature(temperature));
        }
        return content;
    }

    /**
     * While recording with a known device, logs a connection event (0 for connected, 1 for
     * disconnected) at stateChangeTime and leaves the chart as it is. Otherwise it restarts the
     * chart and TempMonitorManager timelines at that time.
     */
    public final void syncRecording(boolean connected) {
        if (recording) {
            if (device != null && recordHelper != null) {
                recordHelper.recordConnection(device.getAddress(), connected ? 0 : 1, stateChangeTime);
                return;
            }
        }
        binding.thermometerView.setStartTime(stateChangeTime);
        TempMonitorManager.getInstance().setStartTime(stateChangeTime);
    }

    public final void setConnectionState(boolean connected) {
        // Only a true-to-false transition, with the disconnect tip switched on, shows the tip; every
        // other call dismisses it.
        if (lowTempAlarm && this.connected && !connected) {
            showTipDialog(getString(R.string.thermometer_monitor_disconnect), R.mipmap.icon_disconnect_pink);
        } else {
            if (tipsDialog != null && tipsDialog.isShowing()) {
                tipsDialog.dismiss();
            }
        }
        // Views and TempMonitorManager change only when the state actually flips.
        if (this.connected != connected) {
            this.connected = connected;
            binding.ivProbeBattery.setVisibility(connected ? View.VISIBLE : View.INVISIBLE);
            binding.ivConnect.setImageResource(connected ? R.mipmap.icon_thermometer_connect : R.mipmap.icon_thermometer_unconnect);
            binding.llConnect.setVisibility(connected ? View.INVISIBLE : View.VISIBLE);
            TempMonitorManager.getInstance().notifyConnection(connected);
        }
        // Each call with false posts MSG_DISCONNECTED after 5 s and drops the link in the service;
        // a call with true removes any such pending message.
        if (handler != null) {
            if (!connected) {
                handler.sendEmptyMessageDelayed(MSG_DISCONNECTED, 5000);
                stopBleReading();
            } else {
                handler.removeMessages(MSG_DISCONNECTED);
            }
        }
    }

    public final void handleDisconnect() {
        // Marks the link down first, then clears the views and disposes the timer, so the next
        // reading starts a new one.
        setConnectionState(false);
        resetMonitor();
    }

    public final void stopBleReading() {
        // Disconnects the service only once the screen already counts the link as down.
        if (!connected && bleService != null) {
            bleService.disconnect();
        }
    }
    public void resetMonitor() {
        // Clears the live reading, labels and chart and disposes the timer. Recording,
        // elapsedSeconds and maxTemperature are kept.
        temperature = 0;
        binding.tvTime.setText("--");
        binding.tvMax.setText("--");
        binding.tvValue.setText("0");
        binding.thermometerView.setValues(null, 0L);
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        isAlarmSuppressed();
    }
    public final boolean isAlarmSuppressed() {
        // Returns false in every case, so the assignments to stabilityTriggered that call it
        // re-arm the 30-tick confirmation.
        return false;
    }

    @Override
    public void onViewReady() {
        // Every view registered here is dispatched by id in onClick.
        binding.ivHorizontal.setOnClickListener(this);
        binding.clUser.setOnClickListener(this);
        binding.llAlarm.setOnClickListener(this);
        binding.tvStartRecord.setOnClickListener(this);
        binding.llBluetooth.setOnClickListener(this);
        binding.tvMonitorRecord.setOnClickListener(this);
        binding.llCareRecord.setOnClickListener(this);
    }

    @Override
    public void onRightClick(View v) {
        showHelpDialog();
    }

    public final void showHelpDialog() {
        ThermometerHelpDialogFragment fragment = new ThermometerHelpDialogFragment();
        fragment.show(getSupportFragmentManager(), "ThermometerHelpDialogFragment");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_thermometer_monitor_layout;
    }

    @Override
    public void loadData() {
    }

    public void showActiveRemind() {
        // Skipped while the alarm dialog is showing. The dialog is built once; cancel ends
        // monitoring through resetMonitor and confirm keeps it going. Minutes come from whole
        // division, so 419 s shows 6.
        if (alarmDialog == null || !alarmDialog.isShowing()) {
            if (activeRemindDialog == null) {
                activeRemindDialog = new ActiveRemindDialog(context);
                activeRemindDialog.setListener(new ActiveRemindDialog.RemindListener() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {
                        resetMonitor();
                    }
                });
            }
            if (!activeRemindDialog.isShowing()) {
                activeRemindDialog.show();
            }
            activeRemindDialog.setTitleText(getString(R.string.tips_public));
            activeRemindDialog.setContentText(getString(R.string.monitor_thermometer_active_tip, String.valueOf((int) elapsedSeconds / 60)));
            activeRemindDialog.setConfirmText(getString(R.string.continue_monitor));
            activeRemindDialog.setCancelText(getString(R.string.now_end));
        }
    }

    public final void registerBatteryReceiver() {
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current level
        // to onReceive at once. From Android 13 the three-argument overload carries the export
        // flag.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        batteryReceiver = new BatteryReceiver();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(batteryReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(batteryReceiver, filter);
        }
        receiverRegistered = true;
    }

    public final void checkLowBattery() {
        // Needs the device-low switch, a live link and level 0, and stays quiet while the alarm
        // dialog is showing.
        if (lowBatteryTip && connected && batteryPower == 0) {
            if (alarmDialog == null || !alarmDialog.isShowing()) {
                showTipDialog(getResources().getString(R.string.thermometer_monitor_device_battery_low), R.mipmap.icon_electric_power);
            }
        }
    }

    public final void bindMonitorService() {
        // BIND_AUTO_CREATE starts the service if needed. The flag is set before binding so that
        // unbindBle knows to unbind.
        serviceBound = true;
        bindService(new Intent(context, BLEBluetoothService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public final void connectDevice(BluetoothDevice device) {
        // The HUD shows even without a bound service; the first reading or a disconnect message
        // hides it.
        showProgressWithMask(SVProgressHUD.SVProgressHUDMaskType.Center, getString(R.string.connecting), R.mipmap.loading_white);
        if (bleService != null) {
            bleService.connect(device);
        }
    }

    /**
     * Optionally converts to Fahrenheit through TempDataUtils, divides by 100 and appends the unit
     * string; in Celsius, 3650 becomes 36.5 before NumberUtils.getDoubleTwo formats it.
     */
    public final String formatTemperature(int value) {
        String tempVal;
        double temp = 0;
        if (unitMode != 0) {
            temp = TempDataUtils.celsiusToFahrenheitHundredths(value);
        } else {
            temp = value;
        }
        tempVal = NumberUtils.getDoubleTwo(temp / 100);
        return tempVal + getString(unitMode == 0 ? R.string.unit_c : R.string.unit_f);
    }
    public final void setUnitMode(int mode) {
        // Pushes the unit to the chart and to both unit labels.
        unitMode = mode;
        binding.thermometerView.setUnitState(mode);
        unitLabel = unitMode == 0 ? getResources().getString(R.string.unit_c) : getResources().getString(R.string.unit_f);
        binding.tvUnit.setText(unitLabel);
        binding.tvMaxUnit.setText(unitLabel);
        // A maximum on display is shown again in the new unit.
        if (maxTemperature > 0 && !"--".contentEquals(binding.tvMax.getText())) {
            binding.tvMax.setText(NumberUtils.double2String(NumberUtils.div(unitMode == 0 ? maxTemperature : TempDataUtils.celsiusToFahrenheitHundredths(maxTemperature), 100.0), 2));
        }
    }

    public final void setToleranceLevel(int level) {
        // Level 0 gives 10 (0.10 °C) and level 1 gives 20; the steady count starts over under the
        // new tolerance.
        tolerance = (level + 1) * 10;
        stableCount = 0;
    }

    public void unbindBle() {
        // Disconnects the device before unbinding, and unbinds only if a bind was requested.
        if (bleService != null) {
            bleService.disconnect();
        }
        if (serviceBound) {
            unbindService(serviceConnection);
        }
    }

    /**
     * Receiver and service go first, then pending messages so none run after release, then the
     * shared TempMonitorManager state, then the view reset.
     */
    public final void releaseResources() {
        unregisterBatteryReceiver();
        unbindBle();
        if (recordHelper != null) {
            recordHelper = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        TempMonitorManager.getInstance().reset();
        resetMonitor();
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.thermometer_real_time_monitor);
    }

    @Override
    public void finish() {
        // Release runs after super.finish, so every path that reaches finish, such as confirmExit,
        // frees the receiver, the binding and the handler queue.
        super.finish();
        releaseResources();
    }

    public final void showBabyInfo(BabyInfoBean user) {
        // Null is ignored. Gender 1 picks the blue avatar and badge and any other value the pink
        // ones; the placeholder for a loading avatar matches.
        if (user != null) {
            this.user = user;
            binding.tvBaby.setText(user.getName());
            if (!TextUtils.isEmpty(user.getAvatar())) {
                ImageLoader.loadImage(user.getAvatar(), binding.ivPic, user.getGender() == 1 ? R.mipmap.icon_baby_pic_blue : R.mipmap.icon_baby_pic_pink);
            } else {
                binding.ivPic.setImageResource(user.getGender() == 1 ? R.mipmap.icon_baby_pic_blue : R.mipmap.icon_baby_pic_pink);
            }
            binding.ivGender.setImageResource(user.getGender() == 1 ? R.mipmap.icon_baby_gender_blue : R.mipmap.icon_baby_gender_pink);
        }
    }

    public final void updateTemperatureView() {
        // The maximum is kept in Celsius and converted only for display, so switching units does
        // not distort the comparison. Its text updates when a new maximum arrives or the unit
        // changes.
        if (temperature > maxTemperature) {
            maxTemperature = temperature;
            int mTemperature = maxTemperature;
            if (unitMode != 0) {
                mTemperature = TempDataUtils.celsiusToFahrenheitHundredths(mTemperature);
            }
            binding.tvMax.setText(NumberUtils.double2String(NumberUtils.div(mTemperature, 100.0), 2));
        }

        // The reading is highlighted at or above thresholdMid or below thresholdLow; with
        // defaults, 3730 and 3499 are highlighted and 3600 is not.
        if (temperature >= thresholdMid || temperature < thresholdLow) {
            binding.tvValue.setTextColor(getResources().getColor(R.color.app_style_color));
            binding.tvUnit.setTextColor(getResources().getColor(R.color.app_style_color));
            binding.ivMonitorBg.setImageResource(R.mipmap.bg_thermometer_monitor_high);
        } else {
            binding.tvValue.setTextColor(getResources().getColor(R.color.app_5AE1FE));
            binding.tvUnit.setTextColor(getResources().getColor(R.color.app_5AE1FE));
            binding.ivMonitorBg.setImageResource(R.mipmap.bg_thermometer_monitor_default);
        }

        // Shown in the selected unit, while temperature itself stays in Celsius hundredths.
        String displayTemp = NumberUtils.double2String(NumberUtils.div(unitMode == 0 ? temperature : TempDataUtils.celsiusToFahrenheitHundredths(temperature), 100.0), 2);
        binding.tvValue.setText(displayTemp);
    }

    @Override
    public void init() {
        // Binding starts first, but its callback arrives later on the main thread, after device
        // has been read from the intent below.
        bindMonitorService();
        setRightText(getString(R.string.title_monitor_help));
        setRightTextColor(getResources().getColor(R.color.color_666666));
        setLayoutBackground(R.mipmap.bg_thermometer_monitor);
        registerBatteryReceiver();
        if (getIntent() != null) {
            device = getIntent().getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        }
        userInfo = UserManager.getUserInfo();
        // These flags use the same encoding that setSetting applies to SettingEvent, with each
        // on/off value compared against 0.
        lowBatteryTip = ThermometerLocalStateStore.updateOffDeviceLow(true);
        lowTempAlarm = ThermometerLocalStateStore.updateOffDisconnect(true);
        vibrateEnabled = ThermometerLocalStateStore.updateOffPhoneLow(true);
        lowLevelAlarm = ThermometerLocalStateStore.updateOnOffLow(0) == 0;
        highLevelAlarm = ThermometerLocalStateStore.updateOnOffHeat(1) == 0;
        thresholdLow = ThermometerLocalStateStore.updateValueLow(3500);
        thresholdMid = ThermometerLocalStateStore.updateHeatLow(3730);
        thresholdHigh = ThermometerLocalStateStore.updateHeatMiddle(3800);
        thresholdMax = ThermometerLocalStateStore.updateHeatHigh(3900);
        // Stored as minutes, so the default 5 becomes 300 ticks.
        alarmTimeSeconds = ThermometerLocalStateStore.updateAlarmInterval(5) * 60;

        adjustLayoutForScreen();
    }

    @SuppressLint("MissingPermission")
    @Override
    public void setupViews() {
        // The unit is applied first so the labels and chart use it; the chart start time is now
        // until a connection or recording moves it.
        setUnitMode(ThermometerLocalStateStore.updateThermometerUnit(0));
        initSoundPool();
        setToleranceLevel(ThermometerLocalStateStore.updateThermometerDT(0));
        if (user != null) {
            showBabyInfo(user);
        }
        if (device != null) {
            binding.tvBluetooth.setText(TempDataUtils.getDeviceShortId(device.getName()));
        }
        if (!ThermometerLocalStateStore.updateIsHideHelp(false)) {
            showHelpDialog();
        }
        binding.thermometerView.setStartTime(System.currentTimeMillis());

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivHorizontal) {
            // Opening landscape sets horizontalOpened, so alarms and tips go to TempMonitorManager
            // until onResume clears it.
            horizontalOpened = true;
            ARouter.getInstance().build("/thermometer/horizontal_activity").navigation();
        } else if (view.getId() == R.id.clUser) {
            // Choosing a baby is locked while recording; request code 100 returns through
            // onActivityResult.
            if (recording) return;
            ARouter.getInstance().build("/thermometer/choice_baby_activity").withInt("State", 1).navigation(this, 100);
        } else if (view.getId() == R.id.llAlarm) {
            ARouter.getInstance().build("/thermometer/setting_activity").navigation();
        } else if (view.getId() == R.id.tvStartRecord) {
            toggleRecord();
        } else if (view.getId() == R.id.llBluetooth) {
            // With a live link the exit asks first and passes true as "Bean"; without one the
            // screen leaves at once.
            if (connected) {
                confirmExit(true);
            } else {
                exitWithResult();
            }
        } else if (view.getId() == R.id.tvMonitorRecord) {
            // Passes the record's start time, or 0 when not recording or when no start time
            // exists.
            long time = 0L;
            if (recording) {
                if (recordHelper != null && recordHelper.getRecordStartTime() > 0) {
                    time = recordHelper.getRecordStartTime();
                }
            }
            ARouter.getInstance().build("/thermometer/record_activity").withLong("Long", time).navigation();
        } else if (view.getId() == R.id.llCareRecord) {
            // Care records attach only to a running record that has a start time.
            if (!recording) return;
            if (recordHelper != null) {
                if (recordHelper.getRecordStartTime() > 0) {
                    long time = recordHelper.getRecordStartTime();
                    ARouter.getInstance().build("/thermometer/add_care_record_activity").withLong("Time", time).navigation();
                }
            }
        }
    }

    /**
     * 监控页切换宝宝
     */
    public final void showBabyPicker() {
        List<BabyInfoBean> myUserList = ConfigDataUtils.getInstance().getBabyList();
        // Shows the popup only for a non-empty baby list; picking an item updates the header and
        // closes the popup.
        if (myUserList != null && myUserList.size() > 0) {
            userPopup = new BabyMenuPopup(context, myUserList, new BabyMenuPopup.ItemClickListener() {
                @Override
                public void onItemClick(int position, BabyInfoBean bean) {
                    showBabyInfo(bean);
                    if (userPopup != null) {
                        userPopup.dismiss();
                    }
                }
            });
            userPopup.showAsDropDown(binding.clUser);
        }
    }

    public final void startRecording() {
        // Starts the clock and chart over, builds the record bean from the account, baby and
        // sampleRate, and creates the recorder. An existing link is logged right away;
        // TempMonitorManager is then cleared and aligned to the recorder's start time.
        recording = true;
        elapsedSeconds = 0;
        binding.thermometerView.reset();
        long startTime = System.currentTimeMillis();
        TempBaseBean bean = new TempBaseBean();
        if (userInfo != null) {
            bean.setUserId(userInfo.getId());
        }
        if (user != null) {
            bean.setBabyId(user.getId());
            bean.setBabyName(user.getName());
        }
        bean.setStartTime(startTime);
        bean.setSampleRate(sampleRate);
        recordHelper = new ThermometerRecorder(context, bean, user);
        if (bleConnected) {
            syncRecording(true);
        }
        TempMonitorManager.getInstance().clear();
        TempMonitorManager.getInstance().setStartTime(recordHelper.getRecordStartTime());
    }

    public final void stopRecording() {
        // Clears the maximum and chart, stops TempMonitorManager and posts RecordEvent(true); the
        // recorder object remains until a new record or releaseResources replaces it.
        recording = false;
        maxTemperature = 0;
        binding.thermometerView.reset();
        TempMonitorManager.getInstance().stop();
        EventBus.getDefault().post(new RecordEvent(true));
    }

    public final void exitWithResult() {
        Intent intent = new Intent();
        intent.putExtra("Model", user);
        // The selected baby goes back as "Model".
        setResult(RESULT_OK, intent);
        // Calls the base finishActivity directly, bypassing the recording confirmation in this class.
        super.finishActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted; a returned "Model" baby replaces the current one.
        if (resultCode == RESULT_OK && data != null) {
            BabyInfoBean baby;
            baby = (BabyInfoBean) data.getSerializableExtra("Model");
            if (baby != null) {
                showBabyInfo(baby);
            }
        }
    }

    public final void toggleRecord() {
        if (!recording) {
            startRecording();
        } else {
            stopRecording();
        }
        // The label is set after toggling, so it shows the action now available.
        binding.tvStartRecord.setText(getString(recording ? R.string.monitor_thermometer_end_record : R.string.monitor_thermometer_start_record));
    }


    public void confirmExit(boolean deviceOffline) {
        TipsContentDialogFragment fragment = new TipsContentDialogFragment(getString(R.string.tips_public),
                getString(R.string.thermometer_monitor_disconnect_tip),
                getString(R.string.now_end), getString(R.string.continue_monitor));
        fragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        // Confirming clears the screen, returns the baby as "Model" and deviceOffline as "Bean",
        // and leaves through finish, which releases resources; cancelling keeps monitoring.
        fragment.setConfirmCallback(new TipsContentDialogFragment.ConfirmCallback() {
            @Override
            public void onConfirm() {
                resetMonitor();
                Intent intent = new Intent();
                intent.putExtra("Model", user);
                intent.putExtra("Bean", deviceOffline);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public final void showTipDialog(String content, int icon) {
        // TempMonitorManager receives every tip. The local dialog is skipped while landscape is
        // open and is built on first use; later calls replace its content and icon before showing
        // it.
        TempMonitorManager.getInstance().notifyMessage(content, icon);
        if (horizontalOpened) {
            return;
        }
        if (tipsDialog == null) {
            tipsDialog = new TipsContentDialog(context, "", content, icon);
            tipsDialog.setConfirm(getString(R.string.tips_i_see_my));
            tipsDialog.setListener(new TipsContentDialog.mOnClickCallback() {
                @Override
                public void confirmOnClick() {

                }
            });
        } else {
            tipsDialog.setContent(content);
            tipsDialog.setIcon(icon);
            tipsDialog.show();
        }
    }

    public final void showStabilitySkipTip() {
        TipsContentDialogFragment fragment = new TipsContentDialogFragment(getString(R.string.tips_public),
                getString(R.string.thermometer_stability_skip_tip),
                getString(R.string.confirm), getString(R.string.cancel));
        fragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        // Confirming marks stabilization done and closes the waiting dialog, without the
        // start-record tip that dismissStabilityAndSkip shows.
        fragment.setConfirmCallback(new TipsContentDialogFragment.ConfirmCallback() {
            @Override
            public void onConfirm() {
                if (handler != null) {
                    steadyComplete = true;
                    if (stabilityDialog != null && stabilityDialog.isAdded() && stabilityDialog.isVisible()) {
                        stabilityDialog.dismiss();
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public final void showStartRecordTip() {
        TipsContentDialogFragment fragment = new TipsContentDialogFragment(getString(R.string.tips_public),
                getString(R.string.steady_temperature_complete),
                getString(R.string.monitor_thermometer_start_record),
                getString(R.string.device_activation_button_2_text));
        fragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        // Confirming calls toggleRecord, which starts a record when none is running.
        fragment.setConfirmCallback(new TipsContentDialogFragment.ConfirmCallback() {
            @Override
            public void onConfirm() {
                toggleRecord();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setAlarm(AlarmSwitchEvent event) {
        if (event != null) {
            // An AlarmSwitchEvent sets alarmPending directly, which decides whether a return to
            // normal closes the alarm dialog.
            alarmPending = event.isEnabled();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSetting(SettingEvent event) {
        if (event != null) {
            // Applies a full settings change on the main thread: each switch flag is true when its
            // on/off value is 0, the interval goes from minutes to seconds, and unit and tolerance
            // go through their setters, which also restarts the steady count.
            lowLevelAlarm = event.getOnOffLow() == 0;
            highLevelAlarm = event.getOnOffHeat() == 0;
            thresholdLow = event.getValueLow();
            thresholdMid = event.getHeatLow();
            thresholdHigh = event.getHeatMiddle();
            thresholdMax = event.getHeatHigh();
            lowBatteryTip = event.isOffDeviceLow();
            lowTempAlarm = event.isOffDisconnect();
            vibrateEnabled = event.isOffPhoneLow();
            interval = event.getAlarmWay();
            alarmTimeSeconds = event.getAlarmInterval() * 60;
            setUnitMode(event.getUnitState());
            setToleranceLevel(event.getTempDiff());
            if (binding != null) {
                // The chart's range runs from thresholdLow to thresholdMid.
                binding.thermometerView.setRange(thresholdLow, thresholdMid);
            }
            if (recording && recordHelper != null) {
                // While recording, the recorder receives the settings in their stored form: flags
                // encoded back to 0 or 1 and the interval in minutes.
                recordHelper.updateAlarmSettings(lowLevelAlarm ? 0 : 1, thresholdLow, highLevelAlarm ? 0 : 1, thresholdMid, thresholdHigh, thresholdMax, interval, alarmTimeSeconds / 60, lowTempAlarm, lowBatteryTip);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void saveCareRecords(CareRecordListEvent event) {
        if (event != null) {
            // A care note with empty text, or arriving when there is no recorder, is dropped.
            if (!TextUtils.isEmpty(event.getContent())) {
                if (recordHelper != null) {
                    recordHelper.updateCareRecords(event.getContent());
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // The back key goes through finishActivity so an active record asks for confirmation first.
            finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from landscape stops the forwarding of alarms and tips, so local dialogs show
        // again.
        horizontalOpened = false;
    }

    @Override
    public void finishActivity() {
        // An active record must be confirmed through confirmExit; otherwise the screen leaves with
        // its result.
        if (recording) {
            confirmExit(false);
        } else {
            exitWithResult();
        }
    }

    /**
     * 满5分钟后每隔2分钟连续采样，5次采样温差不超过0.1度时提醒
     */
    public final void checkStability() {
        // Samples ticks 300 to 304, then any tick where (elapsedSeconds - 300) % 120 is 0 to 5,
        // such as 420 to 425, while fewer than five samples are held.
        if (elapsedSeconds >= 5 * 60) {
            if (elapsedSeconds < 5 * 60 + 5) {
                if (alarmCount < 5) {
                    maxRecentTemp = (maxRecentTemp == 0 || maxRecentTemp < temperature) ? temperature : maxRecentTemp;
                    minRecentTemp = (minRecentTemp == 0 || minRecentTemp > temperature) ? temperature : minRecentTemp;
                    alarmCount++;
                }
            } else {
                long elapsedTime = elapsedSeconds - (5 * 60);
                if (elapsedTime % 120 <= 5) {
                    if (alarmCount < 5) {
                        maxRecentTemp = (maxRecentTemp == 0 || maxRecentTemp < temperature) ? temperature : maxRecentTemp;
                        minRecentTemp = (minRecentTemp == 0 || minRecentTemp > temperature) ? temperature : minRecentTemp;
                        alarmCount++;
                    }
                }
            }
        }
        // At five samples the count restarts, and a spread of at most 10 (0.10 °C) between the
        // highest and lowest sample opens the active reminder.
        if (alarmCount == 5) {
            alarmCount = 0;
            if (Math.abs(maxRecentTemp - minRecentTemp) <= 10) {
                showActiveRemind();
            }
        }
    }
}
