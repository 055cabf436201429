/*
 * A fetal-monitoring screen that owns the device connection objects (Bluetooth service, heartbeat
 * thread, socket thread, data listener), a sound pool, a wake lock and two alarm-blink timers.
 * Static accessor methods let handlers, listeners and timer tasks read and write the activity's
 * fields and call its private methods. The two blink timers run on java.util.Timer threads and
 * post each tick to the UI thread. Each tick flips an on/off flag and paints the alarm text or
 * alarm light from the current mode, level and acknowledgement state. releaseResources tears
 * everything down, and exitMonitor calls it before finish(); showReconnectTip routes the user to
 * either reconnect or finish.
 */
package com.taltavel.luckbaby.ui.activity.monitor;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.PowerManager;
import android.view.GestureDetector;
import android.view.View;
import com.valmelia.library.common.utils.dialog.TipsContentDialog;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.model.model.bean.MonitorConsultationBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.bluetooth.BluetoothBaseService;
import com.taltavel.luckbaby.databinding.ActivityMonitorLayoutBinding;
import com.taltavel.luckbaby.online.ClientSockThread;
import com.taltavel.luckbaby.online.IPList;
import java.text.DateFormat;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import device.BluetoothDeviceService;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/baby/monitor_activity")
public class MonitorActivity extends BaseActivity<MonitorViewModel, ActivityMonitorLayoutBinding> implements View.OnClickListener {
    /**
     * Each code has a distinct value between 14 and 26, so a switch on them can tell every case
     * apart; reusing a value for a new code would merge two branches.
     */
    public static final int MSG_ALARM_MUTE = 14;
    public static final int MSG_PAUSE = 15;
    public static final int MAX_RETRY_COUNT = 16;
    public static final int MSG_BLINK_LOW = 17;
    public static final int MAX_RETRY_COUNT2 = 18;
    public static final int MSG_BATTERY_LOW = 19;
    public static final int MSG_FINISH = 23;
    public static final int MSG_BATTERY_LOW2 = 25;
    public static final int MSG_CLOSE = 26;
    /**
     * Dialog references are kept as fields so later calls can check whether one is already up
     * instead of stacking a new one.
     */
    public TipsContentDialogFragment tipsDialogFragment;
    public TipsContentDialog tipsDialog2;
    /**
     * Reused by showReconnectTip: a new reconnect dialog is created only when this is null or no
     * longer visible.
     */
    public TipsContentDialogFragment alarmTipsFragment;
    public boolean isConsultationShown;
    /**
     * Cleared to null inside releaseResources before its queue is emptied, so code that checks
     * this field afterwards sees null.
     */
    public MonitorHandler uiHandler;
    public int deviceMode;
    public int heartRateStatus;
    public HeartbeatThread receiveThread;
    public DataListener dataListener;
    public ClientSockThread socketThread;
    public boolean alarmMuted;
    public GestureDetector gestureDetector;
    public UserInfoBean userInfo;//用户信息
    /**
     * Released only while held (see releaseWakeLock).
     */
    public PowerManager.WakeLock wakeLock;
    public BluetoothDeviceService dataSource;
    public MonitorConsultationBean consultationBean;//咨询信息
    /**
     * Dismissed in releaseResources only when it is showing.
     */
    public ProgressDialog progressDialog = null;//加载动画
    public boolean isResumed = false;
    public boolean isSpo2On = false;
    public boolean alarmEnabled = false;
    public int frameIndex = 0;
    public int frameCount = 0;
    public int recordIndex = 0;
    /**
     * Both thresholds are final, so each must be assigned exactly once while the activity is
     * constructed.
     */
    public final int lowThreshold;
    public final int highThreshold;
    public boolean isOfflineShowing;
    public boolean firstLoad;
    public boolean isConnectError;
    public DateFormat timeFormat;//时间格式
    public BluetoothBaseService bluetoothService;
    /**
     * Used as both the left and right volume in playSoundById; SoundPool volumes range from 0.0
     * (silent) to 1.0 (full).
     */
    public float fetalGain;
    public int afmLowCount;
    public int errorCode;
    public int alarmMode;
    public SoundPool soundPool;//声音池
    /**
     * Maps the id a caller passes to playSoundById onto the id SoundPool returned when the sound
     * was loaded; it must be non-null before any sound is played.
     */
    public HashMap<Integer, Integer> soundIdMap;//声音id映射
    /**
     * volatile so a write on one thread (for example a worker or timer thread) is visible to reads
     * on another without locking.
     */
    public volatile boolean isRunning;
    public int lastSoundId;
    public boolean isFhrLinked;
    public int alarmCounter;
    public int alarmMode2;
    public Handler handler;
    public Runnable checkRunnable;
    public Runnable delayRunnable;
    public TimerTask fetalTimerTask;
    public TimerTask checkTimerTask;
    /**
     * Each start of a blink timer creates a new Timer and overwrites this field, so only the
     * newest timer can be reached through it.
     */
    public Timer blinkTimer;//报警文字闪烁定时器
    public TimerTask blinkTask;//报警文字闪烁任务
    public boolean alarmActive;
    public Timer backgroundTimer;//报警灯闪烁定时器
    public TimerTask backgroundTask;//报警灯闪烁任务
    public boolean alarmPending;
    public boolean isExplicitStop;
    public CountDownTimer countDownTimer;
    public String alarmText;
    public String deviceAddress;

    /**
     * Static accessors like this one give the handler, listeners and timer tasks access to the
     * activity's state through an explicit instance argument.
     */
    public static ProgressDialog getProgressDialog(MonitorActivity activity) {
        return activity.progressDialog;
    }

    /**
     * Setters of this form return the value they just stored, so a caller can assign and use it in
     * a single expression.
     */
    public static boolean setIsResumed(MonitorActivity activity, boolean value) {
        activity.isResumed = value;
        return value;
    }

    public static int getAlarmCounter(MonitorActivity activity) {
        return activity.alarmCounter;
    }

    public static int setLastSoundId(MonitorActivity activity, int value) {
        activity.lastSoundId = value;
        return value;
    }

    /**
     * Shuts down connections, sounds, timers, network state, dialogs and handlers, in that order.
     * Each null-guarded member is closed and then set to null, so a repeated call skips it. The
     * unguarded helper calls (releaseBluetoothService, the stop*Timer methods and the IPList
     * calls) run every time.
     */
    private void releaseResources() {
        releaseBluetoothService();
        DataListener listener = dataListener;
        if (listener != null) {
            // The listener's pending reconnect prompt is cancelled before the reference is
            // dropped, so it cannot pop up during teardown.
            listener.cancelReconnectPrompt();
            dataListener = null;
        }

        HeartbeatThread thread = receiveThread;
        if (thread != null) {
            thread.stopHeartbeat();
            receiveThread = null;
        }

        BluetoothBaseService service = bluetoothService;
        if (service != null) {
            service.close();
            bluetoothService = null;
        }

        // The sound and check timers are stopped before the SoundPool is released, so nothing
        // scheduled by them plays through a released pool.
        stopSoundTimer();
        stopCheckTimer();

        SoundPool pool = soundPool;
        if (pool != null) {
            // A released SoundPool cannot play again; nulling the field makes playSoundById skip
            // playback instead of using it.
            pool.release();
            soundPool = null;
        }

        stopHeartbeatTimer();
        stopPollTimer();
        stopReportTimer();

        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
            countDownTimer = null;
        }

        ClientSockThread sockThread = socketThread;
        if (sockThread != null) {
            sockThread.unregisterReceiver();
            // The field and the local refer to the same thread here, because the field was just
            // read into the local and checked for null.
            socketThread.UnInit();
            // The stop flag is set after UnInit, and the field is then dropped so no later code
            // reaches the torn-down thread.
            socketThread.isStopMonitor = true;
            socketThread = null;
        }
        // The "chatData" entry is removed first and then the whole IPList store for this context
        // is cleared.
        IPList.remove(this, "chatData");
        IPList.clear(this);

        ProgressDialog dialog = progressDialog;
        if (dialog != null && dialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The field is cleared first and the queue is emptied through the local copy; passing null
        // to removeCallbacksAndMessages removes every pending callback and message.
        Handler h = uiHandler;
        uiHandler = null;
        if (h != null) {
            h.removeCallbacksAndMessages(null);
        }

        // Same handling for the second handler, which holds the check and delay runnables if they
        // were posted through it.
        Handler h1 = handler;
        if (h1 != null) {
            h1.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Forwarding methods like this give outside code a way to trigger private behaviour
     * (connection check, restart, reconnect tip, refresh, sound, alarm and status updates).
     */
    public static boolean accessCheckConnection(MonitorActivity activity) {
        return activity.checkConnection();
    }

    public static boolean getSpo2On(MonitorActivity activity) {
        return activity.isSpo2On;
    }

    public static int setAlarmCounter(MonitorActivity activity, int alarmCounter) {
        activity.alarmCounter = alarmCounter;
        return alarmCounter;
    }

    public static void accessRestartMonitor(MonitorActivity activity) {
        activity.restartMonitor();
    }

    /**
     * Does nothing once the activity is finishing, since showing a fragment dialog then could fail
     * or leave it orphaned.
     */
    private void showReconnectTip(String message) {
        if (!isFinishing()) {
            //已有同类弹框显示时不再创建
            if (alarmTipsFragment == null || !alarmTipsFragment.isVisible()) {
                alarmTipsFragment = new TipsContentDialogFragment(getResources().getString(R.string.tips_public), message,
                        getResources().getString(R.string.reconnect), getResources().getString(R.string.finish_monitor));
                alarmTipsFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
                // Made non-cancelable, so back or outside taps don't close it; only the two
                // buttons do. Confirm calls accessReconnect, and cancel calls accessFinishMonitor
                // to end monitoring.
                alarmTipsFragment.setCancelable(false);
                alarmTipsFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
                    @Override
                    public void onConfirm() {
                        MonitorActivity.accessReconnect(MonitorActivity.this);
                    }

                    @Override
                    public void onCancel() {
                        MonitorActivity.accessFinishMonitor(MonitorActivity.this);
                    }
                });
            }
        }
    }

    public static void accessShowReconnectTip(MonitorActivity activity, String message) {
        activity.showReconnectTip(message);
    }

    public static boolean setSpo2On(MonitorActivity activity, boolean value) {
        activity.isSpo2On = value;
        return value;
    }

    public static int getAfmLowCount(MonitorActivity activity) {
        return activity.afmLowCount;
    }

    public static UserInfoBean getUserInfo(MonitorActivity activity) {
        return activity.userInfo;
    }

    /**
     * Releases first and finishes second, so timers, threads and the sound pool are stopped while
     * the activity is still alive.
     */
    private void exitMonitor() {
        Logger.getInstance().info("退出监护界面>>>");
        releaseResources();
        finish();
    }

    public static void accessRefreshView(MonitorActivity activity) {
        activity.refreshView();
    }

    public static void accessPlaySoundById(MonitorActivity activity, int id) {
        activity.playSoundById(id);
    }

    public static boolean getExplicitStop(MonitorActivity activity) {
        return activity.isExplicitStop;
    }

    public static void accessUpdateAlarm(MonitorActivity activity, int value) {
        activity.updateAlarm(value);
    }

    public static int setRecordIndex(MonitorActivity activity, int value) {
        activity.recordIndex = value;
        return value;
    }

    public static String getAlarmText(MonitorActivity activity) {
        return activity.alarmText;
    }

    public static boolean setExplicitStop(MonitorActivity activity, boolean value) {
        activity.isExplicitStop = value;
        return value;
    }

    public static int getErrorCode(MonitorActivity activity) {
        return activity.errorCode;
    }

    /**
     * Plays the mapped sound once at normal speed: priority 0, loop 0 (no repeat) and rate 1.0.
     * For example, with fetalGain 0.5 both channels play at half volume. If the pool was already
     * released or the id has no mapping, nothing plays and no error is raised.
     */
    private void playSoundById(int id) {
        SoundPool curSoundPool = soundPool;
        Integer soundId = soundIdMap.get(id);
        if (curSoundPool != null && soundId != null) {
            float volume = fetalGain;
            curSoundPool.play(soundId, volume, volume, 0, 0, 1.0F);
        }
    }

    public static int getFrameCount(MonitorActivity activity) {
        return activity.frameCount;
    }

    public static String setAlarmText(MonitorActivity activity, String alarmText) {
        activity.alarmText = alarmText;
        return alarmText;
    }

    public static void accessUpdateStatus(MonitorActivity activity) {
        activity.updateStatus();
    }

    public static int setErrorCode(MonitorActivity activity, int value) {
        activity.errorCode = value;
        return value;
    }

    /**
     * Release is guarded by isHeld because releasing a reference-counted wake lock that isn't held
     * throws a RuntimeException.
     */
    private void releaseWakeLock() {
        PowerManager.WakeLock lock = wakeLock;
        if (lock != null && lock.isHeld()) {
            wakeLock.release();
        }
    }

    //报警文字闪烁：按报警等级显示 * / ** / *** 加高低提示
    private void startTextBlinkTimer(int period) {
        // Callers should cancel any running text-blink timer before calling this again, because
        // the field keeps only the newest Timer.
        blinkTimer = new Timer();
        TimerTask task = blinkTask = new TimerTask() {
            @Override
            public void run() {
                // Timer tasks run on the Timer's background thread, and Android views may be
                // changed only on the UI thread, so each tick is posted with runOnUiThread.
                MonitorActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    @SuppressLint("SetTextI18n")
                    public void run() {
                        // Toggle step: when the flag is on, the tick turns it off and hides the
                        // text. Text color 0 is fully transparent, and the background is set to
                        // the transparent resource.
                        if (MonitorActivity.isTextBlinkOn(MonitorActivity.this)) {
                            MonitorActivity.setTextBlinkOn(MonitorActivity.this, false);
                            if (!MonitorActivity.this.isFinishing()) {
                                if (MonitorActivity.this.binding.tvAlarm != null) {
                                    MonitorActivity.this.binding.tvAlarm.setTextColor(0);
                                    MonitorActivity.this.binding.tvAlarm.setBackgroundColor(MonitorActivity.this.getResources().getColor(R.color.transparent));
                                }
                            }
                        } else {
                            // The flag is set before painting. If the mode isn't 1 or neither a
                            // low nor a high alarm applies, nothing is painted this tick and the
                            // next tick simply hides the text again.
                            MonitorActivity.setTextBlinkOn(MonitorActivity.this, true);
                            if (MonitorActivity.getMonitorMode(MonitorActivity.this) == 1
                                    && MonitorActivity.isLowAlarm(MonitorActivity.this)) {
                                // Alarm level picks the marker and color: level 0 shows "*" on
                                // yellow, level 1 shows "**" on yellow and level 2 shows "***" on
                                // red. A "√" prefix marks an acknowledged alarm. For example, an
                                // acknowledged level-1 low alarm reads "√**" followed by the low
                                // string.
                                if (MonitorActivity.getAlarmLevel(MonitorActivity.this) == 0) {
                                    if (MonitorActivity.this.binding.tvAlarm != null) {
                                        MonitorActivity.this.binding.tvAlarm.setTextColor(MonitorActivity.this.getResources().getColor(R.color.black));
                                        MonitorActivity.this.binding.tvAlarm.setBackgroundColor(Color.YELLOW);
                                    }
                                    if (MonitorActivity.isAlarmAcknowledged(MonitorActivity.this)) {
                                        MonitorActivity.this.binding.tvAlarm.setText("√*" + MonitorActivity.this.getResources().getString(R.string.low));
                                    } else {
                                        MonitorActivity.this.binding.tvAlarm.setText("*" + MonitorActivity.this.getResources().getString(R.string.low));
                                    }
                                    // The text is painted first and then blanked when the
                                    // blink-hidden state is set, so the label stays invisible this
                                    // tick while the on/off flag still advances.
                                    if (MonitorActivity.isBlinkHidden(MonitorActivity.this)) {
                                        MonitorActivity.this.binding.tvAlarm.setTextColor(0);
                                        MonitorActivity.this.binding.tvAlarm.setBackgroundColor(MonitorActivity.this.getResources().getColor(R.color.transparent));
                                    }
                                    // Level 0 turns the flag back off right after showing, so
                                    // every tick takes this paint branch again and the level-0
                                    // text stays lit instead of blinking. Levels 1 and 2 keep the
                                    // flag on, so they alternate. With a period of 500 ms, a
                                    // level-2 label is visible for 500 ms, then hidden for 500 ms.
                                    MonitorActivity.setTextBlinkOn(MonitorActivity.this, false);
                                } else if (MonitorActivity.getAlarmLevel(MonitorActivity.this) == 1) {
                                    if (MonitorActivity.this.binding.tvAlarm != null) {
                                        MonitorActivity.this.binding.tvAlarm.setTextColor(MonitorActivity.this.getResources().getColor(R.color.black));
                                        MonitorActivity.this.binding.tvAlarm.setBackgroundColor(Color.YELLOW);
                                    }
                                    if (MonitorActivity.isAlarmAcknowledged(MonitorActivity.this)) {
                                        MonitorActivity.this.binding.tvAlarm.setText("√**" + MonitorActivity.this.getResources().getString(R.string.low));
                                    } else {
                                        MonitorActivity.this.binding.tvAlarm.setText("**" + MonitorActivity.this.getResources().getString(R.string.low));
                                    }
                                    if (MonitorActivity.isBlinkHidden(MonitorActivity.this)) {
                                        MonitorActivity.this.binding.tvAlarm.setTextColor(0);
                                        MonitorActivity.this.binding.tvAlarm.setBackgroundColor(MonitorActivity.this.getResources().getColor(R.color.transparent));
                                    }
                                } else if (MonitorActivity.getAlarmLevel(MonitorActivity.this) == 2) {
                                    if (MonitorActivity.this.binding.tvAlarm != null) {
                                        MonitorActivity.this.binding.tvAlarm.setTextColor(MonitorActivity.this.getResources().getColor(R.color.black));
                                        MonitorActivity.this.binding.tvAlarm.setBackgroundColor(Color.RED);
                                    }
                                    if (MonitorActivity.isAlarmAcknowledged(MonitorActivity.this)) {
                                        MonitorActivity.this.binding.tvAlarm.setText("√***" + MonitorActivity.this.getResources().getString(R.string.low));
                                    } else {
                                        MonitorActivity.this.binding.tvAlarm.setText("***" + MonitorActivity.this.getResources().getString(R.string.low));
                                    }
                                    if (MonitorActivity.isBlinkHidden(MonitorActivity.this)) {
                                        MonitorActivity.this.binding.tvAlarm.setTextColor(0);
                                        MonitorActivity.this.binding.tvAlarm.setBackgroundColor(MonitorActivity.this.getResources().getColor(R.color.transparent));
                                    }
                                }
                            }
                            // The high-alarm check runs after the low one in the same tick, so if
                            // both apply the high text overwrites the low text on screen.
                            if (MonitorActivity.getMonitorMode(MonitorActivity.this) == 1
                                    && MonitorActivity.isHighAlarm(MonitorActivity.this)) {
                                if (MonitorActivity.getAlarmLevel(MonitorActivity.this) == 0) {
                                    if (MonitorActivity.this.binding.tvAlarm != null) {
                                        MonitorActivity.this.binding.tvAlarm.setTextColor(MonitorActivity.this.getResources().getColor(R.color.black));
                                        MonitorActivity.this.binding.tvAlarm.setBackgroundColor(Color.YELLOW);
                                    }
                                    if (MonitorActivity.isAlarmAcknowledged(MonitorActivity.this)) {
                                        MonitorActivity.this.binding.tvAlarm.setText("√*" + MonitorActivity.this.getResources().getString(R.string.high));
                                    } else {
                                        MonitorActivity.this.binding.tvAlarm.setText("*" + MonitorActivity.this.getResources().getString(R.string.high));
                                    }
                                    if (MonitorActivity.isBlinkHidden(MonitorActivity.this)) {
                                        MonitorActivity.this.binding.tvAlarm.setTextColor(0);
                                        MonitorActivity.this.binding.tvAlarm.setBackgroundColor(MonitorActivity.this.getResources().getColor(R.color.transparent));
                                    }
                                    // As in the low branch, level 0 resets the flag so the high
                                    // label is shown steadily rather than blinking.
                                    MonitorActivity.setTextBlinkOn(MonitorActivity.this, false);
                                } else if (MonitorActivity.getAlarmLevel(MonitorActivity.this) == 1) {
                                    if (MonitorActivity.this.binding.tvAlarm != null) {
                                        MonitorActivity.this.binding.tvAlarm.setTextColor(MonitorActivity.this.getResources().getColor(R.color.black));
                                        MonitorActivity.this.binding.tvAlarm.setBackgroundColor(Color.YELLOW);
                                    }
                                    if (MonitorActivity.isAlarmAcknowledged(MonitorActivity.this)) {
                                        MonitorActivity.this.binding.tvAlarm.setText("√**" + MonitorActivity.this.getResources().getString(R.string.high));
                                    } else {
                                        MonitorActivity.this.binding.tvAlarm.setText("**" + MonitorActivity.this.getResources().getString(R.string.high));
                                    }
                                    if (MonitorActivity.isBlinkHidden(MonitorActivity.this)) {
                                        MonitorActivity.this.binding.tvAlarm.setTextColor(0);
                                        MonitorActivity.this.binding.tvAlarm.setBackgroundColor(MonitorActivity.this.getResources().getColor(R.color.transparent));
                                    }
                                } else if (MonitorActivity.getAlarmLevel(MonitorActivity.this) == 2) {
                                    if (MonitorActivity.this.binding.tvAlarm != null) {
                                        MonitorActivity.this.binding.tvAlarm.setTextColor(MonitorActivity.this.getResources().getColor(R.color.black));
                                        MonitorActivity.this.binding.tvAlarm.setBackgroundColor(Color.RED);
                                    }
                                    if (MonitorActivity.isAlarmAcknowledged(MonitorActivity.this)) {
                                        MonitorActivity.this.binding.tvAlarm.setText("√***" + MonitorActivity.this.getResources().getString(R.string.high));
                                    } else {
                                        MonitorActivity.this.binding.tvAlarm.setText("***" + MonitorActivity.this.getResources().getString(R.string.high));
                                    }
                                    if (MonitorActivity.isBlinkHidden(MonitorActivity.this)) {
                                        MonitorActivity.this.binding.tvAlarm.setTextColor(0);
                                        MonitorActivity.this.binding.tvAlarm.setBackgroundColor(MonitorActivity.this.getResources().getColor(R.color.transparent));
                                    }
                                }
                            }
                        }
                    }
                });
            }
        };
        // The first tick runs after 1 ms and then every period ms with fixed delay. Timer.schedule
        // throws IllegalArgumentException if period is zero or negative.
        blinkTimer.schedule(task, 1L, period);
    }

    public static int setFrameCount(MonitorActivity activity, int value) {
        activity.frameCount = value;
        return value;
    }

    public static GestureDetector getGestureDetector(MonitorActivity activity) {
        return activity.gestureDetector;
    }

    public static String getDeviceAddress(MonitorActivity activity) {
        return activity.deviceAddress;
    }

    public static int setHeartRateStatus(MonitorActivity activity, int value) {
        activity.heartRateStatus = value;
        return value;
    }

    //报警灯背景闪烁：黄色为一般报警，红色为严重报警
    private void startLightBlinkTimer(int period) {
        // As with the text timer, a previous light timer should be cancelled first, since this
        // field keeps only the newest one.
        backgroundTimer = new Timer();
        TimerTask task = backgroundTask = new TimerTask() {
            @Override
            public void run() {
                MonitorActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // When the light flag is on, this tick clears the light to transparent and
                        // turns the flag off; otherwise it turns the flag on and paints the light.
                        if (MonitorActivity.isLightBlinkOn(MonitorActivity.this)) {
                            MonitorActivity.setLightBlinkOn(MonitorActivity.this, false);
                            MonitorActivity.this.binding.rlAlarmLight.setBackgroundColor(MonitorActivity.this.getResources().getColor(R.color.transparent));
                        } else {
                            MonitorActivity.setLightBlinkOn(MonitorActivity.this, true);
                            // Only monitor mode 1 paints the light; in any other mode the light
                            // stays transparent on every tick.
                            if (MonitorActivity.getMonitorMode(MonitorActivity.this) == 1) {
                                if (MonitorActivity.getAlarmLevel(MonitorActivity.this) == 0) {
                                    // Level 0 paints yellow either way. Without an active warning
                                    // or reminder the flag is reset, so the light stays steadily
                                    // yellow. With one active the flag stays on, so the light
                                    // blinks.
                                    if (!MonitorActivity.isWarningActive(MonitorActivity.this)
                                            && !MonitorActivity.isReminderActive(MonitorActivity.this)) {
                                        MonitorActivity.this.binding.rlAlarmLight.setBackgroundColor(Color.YELLOW);
                                        if (MonitorActivity.isBlinkHidden(MonitorActivity.this)) {
                                            MonitorActivity.this.binding.rlAlarmLight.setBackgroundColor(MonitorActivity.this.getResources().getColor(R.color.transparent));
                                        }
                                        MonitorActivity.setLightBlinkOn(MonitorActivity.this, false);
                                    } else {
                                        MonitorActivity.this.binding.rlAlarmLight.setBackgroundColor(Color.YELLOW);
                                        if (MonitorActivity.isBlinkHidden(MonitorActivity.this)) {
                                            MonitorActivity.this.binding.rlAlarmLight.setBackgroundColor(MonitorActivity.this.getResources().getColor(R.color.transparent));
                                        }
                                    }
                                } else if (MonitorActivity.getAlarmLevel(MonitorActivity.this) == 1) {
                                    // Level 1 always blinks yellow, one period on and one period
                                    // off.
                                    MonitorActivity.this.binding.rlAlarmLight.setBackgroundColor(Color.YELLOW);
                                    if (MonitorActivity.isBlinkHidden(MonitorActivity.this)) {
                                        MonitorActivity.this.binding.rlAlarmLight.setBackgroundColor(MonitorActivity.this.getResources().getColor(R.color.transparent));
                                    }
                                } else if (MonitorActivity.getAlarmLevel(MonitorActivity.this) == 2) {
                                    // Level 2 turns red only once alarmCounter has reached
                                    // afmLowCount and a high or low alarm is active. For example,
                                    // with afmLowCount 3 and a high alarm, a counter of 2 gives no
                                    // red; at 3 the light turns red. Otherwise it is yellow when a
                                    // warning or reminder is active, and if none applies nothing
                                    // is painted, so the light stays transparent from the previous
                                    // tick.
                                    if (MonitorActivity.getAlarmCounter(MonitorActivity.this) >= MonitorActivity.getAfmLowCount(MonitorActivity.this)
                                            && (MonitorActivity.isHighAlarm(MonitorActivity.this)
                                            || MonitorActivity.isLowAlarm(MonitorActivity.this))) {
                                        MonitorActivity.this.binding.rlAlarmLight.setBackgroundColor(Color.RED);
                                    } else if (MonitorActivity.isWarningActive(MonitorActivity.this)
                                            || MonitorActivity.isReminderActive(MonitorActivity.this)) {
                                        MonitorActivity.this.binding.rlAlarmLight.setBackgroundColor(Color.YELLOW);
                                    }
                                    // The blink-hidden state overrides whatever color was just
                                    // painted, keeping the light clear for this tick while the
                                    // flag still toggles.
                                    if (MonitorActivity.isBlinkHidden(MonitorActivity.this)) {
                                        MonitorActivity.this.binding.rlAlarmLight.setBackgroundColor(MonitorActivity.this.getResources().getColor(R.color.transparent));
                                    }
                                }
                            }
                        }
                    }
                });
            }
        };
        // Scheduled the same way as the text timer: first tick after 1 ms, then every period ms,
        // with period required to be positive.
        backgroundTimer.schedule(task, 1L, period);
    }
}
