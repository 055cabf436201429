/*
 * Prepares and starts an eFM60E fetal monitoring session: it reads device settings, intent extras
 * and stored lease and user configuration, shows battery status with an optional low-battery
 * alarm, and starts waveform drawing and recording. initMonitorData fills the configuration fields
 * and sets autoStart when the scanned device identifier matches the user's registered device.
 * updateBatteryLevel turns a status code into an icon and percentage, and uses one-shot flags so
 * tips and alarms are not repeated. startMonitoring begins a record only when deviceReady is set
 * and no record is active. Unless it returns early, it also turns on service monitoring and
 * schedules the countdown tick.
 */
package com.taltavel.luckbaby.ui.activity.efm60e;
import android.Manifest;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.content.pm.PackageManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.StringUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.model.model.bean.MonitorConsultationBean;
import com.valmelia.library.model.model.body.RealtimeMessageBody;
import com.valmelia.library.model.model.body.RealtimeMessageItemBody;
import com.valmelia.library.model.model.config.ClientUserInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.config.LeaseInfoBean;
import com.valmelia.library.model.model.event.FhrDataEvent;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.bean.WaveFile;
import com.taltavel.luckbaby.bluetooth.BluetoothBaseService;
import com.taltavel.luckbaby.databinding.ActivityEfm60eMonitorLayoutBinding;

import app.config.ConfigRepository;
import app.config.DeviceSettingAccessor;
import fetal.FetalScorer;
import app.settings.SampleWindow;
import storage.BabyIdStore;
import task.MonitorTask;
import java.text.DateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@Route(path = "/baby/efm60e_monitor_activity")
public class Efm60eMonitorActivity extends BaseActivity<Efm60eMonitorViewModel, ActivityEfm60eMonitorLayoutBinding> implements View.OnClickListener {
    /**
     * Event codes; the values jump from 9 to 11.
     */
    public static final int EVENT_FHR = 1;
    public static final int EVENT_TOCO = 2;
    public static final int EVENT_AFM = 3;
    public static final int EVENT_ALARM = 4;
    public static final int EVENT_BATTERY = 5;
    public static final int EVENT_CONNECTED = 6;
    public static final int EVENT_DISCONNECTED = 7;
    public static final int EVENT_RECORD_START = 8;
    public static final int EVENT_RECORD_STOP = 9;
    public static final int EVENT_TIMER = 11;
    public static final int EVENT_UPLOAD = 12;
    public static final int EVENT_HEARTBEAT = 13;
    public static final int EVENT_MESSAGE = 14;
    public MonitorTask countdownTask;
    public MonitorTask heartbeatTask;
    public int messageIndex;
    public MonitorTask uploadTask;
    public String messageContent;
    public boolean monitorPaused;
    public int dutyDoctorId;
    public FhrDataEvent fhrDataEvent;
    public RealtimeMessageBody messageBody;
    public boolean fhrReady;
    public int currentFhr;
    /**
     * Filled in initMonitorData from a setting in seconds, e.g. 20 s becomes 20000 ms.
     */
    public long sampleWindowMillis;
    public RealtimeMessageItemBody currentItemBody;
    public long lastReceiveTime;
    public boolean isUploading;
    public Handler mainHandler;
    public ReceiveThread receiveThread;
    public boolean hasPermission;
    public BluetoothDevice bluetoothDevice;
    public boolean autoStart;
    public boolean isBle;
    public boolean hasNewMessage;
    public boolean isConsulting;
    public boolean realtimeMonitorState;
    public int factoryMode;
    public long recordStartTime;
    public MonitorConsultationBean consultationBean;
    public TipsContentDialogFragment tipsDialogFragment;
    public ProgressDialog progressDialog = null;
    public boolean isConnecting = false;
    public boolean isDisconnected = false;
    public boolean backPressed = false;
    public int sendCount = 0;
    public int lastDeviceState = -1;
    public int tickCount = 0;
    public int batteryLevel;
    /**
     * One-shot flag shared by status codes 0 and 1 in updateBatteryLevel, so the low-battery tip
     * appears at most once.
     */
    public boolean lowBatteryTipShown;
    /**
     * updateBatteryLevel shows the low-battery tip only while this equals View.GONE.
     */
    public int tipsVisibility;
    public int fhrHighLimit;
    public int fhrLowLimit;
    public int tocoHighLimit;
    public int alarmDelaySeconds;
    public int alarmIntervalSeconds;
    /**
     * Set the first time status 0 arrives with lowBatteryAction 1; nothing here clears it, so the
     * alarm sequence is not restarted by repeated reports.
     */
    public boolean batteryEmptyHandled;
    public boolean alarmSilenced;
    public boolean alarmPaused;
    public DateFormat timeFormat;
    public BluetoothBaseService bluetoothService;
    public boolean deviceReady;
    public boolean isRecording;
    public int afmCount;
    public WaveFile waveFile;
    public Thread workerThread;
    /**
     * A value of 1 sends status 0 down the alarm path in updateBatteryLevel; any other value only
     * shows a tip.
     */
    public int lowBatteryAction;
    public int tocoValue;
    public int fetalMoveCount;
    public int baselineFhr;
    public int fhrVariability;
    public int tocoBaseline;
    public int recordSeconds;
    public int signalQuality;
    public SoundPool soundPool;
    public HashMap<Integer, Integer> soundIdMap;
    /**
     * volatile, so a write made on one thread is seen by others without locking.
     */
    public volatile boolean isRunning;
    public int playCount;
    public boolean fhrAlarmOn;
    public boolean tocoAlarmOn;
    public boolean afmAlarmOn;
    public int highAlarmValue;
    public int alarmDuration;
    public int lowAlarmValue;
    public int alarmLevel;
    public int alarmCount;
    public int alarmTimes;
    public int alarmLimit;
    public int chartDisplayMode;
    public String deviceIdText;
    public String deviceName;
    public long monitorLimitSeconds;
    public int babyRateMode;
    public FetalScorer fetalScorer;
    public Handler uiHandler;
    public Runnable refreshRunnable;
    public Handler delayHandler;
    public Runnable autoRecordRunnable;
    public Runnable readyRunnable;
    public Timer afmTimer;
    public TimerTask afmTimerTask;
    public Timer heartbeatTimer;
    public TimerTask heartbeatTimerTask;
    public Timer alertTimer;
    public boolean isPaused;
    public boolean isReadyNow;
    public CountDownTimer countDownTimer;
    public int connectType;
    public String chatId;
    public List<RealtimeMessageItemBody> messageItems;

    private void initMonitorData() {
        Logger.getInstance().info("eFM60E>>>initData");
        // Falls back to 0 when the setting is absent.
        factoryMode = DeviceSettingAccessor.getFactoryModeOrDefault(0);
        // The flag is true only when the stored setting is exactly 1.
        fhrReady = DeviceSettingAccessor.getFindFhrTipOrDefault(0) == 1; //寻找胎心是否开启
        // The multiplication is done as long, so a large seconds value cannot overflow int.
        sampleWindowMillis = SampleWindow.getSampleWindowSeconds() * 1000L;
        afmCount = DeviceSettingAccessor.getFmCountOrDefault(1);
        // Null when the activity was opened without a device extra; the else branch then names the
        // wave file with an empty string.
        bluetoothDevice = getIntent().getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        isBle = getIntent().getBooleanExtra("isBLE", false);
        // If hospital info is null, realtimeMonitorState keeps its current value.
        if (ConfigRepository.getHospitalInfo() != null) {
            realtimeMonitorState = ConfigRepository.getHospitalInfo().isFetalRealtimeMonitorState();
        }
        restoreMonitorState();//恢复监测状态
        String deviceMac = "";

        if (bluetoothDevice != null) {
            // On Android 12 and later, getName needs BLUETOOTH_CONNECT. Without it the method
            // returns here and skips the wave file, lease check, autoStart decision and MAC
            // saving.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            String deviceSnTemp = "";
            // The Bluetooth name is preferred. Otherwise the "DeviceSn" extra is used, which may
            // be null; TextUtils.isEmpty treats null as empty.
            if (!TextUtils.isEmpty(bluetoothDevice.getName())) {
                deviceSnTemp = bluetoothDevice.getName();
            } else {
                deviceSnTemp = getIntent().getStringExtra("DeviceSn");
            }

            // deviceMac is set only when an identifier was found, so the MAC is not saved for a
            // device with no name or serial.
            if (!TextUtils.isEmpty(deviceSnTemp)) {
                deviceIdText = StringUtils.trim(deviceSnTemp.trim());
                deviceMac = bluetoothDevice.getAddress();
            }

            waveFile = new WaveFile(this, deviceIdText);

            // The registered serial stored in the client user info becomes deviceName, the value
            // matched against the scanned identifier below.
            ClientUserInfoBean clientUserInfoBean = ConfigDataUtils.getInstance().getClientUserInfo();
            if (clientUserInfoBean != null) {
                if (!TextUtils.isEmpty(clientUserInfoBean.getDeviceSn())) {
                    deviceName = StringUtils.trim(clientUserInfoBean.getDeviceSn());
                }
            }
        } else {
            waveFile = new WaveFile(this, "");
        }

        if (!EmptyUtil.isEmpty(ConfigDataUtils.getInstance().getLeaseInfo())) {
            LeaseInfoBean leaseInfoBean = ConfigDataUtils.getInstance().getLeaseInfo();
            // hasPermission is true only when the lease state is 0. Without lease info it keeps
            // its earlier value.
            hasPermission = ConfigDataUtils.getInstance().getLeaseInfo().getState() == 0;
            Logger.getInstance().info("有监护套餐>>> ");
            Logger.getInstance().info("监护套餐Json>>>" + new Gson().toJson(leaseInfoBean));
        } else {
            Logger.getInstance().info("无监护套餐>>>");
        }

        // 判断连接

        if (!TextUtils.isEmpty(deviceIdText) && !TextUtils.isEmpty(deviceName) && StringUtils.matchingDevice(deviceIdText, deviceName)) {
            autoStart = true;  //开机启动
        } else {
            autoStart = false;//开机不启动
            connectType = 0;
        }

        //保存蓝牙mac地址
        if (!TextUtils.isEmpty(deviceMac)) {
            // babyRateMode is not set in this method: 1 stores the MAC in the secondary slot, and
            // any other value stores it in the primary slot.
            if (babyRateMode == 1) {
                BabyIdStore.saveSecondaryMac(deviceMac);
            } else {
                BabyIdStore.savePrimaryMac(deviceMac);
            }
        }

        Logger.getInstance().info((autoStart ? "有监护设备>>>" : "无监护设备>>>") + "搜索设备号：" + deviceIdText + "  监护设备号：" + deviceName);

    }

    /**
     * 电池电量状态监听
     * Battery Status Listener
     */
    private void updateBatteryLevel(int status) {
        // batteryValue stays 0 for status 0 and for unknown codes, so both show "0%".
        int resId = 0, batteryValue = 0;
        switch (status) {
            case 0: {
                resId = R.mipmap.icon_fetal_battery_1;
                //电量过低
                if (lowBatteryAction == 1) {
                    if (!isFinishing()) {
                        binding.alarmLightRow.setVisibility(View.VISIBLE);
                    }
                    if (!batteryEmptyHandled) {
                        batteryEmptyHandled = true;
                        binding.batteryText.setVisibility(View.VISIBLE);
                        if (lowBatteryAction == 1) {
                            scheduleHeartTimer(0, alarmDuration);
                            cancelPulseTimer();
                            startBackgroundAlarm(1000);
                        }
                    }
                } else if (!lowBatteryTipShown && tipsVisibility == View.GONE) {
                    // 低电量提示只显示一次
                    lowBatteryTipShown = true;
                    showConfirmTips(getResources().getString(R.string.low_battery_note), R.mipmap.icon_electric_power);
                }
                break;
            }
            case 1: {
                resId = R.mipmap.icon_fetal_battery_2;
                batteryValue = 25;

                if (!lowBatteryTipShown && tipsVisibility == View.GONE) {
                    lowBatteryTipShown = true;
                    showConfirmTips(getResources().getString(R.string.low_battery_note), R.mipmap.icon_electric_power);
                }
                break;
            }
            case 2: {
                resId = R.mipmap.icon_fetal_battery_3;
                batteryValue = 50;
                break;
            }
            case 3: {
                resId = R.mipmap.icon_fetal_battery_4;
                batteryValue = 75;
                break;
            }
            case 4: {
                resId = R.mipmap.icon_fetal_battery_5;
                batteryValue = 100;
                break;
            }
            // Unknown codes get the lowest icon and 0%.
            default: {
                resId = R.mipmap.icon_fetal_battery_1;
                break;
            }

        }
        binding.batteryIcon.setImageResource(resId);
        // For example, status 3 shows the fourth icon and the text "75%".
        binding.batteryValue.setText(String.valueOf(batteryValue) + "%");

    }

    /**
     * 波形绘制线程
     */
    private void startEcgDrawing() {
        // The first call starts a thread that runs the drawing view. Later calls resume or restart
        // the view instead, because a Java Thread cannot be started twice.
        if (workerThread == null) {
            workerThread = new Thread(binding.ecgDrawView, "DrawPOD_Thread");
            workerThread.start();
        } else {
            // If the view is neither paused nor stopped, it is already drawing and nothing is
            // done.
            if (binding.ecgDrawView.isPaused()) {
                binding.ecgDrawView.resume();
            } else if (binding.ecgDrawView.isStopped()) {
                binding.ecgDrawView.restart();
            }

        }
    }

    private void startMonitoring() {

        // A second start while recording would restart the recorder and reset the views, so it is
        // ignored.
        if (isRecording) {
            Logger.getInstance().info("已在记录中，忽略重复开始>>>");
            return;
        }
        if (deviceReady && !isRecording) {
            Logger.getInstance().info("开始监护>>>");
            // The flag is set before the recorder starts, so any re-entrant call hits the guard
            // above.
            isRecording = true;         //开始记录
            startRealtimeRecorder();
            //从暂停到继续从暂停的图地方开始计算时间
            binding.chronometer.setBase(elapsedSinceDuration(binding.chronometer.getText()
                    .toString()));
            binding.chronometer.start();
            binding.timeText.setVisibility(View.VISIBLE);
            // Shows the wall-clock start time, e.g. "2024.01.05 09:30" in the yyyy.MM.dd HH:mm
            // pattern.
            binding.timeText.setText(DateUtils.longToString(System.currentTimeMillis(), "yyyy.MM.dd HH:mm"));

            binding.startButton.setTextColor(getResources().getColor(R.color.color_333333));
            binding.startButton.setText(R.string.stop_record);
            binding.startButton.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_fetal_stop, 0, 0);
            // The display and wave view are cleared before the mode is applied and the wave file
            // is bound, so the new record starts from empty views.
            resetDisplay();

            binding.fetalWaveView.reset();

            applyMode(0, false);
            bindWaveFile();

        }
        // 开始检测
        if (bluetoothService != null) {
            bluetoothService.setMonitoring(true);
        }
        scheduleCountdownTick();

    }



}
