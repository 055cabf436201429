/*
 * Drives a fetal-monitor screen. It binds a BLE or SPP Bluetooth service and receives per-packet
 * heart rate, contraction and movement values in bluetoothCallback. While recording it writes them
 * to a WaveFile, and it hands all display work to ActivityHandler as numbered messages. A
 * HeartbeatThread timer adds a chart point every 100 ms and posts message 3, where high and low
 * limits arm delayed runnables that start sound, text and light alarms on java.util.Timer tasks.
 * In realtime mode a ClientSockThread sends start and stop commands and the batches that
 * uploadFhrData caches for resendLossData. Inner classes share state through static accessors.
 */
package com.taltavel.luckbaby.ui.activity.efm60e;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.content.ServiceConnection;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.PowerManager;
import android.view.View;
import com.valmelia.library.common.utils.dialog.TipsContentDialog;
import com.valmelia.library.model.model.bean.MonitorConsultationBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.body.RealtimeMessageBody;
import com.valmelia.library.model.model.body.RealtimeMessageItemBody;
import com.valmelia.library.model.model.event.FhrDataEvent;
import com.valmelia.library.room.bean.MonitorBean;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.widget.popupwindow.GuideDoubleFetalPopupWindow;
import com.taltavel.luckbaby.bean.WaveFile;
import com.taltavel.luckbaby.bluetooth.BluetoothBaseService;
import com.taltavel.luckbaby.databinding.ActivityEfm60eMonitorLayoutBinding;
import com.taltavel.luckbaby.lmtpdecorder.Privenex;
import com.taltavel.luckbaby.online.ClientSockThread;
import com.taltavel.luckbaby.online.MasCtrlcmdHandler;
import protocol.MonitorData;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import task.TaskHandle;
import timing.Ticker;
import device.BluetoothDeviceService;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.bluetooth.BLEBluetoothService;
import com.taltavel.luckbaby.bluetooth.SPPBluetoothService;
import protocol.EventData;
import protocol.VersionInfo;
import java.text.SimpleDateFormat;
import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;
import alarm.AlarmChecker;
import analysis.FetalAnalyzer;
import wave.WaveData;
import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.core.content.ContextCompat;
import com.google.gson.Gson;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.StringUtils;
import com.valmelia.library.model.model.config.ClientUserInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.config.LeaseInfoBean;
import app.config.ConfigRepository;
import app.config.DeviceSettingAccessor;
import fetal.FetalScorer;
import app.settings.SampleWindow;
import store.BabyIdStore;
import task.MonitorTask;
import android.content.Context;
import com.valmelia.library.common.utils.utils.NetworkUtils;
import android.app.Activity;
import android.os.SystemClock;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.AppConfigBean;
import com.valmelia.library.widget.ui.dialog.TipsDialogFragment;
import com.valmelia.module.widget.ui.dialog.MonitorRemindDialogFragment;
import com.taltavel.luckbaby.online.IPList;
import com.taltavel.luckbaby.ui.adapter.MonitorMultiAdapter;
import com.taltavel.luckbaby.ui.layout.MonitorMultiLayoutManager;
import app.config.UserManager;
import model.BabyPositionItem;
import service.ServiceNavigator;
import android.app.Dialog;
import android.media.AudioManager;
import androidx.fragment.app.Fragment;
import com.valmelia.library.im.demo.session.SessionHelper;
import com.valmelia.library.model.model.bean.MonitorUpLoadItemBean;
import com.valmelia.library.model.model.event.OnlineMonitorEvent;
import com.taltavel.luckbaby.online.SocketUtils;
import java.util.Date;
import org.greenrobot.eventbus.EventBus;
import app.pulse.PulseAnalyzer;
import app.settings.SettingsLimits;
import app.audio2.MonitorUtils;
import android.os.BatteryManager;
import android.widget.Chronometer;
import app.config.DeviceInfoStore;
import app.config.RealtimeMessageListStore;
import com.valmelia.library.model.model.bean.AppointmentBean;
import com.valmelia.library.model.model.bean.DeviceInfoBean;
import com.valmelia.library.model.model.event.UpdateMonitorDataEvent;
import app.pulse.PulseAnalyzer;
import android.graphics.Color;
import record.MonitorRecordRepo;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;
import androidx.lifecycle.Observer;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.StateContentUtils;
import com.valmelia.library.common.utils.utils.layout.LayoutUtils;
import com.valmelia.library.model.model.bean.OnLineMonitorConfigBean;
import app.callback.ErrorCallback;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.ViewTreeObserver;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.im.demo.ImSessionManager;
import com.valmelia.library.model.model.event.FindFetalHeartEvent;
import com.valmelia.library.model.model.event.SetDueDateEvent;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.launcher.ARouter;
import app.config.LocalStateStore;
import com.valmelia.module.widget.ui.dialog.FindFhrDialogFragment;
import java.lang.ref.WeakReference;


/**
 * 监护主页
 */
/**
 * <p>
 * EFM60E胎心监护页面
 */
@Route(path = "/baby/efm60e_monitor_activity")
public class Efm60eMonitorActivity extends BaseActivity<Efm60eMonitorViewModel, ActivityEfm60eMonitorLayoutBinding> implements View.OnClickListener {
    public static final int MSG_CONNECTED = 1;

    public static final int MODE_SINGLE = 2;

    public static final int MODE_DUAL = 3;

    public static final int MODE_ALARM = 4;

    public static final int MODE_ALERT = 5;

    public static final int MSG_HEARTBEAT_CHECK = 6;

    public static final int MSG_RECONNECT_PROMPT = 7;

    public static final int MSG_PROBE = 8;

    public static final int MSG_POLL = 9;

    public static final int MSG_TIMEOUT = 11;

    public static final int MODE_COMPLETE = 12;

    public static final int MSG_NOT_REMIND = 13;

    public static final int MSG_REFRESH_CHART = 14;

    public static final int MSG_RECONNECT = 15;

    public static final int MSG_WHAT_16 = 16;

    public static final int MSG_CONFIRM_RECONNECT = 17;

    public static final int MSG_CANCEL_RECONNECT = 19;

    public static final int FHR_LIMIT_SECONDS = 24;

    public static final int MSG_PLAYBACK_DELAY = 25;

    public static final int MSG_STOP_DELAY = 26;

    public static final long MILLIS_PER_SECOND = 1000L;

    public static List<MonitorData.MonitorDataItem> deviceList = new ArrayList<>();

    public TaskHandle recordTask;

    public int messageType;

    public TaskHandle uploadTask;

    public String messageContent;

    public boolean monitorStarted;

    public int messageCount;

    public byte[] receiveBuffer;

    public FhrDataEvent latestFhrEvent;

    //实时消息对象
    public RealtimeMessageBody messageBody;

    public boolean monitorPaused;

    public int alarmSoundId;

    public long pauseTime;

    //实时消息明细对象
    public RealtimeMessageItemBody currentItemBody;

    public long lastRefreshTime;

    public boolean refreshScheduled;

    /**
     * Main-thread ActivityHandler created in init. Callbacks, runnables and dialogs post their
     * numbered messages here. releaseResources clears its queue and sets it to null, which is why
     * each posting site checks for null first.
     */
    public Handler uiHandler;

    public int fhr1;

    public boolean isSignalLost;

    public int fhr2;

    public ReconnectPrompter dataProcessor;

    public int batteryLevel;

    /**
     * Device passed in the intent under BluetoothDevice.EXTRA_DEVICE. Its name becomes
     * deviceIdText, and onServiceConnected hands it to the service even when it is null.
     */
    public BluetoothDevice bluetoothDevice;

    /**
     * Read from the "isBLE" extra before bindBluetoothService runs. Both the service class to bind
     * and the binder cast in onServiceConnected depend on it. switchUiStyle forwards it as "isBLE"
     * when it opens the other screen.
     */
    public boolean isBle;

    public boolean consultationSent;

    /**
     * True when the scanned device name matches the device sn stored for the account (see
     * initMonitorData). It gates realtime monitoring, the start-button dialogs and the
     * end-of-recording branches in stopRecording.
     */
    public boolean autoStart;

    public long startTimeMillis;

    /**
     * Works as the ready gate for a new recording. initDisplayText sets it, startMonitoring and
     * startRecording begin a recording only while it is set, and stopRecording clears it together
     * with isRecording.
     */
    public boolean fetalPositionAbnormal;

    /**
     * Created on the first EventData and updated with each event value. Once it exists, onData
     * writes every recorded packet through writeFhrWithPrivenex instead of writeFhr.
     */
    public Privenex privenex;

    public String deviceId;

    //socket线程 发送指令
    public ClientSockThread socketThread;

    /**
     * Last saved recording, built by saveMonitorRecord. navigateToPlayback reads it and does
     * nothing while it is null.
     */
    public MonitorBean monitorBean;

    /**
     * Chat id from the online monitor config. When it is not empty, starting a recording posts
     * message 24 to show the chat entry. checkConsultationThenStart refuses to go on without it.
     */
    public String chatId;

    public boolean isLoggedIn;

    public int currentUserId;

    public long lastTimestamp;

    //用户信息
    public UserInfoBean userInfo;

    /**
     * Partial wake lock taken in acquireWakeLock without a timeout and released in onDestroy
     * through releaseWakeLock.
     */
    public PowerManager.WakeLock wakeLock;

    public Long recordStartTime;

    public int fhrSampleCount;

    /**
     * Created lazily in addDataPoint, then given every chart point.
     */
    public BluetoothDeviceService dataCollector;

    public MonitorConsultationBean consultationBean;

    /**
     * Reconnect dialog from showReconnectDialog. It is kept so that a second dialog is not stacked
     * while one is visible, and so that message 9 can dismiss it once the link is back.
     */
    public TipsContentDialogFragment deleteTipsFragment;

    /**
     * Contraction connect-error dialog. showConnectErrorDialog builds a new one only when none is
     * showing.
     */
    public TipsContentDialog alarmDialog;

    public TipsContentDialog tipsDialog;

    public GuideDoubleFetalPopupWindow guidePopup;

    public TipsContentDialogFragment confirmDialogFragment;

    /**
     * Set true when bindService is called in bindBluetoothService. unbindBluetoothService checks
     * it, so unbindService is tried only after a bind attempt.
     */
    public boolean isRealtimeStarted;

    public boolean isCalibrated;

    public boolean dataUploaded;

    /**
     * Connecting dialog shown in init. Message 7 dismisses it, message 12 dismisses it from the
     * second packet on, message 13 dismisses it twenty seconds after init, and onDestroy dismisses
     * it too.
     */
    public ProgressDialog progressDialog = null;

    public boolean isConnected = false;

    /**
     * True from a start (startMonitoring, startRecording, startRecording2, resumeRecording) until
     * stopRecording or restartMonitor. The start methods return early while it is set. onData
     * writes to the WaveFile only while it is true.
     */
    public boolean isRecording = false;

    public boolean isSaving = false;

    public boolean isMuted = false;

    public boolean isFinishing = false;

    public byte alarmFlag = 0;

    public byte alarmFlagSecondary = 0;

    /**
     * Counts chart points added while alarmHigh or alarmLow is set. At level 2 the background
     * light turns red once this reaches alarmThreshold (getFhrCounter returns it).
     */
    public int alarmCount = 0;

    public int packetCount = 0;

    /**
     * Reset to 0 by restartMonitor. onManualMoveClick rewrites the movement labels only while it
     * is 0.
     */
    public int fhrCount = 0;

    public int tocoCount = 0;

    public int errorCount = 0;

    public int channelCount = 1;

    public int signalQuality = 0;

    public int tocoZero = 0;

    public int volume = 0;

    public int STATE_IDLE;

    public int STATE_CONNECTING;

    public int STATE_CONNECTED;

    public int STATE_RECORDING;

    /**
     * Alarm level 0, 1 or 2, loaded in loadSettingsAndRefresh. It picks the sound that is loaded
     * and played, the repeat period (10000, 20000 or 30000 ms), the flash colour and speed, and
     * the number of stars in the alarm text.
     */
    public int alarmLevel;

    public boolean isAutoRecording;

    public int blinkCount;

    public int EVENT_NONE;

    public boolean isAlarmPaused;

    public boolean isAlarmOn;

    public DateFormat dateFormat;

    //蓝牙设备
    public BluetoothBaseService bluetoothService;//蓝牙连接服务

    public boolean isConnectionLost;

    public boolean isReconnecting;

    public int reconnectCount;

    public int alarmCounter;

    //波形文件
    public WaveFile waveFile;

    public LinkedList<BluetoothDeviceService.EventRecord> pendingPackets;

    /**
     * Thread that runs binding.ecgDraw. startEcgDrawing creates it once and later resumes or
     * restarts the view instead. stopEcgDrawing sets it to null, so the next start builds a new
     * thread over the same view.
     */
    public Thread workerThread;

    public int babyHeartRate;

    public int babyHeartRate2;

    public int motherHeartRate;

    public int spo2Value;

    public int pulseRate;

    /**
     * FHR high limit in bpm: 160, 170, 180 or 190, chosen by the high index. Message 3 treats a
     * value above it and below 300 as high. getLowThreshold returns this field.
     */
    public int alarmHighValue;

    public int alarmLowValue;

    public int alarmHighValue2;

    public int alarmLowValue2;

    /**
     * 30 or 60, from the delay setting. selectAlarmSound compares count with it at level 2, and
     * updateBatteryLevel passes it as the heart-timer period in milliseconds.
     */
    public int alarmDuration;

    /**
     * Delay setting index. Message 3 waits 15000 ms before raising an alarm when it is 0, and
     * 30000 ms otherwise.
     */
    public int alarmDurationIndex;

    public int alarmHighIndex;

    public int alarmLowIndex;

    public int autoFmSensitivity;

    public int chartDisplayMode;

    //音量
    public float scaleFactor;

    public int waveWidth;

    public int waveHeight;

    public int gridWidth;

    public int gridHeight;

    public int chartOffset;

    public int chartPosition;

    public SoundPool soundPool;//铃声池

    /**
     * Maps alarm sound type to its SoundPool id: 0 low, 1 mid, 2 high. Type 1 is loaded in every
     * configuration; types 0 and 2 are loaded only for alarm levels 0 and 2. playSound skips a
     * type that has no entry.
     */
    public HashMap<Integer, Integer> soundIdMap;

    public volatile boolean isRunning;

    /**
     * scheduleCountdownTick posts message 25 only while this is positive, and each message 25
     * lowers it by one.
     */
    public int countdownSeconds;// 倒计时

    /**
     * Together with alarmOverridden, this makes selectAlarmSound play the mid sound (type 1)
     * instead of sound 0 at level 0. At level 2 it allows the mid sound below the count threshold.
     */
    public boolean alarmSilenced;

    public boolean alarmOverridden;

    public int beatValue;

    /**
     * Online status setting. When it is 1 and connectType is also 1, the start button goes to
     * realtime monitoring, and stopRecording sends the stop command and stores the chat messages.
     */
    public int autoModeFlag;

    public int errorCode;

    /**
     * Passed as the first delay, in milliseconds, when pause, mute or message 8 re-arms the sound
     * timer.
     */
    public int alarmStream;

    public int codeValue;

    public int MAX_WAVE_POINTS;

    public int pointCount;

    /**
     * Placeholder text (data_none2) set in init. It is written to the value labels whenever a
     * reading is out of range, missing or reset.
     */
    public String displayText;

    /**
     * Trimmed device name, or the "DeviceSn" extra when the name is empty. It names the WaveFile,
     * is compared with the account device to set autoStart, and is forwarded by switchUiStyle.
     */
    public String deviceIdText;

    /**
     * Earliest time, in epoch milliseconds, for the next redetect prompt; 0 means no deadline.
     * updateTickDeadline moves it forward, startRealtimeRecorder resets it to 0, and
     * isFlashTimeReached reads it.
     */
    public long bgFlashOn;

    /**
     * True when lease info exists and its state is 0. Without it the start and stop buttons show
     * package dialogs, and message 3 applies the trial stop.
     */
    public boolean hasPermission;

    public int dutyDoctorId;

    public Ticker ticker;

    /**
     * Main-looper handler that runs fhrPollTask once a second. startRealtimeRecorder posts the
     * task and cancelRefresh removes it.
     */
    public final Handler mainHandler;

    public Runnable refreshRunnable;

    public Handler delayHandler;

    public Runnable delayRunnable;

    public Runnable stopRunnable;

    public Timer recordTimer;

    public TimerTask recordTimerTask;

    public Timer countTimer;

    public TimerTask countTimerTask;

    public Timer alarmTimer;

    public TimerTask alarmTimerTask;

    public boolean alarmTimerRunning;

    public Timer reconnectTimer;

    public TimerTask reconnectTimerTask;

    public boolean reconnectTimerRunning;

    public Timer uploadTimer;

    public TimerTask uploadTimerTask;

    public boolean uploadTimerRunning;

    public ServiceConnection serviceConnection;

    @SuppressLint("NewApi")
    public BluetoothBaseService.BluetoothCallback serviceCallback;

    public CountDownTimer countDownTimer;

    public int serverPort;

    public String serverHost;

    public int userId;

    public String userName;

    public int hospitalId;

    public String hospitalName;

    public String bluetoothName;

    /**
     * Current online choice; 1 means realtime monitoring. initMonitorData sets it to 0 on a device
     * mismatch, loadSettingsAndRefresh then reloads it from the saved status, and
     * showOnlineChoiceDialog toggles and saves it.
     */
    public int connectType;

    public MasCtrlcmdHandler cmdHandler;

    public String deviceName;

    public int babyHeartRateOn;

    /**
     * Maternal heart-rate wave setting. When it is 1 the legend gets a maternal entry, and the
     * first packet during a recording shows the maternal row.
     */
    public int motherHeartRateOn;

    /**
     * Selects the single-rate layout when it is 1. applyBabyRateLayout hides the extra rows, the
     * MAC is saved as secondary, the start button skips its checks and calls startRecording2, and
     * the trial stop applies.
     */
    public int babyRateMode;

    public String monitorNumber;

    public List<String> timeList;

    public List<String> fhrList;

    public List<String> tocoList;

    public String startTimeText;

    public String endTimeText;

    public List<RealtimeMessageItemBody> realtimeItems;

    public static final int HAVE_DATA_HANDLE = 2;

    public static final int WEB_START = 3;

    public static final int SET_NET_STATUS = 4;

    public static final int FHR_DATA_LOSS = 5;

    public static final int MONITOR_STATUS = 14;

    /**
     * Static list that onProgress fills while recordMode is 1 and stopRecording clears. Because it
     * is static, it outlives this activity instance.
     */
    public static List<WaveData.Point> valuePoints = new ArrayList<>();

    public FetalAnalyzer fetalAnalyzer;

    public int statusCode;

    public String deviceSerial;

    public FhrDataEvent fhrData;

    public RealtimeMessageBody realtimeMessageBody;

    public boolean alarmShowing;

    public RealtimeMessageItemBody realtimeMessageItem;

    public boolean isChatOpen;

    public ClientSockThread chatSocketThread;

    public int recordId;

    public long startTime;

    public Long consultationTime;

    public boolean isUploading;

    public int deviceState = -1;//初始态非连接断开态

    public final int deviced_state_disconnect;//连接断开

    public final int deviced_state_connected;//连接成功

    public final int deviced_state_connect_ing;//连接中

    public final int deviced_state_record_ing;//正在监护

    public int lastState;

    public boolean isFirstConnect;

    public final int HIGH_RISK_ALARM;

    public final int MID_RISK_ALARM;

    public final int LOW_RISK_ALARM;

    public final int SOUND_ALARM;

    public final int NO_ALARM;

    public boolean isSaved;

    public boolean isUploaded;

    public boolean isBTConnected;

    public boolean isDopplerOn;

    /**
     * List handed to fetalWaveView as its data list in initView.
     */
    public LinkedList<BluetoothDeviceService.EventRecord> packetCache;

    public Thread sendThread;

    public int lastFhr1;

    public int lastFhr2;

    public int lastToco;

    /**
     * Contraction resets still waiting to be marked. Each recorded packet consumes one and sets
     * bit 0x10 of its first status byte.
     */
    public int tocoResetCount;

    public int lastAfm;

    public int afmCount;

    public int signalLevel;

    public int fhr1Sum;

    public int fhr2Sum;

    public int tocoSum;

    public int sampleCount;

    public int minFhr;

    public int maxFhr;

    public int baseFhr;

    public float chartScale;

    public int eventCount;

    public int markCount;

    public int fhrMode;

    public int afmMode;

    public int tocoMode;

    public HashMap<Integer, Integer> soundIDMap;//存放音频

    /**
     * 控制发送线程中断
     */
    public volatile boolean stopSendThread;

    public int soundId;

    public boolean isPlaying;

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

    public final Runnable alarmCheckRunnable;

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

    public TimerTask alarmTask;

    public boolean isAlarmTiming;

    @SuppressLint("NewApi")
    public BluetoothBaseService.BluetoothCallback bluetoothCallback;

    public CountDownTimer alarmCountDownTimer;

    public int fhrSN;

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

    /**
     * Event bits for socket data. ResetToco ORs in 0x02 before it passes the value on to
     * uploadFhrData.
     */
    public int eventFlag;

    public String webStatusContent;

    /**
     * Every data batch built in uploadFhrData, in order. The whole list is saved joined by "~"
     * under "fhrdata1", which resendLossData replays.
     */
    public List<String> messages;

    /**
     * Batches built while netStatus is 0, saved joined by "~" under "fhrdata3".
     */
    public List<String> chatMessages;

    public List<String> paths;

    public String name;

    public String seq;

    public List<RealtimeMessageItemBody> realtimeMessageItems;

    /**
     * Sets the fixed state codes and default intervals, and builds the anonymous runnables, timers
     * and callbacks; none of them is started or posted here. Most of them reach the activity
     * through the static accessors. The sound periods of 30000, 20000 and 10000 ms are used for
     * alarm levels 2, 1 and 0.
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
        timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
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
        soundIdMap = new HashMap<>();
        stopSendThread = false;
        soundId = 0;
        isPlaying = false;
        isMuted = false;
        isChatting = false;
        highAlarmInterval = 30000;
        midAlarmInterval = 20000;
        lowAlarmInterval = 10000;
        alarmRepeat = 10;
        alarmTimeCount = 0;
        count = 0;
        afmSN = 360;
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
                // The loop keeps itself alive only while recording with alarm checks enabled. Once
                // either is false it stops reposting and must be posted again. alarmRaised
                // latches, so message 1 is sent once until something clears the latch.
                if (Efm60eMonitorActivity.isMonitoring(Efm60eMonitorActivity.this)
                        && Efm60eMonitorActivity.isAlarmCheckEnabled(Efm60eMonitorActivity.this)) {
                    Efm60eMonitorActivity.getAlarmChecker(Efm60eMonitorActivity.this)
                            .check(Efm60eMonitorActivity.getSignalState(Efm60eMonitorActivity.this),
                                    Efm60eMonitorActivity.getFhr1Value(Efm60eMonitorActivity.this));
                    if (!Efm60eMonitorActivity.isAlarmRaised(Efm60eMonitorActivity.this)
                            && Efm60eMonitorActivity.getAlarmChecker(Efm60eMonitorActivity.this).isAbnormal()
                            && Efm60eMonitorActivity.getAlarmChecker(Efm60eMonitorActivity.this).isConfirmed()
                            && Efm60eMonitorActivity.canRaiseAlarm(Efm60eMonitorActivity.this)) {
                        Efm60eMonitorActivity.setAlarmRaised(Efm60eMonitorActivity.this, true);
                        Efm60eMonitorActivity.getMessageHandler(Efm60eMonitorActivity.this).sendEmptyMessage(1);
                    }
                    Efm60eMonitorActivity.getAlarmHandler(Efm60eMonitorActivity.this).postDelayed(this, 1000L);
                }
            }
        };
        delayHandler = new Handler();
        devShowRunnable = new Runnable() {
            @Override
            public void run() {
                if (Efm60eMonitorActivity.getMessageHandler(Efm60eMonitorActivity.this) != null) {
                    Efm60eMonitorActivity.getMessageHandler(Efm60eMonitorActivity.this).sendEmptyMessage(1);
                }
            }
        };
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
                // isBle decides the binder cast, so it must match the class bound in
                // bindBluetoothService; otherwise the cast throws ClassCastException.
                if (Efm60eMonitorActivity.this.isBle) {
                    Efm60eMonitorActivity.setBluetoothService(Efm60eMonitorActivity.this, ((BLEBluetoothService.BleBinder) binder).getService());
                } else {
                    Efm60eMonitorActivity.setBluetoothService(Efm60eMonitorActivity.this, ((SPPBluetoothService.LocalBinder) binder).getService());
                }
                // The device is set before connect, and the listener right after it.
                // restoreRecordingState then needs the service field to ask whether a recording
                // survived, and connectDevice opens the BLE link.
                Efm60eMonitorActivity.getBluetoothService(Efm60eMonitorActivity.this).setDevice(Efm60eMonitorActivity.this.bluetoothDevice);
                Efm60eMonitorActivity.getBluetoothService(Efm60eMonitorActivity.this).connect();
                Efm60eMonitorActivity.getBluetoothService(Efm60eMonitorActivity.this).setListener(Efm60eMonitorActivity.this.bluetoothCallback);
                Efm60eMonitorActivity.this.restoreRecordingState();
                Efm60eMonitorActivity.this.connectDevice();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Clears the field so later callers see null.
                Efm60eMonitorActivity.setBluetoothService(Efm60eMonitorActivity.this, null);
            }
        };
        bluetoothCallback = new BluetoothBaseService.BluetoothCallback() {
            @Override
            public void onStatus(String state) {
                // Status strings map to handler messages: "0" to 9; "-1" to 8 plus a fresh
                // ReconnectPrompter; "-2" to 8 unless disconnecting; "-3" to 7. A null or any
                // other string is ignored.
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
                        // Any running ReconnectPrompter is stopped before a new one starts, so at most
                        // one reconnect task runs from this path.
                        if (Efm60eMonitorActivity.getReconnectTask(Efm60eMonitorActivity.this) != null) {
                            Efm60eMonitorActivity.getReconnectTask(Efm60eMonitorActivity.this).cancelPrompt();
                        }
                        Efm60eMonitorActivity activity = Efm60eMonitorActivity.this;
                        Efm60eMonitorActivity.setReconnectTask(activity, activity.new ReconnectPrompter());
                        Efm60eMonitorActivity.getReconnectTask(Efm60eMonitorActivity.this).schedulePrompt();
                    } else if (state.equals("-2")) {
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
            public void onProgress(int value) {
                // receivedValue latches on the first value. The point itself is kept only when
                // recordMode is 1.
                if (!Efm60eMonitorActivity.hasReceivedValue(Efm60eMonitorActivity.this)) {
                    Efm60eMonitorActivity.setReceivedValue(Efm60eMonitorActivity.this, true);
                }
                if (Efm60eMonitorActivity.getRecordMode(Efm60eMonitorActivity.this) == 1) {
                    WaveData.Point point = new WaveData.Point();
                    point.value = value;
                    Efm60eMonitorActivity.valuePoints.add(point);
                }
            }

            @Override
            public void onInfo(String serial) {
                // Runs once per activity instance (serialSaved). The serial goes in as the device
                // name and the userId text as the version argument. The connect time is start_time
                // once scheduleDelayedSync has set it, and the current time before that.
                if (!Efm60eMonitorActivity.isSerialSaved(Efm60eMonitorActivity.this)) {
                    Efm60eMonitorActivity activity = Efm60eMonitorActivity.this;
                    activity.saveDeviceInfo(serial, String.valueOf(Efm60eMonitorActivity.getUserId(activity)),
                            Efm60eMonitorActivity.this.start_time > 0L
                                    ? Efm60eMonitorActivity.this.start_time : System.currentTimeMillis());
                    Efm60eMonitorActivity.setSerialSaved(Efm60eMonitorActivity.this, true);
                }
            }

            @Override
            public void onText(String deviceName) {}

            @Override
            public void onLevel(int channel) {
                // The device reports a zero-based channel, and adding 1 gives the mode number, so
                // channel 0 becomes mode 1. Message 17 passes isDevice true as switching, so
                // applyMonitorMode skips setSpeed(0) for mode 1.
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
            public void onValue(int value) {}

            @Override
            public void onVersion(VersionInfo versionInfo) {
                // The version number is stored in fetusType. With fetusType 1 and a double-channel
                // setting above 0, message 26 shows the switch button and message 17 re-applies
                // the current monitorMode with isDevice false.
                Efm60eMonitorActivity.setDeviceVersion(Efm60eMonitorActivity.this, versionInfo.version);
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

            // Runs for every decoded packet. It packs the flags into two status bytes, writes a
            // six-byte record to the WaveFile while recording, and forwards the raw values to
            // message 12 for display. Byte 1 example: fhrSignal 2 and afmFlag 1 give (2 & 3) + (1
            // << 2 & 4) = 6. An afmFlag of 2 shifts to 8 and is masked away.
            @Override
            public void onData(MonitorData data) {
                // 将信号和各通道状态位打包成两个状态字节
                Efm60eMonitorActivity.setStatusByte1(Efm60eMonitorActivity.this,
                        (byte) ((data.fhrSignal & 3) + (data.afmFlag << 2 & 4) + (data.statusBit3 << 3 & 8) + (data.statusBit4 << 4 & 0x10)));
                // Byte 2 keeps devicePower in bits 0-2, leaves bit 3 clear, and puts the fhr1,
                // fhr2, toco and afm presence flags in bits 4-7. Example: power 3 with fhr1 and
                // toco present gives 3 + 0x10 + 0x40 = 0x53. Adding afm sets 0x80, which the byte
                // cast turns negative.
                Efm60eMonitorActivity.setStatusByte2(Efm60eMonitorActivity.this,
                        (byte) ((data.devicePower & 7) + (data.isHaveFhr1 << 4 & 0x10) + (data.isHaveFhr2 << 5 & 0x20) + (data.isHaveToco << 6 & 0x40)
                                + (data.isHaveAfm << 7 & 0x80)));
                if (Efm60eMonitorActivity.isMonitoring(Efm60eMonitorActivity.this)) {
                    Efm60eMonitorActivity activity = Efm60eMonitorActivity.this;
                    // The byte cast keeps only the low 8 bits of fhr1 and fhr2; for example, 140
                    // is stored as 0x8C.
                    Efm60eMonitorActivity.setPacket(activity,
                            new byte[]{(byte) data.fhr1, (byte) data.fhr2, data.afm, data.toco, Efm60eMonitorActivity.getStatusByte1(activity),
                                    Efm60eMonitorActivity.getStatusByte2(Efm60eMonitorActivity.this)});
                    Efm60eMonitorActivity activity1 = Efm60eMonitorActivity.this;
                    // A pending contraction reset marks this packet: one reset is consumed and bit
                    // 0x10 of status byte 1 is set. This is the same bit that statusBit4 uses. Two
                    // quick resets mark the next two packets.
                    int pending = activity1.tocoResetCount;
                    if (pending > 0) {
                        activity1.tocoResetCount = pending - 1;
                        Efm60eMonitorActivity.getPacket(activity1)[4] |= 0x10;
                    }
                    // Once an Privenex object exists (it is created on the first EventData), every
                    // later packet uses buildWithPrivenex, whose last two flags are true. Plain
                    // build passes false for both.
                    if (Efm60eMonitorActivity.this.waveFile != null) {
                        if (Efm60eMonitorActivity.getPrivenex(Efm60eMonitorActivity.this) != null) {
                            Efm60eMonitorActivity.this.waveFile
                                    .writeFhrWithPrivenex(Efm60eMonitorActivity.getPacket(Efm60eMonitorActivity.this),
                                            Efm60eMonitorActivity.getPrivenex(Efm60eMonitorActivity.this), false,
                                            Efm60eMonitorActivity.isMonitoring(Efm60eMonitorActivity.this),
                                            Efm60eMonitorActivity.getUploadFlag(Efm60eMonitorActivity.this), true, true);
                        } else {
                            Efm60eMonitorActivity.this.waveFile
                                    .writeFhr(Efm60eMonitorActivity.getPacket(Efm60eMonitorActivity.this), false,
                                            Efm60eMonitorActivity.isMonitoring(Efm60eMonitorActivity.this),
                                            Efm60eMonitorActivity.getUploadFlag(Efm60eMonitorActivity.this), false, false);
                        }
                        // The service is told the WaveFile's recording flag after every write.
                        if (Efm60eMonitorActivity.getBluetoothService(Efm60eMonitorActivity.this) != null) {
                            Efm60eMonitorActivity.getBluetoothService(Efm60eMonitorActivity.this)
                                    .setRecording(Efm60eMonitorActivity.this.waveFile.recording);
                        }
                    }
                }
                // Display data goes to message 12 whether or not a recording runs, so the values
                // update before the start button is pressed.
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
            public void onEvent(EventData eventData) {
                // A null EventData is ignored. Otherwise its value is stored both as the plain
                // privenex value and as the saturation of the Privenex object.
                if (eventData != null) {
                    // mhr is the maternal value that message 12 displays and that each chart point
                    // stores.
                    Efm60eMonitorActivity.this.mhr = eventData.mhr;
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
                    Efm60eMonitorActivity.getPrivenex(Efm60eMonitorActivity.this).spo2 = eventData.value;
                }
            }
        };
        // Alarm-pause countdown of 121 s in 1 s ticks. Pressing pause starts it; releasing pause
        // or muting cancels it. When it runs out it restores the pause button background, cancels
        // alarmSoundTimer if one is set, and re-arms the heart timer by alarm level.
        alarmCountDownTimer = new CountDownTimer(121000L, 1000L) {
            @Override
            public void onFinish() {
                Efm60eMonitorActivity.setAlarming(Efm60eMonitorActivity.this, false);
                BaseActivity activity = Efm60eMonitorActivity.this;
                ((ActivityEfm60eMonitorLayoutBinding) activity.binding).tvAlarmPause
                        .setBackground(activity.getResources().getDrawable(R.drawable.alarm_normal));
                if (Efm60eMonitorActivity.getAlarmSoundTimer(Efm60eMonitorActivity.this) != null) {
                    Efm60eMonitorActivity.getAlarmSoundTimer(Efm60eMonitorActivity.this).cancel();
                    Efm60eMonitorActivity.this.binding.tvFhTime.setVisibility(View.GONE);
                }
                // With alarm mode 1 and repeats enabled, the heart-timer period follows the level.
                // Level 0 uses defaultInterval, or shortInterval when chat is online or the alarm
                // is manual; level 1 uses shortInterval; level 2 uses longInterval.
                // scheduleHeartTimer replaces any earlier task, so the block below wins when chat
                // is online.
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
                if (Efm60eMonitorActivity.getAlarmMode(Efm60eMonitorActivity.this) == 1
                        && Efm60eMonitorActivity.isChatOnline(Efm60eMonitorActivity.this)) {
                    Efm60eMonitorActivity activity1 = Efm60eMonitorActivity.this;
                    activity1.scheduleHeartTimer(Efm60eMonitorActivity.getTimerType(activity1),
                            Efm60eMonitorActivity.getShortInterval(Efm60eMonitorActivity.this));
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // millisUntilFinished / 1000 truncates, so 1 999 ms is shown as 1 second.
                String timeText = BluetoothDeviceService.formatTime((int) (millisUntilFinished / 1000L));
                Efm60eMonitorActivity.this.binding.tvFhTime.setVisibility(View.VISIBLE);
                if (timeText != null) {
                    Efm60eMonitorActivity.this.binding.tvFhTime.setText(timeText);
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
                Efm60eMonitorActivity.this.chatData = chatData;
                // An empty payload is ignored. The read receipt goes out only with a socket and an
                // errmsg of "0" or empty. If parsing fails, from and content stay null and nothing
                // is shown. A message is added and rebroadcast as "chat" only while the chat panel
                // is visible and the sender equals dutyDoctorTarget.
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
                        if (Efm60eMonitorActivity.this.socketThread != null && (errmsg.equals("0") || errmsg.equals(""))) {
                            Efm60eMonitorActivity activity = Efm60eMonitorActivity.this;
                            activity.socketThread.replyChatContent(0, Efm60eMonitorActivity.getLocalChatId(activity),
                                    Efm60eMonitorActivity.getRemoteChatId(Efm60eMonitorActivity.this), timestamp);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    long currentTimeMillis = System.currentTimeMillis();
                    if (!TextUtils.isEmpty(from) && Efm60eMonitorActivity.this.binding.rlChat
                            .getVisibility() == 0 && from.equals(Efm60eMonitorActivity.getRemoteChatId(Efm60eMonitorActivity.this))
                            && !TextUtils.isEmpty(content)) {
                        Efm60eMonitorActivity.this.addMessage(from, content, currentTimeMillis);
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
                // An empty target and sid make resendLossData fall back to onLineTarget and an
                // empty sid.
                Efm60eMonitorActivity.this.resendLossData("", "");
            }

            @Override
            public int LoginSuccess(int result) {
                // The result goes to netStatus, which uploadFhrData checks for 202, 200 and 0.
                Efm60eMonitorActivity.this.netStatus = result;
                return 0;
            }

            @Override
            public void ResetToco(String code) {
                // A non-numeric code throws NumberFormatException from Integer.parseInt. Only code
                // 10 with a bound service acts on it. Then sensitivity 1 is sent, the wave is
                // cleared, one packet mark is queued through tocoResetCount, and 0x02 joins
                // eventFlag before the step in uploadFhrData.
                if (!TextUtils.isEmpty(code)) {
                    Efm60eMonitorActivity.setTocoResetCode(Efm60eMonitorActivity.this, Integer.parseInt(code));
                    if (Efm60eMonitorActivity.getTocoResetCode(Efm60eMonitorActivity.this) == 10
                            && Efm60eMonitorActivity.getBluetoothService(Efm60eMonitorActivity.this) != null) {
                        Efm60eMonitorActivity.getBluetoothService(Efm60eMonitorActivity.this).setSensitivity(1);
                        Efm60eMonitorActivity.this.binding.fetalWaveView.clearData();
                        Efm60eMonitorActivity activity = Efm60eMonitorActivity.this;
                        activity.tocoResetCount++;
                        activity.eventFlag |= 2;
                        int fhr1 = Efm60eMonitorActivity.getFhr1Value(activity);
                        int fhr2 = Efm60eMonitorActivity.getFhr2Value(Efm60eMonitorActivity.this);
                        int toco = Efm60eMonitorActivity.getTocoValue(Efm60eMonitorActivity.this);
                        Efm60eMonitorActivity activity1 = Efm60eMonitorActivity.this;
                        activity.uploadFhrData(fhr1, fhr2, toco, activity1.eventFlag,
                                Efm60eMonitorActivity.getAfmValue(activity1),
                                Efm60eMonitorActivity.getSignalState(Efm60eMonitorActivity.this));
                    }
                }
            }

            @Override
            public void SetNetstat(int state) {
                // netState is kept apart from netStatus, which LoginSuccess sets.
                Efm60eMonitorActivity.setNetState(Efm60eMonitorActivity.this, state);
            }

            @Override
            public void WebStart(String first, String second) {
                LogUtil.e("Web\u4e0a\u7ebf\u6216\u65ad\u7ebf\u91cd\u8fde>>>>");
                Efm60eMonitorActivity.this.resendLossData(first, second);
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
        messageItems = new ArrayList<>();
        // Two separate windows. chronometerHelper feeds the find-FHR poll; sampleWindow is only
        // cleared, by restartMonitor.
        chronometerHelper = new SampleWindow();
        sampleWindow = new SampleWindow();
        // Main-looper handler that holds the delayed alarm runnables, which message 3 posts and
        // removes.
        alarmHandler = new Handler(Looper.getMainLooper());
        // Trial users monitor 10 minutes (600 s).
        trialDuration = 600;
        // FHR above the high limit sends message 1, below the low limit message 2, once the delay
        // set by message 3 has passed.
        alarmDelayRunnable = new Runnable() {
            @Override
            public void run() {
                if (Efm60eMonitorActivity.getMessageHandler(Efm60eMonitorActivity.this) != null) {
                    Efm60eMonitorActivity.getMessageHandler(Efm60eMonitorActivity.this).sendEmptyMessage(1);
                }
            }
        };
        timeRunnable = new Runnable() {
            @Override
            public void run() {
                if (Efm60eMonitorActivity.getMessageHandler(Efm60eMonitorActivity.this) != null) {
                    Efm60eMonitorActivity.getMessageHandler(Efm60eMonitorActivity.this).sendEmptyMessage(2);
                }
            }
        };
        // 寻找胎心：每秒取一次胎心1，窗口满且不稳定并到了提示时间时提示重新检测
        fhrPollTask = new Runnable() {
            @Override
            public void run() {
                // One FHR1 sample per second goes into the window. checkSignalStall runs on the
                // same beat, so its limit of 240 means about 240 s of an unchanged contraction
                // value.
                chronometerHelper.addSample(fhr1Value, 1);
                checkSignalStall();
                // isDetecting blocks a second dialog while one is open. isFlashTimeReached is true
                // when there is no deadline, or once the Continue delay has passed.
                if (!isDetecting && chronometerHelper.isFull() && chronometerHelper.isUnstable() && isFlashTimeReached()) {
                    isDetecting = true;
                    showRedetectDialog();
                }
                // The task reposts itself even after showing a dialog. Only cancelRefresh or a new
                // startRealtimeRecorder removes it.
                mainHandler.postDelayed(this, 1000L);
            }
        };
    }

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

    public FhrDataEvent fhrDataEvent;

    public boolean fhrReady;

    public int currentFhr;

    public long sampleWindowMillis;

    public long lastReceiveTime;

    public HeartbeatThread receiveThread;

    public boolean hasNewMessage;

    public boolean isConsulting;

    public boolean realtimeMonitorState;

    public int factoryMode;

    public TipsContentDialogFragment tipsDialogFragment;

    public boolean isConnecting = false;

    public boolean isDisconnected = false;

    public boolean backPressed = false;

    public int sendCount = 0;

    public int tickCount = 0;

    public boolean lowBatteryTipShown;

    public int tipsVisibility;

    public int fhrHighLimit;

    public int fhrLowLimit;

    public int tocoHighLimit;

    public int alarmDelaySeconds;

    public int alarmIntervalSeconds;

    public boolean batteryEmptyHandled;

    public boolean alarmPaused;

    //时间格式化
    public DateFormat timeFormat;

    public int lowBatteryAction;

    public int fetalMoveCount;

    public int baselineFhr;

    public int fhrVariability;

    public int tocoBaseline;

    public int recordSeconds;

    public int playCount;

    public boolean fhrAlarmOn;

    public boolean tocoAlarmOn;

    public boolean afmAlarmOn;

    public int highAlarmValue;

    public int lowAlarmValue;

    public int alarmTimes;

    public int alarmLimit;

    public long monitorLimitSeconds;

    public FetalScorer fetalScorer;

    public Runnable autoRecordRunnable;

    public Runnable readyRunnable;

    public TimerTask afmTimerTask;

    public Timer heartbeatTimer;

    public TimerTask heartbeatTimerTask;

    public Timer alertTimer;

    public boolean isReadyNow;

    //实时消息列表
    public List<RealtimeMessageItemBody> messageItems;

    /**
     * Reads settings and intent extras, binds the Bluetooth service, creates the WaveFile, and
     * decides autoStart and hasPermission. init runs it before initView and
     * loadSettingsAndRefresh, which read these fields.
     */
    private void initMonitorData() {
        Logger.getInstance().info("eFM60E>>>initData");
        factoryMode = DeviceSettingAccessor.getFactoryModeOrDefault(0);
        fhrReady = DeviceSettingAccessor.getFindFhrTipOrDefault(0) == 1; //寻找胎心是否开启
        // Seconds from the settings turned into milliseconds; for example, 20 gives 20000.
        sampleWindowMillis = SettingsLimits.getSampleWindowSeconds() * 1000L;
        afmCount = DeviceSettingAccessor.getFmCountOrDefault(1);
        bluetoothDevice = getIntent().getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        isBle = getIntent().getBooleanExtra("isBLE", false);
        if (ConfigRepository.getHospitalInfo() != null) {
            realtimeMonitorState = ConfigRepository.getHospitalInfo().isFetalRealtimeMonitorState();
        }
        // bindService runs before the device and permission checks, so the service connects even
        // when no device was passed. isBle has already been read at this point.
        bindBluetoothService();//恢复监测状态
        String deviceMac = "";

        if (bluetoothDevice != null) {
            // On Android 12 and later without BLUETOOTH_CONNECT, the method returns here before
            // waveFile, hasPermission and autoStart are set. They keep their defaults: null, false
            // and false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            String deviceSnTemp = "";
            // The Bluetooth name wins, and the "DeviceSn" extra is used when the name is empty. If
            // both are empty, deviceIdText stays unset and no MAC is saved.
            if (!TextUtils.isEmpty(bluetoothDevice.getName())) {
                deviceSnTemp = bluetoothDevice.getName();
            } else {
                deviceSnTemp = getIntent().getStringExtra("DeviceSn");
            }

            if (!TextUtils.isEmpty(deviceSnTemp)) {
                deviceIdText = StringUtils.trim(deviceSnTemp.trim());
                deviceMac = bluetoothDevice.getAddress();
            }

            waveFile = new WaveFile(this, deviceIdText);

            ClientUserInfoBean clientUserInfoBean = ConfigDataUtils.getInstance().getClientUserInfo();
            if (clientUserInfoBean != null) {
                if (!TextUtils.isEmpty(clientUserInfoBean.getDeviceSn())) {
                    deviceName = StringUtils.trim(clientUserInfoBean.getDeviceSn());
                }
            }
        } else {
            waveFile = new WaveFile(this, "");
        }

        // hasPermission is true only for lease state 0; with no lease info it stays false.
        if (!EmptyUtil.isEmpty(ConfigDataUtils.getInstance().getLeaseInfo())) {
            LeaseInfoBean leaseInfoBean = ConfigDataUtils.getInstance().getLeaseInfo();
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
            // babyRateMode 1 devices store the MAC as the secondary id; all others store it as the
            // primary id.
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
        // Level 0 to 4 picks the icon and the percent: 1 gives 25%, 2 gives 50%, 3 gives 75% and 4
        // gives 100%. 0 and any other value show the first icon and 0%.
        int resId = 0, batteryValue = 0;
        switch (status) {
            // At level 0 with lowBatteryAction 1, the battery alarm is raised once: the light, the
            // banner, the heart timer with alarmDuration as period, and a 1000 ms flash. With any
            // other action the one-time low-battery tip shows instead.
            case 0: {
                resId = R.mipmap.icon_fetal_battery_1;
                //电量过低
                if (lowBatteryAction == 1) {
                    if (!isFinishing()) {
                        binding.rlAlarmLight.setVisibility(View.VISIBLE);
                    }
                    if (!batteryEmptyHandled) {
                        batteryEmptyHandled = true;
                        binding.tvBattery.setVisibility(View.VISIBLE);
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

                // The tip needs tipsVisibility to equal View.GONE (8). The field's default of 0 is
                // View.VISIBLE.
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
            default: {
                resId = R.mipmap.icon_fetal_battery_1;
                break;
            }

        }
        binding.ivBattery.setImageResource(resId);
        binding.tvBatteryValue.setText(String.valueOf(batteryValue) + "%");

    }

    /**
     * 波形绘制线程
     */
    private void startEcgDrawing() {
        // The first call starts a thread that runs binding.ecgDraw. Later calls reuse the view,
        // resuming it when paused and restarting it when stopped.
        if (workerThread == null) {
            workerThread = new Thread(binding.ecgDraw, "DrawPOD_Thread");
            workerThread.start();
        } else {
            if (binding.ecgDraw.isPaused()) {
                binding.ecgDraw.resume();
            } else if (binding.ecgDraw.isStopped()) {
                binding.ecgDraw.restart();
            }

        }
    }

    private void startMonitoring() {

        // Plain start without a socket. A second call during a recording only logs.
        if (isRecording) {
            Logger.getInstance().info("已在记录中，忽略重复开始>>>");
            return;
        }
        // Recording starts only after initDisplayText has set fetalPositionAbnormal. The monitoring
        // flag and countdown below still run when it is not set.
        if (fetalPositionAbnormal && !isRecording) {
            Logger.getInstance().info("开始监护>>>");
            isRecording = true;         //开始记录
            startRealtimeRecorder();
            //从暂停到继续从暂停的图地方开始计算时间
            binding.chronometer.setBase(elapsedSinceDuration(binding.chronometer.getText()
                    .toString()));
            // The base comes from elapsedSinceDuration on the shown text. For example, "01:30"
            // gives now minus 90000 ms, so the timer continues from 1:30.
            binding.chronometer.start();
            binding.tvTime.setVisibility(View.VISIBLE);
            binding.tvTime.setText(DateUtils.longToString(System.currentTimeMillis(), "yyyy.MM.dd HH:mm"));

            binding.btStart.setTextColor(getResources().getColor(R.color.color_333333));
            binding.btStart.setText(R.string.stop_record);
            binding.btStart.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_fetal_stop, 0, 0);
            resetDisplay();

            binding.fetalWaveView.clearData();

            // Icon 0 hides the realtime icon, and false disables the title button during a plain
            // recording.
            applyMode(0, false);
            // bindWaveFile runs after the chronometer starts, so the service receives the new base
            // together with the file name.
            bindWaveFile();

        }
        // 开始检测
        if (bluetoothService != null) {
            bluetoothService.setRecording(true);
        }
        scheduleCountdownTick();

    }

    public static final int MSG_WHAT_17 = 17;

    public static final int MSG_WHAT_19 = 19;

    public FetalScorer ecgFilterA;

    public FetalScorer ecgFilterB;

    public FetalScorer ecgFilterC;

    public String settingsParams;

    public int displayMode;

    public int bytesRead;

    public MonitorWorker monitorWorker;

    public boolean isDeviceConnected;

    public boolean isDetecting;

    public long detectStartTime;

    public BluetoothDeviceService deviceService;

    public TipsContentDialog deleteDialog;

    public TipsContentDialog tipsDialog3;

    public GuideDoubleFetalPopupWindow guidePopupWindow;

    public TipsContentDialogFragment promptDialogFragment;

    public boolean alarmDialogHidden;

    public boolean isPaused = false;

    public int fhrValue = 0;

    public int fhr2Value = 0;

    public int monitorMode = 1;

    public int tocoValue = 0;

    public int afmValue = 0;

    public int frameAfm = 0;

    public boolean isBlueReconnecting;

    public int fmAutoMode;

    public int elapsedSeconds;

    public int alarmLevel2;

    public int alarmLowerValue;

    public int alarmFlag2;

    public int afmFlag2;

    public int alarmCount2;

    public int alarmCounter2;

    public int oxygenValue;

    public String currentChatFrom;

    public boolean alarmHidden;

    public int retryCount;

    public Runnable refreshRunnable2;

    public boolean isAfmRunning;

    public Timer bgFlashTimer;

    public TimerTask bgFlashTask;

    public boolean isHeartbeatRunning;

    public Timer blinkTimerHolder;

    public TimerTask blinkTimerTask;

    public boolean isHeartbeatRunning2;

    public int ctrlCmdType;

    public int ctrlCmdValue;

    public String fhrJson;

    public String chatJson;

    public String tocoJson;

    public MasCtrlcmdHandler ctrlCmdHandler;

    public String afmJson;

    public int uploadIndex;

    public int uploadCount;

    public int uploadTotal;

    public String ctrlCmdText;

    public List<String> fhrDataQueue;

    public List<String> deviceIdList;

    public String receivedText;

    /**
     * 退出界面
     */
    private void exitMonitor() {
        Logger.getInstance().info("退出监护界面>>>");
        releaseResources();
        finish();
    }

    /**
     * 选择监护模式：满足条件时走实时监护，否则走普通监护
     */
    private void selectMonitorMode() {
        // Realtime monitoring needs all five conditions at once: autoModeFlag exactly 1,
        // connectType exactly 1, and autoStart, hasPermission and isBle all true. If any one fails,
        // the flow falls through to normal monitoring.
        if (this.autoModeFlag == 1 && connectType == 1 && autoStart && hasPermission && isBle) {
            // The config reply reaches the observer registered in init, which calls
            // startRecording. With no network, message 15 shows a toast.
            if (NetworkUtils.isNetworkAvailable()) {
                Logger.getInstance().info("用户选择实时监护>>>" + "准备获取实时监护配置信息");
                viewModel.fetchMonitorConfig();
            } else {
                Logger.getInstance().info("用户选择实时监护>>>" + "网络异常");
                Handler handler = uiHandler;
                if (handler != null) {
                    handler.sendEmptyMessage(MSG_RECONNECT);
                }
            }
        } else {
            // 普通监护
            Logger.getInstance().info("用户选择普通监护>>>");
            startMonitoring();
        }

    }

    /**
     * 有工作线程且未在绘制时，启动绘制并刷新
     */
    private void updateEcgView() {
        if (workerThread != null && binding.ecgDraw.isStopped()) {
            binding.ecgDraw.restart();
            binding.ecgDraw.refresh();
        }
    }

    /**
     * 停止绘制波形
     */
    private void stopEcgDrawing() {
        // 通知view暂停刷新波形
        if (!binding.ecgDraw.isPaused()) {
            binding.ecgDraw.pause();
            binding.ecgDraw.refresh();
        }
        workerThread = null;
    }

    /**
     * 初始化界面
     */
    @SuppressLint("SetTextI18n")
    private void initView() {
        binding.tvFhrBpm.setText(getString(R.string.baby_rate_multi));
        //设置波形
        binding.fetalWaveView.setDataList(packetCache);
        // afmCount is the movement-count setting read in initMonitorData (default 1). 0 labels
        // movement as manual; any other value labels it automatic.
        if (afmCount == 0) {
            binding.tvFMMode.setText("(" + getResources().getString(R.string.manuals) + ")");
            binding.tvFMMode2.setText("(" + getResources().getString(R.string.manuals) + ")");
            binding.tvFMText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_fetal_fm_manual, 0, 0, 0);
        } else {
            binding.tvFMMode.setText("(" + getResources().getString(R.string.automatic) + ")");
            binding.tvFMMode2.setText("(" + getResources().getString(R.string.automatic) + ")");
            binding.tvFMText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_fetal_fm_auto, 0, 0, 0);
        }
        binding.tvAlarmPause.setOnClickListener(this);
        binding.tvAlarmMute.setOnClickListener(this);
        // 未满足实时监护条件
        if (!autoStart || !hasPermission || !isBle) {
            applyMode(0, false);
        }
    }

    /**
     * 选择连接模式BLE/SPP
     */
    private void bindBluetoothService() {
        Class<?> serviceClass;
        // With isBle the BLE service is bound, otherwise SPP.
        if (isBle) {
            Logger.getInstance().info("监护界面>>>BLE蓝牙连接");
            serviceClass = BLEBluetoothService.class;
        } else {
            Logger.getInstance().info("监护界面>>>SPP蓝牙连接");
            serviceClass = SPPBluetoothService.class;
        }
        // Marks that a bind was attempted, so unbindBluetoothService calls unbindService only
        // after this point.
        isRealtimeStarted = true;
        // 绑定服务
        bindService(new Intent(this, serviceClass), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public int autoFmInterval;

    public int modeFlag;

    public boolean alarmEnabled2;

    public boolean isStarted = false;

    public int alarmCount1 = 0;

    public int counterJ = 0;

    public int counterK = 0;

    public boolean isListening;

    public int tocoResetLevel;

    public int curveIntervalStatus;

    public int tocoStatus;

    public int alarmStatus;

    public int alarmLowerIndex;

    public int fetalSecond;

    public int tocoSens;

    public int tocoConnectErrorAlert;

    public int monitoringLength;

    public int presetValue;

    public int overlapAlarmStatus;

    public int alarmFlags;

    public List<String> chatMessageList;

    public static int getModeFlag(Efm60eMonitorActivity mainActivity) {
        return mainActivity.modeFlag;
    }

    public static void accessStartBackgroundAlarm(Efm60eMonitorActivity mainActivity, int interval) {
        mainActivity.startBackgroundAlarm(interval);
    }

    public static boolean accessIsStarted(Efm60eMonitorActivity mainActivity) {
        return mainActivity.isStarted;
    }

    public static boolean accessDataUploaded(Efm60eMonitorActivity mainActivity) {
        return mainActivity.dataUploaded;
    }

    /**
     * 设置连接提示框
     */
    public final void showConnectingDialog() {
        if (isFinishing() || uiHandler == null) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(Efm60eMonitorActivity.this);
        }
        progressDialog.setMessage(this.getResources().getString(R.string.connecting));
        progressDialog.show();
        // Message 13 fires 20 s later as the connection timeout, the same timeout that init sets
        // up.
        uiHandler.sendEmptyMessageDelayed(13, 20000);

        if (bluetoothService != null)
            bluetoothService.connect();

    }

    /**
     * 检测提示
     */
    public final void showRedetectDialog() {
        // Returning early while finishing clears isDetecting, so the poll loop is not left
        // blocked.
        if (isFinishing()) {
            isDetecting = false;
            return;
        }
        final TipsContentDialogFragment dialogFragment =
                new TipsContentDialogFragment(getString(R.string.tips_public), getString(R.string.find_fhr_find_error_tip),
                        getString(R.string.find_fhr_find_redetect), getString(R.string.find_fhr_find_continue), false);
        dialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        dialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                // Confirm calls startRecording, which returns early while a recording runs. During
                // a recording it therefore only reposts message 24 when a chat id exists.
                Efm60eMonitorActivity.this.startRecording();
            }

            @Override
            public void onCancel() {
                // Cancel with the prompt switched off only clears isAutoRecording, leaving
                // isDetecting set so no further dialog appears. With the prompt on, Cancel delays
                // the next prompt by sampleWindowMillis.
                if (!Efm60eMonitorActivity.this.fhrReady) {
                    Efm60eMonitorActivity.this.isAutoRecording = false;
                } else {
                    Efm60eMonitorActivity.this.updateTickDeadline();
                }
            }
        });
        dialogFragment.setCheckListener(new TipsContentDialogFragment.ContentCheckListener() {
            @Override
            public void onCheckChanged(boolean selected) {
                // A ticked box means do not remind. fhrReady becomes false and is saved as 0, and
                // the find-FHR dialog opens.
                Efm60eMonitorActivity.this.fhrReady = !selected;
                DeviceSettingAccessor.setFindFhrTip(Efm60eMonitorActivity.this.fhrReady ? 1 : 0);
                Efm60eMonitorActivity.this.isAutoRecording = false;
                if (selected) {
                    Efm60eMonitorActivity.this.showFindFhrDialog();
                }
            }
        });
    }

    public final void startSocketConnection() {
        // Only realtime mode (connectType 1) opens a socket. Each call builds a new
        // ClientSockThread wired to masCtrlcmdHandler, the user token and onLineTarget, and runs
        // it on a new Thread.
        if (connectType == 1) {
            socketThread = new ClientSockThread(context);
            socketThread.SetInterface(masCtrlcmdHandler);
            socketThread.setUserInfo(UserManager.getInstance().getToken(),
                    onLineTarget);

            String ip = IPList._ip;
            // Without an IP from the config, updateSocketIpAndPort copies the static IPList values
            // as they are.
            if (ip == null) {
                updateSocketIpAndPort();
            } else {
                socketThread.setIpAndPort(ip, IPList._Port);
            }

            new Thread(socketThread).start();

        }
    }

    /**
     * 显示对话框
     */
    public final void showTipDialog(String content) {
        if (isFinishing()) {
            return;
        }
        final TipsContentDialogFragment dialogFragment
                = new TipsContentDialogFragment(
                this.getResources().getString(R.string.tips_public),
                content,
                this.getResources().getString(R.string.button_text_confirm),
                this.getResources().getString(R.string.button_text_continue_monitor));
        dialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        dialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                Efm60eMonitorActivity.this.stopRecording();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public final void resetToco() {
        // Works only while recording. Bit 0x02 marks the next data batch and the wave gets a
        // marker. Levels 0 to 3 are sent as the sensitivity; any other level sends nothing. One
        // packet mark is queued, and the button stays disabled until message 6 re-enables it 1 s
        // later.
        if (isRecording) {
            LogUtil.e("宫缩复位>>>" + tocoResetLevel);
            Logger.getInstance().info("宫缩复位>>>");

            alarmFlags |= 0x02;
            binding.fetalWaveView.flagHC();
            if (bluetoothService != null) {
                if (tocoResetLevel == 0) {
                    bluetoothService.setSensitivity(0);
                } else if (tocoResetLevel == 1) {
                    bluetoothService.setSensitivity(1);
                } else if (tocoResetLevel == 2) {
                    bluetoothService.setSensitivity(2);
                } else if (tocoResetLevel == 3) {
                    bluetoothService.setSensitivity(3);
                }
            }
            tocoResetCount++;
            binding.btUcReset.setEnabled(false);
            if (uiHandler != null) {
                Message msg = new Message();
                msg.what = 6;
                uiHandler.sendMessageDelayed(msg, 1000);
            }
        } else {
            ToastUtils.showSafeToast(getString(R.string.listen_not_start));
        }
    }

    /**
     * 弹框提示
     */
    public final void showMonitorRemindDialog() {
        AppConfigBean appConfigBean = ConfigDataUtils.getInstance().getAppConfig();
        if (appConfigBean == null || appConfigBean.getMonitorPage() == null || appConfigBean.getMonitorPage().getMonitorTip() == null) {
            return;
        }
        MonitorRemindDialogFragment dialogFragment = new MonitorRemindDialogFragment();
        dialogFragment.show(getSupportFragmentManager(), "MonitorRemindDialogFragment");
        dialogFragment.bindTip(appConfigBean.getMonitorPage().getMonitorTip());
        dialogFragment.setListener(new MonitorRemindDialogFragment.ConfirmListener() {
            @Override
            public void onConfirm() {
                // Confirm saves the tip as not to be shown again. Any dismissal hides the progress
                // HUD.
                ConfigDataUtils.getInstance().setAppConfigMonitorTip(false);
            }

            @Override
            public void onDismiss() {
                Efm60eMonitorActivity.this.dismissProgressHud();
            }
        });
    }

    public long elapsedSinceDuration(String timeText) {
        long durationMs = 0L;
        // Turns chronometer text into a base so the chronometer continues from it. "05:30" gives
        // 330000 ms and "1:02:03" gives 3723000 ms; the base is now minus that value. Text without
        // ":" gives now, that is zero elapsed time. Non-numeric parts throw NumberFormatException.
        if (timeText != null && timeText.contains(":")) {
            String[] split = timeText.split(":");
            String minutes = split[0];
            String seconds = split[1];
            if (split.length == 2) {  // mm:ss
                durationMs = Integer.parseInt(minutes) * 60000 + Integer.parseInt(seconds) * 1000;
            } else if (split.length == 3) {  // hh:mm:ss
                durationMs = Integer.parseInt(minutes) * 3600000
                        + Integer.parseInt(split[1]) * 60000
                        + Integer.parseInt(split[2]) * 1000;
            }
        }
        return SystemClock.elapsedRealtime() - durationMs;
    }

    /**
     * 显示设备空弹框
     */
    public final void showEmptyDeviceDialog() {
        if (isFinishing()) {
            return;
        }
        Logger.getInstance().info("试用用户>>>");
        String message;
        // currentUserId 0 picks the first text. Confirm opens the package page.
        if (currentUserId == 0) {
            message = this.getResources().getString(R.string.tips_monitor_empty_device_tips_text);
        } else {
            message = this.getResources().getString(R.string.tips_monitor_empty_device_tips2_text);
        }

        final TipsDialogFragment dialogFragment = new TipsDialogFragment(message,
                R.mipmap.icon_sigh_gray, getString(R.string.confirm_text), getString(R.string.cancel_text));
        dialogFragment.show(getSupportFragmentManager(), "TipsDialogFragment");
        dialogFragment.setListener(new TipsDialogFragment.DialogButtonListener() {

            @Override
            public void onConfirm() {
                ARouter.getInstance().build("/order/set_meal_activity").navigation();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public final long getStartTime2() {
        // Returns the find-FHR window in milliseconds, not a start time. updateTickDeadline adds
        // it to the current time.
        return sampleWindowMillis;
    }

    /**
     * 显示空数据包开始提示框
     */
    public final void showEmptyPackageStartDialog() {
        Logger.getInstance().info("已绑定设备但无监护服务>>>");
        String content = this.getResources().getString(R.string.tips_monitor_empty_package_start_tips_text);
        final TipsContentDialogFragment dialogFragment =
                new TipsContentDialogFragment(
                        getString(R.string.tips_public),
                        content,
                        getString(R.string.gravid_service_open_text),
                        getString(R.string.tips_i_know));
        dialogFragment.show(getSupportFragmentManager(), "TipsDialogFragment");
        dialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                // With no remembered baby id, the service dialog of type 7 opens; otherwise the
                // package page opens. Cancel also opens the package page.
                if (LocalStateStore.getLastBabyId() == 0) {
                    ServiceNavigator.showServiceDialog(getSupportFragmentManager(), 7,
                            (Activity) context);
                } else {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/order/set_meal_activity").navigation();
                }
            }

            @Override
            public void onCancel() {
                ARouter.getInstance().build("/order/set_meal_activity").navigation();
            }
        });
    }

    /**
     * 更新IP和Port
     */
    public void updateSocketIpAndPort() {
        if (socketThread != null) {
            socketThread.setIpAndPort(IPList._ip, IPList._Port);
        }
    }

    /**
     * 显示空数据包结束提示框
     */
    public final void showEmptyPackageEndDialog() {
        final TipsContentDialogFragment dialogFragment =
                new TipsContentDialogFragment(
                        getString(R.string.tips_public),
                        this.getResources().getString(R.string.tips_monitor_empty_package_end_tips_text),
                        getString(R.string.confirm2_text),
                        getString(R.string.cancel_text));
        dialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        dialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                Efm60eMonitorActivity.this.stopRecording();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 加载配置，并刷新页面
     */
    @SuppressLint("UsingALog")
    public final void loadSettingsAndRefresh() {

        // Reads the app config and the device settings, maps indexes to limits, sounds and
        // volumes, builds the legend and sets the realtime icon. init calls it after
        // initMonitorData, whose hasPermission and autoStart it reads.
        AppConfigBean appConfigBean = ConfigDataUtils.getInstance().getAppConfig();
        if (appConfigBean != null && appConfigBean.getMonitorPage() != null && appConfigBean.getMonitorPage().getMonitorTip() != null) {
            isAlarmOn = appConfigBean.getMonitorPage().getMonitorTip().isOnOff();
            alarmEnabled2 = appConfigBean.getMonitorPage().getMonitorTip().isShow();
            if (isAlarmOn && alarmEnabled2) {
                if (uiHandler != null) {
                    uiHandler.sendEmptyMessageDelayed(4, 1000);
                }
            }
        }
        // When either remind flag is off, the find-FHR dialog is offered instead. That dialog
        // opens only when its own setting is 1.
        if (!isAlarmOn || !alarmEnabled2) {
            showFindFhrDialog();
        }

        binding.tvTime.setText(DateUtils.longToStringS(System.currentTimeMillis()));

        //最终展示的数据
        List<BabyPositionItem> positionItems = new ArrayList<>();

        tocoSens = DeviceSettingAccessor.getTocoSensOrDefault(tocoSens);
        tocoConnectErrorAlert = DeviceSettingAccessor.getTocoConnectErrorAlertOrDefault(tocoConnectErrorAlert);
        autoFmSensitivity = DeviceSettingAccessor.getAutoFmSensOrDefault(autoFmSensitivity);
        autoFmInterval = DeviceSettingAccessor.getAutoFmIntervalOrDefault(autoFmInterval);
        motherHeartRateOn = DeviceSettingAccessor.getMhrWaveOrDefault(0);
        modeFlag = DeviceSettingAccessor.getMhrEcgOrDefault(0);
        // Monitoring length, default 3600 s. Message 3 stops the recording once the chronometer
        // reaches it.
        limitSeconds = DeviceSettingAccessor.getMonitoringTheLengthOrDefault(3600);
        tocoResetLevel = DeviceSettingAccessor.getTocoResetOrDefault(1);
        // A level outside 0 to 3 leaves both UC labels unchanged.
        if (tocoResetLevel == 0) {
            binding.tvUcText.setText("(0)");
            binding.tvUcText2.setText("(0)");
        } else if (tocoResetLevel == 1) {
            binding.tvUcText.setText("(10)");
            binding.tvUcText2.setText("(10)");
        } else if (tocoResetLevel == 2) {
            binding.tvUcText.setText("(15)");
            binding.tvUcText2.setText("(15)");
        } else if (tocoResetLevel == 3) {
            binding.tvUcText.setText("(20)");
            binding.tvUcText2.setText("(20)");
        }

        // A new SoundPool is made on each call. alarm_m is loaded as type 1 before the level
        // check, so the mid sound that selectAlarmSound falls back to exists at every level.
        initSoundPool();
        soundIdMap.put(1, soundPool.load(this, R.raw.alarm_m, 1));
        alarmStatus = DeviceSettingAccessor.getAlarmStatusOrDefault(0);
        overlapAlarmStatus = DeviceSettingAccessor.getOverlapAlarmStatusOrDefault(overlapAlarmStatus);
        alarmLevel = DeviceSettingAccessor.getAlarmLevelOrDefault(0);
        if (alarmStatus == 0) {
            binding.rlAlarmLight.setVisibility(View.GONE);
            binding.ivFhVolume.setVisibility(View.GONE);
            binding.tvAlarmPause.setVisibility(View.GONE);
            binding.tvAlarmMute.setVisibility(View.GONE);
        } else {
            // The text and blink timers run every 750 ms. The flash period is 1000 ms for levels 0
            // and 1 and 350 ms for level 2; no flash starts for any other level.
            startTextAlarm(750);
            startBlinkTimer(750);

            binding.rlAlarmLight.setVisibility(View.INVISIBLE);
            binding.ivFhVolume.setVisibility(View.VISIBLE);
            binding.tvAlarmPause.setVisibility(View.VISIBLE);
            binding.tvAlarmMute.setVisibility(View.VISIBLE);

            adjustChartMargin();

            if (alarmLevel == 0) {
                soundIdMap.put(0, soundPool.load(this, R.raw.alarm_l, 1));
                startBackgroundAlarm(1000);
            } else if (alarmLevel == 1) {
                soundIdMap.put(1, soundPool.load(this, R.raw.alarm_m, 1));
                startBackgroundAlarm(1000);
            } else if (alarmLevel == 2) {
                soundIdMap.put(2, soundPool.load(this, R.raw.alarm_h, 1));
                startBackgroundAlarm(350);
            }
        }

        alarmHighIndex = DeviceSettingAccessor.getAlarmHighOrDefault(0);
        alarmLowerIndex = DeviceSettingAccessor.getAlarmLowerOrDefault(2);
        // High index 0 to 3 gives 160, 170, 180 or 190 bpm, and low index 0 to 3 gives 90, 100,
        // 110 or 120. Any other index keeps the old value, which is 0 on the first load.
        if (alarmHighIndex == 0) {
            alarmHighValue = 160;
        } else if (alarmHighIndex == 1) {
            alarmHighValue = 170;
        } else if (alarmHighIndex == 2) {
            alarmHighValue = 180;
        } else if (alarmHighIndex == 3) {
            alarmHighValue = 190;
        }

        if (alarmLowerIndex == 0) {
            alarmLowerValue = 90;
        } else if (alarmLowerIndex == 1) {
            alarmLowerValue = 100;
        } else if (alarmLowerIndex == 2) {
            alarmLowerValue = 110;
        } else if (alarmLowerIndex == 3) {
            alarmLowerValue = 120;
        }

        new StringBuilder().append("alarm_high= ").append(alarmHighIndex).append("alarm_lower= ").append(alarmLowerIndex);
        new StringBuilder().append("alarm_high= ").append(alarmHighValue).append("alarm_lower= ").append(alarmLowerValue);
        alarmDurationIndex = DeviceSettingAccessor.getAlarmDelayOrDefault(0);
        // Index 0 gives 30; anything else gives 60.
        if (alarmDurationIndex == 0) {
            alarmDuration = 30;
        } else {
            alarmDuration = 60;
        }
        fetalSecond = DeviceSettingAccessor.getAlarmVolumeOrDefault(0);
        // Volume index 0 gives 0.2, 1 gives 0.4, and anything else gives 0.8.
        if (fetalSecond == 0) {
            scaleFactor = 0.2f;
        } else if (fetalSecond == 1) {
            scaleFactor = 0.4f;
        } else {
            scaleFactor = 0.8f;
        }

        afmValue = DeviceSettingAccessor.getSingleDoubleStatusOrDefault(1);
        curveIntervalStatus = DeviceSettingAccessor.getCurveIntervalStatusOrDefault(1);

        BabyPositionItem babyRateItem = new BabyPositionItem();
        babyRateItem.setTitle(getString(R.string.baby_rate));
        babyRateItem.setDotResId(R.drawable.shape_round_point_fhr_1_bg);
        positionItems.add(babyRateItem);

        String tip;
        // A positive single/double setting shows the second FHR row and adds its legend entry with
        // the curve offset: 0, -20 or -30 bpm for status 0, 1 or 2. Any other status uses the
        // plain title.
        if (afmValue > 0) {
            binding.rlFHR2.setVisibility(View.VISIBLE);
            tip = getString(R.string.baby_rate2);
            switch (curveIntervalStatus) {
                case 0:
                    tip = getResources().getString(R.string.baby_rate2) + "(0bpm)";
                    break;
                case 1:
                    tip = getResources().getString(R.string.baby_rate2) + "(-20bpm)";
                    break;
                case 2:
                    tip = getResources().getString(R.string.baby_rate2) + "(-30bpm)";
                    break;

            }
            BabyPositionItem babyRateItem2 = new BabyPositionItem();
            babyRateItem2.setDotResId(R.drawable.shape_round_point_fhr_2_bg);
            babyRateItem2.setTitle(tip);
            positionItems.add(babyRateItem2);
        } else {
            binding.rlFHR2.setVisibility(View.GONE);
        }

        if (motherHeartRateOn == 1) {
            BabyPositionItem motherRate = new BabyPositionItem();
            motherRate.setTitle(getString(R.string.mother_heart_rate));
            motherRate.setDotResId(R.drawable.shape_round_point_red_bg);
            positionItems.add(motherRate);
        }

        alarmCounter = DeviceSettingAccessor.getFmCountOrDefault(0);
        beatValue = DeviceSettingAccessor.getAfmStatusOrDefault(0);

        if (beatValue > 0) {
            BabyPositionItem beatRate = new BabyPositionItem();
            beatRate.setTitle(getString(R.string.baby_beat));
            beatRate.setDotResId(R.drawable.shape_round_point_59f287_bg);
            positionItems.add(beatRate);
        }

        tocoStatus = DeviceSettingAccessor.getTocoStatusOrDefault(1);
        // With contraction off, the UC row and the reset button are hidden. With it on, both the
        // contraction entry and the reset-mark entry join the legend.
        if (tocoStatus == 0) {
            binding.rlUc.setVisibility(View.GONE);
            binding.btUcReset.setVisibility(View.GONE);
        } else {
            binding.rlUc.setVisibility(View.VISIBLE);
            binding.btUcReset.setVisibility(View.VISIBLE);
            BabyPositionItem tocoItem = new BabyPositionItem();
            tocoItem.setTitle(getString(R.string.baby_toco));
            tocoItem.setDotResId(R.drawable.shape_round_point_toco_bg);
            positionItems.add(tocoItem);

            BabyPositionItem tocoResetPosition = new BabyPositionItem();
            tocoResetPosition.setTitle(getString(R.string.tocoReset));
            tocoResetPosition.setIconResId(R.mipmap.icon_fetal_toco_reset_mark);
            positionItems.add(tocoResetPosition);
        }


        // The manual and automatic movement legend items are added in every configuration.
        BabyPositionItem manualPosition = new BabyPositionItem();
        manualPosition.setTitle(getString(R.string.device_setting_manual_text));
        manualPosition.setIconResId(R.mipmap.icon_fetal_manual_fm);
        positionItems.add(manualPosition);

        BabyPositionItem automaticPosition = new BabyPositionItem();
        automaticPosition.setTitle(getString(R.string.device_setting_automatic_text));
        automaticPosition.setIconResId(R.mipmap.icon_fetal_auto_fm);
        positionItems.add(automaticPosition);

        MonitorMultiAdapter monitorMultiAdapter = new MonitorMultiAdapter(context);
        monitorMultiAdapter.setData(positionItems);
        binding.flowLayout.setLayoutManager(new MonitorMultiLayoutManager());
        binding.flowLayout.setNestedScrollingEnabled(false);
        binding.flowLayout.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.flowLayout.setAdapter(monitorMultiAdapter);

        autoModeFlag = DeviceSettingAccessor.getOnlineStatusOrDefault(0);
        connectType = DeviceSettingAccessor.getCurrentStatusOrDefault(0);

        // The realtime icon shows only with online status 1, a lease, a matching device and
        // babyRateMode other than 1. connectType 1 then saves status 1 and shows the on icon;
        // otherwise the off icon shows. The title button stays enabled in all three branches.
        if (autoModeFlag == 1 && hasPermission && autoStart && babyRateMode != 1) {
            if (connectType == 1) {
                DeviceSettingAccessor.setCurrentStatus(1);
                applyMode(R.mipmap.icon_monitor_on, true);
            } else {
                applyMode(R.mipmap.icon_monitor_off, true);
            }
        } else {
            applyMode(0, true);
        }

        // Threshold for the stop message: 1200 s when currentUserId is 1, otherwise 300 s.
        // applyBabyRateLayout then sets 600 s for babyRateMode 1.
        if (currentUserId == 1) {
            monitorLimitSeconds = 1200;
        } else {
            monitorLimitSeconds = 300;
        }

        applyBabyRateLayout();
    }

    public int rateLevel;

    public int connectStatus;

    public final SampleWindow chronometerHelper;

    public final Runnable fhrPollTask;

    public int tocoAlertState;

    public final void showConfirmTips(String message, int iconResId) {
        // Skipped once the activity is finishing or destroyed. Confirm clears backTipFlag.
        if (!isAlive()) {
            return;
        }
        final TipsDialogFragment tipsFrag = new TipsDialogFragment(message, iconResId, getString(R.string.confirm_text));
        tipsFrag.show(getSupportFragmentManager(), "TipsDialogFragment");
        tipsFrag.setListener(new TipsDialogFragment.DialogButtonListener() {
            @Override
            public void onConfirm() {
                Efm60eMonitorActivity.setBackTipFlag(Efm60eMonitorActivity.this, false);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public final void tryStartRecording() {
        if (isFinishing()) {
            return;
        }
        // All three conditions must hold: online type 1 (the online choice), autoStart and
        // permission. Anything else only shows the tip.
        if (connectType == 1 && autoStart && hasPermission) {
            startRecording();
        } else {
            // Every other case goes to startRecording2, which starts a recording without opening a
            // socket and without the fetalPositionAbnormal gate.
            startRecording2();
        }
    }

    public final void bindRecordButton() {
        Efm60eMonitorActivity activity = this;
        this.binding.btnMove.setOnClickListener(view -> activity.onManualMoveClick(view));
    }

    public final void initSoundPool() {
        // Allows up to 10 simultaneous streams on the alarm audio stream.
        this.soundPool = new SoundPool(10, AudioManager.STREAM_ALARM, 5);
    }

    public final void showSetValueDialog(int index) {
        confirmDialogFragment =
                new TipsContentDialogFragment(getString(R.string.tips_public), getString(R.string.baby_rate2_tip9) + index + "?",
                        getString(R.string.confirm2_text), getString(R.string.cancel_text));
        confirmDialogFragment.show(this.getSupportFragmentManager(), "TipsContentDialogFragment");
        confirmDialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                // Confirm applies the channel with switching false, which for mode 1 also sends
                // setSpeed(0).
                Efm60eMonitorActivity.this.applyMonitorMode(index, false);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public final void showOnlineChoiceDialog(String text) {
        if (isFinishing()) {
            return;
        }
        final TipsContentDialogFragment tipsContentDialogFragment =
                new TipsContentDialogFragment(getResources().getString(R.string.tips_public), text);
        tipsContentDialogFragment.show(this.getSupportFragmentManager(), "TipsContentDialogFragment");
        tipsContentDialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                // Confirm flips connectType between 1 and 0, updates the icon and saves the new
                // value. Cancel keeps the old value.
                if (Efm60eMonitorActivity.getOnlineMode(Efm60eMonitorActivity.this) == 1) {
                    Efm60eMonitorActivity.setOnlineMode(Efm60eMonitorActivity.this, 0);
                    Efm60eMonitorActivity.this.applyMode(R.mipmap.icon_monitor_off, true);
                } else {
                    Efm60eMonitorActivity.setOnlineMode(Efm60eMonitorActivity.this, 1);
                    Efm60eMonitorActivity.this.applyMode(R.mipmap.icon_monitor_on, true);
                }
                DeviceSettingAccessor.setCurrentStatus(Efm60eMonitorActivity.getOnlineMode(Efm60eMonitorActivity.this));
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public final void setSignalIcon(int signal) {
        int resId;
        // Signal 0 and unknown values show signal0. Values 1, 2 and 3 map to signal2, signal3 and
        // signal4.
        switch (signal) {
            case 0:
                resId = R.drawable.signal0;
                break;
            case 1:
                resId = R.drawable.signal2;
                break;
            case 2:
                resId = R.drawable.signal3;
                break;
            case 3:
                resId = R.drawable.signal4;
                break;
            default:
                resId = R.drawable.signal0;
                break;
        }
        this.binding.ivFHR1.setImageResource(resId);
    }

    @Override
    public void loadData() {
        setLayoutBackground(R.mipmap.bg_fetal_monitor);
        MonitorUtils.createFolders();
    }

    public final boolean isDialogShowing() {
        Dialog dialog = this.progressDialog;
        return dialog != null && dialog.isShowing() && this.isAlive();
    }

    public final void showStopRecordDialog() {
        if (isFinishing()) {
            return;
        }
        String tip = "";
        // The start button loses its listener here, so taps on it are ignored until a listener is
        // set again.
        this.binding.btStart.setOnClickListener(null);
        this.binding.btStart.setText(getResources().getString(R.string.start_record));
        // Tip priority: babyRateMode 1 first, then a missing device match, then a missing lease.
        // With none of these the tip is empty. The title appears only with autoStart.
        if (babyRateMode == 1) {
            tip = getResources().getString(R.string.tips_monitor_empty_device_end_tip2);
        } else if (!this.autoStart) {
            tip = getResources().getString(R.string.tips_monitor_empty_device_end_tips_text);
        } else if (!this.hasPermission) {
            tip = getResources().getString(R.string.tips_monitor_empty_package_start_tips_text);
        }
        String title = "";
        if (this.autoStart) {
            title = getString(R.string.tips_public);
        }

        TipsDialogFragment tipsDialogFragment = new TipsDialogFragment(title, tip, R.mipmap.icon_sigh_gray,
                this.autoStart ? getString(R.string.confirm_text) : getString(R.string.back));
        tipsDialogFragment.show(this.getSupportFragmentManager(), "TipsDialogFragment");
        tipsDialogFragment.setBackCancelable(false);
        tipsDialogFragment.setListener(new TipsDialogFragment.DialogButtonListener() {
            @Override
            public void onConfirm() {
                // Confirm finishes the screen unless stayAfterTip is set; in that case it clears
                // the flag and stays. Back cannot close this dialog.
                if (!Efm60eMonitorActivity.shouldStayAfterTip(Efm60eMonitorActivity.this)) {
                    Efm60eMonitorActivity.this.finish();
                } else {
                    Efm60eMonitorActivity.setStayAfterTip(Efm60eMonitorActivity.this, false);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void finishActivity() {
        // While recording, only a warning tip appears. Otherwise the service stops and the screen
        // exits.
        this.backPressed = true;
        if (this.isRecording) {
            this.showConfirmTips(this.getResources().getString(R.string.back_note), R.mipmap.icon_sigh_gray);
        } else {
            BluetoothBaseService service = this.bluetoothService;
            if (service != null) {
                service.stop();
            }
            this.exitMonitor();
        }
    }

    public final boolean isAlive() {
        return !isDestroyed() && !isFinishing();
    }

    public final void showConnectErrorDialog() {
        Dialog dialog = this.alarmDialog;
        // At most one dialog at a time. Ticking do-not-remind saves 0 as the alert setting and
        // unticking saves 1. Confirm sets tocoConfirmState to 0.
        if (dialog == null || !dialog.isShowing()) {
            alarmDialog = new TipsContentDialog(context, "",
                    getString(R.string.device_setting_toco_connect_error),
                    R.mipmap.icon_sigh_gray);
            alarmDialog.setNotTip(false);
            alarmDialog.setConfirm(getString(R.string.device_setting_toco_connect_confirm));
            alarmDialog.setTipContentListener(new TipsContentDialog.TipContentListener() {
                @Override
                public void onNotRemind(boolean option) {
                    Efm60eMonitorActivity.setTocoAlertState(Efm60eMonitorActivity.this, !option ? 1 : 0);
                    DeviceSettingAccessor.setTocoConnectErrorAlert(Efm60eMonitorActivity.getTocoAlertState(Efm60eMonitorActivity.this));
                }
            });
            alarmDialog.setListener(new TipsContentDialog.mOnClickCallback() {
                @Override
                public void confirmOnClick() {
                    Efm60eMonitorActivity.setTocoConfirmState(Efm60eMonitorActivity.this, 0);
                }
            });
            alarmDialog.show();
        }
    }

    public boolean isChineseLocale() {
        String language = getResources().getConfiguration().locale.getLanguage();
        if (!language.endsWith("zh")) {
            return false;
        }
        return true;
    }

    // Resends the cached fetal heart data through the socket after a reconnect.
    public final synchronized void resendLossData(String to, String sid) {
        // Replays every batch saved under "fhrdata1". Each item becomes a frame prefixed
        // "@L$fhrdat " and ending in "*$&#", with its "to" and "sid" fields rewritten. The first
        // item is preceded, and the last followed, by a frame from SocketUtils.getStartAndEndData
        // with the s-mend and e-mend prefixes. An item skipped at either end leaves out that
        // bracket frame. Nothing is sent without a socket or with an empty list.
        List<String> list = IPList.stringToList(IPList.getStringValue(context, "fhrdata1", ""));
        for (int i = 0; i < list.size(); i++) {
            String item = list.get(i);
            if (socketThread != null && item != null) {
                String socketData = SocketUtils.getSocketData(item);
                if (!TextUtils.isEmpty(socketData)) {
                    JSONObject object = null;
                    try {
                        object = new JSONObject(socketData);
                        // An empty target falls back to onLineTarget, and an empty sid is sent
                        // as an empty string, so both keys are always present.
                        object.put("to", TextUtils.isEmpty(to) ? onLineTarget : to);
                        object.put("sid", TextUtils.isEmpty(sid) ? "" : sid);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (i == 0) {
                        String startData = "@L$s-mend " + SocketUtils.getStartAndEndData(object.toString()) + "*$&#";
                        socketThread.writeLossDatas(startData);
                        LogUtil.e("Web重连补发胎心数据 startData: " + startData);
                    }
                    String fhrData = "@L$fhrdat " + object.toString() + "*$&#";
                    socketThread.writeLossDatas(fhrData);
                    LogUtil.e("Web重连补发胎心数据 fhrdata: " + fhrData);
                    if (i == list.size() - 1) {
                        String endData = "@L$e-mend " + SocketUtils.getStartAndEndData(object.toString()) + "*$&#";
                        socketThread.writeLossDatas(endData);
                        LogUtil.e("Web重连补发胎心数据 endData: " + endData);
                    }
                }
            }
        }
    }

    public final void navigateToPlayback(boolean isOnline) {
        if (isOnline) {
            EventBus.getDefault().post(new OnlineMonitorEvent(true));
        }
        Logger.getInstance().info("监护结束>>>跳转去回放>>>");
        Logger.getInstance().info("WaveFileError>>>" + this.waveFile.getFhrFileStatus());
        // Needs the monitorBean from saveMonitorRecord; without it the screen neither navigates
        // nor exits. The start time is multiplied by 1000 to compute the gestational week, and
        // upload -1 is passed to the playback page.
        if (this.monitorBean != null) {
            MonitorUpLoadItemBean bean = new MonitorUpLoadItemBean();
            bean.setGestationalWeek(DateUtils.getCycle(UserManager.getInstance().getDueDate(), this.monitorBean.getStartTime() * 1000L));
            bean.setCreateTime(this.monitorBean.getStartTime());
            bean.setTimeLong((int) this.monitorBean.getMilTime());
            bean.setFileName(this.monitorBean.getFileName());
            bean.setOnline(isOnline);
            bean.setMonitorDataType(babyRateMode);
            bean.setUpLoad(-1);
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/baby/efm60e_monitor_play_activity")
                    .withSerializable("Bean", bean)
                    .withBoolean("Boolean", true).navigation();
            this.exitMonitor();
        }
    }

    public final void startSession() {
        SessionHelper.startP2PSession(this.context, this.chatId, true);
    }

    @Override
    public void onRightImageClick() {
        // Ignored while recording. Otherwise it reloads the saved online status and offers to turn
        // it off when it is 1, or on when it is not.
        if (!this.isRecording) {
            this.connectType = DeviceSettingAccessor.getCurrentStatusOrDefault(0);
            if (this.connectType == 1) {
                this.showOnlineChoiceDialog(this.getResources().getString(R.string.online_cancel));
            } else {
                this.showOnlineChoiceDialog(this.getResources().getString(R.string.online_choose));
            }
        }
    }

    public final void checkConsultationThenStart() {
        // A chat id is required. When a consultation is active and now falls in any of its slots,
        // the continue dialog shows once (until Continue is chosen) and the appointment isn't sent
        // here.
        if (TextUtils.isEmpty(this.chatId)) {
            ToastUtils.showSafeToast(this.getString(R.string.network_loading_online_doctor));
            return;
        }

        MonitorConsultationBean bean = this.consultationBean;
        if (bean != null && bean.isState() && this.consultationBean.getTimes() != null) {
            LogUtil.e(new Gson().toJson(this.consultationBean));

            for (int i = 0; i < this.consultationBean.getTimes().size(); i++) {
                if (DateUtils.isTimeSlot(this.consultationBean.getTimes().get(i).getStartTime(), this.consultationBean.getTimes().get(i).getEndTime())) {
                    // continueChosen is set by Continue in showContinueTipsDialog, whose confirm
                    // calls tryStartRecording.
                    if (!this.continueChosen) {
                        showContinueTipsDialog(this.consultationBean.getMessage());
                        return;
                    }
                }
            }
        }
        this.sendAppointment();
    }

    @Override
    public void onMoreClick() {
        switchUiStyle();
    }

    public final void onManualMoveClick(final View view) {
        LogUtil.e("onSingleTapConfirmed");
        // Counts only while recording. Bit 0x08 joins alarmFlags and the count rises. The labels
        // update only while fhrCount is 0. The wave is marked, the service's initialize() is
        // called, and the button stays locked for 5 s until message 5.
        if (this.isRecording) {
            Logger.getInstance().info("手动胎动>>>+1");
            this.alarmFlags |= 8;
            int count = ++fetalMoveCount;
            if (fhrCount == 0) {
                this.binding.tvFM.setText(Integer.toString(count));
                this.binding.tvFM2.setText(Integer.toString(fetalMoveCount));
            }
            this.binding.fetalWaveView.flagTC();
            if (this.bluetoothService != null) {
                this.bluetoothService.initialize();
            }
            this.binding.btnMove.setEnabled(false);
            if (this.uiHandler != null) {
                Message msg = new Message();
                msg.what = 5;
                this.uiHandler.sendMessageDelayed(msg, 5000L);
            }
        } else {
            ToastUtils.showSafeToast(this.getResources().getString(R.string.listen_not_start));
        }
    }

    public final void startRealtimeRecorder() {
        // Does nothing when the find-FHR prompt is off. Otherwise it configures the window with
        // the settings and a fixed 30, clears the window and the deadline, and removes any queued
        // copy of fhrPollTask before posting it, so one poll loop runs.
        if (!fhrReady) return;
        chronometerHelper.configure(SettingsLimits.getIntervalSeconds(),
                SettingsLimits.getModeIndex(), SettingsLimits.getThresholdRatio(), 30,
                SettingsLimits.getDelayLimit(), SettingsLimits.isFeatureOneEnabled(),
                SettingsLimits.isFeatureTwoEnabled());
        chronometerHelper.clear();
        bgFlashOn = 0L;
        isDetecting = false;
        mainHandler.removeCallbacks(fhrPollTask);
        mainHandler.postDelayed(fhrPollTask, 1000L);
    }

    public final void bindWaveFile() {
        WaveFile file = this.waveFile;
        if (file == null) return;
        // ensureFileName runs before the name is read. The service gets the name with the
        // chronometer base, so callers set the base first. Nothing is sent without a service.
        file.ensureFileName();
        BluetoothBaseService service = this.bluetoothService;
        if (service != null) {
            service.start3(this.waveFile.getFileName(),
                    this.binding.chronometer.getBase());
            service.startRecording(this.waveFile.getFileName());
        }
    }

    public final void initDisplayText() {
        // When the gate is already set, as it still is after restartMonitor, nothing is rewritten.
        if (!fetalPositionAbnormal) {
            fetalPositionAbnormal = true;
            this.binding.tvFM.setText(displayText);
            this.binding.tvFM2.setText(displayText);
            this.binding.tvUc.setText(displayText);
            this.binding.tvUc2.setText(displayText);
            this.binding.tvFHR1.setText(displayText);
            this.binding.tvFHR2.setText(displayText);
            this.binding.tvMHR.setText(displayText);
            this.binding.fetalWaveView.clearData();
        }
    }

    public final void releaseResources() {
        // Stops the reconnect prompter and the heartbeat before the service, then the service, the
        // timers, the sound pool, the countdown and the socket. Finally it clears the UI and delay
        // handlers. Each field is set to null after it stops, so a second call (exitMonitor and
        // then onDestroy) finds those objects already gone.
        cancelRefresh();
        ReconnectPrompter sendThread = this.reconnectTask;
        if (sendThread != null) {
            sendThread.cancelPrompt();
            this.reconnectTask = null;
        }
        HeartbeatThread receiveThread = this.dataReceiver;
        if (receiveThread != null) {
            receiveThread.stopTimers();
            this.dataReceiver = null;
        }
        BluetoothBaseService service = this.bluetoothService;
        if (service != null) {
            service.stop();
            this.bluetoothService = null;
        }
        cancelHeartTimer();
        cancelSoundTimer();
        SoundPool pool = this.soundPool;
        if (pool != null) {
            pool.release();
            this.soundPool = null;
        }
        cancelAlarmTimer();
        cancelPulseTimer();
        cancelUploadTimer();
        cancelRefresh();
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
            this.countDownTimer = null;
        }
        ClientSockThread sockThread = this.socketThread;
        if (sockThread != null) {
            sockThread.unregisterReceiver();
            this.socketThread.UnInit();
            this.socketThread.isStopMonitor = true;
            this.socketThread = null;
        }
        IPList.remove(this, "chatData");
        IPList.clear(this);
        Dialog dialog = this.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        Handler handler = this.uiHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            this.uiHandler = null;
        }
        Handler handler1 = this.delayHandler;
        if (handler1 != null) {
            handler1.removeCallbacksAndMessages(null);
            this.delayHandler = null;
        }
    }

    public final void showReconnectDialog(String message) {
        if (isFinishing()) {
            return;
        }
        // A visible dialog blocks a second one. The new dialog cannot be cancelled: confirm
        // reconnects and cancel exits the screen.
        Fragment deleteTipsFragment = this.deleteTipsFragment;
        if (deleteTipsFragment != null && deleteTipsFragment.isVisible()) {
            return;
        }
        this.deleteTipsFragment =
                new TipsContentDialogFragment(getResources().getString(R.string.tips_public), message,
                        getResources().getString(R.string.reconnect), getResources().getString(R.string.finish_monitor));
        this.deleteTipsFragment.show(this.getSupportFragmentManager(), "TipsContentDialogFragment");
        this.deleteTipsFragment.setCancelable(false);
        this.deleteTipsFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                Efm60eMonitorActivity.this.reconnectDevice();
            }

            @Override
            public void onCancel() {
                Efm60eMonitorActivity.this.exitMonitor();
            }
        });
    }

    public final void startRecording() {
        if (!TextUtils.isEmpty(this.chatId)) {
            // Message 24 shows the chat entry even when the call then returns because a recording
            // is running.
            Handler handler = this.uiHandler;
            if (handler != null) {
                handler.sendEmptyMessage(24);
            }
        }

        boolean recording = this.isRecording;
        if (recording) {
            Logger.getInstance().info("已在记录中，忽略重复开始>>>");
            return;
        }

        // Realtime start, taken only with the gate set. It opens the socket, continues the
        // chronometer from its text, stamps the start time, resets the display and shows the on
        // icon. Then it marks recording, starts the find-FHR poll and binds the WaveFile.
        if (fetalPositionAbnormal && !recording) {
            Logger.getInstance().info("开始实时监护>>>实时监护配置信息：" + onLineTarget);

            this.startSocketConnection();

            // 计时
            this.binding.chronometer.setBase(
                    this.elapsedSinceDuration(this.binding.chronometer.getText().toString()));
            this.binding.chronometer.start();

            Date date = new Date(System.currentTimeMillis());

            this.binding.tvTime.setVisibility(View.VISIBLE);
            this.binding.tvTime.setText(timeFormat.format(date));

            // 开始/结束文字切换
            this.binding.btStart.setText(R.string.stop_record);

            this.resetDisplay();

            this.binding.fetalWaveView.clearData();

            if (this.bluetoothService != null) {
                // PulseAnalyzer is reset only when a service is bound.
                PulseAnalyzer.reset();
            }
            this.applyMode(R.mipmap.icon_monitor_on, false);
            // The WaveFile's own recording flag starts false; after each packet, onData passes its
            // value to the service.
            this.waveFile.recording = false;
            this.isRecording = true;

            startRealtimeRecorder();

            bindWaveFile();

            // The start command goes out on a new thread, with selfTarget as sender, onLineTarget
            // as receiver and monitorStartTime as sid. Nothing is sent without a socket.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Efm60eMonitorActivity activity = Efm60eMonitorActivity.this;
                    ClientSockThread sockThread = activity.socketThread;
                    if (sockThread != null) {
                        sockThread.StartOrStopCmd("start_", Efm60eMonitorActivity.getCmdFrom(activity),
                                Efm60eMonitorActivity.getCmdTo(Efm60eMonitorActivity.this),
                                Efm60eMonitorActivity.getCmdSid(Efm60eMonitorActivity.this));
                    }
                }
            }).start();

            this.scheduleCountdownTick();
        }
    }

    public final void updateTickDeadline() {
        isDetecting = false;
        // For example, with a 30000 ms window at time T, the next prompt may come no earlier than
        // T + 30000. isDetecting is cleared so that prompt can appear.
        bgFlashOn = System.currentTimeMillis() + getStartTime2();
    }

    public HeartbeatThread dataReceiver;

    public long detectTime;

public int fmCount, valueCount1, valueCount2;

    public final SampleWindow sampleWindow;

    public boolean stopNeedsConfirm;

public TimerTask blinkTimerTask2;

    public final void sendAppointment() {
        AppointmentBean bean = new AppointmentBean();
        SessionHelper.startSession(context, chatId, bean);
    }

    //定时播放报警声音
    public void scheduleSoundTimer(int delay, int period) {
        // The Timer is reused while it exists, and any previous task is cancelled first, so one
        // sound task runs at a time. cancelSoundTimer cancels the Timer itself; a cancelled Timer
        // cannot schedule, so it is set to null and rebuilt here. Example: message 1 at level 2
        // runs selectAlarmSound at once and then every 30000 ms.
        if (fhrTimer == null) {
            fhrTimer = new Timer();
        }
        if (blinkTask != null) {
            blinkTask.cancel();
            blinkTask = null;
        }
        if (blinkTask == null) {
            blinkTask = new TimerTask() {
                @Override
                public void run() {
                    selectAlarmSound();
                }
            };
        }

        if (null != fhrTimer && null != blinkTask) {
            fhrTimer.schedule(blinkTask, delay, period);
        }
    }

    //选择播放的音频
    public void selectAlarmSound() {
        // Runs on the Timer thread. Level 0 plays sound 0, or sound 1 when silenced or overridden.
        // Level 1 plays sound 1. Level 2 plays sound 2 once count reaches alarmDuration with a
        // high or low flag set, sound 1 when silenced or overridden, and nothing otherwise. Other
        // levels stay silent.
        if (soundPool == null) return;
        switch (alarmLevel) {
            case 0:
                if (!alarmSilenced && !alarmOverridden) {
                    playSound(0);
                } else {
                    playSound(1);
                }
                break;
            case 1:
                playSound(1);
                break;
            case 2:
                if (count >= alarmDuration && (alarmHigh || alarmLow)) {
                    playSound(2);
                } else if (alarmSilenced || alarmOverridden) {
                    playSound(1);
                }
                break;
        }
    }

    //重新设置监测定时器
    public void scheduleHeartTimer(int delay, int period) {
        // Same replace-then-schedule pattern as scheduleSoundTimer. Each run sets checkState to 1
        // unless a check is running or paused.
        if (blinkTimer == null) blinkTimer = new Timer();
        if (blinkTimerTask != null) {
            blinkTimerTask.cancel();
            blinkTimerTask = null;
        }
        if (blinkTimerTask == null) {
            blinkTimerTask = new TimerTask() {
                @Override
                public void run() {
                    if (!isChecking(Efm60eMonitorActivity.this) && !isCheckPaused(Efm60eMonitorActivity.this)) {
                        setCheckState(Efm60eMonitorActivity.this, 1);
                    }
                }
            };
        }
        if (null != blinkTimer && null != blinkTimerTask) {
            blinkTimer.schedule(blinkTimerTask, delay, period);
        }
    }

    //播放报警声音
    public final void playSound(int type) {
        final SoundPool pool = soundPool;
        final Integer id = soundIdMap.get(type);
        // Plays once (loop 0) at rate 1.0 with scaleFactor on both channels. A type with no loaded
        // id, or a missing pool, plays nothing.
        if (pool != null && id != null) {
            pool.play(id, scaleFactor, scaleFactor, 0, 0, 1.0f);
        }
    }

    //释放唤醒锁
    public final void releaseWakeLock() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    //重置显示
    public final void resetDisplay() {
        // Resets the movement labels and the two value counters; the other labels keep their
        // values.
        binding.tvFM.setText(displayText);
        binding.tvFM2.setText(displayText);
        valueCount1 = 0;
        valueCount2 = 0;
    }

    //取消轮询任务
    public final void cancelRefresh() {
        // Stops the find-FHR poll and clears its dialog latch.
        mainHandler.removeCallbacks(fhrPollTask);
        isDetecting = false;
    }

    /**
     * 布局监听
     */
    @Override
    public void setupViews() {
        binding.btnSwitchFM.setOnClickListener(this);
        binding.btStart.setOnClickListener(this);
        binding.btUcReset.setOnClickListener(this);
        binding.rlChat.setOnClickListener(this);
    }

    /**
     * 停止记录胎心
     */
    public final synchronized void stopRecording() {
        // These steps run on every call; the rest runs only while recording with
        // fetalPositionAbnormal set.
        if (null != bluetoothService) bluetoothService.setRecording(false);
        backPressed = true;
        cancelRefresh();
        if (isRecording && fetalPositionAbnormal) {
            isRecording = false;
            fetalPositionAbnormal = false;
            final long elapsed = SystemClock.elapsedRealtime();
            final Chronometer timerView = binding.chronometer;
            // The duration is taken from the chronometer base before the chronometer stops. For
            // example, a base 615400 ms ago logs 615 s.
            final long durationSeconds = (elapsed - timerView.getBase()) / 1000;
            Logger.getInstance().info("停止记录 时长：" + (int) durationSeconds);
            valuePoints.clear();
            if (dataReceiver != null) dataReceiver.stopTimers();
            // The service stops recording, stops and disconnects, in that order.
            if (bluetoothService != null) {
                bluetoothService.stopRecording();
                bluetoothService.stop();
                bluetoothService.disconnect();
            }
            if (!EmptyUtil.isEmpty(binding.chronometer)) {
                binding.chronometer.stop();
            }
            if (!EmptyUtil.isEmpty(binding.tvReconnect)) {
                binding.tvReconnect.setVisibility(View.GONE);
            }
            String fileName = waveFile.getFileName();
            LogUtil.e("保存文件名：" + fileName);
            EventBus.getDefault().post(new UpdateMonitorDataEvent(1, true));
            // saveMonitorRecord must run first, because navigateToPlayback reads the monitorBean
            // it builds.
            saveMonitorRecord();
            // babyRateMode 0 without a matching device ends with the stop dialog instead of
            // playback.
            if (babyRateMode == 0 && !autoStart) {
                showStopRecordDialog();
                return;
            }
            // babyRateMode 1 opens offline playback, unless stopNeedsConfirm asks for the dialog.
            if (babyRateMode == 1) {
                if (stopNeedsConfirm) {
                    showStopRecordDialog();
                } else {
                    navigateToPlayback(false);
                }
                return;
            }
            // Realtime mode sends the stop command through message 14 (only when a socket and a
            // handler exist), detaches the buttons, stores the chat messages and opens online
            // playback. Every other case opens offline playback.
            if (autoModeFlag == 1 && connectType == 1) {
                if (socketThread != null && uiHandler != null) uiHandler.sendEmptyMessage(14);
                binding.btUcReset.setOnClickListener(null);
                binding.btStart.setOnClickListener(null);
                binding.btStart.setText(getResources().getString(R.string.start_record));
                uploadRealtimeMessages();
                LogUtil.e("限制时长>>>停止命令>>>跳转去回放");
                navigateToPlayback(true);
            } else {
                navigateToPlayback(false);
            }
            LogUtil.e("保存监护文件名：" + fileName);
        }
        // The battery capacity is logged on every call.
        int batteryLevel = ((BatteryManager) getSystemService(BATTERY_SERVICE)).getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        Logger.getInstance().info("设备当前电量：" + batteryLevel);
    }

    //开始记录
    public final void startRecording2() {
        // Start path used for babyRateMode 1, by tryStartRecording and by restartMonitor. Unlike
        // startRecording, it skips the gate and socket creation, starts the chronometer from zero,
        // and tells the service to record at the end.
        if (isRecording) {
            Logger.getInstance().info("已在记录中，忽略重复开始>>>");
            return;
        }
        if (!TextUtils.isEmpty(chatId) && uiHandler != null) {
            uiHandler.sendEmptyMessage(24);
        }
        Logger.getInstance().info("重新开始实时监护>>>");
        binding.chronometer.setBase(SystemClock.elapsedRealtime());
        binding.chronometer.start();
        binding.tvTime.setVisibility(View.VISIBLE); //日期
        binding.tvTime.setText(timeFormat.format(new Date()));
        binding.btStart.setText(R.string.stop_record);
        resetDisplay();
        applyMode(R.mipmap.icon_monitor_on, false);
        waveFile.recording = false;
        isRecording = true; //已开始记录
        startRealtimeRecorder();
        bindWaveFile();
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (socketThread != null) {
                    // getDeviceSource and getAppointmentId return onLineTarget and
                    // monitorStartTime. These are the same values that startRecording sends
                    // through getCmdTo and getCmdSid.
                    socketThread.StartOrStopCmd("start_", getCmdFrom(Efm60eMonitorActivity.this), getDeviceSource(Efm60eMonitorActivity.this), getAppointmentId(Efm60eMonitorActivity.this));
                }
            }
        }).start();
        scheduleCountdownTick();
        if (null != bluetoothService) bluetoothService.setRecording(true);
    }

    //重新开始监护
    public final synchronized void restartMonitor() {
        // Acts only while recording with fetalPositionAbnormal set; the flag is left unchanged here.
        if (isRecording && fetalPositionAbnormal) {
            // Stops and saves the running recording, resets the screen, then starts again.
            // Realtime mode calls startRecording2. Otherwise initDisplayText is called, which
            // returns at once because the gate is still set.
            Logger.getInstance().info("胎心位置异常>>>重新开始监护");
            if (null != bluetoothService) bluetoothService.setRecording(false);
            cancelRefresh();
            cancelHeartTimer();
            if (dataReceiver != null) {
                dataReceiver.stopTimers();
                dataReceiver = null;
            }
            if (bluetoothService != null) {
                bluetoothService.stopRecording();
                bluetoothService.stop();
            }
            if (!EmptyUtil.isEmpty(binding.chronometer)) {
                binding.chronometer.stop();
            }
            EventBus.getDefault().post(new UpdateMonitorDataEvent(1, true));
            saveMonitorRecord();
            binding.chronometer.setText("00:00:00");
            // isRecording is cleared before startRecording2, so that method's duplicate-start
            // guard passes.
            isRecording = false;
            backPressed = false;
            sampleWindow.clear();
            detectTime = 0L;
            isDetecting = false;
            if (!TextUtils.isEmpty(deviceIdText)) {
                // A new WaveFile is made only when there is a device id; otherwise the previous
                // one is reused.
                waveFile = new WaveFile(this, deviceIdText);
            }
            binding.fetalWaveView.clearData();
            if (bluetoothService != null) {
                PulseAnalyzer.reset();
            }
            // The counters are reset, then a new HeartbeatThread starts, because a finished Thread
            // cannot be started again.
            fhrCount = 0;
            tocoCount = 0;
            fmCount = 0;
            (dataReceiver = new HeartbeatThread()).start();
            if (connectType == 1 && autoModeFlag == 1 && autoStart && hasPermission) {
                startRecording2();
            } else {
                initDisplayText();
            }
        }
    }

    //恢复记录状态
    public final void resumeRecording() {
        // Used when the activity is rebuilt while the service is still recording, and it needs a
        // bound service. The service's start time is applied directly as the chronometer base, so
        // it must be on the elapsedRealtime clock. A value of 0 or less restarts the chronometer
        // from now.
        isRecording = true;
        long recordBase = bluetoothService.getStartTime();
        if (recordBase > 0L) {
            binding.chronometer.setBase(recordBase);
        } else {
            binding.chronometer.setBase(SystemClock.elapsedRealtime());
        }
        binding.chronometer.start();
        binding.tvTime.setVisibility(View.VISIBLE);
        // The WaveFile start time is in seconds, so it is scaled by 1000; for example, 1000 s
        // gives 1000000 ms.
        if (waveFile.getStartTime() > 0L) {
            binding.tvTime
                    .setText(DateUtils.longToString(waveFile.getStartTime() * 1000L, "yyyy.MM.dd HH:mm"));
        } else {
            binding.tvTime
                    .setText(DateUtils.longToString(System.currentTimeMillis(), "yyyy.MM.dd HH:mm"));
        }
        binding.btStart.setTextColor(getResources().getColor(R.color.color_333333));
        binding.btStart.setText(R.string.stop_record);
        binding.btStart
                .setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_fetal_stop, 0, 0);
        applyMode(0, false);
        startRealtimeRecorder();
    }

    //取消闹钟（报警声音）
    public void cancelSoundTimer() {
        // Cancels the Timer and its task and sets both to null, so scheduleSoundTimer builds a new
        // Timer next time.
        if (fhrTimer != null) {
            fhrTimer.cancel();
            fhrTimer = null;
        }
        if (blinkTask != null) {
            blinkTask.cancel();
            blinkTask = null;
        }
    }

    //取消监测定时器
    public void cancelHeartTimer() {
        // The heart-timer pair, with the same cancel-and-null pattern.
        if (blinkTimer != null) {
            blinkTimer.cancel();
            blinkTimer = null;
        }
        if (blinkTimerTask != null) {
            blinkTimerTask.cancel();
            blinkTimerTask = null;
        }
    }

    //取消定时器
    public void cancelAlarmTimer() {
        // The text-alarm timer pair created by startTextAlarm.
        if (afmTimer != null) {
            afmTimer.cancel();
            afmTimer = null;
        }
        if (afmTimerTask != null) {
            afmTimerTask.cancel();
            afmTimerTask = null;
        }
    }

    //取消定时器
    public void cancelPulseTimer() {
        // The background-flash timer pair created by startBackgroundAlarm.
        if (bgFlashTimer != null) {
            bgFlashTimer.cancel();
            bgFlashTimer = null;
        }
        if (bgFlashTask != null) {
            bgFlashTask.cancel();
            bgFlashTask = null;
        }
    }

    //取消定时器
    public void cancelUploadTimer() {
        // The blink timer pair created by startBlinkTimer.
        if (blinkTimerHolder != null) {
            blinkTimerHolder.cancel();
            blinkTimerHolder = null;
        }
        if (blinkTimerTask2 != null) {
            blinkTimerTask2.cancel();
            blinkTimerTask2 = null;
        }
    }

    //添加消息
    public void addMessage(String userName, String content, long timeStamp) {
        JSONObject object = new JSONObject();
        try {
            // The sender must be "userId@userType" with exactly one "@". An empty name or any
            // other form stores nothing. The item goes to messageItems for uploadRealtimeMessages,
            // and a JSONException becomes a RuntimeException.
            if (!TextUtils.isEmpty(userName)) {
                String[] sessionId = userName.split("@");
                if (sessionId.length == 2) {
                    object.put("uid", sessionId[0]).put("user", userName)
                            .put("content", content)
                            .put("userId", sessionId[0]).put("userType", sessionId[1])
                            .put("sendTime", timeStamp)
                            .put("timestamp", timeStamp);
                    if (messageItems != null) {
                        currentItemBody = new RealtimeMessageItemBody();
                        currentItemBody.setUserId(sessionId[0]);
                        currentItemBody.setUserType(sessionId[1]);
                        currentItemBody.setContent(content);
                        currentItemBody.setSendTime(timeStamp);
                        messageItems.add(currentItemBody);
                    }
                }
            }
        } catch (JSONException ex) {
            throw new RuntimeException("getJsonArrayInner JSONException:" + ex);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_efm60e_monitor_layout;
    }

    //保存设备信息
    public final void saveDeviceInfo(String name, String version, long timestamp) {
        final DeviceInfoBean info = new DeviceInfoBean();
        info.setDeviceName(name);
        info.setDeviceVersion(version);
        info.setDeviceConnectTime(timestamp);
        DeviceInfoStore.setDeviceInfo(info);
        LogUtil.e("设备信息>>> deviceName：" + name + " deviceVersion：" + version);
    }

    //保存实时消息
    public final void uploadRealtimeMessages() {
        if (messageItems != null) {
            // 取出已保存的消息列表
            List<RealtimeMessageBody> newList = new ArrayList<>();
            // Appends one body for this session (start time, duty doctor, chat id and messages) to
            // the stored list and saves it, then prunes the list and saves it again.
            if (!EmptyUtil.isEmpty(RealtimeMessageListStore.getRealtimeMessageList())) {
                newList.addAll(RealtimeMessageListStore.getRealtimeMessageList());
            }

            messageBody = new RealtimeMessageBody();
            messageBody.setMilTime(waveFile.getStartTime());
            messageBody.setDutyDoctorId(dutyDoctorId);
            messageBody.setChatId(chatId);
            messageBody.setRealtimeMessageObjects(messageItems);
            newList.add(messageBody);

            RealtimeMessageListStore.setRealtimeMessageList(newList);

            // 遍历删除过期的消息，10位时间戳按秒换算为毫秒
            for (int i = 0; i < newList.size(); i++) {
                // A 10-digit time is taken as seconds and scaled, so 1234567890 becomes
                // 1234567890000. Entries whose DateUtils.getIntervalTime from now is 4 or more are
                // removed, and i steps back so the following entry is not skipped.
                long sendTime = ("" + newList.get(i).getMilTime()).length() == 10 ? newList.get(i).getMilTime() * 1000 : newList.get(i).getMilTime();
                if (DateUtils.getIntervalTime(System.currentTimeMillis(), sendTime) >= 4) {
                    newList.remove(i);
                    i--;
                }
            }

            RealtimeMessageListStore.setRealtimeMessageList(newList);
        }
    }

    public boolean isStopped = false;

    public Handler handler;

    public FetalScorer fetalScorer1, fetalScorer2;

public boolean isFirst;

public long lastTime;

    /**
     * 开始文字报警。
     *
     * @param cycle 时间周期（ms）
     */
    public final void startTextAlarm(int cycle) {
        // Each call creates a new Timer and overwrites the fields, so callers cancel the old pair
        // first, as message 9 does. The task runs every cycle milliseconds after a 1 ms start and
        // does its view work through runOnUiThread.
        afmTimer = new Timer();
        afmTimerTask = new TimerTask() {
            public void run() {
                runOnUiThread(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        // When textAlarmHidden is set the tick blanks the text. Otherwise it sets
                        // the flag and rebuilds the text, so the two phases alternate.
                        if (isTextAlarmHidden(Efm60eMonitorActivity.this)) {
                            setTextAlarmHidden(Efm60eMonitorActivity.this, false);
                            if (!isFinishing()) {
                                if (binding.tvAlarm != null) {
                                    binding.tvAlarm.setTextColor(Color.TRANSPARENT);
                                    binding.tvAlarm.setBackgroundColor(getResources().getColor(R.color.transparent));
                                }
                            }
                        } else {
                            setTextAlarmHidden(Efm60eMonitorActivity.this, true);
                            String text = "";
                            String fhr = "";
                            // getLowThreshold returns alarmHighValue, and getLowLimit returns
                            // alarmLowerValue. With limits of 160 and 110, an FHR1 of 172 reads
                            // high, 95 reads low, and 0 or 300 and above add nothing. The FHR2
                            // text is appended after a comma.
                            if ((getFhr1(Efm60eMonitorActivity.this) > getLowThreshold(Efm60eMonitorActivity.this)) && (getFhr1(Efm60eMonitorActivity.this) < 300)) {
                                fhr = getString(R.string.baby_rate) + getString(R.string.height_text);
                            } else if ((getFhr1(Efm60eMonitorActivity.this) > 0) && (getFhr1(Efm60eMonitorActivity.this) < (getLowLimit(Efm60eMonitorActivity.this)))) {
                                fhr = getString(R.string.baby_rate) + getString(R.string.low_text);
                            }

                            if ((getFhr2(Efm60eMonitorActivity.this) > getLowThreshold(Efm60eMonitorActivity.this)) && (getFhr2(Efm60eMonitorActivity.this) < 300)) {
                                text = getString(R.string.baby_rate2) + getString(R.string.height_text);
                                if (!TextUtils.isEmpty(fhr)) {
                                    fhr = fhr + "," + text;
                                } else {
                                    fhr = text;
                                }
                            } else if ((getFhr2(Efm60eMonitorActivity.this) > 0) && (getFhr2(Efm60eMonitorActivity.this) < (getLowLimit(Efm60eMonitorActivity.this)))) {
                                text = getString(R.string.baby_rate2) + getString(R.string.low_text);
                                if (!TextUtils.isEmpty(fhr)) {
                                    fhr = fhr + "," + text;
                                } else {
                                    fhr = text;
                                }

                            }

                            // Drawn only in alarm mode 1 while a low alarm is pending
                            // (isListening). The number of stars gives the level, and a √ prefix
                            // shows that the alarm is muted (isAcknowledged returns isMuteLabel).
                            // Background mode blanks the text.
                            if ((getAlarmMode(Efm60eMonitorActivity.this) == 1) && isListening(Efm60eMonitorActivity.this)) {
                                if (getAlarmLevel(Efm60eMonitorActivity.this) == 0) {
                                    if (binding.tvAlarm != null) {
                                        binding.tvAlarm.setTextColor(getResources().getColor(R.color.black));
                                        binding.tvAlarm.setBackgroundColor(Color.YELLOW);
                                    }
                                    if (isAcknowledged(Efm60eMonitorActivity.this)) {
                                        binding.tvAlarm.setText("√*" + fhr);
                                    } else {
                                        binding.tvAlarm.setText("*" + fhr);
                                    }
                                    if (isAlarmHidden(Efm60eMonitorActivity.this)) {
                                        binding.tvAlarm.setTextColor(Color.TRANSPARENT);
                                        binding.tvAlarm.setBackgroundColor(getResources().getColor(R.color.transparent));
                                    }
                                    // Level 0 resets the toggle, so the next tick draws again and
                                    // the text stays steady. Levels 1 and 2 blink once per cycle.
                                    setTextAlarmHidden(Efm60eMonitorActivity.this, false);
                                } else if (getAlarmLevel(Efm60eMonitorActivity.this) == 1) {
                                    if (binding.tvAlarm != null) {
                                        binding.tvAlarm.setTextColor(getResources().getColor(R.color.black));
                                        binding.tvAlarm.setBackgroundColor(Color.YELLOW);
                                    }
                                    if (isAcknowledged(Efm60eMonitorActivity.this)) {
                                        binding.tvAlarm.setText("√**" + fhr);
                                    } else {
                                        binding.tvAlarm.setText("**" + fhr);
                                    }

                                    if (isAlarmHidden(Efm60eMonitorActivity.this)) {
                                        binding.tvAlarm.setTextColor(Color.TRANSPARENT);
                                        binding.tvAlarm.setBackgroundColor(getResources().getColor(R.color.transparent));
                                    }
                                } else if (getAlarmLevel(Efm60eMonitorActivity.this) == 2) {
                                    if (binding.tvAlarm != null) {
                                        binding.tvAlarm.setTextColor(getResources().getColor(R.color.black));
                                        binding.tvAlarm.setBackgroundColor(Color.RED);
                                    }
                                    if (isAcknowledged(Efm60eMonitorActivity.this)) {
                                        binding.tvAlarm.setText("√***" + fhr);
                                    } else {
                                        binding.tvAlarm.setText("***" + fhr);
                                    }

                                    if (isAlarmHidden(Efm60eMonitorActivity.this)) {
                                        binding.tvAlarm.setTextColor(Color.TRANSPARENT);
                                        binding.tvAlarm.setBackgroundColor(getResources().getColor(R.color.transparent));
                                    }
                                }

                            }


                            // This repeats the rendering of the block above for a high alarm:
                            // isFhrPaused is the high branch's pending flag, as isListening is the
                            // low one's, and the two are never set together.
                            if ((getAlarmMode(Efm60eMonitorActivity.this) == 1) && isFhrPaused(Efm60eMonitorActivity.this)) {
                                if (getAlarmLevel(Efm60eMonitorActivity.this) == 0) {
                                    if (binding.tvAlarm != null) {
                                        binding.tvAlarm.setTextColor(getResources().getColor(R.color.black));
                                        binding.tvAlarm.setBackgroundColor(Color.YELLOW);
                                    }
                                    if (isAcknowledged(Efm60eMonitorActivity.this)) {
                                        binding.tvAlarm.setText("√*" + fhr);
                                    } else {
                                        binding.tvAlarm.setText("*" + fhr);
                                    }
                                    if (isAlarmHidden(Efm60eMonitorActivity.this)) {
                                        binding.tvAlarm.setTextColor(Color.TRANSPARENT);
                                        binding.tvAlarm.setBackgroundColor(getResources().getColor(R.color.transparent));
                                    }
                                    setTextAlarmHidden(Efm60eMonitorActivity.this, false);
                                } else if (getAlarmLevel(Efm60eMonitorActivity.this) == 1) {
                                    if (binding.tvAlarm != null) {
                                        binding.tvAlarm.setTextColor(getResources().getColor(R.color.black));
                                        binding.tvAlarm.setBackgroundColor(Color.YELLOW);
                                    }
                                    if (isAcknowledged(Efm60eMonitorActivity.this)) {
                                        binding.tvAlarm.setText("√**" + fhr);
                                    } else {
                                        binding.tvAlarm.setText("**" + fhr);
                                    }
                                    if (isAlarmHidden(Efm60eMonitorActivity.this)) {
                                        binding.tvAlarm.setTextColor(Color.TRANSPARENT);
                                        binding.tvAlarm.setBackgroundColor(getResources().getColor(R.color.transparent));
                                    }
                                } else if (getAlarmLevel(Efm60eMonitorActivity.this) == 2) {
                                    if (binding.tvAlarm != null) {
                                        binding.tvAlarm.setTextColor(getResources().getColor(R.color.black));
                                        binding.tvAlarm.setBackgroundColor(Color.RED);
                                    }
                                    if (isAcknowledged(Efm60eMonitorActivity.this)) {
                                        binding.tvAlarm.setText("√***" + fhr);
                                    } else {
                                        binding.tvAlarm.setText("***" + fhr);
                                    }

                                    if (isAlarmHidden(Efm60eMonitorActivity.this)) {
                                        binding.tvAlarm.setTextColor(Color.TRANSPARENT);
                                        binding.tvAlarm.setBackgroundColor(getResources().getColor(R.color.transparent));
                                    }
                                }
                            }
                        }
                    }
                });
            }
        };
        afmTimer.schedule(afmTimerTask, 1, cycle);
    }

    public final void saveMonitorRecord() {
        // Builds and saves the record of the finished session. The duration is whole seconds from
        // the chronometer base; for example, 125400 ms gives 125. Upload is false, and the package
        // flag copies hasPermission.
        monitorBean = new MonitorBean();
        //录制时间
        monitorBean.setStartTime(waveFile.getStartTime());
        monitorBean.setEndTime(System.currentTimeMillis());
        //录制时的文件名
        monitorBean.setFileName(waveFile.fileName);
        long timeLong = (SystemClock.elapsedRealtime() - binding.chronometer.getBase()) / 1000;
        monitorBean.setMilTime(timeLong);
        monitorBean.setDeviceType(babyRateMode);
        //记录未上传
        monitorBean.setUpload(false);
        monitorBean.setPackage(hasPermission);
        MonitorRecordRepo.save(context, monitorBean);
    }

    /**
     * 开始背景灯报警
     *
     * @param cycle 时间周期（ms）
     */
    public final void startBackgroundAlarm(int cycle) {
        // Each call makes a new Timer and overwrites the fields, so callers run cancelPulseTimer
        // first. Every cycle milliseconds the light toggles: the off phase is transparent, and the
        // on phase is coloured by level in alarm mode 1.
        bgFlashTimer = new Timer();
        bgFlashTask = new TimerTask() {
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isBgFlashOn(Efm60eMonitorActivity.this)) {
                            setBgFlashOn(Efm60eMonitorActivity.this, false);
                            binding.rlAlarmLight.setBackgroundColor(getResources().getColor(R.color.transparent));
                        } else {
                            setBgFlashOn(Efm60eMonitorActivity.this, true);

                            if (getAlarmMode(Efm60eMonitorActivity.this) == 1) {
                                if (getAlarmLevel(Efm60eMonitorActivity.this) == 0) {
                                    // At level 0 with nothing detecting or pending, the toggle is
                                    // reset after painting, so the yellow stays steady. While
                                    // detecting or pending, it blinks.
                                    if (!isDetecting(Efm60eMonitorActivity.this) && !hasAlarmPending(Efm60eMonitorActivity.this)) {
                                        binding.rlAlarmLight.setBackgroundColor(Color.YELLOW);
                                        if (isAlarmHidden(Efm60eMonitorActivity.this)) {
                                            binding.rlAlarmLight.setBackgroundColor(getResources().getColor(R.color.transparent));
                                        }
                                        setBgFlashOn(Efm60eMonitorActivity.this, false);
                                    } else {
                                        binding.rlAlarmLight.setBackgroundColor(Color.YELLOW);
                                        if (isAlarmHidden(Efm60eMonitorActivity.this)) {
                                            binding.rlAlarmLight.setBackgroundColor(getResources().getColor(R.color.transparent));
                                        }
                                    }
                                } else if (getAlarmLevel(Efm60eMonitorActivity.this) == 1) {
                                    binding.rlAlarmLight.setBackgroundColor(Color.YELLOW);
                                    if (isAlarmHidden(Efm60eMonitorActivity.this)) {
                                        binding.rlAlarmLight.setBackgroundColor(getResources().getColor(R.color.transparent));
                                    }
                                } else if (getAlarmLevel(Efm60eMonitorActivity.this) == 2) {
                                    // At level 2 the row turns red only once the counter reaches
                                    // the threshold and a high or low alarm is pending. Otherwise it
                                    // turns yellow while detecting or pending. If neither holds,
                                    // the row stays transparent from the previous off tick.
                                    if (getFhrCounter(Efm60eMonitorActivity.this) >= getAlarmThreshold(Efm60eMonitorActivity.this)
                                            && (isFhrPaused(Efm60eMonitorActivity.this) || isListening(Efm60eMonitorActivity.this))) {
                                        binding.rlAlarmLight.setBackgroundColor(Color.RED);
                                    } else if (isDetecting(Efm60eMonitorActivity.this) || hasAlarmPending(Efm60eMonitorActivity.this)) {
                                        binding.rlAlarmLight.setBackgroundColor(Color.YELLOW);
                                    }
                                    if (isAlarmHidden(Efm60eMonitorActivity.this)) {
                                        binding.rlAlarmLight.setBackgroundColor(getResources().getColor(R.color.transparent));
                                    }

                                }
                            }

                        }

                    }
                });
            }
        };
        bgFlashTimer.schedule(bgFlashTask, 1, cycle);
    }

    public FetalScorer fetalScorerA;

    public FetalScorer fetalScorerB;

    public FetalScorer fetalScorerC;

    public boolean alarmHiddenByDuration;

    public int stateCounter = 0;

    public boolean mixedModeSettingsEnabled;

    public int algorithmCounter;

    public int monitorCounter;

    public int tocoSensitivity;

    public int audioSourceCode;

    public int blinkCounter;

    public int secondAudioSource;

    public int sampleCounter;

    public int scoreMode;

    public TimerTask bluetoothTask;

    /**
     * Acts only on a twin monitor (fetusType 1) and when the mode actually changes. Target modes
     * other than 1 and 2 are ignored.
     */
    public final void switchMode(int targetMode) {
        if (monitorMode != targetMode && fetusType == 1) {
            if (targetMode == 1) {
                // Mode 1 is refused while the first FHR channel is not present (fhr1State 0).
                if (fhr1State == 0) {
                    ToastUtils.showSafeToast(getString(R.string.baby_rate2_tip7));
                } else {
                    // The channel changes only after the confirm dialog.
                    showSetValueDialog(targetMode);
                }
            } else if (targetMode == 2) {
                // Mode 2 is refused while the second FHR channel state is 0 or still the initial -1.
                if (fhr2State == 0 || fhr2State == -1) {
                    ToastUtils.showSafeToast(getString(R.string.baby_rate2_tip8));
                } else {
                    showSetValueDialog(targetMode);
                }
            }
        }
    }

    public final void startBlinkTimer(int period) {
        // Same new-Timer pattern as startTextAlarm. It blinks the reconnect and battery banners
        // every period milliseconds.
        blinkTimerHolder = new Timer();
        blinkTimerTask2 = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    if (isBlinkOn(Efm60eMonitorActivity.this)) {
                        setBlinkOn(Efm60eMonitorActivity.this, false);
                        binding.tvReconnect.setTextColor(getResources().getColor(R.color.transparent));
                        binding.tvReconnect.setBackgroundColor(getResources().getColor(R.color.transparent));
                        binding.tvBattery.setTextColor(getResources().getColor(R.color.transparent));
                        binding.tvBattery.setBackgroundColor(getResources().getColor(R.color.transparent));
                    } else {
                        setBlinkOn(Efm60eMonitorActivity.this, true);
                        // paperStatus 1 draws "**" banners, or "√**" when alarmChecked is set, and
                        // blanks them in background mode. Any other status draws the plain texts.
                        if (getPaperStatus(Efm60eMonitorActivity.this) == 1) {
                            if (binding.tvReconnect != null) {
                                binding.tvReconnect.setTextColor(getResources().getColor(R.color.black));
                                binding.tvReconnect.setBackgroundColor(-256);
                            }
                            if(!isFinishing()){
                                binding.tvBattery.setTextColor(getResources().getColor(R.color.black));
                                binding.tvBattery.setBackgroundColor(-256);
                            }
                            if (isAlarmChecked(Efm60eMonitorActivity.this)) {
                                binding.tvReconnect.setText("√**" + getResources().getString(R.string.blue_reconnect));
                                binding.tvBattery.setText("√**" + getResources().getString(R.string.battery_low));
                            } else {
                                binding.tvReconnect.setText("**" + getResources().getString(R.string.blue_reconnect));
                                binding.tvBattery.setText("**" + getResources().getString(R.string.battery_low));
                            }
                            if (isAlarmHidden(Efm60eMonitorActivity.this)) {
                                binding.tvReconnect.setTextColor(Color.TRANSPARENT);
                                binding.tvReconnect.setBackgroundColor(getResources().getColor(R.color.transparent));
                                binding.tvBattery.setTextColor(Color.TRANSPARENT);
                                binding.tvBattery.setBackgroundColor(getResources().getColor(R.color.transparent));
                            }
                        } else {
                            binding.tvReconnect.setTextColor(getResources().getColor(R.color.black));
                            binding.tvReconnect.setText("" + getResources().getString(R.string.blue_reconnect));
                            binding.tvReconnect.setBackgroundColor(-256);
                            binding.tvBattery.setTextColor(getResources().getColor(R.color.black));
                            binding.tvBattery.setText("" + getResources().getString(R.string.battery_low));
                            binding.tvBattery.setBackgroundColor(-256);
                        }
                    }
                });
            }
        };
        blinkTimerHolder.schedule(blinkTimerTask2, 1, period);
    }

    public final void sendMonitorSettings() {
        // Setting indexes are converted with StateContentUtils. The contraction sensitivity is
        // sent 3500 ms later and the auto-movement settings 4000 ms later. Each send is skipped
        // when the screen is finishing or no service is bound.
        int monitorTocoSens = StateContentUtils.getMonitorTocoSens(tocoSens);
        int monitorAutoFmSens = StateContentUtils.getMonitorAutoFmSens(autoFmSensitivity);
        int autoFmIntervalValue = StateContentUtils.getMonitorAutoFmInterval(autoFmInterval);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (!isFinishing() && getBluetoothService(Efm60eMonitorActivity.this) != null) {
                    LogUtil.e("设备设置发送宫缩灵敏度：" + monitorTocoSens);
                    if (!isFinishing() && getBluetoothService(Efm60eMonitorActivity.this) != null) {
                        getBluetoothService(Efm60eMonitorActivity.this).setSensitivityCommand(monitorTocoSens);
                    }
                }
            }
        }, 3500);

        new Handler().postDelayed(new Runnable() {
            public void run() {
                LogUtil.e("设备设置发送自动胎动灵敏度：" + monitorAutoFmSens);
                LogUtil.e("设备设置发送自动胎动间隔：" + autoFmIntervalValue);
                if (!isFinishing() && getBluetoothService(Efm60eMonitorActivity.this) != null) {
                    getBluetoothService(Efm60eMonitorActivity.this).setAutoSettings(monitorAutoFmSens, autoFmIntervalValue);
                }
            }
        }, 4000);
    }

    @Override
    public void init() {
        setKeepLoadingVisible(false);
        mUserInfoBean = UserManager.getUserInfo();
        // The handler is created before any step that posts to it. initMonitorData binds the
        // service, and the connection callback arrives later.
        uiHandler = new ActivityHandler(this);
        int orientation = getRequestedOrientation();
        //0表示横屏
        if (orientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            Logger.getInstance().info("监护界面初始化 当前界面为竖屏>>>");
        } else {
            Logger.getInstance().info("监护界面初始化 当前界面为横屏>>>");
        }
        TextView ivRightOne = getMoreTextButton();
        if (ivRightOne != null) {
            setMoreButtonText(getString(R.string.old_version));
            ivRightOne.setVisibility(View.VISIBLE);
            ivRightOne.setGravity(Gravity.CENTER);
            ivRightOne.setTypeface(Typeface.DEFAULT);
            ivRightOne.setTextColor(getResources().getColor(R.color.app_style_color));
            ivRightOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_12));
            ivRightOne.setBackgroundResource(R.drawable.shape_line_app_25_bg);
            ivRightOne.setPadding(DisplayUtil.dp2px(4.0F), 0, DisplayUtil.dp2px(5.0F), 0);
            ivRightOne.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_switch_pink, 0, 0, 0);
            LayoutUtils.setRelativeLayoutMargin(ivRightOne, 0, 0, 0, 0);
        }
        //防止系统息屏

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        userInfo = UserManager.getUserInfo();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        displayText = getString(R.string.data_none2);

        setTitleText(getPageTitle());


        if (progressDialog == null) {
            progressDialog = new ProgressDialog(Efm60eMonitorActivity.this);
        }
        progressDialog.setMessage(getResources().getString(R.string.connecting));
        // The connecting dialog has a 20 s timeout through message 13.
        progressDialog.show();
        if (uiHandler != null) {
            uiHandler.sendEmptyMessageDelayed(13, 20000);
        }

        // Order matters: initMonitorData sets the fields that initView and loadSettingsAndRefresh
        // read, and initDisplayText sets the gate for the first start.
        initMonitorData();
        initView();
        bindRecordButton();
        initDisplayText();

        IPList.remove(this, "chatData");
        IPList.clear(this);
        viewModel.getMonitorConfig().observe(this, new Observer<OnLineMonitorConfigBean>() {
            @Override
            public void onChanged(OnLineMonitorConfigBean onLineMonitorConfigBean) {
                Efm60eMonitorActivity.this.dismissProgressHud();
                // Each config rebuilds the target from scratch. The first service address is split
                // at ":" into the static IP and port; for example, "host:9000" gives host and
                // 9000.
                if (!EmptyUtil.isEmpty(onLineMonitorConfigBean)) {
                    setOnLineTarget(Efm60eMonitorActivity.this, "");
                    LogUtil.e("configJson:" + new Gson().toJson(onLineMonitorConfigBean));
                    List<String> serviceAddresses = onLineMonitorConfigBean.getServiceAddresses();
                    String[] split = serviceAddresses.get(0).split(":");
                    IPList._ip = split[0];
                    IPList._Port = Integer.parseInt(split[1]);
                    LogUtil.e("实时监护连接地址" + IPList._ip + ":" + IPList._Port);
                    if (!EmptyUtil.isEmpty(onLineMonitorConfigBean) && !EmptyUtil.isEmpty(onLineMonitorConfigBean.getHospitalRealtimeViewInfo())) {
                        // chatId and userId come from the last entry that has a chat id.
                        // onLineTarget joins every entry as userId@userType with commas and no
                        // comma after the last, as in "11@2,12@3". The last entry with roleType 1
                        // sets dutyDoctorTarget and dutyDoctorId.
                        for (int i = 0; i < onLineMonitorConfigBean.getHospitalRealtimeViewInfo().size(); i++) {
                            if (!TextUtils.isEmpty(onLineMonitorConfigBean.getHospitalRealtimeViewInfo().get(i).getChatId())) {
                                setChatId(Efm60eMonitorActivity.this, onLineMonitorConfigBean.getHospitalRealtimeViewInfo().get(i).getChatId());
                                setUserId(Efm60eMonitorActivity.this, onLineMonitorConfigBean.getHospitalRealtimeViewInfo().get(i).getUserId());
                            }
                            setOnLineTarget(Efm60eMonitorActivity.this, getOnLineTarget(Efm60eMonitorActivity.this) + onLineMonitorConfigBean.getHospitalRealtimeViewInfo().get(i).getUserId() + "@" + onLineMonitorConfigBean.getHospitalRealtimeViewInfo().get(i).getUserType() + (i == (onLineMonitorConfigBean.getHospitalRealtimeViewInfo().size() - 1) ? "" : ","));
                            if (onLineMonitorConfigBean.getHospitalRealtimeViewInfo().get(i).getRoleType() == 1) {
                                setDutyDoctorTarget(Efm60eMonitorActivity.this, onLineMonitorConfigBean.getHospitalRealtimeViewInfo().get(i).getUserId() + "@" + onLineMonitorConfigBean.getHospitalRealtimeViewInfo().get(i).getUserType());
                            } else if (onLineMonitorConfigBean.getHospitalRealtimeViewInfo().get(i).getRoleType() == 1 && TextUtils.isEmpty(getDutyDoctorTarget(Efm60eMonitorActivity.this))) {
                                setDutyDoctorTarget(Efm60eMonitorActivity.this, onLineMonitorConfigBean.getHospitalRealtimeViewInfo().get(i).getUserId() + "@" + onLineMonitorConfigBean.getHospitalRealtimeViewInfo().get(i).getUserType());
                            }

                            if (onLineMonitorConfigBean.getHospitalRealtimeViewInfo().get(i).getRoleType() == 1) {
                                setDutyDoctorId(Efm60eMonitorActivity.this, onLineMonitorConfigBean.getHospitalRealtimeViewInfo().get(i).getUserId());
                            }
                        }
                        if (onLineMonitorConfigBean.getMonitorConsultation() != null) {
                            Efm60eMonitorActivity.this.consultationBean = onLineMonitorConfigBean.getMonitorConsultation();
                        }
                    }
                    // With no viewer, a hospital-mode tip shows and monitoring does not start.
                    if (TextUtils.isEmpty(getOnLineTarget(Efm60eMonitorActivity.this))) {
                        new TipsDialogFragment(getString(R.string.tips_hospital_mode_text), R.mipmap.icon_sigh_gray, getString(R.string.confirm_text)).show(getSupportFragmentManager(), "TipsDialogFragment");
                        return;
                    }
                    //开始实时监护
                    if (getMonitorUser(Efm60eMonitorActivity.this) != null) {
                        // selfTarget is this user's id@userType. The current time in milliseconds
                        // becomes the command sid, and then the realtime recording starts.
                        setSelfTarget(Efm60eMonitorActivity.this, getMonitorUser(Efm60eMonitorActivity.this).getId() + "@" + getMonitorUser(Efm60eMonitorActivity.this).getUserType());
                    }
                    setMonitorStartTime(Efm60eMonitorActivity.this, "" + System.currentTimeMillis());
                    Efm60eMonitorActivity.this.startRecording();
                    Logger.getInstance().info("开始实时监护>>>接口返回配置信息为>>> chatId:" + getChatId(Efm60eMonitorActivity.this) + "  userId" + getUserId(Efm60eMonitorActivity.this) + "  dutyDoctorId" + getDutyDoctorId(Efm60eMonitorActivity.this) + "  判读集合：" + getOnLineTarget(Efm60eMonitorActivity.this));
                } else {
                    ToastUtils.showSafeToast(getResources().getString(R.string.network_loading_online));
                    Logger.getInstance().info("开始实时监护>>>接口返回配置信息为null>>> onLineTarget:" + getOnLineTarget(Efm60eMonitorActivity.this));

                }
            }
        });
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String msg, int code) {
                // Errors only dismiss the HUD, toast and log; the recording does not start.
                if (!isFinishing()) {
                    Efm60eMonitorActivity.this.dismissProgressHud();
                    ToastUtils.showSafeToast(getResources().getString(R.string.network_loading_online));
                    Logger.getInstance().info("开始实时监护>>>接口报错>>> msg：" + msg + "  code:" + code);
                }
            }

        });


        // Also loads the sounds and starts the alarm timers when alarms are on, before the wake
        // lock is taken.
        loadSettingsAndRefresh();
        acquireWakeLock();
        // Checked after loadSettingsAndRefresh(). When the overlap alarm setting is not 1, the three
        // scorers stay null.
        if (overlapAlarmStatus == 1) {
            fetalScorerA = new FetalScorer();
            fetalScorerB = new FetalScorer();
            fetalScorerC = new FetalScorer();
        }


        Logger.getInstance().info("Efm60eMonitorActivity>>>");

    }

    public boolean syncDataFinish;

    public String DeviceID;//设备ID

    public long start_time;//开始监测时间

    public UserInfoBean mUserInfoBean;

    public TipsContentDialog tipsContentDialog;

    public boolean alarmEnabled = false;

    public boolean alarmInterrupted;

    public boolean alarmEscalated;

    public boolean recordingStarted;

    public int alarmCounterValue;

    public boolean isPauseLabel;

    public boolean isMuteLabel;

    public boolean backLabel;

    public int TIMEOUT_LONG_MS;

    public int TIMEOUT_MEDIUM_MS;

    public int TIMEOUT_SHORT_MS;

    public int requiredMonitorSeconds;

    public TimerTask timerTask;

    public int netStatus;

    public String fhrState;

    public String fhrLabel;

    public int fhrData_now_num;

    public int fhrDataIndex;

    public String fhrDataJson;

    public List<String> fhrDataList;

    public String from;

    public final void restoreRecordingState() {
        // Acts only when the bound service is still recording with a session id, as after the
        // activity is rebuilt. It reopens that WaveFile, resumes the display and removes the
        // pending timeout message 13.
        if (bluetoothService == null || !bluetoothService.isRecording()) {
            return;
        }
        String recordName = bluetoothService.getSessionId();
        if (TextUtils.isEmpty(recordName)) {
            return;
        }
        Logger.getInstance().info("记录中 Activity 重建，恢复录音状态>>>" + recordName);
        waveFile = WaveFile.open(this, deviceIdText, recordName);
        recordingStarted = true;
        resumeRecording();
        dismissProgressHud();
        if (uiHandler != null) {
            uiHandler.removeMessages(13);
        }
    }

    // 每累计 4 组数据封装一次胎心数据并缓存
    public final void uploadFhrData(int fhr1, int fhr2, int moving, int contraction, int mhr, int signal) {
        // The counter is checked before it is raised, so the first batch comes on the 5th call and
        // then on every 4th call. fhrDataIndex / 4 is the batch number: 1 on call 5 and 2 on call
        // 9.
        if (fhrData_now_num >= 4) {
            if (socketThread != null) {
                fhrDataJson = socketThread.MakeFhrDataJson(selfTarget, onLineTarget, fhrLabel, (fhrDataIndex / 4), fhr1, fhr2, moving, contraction, mhr, signal);
            }
            // Every batch joins messages, and the whole list is rewritten under "fhrdata1" for
            // resendLossData.
            if (fhrDataJson != null) {
                messages.add(fhrDataJson);
                IPList.putStringValue(this, "fhrdata1", IPList.listToString(messages, "~"));
            }

            // Status 202 replays everything once, then becomes -2 so the replay is not repeated.
            if (netStatus == 202) {
                LogUtil.e("登录成功 netStatus：" + netStatus);
                resendLossData("", "");
                netStatus = -2;
            }
            // With fhrState "0", more than one offline batch and status 200, every "fhrdata1" item
            // is written raw, without frames, and the offline store is removed.
            if (fhrState != null && fhrState.equals("0") && IPList.stringToList(IPList.getStringValue(this, "fhrdata3", "")).size() > 1) {
                List<String> fhrdata1Array = IPList.stringToList(IPList.getStringValue(this, "fhrdata1", ""));
                if (netStatus == 200) {
                    for (int i = 0; i < fhrdata1Array.size(); i++) {
                        String temp = fhrdata1Array.get(i);
                        if (socketThread != null && temp != null) {
                            socketThread.writeLossDatas(temp);
                            LogUtil.e("没网络的情况发送的胎心数据 fhrdata: " + temp + "  补发数据时间" + DateUtils.longToStringS(System.currentTimeMillis()));
                        }
                    }
                    IPList.remove(context, "fhrdata3");
                }
            }
            // While the status is 0, the batch also goes to the offline store "fhrdata3".
            if (fhrDataJson != null && netStatus == 0) {
                chatMessages.add(fhrDataJson);
                IPList.putStringValue(this, "fhrdata3", IPList.listToString(chatMessages, "~"));
            }
            fhrData_now_num = 0;
            // The event bits are cleared with each batch.
            alarmFlags = 0;
        }
        fhrData_now_num = fhrData_now_num + 1;
        fhrDataIndex = fhrDataIndex + 1;
    }

    public final void unbindBluetoothService() {
        // Runs only after a bind attempt. An exception from unbindService is printed, and the
        // disconnect below is then skipped.
        if (serviceConnection != null && isRealtimeStarted) {
            try {
                unbindService(serviceConnection);
                if (bluetoothService != null) {
                    bluetoothService.disconnect();
                    bluetoothService = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void postFhrDataEvent() {
        // One FhrDataEvent is reused for every post, carrying the latest FHR1 and signal. Message
        // 12 calls this on each packet.
        if (fhrDataEvent == null) {
            fhrDataEvent = new FhrDataEvent();
        }
        fhrDataEvent.setFhr1(fhr1Value);
        fhrDataEvent.setFhrSignal(signalValue);
        EventBus.getDefault().post(fhrDataEvent);
    }

    public final void scheduleDelayedSync() {
        // Skipped once syncDataFinish is set. start_time is taken now, and startMonitor is sent
        // 3000 ms later if the screen is alive and a service is bound.
        if (!syncDataFinish) {
            start_time = System.currentTimeMillis();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!Efm60eMonitorActivity.this.isFinishing() && getBluetoothService(Efm60eMonitorActivity.this) != null) {
                        getBluetoothService(Efm60eMonitorActivity.this).startMonitor();
                    }
                }
            }, 3000L);
        }
    }

    public final void scheduleStatusMessages() {
        if (handler != null) {
            handler.sendEmptyMessageDelayed(11, 1500L);
            handler.sendEmptyMessageDelayed(11, 2000L);
            handler.sendEmptyMessageDelayed(16, 2100L);
        }
    }

    public final void scheduleCountdownTick() {
        // Posts message 25 one second later to the handler field while the countdown is positive
        // in babyRateMode 0. Case 25 of ActivityHandler lowers the count and calls back here.
        if (countdownSeconds > 0 && babyRateMode == 0 && handler != null) {
            Message message = new Message();
            message.what = 25;
            handler.sendMessageDelayed(message, 1000L);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            onClick(binding.btStart);
        }
    }

    @SuppressLint("UsingALog")
    @Override
    public void onClick(View v) {
        if (v == binding.btnSwitchFM) {
            switchMode(monitorMode != 1 ? 1 : 2);
        } else if (v == binding.btUcReset) {
            resetToco();
        } else if (v == binding.btStart) {
            if (isRecording) {
                int time = 0;
                String timeValue = binding.chronometer.getText().toString();
                if (timeValue.contains(":")) {
                    String[] parts = timeValue.split(":");
                    String hour = parts[0];
                    String second = parts[1];
                    if (!TextUtils.isEmpty(hour) && hour.equals("00")) {
                        hour = "0";
                    }
                    if (!TextUtils.isEmpty(second) && second.equals("00")) {
                        second = "0";
                    }
                    String one = "";
                    if (parts.length == 2) {
                        time = Integer.parseInt(hour) * 60 + Integer.parseInt(second);
                    } else if (parts.length == 3) {
                        one = parts[2];
                        time = Integer.parseInt(hour) * 60 * 60 + Integer.parseInt(second) * 60 + Integer.parseInt(one);
                    }
                }
                if (!autoStart || babyRateMode == 1) {
                    stopRecording();
                    return;
                }
                if (!hasPermission) {
                    showEmptyPackageEndDialog();
                    return;
                }
                String msg;
                // The comparison is strict: a time equal to monitorLimitSeconds gets the
                // completion message.
                if (time > monitorLimitSeconds) {//监护时长满足条件 弹窗提示
                    msg = getString(R.string.monitor_stop_note);
                    Logger.getInstance().info("停止监护>>>满足监护时长弹窗");
                } else {
                    msg = getString(R.string.monitor_completion);
                    Logger.getInstance().info("停止监护>>>不满足监护时长弹窗 time:" + time);
                }
                showTipDialog(msg);
            } else {
                if (babyRateMode == 1) {
                    startRecording2();
                    return;
                }
                if (!autoStart) {
                    showEmptyDeviceDialog();
                } else {
                    if (!hasPermission) {
                        showEmptyPackageStartDialog();
                    } else {
                        selectMonitorMode();
                    }
                }
            }
        } else if (v == binding.tvAlarmPause) {
            if (isPauseLabel) {
                isPauseLabel = false;
                alarmInterrupted = false;
                binding.tvAlarmPause.setBackground(getResources().getDrawable(R.drawable.alarm_normal));
                binding.tvAlarmPause.setText(getResources().getString(R.string.alarm_pause));
                if (alarmCountDownTimer != null) {
                    alarmCountDownTimer.cancel();
                    binding.tvFhTime.setVisibility(View.GONE);
                }
                // Re-arms the sound timer by alarmLevel: 0 gives the low interval unless
                // escalated, 1 mid, 2 high, any other level none. alarmInterrupted was just
                // cleared, so at level 0 only alarmEscalated matters.
                if (alarmStatus == 1 && alarmDisplayed) {
                    if (alarmLevel == 0) {
                        if (!alarmInterrupted && !alarmEscalated) {
                            scheduleSoundTimer(alarmStream, lowAlarmInterval);
                        } else {
                            scheduleSoundTimer(alarmStream, midAlarmInterval);
                        }

                    } else if (alarmLevel == 1) {
                        scheduleSoundTimer(alarmStream, midAlarmInterval);
                    } else if (alarmLevel == 2) {
                        scheduleSoundTimer(alarmStream, highAlarmInterval);
                    }
                }
            } else {
                isPauseLabel = true;
                binding.tvAlarmPause.setBackground(getResources().getDrawable(R.drawable.alarm_pressed));
                if (alarmCountDownTimer != null) {
                    alarmCountDownTimer.start();
                }
                if (alarmStatus == 1) {
                    // 停止声音定时器
                    cancelSoundTimer();
                    cancelHeartTimer();
                }
            }
            // 消警状态
            if (isMuteLabel) {
                isMuteLabel = false;
                binding.tvAlarmMute.setBackground(getResources().getDrawable(R.drawable.alarm_normal));
                binding.tvAlarmMute.setText(getResources().getString(R.string.alarm_mute));
                binding.ivFhMute.setVisibility(View.GONE);
                binding.ivFhVolume.setVisibility(View.VISIBLE);
                binding.ivFhVolume.setBackground(getResources().getDrawable(R.mipmap.icon_alarm_volume));

            }
        } else if (v == binding.tvAlarmMute) {
            if (isMuteLabel) {
                isMuteLabel = false;
                alarmInterrupted = false;
                binding.tvAlarmMute.setBackground(getResources().getDrawable(R.drawable.alarm_normal));
                binding.tvAlarmMute.setText(getResources().getString(R.string.alarm_mute));
                binding.ivFhMute.setVisibility(View.GONE);
                binding.ivFhVolume.setVisibility(View.VISIBLE);
                binding.ivFhVolume.setBackground(getResources().getDrawable(R.mipmap.icon_alarm_volume));
                if (alarmStatus == 1 && alarmDisplayed) {
                    if (alarmLevel == 0) {
                        if (!alarmInterrupted && !alarmEscalated) {
                            scheduleSoundTimer(alarmStream, lowAlarmInterval);
                        } else {
                            scheduleSoundTimer(alarmStream, midAlarmInterval);
                        }

                    } else if (alarmLevel == 1) {
                        scheduleSoundTimer(alarmStream, midAlarmInterval);
                    } else if (alarmLevel == 2) {
                        scheduleSoundTimer(alarmStream, highAlarmInterval);
                    }
                }
            } else {
                isMuteLabel = true;
                binding.tvAlarmMute.setBackground(getResources().getDrawable(R.drawable.alarm_pressed));
                binding.ivFhVolume.setVisibility(View.GONE);
                binding.ivFhMute.setVisibility(View.VISIBLE);
                binding.ivFhMute.setBackground(getResources().getDrawable(R.mipmap.icon_alarm_mute));

                if (alarmStatus == 1) {
                    // 停止声音定时器
                    cancelSoundTimer();
                    cancelHeartTimer();
                }
            }
            // 报警暂停状态
            if (isPauseLabel) {
                isPauseLabel = false;
                binding.tvAlarmPause.setBackground(getResources().getDrawable(R.drawable.alarm_normal));
                binding.tvAlarmPause.setText(getResources().getString(R.string.alarm_pause));
                if (alarmCountDownTimer != null) {
                    alarmCountDownTimer.cancel();
                    binding.tvFhTime.setVisibility(View.GONE);
                }
            }
        } else if (v.getId() == R.id.rlChat) {
            checkConsultationThenStart();
        }

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger.getInstance().info("eFM60E界面 用户手机系统配置信息发生改变 可能造成界面初始化>>>");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ImSessionManager.setInChat(false);
        //关闭dialog
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        releaseWakeLock();
        releaseResources();
        unbindBluetoothService();
        if (alarmCountDownTimer != null) {
            alarmCountDownTimer.cancel();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                moveTaskToBack(false);
                break;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backLabel = true;
            if (!isRecording) {
                if (bluetoothService != null) {
                    bluetoothService.disconnect();
                }
                exitMonitor();
            } else {
                showConfirmTips(getResources().getString(R.string.back_note), R.mipmap.icon_sigh_gray);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        setBackgroundState(false);
    }

    public final void adjustChartMargin() {
        binding.btnLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height1 = binding.ecgLayout.getHeight();
                int height2 = binding.btnLayout.getHeight();
                int height3 = binding.AlarmLayout.getHeight();
                int height = height1 + height2 + DisplayUtil.dp2px(6.0F) + DisplayUtil.dp2px(3.0F);
                LayoutUtils.setRelativeLayoutMargin(binding.AlarmLayout, 0, 0, 0, height - height3 / 2);
            }
        });
    }

    public final void setBackgroundState(boolean isStopListen) {
        alarmHidden = isStopListen;
        setServiceEnabled(!isStopListen);
    }

    @Override
    public String getPageTitle() {
        if (!EmptyUtil.isEmpty(mUserInfoBean) && mUserInfoBean.getDueDate() > 0L) {
            return DateUtils.getCycle(mUserInfoBean.getDueDate());
        }
        return getString(R.string.title_empty);
    }

    public final void showTitleView() {
        if (binding.btnSwitchFM.getVisibility() != View.VISIBLE) {
            binding.btnSwitchFM.setVisibility(View.VISIBLE);
        }
    }

    public final void showFhrPanel() {
        if (binding.rlMHR.getVisibility() == View.VISIBLE
                && binding.rlFHR2.getVisibility() == View.VISIBLE
                && binding.rlUc.getVisibility() == View.VISIBLE) {
            binding.rlUc2.setVisibility(View.VISIBLE);
            binding.layoutVertical.setVisibility(View.VISIBLE);
            binding.rlUc.setVisibility(View.GONE);
            binding.rlFetalMove.setVisibility(View.GONE);
        }
    }

    /*
     * 接收预产期更改
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDueDate(SetDueDateEvent date) {
        if (date != null && date.isSetting()) {
            mUserInfoBean = UserManager.getUserInfo();
            String title;
            if (!EmptyUtil.isEmpty(mUserInfoBean) && mUserInfoBean.getDueDate() > 0L) {
                title = DateUtils.getCycle(mUserInfoBean.getDueDate());
            } else {
                title = getString(R.string.title_empty);
            }
            setTitleText(title);
        }
    }

    /*
     * 胎心音开关
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setVoice(FindFetalHeartEvent event) {
        if (event != null) {
            setServiceEnabled(!event.isPlay());
        }
    }

    /*
     * 保持 CPU 唤醒，电量低时请求忽略电池优化
     * */
    @SuppressLint({"InvalidWakeLockTag", "WakelockTimeout"})
    public final void acquireWakeLock() {
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "Tag");
        if (wakeLock != null && !wakeLock.isHeld()) {
            wakeLock.acquire();
        }
        BatteryManager mBatteryManager = (BatteryManager) getSystemService(Context.BATTERY_SERVICE);
        int currentCapacity = mBatteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);// 获取电池当前电量
        LogUtil.e("设备当前电量：" + currentCapacity);

        if (currentCapacity < 50 && !SystemUtils.isIgnoringBatteryOptimizations(context)) {
            SystemUtils.requestIgnoreBatteryOptimizations(context);
        }
    }

    public static final int MSG_BATTERY = 6;

    public static final int MSG_ERROR = 7;

    public static final int MSG_SAVE = 9;

    public static final int MSG_CLOSE = 11;

    public boolean bleFallback;

    // 胎心是否过高过低
    public boolean alarmHigh = false;

    public boolean alarmLow = false;

    public int primarySample = 0;

    public int counterS = 0;

    public int counterT = 0;

    public int counterV = 0;

    public Thread th;

    public TimerTask timerTask4;

    public final void applyBabyRateLayout() {
        if (babyRateMode == 1) {
            monitorLimitSeconds = 10 * 60L;

            binding.rlUc.setVisibility(View.GONE);
            binding.rlFHR2.setVisibility(View.GONE);
            binding.rlFetalMove.setVisibility(View.GONE);
            binding.layoutVertical.setVisibility(View.GONE);
            binding.btnMove.setVisibility(View.GONE);
            binding.llMonitorInfo.setVisibility(View.GONE);
            binding.btUcReset.setVisibility(View.GONE);
            binding.ecgLayout.setVisibility(View.INVISIBLE);

            binding.btnSwitchFM.setVisibility(View.GONE);

            binding.tvFHR1Unit.setText(getString(R.string.baby_rate_2));

        }
    }

    public final void addDataPoint() {
        if (isRecording) {
            detectStartTime += 1L;
        }
        BluetoothDeviceService.EventRecord point = new BluetoothDeviceService.EventRecord(fhr1Value, fhr2Value, frameAfm,
                tocoValue, alarmFlag, alarmFlagSecondary, mhr);
        binding.fetalWaveView.addRecord(point);
        if (dataCollector == null) {
            dataCollector = new BluetoothDeviceService();
        }
        dataCollector.add(point);
        Handler handler = uiHandler;
        if (handler != null) {
            handler.sendEmptyMessage(3);
        }
        if (alarmLow || alarmHigh) {
            alarmCount++;
        }
    }

    public final void applyMonitorMode(int mode, boolean switching) {
        // Nothing changes unless fetusType is 1 (twin); modes other than 1 and 2 are ignored.
        if (fetusType == 1) {
            if (mode == 1) {
                if (afmValue == 1 && babyRateMode == 0) {
                    binding.ivFhr1.setVisibility(View.VISIBLE);
                    binding.ivFhr2.setVisibility(View.GONE);
                }
                if (bluetoothService != null) {
                    monitorMode = mode;
                    bluetoothService.setMode(mode);
                    if (!switching) {
                        bluetoothService.setSpeed(0);
                    }
                }
            } else if (mode == 2) {
                if ( afmValue == 1) {
                    binding.ivFhr1.setVisibility(View.GONE);
                    binding.ivFhr2.setVisibility(View.VISIBLE);
                }
                if (bluetoothService != null) {
                    monitorMode = mode;
                    if (!bleFallback) {
                        bluetoothService.setMode(mode);
                    } else {
                        bluetoothService.setMode(1);
                    }
                    bluetoothService.setSpeed(1);
                }
            }
        }
    }

    public final void setMonitorMode(int mode, boolean switching) {
        applyMonitorMode(mode, switching);
        updateServiceSwitchMode(switching);
    }

    /**
     * 未设置截止时间或已到截止时间时返回 true
     */
    public final boolean isFlashTimeReached() {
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

    public final void updateServiceSwitchMode(boolean switching) {
        BluetoothBaseService service = bluetoothService;
        if (service != null) {
            service.setPaused(switching);
        }
    }

    /**
     * 检测中禁止切换界面模式
     */
    public final void switchUiStyle() {
        if (isRecording) {
            final TipsDialogFragment tips = new TipsDialogFragment(getResources().getString(R.string.switch_ui_style_tip), R.mipmap.icon_sigh_gray, getString(R.string.tips_i_see_my));
            tips.show(getSupportFragmentManager(), "TipsDialogFragment");
        } else {
            showProgressHud();
            releaseResources();
            LocalStateStore.setIsEfm60E(false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ARouter.getInstance().build("/baby/monitor_activity")
                            .withParcelable(BluetoothDevice.EXTRA_DEVICE, bluetoothDevice)
                            .withString("DeviceSn", Efm60eMonitorActivity.getDeviceSn(Efm60eMonitorActivity.this))
                            .withBoolean("isBLE", Efm60eMonitorActivity.isRealtimeMonitorOn(Efm60eMonitorActivity.this))
                            .navigation();

                    finish();
                }
            }, 2000);

        }
    }

    public final void showContinueTipsDialog(String content) {
        TipsContentDialogFragment fragment = new TipsContentDialogFragment(getString(R.string.tips_public), content,
                getString(R.string.tips_continue), getString(R.string.service_tips1));
        fragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        fragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                Efm60eMonitorActivity.setContinueChosen(Efm60eMonitorActivity.this, true);
                Efm60eMonitorActivity.this.tryStartRecording();
            }

            @Override
            public void onCancel() {}
        });
    }

    /**
     * Counts consecutive calls in which the toco value stays at 20 or below and unchanged; any
     * change or a value above 20 resets the run. After 240 such calls in a row the connect-error
     * dialog is shown once and counting starts over.
     */
    public final void checkSignalStall() {
        if (tocoValue <= 20 && tocoValue == counterT) {
            bytesRead++;
        } else {
            bytesRead = 0;
        }
        if (bytesRead >= 240) {
            bytesRead = 0;
            showConnectErrorDialog();
        }
        counterT = tocoValue;
    }

    public final void showFindFhrDialog() {
        if (DeviceSettingAccessor.getFindFhrOrDefault(0) == 1) {
            FindFhrDialogFragment find = new FindFhrDialogFragment();
            find.show(getSupportFragmentManager(), "FindFhrDialogFragment");
            find.setListener(new FindFhrDialogFragment.OnRemindListener() {
                @Override
                public void onConfirm() {
                    Efm60eMonitorActivity.setGuideShown(Efm60eMonitorActivity.this, true);
                    ARouter.getInstance().build("/monitor/fetal_heart_guide_activity").navigation((Activity) context, 200);
                }

                @Override
                public void onCancel() {
                    onClick(binding.btStart);
                }
            });

        }
    }

    public final void refreshEcgView() {
        // The ECG view is refreshed only while its drawing thread is set.
        if (workerThread != null) {
            binding.ecgDraw.refresh();
        }
    }

    public final void showTipsDialog(String tips) {
        if (tipsDialog3 != null) {
            if (tipsDialog3.isShowing()) {
                tipsDialog3.dismiss();
            }
        }
        tipsDialog3 = new TipsContentDialog(context, "", tips, R.mipmap.icon_sigh_gray);
        tipsDialog3.show();
        tipsDialog3.setButtonContent(getString(R.string.tips_i_see_my));
        tipsDialog3.setListener(new TipsContentDialog.mOnClickCallback() {
            @Override
            public void confirmOnClick() {
            }
        });

    }

    /**
     * 标题栏实时监护图标（0 隐藏）
     */
    public final void applyMode(int resId, boolean enabled) {
        setRightImageResource(resId);
        setRightButtonEnabled(enabled);
    }

    public final void connectDevice() {
        // A BLE link is opened by connectDevice (GATT); an SPP link was opened by connect.
        if (bluetoothService != null && isBle) {
            bluetoothService.connectDevice();
        }
    }

    public final void reconnectDevice() {
        if (bluetoothService != null) {
            bluetoothService.connectDevice();
        }
    }

    //胎心音播放开关
    public final void setServiceEnabled(boolean enabled) {
        if (bluetoothService != null) {
            bluetoothService.setMute(enabled);
        }
    }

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
                    if (Efm60eMonitorActivity.isHeartbeatEnabled(Efm60eMonitorActivity.this)) {
                        Efm60eMonitorActivity.setHeartbeatSent(Efm60eMonitorActivity.this, false);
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
                this.timer.purge();
                this.timer = null;
            }
            if (this.timerTask != null) {
                this.timerTask.cancel();
                this.timerTask = null;
            }
            this.running = false;
            if (Efm60eMonitorActivity.getUiHandler(Efm60eMonitorActivity.this) != null) {
                Efm60eMonitorActivity.getUiHandler(Efm60eMonitorActivity.this).removeMessages(3);
            }
        }

        @Override
        public void run() {
            if (timer != null && timerTask != null) {
                Logger.getInstance().info("运行心跳线程");
                timer.schedule(timerTask, 0, 50);
            }

        }
    }

    //10秒钟后重连弹窗
    public class ReconnectPrompter {
        public Timer promptTimer;

        public ReconnectPrompter() {
            this.promptTimer = new Timer();

        }

        public void schedulePrompt() {
            if (promptTimer != null) {
                Logger.getInstance().info("10秒钟后提示重连弹窗");
                promptTimer.schedule(new ReconnectPromptTask(), 10000, 20000);
            }
        }

        public void cancelPrompt() {
            if (promptTimer != null) {
                promptTimer.cancel();
                promptTimer = null;
            }
        }

        public class ReconnectPromptTask extends TimerTask {
            @Override
            public void run() {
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

    public FetalScorer alarmCalc1;

    public FetalScorer alarmCalc2;

    public FetalScorer alarmCalc3;


    public int connectState;

    public HeartbeatThread heartbeat;

    public MonitorListener monitorListener;

    public boolean isBound;

    public boolean isFirstData;

    public long lastDataTime;

    public TipsContentDialogFragment exitTipsDialog;

    public boolean isOnline;

    public boolean isRemote;

    public boolean isStart = false;

    public boolean isFinish = false;

    public byte deviceType = 0;

    public int afmFlag = 0;

    public int fhrSignal = 0;

    public int devicePower = 0;

    public int alarmVolume;

    public int alarmInterval;

    public int fhrUpperLimit;

    public int fhrLowerLimit;

    public int tocoUpperLimit;

    public int tocoLowerLimit;

    public int sampleRate;

    public boolean isHighAlarm;

    public boolean isLowAlarm;

    public BluetoothBaseService bluetoothBaseService;

    public int fhrLostCount;

    public int tocoLostCount;

    public LinkedList<BluetoothDeviceService.EventRecord> packetQueue;

    public Thread readThread;

    public int pauseSeconds;

    public int fmInterval;

    public int fhrOffset;

    public int tocoOffset;

    public int mhr;

    public int spo2;

    public int powerLevel;

    public int alarmType;

    public int durationLimit;

    public int trialDuration;


    public int dataCount;

    public volatile boolean isReading;

    public int soundStreamId;

    public boolean isSoundLoaded;

    public int highSoundId;

    public int lowSoundId;

    public int lostSoundId;

    public String monitorId;

    public int monitorType;

    public final Runnable timeRunnable;

    public Handler alarmHandler;

    public Runnable alarmDelayRunnable;

    public TimerTask dataTimerTask;

    public String roomId;

    public List<String> fhrRangeList;

    public List<String> tocoRangeList;

    public class ActivityHandler extends Handler {
        public WeakReference<Efm60eMonitorActivity> activityRef;

        public ActivityHandler(Efm60eMonitorActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (activityRef.get() == null) {
                return;
            }
            Efm60eMonitorActivity activity = Efm60eMonitorActivity.this;
            switch (msg.what) {
                case 1:
                    if (activity.alarmStatus == 1) {
                        binding.tvAlarm.setVisibility(View.VISIBLE);
                        binding.rlAlarmLight.setVisibility(View.VISIBLE);
                        if (!isAlarmHidden(activity) && !isAcknowledged(activity)) {
                            if (getAlarmLevel(activity) == 0) {
                                scheduleSoundTimer(0, activity.lowAlarmInterval);
                            } else if (getAlarmLevel(activity) == 1) {
                                scheduleSoundTimer(0, activity.midAlarmInterval);
                                cancelPulseTimer();
                                activity.startBackgroundAlarm(1000);
                            } else if (getAlarmLevel(activity) == 2) {
                                scheduleSoundTimer(0, activity.highAlarmInterval);
                                cancelPulseTimer();
                                activity.startBackgroundAlarm(350);
                            }
                        }
                    } else {
                        binding.tvAlarm.setText(getResources().getString(R.string.high));
                    }
                    setAlarmDisplayed(activity, true);
                    break;
                case 2:
                    if (activity.alarmStatus == 1) {
                        binding.tvAlarm.setVisibility(View.VISIBLE);
                        binding.rlAlarmLight.setVisibility(View.VISIBLE);
                        if (!isAlarmHidden(activity) && !isAcknowledged(activity)) {
                            if (getAlarmLevel(activity) == 0) {
                                scheduleSoundTimer(0, activity.lowAlarmInterval);
                            } else if (getAlarmLevel(activity) == 1) {
                                scheduleSoundTimer(0, activity.midAlarmInterval);
                                cancelPulseTimer();
                                activity.startBackgroundAlarm(1000);
                            } else if (getAlarmLevel(activity) == 2) {
                                scheduleSoundTimer(0, activity.highAlarmInterval);
                                cancelPulseTimer();
                                activity.startBackgroundAlarm(350);
                            }
                        }
                    } else {
                        binding.tvAlarm.setText(getResources().getString(R.string.low));
                    }
                    setAlarmDisplayed(activity, true);
                    break;
                case 3:
                    if (getFhr1Value(activity) > activity.alarmHighValue && getFhr1Value(activity) < 300
                            || getFhr2Value(activity) > activity.alarmHighValue && getFhr2Value(activity) < 300) {
                        if (isListening(activity)) {
                            setAlarmActive(activity, false);
                            activity.alarmHandler.removeCallbacks(activity.timeRunnable);
                        }
                        if (!isFhrPaused(activity)) {
                            setFhrPaused(activity, true);
                            binding.tvAlarm.setVisibility(View.INVISIBLE);
                            if (activity.alarmDurationIndex == 0) {
                                activity.alarmHandler.postDelayed(activity.alarmDelayRunnable, 15000L);
                            } else {
                                activity.alarmHandler.postDelayed(activity.alarmDelayRunnable, 30000L);
                            }
                        }
                        setFhrAlarmState(activity, true);
                    } else if (getFhr1Value(activity) > 0 && getFhr1Value(activity) < activity.alarmLowerValue
                            || getFhr2Value(activity) > 0 && getFhr2Value(activity) < activity.alarmLowerValue) {
                        if (isFhrPaused(activity)) {
                            setFhrPaused(activity, false);
                            activity.alarmHandler.removeCallbacks(activity.alarmDelayRunnable);
                        }
                        if (!isListening(activity)) {
                            setAlarmActive(activity, true);
                            binding.tvAlarm.setVisibility(View.INVISIBLE);
                            if (activity.alarmDurationIndex == 0) {
                                activity.alarmHandler.postDelayed(activity.timeRunnable, 15000L);
                            } else {
                                activity.alarmHandler.postDelayed(activity.timeRunnable, 30000L);
                            }
                        }
                        setFhr2AlarmState(activity, true);
                    } else {
                        setFhrPaused(activity, false);
                        setAlarmActive(activity, false);
                        activity.alarmHandler.removeCallbacks(activity.alarmDelayRunnable);
                        activity.alarmHandler.removeCallbacks(activity.timeRunnable);
                        setAlarmDisplayed(activity, false);

                        if (activity.alarmStatus == 1) {
                            // Both checks can pass in the same tick. Each one clears its own
                            // (low, then high) alarm state and resets the level and the elapsed
                            // count to their idle values.
                            if (isFhr1AlarmOn(activity)) {
                                cancelSoundTimer();
                                setFhr2AlarmState(activity, false);
                                cancelPulseTimer();
                                activity.startBackgroundAlarm(1000);
                                setElapsed(activity, 0);
                                binding.rlAlarmLight.setVisibility(View.INVISIBLE);
                            }
                            if (isFhr2AlarmOn(activity)) {
                                cancelSoundTimer();
                                setFhrAlarmState(activity, false);
                                cancelPulseTimer();
                                activity.startBackgroundAlarm(1000);
                                setElapsed(activity, 0);
                                binding.rlAlarmLight.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                    if (isRecordingActive(activity)) {
                        // Stop once the configured duration or the trial duration has elapsed
                        int time = (int) ((SystemClock.elapsedRealtime() - binding.chronometer.getBase()) / 1000L);
                        if (activity.limitSeconds > 0 && time >= activity.limitSeconds) {
                            LogUtil.e("限制时长：到时间了进入if判断");
                            setLimitSeconds(activity, 0);
                            activity.stopRecording();
                        }

                        // `&&` binds tighter than `||`, so this reads as (leased and not baby-rate
                        // mode 1) or time still under the trial length. The trial stop therefore
                        // applies only without a lease or in baby-rate mode 1. For example, with a
                        // trial length of 600, a time of 599 breaks out and a time of 600 stops.
                        if (isSessionLimited(activity) && activity.babyRateMode != 1 || time < activity.trialDuration) {
                            break;
                        }
                        setTimeLimitReached(activity, true);
                        LogUtil.e("限制时长：试用10分钟到期，胎心仪是10分钟");
                        activity.stopRecording();
                    }
                    break;
                case 4:
                    activity.showMonitorRemindDialog();
                    break;
                case 5:
                    binding.btnMove.setEnabled(true);
                    break;
                case 6:
                    binding.btUcReset.setEnabled(true);
                    break;
                case 7: {
                    Logger.getInstance().info("仪器断开");
                    String exitText = getResources().getString(R.string.exception_exit);
                    if (hasActiveDialog(activity)) {
                        activity.showReconnectDialog(exitText);
                        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                            activity.progressDialog.dismiss();
                        }
                        binding.btStart.setEnabled(isRecordingActive(activity));
                    }
                    if (activity.dataReceiver != null) {
                        activity.dataReceiver.stopTimers();
                    }
                    cancelSoundTimer();
                    cancelHeartTimer();
                    if (activity.alarmStatus == 1) {
                        if (binding.tvAlarm != null) {
                            binding.tvAlarm.setVisibility(View.INVISIBLE);
                        }
                        if (!EmptyUtil.isEmpty(binding.tvReconnect)) {
                            binding.tvReconnect.setVisibility(View.INVISIBLE);
                        }
                        if (!EmptyUtil.isEmpty(binding.tvBattery)) {
                            binding.tvBattery.setVisibility(View.INVISIBLE);
                        }
                        if (!isFinishing()) {
                            binding.rlAlarmLight.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;
                }
                case 8:
                    if (!isRecordingActive(activity)) {
                        binding.btStart.setEnabled(false);
                    }
                    setFhrPaused(activity, false);
                    setAlarmActive(activity, false);
                    setReconnecting(activity, true);
                    binding.tvAlarm.setVisibility(View.GONE);
                    binding.tvFHR1.setText(activity.displayText);
                    binding.tvUc.setText(activity.displayText);
                    binding.tvUc2.setText(activity.displayText);
                    if (activity.bluetoothService != null) {
                        activity.bluetoothService.setMute(false);
                    }
                    binding.btnMove.setEnabled(false);
                    binding.btUcReset.setEnabled(false);

                    binding.tvReconnect.setVisibility(View.VISIBLE);
                    binding.tvReconnect.setText(getResources().getString(R.string.blue_reconnect));
                    if (hasActiveDialog(activity)) {
                        binding.tvBattery.setVisibility(View.GONE);
                    }
                    if (!isAcknowledged(activity)
                            && !isAlarmHidden(activity)
                            && !isDeviceBusy(activity)
                            && activity.alarmStatus == 1) {
                        scheduleSoundTimer(activity.alarmStream, activity.midAlarmInterval);
                    }
                    if (activity.alarmStatus == 1) {
                        binding.rlAlarmLight.setVisibility(View.VISIBLE);
                        cancelAlarmTimer();
                        cancelPulseTimer();
                        activity.startBackgroundAlarm(1000);
                        setAlarmDisplayed(activity, true);
                    } else {
                        binding.tvReconnection.setVisibility(View.VISIBLE);
                        binding.tvReconnection.setText(getResources().getString(R.string.blue_reconnect));
                    }
                    setDisconnected(activity, true);
                    if (!EmptyUtil.isEmpty(binding.chronometer)) {
                        binding.chronometer.stop();
                    }
                    break;
                case 9:
                    binding.tvReconnect.setVisibility(View.GONE);
                    binding.tvReconnection.setVisibility(View.GONE);
                    binding.btnMove.setEnabled(true);
                    binding.btUcReset.setEnabled(true);
                    setReconnecting(activity, false);
                    setDeviceStatus(activity, false);
                    if (!isRecordingActive(activity)) {
                        binding.btStart.setEnabled(true);
                    }
                    if (activity.deleteTipsFragment != null && activity.deleteTipsFragment.isVisible()) {
                        activity.deleteTipsFragment.dismiss();
                    }

                    // A fresh heartbeat is created on every reconnect. The old one is stopped
                    // first, as case 8 leaves it running.
                    if (activity.dataReceiver != null) activity.dataReceiver.stopTimers();
                    setHeartbeatThread(activity, new HeartbeatThread());
                    activity.dataReceiver.start();
                    // The chronometer resumes only when case 8 stopped it and recording is
                    // active. Otherwise it stays as it was.
                    if (isAutoFmEnabled(activity) && isRecordingActive(activity)) {
                        binding.chronometer.setBase(elapsedSinceDuration(binding.chronometer.getText().toString()));
                        binding.chronometer.start();
                    }
                    if (activity.alarmStatus == 1) {
                        binding.rlAlarmLight.setVisibility(View.INVISIBLE);
                        cancelSoundTimer();
                        cancelAlarmTimer();
                        activity.startTextAlarm(750);
                    }
                    activity.heartbeatEnabled = true;
                    activity.scheduleDelayedSync();
                    activity.sendMonitorSettings();
                    break;
                case 11:
                    if (activity.bluetoothService != null) {
                        activity.bluetoothService.resume();
                    }
                    break;
                case 12:
                    if (hasActiveDialog(activity) && activity.progressDialog != null) {
                        activity.progressDialog.dismiss();
                    }
                    binding.btStart.setEnabled(true);
                    if (activity.fhr1State != msg.getData().getInt("isHaveFhr1")) {
                        setFhr1State(activity, msg.getData().getInt("isHaveFhr1"));
                    }
                    if (activity.babyRateMode == 0) {
                        if (activity.fhr2State == -1) {
                            setFhr2State(activity, msg.getData().getInt("isHaveFhr2"));
                        }
                        if (activity.fhr2State != msg.getData().getInt("isHaveFhr2")) {
                            activity.fhr2StableCount++;
                            if (activity.fhr2StableCount == 15) {
                                setFhr2State(activity, msg.getData().getInt("isHaveFhr2"));
                                if (!isRecordingActive(activity)) {
                                    if (activity.fhr2State == 0) {
                                        activity.showTipsDialog(getString(R.string.baby_rate2_tip2));
                                        activity.applyMonitorMode(1, false);
                                        Logger.getInstance().info("未开始监护>>> 胎心二掉落 versionType：" + activity.fetusType);
                                        LogUtil.e("未开始监护>>> 胎心二掉落 versionType：" + activity.fetusType);
                                    }
                                } else if (activity.fhr2State == 0) {
                                    activity.showTipsDialog(getString(R.string.baby_rate2_tip3));
                                    activity.applyMonitorMode(1, false);
                                    Logger.getInstance().info("监护过程中>>> 胎心二掉落 versionType：" + activity.fetusType);
                                    LogUtil.e("监护过程中>>> 胎心二掉落 versionType：" + activity.fetusType);
                                } else {
                                    activity.showTipsDialog(getString(R.string.baby_rate2_tip4));
                                    Logger.getInstance().info("监护过程中>>> 胎心二接入 versionType：" + activity.fetusType);
                                    LogUtil.e("监护过程中>>> 胎心二接入 versionType：" + activity.fetusType);
                                }
                            }
                        } else {
                            setFhr2StableCount(activity, 0);
                        }
                    }
                    if (getFhr1Value(activity) != msg.getData().getInt("fhr1")) {
                        setFhr1Value(activity, msg.getData().getInt("fhr1"));
                        if (getFhr1Value(activity) >= 30 && getFhr1Value(activity) <= 300) {
                            binding.tvFHR1.setText(Integer.toString(getFhr1Value(activity)));
                        } else {
                            binding.tvFHR1.setText(activity.displayText);
                        }
                    }
                    if (getFhr2Value(activity) != msg.getData().getInt("fhr2")) {
                        setFhr2Value(activity, msg.getData().getInt("fhr2"));
                        if (getFhr2Value(activity) >= 30 && getFhr2Value(activity) <= 300) {
                            binding.tvFHR2.setText(Integer.toString(getFhr2Value(activity)));
                        } else {
                            binding.tvFHR2.setText(activity.displayText);
                        }
                    }
                    if (activity.mhr >= 30 && activity.mhr <= 300) {
                        binding.tvMHR.setText(String.valueOf(activity.mhr));
                    } else {
                        binding.tvMHR.setText(activity.displayText);
                    }
                    if (getTocoValue(activity) != msg.getData().getInt("toco")) {
                        setTocoValue(activity, msg.getData().getInt("toco"));
                        if (getTocoValue(activity) <= 100 && getTocoValue(activity) >= 0) {
                            binding.tvUc.setText(Integer.toString(getTocoValue(activity)));
                            binding.tvUc2.setText(Integer.toString(getTocoValue(activity)));
                        } else {
                            binding.tvUc.setText(activity.displayText);
                            binding.tvUc2.setText(activity.displayText);
                        }
                    }
                    if (activity.batteryLevel != msg.getData().getInt("devicePower")) {
                        setBatteryLevel(activity, msg.getData().getInt("devicePower"));
                        if (activity.batteryLevel != 0 && activity.batteryLevel != 1 || activity.batteryLevel >= 8) {
                            setBatteryIcon(activity, 0);
                        } else {
                            binding.tvBattery.setVisibility(View.VISIBLE);
                        }
                        activity.updateBatteryLevel(activity.batteryLevel);
                    }
                    if (activity.signalValue != msg.getData().getInt("fhrSignal")) {
                        setSignalValue(activity, msg.getData().getInt("fhrSignal"));
                        activity.setSignalIcon(activity.signalValue);
                    }
                    activity.postFhrDataEvent();
                    setAfmValue(activity, msg.getData().getInt("afm"));
                    afmFlag = msg.getData().getInt("afmFlag");
                    if (afmFlag == 1) {
                        activity.fetalMoveCount++;
                        // The movement counters are rewritten only when frameAfm is 1. The wave
                        // marker is drawn either way.
                        if (getAfmValue(activity) == 1) {
                            binding.tvFM.setText("" + activity.fetalMoveCount);
                            binding.tvFM2.setText("" + activity.fetalMoveCount);
                        }
                        binding.fetalWaveView.flag();
                        alarmFlags |= 4;
                    }
                    // Privenex is started on each packet while modeCompleteFlag is 1.
                    if (activity.modeFlag == 1) {
                        activity.startEcgDrawing();
                    }
                    setVisibleFlag(activity, true);
                    if (isMonitoring(activity)) {
                        if (!isFetalDetected(activity) && activity.motherHeartRateOn == 1) {
                            binding.rlMHR.setVisibility(View.VISIBLE);
                            activity.showFhrPanel();
                            setFetalFlag(activity, true);
                        }
                        if (getModeFlag(activity) == 1 && binding.ecgLayout.getVisibility() == View.GONE) {
                            binding.ecgLayout.setVisibility(View.VISIBLE);
                            activity.adjustChartMargin();
                        }
                    }
                    if (activity.overlapAlarmStatus == 1 && getAlarmCalc1(activity) != null && getChatJson(activity) != null) {
                        int fhrOverlap = getAlarmCalc1(activity).score(getFhr1Value(activity), getFhr2Value(activity));
                        int fhr1MhrOverlap = getAlarmCalc2(activity).score(getFhr1Value(activity), activity.mhr);
                        int fhr2MhrOverlap = getAlarmCalc3(activity).score(getFhr2Value(activity), activity.mhr);
                        if (fhrOverlap == 1) {
                            binding.tvReconnect.setText(getString(R.string.monitor_heart_fhr1_fhr2_sov));
                            if (binding.tvReconnect.getVisibility() == View.GONE) {
                                binding.tvReconnect.setVisibility(View.VISIBLE);
                            }
                        } else if (fhr1MhrOverlap == 1) {
                            binding.tvReconnect.setText(getString(R.string.monitor_heart_mhr_fhr1_sov));
                            if (binding.tvReconnect.getVisibility() == View.GONE) {
                                binding.tvReconnect.setVisibility(View.VISIBLE);
                            }
                        } else if (fhr2MhrOverlap == 1) {
                            binding.tvReconnect.setText(getString(R.string.monitor_heart_mhr_fhr2_sov));
                            if (binding.tvReconnect.getVisibility() == View.GONE) {
                                binding.tvReconnect.setVisibility(View.VISIBLE);
                            }
                        } else if ((TextUtils.equals(binding.tvReconnect.getText().toString(), getString(R.string.monitor_heart_fhr1_fhr2_sov))
                                || TextUtils.equals(binding.tvReconnect.getText().toString(), getString(R.string.monitor_heart_mhr_fhr1_sov))
                                || TextUtils.equals(binding.tvReconnect.getText().toString(), getString(R.string.monitor_heart_mhr_fhr2_sov)))
                                && binding.tvReconnect.getVisibility() == View.VISIBLE) {
                            binding.tvReconnect.setVisibility(View.GONE);
                        }
                    }
                    if (isConsultationPending(activity)) {
                        activity.checkConsultationThenStart();
                    }
                    break;
                case 13:
                    if (activity.batteryLevel >= 0) {
                        if (!isRecordingBar(activity) && activity.progressDialog != null && activity.progressDialog.isShowing()) {
                            activity.progressDialog.dismiss();
                        }
                        break;
                    }
                    if (hasActiveDialog(activity)) {
                        String exitText = getResources().getString(R.string.exception_exit);
                        activity.showReconnectDialog(exitText);
                    }
                    break;
                case 14:
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Efm60eMonitorActivity monitorActivity = Efm60eMonitorActivity.this;
                            ClientSockThread thread = monitorActivity.socketThread;
                            if (thread != null) {
                                thread.StartOrStopCmd("stoop_", getCmdFrom(monitorActivity),
                                        getCmdTo(Efm60eMonitorActivity.this),
                                        getCmdSid(Efm60eMonitorActivity.this));
                            }
                            ClientSockThread currentThread = Efm60eMonitorActivity.this.socketThread;
                            if (currentThread != null) {
                                currentThread.UnInit();
                                Efm60eMonitorActivity.this.socketThread.isStopMonitor = true;
                            }
                        }
                    }).start();
                    break;
                case 15:
                    ToastUtils.showSafeToast(context.getResources().getString(R.string.no_network));
                    break;
                case 16:
                    if (activity.bluetoothService != null) {
                        if (hasFhrData(activity)) {
                            activity.bluetoothService.setVolume(1);
                            activity.bluetoothService.setSpeed(0);
                            break;
                        }
                        activity.applyMonitorMode(1, false);
                    }
                    break;
                case 17:
                    activity.applyMonitorMode(msg.getData().getInt("changeFHR"), msg.getData().getBoolean("isDevice"));
                    break;
                case 19:
                    EmptyUtil.isEmpty(binding.rlChat);
                    break;
                case 24:
                    if (!EmptyUtil.isEmpty(binding.rlChat)) {
                        binding.rlChat.setVisibility(View.VISIBLE);
                    }
                    break;
                case 25:
                    activity.countdownSeconds--;
                    activity.scheduleCountdownTick();
                    break;
                case 26:
                    activity.showTitleView();
                    break;
                default:
                    break;
            }
        }
    }

    public boolean raiseAlarm;
    public int alarmMode;
    public Timer alarmSoundTimer;
    public boolean fhrDataReceived;
    public boolean bgFlashShown;
    public int alarmThreshold;
    public String appointmentId;
    public String cmdFrom;
    public String cmdSid;
    public String cmdTo;
    public int defaultInterval;
    public String deviceSn;
    public String deviceSource;
    public String dutyDoctorTarget;
    public int fetusType;
    public int fhr1Value;
    public int fhrCounter;
    public int heartbeatState;
    public String localChatId;
    public int longInterval;
    public int lowLimit;
    public int lowThreshold;
    public String monitorStartTime;
    public String onLineTarget;
    public byte[] packet;
    public int paperStatus;
    public ReconnectPrompter reconnectTask;
    public int recordMode;
    public String remoteChatId;
    public int shortInterval;
    public int signalState;
    public byte statusByte1;
    public byte statusByte2;
    public int timerType;
    public int tocoResetCode;
    public int uploadFlag;
    public boolean activeDialog;
    public boolean alarmPending;
    public boolean privenexData;
    public boolean receivedValue;
    public boolean acknowledged;
    public boolean alarmCheckEnabled;
    public boolean alarmChecked;
    public boolean alarmRaised;
    public boolean alarmRepeatEnabled;
    public boolean autoFmEnabled;
    public boolean bleMode;
    public boolean blinkOn;
    public boolean chatOnline;
    public boolean checkPaused;
    public boolean checking;
    public boolean consultationPending;
    public boolean deviceBusy;
    public boolean disconnecting;
    public boolean fetalDetected;
    public boolean fhr1AlarmOn;
    public boolean fhr2AlarmOn;
    public boolean fhrPaused;
    public boolean heartbeatEnabled;
    public boolean manualAlarm;
    public boolean realtimeMonitorOn;
    public boolean recordingActive;
    public boolean recordingBar;
    public boolean serialSaved;
    public boolean sessionLimited;
    public boolean textAlarmHidden;
    public boolean alarmActive;
    public boolean alarmDisplayed;
    public boolean alarming;
    public boolean backTipFlag;
    public int batteryIcon;
    public int checkState;
    public boolean continueChosen;
    public boolean deviceStatus;
    public boolean disconnected;
    public int elapsed;
    public boolean fetalFlag;
    public int fhr1State;
    public boolean fhr2AlarmState;
    public int fhr2StableCount;
    public int fhr2State = -1;
    public boolean fhrAlarmState;
    public boolean guideShown;
    public boolean hasPrivenexData;
    public boolean heartbeatSent;
    public HeartbeatThread heartbeatThread;
    public int limitSeconds;
    public int netState;
    public int privenexValue;
    public boolean reconnecting;
    public String selfTarget;
    public int signalValue;
    public boolean stayAfterTip;
    public boolean timeLimitReached;
    public int tocoConfirmState;
    public boolean visibleFlag;

    public static boolean canRaiseAlarm(Efm60eMonitorActivity activity) {
        return activity.raiseAlarm;
    }

    public static int getAfmValue(Efm60eMonitorActivity activity) {
        return activity.frameAfm;
    }

    public static FetalScorer getAlarmCalc1(Efm60eMonitorActivity activity) {
        return activity.fetalScorerA;
    }

    public static FetalScorer getAlarmCalc2(Efm60eMonitorActivity activity) {
        return activity.fetalScorerB;
    }

    public static FetalScorer getAlarmCalc3(Efm60eMonitorActivity activity) {
        return activity.fetalScorerC;
    }

    public static AlarmChecker getAlarmChecker(Efm60eMonitorActivity activity) {
        return activity.alarmChecker;
    }

    public static Handler getAlarmHandler(Efm60eMonitorActivity activity) {
        return activity.alarmHandler;
    }

    public static int getAlarmLevel(Efm60eMonitorActivity activity) {
        return activity.alarmLevel;
    }

    public static int getAlarmMode(Efm60eMonitorActivity activity) {
        return activity.alarmStatus;
    }

    public static Timer getAlarmSoundTimer(Efm60eMonitorActivity activity) {
        return activity.alarmSoundTimer;
    }

    public static int getAlarmThreshold(Efm60eMonitorActivity activity) {
        return activity.alarmThreshold;
    }

    public static String getAppointmentId(Efm60eMonitorActivity activity) {
        return activity.monitorStartTime;
    }

    public static BluetoothBaseService getBluetoothService(Efm60eMonitorActivity activity) {
        return activity.bluetoothService;
    }

    public static TimerTask getBluetoothTask(Efm60eMonitorActivity activity) {
        return activity.bluetoothTask;
    }

    public static String getChatId(Efm60eMonitorActivity activity) {
        return activity.chatId;
    }

    public static String getChatJson(Efm60eMonitorActivity activity) {
        return activity.chatJson;
    }

    public static String getCmdFrom(Efm60eMonitorActivity activity) {
        return activity.selfTarget;
    }

    public static String getCmdSid(Efm60eMonitorActivity activity) {
        return activity.monitorStartTime;
    }

    public static String getCmdTo(Efm60eMonitorActivity activity) {
        return activity.onLineTarget;
    }

    public static int getDefaultInterval(Efm60eMonitorActivity activity) {
        return activity.defaultInterval;
    }

    public static String getDeviceSn(Efm60eMonitorActivity activity) {
        return activity.deviceIdText;
    }

    public static String getDeviceSource(Efm60eMonitorActivity activity) {
        return activity.onLineTarget;
    }

    public static int getDutyDoctorId(Efm60eMonitorActivity activity) {
        return activity.dutyDoctorId;
    }

    public static String getDutyDoctorTarget(Efm60eMonitorActivity activity) {
        return activity.dutyDoctorTarget;
    }

    public static int getFetusType(Efm60eMonitorActivity activity) {
        return activity.fetusType;
    }

    public static int getFhr1(Efm60eMonitorActivity activity) {
        return activity.fhr1Value;
    }

    public static int getFhr1Value(Efm60eMonitorActivity activity) {
        return activity.fhr1Value;
    }

    public static int getFhr2(Efm60eMonitorActivity activity) {
        return activity.fhr2Value;
    }

    public static int getFhr2Value(Efm60eMonitorActivity activity) {
        return activity.fhr2Value;
    }

    public static int getFhrChannel(Efm60eMonitorActivity activity) {
        return activity.monitorMode;
    }

    public static int getFhrChannelCount(Efm60eMonitorActivity activity) {
        return activity.afmValue;
    }

    public static int getFhrCounter(Efm60eMonitorActivity activity) {
        return activity.alarmCount;
    }

    public static int getHeartbeatState(Efm60eMonitorActivity activity) {
        return activity.heartbeatState;
    }

    public static String getLocalChatId(Efm60eMonitorActivity activity) {
        return activity.selfTarget;
    }

    public static int getLongInterval(Efm60eMonitorActivity activity) {
        return activity.longInterval;
    }

    public static int getLowLimit(Efm60eMonitorActivity activity) {
        return activity.alarmLowerValue;
    }

    public static int getLowThreshold(Efm60eMonitorActivity activity) {
        return activity.alarmHighValue;
    }

    public static Handler getMessageHandler(Efm60eMonitorActivity activity) {
        return activity.uiHandler;
    }

    public static int getMhr(Efm60eMonitorActivity activity) {
        return activity.mhr;
    }

    public static String getMonitorStartTime(Efm60eMonitorActivity activity) {
        return activity.monitorStartTime;
    }

    public static UserInfoBean getMonitorUser(Efm60eMonitorActivity activity) {
        return activity.mUserInfoBean;
    }

    public static String getOnLineTarget(Efm60eMonitorActivity activity) {
        return activity.onLineTarget;
    }

    public static int getOnlineMode(Efm60eMonitorActivity activity) {
        return activity.connectType;
    }

    public static byte[] getPacket(Efm60eMonitorActivity activity) {
        return activity.packet;
    }

    public static int getPaperStatus(Efm60eMonitorActivity activity) {
        return activity.paperStatus;
    }

    public static Privenex getPrivenex(Efm60eMonitorActivity activity) {
        return activity.privenex;
    }

    public static ReconnectPrompter getReconnectTask(Efm60eMonitorActivity activity) {
        return activity.reconnectTask;
    }

    public static int getRecordMode(Efm60eMonitorActivity activity) {
        return activity.recordMode;
    }

    public static String getRemoteChatId(Efm60eMonitorActivity activity) {
        return activity.dutyDoctorTarget;
    }

    public static int getShortInterval(Efm60eMonitorActivity activity) {
        return activity.shortInterval;
    }

    public static int getSignalState(Efm60eMonitorActivity activity) {
        return activity.signalValue;
    }

    public static byte getStatusByte1(Efm60eMonitorActivity activity) {
        return activity.statusByte1;
    }

    public static byte getStatusByte2(Efm60eMonitorActivity activity) {
        return activity.statusByte2;
    }

    public static int getTimerType(Efm60eMonitorActivity activity) {
        return activity.timerType;
    }

    public static int getTocoAlertState(Efm60eMonitorActivity activity) {
        return activity.tocoAlertState;
    }

    public static int getTocoResetCode(Efm60eMonitorActivity activity) {
        return activity.tocoResetCode;
    }

    public static int getTocoValue(Efm60eMonitorActivity activity) {
        return activity.tocoValue;
    }

    public static Handler getUiHandler(Efm60eMonitorActivity activity) {
        return activity.uiHandler;
    }

    public static int getUploadFlag(Efm60eMonitorActivity activity) {
        return activity.uploadFlag;
    }

    public static int getUserId(Efm60eMonitorActivity activity) {
        return activity.userId;
    }

    public static boolean hasActiveDialog(Efm60eMonitorActivity activity) {
        return activity.visibleFlag;
    }

    public static boolean hasAlarmPending(Efm60eMonitorActivity activity) {
        return activity.alarmPending;
    }

    public static boolean hasFhrData(Efm60eMonitorActivity activity) {
        return activity.fhrDataReceived;
    }

    public static boolean hasPrivenexData(Efm60eMonitorActivity activity) {
        return activity.hasPrivenexData;
    }

    public static boolean hasReceivedValue(Efm60eMonitorActivity activity) {
        return activity.receivedValue;
    }

    public static boolean isAcknowledged(Efm60eMonitorActivity activity) {
        return activity.isMuteLabel;
    }

    public static boolean isAlarmCheckEnabled(Efm60eMonitorActivity activity) {
        return activity.alarmCheckEnabled;
    }

    public static boolean isAlarmChecked(Efm60eMonitorActivity activity) {
        return activity.alarmChecked;
    }

    public static boolean isAlarmEnabled(Efm60eMonitorActivity activity) {
        return activity.alarmEnabled;
    }

    public static boolean isAlarmHidden(Efm60eMonitorActivity activity) {
        return activity.alarmHidden;
    }

    public static boolean isAlarmRaised(Efm60eMonitorActivity activity) {
        return activity.alarmRaised;
    }

    public static boolean isAlarmRepeatEnabled(Efm60eMonitorActivity activity) {
        return activity.alarmRepeatEnabled;
    }

    public static boolean isAutoFmEnabled(Efm60eMonitorActivity activity) {
        return activity.disconnected;
    }

    public static boolean isBgFlashOn(Efm60eMonitorActivity activity) {
        return activity.bgFlashShown;
    }

    public static boolean isBleMode(Efm60eMonitorActivity activity) {
        return activity.bleMode;
    }

    public static boolean isBlinkOn(Efm60eMonitorActivity activity) {
        return activity.blinkOn;
    }

    public static boolean isChatOnline(Efm60eMonitorActivity activity) {
        return activity.chatOnline;
    }

    public static boolean isCheckPaused(Efm60eMonitorActivity activity) {
        return activity.checkPaused;
    }

    public static boolean isChecking(Efm60eMonitorActivity activity) {
        return activity.checking;
    }

    public static boolean isConsultationPending(Efm60eMonitorActivity activity) {
        return activity.consultationPending;
    }

    public static boolean isDetecting(Efm60eMonitorActivity activity) {
        return activity.isDetecting;
    }

    public static boolean isDeviceBusy(Efm60eMonitorActivity activity) {
        return activity.deviceBusy;
    }

    public static boolean isDisconnecting(Efm60eMonitorActivity activity) {
        return activity.disconnecting;
    }

    public static boolean isFetalDetected(Efm60eMonitorActivity activity) {
        return activity.fetalFlag;
    }

    public static boolean isFhr1AlarmOn(Efm60eMonitorActivity activity) {
        return activity.fhr2AlarmState;
    }

    public static boolean isFhr2AlarmOn(Efm60eMonitorActivity activity) {
        return activity.fhrAlarmState;
    }

    public static boolean isFhrPaused(Efm60eMonitorActivity activity) {
        return activity.fhrPaused;
    }

    public static boolean isHeartbeatEnabled(Efm60eMonitorActivity activity) {
        return activity.heartbeatEnabled;
    }

    public static boolean isListening(Efm60eMonitorActivity activity) {
        return activity.alarmActive;
    }

    public static boolean isManualAlarm(Efm60eMonitorActivity activity) {
        return activity.manualAlarm;
    }

    public static boolean isMonitoring(Efm60eMonitorActivity activity) {
        return activity.isRecording;
    }

    public static boolean isRealtimeMonitorOn(Efm60eMonitorActivity activity) {
        return activity.isBle;
    }

    public static boolean isRecordingActive(Efm60eMonitorActivity activity) {
        return activity.isRecording;
    }

    public static boolean isRecordingBar(Efm60eMonitorActivity activity) {
        return activity.recordingBar;
    }

    public static boolean isSerialSaved(Efm60eMonitorActivity activity) {
        return activity.serialSaved;
    }

    public static boolean isSessionLimited(Efm60eMonitorActivity activity) {
        return activity.hasPermission;
    }

    public static boolean isTextAlarmHidden(Efm60eMonitorActivity activity) {
        return activity.textAlarmHidden;
    }

    public static int setAfmValue(Efm60eMonitorActivity activity, int value) {
        activity.frameAfm = value;
        return value;
    }

    public static boolean setAlarmActive(Efm60eMonitorActivity activity, boolean value) {
        activity.alarmActive = value;
        return value;
    }

    public static boolean setAlarmDisplayed(Efm60eMonitorActivity activity, boolean value) {
        activity.alarmDisplayed = value;
        return value;
    }

    public static boolean setAlarmRaised(Efm60eMonitorActivity activity, boolean value) {
        activity.alarmRaised = value;
        return value;
    }

    public static boolean setAlarming(Efm60eMonitorActivity activity, boolean value) {
        activity.alarming = value;
        return value;
    }

    public static boolean setBackTipFlag(Efm60eMonitorActivity activity, boolean value) {
        activity.backTipFlag = value;
        return value;
    }

    public static int setBatteryIcon(Efm60eMonitorActivity activity, int value) {
        activity.batteryIcon = value;
        return value;
    }

    public static int setBatteryLevel(Efm60eMonitorActivity activity, int value) {
        activity.batteryLevel = value;
        return value;
    }

    public static boolean setBgFlashOn(Efm60eMonitorActivity activity, boolean value) {
        activity.bgFlashShown = value;
        return value;
    }

    public static boolean setBlinkOn(Efm60eMonitorActivity activity, boolean value) {
        activity.blinkOn = value;
        return value;
    }

    public static BluetoothBaseService setBluetoothService(Efm60eMonitorActivity activity, BluetoothBaseService value) {
        activity.bluetoothService = value;
        return value;
    }

    public static String setChatId(Efm60eMonitorActivity activity, String value) {
        activity.chatId = value;
        return value;
    }

    public static int setCheckState(Efm60eMonitorActivity activity, int value) {
        activity.checkState = value;
        return value;
    }

    public static boolean setContinueChosen(Efm60eMonitorActivity activity, boolean value) {
        activity.continueChosen = value;
        return value;
    }

    public static boolean setDeviceStatus(Efm60eMonitorActivity activity, boolean value) {
        activity.deviceStatus = value;
        return value;
    }

    public static int setDeviceVersion(Efm60eMonitorActivity activity, int value) {
        activity.fetusType = value;
        return value;
    }

    public static boolean setDisconnected(Efm60eMonitorActivity activity, boolean value) {
        activity.disconnected = value;
        return value;
    }

    public static int setDutyDoctorId(Efm60eMonitorActivity activity, int value) {
        activity.dutyDoctorId = value;
        return value;
    }

    public static String setDutyDoctorTarget(Efm60eMonitorActivity activity, String value) {
        activity.dutyDoctorTarget = value;
        return value;
    }

    public static int setElapsed(Efm60eMonitorActivity activity, int value) {
        activity.elapsed = value;
        return value;
    }

    public static boolean setFetalFlag(Efm60eMonitorActivity activity, boolean value) {
        activity.fetalFlag = value;
        return value;
    }

    public static int setFhr1State(Efm60eMonitorActivity activity, int value) {
        activity.fhr1State = value;
        return value;
    }

    public static int setFhr1Value(Efm60eMonitorActivity activity, int value) {
        activity.fhr1Value = value;
        return value;
    }

    public static boolean setFhr2AlarmState(Efm60eMonitorActivity activity, boolean value) {
        activity.fhr2AlarmState = value;
        return value;
    }

    public static int setFhr2StableCount(Efm60eMonitorActivity activity, int value) {
        activity.fhr2StableCount = value;
        return value;
    }

    public static int setFhr2State(Efm60eMonitorActivity activity, int value) {
        activity.fhr2State = value;
        return value;
    }

    public static int setFhr2Value(Efm60eMonitorActivity activity, int value) {
        activity.fhr2Value = value;
        return value;
    }

    public static boolean setFhrAlarmState(Efm60eMonitorActivity activity, boolean value) {
        activity.fhrAlarmState = value;
        return value;
    }

    public static boolean setFhrPaused(Efm60eMonitorActivity activity, boolean value) {
        activity.fhrPaused = value;
        return value;
    }

    public static boolean setGuideShown(Efm60eMonitorActivity activity, boolean value) {
        activity.guideShown = value;
        return value;
    }

    public static boolean setHasPrivenexData(Efm60eMonitorActivity activity, boolean value) {
        activity.hasPrivenexData = value;
        return value;
    }

    public static boolean setHeartbeatSent(Efm60eMonitorActivity activity, boolean value) {
        activity.heartbeatSent = value;
        return value;
    }

    public static int setHeartbeatState(Efm60eMonitorActivity activity, int value) {
        activity.heartbeatState = value;
        return value;
    }

    public static HeartbeatThread setHeartbeatThread(Efm60eMonitorActivity activity, HeartbeatThread value) {
        activity.dataReceiver = value;
        return value;
    }

    public static int setLimitSeconds(Efm60eMonitorActivity activity, int value) {
        activity.limitSeconds = value;
        return value;
    }

    public static String setMonitorStartTime(Efm60eMonitorActivity activity, String value) {
        activity.monitorStartTime = value;
        return value;
    }

    public static int setNetState(Efm60eMonitorActivity activity, int value) {
        activity.netState = value;
        return value;
    }

    public static String setOnLineTarget(Efm60eMonitorActivity activity, String value) {
        activity.onLineTarget = value;
        return value;
    }

    public static int setOnlineMode(Efm60eMonitorActivity activity, int value) {
        activity.connectType = value;
        return value;
    }

    public static byte[] setPacket(Efm60eMonitorActivity activity, byte[] value) {
        activity.packet = value;
        return value;
    }

    public static Privenex setPrivenex(Efm60eMonitorActivity activity, Privenex value) {
        activity.privenex = value;
        return value;
    }

    public static int setPrivenexValue(Efm60eMonitorActivity activity, int value) {
        activity.privenexValue = value;
        return value;
    }

    public static boolean setReceivedValue(Efm60eMonitorActivity activity, boolean value) {
        activity.receivedValue = value;
        return value;
    }

    public static ReconnectPrompter setReconnectTask(Efm60eMonitorActivity activity, ReconnectPrompter value) {
        activity.reconnectTask = value;
        return value;
    }

    public static boolean setReconnecting(Efm60eMonitorActivity activity, boolean value) {
        activity.reconnecting = value;
        return value;
    }

    public static String setSelfTarget(Efm60eMonitorActivity activity, String value) {
        activity.selfTarget = value;
        return value;
    }

    public static boolean setSerialSaved(Efm60eMonitorActivity activity, boolean value) {
        activity.serialSaved = value;
        return value;
    }

    public static int setSignalValue(Efm60eMonitorActivity activity, int value) {
        activity.signalValue = value;
        return value;
    }

    public static byte setStatusByte1(Efm60eMonitorActivity activity, byte value) {
        activity.statusByte1 = value;
        return value;
    }

    public static byte setStatusByte2(Efm60eMonitorActivity activity, byte value) {
        activity.statusByte2 = value;
        return value;
    }

    public static boolean setStayAfterTip(Efm60eMonitorActivity activity, boolean value) {
        activity.stayAfterTip = value;
        return value;
    }

    public static boolean setTextAlarmHidden(Efm60eMonitorActivity activity, boolean value) {
        activity.textAlarmHidden = value;
        return value;
    }

    public static boolean setTimeLimitReached(Efm60eMonitorActivity activity, boolean value) {
        activity.timeLimitReached = value;
        return value;
    }

    public static int setTocoAlertState(Efm60eMonitorActivity activity, int value) {
        activity.tocoAlertState = value;
        return value;
    }

    public static int setTocoConfirmState(Efm60eMonitorActivity activity, int value) {
        activity.tocoConfirmState = value;
        return value;
    }

    public static int setTocoResetCode(Efm60eMonitorActivity activity, int value) {
        activity.tocoResetCode = value;
        return value;
    }

    public static int setTocoValue(Efm60eMonitorActivity activity, int value) {
        activity.tocoValue = value;
        return value;
    }

    public static int setUserId(Efm60eMonitorActivity activity, int value) {
        activity.userId = value;
        return value;
    }

    public static boolean setVisibleFlag(Efm60eMonitorActivity activity, boolean value) {
        activity.visibleFlag = value;
        return value;
    }

    public static boolean shouldStayAfterTip(Efm60eMonitorActivity activity) {
        return activity.stayAfterTip;
    }
}
