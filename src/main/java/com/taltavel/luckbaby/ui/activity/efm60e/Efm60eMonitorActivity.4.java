/*
 * Runs a monitoring screen backed by a bound Bluetooth service. selectMonitorMode picks one of two
 * paths. The realtime path asks the view model for monitoring config when the network is up, or
 * posts MSG_RECONNECT to uiHandler when it is not; the ordinary path goes through tryStartMonitor.
 * initView links the wave view to pendingPackets, labels fetal-movement mode from fmAutoMode and
 * calls applyMode(0, false) when realtime prerequisites are missing. bindBluetoothService binds
 * the BLE or SPP service chosen by isBle through serviceConnection, while updateEcgView and
 * stopEcgDrawing start and pause the drawing view with workerThread acting as the gate between
 * them.
 */
package com.taltavel.luckbaby.ui.activity.efm60e;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.PowerManager;
import android.view.View;
import com.valmelia.library.common.utils.dialog.TipsContentDialog;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.model.model.bean.MonitorConsultationBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.room.bean.MonitorBean;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.widget.ui.popupwindow.GuideDoubleFetalPopupWindow;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.bean.WaveFile;
import com.taltavel.luckbaby.bluetooth.BLEBluetoothService;
import com.taltavel.luckbaby.bluetooth.BluetoothBaseService;
import com.taltavel.luckbaby.bluetooth.SPPBluetoothService;
import com.taltavel.luckbaby.databinding.ActivityEfm60eMonitorLayoutBinding;
import com.taltavel.luckbaby.lmtpdecorder.Privenex;
import com.taltavel.luckbaby.online.ClientSockThread;
import com.taltavel.luckbaby.online.MasCtrlcmdHandler;

import fetal.FetalScorer;
import monitor.MonitorData;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import device.BluetoothDeviceService;

import network.NetworkUtils;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/baby/efm60e_monitor_activity")
public class Efm60eMonitorActivity extends BaseActivity<Efm60eMonitorViewModel, ActivityEfm60eMonitorLayoutBinding> implements View.OnClickListener {
    /**
     * Message code that selectMonitorMode sends to uiHandler when the realtime path is chosen but
     * no network is available.
     */
    public static final int MSG_RECONNECT = 15;
    public static final int MSG_WHAT_16 = 16;
    public static final int MSG_WHAT_17 = 17;
    public static final int MSG_WHAT_19 = 19;
    public static final int FHR_LIMIT_SECONDS = 24;
    public static final int MSG_PLAYBACK_DELAY = 25;
    public static final int MSG_STOP_DELAY = 26;
    public static final long MILLIS_PER_SECOND = 1000L;
    /**
     * Static, so a single list is shared by every instance of this activity and outlives any one
     * of them until the process ends.
     */
    public static List<MonitorData.MonitorDataItem> deviceList = new ArrayList<>();
    public FetalScorer ecgFilterA;
    public FetalScorer ecgFilterB;
    public FetalScorer ecgFilterC;
    public String settingsParams;
    public boolean isAlarmOn;
    public int displayMode;
    public byte[] receiveBuffer;
    public boolean isAlarmActive;
    /**
     * May be null; selectMonitorMode checks it before posting a message, so a null handler
     * silently drops the reconnect request.
     */
    public Handler uiHandler;
    public int errorCode;
    public boolean isCalibrated;
    public int bytesRead;
    public MonitorWorker monitorWorker;
    public int beatValue;
    public boolean hasPermission;
    public BluetoothDevice bluetoothDevice;
    public boolean autoStart;
    public boolean isDeviceConnected;
    public boolean isDetecting;
    public boolean dataUploaded;
    /**
     * Set to true by bindBluetoothService before binding, whichever of the BLE or SPP services is
     * chosen.
     */
    public boolean isRealtimeStarted;
    public long detectStartTime;
    public boolean isFinishing;
    public Privenex privenex;
    public String chatId;
    public ClientSockThread socketThread;
    public MonitorBean monitorBean;
    public String deviceId;
    /**
     * Decides which service class bindBluetoothService binds, and is also one of the conditions
     * for the realtime path in selectMonitorMode and initView.
     */
    public boolean isBle;
    public int currentUserId;
    public long startTimeMillis;
    public UserInfoBean userInfo;
    public PowerManager.WakeLock wakeLock;
    public Long lastTimestamp;
    public int alarmHighValue;
    public BluetoothDeviceService deviceService;
    public MonitorConsultationBean consultationBean;
    public TipsContentDialogFragment confirmDialogFragment;
    public TipsContentDialog deleteDialog;
    public TipsContentDialog tipsDialog3;
    public GuideDoubleFetalPopupWindow guidePopupWindow;
    public TipsContentDialogFragment promptDialogFragment;
    public boolean alarmDialogHidden;
    public boolean consultationSent;
    public boolean fetalPositionAbnormal;
    public boolean isRecording = false;
    public boolean isPaused = false;
    public byte alarmFlag = 0;
    public byte alarmFlagSecondary = 0;
    public int fhrValue = 0;
    public int fhr2Value = 0;
    public int monitorMode = 1;
    public int tocoValue = 0;
    public int afmValue = 0;
    public int alarmCount;
    public int fhrSampleCount;
    public BluetoothBaseService bluetoothService;
    public boolean isLoggedIn;
    public boolean isBlueReconnecting;
    public int batteryLevel;
    /**
     * Zero selects the manual label and icon in initView; any other value selects the automatic
     * ones.
     */
    public int fmAutoMode;
    public WaveFile waveFile;
    /**
     * initView hands this list to the wave view as its data list, so it must be set before
     * initView runs.
     */
    public LinkedList<BluetoothDeviceService.EventRecord> pendingPackets;
    /**
     * Non-null is the condition under which updateEcgView starts drawing; stopEcgDrawing clears
     * it, so drawing stays stopped until this is assigned again.
     */
    public Thread workerThread;
    public int elapsedSeconds;
    public int fhrCount;
    /**
     * Must equal exactly 1, together with connectType equal to 1, for selectMonitorMode to take
     * the realtime path.
     */
    public int afmCount;
    public int alarmLevel2;
    public int alarmLowerValue;
    public int alarmFlag2;
    public int afmFlag2;
    public int alarmCount2;
    public int alarmCounter;
    public int alarmCounter2;
    public int countdownSeconds;
    public int blinkCount;
    public int autoModeFlag;
    public int signalQuality;
    public int oxygenValue;
    public int pulseRate;
    public int spo2Value;
    public boolean backPressed;
    public int babyRateMode;
    public String deviceName;
    public String currentChatFrom;
    public long monitorLimitSeconds;
    /**
     * No initializer, so it holds 0 until it is assigned.
     */
    public int MAX_WAVE_POINTS;
    public int connectionStatus;
    public boolean alarmHidden;
    public int retryCount;
    public Handler delayHandler;
    public Runnable refreshRunnable;
    public Runnable refreshRunnable2;
    public TimerTask afmTimerTask;
    public boolean isAfmRunning;
    public Timer bgFlashTimer;
    public TimerTask bgFlashTask;
    public boolean isHeartbeatRunning;
    public Timer blinkTimerHolder;
    public TimerTask blinkTimerTask;
    public boolean isHeartbeatRunning2;
    /**
     * Passed to bindService, so it is the object that receives the bound BLE or SPP service.
     */
    public ServiceConnection serviceConnection;
    @SuppressLint("NewApi")
    public BluetoothBaseService.BluetoothCallback bluetoothCallback;
    public CountDownTimer countDownTimer;
    public int ctrlCmdType;
    public String deviceIdText;
    public int ctrlCmdValue;
    public String fhrJson;
    public int reconnectCount;
    public String chatJson;
    public String tocoJson;
    public int connectType;
    public MasCtrlcmdHandler ctrlCmdHandler;
    public String afmJson;
    public int uploadIndex;
    public int uploadCount;
    public int uploadTotal;
    public String ctrlCmdText;
    public List<String> fhrDataQueue;
    public List<String> deviceIdList;
    public String receivedText;

    /**
     * 退出界面
     */
    private void exitMonitor() {
        Logger.getInstance().info("退出监护界面>>>");
        // Resources are released before finish so the cleanup runs while the activity is still
        // alive.
        releaseResources();
        finish();
    }

    /**
     * 选择监护模式：满足条件时走实时监护，否则走普通监护
     */
    private void selectMonitorMode() {
        // All five conditions must hold; for example afmCount 1, connectType 1 and isBle false
        // sends the user to ordinary monitoring even with permission and auto start.
        if (this.afmCount == 1 && connectType == 1 && autoStart && hasPermission && isBle) {
            // Even when every realtime condition holds, a missing network keeps config from being
            // requested and turns the call into a reconnect message instead.
            if (NetworkUtils.isNetworkAvailable(Efm60eMonitorActivity.this)) {
                Logger.getInstance().info("用户选择实时监护>>>" + "准备获取实时监护配置信息");
                viewModel.requestMonitorConfig();
            } else {
                Logger.getInstance().info("用户选择实时监护>>>" + "网络异常");
                // The field is copied to a local so the null check and the send use the same
                // reference.
                Handler handler = uiHandler;
                if (handler != null) {
                    handler.sendEmptyMessage(MSG_RECONNECT);
                }
            }
        } else {
            // 普通监护
            Logger.getInstance().info("用户选择普通监护>>>");
            // Any failed condition above, not only a user choice, lands here.
            tryStartMonitor();
        }

    }

    /**
     * 有工作线程且未在绘制时，启动绘制并刷新
     */
    private void updateEcgView() {
        // Starts only when a worker thread exists and drawing is not already running, so repeated
        // calls do not restart a running view.
        if (workerThread != null && !binding.drawingView.isRunning()) {
            binding.drawingView.start();
            binding.drawingView.refresh();
        }
    }

    /**
     * 停止绘制波形
     */
    private void stopEcgDrawing() {
        // 通知view暂停刷新波形
        if (!binding.drawingView.isPaused()) {
            // Pause and refresh happen only if not already paused, so a second call leaves the
            // view untouched apart from clearing workerThread.
            binding.drawingView.pause();
            binding.drawingView.refresh();
        }
        // Cleared whether or not the view was paused, which blocks updateEcgView from restarting
        // drawing.
        workerThread = null;
    }

    /**
     * 初始化界面
     */
    @SuppressLint("SetTextI18n")
    private void initView() {
        binding.tvBabyRateTitle.setText(getString(R.string.baby_rate_multi));
        //设置波形
        binding.waveView.setDataList(pendingPackets);
        // Only the value 0 counts as manual; both the mode text and its label get the same
        // wording.
        if (fmAutoMode == 0) {
            binding.tvFmMode.setText("(" + getResources().getString(R.string.manuals) + ")");
            binding.tvFmModeLabel.setText("(" + getResources().getString(R.string.manuals) + ")");
            binding.tvFmIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_fetal_fm_manual, 0, 0, 0);
        } else {
            binding.tvFmMode.setText("(" + getResources().getString(R.string.automatic) + ")");
            binding.tvFmModeLabel.setText("(" + getResources().getString(R.string.automatic) + ")");
            binding.tvFmIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_fetal_fm_auto, 0, 0, 0);
        }
        binding.btnMonitorAction.setOnClickListener(this);
        binding.btnMonitorOption.setOnClickListener(this);
        // 未满足实时监护条件
        if (!autoStart || !hasPermission || !isBle) {
            // This checks only three of the realtime conditions, so skipping it does not guarantee
            // selectMonitorMode later takes the realtime path; for example autoStart and
            // hasPermission true with isBle false applies mode 0 here.
            applyMode(0, false);
        }
    }

    /**
     * 选择连接模式BLE/SPP
     */
    private void bindBluetoothService() {
        Class<?> serviceClass;
        // The service type follows isBle. When it is true the BLE service
        // is bound, otherwise SPP.
        if (isBle) {
            Logger.getInstance().info("监护界面>>>BLE蓝牙连接");
            serviceClass = BLEBluetoothService.class;
        } else {
            Logger.getInstance().info("监护界面>>>SPP蓝牙连接");
            serviceClass = SPPBluetoothService.class;
        }
        // Set before bindService is called, so it is true even if the binding never completes.
        isRealtimeStarted = true;
        // 绑定服务
        bindService(new Intent(this, serviceClass), serviceConnection, Context.BIND_AUTO_CREATE);
    }

}
