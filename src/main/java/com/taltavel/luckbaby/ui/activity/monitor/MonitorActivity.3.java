/*
 * Runs one fetal heart monitoring session fed by a Bluetooth device. initData fills the device
 * name, serial, lease and device-match flags from intent extras and stored configuration;
 * chooseMonitorMode then takes the realtime path, which asks viewModel for a config, or the normal
 * path through checkServiceState. startRecording and startRealtimeMonitor act only once
 * initPlaceholderViews has set hasStarted and connected is false; both start the chronometer,
 * reset the trace view and give bluetoothService a file name. stopRecording clears both flags,
 * saves the record and shows a tip or opens playback, while numbered handler messages schedule
 * follow-up work.
 */
package com.taltavel.luckbaby.ui.activity.monitor;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import androidx.core.content.ContextCompat;
import app.config.ConfigRepository;
import app.config.DeviceSettingAccessor;
import app.config.UserManager;

import com.google.gson.Gson;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.StringUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.im.demo.session.SessionHelper;
import com.valmelia.library.model.model.bean.AppointmentBean;
import com.valmelia.library.model.model.bean.MonitorConsultationBean;
import com.valmelia.library.model.model.bean.MonitorUpLoadItemBean;
import com.valmelia.library.model.model.config.ClientUserInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.config.LeaseInfoBean;
import com.valmelia.library.model.model.event.OnlineMonitorEvent;
import com.valmelia.library.model.model.event.UpdateMonitorDataEvent;
import com.valmelia.library.room.bean.MonitorBean;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.bean.WaveFile;
import com.taltavel.luckbaby.bluetooth.BluetoothBaseService;
import com.taltavel.luckbaby.databinding.ActivityMonitorLayoutBinding;
import com.taltavel.luckbaby.online.ClientSockThread;

import net.NetworkUtils;
import java.text.DateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.EventBus;
import app.config.LocalStateStore;
import com.alibaba.android.arouter.launcher.ARouter;
import device.BluetoothHelper;

/**
 * 胎心监护
 */
@Route(path = "/baby/monitor_activity")
public class MonitorActivity extends BaseActivity<MonitorViewModel, ActivityMonitorLayoutBinding> implements View.OnClickListener {

    /**
     * Named message codes; other codes (14, 15, 24, 25) are sent in this class as bare numbers
     * through sendEmptyHandlerMessage and sendDelayedMessage, so a new code must clash with
     * neither set.
     */
    public static final int MSG_DATA_READY = 5;
    public static final int MSG_STATUS = 6;
    public static final int MSG_CONNECT = 7;
    public static final int MSG_DISCONNECT = 8;
    public static final int MSG_RECONNECT = 9;
    public static final int MSG_BATTERY = 11;
    public static final int MSG_VOLUME = 12;
    public static final int MSG_SIGNAL = 13;

    public boolean isConsultationShown;
    public MonitorHandler monitorHandler;
    public HeartbeatThread receiveThread;
    public BluetoothDevice bluetoothDevice;
    public boolean bleConnected;
    public ClientSockThread socketThread;
    //是否有购买监护套餐
    public boolean hasLease;
    //是否有匹配的设备信息
    public boolean hasDevice;
    public boolean isDeviceOffline;
    public String deviceId;
    public MonitorBean monitorBean;
    /**
     * Copied from the hospital info's realtime-monitor state in initData; stays false when no
     * hospital info is stored, which blocks the realtime path in chooseMonitorMode.
     */
    public boolean connected3;
    public GestureDetector gestureDetector;
    public int blinkCount;
    public String chatId;
    public MonitorConsultationBean consultationBean;
    public ProgressDialog progressDialog = null;
    public boolean alarmTriggered = false;
    public boolean alarmAcknowledged = false;
    public boolean alarmEnabled = false;
    public int afmFlag = 0;
    public int frameCount = 0;
    public int countdown = 0;
    public int heartbeatCount = 0;
    public int frameIndex;
    public boolean backgroundOn;
    public int alarmVolume;
    public int alarmLowLimit;
    public int alarmHighLimit;
    public int lowAlarmValue;
    public boolean alarmShowing;
    public boolean alarmSounding;
    public DateFormat timeFormat;
    public BluetoothBaseService bluetoothService;
    /**
     * Set once by initPlaceholderViews and cleared by stopRecording; the session-start block in
     * either start method runs only while it is true.
     */
    public boolean hasStarted;
    //是否正在记录
    public boolean connected;
    public int deviceType;
    public WaveFile waveFile;
    /**
     * chronometer 已过时间
     */
    public long elapsedBase;
    public int currentMode;
    public int fhrSample;
    /**
     * A value of 1, together with consultationState equal to 1, selects realtime monitoring in
     * chooseMonitorMode and the message-14 branch in stopRecording.
     */
    public int afmSum;
    /**
     * Any positive value makes a start in normal mode (monitorDataType 0) post message 25 one
     * second later.
     */
    public int fetalMinValue;
    public int afmLowCount;
    public int afmHighCount;
    public float scaleFactor;
    public int durationType;
    public int displayMode;
    public int brightnessSetting;
    public int ackWindow;
    public int monitorTimeLimit;
    public SoundPool soundPool;
    /**
     * Volatile, so a write through setRunning is seen by any thread that reads it through
     * isRunning.
     */
    public volatile boolean isRunning;
    public int alarmRepeat;
    public boolean backgrounded;
    public int alarmChannel;
    public int batteryLevel;
    public int maxBatteryLevel;
    public int signalLevel;
    /**
     * 蓝牙名称
     */
    public String chatFrom;
    /**
     * Trimmed serial from the stored client user info; compared with chatFrom to decide hasDevice.
     */
    public String chatContent;
    //1:实时监护 其他：普通监护
    public int monitorDataType;
    public boolean alarmVisible;
    public Handler handler;
    public Runnable highBlinkRunnable;
    public Runnable ackTimeoutTask;
    public Timer reconnectTimer;
    public TimerTask reconnectTask;
    public Timer countdownTimer;
    public boolean dialogShown;
    public String deviceSn;
    public int connectState;
    /**
     * Forced to 0 in initData when the device does not match, which rules out every branch that
     * needs it to be 1.
     */
    public int consultationState;
    public String ctrlCmdText;
    public String monitorConfig;

    /**
     * 把触摸事件交给手势识别
     */
    public class GestureTouchListener implements View.OnTouchListener {
        public GestureTouchListener() {
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Returning the detector's result marks the touch handled only when the detector
            // consumed it.
            return MonitorActivity.getGestureDetector(MonitorActivity.this).onTouchEvent(event);
        }
    }

    /**
     * chooseMonitorMode reads hasLease, hasDevice, consultationState and connected3, which this
     * method sets, so its choice only reflects this screen's device after this has run.
     */
    private void initData() {

        Logger.getInstance().info("监护界面>>>initData");

        // Both settings are read with 0 and 1 passed as the defaults.
        blinkCount = DeviceSettingAccessor.getFactoryModeOrDefault(0);
        deviceType = DeviceSettingAccessor.getFmCountOrDefault(1);

        Intent intent = getIntent();
        bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        bleConnected = getIntent().getBooleanExtra("isBLE", false);

        // connected3 is left unchanged when no hospital info is stored.
        if (ConfigRepository.getHospitalInfo() != null) {
            connected3 = ConfigRepository.getHospitalInfo().isFetalRealtimeMonitorState();
        }
        // Called before any device check, so it runs even with no device extra or when the
        // permission return below is taken.
        bindBluetoothService();

        String deviceAddress = "";
        if (bluetoothDevice != null) {

            // On API 31 and above, without BLUETOOTH_CONNECT this creates an unnamed waveFile and
            // returns before the lease and device checks. hasLease and hasDevice then keep
            // their defaults.
            if (Build.VERSION.SDK_INT >= 31
                    && ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT")
                    != PackageManager.PERMISSION_GRANTED) {
                waveFile = new WaveFile(this, "");
                return;
            }

            String name = "";

            // Falls back to the DeviceSn extra when the device reports no name, e.g. an unnamed
            // device opened with DeviceSn " AB1 " gives chatFrom "AB1" after trimming.
            if (!TextUtils.isEmpty(bluetoothDevice.getName())) {
                name = bluetoothDevice.getName();
            } else {
                name = intent.getStringExtra("DeviceSn");
            }

            // With an empty name neither chatFrom nor deviceAddress is set, so the wave file below
            // gets whatever chatFrom already held and no address is stored.
            if (!TextUtils.isEmpty(name)) {
                String tempName = name.trim();
                String deviceName = StringUtils.trim(tempName);
                chatFrom = deviceName;
                deviceAddress = bluetoothDevice.getAddress();
            }

            waveFile = new WaveFile(this, chatFrom);

            ClientUserInfoBean clientUserInfoBean =
                    ConfigDataUtils.getInstance().getClientUserInfo();

            if (clientUserInfoBean != null) {
                String deviceSn = clientUserInfoBean.getDeviceSn();
                if (!TextUtils.isEmpty(deviceSn)) {
                    deviceSn = StringUtils.trim(deviceSn);
                    chatContent = deviceSn;
                }
            }
        } else {
            waveFile = new WaveFile(this, "");
        }

        //会话套餐逻辑
        if (!EmptyUtil.isEmpty(ConfigDataUtils.getInstance().getLeaseInfo())) {
            LeaseInfoBean leaseInfoBean = ConfigDataUtils.getInstance().getLeaseInfo();
            hasLease = ConfigDataUtils.getInstance().getLeaseInfo().getState() == 0;
            Logger.getInstance().info("有监护套餐>>> ");
            Logger.getInstance().info("监护套餐Json>>>" + new Gson().toJson(leaseInfoBean));
        } else {
            Logger.getInstance().info("无监护套餐>>>");
        }

        // Local copies shadow the fields for the match check and the log line.
        String chatFrom = this.chatFrom;
        String chatContent = this.chatContent;

        //是否有匹配的设备信息
        if (!TextUtils.isEmpty(chatFrom) && !TextUtils.isEmpty(chatContent) && StringUtils.matchingDevice(chatFrom, chatContent)) {
            hasDevice = true;

        } else {
            hasDevice = false;
            consultationState = 0;
        }

        //蓝牙设备信息
        if (!TextUtils.isEmpty(deviceAddress)) {
            if (monitorDataType == 1) {
                LocalStateStore.setFetalLastDeviceAddress(deviceAddress);
            } else {
                LocalStateStore.setFetalLastDeviceAddress(deviceAddress);
            }
        }

        Logger.getInstance().info(hasDevice ? "有监护设备>>>搜索设备号：" + chatFrom + "  监护设备号：" + chatContent : "无监护设备>>>搜索设备号：" + chatFrom + "  监护设备号：" + chatContent);
    }

    private void initPlaceholderViews() {
        // The body runs once per session because hasStarted blocks repeats until stopRecording
        // clears it; all five readouts get deviceId as their text.
        if (!hasStarted) {
            hasStarted = true;

            binding.tvFM.setText(deviceId);
            binding.tvUc.setText(deviceId);
            binding.tvFHR1.setText(deviceId);
            binding.tvFHR2.setText(deviceId);
            binding.tvMHR.setText(deviceId);
            binding.ecgView.reset();
        }
    }

    // 供内部类使用的静态访问方法
    public static int setConnectState(MonitorActivity activity, int connectState) {
        activity.connectState = connectState;
        return connectState;
    }

    public static void invokeResetFhrView(MonitorActivity activity) {
        activity.resetFhrView();
    }

    public static boolean isAlarmTriggered(MonitorActivity activity) {
        return activity.alarmTriggered;
    }

    /**
     * Setters return the stored value so a nested class can assign and use it in one expression.
     */
    public static boolean setAlarmEnabled(MonitorActivity activity, boolean value) {
        activity.alarmEnabled = value;
        return value;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initGestureDetector() {
        // Gesture callbacks go to GestureListener and double-tap callbacks to DoubleTapListener;
        // only btnMove is wired, and gestureDetector must exist before its first touch because
        // onTouch reads it.
        gestureDetector = new GestureDetector(context, new GestureListener());
        gestureDetector.setOnDoubleTapListener(new DoubleTapListener());
        binding.btnMove.setOnTouchListener(new GestureTouchListener());
    }

    /***
     * 开始记录
     */
    private void startRecording() {

        // While a session is recording, a second call logs and returns without touching the
        // service.
        if (connected) {
            Logger.getInstance().info("已在记录中，忽略重复开始>>>");
            return;
        }
        // After the guard above this reduces to hasStarted; if it is false the block is skipped,
        // but the service is still told to record and message 25 may still be posted.
        if (hasStarted && !connected) {
            Logger.getInstance().info("开始监护>>>");
            connected = true;
            // Backdates the base by elapsedBase so the clock resumes from time already counted,
            // e.g. elapsedBase 90000 shows 01:30 at start.
            binding.chronometer.setBase(SystemClock.elapsedRealtime() - elapsedBase);
            binding.chronometer.start();

            Date curDate = new Date(System.currentTimeMillis());
            binding.tvTime.setVisibility(View.VISIBLE);
            String time = timeFormat.format(curDate);
            if (!TextUtils.isEmpty(time)) {
                binding.tvTime.setText(time);
            }
            binding.btStart.H(getResources().getColor(R.color.app_FF85A8))
                    .e0(getResources().getColor(R.color.app_FF85A8))
                    .j0();

            binding.btStart.setText(R.string.stop_record);
            binding.tvFM.setText(deviceId);

            // currentMode and fhrSample restart at 0 together with the trace view, so a new
            // session starts from clean counters.
            currentMode = 0;
            fhrSample = 0;
            binding.ecgView.reset();

            if (bluetoothService != null) {
                BluetoothHelper.reset();
            }
            setMonitorIcon(0, false);

            // Runs after the chronometer starts, since startWaveRecording passes the chronometer
            // base to the service.
            startWaveRecording();
        }
        if (bluetoothService != null) {
            bluetoothService.setRecording(true);
        }
        // Only normal monitoring (monitorDataType 0) with a positive fetalMinValue schedules
        // message 25, one second after the start.
        if (fetalMinValue > 0 && monitorDataType == 0) {
            Message message = new Message();
            message.what = 25;
            sendDelayedMessage(message, 1000);
        }
    }

    public static String setCtrlCmdText(MonitorActivity activity, String ctrlCmdText) {
        activity.ctrlCmdText = ctrlCmdText;
        return ctrlCmdText;
    }

    public static void invokeReconnectDevice(MonitorActivity activity) {
        activity.reconnectDevice();
    }

    public static boolean setAlarmTriggered(MonitorActivity activity, boolean value) {
        activity.alarmTriggered = value;
        return value;
    }

    public static int getSignalLevel(MonitorActivity activity) {
        return activity.signalLevel;
    }

    private void initSoundPool() {
        // Allows up to ten sounds at once on the alarm stream, so playback follows the alarm
        // volume.
        soundPool = new SoundPool(10, AudioManager.STREAM_ALARM, 5);
    }

    /**
     * 实时监护
     */
    private void startRealtimeMonitor() {
        // Message 24 goes out whenever chatId is set, even when the duplicate-start guard below
        // returns.
        if (!TextUtils.isEmpty(chatId)) {
            sendEmptyHandlerMessage(24);
        }

        if (connected) {
            Logger.getInstance().info("已在记录中，忽略重复开始>>>");
            return;
        }
        if (hasStarted && !connected) {
            Logger.getInstance().info("开始实时监护>>>实时监护配置信息：" + monitorConfig);
            // The socket connection is made first in the started branch, before the UI and
            // recording changes.
            connectSocket();

            binding.chronometer.setBase(SystemClock.elapsedRealtime() - elapsedBase);
            binding.chronometer.start();

            Date curDate = new Date(System.currentTimeMillis());

            binding.tvTime.setVisibility(View.VISIBLE);

            binding.tvTime.setText(timeFormat.format(curDate));


            binding.btStart.H(getResources().getColor(R.color.app_FF85A8))
                    .e0(getResources().getColor(R.color.app_FF85A8))
                    .j0();


            binding.btStart.setText(R.string.stop_record);
            binding.tvFM.setText(deviceId);

            currentMode = 0;
            fhrSample = 0;
            binding.ecgView.reset();

            if (bluetoothService != null) {
                BluetoothHelper.reset();
            }
            setMonitorIcon(R.mipmap.icon_monitor_on, false);

            // The wave file's recording flag is cleared before connected is set and recording
            // restarts through startWaveRecording.
            waveFile.recording = false;
            connected = true;
            startWaveRecording();
            // The start_ command is sent from a new thread so this method returns without waiting;
            // it is skipped when socketThread is still null when that thread runs.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (socketThread != null) {
                        socketThread.StartOrStopCmd("start_", getDeviceId2(MonitorActivity.this), getDeviceAddress(MonitorActivity.this),
                                getDeviceId(MonitorActivity.this));
                    }
                }
            }).start();

            // Same one-second message 25 rule as in startRecording.
            if (fetalMinValue > 0 && monitorDataType == 0) {
                Message message = new Message();
                message.what = 25;
                sendDelayedMessage(message, 1000);
            }
        }

    }

    public static String setDeviceSn(MonitorActivity activity, String deviceSn) {
        activity.deviceSn = deviceSn;
        return deviceSn;
    }

    public static void invokePlayAlarm(MonitorActivity activity) {
        activity.playAlarm();
    }

    public static boolean isDialogShown(MonitorActivity activity) {
        return activity.dialogShown;
    }

    public static int getBatteryLevel(MonitorActivity activity) {
        return activity.batteryLevel;
    }

    private void showTipsDialog(String str) {

        // Returns without a dialog once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        TipsContentDialogFragment dialogFragment =
                new TipsContentDialogFragment(getResources().getString(R.string.tips_public), str);
        dialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");

        dialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                // Confirm flips the monitor switch between 1 and 0, sets the icon to match and
                // then persists the new value through setCurrentStatus; cancel changes nothing.
                if (getMonitorSwitch(MonitorActivity.this) == 1) {
                    setMonitorSwitch(MonitorActivity.this, 0);
                    applyMonitorIcon(MonitorActivity.this, R.mipmap.icon_monitor_off, true);
                } else {
                    setMonitorSwitch(MonitorActivity.this, 1);
                    applyMonitorIcon(MonitorActivity.this, R.mipmap.icon_monitor_on, true);
                }
                DeviceSettingAccessor.setCurrentStatus(getMonitorSwitch(MonitorActivity.this));

            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void openConsultationChat() {
        AppointmentBean patientSendMsgBean = new AppointmentBean();
        // An empty AppointmentBean is passed, with chatId as the session target.
        String target = chatId;
        SessionHelper.startSession(context, target, patientSendMsgBean);
    }

    public static void invokeResendLossData(MonitorActivity activity, String fmStr, String ctnStr) {
        activity.resendLossData(fmStr, ctnStr);
    }

    public static boolean isBleConnected(MonitorActivity activity) {
        return activity.bleConnected;
    }

    public static boolean setDialogShown(MonitorActivity activity, boolean value) {
        activity.dialogShown = value;
        return value;
    }

    public static int getAlarmChannel(MonitorActivity activity) {
        return activity.alarmChannel;
    }

    private boolean isDialogShowing() {
        // True only when the progress dialog exists and is showing and the activity is neither
        // destroyed nor finishing.
        if (progressDialog != null && progressDialog.isShowing() && isActivityAlive()) {
            return true;
        }
        return false;
    }

    /***
     * 选择实时监护或普通监护
     */
    private void chooseMonitorMode() {

        // Realtime monitoring needs all five: afmSum 1, consultationState 1, a matched device, a
        // lease and the hospital realtime flag; if any is missing the normal path runs. A realtime
        // choice with no network posts message 15 instead of requesting the config.
        if (afmSum == 1 && consultationState == 1 && hasDevice && hasLease && connected3) {
            //是实时监护
            boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable(this);
            if (isNetworkAvailable) {
                Logger.getInstance().info("用户选择实时监护>>>准备获取实时监护配置信息");
                viewModel.requestMonitorConfig();
            } else {
                Logger.getInstance().info("用户选择实时监护>>>网络异常");
                sendEmptyHandlerMessage(15);
            }
        } else {
            Logger.getInstance().info("用户选择普通监护>>>");
            checkServiceState();
        }
    }

    public static boolean setAlarmVisible(MonitorActivity activity, boolean alarmVisible) {
        activity.alarmVisible = alarmVisible;
        return alarmVisible;
    }

    public static void invokeStartHeartbeat(MonitorActivity activity) {
        activity.startHeartbeat();
    }

    public static boolean isAlarmShowing(MonitorActivity activity) {
        return activity.alarmShowing;
    }

    public static int getMaxBatteryLevel(MonitorActivity activity) {
        return activity.maxBatteryLevel;
    }

    private boolean isActivityAlive() {
        if (isDestroyed()) {
            return false;
        }
        if (isFinishing()) {
            return false;
        }
        return true;
    }

    public static void invokeOpenConsultationChat(MonitorActivity activity) {
        activity.openConsultationChat();
    }

    public static void invokeUpdateConnectState(MonitorActivity activity) {
        activity.updateConnectState();
    }

    public static boolean setAlarmShowing(MonitorActivity activity, boolean value) {
        activity.alarmShowing = value;
        return value;
    }

    public static boolean isRunning(MonitorActivity activity) {
        return activity.isRunning;
    }

    private void finishAndOpenPlayback(boolean isLimitedMonitor) {

        // Only a true isLimitedMonitor posts OnlineMonitorEvent.
        if (isLimitedMonitor) {
            EventBus.getDefault().post(new OnlineMonitorEvent(true));
        }
        Logger.getInstance().info("监护结束>>>跳转去回放>>>");
        Logger.getInstance().info("WaveFileError>>>" + waveFile.getFhrFileStatus());
        // With no monitorBean nothing is opened and exitMonitor is not called, so the screen stays
        // open.
        if (monitorBean != null) {

            MonitorUpLoadItemBean monitorUpLoadItemBean = new MonitorUpLoadItemBean();
            // Gestational week comes from the user's due date and the record's start time; the
            // duration is cast to int and the upload state starts at -1.
            monitorUpLoadItemBean.setGestationalWeek(DateUtils.getCycle(UserManager.getInstance().getDueDate(), monitorBean.getStartTime()));
            monitorUpLoadItemBean.setCreateTime(monitorBean.getStartTime());
            monitorUpLoadItemBean.setTimeLong((int) monitorBean.getMilTime());
            monitorUpLoadItemBean.setFileName(monitorBean.getFileName());
            monitorUpLoadItemBean.setOnline(isLimitedMonitor);
            monitorUpLoadItemBean.setMonitorDataType(monitorDataType);
            monitorUpLoadItemBean.setUpLoad(-1);

            // The bean travels under the key "Bean" with a "Boolean" extra of true, and
            // exitMonitor runs right after the route starts.
            ARouter.getInstance().build("/baby/monitor_player_activity").withSerializable("Bean", monitorUpLoadItemBean).withBoolean("Boolean", true).navigation();
            exitMonitor();
        }
    }

    public static void invokeStopAlarm(MonitorActivity activity) {
        activity.stopAlarm();
    }

    public static String getChatFrom(MonitorActivity activity) {
        return activity.chatFrom;
    }

    public static boolean isAlarmSounding(MonitorActivity activity) {
        return activity.alarmSounding;
    }

    public static boolean setRunning(MonitorActivity activity, boolean value) {
        activity.isRunning = value;
        return value;
    }

    private void checkConsultationSlot() {

        // Without chatId a toast is shown and no chat opens.
        if (TextUtils.isEmpty(chatId)) {
            ToastUtils.showSafeToast(getString(R.string.network_loading_online_doctor));
            return;
        }

        // Slots are checked in order; the first one whose start and end DateUtils.isTimeSlot
        // accepts shows the confirm dialog with the bean's message and stops, but while
        // alarmVisible is true no slot can match, so the chat opens directly.
        if (consultationBean != null && consultationBean.isState() && consultationBean.getTimes() != null) {
            LogUtil.e(new Gson().toJson(consultationBean));

            for (int i = 0; i < consultationBean.getTimes().size(); i++) {
                if (DateUtils.isTimeSlot(consultationBean.getTimes().get(i).getStartTime(), consultationBean.getTimes().get(i).getEndTime())
                        && !alarmVisible) {
                    showConfirmDialog(consultationBean.getMessage());
                    return;
                }
            }
        }
        // Reached when no slot matched, or when the bean is missing, inactive or has no times.
        openConsultationChat();
    }

    public static boolean checkDialogShowing(MonitorActivity activity) {
        return activity.isDialogShowing();
    }

    public static boolean isAlarmAcknowledged(MonitorActivity activity) {
        return activity.alarmAcknowledged;
    }

    public static boolean setAlarmSounding(MonitorActivity activity, boolean value) {
        activity.alarmSounding = value;
        return value;
    }

    public static int getAlarmRepeat(MonitorActivity activity) {
        return activity.alarmRepeat;
    }

    private void startWaveRecording() {
        // Without a wave file nothing is recorded and the service is not called.
        if (waveFile == null) {
            return;
        }
        // ensureFileName runs before the name is read, and the service gets that name together
        // with the chronometer base.
        waveFile.ensureFileName();
        if (bluetoothService != null) {
            bluetoothService.startRecord(waveFile.getFileName(), binding.chronometer.getBase());
        }
    }

    /**
     * Synchronized so overlapping stop calls run one at a time; the first clears connected and
     * hasStarted, so later ones skip the save and the navigation.
     */
    private synchronized void stopRecording() {

        if (bluetoothService != null) {
            bluetoothService.setRecording(false);
        }

        // Set on every call, even when no session was recording.
        backgrounded = true;
        if (connected && hasStarted) {
            connected = false;
            hasStarted = false;

            // Whole seconds since the chronometer base, e.g. a base set 125400 ms ago logs 125.
            int diff = (int) ((SystemClock.elapsedRealtime() - binding.chronometer.getBase()) / 1000);
            Logger.getInstance().info("停止记录 时长：" + diff);
            // The heartbeat thread and the service are shut down before the record is saved.
            if (receiveThread != null) {
                receiveThread.stopHeartbeat();
            }

            if (bluetoothService != null) {
                bluetoothService.disconnect();
                bluetoothService.stopRecord();
            }

            if (!EmptyUtil.isEmpty(binding.chronometer)) {
                //计时器 停止
                binding.chronometer.stop();
            }

            if (!EmptyUtil.isEmpty(binding.tvReconnect)) {
                binding.tvReconnect.setVisibility(View.GONE);
            }


            String fileName = waveFile.getFileName();

            LogUtil.e("保存文件名：" + fileName);

            // The data-update event is posted before saveMonitorRecord is called.
            EventBus.getDefault().post(new UpdateMonitorDataEvent(1, true));
            //保存数据库
            saveMonitorRecord();

            // Routing after the save: normal mode without a matched device shows a tip; realtime
            // mode (1) shows a tip when the device went offline and otherwise opens playback.
            if (monitorDataType == 0 && !hasDevice) {
                showRecordStopTips();
                return;
            }
            if (monitorDataType == 1) {
                if (isDeviceOffline) {
                    showRecordStopTips();
                } else {
                    finishAndOpenPlayback(false);
                }
                return;
            }
            // With afmSum and consultationState both 1, message 14 is sent when a socket exists,
            // the start and reset buttons lose their listeners, the start button is restyled with
            // color_cccccc, messages are uploaded and playback opens as limited; any other case
            // opens plain playback.
            if (afmSum == 1 && consultationState == 1) {
                //发送停止命令
                if (socketThread != null) {
                    sendEmptyHandlerMessage(14);
                }
                binding.btUcReset.setOnClickListener(null);

                binding.btStart.setOnClickListener(null);
                binding.btStart.H(getResources().getColor(R.color.color_cccccc))
                        .e0(getResources().getColor(R.color.color_cccccc))
                        .j0();

                binding.btStart.setText(getResources().getString(R.string.start_record));
                uploadRealtimeMessages();
                LogUtil.e("限制时长>>>停止命令>>>跳转去回放");

                finishAndOpenPlayback(true);

            } else {

                finishAndOpenPlayback(false);
            }

            LogUtil.e("保存监护文件名：" + fileName);

        }

        // Runs on every call, recording or not, and logs the capacity percentage that
        // BatteryManager reports for the device running the app.
        BatteryManager batteryManager =
                (BatteryManager) getSystemService(BATTERY_SERVICE);
        int batteryLevel =
                batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        Logger.getInstance().info("设备当前电量：" + batteryLevel);
    }

}
