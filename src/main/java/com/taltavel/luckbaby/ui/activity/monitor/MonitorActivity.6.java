package com.taltavel.luckbaby.ui.activity.monitor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.BatteryManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.PowerManager;
import android.view.GestureDetector;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.utils.dialog.TipsContentDialog;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.model.model.bean.AppConfigBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.room.bean.MonitorBean;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.library.widget.ui.dialog.TipsDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.widget.ui.dialog.MonitorRemindDialogFragment;
import com.valmelia.module.widget.ui.popupwindow.GuideDoubleFetalPopupWindow;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.bluetooth.BLEBluetoothService;
import com.taltavel.luckbaby.bluetooth.BluetoothBaseService;
import com.taltavel.luckbaby.bluetooth.SPPBluetoothService;
import com.taltavel.luckbaby.databinding.ActivityMonitorLayoutBinding;
import com.taltavel.luckbaby.lmtpdecorder.Privenex;
import com.taltavel.luckbaby.online.MasCtrlcmdHandler;
import java.util.LinkedList;
import java.util.List;

import account.BabyIdStore;
import data.BluetoothDeviceService;
import navigation.ServiceNavigator;
import app.config.LocalStateStore;

@Route(path = "/baby/monitor_activity")
public class MonitorActivity extends BaseActivity<MonitorViewModel, ActivityMonitorLayoutBinding> implements View.OnClickListener {
    public static final int MSG_BLUE_CONNECT = 24;
    public TipsContentDialog tipsDialog5;
    public GuideDoubleFetalPopupWindow guidePopupWindow;
    public int fetalHeartRate;
    public boolean isConnected;
    public boolean pendingFlag;
    public int selriZo;
    public boolean bleConnected;
    public boolean readyFlag;
    public boolean hasLease;
    public Privenex privenex;
    public boolean hasDevice;
    public Long timeValue;
    public float lastX;
    public boolean finishFlag;
    public float lastY;
    public boolean isServiceBinding;
    public float moveX;
    public long elapsedSeconds;
    public float moveY;
    public String recordId;
    public MonitorBean monitorBean;
    public int screenWidth;
    public String deviceName;
    public int screenHeight;
    public boolean connected3;
    public GestureDetector gestureDetector;
    public int trialType;
    public long lastClickTime;
    public UserInfoBean userInfo;
    public PowerManager.WakeLock wakeLock;
    public int monitorType;
    public int doubleFetalMode;
    public BluetoothDeviceService dataSource;
    public String consultMessage;
    /**
     * 手机电量对话框
     */
    public ProgressDialog progressDialog = null;
    public boolean isConsultationShown = false;
    public boolean isAlarmActive = false;
    public byte fetalFlag = 0;
    public byte afmFlagByte = 0;
    public int frameCount = 0;
    public int fhr1Value = 0;
    public int signalValue = 0;
    public int currentRate = 1;
    public int currentSignal = 0;
    public int recordIndex = 0;
    public int monitorTimeLimit;
    public boolean dataReady;
    public int batteryLevel;
    public final int timeLimit;
    public boolean alarmTriggered;
    public BluetoothBaseService bluetoothService;
    public boolean connected;
    public int deviceType;
    public LinkedList<BluetoothDeviceService.EventRecord> dataList;
    public long lastDataTime;
    public int receivedCount;
    public int validCount;
    public int monitorMode;
    public float downX;
    public float downY;
    public int clickCount;
    public int fhrDisplayMode;
    public int upperLimit;
    public int batteryState;
    public int lowerLimit;
    public int alarmDelay;
    public int alarmVolume;
    public int ackWindow;
    public int alarmCounter;
    public int retryCount;
    public String deviceAddress;
    public long MSG_DRAW_LINE1_INTERVAL;
    public final int isMonitoring;
    public int durationType;
    public Handler handler;
    public Runnable delayTask;
    public Runnable repeatTask;
    public boolean isPaused;
    public ServiceConnection serviceConnection;
    public CountDownTimer countDownTimer;
    public int connectState;
    public int dataRate;
    public int reconnectCount;
    public String chatId;
    public int consultationState;
    public MasCtrlcmdHandler ctrlCmdHandler;
    public String ctrlCmdText;
    public int uploadCount;
    public int uploadState;
    public int alarmFlags;
    public String roomId;
    public List<String> deviceNames;
    public List<String> deviceAddresses;
    public List<String> deviceList;
    public String startTime;
    public String endTime;

    /**
     * Message 11 is queued at 1.5 s and again at 2 s, and 16 at 2.1 s, so 16 always follows both
     * 11s.
     */
    private void scheduleMessages() {
        sendDelayedEmptyMessage(11, 1500L);
        sendDelayedEmptyMessage(11, 2000L);
        sendDelayedEmptyMessage(16, 2100L);
    }

    private void initView() {
        binding.tvFhrBpm.setText(getString(R.string.baby_rate_multi));   //"次/分"

        binding.btUcReset.setOnClickListener(this);
        binding.btStart.setOnClickListener(this);

        binding.ecgView.setDataList(dataList);
        if (deviceType == 0) {  //手动
            binding.tvFMMode.setText("(" + getResources().getString(R.string.manuals) + ")");
        } else { //自动
            binding.tvFMMode.setText("(" + getResources().getString(R.string.automatic) + ")");
        }
        //监听暂停报警与静音
        binding.tvAlarmPause.setOnClickListener(this);
        binding.tvAlarmMute.setOnClickListener(this);

        // The title button is disabled unless a device, a lease and connected3 are all present.
        if (!hasDevice || !hasLease || !connected3) {
            updateRightButton(0, false);
        }
    }

    // 首次进入时显示双胎引导弹窗
    private void showDoubleFetalGuide() {
        // Shown once per install through the stored flag. The null check also stops a second
        // window within this screen.
        if (!LocalStateStore.isDoubleFetalGuideShown() && guidePopupWindow == null) {
            guidePopupWindow = new GuideDoubleFetalPopupWindow(context);
            // The anchor's width and height are read when the runnable runs, 500 ms later, not at
            // scheduling time.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    MonitorActivity.getGuidePopupWindow(MonitorActivity.this).showAt(binding.layoutFhr1);
                    MonitorActivity.getGuidePopupWindow(MonitorActivity.this)
                            .setAnchorSize(binding.layoutFhr1.getWidth(), binding.layoutFhr1.getHeight());
                    // The flag is stored only after the window is shown, so a screen closed within
                    // the delay shows it next time.
                    LocalStateStore.setDoubleFetalGuideShown(true);
                }
            }, 500L);
        }
    }

    //隐藏相关图形
    private void hideChartsForSingleMode() {
        // Only durationType 1 switches to the single-curve layout, which redraws every 600 ms and
        // hides contraction, second FHR and movement views.
        if (durationType == 1) {
            MSG_DRAW_LINE1_INTERVAL = 600L;

            binding.rlUc.setVisibility(View.GONE);
            binding.rlFHR2.setVisibility(View.GONE);
            binding.rlFetalMove.setVisibility(View.GONE);
            binding.btnMove.setVisibility(View.GONE);
            binding.llMonitorInfo.setVisibility(View.GONE);
            binding.btUcReset.setVisibility(View.GONE);
            binding.ecgView.setCurve(0);
            binding.tvFHR1Unit.setText(getString(R.string.baby_rate_2));
        }
    }

    private void switchFetalChannel(int dFlag, boolean isUnusual) {
        // Only double-fetal mode 1 reacts. Any other mode, or a dFlag other than 1 or 2, changes
        // nothing.
        if (doubleFetalMode == 1) {
            if (dFlag == 1) {
                // The highlight follows the channel only when both areas are shown. The service is
                // updated whatever the display mode.
                if (fhrDisplayMode == 1) { //显示两区
                    ((ActivityMonitorLayoutBinding) binding).layoutFhr1.setBackgroundResource(R.drawable.shape_round_light_app_5_bg);
                    ((ActivityMonitorLayoutBinding) binding).layoutFhr2.setBackgroundColor(getResources().getColor(R.color.white));
                    ((ActivityMonitorLayoutBinding) binding).ivFhr1.setVisibility(View.VISIBLE);
                    ((ActivityMonitorLayoutBinding) binding).ivFhr2.setVisibility(View.GONE);
                }
                BluetoothBaseService service = bluetoothService;
                if (service != null) {
                    currentRate = dFlag;
                    service.setFetalMode(dFlag);
                    if (!isUnusual) {
                        bluetoothService.setFetalIndex(0);
                    }
                }
            } else if (dFlag == 2) {
                if (fhrDisplayMode == 1) {  //显示两区
                    ((ActivityMonitorLayoutBinding) binding).layoutFhr1.setBackgroundColor(getResources().getColor(R.color.white));
                    ((ActivityMonitorLayoutBinding) binding).layoutFhr2.setBackgroundResource(R.drawable.shape_round_light_app_5_bg);
                    ((ActivityMonitorLayoutBinding) binding).ivFhr1.setVisibility(View.GONE);
                    ((ActivityMonitorLayoutBinding) binding).ivFhr2.setVisibility(View.VISIBLE);
                }

                BluetoothBaseService service = bluetoothService;
                if (service != null) {
                    currentRate = dFlag;
                    // While connected, choosing the second channel still sends mode 1 to the
                    // service; only currentRate records 2. When not connected, mode 2 is sent as
                    // chosen.
                    if (!isConnected) {
                        service.setFetalMode(dFlag);
                    } else {
                        service.setFetalMode(1);
                    }
                    // With isUnusual true the mode changes but the fetal index is left as it was.
                    // Otherwise the index is 0 for channel 1 and 1 for channel 2.
                    if (!isUnusual) {
                        bluetoothService.setFetalIndex(1);
                    }
                }
            }
        }
    }

    private void updateRightButton(int visibility, boolean enabled) {
        setTitleRightVisibility(visibility);
        setTitleRightEnabled(enabled);
    }

    private void setBluetoothRecording(boolean isRecord) {
        // Recording is toggled only while a service is bound. With no service the call does
        // nothing.
        BluetoothBaseService service = bluetoothService;
        if (service != null) {
            service.setRecordEnabled(isRecord);
        }
    }

    private void showContinueMonitorDialog(String message) {
        TipsContentDialogFragment dialogFragment = new TipsContentDialogFragment(getString(R.string.tips_public),
                message, getString(R.string.tips_continue), getString(R.string.service_tips1));
        dialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        dialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                MonitorActivity.setContinueMonitor(MonitorActivity.this, true);
                MonitorActivity.continueMonitor(MonitorActivity.this);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void showTipsDialog2(String text) {
        Dialog dialog = tipsDialog5;
        // The open dialog is dismissed before its reference is replaced, so at most one stays on
        // screen.
        if (dialog != null && dialog.isShowing()) {
            tipsDialog5.dismiss();
        }
        tipsDialog5 = new TipsContentDialog(context, "", text, R.mipmap.icon_sigh_gray);
        tipsDialog5.show();
        tipsDialog5.setButtonContent(getString(R.string.tips_i_see_my));
        tipsDialog5.setListener(new TipsContentDialog.mOnClickCallback() {
            @Override
            public void confirmOnClick() {

            }
        });
    }

    private void showContinueDialog(String message) {
        // Nothing is shown once the screen is finishing.
        if (isFinishing()) {
            return;
        }
        TipsContentDialogFragment dialogFragment = new TipsContentDialogFragment(getResources().getString(R.string.tips_public),
                message, getResources().getString(R.string.button_text_confirm),
                getResources().getString(R.string.button_text_continue_monitor));
        dialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        dialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                MonitorActivity.endMonitor(MonitorActivity.this);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    // 显示APP配置到监护页面的提示内容
    private void showMonitorRemindDialog() {
        AppConfigBean appConfig = ConfigDataUtils.getInstance().getAppConfig();
        // The reminder shows only when the config, its monitor page and the tip are all present.
        // Otherwise nothing happens.
        if (appConfig != null && appConfig.getMonitorPage() != null
                && appConfig.getMonitorPage().getMonitorTip() != null) {
            MonitorRemindDialogFragment dialogFragment = new MonitorRemindDialogFragment();
            dialogFragment.show(getSupportFragmentManager(), "MonitorRemindDialogFragment");
            dialogFragment.setMonitorTip(appConfig.getMonitorPage().getMonitorTip());
            dialogFragment.setListener(new MonitorRemindDialogFragment.RemindListener() {
                @Override
                public void onConfirm() {
                    ConfigDataUtils.getInstance().setAppConfigMonitorTip(false);
                }

                @Override
                public void onDismiss() {

                }
            });
        }
    }

    private void showEmptyDeviceDialog() {
        // Nothing is shown once the screen is finishing.
        if (isFinishing()) {
            return;
        }
        Logger.getInstance().info("试用用户>>>");
        // trialType 0 selects the first text. Any other value selects the second.
        String tips = trialType == 0 ? getResources().getString(R.string.tips_monitor_empty_device_tips_text)
                : getResources().getString(R.string.tips_monitor_empty_device_tips2_text);
        TipsDialogFragment dialogFragment = new TipsDialogFragment(tips, R.mipmap.icon_sigh_gray, getString(R.string.confirm_text), getString(R.string.cancel_text));
        dialogFragment.show(getSupportFragmentManager(), "TipsDialogFragment");
        dialogFragment.setListener(new TipsDialogFragment.DialogButtonListener() {
            @Override
            public void onConfirm() {
                MonitorActivity.exitMonitor(MonitorActivity.this);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void showBoundNoServiceDialog() {
        Logger.getInstance().info("已绑定设备但无监护服务>>>");
        String tip = getResources().getString(R.string.tips_monitor_empty_package_start_tips_text);
        TipsContentDialogFragment dialogFragment = new TipsContentDialogFragment(getString(R.string.tips_public),
                tip, getString(R.string.gravid_service_open_text), getString(R.string.tips_i_know));
        dialogFragment.show(getSupportFragmentManager(), "TipsDialogFragment");
        dialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                // A baby id of 0 leads to opening a service, any other id to the renewal order
                // page.
                if (BabyIdStore.getBabyId() == 0) { //开通服务
                    ServiceNavigator.showServiceDialog(MonitorActivity.this.getSupportFragmentManager(), 7, (Activity) MonitorActivity.this.context);
                } else { //续约
                    ARouter.getInstance().build("/order/set_meal_activity").navigation();
                }
            }

            @Override
            public void onCancel() {
                // Declining here leaves monitoring entirely.
                MonitorActivity.exitMonitor(MonitorActivity.this);
            }
        });
    }

    private void showPackageEndDialog() {
        TipsContentDialogFragment dialogFragment = new TipsContentDialogFragment(getString(R.string.tips_public),
                getResources().getString(R.string.tips_monitor_empty_package_end_tips_text),
                getString(R.string.confirm2_text), getString(R.string.cancel_text));
        dialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        dialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                MonitorActivity.endMonitor(MonitorActivity.this);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * A partial wake lock keeps the CPU running with the screen off. It is acquired with no
     * timeout, so it stays held until released.
     */
    @SuppressLint({"InvalidWakeLockTag", "WakelockTimeout"})
    private void acquireWakeLock() {
        final String TAG = "Tag";
        PowerManager.WakeLock lock = ((PowerManager) getSystemService(Context.POWER_SERVICE))
                .newWakeLock(PowerManager.ON_AFTER_RELEASE | PowerManager.PARTIAL_WAKE_LOCK, TAG);       //部分唤醒锁
        wakeLock = lock;
        // isHeld is checked first so the same lock is not acquired twice.
        if ((lock != null) && (!lock.isHeld())) {
            wakeLock.acquire();
        }
        BatteryManager batteryManager = (BatteryManager) getSystemService(Context.BATTERY_SERVICE);
        int current = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        LogUtil.e("设备当前电量：" + current);
        // Below 50 % charge, for example 42 %, the user is asked to exempt the app from battery
        // optimization unless it already is.
        if (current < 50 && !SystemUtils.isIgnoringBatteryOptimizations(context)) {
            //获取忽略电池优化的权限
            SystemUtils.requestIgnoreBatteryOptimizations(context);
        }
    }

    private void showLowBatteryDialog(String message, int img) {
        // Skipped when the activity is no longer alive.
        if (!isActivityAlive()) {
            return;
        }
        TipsDialogFragment dialogFragment = new TipsDialogFragment(message, img, getString(R.string.confirm_text));
        dialogFragment.show(getSupportFragmentManager(), "TipsDialogFragment");
        dialogFragment.setListener(new TipsDialogFragment.DialogButtonListener() {
            @Override
            public void onConfirm() {
                MonitorActivity.setTipsShowing(MonitorActivity.this, false);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    // 记录一个采样点并刷新曲线
    private void recordSample() {
        // Elapsed seconds advance only while connected, but a record is still built, drawn and
        // stored for every call.
        if (connected) {
            elapsedSeconds++;
            Logger.getInstance().info("time：" + elapsedSeconds + "  胎心1：" + frameCount + "  胎动：" + recordIndex + "  宫缩：" + currentSignal);
        }
        BluetoothDeviceService.EventRecord dataEventRecord = new BluetoothDeviceService.EventRecord(frameCount, fhr1Value, recordIndex, currentSignal, fetalFlag, afmFlagByte, fetalHeartRate);
        binding.ecgView.addData(dataEventRecord);
        // The data source is created on first use, so the first sample never meets a null source.
        if (dataSource == null) {
            dataSource = new BluetoothDeviceService();
        }
        dataSource.a(dataEventRecord);
        sendEmptyHandlerMessage(3);
        // Samples are cached only during an active consultation with a control text, a connect
        // state other than -1 and a data rate of 0.
        if (consultationState == 1 && ctrlCmdText != null && connectState != -1 && dataRate == 0) {
            cacheFhrData(frameCount, fhr1Value, currentSignal, alarmFlags, monitorTimeLimit, selriZo);
            cacheFhrData(frameCount, fhr1Value, currentSignal, alarmFlags, monitorTimeLimit, selriZo);
        }
        // alarmCounter counts samples taken while an alarm or a consultation prompt is active.
        if (isAlarmActive || isConsultationShown) {
            alarmCounter++;
        }
    }

    private void startMonitor() {
        if (isFinishing()) {
            return;
        }
        // Remote monitoring needs all four: consultationState 1, monitorMode 1, a device and a
        // lease. Any other mix falls back to normal monitoring.
        if (consultationState == 1 && monitorMode == 1 && hasDevice && hasLease) {
            startRemoteMonitor();
        } else {
            startNormalMonitor();
        }
    }

    private void bindBluetoothService() {
        Class serviceClass;
        // bleConnected selects the BLE service, otherwise SPP. Both are bound through the same
        // serviceConnection.
        if (bleConnected) {
            Logger.getInstance().info("监护界面>>>BLE蓝牙连接");
            serviceClass = BLEBluetoothService.class;
        } else {
            Logger.getInstance().info("监护界面>>>SPP蓝牙连接");
            serviceClass = SPPBluetoothService.class;
        }
        // Set before bindService, so the flag is already true while the bind is in progress.
        isServiceBinding = true;
        // BIND_AUTO_CREATE starts the service if it is not running yet.
        bindService(new Intent(this, serviceClass), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    private void updateBatteryIcon(int level) {
        int resId;
        // Levels 0 to 4 map to their icons. Any other value shows the empty icon with no alarm or
        // dialog.
        switch (level) {
            case 0:
                resId = R.drawable.battery0;
                // With batteryState 1 an empty battery raises the alarm light. alarmTriggered lets
                // the timers start only once.
                if (batteryState == 1) {
                    if (!isFinishing()) {
                        binding.rlAlarmLight.setVisibility(View.VISIBLE);
                    }
                    if (!alarmTriggered) {
                        alarmTriggered = true;
                        binding.tvBattery.setVisibility(View.VISIBLE);
                        if (batteryState == 1) {
                            startCheckTimer(0, ackWindow);
                            stopPollTimer();
                            startBackgroundBlinkTimer(1000);
                        }
                    }
                } else {
                    // dataReady makes the low-battery dialog one-shot, shared by levels 0 and 1,
                    // and it only fires when batteryLevel is 8.
                    if (!dataReady && batteryLevel == 8) {
                        dataReady = true;
                        showLowBatteryDialog(getResources().getString(R.string.low_battery_note), R.mipmap.icon_electric_power);
                    }
                }
                break;
            case 1:
                resId = R.drawable.battery1;
                if (!dataReady && batteryLevel == 8) {
                    dataReady = true;
                    showLowBatteryDialog(getResources().getString(R.string.low_battery_note), R.mipmap.icon_electric_power);
                }
                break;
            case 2:
                resId = R.drawable.battery2;
                break;
            case 3:
                resId = R.drawable.battery3;
                break;
            case 4:
                resId = R.drawable.battery4;
                break;
            default:
                resId = R.drawable.battery0;
                break;
        }
        binding.ivBattery.setImageResource(resId);
    }
}
