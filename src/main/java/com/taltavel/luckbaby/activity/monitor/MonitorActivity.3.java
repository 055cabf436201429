/*
 * Holds the monitoring screen's shared state as public fields and adds static helpers that each
 * take the activity as their first argument. Each helper does one of four things: returns a field,
 * assigns a field and returns the value it assigned, post-increments a counter and returns the
 * value before the increment, or forwards its arguments unchanged to an instance method. Code that
 * holds only an activity reference can therefore read and change the same state the instance
 * methods use. None of the helpers lock anything; the only field with a cross-thread visibility
 * guarantee is the volatile running flag, so other fields shared with background threads depend on
 * the callers' own ordering.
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
 * The ARouter Route annotation registers this activity under the given path, so navigation that
 * asks for that exact string opens this screen; renaming the path breaks every caller that still
 * uses the old string.
 */
@Route(path = "/baby/monitor_activity")
public class MonitorActivity extends BaseActivity<MonitorViewModel, ActivityMonitorLayoutBinding>
        implements View.OnClickListener {
    /**
     * These are compile-time constants, so their values are copied into any code that uses them
     * and can serve as switch case labels. Changing a value means recompiling every user. Two
     * constants must never share a value, or a switch over them would not compile.
     */
    public static final int MSG_CODE_26 = 26;
    public static final int MSG_CODE_1 = 1;
    public static final int MSG_CODE_2 = 2;
    public static final int MSG_CODE_3 = 3;
    public static final int MSG_CODE_4 = 4;
    public static final int MSG_CODE_5 = 5;
    public static final int MSG_CODE_6 = 6;
    public static final int MSG_CODE_7 = 7;
    public static final int MSG_CODE_8 = 8;
    public static final int MSG_CODE_9 = 9;
    public static final int MSG_CODE_11 = 11;
    public static final int MSG_CODE_12 = 12;
    public static final int MSG_CODE_13 = 13;
    public static final int MSG_CODE_14 = 14;
    public static final int MSG_CODE_15 = 15;
    public static final int MSG_CODE_16 = 16;
    public static final int MSG_CODE_17 = 17;
    public static final int MSG_CODE_18 = 18;
    public static final int MSG_CODE_19 = 19;
    public static final int MSG_CODE_23 = 23;
    /**
     * The buffer is null until something assigns it. getDataBuffer hands out this same array, so
     * bytes written through that reference land directly in the activity's buffer.
     */
    public byte[] dataBuffer;
    /**
     * Null until setMonitorThread stores a thread; getMonitorThread returns whatever is stored, so
     * callers check for null before using it.
     */
    public MonitorThread monitorThread;
    public ClientSockThread clientSockThread;
    public BluetoothDevice bluetoothDevice;
    /**
     * Like the other boolean fields without an initializer, this starts as false.
     */
    public boolean deviceConnected;
    public boolean recordSaved;
    /**
     * This is a boxed Long, so it starts as null rather than 0, and unboxing it to a long before
     * it is assigned throws a NullPointerException.
     */
    public Long onlineStartTime;
    public boolean monitoringStarted;
    /**
     * Starts at 0 and changes only through setSelriZoCount or a direct write; getSelriZoCount
     * returns the current value.
     */
    public int selriZoCount;
    public boolean consultationRequested;
    /**
     * Read position paired with dataBuffer; the two are separate fields, so replacing the buffer
     * leaves this index as it was unless the caller also resets it.
     */
    public int bufferPosition;
    public boolean uploadFinished;
    /**
     * The touch coordinates are floats that start at 0f. They are read and written only through
     * the touch accessors or directly, so a move delta such as touchMoveX minus touchDownX is only
     * meaningful after both have been set for the same gesture.
     */
    public float touchDownX;
    public boolean recordUploaded;
    public float touchDownY;
    public long recordDuration;
    public float touchMoveX;
    public float touchMoveY;
    /**
     * Reference fields without an initializer, such as this one, start as null.
     */
    public MonitorBean monitorBean;
    public String recordFilePath;
    public boolean recordMarked;
    public int scrollOffset;
    public int uploadProgress;
    public int scrollStart;
    public UserInfoBean userInfo;
    public int onlineStatus;
    public GestureDetector gestureDetector;
    public String onlineMessage;
    public long startTimeMillis;
    public PowerManager.WakeLock wakeLock;
    public int retryCount;
    public DataCallback dataCallback;
    public RealtimeMessageBody realtimeMessageBody;
    public MonitorConsultationBean consultationBean;
    public int displayWidth;
    public RealtimeMessageItemBody realtimeMessageItem;
    public TipsContentDialogFragment tipsDialogFragment;
    public TipsContentDialog tipsDialog;
    public GuideDoubleFetalPopupWindow guidePopupWindow;
    public TipsContentDialogFragment exitDialogFragment;
    public boolean guideShown;
    public boolean dialogShown;
    public int soundId;
    /**
     * Explicitly null, which is the same as the default; getProgressDialog can therefore return
     * null until a dialog is created.
     */
    public ProgressDialog progressDialog = null;
    public boolean recording = false;
    public boolean paused = false;
    public boolean soundEnabled = false;
    public boolean alarmEnabled = false;
    public boolean receivingData = false;
    /**
     * A byte holds only -128 to 127, so setVolume stores whatever byte the caller passes. For
     * example, an int of 200 cast to byte becomes -56.
     */
    public byte volume = 0;
    public int heartRate = 0;
    public int secondHeartRate = 0;
    public int tocoValue = 0;
    public int afmValue = 0;
    public int waveIndex = 0;
    /**
     * This is the only counter initialized to 1; the other numeric counters start at 0, so code
     * reading it before any assignment sees one channel.
     */
    public int channelCount = 1;
    public int heartRateStatus = 0;
    public int signalQuality = 0;
    /**
     * Without an initializer this holds 0 until setBatteryLevel or a direct write changes it.
     */
    public int batteryLevel;
    /**
     * Starts at 0 and is advanced by incrementPacketCount, which returns the count before the
     * increment.
     */
    public int packetCount;
    /**
     * The heart-rate limits have no initializer, so each holds 0 until it is assigned.
     */
    public int minHeartRate;
    public int maxHeartRate;
    public int minToco;
    public int maxToco;
    public boolean heartRateAlarm;
    public boolean secondHeartRateAlarm;
    public boolean alarmPlaying;
    public DateFormat dateFormat;
    public BluetoothBaseService bluetoothService;
    public boolean serviceBound;
    public boolean doubleFetal;
    public int waveWidth;
    public int waveHeight;
    public WaveFile waveFile;
    /**
     * No initializer, so the queue is null until assigned; adding to it before then throws a
     * NullPointerException.
     */
    public LinkedList<DataCallback.DataItem> dataQueue;
    public long lastReceiveTime;
    /**
     * frameCount and sampleCount start at 0 and are advanced only by their increment helpers or
     * direct writes; both wrap to a negative value after Integer.MAX_VALUE.
     */
    public int frameCount;
    public int sampleCount;
    public int gridCount;
    /**
     * The scale factors start at 0f. Any length multiplied by them before assignment comes out as
     * 0.
     */
    public float scaleX;
    public float scaleY;
    public int screenWidth;
    public int screenHeight;
    public int gridWidth;
    public int gridHeight;
    public int lineCount;
    public int lineSpacing;
    public int xStep;
    public int yStep;
    public int topMargin;
    public int bottomMargin;
    public int leftMargin;
    public int rightMargin;
    public float density;
    public int fontSize;
    public int heartRateColor;
    public int secondHeartRateColor;
    public int tocoColor;
    public int markColor;
    public SoundPool soundPool;
    /**
     * getSoundMap hands out this same map object, so entries added or removed by a caller change
     * the activity's own map.
     */
    public HashMap<Integer, Integer> soundMap;
    /**
     * Volatile makes a write to this flag on one thread visible to reads on other threads without
     * a lock. It does not make check-then-set sequences atomic, and isRunning followed by
     * setRunning can still interleave with another thread.
     */
    public volatile boolean running;
    public int alarmCount;
    public boolean autoMark;
    public boolean markEnabled;
    public boolean tocoReset;
    public int alarmHigh;
    public int alarmLow;
    public int alarmDelay;
    public int alarmVolume;
    public int countdownSeconds;
    public int monitorMinutes;
    /**
     * Like minHeartRate, this has no initializer and holds 0 until it is assigned.
     */
    public int maxMonitorMinutes;
    public int elapsedSeconds;
    public String deviceName;
    public String deviceAddress;
    public long monitorStartTime;
    /**
     * This has no initializer and holds 0 until it is assigned.
     */
    public int minRecordSeconds;
    public int monitorType;
    public boolean consultationSubmitted;
    /**
     * handler and mainHandler are two separate fields, and getHandler and getMainHandler return
     * each one as stored. Either may be null until assigned.
     */
    public Handler handler;
    /**
     * The stored Runnable objects matter by identity: Handler.removeCallbacks removes only posts
     * of the same Runnable reference, so the instances returned by getTimeRunnable and
     * getAlarmRunnable are the ones that must be passed to it.
     */
    public Runnable timeRunnable;
    public Runnable alarmRunnable;
    /**
     * Each java.util.Timer runs its tasks on its own background thread, so the timer tasks held
     * here do not run on the thread that created them.
     */
    public Timer dataTimer;
    public TimerTask dataTimerTask;
    public Timer alarmTimer;
    public TimerTask alarmTimerTask;
    public Timer uploadTimer;
    public TimerTask uploadTimerTask;
    public boolean uploading;
    public Timer onlineTimer;
    public TimerTask onlineTimerTask;
    public boolean onlineConnected;
    public Timer reconnectTimer;
    public boolean reconnecting;
    public ServiceConnection serviceConnection;
    public BluetoothBaseService.BluetoothCallback bluetoothCallback;
    /**
     * Null until a CountDownTimer is created; getCountDownTimer returns the field as is, so
     * callers check for null before cancelling it.
     */
    public CountDownTimer countDownTimer;
    public int onlineCode;
    public String onlineCodeMessage;
    public int doctorStatus;
    public String doctorName;
    public int doctorId;
    public String doctorAvatar;
    public String roomId;
    public int messageCount;
    public MasCtrlcmdHandler masCtrlcmdHandler;
    public String sessionId;
    public int sessionType;
    public int sessionState;
    public int sessionRetry;
    public String sessionTag;
    /**
     * The sample lists start as null and must be created before anything is added to them.
     */
    public List<String> heartRateList;
    public List<String> tocoList;
    public List<String> afmList;
    /**
     * pendingData starts as null. appendPendingData joins it with string concatenation, so
     * appending to a null value produces text that begins with "null".
     */
    public String pendingData;
    public String lastMessage;
    public List<RealtimeMessageItemBody> realtimeMessageItems;
    public Handler mainHandler;

    // Static accessors for the activity's state and private actions.

    public static int getWaveIndex(MonitorActivity activity) {
        // A plain read with no lock, so a value written on another thread may not be visible here
        // without other ordering between the threads.
        return activity.waveIndex;
    }

    public static int setScrollStart(MonitorActivity activity, int value) {
        // Every setter of this form returns the value it just stored, so a call can stand inside a
        // larger expression the way an assignment can.
        activity.scrollStart = value;
        return value;
    }

    public static byte getVolume(MonitorActivity activity) {
        // Returns the raw byte, which can be negative as described on the volume field.
        return activity.volume;
    }

    public static int setBatteryLevel(MonitorActivity activity, int value) {
        activity.batteryLevel = value;
        return value;
    }

    public static int setWaveIndex(MonitorActivity activity, int value) {
        activity.waveIndex = value;
        return value;
    }

    public static int getScrollOffset(MonitorActivity activity) {
        return activity.scrollOffset;
    }

    public static byte setVolume(MonitorActivity activity, byte value) {
        // Stores the byte exactly as given; any range check has to happen before this call.
        activity.volume = value;
        return value;
    }

    public static int getBufferPosition(MonitorActivity activity) {
        return activity.bufferPosition;
    }

    public static int incrementWaveIndex(MonitorActivity activity) {
        // Post-increment: the caller gets the index before the increment. For example, if
        // waveIndex is 5, this returns 5 and leaves the field at 6.
        return activity.waveIndex++;
    }

    public static int setScrollOffset(MonitorActivity activity, int value) {
        activity.scrollOffset = value;
        return value;
    }

    public static byte[] getDataBuffer(MonitorActivity activity) {
        // Returns the stored array reference itself, or null if no buffer has been set.
        return activity.dataBuffer;
    }

    public static int setBufferPosition(MonitorActivity activity, int value) {
        // Only the position changes; dataBuffer is left as it is.
        activity.bufferPosition = value;
        return value;
    }

    public static void callShowMessage(MonitorActivity activity, String message) {
        // Forwards the message unchanged to the instance method, so any handling of a null or
        // empty message is whatever showMessage does.
        activity.showMessage(message);
    }

    public static float getScaleX(MonitorActivity activity) {
        return activity.scaleX;
    }

    public static byte[] setDataBuffer(MonitorActivity activity, byte[] buffer) {
        // Replaces the buffer reference only. bufferPosition keeps its old value, so it may point
        // past the end of a shorter new buffer unless the caller also resets it.
        activity.dataBuffer = buffer;
        return buffer;
    }

    public static void callDrawWave(MonitorActivity activity, int first, int second, int third, int fourth, int fifth, int sixth) {
        // Passes the six integers to drawWave in the same order they arrive, so argument order
        // must match the instance method's parameters exactly.
        activity.drawWave(first, second, third, fourth, fifth, sixth);
    }

    public static int setPacketCount(MonitorActivity activity, int value) {
        activity.packetCount = value;
        return value;
    }

    public static float setScaleX(MonitorActivity activity, float value) {
        activity.scaleX = value;
        return value;
    }

    public static WaveFile getWaveFile(MonitorActivity activity) {
        return activity.waveFile;
    }

    public static String getRecordFilePath(MonitorActivity activity) {
        return activity.recordFilePath;
    }

    public static int incrementPacketCount(MonitorActivity activity) {
        // Returns the count before the increment; for example, a count of 9 returns 9 and becomes
        // 10.
        return activity.packetCount++;
    }

    public static float getScaleY(MonitorActivity activity) {
        return activity.scaleY;
    }

    public static int getMonitorType(MonitorActivity activity) {
        return activity.monitorType;
    }

    public static int setOnlineCode(MonitorActivity activity, int value) {
        activity.onlineCode = value;
        return value;
    }

    public static void callUpdateToco(MonitorActivity activity, int value) {
        activity.updateToco(value);
    }

    public static float setScaleY(MonitorActivity activity, float value) {
        activity.scaleY = value;
        return value;
    }

    public static int getSelriZoCount(MonitorActivity activity) {
        return activity.selriZoCount;
    }

    public static String setRecordFilePath(MonitorActivity activity, String value) {
        activity.recordFilePath = value;
        return value;
    }

    public static void callUpdateHeartRate(MonitorActivity activity, int value) {
        activity.updateHeartRate(value);
    }

    public static String appendPendingData(MonitorActivity activity, Object value) {
        // Assigns the joined string back to the field and returns it, so the return value always
        // equals the new pendingData. The value is turned into text by string concatenation, so a
        // null argument appends "null".
        return activity.pendingData = activity.pendingData + value;
    }

    public static int setSelriZoCount(MonitorActivity activity, int value) {
        activity.selriZoCount = value;
        return value;
    }

    public static int setDoctorStatus(MonitorActivity activity, int value) {
        activity.doctorStatus = value;
        return value;
    }

    public static int getSampleCount(MonitorActivity activity) {
        return activity.sampleCount;
    }

    public static float getTouchMoveX(MonitorActivity activity) {
        return activity.touchMoveX;
    }

    public static int getDisplayWidth(MonitorActivity activity) {
        return activity.displayWidth;
    }

    public static String setOnlineCodeMessage(MonitorActivity activity, String value) {
        activity.onlineCodeMessage = value;
        return value;
    }

    public static int incrementSampleCount(MonitorActivity activity) {
        // Same post-increment rule as the other counters: the old value is returned and the field
        // grows by one.
        return activity.sampleCount++;
    }

    public static float setTouchMoveX(MonitorActivity activity, float value) {
        activity.touchMoveX = value;
        return value;
    }

    public static int setDisplayWidth(MonitorActivity activity, int value) {
        activity.displayWidth = value;
        return value;
    }

    public static void callSendRealtimeMessage(MonitorActivity activity, String first, String second) {
        activity.sendRealtimeMessage(first, second);
    }

    /**
     * Forwards directly to stopMonitoring, with no state check in between, so repeated calls reach
     * the instance method each time.
     */
    public static void callStopMonitoring(MonitorActivity activity) {
        activity.stopMonitoring();
    }

    public static String getOnlineMessage(MonitorActivity activity) {
        return activity.onlineMessage;
    }

    public static int getScreenHeight(MonitorActivity activity) {
        return activity.screenHeight;
    }

    public static boolean setConsultationSubmitted(MonitorActivity activity, boolean value) {
        // Only records the flag; nothing here sends or checks a consultation.
        activity.consultationSubmitted = value;
        return value;
    }

    public static int getHeartRateColor(MonitorActivity activity) {
        return activity.heartRateColor;
    }

    public static float getTouchMoveY(MonitorActivity activity) {
        return activity.touchMoveY;
    }

    public static int getOnlineStatus(MonitorActivity activity) {
        return activity.onlineStatus;
    }

    public static void callStartOnlineTimer(MonitorActivity activity) {
        activity.startOnlineTimer();
    }

    public static Runnable getAlarmRunnable(MonitorActivity activity) {
        // Returns the stored Runnable, or null if none has been assigned.
        return activity.alarmRunnable;
    }

    public static float setTouchMoveY(MonitorActivity activity, float value) {
        activity.touchMoveY = value;
        return value;
    }

    public static int getChannelCount(MonitorActivity activity) {
        return activity.channelCount;
    }

    public static void callStartMonitoring(MonitorActivity activity) {
        // Forwards straight to startMonitoring; any guard against starting twice must live in that
        // method or in the caller.
        activity.startMonitoring();
    }

    public static Handler getHandler(MonitorActivity activity) {
        return activity.handler;
    }

    public static String setOnlineMessage(MonitorActivity activity, String value) {
        activity.onlineMessage = value;
        return value;
    }

    public static int setOnlineStatus(MonitorActivity activity, int value) {
        activity.onlineStatus = value;
        return value;
    }

    public static boolean callIsRecordValid(MonitorActivity activity) {
        // Returns exactly what isRecordValid returns, with no extra conditions added here.
        return activity.isRecordValid();
    }

    public static int getLeftMargin(MonitorActivity activity) {
        return activity.leftMargin;
    }

    public static boolean isDoubleFetal(MonitorActivity activity) {
        return activity.doubleFetal;
    }

    public static boolean isConsultationRequested(MonitorActivity activity) {
        return activity.consultationRequested;
    }

    public static ProgressDialog getProgressDialog(MonitorActivity activity) {
        return activity.progressDialog;
    }

    public static Runnable getTimeRunnable(MonitorActivity activity) {
        // Returns the same Runnable instance the activity holds, so a caller can post or remove
        // that exact object on a Handler.
        return activity.timeRunnable;
    }

    public static int getFrameCount(MonitorActivity activity) {
        return activity.frameCount;
    }

    public static boolean setConsultationRequested(MonitorActivity activity, boolean value) {
        activity.consultationRequested = value;
        return value;
    }

    public static boolean callHasNetwork(MonitorActivity activity) {
        // Returns hasNetwork's result unchanged.
        return activity.hasNetwork();
    }

    public static int getSecondHeartRateColor(MonitorActivity activity) {
        return activity.secondHeartRateColor;
    }

    public static int incrementFrameCount(MonitorActivity activity) {
        // Post-increment again: the frame count before this call is returned.
        return activity.frameCount++;
    }

    public static String getDeviceName(MonitorActivity activity) {
        return activity.deviceName;
    }

    public static void callStopSound(MonitorActivity activity, int value) {
        activity.stopSound(value);
    }

    public static int getWaveHeight(MonitorActivity activity) {
        return activity.waveHeight;
    }

    public static long getStartTimeMillis(MonitorActivity activity) {
        return activity.startTimeMillis;
    }

    public static int getElapsedSeconds(MonitorActivity activity) {
        return activity.elapsedSeconds;
    }

    public static BluetoothBaseService getBluetoothService(MonitorActivity activity) {
        return activity.bluetoothService;
    }

    public static void callUploadRecord(MonitorActivity activity, String first, String second, long time) {
        // Passes both strings and the time value through unchanged to uploadRecord.
        activity.uploadRecord(first, second, time);
    }

    public static int setElapsedSeconds(MonitorActivity activity, int value) {
        activity.elapsedSeconds = value;
        return value;
    }

    public static BluetoothBaseService setBluetoothService(MonitorActivity activity, BluetoothBaseService service) {
        activity.bluetoothService = service;
        return service;
    }

    public static void callShowHeartRateAlarm(MonitorActivity activity, int value, boolean show) {
        activity.showHeartRateAlarm(value, show);
    }

    public static boolean isMonitoringStarted(MonitorActivity activity) {
        return activity.monitoringStarted;
    }

    public static boolean isUploading(MonitorActivity activity) {
        return activity.uploading;
    }

    public static CountDownTimer getCountDownTimer(MonitorActivity activity) {
        // May return null if no countdown has been created yet.
        return activity.countDownTimer;
    }

    public static long getMonitorStartTime(MonitorActivity activity) {
        return activity.monitorStartTime;
    }

    public static boolean setUploading(MonitorActivity activity, boolean value) {
        // Sets the upload flag only; it neither starts nor stops an upload.
        activity.uploading = value;
        return value;
    }

    public static boolean isReceivingData(MonitorActivity activity) {
        return activity.receivingData;
    }

    public static void callHideLoading(MonitorActivity activity) {
        // Same effect as hideLoadingOf, since both call hideLoading.
        activity.hideLoading();
    }

    public static int getXStep(MonitorActivity activity) {
        return activity.xStep;
    }

    public static boolean setReceivingData(MonitorActivity activity, boolean value) {
        activity.receivingData = value;
        return value;
    }

    public static boolean setUploadFinished(MonitorActivity activity, boolean value) {
        activity.uploadFinished = value;
        return value;
    }

    public static boolean isPaused(MonitorActivity activity) {
        return activity.paused;
    }

    public static int getAlarmVolume(MonitorActivity activity) {
        return activity.alarmVolume;
    }

    public static boolean isAlarmPlaying(MonitorActivity activity) {
        return activity.alarmPlaying;
    }

    public static boolean setPaused(MonitorActivity activity, boolean value) {
        // Stores the flag with no side effects; anything that reacts to pausing has to read the
        // field.
        activity.paused = value;
        return value;
    }

    public static int getAlarmLow(MonitorActivity activity) {
        return activity.alarmLow;
    }

    public static boolean setAlarmPlaying(MonitorActivity activity, boolean value) {
        activity.alarmPlaying = value;
        return value;
    }

    public static int getYStep(MonitorActivity activity) {
        return activity.yStep;
    }

    public static int getAlarmHigh(MonitorActivity activity) {
        return activity.alarmHigh;
    }

    public static TipsContentDialogFragment getExitDialogFragment(MonitorActivity activity) {
        return activity.exitDialogFragment;
    }

    public static boolean isMarkEnabled(MonitorActivity activity) {
        return activity.markEnabled;
    }

    public static MonitorConsultationBean setConsultationBean(MonitorActivity activity, MonitorConsultationBean bean) {
        activity.consultationBean = bean;
        return bean;
    }

    public static MonitorThread getMonitorThread(MonitorActivity activity) {
        // Returns the stored thread reference, which is null until setMonitorThread or a direct
        // write assigns one.
        return activity.monitorThread;
    }

    public static int getRetryCount(MonitorActivity activity) {
        return activity.retryCount;
    }

    public static int getAlarmDelay(MonitorActivity activity) {
        return activity.alarmDelay;
    }

    public static MonitorThread setMonitorThread(MonitorActivity activity, MonitorThread thread) {
        // Replaces the stored reference only; an earlier thread is not stopped here, so the caller
        // handles it before overwriting.
        activity.monitorThread = thread;
        return thread;
    }

    public static boolean isAutoMark(MonitorActivity activity) {
        return activity.autoMark;
    }

    public static boolean isRunning(MonitorActivity activity) {
        return activity.running;
    }

    public static void callPlaySound(MonitorActivity activity, int value) {
        activity.playSound(value);
    }

    public static boolean setAutoMark(MonitorActivity activity, boolean value) {
        activity.autoMark = value;
        return value;
    }

    public static boolean setRunning(MonitorActivity activity, boolean value) {
        // Because running is volatile, this write becomes visible to threads that later read it
        // through isRunning.
        activity.running = value;
        return value;
    }

    public static void callStopAlarm(MonitorActivity activity) {
        activity.stopAlarm();
    }

    public static int setRetryCount(MonitorActivity activity, int value) {
        activity.retryCount = value;
        return value;
    }

    public static int getAlarmCount(MonitorActivity activity) {
        return activity.alarmCount;
    }

    public static void callShowGuide(MonitorActivity activity) {
        activity.showGuide();
    }

    public static boolean isRecording(MonitorActivity activity) {
        return activity.recording;
    }

    public static int setAlarmCount(MonitorActivity activity, int value) {
        // Assigns the count outright, so passing 0 resets it.
        activity.alarmCount = value;
        return value;
    }

    public static void callStartAlarm(MonitorActivity activity) {
        activity.startAlarm();
    }

    public static boolean setRecording(MonitorActivity activity, boolean value) {
        activity.recording = value;
        return value;
    }

    public static void callConnectDevice(MonitorActivity activity) {
        activity.connectDevice();
    }

    public static void callHideGuide(MonitorActivity activity) {
        activity.hideGuide();
    }

    public static boolean isOnlineConnected(MonitorActivity activity) {
        return activity.onlineConnected;
    }

    public static void callStopTimer(MonitorActivity activity) {
        // Forwards to stopTimer with no state check, leaving any handling of repeated calls to
        // that method.
        activity.stopTimer();
    }

    public static void callFinishMonitoring(MonitorActivity activity) {
        activity.finishMonitoring();
    }

    public static boolean setOnlineConnected(MonitorActivity activity, boolean value) {
        activity.onlineConnected = value;
        return value;
    }

    public static void callDisconnectDevice(MonitorActivity activity) {
        activity.disconnectDevice();
    }

    public static long getLastReceiveTime(MonitorActivity activity) {
        return activity.lastReceiveTime;
    }

    public static boolean isHeartRateAlarm(MonitorActivity activity) {
        return activity.heartRateAlarm;
    }

    public static void callShowExitDialog(MonitorActivity activity) {
        activity.showExitDialog();
    }

    public static long setLastReceiveTime(MonitorActivity activity, long value) {
        // Stores the timestamp exactly as given; any comparison against the current time is left
        // to the code that reads it back.
        activity.lastReceiveTime = value;
        return value;
    }

    public static boolean setHeartRateAlarm(MonitorActivity activity, boolean value) {
        activity.heartRateAlarm = value;
        return value;
    }

    public static GuideDoubleFetalPopupWindow getGuidePopupWindow(MonitorActivity activity) {
        return activity.guidePopupWindow;
    }

    public static boolean isSoundEnabled(MonitorActivity activity) {
        return activity.soundEnabled;
    }

    public static boolean isSecondHeartRateAlarm(MonitorActivity activity) {
        return activity.secondHeartRateAlarm;
    }

    public static void callSaveRecord(MonitorActivity activity) {
        activity.saveRecord();
    }

    public static boolean setSoundEnabled(MonitorActivity activity, boolean value) {
        activity.soundEnabled = value;
        return value;
    }

    public static boolean setSecondHeartRateAlarm(MonitorActivity activity, boolean value) {
        activity.secondHeartRateAlarm = value;
        return value;
    }

    public static UserInfoBean getUserInfo(MonitorActivity activity) {
        return activity.userInfo;
    }

    public static boolean isAlarmEnabled(MonitorActivity activity) {
        return activity.alarmEnabled;
    }

    public static int getCountdownSeconds(MonitorActivity activity) {
        return activity.countdownSeconds;
    }

    public static void callSetAlarmState(MonitorActivity activity, boolean value) {
        // Passes the boolean straight to setAlarmState.
        activity.setAlarmState(value);
    }

    public static boolean setAlarmEnabled(MonitorActivity activity, boolean value) {
        activity.alarmEnabled = value;
        return value;
    }

    public static int setCountdownSeconds(MonitorActivity activity, int value) {
        activity.countdownSeconds = value;
        return value;
    }

    public static int getMessageCount(MonitorActivity activity) {
        return activity.messageCount;
    }

    public static HashMap getSoundMap(MonitorActivity activity) {
        // Returns the raw HashMap type, so callers lose the Integer to Integer typing and get
        // unchecked warnings when reading entries; the map is the activity's own instance, not a
        // copy.
        return activity.soundMap;
    }

    public static int getFontSize(MonitorActivity activity) {
        return activity.fontSize;
    }

    public static int setMessageCount(MonitorActivity activity, int value) {
        activity.messageCount = value;
        return value;
    }

    public static Handler getMainHandler(MonitorActivity activity) {
        return activity.mainHandler;
    }

    public static float getDensity(MonitorActivity activity) {
        return activity.density;
    }

    public static boolean isReconnecting(MonitorActivity activity) {
        return activity.reconnecting;
    }

    public static void callShowSecondHeartRateAlarm(MonitorActivity activity, int value, boolean show) {
        activity.showSecondHeartRateAlarm(value, show);
    }

    public static void hideLoadingOf(MonitorActivity activity) {
        // Identical in effect to callHideLoading; either name ends in the same hideLoading call.
        activity.hideLoading();
    }

    public static SoundPool getSoundPool(MonitorActivity activity) {
        return activity.soundPool;
    }

    public static boolean setReconnecting(MonitorActivity activity, boolean value) {
        activity.reconnecting = value;
        return value;
    }

    public static int getDoctorId(MonitorActivity activity) {
        return activity.doctorId;
    }

    public static String getSessionId(MonitorActivity activity) {
        return activity.sessionId;
    }

    public static String getPendingData(MonitorActivity activity) {
        return activity.pendingData;
    }

    public static boolean isDeviceConnected(MonitorActivity activity) {
        return activity.deviceConnected;
    }

    public static int setDoctorId(MonitorActivity activity, int value) {
        activity.doctorId = value;
        return value;
    }

    public static void callHandleOnlineMessage(MonitorActivity activity, String message) {
        activity.handleOnlineMessage(message);
    }

    public static String setPendingData(MonitorActivity activity, String value) {
        // Replacing the value discards any text accumulated through appendPendingData. Passing an
        // empty string gives later appends a fresh start without the "null" prefix.
        activity.pendingData = value;
        return value;
    }

    public static void callStartTimer(MonitorActivity activity) {
        activity.startTimer();
    }

    public static int getHeartRate(MonitorActivity activity) {
        return activity.heartRate;
    }

    public static String setSessionId(MonitorActivity activity, String value) {
        activity.sessionId = value;
        return value;
    }

    public static GestureDetector getGestureDetector(MonitorActivity activity) {
        return activity.gestureDetector;
    }

    public static String getLastMessage(MonitorActivity activity) {
        return activity.lastMessage;
    }

    public static int setHeartRate(MonitorActivity activity, int value) {
        // Overwrites the current heart rate with no range check.
        activity.heartRate = value;
        return value;
    }

    public static int setSignalQuality(MonitorActivity activity, int value) {
        activity.signalQuality = value;
        return value;
    }

    public static float getTouchDownX(MonitorActivity activity) {
        return activity.touchDownX;
    }

    public static String setLastMessage(MonitorActivity activity, String value) {
        // Keeps only the most recent message; earlier ones are overwritten.
        activity.lastMessage = value;
        return value;
    }

    public static int getSecondHeartRate(MonitorActivity activity) {
        return activity.secondHeartRate;
    }

    public static int getTocoValue(MonitorActivity activity) {
        return activity.tocoValue;
    }

    public static float setTouchDownX(MonitorActivity activity, float value) {
        activity.touchDownX = value;
        return value;
    }

    public static boolean isTocoReset(MonitorActivity activity) {
        return activity.tocoReset;
    }

    public static int setSecondHeartRate(MonitorActivity activity, int value) {
        // Stores the second heart rate independently of heartRate, with no check on whether
        // doubleFetal is set.
        activity.secondHeartRate = value;
        return value;
    }

    public static int setTocoValue(MonitorActivity activity, int value) {
        activity.tocoValue = value;
        return value;
    }

    public static float getTouchDownY(MonitorActivity activity) {
        return activity.touchDownY;
    }

    public static boolean setTocoReset(MonitorActivity activity, boolean value) {
        // Only flips the flag; resetting any toco value is left to code that reads it.
        activity.tocoReset = value;
        return value;
    }

    public static int getHeartRateStatus(MonitorActivity activity) {
        return activity.heartRateStatus;
    }

    public static int getAfmValue(MonitorActivity activity) {
        // Returns afmValue, which starts at 0 from its explicit initializer until something
        // assigns it.
        return activity.afmValue;
    }
}
