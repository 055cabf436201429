/*
 * Runs a monitoring screen that takes per-sample readings (two heart-rate channels, movement,
 * contractions and status flags) and shows them on a chart, a timer and counters, with battery and
 * signal icons. Most state lives in public fields, and static accessors let code outside the
 * instance read or set them. startMonitoring picks one of two start paths. startRecording only
 * switches the Bluetooth service into recording. startRealtimeMonitor also starts a socket client
 * and sends a start command on a worker thread. Each sample goes through appendMonitorData to the
 * chart, a DataCallback buffer and the handler, and in realtime mode it is also uploaded. A
 * partial wake lock is taken in acquireWakeLock and released in onDestroy.
 */
package com.taltavel.luckbaby.activity.monitor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Chronometer;
import com.valmelia.library.common.utils.dialog.TipsContentDialog;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.im.demo.session.SessionHelper;
import com.valmelia.library.model.model.bean.AppConfigBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.widget.ui.dialog.MonitorRemindDialogFragment;
import com.valmelia.library.widget.ui.dialog.TipsDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.widget.dialog.TipsContentDialogFragment;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.bean.WaveFile;
import com.taltavel.luckbaby.bluetooth.BLEBluetoothService;
import com.taltavel.luckbaby.bluetooth.BluetoothBaseService;
import com.taltavel.luckbaby.bluetooth.SPPBluetoothService;
import com.taltavel.luckbaby.databinding.ActivityMonitorLayoutBinding;
import com.taltavel.luckbaby.online.ClientSockThread;
import com.taltavel.luckbaby.online.IPList;
import com.taltavel.luckbaby.online.SocketUtils;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import org.json.JSONException;
import org.json.JSONObject;

import chart.DataCallback;
import navigation.Navigator;
import purchase.PurchaseDialogs;
import recording.RecordingState;
import store.BluetoothModeStore;
import user.UserInfo;

/**
 * Registers the screen with the routing library under this path, so it can be opened by path
 * string rather than by class reference.
 */
@Route(path = "/baby/monitor_activity")
public class MonitorActivity extends BaseActivity<MonitorViewModel, ActivityMonitorLayoutBinding> implements View.OnClickListener {


    /**
     * When above zero and deviceType is 0, both start paths post a CODE_25 message to the handler
     * one second after starting.
     */
    public int heartRateMin;
    public List<String> eventNames;

    /**
     * May be null; callers check it before calling setRecording or resetting RecordingState.
     */
    public BluetoothBaseService bluetoothService;

    public String userName;

    public String chatId;


    /**
     * Receives the CODE_ messages. appendMonitorData uses it without a null check, so it must be
     * assigned before samples arrive, while the start paths check it first.
     */
    public Handler handler;

    /**
     * Created lazily by acquireWakeLock and released in onDestroy only while held.
     */
    public PowerManager.WakeLock wakeLock;

    /**
     * Message codes: 3 is sent after every sample, 24 when realtime start finds a chat id, 25 one
     * second after a start, and 7 is handed to the purchase dialog.
     */
    public static final int CODE_3 = 3;
    public static final int CODE_7 = 7;
    public static final int CODE_9 = 9;
    public static final int CODE_15 = 15;
    public static final int CODE_24 = 24;
    public static final int CODE_25 = 25;

    public int alarmHighLevel;

    public int alarmLowLevel;

    public int alarmDelay;

    public boolean alarmOn;

    public int alarmLevel;

    public int alarmLevel2;


    /**
     * Latches to true the first time battery state 0 arrives with alarmEnabled 1, so the sound and
     * blink are started only once.
     */
    public boolean alarmSilenced;

    /**
     * Only the value 1 takes the sounding low-battery path in updateBatteryIcon; any other value
     * falls back to the one-time dialog.
     */
    public int alarmEnabled;

    /**
     * Both counters are zeroed whenever a session starts.
     */
    public int alarmCount;

    public int recordCount;

    /**
     * A value of 1, together with changedFhr 1, a device and a lease, selects the realtime start
     * path.
     */
    public int blockCount;

    public int soundCount;

    public int alarmDuration;

    /**
     * One-shot guard so the low-battery dialog appears at most once per activity instance.
     */
    public boolean hasWarnedLowBattery;

    public DateFormat dateFormat;


    /**
     * Set to true by resetCounters. Both start paths run their session setup only while this is
     * true.
     */
    public boolean isBleMode;

    /**
     * True once a session has started. It stops a second start from repeating setup, makes
     * appendMonitorData count ticks, and blocks the mode toggle in onTitleRightClick.
     */
    public boolean isCountdownMode;

    public WaveFile waveFile;

    /**
     * Milliseconds already elapsed. The chronometer base is set to now minus this value, so with
     * 30000 the timer starts at 00:30 instead of 00:00.
     */
    public long elapsedTime;

    /**
     * Counts samples received while a session is active, one per appendMonitorData call.
     */
    public long elapsedTicks;

    /**
     * While either flag is true, each incoming sample adds one to alarmDuration, so the duration
     * is counted in samples rather than milliseconds.
     */
    public boolean fhr1Alarming = false;
    public boolean fhr2Alarming = false;
    /**
     * Copied into every DataItem along with the readings.
     */
    public byte statusFlag = 0;
    public byte extraFlag = 0;
    public int fhr1 = 0;
    public int fhr2 = 0;
    public int rawValue = 0;
    public int packetCount = 0;
    public int playChannel = 1;
    public int toco = 0;
    public int selriZo = 0;
    public int recordLimit;
    public int playIndex;
    public int reportCount;
    public int autoMovement;
    public int statusCode;
    public float batteryLevel;

    /**
     * Created on the first sample and then holds every DataItem appended after that.
     */
    public DataCallback dataCallback;

    public boolean isBle;     //是否是ble（低功耗）连接

    public boolean hasLease;

    public boolean hasMonitorDevice;

    public int deviceType;

    /**
     * Set before bindService is called, whatever the bind's outcome.
     */
    public boolean serviceBound;

    public ServiceConnection serviceConnection;

    public TimerTask blinkTask;
    public Timer alarmTimer;
    public TimerTask alarmTimerTask;
    public boolean timerRunning;

    /**
     * Upload of each sample needs socketState other than -1, sendState 0 and a non-null monitorId.
     */
    public int socketState;
    public int sendState;
    public String monitorId;

    /**
     * These static helpers take the activity as a parameter so code outside the instance can reach
     * its fields. The setters return the value they store, so a call can be used inside an
     * expression.
     */
    public static float setBatteryLevel(MonitorActivity activity, float level) {
        activity.batteryLevel = level;
        return level;
    }

    public static byte getStatusFlag(MonitorActivity activity) {
        return activity.statusFlag;
    }

    public static int setToco(MonitorActivity activity, int value) {
        activity.toco = value;
        return value;
    }

    public static int setRawValue(MonitorActivity activity, int value) {
        activity.rawValue = value;
        return value;
    }

    public static int getStatusCode(MonitorActivity activity) {
        return activity.statusCode;
    }

    public static byte setStatusFlag(MonitorActivity activity, byte flag) {
        activity.statusFlag = flag;
        return flag;
    }

    public static int getPlayIndex(MonitorActivity activity) {
        return activity.playIndex;
    }

    @Override
    public void initViews() {
        ((ActivityMonitorLayoutBinding) mBinding).monitorActionView.setOnClickListener(this);
        ((ActivityMonitorLayoutBinding) mBinding).fhr1View.setOnClickListener(this);
        ((ActivityMonitorLayoutBinding) mBinding).fhr2View.setOnClickListener(this);
        ((ActivityMonitorLayoutBinding) mBinding).chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // On each chronometer tick, stores the milliseconds since the chronometer base;
                // with the base set 30 s ago this passes 30000.
                setLastFrameTime(MonitorActivity.this, SystemClock.elapsedRealtime() - chronometer.getBase());
            }
        });

    }

    public int changedFhr;
    public ClientSockThread socketThread;

    /**
     * The partial lock keeps the CPU running with the screen off. The lock is reused if it already
     * exists and acquired only when not held, so a single release in onDestroy is enough for this
     * reference-counted lock.
     */
    @SuppressLint({"InvalidWakeLockTag", "WakelockTimeout"})
    public final void acquireWakeLock() {
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        if (wakeLock == null) {
            wakeLock = powerManager.newWakeLock(
                    PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE,
                    "Tag");
        }
        if (wakeLock != null && !wakeLock.isHeld()) {
            wakeLock.acquire();
        }
        // Battery capacity is readable only from API 21. Below 50 %, on API 23+, the user is asked
        // to exempt the app from battery optimisation unless it already is exempt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BatteryManager mBatteryManager = (BatteryManager) getSystemService(BATTERY_SERVICE);
            int currentBatterLevel = mBatteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            LogUtil.e("设备当前电量：" + currentBatterLevel);
            if (currentBatterLevel < 50 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !SystemUtils.isIgnoringBatteryOptimizations(mContext)) {
                SystemUtils.requestIgnoreBatteryOptimizations(mContext);
            }
        }
    }


    /**
     * Local start path. Session setup (timer, start time, button style, counters, chart reset)
     * runs only when isBleMode is set and no session is running. The service is switched to
     * recording and the CODE_25 check runs on every call.
     */
    public final void startRecording(){
        if (isBleMode && !isCountdownMode) {
            Logger.getInstance().info("开始监护>>>");
            isCountdownMode = true;
            ((ActivityMonitorLayoutBinding) mBinding).chronometer.setBase(SystemClock.elapsedRealtime() - elapsedTime);
            ((ActivityMonitorLayoutBinding) mBinding).chronometer.start();
            // The label takes wall-clock time, while the chronometer uses elapsedRealtime, which
            // wall-clock changes do not affect.
            Date date = new Date(System.currentTimeMillis());
            ((ActivityMonitorLayoutBinding) mBinding).tvStartTime.setVisibility(View.VISIBLE);
            String time = dateFormat.format(date);
            if (time != null)
                ((ActivityMonitorLayoutBinding) mBinding).tvStartTime.setText(time);
            ((ActivityMonitorLayoutBinding) mBinding).tvRecord.setSolidColor(getResources().getColor(R.color.app_FF85A8)).
                    setStrokeColor(getResources().getColor(R.color.app_FF85A8)).apply();
            ((ActivityMonitorLayoutBinding) mBinding).tvRecord.setText(R.string.stop_record);
            ((ActivityMonitorLayoutBinding) mBinding).tvMovement.setText(Integer.toString(0));
            alarmCount = 0;
            recordCount = 0;
            ((ActivityMonitorLayoutBinding) mBinding).fhrChart.reset();

            // RecordingState is reset only when a service is attached.
            if (bluetoothService != null) RecordingState.reset();
            isCountdownMode = true;
            applySelection(0, false);
        }
        // Outside the one-time guard, so calling again during a session still sets recording on
        // the service.
        if (bluetoothService != null) bluetoothService.setRecording(true);
        if (heartRateMin > 0 && deviceType == 0) {
            if (handler != null) {
                // A fresh Message carrying CODE_25 is delivered after 1000 ms.
                Message msg = new Message();
                msg.what = CODE_25;
                handler.sendMessageDelayed(msg, 1000);
            }
        }
    }

    /**
     * Called once per sample. It counts a tick when a session is running, adds the item to the
     * chart and the buffer, signals the handler with CODE_3, uploads in realtime mode, and extends
     * the alarm duration while either channel is alarming.
     */
    public final void appendMonitorData() {
        if (isCountdownMode) {
            elapsedTicks += 1L;
            Logger.getInstance().info("time：" + elapsedTicks + "  胎心1：" + fhr1 + "  胎动：" + selriZo + "  宫缩：" + toco);
        }
        DataCallback.DataItem item = new DataCallback.DataItem(fhr1, fhr2, selriZo, toco, statusFlag, extraFlag);
        ((ActivityMonitorLayoutBinding) mBinding).fhrChart.addData(item);
        if (dataCallback == null) {
            dataCallback = new DataCallback();
        }
        dataCallback.add(item);
        handler.sendEmptyMessage(CODE_3);
        // Upload happens only in realtime mode (changedFhr 1) with a monitor id, a socket state
        // other than -1 and sendState 0. The current readings and counters are sent as they are at
        // this moment.
        if (changedFhr == 1 && monitorId != null && socketState != -1 && sendState == 0) {
            uploadFhrData(fhr1, fhr2, toco, autoMovement, playIndex, reportCount);
        }
        if (fhr2Alarming || fhr1Alarming) {
            alarmDuration++;
        }
    }

    /**
     * Realtime start path. It repeats the local setup and also starts the socket client, marks
     * waveFile as unfinished and sends a start command. Unlike startRecording, it does not call
     * setRecording on the service.
     */
    public final void startRealtimeMonitor(){
        if (!TextUtils.isEmpty(chatId)) {
            // Sent whenever a chat id exists, even if the session is already running.
            handler.sendEmptyMessage(CODE_24);
        }
        if (isBleMode && !isCountdownMode) {
            Logger.getInstance().info("开始实时监护>>>实时监护配置信息：" + userName);
            //开启实时监护
            startSocketClient();
            ((ActivityMonitorLayoutBinding) mBinding).chronometer.setBase(SystemClock.elapsedRealtime() - elapsedTime);
            ((ActivityMonitorLayoutBinding) mBinding).chronometer.start();
            Date date = new Date(System.currentTimeMillis());
            ((ActivityMonitorLayoutBinding) mBinding).tvStartTime.setVisibility(View.VISIBLE);
            ((ActivityMonitorLayoutBinding) mBinding).tvStartTime.setText(dateFormat.format(date));
            ((ActivityMonitorLayoutBinding) mBinding).tvRecord.setSolidColor(getResources().getColor(R.color.app_FF85A8)).setStrokeColor(getResources().getColor(R.color.app_FF85A8)).apply();
            ((ActivityMonitorLayoutBinding) mBinding).tvRecord.setText(R.string.stop_record);
            ((ActivityMonitorLayoutBinding) mBinding).tvMovement.setText(Integer.toString(0));
            alarmCount = 0;
            recordCount = 0;
            ((ActivityMonitorLayoutBinding) mBinding).fhrChart.reset();
            if (bluetoothService != null) {
                RecordingState.reset();
            }
            // Passes an icon resource here, where the local path passes 0.
            applySelection(R.mipmap.icon_monitor_on, false);

            // waveFile is dereferenced directly, so it must be set before this path runs.
            waveFile.finished = false;
            isCountdownMode = true;
            // The start command runs on a new thread so the UI thread does not block on the socket
            // call. Device id, log buffer and current file are read through the static accessors.
            if (socketThread != null) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        socketThread.StartOrStopCmd("start_", getDeviceId(MonitorActivity.this),
                                getLogBuffer(MonitorActivity.this), getCurrentFile(MonitorActivity.this));
                    }
                }).start();
            }

            if (heartRateMin > 0 && deviceType == 0) {
                if (handler != null) {
                    Message msg = new Message();
                    msg.what = CODE_25;
                    handler.sendMessageDelayed(msg, 1000);
                }
            }

        }
    }


    /**
     * Does nothing once the activity is finishing. For example, changedFhr 1 without a lease still
     * falls through to startRecording.
     */
    public final void startMonitoring() {
        if(isFinishing()){
            return;
        }
        if (changedFhr == 1 && blockCount == 1 && hasMonitorDevice && hasLease) {
            startRealtimeMonitor();
        } else {
            startRecording();
        }
    }

    /**
     * One-time gate. The first call turns on isBleMode, zeroes the five readouts and clears the
     * chart; later calls change nothing.
     */
    public final void resetCounters(){
        if (!isBleMode) {
            isBleMode = true;
            ((ActivityMonitorLayoutBinding) mBinding).tvMovement.setText(Integer.toString(0));
            ((ActivityMonitorLayoutBinding) mBinding).tvFhr1.setText(Integer.toString(0));
            ((ActivityMonitorLayoutBinding) mBinding).tvFhr2.setText(Integer.toString(0));
            ((ActivityMonitorLayoutBinding) mBinding).tvToco.setText(Integer.toString(0));
            ((ActivityMonitorLayoutBinding) mBinding).tvAutoMovement.setText(Integer.toString(0));
            ((ActivityMonitorLayoutBinding) mBinding).fhrChart.reset();
        }
    }

    /**
     * Removes the record button's listener and greys it. The tip is chosen in priority order:
     * deviceType 1, then no device, then no lease. If none applies, the dialog shows an empty
     * message.
     */
    public final void disableRecordButton() {
        if(isFinishing()){
            return;
        }
        ((ActivityMonitorLayoutBinding) mBinding).tvRecord.setOnClickListener(null);
        ((ActivityMonitorLayoutBinding) mBinding).tvRecord.setSolidColor(getResources().getColor(R.color.color_cccccc)).setStrokeColor(getResources().getColor(R.color.color_cccccc)).apply();
        ((ActivityMonitorLayoutBinding) mBinding).tvRecord.setText(getResources().getString(R.string.start_record));
        String tip = "";
        if (deviceType == 1) {
            tip = getResources().getString(R.string.tips_monitor_empty_device_end_tip2);
        } else if (!hasMonitorDevice) {
            tip = getResources().getString(R.string.tips_monitor_empty_device_end_tips_text);
        } else if (!hasLease) {
            tip = getResources().getString(R.string.tips_monitor_empty_package_start_tips_text);
        }
        TipsDialogFragment tipsDialogFragment = new TipsDialogFragment(getString(R.string.tips_public), tip, R.mipmap.icon_sigh_gray, getString(R.string.confirm_text));
        tipsDialogFragment.show(getSupportFragmentManager(), "TipsDialogFragment");
        tipsDialogFragment.setConfirmListener(new TipsDialogFragment.ConfirmListener() {
            @Override
            public void onConfirm() {
                // Confirming only calls onRecordDisabled with false; cancelling does nothing.
                onRecordDisabled(MonitorActivity.this, false);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * States 0 to 4 map to battery0 to battery4; any other value keeps battery0. States 0 and 1
     * may also raise warnings, either the sounding alarm or a one-time dialog.
     */
    public final void updateBatteryIcon(int batteryState){
        int batteryIcon = R.drawable.battery0;
        switch (batteryState) {
            case 0:
                batteryIcon = R.drawable.battery0;
                // With the alarm enabled, state 0 shows the low-battery layout each time, but the
                // sound and blink start only once thanks to alarmSilenced.
                if (alarmEnabled == 1) {
                    if (!isFinishing()) {
                        ((ActivityMonitorLayoutBinding) mBinding).lowBatteryLayout.setVisibility(View.VISIBLE);
                    }
                    if (!alarmSilenced) {
                        alarmSilenced = true;
                        ((ActivityMonitorLayoutBinding) mBinding).lowBatteryTip.setVisibility(View.VISIBLE);
                        if (alarmEnabled == 1) {
                            scheduleSoundTask(0, soundCount);
                            // Any existing blink timer is stopped first, so two timers never
                            // toggle the background at once; the new one blinks every 1000 ms.
                            stopBackgroundBlinkTimer();
                            int DURATION_BLINK = 1000;
                            startBackgroundBlink(DURATION_BLINK);
                        }
                    }
                } else {
                    // Without the alarm, the dialog appears only when alarmLevel is 8 and has not
                    // yet been shown.
                    if (!hasWarnedLowBattery && alarmLevel == 8) {
                        hasWarnedLowBattery = true;
                        showConfirmDialog(getResources().getString(R.string.low_battery_note), R.mipmap.icon_electric_power);
                    }
                }
                break;
            case 1:
                batteryIcon = R.drawable.battery1;
                if (!hasWarnedLowBattery && alarmLevel == 8) {
                    hasWarnedLowBattery = true;
                    showConfirmDialog(getResources().getString(R.string.low_battery_note), R.mipmap.icon_electric_power);
                }
                break;

            case 2:
                batteryIcon = R.drawable.battery2;
                break;
            case 3:
                batteryIcon = R.drawable.battery3;
                break;
            case 4:
                batteryIcon = R.drawable.battery4;
                break;
        }
        ((ActivityMonitorLayoutBinding) mBinding).ivBattery.setImageResource(batteryIcon);
    }

    /**
     * States 1, 2 and 3 show signal2, signal3 and signal4. State 0 or any other value shows
     * signal0, and no state maps to signal1.
     */
    public final void updateSignalIcon(int signalState) {
        int signalIcon = R.drawable.signal0;
        switch (signalState) {
            case 1:
                signalIcon = R.drawable.signal2;
                break;
            case 2:
                signalIcon = R.drawable.signal3;
                break;
            case 3:
                signalIcon = R.drawable.signal4;
                break;
        }
        ((ActivityMonitorLayoutBinding) mBinding).ivSignal.setImageResource(signalIcon);
    }

    /**
     * Keeps a reference to the most recent playback-switch dialog.
     */
    public TipsContentDialogFragment tipsDialog;

    /**
     * 确认切换播放的胎心
     *
     * @param index
     */
    public final void showSwitchPlaybackDialog(int index) {
        // The index is captured by the listener. Confirming calls switchPlayback with it and
        // false; cancelling leaves playback unchanged.
        tipsDialog = new TipsContentDialogFragment(getString(R.string.tips_public),
                "您确认要切换播放胎心" + index + "?",
                getString(R.string.confirm2_text),
                getString(R.string.cancel_text));
        tipsDialog.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        tipsDialog.setConfirmListener(new TipsContentDialogFragment.ConfirmListener() {
            @Override
            public void onConfirm() {
                switchPlayback(MonitorActivity.this, index, false);
            }

            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * Does nothing while finishing. alarmLevel2 0 selects the first message, any other value the
     * second. Confirming closes the monitor; cancelling keeps the screen.
     */
    public final void showEmptyDeviceDialog() {
        if (isFinishing()) {
            return;
        }
        Logger.getInstance().info("试用用户>>>");
        String tip = "";
        if (alarmLevel2 == 0) {
            tip = getResources().getString(R.string.tips_monitor_empty_device_tips_text);
        } else {
            tip = getResources().getString(R.string.tips_monitor_empty_device_tips2_text);
        }
        TipsDialogFragment tipsDialogFragment = new TipsDialogFragment(tip,  R.mipmap.icon_sigh_gray,
                getString(R.string.confirm_text),
                getString(R.string.cancel_text));
        tipsDialogFragment.show(getSupportFragmentManager(), "TipsDialogFragment");
        tipsDialogFragment.setConfirmListener(new TipsDialogFragment.ConfirmListener() {
            @Override
            public void onConfirm() {
                closeMonitor(MonitorActivity.this);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Confirming sends users with vipState 0 to the purchase dialog (code 7) and everyone else to
     * the package route. Cancelling closes the monitor, unlike most dialogs here.
     */
    public final void showBoundNoServiceDialog() {
        Logger.getInstance().info("已绑定设备但无监护服务>>>");
        String tip = getResources().getString(R.string.tips_monitor_empty_package_start_tips_text);
        TipsContentDialogFragment tipsDialogFragment = new TipsContentDialogFragment(getString(R.string.tips_public), tip,
                getString(R.string.gravid_service_open_text),
                getString(R.string.tips_i_know));
        tipsDialogFragment.show(getSupportFragmentManager(), "TipsDialogFragment");
        tipsDialogFragment.setConfirmListener(new TipsContentDialogFragment.ConfirmListener() {
            @Override
            public void onConfirm() {
                int vipState = UserInfo.getVipState();
                if (vipState == 0) {
                    PurchaseDialogs.show(getSupportFragmentManager(), CODE_7, (Activity) mContext);
                } else {
                    Navigator.getInstance().build("/order/set_meal_activity").navigate();
                }
            }

            @Override
            public void onCancel() {
                closeMonitor(MonitorActivity.this);
            }
        });
    }

    /**
     * Confirming ends the recording through finishRecord; cancelling leaves the session running.
     */
    public final void showPackageEndDialog() {
        TipsContentDialogFragment tipsContentDialogFragment = new TipsContentDialogFragment(getString(R.string.tips_public),getResources().getString(R.string.tips_monitor_empty_package_end_tips_text),getString(R.string.confirm2_text),getString(R.string.cancel_text));
        tipsContentDialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        tipsContentDialogFragment.setConfirmListener(new TipsContentDialogFragment.ConfirmListener() {
            @Override
            public void onConfirm() {
                finishRecord(MonitorActivity.this);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * The second button is the cancel slot, so "continue monitoring" just dismisses the dialog and
     * the session goes on. Confirm finishes the record.
     */
    public final void  showContinueMonitorDialog(String content){
        if (isFinishing()) {
            return;
        }
        TipsContentDialogFragment tipsContentDialogFragment = new TipsContentDialogFragment(getResources().getString(R.string.tips_public),content,getResources().getString(R.string.button_text_confirm),getResources().getString(R.string.button_text_continue_monitor));
        tipsContentDialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        tipsContentDialogFragment.setConfirmListener(new TipsContentDialogFragment.ConfirmListener() {
            @Override
            public void onConfirm() {
                finishRecord(MonitorActivity.this);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Works only before a session starts. It reloads the stored mode (default 0) into changedFhr,
     * which startMonitoring reads later, and shows the message that fits that mode.
     */
    @Override
    public void onTitleRightClick() {
        if(!isCountdownMode){
            changedFhr = BluetoothModeStore.getMode(0);
            if(changedFhr == 1){
                showTipsDialog2(getResources().getString(R.string.online_cancel));
            }else{
                showTipsDialog2(getResources().getString(R.string.online_choose));
            }
        }
    }

    public TipsContentDialog tipsDialog2;

    /**
     * Dismisses any dialog still showing first, so at most one of these is visible. Its button
     * callback does nothing.
     */
    public final void showTipsDialog(String content) {
        if (tipsDialog2 != null && tipsDialog2.isShowing()) tipsDialog2.dismiss();
        tipsDialog2 = new TipsContentDialog(mContext, "", content, R.mipmap.icon_sigh_gray);
        tipsDialog2.show();
        tipsDialog2.setButtonContent(getString(R.string.tips_i_see_my));
        tipsDialog2.setListener(new TipsContentDialog.mOnClickCallback() {
            @Override
            public void confirmOnClick() {

            }
        });
    }

    /**
     * Returns without showing anything if the config, its monitor page or the tip is missing.
     * Confirming writes false to the monitor-tip setting.
     */
    public final void showMonitorRemindDialog(){
        AppConfigBean appConfigBean = ConfigDataUtils.getInstance().getAppConfig();
        if (appConfigBean == null
                || appConfigBean.getMonitorPage() == null
                || appConfigBean.getMonitorPage().getMonitorTip() == null) {
            return;
        }
        MonitorRemindDialogFragment monitorRemindDialogFragment = new MonitorRemindDialogFragment();
        monitorRemindDialogFragment.show(getSupportFragmentManager(), "MonitorRemindDialogFragment");

        monitorRemindDialogFragment.bindTipBean(appConfigBean.getMonitorPage().getMonitorTip());
        monitorRemindDialogFragment.setConfirmListener(new MonitorRemindDialogFragment.OnConfirmListener() {
            @Override
            public void onConfirm() {
                ConfigDataUtils.getInstance().setAppConfigMonitorTip(false);
            }
        });
    }


    /**
     * Skipped when the activity is not active, since showing a fragment then could fail. Confirm
     * calls setTesting with false.
     */
    public final void showConfirmDialog(String content, int drawableId) {
        if (!isActive()) {
            return;
        }
        TipsDialogFragment tipsDialogFragment = new TipsDialogFragment(content, drawableId, getString(R.string.confirm_text));
        tipsDialogFragment.show(getSupportFragmentManager(), "TipsDialogFragment");
        tipsDialogFragment.setConfirmListener(new TipsDialogFragment.ConfirmListener() {
            @Override
            public void onConfirm() {
                setTesting(MonitorActivity.this, false);
            }
            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Synchronized so two resends cannot interleave their frames on the socket. It reads the
     * stored list saved under "fhrdata1" and addresses each payload to the given target, falling
     * back to userName and an empty sid. A start marker goes out before the first item and an end
     * marker after the last. With three stored items this gives five writes: s-mend, three fhrdat,
     * e-mend.
     */
    public final synchronized void resendLossData(String to, String from) {
        String datas = IPList.getStringValue(mContext, "fhrdata1", "");
        List<String> list = IPList.stringToList(datas);
        for (int nums = 0; nums < list.size(); nums++) {
            String data = list.get(nums);
            if (socketThread != null && data != null) {
                String fhrDatas = SocketUtils.getSocketData(data);
                if (!TextUtils.isEmpty(fhrDatas)) {
                    JSONObject jsonObj = null;
                    try {
                        jsonObj = new JSONObject(fhrDatas);
                        jsonObj.put("to", TextUtils.isEmpty(to) ? userName : to);
                        jsonObj.put("sid", TextUtils.isEmpty(from) ? "" : from);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The markers depend on the list position, not on what was written. If the
                    // first or last entry has an empty payload, that marker is not sent.
                    if (nums == 0) {
                        String endData = "@L$s-mend " + SocketUtils.getStartAndEndData(jsonObj.toString()) + "*$&#";
                        socketThread.writeLossDatas(endData);
                        LogUtil.e("Web重连补发胎心数据 startData: " + endData);
                    }
                    // Every frame uses the same shape: a tag prefix, the JSON, then the "*$&#"
                    // terminator.
                    String fetalHeart = "@L$fhrdat " + jsonObj.toString() + "*$&#";
                    socketThread.writeLossDatas(fetalHeart);
                    LogUtil.e("Web重连补发胎心数据 fhrdata: " + fetalHeart);

                    if (nums == list.size() - 1) {
                        String sessionEnd = "@L$e-mend " + SocketUtils.getStartAndEndData(jsonObj.toString()) + "*$&#";
                        socketThread.writeLossDatas(sessionEnd);
                        LogUtil.e("Web重连补发胎心数据 endData: " + sessionEnd);
                    }
                }
            }
        }
    }

    public final void openSession() {
        SessionHelper.startChat(mContext, chatId, true);

    }

    /**
     * isBle picks the BLE service, otherwise the SPP one. BIND_AUTO_CREATE creates the service if
     * it is not already running, and serviceConnection receives the bound service.
     */
    public final void bindBluetoothService() {
        Class<?> serviceClass;
        if (isBle) {
            serviceClass = BLEBluetoothService.class;
            Logger.getInstance().info("监护界面>>>BLE蓝牙连接");
        } else {
            serviceClass = SPPBluetoothService.class;
            Logger.getInstance().info("监护界面>>>SPP蓝牙连接");
        }
        serviceBound = true;
        bindService(new Intent(this, serviceClass), serviceConnection, BIND_AUTO_CREATE);
    }

    @Override
    public void onDestroy() {
        // Released only while held, because releasing an unheld wake lock throws. This happens
        // before super.onDestroy.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        super.onDestroy();
    }

}
