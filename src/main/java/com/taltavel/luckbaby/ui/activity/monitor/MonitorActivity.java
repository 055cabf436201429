package com.taltavel.luckbaby.ui.activity.monitor;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.content.ServiceConnection;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.PowerManager;
import android.view.GestureDetector;
import android.view.View;
import com.valmelia.library.common.utils.dialog.TipsContentDialog;
import com.valmelia.library.model.model.bean.MonitorConsultationBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.body.RealtimeMessageBody;
import com.valmelia.library.model.model.body.RealtimeMessageItemBody;
import com.valmelia.library.room.bean.MonitorBean;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.widget.ui.popupwindow.GuideDoubleFetalPopupWindow;
import com.taltavel.luckbaby.bean.WaveFile;
import com.taltavel.luckbaby.bluetooth.BluetoothBaseService;
import com.taltavel.luckbaby.databinding.ActivityMonitorLayoutBinding;
import com.taltavel.luckbaby.lmtpdecorder.Privenex;
import com.taltavel.luckbaby.online.ClientSockThread;
import com.taltavel.luckbaby.online.MasCtrlcmdHandler;
import java.text.DateFormat;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import device.BluetoothDeviceService;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/baby/monitor_activity")
public class MonitorActivity extends BaseActivity<MonitorViewModel,
        ActivityMonitorLayoutBinding> implements View.OnClickListener {
    /**
     * Message codes are not contiguous: 10 and 20 to 22 are not assigned here, so a new code must
     * be checked against this whole list to stay distinct.
     */
    public static final int MSG_TOGGLE_CHAT = 1;
    public static final int MSG_VERSION_UPGRADE = 2;
    public static final int MSG_SET_TIMER_WHEEL = 3;
    public static final int MSG_SET_FM_TIMER_WHEEL = 4;
    public static final int MSG_SHOW_HISTORY = 5;
    public static final int MSG_FINISH_VIEW = 6;
    public static final int MSG_REPORT_FHR = 7;
    public static final int MSG_REPORT_FM = 8;
    public static final int MSG_VOICE_END = 9;
    public static final int MSG_TOGGLE_NOTES = 11;
    public static final int MSG_PHONE_BATTERY = 12;
    public static final int MSG_SPO2 = 13;
    public static final int MSG_FHR_FM_TIMER = 14;
    public static final int MSG_FHR_ALARM = 15;
    public static final int MSG_PRIVENEX = 16;
    public static final int MSG_DEVICE_BATTERY = 17;
    public static final int MSG_LOG = 18;
    public static final int MSG_PHONE_BATTERY_LEVEL = 19;
    public static final int MSG_CHECK_ACTIVITY = 23;
    public static final int MSG_TIMER_TASK = 24;
    public static final int MSG_UPDATE_STATUS = 25;
    public static final int MSG_UPDATE_VIEW = 26;
    public TipsContentDialogFragment tipsDialogFragment;
    public TipsContentDialog tipsDialog;
    public RealtimeMessageItemBody lastMessageItem;
    public TipsContentDialog alarmTipsDialog;
    public GuideDoubleFetalPopupWindow guidePopup;
    /**
     * Null until assigned, so every reader must handle the null case.
     */
    public byte[] frameBuffer;
    public TipsContentDialogFragment alarmTipsFragment;
    public boolean isConsultationStarted;
    public boolean isConsultationEnded;
    public UiHandler uiHandler;
    public int fhrValue;
    public boolean isFhrValid;
    public int soundStreamId;
    public int tocoValue;
    public boolean isTocoValid;
    public int afmValue;
    public MonitorTimerTask receiveThread;
    public MonitorProcessor monitorProcessor;
    public int fmCount;
    public BluetoothDevice bluetoothDevice;
    public boolean isServiceBound;
    public ClientSockThread socketThread;
    public boolean isRecording;
    public boolean isPaused;
    public Privenex privenex;
    public boolean hasFinished;
    public boolean isUploading;
    /**
     * Boxed Long, so it starts as null rather than 0 and must be null-checked before unboxing.
     */
    public Long lastEventTime;
    public float touchStartX;
    public boolean isOnline;
    public float touchStartY;
    public boolean isMuted;
    public float touchEndX;
    public long monitorStartTime;
    public float touchEndY;
    public String monitorFileName;
    public MonitorBean monitorBean;
    public int screenWidth;
    public String recordId;
    public int screenHeight;
    public boolean isSaved;
    public GestureDetector gestureDetector;
    public int monitorDuration;
    public long lastClickTime;
    public UserInfoBean userInfo;
    public PowerManager.WakeLock wakeLock;
    public int consultationState;
    public int scrollOffset;
    public BluetoothDeviceService deviceService;
    public String chatId;
    public MonitorConsultationBean consultationBean;
    public int dutyDoctorId;
    public RealtimeMessageBody realtimeBody;
    public ProgressDialog progressDialog = null;
    public boolean isConsultationShown = false;
    public boolean isAlarmActive = false;
    public boolean isResumed = false;
    public boolean isSpo2On = false;
    public boolean alarmEnabled = false;
    public byte fetalFlag = 0;
    public byte afmFlagByte = 0;
    public int afmFlag = 0;
    public int frameCount = 0;
    public int fhr1Value = 0;
    public int alarmType = 0;
    public int countdown = 0;
    public int sampleIndex = 0;
    /**
     * Starts at 1, unlike the neighbouring counters, which start at 0.
     */
    public int currentRate = 1;
    public int currentSignal = 0;
    public int heartbeatCount = 0;
    public int recordIndex = 0;
    /**
     * These blank finals have no initializer, so Java requires every constructor to assign each of
     * them exactly once. Any added constructor must assign them too.
     */
    public final int maxBatteryLevel;
    public final int minFetalLimit;
    public final int fhrErrorValue;
    public final int fhrBufferSize;
    public int alarmCount;
    public boolean alarmAcknowledged;
    public int alarmLevel;
    /**
     * Blank finals as well: each is fixed once construction ends and cannot change while the
     * activity lives.
     */
    public final int lowThreshold;
    public final int highThreshold;
    public final int alarmDelay;
    public final int alarmInterval;
    public final int alarmRepeatLimit;
    public boolean alarmPlaying;
    public boolean alarmTriggered;
    public boolean alarmVisible;
    public DateFormat timeFormat;
    public BluetoothBaseService bluetoothService;
    public boolean bleConnected;
    public boolean bleReconnecting;
    public int batteryLevel;
    public int deviceType;
    public WaveFile waveFile;
    public LinkedList<BluetoothDeviceService.EventRecord> dataList;
    public long elapsedTime;
    public int displayMode;
    public int fhrDisplayMode;
    public int afmSumValue;
    public float averageFhr;
    public float tocoAverage;
    public int viewWidth;
    public int viewHeight;
    public int gridWidth;
    public int gridHeight;
    public int chartLeft;
    public int chartTop;
    public int chartRight;
    public int chartBottom;
    public int fhrMin;
    public int fhrMax;
    public int tocoMin;
    public int tocoMax;
    public float scaleFactor;
    public int afmLowCount;
    public int afmHighCount;
    public int fhrHighCount;
    public int fhrLowCount;
    public int alarmHighLimit;
    public int alarmLowLimit;
    public SoundPool soundPool;
    public HashMap<Integer, Integer> soundIdMap;
    /**
     * Volatile makes a write from one thread visible to readers on other threads without locking,
     * but a check followed by a set on this flag is still not atomic.
     */
    public volatile boolean isSoundPlaying;
    public int alarmVolume;
    public boolean isVibrateOn;
    public boolean isAlarmSoundOn;
    public boolean isAutoFmOn;
    public int autoFmInterval;
    public int autoFmIntervalIndex;
    public int monitorTimeLimit;
    public int selectedMode;
    public int animationMode;
    public int brightnessSetting;
    /**
     * Also a blank final, assigned once during construction like the limits above.
     */
    public final int defaultTimeLimit;
    public int resetCount;
    public String networkType;
    public String connectMode;
    public long elapsedBase;
    /**
     * Blank final too, so the value cannot change after construction.
     */
    public final int ackTimeout;
    public int heartRateStatus;
    public boolean isDeviceOffline;
    public Handler handler;
    public Runnable ackTimeoutTask;
    public Runnable highBlinkRunnable;
    /**
     * Each java.util.Timer runs its tasks on its own background thread, so task bodies must not
     * touch views directly. A cancelled Timer cannot schedule again, and a TimerTask cannot be
     * scheduled twice, so restarting needs new instances of both.
     */
    public Timer checkTimer;
    public TimerTask checkTimerTask;
    public Timer fetalTimer;
    public TimerTask fetalTimerTask;
    public Timer blinkTimer;
    public TimerTask blinkTask;
    public boolean isBlinking;
    public Timer pollTimer;
    public TimerTask pollTask;
    public boolean isPolling;
    public Timer backgroundTimer;
    public TimerTask backgroundTask;
    public boolean backgrounded;
    public ServiceConnection serviceConnection;
    public BluetoothBaseService.BluetoothCallback bluetoothListener;
    public CountDownTimer countDownTimer;
    public int serverPort;
    public String serverHost;
    public int ctrlCmdParam;
    public String ctrlCmdName;
    public int dataRate;
    public String ctrlCmdText;
    public String deviceAddress;
    public int ackWindow;
    public MasCtrlcmdHandler ctrlCmdHandler;
    public String chatFrom;
    public int fetalCount;
    public int heartbeatTotal;
    public int frameIndex;
    public String chatJson;
    public List<String> afmHistory;
    public List<String> bleDeviceAddresses;
    public List<String> bleDeviceNames;
    public String alarmText;
    public String chatContent;
    public List<RealtimeMessageItemBody> realtimeItems;
}
