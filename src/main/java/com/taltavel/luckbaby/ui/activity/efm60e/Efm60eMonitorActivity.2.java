package com.taltavel.luckbaby.ui.activity.efm60e;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.valmelia.library.common.utils.dialog.TipsContentDialog;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.model.model.bean.MonitorConsultationBean;
import com.valmelia.library.model.model.body.RealtimeMessageBody;
import com.valmelia.library.model.model.body.RealtimeMessageItemBody;
import com.valmelia.library.model.model.event.FhrDataEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.bean.WaveFile;
import com.taltavel.luckbaby.bluetooth.BLEBluetoothService;
import com.taltavel.luckbaby.bluetooth.BluetoothBaseService;
import com.taltavel.luckbaby.bluetooth.SPPBluetoothService;
import com.taltavel.luckbaby.databinding.ActivityEfm60eMonitorLayoutBinding;
import com.taltavel.luckbaby.lmtpdecorder.Privenex;
import com.taltavel.luckbaby.online.ClientSockThread;
import com.taltavel.luckbaby.online.MasCtrlcmdHandler;

import protocol.EventData;
import protocol.MonitorData;
import protocol.VersionInfo;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import device.BluetoothDeviceService;
import org.json.JSONException;
import org.json.JSONObject;

import alarm.AlarmChecker;
import analysis.FetalAnalyzer;
import wave.WaveData;

@Route(path = "/baby/efm60e_monitor_activity")
public class Efm60eMonitorActivity extends BaseActivity<Efm60eMonitorViewModel, ActivityEfm60eMonitorLayoutBinding> implements View.OnClickListener {

    /**
     * These are handler message codes. The callbacks below also use literal codes (1, 7, 8, 9, 12,
     * 17, 19, 26), so any new code must not collide with them.
     */
    public static final int HAVE_DATA_HANDLE = 2;
    public static final int WEB_START = 3;
    public static final int SET_NET_STATUS = 4;
    public static final int FHR_DATA_LOSS = 5;
    public static final int MONITOR_STATUS = 14;
    /**
     * This list is static and shared across activity instances.
     */
    public static List<WaveData.Point> valuePoints = new ArrayList<>();
    public FetalAnalyzer fetalAnalyzer;
    public int statusCode;
    public String deviceSerial;
    public FhrDataEvent fhrData;
    public RealtimeMessageBody realtimeMessageBody;
    public boolean alarmShowing;
    public RealtimeMessageItemBody realtimeMessageItem;
    public boolean isPaused;
    public Handler uiHandler;
    public boolean isChatOpen;
    public BluetoothDevice bluetoothDevice;
    public ClientSockThread chatSocketThread;
    public boolean isBle;
    public int recordId;
    public long startTime;
    public Long consultationTime;
    public MonitorConsultationBean consultationBean;
    public TipsContentDialog tipsDialog;
    public boolean isUploading;
    public boolean isLoggedIn;
    public ProgressDialog progressDialog = null;
    /**
     * -1 is outside the four connection states 0-3 and means "no state yet".
     */
    public int deviceState = -1;//初始态非连接断开态
    public final int deviced_state_disconnect;//连接断开
    public final int deviced_state_connected;//连接成功
    public final int deviced_state_connect_ing;//连接中
    public final int deviced_state_record_ing;//正在监护
    public int lastState;
    public boolean isFirstConnect;
    public int alarmLevel;
    public final int HIGH_RISK_ALARM;
    public final int MID_RISK_ALARM;
    public final int LOW_RISK_ALARM;
    public final int SOUND_ALARM;
    public final int NO_ALARM;
    public boolean isRecording;
    public boolean isSaved;
    public boolean isUploaded;
    public DateFormat dateFormat;
    public BluetoothBaseService bluetoothService;
    public boolean isBTConnected;
    public boolean isDopplerOn;
    public int fhrCount;
    public int tocoCount;
    public WaveFile waveFile;
    public LinkedList<BluetoothDeviceService.EventRecord> packetCache;
    public Thread sendThread;
    public int lastFhr1;
    public int lastFhr2;
    public int lastToco;
    public int tocoResetCount;
    public int lastAfm;
    public int afmCount;
    public int signalLevel;
    public int batteryLevel;
    public int fhr1Sum;
    public int fhr2Sum;
    public int tocoSum;
    public int sampleCount;
    public int minFhr;
    public int maxFhr;
    public int baseFhr;
    public float chartScale;
    public int eventCount;
    public int alarmCount;
    public int markCount;
    public int fhrMode;
    public int afmMode;
    public int tocoMode;
    public SoundPool soundPool;//铃声池
    public HashMap<Integer, Integer> soundIDMap;//存放音频
    /**
     * 控制发送线程中断
     */
    public volatile boolean stopSendThread;
    public int soundId;
    public boolean isPlaying;
    public boolean isMuted;
    public boolean isChatting;
    public int highAlarmInterval;
    public int midAlarmInterval;
    public int lowAlarmInterval;
    public int alarmRepeat;
    public int alarmTimeCount;
    public int count;
    public int afmSN;
    public final int maxSeconds;
    public int secondCount;
    public String chatIdFrom;
    public String chatIdTo;
    public long monitorTimePer;
    public final int fileMaxLength;
    public int monitorUseCount;
    public boolean isRemind;
    public int autoPlay;
    public final AlarmChecker alarmChecker;
    public final Handler mainHandler;
    public final Runnable alarmCheckRunnable;
    public Handler delayHandler;
    public Runnable devShowRunnable;
    public Runnable dataHandleRunnable;
    public Timer fhrTimer;
    public TimerTask fhrTask;
    public Timer afmTimer;
    public TimerTask afmTask;
    public Timer blinkTimer;
    public TimerTask blinkTask;
    public boolean isBlinking;
    public Timer flashTimer;
    public TimerTask flashTask;
    public boolean isFlashing;
    public Timer alarmTimer;
    public TimerTask alarmTask;
    public boolean isAlarmTiming;
    public ServiceConnection serviceConnection;
    @SuppressLint("NewApi")
    public BluetoothBaseService.DataCallback bluetoothCallback;
    public CountDownTimer alarmCountDownTimer;
    public int fhrSN;
    public String deviceName;
    public int deviceNumber;
    public String chatData;
    public int doctorId;
    public String localchatId;
    public String remotechatId;
    public int consultationId;
    public MasCtrlcmdHandler masCtrlcmdHandler;
    public String localIP;
    public int signalLoss;
    public int currentSessionCount;
    public int eventFlag;
    public String webStatusContent;
    public List<String> messages;
    public List<String> chatMessages;
    public List<String> paths;
    public String name;
    public String seq;
    public List<RealtimeMessageItemBody> realtimeMessageItems;

    /**
     * Connection states run 0-3. Alarm levels run 0 (high risk) to 4 (none), so a lower number
     * means a higher alarm.
     */
    public Efm60eMonitorActivity() {
        deviced_state_disconnect = 0;
        deviced_state_connected = 1;
        deviced_state_connect_ing = 2;
        deviced_state_record_ing = 3;
        lastState = -1;
        isFirstConnect = false;
        alarmLevel = 0;
        HIGH_RISK_ALARM = 0;
        MID_RISK_ALARM = 1;
        LOW_RISK_ALARM = 2;
        SOUND_ALARM = 3;
        NO_ALARM = 4;
        isRecording = false;
        isSaved = false;
        isUploaded = false;
        // This one SimpleDateFormat is shared by the whole activity. SimpleDateFormat is not
        // thread-safe, so use it from one thread at a time.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        bluetoothService = null;
        isBTConnected = false;
        isDopplerOn = false;
        fhrCount = 0;
        tocoCount = 0;
        waveFile = null;
        packetCache = new LinkedList<>();
        sendThread = null;
        lastFhr1 = 0;
        lastFhr2 = 0;
        lastToco = 0;
        tocoResetCount = 0;
        lastAfm = 0;
        afmCount = 0;
        signalLevel = 0;
        batteryLevel = 0;
        fhr1Sum = 0;
        fhr2Sum = 0;
        tocoSum = 0;
        sampleCount = 0;
        minFhr = 0;
        maxFhr = 0;
        baseFhr = 0;
        chartScale = 0.0F;
        eventCount = 0;
        alarmCount = 0;
        markCount = 0;
        fhrMode = 2;
        afmMode = 0;
        tocoMode = 2;
        soundPool = null;
        soundIDMap = new HashMap<>();
        stopSendThread = false;
        soundId = 0;
        isPlaying = false;
        isMuted = false;
        isChatting = false;
        // Alarm intervals are in milliseconds: high 30 s, mid 20 s, low 10 s.
        highAlarmInterval = 30000;
        midAlarmInterval = 20000;
        lowAlarmInterval = 10000;
        alarmRepeat = 10;
        alarmTimeCount = 0;
        count = 0;
        afmSN = 360;
        // 3600 seconds, which is 60 minutes.
        maxSeconds = 3600;
        secondCount = 0;
        chatIdFrom = "";
        chatIdTo = "";
        monitorTimePer = 300L;
        fileMaxLength = 50;
        monitorUseCount = 0;
        isRemind = false;
        autoPlay = 1;
        alarmChecker = new AlarmChecker();
        mainHandler = new Handler(Looper.getMainLooper());
        // 每秒检查一次是否需要报警
        alarmCheckRunnable = new Runnable() {
            @Override
            public void run() {
                if (Efm60eMonitorActivity.isMonitoring(Efm60eMonitorActivity.this)
                        && Efm60eMonitorActivity.isAlarmCheckEnabled(Efm60eMonitorActivity.this)) {
                    Efm60eMonitorActivity.getAlarmChecker(Efm60eMonitorActivity.this)
                            .check(Efm60eMonitorActivity.getSignalState(Efm60eMonitorActivity.this),
                                    Efm60eMonitorActivity.getFhr1Value(Efm60eMonitorActivity.this));
                    // The raised flag is set before raiseAlarm runs, so one abnormal, confirmed
                    // episode raises a single alarm until the flag is cleared.
                    if (!Efm60eMonitorActivity.isAlarmRaised(Efm60eMonitorActivity.this)
                            && Efm60eMonitorActivity.getAlarmChecker(Efm60eMonitorActivity.this).isAbnormal()
                            && Efm60eMonitorActivity.getAlarmChecker(Efm60eMonitorActivity.this).isConfirmed()
                            && Efm60eMonitorActivity.canRaiseAlarm(Efm60eMonitorActivity.this)) {
                        Efm60eMonitorActivity.setAlarmRaised(Efm60eMonitorActivity.this, true);
                        Efm60eMonitorActivity.raiseAlarm(Efm60eMonitorActivity.this);
                    }
                    // It reposts itself every 1000 ms through the alarm handler, not through
                    // mainHandler.
                    Efm60eMonitorActivity.getAlarmHandler(Efm60eMonitorActivity.this).postDelayed(this, 1000L);
                }
            }
        };
        // The no-argument Handler binds to the Looper of the thread running this constructor,
        // which is the main thread when the framework creates the activity.
        delayHandler = new Handler();
        // Sends message 1 to the UI handler. The null check covers the time before that handler
        // exists.
        devShowRunnable = new Runnable() {
            @Override
            public void run() {
                if (Efm60eMonitorActivity.getMessageHandler(Efm60eMonitorActivity.this) != null) {
                    Efm60eMonitorActivity.getMessageHandler(Efm60eMonitorActivity.this).sendEmptyMessage(1);
                }
            }
        };
        // Sends message 2, the same value as HAVE_DATA_HANDLE.
        dataHandleRunnable = new Runnable() {
            @Override
            public void run() {
                if (Efm60eMonitorActivity.getMessageHandler(Efm60eMonitorActivity.this) != null) {
                    Efm60eMonitorActivity.getMessageHandler(Efm60eMonitorActivity.this).sendEmptyMessage(2);
                }
            }
        };
        fhrTimer = null;
        fhrTask = null;
        afmTimer = null;
        afmTask = null;
        blinkTimer = null;
        blinkTask = null;
        isBlinking = false;
        flashTimer = null;
        flashTask = null;
        isFlashing = false;
        alarmTimer = null;
        alarmTask = null;
        isAlarmTiming = false;
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                if (Efm60eMonitorActivity.isBleMode(Efm60eMonitorActivity.this)) {
                    Efm60eMonitorActivity.setBluetoothService(Efm60eMonitorActivity.this, ((BLEBluetoothService.LocalBinder) binder).getService());
                } else {
                    Efm60eMonitorActivity.setBluetoothService(Efm60eMonitorActivity.this, ((SPPBluetoothService.LocalBinder) binder).getService());
                }
                // The device is set before connect() and the callback right after it. No null
                // check is needed here because the service was just assigned.
                Efm60eMonitorActivity.getBluetoothService(Efm60eMonitorActivity.this).setDevice(Efm60eMonitorActivity.this.bluetoothDevice);
                Efm60eMonitorActivity.getBluetoothService(Efm60eMonitorActivity.this).connect();
                Efm60eMonitorActivity.getBluetoothService(Efm60eMonitorActivity.this).setCallback(Efm60eMonitorActivity.this.bluetoothCallback);
                Efm60eMonitorActivity.onServiceBound(Efm60eMonitorActivity.this);
                Efm60eMonitorActivity.startMonitorTimer(Efm60eMonitorActivity.this);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // After this, every other use of the service checks it for null first.
                Efm60eMonitorActivity.setBluetoothService(Efm60eMonitorActivity.this, null);
            }
        };
        bluetoothCallback = new BluetoothBaseService.DataCallback() {
            @Override
            public void onConnectState(String state) {
                if (state != null) {
                    if (state.equals("0")) {
                        if (Efm60eMonitorActivity.getMessageHandler(Efm60eMonitorActivity.this) != null) {
                            Efm60eMonitorActivity.getMessageHandler(Efm60eMonitorActivity.this).sendEmptyMessage(9);
                        }
                    } else if (state.equals("-1")) {
                        Logger.getInstance().info("ble\u84dd\u7259\u91cd\u8fde");
                        if (Efm60eMonitorActivity.getMessageHandler(Efm60eMonitorActivity.this) != null) {
                            Efm60eMonitorActivity.getMessageHandler(Efm60eMonitorActivity.this).sendEmptyMessage(8);
                        }
                        // Any running ReconnectTask is stopped before a new one starts, so at most
                        // one reconnect task runs from this path.
                        if (Efm60eMonitorActivity.getReconnectTask(Efm60eMonitorActivity.this) != null) {
                            Efm60eMonitorActivity.getReconnectTask(Efm60eMonitorActivity.this).stop();
                        }
                        Efm60eMonitorActivity activity = Efm60eMonitorActivity.this;
                        Efm60eMonitorActivity.setReconnectTask(activity, activity.new ReconnectTask());
                        Efm60eMonitorActivity.getReconnectTask(Efm60eMonitorActivity.this).start();
                    } else if (state.equals("-2")) {
                        // For "-2", message 8 is skipped while a deliberate disconnect is in
                        // progress.
                        if (!Efm60eMonitorActivity.isDisconnecting(Efm60eMonitorActivity.this)
                                && Efm60eMonitorActivity.getMessageHandler(Efm60eMonitorActivity.this) != null) {
                            Logger.getInstance().info("spp\u84dd\u7259\u91cd\u8fde");
                            Efm60eMonitorActivity.getMessageHandler(Efm60eMonitorActivity.this).sendEmptyMessage(8);
                        }
                    } else if (state.equals("-3")) {
                        if (Efm60eMonitorActivity.getMessageHandler(Efm60eMonitorActivity.this) != null) {
                            Efm60eMonitorActivity.getMessageHandler(Efm60eMonitorActivity.this).sendEmptyMessage(7);
                        }
                        Logger.getInstance().info("spp\u84dd\u7259\u65ad\u5f00\u63d0\u793a");
                    }
                }
            }

            @Override
            public void onRawValue(int value) {
                if (!Efm60eMonitorActivity.hasReceivedValue(Efm60eMonitorActivity.this)) {
                    Efm60eMonitorActivity.setReceivedValue(Efm60eMonitorActivity.this, true);
                }
                // Raw values are collected only in record mode 1. valuePoints is static, so it is
                // shared by every instance of this activity and is not cleared here.
                if (Efm60eMonitorActivity.getRecordMode(Efm60eMonitorActivity.this) == 1) {
                    WaveData.Point point = new WaveData.Point();
                    point.value = value;
                    Efm60eMonitorActivity.valuePoints.add(point);
                }
            }

            @Override
            public void onDeviceSerial(String serial) {
                // The serial is saved once per activity, guarded by the saved flag. It is stamped
                // with the monitor start time when one exists (greater than 0), otherwise with the
                // current time.
                if (!Efm60eMonitorActivity.isSerialSaved(Efm60eMonitorActivity.this)) {
                    Efm60eMonitorActivity activity = Efm60eMonitorActivity.this;
                    Efm60eMonitorActivity.saveDeviceSerial(activity, Efm60eMonitorActivity.getUserId(activity), serial,
                            Efm60eMonitorActivity.getMonitorStartTime(Efm60eMonitorActivity.this) > 0L
                                    ? Efm60eMonitorActivity.getMonitorStartTime(Efm60eMonitorActivity.this) : System.currentTimeMillis());
                    Efm60eMonitorActivity.setSerialSaved(Efm60eMonitorActivity.this, true);
                }
            }

            @Override
            public void onDeviceName(String deviceName) {}

            @Override
            public void onFhrChannelChanged(int channel) {
                // The channel is sent one higher than reported, so device channel 0 goes out as 1.
                // isDevice=true marks the change as coming from the device.
                if (Efm60eMonitorActivity.getMessageHandler(Efm60eMonitorActivity.this) != null) {
                    Message message = Message.obtain();
                    Bundle bundle = new Bundle();
                    bundle.clear();
                    bundle.putInt("changeFHR", channel + 1);
                    bundle.putBoolean("isDevice", true);
                    message.setData(bundle);
                    message.what = 17;
                    Efm60eMonitorActivity.getMessageHandler(Efm60eMonitorActivity.this).sendMessage(message);
                }
            }

            @Override
            public void onStatusValue(int value) {}

            @Override
            public void onVersionInfo(VersionInfo versionInfo) {
                Efm60eMonitorActivity.setDeviceVersion(Efm60eMonitorActivity.this, versionInfo.version);
                // For fetus type 1 with at least one FHR channel, message 26 is sent first. Then
                // the app's current channel is pushed with isDevice=false, and it is not shifted
                // by 1.
                if (Efm60eMonitorActivity.getFetusType(Efm60eMonitorActivity.this) == 1
                        && Efm60eMonitorActivity.getFhrChannelCount(Efm60eMonitorActivity.this) > 0
                        && Efm60eMonitorActivity.getMessageHandler(Efm60eMonitorActivity.this) != null) {
                    Efm60eMonitorActivity.getMessageHandler(Efm60eMonitorActivity.this).sendEmptyMessage(26);
                    Message message = Message.obtain();
                    Bundle bundle = new Bundle();
                    bundle.clear();
                    bundle.putInt("changeFHR", Efm60eMonitorActivity.getFhrChannel(Efm60eMonitorActivity.this));
                    bundle.putBoolean("isDevice", false);
                    message.setData(bundle);
                    message.what = 17;
                    Efm60eMonitorActivity.getMessageHandler(Efm60eMonitorActivity.this).sendMessage(message);
                }
                Logger.getInstance()
                        .info(new StringBuilder().append("\u5355\u53cc\u80ce\u8bbe\u5907>>>")
                                .append(Efm60eMonitorActivity.getFetusType(Efm60eMonitorActivity.this) == 1 ? "\u53cc\u80ce"
                                        : "\u5355\u80ce").toString());
                LogUtil.e("VersionData>>>" + versionInfo.version);
            }

            // Packs the signal bits into status byte 1: fhrSignal in bits 0-1, afmFlag in bit 2,
            // statusBit3 in bit 3, statusBit4 in bit 4. Each term is masked to its own bit, so the
            // "+" acts as a bitwise OR. For example, fhrSignal 2 and afmFlag 1 give 2 + 4 = 6.
            @Override
            public void onMonitorData(MonitorData data) {
                // 将信号和各通道状态位打包成两个状态字节
                Efm60eMonitorActivity.setStatusByte1(Efm60eMonitorActivity.this,
                        (byte) ((data.fhrSignal & 3) + (data.afmFlag << 2 & 4) + (data.statusBit3 << 3 & 8) + (data.statusBit4 << 4 & 0x10)));
                // Status byte 2 holds devicePower in bits 0-2 (0 to 7), leaves bit 3 clear, and
                // puts isHaveFhr1, isHaveFhr2, isHaveToco and isHaveAfm in bits 4-7. For example,
                // power 5 with FHR1 and TOCO present gives 5 + 16 + 64 = 85 (0x55). With bit 7 set
                // the Java byte is negative, but its bit pattern is still correct.
                Efm60eMonitorActivity.setStatusByte2(Efm60eMonitorActivity.this,
                        (byte) ((data.devicePower & 7) + (data.isHaveFhr1 << 4 & 0x10) + (data.isHaveFhr2 << 5 & 0x20) + (data.isHaveToco << 6 & 0x40)
                                + (data.isHaveAfm << 7 & 0x80)));
                // The outgoing packet is built and written only while monitoring. The UI message
                // below is sent either way.
                if (Efm60eMonitorActivity.isMonitoring(Efm60eMonitorActivity.this)) {
                    Efm60eMonitorActivity activity = Efm60eMonitorActivity.this;
                    // The packet layout is fhr1, fhr2, afm, toco, status1, status2. The (byte)
                    // cast keeps only the low 8 bits, so fhr1 = 140 is stored as -116 (0x8C) and
                    // must be read back as unsigned.
                    Efm60eMonitorActivity.setPacket(activity,
                            new byte[]{(byte) data.fhr1, (byte) data.fhr2, data.afm, data.toco, Efm60eMonitorActivity.getStatusByte1(activity),
                                    Efm60eMonitorActivity.getStatusByte2(Efm60eMonitorActivity.this)});
                    Efm60eMonitorActivity activity1 = Efm60eMonitorActivity.this;
                    // Each pending toco reset sets bit 4 (0x10) of status byte 1 on exactly one
                    // packet. Two resets flag the next two packets. The count is only used up
                    // while monitoring, so resets requested earlier wait for the first monitored
                    // packet.
                    int pending = activity1.tocoResetCount;
                    if (pending > 0) {
                        activity1.tocoResetCount = pending - 1;
                        Efm60eMonitorActivity.getPacket(activity1)[4] |= 0x10;
                    }
                    // Once an Privenex object exists (it is created on the first EventData), every
                    // later packet uses buildWithPrivenex, whose last two flags are true. Plain
                    // build passes false for both.
                    if (Efm60eMonitorActivity.getPacketBuilder(Efm60eMonitorActivity.this) != null) {
                        if (Efm60eMonitorActivity.getPrivenex(Efm60eMonitorActivity.this) != null) {
                            Efm60eMonitorActivity.getPacketBuilder(Efm60eMonitorActivity.this)
                                    .buildWithPrivenex(Efm60eMonitorActivity.getPacket(Efm60eMonitorActivity.this),
                                            Efm60eMonitorActivity.getPrivenex(Efm60eMonitorActivity.this), false,
                                            Efm60eMonitorActivity.isMonitoring(Efm60eMonitorActivity.this),
                                            Efm60eMonitorActivity.getUploadFlag(Efm60eMonitorActivity.this), true, true);
                        } else {
                            Efm60eMonitorActivity.getPacketBuilder(Efm60eMonitorActivity.this)
                                    .build(Efm60eMonitorActivity.getPacket(Efm60eMonitorActivity.this), false,
                                            Efm60eMonitorActivity.isMonitoring(Efm60eMonitorActivity.this),
                                            Efm60eMonitorActivity.getUploadFlag(Efm60eMonitorActivity.this), false, false);
                        }
                        // The service is set to null on disconnect, so the built output is dropped
                        // rather than written when no service is bound.
                        if (Efm60eMonitorActivity.getBluetoothService(Efm60eMonitorActivity.this) != null) {
                            Efm60eMonitorActivity.getBluetoothService(Efm60eMonitorActivity.this)
                                    .write(Efm60eMonitorActivity.getPacketBuilder(Efm60eMonitorActivity.this).output);
                        }
                    }
                }
                // Message 12 carries the raw values plus the current mhr to the UI handler. It is
                // sent on every MonitorData, whether or not monitoring is active.
                if (Efm60eMonitorActivity.getMessageHandler(Efm60eMonitorActivity.this) != null) {
                    Message message = Message.obtain();
                    Bundle bundle = new Bundle();
                    bundle.clear();
                    bundle.putInt("fhr1", data.fhr1);
                    bundle.putInt("fhr2", data.fhr2);
                    bundle.putInt("toco", data.toco);
                    bundle.putInt("afm", data.afm);
                    bundle.putInt("fhrSignal", data.fhrSignal);
                    bundle.putInt("devicePower", data.devicePower);
                    bundle.putInt("isHaveFhr1", data.isHaveFhr1);
                    bundle.putInt("isHaveFhr2", data.isHaveFhr2);
                    bundle.putInt("isHaveToco", data.isHaveToco);
                    bundle.putInt("isHaveAfm", data.isHaveAfm);
                    bundle.putInt("afmFlag", data.afmFlag);
                    bundle.putInt("mhr", Efm60eMonitorActivity.getMhr(Efm60eMonitorActivity.this));
                    message.setData(bundle);
                    message.what = 12;
                    Efm60eMonitorActivity.getMessageHandler(Efm60eMonitorActivity.this).sendMessage(message);
                }
            }

            @Override
            public void onEventData(EventData eventData) {
                // A null EventData is ignored. Otherwise its value is stored both as the plain
                // privenex value and as the saturation of the Privenex object.
                if (eventData != null) {
                    Efm60eMonitorActivity.setPrivenexValue(Efm60eMonitorActivity.this, eventData.value);
                    if (!Efm60eMonitorActivity.hasPrivenexData(Efm60eMonitorActivity.this)) {
                        Efm60eMonitorActivity.setHasPrivenexData(Efm60eMonitorActivity.this, true);
                    }
                    // The Privenex object is created lazily on the first event. Only saturation is
                    // filled from EventData, so pulseRate and perfusionIndex stay at -1 unless set
                    // elsewhere.
                    if (Efm60eMonitorActivity.getPrivenex(Efm60eMonitorActivity.this) == null) {
                        Efm60eMonitorActivity.setPrivenex(Efm60eMonitorActivity.this, new Privenex());
                        Efm60eMonitorActivity.getPrivenex(Efm60eMonitorActivity.this).pulseRate = -1;
                        Efm60eMonitorActivity.getPrivenex(Efm60eMonitorActivity.this).perfusionIndex = -1;
                    }
                    Efm60eMonitorActivity.getPrivenex(Efm60eMonitorActivity.this).saturation = eventData.value;
                }
            }
        };
        // The countdown runs 121 000 ms with a 1 000 ms tick. onTick shows the remaining whole
        // seconds and onFinish clears the alarm state.
        alarmCountDownTimer = new CountDownTimer(121000L, 1000L) {
            @Override
            public void onFinish() {
                // The alarm flag and the alarm icon are reset before any follow-up timer is
                // scheduled. The countdown text is hidden only when an alarm sound timer exists.
                Efm60eMonitorActivity.setAlarming(Efm60eMonitorActivity.this, false);
                BaseActivity activity = Efm60eMonitorActivity.this;
                ((ActivityEfm60eMonitorLayoutBinding) activity.binding).ivAlarm
                        .setBackground(activity.getResources().getDrawable(R.drawable.alarm_normal));
                if (Efm60eMonitorActivity.getAlarmSoundTimer(Efm60eMonitorActivity.this) != null) {
                    Efm60eMonitorActivity.getAlarmSoundTimer(Efm60eMonitorActivity.this).cancel();
                    ((ActivityEfm60eMonitorLayoutBinding) Efm60eMonitorActivity.this.binding).tvCountdown.setVisibility(8);
                }
                // The follow-up heart timer depends on the alarm level. Level 0 uses the default
                // interval, but uses the short one when chat is online or the alarm was manual.
                // Level 1 uses the short interval and level 2 the long one. Any other level
                // schedules nothing. All of this applies only in alarm mode 1 with repeat enabled.
                if (Efm60eMonitorActivity.getAlarmMode(Efm60eMonitorActivity.this) == 1
                        && Efm60eMonitorActivity.isAlarmRepeatEnabled(Efm60eMonitorActivity.this)) {
                    if (Efm60eMonitorActivity.getAlarmLevel(Efm60eMonitorActivity.this) == 0) {
                        if (!Efm60eMonitorActivity.isChatOnline(Efm60eMonitorActivity.this)
                                && !Efm60eMonitorActivity.isManualAlarm(Efm60eMonitorActivity.this)) {
                            Efm60eMonitorActivity activity1 = Efm60eMonitorActivity.this;
                            activity1.scheduleHeartTimer(Efm60eMonitorActivity.getTimerType(activity1),
                                    Efm60eMonitorActivity.getDefaultInterval(Efm60eMonitorActivity.this));
                        } else {
                            Efm60eMonitorActivity activity1 = Efm60eMonitorActivity.this;
                            activity1.scheduleHeartTimer(Efm60eMonitorActivity.getTimerType(activity1),
                                    Efm60eMonitorActivity.getShortInterval(Efm60eMonitorActivity.this));
                        }
                    } else if (Efm60eMonitorActivity.getAlarmLevel(Efm60eMonitorActivity.this) == 1) {
                        Efm60eMonitorActivity activity1 = Efm60eMonitorActivity.this;
                        activity1.scheduleHeartTimer(Efm60eMonitorActivity.getTimerType(activity1),
                                Efm60eMonitorActivity.getShortInterval(Efm60eMonitorActivity.this));
                    } else if (Efm60eMonitorActivity.getAlarmLevel(Efm60eMonitorActivity.this) == 2) {
                        Efm60eMonitorActivity activity1 = Efm60eMonitorActivity.this;
                        activity1.scheduleHeartTimer(Efm60eMonitorActivity.getTimerType(activity1),
                                Efm60eMonitorActivity.getLongInterval(Efm60eMonitorActivity.this));
                    }
                }
                // This check is separate from the repeat check above, so in alarm mode 1 with chat
                // online the chat timer is scheduled even when repeat is off.
                if (Efm60eMonitorActivity.getAlarmMode(Efm60eMonitorActivity.this) == 1
                        && Efm60eMonitorActivity.isChatOnline(Efm60eMonitorActivity.this)) {
                    Efm60eMonitorActivity activity1 = Efm60eMonitorActivity.this;
                    activity1.scheduleChatTimer(Efm60eMonitorActivity.getTimerType(activity1),
                            Efm60eMonitorActivity.getShortInterval(Efm60eMonitorActivity.this));
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // millisUntilFinished / 1000 truncates, so 1 999 ms is shown as 1 second.
                // setVisibility(0) is View.VISIBLE.
                String timeText = BluetoothDeviceService.formatTime((int) (millisUntilFinished / 1000L));
                ((ActivityEfm60eMonitorLayoutBinding) Efm60eMonitorActivity.this.binding).tvCountdown.setVisibility(0);
                if (timeText != null) {
                    ((ActivityEfm60eMonitorLayoutBinding) Efm60eMonitorActivity.this.binding).tvCountdown.setText(timeText);
                }
            }
        };
        fhrSN = 0;
        deviceName = null;
        deviceNumber = 0;
        chatData = null;
        doctorId = 0;
        localchatId = null;
        remotechatId = null;
        consultationId = 0;
        masCtrlcmdHandler = new MasCtrlcmdHandler() {
            @Override
            public void ChatData(String chatData) {
                // The raw chat text is kept on the activity even when it is empty or fails to
                // parse.
                Efm60eMonitorActivity.this.chatData = chatData;
                if (!TextUtils.isEmpty(chatData)) {
                    String from = null;
                    String content = null;
                    try {
                        JSONObject object = new JSONObject(Efm60eMonitorActivity.this.chatData);
                        from = object.optString("from");
                        object.optString("to");
                        content = object.optString("content");
                        long timestamp = object.optLong("timestamp");
                        String errmsg = object.optString("errmsg");
                        // optString returns "" for a missing key, so a message without errmsg is
                        // acknowledged just like errmsg "0". No acknowledgement is sent without a
                        // socket thread.
                        if (Efm60eMonitorActivity.this.chatSocketThread != null && (errmsg.equals("0") || errmsg.equals(""))) {
                            Efm60eMonitorActivity activity = Efm60eMonitorActivity.this;
                            activity.chatSocketThread.replyChatContent(0, Efm60eMonitorActivity.getLocalChatId(activity),
                                    Efm60eMonitorActivity.getRemoteChatId(Efm60eMonitorActivity.this), timestamp);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The message is shown with local receive time, not with the timestamp from
                    // the payload. On a parse failure from stays null and nothing is shown.
                    long currentTimeMillis = System.currentTimeMillis();
                    // The message is displayed only while the chat panel is VISIBLE (0), the
                    // sender matches the remote chat id, and the content is non-empty.
                    if (!TextUtils.isEmpty(from) && ((ActivityEfm60eMonitorLayoutBinding) Efm60eMonitorActivity.this.binding).llChat
                            .getVisibility() == 0 && from.equals(Efm60eMonitorActivity.getRemoteChatId(Efm60eMonitorActivity.this))
                            && !TextUtils.isEmpty(content)) {
                        Efm60eMonitorActivity.this.addChatMessage(from, content, currentTimeMillis);
                        Intent intent = new Intent("chat");
                        intent.putExtra("chatData", Efm60eMonitorActivity.this.chatData);
                        Efm60eMonitorActivity.this.sendBroadcast(intent);
                        if (Efm60eMonitorActivity.getMessageHandler(Efm60eMonitorActivity.this) != null) {
                            Efm60eMonitorActivity.getMessageHandler(Efm60eMonitorActivity.this).sendEmptyMessage(19);
                        }
                    }
                }
            }

            @Override
            public void FhrDataLoss(String content) {
                Efm60eMonitorActivity.onFhrDataLoss(Efm60eMonitorActivity.this, content);
            }

            @Override
            public int LoginSuccess(int result) {
                Efm60eMonitorActivity.onLoginSuccess(Efm60eMonitorActivity.this, result);
                // The handler always returns 0, whatever the login result.
                return 0;
            }

            @Override
            public void ResetToco(String code) {
                // A non-empty code must be a decimal integer. Anything else makes parseInt throw
                // NumberFormatException out of this callback. Only code 10, with a bound service,
                // resets TOCO.
                if (!TextUtils.isEmpty(code)) {
                    Efm60eMonitorActivity.setTocoResetCode(Efm60eMonitorActivity.this, Integer.parseInt(code));
                    if (Efm60eMonitorActivity.getTocoResetCode(Efm60eMonitorActivity.this) == 10
                            && Efm60eMonitorActivity.getBluetoothService(Efm60eMonitorActivity.this) != null) {
                        Efm60eMonitorActivity.getBluetoothService(Efm60eMonitorActivity.this).sendTocoReset(1);
                        ((ActivityEfm60eMonitorLayoutBinding) Efm60eMonitorActivity.this.binding).tocoChart.reset();
                        Efm60eMonitorActivity activity = Efm60eMonitorActivity.this;
                        // This flags the next monitored packet with bit 4 of status byte 1 (see
                        // onMonitorData).
                        activity.tocoResetCount++;
                        // Bit 1 (value 2) of eventFlag is set here and not cleared, so it is sent
                        // with this upload and any later upload that reads eventFlag.
                        activity.eventFlag |= 2;
                        int fhr1 = Efm60eMonitorActivity.getFhr1Value(activity);
                        int fhr2 = Efm60eMonitorActivity.getFhr2Value(Efm60eMonitorActivity.this);
                        int toco = Efm60eMonitorActivity.getTocoValue(Efm60eMonitorActivity.this);
                        Efm60eMonitorActivity activity1 = Efm60eMonitorActivity.this;
                        Efm60eMonitorActivity.uploadMonitorData(activity, fhr1, fhr2, toco, activity1.eventFlag,
                                Efm60eMonitorActivity.getAfmValue(activity1),
                                Efm60eMonitorActivity.getSignalState(Efm60eMonitorActivity.this));
                    }
                }
            }

            @Override
            public void SetNetstat(int state) {
                Efm60eMonitorActivity.setNetState(Efm60eMonitorActivity.this, state);
            }

            @Override
            public void WebStart(String first, String second) {
                LogUtil.e("Web\u4e0a\u7ebf\u6216\u65ad\u7ebf\u91cd\u8fde>>>>");
                Efm60eMonitorActivity.onWebStart(Efm60eMonitorActivity.this, first, second);
            }
        };
        localIP = null;
        signalLoss = 0;
        currentSessionCount = 0;
        eventFlag = 0;
        webStatusContent = null;
        messages = new ArrayList<>();
        chatMessages = new ArrayList<>();
        paths = new ArrayList<>();
        name = "";
        seq = "";
        realtimeMessageItems = new ArrayList<>();
    }
}
