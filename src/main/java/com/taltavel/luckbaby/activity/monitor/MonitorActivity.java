/*
 * Defines the state of a monitoring screen that the router can open by path, as a BaseActivity
 * parameterised with a view model and a generated layout binding. The class holds only public
 * fields and integer constants, so every value is read and written directly by other code, with no
 * accessors or checks. The fields group into Bluetooth and socket links, chart geometry and
 * scaling, alarm and sound settings, and timers with their running flags, consultation and upload
 * details, and buffers and lists of readings. Primitive fields start at zero or false and
 * reference fields at null, except the few with explicit initializers.
 */
package com.taltavel.luckbaby.activity.monitor;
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
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.widget.dialog.TipsContentDialogFragment;
import com.valmelia.module.widget.popupwindow.GuideDoubleFetalPopupWindow;
import com.taltavel.luckbaby.bean.WaveFile;
import com.taltavel.luckbaby.bluetooth.BluetoothBaseService;
import com.taltavel.luckbaby.databinding.ActivityMonitorLayoutBinding;
import com.taltavel.luckbaby.online.ClientSockThread;
import com.taltavel.luckbaby.online.MasCtrlcmdHandler;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.text.DateFormat;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import callback.DataCallback;

/**
 * ARouter registers this activity under the path string, so callers can navigate to it by that
 * path instead of by class reference.
 */
@Route(path = "/baby/monitor_activity")
public class MonitorActivity extends BaseActivity<MonitorViewModel, ActivityMonitorLayoutBinding> implements View.OnClickListener {
  /**
   * Each constant equals the number in its name, so all are distinct; CODE_26 is declared first,
   * and 10 and 20 through 22 have no constant.
   */
  public static final int CODE_26 = 26;
  public static final int CODE_1 = 1;
  public static final int CODE_2 = 2;
  public static final int CODE_3 = 3;
  public static final int CODE_4 = 4;
  public static final int CODE_5 = 5;
  public static final int CODE_6 = 6;
  public static final int CODE_7 = 7;
  public static final int CODE_8 = 8;
  public static final int CODE_9 = 9;
  public static final int CODE_11 = 11;
  public static final int CODE_12 = 12;
  public static final int CODE_13 = 13;
  public static final int CODE_14 = 14;
  public static final int CODE_15 = 15;
  public static final int CODE_16 = 16;
  public static final int CODE_17 = 17;
  public static final int CODE_18 = 18;
  public static final int CODE_19 = 19;
  public static final int CODE_23 = 23;
  public static final int CODE_24 = 24;
  public static final int CODE_25 = 25;
  /**
   * Holds null until an array is assigned, so any read of its length or elements needs that
   * assignment first.
   */
  public byte[] dataBuffer;
  public MonitorWorkerThread workerThread;
  public ClientSockThread clientSockThread;
  public BluetoothDevice bluetoothDevice;
  public boolean isDeviceConnected;
  public boolean isRecording;
  /**
   * A boxed Long starts as null rather than 0, so unboxing it, for example in arithmetic with
   * monitorStartTime, throws NullPointerException until a value is set.
   */
  public Long startTimeMillis;
  public boolean isRecordSaved;
  public int secondFhr;
  public boolean isMonitorFinished;
  public int tocoValue;
  public boolean isUploading;
  public float touchStartX;
  public float touchStartY;
  public long monitorStartTime;
  public float touchEndX;
  public float touchEndY;
  public MonitorBean monitorBean;
  public String monitorFilePath;
  public boolean isOnlineMonitor;
  public int screenWidth;
  public int monitorMode;
  public int screenHeight;
  public UserInfoBean userInfo;
  public int consultationState;
  public GestureDetector gestureDetector;
  public String consultationId;
  public long lastClickTime;
  public PowerManager.WakeLock wakeLock;
  public int messageIndex;
  public DataCallback dataCallback;
  public RealtimeMessageBody realtimeMessageBody;
  public MonitorConsultationBean consultationBean;
  public int waveOffset;
  public RealtimeMessageItemBody realtimeMessageItem;
  public TipsContentDialogFragment exitDialog;
  public TipsContentDialog tipsDialog;
  public GuideDoubleFetalPopupWindow guidePopupWindow;
  public TipsContentDialogFragment disconnectDialog;
  public boolean isGuideShown;
  public boolean isActivityPaused;
  public int soundId;
  /**
   * The explicit null and the false values below match the defaults Java already gives these
   * fields.
   */
  public ProgressDialog progressDialog = null;
  public boolean isPlaying = false;
  public boolean isConnecting = false;
  public boolean isMonitoring = false;
  public boolean isMuted = false;
  public boolean isAutoSelriZo = false;
  /**
   * Declared as byte, so these flags can hold only values from -128 to 127.
   */
  public byte fhrFlagLow = 0;
  public byte fhrFlagHigh = 0;
  public int fhr1 = 0;
  public int toco = 0;
  public int afm = 0;
  public int fmCount = 0;
  public int signalQuality = 0;
  public int batteryLevel = 0;
  /**
   * The only counter here with a non-zero start, so the channel count begins at one rather than
   * zero.
   */
  public int channelCount = 1;
  public int lowAlarmCount = 0;
  public int highAlarmCount = 0;
  /**
   * No initializer, so this and the other chart and limit fields hold zero until assigned.
   */
  public int maxFhrValue;
  public int minFhrValue;
  public int waveLineWidth;
  public int waveGridHeight;
  public int volume;
  public boolean isAlarmEnabled;
  public int alarmTimes;
  public int screenPointsPerMinute;
  public int chartMinX;
  public int chartMaxX;
  public int chartMinY;
  public int chartMaxY;
  public boolean isDrawing;
  public boolean isScrolling;
  public boolean isZoomed;
  public DateFormat dateFormat;
  public BluetoothBaseService bluetoothService;
  public boolean isServiceBound;
  public boolean isReceivingData;
  public int dataLength;
  public int readPosition;
  public WaveFile waveFile;
  /**
   * Starts as null; the list must be created before items are added or read.
   */
  public LinkedList<DataCallback.DataItem> dataItems;
  public long recordDuration;
  public int fhrIndex;
  public int tocoIndex;
  public int afmIndex;
  /**
   * Unlike the integer chart fields, the scales are floats, so they can hold fractions such as 0.5
   * for half size.
   */
  public float xScale;
  public float yScale;
  public int scrollOffset;
  public int maxScrollOffset;
  public int chartLeft;
  public int chartTop;
  public int chartRight;
  public int chartBottom;
  public int gridWidth;
  public int gridHeight;
  public int fhrAreaHeight;
  public int tocoAreaHeight;
  public int textSize;
  public int lineSpacing;
  public float density;
  public int fhrAlarmLow;
  public int fhrAlarmHigh;
  public int alarmDelaySeconds;
  public int alarmSoundId;
  public int fmSoundId;
  public SoundPool soundPool;
  /**
   * Keys and values are boxed Integer objects, so a lookup of a missing key returns null, and
   * unboxing that null throws NullPointerException.
   */
  public HashMap<Integer, Integer> soundIds;
  /**
   * Volatile makes each write visible to other threads at once, such as a Timer thread or a worker
   * thread polling this flag.
   */
  public volatile boolean isThreadRunning;
  public int reconnectCount;
  public boolean isReconnecting;
  public boolean isAlarming;
  public boolean isFmSoundEnabled;
  public int fhrBaseline;
  public int fhrVariation;
  public int accelerationCount;
  public int decelerationCount;
  public int fmTotal;
  public int fmPerHour;
  public int maxReconnectCount;
  public int monitorSeconds;
  public String fhrDataJson;
  public String tocoDataJson;
  public long endTime;
  public int maxMonitorMinutes;
  public int uploadRetryCount;
  public boolean isConsultationSent;
  /**
   * A Handler posts Runnables such as countRunnable and blinkRunnable to the looper it is bound
   * to.
   */
  public Handler handler;
  public Runnable countRunnable;
  public Runnable blinkRunnable;
  /**
   * Each java.util.Timer runs its tasks in order on one background thread; once cancelled it
   * cannot schedule again, so a new Timer and TimerTask are needed.
   */
  public Timer monitorTimer;
  public TimerTask monitorTimerTask;
  public Timer alarmTimer;
  public TimerTask alarmTimerTask;
  public Timer fmTimer;
  public TimerTask fmTimerTask;
  /**
   * This flag and the other running flags are separate plain booleans, so they change only when
   * code assigns them and do not follow the Timer's real state.
   */
  public boolean isFmTimerRunning;
  public Timer blinkTimer;
  public TimerTask blinkTimerTask;
  public boolean isBlinkTimerRunning;
  public Timer socketTimer;
  public TimerTask socketTimerTask;
  public boolean isSocketTimerRunning;
  /**
   * The connection receives the bound service's binder, which fits the serviceBinder field below,
   * while isServiceBound records the binding.
   */
  public ServiceConnection serviceConnection;
  public BluetoothBaseService.ServiceBinder serviceBinder;
  /**
   * A CountDownTimer calls back on each interval and once at the end.
   */
  public CountDownTimer countDownTimer;
  public int serverPort;
  public String serverHost;
  public int clientId;
  public String clientName;
  public int onlineState;
  public String deviceSerial;
  public String monitorId;
  public int ctrlCommand;
  public MasCtrlcmdHandler ctrlCmdHandler;
  public String doctorId;
  public int consultationType;
  public int consultationStatus;
  public int consultationCount;
  public String consultationContent;
  /**
   * These string lists start as null and need creating before readings are added.
   */
  public List<String> fhrList;
  public List<String> tocoList;
  public List<String> afmList;
  public String startTimeText;
  public String endTimeText;
  public List<RealtimeMessageItemBody> realtimeMessageItems;
  /**
   * This second Handler is separate from handler, so messages posted to each are routed
   * independently.
   */
  public Handler messageHandler;
}
