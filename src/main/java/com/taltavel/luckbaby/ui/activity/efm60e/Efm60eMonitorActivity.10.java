package com.taltavel.luckbaby.ui.activity.efm60e;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.BatteryManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.valmelia.library.common.utils.dialog.TipsContentDialog;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.layout.LayoutUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.im.demo.ImSessionManager;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.event.FhrDataEvent;
import com.valmelia.library.model.model.event.FindFetalHeartEvent;
import com.valmelia.library.model.model.event.SetDueDateEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.bean.WaveFile;
import com.taltavel.luckbaby.bluetooth.BluetoothBaseService;
import com.taltavel.luckbaby.databinding.ActivityEfm60eMonitorLayoutBinding;
import com.taltavel.luckbaby.online.ClientSockThread;
import com.taltavel.luckbaby.online.IPList;

import app.config.UserManager;

import java.util.List;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/baby/efm60e_monitor_activity")
public class Efm60eMonitorActivity extends BaseActivity<Efm60eMonitorViewModel, ActivityEfm60eMonitorLayoutBinding> implements View.OnClickListener {

    public boolean alarmHidden;
    public FhrDataEvent fhrDataEvent;
    public Handler handler;
    public int errorCode;
    public boolean hasPermission;
    public boolean autoStart;
    public boolean syncDataFinish;
    public boolean isRealtimeStarted;
    public ClientSockThread socketThread;
    public String DeviceID;//设备ID
    public long start_time;//开始监测时间
    public UserInfoBean mUserInfoBean;
    public PowerManager.WakeLock wakeLock;
    public TipsContentDialog tipsContentDialog;
    public ProgressDialog progressDialog = null;
    public boolean alarmEnabled = false;
    public int alarmCount = 0;
    public int monitorMode = 1;
    public boolean alarmInterrupted;
    public boolean alarmEscalated;
    public BluetoothBaseService bluetoothService;//蓝牙连接服务
    public boolean recordingStarted;
    public boolean isRecording;
    public WaveFile waveFile;
    public int sampleCount;
    public int countdownSeconds;// 倒计时
    public int elapsedSeconds;
    public int alarmCounterValue;
    public int alarmLevel;
    public boolean isPauseLabel;
    public boolean isMuteLabel;
    public boolean backLabel;
    public int TIMEOUT_LONG_MS;
    public int TIMEOUT_MEDIUM_MS;
    public int TIMEOUT_SHORT_MS;
    public int alarmStream;
    public int requiredMonitorSeconds;
    public String deviceIdText;
    public int babyRateMode;
    public TimerTask timerTask;
    public ServiceConnection serviceConnection;
    public CountDownTimer countDownTimer;
    public int netStatus;
    public String fhrState;
    public String fhrLabel;
    public int fhrData_now_num;
    public int fhrDataIndex;
    public int alarmFlags;
    public String fhrDataJson;
    public List<String> fhrDataList;
    public List<String> chatMessageList;
    public String from;

    /**
     * Called when the activity is rebuilt while the service is still recording. It reopens the
     * same wave file by the service's record name so writing continues into it rather than into a
     * new file. It returns early if there is no service, it is not recording, or the name is
     * empty.
     */
    public final void restoreRecordingState() {
        if (bluetoothService == null || !bluetoothService.isRecording()) {
            return;
        }
        String recordName = bluetoothService.getRecordFileName();
        if (TextUtils.isEmpty(recordName)) {
            return;
        }
        Logger.getInstance().info("记录中 Activity 重建，恢复录音状态>>>" + recordName);
        // The file must be open before resumeRecording runs, which is why it comes first.
        waveFile = WaveFile.open(this, deviceIdText, recordName);
        recordingStarted = true;
        resumeRecording();
        dismissProgressHud();
        // Drops any pending message 13 so it cannot fire against a recording that has just
        // resumed.
        if (handler != null) {
            handler.removeMessages(13);
        }
    }

    // 每累计 4 组数据封装一次胎心数据并缓存
    public final void uploadFhrData(int fhr1, int fhr2, int moving, int contraction, int mhr, int signal) {
        // The check comes before the increment. The first package is therefore built on the fifth
        // call, and then on every fourth call after that. fhrDataIndex / 4 gives the sequence: 4/4
        // = 1, then 8/4 = 2, and so on.
        if (fhrData_now_num >= 4) {
            if (socketThread != null) {
                // If socketThread is null, fhrDataJson keeps whatever value it held before.
                fhrDataJson = socketThread.MakeFhrDataJson(DeviceID, from, fhrLabel, (fhrDataIndex / 4), fhr1, fhr2, moving, contraction, mhr, signal);
            }
            if (fhrDataJson != null) {
                fhrDataList.add(fhrDataJson);
                // Stores the whole list again each time, joined with "~", not just the new entry.
                IPList.putStringValue(this, "fhrdata1", IPList.listToString(fhrDataList, "~"));
            }

            // 202 is handled once: netStatus is set to -2 right after, so later packages skip
            // this.
            if (netStatus == 202) {
                LogUtil.e("登录成功 netStatus：" + netStatus);
                updateOnlineStatus("", "");
                netStatus = -2;
            }
            // Resending needs three things: fhrState is "0", "fhrdata3" holds more than one entry,
            // and netStatus is 200. What gets resent is every entry of "fhrdata1".
            if (fhrState != null && fhrState.equals("0") && IPList.stringToList(IPList.getStringValue(this, "fhrdata3", "")).size() > 1) {
                List<String> fhrdata1Array = IPList.stringToList(IPList.getStringValue(this, "fhrdata1", ""));
                if (netStatus == 200) {
                    for (int i = 0; i < fhrdata1Array.size(); i++) {
                        String temp = fhrdata1Array.get(i);
                        if (socketThread != null && temp != null) {
                            socketThread.writeLossDatas(temp);
                            LogUtil.e("没网络的情况发送的胎心数据 fhrdata: " + temp + "  补发数据时间" + DateUtils.longToString(System.currentTimeMillis()));
                        }
                    }
                    IPList.remove(context, "fhrdata3");
                }
            }
            // With netStatus 0, each package is also buffered under "fhrdata3", which gates the
            // resend above.
            if (fhrDataJson != null && netStatus == 0) {
                chatMessageList.add(fhrDataJson);
                IPList.putStringValue(this, "fhrdata3", IPList.listToString(chatMessageList, "~"));
            }
            // Resets the group counter and the per-group alarm flags for the next four samples.
            fhrData_now_num = 0;
            alarmFlags = 0;
        }
        fhrData_now_num = fhrData_now_num + 1;
        fhrDataIndex = fhrDataIndex + 1;
    }

    public final void unbindBluetoothService() {
        // Only unbinds after realtime monitoring was started. If unbindService throws, the
        // exception is swallowed and bluetoothService is left as it was.
        if (serviceConnection != null && isRealtimeStarted) {
            try {
                unbindService(serviceConnection);
                if (bluetoothService != null) {
                    bluetoothService.release();
                    bluetoothService = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reuses one event object for every post, so subscribers should not keep a reference to it.
     */
    public final void postFhrDataEvent() {
        if (fhrDataEvent == null) {
            fhrDataEvent = new FhrDataEvent();
        }
        fhrDataEvent.setFhr1(alarmCount);
        fhrDataEvent.setFhrSignal(errorCode);
        EventBus.getDefault().post(fhrDataEvent);
    }

    public final void scheduleDelayedSync() {
        // start_time is taken when the call is made, 3 seconds before startMonitor actually runs.
        // The isFinishing check stops a closing activity from starting the monitor.
        if (!syncDataFinish) {
            start_time = System.currentTimeMillis();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!Efm60eMonitorActivity.this.isFinishing() && accessBluetoothService(Efm60eMonitorActivity.this) != null) {
                        accessBluetoothService(Efm60eMonitorActivity.this).startMonitor();
                    }
                }
            }, 3000L);
        }
    }

    /**
     * The delays fix the order: two message 11s, at 1.5 s and 2 s, then message 16 at 2.1 s.
     */
    public final void scheduleStatusMessages() {
        if (handler != null) {
            handler.sendEmptyMessageDelayed(11, 1500L);
            handler.sendEmptyMessageDelayed(11, 2000L);
            handler.sendEmptyMessageDelayed(16, 2100L);
        }
    }

    /**
     * Posts a single tick. Each handling of 25 must call this again to keep the countdown going.
     * No tick is posted once countdownSeconds reaches 0, or when babyRateMode is not 0.
     */
    public final void scheduleCountdownTick() {
        if (countdownSeconds > 0 && babyRateMode == 0 && handler != null) {
            Message message = new Message();
            message.what = 25;
            handler.sendMessageDelayed(message, 1000L);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replays the start button. It starts or stops depending on isRecording at that moment.
        if (resultCode == RESULT_OK) {
            onClick(binding.startButton);
        }
    }

    @SuppressLint("UsingALog")
    @Override
    public void onClick(View v) {
        if (v == binding.switchFmButton) {
            switchMode(monitorMode != 1 ? 1 : 2);
        } else if (v == binding.ucResetButton) {
            resetToco();
        } else if (v == binding.startButton) {
            // Converts the chronometer text to seconds. With two parts the value is
            // minutes:seconds, so "01:05" gives 65. With three parts it is hours:minutes:seconds,
            // so "1:02:03" gives 3723. Text without ":" leaves time at 0.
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
                // When there is no device binding or babyRateMode is 1, it stops at once with no
                // confirmation dialog.
                if (!autoStart || babyRateMode == 1) {
                    stopRecording();
                    return;
                }
                if (!hasPermission) {
                    showEmptyPackageEndDialog();
                    return;
                }
                String msg;
                // The comparison is strict: a time equal to requiredMonitorSeconds gets the
                // completion message.
                if (time > requiredMonitorSeconds) {//监护时长满足条件 弹窗提示
                    msg = getString(R.string.monitor_stop_note);
                    Logger.getInstance().info("停止监护>>>满足监护时长弹窗");
                } else {
                    msg = getString(R.string.monitor_completion);
                    Logger.getInstance().info("停止监护>>>不满足监护时长弹窗 time:" + time);
                }
                showTipDialog(msg);
            } else {
                // In mode 1 the button opens history instead of starting.
                if (babyRateMode == 1) {
                    showHistoryMonitor();
                    return;
                }
                if (!autoStart) {
                    showEmptyDeviceDialog();
                } else {
                    if (!hasPermission) {
                        showEmptyPackageStartDialog();
                    } else {
                        startMonitoring();
                    }
                }
            }
        } else if (v == binding.alarmPauseText) {
            // Pause and mute exclude each other. Pressing one always clears the pressed state of
            // the other below.
            if (isPauseLabel) {
                isPauseLabel = false;
                alarmInterrupted = false;
                binding.alarmPauseText.setBackground(getResources().getDrawable(R.drawable.alarm_normal));
                binding.alarmPauseText.setText(getResources().getString(R.string.alarm_pause));
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    binding.fhTimeText.setVisibility(View.GONE);
                }
                // Re-arms the sound timer by alarmLevel: 0 gives the long interval unless
                // escalated, 1 medium, 2 short, any other level none. alarmInterrupted was just
                // cleared, so at level 0 only alarmEscalated matters.
                if (alarmCounterValue == 1 && alarmEnabled) {
                    if (alarmLevel == 0) {
                        if (!alarmInterrupted && !alarmEscalated) {
                            scheduleSoundTimer(alarmStream, TIMEOUT_LONG_MS);
                        } else {
                            scheduleSoundTimer(alarmStream, TIMEOUT_MEDIUM_MS);
                        }

                    } else if (alarmLevel == 1) {
                        scheduleSoundTimer(alarmStream, TIMEOUT_MEDIUM_MS);
                    } else if (alarmLevel == 2) {
                        scheduleSoundTimer(alarmStream, TIMEOUT_SHORT_MS);
                    }
                }
            } else {
                isPauseLabel = true;
                binding.alarmPauseText.setBackground(getResources().getDrawable(R.drawable.alarm_pressed));
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
                if (alarmCounterValue == 1) {
                    // 停止声音定时器
                    cancelSoundTimer();
                    cancelHeartTimer();
                }
            }
            // 消警状态
            if (isMuteLabel) {
                isMuteLabel = false;
                binding.alarmMuteText.setBackground(getResources().getDrawable(R.drawable.alarm_normal));
                binding.alarmMuteText.setText(getResources().getString(R.string.alarm_mute));
                binding.fhMuteIcon.setVisibility(View.GONE);
                binding.fhVolumeIcon.setVisibility(View.VISIBLE);
                binding.fhVolumeIcon.setBackground(getResources().getDrawable(R.mipmap.icon_alarm_volume));

            }
        } else if (v == binding.alarmMuteText) {
            if (isMuteLabel) {
                isMuteLabel = false;
                alarmInterrupted = false;
                binding.alarmMuteText.setBackground(getResources().getDrawable(R.drawable.alarm_normal));
                binding.alarmMuteText.setText(getResources().getString(R.string.alarm_mute));
                binding.fhMuteIcon.setVisibility(View.GONE);
                binding.fhVolumeIcon.setVisibility(View.VISIBLE);
                binding.fhVolumeIcon.setBackground(getResources().getDrawable(R.mipmap.icon_alarm_volume));
                if (alarmCounterValue == 1 && alarmEnabled) {
                    if (alarmLevel == 0) {
                        if (!alarmInterrupted && !alarmEscalated) {
                            scheduleSoundTimer(alarmStream, TIMEOUT_LONG_MS);
                        } else {
                            scheduleSoundTimer(alarmStream, TIMEOUT_MEDIUM_MS);
                        }

                    } else if (alarmLevel == 1) {
                        scheduleSoundTimer(alarmStream, TIMEOUT_MEDIUM_MS);
                    } else if (alarmLevel == 2) {
                        scheduleSoundTimer(alarmStream, TIMEOUT_SHORT_MS);
                    }
                }
            } else {
                isMuteLabel = true;
                binding.alarmMuteText.setBackground(getResources().getDrawable(R.drawable.alarm_pressed));
                binding.fhVolumeIcon.setVisibility(View.GONE);
                binding.fhMuteIcon.setVisibility(View.VISIBLE);
                binding.fhMuteIcon.setBackground(getResources().getDrawable(R.mipmap.icon_alarm_mute));

                if (alarmCounterValue == 1) {
                    // 停止声音定时器
                    cancelSoundTimer();
                    cancelHeartTimer();
                }
            }
            // 报警暂停状态
            if (isPauseLabel) {
                isPauseLabel = false;
                binding.alarmPauseText.setBackground(getResources().getDrawable(R.drawable.alarm_normal));
                binding.alarmPauseText.setText(getResources().getString(R.string.alarm_pause));
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    binding.fhTimeText.setVisibility(View.GONE);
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
        // Guarded because unregistering an object that is not registered throws in EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ImSessionManager.setInChat(false);
        //关闭dialog
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        releaseWakeLock();
        cancelRefresh();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back always sends the task to the background first. The method then returns
                // true, so the default back handling, which would finish the activity, never runs.
                moveTaskToBack(false);
                break;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backLabel = true;
            // Leaving is only allowed when not recording. While recording, only a tip is shown.
            if (!isRecording) {
                if (bluetoothService != null) {
                    bluetoothService.release();
                }
                exitMonitor();
            } else {
                showIconTip(getResources().getString(R.string.back_note), R.mipmap.icon_sigh_gray);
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
        // The listener is never removed, so the margin is recomputed on every layout pass.
        // Example: ecg 200 px + buttons 100 px + 9 dp (18 px at density 2) = 318; with an alarm
        // layout 40 px tall, the bottom margin is 318 - 20 = 298.
        binding.buttonLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height1 = binding.ecgLayout.getHeight();
                int height2 = binding.buttonLayout.getHeight();
                int height3 = binding.alarmLayout.getHeight();
                int height = height1 + height2 + DisplayUtil.dp2px(6.0F) + DisplayUtil.dp2px(3.0F);
                LayoutUtils.setRelativeLayoutMargin(binding.alarmLayout, 0, 0, 0, height - height3 / 2);
            }
        });
    }

    /**
     * Called with false on resume, which turns the service on again.
     */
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
        if (binding.switchFmButton.getVisibility() != View.VISIBLE) {
            binding.switchFmButton.setVisibility(View.VISIBLE);
        }
    }

    public final void showFhrPanel() {
        // Swaps rows only when mhr, fhr2 and uc are all visible at once.
        if (binding.mhrRow.getVisibility() == View.VISIBLE
                && binding.fhr2Row.getVisibility() == View.VISIBLE
                && binding.ucRow.getVisibility() == View.VISIBLE) {
            binding.uc2Row.setVisibility(View.VISIBLE);
            binding.layoutVertical.setVisibility(View.VISIBLE);
            binding.ucRow.setVisibility(View.GONE);
            binding.fetalMoveRow.setVisibility(View.GONE);
        }
    }

    /*
     * 接收预产期更改
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDueDate(SetDueDateEvent date) {
        // Uses the same title rule as getPageTitle. Keep the two in step.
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
            // Inverted: a play event disables the service flag and a stop event enables it.
            setServiceEnabled(!event.isPlay());
        }
    }

    /*
     * 保持 CPU 唤醒，电量低时请求忽略电池优化
     * */
    @SuppressLint({"InvalidWakeLockTag", "WakelockTimeout"})
    public final void acquireWakeLock() {
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // Each call creates a new lock and replaces the old reference. The lock is acquired with
        // no timeout, so it stays held until releaseWakeLock.
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "Tag");
        if (wakeLock != null && !wakeLock.isHeld()) {
            wakeLock.acquire();
        }
        BatteryManager mBatteryManager = (BatteryManager) getSystemService(Context.BATTERY_SERVICE);
        int currentCapacity = mBatteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);// 获取电池当前电量
        LogUtil.e("设备当前电量：" + currentCapacity);

        // Capacity is a percentage from 0 to 100. Below 50, the user is asked to exempt the app
        // from battery optimization, unless it already is.
        if (currentCapacity < 50 && !SystemUtils.isIgnoringBatteryOptimizations(context)) {
            SystemUtils.requestIgnoreBatteryOptimizations(context);
        }
    }

}
