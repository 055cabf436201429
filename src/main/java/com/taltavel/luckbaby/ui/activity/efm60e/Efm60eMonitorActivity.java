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
import com.valmelia.module.widget.ui.popupwindow.GuideDoubleFetalPopupWindow;
import com.taltavel.luckbaby.bean.WaveFile;
import com.taltavel.luckbaby.bluetooth.BluetoothBaseService;
import com.taltavel.luckbaby.databinding.ActivityEfm60eMonitorLayoutBinding;
import com.taltavel.luckbaby.lmtpdecorder.Privenex;
import com.taltavel.luckbaby.online.ClientSockThread;
import com.taltavel.luckbaby.online.MasCtrlcmdHandler;
import data.MonitorData;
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

@Route(path = "/baby/efm60e_monitor_activity")
public class Efm60eMonitorActivity extends BaseActivity<Efm60eMonitorViewModel, ActivityEfm60eMonitorLayoutBinding> implements View.OnClickListener{
    /**
     * Message and mode codes share one numbering space, and no two of them have the same value. A
     * new code should take an unused number so that comparisons by value stay unambiguous.
     */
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
    /**
     * Declared as a long so that seconds multiplied by it are computed in long arithmetic. For
     * example, 3,000,000 seconds times 1000 is 3,000,000,000, which is beyond the int maximum of
     * 2,147,483,647 and would wrap if done in int.
     */
    public static final long MILLIS_PER_SECOND = 1000L;
    /**
     * This list is static, so it is shared by every instance of this activity and keeps its
     * contents after the activity is destroyed. ArrayList is unsynchronized, so access from
     * several threads needs outside locking.
     */
    public static List<MonitorData.MonitorDataItem> deviceList = new ArrayList<>();
    public TaskHandle alarmTask;
    public TaskHandle recordTask;
    public int messageType;
    public TaskHandle uploadTask;
    public String messageContent;
    public boolean monitorStarted;
    public int messageCount;
    public byte[] receiveBuffer;
    public FhrDataEvent latestFhrEvent;
    public RealtimeMessageBody messageBody;
    public boolean monitorPaused;
    public int alarmSoundId;
    public long pauseTime;
    public RealtimeMessageItemBody currentItemBody;
    public long lastRefreshTime;
    public boolean refreshScheduled;
    public Handler uiHandler;
    public int fhr1;
    public boolean isSignalLost;
    public int fhr2;
    public int tocoValue;
    public int afmValue;
    public ReceiveThread dataReceiver;
    public SendThread dataProcessor;
    public int batteryLevel;
    public boolean alarmHigh;
    public BluetoothDevice bluetoothDevice;
    public boolean isBle;
    public boolean alarmLow;
    public boolean consultationSent;
    public boolean autoStart;
    public long startTimeMillis;
    public boolean fetalPositionAbnormal;
    public Privenex privenex;
    public String deviceId;
    public ClientSockThread socketThread;
    public MonitorBean monitorBean;
    public String chatId;
    public boolean isLoggedIn;
    public int currentUserId;
    public long lastTimestamp;
    public UserInfoBean userInfo;
    public PowerManager.WakeLock wakeLock;
    /**
     * This is a boxed Long, so it can hold null. Unboxing it for arithmetic while it is null
     * throws NullPointerException, so check it first.
     */
    public Long recordStartTime;
    public int fhrSampleCount;
    public BluetoothDeviceService dataCollector;
    public MonitorConsultationBean consultationBean;
    public TipsContentDialogFragment deleteTipsFragment;
    public TipsContentDialog alarmDialog;
    public TipsContentDialog tipsDialog;
    public GuideDoubleFetalPopupWindow guidePopup;
    public TipsContentDialogFragment confirmDialogFragment;
    public boolean isRealtimeStarted;
    public boolean isCalibrated;
    public boolean dataUploaded;
    public ProgressDialog progressDialog = null;
    public boolean isConnected = false;
    public boolean isRecording = false;
    public boolean isSaving = false;
    public boolean isMuted = false;
    public boolean isFinishing = false;
    public byte alarmFlag = 0;
    public byte alarmFlagSecondary = 0;
    public int alarmCount = 0;
    public int packetCount = 0;
    public int fhrCount = 0;
    public int tocoCount = 0;
    public int lastDeviceState = -1;
    public int errorCount = 0;
    public int channelCount = 1;
    public int signalQuality = 0;
    public int tocoZero = 0;
    public int volume = 0;
    /**
     * These blank finals are not compile-time constants, so every constructor must assign each of
     * them exactly once. Because they are not constants, they cannot be used as switch case
     * labels.
     */
    public final int STATE_IDLE;
    public final int STATE_CONNECTING;
    public final int STATE_CONNECTED;
    public final int STATE_RECORDING;
    public int alarmLevel;
    public boolean isAutoRecording;
    public int blinkCount;
    public final int EVENT_NONE;
    public final int EVENT_FHR;
    public final int EVENT_TOCO;
    public final int EVENT_AFM;
    public final int EVENT_ALARM;
    public boolean isAlarmPaused;
    public boolean isAlarmOn;
    public boolean backPressed;
    public DateFormat dateFormat;
    public BluetoothBaseService bluetoothService;
    public boolean isConnectionLost;
    public boolean isReconnecting;
    public int reconnectCount;
    public int alarmCounter;
    public WaveFile waveFile;
    public LinkedList<BluetoothDeviceService.EventRecord> pendingPackets;
    public Thread workerThread;
    public int babyHeartRate;
    public int babyHeartRate2;
    public int motherHeartRate;
    public int spo2Value;
    public int pulseRate;
    public int alarmHighValue;
    public int alarmLowValue;
    public int alarmHighValue2;
    public int alarmLowValue2;
    public int alarmDuration;
    public int alarmDurationIndex;
    public int alarmHighIndex;
    public int alarmLowIndex;
    public int autoFmSensitivity;
    public int chartDisplayMode;
    public float scaleFactor;
    public int waveWidth;
    public int waveHeight;
    public int gridWidth;
    public int gridHeight;
    public int chartOffset;
    public int chartPosition;
    public SoundPool soundPool;
    public HashMap<Integer, Integer> soundIdMap;
    /**
     * Because the field is volatile, a write on one thread is seen by reads on other threads
     * without locking. A check-then-set sequence on it is still not atomic.
     */
    public volatile boolean isRunning;
    public int countdownSeconds;
    public boolean alarmSilenced;
    public boolean alarmOverridden;
    public boolean alarmEnabled;
    public int beatValue;
    public int afmFlag;
    public int autoModeFlag;
    public int errorCode;
    public int alarmStream;
    public int codeValue;
    public final int MAX_WAVE_POINTS;
    public int pointCount;
    public String displayText;
    public String deviceIdText;
    public long bgFlashOn;
    public final int monitorLimitSeconds;
    public int monitorMode;
    public boolean hasPermission;
    public int dutyDoctorId;
    /**
     * These three are final and are assigned once per instance. The handler and the runnable kept
     * here stay the same objects for the whole life of the activity.
     */
    public final Ticker ticker;
    public final Handler mainHandler;
    public final Runnable refreshRunnable;
    public Handler delayHandler;
    public Runnable delayRunnable;
    public Runnable stopRunnable;
    /**
     * A java.util.Timer cannot take new tasks once it has been cancelled, and a TimerTask can be
     * scheduled only once. Every restart needs a fresh Timer and TimerTask pair, and this applies
     * to each pair below as well.
     */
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
    /**
     * This annotation only silences lint's API-level check for this one field. It adds no runtime
     * check.
     */
    @SuppressLint("NewApi")
    public BluetoothBaseService.Callback serviceCallback;
    public CountDownTimer countDownTimer;
    public int serverPort;
    public String serverHost;
    public int userId;
    public String userName;
    public int hospitalId;
    public String hospitalName;
    public String bluetoothName;
    public int connectType;
    public MasCtrlcmdHandler cmdHandler;
    public String deviceName;
    public int babyHeartRateOn;
    public int motherHeartRateOn;
    public int babyRateMode;
    public String monitorNumber;
    public List<String> timeList;
    public List<String> fhrList;
    public List<String> tocoList;
    public String startTimeText;
    public String endTimeText;
    public List<RealtimeMessageItemBody> realtimeItems;
}
