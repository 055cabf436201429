package com.valmelia.module.main.ui.fragment.monitor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.FileSizeUtil;
import com.valmelia.library.common.utils.utils.NetworkUtils;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.DeviceBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.config.LeaseInfoBean;
import com.valmelia.library.model.model.config.UserSwitchBean;
import com.valmelia.library.widget.ui.dialog.PermissionDialogFragment;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.FragmentMonitorLayoutBinding;
import com.valmelia.module.widget.ui.dialog.OverdueReminderDialogFragment;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Timer;

import app.callback.ErrorCallback;
import app.config.LocalStateStore;
import app.constants3.ApiConfig;
import pub.devrel.easypermissions.EasyPermissions;
import service.ServiceNavigator;

/**
 * 胎心监护：显示监护服务（租约）信息，点开始后按 MonitorClickListener 的顺序检查，同意监护须知后用蓝牙搜索绑定的胎监仪，
 * 配对完成后进入监护页。
 */
public class MonitorFragment extends BaseFragment<MonitorViewModel, FragmentMonitorLayoutBinding> implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    public static final int PERMISSION_REQUEST_CODE = 1001;
    /** 搜到目标设备 */
    public static final int MSG_DEVICE_FOUND = 1;
    /** 搜索超时 */
    public static final int MSG_SEARCH_TIMEOUT = 2;
    /** 配对失败 */
    public static final int MSG_BOND_FAILED = 3;
    /** 搜索时长（毫秒） */
    public static final long SEARCH_TIMEOUT = 20000L;

    /** 是否为首页底部 tab */
    public boolean isHome;
    /** 服务端配置的时间校验开关 */
    public boolean timeCheck;
    /** 本机时间与服务器时间相差超出允许范围 */
    public boolean timeError;
    /** 绑定的胎监仪名称 */
    public String targetDeviceName;
    /** 配对重试次数 */
    public int scanCount;
    /** 目标设备是否为低功耗蓝牙 */
    public boolean bleFlag;
    public String[] permissions;
    public BluetoothAdapter bluetoothAdapter;
    public Timer bondTimer;
    public boolean scanning;
    public MonitorHandler handler = new MonitorHandler(this);
    private boolean stateReceiverRegistered;
    /** 蓝牙打开后再开始搜索 */
    private final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        @Override
        public void onReceive(Context ctx, Intent intent) {
            if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_ON) {
                unregisterStateReceiver();
                scanning = bluetoothAdapter.startLeScan(scanCallback);
            }
        }
    };

    private void unregisterStateReceiver() {
        if (stateReceiverRegistered) {
            stateReceiverRegistered = false;
            context.unregisterReceiver(stateReceiver);
        }
    }

    public static MonitorFragment newInstance() {
        return newInstance(false);
    }

    public static MonitorFragment newInstance(boolean isHome) {
        MonitorFragment fragment = new MonitorFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isHome", isHome);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_monitor_layout;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            isHome = getArguments().getBoolean("isHome");
        }
        binding.includeTitle.tvTitle.setText(getString(R.string.home_btn_monitor));
        binding.includeTitle.layoutLeftBtn.setVisibility(isHome ? View.GONE : View.VISIBLE);
        binding.includeTitle.layoutLeftBtn.setOnClickListener(this);
        binding.btnStart.setOnClickListener(new MonitorClickListener(this));
        binding.llRefresh.setOnClickListener(this);
        binding.llService.setOnClickListener(this);
        binding.llHelp.setOnClickListener(this);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
        showSearchState(false);
    }

    @Override
    public void initData() {
        permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
                : new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        viewModel.getLeaseInfo().observe(this, new Observer<LeaseInfoBean>() {
            @Override
            public void onChanged(LeaseInfoBean leaseInfo) {
                binding.refreshLayout.finishRefresh();
                binding.textView.setText("");
                showLeaseInfo(leaseInfo);
            }
        });
        viewModel.getDeviceData().observe(this, new Observer<DeviceBean>() {
            @Override
            public void onChanged(DeviceBean device) {
                targetDeviceName = device == null ? null : device.getDeviceName();
            }
        });
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String msg, int code) {
                // A failed load leaves the refresh prompt, and a tap on start then reloads.
                binding.refreshLayout.finishRefresh();
                binding.textView.setText(getString(R.string.network_loading_refresh));
            }
        });
    }

    @Override
    public void refreshData() {
        viewModel.fetchLeaseInfo();
        viewModel.fetchDevice();
        checkServerTime();
    }

    @Override
    public void lazyLoadData() {
        refreshData();
    }

    /**
     * 服务到期时间与剩余次数
     */
    public final void showLeaseInfo(LeaseInfoBean leaseInfo) {
        if (leaseInfo == null) {
            binding.llMonitorInfo.setVisibility(View.GONE);
            return;
        }
        binding.llMonitorInfo.setVisibility(View.VISIBLE);
        binding.tvEndTime.setText(leaseInfo.getStopTime() > 0 ? DateUtils.longToString(leaseInfo.getStopTime(), "yyyy-MM-dd") : "--");
        binding.tvTotalQuantity.setText(String.valueOf(leaseInfo.getQuantity()));
        binding.tvService.setText(String.valueOf(leaseInfo.getDays()));
    }

    public void setUnreadCount(int count) {
        if (binding == null) {
            return;
        }
        binding.includeTitle.tvMessageCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        binding.includeTitle.tvMessageCount.setText(String.valueOf(count));
    }

    /**
     * 服务端开启时间校验时，用服务器响应头 Date 比对本机时间
     */
    public final void checkServerTime() {
        UserSwitchBean userSwitch = ConfigDataUtils.getInstance().getUserSwitchBean();
        int permissibleError = 60;
        if (userSwitch != null && userSwitch.getTimeCheck() != null) {
            timeCheck = userSwitch.getTimeCheck().isOnOff();
            permissibleError = userSwitch.getTimeCheck().getPermissibleError();
        }
        if (!timeCheck || !NetworkUtils.isNetworkAvailable()) {
            return;
        }
        final int allowed = permissibleError;
        new Thread(() -> {
            URLConnection connection = null;
            try {
                connection = new URL(ApiConfig.BASE_URL).openConnection();
                connection.connect();
                long date = connection.getDate();
                timeError = date > 0L && DateUtils.getIntervalSecond(date, System.currentTimeMillis()) > allowed;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (connection instanceof HttpURLConnection) {
                    ((HttpURLConnection) connection).disconnect();
                }
            }
        }).start();
    }

    public final void showTimeErrorDialog(boolean show) {
        if (!show || !isAdded()) {
            return;
        }
        TipsContentDialogFragment dialog = new TipsContentDialogFragment(getString(R.string.tips_public),
                getString(R.string.tips_system_time_error_tip), getString(R.string.rectify_text), getString(R.string.close_text));
        dialog.show(getChildFragmentManager(), "TipsContentDialogFragment");
        dialog.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                SystemUtils.startSystemDataTime(context);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public final void showOverdueDialog() {
        OverdueReminderDialogFragment dialog = new OverdueReminderDialogFragment();
        dialog.show(getChildFragmentManager(), "OverdueReminderDialogFragment");
        dialog.setListener(new OverdueReminderDialogFragment.OnReturnDeviceListener() {
            @Override
            public void onReturnDevice() {
                ServiceNavigator.showServiceDialog(getChildFragmentManager(), 12, (Activity) context);
            }
        });
    }

    /**
     * 可用内存低于 memorySize(MB) 时提示并返回 true
     */
    public final boolean checkMemory(long memorySize, String tips) {
        long availableMem;
        try {
            availableMem = FileSizeUtil.getMemorySize();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (availableMem < 1024 * 1024 * memorySize) {
            TipsContentDialogFragment dialog = new TipsContentDialogFragment(getString(R.string.tips_public), tips, getString(R.string.tips_i_see), true);
            dialog.show(getChildFragmentManager(), "TipsContentDialogFragment");
            return true;
        }
        return false;
    }

    /**
     * 监护须知：同意后开始搜索
     */
    public final void showAgreement() {
        TipsContentDialogFragment dialog = new TipsContentDialogFragment(getString(R.string.tips_public),
                getString(R.string.monitor_agreement_tip), getString(R.string.monitor_agreement_agree), getString(R.string.cancel_text));
        dialog.show(getChildFragmentManager(), "TipsContentDialogFragment");
        dialog.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                startSearch();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public final void showPermissionDialog() {
        PermissionDialogFragment dialog = new PermissionDialogFragment();
        dialog.show(getChildFragmentManager(), "PermissionDialogFragment");
        dialog.setPermissions(permissions);
        dialog.setListener(new PermissionDialogFragment.PermissionListener() {
            @Override
            public void onConfirm() {
                requestPermissions(permissions, PERMISSION_REQUEST_CODE);
            }
        });
    }

    /**
     * 开始搜索绑定的胎监仪；蓝牙未开时先请求打开
     */
    @SuppressLint("MissingPermission")
    public final void startSearch() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            ToastUtils.showSafeToast(getString(R.string.device_scanning_fail_tip));
            return;
        }
        scanCount = 0;
        showSearchState(true);
        if (bluetoothAdapter.isEnabled()) {
            scanning = bluetoothAdapter.startLeScan(scanCallback);
        } else {
            context.registerReceiver(stateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
            stateReceiverRegistered = true;
            bluetoothAdapter.enable();
        }
        handler.sendEmptyMessageDelayed(MSG_SEARCH_TIMEOUT, SEARCH_TIMEOUT);
    }

    @SuppressLint("MissingPermission")
    public final void stopSearch() {
        if (bluetoothAdapter != null && scanning) {
            bluetoothAdapter.stopLeScan(scanCallback);
        }
        unregisterStateReceiver();
        scanning = false;
        handler.removeMessages(MSG_SEARCH_TIMEOUT);
    }

    public final BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
        @SuppressLint("MissingPermission")
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            String name = device.getName();
            if (name != null && (targetDeviceName == null || name.equals(targetDeviceName))) {
                handler.obtainMessage(MSG_DEVICE_FOUND, device).sendToTarget();
            }
        }
    };

    /**
     * 搜到设备：已配对直接进入监护；否则发起配对，由 BondCheckTask 每秒查看配对结果
     */
    @SuppressLint("MissingPermission")
    public final void onDeviceFound(BluetoothDevice device) {
        if (!scanning) {
            return;
        }
        stopSearch();
        bleFlag = device.getType() == BluetoothDevice.DEVICE_TYPE_LE;
        if (bleFlag || device.getBondState() == BluetoothDevice.BOND_BONDED) {
            navigateToMonitor(device, bleFlag);
            return;
        }
        device.createBond();
        bondTimer = new Timer();
        bondTimer.schedule(new BondCheckTask(this, device), 1000L, 1000L);
    }

    public final void stopCountdown() {
        if (bondTimer != null) {
            bondTimer.cancel();
            bondTimer = null;
        }
    }

    /**
     * 进入监护页：EFM60E 机型走它自己的监护页
     */
    @SuppressLint("MissingPermission")
    public final void navigateToMonitor(BluetoothDevice device, boolean isBle) {
        showSearchState(false);
        ARouter.getInstance()
                .build(LocalStateStore.getIsEfm60E() ? "/baby/efm60e_monitor_activity" : "/baby/monitor_activity")
                .withParcelable(BluetoothDevice.EXTRA_DEVICE, device)
                .withBoolean("isBLE", isBle)
                .withString("DeviceSn", device.getName())
                .navigation();
    }

    public final void showSearchState(boolean searching) {
        binding.llScanning.setVisibility(searching ? View.VISIBLE : View.GONE);
        binding.llSearch.setVisibility(searching ? View.GONE : View.VISIBLE);
        binding.btnStart.setEnabled(!searching);
    }

    public final void onSearchFailed(String tip) {
        stopSearch();
        stopCountdown();
        showSearchState(false);
        binding.llRefresh.setVisibility(View.VISIBLE);
        ToastUtils.showSafeToast(tip);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_left_btn) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else if (v.getId() == R.id.llRefresh) {
            binding.llRefresh.setVisibility(View.GONE);
            binding.refreshLayout.autoRefresh();
        } else if (v.getId() == R.id.llService) {
            ServiceNavigator.showServiceDialog(getChildFragmentManager());
        } else if (v.getId() == R.id.llHelp) {
            ARouter.getInstance().build("/monitor/help_activity").withInt("State", 1).navigation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == PERMISSION_REQUEST_CODE && EasyPermissions.hasPermissions(context, permissions)) {
            showAgreement();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            ToastUtils.showSafeToast(getString(R.string.device_scanning_fail_permission_tip));
        }
    }

    @Override
    public void onDestroy() {
        stopSearch();
        stopCountdown();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 搜索与配对结果回到主线程；弱引用，页面销毁后不再处理
     */
    public static class MonitorHandler extends Handler {
        public final WeakReference<MonitorFragment> fragmentRef;

        public MonitorHandler(MonitorFragment fragment) {
            super(Looper.getMainLooper());
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            MonitorFragment fragment = fragmentRef.get();
            if (fragment == null || !fragment.isAdded()) {
                return;
            }
            switch (msg.what) {
                case MSG_DEVICE_FOUND:
                    fragment.onDeviceFound((BluetoothDevice) msg.obj);
                    break;
                case MSG_SEARCH_TIMEOUT:
                    fragment.onSearchFailed(fragment.getString(R.string.device_scanning_fail_tip));
                    break;
                case MSG_BOND_FAILED:
                    fragment.onSearchFailed(fragment.getString(R.string.monitor_bond_fail_tip));
                    break;
                default:
                    break;
            }
        }
    }

    // Accessors for MonitorClickListener, BondCheckTask and BondUiRunnable.

    public static FragmentMonitorLayoutBinding getBindingForBluetoothSearch(MonitorFragment fragment) {
        return fragment.binding;
    }

    public static FragmentMonitorLayoutBinding getBindingForSearch(MonitorFragment fragment) {
        return fragment.binding;
    }

    public static boolean isTimeCheckEnabled(MonitorFragment fragment) {
        return fragment.timeCheck;
    }

    public static boolean isSystemTimeError(MonitorFragment fragment) {
        return fragment.timeError;
    }

    public static void callShowTimeErrorDialog(MonitorFragment fragment, boolean show) {
        fragment.showTimeErrorDialog(show);
    }

    public static String getTargetDeviceName(MonitorFragment fragment) {
        return fragment.targetDeviceName;
    }

    public static void callShowOverdueDialog(MonitorFragment fragment) {
        fragment.showOverdueDialog();
    }

    public static Context getContextForDevice(MonitorFragment fragment) {
        return fragment.context;
    }

    public static Context getContextForSearch(MonitorFragment fragment) {
        return fragment.context;
    }

    public static String[] getPermissions(MonitorFragment fragment) {
        return fragment.permissions;
    }

    public static boolean callCheckMemory(MonitorFragment fragment, long memorySize, String tips) {
        return fragment.checkMemory(memorySize, tips);
    }

    public static void callShowAgreement(MonitorFragment fragment) {
        fragment.showAgreement();
    }

    public static void callShowPermissionDialog(MonitorFragment fragment) {
        fragment.showPermissionDialog();
    }

    public static void callStopCountdown(MonitorFragment fragment) {
        fragment.stopCountdown();
    }

    public static int getScanCount(MonitorFragment fragment) {
        return fragment.scanCount;
    }

    public static void incrementScanCount(MonitorFragment fragment) {
        fragment.scanCount++;
    }

    public static Handler getHandler(MonitorFragment fragment) {
        return fragment.handler;
    }

    public static void callNavigateToMonitor(MonitorFragment fragment, BluetoothDevice device, boolean isBle) {
        fragment.navigateToMonitor(device, isBle);
    }

    public static boolean getBleFlag(MonitorFragment fragment) {
        return fragment.bleFlag;
    }
}
