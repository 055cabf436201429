/*
 * Runs a monitoring session screen: button clicks start or stop monitoring depending on device
 * type, device presence and lease state, and they toggle alarm pause and mute, which either
 * restart or stop the alarm timers. playAlarmSound picks which pooled sound plays, and Bluetooth
 * settings and status requests are sent after fixed delays. Samples pass through uploadFhrData,
 * which once every four calls builds a JSON record through the socket thread and saves it under
 * fhrdata1. It also queues the record under fhrdata3 while bpmCode is 0 and replays that queue
 * once bpmCode is 200. Chat items gathered by addRealtimeMessage are merged by
 * uploadRealtimeMessages into the stored realtime list and pruned by age. Lease state arrives
 * through EventBus on the main thread, and onDestroy unregisters, dismisses the progress dialog
 * and releases the wake lock.
 */
package com.taltavel.luckbaby.activity.monitor;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.StateContentUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.model.model.bean.DeviceInfoBean;
import com.valmelia.library.model.model.body.RealtimeMessageBody;
import com.valmelia.library.model.model.body.RealtimeMessageItemBody;
import com.valmelia.library.room.bean.MonitorBean;
import com.valmelia.library.share.model.event.LeaseEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.widget.popupwindow.GuideDoubleFetalPopupWindow;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.bean.WaveFile;
import com.taltavel.luckbaby.bluetooth.BluetoothBaseService;
import com.taltavel.luckbaby.databinding.ActivityMonitorLayoutBinding;
import com.taltavel.luckbaby.online.ClientSockThread;
import com.taltavel.luckbaby.online.IPList;
import database.MonitorRecordStore;
import storage.DeviceInfoStore;
import storage.DeviceLockStore;
import storage.RealtimeMessageStore;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Route;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/baby/monitor_activity")
public class MonitorActivity extends BaseActivity<MonitorViewModel, ActivityMonitorLayoutBinding> implements View.OnClickListener {
    /**
     * Released only through releaseWakeLock, which checks isHeld first.
     */
    public PowerManager.WakeLock wakeLock;

    public WaveFile waveFile;
    public MonitorBean monitorBean;
    public Handler handler;
    /**
     * Chat items for this session; while null, addRealtimeMessage stores nothing and
     * uploadRealtimeMessages does nothing.
     */
    public List<RealtimeMessageItemBody> itemBodies;
    public RealtimeMessageItemBody itemBody;
    /**
     * Every record built in uploadFhrData is appended here, and the whole list is rewritten under
     * key fhrdata1 on each run, so this must be non-null before samples arrive.
     */
    public List<String> eventNames;
    /**
     * Backlog of records built while bpmCode is 0, mirrored under fhrdata3 and cleared after the
     * backlog is replayed.
     */
    public List<String> afmHistory;
    public String chatId;
    public boolean isAlarmOn;
    public boolean isMonitorActive = false;
    public long startTime, lastActionTime;
    public String alarmText;
    public int alarmDelay;
    public int raisedAlarmPeriod;
    public boolean alarmSilenced;
    public CountDownTimer countDownTimer;
    public boolean isAlarmSounding;
    public int thresholdAlarmPeriod;
    public boolean isMuted;
    public boolean isBackgrounded;
    public int requiredMonitorSeconds;
    /**
     * selectProbe treats 0 as probe two not inserted.
     */
    public int secondProbeState = 0;
    /**
     * selectProbe treats 0 as probe one not inserted.
     */
    public int countdown = 0;
    public int chatRetry;
    public int dutyDoctorId2;
    /**
     * Currently selected probe channel; selectProbe ignores a request for this same channel.
     */
    public int channelCount = 1;
    public String currentFile, userName, fhrJson;
    public int mode;
    public boolean hasLease, hasMonitorDevice;
    public ProgressDialog progressDialog = null;

    public static final int CODE_6 = 6;

    /**
     * uploadFhrData reacts to bpmCode 202 (one resend, then set to -2), 200 (replay the fhrdata3
     * backlog) and 0 (queue the record into the backlog).
     */
    public int bpmCode, deviceType;

    public boolean isCountdownMode;
    public GuideDoubleFetalPopupWindow guidePopup;

    public BluetoothBaseService bluetoothService;

    public boolean isBluetoothConnected;
    public String deviceName;
    public int fhrSendCounter = 0;
    public int fhrResetCounter = 0;
    public int alarmEnabled;
    public RealtimeMessageBody realtimeBody;
    /**
     * Values 0, 1 and 2 choose both the sound in playAlarmSound and the period passed to
     * scheduleRefreshTask; any other value plays and schedules nothing.
     */
    public int alarmSoundType;
    public float alarmVolume;
    public SoundPool soundPool;
    /**
     * Keys 0 to 2 must be loaded before playAlarmSound runs, because the Integer value is unboxed
     * when passed to play.
     */
    public HashMap<Integer, Integer> soundIds;

    public TimerTask afmTimerTask;
    public int alarmLevel3;
    public boolean isAlarmEnabled = false;
    public boolean isConnecting = false;
    public boolean isAlarmBoosted;
    public int alarmCounter;
    public int alarmCountThreshold;
    public int connectTimeoutMs;
    public int autoFmSensLevel;
    public int displayMode;
    public int autoFmIntervalLevel;
    public ClientSockThread socketThread;

    /**
     * Plays one sound once (priority 0, loop 0, rate 1) at alarmVolume on both channels. Type 0
     * uses key 1 when silenced or boosted and key 0 otherwise; type 1 always uses key 1; type 2 is
     * handled below.
     */
    public void playAlarmSound() {
        if (alarmSoundType == 0) {
            if (alarmSilenced || isAlarmBoosted) {
                soundPool.play(soundIds.get(1), alarmVolume, alarmVolume, 0, 0, 1);
            } else {
                soundPool.play(soundIds.get(0), alarmVolume, alarmVolume, 0, 0, 1);
            }
        } else if (alarmSoundType == 1) {
            soundPool.play(soundIds.get(1), alarmVolume, alarmVolume, 0, 0, 1);
        } else if (alarmSoundType == 2) {
            // Type 2 escalates to key 2 once the counter reaches the threshold while connecting or
            // monitoring, e.g. alarmCounter 3, threshold 3 and isMonitorActive true; below the
            // threshold it plays key 1 only when silenced or boosted, otherwise nothing.
            if (alarmCounter >= alarmCountThreshold && (isConnecting || isMonitorActive)) {
                soundPool.play(soundIds.get(2), alarmVolume, alarmVolume, 0, 0, 1);
            } else if (alarmSilenced || isAlarmBoosted) {
                soundPool.play(soundIds.get(1), alarmVolume, alarmVolume, 0, 0, 1);
            }
        }
    }

    /**
     * Releasing a reference-counted wake lock that is not held throws, so the isHeld check lets
     * this run from onDestroy even when no lock was taken.
     */
    public final void releaseWakeLock() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    /**
     * Splits senderUserType at '@' into user id and user type, e.g. "42@doctor" gives id "42" and
     * type "doctor"; null, empty, no '@' or more than one '@' adds nothing.
     */
    public void addRealtimeMessage(String senderUserType, String content, long localTime) {
        JSONObject jsonMessage1 = new JSONObject();
        try {
            if (!TextUtils.isEmpty(senderUserType)) {
                String[] userParts = senderUserType.split("@");
                if (userParts.length == 2) {
                    jsonMessage1.put("uid", userParts[0])
                            .put("user", senderUserType)
                            .put("content", content)
                            .put("userId", userParts[0])
                            .put("userType", userParts[1])
                            .put("sendTime", localTime)
                            .put("timestamp", localTime);
                    // Items are collected only while itemBodies exists; itemBody always refers to
                    // the last item added.
                    if (itemBodies != null) {
                        itemBody = new RealtimeMessageItemBody();
                        itemBody.setUserId(userParts[0]);
                        itemBody.setUserType(userParts[1]);
                        itemBody.setContent(content);
                        itemBody.setSendTime(localTime);
                        itemBodies.add(itemBody);
                    }
                }
            }
        } catch (JSONException ex) {
            // JSONException is checked, so it is rethrown unchecked and reaches the caller as a
            // RuntimeException.
            throw new RuntimeException("getJsonArrayInner JSONException:" + ex);
        }
    }

    /**
     * Persists the connected device's name, version and connect time through DeviceInfoStore, then
     * logs name and version.
     */
    public final void saveDeviceInfo(String deviceName1, String deviceVersion, long deviceConnectTime) {
        DeviceInfoBean deviceInfoBean = new DeviceInfoBean();
        deviceInfoBean.setDeviceName(deviceName1);
        deviceInfoBean.setDeviceVersion(deviceVersion);
        deviceInfoBean.setDeviceConnectTime(deviceConnectTime);
        DeviceInfoStore.save(deviceInfoBean);
        LogUtil.e("设备信息>>> deviceName：" + deviceName1 + " deviceVersion：" + deviceVersion);
    }

    /**
     * Adds this session's items, stamped with the wave file start time, duty doctor id and chat
     * id, to the stored realtime list, then prunes old entries. Requires waveFile to be set
     * whenever itemBodies is non-null.
     */
    public final void uploadRealtimeMessages() {
        if (itemBodies != null) {
            List<RealtimeMessageBody> messageBodiesLocal = new ArrayList<>();
            if (!EmptyUtil.isEmpty(RealtimeMessageStore.getMessages())) {
                messageBodiesLocal.addAll(RealtimeMessageStore.getMessages());
            }
            realtimeBody = new RealtimeMessageBody();
            realtimeBody.setMilTime(waveFile.getStartTime());
            realtimeBody.setDutyDoctorId(dutyDoctorId2);
            realtimeBody.setChatId(chatId);
            realtimeBody.setRealtimeMessageObjects(itemBodies);
            messageBodiesLocal.add(realtimeBody);
            RealtimeMessageStore.saveMessages(messageBodiesLocal);
            for (int i = 0; i < messageBodiesLocal.size(); i++) {
                long time;
                // A 10-digit milTime is taken as seconds and multiplied by 1000 to get
                // milliseconds; any other digit count is used as milliseconds unchanged.
                if (("" + messageBodiesLocal.get(i).getMilTime()).length() == 10) {
                    time = messageBodiesLocal.get(i).getMilTime() * 1000L;
                } else {
                    time = messageBodiesLocal.get(i).getMilTime();
                }
                long fourHours = DateUtils.getIntervalTime(System.currentTimeMillis(), time);
                // Entries whose interval from now, as DateUtils.getIntervalTime measures it, is 4
                // or more are removed; decrementing i keeps the loop on the element that shifted
                // into the freed slot.
                if (fourHours >= 4L) {
                    messageBodiesLocal.remove(i);
                    i--;
                }
            }
            // The first save stored the unpruned list with the new body; this save replaces it
            // with the pruned one.
            RealtimeMessageStore.saveMessages(messageBodiesLocal);
        }
    }

    @Override
    @SuppressLint("UsingALog")
    public void onClick(View view) {
        // Dispatch by view identity: o and p ask for probe 1 or 2, b resets the toco, a starts or
        // stops the session, F toggles pause, E toggles mute, and rlChat is matched by id instead.
        if (view == mDataBind.o) {
            selectProbe(1);
        } else if (view == mDataBind.p) {
            selectProbe(2);
        } else if (view == mDataBind.b) {
            resetToco();
        } else if (view == mDataBind.a) {
            // When isCountdownMode is true this branch takes the stop path; the else branch takes
            // the start path.
            if (isCountdownMode) {
                //当前监护时长
                int currentGuardDuration;
                //停止监护
                String timeStr = mDataBind.d.getText().toString();
                // Turns the shown time into seconds: two fields are minutes and seconds, e.g.
                // "12:30" gives 12*60+30 = 750; three fields are hours, minutes and seconds, e.g.
                // "01:02:03" gives 3723; text without ':' counts as 0.
                if (timeStr.contains(":")) {
                    String[] timeParts = timeStr.split(":");
                    String timePart1 = timeParts[0];
                    String timePart2 = timeParts[1];
                    if (!TextUtils.isEmpty(timePart1) && timePart1.equals("00")) {
                        timePart1 = "0";
                    }
                    if (!TextUtils.isEmpty(timePart2) && timePart2.equals("00")) {
                        timePart2 = "0";
                    }
                    if (timeParts.length == 2) {
                        currentGuardDuration = Integer.parseInt(timePart1) * 60 + Integer.parseInt(timePart2);
                    } else if (timeParts.length == 3) {
                        currentGuardDuration = Integer.parseInt(timePart1) * 60 * 60 + Integer.parseInt(timePart2) * 60 + Integer.parseInt(timeParts[2]);
                    } else {
                        currentGuardDuration = 0;
                    }
                } else {
                    currentGuardDuration = 0;
                }
                // deviceType 1 or no device stops recording at once; otherwise a leased user gets
                // the continue dialog with a duration-based note and an unleased user gets the
                // package-end dialog.
                if (hasMonitorDevice && deviceType != 1) {
                    if (hasLease) {
                        String note;
                        // Strictly greater, so a duration equal to requiredMonitorSeconds, e.g.
                        // 1200 against 1200, still gets the monitor_completion note.
                        if (currentGuardDuration > requiredMonitorSeconds) {
                            note = getString(R.string.monitor_stop_note);
                            Logger.getInstance().info("停止监护>>>满足监护时长弹窗");
                        } else {
                            note = getString(R.string.monitor_completion);
                            Logger.getInstance().info("停止监护>>>不满足监护时长弹窗 time:" + currentGuardDuration);
                        }
                        showContinueMonitorDialog(note);
                    } else {
                        showPackageEndDialog();
                    }
                } else {
                    stopRecording();
                }
            } else {
                // deviceType 1 records at once without checks; other types need a device and then
                // a lease before startMonitoring2, and each failed check shows its own dialog.
                if (deviceType == 1) {
                    startRecording();
                } else {
                    if (!hasMonitorDevice) {
                        showEmptyDeviceDialog();
                    } else {
                        if (hasLease) {
                            startMonitoring2();
                        } else {
                            showBoundNoServiceDialog();
                        }
                    }
                }
            }
        } else if (view == mDataBind.F) {
            // Second press on F: leaves the pressed state, cancels the countdown and hides O,
            // then, if alarms are on by setting and at runtime, restarts the refresh task with the
            // period for the current sound type.
            if (isAlarmSounding) {
                isAlarmSounding = false;
                alarmSilenced = false;
                mDataBind.F.setBackground(getResources().getDrawable(R.drawable.alarm_normal));
                mDataBind.F.setText(getResources().getString(R.string.alarm_pause));
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    mDataBind.O.setVisibility(View.GONE);
                }
                if (alarmEnabled == 1 && isAlarmEnabled) {
                    if (alarmSoundType == 0) {
                        // alarmSilenced was cleared just above, so only isAlarmBoosted chooses
                        // raisedAlarmPeriod over connectTimeoutMs here.
                        if (alarmSilenced || isAlarmBoosted) {
                            scheduleRefreshTask(alarmDelay, raisedAlarmPeriod);
                        } else {
                            scheduleRefreshTask(alarmDelay, connectTimeoutMs);
                        }
                    } else if (alarmSoundType == 1) {
                        scheduleRefreshTask(alarmDelay, raisedAlarmPeriod);
                    } else if (alarmSoundType == 2) {
                        scheduleRefreshTask(alarmDelay, thresholdAlarmPeriod);
                    }
                }
            } else {
                // First press: marks F pressed and starts the countdown; with alarmEnabled 1 the
                // background and low timers are stopped.
                isAlarmSounding = true;
                mDataBind.F.setBackground(getResources().getDrawable(R.drawable.alarm_pressed));
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
                if (alarmEnabled == 1) {
                    stopBackgroundTimer();
                    stopLowTimer();
                }
            }
            // Pause and mute exclude each other: any press on F turns mute off and restores the
            // volume icon, but unlike the E path it does not restart the refresh task.
            if (isMuted) {
                isMuted = false;
                mDataBind.E.setBackground(getResources().getDrawable(R.drawable.alarm_normal));
                mDataBind.E.setText(getResources().getString(R.string.alarm_mute));
                mDataBind.k.setVisibility(View.GONE);
                mDataBind.l.setVisibility(View.VISIBLE);
                mDataBind.l.setBackground(getResources().getDrawable(R.drawable.ic_alarm_volume));
            }
        } else if (view == mDataBind.E) {
            // Unmuting clears alarmSilenced and restarts the refresh task the same way F does;
            // muting swaps in the mute icon and stops both timers when alarmEnabled is 1.
            if (isMuted) {
                isMuted = false;
                alarmSilenced = false;
                mDataBind.E.setBackground(getResources().getDrawable(R.drawable.alarm_normal));
                mDataBind.E.setText(getResources().getString(R.string.alarm_mute));
                mDataBind.k.setVisibility(View.GONE);
                mDataBind.l.setVisibility(View.VISIBLE);
                mDataBind.l.setBackground(getResources().getDrawable(R.drawable.ic_alarm_volume));
                if (alarmEnabled == 1 && isAlarmEnabled) {
                    if (alarmSoundType == 0) {
                        // alarmSilenced was cleared a few lines above, so only isAlarmBoosted
                        // decides the period here.
                        if (alarmSilenced || isAlarmBoosted) {
                            scheduleRefreshTask(alarmDelay, raisedAlarmPeriod);
                        } else {
                            scheduleRefreshTask(alarmDelay, connectTimeoutMs);
                        }
                    } else if (alarmSoundType == 1) {
                        scheduleRefreshTask(alarmDelay, raisedAlarmPeriod);
                    } else if (alarmSoundType == 2) {
                        scheduleRefreshTask(alarmDelay, thresholdAlarmPeriod);
                    }
                }
            } else {
                isMuted = true;
                mDataBind.E.setBackground(getResources().getDrawable(R.drawable.alarm_pressed));
                mDataBind.l.setVisibility(View.GONE);
                mDataBind.k.setVisibility(View.VISIBLE);
                mDataBind.k.setBackground(getResources().getDrawable(R.drawable.ic_alarm_mute));
                if (alarmEnabled == 1) {
                    stopBackgroundTimer();
                    stopLowTimer();
                }
            }
            // Any press on E also ends a pause, cancelling the countdown and hiding O.
            if (isAlarmSounding) {
                isAlarmSounding = false;
                mDataBind.F.setBackground(getResources().getDrawable(R.drawable.alarm_normal));
                mDataBind.F.setText(getResources().getString(R.string.alarm_pause));
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    mDataBind.O.setVisibility(View.GONE);
                }
            }
        } else if (view.getId() == R.id.rlChat) {
            checkConsultation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps this from unregistering an activity that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Clears the monitoring flag held by ImState now that the screen is going away.
        com.valmelia.library.im.demo.ImState.setMonitoring(false);

        // Dismissing a still-showing dialog keeps its window from leaking once the activity is
        // destroyed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        releaseWakeLock();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never finishes the activity directly: the task moves to the background, then a
        // running session shows a confirm dialog, and otherwise Bluetooth is disconnected and
        // exitMonitor runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                moveTaskToBack(false);
                isBackgrounded = true;
                if (isCountdownMode) {
                    showConfirmDialog(getResources().getString(R.string.back_note), R.mipmap.icon_sigh_gray);
                } else {
                    if (bluetoothService != null) {
                        bluetoothService.disconnect();
                    }
                    exitMonitor();
                }
            }
            // Returning true consumes the key so the default back handling does not also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Inserts one MonitorRecordStore row for the session, marked not uploaded, with online set
     * from the Bluetooth connection state. Requires waveFile to be set.
     */
    public final void saveMonitorRecord() {
        monitorBean = new MonitorBean();
        monitorBean.setStartTime(waveFile.getStartTime());
        monitorBean.setEndTime(System.currentTimeMillis());
        monitorBean.setFileName(waveFile.fileName);
        // Whole seconds from the base of d to now on the elapsedRealtime clock, e.g. base 100000
        // ms and now 160500 ms give 60500 / 1000 = 60.
        monitorBean.setMilTime((SystemClock.elapsedRealtime() - mDataBind.d.getBase()) / 1000);
        monitorBean.setChatId(chatId);
        monitorBean.setUserId(mode);
        monitorBean.setDeviceType(deviceType);
        monitorBean.setUpload(false);
        monitorBean.setOnline(isBluetoothConnected);
        monitorBean.setPackage(hasLease);
        MonitorRecordStore.insert(mContext, monitorBean);
    }

    /**
     * Requests playback from probe i. Nothing happens when i is already the current channel or
     * alarmLevel3 is not 1. An uninserted probe only shows a toast, and channelCount itself is not
     * changed here.
     */
    public final void selectProbe(int i) {
        if (channelCount == i) return;
        if (alarmLevel3 == 1) {
            if (i == 1) {
                if (countdown == 0) {
                    ToastUtils.showSafeToast("胎心一探头未插入，无法播放。");
                } else {
                    showSwitchPlaybackDialog(i);
                }
            } else if (i == 2) {
                if (secondProbeState == 0) {
                    ToastUtils.showSafeToast("胎心二探头未插入，无法播放。");
                } else {
                    showSwitchPlaybackDialog(i);
                }
            }
        }
    }

    /**
     * Converts the stored levels to device values at call time, then sends toco sensitivity after
     * 3.5 s and the auto-FM sensitivity and interval after 4 s, keeping 500 ms between the two
     * Bluetooth writes.
     */
    public final void sendDeviceSettings() {
        final int tocoSens = StateContentUtils.getMonitorTocoSens(displayMode);
        final int monitorAutoFmSens = StateContentUtils.getMonitorAutoFmSens(autoFmSensLevel);
        final int autoFmInterval = StateContentUtils.getMonitorAutoFmInterval(autoFmIntervalLevel);

        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, normally the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each delayed task re-checks isFinishing and the service, because the activity
                // may close or lose its service during the delay.
                if (!isFinishing() && getBluetoothService(MonitorActivity.this) != null) {
                    LogUtil.e("设备设置发送宫缩灵敏度：" + tocoSens);
                    if (!isFinishing() && getBluetoothService(MonitorActivity.this) != null) {
                        getBluetoothService(MonitorActivity.this).sendTocoSensitivity(tocoSens);
                    }
                }
            }
        }, 3500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtil.e("设备设置发送自动胎动灵敏度：" + monitorAutoFmSens);
                LogUtil.e("设备设置发送自动胎动间隔：" + autoFmInterval);
                if (!isFinishing() && getBluetoothService(MonitorActivity.this) != null) {
                    getBluetoothService(MonitorActivity.this).sendAutoFmSettings(monitorAutoFmSens, autoFmInterval);
                }
            }
        }, 4000);
    }

    /**
     * Called once per sample; the body runs once every four calls after the first four. With
     * fhrSendCounter at 0, calls 1 to 4 only count it up to 4. Call 5 does the work and leaves the
     * counter at 1, so the next run is call 9.
     */
    public final void uploadFhrData(int fhr1s,int fhr,int toco,int fm,int heartRate,int motorPosition) {
        if(fhrSendCounter>=4 ) {
            if(socketThread!=null) {
                // chatRetry counts every call, so at call 5 it is 4 and 1 is passed, and at call 9
                // it is 8 and 2 is passed.
                fhrJson = socketThread.MakeFhrDataJson(alarmText, userName, currentFile, chatRetry/4,fhr1s,fhr,toco,fm,heartRate,motorPosition);
            }
            if(fhrJson!=null) {
                // The whole growing list is re-joined with '~' and saved under fhrdata1 on every
                // run.
                eventNames.add(fhrJson);
                IPList.putStringValue(MonitorActivity.this, "fhrdata1", IPList.listToString(eventNames, "~"));
            }
            // A 202 triggers a single resend; setting -2 stops later runs from resending until 202
            // is set again.
            if(bpmCode==202) {
                LogUtil.e("登录成功 netStatus："+bpmCode);
                resendLossData("","");
                bpmCode =-2;
            }

            // The fhrdata3 backlog is replayed only when deviceName is the string "0".
            if(deviceName!=null && deviceName.equals("0")) {
                List<String> lossDatas= IPList.stringToList(IPList.getStringValue(this, "fhrdata3", ""));
                if(lossDatas.size()>1){
                    List<String> fhrDatas= IPList.stringToList(IPList.getStringValue(this, "fhrdata3", ""));
                    // Cached fhrdata3 entries are written only when fhrdata3 holds more than one
                    // entry and bpmCode is 200. fhrdata3 is cleared afterwards, so the same
                    // backlog is not written twice.
                    if(bpmCode==200){
                        // resend the cached FHR data once the connection is back
                        for(int i = 0; i< fhrDatas.size(); i++){
                            String fhrdata = fhrDatas.get(i);
                            if(socketThread!=null && fhrdata !=null) {
                                socketThread.writeLossDatas(fhrdata);
                                LogUtil.e("没网络的情况发送的胎心数据 fhrdata: "+fhrdata+"  补发数据时间"+ DateUtils.longToString(System.currentTimeMillis()));
                            }
                        }
                        IPList.remove(this,"fhrdata3");
                        // afmHistory is cleared too, so the next queued record does not write the
                        // replayed entries back into fhrdata3.
                        afmHistory.clear();
                    }
                }
            }
            // While bpmCode is 0, each new record joins afmHistory and the full backlog is
            // rewritten under fhrdata3 for later replay.
            if(fhrJson!=null && bpmCode==0) {
                afmHistory.add(fhrJson);
                IPList.putStringValue(this, "fhrdata3", IPList.listToString(afmHistory, "~"));
            }

            // Both counters restart here; fhrSendCounter is incremented right after, so the next
            // run is four calls away.
            fhrSendCounter =0;
            fhrResetCounter =0;
        }
        fhrSendCounter++;
        chatRetry++;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setLease(LeaseEvent event) {
        if (event != null) {
            if (event.getId() > 0 && event.getMonitorType() == 0) {
                if (event.getServiceState() == 0) {
                    hasLease = true;
                } else {
                    hasLease = false;
                }
            }
        }
    }

    /**
     * Does nothing while isAlarmOn; otherwise records startTime and asks the Bluetooth service for
     * status 3 s later if the activity is still alive.
     */
    public final void scheduleDataRequest() {
        if(isAlarmOn) return;
        startTime = System.currentTimeMillis();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing() && getBluetoothService(MonitorActivity.this) != null) {
                    getBluetoothService(MonitorActivity.this).requestStatus();
                }
            }
        }, 3000);
    }

    /**
     * Queues message 11 at 1500 ms and again at 2000 ms, then 16 at 2100 ms, so 16 is handled
     * after both; handler must be assigned before this runs.
     */
    public final void sendDelayedMessages() {
        handler.sendEmptyMessageDelayed(11, 1500L);
        handler.sendEmptyMessageDelayed(11, 2000L);
        handler.sendEmptyMessageDelayed(16, 2100L);
    }

    /**
     * Shows the guide at most once. The stored flag blocks later sessions, and the guidePopup null
     * check blocks repeats within this one. It is shown 500 ms later, anchored to and sized like
     * o, and the flag is set only after showing, so finishing during the delay leaves it unshown
     * and unflagged.
     */
    public final void showGuidePopup() {
        if (!DeviceLockStore.isDoubleFetalGuideShown() && guidePopup == null) {
            guidePopup = new GuideDoubleFetalPopupWindow(mContext);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isFinishing()) return;
                    getGuidePopup(MonitorActivity.this).show(mDataBind.o);
                    getGuidePopup(MonitorActivity.this).setLayoutSize(mDataBind.o.getWidth(), mDataBind.o.getHeight());
                    DeviceLockStore.setDoubleFetalGuideShown(true);
                }
            }, 500);
        }
    }

}
