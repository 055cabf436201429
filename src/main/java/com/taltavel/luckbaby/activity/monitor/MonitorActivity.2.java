/*
 * Runs a fetal-monitor session screen. It binds a Bluetooth service, which is the BLE or the SPP
 * variant depending on isConnected, and receives version, wave, parameter, status and FHR-channel
 * callbacks on the service side. Those callbacks post numbered messages with Bundles to the
 * main-thread handler, which updates readouts, alarm visuals, reconnect state, timers and the wave
 * chart. While monitoring online, each wave sample is also packed into six bytes and appended to a
 * WaveFile. A socket control-command handler feeds remote login, toco reset, network state and
 * doctor chat into the same shared fields, which the static accessor helpers that take the
 * activity read and write.
 */
package com.taltavel.luckbaby.activity.monitor;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.View;
import com.valmelia.library.common.utils.dialog.TipsContentDialog;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.model.model.bean.MonitorConsultationBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.body.RealtimeMessageBody;
import com.valmelia.library.model.model.body.RealtimeMessageItemBody;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.widget.popupwindow.GuideDoubleFetalPopupWindow;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.bean.WaveFile;
import com.taltavel.luckbaby.bluetooth.BLEBluetoothService;
import com.taltavel.luckbaby.bluetooth.BluetoothBaseService;
import com.taltavel.luckbaby.bluetooth.SPPBluetoothService;
import com.taltavel.luckbaby.databinding.ActivityMonitorLayoutBinding;
import com.taltavel.luckbaby.online.ClientSockThread;
import com.taltavel.luckbaby.online.MasCtrlcmdHandler;

import protocol.ParamData;
import protocol.VersionData;
import protocol.WaveData;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import org.json.JSONException;
import org.json.JSONObject;

import datautil.DataCallback;

import toast.ToastHelper;

/**
 * Registers the screen in the ARouter route table, so other code can open it by this path string
 * instead of by class reference.
 */
@Route(path = "/baby/monitor_activity")
public class MonitorActivity
        extends BaseActivity<MonitorViewModel, ActivityMonitorLayoutBinding>
        implements View.OnClickListener {

    /**
     * Several of these values equal `what` codes that the message handler below switches on (6, 7,
     * 14 to 17, 19, 24 to 26), so senders can use the named constant instead of a bare number.
     */
    public static final int CODE_26 = 26;
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_14 = 14;
    public static final int CODE_15 = 15;
    public static final int CODE_16 = 16;
    public static final int CODE_17 = 17;
    public static final int CODE_18 = 18;
    public static final int CODE_19 = 19;
    public static final int CODE_23 = 23;
    public static final int CODE_24 = 24;
    public static final int CODE_25 = 25;

    public HeartbeatThread heartbeatThread;
    public ClientSockThread socketThread;
    public BluetoothDevice bluetoothDevice;
    public boolean deviceBound;
    /**
     * Boxed Long, so it can be null until a recording start is stored.
     */
    public Long recordStartTime;
    public float touchDownX;
    public boolean uploadPending;
    public float touchDownY;
    public long monitorStartMillis;
    public float touchUpX;
    public float touchUpY;
    public boolean alarmTriggered;
    public int viewWidth;
    public int limitMinutes;
    public int viewHeight;
    public UserInfoBean userInfo;
    public int unreadCount;
    public GestureDetector gestureDetector;
    public String consultId;
    public long lastClickTime;
    public PowerManager.WakeLock wakeLock;
    public RealtimeMessageBody realtimeMessageBody;
    public MonitorConsultationBean consultationBean;
    public int waveOffset;
    public RealtimeMessageItemBody realtimeMessageItem;
    public TipsContentDialog tipsContentDialog;
    public GuideDoubleFetalPopupWindow guidePopupWindow;
    public boolean guideShown;
    /**
     * Stays null until a dialog is created; every handler case checks for null before it calls
     * dismiss.
     */
    public ProgressDialog progressDialog = null;
    public boolean exiting = false;
    public byte statusByte = 0;
    public int afmFlag = 0;
    public int receivedCount = 0;
    public int lostCount = 0;
    public int resendCount = 0;
    public int pageIndex = 1;
    public int drawCount = 0;

    /**
     * Connection-state values from 0 to 3, held as instance finals rather than statics, so each
     * one can only be read through an activity instance.
     */
    public final int STATE_IDLE = 0;
    public final int STATE_CONNECTED = 1;
    public final int STATE_CONNECTING = 2;
    public final int STATE_MONITORING = 3;

    public int selectedIndex = -1;
    public boolean isPaused = false;
    public int pauseCount = 0;

    /**
     * Single versus twin mode is 0 versus 1. The next three finals continue the numbering at 2, 3
     * and 4.
     */
    public final int MODE_SINGLE = 0;
    public final int MODE_TWIN = 1;
    public final int fhr1Flag = 2;
    public final int fhr2Flag = 3;
    public final int limitY1 = 4;

    public boolean recordSaved = false;
    public boolean uploadStarted = false;
    public boolean printEnabled = false;

    /**
     * Formats as 24-hour date-time with seconds in the device's default locale. A SimpleDateFormat
     * instance holds internal state, so it should be used from one thread at a time.
     */
    public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    public BluetoothBaseService bluetoothService = null;
    public boolean serviceBound = false;
    public boolean receiverRegistered = false;
    public int fhr1LossCount = 0;
    public int fhr2LossCount = 0;
    public WaveFile waveFile = null;

    /**
     * LinkedList, so items can be added and removed cheaply at either end.
     */
    public LinkedList<DataCallback.DataItem> dataItems = new LinkedList<>();

    public long lastDataTime = 0L;
    public int dataCount = 0;
    public int drawIndex = 0;
    public int tocoBase = 0;
    public float lastTouchX = 0.0F;
    public float lastTouchY = 0.0F;
    /**
     * Count of toco-reset marks that are still waiting to be written. ResetToco increments it, and
     * each online wave sample in onWave consumes one by setting bit 0x10 in the flag byte of the
     * record.
     */
    public int bufferLength = 0;
    public int markCount = 0;
    public int fhr1Total = 0;
    public int fhr2Total = 0;
    public int tocoTotal = 0;
    public int afmTotal = 0;
    public int fhr1Samples = 0;
    public int fhr2Samples = 0;
    public int tocoSamples = 0;
    public int afmSamples = 0;
    public int highCount = 0;
    public int lowCount = 0;
    public float scaleFactor = 0.0F;
    public int chartOffsetX = 0;
    public int chartOffsetY = 0;
    public int chartScroll = 0;
    /**
     * Default paper speed and chart scale level, both starting at 2.
     */
    public int paperSpeed = 2;
    public int scaleLevel = 2;
    public SoundPool soundPool = null;
    /**
     * Maps a sound key to the id that SoundPool returns when the sound is loaded.
     */
    public HashMap<Integer, Integer> soundIds = new HashMap<>();
    /**
     * Declared volatile, so a write made on one thread is visible to reads on other threads
     * without extra locking.
     */
    public volatile boolean soundPlaying = false;
    public int streamId = 0;
    public boolean alarmMuted = false;
    public boolean alarmPaused = false;
    public boolean alarmPlaying = false;
    /**
     * Alarm delays in milliseconds: 30 s for high, 20 s for low and 10 s for signal loss.
     */
    public int highAlarmDelay = 30000;
    public int lowAlarmDelay = 20000;
    public int lossAlarmDelay = 10000;
    public int maxRetryCount = 10;
    public int retryTimes = 0;
    /**
     * Record limit defaults to 360 and is capped by maxRecordLimit at 3600, ten times the default.
     */
    public int recordLimit = 360;
    public final int maxRecordLimit = 3600;
    public int recordSeconds = 0;
    public String recordFileName = "";
    public String recordFilePath = "";
    /**
     * Refresh interval of 300 ms, held as a long so it can be passed straight to delay APIs that
     * take long.
     */
    public long refreshInterval = 300L;
    public final int maxCacheSize = 50;
    public int alarmState = 0;
    public boolean alarmShown = false;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, normally
     * the main thread, so Runnables posted here run on the UI thread.
     */
    public Handler uiHandler = new Handler();

    /**
     * Posts message 1 to the activity's message handler. In that case, at battery level other than
     * 1, the alarm text shows the "high" string.
     */
    public Runnable blinkRunnable = new Runnable() {
        @Override
        public void run() {
            getMessageHandler(MonitorActivity.this).sendEmptyMessage(1);
        }
    };

    /**
     * Posts message 2, which the handler processes like message 1 except that the fallback text is
     * the "low" string.
     */
    public Runnable highFhrRunnable = new Runnable() {
        @Override
        public void run() {
            getMessageHandler(MonitorActivity.this).sendEmptyMessage(2);
        }
    };

    /**
     * Each Timer is paired with the TimerTask it runs. The running flags record whether the blink
     * and alarm timers are active, so a stop call can tell whether anything needs cancelling.
     */
    public Timer backgroundTimer = null;
    public TimerTask backgroundTimerTask = null;
    public Timer lowTimer = null;
    public TimerTask lowTimerTask = null;
    public Timer backgroundBlinkTimer = null;
    public TimerTask backgroundBlinkTask = null;
    public boolean backgroundBlinkRunning = false;
    public Timer alarmTimer = null;
    public TimerTask alarmTimerTask = null;
    public boolean alarmTimerRunning = false;
    public Timer textBlinkTimer = null;
    public TimerTask textBlinkTask = null;
    public boolean textBlinkRunning = false;

    /**
     * Binds the Bluetooth service and hands it the device and the data listener once the binder
     * arrives.
     */
    public ServiceConnection bluetoothConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // the binder type depends on the kind of bluetooth link
            if (isConnected(MonitorActivity.this)) {
                // Both branches cast the binder to the type of their own service. If the binder
                // does not match what isConnected predicts, the cast throws ClassCastException.
                setBluetoothService(MonitorActivity.this, ((BLEBluetoothService.BleBinder) service).getService());
            } else {
                setBluetoothService(MonitorActivity.this, ((SPPBluetoothService.SppBinder) service).getService());
            }

            // The device must be set before connect() is called, because connect() acts on the
            // device the service holds.
            getBluetoothService(MonitorActivity.this).setDevice(MonitorActivity.this.bluetoothDevice);
            getBluetoothService(MonitorActivity.this).connect();
            getBluetoothService(MonitorActivity.this).setCallback(MonitorActivity.this.bluetoothListener);
            // Runs the activity's follow-up setup only after the service has been stored and
            // connected.
            onServiceReady(MonitorActivity.this);
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            // Clearing the reference makes the null checks in handler cases 8, 11 and 16 skip the
            // service after an unexpected unbind.
            setBluetoothService(MonitorActivity.this, null);
        }
    };

    /**
     * These callbacks are invoked by the Bluetooth service. UI changes are sent through the
     * message handler as `what` codes instead of touching views here.
     */
    public BluetoothBaseService.BluetoothCallback bluetoothListener = new BluetoothBaseService.BluetoothCallback() {

        @Override
        public void onVersion(VersionData data) {
            // versionType is stored as the alarm level. Level 1 is the value logged as the twin
            // device below.
            setAlarmLevel(MonitorActivity.this, data.versionType);

            if (getAlarmLevel(MonitorActivity.this) == 1) {
                // On a level-1 device that reports a positive bytes-per-sample, message 26 runs
                // handleTwinDevice first. Message 17 then re-applies the current volume as the FHR
                // channel with isDevice false, marking the change as app-initiated.
                if (getBytesPerSample(MonitorActivity.this) > 0) {
                    getMessageHandler(MonitorActivity.this).sendEmptyMessage(26);
                    Message message = Message.obtain();
                    Bundle bundle = new Bundle();
                    bundle.clear();
                    bundle.putInt("changeFHR", getVolume(MonitorActivity.this));
                    bundle.putBoolean("isDevice", false);
                    message.setData(bundle);
                    message.what = 17;
                    getMessageHandler(MonitorActivity.this).sendMessage(message);
                }
            }

            Logger.getInstance().info("单双胎设备>>>" + ((getAlarmLevel(MonitorActivity.this) == 1) ? "双胎" : "单胎"));
            LogUtil.e("VersionData>>>" + data.versionType);
        }

        @Override
        public void onWave(WaveData data) {
            // pack signal and presence bits into two status bytes
            setDataFlag(MonitorActivity.this, (byte) ((data.fhrSignal & 3) + ((data.afmFlag << 2) & 4)
                    + ((data.tocoResetFlag << 3) & 8) + ((data.markFlag << 4) & 0x10)));
            // The status byte packs devicePower into bits 0 to 2 and presence flags into bits 4 to
            // 7 (fhr1, fhr2, toco, afm). For example, power 5 with fhr1 and toco present gives 5 +
            // 16 + 64 = 85.
            setCommand(MonitorActivity.this, (byte) ((data.devicePower & 7) + ((data.isHaveFhr1 << 4) & 0x10)
                    + ((data.isHaveFhr2 << 5) & 0x20) + ((data.isHaveToco << 6) & 0x40) + ((data.isHaveAfm << 7) & 0x80)));
            if (isOnline(MonitorActivity.this)) {
                // The six-byte record is fhr1, fhr2, afm, toco, flag byte and status byte. The
                // byte cast keeps only the low 8 bits, so a heart rate of 240 is stored as the
                // signed byte -16.
                setDataBuffer(MonitorActivity.this, new byte[]{(byte) data.fhr1, (byte) data.fhr2, data.afm, data.toco,
                        getDataFlag(MonitorActivity.this), getCommand(MonitorActivity.this)});

                // Consumes one pending toco-reset mark per sample. If bufferLength is 2, the next
                // two online samples both carry bit 0x10 in the flag byte, and the third does not.
                if (MonitorActivity.this.bufferLength > 0) {
                    MonitorActivity.this.bufferLength--;
                    getDataBuffer(MonitorActivity.this)[4] |= 0x10;
                }
                if (getWaveFile(MonitorActivity.this) != null) {
                    // Each record is appended before the service is told the new recordLength, so
                    // the length it receives already includes this sample.
                    getWaveFile(MonitorActivity.this).writeData(getDataBuffer(MonitorActivity.this), false,
                            isOnline(MonitorActivity.this), getFetalCount(MonitorActivity.this), false);
                    if (getBluetoothService(MonitorActivity.this) != null) {
                        getBluetoothService(MonitorActivity.this).updateRecordLength(getWaveFile(MonitorActivity.this).recordLength);
                    }
                }
            }
            // Posted whether or not monitoring is online, so the live readouts keep updating
            // before recording starts. Handler case 12 unpacks these keys.
            Message message = Message.obtain();
            Bundle bundle = new Bundle();
            bundle.clear();
            bundle.putInt("fhr1", data.fhr1);
            bundle.putInt("fhr2", data.fhr2);
            bundle.putInt("toco", data.toco);
            bundle.putInt("afm", data.afm);
            bundle.putInt("fhrSignal", data.fhrSignal);
            bundle.putInt("devicePower", data.devicePower);
            bundle.putInt("isHaveFhr1", data.isHaveFhr1);
            bundle.putInt("isHaveFhr2", data.isHaveFhr2);
            bundle.putInt("isHaveToco", data.isHaveToco);
            bundle.putInt("isHaveAfm", data.isHaveAfm);
            bundle.putInt("afmFlag", data.afmFlag);

            message.setData(bundle);
            message.what = 12;
            getMessageHandler(MonitorActivity.this).sendMessage(message);
        }

        @Override
        public void onParam(ParamData data) {
            // Stored only. Handler case 12 displays this value on the next wave message if it lies
            // between 30 and 300.
            setHeartRate(MonitorActivity.this, data.heartRate);
        }

        @Override
        public void onDataText(String result) {
            // The alarm-on flag makes this a single send: the first text is forwarded and every
            // later one is ignored until something clears the flag. When no positive start time is
            // recorded, the current wall-clock time is used instead.
            if (!isAlarmOn(MonitorActivity.this)) {
                sendDataText(MonitorActivity.this, getSessionId(MonitorActivity.this), result,
                        getStartTime2(MonitorActivity.this) > 0L ? getStartTime2(MonitorActivity.this) : System.currentTimeMillis());
                setAlarmOn(MonitorActivity.this, true);
            }
        }

        @Override
        public void onNotify(String data) {
        }

        @Override
        public void onStatus(String status) {
            if (status != null) {
                if (status.equals("0")) {
                    getMessageHandler(MonitorActivity.this).sendEmptyMessage(9);
                } else if (status.equals("-1")) {
                    Logger.getInstance().info("ble蓝牙重连");
                    getMessageHandler(MonitorActivity.this).sendEmptyMessage(8);
                    new ReconnectPromptTimer(null).startReconnectPrompt();
                } else if (status.equals("-2")) {
                    if (!isTesting(MonitorActivity.this)) {
                        Logger.getInstance().info("spp蓝牙重连");
                        getMessageHandler(MonitorActivity.this).sendEmptyMessage(8);
                    }
                } else if (status.equals("-3")) {
                    getMessageHandler(MonitorActivity.this).sendEmptyMessage(7);
                    Logger.getInstance().info("spp蓝牙断开提示");
                }
            }
        }

        @Override
        public void onFhrChanged(int value) {
            Message message = Message.obtain();
            Bundle bundle = new Bundle();
            bundle.clear();
            // The reported value is sent one higher, so a device value of 0 reaches changeFhr as
            // 1. isDevice true marks the change as coming from the device, as opposed to the false
            // sent from onVersion.
            bundle.putInt("changeFHR", value + 1);
            bundle.putBoolean("isDevice", true);
            message.setData(bundle);
            message.what = 17;
            getMessageHandler(MonitorActivity.this).sendMessage(message);
        }
    };

    /**
     * Runs for 120000 plus 1000 ms in total, with a tick once per second.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(120000 + 1000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates: 59600 ms remaining becomes 59 seconds before formatting.
            // A null format result leaves the previous text showing.
            int i = (int) (millisUntilFinished / 1000);
            String time = DataCallback.formatSeconds(i);
            binding.countdownText.setVisibility(View.VISIBLE);
            if (time != null) {
                binding.countdownText.setText(time);
            }
        }

        @Override
        public void onFinish() {
            // Ends the mute period: unmutes, restores the normal alarm background and hides the
            // countdown.
            setMuted(MonitorActivity.this, false);
            binding.alarmView.setBackground(getResources().getDrawable(R.drawable.alarm_normal));

            if (getCountDownTimer(MonitorActivity.this) != null) {
                getCountDownTimer(MonitorActivity.this).cancel();
                binding.countdownText.setVisibility(View.GONE);
            }

            // The alarm refresh is re-armed only at battery level 1 with the finished flag set.
            // The signal level chooses the second argument: 0 uses the last status, unless sound
            // is on or a connect is in progress, in which case it uses the print count; 1 uses the
            // print count; 2 uses the retry delay.
            if (getBatteryLevel(MonitorActivity.this) == 1 && isFinished(MonitorActivity.this)) {
                if (getSignalLevel(MonitorActivity.this) == 0) {
                    if (!hasSound(MonitorActivity.this) && !isConnecting(MonitorActivity.this)) {
                        scheduleRefreshTask(getElapsedSeconds(MonitorActivity.this), getLastStatus(MonitorActivity.this));
                    } else {
                        scheduleRefreshTask(getElapsedSeconds(MonitorActivity.this), getPrintCount(MonitorActivity.this));
                    }
                } else if (getSignalLevel(MonitorActivity.this) == 1) {
                    scheduleRefreshTask(getElapsedSeconds(MonitorActivity.this), getPrintCount(MonitorActivity.this));
                } else if (getSignalLevel(MonitorActivity.this) == 2) {
                    scheduleRefreshTask(getElapsedSeconds(MonitorActivity.this), getRetryDelay(MonitorActivity.this));
                }
            }

            // At battery level 1 with sound enabled, the sound task is scheduled as well, using
            // the same elapsed seconds.
            if (getBatteryLevel(MonitorActivity.this) == 1 && hasSound(MonitorActivity.this)) {
                scheduleSoundTask(getElapsedSeconds(MonitorActivity.this), getPrintCount(MonitorActivity.this));
            }
        }
    };

    /**
     * Fields below are filled from the socket control handler and chat traffic.
     */
    public int alarmCode = 0;
    public String deviceName = null;
    public int socketErrorCount = 0;
    public String chatMessageJson = null;
    public int chatState = 0;
    public String patientId = null;
    public String dutyDoctorId = null;
    public int fhrChannel = 0;

    /**
     * Callbacks from the online control channel. They store remote commands into activity state
     * and route visible changes through the message handler or the chat broadcast.
     */
    public MasCtrlcmdHandler ctrlCmdHandler = new MasCtrlcmdHandler() {
        @Override
        public int LoginSuccess(int type) {
            // Records the login type and always returns 0.
            setLoginType(MonitorActivity.this, type);
            return 0;
        }

        @Override
        public void FhrDataLoss(String action) {
            setFhrLossAction(MonitorActivity.this, action);
        }

        @Override
        public void ResetToco(String action) {
            if (!TextUtils.isEmpty(action)) {
                // Integer.parseInt throws NumberFormatException for non-numeric text, and nothing
                // here catches it. Empty or null text is skipped by the isEmpty check.
                setStatusCode(MonitorActivity.this, Integer.parseInt(action));
                // Only status code 10 with a bound service triggers a reset. The service resets
                // toco, the chart is marked, one pending mark is queued for onWave, and bit value
                // 2 is set in eventFlags before the wave settings are re-applied with the updated
                // flags.
                if (getStatusCode(MonitorActivity.this) == 10 && getBluetoothService(MonitorActivity.this) != null) {
                    getBluetoothService(MonitorActivity.this).resetToco(1);
                    binding.waveView.markTocoReset();
                    MonitorActivity.this.bufferLength++;
                    MonitorActivity.this.eventFlags |= 2;

                    applyWaveConfig(MonitorActivity.this, getSendIndex(MonitorActivity.this),
                            getRecvIndex(MonitorActivity.this), getErrorCount(MonitorActivity.this),
                            MonitorActivity.this.eventFlags, getProgressValue(MonitorActivity.this),
                            getPulse(MonitorActivity.this));
                }
            }
        }

        @Override
        public void SetNetstat(int netstat) {
            // The network status value is stored through the BPM-code setter.
            setBpmCode(MonitorActivity.this, netstat);
        }

        @Override
        public void WebStart(String chatId, String chatState) {
            LogUtil.e("Web上线或断线重连>>>>");
            handleWebStart(MonitorActivity.this, chatId, chatState);
        }

        @Override
        public void ChatData(String chatContent) {
            MonitorActivity.this.chatMessageJson = chatContent;
            if (!TextUtils.isEmpty(chatContent)) {
                String from = null;
                String content = null;
                try {
                    JSONObject jsonObject = new JSONObject(MonitorActivity.this.chatMessageJson);
                    from = jsonObject.optString("from");
                    jsonObject.optString("to");
                    content = jsonObject.optString("content");
                    final long timestamp = jsonObject.optLong("timestamp");
                    // optString returns an empty string for a missing key, so a message without
                    // errmsg counts as successful in the reply check below.
                    String errmsg = jsonObject.optString("errmsg");

                    if (MonitorActivity.this.socketThread != null) {
                        // only a successful message gets a reply
                        if (errmsg.equals("0") || errmsg.equals("")) {
                            // The reply echoes the sender's timestamp together with this device's
                            // id and the doctor key.
                            MonitorActivity.this.socketThread.replyChatContent(0, getDeviceId(MonitorActivity.this),
                                    getDoctorKey(MonitorActivity.this), timestamp);
                        }
                    }

                } catch (JSONException e) {
                    // After a parse failure, from and content stay null. TextUtils.isEmpty treats
                    // null as empty, so the display step below is skipped.
                    e.printStackTrace();
                }

                // The displayed time is the local clock at receipt, not the timestamp carried in
                // the message.
                final Long createTime2 = System.currentTimeMillis();
                // A message is shown only while the chat panel is visible and only when it comes
                // from the doctor key. It is added to the realtime list, broadcast as a "chat"
                // intent carrying the raw JSON, and message 19 refreshes the UI.
                if (!TextUtils.isEmpty(from) && binding.chatLayout.getVisibility() == View.VISIBLE) {
                    if (from.equals(getDoctorKey(MonitorActivity.this))) {
                        if (!TextUtils.isEmpty(content)) {
                            MonitorActivity.this.addRealtimeMessage(from, content, createTime2);
                            final Intent intent = new Intent("chat");
                            intent.putExtra("chatData", MonitorActivity.this.chatMessageJson);
                            MonitorActivity.this.sendBroadcast(intent);
                            getMessageHandler(MonitorActivity.this).sendEmptyMessage(19);
                        }
                    }
                }
            }
        }
    };

    public String currentFile = null;
    public int netstat = 0;
    public int eventType = 0;
    /**
     * eventFlags collects event bits: value 2 is set on a toco reset and value 4 on a
     * fetal-movement mark.
     */
    public int eventFlags = 0;

    public String fhrJson = null;
    public List<String> eventNames = new ArrayList<>();

    public List<String> fileNames = new ArrayList<>();

    public List<String> afmHistory = new ArrayList<>();

    public String userName = "";

    public String lastWarning = "";

    public List<RealtimeMessageItemBody> itemBodies = new ArrayList<>();

    /**
     * Main-thread dispatcher for every `what` code posted by the Bluetooth listener, the
     * runnables, the timers and the socket handler. Codes without a case fall to default and are
     * dropped.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Case 1 is the high-rate alarm. At battery level 1 it shows the alarm text
                    // and status bar and, unless the display is hidden or locked, schedules the
                    // refresh task chosen by signal level. Levels 1 and 2 also stop the background
                    // blink and set the tick to 1000 or 350.
                    if (getBatteryLevel(MonitorActivity.this) == 1) {
                        binding.fhrAlarmText.setVisibility(View.VISIBLE);
                        binding.statusBar.setVisibility(View.VISIBLE);
                        if (!isDisplayHidden(MonitorActivity.this) && !isLocked(MonitorActivity.this)) {
                            if (getSignalLevel(MonitorActivity.this) == 0) {
                                scheduleRefreshTask(0, getLastStatus(MonitorActivity.this));
                            } else if (getSignalLevel(MonitorActivity.this) == 1) {
                                scheduleRefreshTask(0, getPrintCount(MonitorActivity.this));
                                stopBackgroundBlinkTimer();
                                setTick(MonitorActivity.this, 1000);
                            } else if (getSignalLevel(MonitorActivity.this) == 2) {
                                scheduleRefreshTask(0, getRetryDelay(MonitorActivity.this));
                                stopBackgroundBlinkTimer();
                                setTick(MonitorActivity.this, 350);
                            }
                        }
                    } else {
                        binding.fhrAlarmText.setVisibility(View.VISIBLE);
                        binding.fhrAlarmText.setText(getResources().getString(R.string.high));
                    }

                    // The finished flag set here is what the countdown's onFinish checks before it
                    // re-arms the alarm refresh.
                    setFinished(MonitorActivity.this, true);
                    break;

                case 2:
                    // Case 2 follows the same path as case 1. The only difference is the fallback
                    // text, which uses the "low" string.
                    if (getBatteryLevel(MonitorActivity.this) == 1) {
                        binding.fhrAlarmText.setVisibility(View.VISIBLE);
                        binding.statusBar.setVisibility(View.VISIBLE);
                        if (!isDisplayHidden(MonitorActivity.this) && !isLocked(MonitorActivity.this)) {
                            if (getSignalLevel(MonitorActivity.this) == 0) {
                                scheduleRefreshTask(0, getLastStatus(MonitorActivity.this));
                            } else if (getSignalLevel(MonitorActivity.this) == 1) {
                                scheduleRefreshTask(0, getPrintCount(MonitorActivity.this));
                                stopBackgroundBlinkTimer();
                                setTick(MonitorActivity.this, 1000);
                            } else if (getSignalLevel(MonitorActivity.this) == 2) {
                                scheduleRefreshTask(0, getRetryDelay(MonitorActivity.this));
                                stopBackgroundBlinkTimer();
                                setTick(MonitorActivity.this, 350);
                            }
                        }
                    } else {
                        binding.fhrAlarmText.setVisibility(View.VISIBLE);
                        binding.fhrAlarmText.setText(getResources().getString(R.string.low));
                    }

                    setFinished(MonitorActivity.this, true);
                    break;

                case 3:
                    // sendIndex holds fhr1 from case 12. Three ranges are tested in order. For
                    // example, with channelCount 160 and countdown 110, a value of 170 takes the
                    // first branch, 100 takes the second, and 0 or 300 falls to the reset branch.
                    // If the two ranges overlap, the first branch wins.
                    if ((getSendIndex(MonitorActivity.this) > getChannelCount(MonitorActivity.this)
                            && getSendIndex(MonitorActivity.this) < 300)) {

                        if (isPrinting(MonitorActivity.this)) {
                            setPrinting(MonitorActivity.this, false);
                            getUiHandler(MonitorActivity.this).removeCallbacks(getRefreshTask(MonitorActivity.this));
                        }

                        // The started flag makes the timeout task post only once per entry into
                        // this range: after 15 s in delay mode 0, otherwise after 30 s. Leaving
                        // the range removes it again.
                        if (!isStarted(MonitorActivity.this)) {
                            setStarted(MonitorActivity.this, true);
                            binding.fhrAlarmText.setVisibility(View.INVISIBLE);
                            if (getDelayMode(MonitorActivity.this) == 0) {
                                getUiHandler(MonitorActivity.this).postDelayed(getTimeoutTask(MonitorActivity.this), (15 * 1000));
                            } else {
                                getUiHandler(MonitorActivity.this).postDelayed(getTimeoutTask(MonitorActivity.this), (30 * 1000));
                            }
                        }
                        setPlaying(MonitorActivity.this, true);
                    } else if (getSendIndex(MonitorActivity.this) > 0
                            && getSendIndex(MonitorActivity.this) < getCountdown(MonitorActivity.this)) {

                        if (isStarted(MonitorActivity.this)) {
                            setStarted(MonitorActivity.this, false);
                            getUiHandler(MonitorActivity.this).removeCallbacks(getTimeoutTask(MonitorActivity.this));
                        }

                        // Same one-shot pattern with the printing flag, posting the refresh task
                        // after 15 or 30 s. The printing branch and the started branch each cancel
                        // the other's pending task on entry.
                        if (!isPrinting(MonitorActivity.this)) {
                            setPrinting(MonitorActivity.this, true);
                            binding.fhrAlarmText.setVisibility(View.INVISIBLE);
                            if (getDelayMode(MonitorActivity.this) == 0) {
                                getUiHandler(MonitorActivity.this).postDelayed(getRefreshTask(MonitorActivity.this), (15 * 1000));
                            } else {
                                getUiHandler(MonitorActivity.this).postDelayed(getRefreshTask(MonitorActivity.this), (30 * 1000));
                            }
                        }
                        setDisabled(MonitorActivity.this, true);
                    } else {
                        // Out of both ranges, both flags are cleared and both delayed tasks are
                        // removed. At battery level 1, the disabled and playing states each stop
                        // the background timer and blink, reset the tick and marker count, and
                        // hide the status bar.
                        setStarted(MonitorActivity.this, false);
                        setPrinting(MonitorActivity.this, false);
                        getUiHandler(MonitorActivity.this).removeCallbacks(getTimeoutTask(MonitorActivity.this));
                        getUiHandler(MonitorActivity.this).removeCallbacks(getRefreshTask(MonitorActivity.this));
                        setFinished(MonitorActivity.this, false);
                        if (getBatteryLevel(MonitorActivity.this) == 1) {

                            if (isDisabled(MonitorActivity.this)) {
                                stopBackgroundTimer();
                                setDisabled(MonitorActivity.this, false);
                                stopBackgroundBlinkTimer();
                                setTick(MonitorActivity.this, 1000);
                                setMarkerCount(MonitorActivity.this, 0);
                                binding.statusBar.setVisibility(View.INVISIBLE);
                            }

                            if (isPlaying(MonitorActivity.this)) {
                                stopBackgroundTimer();
                                setPlaying(MonitorActivity.this, false);
                                stopBackgroundBlinkTimer();
                                setTick(MonitorActivity.this, 1000);
                                setMarkerCount(MonitorActivity.this, 0);
                                binding.statusBar.setVisibility(View.INVISIBLE);
                            }
                        }
                    }

                    if (isOnline(MonitorActivity.this)) {
                        // Elapsed monitoring seconds come from the chronometer base. A base set 90
                        // s ago gives 90.
                        int usedSeconds = (int) ((SystemClock.elapsedRealtime() - binding.chronometer.getBase()) / 1000);

                        // A positive selected limit stops and saves the record once it is reached.
                        // It is reset to 0 first, so it cannot fire again on the next message.
                        if (getModeSelected(MonitorActivity.this) > 0 && usedSeconds >= getModeSelected(MonitorActivity.this)) {
                            LogUtil.e("限制时长：到时间了进入if判断");
                            setModeSelected(MonitorActivity.this, 0);
                            stopAndSaveRecord(MonitorActivity.this);
                        }

                        // When recording is off or the fetal count is 1, reaching lastTimestamp
                        // sets the saving flag and stops and saves the record.
                        if ((!isRecording(MonitorActivity.this) || getFetalCount(MonitorActivity.this) == 1)
                                && usedSeconds >= getLastTimestamp(MonitorActivity.this)) {
                            setSaving(MonitorActivity.this, true);
                            LogUtil.e("限制时长：试用10分钟到期，胎心仪是10分钟");
                            stopAndSaveRecord(MonitorActivity.this);
                        }
                    }

                    break;

                case 4:
                    refreshMonitorState(MonitorActivity.this);
                    break;

                case 5:
                    binding.recordButton.setEnabled(true);
                    break;

                case 6:
                    binding.markButton.setEnabled(true);
                    break;

                // Case 7 is device disconnect. When a session is active, it shows the exit
                // message, dismisses any progress dialog and sets the start button's enabled state
                // to match the online flag. It then stops the heartbeat thread and both alarm
                // timers.
                case 7:
                    Logger.getInstance().info("仪器断开");
                    String message = getResources().getString(R.string.exception_exit);
                    if (isSessionActive(MonitorActivity.this)) {
                        showExitMessage(MonitorActivity.this, message);
                        if (getProgressDialog(MonitorActivity.this) != null && getProgressDialog(MonitorActivity.this).isShowing()) {
                            getProgressDialog(MonitorActivity.this).dismiss();
                        }
                        binding.startButton.setEnabled(isOnline(MonitorActivity.this));
                    }
                    if (getReceiveThread(MonitorActivity.this) != null) {
                        getReceiveThread(MonitorActivity.this).stopHeartbeat();
                    }
                    stopBackgroundTimer();
                    stopLowTimer();
                    if (getBatteryLevel(MonitorActivity.this) == 1) {
                        if (binding.fhrAlarmText != null) {
                            binding.fhrAlarmText.setVisibility(View.INVISIBLE);
                        }
                        if (!(EmptyUtil.isEmpty(binding.reconnectText))) {
                            binding.reconnectText.setVisibility(View.INVISIBLE);
                        }

                        if (!(EmptyUtil.isEmpty(binding.tipText))) {
                            binding.tipText.setVisibility(View.INVISIBLE);
                        }

                        // The status bar is left untouched while the activity is finishing.
                        if (!isFinishing()) {
                            binding.statusBar.setVisibility(View.INVISIBLE);
                        }
                    }

                    break;

                // Case 8 is link lost, entering reconnect. It clears the started and printing
                // states, blanks the readouts, resets the service and disables record and mark
                // until case 9 enables them again.
                case 8:
                    if (!isOnline(MonitorActivity.this)) {
                        binding.startButton.setEnabled(false);
                    }

                    setStarted(MonitorActivity.this, false);
                    setPrinting(MonitorActivity.this, false);
                    setConnecting(MonitorActivity.this, true);
                    binding.fhrAlarmText.setVisibility(View.GONE);

                    binding.fhr1Text.setText(R.string.data_none);

                    binding.tocoText.setText(R.string.data_none);

                    if (getBluetoothService(MonitorActivity.this) != null) {
                        getBluetoothService(MonitorActivity.this).reset();
                    }

                    binding.recordButton.setEnabled(false);
                    binding.markButton.setEnabled(false);
                    binding.reconnectText.setVisibility(View.VISIBLE);
                    binding.reconnectText.setText(getResources().getString(R.string.blue_reconnect));

                    if (isSessionActive(MonitorActivity.this)) {
                        binding.tipText.setVisibility(View.GONE);
                    }

                    // The reconnect alarm refresh is scheduled only when the screen is unlocked,
                    // the display is not hidden and no test is running.
                    if (!isLocked(MonitorActivity.this) && !isDisplayHidden(MonitorActivity.this) && !isTesting(MonitorActivity.this)) {
                        if (getBatteryLevel(MonitorActivity.this) == 1) {
                            scheduleRefreshTask(getElapsedSeconds(MonitorActivity.this), getPrintCount(MonitorActivity.this));
                        }
                    }

                    if (getBatteryLevel(MonitorActivity.this) == 1) {
                        binding.statusBar.setVisibility(View.VISIBLE);
                        stopTextBlinkTimer();
                        stopBackgroundBlinkTimer();

                        setTick(MonitorActivity.this, 1000);

                        setFinished(MonitorActivity.this, true);
                    } else {
                        binding.reconnectTipText.setVisibility(View.VISIBLE);
                        binding.reconnectTipText.setText(getResources().getString(R.string.blue_reconnect));
                    }

                    // The enabled flag tells case 9 to restart the chronometer once the link
                    // returns, so elapsed monitoring time pauses during the outage.
                    setEnabled(MonitorActivity.this, true);

                    if (!(EmptyUtil.isEmpty(binding.chronometer))) {
                        binding.chronometer.stop();
                    }

                    break;

                // Case 9 is link restored. It undoes the reconnect UI, clears the connecting and
                // sound flags and dismisses any tips dialog.
                case 9:
                    binding.reconnectText.setVisibility(View.GONE);
                    binding.reconnectTipText.setVisibility(View.GONE);

                    binding.recordButton.setEnabled(true);
                    binding.markButton.setEnabled(true);
                    setConnecting(MonitorActivity.this, false);
                    setHasSound(MonitorActivity.this, false);

                    if (!isOnline(MonitorActivity.this)) {
                        binding.startButton.setEnabled(true);
                    }
                    if (getTipsDialog(MonitorActivity.this) != null && getTipsDialog(MonitorActivity.this).isVisible()) {
                        getTipsDialog(MonitorActivity.this).dismiss();
                    }
                    // The old heartbeat thread is stopped before a new one starts, so only one of
                    // them runs at a time.
                    if (getReceiveThread(MonitorActivity.this) != null) {
                        getReceiveThread(MonitorActivity.this).stopHeartbeat();
                    }
                    setReceiveThread(MonitorActivity.this, new HeartbeatThread());
                    getReceiveThread(MonitorActivity.this).start();

                    if (isEnabled(MonitorActivity.this) && isOnline(MonitorActivity.this)) {
                        // The base is set to now minus lastFrameTime, so the display resumes where
                        // it was. For example, a lastFrameTime of 65000 shows 01:05.
                        binding.chronometer.setBase(SystemClock.elapsedRealtime() - getLastFrameTime(MonitorActivity.this));
                        binding.chronometer.start();
                    }
                    if (getBatteryLevel(MonitorActivity.this) == 1) {
                        binding.statusBar.setVisibility(View.INVISIBLE);
                        stopBackgroundTimer();
                        stopTextBlinkTimer();
                        setTextBlinkPeriod(MonitorActivity.this, 750);
                    }
                    // After the UI is restored, data receiving resumes, device settings are
                    // re-sent and device info is requested, in that order.
                    resumeDataReceiving(MonitorActivity.this);
                    restoreDeviceSettings(MonitorActivity.this);
                    requestDeviceInfo(MonitorActivity.this);
                    break;

                case 11:
                    if (getBluetoothService(MonitorActivity.this) != null) {
                        getBluetoothService(MonitorActivity.this).disconnect();
                    }
                    break;

                case 12:
                    // Case 12 carries one wave sample from onWave. It copies the Bundle fields
                    // into activity state before any display logic reads them.
                    MonitorActivity activity = MonitorActivity.this;
                    if (activity != null && isSessionActive(activity) && getProgressDialog(MonitorActivity.this) != null) {
                        getProgressDialog(MonitorActivity.this).dismiss();
                    }

                    binding.startButton.setEnabled(true);

                    setSendIndex(MonitorActivity.this, msg.getData().getInt("fhr1"));
                    setRecvIndex(MonitorActivity.this, msg.getData().getInt("fhr2"));

                    setStatusCode2(MonitorActivity.this, msg.getData().getInt("fhrSignal"));
                    setPulse(MonitorActivity.this, msg.getData().getInt("devicePower"));

                    setContraction(MonitorActivity.this, msg.getData().getInt("toco"));
                    setStage(MonitorActivity.this, msg.getData().getInt("afm"));

                    MonitorActivity.this.afmFlag = msg.getData().getInt("afmFlag");

                    // When the stored value differs from isHaveFhr1, the countdown setter receives
                    // the new value.
                    if (getTick(MonitorActivity.this) != msg.getData().getInt("isHaveFhr1")) {
                        setCountdown(MonitorActivity.this, msg.getData().getInt("isHaveFhr1"));
                    }

                    // A change in the second heart rate is applied only after five consecutive
                    // differing samples, and any matching sample resets the counter. For example,
                    // with 0 stored, five samples of 1 in a row store 1 on the fifth sample. The
                    // next sample then matches and resets the counter to 0.
                    if (getRetryCount(MonitorActivity.this) != msg.getData().getInt("isHaveFhr2")) {
                        // the second heart rate state only changes after five differing samples
                        setFhr2ChangeCount(MonitorActivity.this, getFhr2ChangeCount(MonitorActivity.this) + 1);
                        if (getFhr2ChangeCount(MonitorActivity.this) == 5) {

                            setRetryCount(MonitorActivity.this, msg.getData().getInt("isHaveFhr2"));

                            // When the second heart rate drops to 0, the tip text differs by
                            // online state and the FHR channel is changed to 1. A rise while
                            // online only posts the "connected" tip, and a rise while offline
                            // posts nothing.
                            if (!isOnline(MonitorActivity.this)) {

                                if (getRetryCount(MonitorActivity.this) == 0) {
                                    sendStatusText(MonitorActivity.this, getString(R.string.baby_rate2_tip2));
                                    changeFhr(MonitorActivity.this, 1, false);
                                    Logger.getInstance().info("未开始监护>>> 胎心二掉落 versionType：" + getAlarmLevel(MonitorActivity.this));
                                }

                            } else {

                                if (getRetryCount(MonitorActivity.this) == 0) {
                                    sendStatusText(MonitorActivity.this, getString(R.string.baby_rate2_tip3));
                                    changeFhr(MonitorActivity.this, 1, false);
                                    Logger.getInstance().info("监护过程中>>> 胎心二掉落 versionType：" + getAlarmLevel(MonitorActivity.this));
                                } else {
                                    sendStatusText(MonitorActivity.this, getString(R.string.baby_rate2_tip4));
                                    Logger.getInstance().info("监护过程中>>> 胎心二接入 versionType：" + getAlarmLevel(MonitorActivity.this));
                                }

                            }
                        }

                    } else {
                        setFhr2ChangeCount(MonitorActivity.this, 0);
                    }

                    setStopped(MonitorActivity.this, true);

                    // Heart rates outside 30 to 300 are shown as the no-data placeholder. Toco
                    // uses 0 to 100 below.
                    if (getSendIndex(MonitorActivity.this) >= 30 && getSendIndex(MonitorActivity.this) <= 300) {
                        binding.fhr1Text.setText(String.valueOf(getSendIndex(MonitorActivity.this)));
                        if (getGuidePopup(MonitorActivity.this) != null && getGuidePopup(MonitorActivity.this).isShowing()) {
                            getGuidePopup(MonitorActivity.this).setFhr1Text(String.valueOf(getSendIndex(MonitorActivity.this)));
                        }
                    } else {
                        binding.fhr1Text.setText(R.string.data_none);
                    }

                    if (getRecvIndex(MonitorActivity.this) >= 30 && getRecvIndex(MonitorActivity.this) <= 300) {
                        binding.fhr2Text.setText(String.valueOf(getRecvIndex(MonitorActivity.this)));
                    } else {
                        binding.fhr2Text.setText(R.string.data_none);
                    }

                    if (getHeartRate(MonitorActivity.this) >= 30 && getHeartRate(MonitorActivity.this) <= 300) {
                        binding.heartRateText.setText(Integer.toString(getHeartRate(MonitorActivity.this)));
                    } else {
                        binding.heartRateText.setText(R.string.data_none);
                    }

                    if (getErrorCount(MonitorActivity.this) <= 100 && getErrorCount(MonitorActivity.this) >= 0) {
                        binding.tocoText.setText(Integer.toString(getErrorCount(MonitorActivity.this)));
                    } else {
                        binding.tocoText.setText(R.string.data_none);
                    }

                    // The frame index counts up while the progress value is 0 or 1, and any other
                    // value resets it to 0.
                    if ((getProgressValue(MonitorActivity.this) == 0 || getProgressValue(MonitorActivity.this) == 1)
                            && (getProgressValue(MonitorActivity.this) < 8)) {
                        getAndIncrementFrameIndex(MonitorActivity.this);
                    } else {
                        setFrameIndex(MonitorActivity.this, 0);
                    }

                    // Power and signal icons are refreshed on every sample, from the devicePower
                    // and fhrSignal values stored above.
                    updatePowerLevel(MonitorActivity.this, getPulse(MonitorActivity.this));
                    updateSignalLevel(MonitorActivity.this, getProgressValue(MonitorActivity.this));

                    // On a fetal-movement sample, the sequence is incremented, the count text is
                    // shown only when the packet count is 1, the chart is marked and event bit
                    // value 4 is set.
                    if (MonitorActivity.this.afmFlag == 1) {
                        getAndIncrementFrameSeq(MonitorActivity.this);

                        if (getPacketCount(MonitorActivity.this) == 1) {
                            binding.afmCountText.setText("" + getFrameSeq(MonitorActivity.this));
                        }
                        binding.waveView.markAfm();

                        MonitorActivity.this.eventFlags |= 4;
                    }
                    break;

                case 13:
                    // Case 13: a non-negative progress value dismisses the dialog if the session
                    // is not ready yet. A negative value shows the exit message while a session is
                    // active.
                    if (getProgressValue(MonitorActivity.this) >= 0) {
                        if (!isSessionReady(MonitorActivity.this) && getProgressDialog(MonitorActivity.this) != null
                                && getProgressDialog(MonitorActivity.this).isShowing()) {
                            getProgressDialog(MonitorActivity.this).dismiss();
                        }
                    } else {
                        if (isSessionActive(MonitorActivity.this)) {
                            String message2 = getResources().getString(R.string.exception_exit);
                            showExitMessage(MonitorActivity.this, message2);
                        }
                    }
                    break;

                case 14:
                    // Case 14 runs the stop command and socket teardown on a new thread, because
                    // the socket calls would block the main thread. Each step re-reads
                    // socketThread and checks it for null first.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (socketThread != null) {
                                socketThread.StartOrStopCmd("stoop_", getDeviceId(MonitorActivity.this),
                                        getLogBuffer(MonitorActivity.this), getCurrentFile(MonitorActivity.this));
                            }
                            if (socketThread != null) {
                                socketThread.UnInit();
                                socketThread.isStopMonitor = true;
                            }
                        }
                    }).start();
                    break;

                case 15:
                    // Case 15 shows the no-network toast.
                    ToastHelper.getInstance().show(context, null,
                            context.getResources().getString(R.string.no_network));
                    break;

                case 16:
                    // Case 16 pushes the current volume value to the service as the FHR channel.
                    if (getBluetoothService(MonitorActivity.this) != null) {
                        getBluetoothService(MonitorActivity.this).setFhrChannel(getVolume(MonitorActivity.this));
                    }
                    break;

                case 17:
                    // Case 17 comes from onVersion with isDevice false and from onFhrChanged with
                    // isDevice true, and changeFhr receives both values.
                    int himsg = msg.getData().getInt("changeFHR");
                    boolean isDevice = msg.getData().getBoolean("isDevice");

                    changeFhr(MonitorActivity.this, himsg, isDevice);
                    break;

                case 19:
                    // Case 19 follows a shown chat message and rebuilds the UI, but only when the
                    // chat input view is present.
                    if (!EmptyUtil.isEmpty(binding.chatInput)) {
                        onPrepareUi();
                    }
                    break;

                case 24:
                    if (!EmptyUtil.isEmpty(binding.chatInput)) {
                        binding.chatInput.setVisibility(View.VISIBLE);
                    }
                    break;

                // Case 25 handles fetal-movement messages and case 26 handles twin-device setup.
                // The latter is posted from onVersion.
                case 25:
                    handleAfmMessage(MonitorActivity.this);
                    break;

                case 26:
                    handleTwinDevice(MonitorActivity.this);
                    break;

                default:
                    break;
            }
        }
    };
}
