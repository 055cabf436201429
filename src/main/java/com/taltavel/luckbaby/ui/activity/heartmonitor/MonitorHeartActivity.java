/*
 * Runs a live fetal heart monitoring page over a bound HeartBluetoothService. The service pushes
 * device frames, status codes and wave lists into connectionCallback and dataCallback, which pack
 * the values into Messages so that MessageHandler can apply them to the views. While a recording
 * runs, each frame is also written to a WaveFile, and a 50 ms heartbeat timer feeds the chart and
 * checks the ten-minute limit. Stopping saves a MonitorBean and opens playback. Disconnect status
 * codes drive a reconnect path made of a warning bar, a paused chronometer, a ReconnectTimer and a
 * dialog, and releaseResources tears all of this down on exit or destroy.
 */
package com.taltavel.luckbaby.ui.activity.heartmonitor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.config.DeviceInfoStore;
import app.config.DeviceSettingAccessor;
import app.config.PlaybackFlags;
import app.config.UserManager;
import app.pulse.PulseAnalyzer;
import app.pulse.PulseTracker;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.StringUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.model.model.bean.DeviceInfoBean;
import com.valmelia.library.model.model.bean.MonitorUpLoadItemBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.event.Spo2SettingEvent;
import com.valmelia.library.model.model.event.UpdateMonitorDataEvent;
import com.valmelia.library.room.bean.MonitorBean;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.library.widget.ui.dialog.TipsDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.bean.Wave;
import com.taltavel.luckbaby.bean.WaveFile;
import com.taltavel.luckbaby.bluetooth.BluetoothBaseService;
import com.taltavel.luckbaby.bluetooth.HeartBluetoothService;
import com.taltavel.luckbaby.databinding.ActivityMonitorHeartLayoutBinding;
import com.taltavel.luckbaby.lmtpdecorder.Privenex;
import com.taltavel.luckbaby.ui.view.HeartMonitorLayout;

import fetal.FetalScorer;

import protocol.EventData;
import protocol.MonitorData;
import protocol.VersionInfo;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import device.BluetoothDeviceService;

import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.launcher.ARouter;

import app.config.LocalStateStore;

import record.MonitorRecordRepo;

import app.pulse.PulseTracker;

/**
 * Registers the page with ARouter under this path, so other screens open it by route string and
 * not by class.
 */
@Route(path = "/baby/monitor_heart_activity")

public class MonitorHeartActivity extends BaseActivity<MonitorHeartViewModel, ActivityMonitorHeartLayoutBinding> implements View.OnClickListener {

    /**
     * drawThread runs binding.drawPrivenex and drawRectThread runs binding.dpRect as Runnables; a
     * null drawThread tells startDrawing to create both threads, and stopDrawing sets both back to
     * null.
     */
    private Thread drawThread = null;
    private Thread drawRectThread = null;
    private String deviceName = "";
    /**
     * In whole seconds; MSG_TIME_LIMIT compares the chronometer's elapsed seconds against it, so a
     * recording is stopped once it reaches 600 s.
     */
    private long recordLimit = 600L; //默认十分钟时长
    private ProgressDialog progressDialog = null;
    private BluetoothDevice bluetoothDevice;

    private int mode;
    private boolean drawEnabled; //是否绘制胎心波，波形图区域是否显示
    private boolean spo2Ready; //设备是否有血氧数据
    private boolean mhrReady; //设备是否有MHR数据
    /**
     * Placeholder text for any value that is missing or out of range; init sets it before anything
     * can display a reading.
     */
    private String noDataText;
    /**
     * Filled by onInfo with the version string the device reports, then passed to the settings
     * page as "value".
     */
    private String deviceVersion;
    /**
     * Last level reported by onLevel; it is sent back with command 0 on the first SpO2 reading and
     * passed to the settings page as "Int".
     */
    private int threshold;
    public static final int MSG_TIME_LIMIT = 1; //时长限制
    public static final int MSG_ENABLE_BUTTON = 2; //恢复悬浮按键
    public static final int MSG_DEVICE_DISCONNECT = 3;//设备断开通知
    public static final int MSG_BLUETOOTH_RECONNECT = 4;//蓝牙重连广播
    public static final int MSG_RECONNECTED = 5;
    /**
     * Codes 6, 8, 9, 10 and 11 are posted from the service callbacks, one Message per frame,
     * reading, wave batch or event; 7 is the delayed check scheduled 20 s after each connect
     * attempt.
     */
    public static final int MSG_FHR_DATA = 6;
    public static final int MSG_CONNECT_TIMEOUT = 7;
    public static final int MSG_SPO2 = 8;
    public static final int MSG_WAVE = 9;
    public static final int MSG_STICK = 10;
    public static final int MSG_MHR = 11;

    private final int SIGNAL_NONE = 0;
    private final int SIGNAL_WEAK = 1;
    private final int SIGNAL_MEDIUM = 2;
    private final int SIGNAL_STRONG = 3;

    private final int BATTERY_EMPTY = 0;
    private final int BATTERY_LOW = 1;
    private final int BATTERY_MEDIUM = 2;
    private final int BATTERY_HIGH = 3;
    private final int BATTERY_FULL = 4;

    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private SimpleDateFormat fileDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");

    /**
     * Inspects touch events on the floating button
     */
    private GestureDetector gestureDetector;

    /**
     * Raw touch position of the last handled drag step, used to measure the shift of the button
     */
    private float downRawX = 0;
    private float downRawY = 0;
    /**
     * Current raw touch position and the resulting button position
     */
    private float rawX = 0;
    private float rawY = 0;
    /**
     * Candidate position of the floating button, computed in onScroll before the bounds check
     * decides whether it is applied.
     */
    private float viewX = 0;
    private float viewY = 0;
    /**
     * Size of relativeLayout measured again on every onDown; onScroll keeps the button inside
     * these bounds.
     */
    private int screenWidth = 0;
    private int screenHeight = 0;
    /**
     * Set only when the time limit ends a recording; it makes stopMonitoring show the empty-device
     * dialog instead of going straight to playback.
     */
    private boolean deviceEmptyEnd;
    private UserInfoBean userInfo;
    /**
     * Kept so MSG_RECONNECTED can dismiss the reconnect dialog once the link is back.
     */
    private TipsContentDialogFragment tipsDialog4;
    /**
     * Set to true before bindService is called; unbindHeartService only unbinds while it is true.
     */
    private boolean serviceBound;
    /**
     * Holds the fields pulseRate, state and reserved written by updateSpo2View and updateMhrView;
     * alarmChecker reads state from it and every recorded frame is written together with it.
     */
    private Privenex privenex;
    /**
     * Six bytes per recorded frame: fhr1, fhr2, afm, toco, flagsA and flagsB.
     */
    private byte[] frameBuffer;
    /**
     * Created in init only when deviceMode is 1, so the overlap check in MSG_FHR_DATA is skipped
     * whenever it is null.
     */
    private FetalScorer alarmChecker;

    /**
     * Static, so these lists are shared by every instance and outlive the page. The handler adds on
     * the main thread; the wave view (waveList) and the bar (stickList) take them on their threads.
     */
    public static List<Wave> waveList = Collections.synchronizedList(new ArrayList<Wave>()); // 添加临时波形数据
    public static List<Wave> stickList = Collections.synchronizedList(new ArrayList<Wave>()); // 添加临时SPO2数据

    /**
     * Replaced by a new instance on every MSG_RECONNECTED, because the Timer inside a stopped
     * instance is cancelled and cannot be scheduled again.
     */
    private HeartbeatThread heartbeatThread;
    /**
     * A new instance is built for each "-1" status; the previous one is cancelled first.
     */
    private ReconnectTimer reconnectTimer;

    /**
     * Set to null by releaseResources, so any callback that checks it for null stops posting after
     * teardown.
     */
    private MessageHandler handler;
    /**
     * Both bytes are repacked from each MonitorData in onData and then reused by pushWaveData for
     * the chart record.
     */
    private byte flagsB = (byte) 0x0;
    private byte flagsA = (byte) 0x0;

    /**
     * Latest values copied from MSG_FHR_DATA; pushWaveData reads them on the timer thread to build
     * each chart record.
     */
    private int fhr1 = 0;
    private int fhr2 = 0;
    private int toco = 0;
    private int afm = 0;
    private int afmFlag = 0;
    private int fhrSignal;
    /**
     * -1 until the first event arrives; MSG_MHR sets it before calling updateMhrView, which copies
     * it into privenex.reserved.
     */
    private int mhr = -1;
    /**
     * Volatile because MSG_FHR_DATA sets it and the heartbeat Timer thread reads and clears it, so
     * each 50 ms tick consumes at most one fresh-frame signal.
     */
    private volatile boolean sessionFlag = false;
    /**
     * Toggles on each tick that sees a fresh frame, and pushWaveData runs only when it toggles
     * back to 0; with frames seen on ticks 1 to 4 it goes 1, 0, 1, 0, so records are pushed on
     * ticks 2 and 4.
     */
    private int tickState = 0;
    /**
     * 1 by default; initData overwrites it with the stored overlap alarm setting, and init reads
     * it afterwards to decide whether to create alarmChecker.
     */
    private int deviceMode = 1;

    /**
     * Created in init through the implicit no-argument Handler constructor, so it runs on the
     * looper of the thread that called init; every view update from the service callbacks goes
     * through it.
     */
    public class MessageHandler extends Handler {
        private WeakReference<MonitorHeartActivity> activityRef;

        public MessageHandler(MonitorHeartActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            MonitorHeartActivity activity = activityRef.get();
            // If the activity has already been collected, the message is dropped without touching
            // any view.
            if (null == activity) {
                return;
            }
            switch (msg.what) {
                // Link lost and the service is retrying: the page marks itself disconnected, shows
                // the bluetooth warning, asks the service to connect, and freezes the chronometer
                // after saving the recorded time.
                case MSG_BLUETOOTH_RECONNECT:
                    // The button stays enabled during a recording so that the running recording
                    // can still be stopped.
                    if (!recording) {
                        binding.tvStart.setEnabled(false);
                    }
                    disconnected = true;
                    binding.heartView.setFHR(noDataText);

                    if (bluetoothService != null) {
                        bluetoothService.connect();
                    }
                    binding.fl.setEnabled(false);//断开时
                    binding.llWarn.setVisibility(View.VISIBLE);
                    binding.ivWarn.setImageResource(R.mipmap.icon_heart_warn_bluetooth);
                    binding.tvWarn.setText(getResources().getString(R.string.blue_reconnect));
                    pausedByDisconnect = true;
                    if (!EmptyUtil.isEmpty(binding.chronometer)) {
                        if (recording) {
                            // Saves the recorded time before stopping, e.g. a base 125000 ms
                            // before now gives recordBase 125000; MSG_RECONNECTED then sets the
                            // base to now minus 125000 so the display continues from 02:05.
                            recordBase = SystemClock.elapsedRealtime() - binding.chronometer.getBase();
                        }
                        binding.chronometer.stop();
                    }
                    break;
                // The link is back: the pending connect timeout is cancelled, the warning is
                // hidden, the low-battery warning is re-armed, the heartbeat restarts, a paused
                // recording resumes its clock, and the service is resumed 1.5 s later.
                case MSG_RECONNECTED:
                    handler.removeMessages(MSG_CONNECT_TIMEOUT);
                    binding.llWarn.setVisibility(View.GONE);
                    binding.fl.setEnabled(true);
                    disconnected = false;
                    lowBatteryWarned = false;
                    if (!recording) {
                        binding.tvStart.setEnabled(true);
                    }
                    //关闭断开连接提示弹框
                    if (null != tipsDialog4 && tipsDialog4.isVisible()) {
                        tipsDialog4.dismiss();
                    }

                    // The old heartbeat is stopped before a new one starts, so only one 50 ms
                    // timer pushes chart records at a time.
                    if (heartbeatThread != null) {
                        heartbeatThread.stopHeartbeat();
                    }
                    heartbeatThread = new HeartbeatThread();
                    heartbeatThread.start();

                    //如果录制状态下，重连恢复继续录制并计时
                    if (pausedByDisconnect && recording) {
                        binding.chronometer.setBase(SystemClock.elapsedRealtime() - recordBase);
                        binding.chronometer.start();
                    }
                    startDelayedBluetooth();
                    break;
                case MSG_TIME_LIMIT:
                    //录制时长限制
                    if (recording) {
                        // This check is queued by pushWaveData, which runs about every second
                        // heartbeat tick while frames arrive, so the limit is caught within a
                        // fraction of a second of 600 s.
                        int time = (int) ((SystemClock.elapsedRealtime() - binding.chronometer.getBase()) / 1000);
                        if (time >= recordLimit) {
                            // Must be set before stopMonitoring runs, because that is where it
                            // picks the dialog path over direct playback.
                            deviceEmptyEnd = true;
                            LogUtil.e("限制时长：试用10分钟到期，胎心仪是10分钟");
                            stopMonitoring();  //保存文件、停止数据采集
                        }
                    }
                    break;
                case MSG_ENABLE_BUTTON:
                    //按钮恢复可点击
                    binding.fl.setEnabled(true);
                    break;
                // Raised by a "-3" status or by ReconnectTimer after the service reports reconnect
                // failure; the start button is left enabled only when a recording runs, so that
                // recording can still be ended.
                case MSG_DEVICE_DISCONNECT:
                    Logger.getInstance().info("仪器断开");
                    if (isActivityAlive()) {
                        String tips = getResources().getString(R.string.exception_exit);
                        showReconnectDialog(tips);
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        binding.tvStart.setEnabled(recording);
                    }
                    //关闭心跳线程
                    if (heartbeatThread != null) {
                        heartbeatThread.stopHeartbeat();
                    }
                    break;
                case MSG_FHR_DATA:
                    if (isActivityAlive() && null != progressDialog) {
                        progressDialog.dismiss();
                    }
                    // The first frame after connecting dismisses the progress dialog and enables
                    // the start button.
                    binding.tvStart.setEnabled(true);
                    fhr1 = msg.getData().getInt("fhr1");
                    fhr2 = msg.getData().getInt("fhr2");
                    fhrSignal = msg.getData().getInt("fhrSignal");
                    devicePower = msg.getData().getInt("devicePower");
                    toco = msg.getData().getInt("toco");
                    afm = msg.getData().getInt("afm");
                    afmFlag = msg.getData().getInt("afmFlag");
                    // Signals the heartbeat timer that a new frame has arrived since its last
                    // tick.
                    sessionFlag = true;

                    // Only 30 to 300 are shown as a rate; 0 or 310 shows the placeholder instead.
                    if (fhr1 >= 30 && fhr1 <= 300) {
                        binding.heartView.setFHR(String.valueOf(fhr1));
                    } else {
                        binding.heartView.setFHR(noDataText);
                    }
                    //处理低电量状态
                    if ((devicePower == 0 || devicePower == 1) && (devicePower < 8)) {
                        fmCount++;
                    } else {
                        fmCount = 0;
                    }
                    //获取胎心平均值
                    PulseTracker.addSample((short) fhr1);
                    int average = PulseTracker.getRate();
                    binding.heartView.setHeartAvg(String.valueOf(average > 0 ? average : noDataText));
                    //更新胎心仪信号量、电池图标
                    setHeartPowerView(fhrSignal);
                    setBatteryIcon(devicePower);
                    //更新胎动数值
                    if (afmFlag == 1) {
                        fmTotal++;
                        if (fmMode == 1) {
                            binding.heartView.setFm(fmTotal);
                        }
                        binding.ecgView.flag();
                    }
                    // Overlap check: a score of 1 shows the overlap warning; otherwise the bar is
                    // hidden only when it currently shows this same text, so a bluetooth warning
                    // in the bar is left alone.
                    if (deviceMode == 1 && alarmChecker != null && privenex != null) {
                        int score = alarmChecker.score(fhr1, privenex.state);
                        if (score == 1) {
                            binding.ivWarn.setImageResource(R.mipmap.icon_heart_warn_tip);
                            binding.tvWarn.setText(getString(R.string.monitor_heart_mhr_fhr_sov));
                            if (binding.llWarn.getVisibility() == View.GONE) {
                                binding.llWarn.setVisibility(View.VISIBLE);
                            }
                        } else if (TextUtils.equals(binding.tvWarn.getText().toString(),
                                getString(R.string.monitor_heart_mhr_fhr_sov)) && binding.llWarn.getVisibility() == View.VISIBLE) {
                            binding.llWarn.setVisibility(View.GONE);
                        }
                    }
                    break;
                case MSG_CONNECT_TIMEOUT:
                    // devicePower stays -1 until the first FHR frame of a connect attempt. If no
                    // frame arrived within 20 s, the reconnect dialog is shown.
                    if (devicePower >= 0) {
                        // A frame did arrive, so only the progress dialog is closed if it is still
                        // up.
                        if (isDialogShowing() && null != progressDialog && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    } else {
                        if (isActivityAlive()) {
                            String tips = getResources().getString(R.string.exception_exit);
                            showReconnectDialog(tips);
                        }
                    }
                    break;
                case MSG_SPO2:
                    // The keys are filled in onPrivenex from pulseRate ("spo2") and state ("pr").
                    activity.updateSpo2View(msg.getData().getInt("spo2"), msg.getData().getInt("pr"));
                    break;
                case MSG_WAVE:
                    // 接收到软件的wave时，则添加软件临时的数据到集合
                    waveList.addAll((List<Wave>) msg.getData().getSerializable("waveData"));
                    // startMonitor acts only on the first batch, when it turns drawing on.
                    startMonitor();
                    break;
                case MSG_STICK:
                    // Bar data from onWaves is queued for the bar view.
                    stickList.addAll((List<Wave>) msg.getData().getSerializable("stickData"));
                    break;
                case MSG_MHR:
                    // The field is updated before updateMhrView, which reads the field and not its
                    // argument when filling privenex.
                    mhr = msg.getData().getInt("mhr");
                    activity.updateMhrView(mhr);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * run only schedules the TimerTask, which then fires on the Timer's own thread every 50 ms
     * from the start; stopHeartbeat cancels both the task and the Timer, after which this instance
     * cannot be restarted.
     */
    public class HeartbeatThread extends Thread {
        private Timer timer;
        private TimerTask timerTask;
        private boolean running;
        private BluetoothDeviceService beatSender;

        public HeartbeatThread() {
            Logger.getInstance().info("初始化心跳线程");
            running = true;
            beatSender = new BluetoothDeviceService();
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Acts only when a frame arrived since the last tick, so with no data flowing
                    // no records are pushed and no time-limit check is queued.
                    if (sessionFlag) {
                        sessionFlag = false;
                        if (tickState == 0) {
                            tickState = 1;
                        } else {
                            tickState = 0;
                        }
                        if (tickState == 0) {
                            pushWaveData();
                        }
                    }
                }
            };
        }

        /**
         * Also drops any queued MSG_TIME_LIMIT, so no limit check from this timer is handled after
         * it stops.
         */
        public void stopHeartbeat() {
            Logger.getInstance().info("关闭心跳线程");
            if (timer != null) {
                timer.cancel();
                timer.purge();
                timer = null;
            }
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
            running = false;
            if (null != handler) {
                handler.removeMessages(MSG_TIME_LIMIT);
            }

        }

        @Override
        public void run() {
            // If stopHeartbeat ran before the thread started, both fields are null and nothing is
            // scheduled.
            if (timer != null && timerTask != null) {
                timer.schedule(timerTask, 0, 50);
                Logger.getInstance().info("运行心跳线程");
            }
        }
    }

    /**
     * Checks the service 10 s after scheduling and then every 20 s. Once the service reports a
     * reconnect timeout, it cancels itself and raises the disconnect dialog; until then it keeps
     * auto reconnect switched on. Status "0" (link back) cancels it too. A cancelled
     * java.util.Timer cannot be reused, so timer is nulled and a new ReconnectTimer is built for
     * every reconnect broadcast.
     */
    public class ReconnectTimer {
        private Timer timer;

        public ReconnectTimer() {
            timer = new Timer();
        }

        /**
         * First check 10000 ms after scheduling, then every 20000 ms: at 10 s, 30 s, 50 s and so
         * on.
         */
        public void scheduleReconnect() {
            if (timer != null) {
                Logger.getInstance().info("10秒钟后提示重连弹窗");
                timer.schedule(new ReconnectTask(), 10000, 20000);
            }
        }

        /**
         * Setting timer to null makes later schedule or cancel calls on this instance no-ops.
         */
        public void cancelReconnect() {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }

        public class ReconnectTask extends TimerTask {
            @Override
            public void run() {
                if (null != bluetoothService) {
                    if (bluetoothService.isReconnectFailed()) {
                        cancelReconnect();
                        Logger.getInstance().info("提示重连");
                        if (null != handler) {
                            handler.sendEmptyMessage(MSG_DEVICE_DISCONNECT);
                        }
                    } else {
                        bluetoothService.setAutoReconnect(true);
                    }
                }
            }
        }
    }

    /**
     * 显示连接提示弹框
     *
     * @param reconnect
     */
    private void showReconnectDialog(String reconnect) {
        if (isFinishing()) {
            return;
        }
        tipsDialog4 = new TipsContentDialogFragment(
                getResources().getString(R.string.tips_public),
                reconnect,
                getResources().getString(R.string.reconnect),
                getResources().getString(R.string.finish_monitor));
        tipsDialog4.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        tipsDialog4.setCancelable(false);
        tipsDialog4.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                connectDevice();
            }

            @Override
            public void onCancel() {
                exitMonitorPage();
            }
        });

    }

    /**
     * 显示连接进度并重新连接设备
     */
    private void connectDevice() {
        if (!isFinishing()) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
            }
            progressDialog.setMessage(getResources().getString(R.string.connecting));
            progressDialog.show();
            devicePower = -1;
            handler.sendEmptyMessageDelayed(MSG_CONNECT_TIMEOUT, 20000);
            if (bluetoothService != null) {
                bluetoothService.connect();
            }
        }
    }

    /**
     * 退出界面
     */
    private void exitMonitorPage() {
        Logger.getInstance().info("退出监护界面>>>");
        //关闭蓝牙服务，销毁资源
        releaseResources();
        finish();
    }

    /**
     * 关闭服务，停止线程，释放资源
     */
    private void releaseResources() {
        unbindHeartService();
        stopDrawing();
        if (reconnectTimer != null) {
            reconnectTimer.cancelReconnect();
            reconnectTimer = null;
        }
        if (heartbeatThread != null) {
            heartbeatThread.stopHeartbeat();
            heartbeatThread = null;
        }
        if (bluetoothService != null) {
            bluetoothService.disconnect();
            bluetoothService = null;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (handler != null) {
            // Passing null removes every pending message and callback, including delayed ones such
            // as MSG_CONNECT_TIMEOUT and MSG_ENABLE_BUTTON.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        PulseTracker.reset();
    }

    /**
     * Any exception from unbindService is caught and printed and is not rethrown.
     */
    private void unbindHeartService() {
        if (serviceConnection != null && serviceBound) {
            try {
                unbindService(serviceConnection);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Activity是否在存活正常
     *
     * @return
     */
    private boolean isActivityAlive() {
        return !isDestroyed() && !isFinishing();
    }

    /**
     * 对话框是否在显示
     *
     * @return
     */
    private boolean isDialogShowing() {
        return progressDialog != null && progressDialog.isShowing() && isActivityAlive();
    }

    /**
     * 暂停所有绘制的View
     */
    private void pauseDrawingViews() {
        if (drawThread != null) {
            if (!binding.drawPrivenex.paused) {
                binding.drawPrivenex.pause();
                binding.dpRect.pause();
                binding.dpRect.clearWave();
            }
        }
    }

    public void pauseDrawing() {
        //暂停正在绘制的所有View
        pauseDrawingViews();
    }

    /**
     * Called from onInfo; the version is kept for the settings page and a DeviceInfoBean with
     * name, version and connect time is stored through DeviceInfoStore.
     */
    private void recordDeviceConnection(String deviceName, String deviceVer, long connectTime) {
        deviceVersion = deviceVer;
        DeviceInfoBean info = new DeviceInfoBean();
        info.setDeviceName(deviceName);
        info.setDeviceVersion(deviceVer);
        info.setDeviceConnectTime(connectTime);
        DeviceInfoStore.setDeviceInfo(info);
        LogUtil.e("设备信息>>> deviceName：" + deviceName + " deviceVersion：" + deviceVer);
    }

    /**
     * 保存临时录制对象
     */
    private MonitorBean monitorBean;

    /**
     * milTime is in whole seconds of recorded time (recordBase while the link is down); the start time comes from the wave
     * file and the end time is the wall clock. This must run before saveAndPlayback, which does
     * nothing while monitorBean is null.
     */
    private void saveRecordBean() {
        monitorBean = new MonitorBean();
        monitorBean.setStartTime(waveFile.getStartTime());
        monitorBean.setEndTime(System.currentTimeMillis());
        monitorBean.setFileName(waveFile.fileName);
        // In seconds; for example a chronometer base 305000 ms before now gives 305. While
        // disconnected the chronometer is frozen, so recordBase, saved when the link dropped, is
        // used instead.
        monitorBean.setMilTime((disconnected ? recordBase : SystemClock.elapsedRealtime() - binding.chronometer.getBase()) / 1000L);
        monitorBean.setDeviceType(1);
        monitorBean.setUpload(false);
        MonitorRecordRepo.save(context, monitorBean);
    }

    /**
     * Limits the low-battery dialog to one per connection; MSG_RECONNECTED sets it back to false.
     */
    private boolean lowBatteryWarned;

    /**
     * The Handler is created on the calling thread; after 1500 ms it resumes the service, unless
     * the page is finishing or the service is gone.
     */
    private void startDelayedBluetooth() {
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing() && bluetoothService != null) {
                    bluetoothService.resume();
                }
            }
        }, 1500);
    }

    /**
     * 打开声音直接生效，关闭声音前弹框确认
     *
     * @param on
     */
    private void switchVoice(boolean on) {
        if (on) {
            voiceOn = true;
            binding.heartView.setVoice(true);
            // setLight receives the new voiceOn value; switching on needs no confirmation, while
            // switching off waits for the dialog below.
            bluetoothService.setLight(voiceOn);
            return;
        }
        if (isFinishing()) {
            return;
        }
        TipsContentDialogFragment voiceDialog = new TipsContentDialogFragment(
                getResources().getString(R.string.tips_public),
                getString(R.string.monitor_fetal_close_voice),
                getString(R.string.confirm2_text),
                getResources().getString(R.string.cancel_text));
        voiceDialog.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        voiceDialog.setCancelable(false);
        voiceDialog.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                voiceOn = false;
                binding.heartView.setVoice(false);
                bluetoothService.setLight(voiceOn);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Confirming the dialog sets stopped back to false, which re-enables reconnecting on a "-2"
     * status after finishActivity had set it to true.
     */
    private void showTipsDialog(String beyondLengthNote, int iswarn) {
        if (!isActivityAlive()) {
            return;
        }
        String ok = getString(R.string.confirm_text);
        TipsDialogFragment tipsDialog = new TipsDialogFragment(beyondLengthNote,
                iswarn, ok);
        tipsDialog.show(getSupportFragmentManager(), "TipsDialogFragment");
        tipsDialog.setListener(new TipsDialogFragment.DialogButtonListener() {
            @Override
            public void onConfirm() {
                stopped = false;
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 更新电池状态
     *
     * @param dpower
     */
    private void setBatteryIcon(int dpower) {
        int imgId;
        switch (dpower) {
            case 0:
                imgId = R.mipmap.icon_heart_battery1;
                if (!lowBatteryWarned && fmCount == 8) {
                    lowBatteryWarned = true;
                    showTipsDialog(getResources().getString(R.string.low_battery_note), R.mipmap.icon_electric_power);
                }
                break;
            case 1:
                imgId = R.mipmap.icon_heart_battery2;
                if (!lowBatteryWarned && fmCount == 8) {
                    lowBatteryWarned = true;
                    showTipsDialog(getResources().getString(R.string.low_battery_note), R.mipmap.icon_electric_power);
                }
                break;
            case 2:
                imgId = R.mipmap.icon_heart_battery3;
                break;
            case 3:
                imgId = R.mipmap.icon_heart_battery4;
                break;
            case 4:
                imgId = R.mipmap.icon_heart_battery5;
                break;
            default:
                imgId = R.mipmap.icon_heart_battery1;
                break;
        }
        binding.ivBattery.setImageResource(imgId);
    }

    /**
     * 更新仪器信号量信息
     *
     * @param signal
     */
    private void setHeartPowerView(int signal) {
        binding.heartView.setHeartPower(signal);
    }

    /**
     * 显示清空数据弹框
     */
    private void showEmptyDeviceDialog() {
        if (isFinishing()) {
            return;
        }

        binding.tvStart.setOnClickListener(null);
        binding.tvStart.setSolidColor(getResources().getColor(R.color.color_cccccc)).setStrokeColor(getResources().getColor(R.color.color_cccccc)).apply();
        binding.tvStart.setText(getResources().getString(R.string.start_record));
        String tips = getResources().getString(R.string.tips_monitor_empty_device_end_tip2);
        TipsDialogFragment dia = new TipsDialogFragment(getString(R.string.tips_public),
                tips,
                R.mipmap.icon_sigh_gray,
                getString(R.string.confirm_text));
        dia.show(getSupportFragmentManager(), "TipsDialogFragment");
        dia.setListener(new TipsDialogFragment.DialogButtonListener() {
            @Override
            public void onConfirm() {
                saveAndPlayback(waveFile.getFileName());//回放
            }

            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * 绘制波形
     */
    private void startDrawing() {
        if (drawThread == null) {
            drawThread = new Thread(binding.drawPrivenex, "DrawPOD_Thread");
            drawThread.start();
            drawRectThread = new Thread(binding.dpRect, "DrawPODRect_Thread");
            drawRectThread.start();
        } else {
            if (binding.drawPrivenex.paused) {
                binding.drawPrivenex.resume();
                binding.dpRect.resume();
            } else if (binding.drawPrivenex.stopped) {
                binding.drawPrivenex.startDraw();
                binding.dpRect.start();
            }
        }
    }

    /**
     * Set once the service connects (applyInitialSettings) and cleared by stopMonitoring;
     * startRecording does nothing to the clock or counters while it is false.
     */
    private boolean started;

    private void applyInitialSettings() {
        if (!started) {
            started = true;
            //初始化胎动、胎心
            binding.heartView.setFm(0);
            binding.heartView.setFHR(noDataText);
            binding.ecgView.clearData();
        }
    }


    private boolean recording;

    /**
     * The clock starts from recordBase (0 after any stop), and the manual and automatic movement
     * counts and the chart are cleared; drawing and the service's recording flag are switched on
     * even when a recording was already running.
     */
    private void startRecording() {
        if (started && !recording) {
            Logger.getInstance().info("开始监护>>>");
            recording = true;
            // With recordBase 0 the base becomes now, so the chronometer shows 00:00.
            binding.chronometer.setBase(SystemClock.elapsedRealtime() - recordBase);
            binding.chronometer.start();

            binding.tvTime.setVisibility(View.VISIBLE);
            binding.tvTime.setText(DateUtils.longToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
            binding.tvStart.setSolidColor(getResources().getColor(R.color.app_FF85A8)).setStrokeColor(getResources().getColor(R.color.app_FF85A8)).apply();
            binding.tvStart.setText(R.string.stop_record);

            binding.heartView.setFm(0);
            fmCounter = 0;
            fmTotal = 0;

            binding.ecgView.clearData();
            if (bluetoothService != null) {
                PulseTracker.reset();
            }
        }
        if (drawEnabled) {
            startDrawing();
        }
        if (bluetoothService != null) {
            bluetoothService.setRecording(true);
        }
    }

    /**
     * -1 until the first FHR frame of a connect attempt; MSG_CONNECT_TIMEOUT depends on this.
     */
    private int devicePower = -1;
    /**
     * Number of consecutive frames at power level 0 or 1; see the low-battery rule in
     * MSG_FHR_DATA.
     */
    private int fmCount = 0;

    /**
     * Set when the link drops; MSG_RECONNECTED restarts the chronometer only when it is set and a
     * recording runs.
     */
    private boolean pausedByDisconnect = false;

    /**
     * True from the reconnect broadcast until MSG_RECONNECTED; saveRecordBean uses it to choose
     * between recordBase and the live chronometer.
     */
    private boolean disconnected;

    /**
     * Chooses which count heartView shows: 0 shows manual taps (fmCounter) and 1 shows automatic
     * flags (fmTotal).
     */
    private int fmMode; // 0: 手动; 1: 自动

    /**
     * Created in initData; stopRecordingWithToast finishes it and replaces it, so the next
     * recording goes to a new file.
     */
    private WaveFile waveFile;

    /**
     * Handed to ecgView in init as its data list.
     */
    private LinkedList<BluetoothDeviceService.EventRecord> dataList = new LinkedList();

    /**
     * Recorded time in milliseconds; updated on every chronometer tick and when the link drops,
     * and zeroed when a short recording is stopped.
     */
    private long recordBase = 0;

    /**
     * Handles a stop under 10 s: the current WaveFile is finished and replaced, counters and chart
     * are cleared and the clock returns to 00:00. The heartbeat and the connection stay up and
     * started stays true, so a new recording can begin at once.
     */
    private synchronized void stopRecordingWithToast() {
        ToastUtils.showSafeToast(getString(R.string.heart_monitor_less_than_tip));

        if (bluetoothService != null) {
            bluetoothService.setRecording(false);
        }
        if (recording && started) {
            recording = false;
            int time = (int) ((SystemClock.elapsedRealtime() - binding.chronometer.getBase()) / 1000L);
            Logger.getInstance().info("停止记录 时长：" + time);
            if (bluetoothService != null) {
                bluetoothService.stopRecording();
            }
            if (!EmptyUtil.isEmpty(binding.chronometer)) {
                binding.chronometer.stop();
            }
            pauseDrawing();

            recordBase = 0;
            // The base is reset to now, so the frozen display reads 00:00 until the next start.
            binding.chronometer.setBase(SystemClock.elapsedRealtime() - recordBase);

            binding.tvTime.setVisibility(View.GONE);
            binding.tvStart.setText(R.string.start_record);

            binding.heartView.setFm(0);
            fmCounter = 0;
            fmTotal = 0;
            binding.ecgView.clearData();
            LogUtil.e("删除保存的文件名：" + waveFile.getFileName());
            waveFile.finishRecording();
            waveFile = new WaveFile(MonitorHeartActivity.this, deviceName);
        }
    }

    /**
     * Runs on the heartbeat Timer thread; it builds a chart record from the latest frame values
     * and queues a time-limit check on the handler.
     */
    private void pushWaveData() {
        BluetoothDeviceService.EventRecord eventRecord =
                new BluetoothDeviceService.EventRecord(fhr1, fhr2, afm, toco, flagsA, flagsB);
        binding.ecgView.addRecord(eventRecord);
        if (null != handler) {
            handler.sendEmptyMessage(MSG_TIME_LIMIT);
        }
    }

    /**
     * Set when the user leaves or stops; while true, a "-2" status is not turned into a reconnect
     * attempt.
     */
    private boolean stopped = false;

    // 点击Back键的处理方法,如果是在录制监护，点击时弹框提示，否则直接finish
    @Override
    public void finishActivity() {
        stopped = true;
        if (recording) {
            String back = getResources().getString(R.string.back_note);
            showTipsDialog(back, R.mipmap.icon_sigh_gray);
        } else {
            if (bluetoothService != null) {
                bluetoothService.disconnect();
            }
            exitMonitorPage();
        }
    }

    /**
     * 跳转到回放页面并退出
     *
     * @param fileName
     */
    public final void saveAndPlayback(String fileName) {
        Logger.getInstance().info("监护结束>>>跳转去回放>>>");
        if (monitorBean != null) {
            MonitorUpLoadItemBean upLoadBean = new MonitorUpLoadItemBean();
            upLoadBean.setGestationalWeek(DateUtils.getCycle(UserManager.getUserInfo().getDueDate(), monitorBean.getStartTime() * 1000L));
            upLoadBean.setCreateTime(monitorBean.getStartTime());
            upLoadBean.setTimeLong((int) monitorBean.getMilTime());
            upLoadBean.setFileName(fileName);
            upLoadBean.setMonitorDataType(1);
            upLoadBean.setUpLoad(-1);
            //跳转回放界面
            ARouter.getInstance().build("/baby/heart_play_back_activity")
                    .withString("f_name", fileName)
                    .withSerializable("Bean", upLoadBean)
                    .withBoolean("Boolean", true)
                    .navigation();
            exitMonitorPage();
        }
    }

    /**
     * Both thread fields are set to null even when the views were already stopped, so the next
     * startDrawing builds new threads.
     */
    private void stopDrawing() {
        if (!binding.drawPrivenex.stopped) {
            binding.drawPrivenex.stopDraw();
            binding.dpRect.stop();
            binding.drawPrivenex.clearQueue();
            binding.dpRect.clearWave();
        }
        drawThread = null;
        drawRectThread = null;
    }

    /**
     * Full stop: the heartbeat ends, the service stops recording and disconnects, listeners get
     * UpdateMonitorDataEvent, the record is saved, then either the empty-device dialog or playback
     * follows. Synchronized with stopRecordingWithToast on the activity.
     */
    private synchronized void stopMonitoring() {
        if (bluetoothService != null) {
            bluetoothService.setRecording(false);
        }
        stopped = true;
        if (recording && started) {
            recording = false;
            // Clearing started means startRecording cannot start a new recording on this page
            // afterwards.
            started = false;
            Logger.getInstance().info("停止记录");
            if (heartbeatThread != null) {
                heartbeatThread.stopHeartbeat();
            }
            if (bluetoothService != null) {
                bluetoothService.stopRecording();
                bluetoothService.disconnect();
            }
            if(!EmptyUtil.isEmpty(binding.chronometer)){
                binding.chronometer.stop();
            }
            String fileName = waveFile.getFileName();
            LogUtil.e("保存文件名：" + fileName);
            EventBus.getDefault().post(new UpdateMonitorDataEvent(1, true));

            //存储监护录制内容至数据库
            saveRecordBean();
            if (deviceEmptyEnd) {
                showEmptyDeviceDialog();
            } else {
                saveAndPlayback(fileName);
            }
            LogUtil.e("保存监护文件名：" + fileName);
        }
        // Logs the phone's own battery percentage from the platform BatteryManager, not the
        // monitor's power level.
        BatteryManager batteryManager = (BatteryManager) getSystemService(Context.BATTERY_SERVICE);
        int batteryPercent = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        Logger.getInstance().info("设备当前电量：" + batteryPercent);
    }

    /**
     * fmCounter counts manual taps and fmTotal automatic flags; while pendingFm is above zero,
     * each recorded frame uses one and gets bit 0x10 set in its fifth byte.
     */
    private int fmCounter;
    private int fmTotal;
    private int pendingFm;

    /**
     * Command 0 is sent with the stored threshold on the first SpO2 reading, and command 1 with a
     * new value from the settings event; nothing is sent while the service is not bound.
     */
    public final void sendSoundThreshold(int command, int threshold) {
        LogUtil.e("声音阈值指令>>>" + command + " threshold：" + threshold);
        if (bluetoothService != null) {
            bluetoothService.setDeviceRange(command, threshold);
        }
    }

    private void initData() {
        Logger.getInstance().info("监护界面>>>initData");
        mode = DeviceSettingAccessor.getFactoryModeOrDefault(0);

        Intent intent = getIntent();
        // The device comes from the launching intent and may be null, in which case the wave file
        // gets an empty device name.
        bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

        //检查重叠报警是否开启：0：关闭，1：开启
        deviceMode = DeviceSettingAccessor.getOverlapAlarmStatusOrDefault(deviceMode);
        // Binding starts before any name is read, so the service connects even when the permission
        // check below returns early.
        bindHeartService();
        String peripheralIdentifier = "";
        if (null != bluetoothDevice) {
            // On API 31 and above, reading the device name and address requires BLUETOOTH_CONNECT;
            // without that permission an unnamed wave file is created and the method returns here.
            if (android.os.Build.VERSION.SDK_INT >= 31) {
                // This early return also skips storing the last device address.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    waveFile = new WaveFile(MonitorHeartActivity.this, "");
                    return;
                }
            }
            // A device with no name keeps deviceName "" and its address is not stored as the last
            // device.
            if (!TextUtils.isEmpty(bluetoothDevice.getName())) {
                deviceName = StringUtils.trim(bluetoothDevice.getName().trim());
                peripheralIdentifier = bluetoothDevice.getAddress();
            }
            waveFile = new WaveFile(MonitorHeartActivity.this, deviceName);
        } else {
            waveFile = new WaveFile(MonitorHeartActivity.this, "");
        }
        if (!TextUtils.isEmpty(peripheralIdentifier)) {
            LocalStateStore.setHeartLastDeviceAddress(peripheralIdentifier);
        }
    }

    /**
     * Only a confirmed single tap does anything; double taps are just logged.
     */
    public class DoubleTapListener implements GestureDetector.OnDoubleTapListener {

        @Override
        public boolean onDoubleTap(MotionEvent motionEvent) {
            LogUtil.e("onDoubleTap");
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent motionEvent) {
            LogUtil.e("onDoubleTapEvent");
            return true;
        }

        /**
         * While recording, a tap counts one manual movement, marks the chart, signals the service
         * through initialize and resume, and disables the button for 5 s via MSG_ENABLE_BUTTON;
         * when not recording it only shows a toast.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
            LogUtil.e("onSingleTapConfirmed");
            if (recording) {
                Logger.getInstance().info("手动胎动>>>+1");
                fmCounter++;
                if (fmMode == 0) {
                    binding.heartView.setFm(fmCounter);
                }
                binding.ecgView.flagTC();
                bluetoothService.initialize();//发胎动
                binding.fl.setEnabled(false);
                bluetoothService.resume();
                Message msg = new Message();
                msg.what = MSG_ENABLE_BUTTON;
                handler.sendMessageDelayed(msg, 1000 * 5);
            } else {
                ToastUtils.showSafeToast(getResources().getString(R.string.listen_not_start));
            }
            return true;
        }
    }

    /**
     * 更新血氧，脉率
     *
     * @param spo2
     * @param pr
     */
    public final void updateSpo2View(int spo2, int pr) {
        if (privenex != null) {
            privenex.pulseRate = spo2;
            privenex.state = pr;
        }//放这里确保数据可用
        binding.heartView.setSpo2(spo2 > 0 ? "" + spo2 : noDataText);
        binding.heartView.setPr(pr > 0 ? "" + pr : noDataText);
        if (!spo2Ready) {
            spo2Ready = true;
            refreshButtons();
            sendSoundThreshold(0, threshold);// 获取阈值（更新界面）
            setRightImageResource(R.mipmap.icon_heart_setting);
        }
    }

    /**
     * 更新MHR数据
     *
     * @param mhr
     */
    public final void updateMhrView(int mhr) {
        if (privenex != null) {
            privenex.reserved = this.mhr;
        }//放这里确保数据可用
        binding.heartView.setMhr(mhr > 0 ? "" + mhr : noDataText);
        if (!mhrReady) {
            mhrReady = true;
            refreshButtons();
            setRightImageResource(R.mipmap.icon_heart_setting);
        }
    }

    /**
     * All three fields start at -1, meaning no reading yet; onData creates the same object lazily
     * if it is still null.
     */
    public final void initPrivenex() {
        if (privenex == null) {
            privenex = new Privenex();
            privenex.pulseRate = -1;
            privenex.state = -1;
            privenex.reserved = -1;
        }
    }

    /**
     * Each layout slot is shown only when its data has arrived and its PlaybackFlags switch is not
     * off, each switch defaulting to false; the isOffSpo2Wave value together with drawEnabled also
     * controls llSpo2Wave. initFloatingView then re-places the button after the layout change.
     */
    public final void refreshButtons() {
        boolean spo2Enabled = PlaybackFlags.isOffSpo2Pr(false) ? false : true;
        boolean mhrEnabled = PlaybackFlags.isOffSpo2Wave(false) ? false : true;
        boolean mhrFhrEnabled = PlaybackFlags.isOffMhr(false) ? false : true;
        binding.heartView.selectLayout(spo2Ready && spo2Enabled, mhrReady && mhrFhrEnabled, drawEnabled && mhrEnabled);
        binding.llSpo2Wave.setVisibility(drawEnabled && mhrEnabled ? View.VISIBLE : View.GONE);
        initFloatingView();

    }

    /**
     * Only the first call has an effect; later wave batches leave drawing as it is.
     */
    public final void startMonitor() {
        if (!drawEnabled) {
            drawEnabled = true;
            refreshButtons();
            startDrawing();
            setRightImageResource(R.mipmap.icon_heart_setting);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initFloatingView() {
        binding.llMonitorInfo.post(new Runnable() {
            @Override
            public void run() {
                // Set the initial location of the floating button
                int y_ll = binding.llMonitorInfo.getBottom();

                int setImageBtnPositionRight = DisplayUtil.getScreenWidth() - binding.fl.getWidth() - DisplayUtil.dp2px(20);
                int setImageBtnPositionBottom = y_ll - binding.fl.getHeight() - DisplayUtil.dp2px(40);
                binding.fl.setX(setImageBtnPositionRight);
                binding.fl.setY(setImageBtnPositionBottom);
            }
        });

        if (gestureDetector == null) {
            gestureDetector = new GestureDetector(context, new GestureListener());
            gestureDetector.setOnDoubleTapListener(new DoubleTapListener());
            binding.fl.setOnTouchListener(new TouchListener());
        }
    }

    /**
     * With a due date above 0 the title is the cycle text DateUtils builds from it; otherwise a
     * fixed empty title.
     */
    @Override
    public String getPageTitle() {
        if (!EmptyUtil.isEmpty(userInfo) && userInfo.getDueDate() > 0) {
            return DateUtils.getCycle(userInfo.getDueDate());
        }
        return getString(R.string.title_empty);
    }

    public class TouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

            // Every touch goes to the detector, and its return value decides whether the event is
            // consumed.
            return gestureDetector.onTouchEvent(motionEvent);
        }

    }

    public class GestureListener implements GestureDetector.OnGestureListener {

        @Override
        public boolean onDown(MotionEvent motionEvent) {
            // Saves the drag start point and the container size used by onScroll.
            downRawX = motionEvent.getRawX();
            downRawY = motionEvent.getRawY();
            screenHeight = binding.relativeLayout.getMeasuredHeight();
            screenWidth = binding.relativeLayout.getMeasuredWidth();
            return  false;
        }

        @Override
        public void onShowPress(MotionEvent motionEvent) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            return false;
        }

        /**
         * Moves the button by the finger's shift since the last accepted point; each axis is
         * applied only while the new position lies strictly inside 0 and container size minus
         * button size. For example x 100, downRawX 500 and rawX 530 give 130, which is applied,
         * and downRawX becomes 530. When a step is rejected the anchor is kept, so the next step
         * measures from the last accepted point.
         */
        @Override
        public boolean onScroll(MotionEvent motionEvent1, MotionEvent motionEvent2, float v, float v1) {

            rawX = (motionEvent2.getRawX() > 0) ? motionEvent2.getRawX() : 0;
            rawY = (motionEvent2.getRawY() > 0) ? motionEvent2.getRawY() : 0;
            viewX = binding.fl.getX() + (rawX - downRawX);
            viewY = binding.fl.getY() + (rawY - downRawY);

            if (viewX > 0 && viewX < screenWidth - binding.fl.getWidth()) {
                binding.fl.setX((viewX > 0) ? viewX : 0);
                downRawX = rawX;
            }
            if (viewY > 0 && viewY < screenHeight - binding.fl.getHeight()) {
                binding.fl.setY((viewY > 0) ? viewY : 0);
                downRawY = rawY;
            }
            return false;
        }

        @Override
        public void onLongPress(MotionEvent motionEvent) {
        }

        @Override
        public boolean onFling(MotionEvent motionEvent1, MotionEvent motionEvent2, float velocityX, float velocityY) {
            return false;
        }

    }

    /**
     * The service calls these methods; view changes are forwarded to the handler or to
     * runOnUiThread, while the recorded frame is written to the file directly in onData.
     */
    private BluetoothBaseService.BluetoothCallback connectionCallback = new BluetoothBaseService.BluetoothCallback() {
        @Override
        public void onProgress(int status) {

        }

        @Override
        public void onData(MonitorData data) {
            // Bits 0-1 fhrSignal, bit 2 afmFlag, bits 3 and 4 statusBit3 and statusBit4; e.g.
            // signal 3 with afmFlag 1 and both status bits 0 gives 0b111 = 7.
            flagsA = (byte) ((data.fhrSignal & 0b11) + (((data.afmFlag << 2) & 0b100)) + (((data.statusBit3 << 3) & 0b1000)) + (((data.statusBit4 << 4) & 0b10000)));
            // Bits 0-2 device power and bits 4-7 the presence flags for fhr1, fhr2, toco and afm;
            // e.g. power 4 with fhr1 and toco present gives 4 + 16 + 64 = 84.
            flagsB = (byte) ((data.devicePower & 0b111) + (((data.isHaveFhr1 << 4) & 0b10000)) + (((data.isHaveFhr2 << 5) & 0b100000)) + (((data.isHaveToco << 6) & 0b1000000)) + (((data.isHaveAfm << 7) & 0b10000000)));
            if (recording) {
                // Casting to byte keeps the low 8 bits, so a rate of 140 is stored as -116 with
                // the same bit pattern.
                frameBuffer = new byte[]{(byte) data.fhr1, (byte) data.fhr2, data.afm, data.toco, flagsA, flagsB};
                if (pendingFm > 0) {
                    pendingFm--;
                    // 0x10 is bit 4 of flagsA, the position otherwise filled from statusBit4.
                    frameBuffer[4] = (byte) (frameBuffer[4] | 0x10);
                }
                if (waveFile != null) {
                    // Created lazily with -1 values so the writer always receives an privenex
                    // object, even before any SpO2 or MHR reading has arrived.
                    if (privenex == null) {
                        privenex = new Privenex();
                        privenex.pulseRate = -1;
                        privenex.state = -1;
                        privenex.reserved = -1;
                    }
                    // The last argument is true as soon as either SpO2 or MHR data has arrived.
                    waveFile.writeFhrWithPrivenex(frameBuffer, privenex, false, recording, 1, true, spo2Ready || mhrReady);
                    if (bluetoothService != null) {
                        // Called with the file name on every recorded frame, not once per
                        // recording.
                        bluetoothService.startRecording(waveFile.fileName);
                    }
                }
            }

            // The display message is sent whether or not a recording runs, so live values keep
            // updating while idle.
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
            bundle.putInt("isHaveToco", data.isHaveToco);
            bundle.putInt("isHaveAfm", data.isHaveAfm);
            bundle.putInt("afmFlag", data.afmFlag);
            message.setData(bundle);
            message.what = MSG_FHR_DATA;
            handler.sendMessage(message);
        }

        // "0" means connected, "-1" a reconnect with a new ReconnectTimer, "-2" a reconnect only
        // while not stopped, "-3" an immediate disconnect dialog; null and any other string are
        // ignored.
        @Override
        public void onStatus(String msg) {
            if (msg != null) {
                if (msg.equals("0")) {//接收到状态码0即为设备连接成功
                    if (reconnectTimer != null) {
                        reconnectTimer.cancelReconnect();
                    }
                    if (null != handler) {
                        handler.sendEmptyMessage(MSG_RECONNECTED);
                    }
                } else if (msg.equals("-1")) {
                    //蓝牙重连广播
                    Logger.getInstance().info("ble蓝牙重连");
                    if (handler != null) {
                        handler.sendEmptyMessage(MSG_BLUETOOTH_RECONNECT);
                    }
                    if (reconnectTimer != null) {
                        reconnectTimer.cancelReconnect();
                    }
                    // Each "-1" gets a fresh timer, since a cancelled java.util.Timer cannot be
                    // scheduled again.
                    reconnectTimer = new ReconnectTimer();
                    reconnectTimer.scheduleReconnect();
                } else if (msg.equals("-2")) {
                    if (!stopped) {
                        if (handler != null) {
                            Logger.getInstance().info("spp蓝牙重连");
                            handler.sendEmptyMessage(MSG_BLUETOOTH_RECONNECT);
                        }
                    }
                } else if (msg.equals("-3")) {
                    if (handler != null) {
                        handler.sendEmptyMessage(MSG_DEVICE_DISCONNECT);
                    }
                    Logger.getInstance().info("spp蓝牙断开提示");
                }
            }
        }

        @Override
        public void onInfo(String version) {
            recordDeviceConnection(deviceName, version, System.currentTimeMillis());
        }


        // Only the mhr field of the event is forwarded to the handler.
        @Override
        public void onEvent(EventData data) {
            Message message = Message.obtain();
            Bundle bundle = new Bundle();
            bundle.clear();
            bundle.putInt("mhr", data.mhr);
            message.setData(bundle);
            message.what = MSG_MHR;
            handler.sendMessage(message);
        }


        // The threshold is stored at once; the Spo2SettingEvent with command 2 is posted from the
        // UI thread, and this page's own subscriber handles only commands 0 and 1.
        @Override
        public void onLevel(int threshold) {
            LogUtil.e("声音阈值>>>" + threshold);
            MonitorHeartActivity.this.threshold = threshold;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Spo2SettingEvent spo2Event = new Spo2SettingEvent();
                    spo2Event.setThreshold(threshold);
                    spo2Event.setCommand(2);
                    EventBus.getDefault().post(spo2Event);//更新
                }
            });
        }

        @Override
        public void onText(String message) {

        }

        @Override
        public void onVersion(VersionInfo v) {

        }

        @Override
        public void onValue(int volume) {

        }

    };

    /**
     * Starts true; switchVoice flips it, and the heart view's click listener passes its inverse.
     */
    private boolean voiceOn = true;
    /**
     * Lists are put in Bundles as Serializable; a list that does not implement Serializable would
     * make this cast throw ClassCastException.
     */
    private HeartBluetoothService.DataListener dataCallback = new HeartBluetoothService.DataListener() {
        @Override
        public void onWavesUpdated(List<Wave> dataWave) {
            if (handler != null) {
                Message message = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.clear();
                bundle.putSerializable("waveData", (Serializable) dataWave);
                message.setData(bundle);
                message.what = MSG_WAVE;
                handler.sendMessage(message);
            }
        }

        @Override
        public void onWaves(List<Wave> dataStick) {

            if (handler != null) {
                Message message = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.clear();
                bundle.putSerializable("stickData", (Serializable) dataStick);
                message.setData(bundle);
                message.what = MSG_STICK;
                handler.sendMessage(message);
            }

        }

        @Override
        public void onPrivenex(Privenex ox) {
            // A null reading is dropped; pulseRate travels as "spo2" and state as "pr".
            if (null != ox) {
                if (null != handler) {
                    Message message = Message.obtain();
                    Bundle bundle = new Bundle();
                    bundle.clear();
                    bundle.putInt("spo2", ox.pulseRate);
                    bundle.putInt("pr", ox.state);
                    message.setData(bundle);
                    message.what = MSG_SPO2;
                    handler.sendMessage(message);
                }
            }
        }
    };


    /**
     * BIND_AUTO_CREATE creates the service if it is not running; serviceBound is set before the
     * call, not in the connection callback.
     */
    private void bindHeartService() {
        serviceBound = true;
        Intent gattServiceIntent = new Intent(this, HeartBluetoothService.class);
        bindService(gattServiceIntent, serviceConnection, BIND_AUTO_CREATE);
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            // The device is set before connectDevice, and both callbacks are registered before
            // started is set.
            bluetoothService = ((HeartBluetoothService.LocalBinder) service).getService();
            bluetoothService.setDevice(bluetoothDevice);
            bluetoothService.connectDevice();
            bluetoothService.setListener(connectionCallback);
            bluetoothService.setDataListener(dataCallback);
            applyInitialSettings();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Later calls that check bluetoothService for null then skip the service.
            bluetoothService = null;
        }
    };
    private HeartBluetoothService bluetoothService = null;

    /**
     * Night background gives the wave panel weight 1.2 against 1.3 otherwise, with 15 dp margins
     * on every side but the bottom.
     */
    public void onNightModeChanged(boolean isNightBg) {
        float bl = isNightBg ? 1.2f : 1.3f;
        int m15 = getResources().getDimensionPixelSize(R.dimen.dp_15);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, bl);
        lp.setMargins(m15, m15, m15, 0);
        binding.llSpo2Wave.setLayoutParams(lp);
    }

    @Override
    public void loadData() {
    }

    /**
     * The tick listener keeps recordBase equal to the elapsed time, e.g. a base 42000 ms before
     * now sets 42000 on that tick.
     */
    @Override
    public void setupViews() {
        binding.tvStart.setOnClickListener(this);
        binding.heartView.setListener(new HeartMonitorLayout.HeartClickListener() {
            @Override
            public void onHeartClick() {
                switchVoice(!voiceOn);
            }
        });
        binding.chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                recordBase = SystemClock.elapsedRealtime() - chronometer.getBase();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSpo2SettingEvent(Spo2SettingEvent event) {
        if (event != null) {
            if (event.getCommand() == 0) {
                refreshButtons();
            } else if (event.getCommand() == 1) {
                if (bluetoothService != null) {
                    sendSoundThreshold(1, event.getThreshold());
                }
            }
        }
    }

    @Override
    public void onRightImageClick() {
        // Opens the settings page with the device version and the last reported threshold.
        ARouter.getInstance().build("/baby/monitor_heart_setting_activity")
                .withString("value", deviceVersion)
                .withInt("Int", threshold)
                .navigation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_monitor_heart_layout;
    }

    /**
     * The handler must exist before initData binds the service and before the 20 s connect timeout
     * is queued, and initData must run before the deviceMode check because it loads that setting.
     */
    @Override
    public void init() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setKeepLoadingVisible(false);
        setLayoutBackground(R.mipmap.bg_heart_pink);
        handler = new MonitorHeartActivity.MessageHandler(MonitorHeartActivity.this);
        userInfo = UserManager.getUserInfo();
        noDataText = getString(R.string.data_none2);
        initData();
        if (null == progressDialog) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(getResources().getString(R.string.connecting));
        progressDialog.show();
        handler.sendEmptyMessageDelayed(MSG_CONNECT_TIMEOUT, 20000);

        binding.ecgView.setAutomaticFetalMove(false);
        binding.ecgView.setCurve(0);
        binding.ecgView.setMhrWave(0);
        binding.ecgView.setSingleDouble(0);
        if (deviceMode == 1) {
            alarmChecker = new FetalScorer();
        }
        binding.ecgView.setDataList(dataList);

        if (fmMode == 0) {
            binding.heartView.setFmMode(String.valueOf(getString(R.string.baby_beat) + "(" + getResources().getString(R.string.manuals) + ")"));
        } else {
            binding.heartView.setFmMode(String.valueOf(getString(R.string.baby_beat) + "(" + getResources().getString(R.string.automatic) + ")"));
        }

        initPrivenex();

        PulseTracker.reset();
        PulseAnalyzer.reset();
        Logger.getInstance().info("MonitorHeartActivity>>>");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvStart) {
            if (!recording) { //进行中点击停止判断：时长大于10秒。否则提示时长小于10s
                startRecording();
            } else {
                // Whole seconds on the clock: 8 s discards the recording through
                // stopRecordingWithToast, while 12 s saves it through stopMonitoring.
                long elapsedTime = (SystemClock.elapsedRealtime() - binding.chronometer.getBase()) / 1000;
                if (elapsedTime < 10) {
                    stopRecordingWithToast();
                    return;
                }
                String timer = binding.chronometer.getText().toString();
                if (timer.contains(":")) {
                    String[] ss = timer.split(":");
                    String h_ = ss[0];
                    String m_ = ss[1];
                    if (!TextUtils.isEmpty(h_) && h_.equals("00")) {
                        h_ = "0";
                    }
                    if (!TextUtils.isEmpty(m_) && m_.equals("00")) {
                        m_ = "0";
                    }
                    int h = 0;
                    int m = 0;
                    int s = 0;
                    if (ss.length == 2) {
                        h = Integer.parseInt(h_);
                        m = Integer.parseInt(m_);
                    } else if (ss.length == 3) {
                        h = Integer.parseInt(h_);
                        m = Integer.parseInt(m_);
                        s = Integer.parseInt(ss[2]);
                    }
                }

                stopMonitoring();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is always consumed here and goes to finishActivity, which decides between the
            // warning dialog and leaving.
            case KeyEvent.KEYCODE_BACK://返回
                finishActivity();
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-places the floating button after each resume; the gesture detector itself is only
        // created once.
        initFloatingView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // However the page ends, the heartbeat, timers and service stop as on leaving it.
        releaseResources();
    }

}
