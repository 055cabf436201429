package com.taltavel.luckbaby.ui.activity.monitor;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.View;

import androidx.annotation.NonNull;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.valmelia.library.common.utils.dialog.TipsContentDialog;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.model.model.bean.MonitorConsultationBean;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.bean.WaveFile;
import com.taltavel.luckbaby.bluetooth.BluetoothBaseService;
import com.taltavel.luckbaby.databinding.ActivityMonitorLayoutBinding;
import com.taltavel.luckbaby.lmtpdecorder.Privenex;
import com.taltavel.luckbaby.online.ClientSockThread;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;

import device.BluetoothDeviceService;

import app.audio2.ToastHelper;

@Route(path = "/baby/monitor_activity")
public class MonitorActivity extends BaseActivity<MonitorViewModel, ActivityMonitorLayoutBinding> implements View.OnClickListener {
    public static final int MODE_ONE = 1;
    public static final int MSG_DATA_READY = 5;
    public static final int ALARM_LOW_BATTERY = 6;
    public static final int ALARM_LINK_LOST = 7;
    public static final int ALARM_DEVICE_OFFLINE = 8;
    public static final int ALARM_CHAT_NOTICE = 9;
    public static final int DELAY_LONG_MS = 12;
    public static final int MAX_RETRY_COUNT2 = 18;
    public TipsContentDialogFragment tipsDialogFragment;
    public TipsContentDialog tipsDialog2;
    public TipsContentDialogFragment alarmTipsFragment;
    public boolean alarmPending;
    public MonitorHandler uiHandler;
    public int autoFmIntervalIndex;
    public int fetalRateState;
    public boolean bleReconnecting;
    public int heartRateStatus;
    public HeartbeatThread receiveThread;
    public DataListener dataListener;
    public BluetoothDevice bluetoothDevice;
    public boolean bleConnected;
    public ClientSockThread socketThread;
    public boolean firstLoad;
    public Privenex privenex;
    public float averageFhr;
    public float fetalHeartRate1;
    public float maxHeartRate;
    public float minHeartRate;
    public int avgHeartRate;
    public String deviceId2;
    public int sampleCount;
    public boolean connected3;
    public GestureDetector gestureDetector;
    public long lastDataTime;
    public int dutyDoctorId;
    public BluetoothDeviceService dataSource;
    public MonitorConsultationBean consultationBean;
    public boolean isAlarmActive = false;
    public boolean alarmEnabled = false;
    public byte afmFlagByte = 0;
    public int afmFlag = 0;
    public int fhr1Value = 0;
    public int countdown = 0;
    public int currentSignal = 0;
    public final int alarmConfigLow;
    public final int alarmConfigHigh;
    public final int alarmConfigDelay;
    public final int alarmConfigRepeat;
    public boolean alarmTriggered;
    public boolean isMonTimingStarted;
    public DateFormat dateFormat;
    public BluetoothBaseService btService;
    public boolean isMonStarted;
    public boolean isMonPaused;
    public int fhr2Value;
    public int fhrDevice;
    public WaveFile waveFile;
    public LinkedList<BluetoothDeviceService.EventRecord> curEventRecords;
    public long monitorStartTime;
    public int curPower;
    public int monitorMinutes;
    public float chartScale;
    public float chartOffset;
    public int afmCount2;
    public int ucCount;
    public int afmCount;
    public int closeUc;
    public int countValue;
    public int fhr3Count;
    public int alarmHighValue;
    public int alarmLowValue;
    public int alarmDelay;
    public int fhrVolume;
    public int tocoBase;
    public int afmThreshold;
    public float tocoScale;
    public int soundIdHigh;
    public int soundIdLow;
    public int soundIdNormal;
    public int soundStreamId;
    public SoundPool soundPool;
    public volatile boolean isPlaying;
    public final int alarmConfigVolume;
    public boolean connected2;
    public Timer alarmTimer;
    public Timer refreshTimer;
    public Timer uploadTimer;
    public BluetoothBaseService.BluetoothCallback btCallback;
    public int reconnectCount;
    public int recordState;
    public int eventFlags;
    public String recordFileName;
    public List<String> tipList;

    /**
     * UI handler for alarms, device connection state and incoming monitor data.
     */
    public class MonitorHandler extends Handler {
        public WeakReference<MonitorActivity> activityRef;

        @Override
        public void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
            // Messages that arrive after the referenced activity has been cleared are dropped.
            if (activityRef.get() == null) {
                return;
            }
            MonitorActivity activity = MonitorActivity.this;
            switch (message.what) {
                case 1:
                    // Mode 1 is the audible alarm mode. Sound plays only when the alarm is neither
                    // silenced nor paused. Type 0 plays once. Type 1 repeats via the alarm timer
                    // at a 1000 ms period, and type 2 repeats at 350 ms. Other modes only show the
                    // high-limit text.
                    if (MonitorActivity.getAlarmMode(activity) == 1) {
                        binding.tvAlarmTip.setVisibility(View.VISIBLE);
                        binding.ivAlarmIcon.setVisibility(View.VISIBLE);
                        if (!MonitorActivity.isAlarmSilenced(activity) && !MonitorActivity.isAlarmPaused(activity)) {
                            if (MonitorActivity.getAlarmSoundType(activity) == 0) {
                                activity.playAlarmSound(0, MonitorActivity.getSingleAlarmSoundId(activity));
                            } else if (MonitorActivity.getAlarmSoundType(activity) == 1) {
                                activity.playAlarmSound(0, MonitorActivity.getSlowAlarmSoundId(activity));
                                activity.startAlarmTimer();
                                MonitorActivity.setAlarmPeriod(activity, 1000);
                            } else if (MonitorActivity.getAlarmSoundType(activity) == 2) {
                                activity.playAlarmSound(0, MonitorActivity.getFastAlarmSoundId(activity));
                                activity.startAlarmTimer();
                                MonitorActivity.setAlarmPeriod(activity, 350);
                            }
                        }
                    } else {
                        binding.tvAlarmTip.setVisibility(View.VISIBLE);
                        binding.tvAlarmTip.setText(activity.getResources().getString(R.string.high));
                    }
                    // Marked as shown even when silenced, so the in-range branch knows to clear
                    // it.
                    MonitorActivity.setAlarmShown(activity, true);
                    break;
                case 2:
                    // Same as the high alarm above, except that the non-audible mode shows the
                    // low-limit text.
                    if (MonitorActivity.getAlarmMode(activity) == 1) {
                        binding.tvAlarmTip.setVisibility(View.VISIBLE);
                        binding.ivAlarmIcon.setVisibility(View.VISIBLE);
                        if (!MonitorActivity.isAlarmSilenced(activity) && !MonitorActivity.isAlarmPaused(activity)) {
                            if (MonitorActivity.getAlarmSoundType(activity) == 0) {
                                activity.playAlarmSound(0, MonitorActivity.getSingleAlarmSoundId(activity));
                            } else if (MonitorActivity.getAlarmSoundType(activity) == 1) {
                                activity.playAlarmSound(0, MonitorActivity.getSlowAlarmSoundId(activity));
                                activity.startAlarmTimer();
                                MonitorActivity.setAlarmPeriod(activity, 1000);
                            } else if (MonitorActivity.getAlarmSoundType(activity) == 2) {
                                activity.playAlarmSound(0, MonitorActivity.getFastAlarmSoundId(activity));
                                activity.startAlarmTimer();
                                MonitorActivity.setAlarmPeriod(activity, 350);
                            }
                        }
                    } else {
                        binding.tvAlarmTip.setVisibility(View.VISIBLE);
                        binding.tvAlarmTip.setText(activity.getResources().getString(R.string.low));
                    }
                    MonitorActivity.setAlarmShown(activity, true);
                    break;
                case 3:
                    // FHR above the high limit or below the low limit schedules a delayed alarm
                    if (MonitorActivity.getFhr1(activity) > MonitorActivity.getFhrHighLimit(activity)
                            && MonitorActivity.getFhr1(activity) < 300) {
                        // Moving straight from low to high cancels the queued low alarm first, so
                        // only one alarm runnable is ever pending at a time.
                        if (MonitorActivity.isLowAlarmPending(activity)) {
                            MonitorActivity.setLowAlarmPending(activity, false);
                            MonitorActivity.getAlarmHandler(activity)
                                    .removeCallbacks(MonitorActivity.getLowAlarmRunnable(activity));
                        }
                        // The pending flag makes one episode post the runnable only once. Later
                        // frames that are still above the limit do not restart the 15 s or 30 s
                        // countdown.
                        if (!MonitorActivity.isHighAlarmPending(activity)) {
                            MonitorActivity.setHighAlarmPending(activity, true);
                            binding.tvAlarmTip.setVisibility(View.INVISIBLE);
                            // Delay mode 0 waits 15000 ms before the alarm fires. Any other value
                            // waits 30000 ms. A reading that returns to range before then cancels
                            // the alarm in the else branch below.
                            if (MonitorActivity.getAlarmDelayMode(activity) == 0) {
                                MonitorActivity.getAlarmHandler(activity)
                                        .postDelayed(MonitorActivity.getHighAlarmRunnable(activity), 15000L);
                            } else {
                                MonitorActivity.getAlarmHandler(activity)
                                        .postDelayed(MonitorActivity.getHighAlarmRunnable(activity), 30000L);
                            }
                        }
                        MonitorActivity.setHighAlarmActive(activity, true);
                    } else if (MonitorActivity.getFhr1(activity) > 0
                            && MonitorActivity.getFhr1(activity) < MonitorActivity.getFhrLowLimit(activity)) {
                        if (MonitorActivity.isHighAlarmPending(activity)) {
                            MonitorActivity.setHighAlarmPending(activity, false);
                            MonitorActivity.getAlarmHandler(activity)
                                    .removeCallbacks(MonitorActivity.getHighAlarmRunnable(activity));
                        }
                        if (!MonitorActivity.isLowAlarmPending(activity)) {
                            MonitorActivity.setLowAlarmPending(activity, true);
                            binding.tvAlarmTip.setVisibility(View.INVISIBLE);
                            if (MonitorActivity.getAlarmDelayMode(activity) == 0) {
                                MonitorActivity.getAlarmHandler(activity)
                                        .postDelayed(MonitorActivity.getLowAlarmRunnable(activity), 15000L);
                            } else {
                                MonitorActivity.getAlarmHandler(activity)
                                        .postDelayed(MonitorActivity.getLowAlarmRunnable(activity), 30000L);
                            }
                        }
                        MonitorActivity.setLowAlarmActive(activity, true);
                    } else {
                        // Back in range, both runnables are removed and both pending flags are
                        // cleared, whether or not one was queued.
                        MonitorActivity.setHighAlarmPending(activity, false);
                        MonitorActivity.setLowAlarmPending(activity, false);
                        MonitorActivity.getAlarmHandler(activity)
                                .removeCallbacks(MonitorActivity.getHighAlarmRunnable(activity));
                        MonitorActivity.getAlarmHandler(activity)
                                .removeCallbacks(MonitorActivity.getLowAlarmRunnable(activity));
                        MonitorActivity.setAlarmShown(activity, false);
                        // In audible mode, an alarm that actually fired is stopped. The alarm
                        // timer is then restarted at a 1000 ms period with the repeat count reset
                        // to 0, so the next episode starts from a clean count.
                        if (MonitorActivity.getAlarmMode(activity) == 1) {
                            if (MonitorActivity.isLowAlarmActive(activity)) {
                                activity.stopAlarmTimer();
                                MonitorActivity.setLowAlarmActive(activity, false);
                                activity.startAlarmTimer();
                                MonitorActivity.setAlarmPeriod(activity, 1000);
                                MonitorActivity.setAlarmRepeatCount(activity, 0);
                                binding.ivAlarmIcon.setVisibility(View.INVISIBLE);
                            }
                            if (MonitorActivity.isHighAlarmActive(activity)) {
                                activity.stopAlarmTimer();
                                MonitorActivity.setHighAlarmActive(activity, false);
                                activity.startAlarmTimer();
                                MonitorActivity.setAlarmPeriod(activity, 1000);
                                MonitorActivity.setAlarmRepeatCount(activity, 0);
                                binding.ivAlarmIcon.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                    if (MonitorActivity.isMonitoring(activity)) {
                        // Integer division truncates. For example, 59999 ms since the chronometer
                        // base gives 59 seconds.
                        int elapsedSeconds = (int) ((SystemClock.elapsedRealtime()
                                - binding.chronometer.getBase()) / 1000L);
                        // A limit of 0 means no limit. It is reset to 0 before stopping, so the
                        // stop runs only once per session.
                        if (MonitorActivity.getLimitDuration(activity) > 0
                                && elapsedSeconds >= MonitorActivity.getLimitDuration(activity)) {
                            LogUtil.e("\u9650\u5236\u65f6\u957f\uff1a\u5230\u65f6\u95f4\u4e86\u8fdb\u5165if\u5224\u65ad");
                            MonitorActivity.setLimitDuration(activity, 0);
                            MonitorActivity.stopMonitorForLimit(activity);
                        }
                        if (MonitorActivity.isPaidUser(activity) && MonitorActivity.getUserType(activity) != 1
                                || elapsedSeconds < MonitorActivity.getTrialDuration(activity)) {
                            break;
                        }
                        MonitorActivity.setTrialExpired(activity, true);
                        LogUtil.e("\u9650\u5236\u65f6\u957f\uff1a\u8bd5\u752810\u5206\u949f\u5230\u671f\uff0c\u80ce\u5fc3\u4eea\u662f10\u5206\u949f");
                        MonitorActivity.stopMonitorForLimit(activity);
                    }
                    break;
                case 4:
                    MonitorActivity.handleScheduledCheck(activity);
                    break;
                case 5:
                    // Re-enables the left button after it was disabled, for example by the
                    // reconnect path.
                    binding.btnLeft.setEnabled(true);
                    break;
                case 6:
                    binding.btnRight.setEnabled(true);
                    break;
                case 7:
                    {
                        // device disconnected
                        Logger.getInstance().info("\u4eea\u5668\u65ad\u5f00");
                        String exitMessage = activity.getResources().getString(R.string.exception_exit);
                        // The dialog is shown and the loading dialog dismissed only while the
                        // activity is visible. Timers and the heartbeat thread are stopped either
                        // way.
                        if (MonitorActivity.isActivityVisible(activity)) {
                            MonitorActivity.showExitDialog(activity, exitMessage);
                            if (MonitorActivity.getLoadingDialog(activity) != null
                                    && MonitorActivity.getLoadingDialog(activity).isShowing()) {
                                MonitorActivity.getLoadingDialog(activity).dismiss();
                            }
                            // After a disconnect, the start button stays enabled only if
                            // monitoring is already running.
                            binding.btnStart.setEnabled(MonitorActivity.isMonitoring(activity));
                        }
                        if (MonitorActivity.getHeartbeatThread(activity) != null) {
                            MonitorActivity.getHeartbeatThread(activity).stopRunning();
                        }
                        activity.stopAlarmTimer();
                        activity.stopMonitorTimers();
                        if (MonitorActivity.getAlarmMode(activity) == 1) {
                            if (binding.tvAlarmTip != null) {
                                binding.tvAlarmTip.setVisibility(View.INVISIBLE);
                            }
                            if (!EmptyUtil.isEmpty(binding.tvReconnectTip)) {
                                binding.tvReconnectTip.setVisibility(View.INVISIBLE);
                            }
                            if (!EmptyUtil.isEmpty(binding.layoutDeviceState)) {
                                binding.layoutDeviceState.setVisibility(View.INVISIBLE);
                            }
                            // The icon is hidden only while the activity is not finishing.
                            if (!activity.isFinishing()) {
                                binding.ivAlarmIcon.setVisibility(View.INVISIBLE);
                            }
                        }
                        break;
                    }
                case 8:
                    {
                        // reconnecting to the device
                        if (!MonitorActivity.isMonitoring(activity)) {
                            binding.btnStart.setEnabled(false);
                        }
                        // Pending flags are cleared so the next in-range or out-of-range reading
                        // starts a new alarm episode after reconnection.
                        MonitorActivity.setHighAlarmPending(activity, false);
                        MonitorActivity.setLowAlarmPending(activity, false);
                        MonitorActivity.setReconnecting(activity, true);
                        binding.tvAlarmTip.setVisibility(View.GONE);
                        // While the link is down, FHR and toco show the placeholder instead of the
                        // last value.
                        binding.tvFhr1.setText(MonitorActivity.getEmptyValueText(activity));
                        binding.tvToco.setText(MonitorActivity.getEmptyValueText(activity));
                        if (MonitorActivity.getAudioDecoder(activity) != null) {
                            MonitorActivity.getAudioDecoder(activity).stop();
                        }
                        binding.btnLeft.setEnabled(false);
                        binding.btnRight.setEnabled(false);
                        binding.tvReconnectTip.setVisibility(View.VISIBLE);
                        binding.tvReconnectTip.setText(activity.getResources().getString(R.string.blue_reconnect));
                        if (MonitorActivity.isActivityVisible(activity)) {
                            binding.layoutDeviceState.setVisibility(View.GONE);
                        }
                        if (!MonitorActivity.isAlarmPaused(activity) && !MonitorActivity.isAlarmSilenced(activity)
                                && !MonitorActivity.isAlarmDisabled(activity)
                                && MonitorActivity.getAlarmMode(activity) == 1) {
                            activity.playAlarmSound(MonitorActivity.getAlarmPriority(activity),
                                    MonitorActivity.getSlowAlarmSoundId(activity));
                        }
                        if (MonitorActivity.getAlarmMode(activity) == 1) {
                            binding.ivAlarmIcon.setVisibility(View.VISIBLE);
                            activity.stopAlarmSound();
                            activity.startAlarmTimer();
                            MonitorActivity.setAlarmPeriod(activity, 1000);
                            MonitorActivity.setAlarmShown(activity, true);
                        } else {
                            binding.tvReconnectState.setVisibility(View.VISIBLE);
                            binding.tvReconnectState.setText(activity.getResources().getString(R.string.blue_reconnect));
                        }
                        // The chronometer is marked paused and stopped. The reconnect branch uses
                        // this flag to resume it only while monitoring.
                        MonitorActivity.setChronometerPaused(activity, true);
                        if (!EmptyUtil.isEmpty(binding.chronometer)) {
                            binding.chronometer.stop();
                        }
                        break;
                    }
                case 9:
                    // reconnected to the device
                    binding.tvReconnectTip.setVisibility(View.GONE);
                    binding.tvReconnectState.setVisibility(View.GONE);
                    binding.btnLeft.setEnabled(true);
                    binding.btnRight.setEnabled(true);
                    MonitorActivity.setReconnecting(activity, false);
                    MonitorActivity.setConnectionLost(activity, false);
                    if (!MonitorActivity.isMonitoring(activity)) {
                        binding.btnStart.setEnabled(true);
                    }
                    if (MonitorActivity.getReconnectDialog(activity) != null
                            && MonitorActivity.getReconnectDialog(activity).isVisible()) {
                        MonitorActivity.getReconnectDialog(activity).dismiss();
                    }
                    // A fresh HeartbeatThread is started on every reconnect. The previous one is
                    // stopped on the disconnect path.
                    MonitorActivity.setHeartbeatThread(activity, new HeartbeatThread());
                    MonitorActivity.getHeartbeatThread(activity).start();
                    // Resuming moves the base back by the time already elapsed before the pause,
                    // so the chronometer continues from where it stopped. For example, 300000 ms
                    // shown before the pause displays 05:00 on resume.
                    if (MonitorActivity.isChronometerPaused(activity) && MonitorActivity.isMonitoring(activity)) {
                        binding.chronometer.setBase(SystemClock.elapsedRealtime()
                                - MonitorActivity.getElapsedBeforePause(activity));
                        binding.chronometer.start();
                    }
                    // In audible mode, reconnection clears the reconnect alarm icon, timer and
                    // sound, and sets the refresh interval to 750.
                    if (MonitorActivity.getAlarmMode(activity) == 1) {
                        binding.ivAlarmIcon.setVisibility(View.INVISIBLE);
                        activity.stopAlarmTimer();
                        activity.stopAlarmSound();
                        MonitorActivity.setRefreshInterval(activity, 750);
                    }
                    // Data, save and check timers are restarted after the link returns.
                    MonitorActivity.restartDataTimer(activity);
                    MonitorActivity.restartSaveTimer(activity);
                    MonitorActivity.restartCheckTimer(activity);
                    break;
                case 11:
                    if (MonitorActivity.getAudioDecoder(activity) != null) {
                        MonitorActivity.getAudioDecoder(activity).reset();
                    }
                    break;
                case 12:
                    {
                        // new monitor data from the device
                        if (MonitorActivity.isActivityVisible(activity) && MonitorActivity.getLoadingDialog(activity) != null) {
                            // The loading dialog is dismissed only while the activity is visible,
                            // once the first data frame arrives.
                            MonitorActivity.getLoadingDialog(activity).dismiss();
                        }
                        binding.btnStart.setEnabled(true);
                        // Missing keys in the message bundle read as 0, which the range checks
                        // below treat as no reading.
                        MonitorActivity.setFhr1(activity, message.getData().getInt("fhr1"));
                        MonitorActivity.setFhr2(activity, message.getData().getInt("fhr2"));
                        MonitorActivity.setFhrSignal(activity, message.getData().getInt("fhrSignal"));
                        MonitorActivity.setDevicePower(activity, message.getData().getInt("devicePower"));
                        MonitorActivity.setToco(activity, message.getData().getInt("toco"));
                        MonitorActivity.setAfm(activity, message.getData().getInt("afm"));
                        // afmFlag is kept on the activity field, separate from the stored afm
                        // value, for the movement check below.
                        activity.afmFlag = message.getData().getInt("afmFlag");
                        if (MonitorActivity.getHaveFhr1(activity) != message.getData().getInt("isHaveFhr1")) {
                            MonitorActivity.setHaveFhr1(activity, message.getData().getInt("isHaveFhr1"));
                        }
                        // The second channel's presence flag is debounced. Each frame that differs
                        // from the stored flag increments the counter, and any matching frame
                        // resets it to 0. The new state is adopted only when the counter reaches
                        // exactly 5, which means five changed frames in a row.
                        if (MonitorActivity.getHaveFhr2(activity) != message.getData().getInt("isHaveFhr2")) {
                            // the second FHR channel state is only taken over after several changed frames
                            MonitorActivity.incrementFhr2ChangeCount(activity);
                            if (MonitorActivity.getFhr2ChangeCount(activity) == 5) {
                                MonitorActivity.setHaveFhr2(activity, message.getData().getInt("isHaveFhr2"));
                                // Before monitoring starts, only the loss of channel two is
                                // announced. During monitoring, both loss and reconnection show a
                                // tip. Losing it also switches to channel 1.
                                if (!MonitorActivity.isMonitoring(activity)) {
                                    if (MonitorActivity.getHaveFhr2(activity) == 0) {
                                        MonitorActivity.showFhr2Tip(activity, activity.getString(R.string.baby_rate2_tip2));
                                        MonitorActivity.changeFhr(activity, 1, false);
                                        Logger.getInstance()
                                                .info("\u672a\u5f00\u59cb\u76d1\u62a4>>> \u80ce\u5fc3\u4e8c\u6389\u843d versionType\uff1a"
                                                + MonitorActivity.getVersionType(activity));
                                    }
                                } else if (MonitorActivity.getHaveFhr2(activity) == 0) {
                                    MonitorActivity.showFhr2Tip(activity, activity.getString(R.string.baby_rate2_tip3));
                                    MonitorActivity.changeFhr(activity, 1, false);
                                    Logger.getInstance()
                                            .info("\u76d1\u62a4\u8fc7\u7a0b\u4e2d>>> \u80ce\u5fc3\u4e8c\u6389\u843d versionType\uff1a"
                                            + MonitorActivity.getVersionType(activity));
                                } else {
                                    MonitorActivity.showFhr2Tip(activity, activity.getString(R.string.baby_rate2_tip4));
                                    Logger.getInstance()
                                            .info("\u76d1\u62a4\u8fc7\u7a0b\u4e2d>>> \u80ce\u5fc3\u4e8c\u63a5\u5165 versionType\uff1a"
                                            + MonitorActivity.getVersionType(activity));
                                }
                            }
                        } else {
                            MonitorActivity.setFhr2ChangeCount(activity, 0);
                        }
                        MonitorActivity.setDataReceived(activity, true);
                        // Values from 30 to 300 inclusive are displayed. Anything outside that
                        // range shows the empty placeholder. The open FHR value dialog is
                        // refreshed only for displayable values.
                        if (MonitorActivity.getFhr1(activity) >= 30 && MonitorActivity.getFhr1(activity) <= 300) {
                            binding.tvFhr1.setText(String.valueOf(MonitorActivity.getFhr1(activity)));
                            if (MonitorActivity.getFhrValueDialog(activity) != null
                                    && MonitorActivity.getFhrValueDialog(activity).isShowing()) {
                                MonitorActivity.getFhrValueDialog(activity)
                                        .updateValue(String.valueOf(MonitorActivity.getFhr1(activity)));
                            }
                        } else {
                            binding.tvFhr1.setText(MonitorActivity.getEmptyValueText(activity));
                        }
                        if (MonitorActivity.getFhr2(activity) >= 30 && MonitorActivity.getFhr2(activity) <= 300) {
                            binding.tvFhr2.setText(String.valueOf(MonitorActivity.getFhr2(activity)));
                        } else {
                            binding.tvFhr2.setText(MonitorActivity.getEmptyValueText(activity));
                        }
                        if (MonitorActivity.getMaternalHeartRate(activity) >= 30
                                && MonitorActivity.getMaternalHeartRate(activity) <= 300) {
                            binding.tvMaternalHeartRate.setText(Integer.toString(MonitorActivity.getMaternalHeartRate(activity)));
                        } else {
                            binding.tvMaternalHeartRate.setText(MonitorActivity.getEmptyValueText(activity));
                        }
                        // Toco is shown only within 0..100 inclusive.
                        if (MonitorActivity.getToco(activity) <= 100 && MonitorActivity.getToco(activity) >= 0) {
                            binding.tvToco.setText(Integer.toString(MonitorActivity.getToco(activity)));
                        } else {
                            binding.tvToco.setText(MonitorActivity.getEmptyValueText(activity));
                        }
                        // With || binding loosest, only a power level of exactly 0 or 1 reaches
                        // low-power handling. Every other level resets the low-power count to 0.
                        if (MonitorActivity.getDevicePower(activity) != 0
                                && MonitorActivity.getDevicePower(activity) != 1
                                || MonitorActivity.getDevicePower(activity) >= 8) {
                            MonitorActivity.setLowPowerCount(activity, 0);
                        } else {
                            MonitorActivity.handleLowPower(activity);
                        }
                        MonitorActivity.updateSignalView(activity, MonitorActivity.getFhrSignal(activity));
                        MonitorActivity.updatePowerView(activity, MonitorActivity.getDevicePower(activity));
                        // A movement flag of 1 counts one movement, marks it on the chart and sets
                        // the value-4 bit in eventFlags. The on-screen count is updated only in
                        // count mode 1, but the count itself always increases.
                        if (activity.afmFlag == 1) {
                            MonitorActivity.incrementAfmCount(activity);
                            if (MonitorActivity.getFmCountMode(activity) == 1) {
                                binding.tvAfmCount.setText("" + MonitorActivity.getAfmCount(activity));
                            }
                            binding.fhrChart.addSelriZoMark();
                            activity.eventFlags |= 4;
                        }
                        if (MonitorActivity.getAutoAfmState(activity) == 1) {
                            MonitorActivity.handleAutoAfm(activity);
                        }
                        // The flag is set before the resize, so the enlarged layout is applied
                        // once, on the first data frame after the screen is ready.
                        if (!MonitorActivity.isLayoutAdjusted(activity) && MonitorActivity.isScreenReady(activity)) {
                            MonitorActivity.setLayoutAdjusted(activity, true);
                            if (MonitorActivity.getScreenMode(activity) == 1) {
                                binding.layoutExpand.setVisibility(View.VISIBLE);
                                binding.tvToco.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                        activity.getResources().getDimensionPixelSize(R.dimen.dp_30));
                                binding.tvFhr1.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                        activity.getResources().getDimensionPixelSize(R.dimen.dp_30));
                                binding.tvFhr2.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                        activity.getResources().getDimensionPixelSize(R.dimen.dp_30));
                                binding.tvMaternalHeartRate.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                        activity.getResources().getDimensionPixelSize(R.dimen.dp_30));
                                binding.tvAfmCount.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                        activity.getResources().getDimensionPixelSize(R.dimen.dp_30));
                            }
                        }
                        break;
                    }
                case 13:
                    // A negative device power is taken as a failed device and leads to the exit
                    // dialog when visible. Otherwise the loading dialog closes once no longer
                    // waiting for data.
                    if (MonitorActivity.getDevicePower(activity) >= 0) {
                        if (!MonitorActivity.isWaitingForData(activity)
                                && MonitorActivity.getLoadingDialog(activity) != null
                                && MonitorActivity.getLoadingDialog(activity).isShowing()) {
                            MonitorActivity.getLoadingDialog(activity).dismiss();
                        }
                    } else if (MonitorActivity.isActivityVisible(activity)) {
                        String exitMessage = activity.getResources().getString(R.string.exception_exit);
                        MonitorActivity.showExitDialog(activity, exitMessage);
                    }
                    break;
                case 14:
                    // The stop command and UnInit run on a new thread so the handler does not wait
                    // on these calls. isStopMonitor is set only after UnInit, and only when a
                    // socket thread exists.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            MonitorActivity monitorActivity = MonitorActivity.this;
                            ClientSockThread clientSockThread = monitorActivity.socketThread;
                            if (clientSockThread != null) {
                                clientSockThread.StartOrStopCmd("stoop_", MonitorActivity.getDeviceCode(monitorActivity),
                                        MonitorActivity.getMonitorId(MonitorActivity.this),
                                        MonitorActivity.getMonitorStartTime(MonitorActivity.this));
                            }
                            ClientSockThread currentSockThread = MonitorActivity.this.socketThread;
                            if (currentSockThread != null) {
                                currentSockThread.UnInit();
                                MonitorActivity.this.socketThread.isStopMonitor = true;
                            }
                        }
                    }).start();
                    break;
                case 15:
                    {
                        Context context = activity.context;
                        ToastHelper.getInstance().show(context, null, context.getResources().getString(R.string.no_network));
                        break;
                    }
                case 16:
                    // When twins are supported, the decoder is pointed at channel 1 in audio mode
                    // 0. Otherwise the FHR source is switched to channel 1 without the device
                    // flag.
                    if (MonitorActivity.getAudioDecoder(activity) != null) {
                        if (MonitorActivity.isTwinsSupported(activity)) {
                            MonitorActivity.getAudioDecoder(activity).setFhrChannel(1);
                            MonitorActivity.getAudioDecoder(activity).setAudioMode(0);
                        } else {
                            MonitorActivity.changeFhr(activity, 1, false);
                        }
                    }
                    break;
                case 17:
                    // The channel and whether the change came from the device are both read from
                    // the message data.
                    MonitorActivity.changeFhr(activity, message.getData().getInt("changeFHR"),
                            message.getData().getBoolean("isDevice"));
                    break;
                case 19:
                    // The guide is shown only when its layout exists in the binding.
                    if (!EmptyUtil.isEmpty(binding.layoutGuide)) {
                        activity.showGuide();
                    }
                    break;
                case 24:
                    if (!EmptyUtil.isEmpty(binding.layoutGuide)) {
                        binding.layoutGuide.setVisibility(View.VISIBLE);
                    }
                    break;
                case 25:
                    MonitorActivity.refreshConnectionState(activity);
                    break;
                case 26:
                    MonitorActivity.refreshDeviceState(activity);
                    break;
                default:
                    break;
            }
        }
    }
}
