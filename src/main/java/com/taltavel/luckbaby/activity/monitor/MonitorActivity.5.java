/*
 * Drives the fetal monitoring screen. initBluetooth reads the device from the intent, decides the
 * lease and device-match flags and binds the Bluetooth service. initLiveMonitor turns stored
 * settings into alarm thresholds, sounds, volume and a legend grid. startMonitoring2 then chooses
 * real-time monitoring, which requests config through the view model, or ordinary monitoring.
 * Alarm sounds repeat on two java.util.Timer threads that share soundPool and soundIds, and
 * stopRecording tears a recording down once, saves it and routes to playback or disables the
 * record button, with delayed steps passed through integer-coded handler messages.
 */
package com.taltavel.luckbaby.activity.monitor;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.SoundPool;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.StringUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.im.demo.session.SessionHelper;
import com.valmelia.library.model.model.bean.AppConfigBean;
import com.valmelia.library.model.model.bean.AppointmentBean;
import com.valmelia.library.model.model.config.ClientUserInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.config.LeaseInfoBean;
import com.valmelia.library.model.model.event.UpdateMonitorDataEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.widget.adapter.MonitorMultiAdapter;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.bean.WaveFile;
import com.taltavel.luckbaby.bluetooth.BluetoothBaseService;
import com.taltavel.luckbaby.databinding.ActivityMonitorLayoutBinding;
import com.taltavel.luckbaby.online.ClientSockThread;
import com.taltavel.luckbaby.online.IPList;
import com.taltavel.luckbaby.online.MasCtrlcmdHandler;

import device.DeviceStore;

import org.greenrobot.eventbus.EventBus;

import helper.DialogHelper;
import helper.NetworkUtils;

import com.alibaba.android.arouter.facade.annotation.Route;

import item.MonitorItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import store.AppDataStore;
import store.BluetoothModeStore;
import store.UserInfoStore;

/**
 * Registered under this route path so other modules can open the screen through the router by path
 * instead of by class.
 */
@Route(path = "/baby/monitor_activity")
public class MonitorActivity extends BaseActivity<MonitorViewModel, ActivityMonitorLayoutBinding> implements View.OnClickListener {
    public MonitorWorkerThread countdownTask;
    public ClientSockThread socketThread;
    public BluetoothDevice bluetoothDevice;
    public boolean isBle;
    public boolean hasLease;
    public boolean hasMonitorDevice;
    public boolean isAlarmShown;
    /**
     * Account-level real-time switch copied from the user config; it stays false when no config is
     * stored.
     */
    public boolean realtimeMonitorState;
    public int alarmLevel2;
    public String chatId;
    public long chatIntervalMs;
    public PowerManager.WakeLock wakeLock;
    public boolean isGuideShown;
    public boolean isBackgroundVisible;
    public int autoFmIntervalLevel;
    public ProgressDialog progressDialog = null;
    public boolean alarmSilenced;
    public BluetoothBaseService bluetoothService;
    /**
     * isStarted and isRecording must both be true for stopRecording to tear down; it clears both
     * first, so a second call only pauses the service.
     */
    public boolean isRecording;
    public boolean isStarted;
    public int alarmVolumeLevel;
    public int deviceSetting;
    public WaveFile waveFile;
    /**
     * Stored option read in initLiveMonitor; the value 1, together with changedFhr 1, selects the
     * real-time path in startMonitoring2 and stopRecording.
     */
    public int blockCount;
    public int tocoResetCount;
    public int bytesPerSample;
    public int fhr2OffsetLevel;
    public int frameLimit;
    public int heartRateMin;
    public int beatEnabled;
    public int alarmEnabled;
    public int alarmSoundType;
    public int alarmHighLevel;
    public int alarmLowLevel;
    public int alarmCycleMode;
    public int alarmRangeMode;
    public float alarmVolume;
    public int alarmCode;
    public int channelCount2;
    public int errorCount;
    public int displayMode;
    public int autoFmSensLevel;
    public SoundPool soundPool;
    /**
     * Maps sound keys to SoundPool ids; key 1 is loaded unconditionally in initLiveMonitor, and
     * the low-rate timer task unboxes get(1), so that key must exist before scheduleSoundTask
     * runs.
     */
    public HashMap<Integer, Integer> soundIds;
    public boolean isBackgrounded;
    public int intervalSeconds;
    public String chatRoomId;
    public String deviceSn;
    public long startTime;
    public int deviceType;
    public Timer timer;
    public TimerTask timerTask;
    public Timer lowTimer;
    public TimerTask lowTimerTask;
    /**
     * Real-time monitoring flag read from getMonitorFlag, where 1 means on; initBluetooth forces
     * it to 0 when no monitor device matches.
     */
    public int changedFhr;
    public MasCtrlcmdHandler ctrlCmdHandler;
    /**
     * Bit field; resetToco sets bit 0x2.
     */
    public int commandFlags;
    public String userName;
    /**
     * Receives the integer-coded messages posted throughout; only initLiveMonitor checks it for
     * null, so it must be set before the other methods run.
     */
    public Handler handler;

    @Override
    public int getLayoutId() {
        return R.layout.activity_monitor_layout;
    }

    /**
     * 发起预约
     */
    public final void sendAppointment() {
        AppointmentBean bean = new AppointmentBean();
        SessionHelper.sendAppointmentMessage(mContext, chatId, bean);
    }

    /**
     * 连接中
     */
    public final void showConnectingAndConnect() {
        // Everything is skipped while the activity is finishing, since showing a dialog on a
        // finishing window can fail.
        if (!isFinishing()) {
            // The dialog is created once and reused, so later calls only reset its text and show
            // it again.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
            }
            progressDialog.setMessage(getResources().getString(R.string.connecting));
            progressDialog.show();
            // Message 13 is posted 20 seconds later whether or not the connection succeeds, and
            // each call queues another one.
            handler.sendEmptyMessageDelayed(13, 20000L);
            if (bluetoothService != null) {
                // Connects only when the service is already bound; otherwise just the dialog and
                // the timed message remain.
                bluetoothService.connect();
            }
        }
    }

    /**
     * 启动实时监测
     */
    public final void startMonitoring2() {
        // 实时监护需开启选项、有套餐、有监护设备且账号开通实时监护
        if (blockCount == 1 && changedFhr == 1 && hasMonitorDevice && hasLease && realtimeMonitorState) {
            // 网络正常
            if (NetworkUtils.isNetworkAvailable(this)) {
                // All five conditions must hold: blockCount and changedFhr both 1 from the store,
                // plus the lease, device and account flags; missing any one falls through to
                // ordinary monitoring.
                Logger.getInstance().info("用户选择实时监护>>>准备获取实时监护配置信息");
                mViewModel.fetchRealtimeConfig();
            }
            // 网络断开连接
            else {
                Logger.getInstance().info("用户选择实时监护>>>网络异常");
                // With no network, message 15 is sent at once and no fetch is tried.
                handler.sendEmptyMessage(15);
            }
        } else {
            Logger.getInstance().info("用户选择普通监护>>>");
            startMonitoring();
        }
    }

    /**
     * 初始化蓝牙
     */
    public final void initBluetooth() {
        Logger.getInstance().info("监护界面>>>initData");
        // Defaults 0 and 1 apply when nothing is stored.
        alarmLevel2 = BluetoothModeStore.getAlarmLevel2(0);
        deviceSetting = BluetoothModeStore.getDeviceSetting(1);
        // A missing device extra yields null and a missing flag yields false.
        bluetoothDevice = getIntent().getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        isBle = getIntent().getBooleanExtra("isBLE", false);
        // Without a stored user config, realtimeMonitorState keeps its previous value.
        if (AppDataStore.getUserConfig() != null)
            realtimeMonitorState = AppDataStore.getUserConfig().isFetalRealtimeMonitorState();
        bindBluetoothService();
        String address = "";
        if (bluetoothDevice != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    // On Android 12 and later, without BLUETOOTH_CONNECT the method returns here,
                    // so waveFile, deviceSn, hasLease, hasMonitorDevice and the saved address are
                    // all left untouched.
                    return;
                }
            }
            // Room id and address are taken only when the device reports a name; a nameless device
            // leaves chatRoomId as before and address empty, so no address is saved below.
            if (!TextUtils.isEmpty(bluetoothDevice.getName())) {
                chatRoomId = StringUtils.trim(bluetoothDevice.getName().trim());
                address = bluetoothDevice.getAddress();
            }
            // The wave file is named from chatRoomId, which may still be null at this point.
            waveFile = new WaveFile(this, chatRoomId);

            ClientUserInfoBean productOrder = AppDataStore.getClientUserInfo();
            if (!TextUtils.isEmpty(productOrder.getDeviceSn())) {
                deviceSn = StringUtils.trim(productOrder.getDeviceSn());
            }
        } else {
            // Without a device the wave file gets an empty name part and chatRoomId stays unset,
            // so hasMonitorDevice becomes false below.
            waveFile = new WaveFile(this, "");
        }
        // 判读有无套餐
        if (!EmptyUtil.isEmpty(ConfigDataUtils.getInstance().getLeaseInfo())) {
            // 监护套餐
            LeaseInfoBean mLeaseInfoBean = ConfigDataUtils.getInstance().getLeaseInfo();
            // hasLease is true only for lease state 0; with no lease info it is not reset and
            // keeps its previous value.
            hasLease = ConfigDataUtils.getInstance().getLeaseInfo().getState() == 0;
            Logger.getInstance().info("有监护套餐>>> ");
            Logger.getInstance().info("监护套餐Json>>>" + new Gson().toJson(mLeaseInfoBean));
        } else {
            // 无套餐
            Logger.getInstance().info("无监护套餐>>>");
        }
        // 判读有无监护设备
        boolean state1 = !TextUtils.isEmpty(chatRoomId) && !TextUtils.isEmpty(deviceSn) && StringUtils.matchingDevice(chatRoomId, deviceSn);
        // Example: chatRoomId and deviceSn both non-empty and matched by matchingDevice give true;
        // an empty deviceSn alone gives false and switches changedFhr off.
        if (state1) {
            hasMonitorDevice = true;
        } else {
            hasMonitorDevice = false;
            // A later initLiveMonitor call re-reads changedFhr from the store and replaces this 0.
            changedFhr = 0; // 没有监护设备，关闭实时监护
        }
        if (!TextUtils.isEmpty(address)) {
            // Device type 1 stores the address through saveDevice, every other type through
            // saveDeviceAddress.
            if (deviceType == 1) {
                DeviceStore.saveDevice(address);
            } else {
                DeviceStore.saveDeviceAddress(address);
            }
        }
        // 判读设备
        Logger.getInstance().info((hasMonitorDevice ? "有监护设备>>>搜索设备号：" : "无监护设备>>>搜索设备号：") + chatRoomId + "  监护设备号：" + deviceSn);
    }

    @SuppressLint("UsingALog")
    public final void initLiveMonitor() {
        // 是否显示引导
        AppConfigBean appConfig = ConfigDataUtils.getInstance().getAppConfig();
        // Each level of the config chain is null-checked; if any is missing, both guide flags keep
        // their previous values.
        if (appConfig != null && appConfig.getMonitorPage() != null && appConfig.getMonitorPage().getMonitorTip() != null) {
            this.isGuideShown = appConfig.getMonitorPage().getMonitorTip().isOnOff();
            this.isBackgroundVisible = appConfig.getMonitorPage().getMonitorTip().isShow();
            if (isGuideShown && isBackgroundVisible) {
                if (handler != null) {
                    // Message 4 goes out one second later, and only when both the on-off and show
                    // switches are true.
                    handler.sendEmptyMessageDelayed(4, 1000);
                }
            }
        }
        mBinding.startTimeText.setText(DateUtils.longToStringS(System.currentTimeMillis()));
        List<MonitorItem> monitorList = new ArrayList<>();
        // Each getter receives the current field value or a literal as the default for an unset
        // preference.
        displayMode = BluetoothModeStore.getDisplayMode(displayMode);
        autoFmSensLevel = BluetoothModeStore.getAutoFmSens(autoFmSensLevel);
        autoFmIntervalLevel = BluetoothModeStore.getAutoFmInterval(autoFmIntervalLevel);
        intervalSeconds = BluetoothModeStore.getIntervalSeconds(3600);
        alarmVolumeLevel = BluetoothModeStore.getVolumeLevel(1);
        // Reset level label: 0 to 3 map to (0), (10), (15) and (20); any other value leaves the
        // text as it was.
        if (alarmVolumeLevel == 0) {
            mBinding.tocoResetValueText.setText("(0)");
        } else if (alarmVolumeLevel == 1) {
            mBinding.tocoResetValueText.setText("(10)");
        } else if (alarmVolumeLevel == 2) {
            mBinding.tocoResetValueText.setText("(15)");
        } else if (alarmVolumeLevel == 3) {
            mBinding.tocoResetValueText.setText("(20)");
        }
        initSoundPool();
        // Key 1 is always loaded here, so the low-rate timer task can play it whatever alarm sound
        // is chosen.
        soundIds.put(1, soundPool.load(this, R.raw.alarm_m, 1));
        alarmEnabled = BluetoothModeStore.getAlarmEnabled(0);
        alarmSoundType = BluetoothModeStore.getAlarmSoundType(0);
        // With alarms off, all five alarm views are removed from layout; otherwise both blinks
        // start at 750 and the tip view stays invisible but keeps its space.
        if (alarmEnabled == 0) {
            mBinding.alarmTipView.setVisibility(View.GONE);
            mBinding.alarmLayout.setVisibility(View.GONE);
            mBinding.alarmIcon.setVisibility(View.GONE);
            mBinding.alarmBackground.setVisibility(View.GONE);
            mBinding.alarmText.setVisibility(View.GONE);
        } else {
            startTextBlink(750);
            startBlink(750);
            mBinding.alarmTipView.setVisibility(View.INVISIBLE);
            mBinding.alarmLayout.setVisibility(View.VISIBLE);
            mBinding.alarmIcon.setVisibility(View.VISIBLE);
            mBinding.alarmBackground.setVisibility(View.VISIBLE);
            mBinding.alarmText.setVisibility(View.VISIBLE);
            // The sound type picks both the clip and the background blink period: types 0 and 1
            // blink with 1000, type 2 with 350.
            if (alarmSoundType == 0) {
                soundIds.put(0, soundPool.load(this, R.raw.alarm_l, 1));
                startBackgroundBlink(1000);
            } else if (alarmSoundType == 1) {
                soundIds.put(1, soundPool.load(this, R.raw.alarm_m, 1));
                startBackgroundBlink(1000);
            } else if (alarmSoundType == 2) {
                soundIds.put(2, soundPool.load(this, R.raw.alarm_h, 1));
                startBackgroundBlink(350);
            }
        }
        // 报警阈值
        alarmHighLevel = BluetoothModeStore.getAlarmHighLevel(0);
        alarmLowLevel = BluetoothModeStore.getAlarmLowLevel(2);
        // High threshold: levels 0 to 3 give 160 to 190 in steps of 10, so the default level 0
        // yields 160; other levels keep the field's earlier value.
        if (alarmHighLevel == 0) {
            channelCount2 = 160;
        } else if (alarmHighLevel == 1) {
            channelCount2 = 170;
        } else if (alarmHighLevel == 2) {
            channelCount2 = 180;
        } else if (alarmHighLevel == 3) {
            channelCount2 = 190;
        }
        // Low threshold: levels 0 to 3 give 90 to 120 in steps of 10, so the default level 2
        // yields 110.
        if (alarmLowLevel == 0) {
            errorCount = 90;
        } else if (alarmLowLevel == 1) {
            errorCount = 100;
        } else if (alarmLowLevel == 2) {
            errorCount = 110;
        } else if (alarmLowLevel == 3) {
            errorCount = 120;
        }
        new StringBuilder().append("alarm_high= ").append(alarmHighLevel).append("alarm_lower= ").append(alarmLowLevel);
        new StringBuilder().append("alarm_high= ").append(channelCount2).append("alarm_lower= ").append(errorCount);
        alarmCycleMode = BluetoothModeStore.getAlarmMode(0);
        // Alarm cycle mode 0 sets alarmCode to 30; every other mode sets 60.
        if (alarmCycleMode == 0) {
            alarmCode = 30;
        } else {
            alarmCode = 60;
        }
        alarmRangeMode = BluetoothModeStore.getAlarmVolume(0);
        // Volume 0 gives 0.2, volume 1 gives 0.4, anything else 0.8.
        if (alarmRangeMode == 0) {
            alarmVolume = 0.2f;
        } else if (alarmRangeMode == 1) {
            alarmVolume = 0.4f;
        } else {
            alarmVolume = 0.8f;
        }
        // 胎心展示项目
        bytesPerSample = BluetoothModeStore.getBytesPerSample(1);
        fhr2OffsetLevel = BluetoothModeStore.getFhr2OffsetLevel(1);
        // The first rate item is always present; items are added in display order and fill a
        // three-column grid.
        MonitorItem monitorItem1 = new MonitorItem();
        monitorItem1.setTitle(getString(R.string.baby_rate));
        monitorItem1.setValue("一");
        monitorItem1.setColor(getResources().getColor(R.color.black_light));
        monitorList.add(monitorItem1);
        // The second rate row appears only when bytesPerSample is positive; its title is replaced
        // by the offset label, e.g. level 1 gives the rate2 text plus (-20bpm), and a level
        // outside 0 to 2 leaves the title empty.
        if (bytesPerSample > 0) {
            mBinding.fhr2Layout.setVisibility(View.VISIBLE);
            String rate2 = "";
            if (fhr2OffsetLevel == 0) {
                rate2 = getResources().getString(R.string.baby_rate2) + "(0bpm)";
            } else if (fhr2OffsetLevel == 1) {
                rate2 = getResources().getString(R.string.baby_rate2) + "(-20bpm)";
            } else if (fhr2OffsetLevel == 2) {
                rate2 = getResources().getString(R.string.baby_rate2) + "(-30bpm)";
            }
            MonitorItem monitorItem2 = new MonitorItem();
            monitorItem2.setTitle(getString(R.string.baby_rate2));
            monitorItem2.setValue("一");
            monitorItem2.setColor(getResources().getColor(R.color.fhr2_line));
            monitorItem2.setTitle(rate2);
            monitorList.add(monitorItem2);
        } else {
            mBinding.fhr2Layout.setVisibility(View.GONE);
        }
        beatEnabled = BluetoothModeStore.getBeatEnabled(0);
        if (beatEnabled > 0) {
            MonitorItem monitorItem3 = new MonitorItem();
            monitorItem3.setTitle(getString(R.string.baby_beat));
            monitorItem3.setValue("一");
            monitorItem3.setColor(Color.GREEN);
            monitorList.add(monitorItem3);
        }
        frameLimit = BluetoothModeStore.getFrameLimit(0);
        // The fm row needs a non-zero frame limit and a bytesPerSample other than 1; with the
        // defaults 0 and 1 it is hidden.
        if (frameLimit != 0 && bytesPerSample != 1) {
            mBinding.fmLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.fmLayout.setVisibility(View.GONE);
        }
        // heartRateMin holds the stored toco switch; 0 hides the toco row and reset button and
        // adds no toco legend items.
        heartRateMin = BluetoothModeStore.getTocoEnabled(1);
        if (heartRateMin == 0) {
            mBinding.tocoLayout.setVisibility(View.GONE);
            mBinding.tocoResetButton.setVisibility(View.GONE);
        } else {
            mBinding.tocoLayout.setVisibility(View.VISIBLE);
            mBinding.tocoResetButton.setVisibility(View.VISIBLE);
            MonitorItem monitorItem4 = new MonitorItem();
            monitorItem4.setTitle(getString(R.string.baby_toco));
            monitorItem4.setValue("一");
            monitorItem4.setColor(getResources().getColor(R.color.toco_line));
            monitorList.add(monitorItem4);
            MonitorItem monitorItem5 = new MonitorItem();
            monitorItem5.setTitle(getString(R.string.tocoReset));
            monitorItem5.setIcon(R.drawable.toco_reset_mark);
            monitorList.add(monitorItem5);
        }
        // Manual and automatic items always come last. Example with defaults: rate, second rate,
        // toco, toco reset, manual and automatic make six items, two full rows of three.
        MonitorItem monitorItem6 = new MonitorItem();
        monitorItem6.setTitle(getString(R.string.device_setting_manual_text));
        monitorItem6.setIcon(R.drawable.beat_zd);
        monitorList.add(monitorItem6);

        MonitorItem monitorItem7 = new MonitorItem();
        monitorItem7.setTitle(getString(R.string.device_setting_automatic_text));
        monitorItem7.setValue("I");
        monitorItem7.setColor(Color.GREEN);
        monitorList.add(monitorItem7);
        MonitorMultiAdapter multiAdapter = new MonitorMultiAdapter(mContext);
        multiAdapter.setItems(monitorList);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        mBinding.legendRecyclerView.setLayoutManager(layoutManager);
        mBinding.legendRecyclerView.setAdapter(multiAdapter);
        blockCount = BluetoothModeStore.getBlockCount(0);
        changedFhr = BluetoothModeStore.getMonitorFlag(0);
        // The monitor icon appears only with blockCount 1, a lease, a matching device and a device
        // type other than 1; otherwise applySelection gets 0 instead of an icon resource. This
        // relies on initBluetooth having set hasLease and hasMonitorDevice first.
        if (blockCount == 1 && hasLease && hasMonitorDevice && deviceType != 1) {
            if (changedFhr == 1) {
                BluetoothModeStore.saveMonitorFlag(1);
                applySelection(R.mipmap.icon_monitor_on, true);
            } else {
                applySelection(R.mipmap.icon_monitor_off, true);
            }
        } else {
            applySelection(0, true);
        }
        // alarmLevel2 equal to 1 gives startTime 1200; any other value gives 300.
        if (alarmLevel2 == 1) {
            startTime = 1200L;
        } else {
            startTime = 300L;
        }
        applyMinimalLayout();
    }

    /**
     * 启动连接
     */
    public final void startSocketClient() {
        // Runs only when the real-time flag is 1; each call builds a new socket thread and drops
        // the reference to any previous one.
        if (changedFhr == 1) {
            socketThread = new ClientSockThread(mContext);
            socketThread.SetInterface(ctrlCmdHandler);
            socketThread.setUserInfo(UserInfoStore.getInstance().getToken(), userName);
            // The address comes from the shared IPList; while its ip is still null,
            // updateSocketAddress is called instead of setting the address directly.
            if (IPList._ip == null) {
                updateSocketAddress();
            } else {
                socketThread.setIpAndPort(IPList._ip, IPList._Port);
            }
            // The socket runs on its own plain thread, off the UI thread.
            new Thread(socketThread).start();
        }
    }

    /***声音循环播放***/
    public void scheduleRefreshTask(int delay, int period) {
        // The timer is created once and reused across calls.
        if (timer == null) {
            timer = new Timer();
        }
        // A TimerTask cannot be scheduled twice, so the old task is cancelled and a fresh one
        // built; this also keeps only one repeating alarm at a time.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the timer's background thread, not the UI thread.
                    playAlarmSound();
                }
            };
        }
        if (timer != null && timerTask != null) {
            // First run after delay ms, then every period ms until the task is cancelled.
            timer.schedule(timerTask, delay, period);
        }
    }

    /***声音循环播放***/
    public void scheduleSoundTask(int delay, int period) {
        if (lowTimer == null) {
            lowTimer = new Timer();
        }
        if (lowTimerTask != null) {
            lowTimerTask.cancel();
            lowTimerTask = null;
        }
        if (lowTimerTask == null) {
            lowTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Plays only when both static checks are false, with getGain on both channels,
                    // priority 0, no loop and rate 1.
                    if (!MonitorActivity.isPlaying(MonitorActivity.this) && !MonitorActivity.isDisabled(MonitorActivity.this)) {
                        // Sound key 1 must already be loaded, since a missing entry would fail
                        // when unboxed.
                        MonitorActivity.getSoundPool(MonitorActivity.this).play(
                                (Integer) MonitorActivity.getSoundIds(MonitorActivity.this).get(1),
                                MonitorActivity.getGain(MonitorActivity.this), MonitorActivity.getGain(MonitorActivity.this),
                                0, 0, 1);
                    }
                }
            };
        }
        if (lowTimer != null && lowTimerTask != null) {
            lowTimer.schedule(lowTimerTask, delay, period);
        }
    }

    /**
     * 宫缩复位
     */
    public final void resetToco() {
        // Reset works only after monitoring has started; otherwise a not-started dialog is shown.
        if (isStarted) {
            LogUtil.e("宫缩复位>>>" + alarmVolumeLevel);
            Logger.getInstance().info("宫缩复位>>>");
            // Sets bit 0x2 without clearing other bits.
            commandFlags |= 0x2;
            mBinding.chartView.markTocoReset();
            // The level is sent only when the service exists and only for levels 0 to 3; the chart
            // mark and the counter update regardless.
            if (null != bluetoothService) {
                // 0-0，1-10，2-15，3-20
                if (alarmVolumeLevel == 0) {
                    bluetoothService.resetToco(0);
                } else if (alarmVolumeLevel == 1) {
                    bluetoothService.resetToco(1);
                } else if (alarmVolumeLevel == 2) {
                    bluetoothService.resetToco(2);
                } else if (alarmVolumeLevel == 3) {
                    bluetoothService.resetToco(3);
                }
            }
            tocoResetCount++;
            // 禁用
            mBinding.tocoResetButton.setEnabled(false);
            // Message 6 is posted one second after the button is disabled.
            Message message = new Message();
            message.what = 6;
            handler.sendMessageDelayed(message, 1000);
        } else {
            String string = getString(R.string.listen_not_start);
            DialogHelper.getInstance().show(this, null, string);
        }
    }

    /**
     * 更新socket地址。
     */
    public void updateSocketAddress() {
        // Does nothing until startSocketClient has created the thread.
        if (socketThread != null) {
            socketThread.setIpAndPort(IPList._ip, IPList._Port);
        }
    }

    /**
     * Synchronized so overlapping stop calls from different threads run one after another; the
     * service is told to stop running and isBackgrounded is set even when nothing is recording.
     */
    public final synchronized void stopRecording() {
        if (bluetoothService != null) {
            bluetoothService.setRunning(false);
        }
        isBackgrounded = true;
        // Both flags are cleared first, so only the first call made while recording runs the
        // teardown.
        if (isStarted && isRecording) {
            isStarted = false;
            isRecording = false;
            Logger.getInstance().info("停止记录");
            if (countdownTask != null) {
                countdownTask.stopWorker();
            }
            if (bluetoothService != null) {
                bluetoothService.stopRecord();
                bluetoothService.release();
            }
            if (!EmptyUtil.isEmpty(mBinding.chronometer)) {
                mBinding.chronometer.stop();
            }
            if (!EmptyUtil.isEmpty(mBinding.recordingIndicator)) {
                mBinding.recordingIndicator.setVisibility(View.GONE);
            }
            // Reads waveFile, so initBluetooth must have created it before a recording is stopped.
            String filePath = waveFile.getFileName();
            LogUtil.e("保存文件名：" + filePath);
            // The update event is posted before the record is saved.
            EventBus.getDefault().post(new UpdateMonitorDataEvent(1, true));
            saveMonitorRecord();
            // Type 0 without a matching device only disables the button and returns, so no
            // playback opens and the battery log below is skipped.
            if (deviceType == 0 && !hasMonitorDevice) {
                disableRecordButton();
                return;
            }
            // Type 1 opens playback without the real-time flag unless an alarm is showing, and
            // also skips the battery log.
            if (deviceType == 1) {
                if (isAlarmShown) {
                    disableRecordButton();
                } else {
                    jumpToPlayback(false);
                }
                return;
            }
            // 开启实时监护
            if (blockCount == 1 && changedFhr == 1) {
                // Message 14 is sent only if a socket thread exists; the reset and record
                // listeners are then removed and the button greyed before uploading and opening
                // playback with true.
                if (socketThread != null) {
                    handler.sendEmptyMessage(14);
                }
                mBinding.tocoResetButton.setOnClickListener(null);
                mBinding.recordButton.setOnClickListener(null);
                mBinding.recordButton.setSolidColor(getResources().getColor(R.color.color_cccccc)).setStrokeColor(getResources().getColor(R.color.color_cccccc)).apply();
                mBinding.recordButton.setText(getResources().getString(R.string.start_record));
                // 上报后台
                uploadRealtimeMessages();
                LogUtil.e("限制时长>>>停止命令>>>跳转去回放");
                jumpToPlayback(true);
            } else {
                jumpToPlayback(false);
            }
            LogUtil.e("保存监护文件名：" + filePath);
        }
        // Battery capacity, a percentage, is logged on API 21 and up whether or not a recording
        // was stopped.
        if (Build.VERSION.SDK_INT >= 21) {
            BatteryManager batteryManager = (BatteryManager) getSystemService(Context.BATTERY_SERVICE);
            int current = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            Logger.getInstance().info("设备当前电量：" + current);
        }
    }
}
