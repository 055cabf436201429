package com.valmelia.module.lp3.ui.activity.monitor;

import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.lp3.R;
import com.valmelia.module.lp3.databinding.ActivityLp3MonitorLayoutBinding;
import com.valmelia.module.lp3.lmtpdecorder.Lp3BleService;
import com.valmelia.module.lp3.lmtpdecorder.Wave;
import com.valmelia.module.lp3.model.bean.Lp3BaseBean;
import com.valmelia.module.lp3.model.event.Lp3MonitorEvent;
import com.valmelia.module.lp3.model.event.SettingEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.config.Spo2AlarmDefaults;
import app.config.UserManager;
import app.elbezo.protocol.ChannelSettings;
import app.lp3.util.Lp3Recorder;
import app.lp3.util.Lp3UploadHelper;

/**
 * LP3（多参数婴儿监护仪）实时监测：连接 DeviceSearchFragment 选中的设备，显示血氧、脉率、体温、
 * 脉搏波与血氧趋势，超出报警阈值时提示；开始记录后每 5 秒把当前值写入 Lp3Recorder 的本地记录。
 */
@Route(path = "/lp3/monitor_activity")
public class Lp3MonitorActivity extends BaseActivity<Lp3MonitorViewModel, ActivityLp3MonitorLayoutBinding> {

    /**
     * 脉搏波（DrawThreadNW 逐点取走）与柱状强度（DrawPC300SPO2Rect 逐个取走）的共享队列；
     * 服务回调在主线程放入，绘制线程取出。
     */
    public static List<Wave> sList = Collections.synchronizedList(new ArrayList<>());
    public static List<Wave> waveList = Collections.synchronizedList(new ArrayList<>());

    /** 记录时每组采样的间隔（毫秒），与 Lp3Recorder 按 5 秒一组计算结束时间一致 */
    public static final long SAMPLE_INTERVAL = 5000;

    @Autowired(name = "BabyInfo")
    public BabyInfoBean babyInfo;

    @Autowired(name = BluetoothDevice.EXTRA_DEVICE)
    public BluetoothDevice bluetoothDevice;

    public Lp3BleService bleService;
    public boolean connected;

    /** 最近一次的血氧、脉率、体温（体温单位 0.01℃；0 表示无读数） */
    public int spo2;
    public int pr;
    public int temp;

    /** 报警设置 */
    public int swSpo2;
    public int lowSpo2;
    public int swPr;
    public int prMin;
    public int prMax;
    public int swTemp;
    public int tempMin;
    public int tempMax;
    public int unitState;

    /** 正在记录时的记录器，未记录时为 null */
    public Lp3Recorder recorder;
    public long recordStartMillis;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public int getLayoutId() {
        return R.layout.activity_lp3_monitor_layout;
    }

    @Override
    public void init() {
        setKeepLoadingVisible(false);
        swSpo2 = Spo2AlarmDefaults.getSwSpo2(1);
        lowSpo2 = Spo2AlarmDefaults.getLowSpo2(90);
        swPr = Spo2AlarmDefaults.getSwPr(1);
        prMin = Spo2AlarmDefaults.getPrMin(60);
        prMax = Spo2AlarmDefaults.getPrMax(100);
        swTemp = Spo2AlarmDefaults.getSwTemp(1);
        tempMin = Spo2AlarmDefaults.getTempMin(3650);
        tempMax = Spo2AlarmDefaults.getTempMax(3750);
        unitState = Spo2AlarmDefaults.getUnitState(0);
        binding.thermometer.setUnitState(unitState);
        // The service decodes the monitor's frames; its callback reaches this screen through the binder.
        bindService(new Intent(this, Lp3BleService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void setupViews() {
        binding.titleBinding.tvTitle.setText(getString(R.string.home_btn_lp3_title));
        binding.titleBinding.layoutLeftBtn.setOnClickListener(v -> exitMonitor());
        binding.titleBinding.imgRightBtn.setOnClickListener(v -> ARouter.getInstance().build("/lp3/setting_activity").navigation());
        binding.titleBinding.tvRightBtn.setText(getString(R.string.thermometer_monitor_record));
        binding.titleBinding.tvRightBtn.setOnClickListener(v -> ARouter.getInstance().build("/lp3/record_activity").navigation());
        binding.boldOne.setText(babyInfo != null ? babyInfo.getName() : "");
        binding.linearTwo.setOnClickListener(v -> {
            if (bleService == null) {
                return;
            }
            if (connected) {
                bleService.disconnectAll();
                // The closed link reports nothing more, so the screen is told here.
                lp3Callback.onConnectionChanged(false);
            } else if (bluetoothDevice != null) {
                bleService.connect(bluetoothDevice);
            }
        });
        binding.imageTwo.setOnClickListener(v -> binding.linearEight.setVisibility(View.GONE));
        binding.shapeText.setOnClickListener(v -> {
            if (recorder == null) {
                startRecord();
            } else {
                stopRecord();
            }
        });
        showAlarmSettings();
        updateConnectState(false);
        binding.shapeText.setText(getString(R.string.start_record));
        binding.textNine.setText(formatDuration(0));
        binding.thermometer.setStartTime(System.currentTimeMillis());
        binding.threadWave.startDraw();
        binding.spo2Rect.start();
        new Thread(binding.spo2Rect).start();
    }

    @Override
    public void loadData() {
    }

    public final void showAlarmSettings() {
        binding.boldSix.setText(String.valueOf(lowSpo2));
        binding.boldThree.setText(String.valueOf(prMax));
        binding.boldFour.setText(String.valueOf(prMin));
        binding.boldEight.setText(Lp3UploadHelper.formatTemperature(tempMax, unitState));
    }

    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            bleService = ((Lp3BleService.LocalBinder) service).getService();
            bleService.setCallback(lp3Callback);
            if (bluetoothDevice != null) {
                bleService.connect(bluetoothDevice);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            bleService = null;
        }
    };

    /**
     * Values arrive on the decoder's thread and are shown on the main thread; connection changes
     * already come from the service's main-thread handler.
     */
    public final Lp3BleService.Callback lp3Callback = new Lp3BleService.Callback() {
        @Override
        public void onWaveData(List<Wave> data) {
            waveList.addAll(data);
        }

        @Override
        public void onWaveBuffer(List<Wave> data) {
            sList.addAll(data);
        }

        @Override
        public void onConnectionChanged(boolean isConnected) {
            updateConnectState(isConnected);
            if (recorder != null && bluetoothDevice != null) {
                recorder.addConnectRecord(bluetoothDevice.getAddress(), isConnected ? 1 : 0, System.currentTimeMillis() / 1000);
            }
            if (isConnected && bleService != null) {
                bleService.requestVersion();
            }
        }

        @Override
        public void onTextReceived(String text) {
            LogUtil.e("LP3 设备版本>>>" + text);
        }

        /**
         * The settings frame carries SpO2 (intensity) and pulse (level).
         */
        @Override
        public void onDeviceInfo(ChannelSettings channelSettings) {
            handler.post(() -> {
                showValues(channelSettings.intensity, channelSettings.level, temp);
                if (spo2 > 0) {
                    binding.spo2Trend.addValue(spo2);
                }
            });
        }

        /**
         * The value frame carries the temperature in ℃, kept in 0.01 ℃ like the records.
         */
        @Override
        public void onFloatValue(float value) {
            handler.post(() -> {
                showValues(spo2, pr, Math.round(value * 100));
                if (temp > 0) {
                    binding.thermometer.addValue(temp);
                }
            });
        }

        @Override
        public void onIntValue(int value) {
            LogUtil.e("LP3 设备状态>>>" + value);
        }
    };

    /**
     * Shows the latest values and checks them against the alarm limits; each trend is fed by its own frame.
     */
    public final void showValues(int spo2Value, int prValue, int tempValue) {
        spo2 = spo2Value;
        pr = prValue;
        temp = tempValue;
        binding.boldFive.setText(spo2 > 0 ? String.valueOf(spo2) : "--");
        binding.boldTwo.setText(pr > 0 ? String.valueOf(pr) : "--");
        binding.boldSeven.setText(temp > 0 ? Lp3UploadHelper.formatTemperature(temp, unitState) : "--");
        checkAlarm();
    }

    /**
     * An alarm needs its switch on and a reading: SpO2 below the low limit, the pulse outside
     * [prMin, prMax] or the temperature outside [tempMin, tempMax]. The tip bar shows the first one
     * found and hides when none applies.
     */
    public final void checkAlarm() {
        String tip = null;
        if (swSpo2 == 1 && spo2 > 0 && spo2 < lowSpo2) {
            tip = getString(R.string.lp3_spo2_monitor_title) + " < " + lowSpo2 + "%";
        } else if (swPr == 1 && pr > 0 && (pr < prMin || pr > prMax)) {
            tip = getString(R.string.lp3_spo2_pr_title) + " " + pr + "bpm";
        } else if (swTemp == 1 && temp > 0 && (temp < tempMin || temp > tempMax)) {
            tip = getString(R.string.lp3_spo2_temp_title) + " " + Lp3UploadHelper.formatTemperature(temp, unitState);
        }
        if (tip != null) {
            binding.textTen.setText(tip);
            binding.linearEight.setVisibility(View.VISIBLE);
        } else {
            binding.linearEight.setVisibility(View.GONE);
        }
    }

    public final void updateConnectState(boolean isConnected) {
        connected = isConnected;
        binding.textThree.setText(getString(isConnected ? R.string.bluetooth_connect : R.string.bluetooth_disconnected));
        binding.imageThree.setSelected(isConnected);
        binding.linearThree.setVisibility(isConnected ? View.GONE : View.VISIBLE);
        if (!isConnected) {
            showValues(0, 0, 0);
        }
    }

    /**
     * Recording needs a connected monitor and a signed-in user; the row carries the user and the baby.
     */
    public final void startRecord() {
        UserInfoBean userInfo = UserManager.getUserInfo();
        if (!connected || userInfo == null) {
            return;
        }
        Lp3BaseBean base = new Lp3BaseBean();
        base.setUserId(userInfo.getId());
        base.setDataGroupSize(8);
        if (babyInfo != null) {
            base.setBabyId(babyInfo.getId());
            base.setBabyName(babyInfo.getName());
        }
        recorder = new Lp3Recorder(this, base, babyInfo);
        if (bluetoothDevice != null) {
            recorder.addConnectRecord(bluetoothDevice.getAddress(), 1, recorder.startTime);
        }
        recordStartMillis = System.currentTimeMillis();
        binding.shapeText.setText(getString(R.string.stop_record));
        handler.post(recordTick);
    }

    /**
     * Ends the session; the record lists reload through the Lp3MonitorEvent.
     */
    public final void stopRecord() {
        handler.removeCallbacks(recordTick);
        recorder = null;
        binding.shapeText.setText(getString(R.string.start_record));
        binding.textNine.setText(formatDuration(0));
        Lp3MonitorEvent event = new Lp3MonitorEvent();
        event.setUpdate(true);
        EventBus.getDefault().post(event);
        ARouter.getInstance().build("/lp3/record_activity").navigation();
    }

    /**
     * Every SAMPLE_INTERVAL the current readings become one sample group of the record, and the
     * elapsed time is shown.
     */
    public final Runnable recordTick = new Runnable() {
        @Override
        public void run() {
            if (recorder == null) {
                return;
            }
            recorder.addSensorData(spo2, pr, temp);
            binding.textNine.setText(formatDuration(System.currentTimeMillis() - recordStartMillis));
            handler.postDelayed(this, SAMPLE_INTERVAL);
        }
    };

    public static String formatDuration(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingEvent(SettingEvent event) {
        if (event == null) {
            return;
        }
        swSpo2 = event.getSwSpo2();
        lowSpo2 = event.getLowSpo2();
        swPr = event.getSwPr();
        prMin = event.getPrMin();
        prMax = event.getPrMax();
        swTemp = event.getSwTemp();
        tempMin = event.getTempMin();
        tempMax = event.getTempMax();
        unitState = event.getUnitState();
        binding.thermometer.setUnitState(unitState);
        showAlarmSettings();
        checkAlarm();
        if (recorder != null) {
            recorder.updateAlarmSettings(recorder.limit6, recorder.limit7, 0, swTemp, tempMin, tempMax, swPr, prMin,
                    prMax, event.getAlarmWay(), event.getAlarmInterval(), swSpo2, lowSpo2);
        }
    }

    /**
     * A running record is ended (and kept) before the screen closes.
     */
    public final void exitMonitor() {
        if (recorder != null) {
            handler.removeCallbacks(recordTick);
            recorder = null;
            Lp3MonitorEvent event = new Lp3MonitorEvent();
            event.setUpdate(true);
            EventBus.getDefault().post(event);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            exitMonitor();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        binding.threadWave.stopDraw();
        binding.spo2Rect.stop();
        if (bleService != null) {
            bleService.setCallback(null);
            bleService.disconnectAll();
        }
        unbindService(serviceConnection);
        sList.clear();
        waveList.clear();
        super.onDestroy();
    }
}
