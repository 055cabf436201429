/*
 * Lets the user search for nearby Bluetooth devices, pick one from a list, pair it if needed and
 * then open the monitor route for it. A stored search mode picks the method. Mode 0 runs a
 * low-energy scan whose callback tags each device with a flag read from its advertisement. Mode 1
 * runs classic discovery, fed by a broadcast receiver, and also lists devices that are already
 * bonded. Three lists (devices, display rows, flags) are filled in the same order, so a clicked
 * row position indexes all of them. Background work reaches the main thread through a weakly
 * referencing Handler, and pairing is driven by a delayed message plus a Timer that polls the bond
 * state every three seconds.
 */
package com.valmelia.module.monitor.ui.activity.choicemonitor;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.common.permission.PermissionHelper;
import com.valmelia.data.DeviceConfig;
import com.valmelia.library.common.BaseApplication;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import app.permission2.AppConfig;
import com.valmelia.library.model.bean.BluetoothItemBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.monitor.R;
import com.valmelia.module.monitor.databinding.ActivityManualChoiceMonitorLayoutBinding;
import com.valmelia.module.monitor.ui.adapter.BluetoothSearchAdapter;
import com.monitor.ble.BleState;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * description   :手动搜索进入详情页.
 */
@Route(path = "/monitor/manual_choice_activity")
public class ManualChoiceMonitorActivity extends BaseActivity<ManualChoiceMonitorViewModel, ActivityManualChoiceMonitorLayoutBinding> {


    /**
     * Intent key under which the selected device's flag string ("true", "false" or null) is passed
     * to the monitor screen.
     */
    public static final String EXTRA_BLE_MARK = "android.activity_bp_bluetooth.device.extra.BLEMARK";

    /**
     * Bound to deviceItems and refreshed through setData after every change to that list.
     */
    private BluetoothSearchAdapter searchAdapter;
    private SharedPreferences preferences;
    /**
     * Index-aligned with deviceItems, and with bleFlags in low-energy mode: the row position a
     * user clicks is used to look up the device here.
     */
    private List<BluetoothDevice> foundDevices;             //发现的设备列表
    private ArrayList<BluetoothItemBean> deviceItems;       //列表显示的设备
    /**
     * In low-energy mode, holds "true" or "false" for each found device, in the same order as
     * foundDevices; nothing adds to it in classic discovery mode.
     */
    private ArrayList<String> bleFlags;

    /**
     * Set when the pairing dialog is shown and read by the timeout message to decide whether to
     * show the not-paired toast.
     */
    private boolean pairingInProgress;                      //配对中

    /**
     * 0 selects low-energy scanning and 1 selects classic discovery; any other value makes
     * startSearch only show the tips view.
     */
    private int searchMode = 0;                             //搜索设备方式
    /**
     * Each toggle method flips this. Callers that must start a search reset it to false first,
     * since startSearch stops a search that is running.
     */
    private boolean searching = false;                      //是否搜索中
    /**
     * Flag of the clicked device: taken from bleFlags in low-energy mode, fixed to "false" in
     * classic mode, and null until a flag is set.
     */
    private String selectedFlag = null;                     //蓝牙选择模式
    private Timer timer = null;
    private TimerTask timerTask = null;
    private ProgressDialog progressDialog = null;
    /**
     * Counts bond polls that found the device neither bonded nor bonding; the second such poll
     * ends pairing with a timeout.
     */
    private int retryCount = 0;
    private BluetoothAdapter bluetoothAdapter = null;
    /**
     * Message codes for ManualChoiceHandler; code 4 (MSG_ADD_DEVICE + 4) is used for the delayed
     * pair-or-open step after a row click.
     */
    private static final int MSG_ADD_DEVICE = 0;
    private static final int MSG_SHOW_PAIRING_DIALOG = 1;
    private static final int MSG_START_DISCOVERY = 2;
    private static final int MSG_SEARCH_TIMEOUT = 3;
    /**
     * Built with the no-argument Handler constructor while the activity is constructed on the main
     * thread, so its messages run on the main thread.
     */
    private final ManualChoiceHandler handler = new ManualChoiceHandler(this);

    /**
     * 低功耗蓝牙4.0搜索回调
     */
    @SuppressLint("NewApi")
    private BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, int rssi, final byte[] scanRecord) {
            // Records the device and its flag right here but posts the display row to the handler,
            // so all three lists still grow in the same order.
            String deviceName = device.getName();
            String deviceAddr = device.getAddress();
            //排除已发现的设备
            if (foundDevices.contains(device)) {
                return;
            }
            //屏蔽无用的设备
            if (deviceName == null || deviceName.length() == 0) {
                return;
            }
            if (deviceAddr == null) {
                return;
            }
            // Stored before the flag and row so the contains check above rejects the repeated
            // reports that a scan delivers for the same device.
            foundDevices.add(device);
            // Appends each advertisement byte as lowercase hex without zero padding, e.g. bytes
            // 0x0A, 0xFF give "aff"; the marker below is searched in this text.
            String strValue = "";
            for (int i = 0; i < scanRecord.length; i++) {
                strValue += Integer.toHexString(scanRecord[i] & 0xFF);
            }
            //蓝牙广播标识符
            boolean isble = strValue.contains("ffa8111021");
            // Stored as the text "true" or "false"; an item click with "true" opens the monitor
            // without pairing.
            bleFlags.add(String.valueOf(isble));
            //添加设备到列表
            Message msg = Message.obtain();
            msg.what = MSG_ADD_DEVICE;
            msg.obj = device;
            // The display row is added by the handler under MSG_ADD_DEVICE rather than on this
            // callback's thread.
            handler.sendMessage(msg);
        }
    };
    /**
     * 蓝牙绑定广播，广播消息处理类
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only ACTION_FOUND and ACTION_STATE_CHANGED are acted on; the other registered
            // actions are ignored here.
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) { //找到设备 如果使用蓝牙4.0搜索，则不会处理
                final BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // 仅处理经典蓝牙及双模设备
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                        && device.getType() != BluetoothDevice.DEVICE_TYPE_CLASSIC
                        && device.getType() != BluetoothDevice.DEVICE_TYPE_DUAL) {
                    // On API 18 and above, devices reported as low-energy only or of unknown type
                    // are dropped.
                    return;
                }
                if (foundDevices.contains(device)) {
                    return;
                }
                String name = device.getName();
                String address = device.getAddress();
                // The row is added just before the device is stored, so positions match. No flag
                // is stored, since classic mode always uses "false".
                addDeviceItem(name);
                foundDevices.add(device);
            } else if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // A missing extra reads as 0, which matches neither case, so nothing happens.
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                        //蓝牙已关闭 请提前打开蓝牙
                        binding.tvTips.setText(getResources().getString(R.string.bluetooth_tips10));
                        // Clears the adapter and all three lists so no rows from before the
                        // adapter turned off remain.
                        searchAdapter.clear();
                        clearDeviceLists();
                        break;
                    case BluetoothAdapter.STATE_ON:
                        binding.tvTips.setText(getResources().getString(R.string.bluetooth_search_tips));
                        // Waits one second after the adapter turns on, then forces searching to
                        // false so startSearch begins a new search instead of stopping one. This
                        // is also how the search starts after initBluetooth enables the adapter.
                        new android.os.Handler().postDelayed(
                                new Runnable() {
                                    public void run() {
                                        searching = false;
                                        startSearch();
                                    }
                                }, 1000);
                        break;
                }
            }
        }
    };

    /**
     * Requests permissions on API 23 and above, fetches the adapter and, if it is off, asks to
     * turn it on; the later STATE_ON broadcast then starts the search. With no adapter it shows a
     * toast and leaves bluetoothAdapter null.
     */
    private void initBluetooth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionHelper.requestPermissions(this);
        }
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null) {
            ToastUtils.showSafeToast(getResources().getString(R.string.bluetooth_not_support));
            return;
        }
        if (!bluetoothAdapter.isEnabled()) {
            binding.tvTips.setText(getResources().getString(R.string.bluetooth_tips10));
            bluetoothAdapter.enable();
        }
    }

    /**
     * Starts or stops the low-energy scan with the shared leScanCallback; does nothing when there
     * is no adapter.
     */
    @SuppressLint("NewApi")
    private void setLeScanning(final boolean enable) {
        if (enable) {
            if (bluetoothAdapter != null) {
                bluetoothAdapter.startLeScan(leScanCallback);
            }
        } else {
            if (bluetoothAdapter != null) {
                bluetoothAdapter.stopLeScan(leScanCallback);
            }
        }
    }

    /**
     * 开始或者结束Le搜索
     */
    private void toggleLeScan() {
        /** 正在搜索 */
        if (searching) {
            // Stopping keeps the found lists. Starting does not clear them either; callers such as
            // onSearchClick clear them first.
            searching = false;
            setLeScanning(false);
        } else {
            binding.tvTips.setText(getResources().getString(R.string.bluetooth_search_tips));
            searching = true;
            if (bluetoothAdapter != null) {
                // Ends any scan still running with the same callback before starting it again.
                bluetoothAdapter.stopLeScan(leScanCallback);
            }
            setLeScanning(true);
        }
    }

    /**
     * 开始或者结束发现外部设备
     */
    private void toggleDiscovery() {
        /** 正在搜索 */
        if (searching) {
            searching = false;
            if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering()) {
                bluetoothAdapter.cancelDiscovery();
            }
        } else {
            binding.tvTips.setText(getResources().getString(R.string.bluetooth_search_tips));
            // Clears the lists on every start, so row positions begin again from zero.
            clearDeviceLists();
            searching = true;
            if (bluetoothAdapter.isDiscovering()) {
                bluetoothAdapter.cancelDiscovery();
            }
            // Discovery itself is started by the handler on a worker thread that first waits for
            // the adapter to be on.
            handler.sendEmptyMessage(MSG_START_DISCOVERY);
        }
    }

    /**
     * 开始或结束搜索，根据搜索方式决定使用哪种搜索方法
     */
    private void startSearch() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionHelper.requestPermissions(this);
        }
        binding.tvTips.setVisibility(View.VISIBLE);

        /** 是否使用蓝牙4.0方法搜索 */
        if (searchMode == 0) {
            // Mode 0 toggles the low-energy scan.
            toggleLeScan();
        } else if (searchMode == 1) {
            // In classic mode, toggleDiscovery clears the lists when starting, then bonded devices
            // are appended so they can be clicked before discovery finds anything; the contains
            // check keeps each device once.
            toggleDiscovery();
            //获取已配对的设备列表，添加到显示列表
            Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
            if (pairedDevices.size() > 0) {
                for (BluetoothDevice device : pairedDevices) {
                    if (foundDevices.contains(device)) {
                        continue;
                    }
                    addDeviceItem(device.getName());
                    foundDevices.add(device);
                }
            }
        }
    }

    /**
     * 启动定时器 用于监测系统连接好蓝牙设备后再关闭配对对话框
     *
     * @param device 目标设备
     */
    private void startBondPolling(final BluetoothDevice device) {
        // Cancels any earlier timer first, so only one poll runs and retryCount restarts from
        // zero.
        stopBondPolling();
        timer = new Timer();
        timerTask = new TimerTask() {

            @Override
            public void run() {
                // Runs on the Timer's thread every three seconds, starting at once. Once the
                // device is bonded, it dismisses the dialog, stops polling and opens the monitor
                // with the current selectedFlag.
                if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    stopBondPolling();
                    openMonitorActivity(device, selectedFlag);
                } else if (device.getBondState() != BluetoothDevice.BOND_BONDING) {
                    // For example, the first poll that finds BOND_NONE sets retryCount to 1 and
                    // the next one sends MSG_SEARCH_TIMEOUT; polls that find BOND_BONDING are not
                    // counted.
                    if (retryCount < 1) {
                        retryCount++;
                    } else {
                        handler.sendEmptyMessage(MSG_SEARCH_TIMEOUT);
                    }
                }
            }
        };
        timer.schedule(timerTask, 0, 3000);
    }

    /**
     * 关闭定时器
     */
    private void stopBondPolling() {
        // Reset here so each new polling run gets a fresh retry allowance.
        retryCount = 0;

        // Cancelling and nulling both objects lets this be called again at any time, including
        // from inside the running task.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * 使用Handler保护Activity 避免内存泄露
     */
    public static class ManualChoiceHandler extends Handler {

        public ManualChoiceHandler(ManualChoiceMonitorActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        public WeakReference<ManualChoiceMonitorActivity> activityRef;

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Messages that arrive after the activity has been garbage collected are dropped.
            ManualChoiceMonitorActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case MSG_ADD_DEVICE:
                    BluetoothDevice msgDevice = (BluetoothDevice) msg.obj;
                    String deviceName = msgDevice.getName();
                    activity.addDeviceItem(deviceName);
                    /** 添加设备到列表 */
                    break;
                case MSG_SHOW_PAIRING_DIALOG:
                    /** 开始配对，显示配对对话框 */
                    activity.progressDialog = new ProgressDialog(activity);
                    activity.progressDialog.setMessage(activity.getResources().getString(R.string.matching));
                    activity.progressDialog.setCanceledOnTouchOutside(false);
                    activity.progressDialog.show();
                    activity.pairingInProgress = true;
                    break;
                case MSG_START_DISCOVERY:
                    /** 找到蓝牙适配器对象 */
                    if (activity.bluetoothAdapter != null) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Polls isEnabled once a second for up to ten seconds, then calls
                                // startDiscovery whether or not the adapter came on; an interrupt
                                // ends the wait early.
                                int count = 0;
                                try {
                                    /** 等待蓝牙开启，超时退出*/
                                    while (!activity.bluetoothAdapter.isEnabled() && count < 10) {
                                        count++;
                                        Thread.sleep(1000);
                                    }
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                activity.bluetoothAdapter.startDiscovery();
                            }
                        }).start();
                    }
                    break;
                case MSG_SEARCH_TIMEOUT:
                    /** 匹配超时，取消定时器 */
                    if (activity.progressDialog != null) {
                        activity.progressDialog.dismiss();
                    }
                    // Stops polling and removes every pending handler message, including a queued
                    // code 4 step, before showing the retry tips.
                    activity.stopBondPolling();
                    activity.clearHandlerMessages();

                    activity.binding.tvTips.setText(activity.getResources().getString(R.string.bluetooth_search_tips2));

                    // The flag is reset here, so the toast appears once per pairing attempt.
                    if (activity.pairingInProgress) {
                        ToastUtils.showSafeToast(activity.getResources().getString(R.string.bluetooth_not_paired));
                        activity.pairingInProgress = false;
                    }
                    break;
                case MSG_ADD_DEVICE + 4:
                    /** 设备加入配对列表后，处理是否已配对 */
                    int selectPosition = msg.arg1;
                    if (selectPosition >= activity.foundDevices.size())
                        return;
                    BluetoothDevice selectDevice = activity.foundDevices.get(selectPosition);
                    if (activity.searchMode == 0) {
                        activity.selectedFlag = activity.bleFlags.get(selectPosition);
                    } else if (activity.searchMode == 1) {
                        activity.selectedFlag = "false";
                    }
                    // Already bonded: the dialog is dismissed, the name is stored in
                    // BleState.deviceName and the monitor opens at once.
                    if (selectDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                        /** 关闭配对对话框 */
                        if (activity.progressDialog != null) {
                            activity.progressDialog.dismiss();
                        }
                        /** 打开监测界面 */
                        BleState.deviceName = selectDevice.getName();
                        activity.openMonitorActivity(selectDevice, activity.selectedFlag);
                    } else if (selectDevice.getBondState() == BluetoothDevice.BOND_NONE) {
                        /** 向系统发送配对请求*/
                        try {
                            // Not bonded: pairing is requested through createBond, found by
                            // reflection; the returned Boolean is not used, since the polling
                            // timer detects the bond. Exceptions are printed and otherwise
                            // ignored. While the device is BOND_BONDING nothing is done here.
                            Method createBondMethod = BluetoothDevice.class
                                    .getMethod("createBond");
                            Boolean returnValue = (Boolean) createBondMethod.invoke(selectDevice);
                        } catch (NoSuchMethodException e) {
                            e.printStackTrace();
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Reads from the "config" preferences, which initData must have opened first.
     */
    private int getPreferenceInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    /**
     * 打开下一个页面
     *
     * @param device 蓝牙设备
     */
    private void openMonitorActivity(BluetoothDevice device, String isble) {
        // Clears pending messages first so a queued pair step or timeout cannot act after
        // navigation. The device, the flag under EXTRA_BLE_MARK and DeviceType 1 are passed on.
        clearHandlerMessages();
        ARouter.getInstance().build(
                "/baby/monitor_activity").withParcelable(BluetoothDevice.EXTRA_DEVICE, device).withString(EXTRA_BLE_MARK, isble).withInt("DeviceType", 1).navigation();
    }

    private void clearHandlerMessages() {
        // A null token removes every callback and message of this handler.
        handler.removeCallbacksAndMessages(null);
    }

    private void onSearchClick(View view) {
        // Resets searching so startSearch always begins a fresh search, and clears old rows before
        // the adapter is checked again.
        searching = false;
        clearDeviceLists();
        initBluetooth();
        startSearch();
    }

    /**
     * Registered in initData and unregistered in onDestroy.
     */
    public void registerDiscoveryReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);         //注册发现蓝牙设备
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        registerReceiver(receiver, filter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_manual_choice_monitor_layout;
    }

    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.title_bluetooth_manual_choice_monitor);
    }

    public void unregisterDiscoveryReceiver() {
        unregisterReceiver(receiver);
    }

    @Override
    public void initData() {
        preferences = getSharedPreferences("config", MODE_PRIVATE);
        // Mode 0, the low-energy scan, is the default passed to DeviceConfig.
        searchMode = DeviceConfig.getSearchMode(0);
        foundDevices = new ArrayList<>();
        deviceItems = new ArrayList<>();
        bleFlags = new ArrayList<>();
        // The lists exist before the adapter, which is given deviceItems.
        searchAdapter = new BluetoothSearchAdapter(context, deviceItems);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(searchAdapter);
        // Registered before initBluetooth so the STATE_ON broadcast caused by enabling the adapter
        // is caught and starts the search.
        registerDiscoveryReceiver();
        initBluetooth();                                                           //初始化蓝牙
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            binding.tvTips.setText(getResources().getString(R.string.bluetooth_search_tips));
            startSearch();
        } else {
            // With the adapter off, the search waits for the STATE_ON broadcast.
            binding.tvTips.setText(getResources().getString(R.string.bluetooth_tips10));
        }
    }

    @Override
    public void initListeners() {
        binding.btnSearch.setOnClickListener((view) -> onSearchClick(view));
        binding.btnCallPhone.setOnClickListener((view) -> {
            SystemUtils.callPhone(BaseApplication.getContext(), AppConfig.getServicePhone());
        });

        searchAdapter.setOnItemClickListener(new BluetoothSearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A running search is stopped first, so the lists stop growing while the clicked
                // position is used.
                if (searchMode == 0) {
                    if (searching) {
                        toggleLeScan();
                    }
                    // When bleFlags is empty, selectedFlag keeps the value it had before, which is
                    // null until a flag has been set.
                    if (bleFlags != null && bleFlags.size() > 0) {
                        if (position >= bleFlags.size()) {
                            return;
                        }
                        selectedFlag = bleFlags.get(position);
                    }
                } else if (searchMode == 1) {
                    if (searching) {
                        toggleDiscovery();
                    }
                    selectedFlag = "false";
                }
                searching = false;
                BluetoothDevice selectDevice = null;
                if (foundDevices.size() > position)
                    selectDevice = foundDevices.get(position);
                if (selectDevice == null) {
                    return;
                }
                if (selectedFlag != null) {
                    // Flag "true" opens the monitor without any bonding step.
                    if (selectedFlag.equals("true")) {
                        openMonitorActivity(selectDevice, selectedFlag);
                    } else {
                        if (selectDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                            openMonitorActivity(selectDevice, selectedFlag);
                        } else {
                            // Unbonded device: the pair-or-open step (code 4) is queued one second
                            // later, the pairing dialog shows now, and bond polling starts at
                            // once.
                            Message msg = new Message();
                            msg.arg1 = position;
                            msg.what = MSG_ADD_DEVICE + 4;
                            handler.sendMessageDelayed(msg, 1000);
                            handler.sendEmptyMessage(MSG_SHOW_PAIRING_DIALOG);
                            startBondPolling(selectDevice);
                        }
                    }
                } else {
                    // With no flag, a bonded device opens directly; otherwise pairing is requested
                    // right away without the dialog or polling.
                    if (selectDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                        /** 打开监测界面 */
                        openMonitorActivity(selectDevice, selectedFlag);
                    } else {
                        try {
                            if (selectDevice.getBondState() == BluetoothDevice.BOND_NONE) {
                                Method createBondMethod = BluetoothDevice.class
                                        .getMethod("createBond");
                                createBondMethod.invoke(selectDevice);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void loadData() {
    }

    /**
     * 清空UI列表
     */
    public void clearDeviceLists() {
        // Empties all three lists together so row positions stay aligned, then pushes the empty
        // list to the adapter.
        if (deviceItems != null) {
            deviceItems.clear();
        }
        if (bleFlags != null) {
            bleFlags.clear();
        }
        if (foundDevices != null) {
            foundDevices.clear();
        }
        if (searchAdapter != null) {
            searchAdapter.setData(deviceItems);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver, drops pending messages, stops bond polling and the low-energy
        // scan; leScanCallback is nulled only after the stop call.
        super.onDestroy();
        unregisterDiscoveryReceiver();
        clearHandlerMessages();
        stopBondPolling();
        if (bluetoothAdapter != null) {
            bluetoothAdapter.stopLeScan(leScanCallback);
        }
        leScanCallback = null;
    }

    public void addDeviceItem(String mDevice) {
        // Appends a row for the given name and hands the whole list to the adapter again.
        deviceItems.add(new BluetoothItemBean(mDevice, 0));
        searchAdapter.setData(deviceItems);
    }
}
