package com.taltavel.luckbaby.ui.activity.monitor;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.im.demo.DemoCache;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.share.model.event.LeaseEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.bluetooth.BluetoothBaseService;
import com.taltavel.luckbaby.databinding.ActivityMonitorLayoutBinding;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import device.BluetoothDeviceService;

import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description :监护页面 监护
 */

@Route(path = "/baby/monitor_activity")
public class MonitorActivity extends BaseActivity<MonitorViewModel, ActivityMonitorLayoutBinding> implements View.OnClickListener {

    public static final int MSG_ALARM_ON = 11;
    public static final int DELAY_LONG_MS = 12;
    public static final int MSG_ALARM_TOGGLE = 13;
    public static final int MSG_ALARM_MUTE = 14;
    public static final int MSG_PAUSE = 15;
    public static final int MSG_BLINK_LOW = 17;

    public boolean hasLease;
    public boolean hasDevice;
    public int currentMode;
    public boolean isAlarmPause;
    public UserInfoBean userInfo;

    public ProgressDialog progressDialog = null;

    public boolean isAlarm = false;

    public boolean alarmTrigger;
    public boolean lowAlarmTrigger;
    public BluetoothBaseService bluetoothService;
    public boolean isConnect;
    public int currentDrawSize;
    public int alarmType;
    public int alarmLevel;
    public boolean alarmMute;
    public boolean isConnect3;
    public boolean isBack;
    public int alarmVolume;
    public int addSound;
    public int alarmRepeat;
    public int alarmChannel;
    public int alarmPriority;
    public int blinkCount;
    public CountDownTimer countDownTimer;


    @SuppressLint("UsingALog")
    @Override
    public void onClick(View v) {

        if (v == binding.layoutFhr1) {
            selectRateMode(1);
        } else if (v == binding.layoutFhr2) {
            selectRateMode(2);
        } else if (v == binding.btUcReset) {
            resetToco();
        } else if (v == binding.btStart) {

            if (isConnect) {

                int time = 0;
                String chronometer = binding.chronometer.getText().toString();
                // The timer text is read back as elapsed seconds. "05:30" is minutes and seconds,
                // so 5 * 60 + 30 = 330. "01:02:03" is hours, minutes and seconds, so 3600 + 120 +
                // 3 = 3723. Any other shape leaves time at 0.
                if (chronometer.contains(":")) {
                    //计算
                    String[] str = chronometer.split(":");
                    String hour = str[0];
                    String min = str[1];
                    if (!TextUtils.isEmpty(hour) && hour.equals("00")) {
                        hour = "0";
                    }
                    if (!TextUtils.isEmpty(min) && min.equals("00")) {
                        min = "0";
                    }
                    if (str.length == 2) {
                        // 为分钟，秒
                        time = Integer.parseInt(hour) * 60 + Integer.parseInt(min);
                    } else if (str.length == 3) {
                        time = Integer.parseInt(hour) * 3600 + Integer.parseInt(min) * 60 + Integer.parseInt(str[2]);
                    }
                }

                if (hasDevice) {
                    // When blinkCount is 1, recording starts or stops directly, and the lease and
                    // device dialogs are skipped.
                    if (blinkCount != 1) {
                        if (hasLease) {
                            String content;
                            // The elapsed time decides only which closing message is shown. It is
                            // compared against alarmPriority.
                            if (time > alarmPriority) {
                                content = getString(R.string.monitor_stop_note);
                                Logger.getInstance().info("停止监护>>>满足监护时长弹窗");
                            } else {
                                content = getString(R.string.monitor_completion);
                                Logger.getInstance().info("停止监护>>>不满足监护时长弹窗 time:" + time);
                            }
                            //正常结束
                            showContinueDialog(content);
                        } else {
                            checkConsultationSlot();
                        }
                    } else {
                        stopRecording();
                    }
                } else {
                    stopRecording();
                }
            } else {

                if (blinkCount == 1) {
                    startRecording();
                } else {
                    if (!hasDevice) {
                        showEmptyDeviceDialog();
                    } else {
                        if (!hasLease) {
                            showBoundNoServiceDialog();
                        } else {
                            chooseMonitorMode();
                        }
                    }
                }
            }
        } else if (v == binding.tvAlarmPause) {

            if (alarmMute) {
                alarmMute = false;
                // alarmTrigger is cleared before the level check below. So at level 0 the choice
                // of sound depends only on lowAlarmTrigger.
                alarmTrigger = false;

                binding.tvAlarmPause.setBackground(getResources().getDrawable(R.drawable.alarm_normal));
                binding.tvAlarmPause.setText(getResources().getString(R.string.alarm_pause));
                // The countdown runs only while the alarm is paused. Cancelling it here also hides
                // its time label. If there is no countdown, the label is left as it is.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    binding.tvFhTime.setVisibility(View.GONE);
                }

                // Sound restarts only for alarm type 1 while an alarm is active. The level picks
                // the sound setting: 0 uses alarmVolume or addSound, 1 uses addSound, and 2 uses
                // alarmRepeat.
                if (alarmType == 1 && isAlarm) {
                    if (alarmLevel == 0) {
                        if (!alarmTrigger && !lowAlarmTrigger) {
                            startSoundTimer(alarmChannel, alarmVolume);
                        } else {
                            startSoundTimer(alarmChannel, addSound);
                        }
                    } else if (alarmLevel == 1) {
                        startSoundTimer(alarmChannel, addSound);
                    } else if (alarmLevel == 2) {
                        startSoundTimer(alarmChannel, alarmRepeat);
                    }
                }
            } else {
                alarmMute = true;

                binding.tvAlarmPause.setBackground(getResources().getDrawable(R.drawable.alarm_pressed));
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
                // For alarm type 1, pausing silences the sound and stops the check timer. The
                // sound comes back only when the pause is pressed again.
                if (alarmType == 1) {
                    stopSoundTimer();
                    stopCheckTimer();
                }
            }

            // Pause and mute are exclusive. Pressing pause always clears an active mute and puts
            // back the volume icon.
            if (isConnect3) {
                isConnect3 = false;
                binding.tvAlarmMute.setBackground(getResources().getDrawable(R.drawable.alarm_normal));
                binding.tvAlarmMute.setText(getResources().getString(R.string.alarm_mute));
                binding.ivFhMute.setVisibility(View.GONE);
                binding.ivFhVolume.setVisibility(View.VISIBLE);
                binding.ivFhVolume.setBackground(getResources().getDrawable(R.drawable.ic_alarm_volume));

            }
        } else if (v == binding.tvAlarmMute) {

            if (isConnect3) {
                isConnect3 = false;
                // Clearing alarmTrigger first means the level 0 check below depends only on
                // lowAlarmTrigger.
                alarmTrigger = false;
                binding.tvAlarmMute.setBackground(getResources().getDrawable(R.drawable.alarm_normal));
                binding.tvAlarmMute.setText(getResources().getString(R.string.alarm_mute));
                binding.ivFhMute.setVisibility(View.GONE);
                binding.ivFhVolume.setVisibility(View.VISIBLE);
                binding.ivFhVolume.setBackground(getResources().getDrawable(R.drawable.ic_alarm_volume));


                if (alarmType == 1 && isAlarm) {
                    if (alarmLevel == 0) {
                        if (!alarmTrigger && !lowAlarmTrigger) {
                            startSoundTimer(alarmChannel, alarmVolume);
                        } else {
                            startSoundTimer(alarmChannel, addSound);
                        }
                    } else if (alarmLevel == 1) {
                        startSoundTimer(alarmChannel, addSound);
                    } else if (alarmLevel == 2) {
                        startSoundTimer(alarmChannel, alarmRepeat);
                    }
                }

            } else {
                isConnect3 = true;
                binding.tvAlarmMute.setBackground(getResources().getDrawable(R.drawable.alarm_pressed));
                binding.ivFhVolume.setVisibility(View.GONE);
                binding.ivFhMute.setVisibility(View.VISIBLE);
                binding.ivFhMute.setBackground(getResources().getDrawable(R.drawable.ic_alarm_mute));

                if (alarmType == 1) {
                    stopSoundTimer();
                    stopCheckTimer();
                }
            }


            // Pressing mute likewise clears an active pause and stops its countdown.
            if (alarmMute) {
                alarmMute = false;
                binding.tvAlarmPause.setBackground(getResources().getDrawable(R.drawable.alarm_normal));
                binding.tvAlarmPause.setText(getResources().getString(R.string.alarm_pause));
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    binding.tvFhTime.setVisibility(View.GONE);
                }
            }
        } else {
            if (v.getId() == R.id.rlChat) {
                openChat();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }



    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        Logger.getInstance().info("监护界面 用户手机系统配置信息发生改变 可能造成界面初始化>>>");
    }


    @Override
    public String getPageTitle() {
        // The title shows the cycle only when user info is present and a due date above 0 is set.
        // Otherwise it shows the empty title.
        return !EmptyUtil.isEmpty(userInfo) && userInfo.getDueDate() > 0L ? DateUtils.getCycle(userInfo.getDueDate()) : getString(R.string.title_empty);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setLease(LeaseEvent leaseEvent) {

        // Only events with a positive id and monitor type 0 change hasLease. A service state of 0
        // means a lease is held. Any other event leaves the flag unchanged.
        if (leaseEvent != null && leaseEvent.getId() > 0) {

            if (leaseEvent.getMonitorType() == 0) {

                if (leaseEvent.getServiceState() == 0) {
                    hasLease = true;
                } else {
                    hasLease = false;
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check keeps onDestroy from unregistering when no registration is active.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The monitoring flag is cleared however the page ends, so other screens no longer see a
        // session running.
        DemoCache.setMonitoring(false);

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        releaseWakeLock();
    }



    /**
     * 开始心跳指令线程
     */
    public class HeartbeatThread extends Thread {

        public boolean flag;
        public BluetoothDeviceService heartbeatSender;
        public Timer timer;
        public TimerTask timerTask;


        public HeartbeatThread() {
            Logger.getInstance().info("初始化心跳线程");
            flag = true;
            heartbeatSender = new BluetoothDeviceService();
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // The stopping flag is consumed once, on the first tick after it is set. The
                    // last sound id becomes 1 when no samples were counted and 0 otherwise. The
                    // low alarm view is refreshed only in the zero-sample case.
                    if (MonitorActivity.isStopping(MonitorActivity.this)) {
                        MonitorActivity.setStopping(MonitorActivity.this, false);
                        if (MonitorActivity.getSampleCount(MonitorActivity.this) == 0) {
                            MonitorActivity.setLastSoundId(MonitorActivity.this, 1);
                        } else {
                            MonitorActivity.setLastSoundId(MonitorActivity.this, 0);
                        }
                        if (MonitorActivity.getSampleCount(MonitorActivity.this) == 0) {
                            MonitorActivity.triggerLowAlarmRefresh(MonitorActivity.this);
                        }
                    }
                }
            };
        }

        /**
         * 用于停止心跳操作
         */
        public void stopHeartbeat() {
            Logger.getInstance().info("关闭心跳线程");
            // A cancelled Timer cannot be rescheduled. Nulling both fields makes a later run() do
            // nothing, so this thread object cannot be restarted.
            if (null != timer) {
                timer.cancel();
                timer.purge();
                timer = null;
            }
            if (null != timerTask) {
                timerTask.cancel();
                timerTask = null;
            }
            flag = false;
            MonitorActivity.applyHeartRateStatus(MonitorActivity.this, 3);
        }

        @Override
        public void run() {

            if (null != timer && null != timerTask) {
                // The task starts at once and repeats every 50 ms on the Timer's own thread. This
                // thread returns right after scheduling, so stopping it means calling
                // stopHeartbeat, not interrupting the thread.
                timer.schedule(timerTask, 0L, 50L);
                Logger.getInstance().info("运行心跳线程");
            }
        }
    }

    public class DataListener {
        public Timer timer = new Timer();

        public DataListener() {
        }

        public void scheduleReconnectPrompt() {
            if (timer != null) {
                Logger.getInstance().info("10秒钟后提示重连弹窗");
                // 20 * 1000:再次提醒时间
                timer.schedule(new ReconnectPromptTask(), 10 * 1000, 20 * 1000);
            }
        }

        public void cancelReconnectPrompt() {
            if (timer != null) {
                // Scheduling on a cancelled Timer throws IllegalStateException. Nulling the field
                // turns any later scheduleReconnectPrompt into a no-op.
                timer.cancel();
                timer = null;
            }
        }

        public class ReconnectPromptTask extends TimerTask {
            @Override
            public void run() {
                if (MonitorActivity.getBluetoothService(MonitorActivity.this) != null) {
                    // While reconnecting has not failed, every tick turns auto reconnect back on.
                    // After a failure, the timer cancels itself from inside its own task and the
                    // view is refreshed once. The task already running finishes normally.
                    if (!MonitorActivity.getBluetoothService(MonitorActivity.this).isReconnectFailed()) {
                        MonitorActivity.getBluetoothService(MonitorActivity.this).setAutoReconnect(true);
                    } else {
                        DataListener.this.cancelReconnectPrompt();
                        Logger.getInstance().info("提示重连");
                        MonitorActivity.refreshFhrView(MonitorActivity.this, 7);
                    }
                }
            }
        }
    }

    /**
     * MonitorHandler获取Activity的对象
     */
    public class MonitorHandler extends Handler {
        public WeakReference<MonitorActivity> activityRef;

        public MonitorHandler(MonitorActivity act) {
            activityRef = new WeakReference<>(act);
        }


    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back sends the task to the background instead of finishing the page. Returning
                // true stops the default back handling from closing it.
                moveTaskToBack(false);
                isBack = true;
                // While a device is connected, back only shows the note dialog. Without a
                // connection, the service is stopped if present and monitoring is exited.
                if (isConnect) {
                    showLowBatteryDialog(getResources().getString(R.string.back_note), R.mipmap.icon_sigh_gray);
                } else {
                    BluetoothBaseService service = bluetoothService;
                    if (service != null) {
                        service.stop();
                    }
                    exitMonitor();
                }
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

}
