/*
 * Runs a fetal heart monitoring session by starting, stopping, restarting and resuming recording
 * against a Bluetooth service and a heartbeat thread, while keeping a chronometer, labels and
 * buttons in step with it. isRecording and isAlarmActive together gate the stop and restart paths.
 * Alarm sounds and the check state are driven by java.util.Timer and TimerTask pairs held in
 * fields. Each cancel method nulls both halves of its pair, so the matching schedule method builds
 * fresh ones. Realtime chat messages are gathered into messageItems and saved together with the
 * wave file's start time when an auto-mode session stops.
 */
package com.taltavel.luckbaby.ui.activity.efm60e;

import android.media.SoundPool;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Chronometer;
import app.config.DeviceInfoStore;
import app.config.RealtimeMessageListStore;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.im.demo.session.SessionHelper;
import com.valmelia.library.model.model.bean.AppointmentBean;
import com.valmelia.library.model.model.bean.DeviceInfoBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.body.RealtimeMessageBody;
import com.valmelia.library.model.model.body.RealtimeMessageItemBody;
import com.valmelia.library.model.model.event.UpdateMonitorDataEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.bean.WaveFile;
import com.taltavel.luckbaby.bluetooth.BluetoothBaseService;
import com.taltavel.luckbaby.databinding.ActivityEfm60eMonitorLayoutBinding;
import com.taltavel.luckbaby.online.ClientSockThread;

import app.settings.SampleWindow;
import cache.MonitorDataCache;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * EFM60E胎心监护页面
 */
@Route(path = "/baby/efm60e_monitor_activity")
public class Efm60eMonitorActivity extends BaseActivity<Efm60eMonitorViewModel, ActivityEfm60eMonitorLayoutBinding>implements View.OnClickListener {
    //蓝牙设备
    public BluetoothBaseService bluetoothService;
    /**
     * Stopped in stopRecording; restartMonitor stops it, drops it and then starts a new instance.
     */
    public HeartbeatThread dataReceiver;
    public int connectType;
    public boolean autoStart;
    public int autoModeFlag;
    public boolean backPressed;
    //是否记录胎心
    public boolean isRecording;
    public boolean isAlarmActive;
    public boolean isDetecting;
    public long detectTime;
    public int babyRateMode;
    //用户信息
    public UserInfoBean userInfo;
    //波形文件
    public WaveFile waveFile;
    public String deviceIdText;
    public int dutyDoctorId;
    /**
     * restartMonitor zeroes fhrCount, tocoCount and fmCount, resetDisplay zeroes valueCount1 and
     * valueCount2, and selectAlarmSound compares count against alarmDuration at level 2.
     */
    public int count, fhrCount, tocoCount, fmCount, valueCount1, valueCount2, alarmCount;
    public final SampleWindow sampleWindow;
    public boolean hasPermission;
    public String displayText;
    public String chatId;
    public int alarmDuration;
    //实时消息对象
    public RealtimeMessageBody messageBody;
    //实时消息明细对象
    public RealtimeMessageItemBody currentItemBody;
    //实时消息列表
    public List<RealtimeMessageItemBody> messageItems;
    /**
     * Chooses the branch in selectAlarmSound: 0, 1 or 2; any other value plays nothing.
     */
    public int alarmLevel2;
    public boolean consultationSent;
    /**
     * When either flag is set, levels 0 and 2 fall back to sound index 1.
     */
    public boolean alarmSilenced, alarmOverridden;
    public boolean stopNeedsConfirm;
    public boolean bgFlashOn;
    public boolean alarmHigh = false, alarmLow = false;
    //音量
    public float scaleFactor;
    //socket线程 发送指令
    public ClientSockThread socketThread;
    public Handler uiHandler;
    public final Handler mainHandler;
    public final Runnable fhrPollTask;
    public SoundPool soundPool;
    /**
     * Maps sound index 0, 1 or 2 to the id SoundPool returned for it; playSound skips an index
     * with no entry.
     */
    public HashMap<Integer, Integer> soundIdMap;
    /**
     * Used in pairs: fhrTimer/blinkTask for alarm sound, blinkTimer/blinkTimerTask for check
     * state, bgFlashTimer/bgFlashTask, afmTimer/afmTimerTask, blinkTimerHolder/blinkTimerTask2.
     */
    public Timer fhrTimer, blinkTimer, bgFlashTimer, afmTimer, blinkTimerHolder;
    public TimerTask blinkTask, blinkTimerTask, bgFlashTask, afmTimerTask, blinkTimerTask2;
    //时间格式化
    public DateFormat timeFormat;
    public PowerManager.WakeLock wakeLock;
    /**
     * Opens a chat session for chatId, passing a newly created AppointmentBean whose fields are
     * left unset.
     */
    public final void sendAppointment() {
        AppointmentBean bean = new AppointmentBean();
        SessionHelper.startSession(context, chatId, bean);
    }

    //定时播放报警声音
    public void scheduleSoundTimer(int delay, int period) {
        // The Timer is reused between calls and only created when null, for example after
        // cancelSoundTimer.
        if (fhrTimer == null) {
            fhrTimer = new Timer();
        }
        // A TimerTask cannot be scheduled a second time, so any earlier task is cancelled and a
        // new one is always built.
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
            // delay and period are in milliseconds, and selectAlarmSound then runs on the Timer's
            // background thread, not the UI thread.
            fhrTimer.schedule(blinkTask, delay, period);
        }
    }

    //选择播放的音频
    public void selectAlarmSound() {
        if (soundPool == null) return;
        switch (alarmLevel2) {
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
                // The loud sound needs both a reached duration and a high or low flag; with
                // alarmDuration 10, count 9 and alarmHigh set but not silenced, this tick plays
                // nothing at all.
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
        // Same pattern as scheduleSoundTimer: keep the Timer and replace the task.
        if (blinkTimer == null) blinkTimer = new Timer();
        if (blinkTimerTask != null) {
            blinkTimerTask.cancel();
            blinkTimerTask = null;
        }
        if (blinkTimerTask == null) {
            blinkTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Moves the check state to 1 only when it is neither checking nor paused, so
                    // ticks during an active or paused check change nothing.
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
        // soundIdMap must be non-null here; a missing key gives null and the sound is skipped.
        final Integer id = soundIdMap.get(type);
        if (pool != null && id != null) {
            // Equal left and right volume, priority 0, no looping (plays once), normal rate 1.0.
            pool.play(id, scaleFactor, scaleFactor, 0, 0, 1.0f);
        }
    }


    //释放唤醒锁
    public final void releaseWakeLock() {
        // The isHeld check matters because releasing a reference-counted wake lock that is not
        // held throws.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    //重置显示
    public final void resetDisplay() {
        ((ActivityEfm60eMonitorLayoutBinding) binding).valueText1.setText(displayText);
        ((ActivityEfm60eMonitorLayoutBinding) binding).valueText2.setText(displayText);
        // The counters reset together with the labels, so the display and the counts start over as
        // one.
        valueCount1 = 0;
        valueCount2 = 0;
    }

    //取消轮询任务
    public final void cancelRefresh() {
        // Only removes pending posts of fhrPollTask from mainHandler; a run already in progress
        // finishes.
        mainHandler.removeCallbacks(fhrPollTask);
        isDetecting = false;
    }

    /**
     * 布局监听
     */
    @Override
    public void setupViews() {
        ((ActivityEfm60eMonitorLayoutBinding) binding).backButton.setOnClickListener(this);
        ((ActivityEfm60eMonitorLayoutBinding) binding).recordButton.setOnClickListener(this);
        ((ActivityEfm60eMonitorLayoutBinding) binding).monitorButton.setOnClickListener(this);
        ((ActivityEfm60eMonitorLayoutBinding) binding).menuButton.setOnClickListener(this);
    }

    /**
     * 停止记录胎心
     */
    public final synchronized void stopRecording() {
        // These steps run on every call, even when no recording is active.
        if (null != bluetoothService) bluetoothService.setRecording(false);
        backPressed = true;
        cancelRefresh();
        // The save and navigate block needs both flags; the battery log at the end runs either
        // way.
        if (isRecording && isAlarmActive) {
            isRecording = false;
            isAlarmActive = false;
            final long elapsed = SystemClock.elapsedRealtime();
            final Chronometer timerView = ((ActivityEfm60eMonitorLayoutBinding) binding).chronometer;
            // The chronometer base uses the elapsedRealtime clock, so, for example, base 1,000,000
            // and now 1,125,500 give 125 seconds.
            final long durationSeconds = (elapsed - timerView.getBase()) / 1000;
            Logger.getInstance().info("停止记录 时长：" + (int) durationSeconds);
            // Samples are saved before the receiver is stopped and the service is released.
            saveWaveSamples();
            if (dataReceiver != null) dataReceiver.stopRunning();
            if (bluetoothService != null) {
                bluetoothService.stop();
                bluetoothService.release();
            }
            if (!EmptyUtil.isEmpty(((ActivityEfm60eMonitorLayoutBinding) binding).chronometer)) {
                ((ActivityEfm60eMonitorLayoutBinding) binding).chronometer.stop();
            }
            if (!EmptyUtil.isEmpty(((ActivityEfm60eMonitorLayoutBinding) binding).recordingTip)) {
                ((ActivityEfm60eMonitorLayoutBinding) binding).recordingTip.setVisibility(View.GONE);
            }
            String fileName = waveFile.getFileName();
            LogUtil.e("保存文件名：" + fileName);
            EventBus.getDefault().post(new UpdateMonitorDataEvent(1, true));
            saveMonitorRecord();
            // Mode 0 with autoStart set falls through to the auto-mode check below instead of
            // showing the dialog.
            if (babyRateMode == 0 && !autoStart) {
                showStopRecordDialog();
                return;
            }
            // In mode 1, stopNeedsConfirm decides between asking the user and going straight to
            // playback.
            if (babyRateMode == 1) {
                if (stopNeedsConfirm) {
                    showStopRecordDialog();
                } else {
                    navigateToPlayback(false);
                }
                return;
            }
            // In auto mode over connectType 1, the buttons are detached so the session cannot be
            // restarted before the messages are saved and playback opens.
            if (autoModeFlag == 1 && connectType == 1) {
                // Message 14 is sent only when both the socket thread and the handler exist.
                if (socketThread != null && uiHandler != null) uiHandler.sendEmptyMessage(14);
                ((ActivityEfm60eMonitorLayoutBinding) binding).monitorButton.setOnClickListener(null);
                ((ActivityEfm60eMonitorLayoutBinding) binding).recordButton.setOnClickListener(null);
                ((ActivityEfm60eMonitorLayoutBinding) binding).recordButton.setText(getResources().getString(R.string.start_record));
                uploadRealtimeMessages();
                LogUtil.e("限制时长>>>停止命令>>>跳转去回放");
                navigateToPlayback(true);
            } else {
                navigateToPlayback(false);
            }
            LogUtil.e("保存监护文件名：" + fileName);
        }
        // Reads the battery charge as a percentage through the BatteryManager capacity property.
        int batteryLevel = ((BatteryManager) getSystemService(BATTERY_SERVICE)).getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        Logger.getInstance().info("设备当前电量：" + batteryLevel);
    }

    //开始记录
    public final void startRecording2() {
        // Guards against a second start, which would reset the chronometer and resend the start
        // command.
        if (isRecording) {
            Logger.getInstance().info("已在记录中，忽略重复开始>>>");
            return;
        }
        // Message 24 is sent only when a chat is bound.
        if (!TextUtils.isEmpty(chatId) && uiHandler != null) {
            uiHandler.sendEmptyMessage(24);
        }
        Logger.getInstance().info("重新开始实时监护>>>");
        ((ActivityEfm60eMonitorLayoutBinding) binding).chronometer.setBase(SystemClock.elapsedRealtime());
        ((ActivityEfm60eMonitorLayoutBinding) binding).chronometer.start();
        ((ActivityEfm60eMonitorLayoutBinding) binding).startTimeText.setVisibility(View.VISIBLE); //日期
        ((ActivityEfm60eMonitorLayoutBinding) binding).startTimeText.setText(timeFormat.format(new Date()));
        ((ActivityEfm60eMonitorLayoutBinding) binding).recordButton.setText(R.string.stop_record);
        resetDisplay();
        applyMode(R.mipmap.icon_monitor_on, false);
        // The wave file and flag are set up before the recorder starts and the file is bound, so
        // incoming samples see an active session.
        waveFile.stopped = false;
        isRecording = true; //已开始记录
        startRealtimeRecorder();
        bindWaveFile();
        // The start command goes out on its own thread, so socket work stays off the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (socketThread != null) {
                    socketThread.StartOrStopCmd("start_", getDeviceSn(Efm60eMonitorActivity.this), getDeviceSource(Efm60eMonitorActivity.this), getAppointmentId(Efm60eMonitorActivity.this));
                }
            }
        }).start();
        // The countdown is scheduled before the service's recording flag is turned on.
        scheduleCountdownTick();
        // The service is told to record last, after the UI and file are ready.
        if (null != bluetoothService) bluetoothService.setRecording(true);
    }

    //重新开始监护
    public final synchronized void restartMonitor() {
        // Runs only for an active session; otherwise the call does nothing.
        if (isRecording && isAlarmActive) {
            Logger.getInstance().info("胎心位置异常>>>重新开始监护");
            if (null != bluetoothService) bluetoothService.setRecording(false);
            cancelRefresh();
            // Pending refresh posts, the heartbeat and the receiver are all stopped before any
            // state is cleared.
            stopHeartbeat();
            if (dataReceiver != null) {
                dataReceiver.stopRunning();
                dataReceiver = null;
            }
            if (bluetoothService != null) {
                bluetoothService.stop();
            }
            if (!EmptyUtil.isEmpty(((ActivityEfm60eMonitorLayoutBinding) binding).chronometer)) {
                ((ActivityEfm60eMonitorLayoutBinding) binding).chronometer.stop();
            }
            // The interrupted session is published and saved before its state is cleared.
            EventBus.getDefault().post(new UpdateMonitorDataEvent(1, true));
            saveMonitorRecord();
            ((ActivityEfm60eMonitorLayoutBinding) binding).chronometer.setText("00:00:00");
            isRecording = false;
            backPressed = false;
            // Clears the buffered samples and detection timing so the new session starts empty.
            sampleWindow.clear();
            detectTime = 0L;
            isDetecting = false;
            // With an empty deviceIdText the old waveFile is kept.
            if (!TextUtils.isEmpty(deviceIdText)) {
                waveFile = new WaveFile(this, deviceIdText);
            }
            ((ActivityEfm60eMonitorLayoutBinding) binding).waveView.clear();
            // The shared monitor cache is reset only when a Bluetooth service exists.
            if (bluetoothService != null) {
                MonitorDataCache.reset();
            }
            fhrCount = 0;
            tocoCount = 0;
            fmCount = 0;
            (dataReceiver = new HeartbeatThread()).start();
            // Recording starts again on its own only with connectType 1, auto mode, autoStart and
            // permission; otherwise the ready state is shown.
            if (connectType == 1 && autoModeFlag == 1 && autoStart && hasPermission) {
                startRecording2();
            } else {
                showReadyState();
            }
        }
    }

    //恢复记录状态
    public final void resumeRecording() {
        // bluetoothService must be non-null here. The chronometer continues from the service's
        // base when it is positive, otherwise it starts from now.
        isRecording = true;
        long recordBase = bluetoothService.getRecordBase();
        if (recordBase > 0L) {
            ((ActivityEfm60eMonitorLayoutBinding) binding).chronometer.setBase(recordBase);
        } else {
            ((ActivityEfm60eMonitorLayoutBinding) binding).chronometer.setBase(SystemClock.elapsedRealtime());
        }
        ((ActivityEfm60eMonitorLayoutBinding) binding).chronometer.start();
        ((ActivityEfm60eMonitorLayoutBinding) binding).startTimeText.setVisibility(View.VISIBLE);
        // The start time is stored in seconds and multiplied by 1000 for DateUtils; without one,
        // the current time is shown.
        if (waveFile.getStartTime() > 0L) {
            ((ActivityEfm60eMonitorLayoutBinding) binding).startTimeText
                    .setText(DateUtils.longToString(waveFile.getStartTime() * 1000L, "yyyy.MM.dd HH:mm"));
        } else {
            ((ActivityEfm60eMonitorLayoutBinding) binding).startTimeText
                    .setText(DateUtils.longToString(System.currentTimeMillis(), "yyyy.MM.dd HH:mm"));
        }
        ((ActivityEfm60eMonitorLayoutBinding) binding).recordButton.setTextColor(getResources().getColor(R.color.color_333333));
        ((ActivityEfm60eMonitorLayoutBinding) binding).recordButton.setText(R.string.stop_record);
        ((ActivityEfm60eMonitorLayoutBinding) binding).recordButton
                .setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_fetal_stop, 0, 0);
        // Unlike startRecording2, this passes 0 instead of the monitor-on icon.
        applyMode(0, false);
        startRealtimeRecorder();
    }

    //取消闹钟（报警声音）
    public void cancelSoundTimer() {
        // A cancelled Timer cannot schedule again, so it is nulled and scheduleSoundTimer builds a
        // new one.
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
        // Nulled so scheduleHeartTimer builds a new Timer.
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
        // Both halves are nulled so no stale task is left behind.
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
        // Nulled along with its task so both are rebuilt together.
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
        // Same cancel-and-null pattern for this pair.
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
        // userName must look like "id@type"; "123@doctor" gives userId "123" and userType
        // "doctor". Any other split count adds nothing.
        JSONObject object = new JSONObject();
        try {
            if (!TextUtils.isEmpty(userName)) {
                String[] sessionId = userName.split("@");
                if (sessionId.length == 2) {
                    object.put("uid", sessionId[0]).put("user", userName)
                            .put("content", content)
                            .put("userId", sessionId[0]).put("userType", sessionId[1])
                            .put("sendTime", timeStamp)
                            .put("timestamp", timeStamp);
                    // An item is added only when the list exists, and currentItemBody always
                    // points to the latest one.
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
            // The JSONException is rethrown as an unchecked exception.
            throw new RuntimeException("getJsonArrayInner JSONException:" + ex);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_efm60e_monitor_layout;
    }

    //保存设备信息
    public final void saveDeviceInfo(String name, String version, long timestamp) {
        // Bundles the name, version and connect time and saves them through DeviceInfoStore.
        final DeviceInfoBean info = new DeviceInfoBean();
        info.setDeviceName(name);
        info.setDeviceVersion(version);
        info.setDeviceConnectTime(timestamp);
        DeviceInfoStore.save(info);
        LogUtil.e("设备信息>>> deviceName：" + name + " deviceVersion：" + version);
    }

    //保存实时消息
    public final void uploadRealtimeMessages() {
        // Does nothing while messageItems is null.
        if (messageItems != null) {
            // 取出已保存的消息列表
            List<RealtimeMessageBody> newList = new ArrayList<>();
            // The stored list is copied into a new list so the new body can be appended.
            if (!EmptyUtil.isEmpty(RealtimeMessageListStore.get())) {
                newList.addAll(RealtimeMessageListStore.get());
            }

            // The body holds the live messageItems list, not a copy of it.
            messageBody = new RealtimeMessageBody();
            messageBody.setMilTime(waveFile.getStartTime());
            messageBody.setDutyDoctorId(dutyDoctorId);
            messageBody.setChatId(chatId);
            messageBody.setRealtimeMessageObjects(messageItems);
            newList.add(messageBody);

            // Saved once with the new entry, then again after stale entries are pruned.
            RealtimeMessageListStore.save(newList);

            // 遍历删除过期的消息，10位时间戳按秒换算为毫秒
            for (int i = 0; i < newList.size(); i++) {
                // A 10-digit value is taken as seconds and scaled to milliseconds; 1,700,000,000
                // becomes 1,700,000,000,000, while a 13-digit value is used as is.
                long sendTime = ("" + newList.get(i).getMilTime()).length() == 10 ? newList.get(i).getMilTime() * 1000 : newList.get(i).getMilTime();
                // Entries for which DateUtils.getIntervalTime reports 4 or more are dropped.
                if (DateUtils.getIntervalTime(System.currentTimeMillis(), sendTime) >= 4) {
                    newList.remove(i);
                    // Stepping the index back keeps the next element, which has shifted into slot
                    // i, from being skipped.
                    i--;
                }
            }

            RealtimeMessageListStore.save(newList);
        }
    }
}
