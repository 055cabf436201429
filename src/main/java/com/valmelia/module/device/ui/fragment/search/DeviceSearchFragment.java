/*
 * Searches for nearby Bluetooth LE devices for the chosen baby and hands the selected device to a
 * pairing or monitoring screen. Several entry points (the start button, onResume, a new baby list,
 * a Bluetooth-enable result) lead into checkMonitorPermissions. It checks storage, free space,
 * location service and runtime permissions, then refreshes the status, asks to turn Bluetooth on
 * and starts the LE scan. Scan callbacks post each named device to a Handler, which calls
 * addScannedDevice to order it into scanResults and the adapter. A BroadcastReceiver tracks
 * battery level and adapter state, and a countdown re-checks the adapter while Bluetooth is off.
 */
package com.valmelia.module.device.ui.fragment.search;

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
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import bean.BluetoothDeviceBean;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.dialog.TipsContentDialog;
import com.valmelia.library.common.utils.utils.FileSizeUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.PermissionsUtil;
import com.valmelia.library.common.utils.utils.StringUtils;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.MonitorConfigBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.event.BabyInfoEvent;
import com.valmelia.library.widget.ui.dialog.PermissionDialogFragment;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.library.widget.ui.dialog.TipsDialogFragment;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.device.R;
import com.valmelia.module.device.databinding.FragmentDeviceSearchLayoutBinding;
import com.valmelia.module.device.ui.adapter.ThermometerBluetoothSearchAdapter;

import app.config.LocalStateStore;
import app.config.ThermometerLocalStateStore;
import app.config.ThermometerLocalStateStore;

import io.reactivex.Observable;

import image.ImageLoader;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import store.BabyIdStore;
import ic.DeviceNameFilter;

import org.greenrobot.eventbus.ThreadMode;

import app.device.popup.BabyMenuPopup;

import pub.devrel.easypermissions.EasyPermissions;

import service.ServiceNavigator;

import org.greenrobot.eventbus.Subscribe;

/**
 * monitorType selects the device family. The code handles 8 and 10, each with its own config
 * request, record screen and monitor route; any other value leads to no navigation.
 */
public class DeviceSearchFragment extends BaseFragment<DeviceSearchViewModel, FragmentDeviceSearchLayoutBinding> implements EasyPermissions.PermissionCallbacks, View.OnClickListener {

    /**
     * Request code for the Bluetooth or location permission request. EasyPermissions reruns
     * checkMonitorPermissions once every permission under this code is granted, and
     * onPermissionsDenied shows the matching tip.
     */
    public static final int REQUEST_BLUETOOTH_PERMISSION = 1001;

    /**
     * Used both as the camera permission request code and as the request code of the QR scanner
     * screen, so onActivityResult reads a QR result under this value.
     */
    public static final int REQUEST_CAMERA_PERMISSION = 1002;
    /**
     * Default for State and MonitorType when the arguments lack them.
     */
    public static final int DEFAULT_ZERO = 0x00;

    /**
     * Raw devices from the current scan, newest first. selectDevice and connectByMac look up the
     * chosen device here, and scanCallback uses it to skip repeats.
     */
    public List<BluetoothDevice> scannedDevices;
    /**
     * Display list in adapter order, with the bound device at the top when present; entries are
     * matched by address, not by object.
     */
    public ArrayList<BluetoothDeviceBean> scanResults;
    public BluetoothDevice pendingDevice;

    public ThermometerBluetoothSearchAdapter scanAdapter;
    public int monitorType;
    /**
     * Battery percentage from the last ACTION_BATTERY_CHANGED broadcast. It is 0 until one
     * arrives, which checkLowPowerDialog does not treat as low.
     */
    public int phoneBattery;
    public BatteryReceiver batteryReceiver;
    public Disposable countdownDisposable;
    /**
     * Ticks left for Bluetooth to come on after status 7; reset to maxCountdown whenever a
     * countdown ends or is cancelled.
     */
    public int countdown;
    public BabyMenuPopup babyPicker;
    public BabyInfoBean baby;
    /**
     * Id of the baby to preselect; handleBabyList picks the list entry with this id.
     */
    public int babyId;
    public TipsContentDialog lowPowerDialog;
    public boolean fromHome;
    /**
     * With monitorType 8, a state of 1 sends the chosen device to the pairing screen instead of
     * monitoring.
     */
    public int state;
    /**
     * Request code shared by the choose-baby and add-baby screens; their results reach the generic
     * data branch of onActivityResult.
     */
    public final int REQUEST_ADD_BABY = 4;
    public final int REQUEST_MONITOR = 200;
    /**
     * Result of the pairing screen; a RESULT_OK with no data finishes the host activity.
     */
    public final int REQUEST_PAIR = 400;
    /**
     * Initial permission set; initData and checkMonitorPermissions replace it by SDK level. Many
     * checks read this field, so it must be set before initBluetooth runs.
     */
    public String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    public String permissionTip;
    /**
     * Status code shared with searchView and updateBluetoothStatus: 0 unavailable, 1 ready, 7
     * adapter present but off; other codes choose button text. While it is not 1, addScannedDevice
     * keeps collecting but does not push the list to the adapter.
     */
    public int bluetoothStatus = 1;
    public BluetoothAdapter bluetoothAdapter = null;

    /**
     * 蓝牙开启结果回调
     */
    public final ActivityResultLauncher<Intent> enableBluetoothLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    this::onEnableBluetoothResult
            );

    /**
     * Set after registration so unregisterBatteryReceiver only unregisters a receiver that was
     * registered.
     */
    public boolean receiverRegistered = false;
    /**
     * Created with the fragment, so it uses the looper of the thread that constructs the fragment;
     * addScannedDevice runs there rather than on the scan callback's thread.
     */
    public SearchHandler handler = new SearchHandler(this);
    public List<String> deviceCodes;
    /**
     * Address of the device last used for this monitorType, reread in each onResume;
     * addScannedDevice puts a device with this address at the top.
     */
    public String boundMac;
    /**
     * True once the bound device is in scanResults, so other target devices go in at index 1 below
     * it instead of at 0.
     */
    public boolean hasMatchedDevice;
    /**
     * Length of the Bluetooth-enable countdown in one-second ticks.
     */
    public final int maxCountdown = 20;
    /**
     * Holds the fragment weakly so a queued message does not keep a destroyed fragment reachable.
     */
    public static class SearchHandler extends Handler {
        public WeakReference<DeviceSearchFragment> fragmentRef;

        public SearchHandler(DeviceSearchFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // A cleared reference means the fragment is gone, so the message is dropped.
            DeviceSearchFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            switch (msg.what) {
                // Message 0 carries a BluetoothDevice posted by scanCallback.
                case 0:
                    fragment.addScannedDevice((BluetoothDevice) msg.obj);
                    break;
                default:
                    break;
            }
        }
    }

    public static DeviceSearchFragment newInstance() {
        return new DeviceSearchFragment();
    }

    /**
     * State is read only by gotoMonitor; fromHome stays false with this factory.
     */
    public static DeviceSearchFragment newInstanceWithState(int state, int monitorType) {
        DeviceSearchFragment fragment = new DeviceSearchFragment();
        Bundle args = new Bundle();
        args.putInt("State", state);
        args.putInt("MonitorType", monitorType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * fromHome true hides the back and record buttons; state stays 0 with this factory.
     */
    public static DeviceSearchFragment newInstanceWithBoolean(boolean fromHome, int monitorType) {
        DeviceSearchFragment fragment = new DeviceSearchFragment();
        Bundle args = new Bundle();
        args.putBoolean("Boolean", fromHome);
        args.putInt("MonitorType", monitorType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_device_search_layout;
    }

    @Override
    public void initData() {
        setUseEventBus(true);

        // Missing keys fall back to false and 0; without arguments the fields keep their defaults.
        if (getArguments() != null) {
            fromHome = getArguments().getBoolean("Boolean");
            state = getArguments().getInt("State", DEFAULT_ZERO);
            monitorType = getArguments().getInt("MonitorType", DEFAULT_ZERO);
        }

        binding.titleBinding.tvTitle.setText(getString(R.string.home_btn_device_search));
        // Opened from home, the back and record buttons are hidden, and initView leaves them
        // unwired.
        binding.titleBinding.layoutLeftBtn.setVisibility(fromHome ? View.GONE : View.VISIBLE);

        binding.titleBinding.imgRightBtn.setVisibility(View.VISIBLE);
        binding.titleBinding.imgRightBtn.setImageResource(R.mipmap.icon_temp_record);
        binding.titleBinding.layoutRightBtn.setVisibility(fromHome ? View.GONE : View.VISIBLE);
        binding.titleBinding.rlTitle.setBackgroundResource(R.color.transparent);

        // API 31 and up need the Bluetooth runtime permissions, older versions need location to
        // scan. loadBluetoothAdapter inside initBluetooth checks this set, so it is chosen first.
        if (Build.VERSION.SDK_INT >= 31) {
            permissions = new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT};
            permissionTip = getString(R.string.permission_monitor_external_bluetooth);
        } else {
            permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            permissionTip = getString(R.string.permission_monitor_external_location);
        }

        // The full countdown is armed before any status check can start one.
        countdown = maxCountdown;
        initBluetooth();
        initAdapter();
        scannedDevices = new ArrayList<>();
        scanResults = new ArrayList<>();

        // Each baby-list result either selects a baby and starts the search flow, or asks the user
        // to add a baby when the list is null or empty.
        viewModel.getBabyInfoList().observe(this, new Observer<List<BabyInfoBean>>() {
            @Override
            public void onChanged(List<BabyInfoBean> babyInfoBeans) {
                if (null != babyInfoBeans && !babyInfoBeans.isEmpty()) {
                    handleBabyList(babyInfoBeans);
                } else {
                    showAddBabyDialog();
                }
            }
        });

        // Ignored when the config or its normal range is null; otherwise stores the range limits,
        // plus the addresses when a share config exists.
        viewModel.getDeviceConfig().observe(this, new Observer<MonitorConfigBean>() {
            @Override
            public void onChanged(MonitorConfigBean bean) {
                if (bean == null || bean.getNormalRange() == null) return;
                ThermometerLocalStateStore.setMax(bean.getNormalRange().getMax());
                ThermometerLocalStateStore.setMin(bean.getNormalRange().getMin());
                if (bean.getShareConfig() != null) {
                    ThermometerLocalStateStore.setApiAddress(bean.getShareConfig().getApiAddress());
                    ThermometerLocalStateStore.setTcpAddress(bean.getShareConfig().getTcpAddress());
                }
            }
        });

        // For monitor type 10 only the share addresses are stored.
        viewModel.getMonitorConfig().observe(this, new Observer<MonitorConfigBean>() {
            @Override
            public void onChanged(MonitorConfigBean bean) {
                if (bean.getShareConfig() != null) {
                    ThermometerLocalStateStore.setApiAddress(bean.getShareConfig().getApiAddress());
                    ThermometerLocalStateStore.setTcpAddress(bean.getShareConfig().getTcpAddress());
                }
            }
        });
    }

    @Override
    public void lazyLoadData() {
        deviceCodes = DeviceNameFilter.getDeviceNames(LocalStateStore.getDeviceManage(), monitorType);
        registerBatteryReceiver();
        // Early warning with a 500 threshold. It only shows a tip and does not stop anything,
        // unlike the 100 check in checkMonitorPermissions.
        if (SystemUtils.existSDCard() && EasyPermissions.hasPermissions(context, permissions)) {
            checkLowMemory(500L, getString(R.string.tips_monitor_low_memory));
        }
        // Type 8 and type 10 load different configs; the observers set in initData store the
        // results.
        if (monitorType == 8) {
            viewModel.requestDeviceConfig();
        } else if (monitorType == 10) {
            viewModel.requestMonitorConfig();
        }
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void initView() {
        binding.userLayout.setOnClickListener(this);
        // Matches the buttons hidden in initData.
        if (!fromHome) {
            binding.titleBinding.layoutLeftBtn.setOnClickListener(this);
            binding.titleBinding.imgRightBtn.setOnClickListener(this);
        }
        binding.titleBinding.imgRightBtnMore.setOnClickListener(this);
        binding.startText.setOnClickListener(this);
    }

    @Override
    public void onScreenSizeChanged(boolean isTablet) {
        binding.rootLayout.setBackgroundResource(isTablet ? R.mipmap.bg_choice_baby_wide : R.mipmap.bg_choice_baby);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // Opens the choose-baby screen; the chosen baby comes back through onActivityResult.
        if (v.getId() == R.id.userLayout) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/thermometer/choice_baby_activity").withInt("State", 1).navigation(getActivity(), REQUEST_ADD_BABY);
        } else if (v.getId() == R.id.layout_left_btn) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else if (v.getId() == R.id.img_right_btn) {
            if (getActivity() != null) {
                if (monitorType == 8) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/thermometer/record_activity").navigation();
                } else if (monitorType == 10) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/lp3/record_activity").navigation();
                }
            }
        } else if (v.getId() == R.id.img_right_btn_more) {
            if (getActivity() != null) {
                checkCameraPermissions();
            }
        } else if (v.getId() == R.id.tvStart) {
            if (baby != null) {
                resetScan();
                checkMonitorPermissions();
            } else {
                showAddBabyDialog();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions call onPermissionsGranted or onPermissionsDenied and
        // rerun the @AfterPermissionGranted method for that request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reread on each resume, so a device chosen on a later screen is pinned to the top on
        // return.
        boundMac = BabyIdStore.getDeviceMac(monitorType);
        babyId = BabyIdStore.getBabyId();
        if (scanAdapter != null) {
            scanAdapter.pinDeviceToTop(boundMac);
        }
        // Baby info is fetched again only while there is no current baby. The result
        // arrives through the observer set in initData.
        if (EmptyUtil.isEmpty(baby)) {
            viewModel.queryBabyInfo();
        }

        // Each resume with permissions and a baby reruns the full search flow, which also picks up
        // changes made in system settings such as turning on location service.
        if (EasyPermissions.hasPermissions(context, permissions)) {
            if (baby != null) {
                checkMonitorPermissions();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Tear-down order: unregister the receiver, stop the LE scan, drop queued device messages,
        // clear the lists, then cancel the countdown.
        super.onDestroy();
        unregisterBatteryReceiver();
        stopLeScan();
        removeHandlerCallbacks();
        resetScan();
        cancelCountdown();
        // Without BLUETOOTH_CONNECT on API 31 and up the method returns here; otherwise the scan
        // is stopped again with the same callback and the callback field is cleared.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        if (bluetoothAdapter != null) {
            bluetoothAdapter.stopLeScan(scanCallback);
            scanCallback = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, and only while attached to an activity.
        if (getActivity() == null || resultCode != Activity.RESULT_OK) return;
        // QR scanner result: the scanned text is handed to connectByMac when not empty.
        if (requestCode == REQUEST_CAMERA_PERMISSION && data != null) {
            String qrCode = data.getStringExtra("QrCode");
            if (!TextUtils.isEmpty(qrCode)) {
                connectByMac(qrCode);
            }
        } else if (data != null) {
            BabyInfoBean bean = (BabyInfoBean) data.getSerializableExtra("Model");
            if (bean != null) {
                showBaby(bean);
            }

            boolean isChange = data.getBooleanExtra("Bean", false);
            if (isChange) {
                resetScan();
                checkMonitorPermissions();
            }
        } else if (requestCode == REQUEST_PAIR) {
            getActivity().finish();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Denied Bluetooth or location permissions show permissionTip, which the last
        // checkMonitorPermissions run set for the current SDK.
        if (requestCode == REQUEST_BLUETOOTH_PERMISSION) {
            showPermissionDialog(permissionTip);
        } else if (requestCode == REQUEST_CAMERA_PERMISSION) {
            showPermissionDialog(getString(R.string.permission_camera));
        }
    }

    /**
     * Adapter lookup comes first so checkBluetoothStatus sees it; with permissions missing the
     * adapter stays null and the status becomes 0.
     */
    public final void initBluetooth() {
        loadBluetoothAdapter();
        checkBluetoothStatus();
    }

    private void initAdapter() {
        // The adapter shows scanResults; the select listener maps a row back to a scanned
        // BluetoothDevice through selectDevice.
        scanAdapter = new ThermometerBluetoothSearchAdapter(context, scanResults);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(scanAdapter);
        scanAdapter.setListener(new ThermometerBluetoothSearchAdapter.OnDeviceSelectListener() {
            @Override
            public void onDeviceSelected(int position, BluetoothDeviceBean bean) {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                }
                // Rows for disabled device names do nothing; an overdue monitorType opens the help
                // dialog instead of connecting.
                if (DeviceNameFilter.isDeviceDisabled(monitorType, bean.getName()))
                    return;
                if (DeviceNameFilter.isOverdue(monitorType)) {
                    showHelpCallDialog();
                } else {
                    selectDevice(position, bean);
                }
            }
        });
    }

    private void loadBluetoothAdapter() {
        if (null == context) return;
        // The adapter is fetched only when the current permission set is granted.
        if (PermissionsUtil.checkPermissions(context, permissions)) {
            final BluetoothManager bluetoothManager =
                    (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            bluetoothAdapter = bluetoothManager.getAdapter();
        }
    }

    public final void checkBluetoothStatus() {
        if (null == context) return;
        // Granted: adapter off gives 7, no adapter gives 0 with a toast, otherwise 1. Not granted
        // gives 0.
        if (EasyPermissions.hasPermissions(context, permissions)) {
            if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
                bluetoothStatus = 7;
            } else if (null == bluetoothAdapter) {
                bluetoothStatus = 0;
                ToastUtils.showSafeToast(getResources().getString(R.string.bluetooth_not_support));
            } else {
                bluetoothStatus = 1;
            }
        } else {
            bluetoothStatus = 0;
        }
        updateBluetoothStatus(bluetoothStatus);
    }

    /**
     * 蓝牙开启结果回调
     */
    private void onEnableBluetoothResult(ActivityResult result) {
        // Bluetooth was turned on from the system prompt, so the list is cleared and the search
        // flow rerun, which this time starts the scan.
        if (result.getResultCode() == Activity.RESULT_OK) {
            resetScan();
            checkMonitorPermissions();
        }
    }

    @pub.devrel.easypermissions.AfterPermissionGranted(REQUEST_CAMERA_PERMISSION)
    private void checkCameraPermissions() {

        // The local array shadows the permissions field, so the Bluetooth set stays untouched.
        if (getActivity() == null || !isAdded()) return;
        String[] permissions = {Manifest.permission.CAMERA};
        // @AfterPermissionGranted makes EasyPermissions call this method again once the camera
        // permission is granted, which then opens the scanner.
        if (EasyPermissions.hasPermissions(getActivity(), permissions)) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/thermometer/qr_activity").navigation(getActivity(), REQUEST_CAMERA_PERMISSION);
        } else {
            showPermissionDialog(permissions, new PermissionDialogFragment.PermissionListener() {
                @Override
                public void onConfirm() {
                    EasyPermissions.requestPermissions(DeviceSearchFragment.this, getString(R.string.permission_camera), REQUEST_CAMERA_PERMISSION, permissions);
                }
            });
        }
    }

    @pub.devrel.easypermissions.AfterPermissionGranted(REQUEST_BLUETOOTH_PERMISSION)
    private void checkMonitorPermissions() {
        if (context == null) return;

        // Checks run in order and a failing one stops the flow: storage present, at least 100 free
        // by checkLowMemory when permissions are held, location service on, then runtime
        // permissions.
        if (!SystemUtils.existSDCard()) {
            ToastUtils.showSafeToast(getString(R.string.tips_sd_card));
            return;
        }

        if (SystemUtils.existSDCard()) {
            if (EasyPermissions.hasPermissions(context, permissions)) {
                if (checkLowMemory(100L, getString(R.string.tips_monitor_low_memory2))) {
                    return;
                }
            }
        }

        if (!SystemUtils.isVolleyLocation(context)) {
            showLocationServiceDialog();
            return;
        }

        // Recomputed every run so permissionTip matches the request the dialog will make.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT};
            permissionTip = getString(R.string.tips_permission_bluetooth_permission);
        } else {
            permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            permissionTip = getString(R.string.tips_permission_bluetooth_location);
        }

        // startSearch sets the status, requestEnableBluetooth asks to turn Bluetooth on if it is
        // off, and startScanIfEnabled scans only if it is already on; otherwise the scan starts
        // after onEnableBluetoothResult reruns this method.
        if (EasyPermissions.hasPermissions(context, permissions)) {
            startSearch();
            requestEnableBluetooth();
            startScanIfEnabled();
        } else {
            showPermissionRequestDialog();
        }
    }

    private void startSearch() {
        // When the low-power check returns true, refreshStatus is left to the dialog's confirm
        // callback.
        checkBluetoothStatus();
        if (!checkLowPowerDialog()) {
            Logger.getInstance().info("开始搜索设备");
            refreshStatus();
        }
    }

    public final void refreshStatus() {
        binding.searchView.setBluetoothStatus(bluetoothStatus);
        // Codes 0 and 1 only update the text; 7 also starts the countdown that waits for the
        // adapter; other codes leave the text as it is.
        if (bluetoothStatus == 0 || bluetoothStatus == 1) {
            updateBluetoothStatus(bluetoothStatus);
        } else {
            if (bluetoothStatus == 7) {
                startCountdown(bluetoothStatus);
                updateBluetoothStatus(bluetoothStatus);
            }
        }
    }

    @SuppressLint("MissingPermission")
    private void startScanIfEnabled() {
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            startLeScan();
        }
    }

    public final void registerBatteryReceiver() {
        // Battery changes and adapter state changes both go to one receiver.
        if (null == context || !isAdded()) return;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        batteryReceiver = new BatteryReceiver();
        // API 33 and up require an export flag when registering a receiver at runtime; this one is
        // registered as exported.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(batteryReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(batteryReceiver, filter);
        }
        receiverRegistered = true;
    }

    public void unregisterBatteryReceiver() {
        if (null != batteryReceiver) {
            if (receiverRegistered) {
                if (getActivity() != null) {
                    getActivity().unregisterReceiver(batteryReceiver);
                }
            }
        }
    }

    @SuppressLint("NewApi")
    public BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {

        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(context, Manifest
                        .permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }

            if (scannedDevices.contains(device)) return;
            if (!TextUtils.isEmpty(device.getName()) && !TextUtils.isEmpty(device.getAddress())) {
                Message msg = Message.obtain();
                msg.what = 0;
                msg.obj = device;
                handler.sendMessage(msg);
            }

        }
    };

    private void startLeScan() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(context, Manifest
                    .permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        // Clears the lists first, so each scan starts with an empty list and hasMatchedDevice
        // false.
        resetScan();
        if (bluetoothAdapter != null) {
            // When the adapter reports discovery in progress, the LE scan bound to scanCallback is
            // stopped before a new one starts.
            if (bluetoothAdapter.isDiscovering()) {
                bluetoothAdapter.stopLeScan(scanCallback);
            }
        }
        toggleLeScan(true);
        Logger.getInstance().info("BLE蓝牙");
    }

    private void stopLeScan() {
        toggleLeScan(false);
    }

    private void removeHandlerCallbacks() {
        handler.removeCallbacksAndMessages(null);
    }

    @SuppressLint("NewApi")
    private void toggleLeScan(boolean startScan) {
        // Start and stop both pass scanCallback; the adapter identifies an LE scan by its
        // callback, so the same instance must be used to stop it.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(context, Manifest
                    .permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        if (startScan) {  // true为搜索
            if (bluetoothAdapter != null) {
                bluetoothAdapter.startLeScan(scanCallback);
                LogUtil.e("开始搜索蓝牙>>>");
            }
        } else {  // false为停止搜索
            if (bluetoothAdapter != null) {
                bluetoothAdapter.stopLeScan(scanCallback);
                LogUtil.e("停止搜索蓝牙>>>");
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public void updateBluetoothStatus(int bluetoothStatus) {
        // Stores the code, pushes it to searchView and picks the start-button text: 1 and 4 share
        // one text, 7 and 12 share another, and 3 also hides the button.
        if (null == context) return;
        binding.startText.setVisibility(View.VISIBLE);
        this.bluetoothStatus = bluetoothStatus;
        binding.searchView.setBluetoothStatus(bluetoothStatus);
        int id = 0;
        switch (bluetoothStatus) {
            case 0:
                id = R.string.bluetooth_not_available;
                break;
            case 1:
                id = R.string.bluetooth_button;
                break;
            case 2:
                id = R.string.bluetooth_button_cancel;
                break;
            case 3:
                id = R.string.bluetooth_tips7;
                binding.startText.setVisibility(View.INVISIBLE);
                binding.searchView.setBluetoothStatus(3);
                break;
            case 4:
                id = R.string.bluetooth_button;
                break;
            case 5:
                id = R.string.bluetooth_button_again;
                break;
            case 7:
                id = R.string.bluetooth_button_open;
                break;
            case 12:
                id = R.string.bluetooth_button_open;
                break;
            case 6:
                id = R.string.bluetooth_button_opening;
                break;
        }
        binding.startText.setText("" + getResources().getString(id));
    }

    // Waits for the countdown to run out, then updates the status depending on whether Bluetooth got enabled
    public void startCountdown(int bluetoothStatus) {
        // A running countdown is not restarted, so repeated refreshStatus calls do not stack
        // timers.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            return;
        }
        // interval emits 0, 1, 2 and so on once a second from the start, and values are handled on
        // the main thread so views can be touched.
        countdownDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(Object value) throws Exception {
                // With countdown 20, the condition first holds at value 20, about twenty seconds
                // after start; the timer is then disposed and countdown reset to 20.
                if (countdown - (Long) value <= 0L) {
                    if (null != countdownDisposable) {
                        countdown = maxCountdown;
                        if (!countdownDisposable.isDisposed()) {
                            countdownDisposable.dispose();
                        }
                    }
                    // If the adapter came on, the view shows 5, the scan is stopped and the field
                    // is set back to the code the countdown started with (7 from refreshStatus);
                    // otherwise status 7 is shown again.
                    if (bluetoothAdapter.isEnabled()) {
                        updateBluetoothStatus(5);
                        binding.searchView.setBluetoothStatus(5);
                        DeviceSearchFragment.this.bluetoothStatus = bluetoothStatus;
                        stopLeScan();
                    } else {
                        updateBluetoothStatus(7);
                    }
                }
            }
        });
    }

    public final boolean checkLowPowerDialog() {
        if (!isAdded() || getActivity() == null) return false;
        if (null == context) return false;
        // A reading of 1 to 20 counts as low; level 15 of scale 100 gives 15. Here 0 means no
        // reading yet. For a low reading it returns true, so startSearch leaves refreshStatus to
        // the dialog's confirm.
        if (phoneBattery <= 20 && phoneBattery > 0) {
            Logger.getInstance().info("手机电量过低：" + phoneBattery);
            if (lowPowerDialog == null) {
                // The dialog is built once and reused; its confirm continues the search by calling
                // refreshStatus.
                lowPowerDialog = new TipsContentDialog(context, "", getString(R.string.bluetooth_low_power_tips), R.mipmap.icon_electric_power);
                lowPowerDialog.setListener(new TipsContentDialog.mOnClickCallback() {
                    @Override
                    public void confirmOnClick() {
                        Logger.getInstance().info("开始搜索设备");
                        refreshStatus();
                    }

                });
            } else {
                if (!lowPowerDialog.isShowing()) {
                    lowPowerDialog.show();
                }
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean checkLowMemory(long memory, String tip) {
        long size;
        // memory is scaled by 1024 * 1024 before comparing with getMemorySize, so 100 becomes
        // 104,857,600. A failed size read returns false, the same as enough space.
        try {
            size = FileSizeUtil.getMemorySize();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        String sizeStr = FileSizeUtil.FormatFileSize(size);
        LogUtil.e("手机内存大小：" + sizeStr + "      " + size);
        Logger.getInstance().info("手机内存大小：" + sizeStr + "      " + size);
        // Below the threshold the tip dialog is shown and true tells the caller to stop.
        if (size < memory * 1024 * 1024) {
            showTipsDialog(tip);
            return true;
        } else {
            return false;
        }
    }

    private void selectDevice(int position, BluetoothDeviceBean bean) {
        // Scanning stops before the lookup, so the list no longer changes while it is searched.
        stopLeScan();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        if (null == scannedDevices) return;
        // The first scanned device whose address matches the row wins; with no match nothing
        // happens and the scan stays stopped.
        for (BluetoothDevice device : scannedDevices) {
            if (null != device && !TextUtils.isEmpty(device.getName())
                    && StringUtils.isDeviceMatch(device.getAddress(), bean.getAddress())) {
                LogUtil.e("选择了 position：" + position + " device：" + device.getName());
                gotoMonitor(device);
                return;
            }
        }
    }

    public final void gotoMonitor(BluetoothDevice device) {
        if (getActivity() != null) {
            // Saved before navigating so onResume reads this address as boundMac and pins it on
            // return. Needs baby to be non-null.
            BabyIdStore.setDeviceMac(device.getAddress());
            BabyIdStore.setBabyId(baby.getId());
            Logger.getInstance().info("搜索成功去监测>>>搜索界面>>>" + this.getClass().getName());
            stopLeScan();
            removeHandlerCallbacks();
            resetScan();
            // Clears the list and resets the status to ready before leaving the screen.
            updateBluetoothStatus(1);
            if (monitorType == 8) {
                // Type 8 with state 1 goes to pairing, whose RESULT_OK without data finishes the
                // host; otherwise to monitoring. Type 10 uses its own monitor screen with the baby
                // under BabyInfo instead of UserInfo; other types navigate nowhere.
                if (state == 1) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/thermometer/pair_activity")
                            .withParcelable(BluetoothDevice.EXTRA_DEVICE, device)
                            .navigation(getActivity(), REQUEST_PAIR);
                } else {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/thermometer/monitor_activity")
                            .withSerializable("UserInfo", baby)
                            .withParcelable(BluetoothDevice.EXTRA_DEVICE, device)
                            .navigation(getActivity(), REQUEST_MONITOR);
                }
            } else if (monitorType == 10) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/lp3/monitor_activity")
                        .withSerializable("BabyInfo", baby)
                        .withParcelable(BluetoothDevice.EXTRA_DEVICE, device)
                        .navigation(getActivity(), REQUEST_MONITOR);
            }
        }
    }

    /**
     * Inner class, so it updates this fragment's status, list and battery fields directly;
     * onReceive runs on the main thread.
     */
    public class BatteryReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                int extra = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                // STATE_OFF shows status 7 and clears the list; STATE_ON cancels any countdown and
                // shows ready. Intermediate states are ignored.
                switch (extra) {
                    case BluetoothAdapter.STATE_OFF:
                        updateBluetoothStatus(7);
                        resetScan();
                        break;
                    case BluetoothAdapter.STATE_ON:
                        if (null != countdownDisposable) {
                            countdown = maxCountdown;
                            if (!countdownDisposable.isDisposed()) {
                                countdownDisposable.dispose();
                            }
                        }
                        updateBluetoothStatus(1);
                        break;
                }
            } else if (action.equals(Intent.ACTION_BATTERY_CHANGED)) {
                // Percentage by integer division: level 37 of scale 100 gives 37, level 1 of scale
                // 3 gives 33.
                int level = intent.getExtras().getInt("level");
                int scale = intent.getExtras().getInt("scale");
                phoneBattery = 100 * level / scale;
                LogUtil.e("监控手机电量：" + phoneBattery);
            }
        }
    }

    public void resetScan() {
        // Resets the bound-device flag with the lists so the next bound device again goes to index
        // 0.
        hasMatchedDevice = false;
        if (null != scanResults) {
            scanResults.clear();
        }
        if (null != scannedDevices) {
            scannedDevices.clear();
        }
        if (scanAdapter != null) {
            scanAdapter.setDevices(scanResults);
        }
    }

    public void addScannedDevice(BluetoothDevice device) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(context, Manifest
                    .permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        // Unnamed devices are not listed.
        if (device == null) return;
        if (TextUtils.isEmpty(device.getName())) return;

        BluetoothDeviceBean bluetoothDeviceBean = new BluetoothDeviceBean(device.getName(), device.getAddress());
        // Duplicates are found by address, so a device seen again is neither reinserted nor moved.
        if (!containsDevice(bluetoothDeviceBean)) {
            // The bound device goes first, devices of the current monitor type right after it
            if (!TextUtils.isEmpty(boundMac) && StringUtils.isDeviceMatch(device.getAddress(), boundMac)) {
                hasMatchedDevice = true;
                scanResults.add(0, bluetoothDeviceBean);
            } else if (DeviceNameFilter.isTargetDevice(monitorType, device.getName())) {
                // Example with X an other device, A and C targets and B bound, seen in order X, A,
                // B, C: [X], then [A, X], then [B, A, X], then C at index 1 gives [B, C, A, X].
                if (hasMatchedDevice) {
                    scanResults.add(1, bluetoothDeviceBean);
                } else {
                    scanResults.add(0, bluetoothDeviceBean);
                }
            } else {
                scanResults.add(bluetoothDeviceBean);
            }
        }

        // Kept newest first; lookups take the first address match.
        if (!scannedDevices.contains(device)) {
            scannedDevices.add(0, device);
        }
        LogUtil.e("搜索到一个设备：" + device.getName());

        // The adapter is refreshed only while the status is 1; in other states devices are still
        // collected without being shown.
        if (bluetoothStatus == 1) {
            scanAdapter.setDevices(scanResults);
        }
    }

    private boolean containsDevice(BluetoothDeviceBean mDevice) {
        if (null == scanResults || null == mDevice) return false;
        boolean contains = false;
        // Linear scan by address match, once for each new device.
        for (int i = 0; i < scanResults.size(); i++) {
            if (StringUtils.isDeviceMatch(mDevice.getAddress(), scanResults.get(i).getAddress())) {
                contains = true;
                break;
            }
        }
        return contains;
    }

    public final void cancelCountdown() {
        // Resets the counter even when no countdown is active, so the next one starts from
        // maxCountdown.
        countdown = maxCountdown;
        if (null != countdownDisposable && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    @SuppressLint("MissingPermission")
    private void requestEnableBluetooth() {
        if (!isAdded() || getActivity() == null) return;

        // The adapter is fetched again here, replacing the one from initBluetooth, which stays
        // null if permissions were missing at that time.
        final BluetoothManager bluetoothManager = (BluetoothManager) getActivity().getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;

        // Nothing happens if Bluetooth is already on; otherwise the system enable prompt is
        // launched and its result goes to onEnableBluetoothResult. No prompt activity, no
        // Bluetooth feature or no adapter gives the not-supported toast.
        if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH) &&
                bluetoothAdapter != null) {
            if (bluetoothAdapter.isEnabled()) {
                return;
            }

            try {
                Intent enable = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                enableBluetoothLauncher.launch(enable);
                Logger.getInstance().info("开启蓝牙");
            } catch (ActivityNotFoundException e) {
                Logger.getInstance().info("开启蓝牙失败，系统无对应页面");
                ToastUtils.showSafeToast(getResources().getString(R.string.bluetooth_not_support));
            }
        } else {
            ToastUtils.showSafeToast(getResources().getString(R.string.bluetooth_not_support));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBabyList(BabyInfoEvent event) {
        // A baby-list event rereads the stored baby id and reloads the list, so the observer
        // selects the baby again and reruns the search flow.
        if (null != event) {
            babyId = BabyIdStore.getBabyId();
            viewModel.queryBabyInfo();
        }
    }

    public final void handleBabyList(List<BabyInfoBean> list) {
        // Picks the entry whose id equals babyId, else the first: babyId 9 with ids [3, 7] gives
        // 3, babyId 7 gives 7.
        if (list == null || list.isEmpty()) return;
        BabyInfoBean selected = list.get(0);
        for (BabyInfoBean bean : list) {
            if (bean.getId() == babyId) {
                selected = bean;
                break;
            }
        }
        baby = selected;
        showBaby(baby);
        // Selecting a baby here always continues into the search flow.
        checkMonitorPermissions();
    }

    private void showBaby(BabyInfoBean bean) {
        // A null bean keeps the current baby.
        if (null == bean) return;
        baby = bean;
        babyId = bean.getId();
        binding.userText.setText(bean.getName());
        // Gender 1 chooses the blue images and any other value pink; the same image serves as
        // placeholder when an avatar URL exists.
        if (!TextUtils.isEmpty(bean.getAvatar())) {
            ImageLoader.loadImage(bean.getAvatar(), binding.picImage, bean.getGender() == 1 ? R.mipmap.icon_baby_pic_blue : R.mipmap.icon_baby_pic_pink);
        } else {
            binding.picImage.setImageResource(bean.getGender() == 1 ? R.mipmap.icon_baby_pic_blue : R.mipmap.icon_baby_pic_pink);
        }
        binding.genderImage.setImageResource(bean.getGender() == 1 ? R.mipmap.icon_baby_gender_blue : R.mipmap.icon_baby_gender_pink);
    }

    private void showHelpCallDialog() {
        // Confirm opens the service dialog; context is cast to Activity, so the fragment must be
        // hosted by an activity.
        TipsContentDialogFragment dialog = new TipsContentDialogFragment(getString(R.string.tips_public), getString(R.string.overdue_reminder_tip4), getString(R.string.home_device_activation_call_service2_text), getString(R.string.tips_i_see_my));
        dialog.show(getChildFragmentManager(), "TipsDialogFragment");
        dialog.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                ServiceNavigator.showServiceDialog(getChildFragmentManager(), 12, (Activity) context);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void showLocationServiceDialog() {
        Logger.getInstance().info("未开启定位服务");
        // Confirm opens the system location settings; after returning, onResume reruns the search
        // flow.
        TipsContentDialogFragment dialog = new TipsContentDialogFragment(getResources().getString(R.string.tips_public), getResources().getString(R.string.tips_location), getResources().getString(R.string.tips_open), getResources().getString(R.string.device_activation_button_2_text));
        dialog.show(getChildFragmentManager(), "TipsContentDialogFragment");
        dialog.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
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

    public final void showAddBabyDialog() {
        // Confirm opens the add-baby screen; its result arrives in onActivityResult under
        // REQUEST_ADD_BABY.
        TipsContentDialogFragment dialog = new TipsContentDialogFragment(getResources().getString(R.string.tips_public), getResources().getString(R.string.please_add_baby), getResources().getString(R.string.go_add_text), getResources().getString(R.string.device_activation_button_2_text));
        dialog.show(getChildFragmentManager(), "TipsContentDialogFragment");
        dialog.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/thermometer/add_baby_activity").navigation((Activity) context, REQUEST_ADD_BABY);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public final void showTipsDialog(String message) {
        // Shared by the low-memory checks.
        TipsDialogFragment dialog = new TipsDialogFragment(message, R.mipmap.icon_sigh_gray, getString(R.string.confirm_text));
        dialog.show(getChildFragmentManager(), "TipsDialogFragment");
    }

    private void showPermissionDialog(String[] permissions, PermissionDialogFragment.PermissionListener listener) {
        // Shown on the activity's fragment manager rather than the child manager that
        // showPermissionRequestDialog uses.
        if (getActivity() == null || !isAdded()) return;
        Logger.getInstance().info("暂无权限>>> " + Arrays.toString(permissions));
        PermissionDialogFragment dialog = new PermissionDialogFragment();
        dialog.show(getActivity().getSupportFragmentManager(), "PermissionDialogFragment");
        dialog.setPermissions(permissions);
        dialog.setListener(listener);
    }

    private void showPermissionRequestDialog() {
        if (null == context) return;
        Logger.getInstance().info("暂无权限>>> " + Arrays.toString(permissions));
        PermissionDialogFragment dialog = new PermissionDialogFragment();
        dialog.show(getChildFragmentManager(), "PermissionDialogFragment");
        dialog.setPermissions(permissions);
        dialog.setListener(new PermissionDialogFragment.PermissionListener() {
            @Override
            public void onConfirm() {
                // API 31 and up get the Bluetooth set, API 29 and 30 location; on 28 and below the
                // set from checkMonitorPermissions is kept. The result comes back through
                // onRequestPermissionsResult under REQUEST_BLUETOOTH_PERMISSION.
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        permissions = new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT};
                    } else if (Build.VERSION.SDK_INT > 28) {
                        permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                    }
                    requestPermissions(permissions, REQUEST_BLUETOOTH_PERMISSION);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public final void showScanPermissionDialog() {
        // Used by connectByMac when permissions are missing; confirm reruns the search flow.
        TipsContentDialogFragment dialog = new TipsContentDialogFragment(getResources().getString(R.string.tips_public), getResources().getString(R.string.device_scanning_fail_permission_tip), getResources().getString(R.string.device_scanning_request_permission), getResources().getString(R.string.cancel));
        dialog.show(getChildFragmentManager(), "TipsContentDialogFragment");
        dialog.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                checkMonitorPermissions();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public final void showBabyPicker() {
        List<BabyInfoBean> babyList = ConfigDataUtils.getInstance().getBabyList();
        // Marks the current baby as chosen in the shared list before showing it, so baby must be
        // set. Choosing an entry only updates the shown baby and closes the popup; it does not
        // restart the search.
        if (babyList != null && babyList.size() > 0) {
            for (BabyInfoBean bean : babyList) {
                if (bean.getId() == baby.getId()) {
                    bean.setChoice(true);
                }
            }
            babyPicker = new BabyMenuPopup(context, babyList, new BabyMenuPopup.ItemClickListener() {
                @Override
                public void onItemClick(int position, BabyInfoBean bean) {
                    showBaby(bean);
                    if (babyPicker != null) {
                        babyPicker.dismiss();
                    }
                }
            });
            babyPicker.showAsDropDown(binding.userLayout);
        }
    }

    @SuppressLint("MissingPermission")
    public final void connectByMac(String mac) {
        // Looks for a scanned device whose name matches the QR text through isDeviceMatch; the
        // first match stops the scan and goes to gotoMonitor. No match gives a failure toast, and
        // missing permissions show the scan-permission dialog.
        if (EasyPermissions.hasPermissions(context, permissions)) {
            if (null != scannedDevices) {
                for (BluetoothDevice device : scannedDevices) {
                    if (null != device && !TextUtils.isEmpty(device.getName())) {
                        if (StringUtils.isDeviceMatch(device.getName(), mac)) {
                            stopLeScan();
                            gotoMonitor(device);
                            return;
                        }
                    }
                }
            }
            ToastUtils.showSafeToast(getString(R.string.device_scanning_fail_tip));
        } else {
            showScanPermissionDialog();
        }
    }

}
