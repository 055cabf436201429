/*
 * Shows a live fetal-monitoring screen fed by a Bluetooth device. It keeps the session state in
 * public fields and handles device and timer events in an inner Handler that switches on the
 * message's what code. Data messages (12) update the readings, the fetal-heart-rate channel
 * presence, the battery and signal indicators, the movement marks and the heart-rate overlap
 * warnings. The periodic check (3) arms or clears the delayed fetal-heart-rate alarms and stops a
 * recording when its time limits pass. Disconnect (7, 8) and reconnect (9) messages tear down and
 * rebuild the heartbeat thread, the timers, the chronometer and the alarm views. This relies on 8
 * being handled before 9, so that the flags cleared in 8 are restored in 9.
 */
package com.taltavel.luckbaby.ui.activity.efm60e;

import android.bluetooth.BluetoothDevice;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.model.model.bean.MonitorConsultationBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.room.bean.MonitorBean;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.widget.ui.popupwindow.GuideDoubleFetalPopupWindow;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.bean.WaveFile;
import com.taltavel.luckbaby.bluetooth.BluetoothBaseService;
import com.taltavel.luckbaby.databinding.ActivityEfm60eMonitorLayoutBinding;
import com.taltavel.luckbaby.lmtpdecorder.Privenex;
import com.taltavel.luckbaby.online.ClientSockThread;
import com.taltavel.luckbaby.online.MasCtrlcmdHandler;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.TimerTask;

import device.BluetoothDeviceService;
import fetal.FetalScorer;
import com.alibaba.android.arouter.facade.annotation.Route;
import app.settings.SampleWindow;

/**
 * ARouter maps this path string to the activity, so other modules can open the screen by path
 * without referencing the class directly.
 */
@Route(path = "/baby/efm60e_monitor_activity")
public class Efm60eMonitorActivity extends BaseActivity<Efm60eMonitorViewModel, ActivityEfm60eMonitorLayoutBinding>
        implements View.OnClickListener {

    /**
     * These public codes share their values with some of the literal case labels in
     * ActivityHandler.handleMessage (1, 2, 3, 4, 5, 7, 12, 24, 25), because the switch there
     * compares against numbers rather than these names.
     */
    public static final int MSG_CONNECTED = 1;
    public static final int MODE_SINGLE = 2;
    public static final int MODE_DUAL = 3;
    public static final int MODE_ALARM = 4;
    public static final int MODE_ALERT = 5;
    public static final int MSG_RECONNECT_PROMPT = 7;
    public static final int MODE_COMPLETE = 12;
    public static final int FHR_LIMIT_SECONDS = 24;
    public static final int MSG_PLAYBACK_DELAY = 25;

    /**
     * Used by data messages (case 12) to compare the first and second fetal heart rates when the
     * overlap check runs.
     */
    public FetalScorer alarmCalc1;
    /**
     * Used by case 12 to compare the first fetal heart rate with the maternal heart rate.
     */
    public FetalScorer alarmCalc2;
    /**
     * Used by case 12 to compare the second fetal heart rate with the maternal heart rate.
     */
    public FetalScorer alarmCalc3;
    public boolean isPaused;
    public int fhrChannel;
    public int connectState;
    public long startTime;
    public int fhr1;
    public int fhr2;
    /**
     * Replaced with a new instance and started on every reconnect (case 9), and stopped on
     * disconnect (case 7) when it is not null.
     */
    public HeartbeatThread heartbeat;
    public MonitorListener monitorListener;
    public boolean isSaved;
    public BluetoothDevice bluetoothDevice;
    public boolean isBound;
    public boolean isUploading;
    public boolean isRecording;
    public boolean isFirstData;
    public Privenex privenex;
    /**
     * Read twice on a background thread in case 14, with a null check each time, so it can be
     * cleared between the stop command and the teardown without causing a NullPointerException.
     */
    public ClientSockThread socketThread;
    public MonitorBean monitorBean;
    public long lastDataTime;
    public UserInfoBean userInfo;
    public PowerManager.WakeLock wakeLock;
    public Long recordId;
    public BluetoothDeviceService bluetoothService;
    public MonitorConsultationBean consultationBean;
    public TipsContentDialogFragment tipsDialog;
    public GuideDoubleFetalPopupWindow guidePopupWindow;
    public TipsContentDialogFragment exitTipsDialog;
    public boolean isOnline;
    public boolean isRemote;
    public boolean isStopped;
    public boolean isStart = false;
    public boolean isFinish = false;
    public byte deviceType = 0;
    public int afmFlag = 0;
    /**
     * Overwritten from the afmFlag key of every data bundle in case 12, and a value of 1 triggers
     * the movement-mark handling there.
     */
    public int fmCount = 0;
    public int tocoZero = 0;
    public int fhrSignal = 0;
    public int devicePower = 0;
    public int maxFhr;
    public int alarmVolume;
    public boolean isMuted;
    public int alarmInterval;
    public int fhrUpperLimit;
    public int fhrLowerLimit;
    public int tocoUpperLimit;
    public int tocoLowerLimit;
    public int sampleRate;
    public boolean isAlarmOn;
    public boolean isHighAlarm;
    public boolean isLowAlarm;
    public DateFormat timeFormat;
    public BluetoothBaseService bluetoothBaseService;
    public boolean isConnected;
    public int fhrLostCount;
    public int tocoLostCount;
    public WaveFile waveFile;
    public LinkedList<BluetoothDeviceService.DataPacket> packetQueue;
    public Thread readThread;
    public int recordSeconds;
    public int pauseSeconds;
    public int fmInterval;
    public int fhrOffset;
    public int tocoOffset;
    public int mhr;
    public int spo2;
    public int pulseRate;
    public int signalQuality;
    public int powerLevel;
    public int alarmType;
    public int alarmCount;
    public float chartScale;
    public int durationLimit;
    public int trialDuration;
    public int monitorMode;
    public int deviceVersion;
    public int dataCount;
    public SoundPool soundPool;
    public HashMap<Integer, Integer> soundIdMap;
    /**
     * Declared volatile so that a write from one thread, such as the reader thread, is seen by the
     * others without extra locking.
     */
    public volatile boolean isReading;
    public int soundStreamId;
    public boolean isSoundLoaded;
    public boolean isPlaying;
    public int highSoundId;
    public int lowSoundId;
    public int lostSoundId;
    public String monitorId;
    public int monitorType;
    public int reconnectCount;
    public SampleWindow sampleWindow;
    public Runnable timeRunnable;
    public Handler alarmHandler;
    public Runnable alarmDelayRunnable;
    public TimerTask dataTimerTask;
    public TimerTask uploadTimerTask;
    /**
     * Case 12 runs the heart-rate overlap checks only when this is not null.
     */
    public String chatJson;
    public String roomId;
    public MasCtrlcmdHandler ctrlCmdHandler;
    public int retryCount;
    /**
     * A bit set; case 12 ORs in the value 4 on each movement mark and keeps any bits that were
     * already set.
     */
    public int alarmFlags;
    public List<String> fhrRangeList;
    public List<String> tocoRangeList;

    /**
     * Runs the screen's reactions to device, timer and socket events. It switches on the message
     * code and calls the outer activity's helpers and view binding, so every branch touches state
     * that is shared with the rest of the activity.
     */
    public class ActivityHandler extends Handler {
        /**
         * handleMessage returns at once when this reference yields null, so a message that arrives
         * after the activity is gone does nothing.
         */
        public WeakReference<Efm60eMonitorActivity> activityRef;

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (activityRef.get() == null) {
                return;
            }
            // The helpers below take the outer instance, so each branch acts on this activity
            // rather than on the value held in the weak reference.
            Efm60eMonitorActivity activity = Efm60eMonitorActivity.this;
            switch (msg.what) {
                // Case 1 shows the high alarm and case 2 shows the low alarm; apart from the label
                // text, the two branches are identical.
                case 1:
                    // When alarmState returns 1, the alarm text and light row are made visible and
                    // the label is left as it was; in any other state, only the label text is set
                    // to the high string.
                    if (alarmState(activity) == 1) {
                        binding.alarmText.setVisibility(View.VISIBLE);
                        binding.alarmLightRow.setVisibility(View.VISIBLE);
                        // The sound is scheduled only when the alarm is neither hidden nor
                        // acknowledged. Level 0 uses the alarm delay; level 1 uses the pulse delay
                        // and resets the level with 1000; level 2 uses the alert delay and resets
                        // the level with 350. Any other level schedules nothing.
                        if (!isAlarmHidden(activity) && !isAcknowledged(activity)) {
                            if (alarmLevel(activity) == 0) {
                                scheduleSoundTimer(0, alarmDelayMs(activity));
                            } else if (alarmLevel(activity) == 1) {
                                scheduleSoundTimer(0, pulseDelayMs(activity));
                                cancelPulseTimer();
                                resetFhrLevel(activity, 1000);
                            } else if (alarmLevel(activity) == 2) {
                                scheduleSoundTimer(0, alertDelayMs(activity));
                                cancelPulseTimer();
                                resetFhrLevel(activity, 350);
                            }
                        }
                    } else {
                        binding.alarmText.setText(getResources().getString(R.string.high));
                    }
                    // The alarm is marked as displayed in every state, so the periodic check (case
                    // 3) knows it has to clear it later.
                    setAlarmDisplayed(activity, true);
                    break;
                // Mirrors case 1 for the low alarm. The only difference is the low string shown
                // when alarmState is not 1.
                case 2:
                    if (alarmState(activity) == 1) {
                        binding.alarmText.setVisibility(View.VISIBLE);
                        binding.alarmLightRow.setVisibility(View.VISIBLE);
                        if (!isAlarmHidden(activity) && !isAcknowledged(activity)) {
                            if (alarmLevel(activity) == 0) {
                                scheduleSoundTimer(0, alarmDelayMs(activity));
                            } else if (alarmLevel(activity) == 1) {
                                scheduleSoundTimer(0, pulseDelayMs(activity));
                                cancelPulseTimer();
                                resetFhrLevel(activity, 1000);
                            } else if (alarmLevel(activity) == 2) {
                                scheduleSoundTimer(0, alertDelayMs(activity));
                                cancelPulseTimer();
                                resetFhrLevel(activity, 350);
                            }
                        }
                    } else {
                        binding.alarmText.setText(getResources().getString(R.string.low));
                    }
                    setAlarmDisplayed(activity, true);
                    break;
                // Note the precedence here: && binds tighter than ||, so this branch is taken when
                // either channel lies strictly between fhr1Threshold and 300. For example, with a
                // threshold of 160 and readings of fhr1 = 170 and fhr2 = 0, the first half is
                // true.
                case 3:
                    if (fhr1Value(activity) > fhr1Threshold(activity) && fhr1Value(activity) < 300
                            || fhr2Value(activity) > fhr1Threshold(activity) && fhr2Value(activity) < 300) {
                        // Entering the high range cancels any low-range alarm already posted by
                        // the branch below, so only one of the two delayed runnables is pending at
                        // a time.
                        if (isListening(activity)) {
                            setAlarmActive(activity, false);
                            timerHandler(activity).removeCallbacks(alarmRunnable(activity));
                        }
                        // The isFhrPaused guard posts the delayed runnable only on the first tick
                        // in this range. Later ticks skip it, so the delay is not restarted every
                        // period.
                        if (!isFhrPaused(activity)) {
                            setFhrPaused(activity, true);
                            binding.alarmText.setVisibility(View.INVISIBLE);
                            // Repeat mode 0 waits 15 seconds before firing; any other mode waits
                            // 30 seconds.
                            if (alarmRepeatMode(activity) == 0) {
                                timerHandler(activity).postDelayed(fhrRunnable(activity), 15000L);
                            } else {
                                timerHandler(activity).postDelayed(fhrRunnable(activity), 30000L);
                            }
                        }
                        setFhrAlarmState(activity, true);
                    } else if (fhr1Value(activity) > 0 && fhr1Value(activity) < fhrMaxLimit(activity)
                            || fhr2Value(activity) > 0 && fhr2Value(activity) < fhrMaxLimit(activity)) {
                        // Leaving the high range cancels its pending runnable, which works the
                        // same way as the cancellation in the branch above.
                        if (isFhrPaused(activity)) {
                            setFhrPaused(activity, false);
                            timerHandler(activity).removeCallbacks(fhrRunnable(activity));
                        }
                        if (!isListening(activity)) {
                            setAlarmActive(activity, true);
                            binding.alarmText.setVisibility(View.INVISIBLE);
                            if (alarmRepeatMode(activity) == 0) {
                                timerHandler(activity).postDelayed(alarmRunnable(activity), 15000L);
                            } else {
                                timerHandler(activity).postDelayed(alarmRunnable(activity), 30000L);
                            }
                        }
                        setFhr2AlarmState(activity, true);
                    } else {
                        setFhrPaused(activity, false);
                        setAlarmActive(activity, false);
                        timerHandler(activity).removeCallbacks(fhrRunnable(activity));
                        timerHandler(activity).removeCallbacks(alarmRunnable(activity));
                        setAlarmDisplayed(activity, false);

                        // When alarmState is 1, either alarm flag being on stops the sound and
                        // pulse timers, resets the level with 1000, sets the elapsed count to 0,
                        // hides the light row and clears the opposite flag.
                        if (alarmState(activity) == 1) {
                            if (isFhr1AlarmOn(activity)) {
                                cancelSoundTimer();
                                setFhr2AlarmState(activity, false);
                                cancelPulseTimer();
                                resetFhrLevel(activity, 1000);
                                setElapsed(activity, 0);
                                binding.alarmLightRow.setVisibility(View.INVISIBLE);
                            }
                            if (isFhr2AlarmOn(activity)) {
                                cancelSoundTimer();
                                setFhrAlarmState(activity, false);
                                cancelPulseTimer();
                                resetFhrLevel(activity, 1000);
                                setElapsed(activity, 0);
                                binding.alarmLightRow.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                    // The limit checks run on every periodic tick, but only while a recording is
                    // active.
                    if (isRecordingActive(activity)) {
                        // Stop once the configured duration or the trial duration has elapsed
                        int time = (int) ((SystemClock.elapsedRealtime() - binding.chronometer.getBase()) / 1000L);
                        // The limit is set to 0 before stopping, so this check fires at most once
                        // per limit. For example, with the chronometer base at 10000 ms and the
                        // clock at 610000 ms, time is 600 and a 600-second limit stops the
                        // recording.
                        if (limitSeconds(activity) > 0 && time >= limitSeconds(activity)) {
                            LogUtil.e("限制时长：到时间了进入if判断");
                            setLimitSeconds(activity, 0);
                            stopRecording(activity);
                        }

                        // This break skips the trial stop when the session is limited in a mode
                        // other than 1, or while time is still below the trial length. With a
                        // 600-second trial, the stop happens on the first tick where time reaches
                        // 600.
                        if (isSessionLimited(activity) && modeOf(activity) != 1 || time < trialSeconds(activity)) {
                            break;
                        }
                        setTimeLimitReached(activity, true);
                        LogUtil.e("限制时长：试用10分钟到期，胎心仪是10分钟");
                        stopRecording(activity);
                    }
                    break;
                case 4:
                    // Redraws the chart.
                    refreshChart(activity);
                    break;
                // Re-enables the button, presumably after another code path disabled it; cases 8
                // and 9 also toggle it.
                case 5:
                    binding.moveButton.setEnabled(true);
                    break;
                case 6:
                    binding.ucResetButton.setEnabled(true);
                    break;
                // Handles a device disconnect: it reports the exit message when a dialog is
                // active, stops the heartbeat and the sound and heart timers, and hides the
                // alarm-related views.
                case 7: {
                    Logger.getInstance().info("仪器断开");
                    String exitText = getResources().getString(R.string.exception_exit);
                    if (hasActiveDialog(activity)) {
                        showDialogMessage(activity, exitText);
                        if (exitDialog(activity) != null && exitDialog(activity).isShowing()) {
                            exitDialog(activity).dismiss();
                        }
                        // The start button is left enabled only while a recording is active.
                        binding.startButton.setEnabled(isRecordingActive(activity));
                    }
                    if (heartbeatThread(activity) != null) {
                        heartbeatThread(activity).stopHeartbeat();
                    }
                    cancelSoundTimer();
                    cancelHeartTimer();
                    if (alarmState(activity) == 1) {
                        if (binding.alarmText != null) {
                            binding.alarmText.setVisibility(View.INVISIBLE);
                        }
                        if (!EmptyUtil.isEmpty(binding.reconnectText)) {
                            binding.reconnectText.setVisibility(View.INVISIBLE);
                        }
                        if (!EmptyUtil.isEmpty(binding.batteryText)) {
                            binding.batteryText.setVisibility(View.INVISIBLE);
                        }
                        // The light row is hidden only when the activity is not finishing.
                        if (!isFinishing()) {
                            binding.alarmLightRow.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;
                }
                // Enters the reconnecting state. The high and low flags are cleared so that case 3
                // starts its alarm timers fresh after reconnection, and every reading shows the
                // empty placeholder until new data arrives.
                case 8:
                    if (!isRecordingActive(activity)) {
                        binding.startButton.setEnabled(false);
                    }
                    setFhrPaused(activity, false);
                    setAlarmActive(activity, false);
                    setReconnecting(activity, true);
                    binding.alarmText.setVisibility(View.GONE);
                    binding.fhr1Value.setText(emptyValueText(activity));
                    binding.ucValue.setText(emptyValueText(activity));
                    binding.uc2Value.setText(emptyValueText(activity));
                    // The Bluetooth controller is told about the disconnect only when it exists.
                    if (bluetoothController(activity) != null) {
                        bluetoothController(activity).onDisconnect();
                    }
                    binding.moveButton.setEnabled(false);
                    binding.ucResetButton.setEnabled(false);

                    binding.reconnectText.setVisibility(View.VISIBLE);
                    binding.reconnectText.setText(getResources().getString(R.string.blue_reconnect));
                    if (hasActiveDialog(activity)) {
                        binding.batteryText.setVisibility(View.GONE);
                    }
                    // The sound is scheduled only when the alarm is not acknowledged, not hidden,
                    // the device is not busy and alarmState is 1. It uses alarmPriority instead of
                    // the fixed 0 that cases 1 and 2 use.
                    if (!isAcknowledged(activity)
                            && !isAlarmHidden(activity)
                            && !isDeviceBusy(activity)
                            && alarmState(activity) == 1) {
                        scheduleSoundTimer(alarmPriority(activity), pulseDelayMs(activity));
                    }
                    // With alarmState 1 the alarm lights take over and the reconnection text stays
                    // hidden. In any other state the reconnection text is shown instead.
                    if (alarmState(activity) == 1) {
                        binding.alarmLightRow.setVisibility(View.VISIBLE);
                        cancelAlarmTimer();
                        cancelPulseTimer();
                        resetFhrLevel(activity, 1000);
                        setAlarmDisplayed(activity, true);
                    } else {
                        binding.reconnectionText.setVisibility(View.VISIBLE);
                        binding.reconnectionText.setText(getResources().getString(R.string.blue_reconnect));
                    }
                    setDisconnected(activity, true);
                    // The chronometer is stopped so that its displayed text freezes for the
                    // duration of the disconnect. Case 9 rebuilds the base from that text.
                    if (!EmptyUtil.isEmpty(binding.chronometer)) {
                        binding.chronometer.stop();
                    }
                    break;
                // Restores the screen after a reconnect and undoes the view and flag changes made
                // in case 8.
                case 9:
                    binding.reconnectText.setVisibility(View.GONE);
                    binding.reconnectionText.setVisibility(View.GONE);
                    binding.moveButton.setEnabled(true);
                    binding.ucResetButton.setEnabled(true);
                    setReconnecting(activity, false);
                    setDeviceStatus(activity, false);
                    if (!isRecordingActive(activity)) {
                        binding.startButton.setEnabled(true);
                    }
                    if (fhrTipsDialog(activity) != null && fhrTipsDialog(activity).isVisible()) {
                        fhrTipsDialog(activity).dismiss();
                    }

                    // A new heartbeat thread replaces the one stopped in case 7, because the same
                    // instance is not started again.
                    setHeartbeatThread(activity, new HeartbeatThread());
                    heartbeatThread(activity).start();
                    // The base is rebuilt from the frozen chronometer text rather than kept, so
                    // the resumed count continues from what was displayed instead of counting from
                    // the old base.
                    if (isAutoFmEnabled(activity) && isRecordingActive(activity)) {
                        binding.chronometer.setBase(elapsedSinceDuration(binding.chronometer.getText().toString()));
                        binding.chronometer.start();
                    }
                    // When alarmState is 1, the lights, the sound and the alarm timer are cleared,
                    // and a pulse check is started with 750.
                    if (alarmState(activity) == 1) {
                        binding.alarmLightRow.setVisibility(View.INVISIBLE);
                        cancelSoundTimer();
                        cancelAlarmTimer();
                        startPulseCheck(activity, 750);
                    }
                    // The polling, data collection and alarm timers are restarted last, after the
                    // heartbeat and chronometer are back in place.
                    startFhrPolling(activity);
                    startDataCollection(activity);
                    startAlarmTimers(activity);
                    break;
                case 11:
                    if (bluetoothController(activity) != null) {
                        // Does nothing when the Bluetooth controller has not been created.
                        bluetoothController(activity).refresh();
                    }
                    break;
                // Handles one device data packet. Every value is read from the message bundle by a
                // fixed key, and each reading is compared with the stored one so that views are
                // only rewritten on a change.
                case 12:
                    if (hasActiveDialog(activity) && exitDialog(activity) != null) {
                        exitDialog(activity).dismiss();
                    }
                    binding.startButton.setEnabled(true);
                    // Presence of the first channel is taken from each packet as it arrives, with
                    // no debouncing.
                    if (fhr1State(activity) != msg.getData().getInt("isHaveFhr1")) {
                        setFhr1State(activity, msg.getData().getInt("isHaveFhr1"));
                    }
                    // In mode 0, a change in the second channel's presence is debounced. The first
                    // packet initialises the state from -1. A differing packet calls
                    // resetFhr2Count, and the new state is accepted only when fhr2StableCount
                    // reads 15; a packet that matches the current state sets the count to 0.
                    if (modeOf(activity) == 0) {
                        if (fhr2State(activity) == -1) {
                            setFhr2State(activity, msg.getData().getInt("isHaveFhr2"));
                        }
                        if (fhr2State(activity) != msg.getData().getInt("isHaveFhr2")) {
                            resetFhr2Count(activity);
                            if (fhr2StableCount(activity) == 15) {
                                setFhr2State(activity, msg.getData().getInt("isHaveFhr2"));
                                // When the channel drops before recording starts, tip 2 is shown.
                                // During recording, a drop shows tip 3 and a new connection shows
                                // tip 4. A new connection before recording shows nothing.
                                if (!isRecordingActive(activity)) {
                                    if (fhr2State(activity) == 0) {
                                        showTip(activity, getString(R.string.baby_rate2_tip2));
                                        setFhrStatus(activity, 1, false);
                                        Logger.getInstance().info("未开始监护>>> 胎心二掉落 versionType：" + versionType(activity));
                                        LogUtil.e("未开始监护>>> 胎心二掉落 versionType：" + versionType(activity));
                                    }
                                } else if (fhr2State(activity) == 0) {
                                    showTip(activity, getString(R.string.baby_rate2_tip3));
                                    setFhrStatus(activity, 1, false);
                                    Logger.getInstance().info("监护过程中>>> 胎心二掉落 versionType：" + versionType(activity));
                                    LogUtil.e("监护过程中>>> 胎心二掉落 versionType：" + versionType(activity));
                                } else {
                                    showTip(activity, getString(R.string.baby_rate2_tip4));
                                    Logger.getInstance().info("监护过程中>>> 胎心二接入 versionType：" + versionType(activity));
                                    LogUtil.e("监护过程中>>> 胎心二接入 versionType：" + versionType(activity));
                                }
                            }
                        } else {
                            setFhr2StableCount(activity, 0);
                        }
                    }
                    if (fhr1Value(activity) != msg.getData().getInt("fhr1")) {
                        setFhr1Value(activity, msg.getData().getInt("fhr1"));
                        // Readings between 30 and 300 inclusive are shown; anything else shows the
                        // empty placeholder. For example, fhr1 = 25 displays the placeholder,
                        // while 300 is still displayed.
                        if (fhr1Value(activity) >= 30 && fhr1Value(activity) <= 300) {
                            binding.fhr1Value.setText(Integer.toString(fhr1Value(activity)));
                        } else {
                            binding.fhr1Value.setText(emptyValueText(activity));
                        }
                    }
                    if (fhr2Value(activity) != msg.getData().getInt("fhr2")) {
                        setFhr2Value(activity, msg.getData().getInt("fhr2"));
                        if (fhr2Value(activity) >= 30 && fhr2Value(activity) <= 300) {
                            binding.fhr2Value.setText(Integer.toString(fhr2Value(activity)));
                        } else {
                            binding.fhr2Value.setText(emptyValueText(activity));
                        }
                    }
                    // The maternal rate uses the same 30 to 300 window but is rewritten on every
                    // packet, with no change check.
                    if (motherHeartRate(activity) >= 30 && motherHeartRate(activity) <= 300) {
                        binding.mhrValue.setText(String.valueOf(motherHeartRate(activity)));
                    } else {
                        binding.mhrValue.setText(emptyValueText(activity));
                    }
                    if (tocoValue(activity) != msg.getData().getInt("toco")) {
                        setTocoValue(activity, msg.getData().getInt("toco"));
                        // Contraction values between 0 and 100 inclusive are written to both UC
                        // views; values outside that range blank both.
                        if (tocoValue(activity) <= 100 && tocoValue(activity) >= 0) {
                            binding.ucValue.setText(Integer.toString(tocoValue(activity)));
                            binding.uc2Value.setText(Integer.toString(tocoValue(activity)));
                        } else {
                            binding.ucValue.setText(emptyValueText(activity));
                            binding.uc2Value.setText(emptyValueText(activity));
                        }
                    }
                    if (batteryLevel(activity) != msg.getData().getInt("devicePower")) {
                        setBatteryLevel(activity, msg.getData().getInt("devicePower"));
                        // The normal icon is used unless the level is exactly 0 or 1. For example,
                        // level 1 shows the low-battery icon and level 5 shows the normal one; the
                        // >= 8 test adds no case the first test does not already cover.
                        if (batteryLevel(activity) != 0 && batteryLevel(activity) != 1 || batteryLevel(activity) >= 8) {
                            setBatteryIcon(activity, 0);
                        } else {
                            showLowBatteryIcon(activity);
                        }
                        updateBatteryText(activity, batteryLevel(activity));
                    }
                    if (signalValue(activity) != msg.getData().getInt("fhrSignal")) {
                        setSignalValue(activity, msg.getData().getInt("fhrSignal"));
                        updateSignalIcon(activity, signalValue(activity));
                    }
                    setAfmValue(activity, msg.getData().getInt("afm"));
                    afmFlag = msg.getData().getInt("afmFlag");
                    // A movement mark resets the movement state. When afmValue is 1, the same
                    // counter is written to both movement views. The wave view is marked, and bit
                    // 4 is set in alarmFlags.
                    if (afmFlag == 1) {
                        resetAfm(activity);
                        if (afmValue(activity) == 1) {
                            binding.fmValue.setText("" + afmCounter(activity));
                            binding.fm2Value.setText("" + afmCounter(activity));
                        }
                        binding.fetalWaveView.markSelriZo();
                        alarmFlags |= 4;
                    }
                    // Privenex is started on each packet while modeCompleteFlag is 1.
                    if (modeCompleteFlag(activity) == 1) {
                        startPrivenex(activity);
                    }
                    setVisibleFlag(activity, true);
                    if (isMonitoring(activity)) {
                        // The fetal panel is shown once; setFetalFlag(true) stops later packets
                        // from showing it again.
                        if (!isFetalDetected(activity) && fetalStatus(activity) == 1) {
                            binding.mhrRow.setVisibility(View.VISIBLE);
                            showFetalPanel(activity);
                            setFetalFlag(activity, true);
                        }
                        // The ECG layout is revealed only while it is GONE, so this runs at most
                        // once until something hides it again.
                        if (getModeFlag(activity) == 1 && binding.ecgLayout.getVisibility() == View.GONE) {
                            binding.ecgLayout.setVisibility(View.VISIBLE);
                            showEcgLayout(activity);
                        }
                    }
                    // Only alarmCalc1 is null-checked here, so this block expects alarmCalc2 and
                    // alarmCalc3 to be set whenever alarmCalc1 is.
                    if (alarmMode(activity) == 1 && getAlarmCalc1(activity) != null && getChatJson(activity) != null) {
                        int fhrOverlap = getAlarmCalc1(activity).checkOverlap(fhr1Value(activity), fhr2Value(activity));
                        int fhr1MhrOverlap = getAlarmCalc2(activity).checkOverlap(fhr1Value(activity), motherHeartRate(activity));
                        int fhr2MhrOverlap = getAlarmCalc3(activity).checkOverlap(fhr2Value(activity), motherHeartRate(activity));
                        // At most one overlap message is shown. The fhr1/fhr2 comparison wins
                        // first, then fhr1 against the maternal rate, then fhr2 against the
                        // maternal rate.
                        if (fhrOverlap == 1) {
                            binding.reconnectText.setText(getString(R.string.monitor_heart_fhr1_fhr2_sov));
                            if (binding.reconnectText.getVisibility() == View.GONE) {
                                binding.reconnectText.setVisibility(View.VISIBLE);
                            }
                        } else if (fhr1MhrOverlap == 1) {
                            binding.reconnectText.setText(getString(R.string.monitor_heart_mhr_fhr1_sov));
                            if (binding.reconnectText.getVisibility() == View.GONE) {
                                binding.reconnectText.setVisibility(View.VISIBLE);
                            }
                        } else if (fhr2MhrOverlap == 1) {
                            binding.reconnectText.setText(getString(R.string.monitor_heart_mhr_fhr2_sov));
                            if (binding.reconnectText.getVisibility() == View.GONE) {
                                binding.reconnectText.setVisibility(View.VISIBLE);
                            }
                        } else if ((TextUtils.equals(binding.reconnectText.getText().toString(), getString(R.string.monitor_heart_fhr1_fhr2_sov))
                                || TextUtils.equals(binding.reconnectText.getText().toString(), getString(R.string.monitor_heart_mhr_fhr1_sov))
                                || TextUtils.equals(binding.reconnectText.getText().toString(), getString(R.string.monitor_heart_mhr_fhr2_sov)))
                                && binding.reconnectText.getVisibility() == View.VISIBLE) {
                            binding.reconnectText.setVisibility(View.GONE);
                        }
                    }
                    // The consultation step runs after the display is updated, on each packet
                    // while a consultation is pending.
                    if (isConsultationPending(activity)) {
                        handleConsultation(activity);
                    }
                    break;
                case 13:
                    // A battery level of 0 or more dismisses a showing exit dialog, unless
                    // isRecordingBar is true. A negative level shows the exit message instead,
                    // when a dialog is active.
                    if (batteryLevel(activity) >= 0) {
                        if (!isRecordingBar(activity) && exitDialog(activity) != null && exitDialog(activity).isShowing()) {
                            exitDialog(activity).dismiss();
                        }
                        break;
                    }
                    if (hasActiveDialog(activity)) {
                        String exitText = getResources().getString(R.string.exception_exit);
                        showDialogMessage(activity, exitText);
                    }
                    break;
                case 14:
                    // The socket calls run on a new thread, off the handler's thread, so the send
                    // and teardown do not block this switch.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Efm60eMonitorActivity monitorActivity = Efm60eMonitorActivity.this;
                            ClientSockThread thread = monitorActivity.socketThread;
                            if (thread != null) {
                                thread.StartOrStopCmd("stoop_", userId(monitorActivity),
                                        deviceId(Efm60eMonitorActivity.this),
                                        sessionId(Efm60eMonitorActivity.this));
                            }
                            // The field is read again after the stop command, so the teardown acts
                            // on whatever thread is current at that moment and skips it if the
                            // field has become null.
                            ClientSockThread currentThread = Efm60eMonitorActivity.this.socketThread;
                            if (currentThread != null) {
                                currentThread.UnInit();
                                // Marks the socket thread as stopped after UnInit, through the
                                // field rather than the local variable.
                                Efm60eMonitorActivity.this.socketThread.isStopMonitor = true;
                            }
                        }
                    }).start();
                    break;
                case 15:
                    ToastUtils.showSafeToast(context.getResources().getString(R.string.no_network));
                    break;
                // With FHR data, the controller is set to channel 1 and state 0. Without FHR data,
                // setFhrStatus is called with 1 and false. Nothing happens when the controller is
                // null.
                case 16:
                    if (bluetoothController(activity) != null) {
                        if (hasFhrData(activity)) {
                            bluetoothController(activity).setChannel(1);
                            bluetoothController(activity).setState(0);
                            break;
                        }
                        setFhrStatus(activity, 1, false);
                    }
                    break;
                case 17:
                    // Passes the channel change and the device-origin flag from the bundle
                    // straight through to setFhrStatus.
                    setFhrStatus(activity, msg.getData().getInt("changeFHR"), msg.getData().getBoolean("isDevice"));
                    break;
                case 19:
                    EmptyUtil.isEmpty(binding.chatRow);
                    break;
                case 24:
                    // The chat row is shown only when EmptyUtil does not report the binding as
                    // empty.
                    if (!EmptyUtil.isEmpty(binding.chatRow)) {
                        binding.chatRow.setVisibility(View.VISIBLE);
                    }
                    break;
                // Cases 25 and 26 start and stop the playback delay.
                case 25:
                    startPlaybackDelay(activity);
                    break;
                case 26:
                    stopPlaybackDelay(activity);
                    break;
                default:
                    break;
            }
        }
    }
}
