package com.valmelia.module.spo2.ui.fragment.monitor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.StringUtils;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.widget.ui.dialog.BluetoothSearchDialogFragment;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.spo2.R;
import com.valmelia.module.spo2.databinding.FragmentPrSpo2MonitorLayoutBinding;
import com.valmelia.module.spo2.lmtpdecorder.PrSpo2BleService;
import com.valmelia.module.spo2.lmtpdecorder.Wave;
import com.valmelia.module.spo2.model.bean.PrSpo2BaseBean;
import com.valmelia.module.spo2.model.event.PrMonitorEvent;
import com.valmelia.module.spo2.model.event.SettingEvent;
import com.valmelia.module.spo2.ui.activity.monitor.PrMonitorViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.config.PrSpo2LocalStateStore;
import app.config.UserManager;
import app.telvivex.PrTelviVexManager;
import bean.BluetoothDeviceBean;
import spo2.decoder.Spo2Result;

/**
 * 血氧（脉搏血氧仪）实时监测：经 PrSpo2BleService 连接设备，显示血氧、脉率、脉搏波与血氧趋势，
 * 超出报警阈值时给出提示；开始记录后每 5 秒把当前值写入 PrTelviVexManager 的本地记录。
 */
public class PrSpo2MonitorFragment extends BaseFragment<PrMonitorViewModel, FragmentPrSpo2MonitorLayoutBinding> {

    /**
     * 脉搏波（DrawThreadNW 逐点取走）与柱状强度（DrawPC300SPO2Rect 逐个取走）的共享队列；
     * 服务回调在主线程放入，绘制线程取出。
     */
    public static List<Wave> waveQueue = Collections.synchronizedList(new ArrayList<>());
    public static List<Wave> waveList = Collections.synchronizedList(new ArrayList<>());

    /** 记录时每组采样的间隔（毫秒），与 PrTelviVexManager 按 5 秒一组计算结束时间一致 */
    public static final long SAMPLE_INTERVAL = 5000;

    /** 作为主界面的一页时隐藏返回键 */
    public boolean isMain;
    public RecordListener recordListener;

    public PrSpo2BleService bleService;
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothDevice connectedDevice;
    public boolean connected;
    public final List<BluetoothDevice> deviceList = new ArrayList<>();
    public BluetoothSearchDialogFragment searchDialog;

    /** 最近一次的血氧、脉率（0 表示无读数） */
    public int spo2;
    public int pr;

    /** 报警设置 */
    public int spo2Enabled;
    public int spo2Low;
    public int prEnabled;
    public int prMin;
    public int prMax;

    /** 正在记录时的记录器，未记录时为 null */
    public PrTelviVexManager recorder;
    public long recordStartMillis;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public interface RecordListener {
        void onShowRecord();
    }

    public static PrSpo2MonitorFragment newInstance() {
        return newInstance(false);
    }

    public static PrSpo2MonitorFragment newInstance(boolean isMain) {
        PrSpo2MonitorFragment fragment = new PrSpo2MonitorFragment();
        Bundle args = new Bundle();
        args.putBoolean("isMain", isMain);
        fragment.setArguments(args);
        return fragment;
    }

    public void setRecordListener(RecordListener recordListener) {
        this.recordListener = recordListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pr_spo2_monitor_layout;
    }

    @Override
    public void initData() {
        setUseEventBus(true);
        if (getArguments() != null) {
            isMain = getArguments().getBoolean("isMain", false);
        }
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager != null) {
            bluetoothAdapter = bluetoothManager.getAdapter();
        }
        loadAlarmSettings();
        // The service decodes the device's frames; its callback reaches this page through the binder.
        context.bindService(new Intent(context, PrSpo2BleService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void initView() {
        binding.includeTitle.tvTitle.setText(getString(R.string.home_btn_pr_spo2_title));
        binding.includeTitle.layoutLeftBtn.setVisibility(isMain ? View.GONE : View.VISIBLE);
        binding.includeTitle.layoutLeftBtn.setOnClickListener(v -> onBackKeyDown());
        binding.includeTitle.imgRightBtn.setOnClickListener(v -> ARouter.getInstance().build("/spo2/setting_activity").navigation());
        binding.includeTitle.tvRightBtn.setText(getString(R.string.thermometer_monitor_record));
        binding.includeTitle.tvRightBtn.setOnClickListener(v -> showRecords());
        binding.llBluetooth.setOnClickListener(v -> {
            if (connected) {
                if (bleService != null) {
                    bleService.disconnectByUser();
                }
            } else {
                showSearchDialog();
            }
        });
        binding.ivClose.setOnClickListener(v -> binding.llTips.setVisibility(View.GONE));
        binding.tvStartRecord.setOnClickListener(v -> {
            if (recorder == null) {
                startRecord();
            } else {
                stopRecord();
            }
        });
        showAlarmSettings();
        updateConnectState(false);
        binding.tvStartRecord.setText(getString(R.string.start_record));
        binding.tvTime.setText(formatDuration(0));
        binding.drawPrivenex.startDraw();
        new Thread(binding.dpRect).start();
    }

    @Override
    public void refreshData() {
    }

    @Override
    public void lazyLoadData() {
    }

    public final void loadAlarmSettings() {
        spo2Enabled = PrSpo2LocalStateStore.updateSwSpo2(1);
        spo2Low = PrSpo2LocalStateStore.updateSpo2(90);
        prEnabled = PrSpo2LocalStateStore.updateSwPr(1);
        prMin = PrSpo2LocalStateStore.updatePrMin(60);
        prMax = PrSpo2LocalStateStore.updatePrMax(100);
    }

    public final void showAlarmSettings() {
        binding.tvSpo2Low.setText(String.valueOf(spo2Low));
        binding.tvPrMin.setText(String.valueOf(prMin));
        binding.tvPrMax.setText(String.valueOf(prMax));
    }

    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            bleService = ((PrSpo2BleService.LocalBinder) service).getService();
            bleService.setCallback(spo2Callback);
            // The last oximeter is connected again without a new search.
            String address = PrSpo2LocalStateStore.getPrSpo2LastDeviceAddress();
            if (!TextUtils.isEmpty(address) && bluetoothAdapter != null && BluetoothAdapter.checkBluetoothAddress(address)) {
                connectDevice(bluetoothAdapter.getRemoteDevice(address));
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
    public final PrSpo2BleService.Spo2Callback spo2Callback = new PrSpo2BleService.Spo2Callback() {
        @Override
        public void onWaveSamples(List<Wave> samples) {
            waveList.addAll(samples);
        }

        @Override
        public void onWaveFrame(List<Wave> samples) {
            waveQueue.addAll(samples);
        }

        @Override
        public void onSpo2(float value) {
            handler.post(() -> showValues((int) value, pr));
        }

        @Override
        public void onPr(int value) {
            handler.post(() -> showValues(spo2, value));
        }

        @Override
        public void onInfo(Spo2Result result) {
            handler.post(() -> showValues(result.spo2, result.pulseRate));
        }

        @Override
        public void onConnectionChanged(boolean isConnected) {
            updateConnectState(isConnected);
            if (recorder != null && connectedDevice != null) {
                recorder.addConnectRecord(connectedDevice.getAddress(), isConnected ? 1 : 0, System.currentTimeMillis() / 1000);
            }
            if (isConnected && bleService != null) {
                bleService.requestVersion();
            }
        }

        @Override
        public void onMessage(String msg) {
            LogUtil.e("血氧设备版本>>>" + msg);
        }
    };

    /**
     * Shows the latest values, adds the SpO2 to the trend and checks both against the alarm limits.
     */
    public final void showValues(int spo2Value, int prValue) {
        if (binding == null) {
            return;
        }
        spo2 = spo2Value;
        pr = prValue;
        binding.tvSpo2.setText(spo2 > 0 ? String.valueOf(spo2) : "--");
        binding.tvPr.setText(pr > 0 ? String.valueOf(pr) : "--");
        if (spo2 > 0) {
            binding.tvSpo2View.addValue(spo2);
        }
        checkAlarm();
    }

    /**
     * An alarm needs its switch on and a reading: SpO2 below the low limit, or the pulse outside
     * [prMin, prMax]. The tip bar shows the first one found and hides when none applies.
     */
    public final void checkAlarm() {
        String tip = null;
        if (spo2Enabled == 1 && spo2 > 0 && spo2 < spo2Low) {
            tip = getString(R.string.lp3_spo2_monitor_title) + " < " + spo2Low + "%";
        } else if (prEnabled == 1 && pr > 0 && pr < prMin) {
            tip = getString(R.string.lp3_spo2_pr_title) + " < " + prMin + "bpm";
        } else if (prEnabled == 1 && pr > 0 && pr > prMax) {
            tip = getString(R.string.lp3_spo2_pr_title) + " > " + prMax + "bpm";
        }
        if (tip != null) {
            binding.tvTip.setText(tip);
            binding.llTips.setVisibility(View.VISIBLE);
        } else {
            binding.llTips.setVisibility(View.GONE);
        }
    }

    public final void updateConnectState(boolean isConnected) {
        connected = isConnected;
        if (binding == null) {
            return;
        }
        binding.tvBluetoothState.setText(getString(isConnected ? R.string.bluetooth_connect : R.string.bluetooth_disconnected));
        binding.ivConnect.setSelected(isConnected);
        binding.llConnect.setVisibility(isConnected ? View.GONE : View.VISIBLE);
        if (!isConnected) {
            showValues(0, 0);
        }
    }

    public final boolean hasConnectPermission() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                || ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The address is kept, so the next start connects to this oximeter by itself.
     */
    @SuppressLint("MissingPermission")
    public final void connectDevice(BluetoothDevice device) {
        if (bleService == null || device == null || !hasConnectPermission()) {
            return;
        }
        PrSpo2LocalStateStore.setPrSpo2LastDeviceAddress(device.getAddress());
        connectedDevice = device;
        bleService.connect(device);
    }

    @SuppressLint("MissingPermission")
    public final void showSearchDialog() {
        if (bluetoothAdapter == null || !hasConnectPermission()) {
            return;
        }
        deviceList.clear();
        searchDialog = new BluetoothSearchDialogFragment();
        searchDialog.show(getChildFragmentManager(), "BluetoothSearchDialogFragment");
        searchDialog.setHint(PrSpo2LocalStateStore.getPrSpo2LastDeviceAddress());
        searchDialog.setListener(new BluetoothSearchDialogFragment.DeviceSelectListener() {
            @Override
            public void onDeviceSelected(BluetoothDeviceBean bluetoothBean, int position) {
                stopScan();
                BluetoothDevice device = deviceList.size() > position ? deviceList.get(position) : null;
                if (device == null) {
                    return;
                }
                connectDevice(device);
                if (searchDialog != null) {
                    searchDialog.dismiss();
                }
            }

            @Override
            public void onRefresh() {
                deviceList.clear();
                if (searchDialog != null) {
                    searchDialog.clearDevices();
                }
            }

            @Override
            public void onDestroy() {
                stopScan();
            }
        });
        searchDialog.setTips(getString(R.string.bluetooth_search_tips));
        bluetoothAdapter.startLeScan(scanCallback);
    }

    @SuppressLint("MissingPermission")
    public final void stopScan() {
        if (bluetoothAdapter != null && hasConnectPermission()) {
            bluetoothAdapter.stopLeScan(scanCallback);
        }
    }

    @SuppressLint("MissingPermission")
    public final BluetoothAdapter.LeScanCallback scanCallback = (device, rssi, scanRecord) -> handler.post(() -> {
        if (!isAdded() || searchDialog == null || deviceList.contains(device)) {
            return;
        }
        if (TextUtils.isEmpty(device.getName()) || TextUtils.isEmpty(device.getAddress())) {
            return;
        }
        // The last oximeter goes first, as the dialog lists it, so a tapped row's position picks it.
        deviceList.add(StringUtils.isDeviceMatch(PrSpo2LocalStateStore.getPrSpo2LastDeviceAddress(), device.getAddress()) ? 0 : deviceList.size(), device);
        ArrayList<BluetoothDeviceBean> beans = new ArrayList<>();
        for (BluetoothDevice found : deviceList) {
            beans.add(new BluetoothDeviceBean(found.getName(), found.getAddress()));
        }
        searchDialog.setDevices(beans);
    });

    /**
     * Recording needs a connected device and a signed-in user, whose id the record row carries.
     */
    public final void startRecord() {
        UserInfoBean userInfo = UserManager.getUserInfo();
        if (!connected || userInfo == null) {
            return;
        }
        PrSpo2BaseBean base = new PrSpo2BaseBean();
        base.setUserId(userInfo.getId());
        base.setDataGroupSize(8);
        recorder = new PrTelviVexManager(context, base);
        if (connectedDevice != null) {
            recorder.addConnectRecord(connectedDevice.getAddress(), 1, recorder.startTime);
        }
        recordStartMillis = System.currentTimeMillis();
        binding.tvStartRecord.setText(getString(R.string.stop_record));
        handler.post(recordTick);
    }

    /**
     * Ends the session; the record lists reload through the PrMonitorEvent.
     */
    public final void stopRecord() {
        handler.removeCallbacks(recordTick);
        recorder = null;
        binding.tvStartRecord.setText(getString(R.string.start_record));
        binding.tvTime.setText(formatDuration(0));
        PrMonitorEvent event = new PrMonitorEvent();
        event.setUpdate(true);
        EventBus.getDefault().post(event);
        showRecords();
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
            recorder.addSampleData(spo2, pr);
            binding.tvTime.setText(formatDuration(System.currentTimeMillis() - recordStartMillis));
            handler.postDelayed(this, SAMPLE_INTERVAL);
        }
    };

    public static String formatDuration(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    public final void showRecords() {
        if (recordListener != null) {
            recordListener.onShowRecord();
        } else {
            ARouter.getInstance().build("/spo2/record_activity").navigation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingEvent(SettingEvent event) {
        if (event == null) {
            return;
        }
        spo2Enabled = event.getSwSpo2();
        spo2Low = event.getLowSpo2();
        prEnabled = event.getSwPr();
        prMin = event.getPrMin();
        prMax = event.getPrMax();
        showAlarmSettings();
        checkAlarm();
        if (recorder != null) {
            recorder.updateAlarmSettings(recorder.thirdAlarmValue, recorder.fourthAlarmValue, prEnabled, prMin, prMax,
                    event.getAlarmWay(), event.getAlarmInterval(), spo2Enabled, spo2Low);
        }
    }

    /**
     * Back (the key or the title button): a running record is ended first, then the host closes.
     */
    public void onBackKeyDown() {
        if (recorder != null) {
            handler.removeCallbacks(recordTick);
            recorder = null;
            PrMonitorEvent event = new PrMonitorEvent();
            event.setUpdate(true);
            EventBus.getDefault().post(event);
        }
        if (!isMain && getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        stopScan();
        if (binding != null) {
            binding.drawPrivenex.stopDraw();
            binding.dpRect.isStop = true;
        }
        if (bleService != null) {
            bleService.setCallback(null);
            bleService.forceDisconnect();
        }
        context.unbindService(serviceConnection);
        waveQueue.clear();
        waveList.clear();
        super.onDestroy();
    }
}
