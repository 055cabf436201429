package com.taltavel.luckbaby.ui.activity.monitor;

import android.bluetooth.BluetoothDevice;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.valmelia.library.common.utils.dialog.TipsContentDialog;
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
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.widget.ui.popupwindow.GuideDoubleFetalPopupWindow;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.bean.WaveFile;
import com.taltavel.luckbaby.bluetooth.BluetoothBaseService;
import com.taltavel.luckbaby.databinding.ActivityMonitorLayoutBinding;
import com.taltavel.luckbaby.lmtpdecorder.Privenex;
import com.taltavel.luckbaby.online.ClientSockThread;
import com.taltavel.luckbaby.online.IPList;

import app.config.DeviceInfoStore;
import app.config.RealtimeMessageListStore;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import device.BluetoothDeviceService;

import repository.MonitorRecordRepo;

@Route(path = "/baby/monitor_activity")
public class MonitorActivity extends BaseActivity<MonitorViewModel, ActivityMonitorLayoutBinding> implements View.OnClickListener {
    public static final int MSG_WHAT_24 = 24;
    public static final int MSG_WHAT_25 = 25;
    public static final int MSG_WHAT_26 = 26;
    public TipsContentDialog tipsContentDialog;
    public GuideDoubleFetalPopupWindow guidePopupWindow;
    public byte[] rawData;
    public TipsContentDialogFragment tipsDialogFragment;
    public int autoFmIntervalIndex;
    public boolean bleReconnecting;
    public DataListener dataListener;
    public BluetoothDevice bluetoothDevice;
    public boolean bleConnected;
    public ClientSockThread netThread;//长连接线程
    public boolean hasReceivedData;
    public boolean hasLease;
    public Privenex privenex;
    public boolean hasDevice;
    public boolean connected2;
    public float averageFhr;
    public float fetalHeartRate1;
    public boolean isServiceBinding; // 标记服务是否绑定
    public float signalLevelC;
    public String deviceId;
    public MonitorBean monitorBean;
    public int monitorMode;
    public String deviceId2;
    public int sampleCount;
    public boolean online;
    public long lastDataTime;
    public int dutyDoctorId;
    public int displayMode;
    public BluetoothDeviceService dataSource;
    public String chatId;
    public int deviceState;
    public RealtimeMessageBody realtimeBody;
    public byte fetalFlag = 0;
    public byte fmStatus = 0;
    public int countdown2 = 0;
    public int countdown = 0;
    public int sampleIndex = 0;
    public int currentRate = 1;
    public int tickCounter;
    public DateFormat timeFormat;
    public BluetoothBaseService bluetoothService;
    public boolean hasStarted; //录音是否开始
    public boolean connected;
    public int deviceVersion;
    public int moduleVersion;
    public WaveFile waveFile;
    public LinkedList<BluetoothDeviceService.EventRecord> dataList;
    public long lastSignalAt;
    public int batteryState;
    public int fhrSample;
    public float averageFhr2;
    public float tocoAverage;
    public int tocoSensIndex;
    public int alarmMode2;
    public boolean blinkEnabled;
    public boolean sendingLoss;
    public int alarmPriority;
    public int ackWindow;
    public int alarmCount;
    public int alarmRepeat;
    public int alarmChannel;
    public int alarmVolume;
    public final int fhrBufferSize;
    public int batteryLevel;
    public String chatFrom;
    public int deviceType;//设备类型
    public boolean monitorPaused;
    public Timer pollTimer;
    public Timer blinkTimer;
    public TimerTask blinkTask;
    public boolean backgrounded;
    public ServiceConnection bluetoothServiceConnection;
    public BluetoothBaseService.BluetoothCallback bluetoothCallback;
    public CountDownTimer countDownTimer;
    public int connectState;
    public String connectMode;
    public int deviceStatus;
    public String networkType;
    public int receivedCount;
    public String firmwareVersion;
    public int consultationState;
    public String bluetoothName;
    /**
     * Counter for cacheFhrData calls since the last send; reset to 0 on each send.
     */
    public int batteryLevel2;
    /**
     * Counter for every cacheFhrData call; never reset in this class.
     */
    public int ctrlCmdParam;
    public int alarmFlags;
    public String ctrlCmdName;
    public List<String> bleDeviceNames;
    public List<String> afmHistory;
    public String deviceAddress;
    public String alarmText;
    public List<RealtimeMessageItemBody> realtimeItems;

    public static int getCountdown(MonitorActivity activity) {
        return activity.countdown;
    }

    public static float getSignalLevelA(MonitorActivity activity) {
        return activity.averageFhr;
    }

    public static void restoreRecording(MonitorActivity activity) {
        activity.restoreRecordingState();
    }

    public static void callDataRefresh(MonitorActivity activity) {
        activity.startRecording();
    }

    /**
     * The chronometer uses the service's recording base when there is one, so a rebuilt activity
     * keeps counting the elapsed time instead of restarting at zero.
     */
    private void showRecordingStarted() {
        connected = true;
        long recordingBase = bluetoothService.getRecordingBase();
        if (recordingBase > 0) {
            binding.chronometer.setBase(recordingBase);
        } else {
            binding.chronometer.setBase(SystemClock.elapsedRealtime());
        }
        binding.chronometer.start();
        binding.tvTime.setVisibility(View.VISIBLE);
        // The wave file start time is in seconds, so it is multiplied by 1000 for Date. The
        // current time is shown when no start time is set.
        if (waveFile.getStartTime() > 0) {
            binding.tvTime.setText(timeFormat.format(new Date(waveFile.getStartTime() * 1000L)));
        } else {
            binding.tvTime.setText(timeFormat.format(new Date()));
        }
        binding.btStart.H(getResources().getColor(R.color.app_FF85A8)).e0(getResources().getColor(R.color.app_FF85A8)).j0();
        binding.btStart.setText(R.string.stop_record);
        setFetalMode(0, false);
    }



    /**
     * The TimerTask runs on the Timer's own thread, so view changes are posted through
     * runOnUiThread. The first tick fires after 1 ms and then every interval ms.
     */
    private void startBlinkTimer(int interval) {
        blinkTimer = new Timer();
        blinkTask = new TimerTask() {
            public void run() {
                runOnUiThread(new Runnable() {


                    public void run() {
                        // Each tick flips the alarm flag, so the reconnect and battery labels
                        // alternate between hidden and yellow.
                        if (isAlarmActive(MonitorActivity.this)) {
                            setAlarmActive(MonitorActivity.this, false);
                            binding.tvReconnect.setTextColor(getResources().getColor(R.color.transparent));
                            binding.tvReconnect.setBackgroundColor(getResources().getColor(R.color.transparent));
                            binding.tvBattery.setTextColor(getResources().getColor(R.color.transparent));
                            binding.tvBattery.setBackgroundColor(getResources().getColor(R.color.transparent));
                        } else {
                            setAlarmActive(MonitorActivity.this, true);
                            // In monitor type 1 the labels get a "**" prefix, or "√**" when the
                            // connection is in error. While connecting they stay transparent even
                            // on the visible half of the blink.
                            if (getMonitorType(MonitorActivity.this) == 1) {
                                if (binding.tvReconnect != null) {
                                    binding.tvReconnect.setTextColor(getResources().getColor(R.color.black));
                                    binding.tvReconnect.setBackgroundColor(Color.YELLOW);
                                }
                                if (!isFinishing()) {
                                    binding.tvBattery.setTextColor(getResources().getColor(R.color.black));
                                    binding.tvBattery.setBackgroundColor(Color.YELLOW);
                                }
                                if (isConnectError(MonitorActivity.this)) {
                                    binding.tvReconnect.setText("√**" + getResources().getString(R.string.blue_reconnect));
                                    binding.tvBattery.setText("√**" + getResources().getString(R.string.battery_low));
                                } else {
                                    binding.tvReconnect.setText("**" + getResources().getString(R.string.blue_reconnect));
                                    binding.tvBattery.setText("**" + getResources().getString(R.string.battery_low));
                                }
                                if (isConnectingState(MonitorActivity.this)) {
                                    binding.tvReconnect.setTextColor(Color.TRANSPARENT);
                                    binding.tvReconnect.setBackgroundColor(getResources().getColor(R.color.transparent));
                                    binding.tvBattery.setTextColor(Color.TRANSPARENT);
                                    binding.tvBattery.setBackgroundColor(getResources().getColor(R.color.transparent));
                                }
                            } else {
                                binding.tvReconnect.setTextColor(getResources().getColor(R.color.black));
                                binding.tvReconnect.setText("" + getResources().getString(R.string.blue_reconnect));
                                binding.tvReconnect.setBackgroundColor(Color.YELLOW);
                                binding.tvBattery.setTextColor(getResources().getColor(R.color.black));
                                binding.tvBattery.setText("" + getResources().getString(R.string.battery_low));
                                binding.tvBattery.setBackgroundColor(Color.YELLOW);
                            }
                        }
                    }
                });
            }
        };
        blinkTimer.schedule(blinkTask, 1, interval);
    }

    /**
     * Writes the countdown field and returns the same value, so the call can be used as an
     * expression.
     */
    public static int setRate2Count(MonitorActivity activity, int value) {
        activity.countdown = value;
        return value;
    }

    public static float setSignalLevelA(MonitorActivity activity, float value) {
        activity.averageFhr = value;
        return value;
    }

    public static String setWifiName(MonitorActivity activity, String value) {
        activity.alarmText = value;
        return value;
    }

    public static void callStopPath(MonitorActivity activity) {
        activity.connectDevice();
    }

    /**
     * 恢复正在录音的状态（Activity 重建时）
     */
    private void restoreRecordingState() {
        // Restores only when the service exists, is recording, and has a non-empty file name;
        // otherwise the UI is left untouched.
        if (bluetoothService == null || !bluetoothService.isRecording()) {
            return;
        }
        String recordingFileName = bluetoothService.getRecordingFileName();
        if (TextUtils.isEmpty(recordingFileName)) {
            return;
        }
        Logger.getInstance().info("记录中 Activity 重建，恢复录音状态>>>" + recordingFileName);

        // 使用已有文件名恢复 WaveFile
        waveFile = WaveFile.createRecording(this, chatFrom, recordingFileName);

        // 更新 UI
        hasStarted = true;
        showRecordingStarted();
        dismissProgressHud();

        // Message 13 is removed after the restore.
        removeHandlerMessages(13);
    }

    public static int getSampleIndex(MonitorActivity activity) {
        return activity.sampleIndex;
    }

    public static float getSignalLevelB(MonitorActivity activity) {
        return activity.fetalHeartRate1;
    }

    public static DataListener getDataListener(MonitorActivity activity) {
        return activity.dataListener;
    }

    public static void callExitMonitor(MonitorActivity activity) {
        activity.exitMonitor();
    }

    /**
     * 保存设备信息
     */
    private void uploadDeviceInfo(String type, String version, long timestamp) {
        // Stores the device name, version and connect timestamp so they can be read later through
        // DeviceInfoStore.
        DeviceInfoBean bean = new DeviceInfoBean();
        bean.setDeviceName(type);
        bean.setDeviceVersion(version);
        bean.setDeviceConnectTime(timestamp);
        DeviceInfoStore.setDeviceInfo(bean);
        LogUtil.e("设备信息>>> deviceName：" + type + " deviceVersion：" + version);
    }

    /**
     * Unbinding is only tried while the service is marked as bound; exceptions from unbinding are
     * caught and printed. The reference is set to null so the delayed device commands that check
     * for null do nothing afterwards.
     */
    private void releaseBluetoothService() {
        if (bluetoothServiceConnection != null && isServiceBinding) {
            try {
                unbindService(bluetoothServiceConnection);
                if (bluetoothService != null) {
                    bluetoothService.release();
                    bluetoothService = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static int setSampleIndex(MonitorActivity activity, int value) {
        activity.sampleIndex = value;
        return value;
    }

    public static float setSignalLevelB(MonitorActivity activity, float value) {
        activity.fetalHeartRate1 = value;
        return value;
    }

    public static DataListener setDataListener(MonitorActivity activity, DataListener value) {
        activity.dataListener = value;
        return value;
    }

    public static GuideDoubleFetalPopupWindow getGuidePopup(MonitorActivity activity) {
        return activity.guidePopupWindow;
    }

    /**
     * Copies the stored list, appends a body for the current recording, then prunes old entries.
     * Nothing happens when realtimeItems is null.
     */
    private void uploadRealtimeMessages() {
        if (realtimeItems != null) {
            List<RealtimeMessageBody> cachedList = new ArrayList<>();
            if (!EmptyUtil.isEmpty(RealtimeMessageListStore.getRealtimeMessageList())) {
                cachedList.addAll(RealtimeMessageListStore.getRealtimeMessageList());
            }
            realtimeBody = new RealtimeMessageBody();
            realtimeBody.setMilTime(waveFile.getStartTime());
            realtimeBody.setDutyDoctorId(dutyDoctorId);
            realtimeBody.setChatId(chatId);
            realtimeBody.setRealtimeMessageObjects(realtimeItems);
            cachedList.add(realtimeBody);
            // The list is stored once before pruning and again after it, so the new body is saved
            // even if pruning removes entries.
            RealtimeMessageListStore.setRealtimeMessageList(cachedList);
            for (int i = 0; i < cachedList.size(); i++) {
                String timestamp = cachedList.get(i).getMilTime() + "";
                long parsedTime;
                // A 10-digit milTime is taken as seconds and scaled to milliseconds; any other
                // length is used as milliseconds. For example, a 10-digit value v becomes v *
                // 1000.
                if (timestamp.length() == 10) {
                    parsedTime = cachedList.get(i).getMilTime() * 1000L;
                } else {
                    parsedTime = cachedList.get(i).getMilTime();
                }
                long intervalHours = DateUtils.getIntervalTime(System.currentTimeMillis(), parsedTime);
                // Entries with an interval of 4 or more are dropped. The i-- undoes the shift from
                // remove(i), so the next entry is not skipped.
                if (intervalHours >= 4) {
                    cachedList.remove(i);
                    i--;
                }
            }
            RealtimeMessageListStore.setRealtimeMessageList(cachedList);
        }
    }

    public static int incrementSampleIndex(MonitorActivity activity) {
        // Post-increment: returns the index as it was before it is increased.
        return activity.sampleIndex++;
    }

    public static int getSampleCount(MonitorActivity activity) {
        return activity.sampleCount;
    }

    public static boolean isSendingLoss(MonitorActivity activity) {
        return activity.sendingLoss;
    }

    public static void callStopRecording(MonitorActivity activity) {
        activity.stopRecording();
    }

    /**
     * milTime is the chronometer's elapsed time in whole seconds, for example 125400 ms gives 125.
     * The record is saved with upload set to false.
     */
    private void saveMonitorRecord() {
        monitorBean = new MonitorBean();
        monitorBean.setStartTime(waveFile.getStartTime());
        monitorBean.setEndTime(System.currentTimeMillis());
        monitorBean.setFileName(waveFile.fileName);
        monitorBean.setMilTime((SystemClock.elapsedRealtime() - binding.chronometer.getBase()) / 1000);
        monitorBean.setChatId(chatId);
        monitorBean.setUserId(deviceState);
        monitorBean.setDeviceType(deviceType);
        monitorBean.setUpload(false);
        monitorBean.setOnline(online);
        monitorBean.setPackage(hasLease);
        // 存储录制实体
        MonitorRecordRepo.saveRecord(context, monitorBean);

    }

    public static void callShowTipsDialog(MonitorActivity activity, String message) {
        activity.showTipsDialog2(message);
    }

    public static int setSampleCount(MonitorActivity activity, int value) {
        activity.sampleCount = value;
        return value;
    }

    public static boolean setSendingLoss(MonitorActivity activity, boolean value) {
        activity.sendingLoss = value;
        return value;
    }

    public static boolean isReadyFlag(MonitorActivity activity) {
        return activity.hasDevice;
    }

    /**
     * 手动选择 Rate1/Rate2
     */
    private void selectRateMode(final int mode) {
        // Choosing the mode that is already current does nothing. Switching is only handled when
        // displayMode is 1.
        if (currentRate == mode) {
            return;
        }
        if (displayMode == 1) {
            if (mode == 1) {
                // Switching to mode 1 needs countdown2 to be non-zero, and switching to mode 2
                // needs countdown to be non-zero. Otherwise a toast is shown instead of the
                // confirm dialog.
                if (countdown2 == 0) {
                    ToastUtils.showSafeToast(getString(R.string.baby_rate2_tip7));
                } else {
                    showConfirmDialog(mode);
                }
            } else if (mode == 2) {
                if (countdown == 0) {
                    ToastUtils.showSafeToast(getString(R.string.baby_rate2_tip8));
                } else {
                    showConfirmDialog(mode);
                }
            }
        }
    }

    public static String getUserAccount(MonitorActivity activity) {
        return activity.deviceId;
    }

    public static int getMonitorMode(MonitorActivity activity) {
        return activity.monitorMode;
    }

    public static byte getTocoStatus(MonitorActivity activity) {
        return activity.fetalFlag;
    }

    public static void callFinishAndOpenPlayback(MonitorActivity activity, boolean openPlayback) {
        activity.finishAndOpenPlayback(openPlayback);
    }



    /**
     * 下发宫缩灵敏度、自动胎动设置（间隔和灵敏度）到蓝牙设备
     */
    private void sendDeviceSettings() {
        // The three settings are resolved now. They are sent 3500 ms and 4000 ms later, so the two
        // device commands go out half a second apart.
        final int tocoSens = StateContentUtils.getMonitorTocoSens(tocoSensIndex);
        final int autoFmSens = StateContentUtils.getMonitorAutoFmSens(alarmMode2);
        final int autoFmInterval = StateContentUtils.getMonitorAutoFmInterval(autoFmIntervalIndex);
        // Handler() is tied to the looper of the calling thread. Each delayed command checks again
        // that the activity is not finishing and the service still exists.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing() && getBluetoothService(MonitorActivity.this) != null) {
                    LogUtil.e("设备设置发送宫缩灵敏度：" + tocoSens);
                    if (!isFinishing() && getBluetoothService(MonitorActivity.this) != null) {
                        getBluetoothService(MonitorActivity.this).setTocoSensitivity(tocoSens);
                    }
                }
            }
        }, 3500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtil.e("设备设置发送自动胎动灵敏度：" + autoFmSens);
                LogUtil.e("设备设置发送自动胎动间隔：" + autoFmInterval);
                if (!isFinishing() && getBluetoothService(MonitorActivity.this) != null) {
                    getBluetoothService(MonitorActivity.this).setAutoFmSettings(autoFmSens, autoFmInterval);
                }
            }
        }, 4000);
    }

    public static int setTickCounter(MonitorActivity activity, int value) {
        activity.tickCounter = value;
        return value;
    }

    public static int setMonitorMode(MonitorActivity activity, int value) {
        activity.monitorMode = value;
        return value;
    }

    public static byte setTocoStatus(MonitorActivity activity, byte value) {
        activity.fetalFlag = value;
        return value;
    }

    public static String getDeviceId2(MonitorActivity activity) {
        return activity.deviceId2;
    }

    /**
     * The body runs only when batteryLevel2 has reached 4, and batteryLevel2 is then reset to 0
     * before the increment. Starting from 0, the 5th call is the first to send, and after that
     * every 4th call sends.
     */
    private void cacheFhrData(int fhrLeft, int fhrRight, int condition, int tocoValue, int fmStatus, int conditionMode) {
        if (batteryLevel2 >= 4) {
            if (netThread != null) {
                // ctrlCmdParam is incremented on every call, so ctrlCmdParam / 4 goes up by one
                // per send. Starting from 0, the 5th call passes 4 / 4 = 1 and the 9th passes 8 /
                // 4 = 2.
                ctrlCmdName = netThread.MakeFhrDataJson(deviceId2, deviceAddress, bluetoothName, ctrlCmdParam / 4, fhrLeft, fhrRight, condition, tocoValue, fmStatus, conditionMode);
            }
            if (ctrlCmdName != null) {
                // Every built packet is added to bleDeviceNames and persisted under "fhrdata1" as
                // one string joined with "~".
                bleDeviceNames.add(ctrlCmdName);
                // 存入本地
                IPList.putStringValue(this, "fhrdata1", IPList.listToString(bleDeviceNames, "~"));
            }
            // After state 202, the lost data is resent once. connectState is then set to -2 so the
            // resend does not repeat on the next send.
            if (this.connectState == 202) {
                LogUtil.e("登录成功 netStatus：" + this.connectState);
                resendLossData("","");
                connectState = -2;
            }


            // Replay only happens when connectMode is "0", more than one entry is queued under
            // "fhrdata3", and connectState is 200. After that, every "fhrdata1" entry is written
            // and "fhrdata3" is cleared.
            if (connectMode != null && connectMode.equals("0")) {
                if (IPList.stringToList(IPList.getStringValue(MonitorActivity.this, "fhrdata3", "")).size() > 1) {
                    List<String> dataList = IPList.stringToList(IPList.getStringValue(MonitorActivity.this, "fhrdata1", ""));
                    if (connectState == 200) {
                        for (int i = 0; i < dataList.size(); i++) {
                            String data = dataList.get(i);
                            if (netThread != null) {
                                if (data != null) {
                                    netThread.writeLossDatas(data);
                                    LogUtil.e("没网络的情况发送的胎心数据 fhrdata: " + data + "  补发数据时间" + DateUtils.longToString(System.currentTimeMillis()));
                                }
                            }

                        }
                        IPList.remove(MonitorActivity.this, "fhrdata3");
                    }
                }
            }
            // While connectState is 0, packets are also queued in afmHistory under "fhrdata3". The
            // size of this queue is what triggers the replay above.
            if (ctrlCmdName != null && connectState == 0) {
                afmHistory.add(ctrlCmdName);
                IPList.putStringValue(MonitorActivity.this, "fhrdata3", IPList.listToString(afmHistory, "~"));
            }
            batteryLevel2 = 0;
            alarmFlags = 0;
        }
        batteryLevel2++;
        ctrlCmdParam++;
    }

    public static int incrementTickCounter(MonitorActivity activity) {
        // Returns the counter value before it is increased.
        return activity.tickCounter++;
    }

    public static float getAverageFhr(MonitorActivity activity) {
        return activity.averageFhr2;
    }

    public static byte getFmStatus(MonitorActivity activity) {
        return activity.fmStatus;
    }

    public static int getFetalHeartCount(MonitorActivity activity) {
        return activity.consultationState;
    }

    private void scheduleDeviceStart() {
        // Only when not already connected. The data time is stamped now, and the device monitor
        // starts 3000 ms later if the activity and service are still there.
        if (!connected2) {
            lastDataTime = System.currentTimeMillis();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing() && getBluetoothService(MonitorActivity.this) != null) {
                        getBluetoothService(MonitorActivity.this).startMonitor();
                    }
                }
            }, 3000);
        }
    }

    public static void callUpdateSignalIcon(MonitorActivity activity, int value) {
        activity.updateSignalIcon(value);
    }

    public static float setAverageFhr(MonitorActivity activity, float value) {
        activity.averageFhr2 = value;
        return value;
    }

    public static byte setFmStatus(MonitorActivity activity, byte value) {
        activity.fmStatus = value;
        return value;
    }

    public static int setFetalHeartCount(MonitorActivity activity, int value) {
        activity.consultationState = value;
        return value;
    }

    public static void callUpdateBatteryIcon(MonitorActivity activity, int value) {
        activity.updateBatteryIcon(value);
    }

    public static float getTocoAverage(MonitorActivity activity) {
        return activity.tocoAverage;
    }

    public static byte[] getRawData(MonitorActivity activity) {
        return activity.rawData;
    }

    public static String setDeviceId(MonitorActivity activity, String value) {
        // Writes deviceId2, not deviceId.
        activity.deviceId2 = value;
        return value;
    }

    public static int getFhrSample(MonitorActivity activity) {
        return activity.fhrSample;
    }

    public static float setTocoAverage(MonitorActivity activity, float value) {
        activity.tocoAverage = value;
        return value;
    }

    public static byte[] setRawData(MonitorActivity activity, byte[] value) {
        activity.rawData = value;
        return value;
    }

    public static void callSetFetalMode(MonitorActivity activity, int mode, boolean enabled) {
        activity.setFetalMode(mode, enabled);
    }

    public static int incrementSequenceNo(MonitorActivity activity) {
        // Returns fhrSample before it is increased.
        return activity.fhrSample++;
    }

    public static String appendRecordLog(MonitorActivity activity, Object log) {
        // The log is appended to deviceAddress by string concatenation. A null deviceAddress
        // becomes the text "null" followed by the log.
        return activity.deviceAddress = activity.deviceAddress + log;
    }

    public static WaveFile getWaveFile(MonitorActivity activity) {
        return activity.waveFile;
    }

    public static int getReceivedCount(MonitorActivity activity) {
        return activity.receivedCount;
    }

    public static void callDismissProgressHud(MonitorActivity activity) {
        activity.dismissProgressHud();
    }

    public static float getSignalLevelC(MonitorActivity activity) {
        return activity.signalLevelC;
    }
}
