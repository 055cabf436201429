/*
 * Activity that scans for Bluetooth devices, lists them, and opens a monitor screen for the one
 * the user picks. Each resume and each search-button tap clears the lists and runs a permission
 * check chosen by API level. Once permissions are granted and the adapter is on, startManualSearch
 * runs either an LE scan or classic discovery, depending on bluetoothMode. Found devices reach
 * addDevice from leScanCallback (through BluetoothHandler) or from bluetoothReceiver; addDevice
 * keeps the ordered display list deviceBeans and the raw list scannedDevices. A tap passes name
 * and service checks, then reaches selectDevice and connectDevice, which either navigate at once
 * or start bonding; the bond result arrives as a broadcast and is turned into handler messages.
 */
package com.valmelia.module.monitor.ui.activity.search;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import bean.BluetoothDeviceBean;

import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.StringUtils;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.common.widget.progress.SVProgressHUD;
import com.valmelia.library.model.model.event.BluetoothModeEvent;
import com.valmelia.library.model.model.event.SwitchHomeEvent;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.monitor.R;
import com.valmelia.module.monitor.databinding.ActivitySearchDeviceLayoutBinding;
import com.valmelia.module.monitor.ui.adapter.HeartBluetoothSearchAdapter;
import com.valmelia.module.widget.ui.dialog.PermissionBottomDialogFragment;

import app.config.DeviceSettingAccessor;
import app.config.LocalStateStore;

import app.config.LocalStateStore;
import ic.DeviceNameFilter;

import pub.devrel.easypermissions.AfterPermissionGranted;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.facade.annotation.Route;

import pub.devrel.easypermissions.EasyPermissions;

import service.ServiceNavigator;

import org.greenrobot.eventbus.Subscribe;

import org.jetbrains.annotations.NotNull;

/**
 * 搜索设备
 **/
@Route(path = "/monitor/search_activity")
public class SearchDeviceActivity extends BaseActivity<SearchDeviceViewModel, ActivitySearchDeviceLayoutBinding> implements EasyPermissions.PermissionCallbacks {


    public static final int REQUEST_CODE_PERMISSION = 1;
    /**
     * The five MSG_ codes are the what values that BluetoothHandler.handleMessage switches on, and
     * each one selects a single branch there.
     */
    public static final int MSG_DEVICE_FOUND = 0;
    public static final int MSG_DEVICE_MATCHING = 1;
    public static final int MSG_START_SPP = 2;
    public static final int MSG_BOND_TIMEOUT = 3;
    public static final int MSG_BOND_DONE = 4;

    public SharedPreferences sharedPreferences;
    /**
     * Backing list for the adapter: init passes this same instance to the adapter, and addDevice
     * passes it again through setDevices. Order rule: the keyword-matched device is at index 0,
     * target-name devices come next, and all other devices are appended at the end.
     */
    public ArrayList<BluetoothDeviceBean> deviceBeans;

    /**
     * Address last stored in LocalStateStore, reread on each resume. A scanned device whose
     * address matches it is pinned to the top of deviceBeans.
     */
    public String searchKeyword;
    /**
     * Becomes true once the keyword device sits at index 0, so later target devices are inserted
     * at index 1 behind it. resetSearchState clears it together with the lists.
     */
    public boolean hasKeywordMatch;
    /**
     * Default set for the oldest API levels. init replaces it on API 31+, and
     * checkMonitorPermissions replaces it on each run. checkSearchPermissions and onResume test
     * whatever set is current.
     */
    public String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };


    /**
     * Rationale text set together with permissions in checkMonitorPermissions. onPermissionsDenied
     * reuses it for the settings dialog.
     */
    public String permissionTip;
    public HeartBluetoothSearchAdapter deviceAdapter;
    /**
     * Raw BluetoothDevice objects, newest first, including bonded devices. selectDevice searches
     * this list by address to turn a tapped bean back into a device, and the scan callbacks use it
     * to skip devices already seen.
     */
    public List<BluetoothDevice> scannedDevices;
    /**
     * Set only after registerReceiver succeeds. unregisterReceiver throws IllegalArgumentException
     * for a receiver that was not registered, so onDestroy checks this flag first.
     */
    public boolean receiverRegistered;
    /**
     * Set when the user denies request 1. onResume then skips the automatic permission request
     * unless the permissions have been granted since.
     */
    private boolean permissionsDenied;
    /**
     * 0 runs an LE scan and 1 runs classic discovery with bonded devices listed first;
     * startManualSearch starts nothing for any other value. Loaded in init and replaced by
     * BluetoothModeEvent.
     */
    public int bluetoothMode = 0;
    /**
     * Device for which createBond was called. A bond-success broadcast is forwarded only when its
     * address matches this device. MSG_BOND_TIMEOUT clears it.
     */
    public BluetoothDevice pendingBondDevice = null;
    /**
     * cancelTimers cancels these and resets them to null; the null checks there make repeated
     * calls harmless.
     */
    public Timer discoveryTimer = null;
    public TimerTask discoveryTimerTask = null;


    /**
     * Obtained lazily in checkBluetoothEnabled. Until then it is null, and every search and scan
     * method that checks for null does nothing.
     */
    public BluetoothAdapter bluetoothAdapter = null;


    /**
     * registerForActivityResult must be called before the activity reaches STARTED, so the
     * launcher is created at field initialisation. Its result goes to handleEnableResult.
     */
    public final ActivityResultLauncher<Intent> enableBluetoothLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> handleEnableResult(result));

    /**
     * Static, and holds the activity only through a WeakReference, so queued or delayed messages
     * such as the 15 s bond timeout do not keep a destroyed activity alive. Messages handled after
     * the activity has been collected are dropped.
     */
    public static class BluetoothHandler extends Handler {
        public WeakReference<SearchDeviceActivity> activityRef;

        public BluetoothHandler(SearchDeviceActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            SearchDeviceActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case MSG_DEVICE_FOUND:
                    // Sent by leScanCallback, so addDevice and the adapter update run on this
                    // handler's looper rather than on the scan callback's thread.
                    activity.addDevice((BluetoothDevice) msg.obj);
                    break;
                case MSG_DEVICE_MATCHING:
                    // Shown right after createBond. It stays up until MSG_BOND_TIMEOUT or
                    // MSG_BOND_DONE dismisses it.
                    activity.showProgressWithMask(SVProgressHUD.SVProgressHUDMaskType.Center, activity.getString(R.string.matching), R.mipmap.loading_white);
                    break;
                case MSG_START_SPP:
                    if (activity.bluetoothAdapter != null) {
                        // Waits on a worker thread for the adapter to finish turning on: it checks
                        // isEnabled up to 10 times, 1 s apart. Trace: count goes 0 to 9 with a
                        // sleep each time and breaks at 10, so the wait is about 10 s at most.
                        // Discovery is then started whether or not the adapter came on, and an
                        // interrupt ends the wait early.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    int count = 0;
                                    while (!activity.bluetoothAdapter.isEnabled()) {
                                        if (count >= 10) {
                                            break;
                                        }
                                        count++;
                                        Thread.sleep(1000);
                                    }
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }

                                // Checked again here because the permission may have changed
                                // during the wait, and startDiscovery needs BLUETOOTH_CONNECT on
                                // API 31+.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    if (ContextCompat.checkSelfPermission(activity.context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                                        return;
                                    }
                                }
                                activity.bluetoothAdapter.startDiscovery();
                            }
                        }).start();
                    }
                    break;
                case MSG_BOND_TIMEOUT:
                    // Arrives 15 s after createBond, or at once when a bond fails. It forgets the
                    // pending device and hides the HUD. It also removes any queued MSG_BOND_DONE,
                    // so a late success cannot still navigate.
                    activity.pendingBondDevice = null;
                    activity.cancelTimers();
                    activity.dismissProgressHud();
                    activity.bluetoothHandler.removeMessages(MSG_BOND_DONE);
                    break;
                case MSG_BOND_DONE:
                    // Bond state is read again when the message is handled, and navigation happens
                    // only if the device is still bonded. navigateToMonitor clears the queued
                    // timeout along with every other message.
                    BluetoothDevice bondedDevice = (BluetoothDevice) msg.obj;
                    if (bondedDevice == null) {
                        return;
                    }

                    if (bondedDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                        activity.cancelTimers();
                        activity.dismissProgressHud();
                        activity.navigateToMonitor(bondedDevice, false);
                    }
                    break;
            }
        }
    }

    /**
     * Built during field initialisation on the main thread, so the no-argument Handler constructor
     * binds it to the main looper.
     */
    public final BluetoothHandler bluetoothHandler = new BluetoothHandler(this);


    /**
     * A null token removes every pending message and Runnable of any what value, including the
     * delayed bond timeout.
     */
    private void removeHandlerCallbacks() {
        bluetoothHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Clears the lists before re-running the permission flow, which starts a fresh search once
     * everything is granted.
     */
    private void onSearchClick(View view) {
        resetSearchState();
        checkMonitorPermissions();
    }


    @AfterPermissionGranted(1)
    private void checkMonitorPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = new String[]{
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                    Manifest.permission.BLUETOOTH_CONNECT
            };
            permissionTip = getString(R.string.tips_permission_bluetooth_permission);
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            permissions = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };
            permissionTip = getString(R.string.tips_permission_bluetooth_location);
        } else {
            permissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };
            permissionTip = getString(R.string.tips_permission_bluetooth_permission_location_storage);
        }

        // startManualSearch returns early while the adapter is off. In that case the search starts
        // later, either from the STATE_ON broadcast or through handleEnableResult.
        if (EasyPermissions.hasPermissions(context, permissions)) {
            checkBluetoothEnabled();
            startManualSearch();
        } else {
            EasyPermissions.requestPermissions(this, permissionTip,
                    1, permissions);
        }
    }


    /**
     * Reached after the user turns Bluetooth on. It requires both the system location service and
     * the current permissions, showing a dialog and stopping if either is missing. Only when both
     * pass does initSearch run.
     */
    @AfterPermissionGranted(1)
    private void checkSearchPermissions() {
        if (!SystemUtils.isVolleyLocation(Objects.requireNonNull(context))) {
            showLocationServiceTips();
            return;
        }

        if (!EasyPermissions.hasPermissions(Objects.requireNonNull(context), permissions)) {
            showPermissionTips();
            return;
        }
        initSearch();
    }

    /**
     * Confirm opens the system location settings, and cancel only logs. The search is not retried
     * from here, so the next resume or button tap starts it again.
     */
    private void showLocationServiceTips() {
        Logger.getInstance().info("未开启定位服务");
        TipsContentDialogFragment contentDialogFragment = new TipsContentDialogFragment(
                getResources().getString(com.taltavel.luckbaby.R.string.tips_public),
                getResources().getString(com.taltavel.luckbaby.R.string.tips_location),
                getResources().getString(com.taltavel.luckbaby.R.string.tips_open),
                getResources().getString(com.taltavel.luckbaby.R.string.device_activation_button_2_text)
        );
        contentDialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");

        contentDialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                Logger.getInstance().info("定位服务开启");

                SystemUtils.gotoLocationServiceSettings(Objects.requireNonNull(context));
            }

            @Override
            public void onCancel() {
                Logger.getInstance().info("定位服务取消");
            }
        });
    }

    /**
     * Confirm requests the permissions again with code 1, but only if they are still missing. A
     * denial there lands in onPermissionsDenied.
     */
    private void showPermissionTips() {
        Logger.getInstance().info("搜索设备未开启权限");
        PermissionBottomDialogFragment dialogFragment = new PermissionBottomDialogFragment();
        dialogFragment.show(getSupportFragmentManager(), "PermissionDialogFragment");
        dialogFragment.updatePermissions(new String[]{"Notice"});
        dialogFragment.setListener(new PermissionBottomDialogFragment.OnPermissionConfirmListener() {
            @Override
            public void onConfirm() {
                if (!EasyPermissions.hasPermissions(Objects.requireNonNull(context), permissions)) {
                    EasyPermissions.requestPermissions((Activity) context, getResources().getString(R.string.permission_request_app),
                            1, permissions);
                }
            }
        });
    }


    /**
     * Safe to call repeatedly or when no timer was created. Used on bond timeout, bond success and
     * destroy.
     */
    private void cancelTimers() {
        if (discoveryTimer != null) {
            discoveryTimer.cancel();
            discoveryTimer = null;
        }
        if (discoveryTimerTask != null) {
            discoveryTimerTask.cancel();
            discoveryTimerTask = null;
        }
    }


    /**
     * The receiver is registered here, once for the activity's lifetime, and unregistered in
     * onDestroy.
     */
    @Override
    public void loadData() {
        registerBluetoothReceiver();
    }


    /**
     * Skips devices with no name and, on API 31+, runs only with BLUETOOTH_CONNECT granted. Beans
     * are deduplicated by address through isDeviceAdded. Trace with keyword K: list [X] where X is
     * a target device; K arrives and goes to index 0, giving [K, X]; target T arrives and goes to
     * index 1, giving [K, T, X]; non-target N is appended, giving [K, T, X, N].
     */
    public void addDevice(BluetoothDevice device) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        if (device == null) {
            return;
        }
        if (TextUtils.isEmpty(device.getName())) {
            return;
        }

        BluetoothDeviceBean deviceBean = new BluetoothDeviceBean(device.getName(), device.getAddress());
        boolean isAdded = isDeviceAdded(deviceBean);
        if (!isAdded) {
            if (!TextUtils.isEmpty(searchKeyword) && StringUtils.isDeviceMatch(device.getAddress(), searchKeyword)) {
                hasKeywordMatch = true;
                deviceBeans.add(0, deviceBean);
            } else {
                boolean isHealthDevice = DeviceNameFilter.isTargetDevice(0, device.getName());
                if (isHealthDevice) {
                    if (hasKeywordMatch) {
                        deviceBeans.add(1, deviceBean);
                    } else {
                        deviceBeans.add(0, deviceBean);
                    }
                } else {
                    deviceBeans.add(deviceBean);
                }
            }
        }

        // 添加到未筛选的设备列表
        if (!scannedDevices.contains(device)) {
            scannedDevices.add(0, device);
        }

        LogUtil.e("搜索到一个设备：" + device.getName());
        // Passes the same list instance again so the adapter refreshes with the new order.
        deviceAdapter.setDevices(deviceBeans);

    }


    @SuppressLint("NewApi")
    public BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            if (scannedDevices.contains(device)) {
                return;
            }
            if (TextUtils.isEmpty(device.getName()) || TextUtils.isEmpty(device.getAddress())) {
                return;
            }

            Message message = Message.obtain();
            message.what = MSG_DEVICE_FOUND;
            message.obj = device;
            bluetoothHandler.sendMessage(message);
        }
    };

    /**
     * Classic or dual devices that are already bonded open the monitor in SPP mode (isBLE false).
     * Unbonded ones get createBond, called through reflection, plus the matching HUD and a 15 s
     * timeout. A device already in BOND_BONDING gets nothing. All other device types open the
     * monitor with isBLE true. Reflection failures are only printed.
     */
    public final void connectDevice(BluetoothDevice bluetoothDevice) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(Objects.requireNonNull(context), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }

        if (bluetoothDevice == null) {
            return;
        }

        if (bluetoothDevice.getType() == BluetoothDevice.DEVICE_TYPE_CLASSIC || bluetoothDevice.getType() == BluetoothDevice.DEVICE_TYPE_DUAL) {
            if (bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                // 配对过
                LogUtil.e("走SPP模式");
                navigateToMonitor(bluetoothDevice, false);
            } else {
                try {
                    if (bluetoothDevice.getBondState() == BluetoothDevice.BOND_NONE) {
                        Method createBondMethod = BluetoothDevice.class.getMethod("createBond");
                        createBondMethod.invoke(bluetoothDevice);
                        // 配对
                        bluetoothHandler.sendEmptyMessage(MSG_DEVICE_MATCHING);
                        scheduleBondTimeout(bluetoothDevice);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // 走BLE模式
            navigateToMonitor(bluetoothDevice, true);
        }

    }

    /**
     * The null checks allow calls before init has created the lists. The adapter receives the
     * now-empty list so the screen clears too.
     */
    public void resetSearchState() {
        hasKeywordMatch = false;
        if (deviceBeans != null) {
            deviceBeans.clear();
        }
        if (scannedDevices != null) {
            scannedDevices.clear();
        }
        if (deviceAdapter != null) {
            deviceAdapter.setDevices(deviceBeans);
        }
    }


    /**
     * Scans are stopped first so the radio is free for bonding or connecting. position is only a
     * bound check against scannedDevices and a log value: the device is found by matching the
     * bean's address against the raw list, and the first match wins.
     */
    public final void selectDevice(int position, BluetoothDeviceBean bluetoothDeviceBean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }

        stopLeScan();
        cancelDiscovery();
        if (scannedDevices.size() <= position) {
            return;
        }
        for (BluetoothDevice scannedDevice : scannedDevices) {
            if (scannedDevice == null || TextUtils.isEmpty(scannedDevice.getName())) {
                continue;
            }
            if (StringUtils.isDeviceMatch(scannedDevice.getAddress(), bluetoothDeviceBean.getAddress())) {
                LogUtil.e("选择了 position：" + position + " device：" + scannedDevice.getName());
                connectDevice(scannedDevice);
                break;
            }
        }
    }

    /**
     * 设备去重
     */
    public final boolean isDeviceAdded(BluetoothDeviceBean bluetoothDeviceBean) {
        // A null list or bean counts as not added. Otherwise this is a linear scan comparing
        // addresses through StringUtils.isDeviceMatch.
        if (deviceBeans == null || bluetoothDeviceBean == null) {
            return false;
        }
        for (int i = 0; i < deviceBeans.size(); i++) {
            if (StringUtils.isDeviceMatch(bluetoothDeviceBean.getAddress(), deviceBeans.get(i).getAddress())) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void setupViews() {
        // The search button resets the lists and re-runs the permission flow, which restarts the
        // search.
        binding.searchButton.setOnClickListener(this::onSearchClick);
    }

    public final void navigateToMonitor(BluetoothDevice bluetoothDevice, boolean isBLE) {
        // Clears all handler work first, so a pending bond timeout or HUD message cannot fire
        // after leaving. The route is chosen by LocalStateStore.getIsEfm60E, and both routes
        // receive the device under EXTRA_DEVICE plus the isBLE flag.
        removeHandlerCallbacks();

        if (LocalStateStore.getIsEfm60E()) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/baby/efm60e_monitor_activity").withParcelable(BluetoothDevice.EXTRA_DEVICE, bluetoothDevice)
                    .withBoolean("isBLE", isBLE).navigation();
        } else {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/baby/monitor_activity").withParcelable(BluetoothDevice.EXTRA_DEVICE, bluetoothDevice)
                    .withBoolean("isBLE", isBLE).navigation();
        }
    }

    public final void handleEnableResult(ActivityResult result) {
        // Only RESULT_OK continues to the location and permission checks. Any other result,
        // including the user declining, closes this screen.
        if (result.getResultCode() == Activity.RESULT_OK) {
            checkSearchPermissions();
        } else {
            finish();
        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull @NotNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull @NotNull List<String> perms) {
        // Marks the denial so onResume stops re-requesting, then shows the settings dialog with
        // the rationale chosen in checkMonitorPermissions.
        if (requestCode == 1) {
            permissionsDenied = true;
            showSettingsDialog(permissionTip);
        }
    }


    /**
     * The adapter is fetched only on the first call. Without the Bluetooth feature or an adapter,
     * a toast is shown and the method returns. An enabled adapter only updates the tip. A disabled
     * one updates the tip and launches the enable request, unless BLUETOOTH_CONNECT is missing on
     * API 31+. ActivityNotFoundException falls back to the not-supported toast.
     */
    public final void checkBluetoothEnabled() {
        if (bluetoothAdapter == null) {
            BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            bluetoothAdapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
        }

        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH) || bluetoothAdapter == null) {
            ToastUtils.showSafeToast(getResources().getString(R.string.bluetooth_not_support));
            return;
        }

        if (bluetoothAdapter.isEnabled()) {
            binding.tipsText.setText(getResources().getString(R.string.bluetooth_search_tips));
        } else {
            binding.tipsText.setText(getResources().getString(R.string.bluetooth_tips10));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(Objects.requireNonNull(context), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            try {
                Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                enableBluetoothLauncher.launch(intent);
                Logger.getInstance().info("开启蓝牙");
            } catch (ActivityNotFoundException e) {
                Logger.getInstance().info("开启蓝牙失败，系统无对应页面");
                // 出现异常的时候弹出Toast
                ToastUtils.showSafeToast(getResources().getString(R.string.bluetooth_not_support));
            }
        }
    }

    public void registerBluetoothReceiver() {
        // Only ACTION_FOUND, ACTION_STATE_CHANGED and ACTION_BOND_STATE_CHANGED have branches in
        // bluetoothReceiver. The other actions registered here are received and ignored.
        IntentFilter btFilter = new IntentFilter();
        btFilter.addAction(BluetoothDevice.ACTION_FOUND);
        btFilter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        btFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        btFilter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
        btFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        btFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        btFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(bluetoothReceiver, btFilter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(bluetoothReceiver, btFilter);
        }
        receiverRegistered = true;
    }

    /**
     * Registered without a handler, so onReceive runs on the main thread. That is why addDevice is
     * called directly here instead of through BluetoothHandler.
     */
    public BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }

            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Only classic and dual devices are taken from classic discovery. LE-only devices
                // reach the list through leScanCallback instead.
                if (device.getType() != BluetoothDevice.DEVICE_TYPE_CLASSIC && device.getType() != BluetoothDevice.DEVICE_TYPE_DUAL) {
                    return;
                }
                if (scannedDevices.contains(device)) {
                    return;
                }
                addDevice(device);
            } else if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // 0 is the default when the extra is missing. Only STATE_ON and STATE_OFF have
                // branches, so every other state is ignored.
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                switch (blueState) {
                    case BluetoothAdapter.STATE_ON:
                        binding.tipsText.setText(getResources().getString(R.string.bluetooth_search_tips));
                        // Waits 1 s after the adapter reports on before calling startManualSearch.
                        // startManualSearch still returns if the adapter is not enabled by then.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startManualSearch();
                            }
                        }, 1000);
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        binding.tipsText.setText(getResources().getString(R.string.bluetooth_tips10));
                        // Empties the displayed list when Bluetooth goes off.
                        deviceAdapter.clearDevices();
                        break;
                }
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                final BluetoothDevice bondDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                final int prevState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, -1);
                final int newState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);
                // BONDING to NONE means the bond failed. The queued 15 s timeout is replaced by an
                // immediate one, so the HUD and pending state are cleared right away.
                if (prevState == BluetoothDevice.BOND_BONDING && newState == BluetoothDevice.BOND_NONE) {
                    // 配对失败
                    bluetoothHandler.removeMessages(MSG_BOND_TIMEOUT);
                    bluetoothHandler.sendEmptyMessage(MSG_BOND_TIMEOUT);
                } else if (prevState == BluetoothDevice.BOND_BONDING && newState == BluetoothDevice.BOND_BONDED) {
                    if (bondDevice == null) {
                        return;
                    }
                    // 配对成功
                    if (!TextUtils.isEmpty(bondDevice.getAddress())
                            && (pendingBondDevice != null && !TextUtils.isEmpty(pendingBondDevice.getAddress()))) {
                        if (StringUtils.isDeviceMatch(bondDevice.getAddress(), pendingBondDevice.getAddress())) {
                            Message message = Message.obtain();
                            message.what = MSG_BOND_DONE;
                            message.obj = bondDevice;
                            bluetoothHandler.sendMessage(message);
                        }
                    }
                }
            }
        }
    };


    @SuppressLint("NewApi")
    public final void toggleLeScan(boolean enable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_device_layout;
    }

    /**
     * The confirm button posts SwitchHomeEvent and closes this screen. The cancel button is the
     * continue path and goes on to selectDevice with the same position and bean.
     */
    public final void showChangeServiceTips(int position, BluetoothDeviceBean bluetoothDeviceBean) {
        TipsContentDialogFragment contentDialogFragment = new TipsContentDialogFragment(
                getString(R.string.tips_public),
                getString(R.string.change_service_mode_heart_tip),
                getString(R.string.change_service_mode_back_home),
                getString(R.string.change_service_mode_continue)
        );

        contentDialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");

        contentDialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                org.greenrobot.eventbus.EventBus.getDefault().post(new SwitchHomeEvent());
                finish();
            }

            @Override
            public void onCancel() {
                selectDevice(position, bluetoothDeviceBean);
            }
        });

    }


    /**
     * Confirm opens the service dialog through ServiceNavigator with the value 12 and this
     * activity. Cancel only closes the dialog.
     */
    public final void showServiceExpiredTips() {
        TipsContentDialogFragment tipsDialogFragment = new TipsContentDialogFragment(
                getString(R.string.tips_public),
                getString(R.string.overdue_reminder_tip4),
                getString(R.string.home_device_activation_call_service2_text),
                getString(R.string.tips_i_see_my)
        );
        tipsDialogFragment.show(getSupportFragmentManager(), "TipsDialogFragment");
        tipsDialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                ServiceNavigator.showServiceDialog(getSupportFragmentManager(), 12, (Activity) context);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public String getPageTitle() {
        return getResources().getString(R.string.title_bluetooth_search);
    }

    @Override
    public void init() {
        // On API 31+ the Bluetooth permissions are set here as well, so onResume's hasPermissions
        // check tests the right set before checkMonitorPermissions has run.
        setKeepLoadingVisible(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = new String[]{
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                    Manifest.permission.BLUETOOTH_CONNECT
            };
        }
        sharedPreferences = getSharedPreferences("config", MODE_PRIVATE);
        bluetoothMode = DeviceSettingAccessor.getBluetoothModeOrDefault(0);
        // The keyword is read here and again in onResume, and it is given to the adapter in both
        // places so the adapter sees the same address that addDevice uses for ordering.
        searchKeyword = LocalStateStore.getFetalLastDeviceAddress();
        scannedDevices = new ArrayList<>();
        deviceBeans = new ArrayList<>();
        deviceAdapter = new HeartBluetoothSearchAdapter(context, deviceBeans);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(deviceAdapter);
        deviceAdapter.setKeyword(searchKeyword);
        deviceAdapter.setListener(new HeartBluetoothSearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, BluetoothDeviceBean bluetoothDeviceBean) {
                // Taps pass through checks in order: a disabled name is ignored silently, an
                // overdue service shows the expiry dialog, and an other-type name shows the
                // change-service dialog. Only a tap that passes all three goes straight to
                // selectDevice.
                boolean isSerialDevice = DeviceNameFilter.isDeviceDisabled(0, bluetoothDeviceBean.getName());
                if (isSerialDevice) {
                    return;
                }

                // 服务过期 弹框提示
                if (DeviceNameFilter.isOverdue(0)) {
                    showServiceExpiredTips();
                    return;
                }


                // 切换服务模式 弹框提示
                boolean isRunMode = DeviceNameFilter.isOtherTypeDevice(0, bluetoothDeviceBean.getName());
                if (isRunMode) {
                    showChangeServiceTips(position, bluetoothDeviceBean);
                    return;
                }
                // 直接跳转
                selectDevice(position, bluetoothDeviceBean);
            }
        });

    }


    /**
     * Does nothing unless the adapter exists and is enabled, and on API 31+ BLUETOOTH_CONNECT is
     * granted. Mode 0 starts an LE scan. Mode 1 starts classic discovery and then lists bonded
     * devices at once.
     */
    public final void startManualSearch() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(Objects.requireNonNull(context), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            return;
        }
        binding.tipsText.setVisibility(View.VISIBLE);
        Logger.getInstance().info("开始手动搜索设备");
        if (bluetoothMode == 0) {
            startBleSearch();
        } else if (bluetoothMode == 1) {
            startSppSearch();

            // 先把刚开始有配对过的显示出来
            Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
            // Bonded devices already in scannedDevices are skipped.
            if (pairedDevices.size() > 0) {
                for (BluetoothDevice device : pairedDevices) {
                    if (scannedDevices.contains(device)) {
                        continue;
                    }
                    addDevice(device);
                }
            }
        }
    }


    /**
     * Resets the lists and stops any LE scan still running with this callback before starting a
     * new one.
     */
    public final void startBleSearch() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(Objects.requireNonNull(context), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        resetSearchState();
        binding.tipsText.setText(getResources().getString(R.string.bluetooth_search_tips));

        // A running LE scan is stopped before restarting.
        if (bluetoothAdapter != null) {
            bluetoothAdapter.stopLeScan(leScanCallback);
        }
        Logger.getInstance().info("BLE蓝牙");
        toggleLeScan(true);
    }

    /**
     * Cancels a running discovery, then hands the restart to MSG_START_SPP, which waits up to
     * about 10 s for the adapter to be enabled.
     */
    public final void startSppSearch() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(Objects.requireNonNull(context), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        resetSearchState();
        binding.tipsText.setText(getResources().getString(R.string.bluetooth_search_tips));

        if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }
        Logger.getInstance().info("SPP蓝牙");
        bluetoothHandler.sendEmptyMessage(MSG_START_SPP);
    }


    /**
     * Clears the lists, makes sure the adapter exists and is on, then starts the search.
     * startManualSearch returns early if the adapter is still off.
     */
    public final void initSearch() {
        resetSearchState();
        checkBluetoothEnabled();
        startManualSearch();
    }

    /**
     * Records the device whose bond result is expected, then queues MSG_BOND_TIMEOUT for 15000 ms
     * later. A bond failure broadcast or navigateToMonitor removes it earlier.
     */
    public final void scheduleBondTimeout(BluetoothDevice device) {
        if (bluetoothHandler != null && device != null) {
            pendingBondDevice = device;
            bluetoothHandler.sendEmptyMessageDelayed(MSG_BOND_TIMEOUT, 15000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering, message removal and timer cancelling come before the permission check. On
        // API 31+ without BLUETOOTH_CONNECT the method returns early, and the LE scan is neither
        // stopped nor the callback cleared.
        unregisterBluetoothReceiver();
        removeHandlerCallbacks();
        cancelTimers();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(Objects.requireNonNull(context), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        if (bluetoothAdapter != null) {
            bluetoothAdapter.stopLeScan(leScanCallback);
        }
        leScanCallback = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers onPermissionsGranted, onPermissionsDenied
        // and the @AfterPermissionGranted(1) method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Every return to the page rereads the stored address keyword, clears the lists and runs the
     * permission check, unless permissions were denied and are still missing; the check restarts
     * the search when everything is granted.
     */
    @Override
    public void onResume() {
        super.onResume();
        searchKeyword = LocalStateStore.getFetalLastDeviceAddress();
        if (deviceAdapter != null) {
            deviceAdapter.setKeyword(searchKeyword);
        }
        resetSearchState();
        // permissionsDenied is never reset, so after the user grants permissions in settings, the
        // hasPermissions test is what lets the check run again.
        if (!permissionsDenied || EasyPermissions.hasPermissions(context, permissions)) {
            checkMonitorPermissions();
        }
    }

    /**
     * Delegates to toggleLeScan, so the same API 31+ permission check and null-adapter check
     * apply.
     */
    public final void stopLeScan() {
        toggleLeScan(false);
    }

    public void cancelDiscovery() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(Objects.requireNonNull(context), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        // Cancels only while a discovery is running. Otherwise nothing happens.
        if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }
    }

    public void unregisterBluetoothReceiver() {
        // Guarded by receiverRegistered, since unregistering a receiver that was never registered
        // throws.
        if (receiverRegistered) {
            unregisterReceiver(bluetoothReceiver);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBluetoothMode(BluetoothModeEvent event) {
        if (event != null) {
            bluetoothMode = event.getBluetoothMode();
            resetSearchState();

        }
    }


}
