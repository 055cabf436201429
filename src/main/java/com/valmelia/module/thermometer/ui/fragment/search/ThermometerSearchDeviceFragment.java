/*
 * Runs a Bluetooth LE search screen: the user picks a child profile, the fragment scans for nearby
 * devices, and a tapped or QR-matched device opens a pairing or monitoring screen. Once a child is
 * bound, checkMonitorPermissions runs a chain of gates (storage, free space, location service,
 * runtime permissions) and then prepareAndScan, requestEnableBluetooth and startScanIfEnabled, in
 * that order. Each scan hit passes through mLeScanCallback to DeviceHandler and then to
 * addDeviceToList, which orders bleBeans and refreshes the adapter. The shared bluetoothStatus
 * code drives the start button text and the search view. BatteryReceiver updates that code when
 * the adapter turns on or off, and it records the phone's battery percentage.
 */
package com.valmelia.module.thermometer.ui.fragment.search;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.device.popup.BabyMenuPopup;

import bean.BluetoothDeviceBean;

import app.config.LocalStateStore;
import ic.DeviceNameFilter;
import com.valmelia.library.common.utils.utils.EmptyUtil;

import com.valmelia.library.common.utils.dialog.TipsContentDialog;
import com.valmelia.library.common.utils.utils.FileSizeUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.PermissionsUtil;
import com.valmelia.library.common.utils.utils.StringUtils;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.widget.ui.dialog.PermissionDialogFragment;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.thermometer.R;
import com.valmelia.module.thermometer.databinding.FragmentThermometerSearchDeviceLayoutBinding;
import com.valmelia.module.thermometer.ui.activity.search.ThermometerSearchDeviceViewModel;
import com.valmelia.module.thermometer.ui.adapter.ThermometerBluetoothSearchAdapter;
import com.valmelia.library.widget.ui.dialog.TipsDialogFragment;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;

import image.ImageLoader;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import pub.devrel.easypermissions.EasyPermissions;

import io.reactivex.Observable;

import service.ServiceNavigator;

import app.config.ThermometerLocalStateStore;
import app.config.LocalStateStore;

import io.reactivex.functions.Consumer;

/**
 * <p>描述：测温蓝牙搜索界面</p>
 */
public class ThermometerSearchDeviceFragment extends BaseFragment<ThermometerSearchDeviceViewModel, FragmentThermometerSearchDeviceLayoutBinding> implements EasyPermissions.PermissionCallbacks,
        View.OnClickListener {

    /**
     * Request codes for activities started from here; onActivityResult matches them.
     * addBabyRequestCode is used for both the child-choice screen and the add-child screen.
     */
    public final int addBabyRequestCode = 100;
    public final int monitorRequestCode = 200;
    public final int enableBluetoothRequestCode = 300;
    /**
     * The pairing screen is started with this code; a successful result closes the host activity.
     */
    public final int pairRequestCode = 400;
    public final static int PERMISSION_MONITOR_REQUEST_CODE = 1001;
    /**
     * Also used as the activity request code for the QR scanner, so onActivityResult treats a
     * result with this code as a scanned QR string.
     */
    public final static int PERMISSION_CAMERA_REQUEST_CODE = 1002;
    /**
     * The starting value is the location pair; initData, checkMonitorPermissions and the
     * permission dialog's confirm replace it with the set for the running SDK level.
     */
    public String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    //蓝牙状态
    public int bluetoothStatus = 1;
    /**
     * Status code set when permissions are missing or the phone has no Bluetooth adapter; it
     * shares showBluetoothStatus's switch with the literal codes 1 to 7 and 12.
     */
    public static final int STATUS_NOT_AVAILABLE = 0;
    //展示界面
    public int pageState;
    //是否是首页进入
    public boolean homeMode;

    /**
     * Set true by startBleScan and false by stopLeScanning; DeviceHandler drops queued scan
     * results while this is false.
     */
    public boolean scanning = false;

    /**
     * Filled lazily only after permissions are granted; it stays null without permission or
     * Bluetooth hardware, so most uses check for null.
     */
    public BluetoothAdapter bluetoothAdapter = null;
    public BatteryReceiver mBluetoothReceiver;
    /**
     * Set once the receiver is registered and checked before unregistering in onDestroy.
     */
    public boolean isRegBluetoothReceiver = false;
    /**
     * 当前手机电量
     */
    public int curSysValue;

    /**
     * Rows shown in the list, ordered by addDeviceToList. They are deduplicated by address, so a
     * device appears at most once.
     */
    public ArrayList<BluetoothDeviceBean> bleBeans;
    /**
     * Raw devices found in the current scan, newest first; used to drop repeat scan hits and to
     * map a tapped row or QR name back to a BluetoothDevice.
     */
    public List<BluetoothDevice> mDevices;
    public BluetoothDevice curDevice;
    public List<String> deviceNameList;
    public ThermometerBluetoothSearchAdapter deviceAdapter;
    /**
     * The no-argument Handler constructor binds it to the looper of the thread that builds the
     * fragment; scan hits are posted here so the list is changed on that thread.
     */
    public DeviceHandler mHandler = new DeviceHandler(this);
    public Disposable timerCountDown;
    /**
     * Countdown length in seconds; countdownTime is reset to this value whenever a countdown ends
     * or is stopped.
     */
    public final int maxTime = 20;
    public int countdownTime;
    public BabyMenuPopup babySelectDialog;
    /**
     * Id of the last chosen child, restored in onResume; selectBaby prefers the list entry with
     * this id.
     */
    public int babyId;
    /**
     * Null until a child is bound. The start button, onResume and navigateToDevice depend on it
     * being set.
     */
    public BabyInfoBean curBabyInfoBean;
    /**
     * Holds the last used device address from LocalStateStore; addDeviceToList puts a scanned
     * device whose address matches it at the top.
     */
    public String curDeviceName;
    /**
     * Text for the permission dialog after a denial; initData sets it and checkMonitorPermissions
     * replaces it with other strings.
     */
    public String permissionTip;

    /**
     * No arguments, so initData leaves homeMode false and pageState 0, which routes a chosen
     * device to the monitor screen.
     */
    public static ThermometerSearchDeviceFragment newInstance() {
        return new ThermometerSearchDeviceFragment();
    }

    /**
     * The state is stored under "State". A value of 1 makes navigateToDevice open the pairing
     * screen; any other value opens the monitor screen.
     */
    public static ThermometerSearchDeviceFragment newInstanceWithState(int state) {
        ThermometerSearchDeviceFragment fragment = new ThermometerSearchDeviceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("State", state);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The flag is stored under "Boolean". When it is true, the back button is hidden and the back
     * and record buttons get no click listener.
     */
    public static ThermometerSearchDeviceFragment newInstanceForHome(boolean is) {
        ThermometerSearchDeviceFragment monitorSearchFragment = new ThermometerSearchDeviceFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("Boolean", is);
        monitorSearchFragment.setArguments(bundle);
        return monitorSearchFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_thermometer_search_device_layout;
    }

    @Override
    public void initData() {
        // Missing keys fall back to false and 0, the same as newInstance.
        if (getArguments() != null) {
            homeMode = getArguments().getBoolean("Boolean");
            pageState = getArguments().getInt("State", 0);
        }

        binding.titleBar.tvTitle.setText(getString(R.string.home_btn_thermometer_device_search));
        binding.titleBar.imgLeftBtn.setVisibility(homeMode ? View.GONE : View.VISIBLE);
        binding.titleBar.layoutLeftBtn.setVisibility(homeMode ? View.GONE : View.VISIBLE);
        binding.titleBar.imgRightBtn.setVisibility(View.VISIBLE);
        binding.titleBar.imgRightBtnMore.setVisibility(View.VISIBLE);
        binding.titleBar.imgRightBtn.setImageResource(R.mipmap.icon_temp_record);
        binding.titleBar.imgRightBtnMore.setImageResource(R.mipmap.icon_temp_scanning);
        binding.titleBar.rlTitle.setBackgroundResource(R.color.transparent);


        //Android 12 及以上需要新的权限提示
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            // On Android 12 and later the runtime Bluetooth permissions replace the location pair;
            // hasPermissions checks elsewhere read this array.
            permissions = new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT};
            permissionTip = getString(R.string.permission_monitor_external_bluetooth);
        } else {
            permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            permissionTip = getString(R.string.permission_monitor_external_location);
        }

        // The countdown starts from its full 20 seconds.
        countdownTime = maxTime;
        //初始化蓝牙
        prepareBluetooth();
        //初始化列表
        initAdapter();

        // The lists are created only here; clearDeviceList and isExist check them for null because
        // they can run before this point.
        mDevices = new ArrayList<>();
        bleBeans = new ArrayList<>();
        //监听宝贝列表
        viewModel.getBabyList().observe(this, list -> {
            // A null or empty list prompts the user to add a child. Otherwise a child is picked
            // only when none is bound yet, so later emissions do not override a child chosen on
            // another screen.
            if (list == null || list.isEmpty()) {
                //无宝贝跳转添加宝贝弹窗
                showAddBabyDialog();
            } else {
                if (curBabyInfoBean == null) {
                    selectBaby(list);
                }
            }
        });
        //监听正常体温范围
        viewModel.getCareRecordData().observe(this, result -> {
            // The normal temperature range is cached only when the response carries one; other
            // responses leave the stored bounds as they were.
            if (result != null && result.getNormalRange() != null) {
                ThermometerLocalStateStore.setMax(result.getNormalRange().getMax());
                ThermometerLocalStateStore.setMin(result.getNormalRange().getMin());
            }
        });

    }

    @Override
    public void initView() {
        binding.userLayout.setOnClickListener(this);
        // In home mode the back and record buttons get no listener; the back button is also hidden
        // in initData.
        if (!homeMode) {
            binding.titleBar.imgLeftBtn.setOnClickListener(this);
            binding.titleBar.imgRightBtn.setOnClickListener(this);
        }
        binding.titleBar.imgRightBtnMore.setOnClickListener(this);
        // Starting a search needs a bound child. The old results are cleared before the permission
        // chain runs again, so a new scan begins with an empty list.
        binding.tvStart.setOnClickListener(view -> {
            if (curBabyInfoBean != null) {
                clearDeviceList();
                checkMonitorPermissions();
            } else {
                //无宝贝跳转添加宝贝弹窗
                showAddBabyDialog();
            }
        });
    }

    /**
     * 初始化状态搜索适配器
     */
    public final void initAdapter() {
        // The adapter is given bleBeans, and addDeviceToList and clearDeviceList later pass the
        // same list to setDevices.
        deviceAdapter = new ThermometerBluetoothSearchAdapter(context, bleBeans);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(deviceAdapter);
        // The checks on a tapped row run in order: the Android 12+ connect permission, a disabled
        // device name, then an overdue service, which shows a dialog. Only a row that passes all
        // three is opened.
        deviceAdapter.setOnDeviceClickListener((pos, bluetoothBean) -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            if (DeviceNameFilter.isDeviceDisabled(8, bluetoothBean.getName())) {
                //如果设备界面被锁定 不能进入
                return;
            }
            if (DeviceNameFilter.isOverdue(8)) {
                //是否过期 提示重新激活
                showServiceOverdueDialog();
                return;
            }
            selectBluetoothDevice(pos, bluetoothBean);
        });
    }

    /**
     * 初始化蓝牙
     */
    public final void initBluetoothAdapter() {
        // The adapter is fetched only when permissions are held. BluetoothManager.getAdapter
        // returns null on hardware without Bluetooth, and checkBluetoothState reports that case.
        if (PermissionsUtil.checkPermissions(Objects.requireNonNull(context), permissions)) {
            if (bluetoothAdapter == null) {
                BluetoothManager bluetoothManager = (BluetoothManager) Objects.requireNonNull(context).getSystemService(Context.BLUETOOTH_SERVICE);
                bluetoothAdapter = bluetoothManager.getAdapter();
            }
        }
    }


    /**
     * 准备和检查蓝牙
     */
    public final void prepareBluetooth() {
        // The adapter may still be null here if permissions are missing; checkBluetoothState turns
        // that into a status code.
        if (bluetoothAdapter == null) {
            initBluetoothAdapter();
        }
        //检测蓝牙是否开启
        checkBluetoothState();
    }

    /**
     * 注册广播监听蓝牙状态和电量
     */
    public final void registerBatteryReceiver() {
        // Registers one receiver for two actions. ACTION_BATTERY_CHANGED is sticky, so the current
        // battery level is delivered soon after registration and curSysValue is set before any
        // scan.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        mBluetoothReceiver = new BatteryReceiver();
        // On Android 13 and later the overload that takes an export flag is used.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            Objects.requireNonNull(context).registerReceiver(mBluetoothReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            Objects.requireNonNull(context).registerReceiver(mBluetoothReceiver, filter);
        }
        isRegBluetoothReceiver = true;
    }

    /**
     * 蓝牙状态监测
     */
    public final void checkBluetoothState() {
        //蓝牙权限未授权
        if (!EasyPermissions.hasPermissions(Objects.requireNonNull(context), permissions)) {
            // The status is chosen in this order: no permission gives 0; an adapter that is off
            // gives 7; no adapter gives 0 with a toast; otherwise 1.
            bluetoothStatus = STATUS_NOT_AVAILABLE;
        } else {
            //蓝牙未打开
            if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
                bluetoothStatus = 7;
            } else if (bluetoothAdapter == null) {
                //手机不支持蓝牙
                bluetoothStatus = STATUS_NOT_AVAILABLE;
                ToastUtils.showSafeToast(getResources().getString(R.string.bluetooth_not_support));
            } else {
                bluetoothStatus = 1;
            }
        }
        // showBluetoothStatus also writes the code back to bluetoothStatus and updates the button.
        showBluetoothStatus(bluetoothStatus);
    }

    @Override
    public void lazyLoadData() {
        // The device names for this category come from the stored device-management data.
        deviceNameList = DeviceNameFilter.getDeviceNames(LocalStateStore.getDeviceManage(), 8);
        registerBatteryReceiver();

        // Warns without blocking when free storage is below 500 MB; checkMonitorPermissions blocks
        // the scan below 100 MB.
        if (SystemUtils.existSDCard() && EasyPermissions.hasPermissions(Objects.requireNonNull(context), permissions)) {
            //检测手机内存
            checkLowMemory(500, getString(R.string.tips_monitor_low_memory));
        }

        // The care-record response feeds the normal-range observer set up in initData.
        viewModel.requestCareRecord();
    }

    /**
     * 开始倒计时
     */
    public void startCountdown(int status) {
        // A new timer starts only if none is running. interval(0, 1 s) emits 0, 1, 2, …, and with
        // countdownTime 20 the test countdownTime - tick <= 0 first passes at tick 20, about 20
        // seconds after the start.
        if (timerCountDown == null || timerCountDown.isDisposed()) {
            timerCountDown =
                    Observable.interval(0, 1, TimeUnit.SECONDS)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new Consumer() {
                                @Override
                                public void accept(Object aLong) throws Exception {
                                    // When time runs out, the timer disposes itself and resets
                                    // countdownTime. If the adapter is now on, the button shows
                                    // status 5 and the scan stops. If it is still off, status 7 is
                                    // shown again.
                                    if (countdownTime - (Long) aLong <= 0) {
                                        if (timerCountDown != null) {
                                            countdownTime = maxTime;
                                            if (!timerCountDown.isDisposed()) {
                                                timerCountDown.dispose();
                                            }
                                        }
                                        //蓝牙已开启
                                        if (bluetoothAdapter.isEnabled()) {
                                            showBluetoothStatus(5);
                                            //设置监听状态
                                            binding.searchView.setBluetoothStatus(5);
                                            // The field is set to the caller's status after
                                            // showBluetoothStatus(5) has set it to 5.
                                            bluetoothStatus = status;
                                            //停止扫描
                                            stopLeScanning();
                                        } else {
                                            //蓝牙已关闭
                                            showBluetoothStatus(7);
                                        }
                                    }
                                }
                            });
        }
    }

    /**
     * Listens for both Bluetooth on/off changes and battery changes. It updates bluetoothStatus
     * and curSysValue, which are shared with the rest of the fragment.
     */
    public class BatteryReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            //蓝牙状态改变
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // Only the final STATE_OFF and STATE_ON values are handled; the turning-on and
                // turning-off states fall through unchanged.
                switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)) {
                    case BluetoothAdapter.STATE_OFF:
                        bluetoothStatus = 7;
                        // 蓝牙未打开
                        showBluetoothStatus(bluetoothStatus);
                        // Results from before the adapter went off are dropped, so they cannot be
                        // tapped.
                        clearDeviceList();
                        break;
                    case BluetoothAdapter.STATE_ON:
                        //停止倒计时
                        if (timerCountDown != null) {
                            // Turning Bluetooth on cancels a pending countdown and resets it to
                            // the full 20 seconds.
                            countdownTime = maxTime;
                            if (!timerCountDown.isDisposed()) {
                                timerCountDown.dispose();
                            }
                        }
                        bluetoothStatus = 1;
                        // 蓝牙已打开
                        showBluetoothStatus(bluetoothStatus);
                        break;
                }
            } else if (action.equals(Intent.ACTION_BATTERY_CHANGED)) {
                int level = intent.getExtras().getInt("level");
                int scale = intent.getExtras().getInt("scale");
                // Battery percentage with integer division, so fractions are truncated; for
                // example level 45 with scale 100 gives 45, and level 181 with scale 200 gives 90.
                curSysValue = (level * 100) / scale;
                LogUtil.e("监控手机电量：" + curSysValue);
            }
        }

    }

    /**
     * 开始扫描设备
     */
    public final void startBleScan() {
        // Stops the earlier LE scan with the same callback before starting again, so one callback
        // is never registered twice; old rows are cleared first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        //清空之前的设备
        clearDeviceList();
        scanning = true;
        if (bluetoothAdapter != null) {
            bluetoothAdapter.stopLeScan(mLeScanCallback);
        }
        setLeScanEnabled(true);
        Logger.getInstance().info("BLE蓝牙");
    }

    /**
     * 蓝牙扫描回调
     */
    @SuppressLint("NewApi")
    public BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, int rssi, final byte[] scanRecord) {
            // A scan hit is queued only if it is not already in mDevices and has both a name and
            // an address. It is sent as message 0 so addDeviceToList runs on the handler's thread.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            //去除列表中的重复设备
            if (mDevices.contains(device)) return;
            if (TextUtils.isEmpty(device.getName()) || TextUtils.isEmpty(device.getAddress()))
                return;

            Message msg = Message.obtain();
            msg.what = 0;
            msg.obj = device;
            mHandler.sendMessage(msg);
        }
    };

    @SuppressLint("NewApi")
    public final void setLeScanEnabled(final boolean enabled) {
        // Uses the older startLeScan/stopLeScan pair. Stopping matches by callback instance, so
        // the same mLeScanCallback object must be passed both times.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (enabled) {
            if (bluetoothAdapter != null)
                bluetoothAdapter.startLeScan(mLeScanCallback);
        } else {
            if (bluetoothAdapter != null)
                bluetoothAdapter.stopLeScan(mLeScanCallback);
        }
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull @org.jetbrains.annotations.NotNull List<String> list) {

    }

    /**
     * Only the two request codes of this fragment get a dialog; other codes are ignored.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull @org.jetbrains.annotations.NotNull List<String> list) {
        //暂无权限
        if (requestCode == PERMISSION_MONITOR_REQUEST_CODE) {
            showPermissionDialog(permissionTip);
        } else if (requestCode == PERMISSION_CAMERA_REQUEST_CODE) {
            showPermissionDialog(getString(com.valmelia.module.multi.R.string.permission_camera));
        }
    }

    /**
     * Runs the gates in order; each failure shows its own message and stops: missing context, no
     * SD card, free storage below 100 MB, location service off, then missing runtime permissions.
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(PERMISSION_MONITOR_REQUEST_CODE)
    private void checkMonitorPermissions() {
        if (context == null) return;
        //sd卡不存在
        if (!SystemUtils.existSDCard()) {
            ToastUtils.showSafeToast(getString(R.string.tips_sd_card));
            return;
        } else {

            if (SystemUtils.existSDCard() && EasyPermissions.hasPermissions(Objects.requireNonNull(context), permissions)) {
                // checkLowMemory returns true only when it has shown the low-storage dialog, and
                // in that case the scan does not start.
                if (checkLowMemory(100, getString(R.string.tips_monitor_low_memory2))) {
                    return;
                }
            }

            // Location services must be on before scanning, whatever the Android version.
            if (!SystemUtils.isVolleyLocation(context)) {
                //弹出开启定位授权
                showLocationServiceDialog();
                return;
            }

            //Android 12 及以上需要新的权限提示
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                // The permission set and tip are rebuilt on each call, replacing the tip text set
                // in initData.
                permissions = new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT};
                // The Bluetooth and location wording here differs from the strings set in
                // initData.
                permissionTip = getString(R.string.tips_permission_bluetooth_permission);
            } else {
                permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                permissionTip = getString(R.string.tips_permission_bluetooth_location);
            }

            // With permissions held, prepareAndScan refreshes the status or stops a running
            // search. requestEnableBluetooth asks the user to turn the adapter on if it is off.
            // startScanIfEnabled then scans only if the adapter is already on.
            if (EasyPermissions.hasPermissions(context, permissions)) {

                prepareAndScan();
                //检测蓝牙是否开启
                requestEnableBluetooth();
                //如果已经开启蓝牙，就开始扫描
                startScanIfEnabled();
            } else {
                //暂无权限
                showPermissionDialog();
            }
        }
    }

    @SuppressLint("MissingPermission")
    public final void startScanIfEnabled() {
        // When the adapter is off no scan starts here; the enable request's result re-enters
        // checkMonitorPermissions through onActivityResult.
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            startBleScan();
        }
    }

    /**
     * 检查相机权限，已授权则跳转扫码
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(PERMISSION_CAMERA_REQUEST_CODE)
    private void checkCameraPermissions() {
        // Skipped when the fragment is detached, because the activity is needed both for the
        // permission check and for navigation.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        String[] mPermissions = new String[]{
                Manifest.permission.CAMERA,
        };

        if (EasyPermissions.hasPermissions(getActivity(), mPermissions)) {
            // The scanner is opened with PERMISSION_CAMERA_REQUEST_CODE, so its QrCode extra is
            // handled in onActivityResult and passed to connectDeviceByName.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/thermometer/qr_activity")
                    .navigation(getActivity(), PERMISSION_CAMERA_REQUEST_CODE);
        } else {
            showPermissionRationale(mPermissions, new PermissionDialogFragment.PermissionListener() {
                @Override
                public void onConfirm() {
                    // After the rationale is confirmed the camera permission is requested; on a
                    // full grant EasyPermissions calls this method again.
                    EasyPermissions.requestPermissions(ThermometerSearchDeviceFragment.this, getString(R.string.permission_camera),
                            PERMISSION_CAMERA_REQUEST_CODE, mPermissions);
                }
            });
        }
    }

    /**
     * 开启蓝牙
     */
    @SuppressLint("MissingPermission")
    public final void requestEnableBluetooth() {
        // Shows the system enable-Bluetooth prompt only when an adapter exists and is off; the
        // answer comes back under enableBluetoothRequestCode.
        if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
            Intent enableBluetooth = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBluetooth, enableBluetoothRequestCode);
            Logger.getInstance().info("开启蓝牙");
        }
    }

    /**
     * 准备和开始扫描设备
     */
    public final void prepareAndScan() {
        // Acts as a toggle: if the search view reports a search in progress, the countdown and the
        // scan stop. Otherwise the status is refreshed, unless the low-battery check takes over.
        if (bluetoothAdapter == null) {
            initBluetoothAdapter();
        }
        //检测手机蓝牙是否打开
        checkBluetoothState();
        if (binding.searchView.isSearching()) {
            stopCountdown();
            stopLeScanning();
        } else {
            if (!showCheckPhoneBattery()) {
                Logger.getInstance().info("开始搜索设备");
                //刷新界面状态
                refreshBluetoothStatus();
            }

        }
    }

    /**
     * 判断手机电量是否过低，不高于20%
     */
    public final boolean showCheckPhoneBattery() {
        // A reading of 0 counts as unknown, so only 1 to 20 percent qualifies. For example, 15
        // returns true and the caller skips its refresh; 0 or 21 return false.
        if (curSysValue > 0 && curSysValue <= 20) {
            Logger.getInstance().info("手机电量过低：" + curSysValue);
            //手机电量过低
            TipsContentDialog dialog = new TipsContentDialog(Objects.requireNonNull(context), "", getResources().getString(R.string.bluetooth_low_power_tips), R.mipmap.icon_electric_power);
            dialog.setListener(new TipsContentDialog.mOnClickCallback() {
                @Override
                public void confirmOnClick() {
                    Logger.getInstance().info("开始搜索设备");
                    //刷新界面状态
                    refreshBluetoothStatus();
                }
            });
            // The confirm callback of the dialog carries out the refresh that the caller skipped.
            return true;
        }
        return false;
    }

    /**
     * 刷新状态
     */
    public final void refreshBluetoothStatus() {
        // Codes 0 and 1 only redraw. Code 7, Bluetooth off, also starts the 20-second countdown.
        // Any other code only updates the search view.
        binding.searchView.setBluetoothStatus(bluetoothStatus);
        switch (bluetoothStatus) {
            case STATUS_NOT_AVAILABLE:
            case 1:
                showBluetoothStatus(bluetoothStatus);
                break;
            case 7:
                //蓝牙已关闭
                startCountdown(bluetoothStatus);
                showBluetoothStatus(bluetoothStatus);
                break;
        }
    }

    /**
     * 停止倒计时
     */
    public final void stopCountdown() {
        // countdownTime is reset even when no timer exists, so the next countdown starts from 20.
        countdownTime = maxTime;
        if (timerCountDown != null) {
            if (!timerCountDown.isDisposed()) {
                timerCountDown.dispose();
            }
        }
    }

    /**
     * 停止扫描
     */
    public final void stopLeScanning() {
        // The flag is cleared before scanning stops, so messages already queued in mHandler are
        // ignored.
        scanning = false;
        setLeScanEnabled(false);
    }


    /**
     * 添加设备到列表
     *
     * @param device
     */
    public void addDeviceToList(BluetoothDevice device) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Devices without a name are not listed.
        if (device == null || TextUtils.isEmpty(device.getName())) return;
        BluetoothDeviceBean bluetoothBean = new BluetoothDeviceBean(device.getName(), device.getAddress());
        // Deduplicated by address through isExist; a repeat address still reaches the mDevices
        // update and the adapter refresh below.
        if (!isExist(bluetoothBean)) {
            // The last used device goes to index 0 and sets isValid. A target device then goes to
            // index 1 so that it stays under it; before that, a target device goes to index 0. Any
            // other device is appended. Example scan order: target A, last used L, target B gives
            // [A], then [L, A], then [L, B, A].
            if (!TextUtils.isEmpty(curDeviceName) && StringUtils.isDeviceMatch(device.getAddress(), curDeviceName)) {
                //上次使用的设备排在最前
                isValid = true;
                bleBeans.add(0, bluetoothBean);
            } else if (DeviceNameFilter.isTargetDevice(8, device.getName())) {
                //设备有效可连接
                if (this.isValid) {
                    // isValid is set only together with an insert at index 0 and is cleared only
                    // together with the list, so the list is non-empty here and index 1 is in
                    // range.
                    bleBeans.add(1, bluetoothBean);
                } else {
                    bleBeans.add(0, bluetoothBean);
                }
            } else {
                bleBeans.add(bluetoothBean);
            }
        }
        if (!mDevices.contains(device)) {
            mDevices.add(0, device);
        }
        LogUtil.e("搜索到一个设备：" + device.getName());
        // The adapter is refreshed only while the status is 1; rows found under other codes wait
        // in bleBeans for the next refresh.
        if (bluetoothStatus == 1) {
            deviceAdapter.setDevices(bleBeans);
        }
    }

    /**
     * True once the last used device sits at index 0 of bleBeans; clearDeviceList resets it.
     */
    public boolean isValid = false;

    /**
     * Linear search by address through StringUtils.isDeviceMatch; null inputs count as not found.
     */
    public final boolean isExist(BluetoothDeviceBean bluetoothBean) {
        if (bleBeans == null || bluetoothBean == null) {
            return false;
        }
        for (int i = 0; i < bleBeans.size(); i++) {

            if (StringUtils.isDeviceMatch(bluetoothBean.getAddress(),
                    bleBeans.get(i).getAddress())) {
                return true;
            }
        }
        return false;
    }

    public void clearDeviceList() {
        // The flag is reset with the list, which keeps addDeviceToList's index 1 insert in range.
        isValid = false;
        if (bleBeans != null) {
            bleBeans.clear();
        }
        if (mDevices != null) {
            mDevices.clear();
        }

        if (deviceAdapter != null) {
            // The adapter gets the now empty list, so the screen clears at once.
            deviceAdapter.setDevices(bleBeans);
        }
    }


    /**
     * 选择设备
     *
     * @param bluetoothBean
     */
    public final void selectBluetoothDevice(int pos, BluetoothDeviceBean bluetoothBean) {
        // Stops scanning before anything else, even if the permission check then returns. The row
        // is mapped back to a raw device by address; the first match opens, and with no match
        // nothing happens. pos is only logged.
        stopLeScanning();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (mDevices == null) return;

        for (int i = 0; i < mDevices.size(); i++) {
            BluetoothDevice device = mDevices.get(i);
            if (device == null || TextUtils.isEmpty(device.getName())) continue;
            if (StringUtils.isDeviceMatch(device.getAddress(), bluetoothBean.getAddress())) {
                LogUtil.e("选择了 position：" + pos + " device：" + device.getName());
                navigateToDevice(device);
                break;
            }
        }
    }

    /**
     * 跳转到设备页面
     *
     * @param device
     */
    public final void navigateToDevice(BluetoothDevice device) {
        // Saves the device address and child id for onResume and selectBaby. curBabyInfoBean must
        // not be null here. Scanning, queued messages and the list are all cleared before leaving.
        if (getActivity() == null) return;
        LocalStateStore.setThermometerLastDeviceAddress(device.getAddress());
        LocalStateStore.setLastBabyId(curBabyInfoBean.getId());
        Logger.getInstance().info("搜索成功去监测>>>搜索界面>>>" + this.getClass().getName());
        //停止扫描
        stopLeScanning();
        //移除所有的回调
        removeHandlerCallbacks();
        //清空列表
        clearDeviceList();
        showBluetoothStatus(1);

        // pageState 1 opens the pairing screen with only the device; other values open the monitor
        // screen with the child and the device.
        if (pageState == 1) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/thermometer/pair_activity")
                    .withParcelable("android.bluetooth.device.extra.DEVICE", device)
                    .navigation(getActivity(), pairRequestCode);
        } else {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/thermometer/monitor_activity")
                    .withSerializable("UserInfo", curBabyInfoBean)
                    .withParcelable("android.bluetooth.device.extra.DEVICE", device)
                    .navigation(getActivity(), monitorRequestCode);
        }
    }

    /**
     * 连接指定设备
     *
     * @param deviceName
     */
    @SuppressLint("MissingPermission")
    public final void connectDeviceByName(String deviceName) {

        // The QR text is compared with device names, not addresses, and only among devices the
        // current scan has already found; otherwise a toast says the device was not found.
        if (EasyPermissions.hasPermissions(context, permissions)) {

            BluetoothDevice mDevice = null;
            boolean isFind = false;

            if (mDevices != null) {
                for (int i = 0; i < mDevices.size(); i++) {
                    BluetoothDevice device = mDevices.get(i);
                    if (device == null || TextUtils.isEmpty(device.getName())) continue;
                    if (StringUtils.isDeviceMatch(device.getName(), deviceName)) {
                        mDevice = device;
                        isFind = true;
                        break;
                    }
                }
            }

            if (isFind) {
                stopLeScanning();
                navigateToDevice(mDevice);
            } else {
                ToastUtils.showSafeToast(getString(R.string.thermometer_scanning_fail_device_tip));
            }
        } else {
            // Without permissions the user gets a dialog whose confirm re-runs
            // checkMonitorPermissions.
            showScanFailPermissionDialog();
        }

    }

    /**
     * 显示蓝牙状态
     *
     * @param status
     */
    @SuppressLint("SetTextI18n")
    public void showBluetoothStatus(int status) {
        LogUtil.e("设备链接状态：" + status);
        // Nothing happens once the fragment has no context. Otherwise the code is stored in
        // bluetoothStatus and pushed to the search view before the button text is chosen.
        if (context == null) return;
        binding.tvStart.setVisibility(View.VISIBLE);
        this.bluetoothStatus = status;
        binding.searchView.setBluetoothStatus(status);
        int res = 0;
        switch (status) {
            // Codes 12 and 7 share the open-Bluetooth text, and 1 and 4 share the start text; code
            // 3 also hides the button.
            case 12:
                res = R.string.bluetooth_button_open;
                break;
            case STATUS_NOT_AVAILABLE:
                res = R.string.bluetooth_not_available;
                break;
            case 1:
                res = R.string.bluetooth_button;
                break;
            case 2:
                res = R.string.bluetooth_button_cancel;
                break;
            case 3:
                res = R.string.bluetooth_tips7;
                binding.tvStart.setVisibility(View.INVISIBLE);
                binding.searchView.setBluetoothStatus(3);
                break;
            case 4:
                res = R.string.bluetooth_button;
                break;
            case 5:
                res = R.string.bluetooth_button_again;
                break;
            case 6:
                res = R.string.bluetooth_button_opening;
                break;
            case 7:
                res = R.string.bluetooth_button_open;
                break;
            default:
                break;
        }
        binding.tvStart.setText("" + getResources().getString(res));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The stored address is re-read each time the screen returns, so a device chosen on
        // another screen moves to the top of the list.
        curDeviceName = LocalStateStore.getThermometerLastDeviceAddress();
        babyId = LocalStateStore.getLastBabyId();
        if (deviceAdapter != null) {
            deviceAdapter.moveDeviceToTop(curDeviceName);
        }
        // The child list is loaded only while no child is bound; its observer then selects a child
        // and starts the permission chain.
        if (EmptyUtil.isEmpty(curBabyInfoBean)) {
            viewModel.loadBabyList();
        }
        // When permissions are already held and a child is bound, coming back to the screen
        // restarts the permission chain and so the scan.
        if (EasyPermissions.hasPermissions(context, permissions) && curBabyInfoBean != null) {
            checkMonitorPermissions();
        }
    }

    /**
     * 绑定用户
     *
     * @param cur
     */
    public final void bindBaby(BabyInfoBean cur) {
        // A null child is ignored. Gender 1 uses the blue assets, any other value the pink ones,
        // and the pink or blue picture is also the placeholder while the avatar loads. Binding
        // alone does not start a scan.
        if (cur != null) {
            this.curBabyInfoBean = cur;
            babyId = cur.getId();
            binding.tvUser.setText(cur.getName());
            if (!TextUtils.isEmpty(cur.getAvatar())) {
                ImageLoader.loadImage(cur.getAvatar(), binding.ivPic, cur.getGender() == 1 ? R.mipmap.icon_baby_pic_blue : R.mipmap.icon_baby_pic_pink);
            } else {
                binding.ivPic.setImageResource(cur.getGender() == 1 ? R.mipmap.icon_baby_pic_blue : R.mipmap.icon_baby_pic_pink);
            }
            binding.ivGender.setImageResource(cur.getGender() == 1 ? R.mipmap.icon_baby_gender_blue : R.mipmap.icon_baby_gender_pink);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions call onPermissionsGranted or onPermissionsDenied and run
        // the matching @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 刷新宝贝列表
     *
     * @param users
     */
    public final void selectBaby(List<BabyInfoBean> users) {
        // Picks the child whose id equals babyId, else the first one. For ids [3, 7], babyId 7
        // picks the second and babyId 9 picks the first. It then binds the child and starts the
        // permission chain.
        if (users == null || users.isEmpty()) return;
        for (int j = 0; j < users.size(); j++) {
            if (users.get(j).getId() == babyId) {
                this.curBabyInfoBean = users.get(j);
                break;
            }
        }
        if (curBabyInfoBean == null) {
            curBabyInfoBean = users.get(0);
        }
        bindBaby(curBabyInfoBean);
        checkMonitorPermissions();
    }

    @Override
    public void onClick(View view) {
        // The child-choice screen returns its pick through onActivityResult under
        // addBabyRequestCode.
        if (view.getId() == R.id.userLayout) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/thermometer/choice_baby_activity")
                    .withInt("State", 1)
                    .navigation(getActivity(), addBabyRequestCode);
        } else if (view.getId() == R.id.imgLeftBtn) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else if (view.getId() == R.id.img_right_btn) {
            //跳转护理记录
            if (getActivity() != null) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/thermometer/record_activity").navigation();
            }
        } else if (view.getId() == R.id.img_right_btn_more && getActivity() != null) {
            //跳转扫描
            checkCameraPermissions();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (getActivity() == null) return;
        // Only RESULT_OK results are handled. A QR result with text connects by name. Any other
        // result with data may bind a returned child and, if its "Bean" flag is set, restarts the
        // search. The enable-Bluetooth and pairing branches are reached only when data is null.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PERMISSION_CAMERA_REQUEST_CODE && data != null) {
                String qrcode = data.getStringExtra("QrCode");
                if (!TextUtils.isEmpty(qrcode)) {
                    connectDeviceByName(qrcode);
                }
            } else if (data != null) {

                BabyInfoBean info = (BabyInfoBean) data.getSerializableExtra("Model");
                if (info != null) {
                    bindBaby(info);
                }
                boolean check = data.getBooleanExtra("Bean", false);
                if (check) {
                    clearDeviceList();
                    checkMonitorPermissions();
                }
            } else if (requestCode == enableBluetoothRequestCode) {
                clearDeviceList();
                checkMonitorPermissions();
            } else if (requestCode == pairRequestCode) {
                //返回关闭绑定页面
                getActivity().finish();
            }
        }
    }


    /**
     * 添加宝贝
     */
    public final void showAddBabyDialog() {
        // Confirm opens the add-child screen with addBabyRequestCode, so its result comes back
        // through onActivityResult. context must be an Activity for the cast.
        TipsContentDialogFragment dialogFragment = new TipsContentDialogFragment(
                getResources().getString(R.string.tips_public),
                getResources().getString(R.string.please_add_baby),
                getResources().getString(R.string.go_add_text),
                getResources().getString(R.string.device_activation_button_2_text)
        );
        dialogFragment.show(getChildFragmentManager(), "TipsBottomDialogFragment");
        dialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/thermometer/add_baby_activity")
                        .navigation((Activity) context, addBabyRequestCode);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 设备过期弹窗
     */
    public final void showServiceOverdueDialog() {
        // Confirm opens the customer-service dialog; cancel only closes.
        TipsContentDialogFragment dialogFragment = new TipsContentDialogFragment(
                getString(com.valmelia.module.multi.R.string.tips_public),
                getString(com.valmelia.module.multi.R.string.overdue_reminder_tip4),
                getString(com.valmelia.module.multi.R.string.home_device_activation_call_service2_text),
                getString(com.valmelia.module.multi.R.string.tips_i_see_my)
        );
        dialogFragment.show(getChildFragmentManager(), "TipsDialogFragment");
        dialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                //跳转客服
                ServiceNavigator.showServiceDialog(getChildFragmentManager(), 12, (Activity) context);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Confirm opens the system location settings; when the user comes back, onResume re-runs the
     * permission chain.
     */
    public final void showLocationServiceDialog() {
        Logger.getInstance().info("未开启定位服务");
        TipsContentDialogFragment dialogFragment = new TipsContentDialogFragment(
                getResources().getString(R.string.tips_public),
                getResources().getString(R.string.tips_location),
                getResources().getString(R.string.tips_open),
                getResources().getString(R.string.device_activation_button_2_text)
        );
        dialogFragment.show(getChildFragmentManager(), "TipsBottomDialogFragment");
        dialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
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
     * A notice with no action; both buttons only close it.
     */
    public final void showTipsBottomDialog(String tips) {
        TipsDialogFragment dialogFragment = new TipsDialogFragment(
                tips,
                R.mipmap.icon_sigh_gray, getString(R.string.confirm_text)
        );
        dialogFragment.show(getChildFragmentManager(), "TipsBottomDialogFragment");
        dialogFragment.setListener(new TipsDialogFragment.DialogButtonListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {

            }
        });
    }

    /**
     * 跳转扫描失败，提示位置权限弹窗
     */
    public final void showScanFailPermissionDialog() {
        // Shown when a QR code arrives without permissions; confirm re-runs the whole permission
        // chain.
        TipsContentDialogFragment contentDialogFragment = new TipsContentDialogFragment(getResources().getString(R.string.tips_public),
                getResources().getString(R.string.thermometer_scanning_fail_permission_tip),
                getResources().getString(R.string.thermometer_scanning_request_permission), getResources().getString(R.string.cancel)
        );
        contentDialogFragment.show(getChildFragmentManager(), "TipsContentDialogFragment");
        contentDialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                checkMonitorPermissions();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 弹出权限显示框
     */
    public final void showPermissionDialog() {
        // The dialog lists the current permission array. Confirm rebuilds it for the SDK level; on
        // Android 9 and lower the existing array is kept. It then requests the permissions under
        // PERMISSION_MONITOR_REQUEST_CODE, and any exception is only printed.
        if (context == null) return;
        Logger.getInstance().info("暂无权限>>> " + Arrays.toString(permissions));
        PermissionDialogFragment permissionDialogFragment = new PermissionDialogFragment();
        permissionDialogFragment.show(getChildFragmentManager(), "PermissionDialogFragment");
        permissionDialogFragment.setPermissions(permissions);
        permissionDialogFragment.setListener(new PermissionDialogFragment.PermissionListener() {
            @Override
            public void onConfirm() {
                try {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                        permissions = new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT};
                    } else if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.P) {
                        permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                    }
                    requestPermissions(permissions, PERMISSION_MONITOR_REQUEST_CODE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 显示权限提示框，获取硬件权限
     *
     * @param permissions
     */
    public final void showPermissionRationale(String[] permissions, PermissionDialogFragment.PermissionListener rationaleListener) {
        // The dialog is attached to the activity's fragment manager. The caller's listener decides
        // what confirm does.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        Logger.getInstance().info("暂无权限>>> " + Arrays.toString(permissions));
        PermissionDialogFragment permissionDialogFragment = new PermissionDialogFragment();
        permissionDialogFragment.show(getActivity().getSupportFragmentManager(), "PermissionDialogFragment");
        permissionDialogFragment.setPermissions(permissions);
        permissionDialogFragment.setListener(rationaleListener);

    }

    /**
     * 选择宝贝
     */
    public final void showBabyPicker() {
        // Marks the bound child as chosen before the popup opens; curBabyInfoBean must not be
        // null. Picking an entry rebinds the child without starting a scan.
        List<BabyInfoBean> list = ConfigDataUtils.getInstance().getBabyList();
        if (list == null || list.size() <= 0) return;
        for (int j = 0; j < list.size(); j++) {
            if (list.get(j).getId() == curBabyInfoBean.getId()) {
                list.get(j).setChoice(true);
            }
        }
        babySelectDialog = new BabyMenuPopup(context, list, new BabyMenuPopup.ItemClickListener() {
            @Override
            public void onItemClick(int position, BabyInfoBean babyInfoBean) {
                bindBaby(babyInfoBean);
                if (babySelectDialog != null) {
                    babySelectDialog.dismiss();
                }
            }
        });
        babySelectDialog.showAsDropDown(binding.userLayout);
    }

    /**
     * 检测手机内存是否低于指定大小（MB）
     */
    public final boolean checkLowMemory(long size, String tip) {
        // size is in MB and is compared in bytes; 500 MB becomes 500 * 1024 * 1024 = 524,288,000
        // bytes. If the size cannot be read, the method returns false, so the scan is not blocked.
        long phoneSpace = 0;
        try {
            phoneSpace = FileSizeUtil.getMemorySize();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        LogUtil.e("手机内存大小：" + FileSizeUtil.FormatFileSize(phoneSpace) + "      " + phoneSpace);
        if (phoneSpace < size * 1024 * 1024) {
            //手机内存不足提示
            showTipsBottomDialog(tip);
            return true;
        }
        return false;
    }

    /**
     * 移除所有回调
     */
    public final void removeHandlerCallbacks() {
        // A null token removes every pending message and callback, including queued scan hits.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 取消注册
     */
    public void unregisterBatteryReceiver() {
        if (mBluetoothReceiver != null && isRegBluetoothReceiver && getActivity() != null) {
            getActivity().unregisterReceiver(mBluetoothReceiver);
        }
    }

    /**
     * Cleans up in this order: receiver, scan, queued messages, list, then timer, so no late
     * broadcast or scan hit touches the fragment afterward.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消注册广播
        unregisterBatteryReceiver();
        //停止扫描
        stopLeScanning();
        //移除所有的回调
        removeHandlerCallbacks();
        //清空设备列表
        clearDeviceList();
        //清除定时器
        stopCountdown();
    }

    /**
     * Holds the fragment only weakly, so queued messages do not keep a destroyed fragment alive; a
     * cleared reference makes each message a no-op.
     */
    public static class DeviceHandler extends Handler {
        public WeakReference<ThermometerSearchDeviceFragment> mOuter;

        public DeviceHandler(ThermometerSearchDeviceFragment context) {
            mOuter = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            ThermometerSearchDeviceFragment fragment = this.mOuter.get();
            if (fragment == null) {
                return;
            }
            // Only message 0 is handled, and only while scanning is true; hits that arrive after
            // stopLeScanning are dropped.
            if (msg.what == 0 && fragment.scanning) {
                //处理接收设备消息
                fragment.addDeviceToList((BluetoothDevice) msg.obj);
            }

        }
    }
}
