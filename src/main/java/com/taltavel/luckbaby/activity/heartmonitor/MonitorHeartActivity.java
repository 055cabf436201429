/*
 * Runs the live fetal-monitoring screen: initViews binds HeartBluetoothService and shows a
 * connecting dialog with a 20 s timeout, and the service connection then registers a callback that
 * turns connection statuses and decoded frames into MonitorHandler messages. The handler updates
 * the heart-rate readout, battery and signal icons and the movement counters. While isRecording is
 * set, each frame is also packed into six bytes and written to waveFile, and a HeartbeatThread
 * started on every connect polls dataReady every 50 ms to feed hl. stopRecording saves a
 * MonitorBean and opens playback, while discardRecording deletes the file of a session under 10 s.
 * During a reconnect, prepareIsRecording and timerLength let ct resume from the time already
 * monitored.
 */
package com.taltavel.luckbaby.activity.heartmonitor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
import android.os.Build;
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
import android.view.WindowManager;
import android.widget.Chronometer;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.StringUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.model.model.bean.DeviceInfoBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.config.ClientUserInfoBean;
import com.valmelia.library.model.model.event.UpdateMonitorDataEvent;
import com.valmelia.library.room.bean.MonitorBean;
import com.valmelia.library.widget.ui.dialog.TipsDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.widget.dialog.TipsContentDialogFragment;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.bean.WaveFile;
import com.taltavel.luckbaby.bluetooth.BluetoothBaseService;
import com.taltavel.luckbaby.bluetooth.HeartBluetoothService;
import com.taltavel.luckbaby.databinding.ActivityMonitorHeartLayoutBinding;

import cc.DeviceAddressStore;

import el.AppDataStore;
import el.BluetoothModeStore;
import el.DeviceInfoStore;
import el.UserInfoStore;

import org.greenrobot.eventbus.EventBus;

import hl.DeviceError;
import hl.DeviceStatus;
import hl.FetalFrame;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import com.alibaba.android.arouter.launcher.ARouter;

import nc.MonitorRecordStore;

import pl.DataCallback;

import vl.MonitorAudio;

// Main heart-rate monitor Activity. Hosts the live wave chart, talks to HeartBluetoothService,
// records data to a wave file, and shows FHR / movement counters plus a few system dialogs.
@Route(path = "/baby/monitor_heart_activity")
public class MonitorHeartActivity extends BaseActivity<MonitorHeartViewModel, ActivityMonitorHeartLayoutBinding> implements View.OnClickListener {

    // 心跳线程
    private HeartbeatThread heartbeatThread;

    // 重连检查，连接成功或再次断开时取消
    private ReconnectTimer reconnectTimer;

    // 蓝牙服务
    private BluetoothBaseService bluetoothService;

    // 设备名称
    private String deviceName = "";

    // 设备sn号
    private String deviceSn = "";

    // wave 文件
    private WaveFile waveFile;

    /**
     * Six bytes written to waveFile for each frame while recording, in the order fhr1, fhr2, afm,
     * toco, flag1, flag2; onDataReceived rebuilds it for every frame.
     */
    private byte[] lastPacket;

    // 保存的监护记录
    private MonitorBean monitorRecord;

    // 是否已加载设备信息
    private boolean hasReceivedData;
    // 波形刷新周期 ms
    private static final int REFRESH_RATE = 50;

    /**
     * Sent only by updateWaveChart after each chart update; the handler uses it to compare the
     * recording length with limitTime, so the time limit is only checked while new data keeps
     * arriving.
     */
    public static final int MSG_PUSH_WAVE = 3;
    // 恢复胎动标记可用
    private static final int MSG_FETAL_MOVE_RESET = 5;

    // 断开蓝牙连接弹窗提示
    private static final int MSG_DEVICE_DISCONNECTED = 7;

    // 蓝牙设备正在重连
    private static final int MSG_RECONNECTING = 8;

    // 连接成功
    private static final int MSG_CONNECTED = 9;

    // 接收到数据
    private static final int MSG_DATA_RECEIVED = 12;

    // 连接超时
    private static final int MSG_CONNECT_TIMEOUT = 13;

    private static final int MSG_RESERVED_14 = 14;
    private static final int MSG_RESERVED_15 = 15;
    private static final int MSG_RESERVED_19 = 19;
    private static final int MSG_RESERVED_24 = 24;

    private final int INDEX_0 = 0;
    private final int INDEX_1 = 1;
    private final int INDEX_2 = 2;
    private final int INDEX_3 = 3;

    // 进度对话框
    private ProgressDialog connectingDialog = null;

    // 数据包中的两个标志字节
    private byte flag1 = 0x00;
    private byte flag2 = 0x00;

    // fetal_movement flag，AFM flag，判断胎动的标志位
    private int flag = 0;


    // 胎心率
    private int fhr1 = 0;
    /**
     * Second heart-rate channel; it is kept for the wave file and the chart item, but only fhr1 is
     * shown in tvFph.
     */
    private int fhr2 = 0;

    // 宫缩
    private int toco = 0;
    // 胎动
    private int afm = 0;

    /**
     * Read from the launching Intent's BluetoothDevice.EXTRA_DEVICE and passed to the service in
     * onServiceConnected; when it is null, initData creates waveFile with an empty device name.
     */
    private BluetoothDevice bluetoothDevice;

    // 胎心率信号强度
    private int signal = 0;

    /**
     * Battery levels as reported in devicePower; updateBatteryIcon maps 0 to 4 onto five icons,
     * and MSG_DATA_RECEIVED counts levels 0 and 1 as low.
     */
    private final int LEVEL_0 = 0;
    private final int LEVEL_1 = 1;
    private final int LEVEL_2 = 2;
    private final int LEVEL_3 = 3;
    private final int LEVEL_4 = 4;

    // 电池电量
    private int batteryVoltage = -1;

    // 低电量数据的连续次数
    private int lowBatterySynMsgCount = 0;

    /**
     * 是否已经提示低电量
     */
    private boolean isLowVoltage = false;

    /**
     * Set to true while a reconnect status is handled and back to false on MSG_CONNECTED.
     */
    private boolean isReconnecting = false;

    /**
     * Set when any reconnect starts and not cleared in this class; together with isRecording it
     * makes MSG_CONNECTED restart ct from timerLength, so the time before the drop is kept.
     */
    private boolean prepareIsRecording = false;

    // 限制监护时长 s
    private long limitTime = 10 * 60;

    /**
     * Set when MSG_PUSH_WAVE finds that the session reached limitTime; stopRecording then shows
     * the end tip dialog instead of opening playback at once.
     */
    private boolean isLimitTime = false;
    // 是否已请求绑定蓝牙服务
    private boolean isRequestBind;

    // 设备模式
    private int mode;

    // 时间格式化
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    // string 格式化
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");

    /**
     * Set on the first service connection by resetMonitorState and cleared by stopRecording;
     * startMonitoring needs it, and both stop paths act only when it and isRecording are both
     * true.
     */
    private boolean isDeviceReady = false;
    // 是否录制
    private boolean isRecording = false;
    // 判断是胎动的模式
    private int judgeMethod = 0;

    /**
     * Passed to hl in refreshUi; this class never adds items to it.
     */
    private LinkedList<DataCallback.DataItem> dataList = new LinkedList<>();

    private UserInfoBean userInfoBean;
    /**
     * Milliseconds monitored so far, refreshed on each ct tick; ct's base is set to now minus this
     * value when monitoring starts or resumes after a reconnect, and discardRecording resets it to
     * 0.
     */
    private long timerLength = 0L;

    // 手动胎动
    private int manualCount = 0;
    // 自动胎动
    private int automaticCount = 0;
    // 需要标记胎动的数据包数
    private int judgeCondition = 0;

    // ROI 开始x轴
    private float startX;
    // ROI 开始y轴
    private float startY;
    // view x轴
    private float positionX;
    // view y轴
    private float positionY;

    // 胎心布局的高度
    private int layoutHeight;
    // 胎心布局的宽度
    private int layoutWidth;

    // ROI 滑动结束x轴
    private float scrollEndX;
    // ROI 滑动结束y轴
    private float scrollEndY;
    // ROI 滑动手势识别
    private GestureDetector detector;

    /**
     * Created in initViews; the Bluetooth callback and ReconnectTask reach the views only by
     * sending messages to it.
     */
    private MonitorHandler handler;

    /**
     * The most recent dialog from showReconnectDialog; MSG_CONNECTED dismisses it if it is still
     * visible.
     */
    private TipsContentDialogFragment tipsContentDialog;

    /**
     * True while sound is on: toggleVoice(true) sets it and calls setVoice(true), and confirming
     * the close dialog sets it to false. onClick passes !mute, so a tap while it is true asks to
     * turn sound off.
     */
    private boolean mute = true;

    // 重连
    class ReconnectTimer {
        // 定时检查蓝牙重连状态
        Timer timer = new Timer();

        /**
         * The first check runs 10 s after scheduling and then every 20 s on the Timer's thread.
         * This is why the task posts a message instead of touching views. Every "-1" status
         * cancels the previous ReconnectTimer and creates a new one; "0" cancels it.
         */
        public void scheduleReconnectCheck() {
            // timer is created with the object and only cancelled, never set to null, so this
            // branch runs for each new ReconnectTimer; the callback replaces the object instead of
            // reusing a cancelled Timer.
            if (timer != null) {
                Logger.getInstance().info("10秒钟后提示重连弹窗");
                timer.schedule(new ReconnectTask(), 10000, 20000);
            }
        }

        /**
         * Runs on the Timer's thread. While the service reports no reconnect timeout it only sets
         * the service's reconnecting flag again; once isReconnectTimeout is true it cancels its
         * own timer, so MSG_DEVICE_DISCONNECTED is sent once per ReconnectTimer.
         */
        class ReconnectTask extends TimerTask {
            @Override
            public void run() {
                if (bluetoothService != null) {
                    if (!bluetoothService.isReconnectTimeout()) {
                        bluetoothService.setReconnecting(true);
                    } else {
                        if (timer != null) {
                            timer.cancel();
                        }
                        Logger.getInstance().info("提示重连");
                        handler.sendEmptyMessage(MSG_DEVICE_DISCONNECTED);
                    }
                }
            }
        }
    }

    /**
     * Routes the start/stop and voice buttons to onClick, and keeps timerLength current on each ct
     * tick, which is what lets a session resume after a reconnect with the same elapsed time.
     */
    @Override
    public void initListener() {
        mBinding.tvStart.setOnClickListener(this);
        mBinding.ivVoice.setOnClickListener(this);
        mBinding.ct.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // 记录已监护的时长
                timerLength = SystemClock.elapsedRealtime() - chronometer.getBase();
            }
        });
    }

    @Override
    public void initViews() {
        // Must exist before initData binds the service and before the timeout is posted, because
        // the callback and ReconnectTask send messages to it.
        handler = new MonitorHandler(this);
        userInfoBean = UserInfoStore.getUserInfo();
        //让屏幕不暗不锁屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //隐藏导航栏
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // Binds the service and prepares waveFile and the device name; it can return early, before
        // any of these are set, if BLUETOOTH_CONNECT is missing.
        initData();

        if (connectingDialog == null) {
            connectingDialog = new ProgressDialog(this);
        }
        connectingDialog.setMessage(getResources().getString(R.string.connecting));
        // This dialog stays up until the first data message or MSG_CONNECT_TIMEOUT dismisses it;
        // the timeout posted next offers reconnect or exit if no data came.
        connectingDialog.show();

        // 20秒之后超时机制
        handler.sendEmptyMessageDelayed(MSG_CONNECT_TIMEOUT, 20000);
        initGestureAndView();
        mBinding.hl.setAutomaticFetalMove(false);
        mBinding.hl.setCurve(0);
    }

    /**
     * 初始化ROI 的位置和一些点击事件
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initGestureAndView() {
        // Posted so that views are laid out before their sizes are read; it places ivMark 20 dp
        // from the screen's right edge and 40 dp above llTime's bottom. For example, a 1080 px
        // screen, a 120 px mark and 20 dp = 60 px at density 3 give x = 900.
        mBinding.llTime.post(new Runnable() {
            @Override
            public void run() {
                int height = mBinding.llTime.getBottom();
                int x = DisplayUtil.getScreenWidth() - mBinding.ivMark.getWidth() - DisplayUtil.dp2px(20.0F);
                int y = height - mBinding.ivMark.getHeight() - DisplayUtil.dp2px(40.0F);
                mBinding.ivMark.setX(x);
                mBinding.ivMark.setY(y);
            }
        });

        //创建手势监听实例
        detector = new GestureDetector(mContext, new GestureListener());
        // Confirmed single taps on ivMark go to DoubleTapListener.onSingleTapConfirmed and drags
        // go to GestureListener.onScroll, both through detector.
        detector.setOnDoubleTapListener(new DoubleTapListener());
        mBinding.ivMark.setOnTouchListener(new TouchListener());
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_monitor_heart_layout;
    }

    /**
     * False once the activity is finishing or destroyed; dialog and dismiss calls in the handler
     * are skipped in that case.
     */
    private boolean isAlive() {
        return ((!isDestroyed() && !isFinishing()));
    }


    /**
     * The service is bound before the permission check, so it is created and later given
     * bluetoothDevice even when this method returns early; in that case waveFile stays null, which
     * onDataReceived checks before writing.
     */
    private void initData() {
        Logger.getInstance().info("监护界面>>>initData");
        //获取设备的模式
        mode = BluetoothModeStore.getMode(0);
        //获取蓝牙的值
        bluetoothDevice = getIntent().getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

        bindBluetoothSerivce();


        String address = "";
        //判断蓝牙连接的权限
        if (bluetoothDevice != null) {
            // On Android 12 (API 31) and later, reading the device name needs BLUETOOTH_CONNECT;
            // without it the name, wave file, SN and saved address are all skipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // 检查 BLUETOOTH_CONNECT 权限
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    // 如果没有权限，后面的代码不执行
                    return;
                }
            }

            // The address is only read when the device has a non-empty name, so an unnamed device
            // leaves address empty and nothing is saved below.
            if (!TextUtils.isEmpty(bluetoothDevice.getName())) {
                deviceName = StringUtils.trim(bluetoothDevice.getName().trim());
                // 获取蓝牙设备的mac地址
                address = bluetoothDevice.getAddress();
            }
            //利用蓝牙信息新建一份wave文件
            waveFile = new WaveFile(this, deviceName);

            // This local hides the field of the same name; it is a ClientUserInfoBean used only to
            // read the SN.
            ClientUserInfoBean userInfoBean = AppDataStore.getClientUserInfo();
            if (!TextUtils.isEmpty(userInfoBean.getDeviceSn())) {
                // sn号
                deviceSn = StringUtils.trim(userInfoBean.getDeviceSn());
            }
        } else {
            waveFile = new WaveFile(this, "");
        }
        if (!TextUtils.isEmpty(address)) {
            // 蓝牙设备地址
            DeviceAddressStore.saveAddress(address);
        }
    }

    /**
     * isRequestBind is set first so unbindBluetoothService only unbinds after a bind was asked
     * for; BIND_AUTO_CREATE starts the service if it is not running.
     */
    private void bindBluetoothSerivce() {
        isRequestBind = true;
        Intent intent = new Intent(MonitorHeartActivity.this, HeartBluetoothService.class);
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is cast to HeartBluetoothService.HeartBinder, so this connection expects
            // that service; the device is set before connect(), and callback is registered
            // afterwards.
            bluetoothService = ((HeartBluetoothService.HeartBinder) service).getService();

            bluetoothService.setDevice(bluetoothDevice);

            bluetoothService.connect();

            bluetoothService.setCallback(callback);

            resetMonitorState();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            bluetoothService = null;
        }
    };

    /**
     * Acts only while isDeviceReady is false: the first connection zeroes the counters shown and
     * clears hl, and later connections do nothing until stopRecording clears the flag again.
     */
    private void resetMonitorState() {
        if (!isDeviceReady) {
            isDeviceReady = true;
            mBinding.tvMoveCount.setText(Integer.toString(0));
            mBinding.tvFph.setText(Integer.toString(0));
            mBinding.hl.clear();
        }
    }


    /**
     * 展示连接蓝牙的dialog
     */
    private void showConnectingDialog() {

        // Reuses connectingDialog, arms a fresh 20 s MSG_CONNECT_TIMEOUT and asks the service to
        // reconnect; it is called from the confirm button of the reconnect dialog.
        if (!isFinishing()) {
            if (connectingDialog == null) {
                connectingDialog = new ProgressDialog(this);
            }
            connectingDialog.setMessage(getResources().getString(R.string.connecting));
            connectingDialog.show();
            // 20秒之后超时机制
            handler.sendEmptyMessageDelayed(MSG_CONNECT_TIMEOUT, 20000);

            if (bluetoothService != null) {
                // 重连
                bluetoothService.reconnect();
            }
        }
    }

    /**
     * Maps service events to handler messages; onDataReceived also builds flag1 and flag2 and
     * writes waveFile directly in the callback, before it posts the values.
     */
    private BluetoothBaseService.BluetoothCallback callback = new BluetoothBaseService.BluetoothCallback() {
        /**
         * 连接状态
         */
        @Override
        public void onConnectionStatus(String status) {
            // A null status, or any string other than the four compared below, is ignored.
            if (status != null) {
                if (status.equals("0")) {
                    //连接成功
                    if (reconnectTimer != null) {
                        reconnectTimer.timer.cancel();
                    }
                    handler.sendEmptyMessage(MSG_CONNECTED);
                } else if (status.equals("-1")) {
                    //BLE重连
                    Logger.getInstance().info("ble蓝牙重连");

                    handler.sendEmptyMessage(MSG_RECONNECTING);

                    // Cancelling the old timer before replacing it keeps only one reconnect check
                    // running when several "-1" statuses arrive.
                    if (reconnectTimer != null) {
                        reconnectTimer.timer.cancel();
                    }
                    reconnectTimer = new ReconnectTimer();
                    reconnectTimer.scheduleReconnectCheck();

                } else if (status.equals("-2")) {
                    //SPP重连，用户退出时不处理
                    if (!isUserExiting) {
                        // isUserExiting is set by a back press and by stopRecording, which also
                        // closes the service, so a status that follows those calls does not start
                        // the reconnect banner.
                        Logger.getInstance().info("spp蓝牙重连");
                        handler.sendEmptyMessage(MSG_RECONNECTING);
                    }

                } else if (status.equals("-3")) {
                    //蓝牙断连
                    handler.sendEmptyMessage(MSG_DEVICE_DISCONNECTED);
                    Logger.getInstance().info("spp蓝牙断开提示");
                }
            }
        }

        /**
         * 接收到设备版本
         */
        @Override
        public void onDeviceVersionReceived(String version) {
            // Only the first version report of this activity is saved; hasReceivedData also stops
            // sendRequestDelayed from asking the device again after later connects.
            if (!hasReceivedData) {
                reportDeviceInfo(deviceName, version, System.currentTimeMillis());
                hasReceivedData = true;
            }
        }


        @Override
        public void onStateChanged(int code) {
        }

        /**
         * 接收到设备数据
         */
        @Override
        public void onDataReceived(FetalFrame frame) {
            // 组合flag1：信号强度及胎动等标志位
            flag1 = (byte) ((frame.fhrSignal & 0x03) + ((frame.afmFlag << 2) & 0x04) + ((frame.statusFlag3 << 3) & 0x08) + ((frame.statusFlag4 << 4) & 0x10));

            // 组合flag2：电量及各通道标志位
            flag2 = (byte) ((frame.devicePower & 0x07) + ((frame.isHaveFhr1 << 4) & 0x10) + ((frame.isHaveFhr2 << 5) & 0x20) + ((frame.isHaveToco << 6) & 0x40) + ((frame.isHaveAfm << 7) & 0x80));

            // 记录数据
            if (isRecording) {
                // fhr1、fhr2、afm、toco四组数据
                lastPacket = new byte[]{(byte) frame.fhr1, (byte) frame.fhr2, frame.afm, frame.toco, flag1, flag2};

                // While judgeCondition is positive, each recorded packet gets bit 0x10 set in its
                // flag1 copy and the count drops by one. For example, fhrSignal 3 and afmFlag 1
                // give flag1 = 0x03 + 0x04 = 0x07, stored as 0x17; the flag1 field used by the
                // chart keeps 0x07.
                if (judgeCondition > 0) {
                    //判断条件-1
                    judgeCondition -= 1;

                    // 标识胎动
                    lastPacket[4] |= 0x10;
                }
                // waveFile is null if initData returned early, and then nothing is written; after
                // each write the current file name is passed to the service again.
                if (waveFile != null) {
                    // 存入 wave 文件
                    waveFile.write(lastPacket, false, isRecording, 1, true);

                    if (bluetoothService != null) {
                        bluetoothService.setFileName(waveFile.fileName);
                    }
                }
            }
            // 发送到主线程刷新界面
            Message message = Message.obtain();
            // The values travel in a Bundle so that MSG_DATA_RECEIVED updates the fields and views
            // on the handler's looper, the thread that ran initViews, not inside this callback.
            Bundle bundle = new Bundle();
            bundle.clear();
            bundle.putInt("fhr1", frame.fhr1);
            bundle.putInt("fhr2", frame.fhr2);
            bundle.putInt("toco", frame.toco);
            bundle.putInt("afm", frame.afm);
            bundle.putInt("fhrSignal", frame.fhrSignal);
            bundle.putInt("devicePower", frame.devicePower);
            bundle.putInt("isHaveFhr1", frame.isHaveFhr1);
            bundle.putInt("isHaveToco", frame.isHaveToco);
            bundle.putInt("isHaveAfm", frame.isHaveAfm);
            bundle.putInt("afmFlag", frame.afmFlag);
            message.setData(bundle);
            message.what = MSG_DATA_RECEIVED;
            handler.sendMessage(message);

        }

        @Override
        public void onTextReceived(String text) {

        }


        @Override
        public void onDeviceStatus(DeviceStatus status) {
        }

        @Override
        public void onDeviceError(DeviceError error) {
        }

    };


    @SuppressLint("HandlerLeak")
    private class MonitorHandler extends Handler {

        /**
         * Held weakly, so messages are dropped once the activity has been collected.
         */
        private WeakReference<MonitorHeartActivity> activityRef;

        MonitorHandler(MonitorHeartActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            MonitorHeartActivity activity = activityRef.get();

            if (activity == null) {
                return;
            }

            switch (msg.what) {
                case MSG_PUSH_WAVE:
                    // Elapsed time is ct's base to now in whole seconds; with limitTime 600 the
                    // check fires once 600 s have passed. For example, a base set 600,400 ms ago
                    // gives length 600, sets isLimitTime and calls stopRecording.
                    if (isRecording) {
                        // 当前录制时长
                        int length = (int) ((SystemClock.elapsedRealtime() - mBinding.ct.getBase()) / 1000);
                        // 当前录制时长是否达到总录制时长
                        if (length >= limitTime) {
                            // 达到那么就不录制了
                            isLimitTime = true;
                            LogUtil.e("限制时长：试用10分钟到期，胎心仪是10分钟");
                            stopRecording();
                        }
                    }
                    break;
                case MSG_CONNECTED:
                    // 连接成功
                    handler.removeMessages(MSG_CONNECT_TIMEOUT);
                    mBinding.tvReconnect.setVisibility(View.GONE);
                    mBinding.ivMark.setEnabled(true);
                    isReconnecting = false;
                    isLowVoltage = false;
                    if (!isRecording) {
                        mBinding.tvStart.setEnabled(true);
                    }
                    if (tipsContentDialog != null && tipsContentDialog.isVisible()) {
                        tipsContentDialog.dismiss();
                    }
                    // An older heartbeat is stopped first so only one refresh timer runs; a new
                    // HeartbeatThread is needed because a stopped one has no timer left to
                    // schedule.
                    if (heartbeatThread != null) {
                        heartbeatThread.stopHeartbeat();
                    }
                    heartbeatThread = new HeartbeatThread();
                    heartbeatThread.start();

                    // 如果重连前正在监护那么就继续计时
                    if (prepareIsRecording && isRecording) {
                        // timerLength was last set by ct's tick before the reconnect stopped ct,
                        // so the base is moved back by it. For example, after 95,000 ms recorded
                        // the base is now minus 95,000 and ct continues from 1:35.
                        mBinding.ct.setBase(SystemClock.elapsedRealtime() - timerLength);
                        mBinding.ct.start();
                    }
                    // Asks the device for its information one second later if no version has
                    // arrived yet.
                    sendRequestDelayed();
                    break;
                case MSG_RECONNECTING:
                    //SPP断开重连
                    if (!isRecording) {
                        // Start stays enabled while recording, so the session can still be stopped
                        // and saved during a reconnect.
                        mBinding.tvStart.setEnabled(false);
                    }
                    isReconnecting = true;
                    mBinding.tvFph.setText(R.string.data_none);
                    // The service is asked to reconnect on every reconnect message, including the
                    // "-1" status that also starts a ReconnectTimer.
                    if (bluetoothService != null) {
                        bluetoothService.reconnect();
                    }
                    mBinding.ivMark.setEnabled(false);

                    mBinding.tvReconnect.setVisibility(View.VISIBLE);
                    mBinding.tvReconnect.setText(getResources().getString(R.string.blue_reconnect));
                    prepareIsRecording = true;
                    if (!EmptyUtil.isEmpty(mBinding.ct)) {
                        mBinding.ct.stop();
                    }
                    break;
                // batteryVoltage starts at -1 and each data message sets it to devicePower, so a
                // value of 0 or more means a frame has arrived; then the timeout only hides the
                // dialog, otherwise it offers reconnect or exit.
                case MSG_CONNECT_TIMEOUT:
                    // 连接超时
                    if (batteryVoltage >= 0) {
                        // 已经收到过数据
                        if (isConnectingDialogShowing()) {
                            if (connectingDialog != null && connectingDialog.isShowing()) {
                                connectingDialog.dismiss();
                            }
                        }
                    } else {
                        if (isAlive()) {
                            String message = getResources().getString(R.string.exception_exit);
                            showReconnectDialog(message);
                        }
                    }
                    break;
                case MSG_DATA_RECEIVED:
                    // The connecting dialog is dismissed on every data message, which ends both
                    // the first connect and a manual reconnect.
                    if (isAlive() && connectingDialog != null) {
                        // 连接成功
                        connectingDialog.dismiss();
                    }

                    // 记录
                    mBinding.tvStart.setEnabled(true);

                    fhr1 = msg.getData().getInt("fhr1");
                    fhr2 = msg.getData().getInt("fhr2");
                    signal = msg.getData().getInt("fhrSignal");
                    // 电池电量
                    batteryVoltage = msg.getData().getInt("devicePower");
                    toco = msg.getData().getInt("toco");
                    afm = msg.getData().getInt("afm");
                    flag = msg.getData().getInt("afmFlag");

                    dataReady = true;

                    // Only values from 30 to 300 are shown; for example 140 is displayed, while 0,
                    // 20 or 310 show data_none.
                    if (fhr1 >= 30 && fhr1 <= 300) {
                        mBinding.tvFph.setText(Integer.toString(fhr1));
                    } else {
                        mBinding.tvFph.setText(R.string.data_none);
                    }

                    // Counts consecutive frames at level 0 or 1, and any higher level resets the
                    // count to 0; updateBatteryIcon shows the low-battery tip when the count
                    // reaches exactly 8, and only once until MSG_CONNECTED clears isLowVoltage.
                    if (batteryVoltage == LEVEL_0 || batteryVoltage == LEVEL_1) {
                        if (batteryVoltage < 8) {
                            lowBatterySynMsgCount += 1;
                        }
                    } else {
                        lowBatterySynMsgCount = 0;
                    }
                    updateSignalIcon(signal);
                    updateBatteryIcon(batteryVoltage);

                    // 胎动标志位为1，判断为胎动
                    if (flag == 0x01) {
                        // 胎动
                        automaticCount += 1;

                        // The automatic count always increases, but tvMoveCount shows it only when
                        // judgeMethod is 1; with judgeMethod 0 the label shows manualCount.
                        if (judgeMethod == 1) {
                            mBinding.tvMoveCount.setText("" + automaticCount);
                        }

                        mBinding.hl.addAutoFetalMove();

                    }
                    break;
                // Re-enables ivMark 5 s after a manual mark, so at most one manual movement is
                // marked every 5 s.
                case MSG_FETAL_MOVE_RESET:
                    mBinding.ivMark.setEnabled(true);
                    break;
                case MSG_DEVICE_DISCONNECTED:
                    // 断开连接
                    Logger.getInstance().info("仪器断开");
                    // In the dialog, Reconnect calls showConnectingDialog and Finish calls
                    // exitMonitorScreen; Start is left enabled only while recording, so a running
                    // session can still be stopped and saved.
                    if (isAlive()) {
                        String message = getResources().getString(R.string.exception_exit);
                        showReconnectDialog(message);
                        if (connectingDialog != null && connectingDialog.isShowing()) {
                            connectingDialog.dismiss();
                        }
                        mBinding.tvStart.setEnabled(isRecording);
                    }
                    //停止心跳线程
                    if (heartbeatThread != null) {
                        // Stopping the heartbeat also removes any pending MSG_PUSH_WAVE messages.
                        heartbeatThread.stopHeartbeat();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    // 心跳线程
    class HeartbeatThread extends Thread {
        //定时器  用于计时
        Timer timer;
        //线程是否运行信号
        boolean running;
        //轮询显示数据的 TimerTask
        TimerTask timerTask;
        DataCallback timing;

        /**
         * Builds the Timer and the task up front; run() only schedules the task, so the thread
         * ends at once and the Timer's own thread polls every REFRESH_RATE ms.
         */
        HeartbeatThread() {
            Logger.getInstance().info("初始化心跳线程");
            running = true;
            timing = new DataCallback();
            timer = new Timer();

            // 有新数据时隔一次刷新一次波形
            timerTask = new TimerTask() {
                // blinkFlag flips on each tick that finds new data, and the chart is updated only
                // when it flips back to 0. For example, new data on four ticks gives blinkFlag 1,
                // 0, 1, 0, so the updates happen on the second and fourth.
                public void run() {
                    if (dataReady) {
                        dataReady = false;
                        if (blinkFlag == 0) {
                            blinkFlag = 1;
                        } else {
                            blinkFlag = 0;
                        }
                        if (blinkFlag == 0) {
                            updateWaveChart();
                        }
                    }

                }
            };
        }

        // 停止心跳
        void stopHeartbeat() {
            // Can be called more than once: timer and task are set to null after cancelling, so
            // later calls only log, clear running and remove MSG_PUSH_WAVE.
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
            handler.removeMessages(MSG_PUSH_WAVE);
        }

        @Override
        public void run() {
            // After stopHeartbeat has run, timer is null and nothing is scheduled here.
            if (timer != null && timerTask != null) {
                timer.schedule(timerTask, 0, REFRESH_RATE);
                Logger.getInstance().info("运行心跳线程");
            }
        }

    }

    /**
     * volatile because MSG_DATA_RECEIVED sets it on the handler's thread while the heartbeat task
     * reads and clears it on the Timer's thread.
     */
    private volatile boolean dataReady = false;
    private int blinkFlag = 0x00;

    /**
     * Builds a DataItem from the latest field values, so frames that arrive between refreshes
     * replace each other instead of queueing; it then posts MSG_PUSH_WAVE for the time-limit
     * check.
     */
    private void updateWaveChart() {
        DataCallback.DataItem item = new DataCallback.DataItem(fhr1, fhr2, afm, toco, flag1, flag2);
        mBinding.hl.addData(item);
        handler.sendEmptyMessage(MSG_PUSH_WAVE);
    }

    @Override
    public void refreshUi() {
        // Labels the movement counter as manual when judgeMethod is 0 and as automatic otherwise,
        // to match which count tvMoveCount shows.
        mBinding.hl.setDataList(dataList);

        if (judgeMethod == 0) {
            String string = getString(R.string.baby_beat) + "(" + getResources().getString(R.string.manuals) + ")";
            mBinding.tvBaby.setText(String.valueOf(string));
        } else {
            String str = getString(R.string.baby_beat) + "(" + getResources().getString(R.string.automatic) + ")";
            mBinding.tvBaby.setText(String.valueOf(str));
        }

    }

    /**
     * Each call builds a new non-cancelable dialog and stores it in tipsContentDialog, replacing
     * the earlier reference.
     */
    private void showReconnectDialog(String massage) {
        if (isFinishing()) {
            return;
        }

        tipsContentDialog = new TipsContentDialogFragment(getResources().getString(R.string.tips_public), massage,
                getResources().getString(R.string.reconnect), getResources().getString(R.string.finish_monitor));

        tipsContentDialog.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        tipsContentDialog.setCancelable(false);
        tipsContentDialog.setConfirmListener(new TipsContentDialogFragment.ConfirmListener() {
            @Override
            public void onConfirm() {
                showConnectingDialog();
            }

            @Override
            public void onCancel() {
                exitMonitorScreen();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivVoice) {
            // 开启或者关闭声音
            toggleVoice(!mute);
        } else if (v.getId() == R.id.tvStart) {
            // 点击开始或者结束
            if (isRecording) {
                // 录制中的点击，结束监护
                int length = (int) ((SystemClock.elapsedRealtime() - mBinding.ct.getBase()) / 1000);
                // Sessions shorter than 10 whole seconds are discarded; for example, 9.8 s
                // truncates to 9 and goes to discardRecording.
                if (length < 10) {
                    discardRecording();// 监护小于10秒，则不保存数据
                } else {
                    // 录制成功
                    String playTime = mBinding.ct.getText().toString();
                    if (playTime.contains(":")) {
                        String[] split = playTime.split(":");
                        String m = split[0];
                        String s = split[1];
                        String h = "";

                        if (!TextUtils.isEmpty(m) && m.equals("00")) {
                            m = "0";
                        }

                        if (!TextUtils.isEmpty(s) && s.equals("00")) {
                            s = "0";
                        }

                        if (split.length == 2) {
                            // 表示是00:00
                            int min = Integer.parseInt(m);
                            int second = Integer.parseInt(s);
                        } else if (split.length == 3) {
                            // 00:00:00
                            h = split[2];

                            int hour = Integer.parseInt(m);
                            int min = Integer.parseInt(s);
                            int second = Integer.parseInt(h);
                        }
                    }

                    // A session of 10 s or longer is saved by stopRecording.
                    stopRecording();
                }

            } else {
                // 开始监护
                startMonitoring();
            }
        }
    }

    /**
     * 正式开始监护
     */
    private void startMonitoring() {
        // Does nothing until the service has connected once (isDeviceReady) or while already
        // recording, but setRecording(true) below is still sent in either case.
        if (isDeviceReady && !isRecording) {
            Logger.getInstance().info("开始监护>>>");
            // 开始录制
            isRecording = true;
            // ct starts from timerLength, which is 0 for a first session and after a discard.
            mBinding.ct.setBase(SystemClock.elapsedRealtime() - timerLength);
            mBinding.ct.start();

            mBinding.llPregnancyMonth.setVisibility(View.VISIBLE);
            mBinding.llPregnancyMonth.setText(DateUtils.longToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));// 创建时间

            mBinding.tvStart.setSolidColor(getResources().getColor(R.color.app_FF85A8)).setPressedSolidColor(getResources().getColor(R.color.app_FF85A8)).apply();
            mBinding.tvStart.setText(R.string.stop_record);
            mBinding.tvMoveCount.setText(String.valueOf(0));
            manualCount = 0;
            automaticCount = 0;
            mBinding.hl.clear();

            if (bluetoothService != null) {
                MonitorAudio.reset();
            }
        }

        if (bluetoothService != null) {
            // 开始接收并保存录制数据
            bluetoothService.setRecording(true);
        }
    }

    /**
     * 结束监护并保存录制的数据
     */
    private synchronized void stopRecording() {
        // Recording is switched off at the service first, and isUserExiting is set so the
        // following close does not trigger the reconnect banner. Saving, the event post and
        // navigation happen only when a session was running and the device was ready; the phone
        // battery log always runs.
        if (bluetoothService != null) {
            bluetoothService.setRecording(false);
        }
        isUserExiting = true;
        if (isRecording && isDeviceReady) {
            isRecording = false;
            isDeviceReady = false;
            Logger.getInstance().info("停止记录");
            if (heartbeatThread != null) {
                heartbeatThread.stopHeartbeat();
            }
            if (bluetoothService != null) {
                bluetoothService.stopRecord();
                bluetoothService.close();
            }
            if (!EmptyUtil.isEmpty(mBinding.ct)) {
                mBinding.ct.stop();
            }
            // wave 文件名称
            String path = waveFile.getFilePath();
            LogUtil.e("保存文件名：" + path);
            // The default EventBus gets UpdateMonitorDataEvent(1, true) before the record row is
            // inserted.
            EventBus.getDefault().post(new UpdateMonitorDataEvent(1, true));
            saveMonitorRecord();
            if (isLimitTime) {
                showRecordEndTipDialog();
            } else {
                openPlaybackActivity(path);
            }
            LogUtil.e("保存监护文件名：" + path);
        }
        // 记录手机当前电量
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // BATTERY_PROPERTY_CAPACITY is the phone's own charge in percent, available from API
            // 21; it is only logged.
            int batteryLevel = ((BatteryManager) getSystemService(Context.BATTERY_SERVICE)).getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            Logger.getInstance().info("设备当前电量：" + batteryLevel);
        }
    }

    /**
     * 丢弃录制的数据
     */
    private synchronized void discardRecording() {
        // Unlike stopRecording, this keeps isDeviceReady, the heartbeat and the service
        // connection, so startMonitoring can begin a new session at once; the old file is deleted
        // and a new WaveFile is made with the same device name.
        ToastUtils.showSafeToast(getString(R.string.heart_monitor_less_than_tip));
        if (bluetoothService != null) {
            bluetoothService.setRecording(false);
        }
        if (isRecording && isDeviceReady) {
            isRecording = false;
            Logger.getInstance().info("停止记录");
            if (bluetoothService != null) {
                bluetoothService.stopRecord();
            }

            if (!EmptyUtil.isEmpty(mBinding.ct)) {
                mBinding.ct.stop();
            }
            timerLength = 0L;

            // With timerLength reset to 0, the base becomes now, so ct's displayed time returns to
            // zero.
            mBinding.ct.setBase(SystemClock.elapsedRealtime() - timerLength);
            mBinding.llPregnancyMonth.setVisibility(View.GONE);

            mBinding.tvStart.setText(R.string.start_record);

            mBinding.tvMoveCount.setText(String.valueOf(0));
            manualCount = 0;
            automaticCount = 0;
            mBinding.hl.clear();
            //删除文件
            LogUtil.e("删除保存的文件名：" + waveFile.getFilePath());
            waveFile.delete();
            waveFile = new WaveFile(this, deviceName);
        }
    }

    /**
     * Removes the Start listener and greys the button so a time-limited session cannot be
     * restarted here; the confirm button then opens playback, which also exits this screen.
     */
    private void showRecordEndTipDialog() {
        if (isFinishing()) {
            return;
        }
        mBinding.tvStart.setOnClickListener(null);
        mBinding.tvStart.setSolidColor(getResources().getColor(R.color.color_cccccc)).setPressedSolidColor(getResources().getColor(R.color.color_cccccc)).apply();
        mBinding.tvStart.setText(getResources().getString(R.string.start_record));
        String msg = getResources().getString(R.string.tips_monitor_empty_device_end_tip2);
        TipsDialogFragment tipsDialog =
                new TipsDialogFragment(getString(R.string.tips_public), msg, R.mipmap.icon_sigh_gray, getString(R.string.confirm_text));
        tipsDialog.show(getSupportFragmentManager(), "TipsDialogFragment");
        tipsDialog.setConfirmListener(new TipsDialogFragment.ConfirmListener() {
            @Override
            public void onConfirm() {
                openPlaybackActivity(waveFile.getFilePath());
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 跳转回放页面
     *
     * @param fileName
     */
    private void openPlaybackActivity(String fileName) {
        Logger.getInstance().info("监护结束>>>跳转去回放>>>");
        // Navigates by route with the wave file path as "f_name", then releases the service and
        // finishes, so this screen is not left behind the playback one.
        ARouter.getInstance().build("/baby/heart_play_back_activity").withString("f_name", fileName).navigation();
        // 跳转之前要断开连接finish掉当前界面
        exitMonitorScreen();
    }


    /**
     * 改变声音的开关
     *
     * @param isOpen
     */
    private void toggleVoice(boolean isOpen) {
        // Turning sound on happens at once, while turning it off needs confirmation in a dialog;
        // both paths call bluetoothService without a null check, so the service must be bound by
        // then.
        if (isOpen) {
            // 打开声音
            mute = true;
            mBinding.ivVoice.setImageResource(R.mipmap.icon_heart_voice);
            bluetoothService.setVoice(true);
            return;
        }

        if (isFinishing()) {
            return;
        }

        TipsContentDialogFragment tipsDialog =
                new TipsContentDialogFragment(getResources().getString(R.string.tips_public), getString(R.string.monitor_fetal_close_voice), getString(R.string.confirm2_text),
                        getResources().getString(R.string.cancel_text));
        tipsDialog.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        tipsDialog.setCancelable(false);
        tipsDialog.setConfirmListener(new TipsContentDialogFragment.ConfirmListener() {
            @Override
            public void onConfirm() {
                // 关闭声音
                mute = false;
                mBinding.ivVoice.setImageResource(R.mipmap.icon_heart_voice_close);
                bluetoothService.setVoice(mute);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 释放资源
     */
    private void releaseResources() {
        // Unbinds, stops the heartbeat, closes the service and drops all pending handler messages,
        // so no delayed timeout or mark reset runs after the screen exits.
        unbindBluetoothService();

        if (heartbeatThread != null) {
            heartbeatThread.stopHeartbeat();
            heartbeatThread = null;
        }

        // 关闭蓝牙服务
        if (bluetoothService != null) {
            bluetoothService.close();
            bluetoothService = null;
        }

        if (connectingDialog != null && connectingDialog.isShowing()) {
            connectingDialog.dismiss();
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 退出监护页面
     */
    private void exitMonitorScreen() {
        Logger.getInstance().info("退出监护界面>>>");

        releaseResources();
        finish();
    }

    // 解绑服务
    private void unbindBluetoothService() {
        // unbindService throws IllegalArgumentException when the connection is not bound, for
        // example on a second exit; that exception is caught and printed.
        if (serviceConnection != null && isRequestBind) {
            try {
                unbindService(serviceConnection);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Confirming clears isUserExiting, so after the back-press or low-battery tip is dismissed,
     * "-2" reconnect statuses are handled again.
     */
    private void showTipsDialog(String stringStatus, int resStatus) {
        if (!isAlive()) {
            return;
        }

        TipsDialogFragment tipsDialog = new TipsDialogFragment(stringStatus, resStatus, getString(R.string.confirm_text));
        tipsDialog.show(getSupportFragmentManager(), "TipsDialogFragment");
        tipsDialog.setConfirmListener(new TipsDialogFragment.ConfirmListener() {
            @Override
            public void onConfirm() {
                isUserExiting = false;
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here and routed to handleBackPress.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void handleBackPress() {
        // Set before either branch; while recording only a tip is shown, and confirming that tip
        // clears the flag again.
        isUserExiting = true;
        if (isRecording) {
            // 正在监护中，提示录制中
            String msg = getResources().getString(R.string.back_note);
            showTipsDialog(msg, R.mipmap.icon_sigh_gray);
        } else {
            // 关闭蓝牙服务
            if (bluetoothService != null) {
                bluetoothService.close();
            }
            // 退出监护页面
            exitMonitorScreen();
        }
    }

    private boolean isUserExiting = false;

    /**
     * 上报设备信息
     */
    private void reportDeviceInfo(String deviceName, String version, long deviceConnectTime) {
        // Saves the name, version and connect time through DeviceInfoStore; deviceName is empty
        // when the name could not be read in initData.
        DeviceInfoBean deviceInfoBean = new DeviceInfoBean();
        // 设备名称
        deviceInfoBean.setDeviceName(deviceName);
        // 版本
        deviceInfoBean.setDeviceVersion(version);
        // 连接设备时间
        deviceInfoBean.setDeviceConnectTime(deviceConnectTime);
        // 存储数据
        DeviceInfoStore.saveDeviceInfo(deviceInfoBean);
        LogUtil.e("设备信息>>> " + "deviceName：" + deviceName + " " + "deviceVersion：" + version);
    }

    @Override
    public String getTitleText() {
        // A due date greater than 0 gives the text from DateUtils.getCycle; otherwise the
        // title_empty string is shown.
        if (!EmptyUtil.isEmpty(userInfoBean) && userInfoBean.getDueDate() > 0) {
            return DateUtils.getCycle(userInfoBean.getDueDate());
        } else {
            return getString(R.string.title_empty);
        }
    }

    private void saveMonitorRecord() {
        // milTime is whole seconds from ct's base to now, so it includes any rewind from
        // timerLength after a reconnect; start time comes from waveFile and end time is the
        // current wall clock.
        monitorRecord = new MonitorBean();

        monitorRecord.setStartTime(waveFile.getStartTime());
        monitorRecord.setEndTime(System.currentTimeMillis());
        monitorRecord.setFileName(waveFile.fileName);
        monitorRecord.setMilTime((SystemClock.elapsedRealtime() - mBinding.ct.getBase()) / 1000L);
        monitorRecord.setDeviceType(1);
        monitorRecord.setUpload(false);
        MonitorRecordStore.insert(mContext, monitorRecord);
    }

    /**
     * 连接成功1秒后，未收到设备信息时向设备发送请求
     */
    private void sendRequestDelayed() {
        // new Handler() uses the calling thread's looper, the main one when called from
        // MonitorHandler; releaseResources does not clear this handler, which is why the runnable
        // checks isFinishing and the service first.
        if (!hasReceivedData) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing() && bluetoothService != null) {
                        bluetoothService.sendRequest();
                    }
                }
            }, 1000L);
        }
    }

    /**
     * True only while the dialog exists, is showing and the activity is alive.
     */
    private boolean isConnectingDialogShowing() {
        return (connectingDialog != null && connectingDialog.isShowing() && isAlive());
    }

    /**
     * Levels 0 to 4 pick five icons, and any other value shows the lowest one; at levels 0 and 1
     * the low-battery tip is shown once lowBatterySynMsgCount is exactly 8 and no tip has been
     * shown since the last connect.
     */
    private void updateBatteryIcon(int voltage) {
        int ic = 0;
        switch (voltage) {
            case LEVEL_0:
                ic = R.mipmap.icon_heart_battery1;

                if (!isLowVoltage && lowBatterySynMsgCount == 8) {
                    isLowVoltage = true;
                    // 软件弹窗
                    String message = getResources().getString(R.string.low_battery_note);
                    showTipsDialog(message, R.mipmap.icon_electric_power);
                }
                break;
            case LEVEL_1:
                ic = R.mipmap.icon_heart_battery2;

                if (!isLowVoltage && lowBatterySynMsgCount == 8) {
                    isLowVoltage = true;
                    // 软件弹窗
                    String message = getResources().getString(R.string.low_battery_note);
                    showTipsDialog(message, R.mipmap.icon_electric_power);
                }
                break;
            case LEVEL_2:
                ic = R.mipmap.icon_heart_battery3;
                break;
            case LEVEL_3:
                ic = R.mipmap.icon_heart_battery4;
                break;
            case LEVEL_4:
                ic = R.mipmap.icon_heart_battery5;
                break;
            default:
                ic = R.mipmap.icon_heart_battery1;
                break;
        }

        mBinding.ivBattery.setImageResource(ic);
    }

    /**
     * Signal values 0 to 3 pick four icons, and any other value shows the level-0 icon.
     */
    private void updateSignalIcon(int signal) {
        int ic = 0;
        // 胎心信号强度图标
        switch (signal) {
            case 0:
                ic = R.mipmap.icon_heart_power_0;
                break;
            case 1:
                ic = R.mipmap.icon_heart_power_1;
                break;
            case 2:
                ic = R.mipmap.icon_heart_power_2;
                break;
            case 3:
                ic = R.mipmap.icon_heart_power_3;
                break;
            default:
                ic = R.mipmap.icon_heart_power_0;
                break;
        }

        mBinding.ivSignal.setImageResource(ic);
    }

    @SuppressLint("ClickableViewAccessibility")
    class TouchListener implements View.OnTouchListener {
        /**
         * Every touch on ivMark goes to detector; a disabled ivMark does not reach this listener,
         * so taps and drags stop while it is disabled.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // 将触摸事件交给手势检测工具处理(手势探测口)
            return detector.onTouchEvent(event);
        }
    }

    //创建手势监听对象
    class GestureListener implements GestureDetector.OnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // Raw screen coordinates are stored as the drag origin, and llHeart's measured size is
            // read on each press so the bounds in onScroll match the current layout.
            startX = e.getRawX();
            startY = e.getRawY();

            // 记录胎心布局的尺寸用于边界判断
            layoutHeight = mBinding.llHeart.getMeasuredHeight();
            layoutWidth = mBinding.llHeart.getMeasuredWidth();
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        /**
         * 滑动事件监听
         *
         * @param e1        手指按下事件
         * @param e2        当前移动事件
         * @param distanceX 沿 x 轴滚动的距离
         * @param distanceY 沿 Y 轴滚动的距离
         * @return
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            //当前滑动位置的坐标
            scrollEndX = e2.getRawX() > 0 ? e2.getRawX() : 0;
            scrollEndY = e2.getRawY() > 0 ? e2.getRawY() : 0;

            // Moves ivMark by the finger's raw movement since the last accepted point, on each
            // axis separately. A move is applied only if the new position stays between 0 and the
            // layout size minus the mark size, and otherwise startX/startY are kept. For example,
            // mark x 300 and finger 500 to 540 give 340, applied if 340 < layoutWidth − mark
            // width.
            positionX = mBinding.ivMark.getX() + (scrollEndX - startX);
            positionY = mBinding.ivMark.getY() + (scrollEndY - startY);

            // 解决因为控件宽度(导致范围判断存在误差)与坐标导致的越界现象
            if (positionX > 0 && positionX < (layoutWidth - mBinding.ivMark.getWidth())) {
                mBinding.ivMark.setX(positionX > 0 ? positionX : 0);
                startX = scrollEndX;
            }

            if (positionY > 0 && positionY < (layoutHeight - mBinding.ivMark.getHeight())) {
                mBinding.ivMark.setY(positionY > 0 ? positionY : 0);
                startY = scrollEndY;
            }
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

    }

    class DoubleTapListener implements GestureDetector.OnDoubleTapListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // 单击
            LogUtil.e("onSingleTapConfirmed");

            // Each confirmed single tap while recording counts one manual movement, marks it on hl
            // and the service, asks the device for data and disables ivMark until
            // MSG_FETAL_MOVE_RESET 5 s later; outside recording it only shows a toast.
            if (isRecording) {
                Logger.getInstance().info("手动胎动>>>+1");
                manualCount += 1;

                if (judgeMethod == 0) {
                    mBinding.tvMoveCount.setText(Integer.toString(manualCount));
                }

                // 手动胎动
                mBinding.hl.addManualFetalMove();

                //标记胎动
                bluetoothService.markFetalMove();

                mBinding.ivMark.setEnabled(false);
                bluetoothService.sendRequest();
                // 5秒之后恢复可用
                Message message = new Message();
                message.what = MSG_FETAL_MOVE_RESET;
                handler.sendMessageDelayed(message, 5000);
            } else {
                ToastUtils.showSafeToast(getResources().getString(R.string.listen_not_start));
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // 双击
            LogUtil.e("onDoubleTap");
            // Double taps are only logged; GestureDetector does not send onSingleTapConfirmed for
            // them, so a double tap adds no movement.
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            LogUtil.e("onDoubleTapEvent");
            return true;
        }
    }

}
