/*
 * A Bluetooth LE search screen for a heart monitor. It checks the location service and the runtime
 * permissions for the SDK level, gets the adapter, asks to turn Bluetooth on if needed, and runs a
 * legacy startLeScan. The scan callback filters each result and posts it to DeviceHandler;
 * onDeviceFound then adds it to a sorted list that the adapter shows. Tapping an item runs a chain
 * of gates: device type, name filters, overdue and service-mode dialogs, the remind dialog and the
 * due date. connectSelectedDevice then finds the raw device by address and routes to the monitor
 * activity.
 */
package com.valmelia.module.monitor.ui.fragment.heart;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.jetbrains.annotations.NotNull;

import badge.BadgeFormatter;

import bean.BluetoothDeviceBean;

import app.callback.ErrorCallback;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.StringUtils;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.layout.LayoutUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.event.SetDueDateEvent;
import com.valmelia.library.model.model.event.SwitchHomeEvent;
import com.valmelia.library.widget.ui.dialog.PermissionDialogFragment;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.library.widget.ui.dialog.TipsRemindDialogFragment;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.monitor.R;
import com.valmelia.module.monitor.databinding.FragmentHeartMonitorLayoutBinding;
import com.valmelia.module.monitor.ui.adapter.HeartBluetoothSearchAdapter;
import com.valmelia.module.widget.ui.dialog.ExpectedFragmentBottomDialogFragment;

import app.config.LocalStateStore;
import app.config.UserManager;

import app.config.LocalStateStore;
import ic.DeviceNameFilter;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;

import pub.devrel.easypermissions.EasyPermissions;

import com.alibaba.android.arouter.launcher.ARouter;

import service.ServiceNavigator;

/**
 * A base fragment bound to HeartMonitorViewModel and the generated layout binding. It handles the
 * title-bar clicks itself and receives EasyPermissions callbacks for the request made in
 * checkMonitorPermissions.
 */
public class HeartMonitorFragment extends BaseFragment<HeartMonitorViewModel, FragmentHeartMonitorLayoutBinding> implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    /**
     * The launcher is registered in a field initializer because AndroidX requires
     * registerForActivityResult to be called before the fragment is created. Its result is handled
     * only through onEnableBluetoothResult.
     */
    public final ActivityResultLauncher<Intent> enableBluetoothLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onEnableBluetoothResult(result));
    /**
     * Receives MSG_DEVICE_FOUND messages from scanCallback. Created at construction, so it uses
     * the looper of the thread that built the fragment.
     */
    public final DeviceHandler messageHandler = new DeviceHandler(this);
    /**
     * Stays null until initBluetooth succeeds. Every scan path null-checks it, so scanning does
     * nothing on devices without Bluetooth.
     */
    public BluetoothAdapter bluetoothAdapter = null;
    public static final int PERMISSION_REQUEST_CODE = 1001;
    public HeartBluetoothSearchAdapter searchAdapter;
    public ClickListener listener;
    /**
     * The list shown by searchAdapter, which receives this same instance. Order: the last-used
     * device at index 0, then target-name devices, then all others in arrival order.
     */
    public ArrayList<BluetoothDeviceBean> deviceItems;
    public static final int MSG_DEVICE_FOUND = 0;
    /**
     * Set when the last-used device is inserted at index 0, so later target devices go to index 1
     * behind it. Reset by clearSearchResults.
     */
    public boolean hasPreferredDevice;
    /**
     * Raw BluetoothDevice objects, newest first. scanCallback uses them to skip repeats, and
     * connectSelectedDevice uses them to recover the device object from an adapter item's address.
     */
    public List<BluetoothDevice> scannedDevices;
    /**
     * Read from the "Boolean" argument. It hides the title's right layout, swaps its icon,
     * suppresses the remind dialog, and changes what the right button and the service-mode confirm
     * do.
     */
    public boolean isHomeMode;
    /**
     * Holds the date picked in checkDueDateThenConnect until the search result observer writes it
     * into the stored user info.
     */
    public long dueDate;
    /**
     * Default only; checkMonitorPermissions replaces it on each run with the set for the running
     * SDK level.
     */
    public String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };
    /**
     * The stored address of the last device used. It drives the index-0 placement in onDeviceFound
     * and is re-read in onResume.
     */
    public String monitorAddress;

    /**
     * Without arguments isHomeMode stays false.
     */
    public static HeartMonitorFragment newInstance() {
        return new HeartMonitorFragment();
    }

    public static HeartMonitorFragment newInstance(boolean isHomeMode) {
        Bundle args = new Bundle();
        HeartMonitorFragment fragment = new HeartMonitorFragment();
        // The key must match the one read back in initData.
        args.putBoolean("Boolean", isHomeMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_heart_monitor_layout;
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            isHomeMode = getArguments().getBoolean("Boolean");
        }
        // Fires after viewModel.searchDevice is called from the due-date dialog. It stores dueDate
        // in the saved user info and posts SetDueDateEvent(true) whatever the result bean holds.
        viewModel.getSearchResult().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                dismissLoading();
                UserInfoBean userInfoBean = UserManager.getUserInfo();
                userInfoBean.setDueDate(dueDate);
                UserManager.saveUserInfo(userInfoBean);
                EventBus.getDefault().post(new SetDueDateEvent(true));
            }
        });
        // Fires after queryState from the remind dialog. A non-null result continues to
        // fetchUserInfo, whose observer below ends the chain. A null result only hides the loading
        // indicator.
        viewModel.getStateResult().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                if (resultBean != null) {
                    viewModel.fetchUserInfo();
                } else {
                    dismissLoading();
                }
            }
        });
        // Last step of the service-mode switch: it saves the fetched user and opens the main
        // activity with its client use mode. A null user just hides the loading indicator.
        viewModel.getUserInfo().observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean userInfoBean) {
                dismissLoading();
                if (userInfoBean == null) {
                    return;
                }
                UserManager.saveUserInfo(userInfoBean);
                dismissLoading();
                openMainActivity(userInfoBean.getClientUseMode());
            }
        });
        // Any view-model error only clears the loading indicator, so no spinner started in this
        // screen stays up after a failed request.
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String errorMessage, int responseCode) {
                dismissLoading();
            }
        });
        // Read before the adapter is built so that setKeyword below receives the current address.
        monitorAddress = LocalStateStore.getHeartLastDeviceAddress();
        binding.titleBar.tvTitle.setText(getString(R.string.title_bluetooth_manual_choice_monitor));
        // In home mode the right layout is hidden even though the image inside it is set visible
        // on the next lines.
        binding.titleBar.layoutRightBtn.setVisibility(isHomeMode ? View.GONE : View.VISIBLE);
        binding.titleBar.imgRightBtn.setImageResource(isHomeMode ? R.mipmap.icon_message_pink : R.mipmap.icon_fetal_record);
        binding.titleBar.imgRightBtn.setVisibility(View.VISIBLE);
        LayoutUtils.setTitleSeat(binding.titleBar.viewTitleSeat);
        scannedDevices = new ArrayList<>();
        deviceItems = new ArrayList<>();
        // The adapter is given the same deviceItems instance that onDeviceFound mutates;
        // setDevices is still called after each change.
        searchAdapter = new HeartBluetoothSearchAdapter(context, deviceItems);
        searchAdapter.setKeyword(monitorAddress);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(searchAdapter);
        // Each check that returns stops the connection. The order matters: the type filter runs
        // first, and the overdue dialog takes precedence over the service-mode dialog. The remind
        // and due-date dialogs resume the flow from their own callbacks.
        searchAdapter.setListener(new HeartBluetoothSearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, BluetoothDeviceBean item) {
                // Only DEVICE_TYPE_LE passes; handleDeviceType shows the toast for classic and
                // dual devices.
                if (!handleDeviceType(item.getType())) return;
                if (DeviceNameFilter.isDeviceDisabled(101, item.getName())) {
                    return;
                }
                if (DeviceNameFilter.isOverdue(101)) {
                    showDeviceActivationDialog();
                    return;
                }
                if (DeviceNameFilter.isOtherTypeDevice(101, item.getName())) {
                    showChangeServiceMode(position, item);
                    return;
                }
                // When the dialog is shown, its onCancel continues to checkDueDateThenConnect, so
                // returning here does not lose the tap.
                if (tryShowTipsRemind(position, item)){
                    return;
                }
                checkDueDateThenConnect(position, item);
            }
        });
        adaptLayoutForScreen();
    }

    /**
     * Gets the adapter, or shows a "not supported" toast and returns with the adapter still null.
     * If Bluetooth is off, it launches the system enable request, whose OK result leads to
     * startBluetoothCheck. If Bluetooth is on, checkMonitorPermissions calls startBluetoothCheck
     * right after this method.
     */
    private void initBluetooth() {
        // This is reached from permission callbacks, which may arrive after the fragment has
        // detached.
        if (!isAdded() || getActivity() == null) {
            return;
        }
        BluetoothManager bluetoothManager = (BluetoothManager) getActivity().getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
        if (!getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH) || bluetoothAdapter == null) {
            ToastUtils.showSafeToast(getResources().getString(R.string.bluetooth_not_support));
            return;
        }
        if (bluetoothAdapter.isEnabled()) {
            binding.statusText.setText(getResources().getString(R.string.bluetooth_search_tips));
        } else {
            binding.statusText.setText(getResources().getString(R.string.bluetooth_tips10));
            try {
                enableBluetoothLauncher.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
                Logger.getInstance().info("开启蓝牙");
            } catch (ActivityNotFoundException e) {
                Logger.getInstance().info("开启蓝牙失败，系统无对应页面");
                ToastUtils.showSafeToast(getResources().getString(R.string.bluetooth_not_support));
            }
        }
    }

    @Override
    public void initView() {
        // A new search empties the list first, then reruns the full location, permission and
        // adapter check rather than only restarting the scan.
        binding.shapeButton.setOnClickListener(this::onSearchClick);
        binding.rightLayout.setOnClickListener(this::onHelpClick);
        binding.leftLayout.setOnClickListener(HeartMonitorFragment::openHelpActivity);
        binding.titleBar.layoutLeftBtn.setOnClickListener(this);
        binding.titleBar.imgRightBtn.setOnClickListener(this);
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void lazyLoadData() {
        // The first permission check and scan happen here, not in initView or initData.
        checkMonitorPermissions();
    }

    @Override
    public ViewModelStoreOwner getViewModelOwner() {
        return this;
    }

    /**
     * Only tall screens change layout. Height includes the navigation bar: for example, 1920 plus
     * 144 is 2064, which is over 2000, so the scroll view fills the viewport and the bottom
     * layout's weight drops to 0. At 1920 plus 0 nothing changes.
     */
    public final void adaptLayoutForScreen() {
        int width = DisplayUtil.getScreenWidth();
        int height = DisplayUtil.getScreenHeight() + DisplayUtil.getNavigationBarHeight();
        if (height > 2000) {
            binding.scrollView.setFillViewport(true);
            ViewGroup.LayoutParams layoutParams = binding.centerLayout.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            binding.centerLayout.setLayoutParams(layoutParams);
            // The cast requires bottomLayout's parent to be a LinearLayout; any other parent
            // throws ClassCastException.
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) binding.bottomLayout.getLayoutParams();
            layoutParams2.weight = 0;
            binding.bottomLayout.setLayoutParams(layoutParams2);
        }
        LogUtil.e("胎心仪适配分辨率>>> width：" + width + " height：" + height);
    }

    private void onEnableBluetoothResult(ActivityResult result) {
        // A cancelled request leaves the "turn on Bluetooth" status text and starts no scan.
        if (result.getResultCode() == Activity.RESULT_OK) {
            startBluetoothCheck();
        }
    }

    private void onSearchClick(View view) {
        clearSearchResults();
        checkMonitorPermissions();
    }

    private static void openHelpActivity(View v) {
        // Static because it uses no fragment state; it passes State 9 to the help activity.
        ARouter.getInstance().build("/monitor/help_activity")
                .withInt("State", 9)
                .navigation();
    }

    private void onHelpClick(View view) {
        FragmentManager fragmentManager = getChildFragmentManager();
        ServiceNavigator.showServiceDialog(fragmentManager, 5, getActivity());
    }

    /**
     * Scanning needs both the S+ connect permission and an enabled adapter. Otherwise it returns
     * without any message.
     */
    private void startBluetoothCheck() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            binding.statusText.setVisibility(View.VISIBLE);
            restartScan();
        }
    }

    /**
     * Stopping before starting resets any scan that is already running with the same callback
     * before a fresh one begins. The list is emptied so results from the earlier scan do not
     * remain.
     */
    private void restartScan() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        clearSearchResults();
        binding.statusText.setText(getResources().getString(R.string.bluetooth_search_tips));
        scanLeDevice(false);
        scanLeDevice(true);
    }

    private void stopScan() {
        scanLeDevice(false);
    }

    /**
     * Resets the preferred flag so the next preferred device is again placed at index 0. The empty
     * list is pushed to the adapter so the screen clears at once.
     */
    public void clearSearchResults() {
        hasPreferredDevice = false;
        if (deviceItems != null) {
            deviceItems.clear();
        }
        if (scannedDevices != null) {
            scannedDevices.clear();
        }
        if (searchAdapter != null) {
            searchAdapter.setDevices(deviceItems);
        }
    }

    private void clearHandlerMessages() {
        // A null token removes every pending message and callback, including found-device messages
        // still queued.
        messageHandler.removeCallbacksAndMessages(null);
    }

    @SuppressLint("SetTextI18n")
    public void showFetalCount(int count) {
        // Zero or negative counts hide the badge; positive counts are shown as formatted by
        // BadgeFormatter.
        if (count > 0) {
            binding.titleBar.tvMessageCount.setVisibility(View.VISIBLE);
            binding.titleBar.tvMessageCount.setText("" + BadgeFormatter.format(count));
        } else {
            binding.titleBar.tvMessageCount.setVisibility(View.GONE);
        }
    }

    @SuppressLint("NewApi")
    private void scanLeDevice(boolean enable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (enable) {
            if (bluetoothAdapter != null && scanCallback != null) {
                bluetoothAdapter.startLeScan(scanCallback);
            }
        } else {
            if (bluetoothAdapter != null && scanCallback != null) {
                bluetoothAdapter.stopLeScan(scanCallback);
            }
        }
    }

    @SuppressLint("NewApi")
    public BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // Devices still queued are not yet in scannedDevices and can be posted twice;
            // isDuplicateDevice in onDeviceFound absorbs the repeat.
            if (scannedDevices.contains(device)) return;
            if (TextUtils.isEmpty(device.getName()) || TextUtils.isEmpty(device.getAddress())) {
                return;
            }
            Message msg = Message.obtain();
            msg.what = MSG_DEVICE_FOUND;
            msg.obj = device;
            messageHandler.sendMessage(msg);
        }
    };

    /**
     * Inserts a found device into deviceItems by rank. Example with last address A: T1 (target)
     * gives [T1]; A gives [A, T1] and sets the flag; O (other) gives [A, T1, O]; T2 gives [A, T2,
     * T1, O]. The newest target sits right behind the preferred device.
     */
    public void onDeviceFound(BluetoothDevice device) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (device == null || TextUtils.isEmpty(device.getName())) {
            return;
        }
        // Only the device type is copied, which handleDeviceType later checks on tap.
        BluetoothDeviceBean deviceItem = new BluetoothDeviceBean(device.getName(), device.getAddress(), 0);
        deviceItem.setType(device.getType());
        if (!isDuplicateDevice(deviceItem)) {
            if (!TextUtils.isEmpty(monitorAddress) && StringUtils.isDeviceMatch(device.getAddress(), monitorAddress)) {
                hasPreferredDevice = true;
                deviceItems.add(0, deviceItem);
            } else if (DeviceNameFilter.isTargetDevice(101, device.getName())) {
                if (hasPreferredDevice) {
                    deviceItems.add(1, deviceItem);
                } else {
                    deviceItems.add(0, deviceItem);
                }
            } else {
                deviceItems.add(deviceItem);
            }
        }
        // Runs even when the item was a duplicate by address, so scannedDevices can record a
        // device object the list already represents.
        if (!scannedDevices.contains(device)) {
            scannedDevices.add(0, device);
        }
        LogUtil.e("搜索到一个设备：" + device.getName());
        searchAdapter.setDevices(deviceItems);
    }

    /**
     * Compares with StringUtils.isDeviceMatch, not equals. A null list or a null item counts as no
     * duplicate.
     */
    private boolean isDuplicateDevice(BluetoothDeviceBean item) {
        if (deviceItems == null || item == null) {
            return false;
        }
        for (int i = 0; i < deviceItems.size(); i++) {
            if (StringUtils.isDeviceMatch(item.getAddress(), deviceItems.get(i).getAddress())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only when the remind dialog was shown and the caller must stop. tipsShown is
     * never reset, so the dialog appears at most once per fragment instance. It is never shown in
     * home mode, when the stored opt-out is set, with no stored user, or when the client use mode
     * is 3.
     */
    public final boolean tryShowTipsRemind(int position, BluetoothDeviceBean item){
        if (isHomeMode) {
            return false;
        }
        if (tipsShown){
            return false;
        }
        if (LocalStateStore.getIsNotTipSwitchService() || UserManager.getUserInfo() == null || UserManager.getUserInfo().getClientUseMode() == 3){
            return false;
        }
        showRemindDialog(3, position, item);
        return true;
    }

    /**
     * Set only in showRemindDialog.
     */
    public boolean tipsShown;

    /**
     * The dialog is given mode index 3. Choosing a mode starts the queryState, fetchUserInfo and
     * openMainActivity chain. Cancelling continues the original connection attempt with the same
     * position and item.
     */
    public final void showRemindDialog(int index, int position, BluetoothDeviceBean item) {
        tipsShown = true;
        TipsRemindDialogFragment dialogFragment = new TipsRemindDialogFragment();
        dialogFragment.setModeIndex(index);
        dialogFragment.show(getChildFragmentManager(), "TipsRemindDialogFragment");
        dialogFragment.setListener(new TipsRemindDialogFragment.ServiceModeListener() {
            @Override
            public void onSelect(int index) {
                showLoading();
                viewModel.queryState(index);
            }

            @Override
            public void onCancel() {
                checkDueDateThenConnect(position, item);
            }
        });
    }

    /**
     * Confirm leaves the screen: in home mode it posts SwitchHomeEvent, otherwise it finishes the
     * activity. Cancel resumes the tap flow at the remind step, so the remind and due-date gates
     * still apply.
     */
    private void showChangeServiceMode(int position, BluetoothDeviceBean item) {
        TipsContentDialogFragment tipsContentDialogFragment = new TipsContentDialogFragment(getString(R.string.tips_public),
                getString(R.string.change_service_mode_fetal_tip),
                getString(R.string.change_service_mode_back_home),
                getString(R.string.change_service_mode_continue));
        tipsContentDialogFragment.show(getChildFragmentManager(), "TipsContentDialogFragment");
        tipsContentDialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                if (isHomeMode) {
                    EventBus.getDefault().post(new SwitchHomeEvent());
                } else {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            }

            @Override
            public void onCancel() {
                if(tryShowTipsRemind(position, item)){
                    return;
                }
                checkDueDateThenConnect(position, item);
            }
        });
    }

    /**
     * Either button ends the tap without connecting; confirm also opens the service dialog.
     */
    private void showDeviceActivationDialog() {
        TipsContentDialogFragment dialogFragment = new TipsContentDialogFragment(getString(R.string.tips_public),
                getString(R.string.overdue_reminder_tip4),
                getString(R.string.home_device_activation_call_service2_text),
                getString(R.string.tips_i_see_my));
        dialogFragment.show(getChildFragmentManager(), "TipsDialogFragment");
        dialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                // Casts context to Activity, so the fragment must be hosted by an Activity
                // context.
                ServiceNavigator.showServiceDialog(getChildFragmentManager(), 12, (Activity) context);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Classic and dual-mode devices get a toast and false; LE returns true. Any other value, such
     * as DEVICE_TYPE_UNKNOWN, returns false with no message.
     */
    public final boolean handleDeviceType(int type) {
        switch (type) {
            case BluetoothDevice.DEVICE_TYPE_CLASSIC:
                LogUtil.e("设备类型: 经典蓝牙");
                Logger.getInstance().info("设备类型: 经典蓝牙");
                ToastUtils.showSafeToast(getString(R.string.unable_to_connect_to_the_device));
                return false;
            case BluetoothDevice.DEVICE_TYPE_DUAL:
                LogUtil.e("设备类型: 双模设备");
                Logger.getInstance().info("设备类型: 双模设备");
                ToastUtils.showSafeToast(getString(R.string.unable_to_connect_to_the_device));
                return false;
            case BluetoothDevice.DEVICE_TYPE_LE:
                LogUtil.e("设备类型: 低功耗蓝牙");
                Logger.getInstance().info("设备类型: 低功耗蓝牙");
                return true;
            default:
                return false;
        }
    }

    /**
     * A stored due date of 0 counts as unset and opens the date picker. With no stored user, or a
     * set date, it connects directly.
     */
    public final void checkDueDateThenConnect(int position, BluetoothDeviceBean item) {
        UserInfoBean userInfoBean = UserManager.getUserInfo();
        if (userInfoBean != null && userInfoBean.getDueDate() == 0) {
            ExpectedFragmentBottomDialogFragment expectedFragmentDialogFragment = new ExpectedFragmentBottomDialogFragment();
            expectedFragmentDialogFragment.show(getChildFragmentManager(), "ExpectedFragmentDialogFragment");
            expectedFragmentDialogFragment.setCancelable(true);
            expectedFragmentDialogFragment.setTitle(getString(R.string.device_your_device_not_due_date));
            expectedFragmentDialogFragment.setListener(new ExpectedFragmentBottomDialogFragment.OnDateConfirmListener() {
                @Override
                public void onDateConfirm(long time) {
                    dueDate = time;
                    showLoading();
                    // The device search request and the connection start together; the connection
                    // does not wait for the search result observer.
                    viewModel.searchDevice(DateUtils.longToStringY(time));
                    LogUtil.e("预产期：" + DateUtils.longToStringY(dueDate));
                    connectSelectedDevice(position, item);
                    expectedFragmentDialogFragment.dismiss();
                }
            });
        } else {
            connectSelectedDevice(position, item);
        }
    }

    private void openMainActivity(int state) {
        ARouter.getInstance().build("/main/main_activity")
                .withInt("State", state)
                .withBoolean("Boolean", true)
                .navigation();
    }

    /**
     * Adapter items hold only a name and address, so the raw device is found again in
     * scannedDevices by address. The first match with a non-empty name wins, and no match does
     * nothing.
     */
    private void connectSelectedDevice(int position, BluetoothDeviceBean item) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        stopScan();
        if (scannedDevices != null) {
            for (BluetoothDevice device : scannedDevices) {
                if (device == null || TextUtils.isEmpty(device.getName())) {
                    continue;
                }
                if (StringUtils.isDeviceMatch(device.getAddress(), item.getAddress())) {
                    LogUtil.e("选择了 position：" + position + " device：" + device.getName());
                    navigateToMonitor(device);
                    break;
                }
            }
        }
    }

    /**
     * Stops the scan and purges queued messages so that results arriving after leaving do not
     * change the list. The device travels as a Parcelable under BluetoothDevice.EXTRA_DEVICE.
     */
    private void navigateToMonitor(BluetoothDevice device) {
        Logger.getInstance().info("搜索成功去监测>>>搜索界面>>>" + getClass().getName());
        stopScan();
        clearHandlerMessages();
        ARouter.getInstance().build("/baby/monitor_heart_activity")
                .withParcelable(BluetoothDevice.EXTRA_DEVICE, device)
                .navigation();
    }

    /**
     * Static, with a weak reference, so queued messages do not keep a destroyed fragment
     * reachable.
     */
    public static class DeviceHandler extends Handler {
        public WeakReference<HeartMonitorFragment> fragmentRef;

        public DeviceHandler(HeartMonitorFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            HeartMonitorFragment fragment = fragmentRef.get();
            if (fragment == null) return;
            // Drops results once the fragment is detached, since onDeviceFound touches views and
            // the adapter.
            if (fragment.getActivity() == null || !fragment.isAdded()) return;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    && ContextCompat.checkSelfPermission(fragment.context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            switch (msg.what) {
                case MSG_DEVICE_FOUND:
                    fragment.onDeviceFound((BluetoothDevice) msg.obj);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Invoked only by the title's right button in home mode.
     */
    public interface ClickListener {
        void onAction();
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    /**
     * The location service is checked first, then an SDK-specific permission set is chosen:
     * Bluetooth scan, advertise and connect on S and above, location only on Q and R, and storage
     * plus location on P and below. permissionTips is chosen alongside it for the denial dialog.
     * EasyPermissions calls this method again once all permissions for PERMISSION_REQUEST_CODE are
     * granted.
     */
    @AfterPermissionGranted(PERMISSION_REQUEST_CODE)
    private void checkMonitorPermissions() {
        if (context == null || !isAdded()) {
            return;
        }
        if (!SystemUtils.isVolleyLocation(context)) {
            showLocationServiceDialog();
            return;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.S) {
            permissions = new String[]{
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                    Manifest.permission.BLUETOOTH_CONNECT,
            };
            permissionTips = getString(R.string.tips_permission_bluetooth_permission);
        } else if (sdkInt > Build.VERSION_CODES.P) {
            permissions = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
            };
            permissionTips = getString(R.string.tips_permission_bluetooth_location);
        } else {
            permissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
            };
            permissionTips = getString(R.string.tips_permission_bluetooth_permission_location_storage);
        }
        // initBluetooth must run before startBluetoothCheck, because the latter needs the adapter
        // that it sets.
        if (EasyPermissions.hasPermissions(context, permissions)) {
            initBluetooth();
            startBluetoothCheck();
        } else {
            showPermissionDialog(permissions, new PermissionDialogFragment.PermissionListener() {
                @Override
                public void onConfirm() {
                    if (getActivity() != null) {
                        // Uses the fragment's requestPermissions so the result arrives in this
                        // fragment's onRequestPermissionsResult.
                        requestPermissions(permissions, PERMISSION_REQUEST_CODE);
                    }
                }
            });
        }
    }

    /**
     * Set in checkMonitorPermissions and read only in onPermissionsDenied.
     */
    public String permissionTips;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions routes the result either to onPermissionsDenied or to the method
        // annotated with this request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull @NotNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull @NotNull List<String> perms) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Shows the explanation chosen for this SDK level; the scan does not start.
            showPermissionDialog(permissionTips);
        }
    }

    /**
     * Returns silently when the fragment is detached, so no request is made and the permission
     * check simply stops.
     */
    private void showPermissionDialog(String[] requested, PermissionDialogFragment.PermissionListener permissionListener) {
        if (getActivity() == null || !isAdded()) {
            return;
        }
        Logger.getInstance().info("暂无权限>>> " + Arrays.toString(requested));
        PermissionDialogFragment permissionDialogFragment = new PermissionDialogFragment();
        permissionDialogFragment.show(getChildFragmentManager(), "PermissionDialogFragment");
        permissionDialogFragment.setPermissions(requested);
        permissionDialogFragment.setListener(permissionListener);
    }

    /**
     * Confirm opens the system location settings and cancel only logs. Either way this run of the
     * permission check has already ended.
     */
    private void showLocationServiceDialog() {
        if (!isAdded()) {
            return;
        }
        Logger.getInstance().info("未开启定位服务");
        TipsContentDialogFragment tipsContentDialogFragment = new TipsContentDialogFragment(getResources().getString(com.taltavel.luckbaby.R.string.tips_public), getResources().getString(com.taltavel.luckbaby.R.string.tips_location), getResources().getString(com.taltavel.luckbaby.R.string.tips_open), getResources().getString(com.taltavel.luckbaby.R.string.device_activation_button_2_text));
        tipsContentDialogFragment.show(getChildFragmentManager(), "TipsContentDialogFragment");
        tipsContentDialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                Logger.getInstance().info("定位服务开启");
                if (context != null && isAdded()) {
                    SystemUtils.gotoLocationServiceSettings(context);
                }
            }

            @Override
            public void onCancel() {
                Logger.getInstance().info("定位服务取消");
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Back finishes the host activity. The right button opens the record screen with
        // MonitorType 1 outside home mode, and otherwise calls the listener set by setListener, if
        // any.
        if (v.getId() == R.id.layout_left_btn) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else if (v.getId() == R.id.img_right_btn) {
            if (!isHomeMode) {
                ARouter.getInstance().build("/main/monitor_record_activity")
                        .withInt("MonitorType", 1)
                        .navigation();
            } else {
                if (listener != null) {
                    listener.onAction();
                }
            }
        }
    }

    @Override
    public void onResume() {
        // The last address may have changed while another screen was shown. Only the adapter
        // keyword is refreshed; items already in the list keep their order.
        super.onResume();
        monitorAddress = LocalStateStore.getHeartLastDeviceAddress();
        if (searchAdapter != null) {
            searchAdapter.setKeyword(monitorAddress);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearHandlerMessages();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (bluetoothAdapter != null) {
            bluetoothAdapter.stopLeScan(scanCallback);
            scanCallback = null;
        }
    }

}
