/*
 * Drives a jaundice measurement screen: it scans for BLE devices, connects through a bound
 * JaundiceBleService, and gathers readings for three body sites (head, cheek, chest) into
 * SampleBuffer objects. Those readings are then saved to the local database through JaundiceDao or
 * uploaded through the view model. Service and scan callbacks post Messages to bleHandler, so
 * readings, found devices, mode replies and reconnect attempts are handled there. Shared flags
 * such as connected, disconnectedByUser, autoConnecting, reconnecting and searchDialogShowing gate
 * a delayed auto-reconnect that is rescheduled on resume, unhide and search-dialog close, and
 * cancelled on pause, hide and manual search. After a connection, requestDeviceMode asks the
 * device for its mode and falls back to single mode on timeout; averageMode then decides how
 * incoming values fill each site, while index data from the view model picks the baby, the deposit
 * state and the upload mode.
 */
package com.valmelia.module.multi.ui.fragment.tallanor;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;

import app.config.DeviceSettingAccessor;
import app.config.JaundiceState;
import app.config.LocalStateStore;
import app.config.UserManager;

import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.NetworkUtils;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.common.utils.utils.StringUtils;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.common.widget.progress.SVProgressHUD;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.DepositBean;
import com.valmelia.library.model.model.bean.HospitalInfoBean;
import com.valmelia.library.model.model.bean.TallanorIndexBean;
import com.valmelia.library.model.model.bean.MultiItemBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.body.UploadTallanorBody;
import com.valmelia.library.model.model.body.UploadTallanorListBody;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.event.BabyInfoEvent;
import com.valmelia.library.model.model.event.BindingHospitalEvent;
import com.valmelia.library.model.model.event.JaundiceSettingEvent;
import com.valmelia.library.model.model.event.PayEvent;
import com.valmelia.library.room.bean.JaundiceBean;
import com.valmelia.library.share.model.event.LeaseEvent;
import com.valmelia.library.share.model.event.MonitorReplyEvent;
import com.valmelia.library.widget.ui.dialog.BluetoothSearchDialogFragment;
import com.valmelia.library.widget.ui.dialog.PermissionDialogFragment;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.library.widget.ui.dialog.TipsRemindDialogFragment;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.FragmentTallanorLayoutBinding;
import com.valmelia.module.multi.databinding.IncludeTallanorSiteCardBinding;
import com.valmelia.module.multi.luckbaby.jaundice.JaundiceBleService;
import com.valmelia.module.multi.ui.dialog.TallanorNoticeDialogFragment;
import com.valmelia.module.multi.ui.dialog.MultiMonitorUploadDialogFragment;
import com.valmelia.module.multi.ui.dialog.RulerDialogFragment;

import badge.BadgeFormatter;

import service.ServiceNavigator;

import app.config.LocalStateStore;
import ic.DeviceNameFilter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import bean.BluetoothDeviceBean;

import jaundice.TallanorPrefs;
import jaundice.TallanorUtils;
import jaundice.SampleBuffer;

import app.callback.ErrorCallback;

import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

import app.database.dao.JaundiceDao;

import org.greenrobot.eventbus.Subscribe;

/**
 * 黄疸测量页面
 */
public class TallanorFragment extends BaseFragment<TallanorViewModel, FragmentTallanorLayoutBinding> implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Values for uploadMode. Local save is the default; only monitor upload or human upload make
     * isUploadMode true, which sends saving through the network check and the upload dialog
     * instead of a direct local save.
     */
    public static final int MODE_LOCAL_SAVE = 0;
    public static final int MODE_MONITOR_UPLOAD = 1;
    public static final int MODE_HUMAN_UPLOAD = 2;

    /**
     * Message codes for bleHandler. Mode, mode timeout and auto-reconnect are handled before the
     * Android 12+ BLUETOOTH_CONNECT check, so they still run without that permission;
     * found-device, value and data messages are dropped when it is missing.
     */
    public static final int MSG_DEVICE_FOUND = 0;
    public static final int MSG_VALUE = 10;
    public static final int MSG_MODE = 11;
    public static final int MSG_MODE_TIMEOUT = 12;
    public static final int MSG_DATA = 13;
    public static final int MSG_AUTO_RECONNECT = 14;

    /**
     * Request code for the system Bluetooth enable screen; a RESULT_OK with this code opens the
     * search dialog in onActivityResult.
     */
    public static final int REQUEST_ENABLE_BT = 1001;

    /**
     * MODE_TIMEOUT_MS bounds how long requestDeviceMode waits for the device to report its mode
     * before cancelWaiting falls back to single mode; RECONNECT_DELAY_MS is the delay before each
     * queued auto-reconnect attempt.
     */
    public static final long MODE_TIMEOUT_MS = 2000L;
    public static final long RECONNECT_DELAY_MS = 5000L;

    /**
     * Shared by EasyPermissions.requestPermissions and the AfterPermissionGranted annotation on
     * checkMonitorPermissions, so a grant for this code runs that method again.
     */
    public static final int REQUEST_PERMISSION = 1;

    /**
     * 是否已自动打开过搜索
     */
    public boolean autoSearchStarted;

    /**
     * 测量须知弹窗是否正在显示
     */
    public boolean noticeShowing;

    /**
     * 是否为平均测量模式
     */
    public boolean averageMode;

    /**
     * 是否在等待设备返回当前模式
     */
    public boolean waitingDevice;

    /**
     * Cleared on each new connection in setConnectState and set by showAutoSwitchTip, so the
     * auto-switch prompt appears at most once per connection.
     */
    public boolean alertShown;//避免重复弹窗

    public UserInfoBean userInfo;

    public BabyInfoBean babyInfo;

    /**
     * Weak handle to the latest search dialog; the helpers that update, clear or dismiss the
     * dialog go through it and do nothing when no dialog was created or it has been collected.
     */
    public WeakReference<BluetoothSearchDialogFragment> searchDialogRef;

    /**
     * Stays null until onBabyListLoaded receives a non-empty list; lazyLoadData uses null to
     * choose between loading the index and going straight to the one-time auto-search.
     */
    public List<BabyInfoBean> babyList;

    // 当前搜索到的设备列表（List<BluetoothDevice>）
    public List<BluetoothDevice> scannedDevices;

    /**
     * The pulse running on the selected site's dot or dots; startPulseAnimation replaces it and
     * stopPulseAnimation cancels it and sets it back to null.
     */
    public Animator animator;

    // 最终展示到弹窗的扫描结果数组（List<BluetoothDeviceBean>）
    public ArrayList<BluetoothDeviceBean> scanResults;

    /**
     * 是否开启监护上传
     */
    public boolean hasMonitorService;

    /**
     * Name of the device being connected, set by connectToDevice and autoReconnect and used with
     * deviceAddress to build the label when the link comes up.
     */
    public String deviceName;

    /**
     * 是否有设备保证金
     */
    public boolean hasDeviceDeposit;

    /**
     * Address of the device being connected; on a successful connection it is stored through
     * LocalStateStore and copied into savedDeviceAddress.
     */
    public String deviceAddress;

    /**
     * 是否有多参保证金
     */
    public boolean hasNormalDeposit;

    /**
     * 上次连接过的设备是否已出现在扫描结果中
     */
    public boolean savedDeviceFound;

    /**
     * Deposit data from the index response; its payWay and deposit flags drive payState, the
     * deposit tip's buttons and navigateConfirmOrder.
     */
    public DepositBean deposit;

    /**
     * 是否处于打开搜索设备弹窗
     */
    public boolean searchDialogShowing;

    /**
     * Set in onDepositLoaded: 2 means a device deposit is owed and a click goes to confirm order;
     * 1, 3, 4 and 5 are passed as State to the order details page instead.
     */
    public int payState;

    /**
     * 医院信息
     */
    public HospitalInfoBean hospitalInfo;

    // 上次连接的设备地址
    public String savedDeviceAddress;

    /**
     * Device last chosen by the user or by a reconnect; autoReconnect tries it first, before the
     * service's own device and the saved address.
     */
    public BluetoothDevice selectedDevice;

    /**
     * Set by disconnectDevice; while true, a dropped link neither arms auto-reconnect nor shows
     * the disconnect toast. A new connection or connectDevice clears it.
     */
    public boolean disconnectedByUser;

    /**
     * Rows passed to the last upload; markUploaded flags them on success and the error callback
     * drops the list.
     */
    public List<JaundiceBean> pendingUploadList;

    /**
     * Armed when the link drops without user action; canAutoReconnect requires it, and
     * resetReconnectState clears it.
     */
    public boolean autoConnecting;

    public String noticeContent;

    /**
     * True while an auto-reconnect attempt is in flight; it keeps the disconnect toast quiet if
     * that attempt fails.
     */
    public boolean reconnecting;

    /**
     * Strong reference to the latest search dialog, kept alongside the weak searchDialogRef.
     */
    public BluetoothSearchDialogFragment searchDialog;

    /**
     * 权限描述
     */
    public String permissionTip;

    // ble 服务相关
    public JaundiceBleService bleService;

    /**
     * Assigned in enableBluetoothAndScan, even when null. Until an adapter is stored,
     * setLeScanning does nothing and getSavedDevice falls back to the default adapter.
     */
    public BluetoothAdapter bluetoothAdapter;

    /**
     * Read from the "Boolean" argument in initData. On the home tab the back button and history
     * row are hidden, the message button is shown, and the switch-service reminder in
     * checkDeviceSwitchPermitted is skipped.
     */
    public boolean isHome;

    /**
     * Host hooks for message click, cancel and a finished save or upload; every call site checks
     * it for null first.
     */
    public TallanorCallback callback;

    /**
     * Id of the stored user, written into each saved row and used to query and delete this user's
     * rows; it stays 0 when no user is stored.
     */
    public int userId;

    /**
     * 单位模式
     */
    public int unitMode;

    /**
     * Link state, written only by setConnectState; it decides the connection row, the
     * switch-device prompt and whether reconnect may run.
     */
    public boolean connected;

    /**
     * Set when bindService is called, so unbindBleService unbinds only once and only after a bind.
     */
    public boolean serviceBound;

    /**
     * 是否已经提示过设备需要提醒
     */
    public boolean remindShown;

    public final int mCollectionNumber = 2;

    public int uploadMode = MODE_LOCAL_SAVE;

    /**
     * 当前测量部位：1头、2脸颊、3胸口
     */
    public int measureMode = 1;

    /**
     * Site that took the last device reading. onMeasureData and autoSwitchSite combine it with
     * measureMode to decide where a batch goes and which site to move on from.
     */
    public int lastMeasureMode = 1;

    /**
     * Location permissions used below Android 12; checkMonitorPermissions replaces the array with
     * the Bluetooth scan, advertise and connect permissions on Android 12 and later.
     */
    public String[] permissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Created with the fragment and bound to the creating thread's looper; it receives messages
     * from the BLE and scan callbacks and also runs the delayed search start, mode request and
     * reconnect tasks.
     */
    public final BleMessageHandler bleHandler = new BleMessageHandler(this);

    /**
     * One buffer per site; the constructor argument is the channel that saveSiteData stores as the
     * row position and bindSiteCard turns into the site name.
     */
    public final SampleBuffer headSite = new SampleBuffer(1);

    public final SampleBuffer cheekSite = new SampleBuffer(2);

    public final SampleBuffer chestSite = new SampleBuffer(3);

    /**
     * 蓝牙连接
     */
    public final ServiceConnection bleConnection = new ServiceConnection() {
        // Takes the service from the local binder and attaches the listener. Until this runs,
        // bleService is null, so connect, reconnect and the mode request all return early.
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            bleService = ((JaundiceBleService.LocalBinder) service).getService();
            bleService.setDataListener(bleStateListener);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // With the service gone, later connect and reconnect calls skip the device until the
            // service binds again.
            bleService = null;
        }
    };

    /**
     * Data callbacks are packed into Messages for bleHandler, where the value conversion and site
     * updates happen; only connection changes act directly here.
     */
    public final JaundiceBleService.DataListener bleStateListener = new JaundiceBleService.DataListener() {
        @Override
        public void onConnectionChanged(boolean isConnected) {
            // Callbacks after the fragment is detached are ignored, because the code below needs
            // getString and the view.
            if (!isAdded()) return;
            // A label is built only for a connection; a disconnect passes an empty label, which
            // setConnectState turns into a blank device name.
            setConnectState(isConnected, isConnected ? formatDeviceLabel(deviceName, deviceAddress) : "");
            if (isConnected) {
                disconnectedByUser = false;
                // A successful link ends any queued reconnect and clears both autoConnecting and
                // reconnecting.
                resetReconnectState();
                // 成功连接后保存设备地址
                LocalStateStore.setJaundiceLastDeviceAddress(deviceAddress);
                savedDeviceAddress = deviceAddress;
                ToastUtils.showSafeToast(getString(R.string.bluetooth_connect));
                dismissSearchDialog();
            } else {
                // An unexpected drop arms auto-reconnect. The attempt is queued only while the
                // screen is visible and no search dialog is open; otherwise any queued attempt is
                // cancelled, and it is queued again later from onResume, onHiddenChanged or the
                // dialog's onDestroy.
                if (!disconnectedByUser) {
                    autoConnecting = true;
                    if (isVisibleAndResumed() && !searchDialogShowing) {
                        scheduleAutoReconnect();
                    } else {
                        cancelReconnectTask();
                    }
                }
                // No toast for a user disconnect, which shows its own, or for a failed reconnect
                // attempt.
                if (!disconnectedByUser && !reconnecting) {
                    ToastUtils.showSafeToast(getString(R.string.bluetooth_disconnected));
                }
            }
            // Closes the connecting spinner shown by connectDevice on either outcome.
            dismissLoading();
        }

        @Override
        public void onAverageRecorded(int value, int[] series) {
            if (isAdded()) {
                // The average goes in arg1 and the series in obj, both in tenths; onMeasureData
                // divides them by ten.
                Message msg = Message.obtain();
                msg.what = MSG_DATA;
                msg.arg1 = value;
                msg.obj = series;
                bleHandler.sendMessage(msg);
            }
        }

        @Override
        public void onValueReceived(int value) {
            if (isAdded()) {
                Message msg = Message.obtain();
                msg.what = MSG_VALUE;
                // Stored as a boxed Integer, which the MSG_VALUE case casts back before dividing
                // by ten.
                msg.obj = value;
                bleHandler.sendMessage(msg);
            }
        }

        @Override
        public void onModeReceived(int mode) {
            if (isAdded()) {
                Message msg = Message.obtain();
                msg.what = MSG_MODE;
                msg.arg1 = mode;
                bleHandler.sendMessage(msg);
            }
        }
    };

    /**
     * Like BleMessageHandler, the scan callback holds the fragment only weakly.
     */
    public final BluetoothAdapter.LeScanCallback leScanCallback = new BleScanCallback(this);

    public static TallanorFragment newInstance() {
        return new TallanorFragment();
    }

    /**
     * The flag goes under the "Boolean" key that initData reads into isHome.
     */
    public static TallanorFragment newInstance(boolean isHome) {
        TallanorFragment fragment = new TallanorFragment();
        Bundle args = new Bundle();
        args.putBoolean("Boolean", isHome);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 查询回复数量
     */
    private void refreshBabyRecord() {
        // Asks for the reply count of the current baby with type 5; the result arrives through the
        // getCount observer in initData, which calls setReplyCount.
        if (babyInfo != null) {
            viewModel.queryCount(babyInfo.getId(), 5);
        }
    }

    private void clearSearchDialogDevices() {
        if (searchDialogRef != null) {
            BluetoothSearchDialogFragment dialog = searchDialogRef.get();
            if (dialog != null) {
                dialog.clearDevices();
            }
        }
    }

    /**
     * 清空扫描到的设备列表
     */
    private void resetScanState() {
        // savedDeviceFound must reset with the lists, because addScanDevice uses it to place
        // target devices right after the saved device.
        savedDeviceFound = false;
        if (scanResults != null) {
            scanResults.clear();
        }
        if (scannedDevices != null) {
            scannedDevices.clear();
        }
        clearSearchDialogDevices();
    }

    /**
     * On Android 12+ without BLUETOOTH_CONNECT, or before an adapter is stored, neither start nor
     * stop is called.
     */
    @SuppressLint("NewApi")
    private void setLeScanning(boolean enabled) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        if (bluetoothAdapter == null) {
            return;
        }
        if (enabled) {
            bluetoothAdapter.startLeScan(leScanCallback);
        } else {
            bluetoothAdapter.stopLeScan(leScanCallback);
        }
    }

    /**
     * 服务绑定
     */
    private void bindBleService() {
        // BIND_AUTO_CREATE creates the service if needed; bleService is only filled in once
        // bleConnection.onServiceConnected runs.
        if (getActivity() != null && isAdded()) {
            Intent intent = new Intent(getActivity(), JaundiceBleService.class);
            getActivity().bindService(intent, bleConnection, Context.BIND_AUTO_CREATE);
            serviceBound = true;
        }
    }

    /**
     * 解绑服务及断开连接
     */
    private void unbindBleService() {
        // close runs whenever a service is known, even if it was already unbound. unbindService
        // runs only while serviceBound is set, and clearing the flag makes a second call skip it.
        if (bleService != null) {
            bleService.close();
        }
        if (getActivity() != null && serviceBound) {
            getActivity().unbindService(bleConnection);
            serviceBound = false;
        }
    }

    private void dismissSearchDialog() {
        if (searchDialogRef != null) {
            BaseDialogFragment dialog = searchDialogRef.get();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Tip updates are skipped when the fragment is detached or no dialog is alive.
     */
    private void updateSearchTip(String tip) {
        if (isAdded()) {
            if (searchDialogRef != null) {
                BluetoothSearchDialogFragment dialog = searchDialogRef.get();
                if (dialog != null) {
                    dialog.setTips(tip);
                }
            }
        }
    }

    /**
     * On the home tab the back button is hidden and the message button shown; elsewhere the
     * reverse. imgRightBtn is set twice, and the later isHome-based call decides its visibility.
     */
    private void initTitleBar() {
        binding.titleLayout.tvTitle.setText(getString(R.string.multi_jaundice_title));
        binding.titleLayout.imgLeftBtn.setVisibility(isHome ? View.GONE : View.VISIBLE);
        binding.titleLayout.imgRightBtnMore.setVisibility(View.VISIBLE);
        binding.titleLayout.imgRightBtn.setVisibility(View.GONE);
        binding.titleLayout.rlTitle.setBackgroundResource(R.color.transparent);
        binding.titleLayout.imgRightBtnMore.setImageResource(R.mipmap.icon_home_title_help);
        binding.titleLayout.imgRightBtn.setVisibility(isHome ? View.VISIBLE : View.GONE);
        binding.titleLayout.imgRightBtn.setImageResource(R.mipmap.icon_message_pink);
    }

    /**
     * Compares addresses through StringUtils.isDeviceMatch, so a device seen again is not added
     * twice; a null list or null device gives false.
     */
    private boolean containsScanResult(BluetoothDeviceBean device) {
        if (scanResults != null && device != null) {
            for (int i = 0; i < scanResults.size(); i++) {
                String currentAddress = scanResults.get(i).getAddress();
                String targetAddress = device.getAddress();
                if (StringUtils.isDeviceMatch(targetAddress, currentAddress)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Shown when DeviceNameFilter reports type 5 as overdue; confirming opens the service dialog
     * with code 12.
     */
    private void showDeviceOverdueTip() {
        TipsContentDialogFragment fragment = new TipsContentDialogFragment(getString(R.string.tips_public)
                , getString(R.string.overdue_reminder_tip4)
                , getString(R.string.home_device_activation_call_service2_text)
                , getString(R.string.tips_i_see_my));
        fragment.show(getChildFragmentManager(), "TallanorDeviceOverdue");
        fragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                ServiceNavigator.showServiceDialog(getChildFragmentManager(), 12, (Activity) context);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * On Android 12+ reading the device name needs BLUETOOTH_CONNECT. A missing service or device,
     * or a device with no name, returns before any field changes, so nothing connects.
     */
    private void connectToDevice(BluetoothDevice device) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        if (bleService == null || device == null) {
            return;
        }
        String deviceName = device.getName();
        if (deviceName == null) {
            return;
        }
        // These fields are set before connect, so onConnectionChanged can label and store the
        // device when the link comes up.
        selectedDevice = device;
        this.deviceName = deviceName;
        this.deviceAddress = device.getAddress();
        bleService.connect(device);
    }

    private void showLocationTip() {
        // 定位未开启时，提示打开定位
        TipsContentDialogFragment fragment = new TipsContentDialogFragment(getString(R.string.tips_public)
                , getString(com.taltavel.luckbaby.R.string.tips_location)
                , getString(com.taltavel.luckbaby.R.string.tips_open)
                , getString(R.string.device_activation_button_2_text));
        fragment.show(getChildFragmentManager(), "TallanorLocationTip");
        fragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                Objects.requireNonNull(context);
                // Confirming opens the system location settings; cancelling leaves the search
                // unopened.
                SystemUtils.gotoLocationServiceSettings(context);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Re-run by EasyPermissions once REQUEST_PERMISSION is granted. Location services must be on
     * first; with them off only the location tip shows and the scan path stops.
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(REQUEST_PERMISSION)
    private void checkMonitorPermissions() {
        if (!SystemUtils.isVolleyLocation(context)) {
            showLocationTip();
            return;
        }
        // On Android 12+ the Bluetooth runtime set and its tip text replace the location ones, so
        // the request, the rationale and the denial dialog all use the same array and message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = new String[]{Manifest.permission.BLUETOOTH_SCAN
                    , Manifest.permission.BLUETOOTH_ADVERTISE
                    , Manifest.permission.BLUETOOTH_CONNECT};
            permissionTip = getString(R.string.tips_permission_jaundice_bluetooth);
        }

        // With every permission granted it goes on to the adapter check; otherwise an explanation
        // dialog shows first, and only its confirm starts the system request.
        if (EasyPermissions.hasPermissions(context, permissions)) {
            // 权限已经可以使用
            enableBluetoothAndScan();
        } else {
            // 无权限,开始申请
            requestPermissionsWithDialog(permissions, new PermissionDialogFragment.PermissionListener() {
                @Override
                public void onConfirm() {
                    EasyPermissions.requestPermissions(TallanorFragment.this
                            , permissionTip, REQUEST_PERMISSION, permissions);
                }
            });
        }
    }

    private void onHeadTabClick(View view) {
        // Tapping the card that is already selected opens the ruler for manual entry; tapping
        // another card just selects it.
        selectSite(1, measureMode == 1);
    }

    /**
     * 发起权限请求（含说明弹窗）
     */
    private void requestPermissionsWithDialog(String[] permissions, PermissionDialogFragment.PermissionListener listener) {
        // Uses the activity's fragment manager; permissions and listener are set on the dialog
        // after show is called.
        if (getActivity() == null || !isAdded()) return;
        Logger.getInstance().info("暂无权限>>> " + Arrays.toString(permissions));
        PermissionDialogFragment fragment = new PermissionDialogFragment();
        fragment.show(getActivity().getSupportFragmentManager(), "PermissionDialogFragment");
        fragment.setPermissions(permissions);
        fragment.setListener(listener);
    }

    private void onCheekTabClick(View view) {
        selectSite(2, measureMode == 2);
    }

    private void onChestTabClick(View view) {
        selectSite(3, measureMode == 3);
    }

    private void showSearchDialog() {
        // Guarded by both the flag and a lookup by tag so a second dialog is never stacked. Any
        // queued reconnect is cancelled, and a half-open link is closed before scanning afresh.
        if (!searchDialogShowing && getChildFragmentManager().findFragmentByTag("BluetoothSearchDialogFragment") == null) {
            cancelReconnectTask();
            if (!connected && bleService != null) {
                bleService.close();
            }
            // 清理扫描结果缓存，准备重新搜索
            resetScanState();
            searchDialog = new BluetoothSearchDialogFragment();
            searchDialog.applyDisplayMode(isTablet);

            // 使用弱引用持有，避免内存泄漏
            searchDialogRef = new WeakReference<>(searchDialog);
            BluetoothSearchDialogFragment dialog = searchDialogRef.get();
            if (dialog != null) {
                searchDialogShowing = true;
                dialog.setHint(savedDeviceAddress);
                dialog.show(getChildFragmentManager(), "BluetoothSearchDialogFragment");
                dialog.setListener(new BluetoothSearchDialogFragment.DeviceSelectListener() {
                    @Override
                    public void onDeviceSelected(BluetoothDeviceBean device, int position) {
                        // Names DeviceNameFilter disables for type 5 are ignored, and the overdue
                        // tip blocks any choice. When connected, the user first confirms the
                        // switch; otherwise checkDeviceSwitchPermitted may show a reminder
                        // instead, and connectDevice runs only when it returns false.
                        if (DeviceNameFilter.isDeviceDisabled(5, device.getName())) return;
                        if (DeviceNameFilter.isOverdue(5)) {
                            showDeviceOverdueTip();
                            return;
                        }
                        if (connected) {
                            showSwitchDeviceDialog(device);
                        } else if (!checkDeviceSwitchPermitted(device)) {
                            connectDevice(device);
                        }
                    }

                    @Override
                    public void onDestroy() {
                        // When the dialog closes, scanning stops and auto-reconnect is tried
                        // again, since opening the dialog cancelled it.
                        searchDialogShowing = false;
                        stopLeScan();
                        scheduleAutoReconnect();
                    }

                    @Override
                    public void onRefresh() {
                        // 刷新时重新触发扫描
                        resetScanState();
                        startBleSearch();
                    }
                });
            }
            // Scanning starts one second later on bleHandler; onDestroy removes this runnable
            // along with the queued messages.
            bleHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startBleSearch();
                }
            }, 1000L);
        }
    }

    private void onHeadRulerClick(View view) {
        // Ruler taps select the site without the same-site toggle and then open manual entry
        // directly.
        selectSite(1, false);
        showRuler();
    }

    private void onCheekRulerClick(View view) {
        selectSite(2, false);
        showRuler();
    }

    /**
     * The scan with the same callback is stopped before starting again, so a refresh restarts it
     * instead of stacking scans.
     */
    private void startBleSearch() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        updateSearchTip(getString(R.string.bluetooth_search_tips));
        if (bluetoothAdapter != null) {
            bluetoothAdapter.stopLeScan(leScanCallback);
        }
        setLeScanning(true);
    }

    private void navigateToMain(int state) {
        // Opens the main screen through ARouter with the user's client use mode as State.
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/main/main_activity")
                .withInt("State", state)
                .withBoolean("Boolean", true)
                .navigation();
    }

    private void stopLeScan() {
        setLeScanning(false);
    }

    /**
     * Builds a bean with rssi 0 for each named device and keeps scanResults ordered: the saved
     * device at index 0, devices DeviceNameFilter marks as targets for type 5 next, and all others
     * appended. For example, once the saved device is in, a new target goes to index 1 and pushes
     * earlier targets down; before that it goes to index 0.
     */
    private void addScanDevice(BluetoothDevice device) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        if (device != null && !TextUtils.isEmpty(device.getName())) {
            BluetoothDeviceBean bean = new BluetoothDeviceBean(device.getName(), device.getAddress(), 0);
            bean.setType(device.getType());
            if (!containsScanResult(bean)) {
                // 上次连接过的设备排在最前，同类设备其次
                if (!TextUtils.isEmpty(savedDeviceAddress) && StringUtils.isDeviceMatch(device.getAddress(), savedDeviceAddress)) {
                    savedDeviceFound = true;
                    scanResults.add(0, bean);
                } else if (DeviceNameFilter.isTargetDevice(5, device.getName())) {
                    scanResults.add(savedDeviceFound ? 1 : 0, bean);
                } else {
                    scanResults.add(bean);
                }
            }
            // The dialog gets the whole list after every named device, even when the device was
            // already present.
            if (searchDialogRef != null) {
                BluetoothSearchDialogFragment dialog = searchDialogRef.get();
                if (dialog != null) {
                    dialog.setDevices(scanResults);
                }
            }
        }
    }

    /**
     * Stores the adapter even when null. With Bluetooth off, the system enable request starts and
     * the dialog opens later from onActivityResult.
     */
    private void enableBluetoothAndScan() {
        if (isAdded() && getActivity() != null) {
            BluetoothAdapter adapter = ((BluetoothManager) getActivity().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
            bluetoothAdapter = adapter;
            if (adapter == null) {
                ToastUtils.showSafeToast(getString(R.string.bluetooth_not_support));
                return;
            }
            if (!adapter.isEnabled()) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
                return;
            }
            showSearchDialog();
        }
    }

    /**
     * 是否满足自动重连条件
     */
    public final boolean canAutoReconnect() {
        // All five flag conditions must hold and there must be something to try: the selected
        // device, the service's last device, or a saved address. Example: after a drop with no
        // selection, no service device and no saved address this returns false and nothing is
        // queued.
        if (isVisibleAndResumed() && !connected && !disconnectedByUser && autoConnecting && !searchDialogShowing) {
            if (selectedDevice == null
                    && (bleService == null || bleService.getDevice() == null)
                    && TextUtils.isEmpty(savedDeviceAddress)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final void updateConnectStateUi() {
        // Switches the icon, text and colour together, and shows either the connected device row
        // or the search button, never both.
        binding.tvState.setCompoundDrawablesRelativeWithIntrinsicBounds(
                connected ? R.mipmap.cure_bluetooth1 : R.mipmap.cure_bluetooth2, 0, 0, 0);
        binding.tvState.setText(getString(connected ? R.string.multi_tallanor_connected : R.string.multi_tallanor_not_connect));
        binding.tvState.setTextColor(getResources().getColor(connected ? R.color.color_333333 : R.color.color_999999));
        binding.llDevice.setVisibility(connected ? View.VISIBLE : View.GONE);
        binding.btnSearch.setVisibility(connected ? View.GONE : View.VISIBLE);
    }

    public final void cancelReconnectTask() {
        // Clears reconnecting but keeps autoConnecting, so a later scheduleAutoReconnect can still
        // queue an attempt; resetReconnectState clears both.
        bleHandler.removeMessages(MSG_AUTO_RECONNECT);
        reconnecting = false;
    }

    /**
     * 弹出切换设备提示
     */
    public final void showSwitchDeviceDialog(BluetoothDeviceBean bean) {
        TipsContentDialogFragment fragment = new TipsContentDialogFragment(getString(R.string.tips_public)
                , getString(R.string.switch_device_tip)
                , getString(R.string.confirm2_text)
                , getString(R.string.cancel));
        fragment.show(getChildFragmentManager(), "TallanorSwitchDevice");
        fragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                // Confirming runs the same switch-service check as the unconnected path before
                // connecting.
                if (!checkDeviceSwitchPermitted(bean)) {
                    connectDevice(bean);
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public final void updateSaveButton() {
        binding.btnSave.setText(getUploadButtonText());
    }

    @Override
    public void lazyLoadData() {
        // The first load fetches the index; later loads already hold the baby list and go straight
        // to the one-time auto-search. Each load also selects the head site and refreshes the
        // cards, the connection row and the save button.
        if (babyList == null) {
            viewModel.loadIndex();
        } else {
            autoSearchDevice();
        }
        selectSite(1, false);
        refreshSiteCards();
        updateConnectStateUi();
        updateSaveButton();
        if (isHome) {
            binding.llHistory.setVisibility(View.GONE);
        }
        showNoticeIfNeeded();
    }

    public final void updateSiteLabels() {
        boolean headSelected = measureMode == 1;
        boolean cheekSelected = measureMode == 2;
        boolean chestSelected = measureMode == 3;
        updateSiteLabel(binding.tvLabelHead, binding.vLineHead, headSelected, binding.vDotHead);
        // The cheek has a left and a right dot, so its label update passes both.
        updateSiteLabel(binding.tvLabelCheek, binding.vLineCheek, cheekSelected, binding.vDotCheek, binding.vDotCheekLeft);
        updateSiteLabel(binding.tvLabelChest, binding.vLineChest, chestSelected, binding.vDotChest);
    }

    @Override
    public void refreshData() {
        // The base fragment's refresh hook only requeues the reconnect.
        scheduleAutoReconnect();
    }

    public final void resetScale(View view) {
        if (view != null) {
            view.setScaleX(1.0F);
            view.setScaleY(1.0F);
        }
    }

    /**
     * Collects raw, not smoothed, values of each site that has data, in head, cheek, chest order;
     * the average card and the average dialog both average this flat list.
     */
    public final List<Float> collectSiteValues() {
        ArrayList<Float> values = new ArrayList<>();
        addSiteValues(values, headSite);
        addSiteValues(values, cheekSite);
        addSiteValues(values, chestSite);
        return values;
    }

    public final void clearMeasurement() {
        // Empties all three buffers and returns to the head site, which also restarts its pulse
        // and redraws the cards.
        headSite.clear();
        cheekSite.clear();
        chestSite.clear();
        selectSite(1, false);
        refreshSiteCards();
    }

    /**
     * 根据当前模式保存到本地或上传
     */
    public final void saveOrUpload() {
        // Upload needs a network check and then the upload dialog; local save writes the rows and
        // shows a toast.
        if (isUploadMode()) {
            if (!NetworkUtils.checkNetworkTip()) {
                return;
            }
            showUploadDialog();
        } else {
            saveMeasurement(false);
        }
    }

    /**
     * 保存三个部位的测量数据到本地
     *
     * @param silent true 不提示保存成功
     */
    public final void saveMeasurement(boolean silent) {
        // No baby means nothing is saved. The three sites get base times 0, 3 and 6 ms apart and
        // saveSiteData adds the sample index, so with at most three samples per site head rows
        // take now to now+2, cheek now+3 to now+5 and chest now+6 to now+8, keeping row times
        // distinct and in site order.
        if (babyInfo == null) {
            return;
        }
        long now = System.currentTimeMillis();
        saveSiteData(headSite, now);
        saveSiteData(cheekSite, 3L + now);
        saveSiteData(chestSite, now + 6L);
        if (!silent) {
            ToastUtils.showSafeToast(getString(R.string.tips_save_success));
        }
        // The buffers are cleared after writing, so pressing save again cannot write the same
        // readings twice.
        clearMeasurement();
        if (callback != null) {
            callback.onSaved();
        }
    }

    /**
     * Clears the reconnect state and the user-disconnect flag, closes any current link and stops
     * scanning. It then looks in scannedDevices for the device whose address matches the bean; if
     * none matches, nothing connects and no spinner shows.
     */
    public final void connectDevice(BluetoothDeviceBean bean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        resetReconnectState();
        disconnectedByUser = false;
        if (bleService != null) {
            bleService.close();
        }
        stopLeScan();
        if (scannedDevices != null && !scannedDevices.isEmpty()) {
            for (BluetoothDevice device : scannedDevices) {
                if (device != null && !TextUtils.isEmpty(device.getName())
                        && StringUtils.isDeviceMatch(device.getAddress(), bean.getAddress())) {
                    connectToDevice(device);
                    dismissSearchDialog();
                    showLoadingWithMask(SVProgressHUD.SVProgressHUDMaskType.Center, getString(R.string.connecting), R.mipmap.loading_white);
                    return;
                }
            }
        }
    }

    public final void saveSiteData(SampleBuffer site, long time) {
        // One row per smoothed value: position is the site channel, time is the base time plus the
        // index, the value goes through TallanorUtils.toHundredths, and mode is 1 for device data
        // and 0 for a pinned manual entry. babyInfo must be set, which saveMeasurement checks
        // first.
        List<Float> values = site.getSmoothedValues(averageMode);
        for (int i = 0; i < values.size(); i++) {
            JaundiceBean bean = new JaundiceBean();
            bean.setChildId(babyInfo.getId());
            bean.setUpload(false);
            bean.setPosition(site.getChannel());
            bean.setTime(i + time);
            bean.setValue(TallanorUtils.toHundredths(values.get(i)));
            bean.setMode(!site.isPinned() ? 1 : 0);
            bean.setUserId(userId);
            JaundiceDao.insert(context, bean);
        }
    }

    @Override
    public void initView() {
        // Plain views route through onClick; card bodies and edit icons use lambdas for the tab
        // and ruler actions.
        binding.llDeposit.setOnClickListener(this);
        binding.llReply.setOnClickListener(this);
        binding.llBaby.setOnClickListener(this);
        binding.llHistory.setOnClickListener(this);
        binding.btnSearch.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        binding.ivDeviceClose.setOnClickListener(this);
        binding.tvLabelHead.setOnClickListener(this);
        binding.tvLabelCheek.setOnClickListener(this);
        binding.tvLabelChest.setOnClickListener(this);
        binding.vDotHead.setOnClickListener(this);
        binding.vDotCheek.setOnClickListener(this);
        binding.vDotCheekLeft.setOnClickListener(this);
        binding.vDotChest.setOnClickListener(this);
        binding.titleLayout.layoutRightBtn.setOnClickListener(this);
        binding.includeTips.confirmView.setOnClickListener(this);
        binding.includeTips.cancelView.setOnClickListener(this);
        binding.cardHead.layout.setOnClickListener(view -> onHeadTabClick(view));
        binding.cardCheek.layout.setOnClickListener(view -> onCheekTabClick(view));
        binding.cardChest.layout.setOnClickListener(view -> onChestTabClick(view));
        binding.cardHead.ivEdit.setOnClickListener(view -> onHeadRulerClick(view));
        binding.cardCheek.ivEdit.setOnClickListener(view -> onCheekRulerClick(view));
        binding.cardChest.ivEdit.setOnClickListener(view -> onChestRulerClick(view));
        binding.titleLayout.imgLeftBtn.setOnClickListener(this);
        binding.titleLayout.imgRightBtnMore.setOnClickListener(this);
    }

    public final ObjectAnimator createPulseAnimator(View view) {
        // Scales from 1.0 to 1.3 and back over 800 ms; a repeat count of -1 repeats it without
        // end, so it runs until stopPulseAnimation cancels it.
        ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0F, 1.3F, 1.0F),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0F, 1.3F, 1.0F));
        pulse.setDuration(800L);
        pulse.setRepeatCount(-1);
        pulse.setInterpolator(new AccelerateDecelerateInterpolator());
        return pulse;
    }

    @Override
    public ViewModelStoreOwner getViewModelOwner() {
        // The view model is scoped to the host activity rather than to this fragment.
        return requireActivity();
    }

    public final void onDepositClick() {
        // payState 2 goes straight to confirm order; any other state opens service details with
        // payState as State.
        if (payState == 2) {
            navigateConfirmOrder();
        } else {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/order/order_service_details_activity").withSerializable("State", payState).navigation();
        }
    }

    public final void scheduleAutoReconnect() {
        // Always removes a queued attempt first, so repeated calls keep at most one in the queue,
        // then queues a new one after five seconds only if canAutoReconnect passes.
        bleHandler.removeMessages(MSG_AUTO_RECONNECT);
        if (!canAutoReconnect()) {
            return;
        }
        bleHandler.sendEmptyMessageDelayed(MSG_AUTO_RECONNECT, RECONNECT_DELAY_MS);
    }

    public final void disconnectDevice() {
        // The flag stops onConnectionChanged from arming reconnect and from showing a second
        // disconnect toast.
        disconnectedByUser = true;
        resetReconnectState();
        if (bleService != null) {
            bleService.close();
        }
        setConnectState(false, "");
        ToastUtils.showSafeToast(getString(R.string.bluetooth_disconnected));
    }

    public final void onSearchClick() {
        // A manual search cancels any queued reconnect before the permission check.
        cancelReconnectTask();
        checkMonitorPermissions();
    }

    /**
     * 切换测量部位，再次点击当前部位时弹出手动录入
     */
    public final void selectSite(int site, boolean showRulerIfSame) {
        // With showRulerIfSame set and the site already current, only the ruler opens. Otherwise
        // measureMode changes and the labels, cards and pulse follow it.
        if (showRulerIfSame && measureMode == site) {
            showRuler();
            return;
        }
        measureMode = site;
        updateSiteLabels();
        refreshSiteCards();
        startPulseAnimation();
    }

    @SuppressLint("SetTextI18n")
    public void setBabyInfo(BabyInfoBean bean, boolean clear) {
        // The baby is stored even when detached; the saved id, text, tip and reply count update
        // only while the view exists. Birth weight is divided by 100 to two places, e.g. 325 shows
        // as 3.25kg, and a missing baby or zero weight shows the fill-in tip.
        babyInfo = bean;
        if (isAdded() && binding != null) {
            if (bean != null) {
                LocalStateStore.setLastBabyId(bean.getId());
                binding.tvBabyName.setText(!TextUtils.isEmpty(bean.getName()) ? bean.getName() : "--");
                binding.tvBabyWeight.setText(NumberUtils.div(bean.getBirthWeight(), 100.0, 2) + "kg");
                binding.ivBabyGender.setImageResource(bean.getGender() == 1 ? R.mipmap.icon_tallanor_boy : R.mipmap.icon_tallanor_girl);
            } else {
                binding.tvBabyName.setText("--");
                binding.tvBabyWeight.setText("--kg");
                binding.ivBabyGender.setImageResource(R.mipmap.icon_tallanor_boy);
            }
            if (bean != null && bean.getBirthWeight() != 0) {
                binding.rlTips.setVisibility(View.GONE);
            } else {
                showBabyInfoTip();
            }
            if (clear) {
                clearMeasurement();
            }
            refreshBabyRecord();
        }
    }

    /**
     * 设备显示名：优先取地址后五位，否则取设备名
     */
    public final String formatDeviceLabel(String name, String address) {
        // Prefers the last five characters of the address, e.g. "AA:BB:CC:DD:EE:FF" gives "EE:FF";
        // an empty or shorter address falls back to the name, or to an empty string.
        if (!TextUtils.isEmpty(address) && address.length() >= 5) {
            return address.substring(address.length() - 5);
        }
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public void setConnectState(boolean isConnected, String label) {
        // connected changes even when detached. An empty label keeps the old name while connected
        // and blanks it when disconnected. Connecting re-arms the auto-switch prompt and starts
        // the mode query; disconnecting stops waiting for the mode and drops its timeout.
        connected = isConnected;
        if (isAdded() && binding != null) {
            if (!TextUtils.isEmpty(label)) {
                binding.tvDeviceName.setText(label);
            } else if (!isConnected) {
                binding.tvDeviceName.setText("");
            }
            updateConnectStateUi();
        }
        if (isConnected) {
            alertShown = false;
            requestDeviceMode();
        } else {
            waitingDevice = false;
            bleHandler.removeMessages(MSG_MODE_TIMEOUT);
        }
    }

    public final BluetoothDevice getSavedDevice() {
        // Rebuilds a device from the saved address for reconnect; no address, no adapter or an
        // exception from getRemoteDevice, e.g. for a malformed address, gives null.
        if (TextUtils.isEmpty(savedDeviceAddress)) {
            return null;
        }
        try {
            BluetoothAdapter adapter = bluetoothAdapter;
            if (adapter == null) {
                adapter = BluetoothAdapter.getDefaultAdapter();
            }
            if (adapter == null) {
                return null;
            }
            return adapter.getRemoteDevice(savedDeviceAddress);
        } catch (Exception e) {
            return null;
        }
    }

    public void setCallback(TallanorCallback callback) {
        this.callback = callback;
    }

    public final String getUploadButtonText() {
        // Button text follows uploadMode: human upload, monitor upload, or local save for any
        // other value.
        if (uploadMode == MODE_HUMAN_UPLOAD) {
            return getString(R.string.multi_tallanor_upload_human);
        }
        if (uploadMode == MODE_MONITOR_UPLOAD) {
            return getString(R.string.multi_monitor_upload_data);
        }
        return getString(R.string.multi_monitor_local_save);
    }

    public final void onDepositLoaded(DepositBean bean) {
        // Forces goods type 3 before keeping the bean. A device deposit with non-zero payWay and
        // no normal deposit gives payState 2; both deposits give 3 for online users and 4
        // otherwise. All other cases give 1, or 5 when a device deposit exists with payWay 0 and
        // no normal deposit.
        bean.setGoodsType(3);
        deposit = bean;
        hasMonitorService = bean.isHasMoreMonitorService();
        hasDeviceDeposit = deposit.isHasDeviceDeposit();
        hasNormalDeposit = deposit.isHasNormalDeposit();
        if (deposit.isHasDeviceDeposit() && deposit.getPayWay() != 0) {
            if (deposit.isHasDeviceDeposit() && !deposit.isHasNormalDeposit()) {
                setDepositButton(getString(R.string.device_deposit_pay_deposit), R.mipmap.icon_pay_deposit);
                payState = 2;
            } else if (deposit.isHasDeviceDeposit() && deposit.isHasNormalDeposit()) {
                if (ConfigDataUtils.getInstance().getOnlineUser()) {
                    setDepositButton(getString(R.string.device_deposit_pay_deposit_details), R.mipmap.icon_deposit_details);
                    payState = 3;
                } else {
                    setDepositButton(getString(R.string.personal_my_service_info), R.mipmap.icon_deposit_details);
                    payState = 4;
                }
            }
        } else {
            if (ConfigDataUtils.getInstance().getOnlineUser()) {
                setDepositButton(getString(R.string.device_deposit_pay_deposit_details), R.mipmap.icon_deposit_details);
            } else {
                setDepositButton(getString(R.string.personal_my_service_info), R.mipmap.icon_deposit_details);
            }
            payState = 1;
            if (deposit.isHasDeviceDeposit() && deposit.getPayWay() == 0 && !deposit.isHasNormalDeposit()) {
                payState = 5;
            }
        }
        // At most one tip shows, and only with a baby on a visible fragment: the deposit tip comes
        // before the service tip, and each can be hidden by its stored flag. With no tip shown
        // auto-search runs now; otherwise the tip's cancel starts it.
        boolean hideDepositTip = LocalStateStore.getIsHideJaundiceDepositNotTip(false);
        boolean hideServiceTip = LocalStateStore.getIsHideJaundiceServiceNotTip(false);
        boolean tipShown = true;
        if (babyInfo != null && isVisible()) {
            if (hasDeviceDeposit && !hasNormalDeposit && !hideDepositTip) {
                showDepositTip();
            } else if (!hasMonitorService && !hideServiceTip) {
                showServiceTip();
            } else {
                tipShown = false;
            }
        } else {
            tipShown = false;
        }
        // A human upload mode set from outside is kept; otherwise monitor upload is picked only
        // when canMonitorUpload allows it.
        if (uploadMode != MODE_HUMAN_UPLOAD) {
            uploadMode = canMonitorUpload() ? MODE_MONITOR_UPLOAD : MODE_LOCAL_SAVE;
            updateSaveButton();
        }
        if (!tipShown) {
            autoSearchDevice();
        }
    }

    public final SampleBuffer getSiteData(int site) {
        // 2 maps to cheek, 3 to chest, and any other value, 0 included, to head.
        if (site == 2) {
            return cheekSite;
        }
        if (site == 3) {
            return chestSite;
        }
        return headSite;
    }

    public void setReplyCount(int count) {
        // Zero or less hides the badge; counts over 99 show as 99.
        binding.tvReplyCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        binding.tvReplyCount.setText(count <= 99 ? "" + count : "99");
    }

    @SuppressLint("SetTextI18n")
    public void setMessageBadge(int count) {
        // Positive counts show the BadgeFormatter text; zero or less hides the badge.
        if (count > 0) {
            binding.titleLayout.tvMessageCount.setVisibility(View.VISIBLE);
            binding.titleLayout.tvMessageCount.setText("" + BadgeFormatter.format(count));
        } else {
            binding.titleLayout.tvMessageCount.setVisibility(View.GONE);
        }
    }

    /**
     * 三个部位是否均已采集完成
     */
    public final boolean hasAllSites() {
        // Readiness of each site depends on averageMode through SampleBuffer.isReady.
        return headSite.isReady(averageMode) && cheekSite.isReady(averageMode) && chestSite.isReady(averageMode);
    }

    public void setUploadMode(int mode) {
        // Can be called before the view exists; the button text updates only while attached, and
        // lazyLoadData refreshes it later.
        uploadMode = mode;
        if (isAdded()) {
            updateSaveButton();
        }
    }

    public final boolean isAutoSwitch() {
        // Auto-switch is a global flag in JaundiceState; migrateAutoSwitch moves the older
        // per-screen preference into it.
        return JaundiceState.isAutoSwitch();
    }

    public final boolean isUploadMode() {
        return uploadMode == MODE_MONITOR_UPLOAD || uploadMode == MODE_HUMAN_UPLOAD;
    }

    /**
     * 宝宝信息完整时自动打开一次设备搜索
     */
    public final void autoSearchDevice() {
        // Runs at most once per instance, since autoSearchStarted is set here and never cleared in
        // this class. It waits for the notice to close, needs no link, a visible fragment and a
        // baby with a birth weight, then enters the permission and scan path.
        if (!noticeShowing && !connected && !autoSearchStarted && isVisible()) {
            if (babyInfo != null && babyInfo.getBirthWeight() != 0) {
                autoSearchStarted = true;
                checkMonitorPermissions();
            }
        }
    }

    public final boolean isVisibleAndResumed() {
        // Reconnect checks this so attempts run only while the user can see the screen.
        return isAdded() && isResumed() && !isHidden() && isVisible();
    }

    public final void showAverageResult() {
        // Only with auto-switch on, and one dialog at a time by tag. All collected raw values are
        // averaged, converted to the chosen unit and shown to one decimal; confirm saves or
        // uploads, cancel clears the readings.
        if (!isAutoSwitch()) {
            return;
        }
        if (getChildFragmentManager().findFragmentByTag("TallanorAverageResultDialog") != null) {
            return;
        }
        String value = TallanorUtils.formatOneDecimal(TallanorUtils.convertUnit(TallanorUtils.average(collectSiteValues()), unitMode));
        String title = getString(R.string.tips_public);
        String content = getString(R.string.multi_tallanor_average_result, value + TallanorUtils.unitLabel(unitMode));
        String confirmText = getUploadButtonText();
        String cancelText = getString(R.string.multi_setting_again);
        TipsContentDialogFragment fragment = new TipsContentDialogFragment(title, content, confirmText, cancelText);
        fragment.show(getChildFragmentManager(), "TallanorAverageResultDialog");
        fragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                saveOrUpload();
            }

            @Override
            public void onCancel() {
                clearMeasurement();
            }
        });
    }

    public final boolean canMonitorUpload() {
        // Needs the monitor service and either no device deposit or a normal deposit too. Example:
        // service on, device deposit true, normal deposit false gives false, so saving stays
        // local.
        return hasMonitorService && (!hasDeviceDeposit || hasNormalDeposit);
    }

    public final void showConnectDialog() {
        // Shown when save is pressed with no link and no data; its confirm starts the manual
        // search path.
        if (getChildFragmentManager().findFragmentByTag("TallanorConnectDeviceDialog") != null) {
            return;
        }
        TipsContentDialogFragment fragment = new TipsContentDialogFragment(getString(R.string.tips_public)
                , getString(R.string.multi_tallanor_connect_measure_tip)
                , getString(R.string.multi_tallanor_search_device)
                , getString(R.string.multi_tallanor_close));
        fragment.show(getChildFragmentManager(), "TallanorConnectDeviceDialog");
        fragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                onSearchClick();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public final void openChoiceBaby() {
        // Opens the baby chooser with request code 2; the chosen baby comes back through
        // onActivityResult.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/thermometer/choice_baby_activity").withInt("State", 0).navigation(getActivity(), 2);
    }

    public final void showDepositTip() {
        // With non-zero payWay confirm goes to paying; with payWay 0 it opens the service dialog
        // with code 8. The extra option needs the hospital's showAmountState 0 and payWay 0, and
        // the checkbox stores whether to hide this tip next time.
        String confirmText = deposit != null && deposit.getPayWay() != 0
                ? getString(R.string.device_activation_button_1_text)
                : getString(R.string.home_device_activation_call_service2_text);
        String title = getString(R.string.tips_public);
        String content = getString(R.string.multi_jaundice_tip_8);
        String cancelText = getString(R.string.tips_i_see_my);
        boolean extraOption = hospitalInfo != null && hospitalInfo.getShowAmountState() == 0
                && deposit != null && deposit.getPayWay() == 0;
        TipsContentDialogFragment fragment = new TipsContentDialogFragment(title, content, confirmText, cancelText, false, extraOption);
        fragment.show(getChildFragmentManager(), "TipsContentDialogFragment");
        fragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                if (deposit != null && deposit.getPayWay() == 0) {
                    ServiceNavigator.showServiceDialog(getChildFragmentManager(), 8, getActivity());
                } else if (deposit != null) {
                    navigateConfirmOrder();
                }
            }

            @Override
            public void onCancel() {
                autoSearchDevice();
            }
        });
        fragment.setCheckListener(new TipsContentDialogFragment.ContentCheckListener() {
            @Override
            public void onCheckChanged(boolean state) {
                LocalStateStore.setIsHideJaundiceDepositNotTip(state);
            }
        });
    }

    public final void navigateBabyInfo() {
        // Uses request code 2 like the chooser, so an edited baby returns through onActivityResult
        // and clears readings.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/baby_info_activity").withSerializable("Model", babyInfo).navigation(getActivity(), 2);
    }

    public final void navigateConfirmOrder() {
        // Without a deposit bean a toast shows instead of navigating.
        if (deposit != null) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/order/confirm_order_activity").withSerializable("DeviceDepositBean", deposit).navigation();
        } else {
            ToastUtils.showSafeToast(getString(R.string.tips_empty_pay));
        }
    }

    /**
     * 宝宝信息不完整时显示填写提示
     */
    public final void showBabyInfoTip() {
        if (isAdded() && binding != null) {
            if (babyInfo == null || babyInfo.getBirthWeight() == 0) {
                // The inline tip takes 80% of the screen width, e.g. 864 px on a 1080 px wide
                // screen.
                binding.includeTips.rootLayout.getLayoutParams().width = (int) (DisplayUtil.getScreenWidth() * 0.8);
                binding.includeTips.titleView.setText(getString(R.string.tips_public));
                binding.includeTips.contentView.setText(getString(R.string.multi_jaundice_fetus_info_not_tip));
                binding.includeTips.confirmView.setText(getString(R.string.tips_to_write));
                binding.includeTips.cancelView.setText(getString(R.string.inquire_back_home));
                binding.rlTips.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull @org.jetbrains.annotations.NotNull List<String> perms) {
        // Only a REQUEST_PERMISSION denial is handled, showing the base permission dialog with the
        // current tip text.
        if (requestCode == REQUEST_PERMISSION) {
            showPermissionDialog(permissionTip);
        }
    }

    public final void openReplyPage() {
        // Resets the view model's reply count before opening the reply list with request code 100.
        viewModel.setCount(0);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/multi/tallanor_reply_activity").withInt("State", 5).withSerializable("UserInfo", userInfo).withSerializable("Model", babyInfo)
                .navigation((Activity) context, 100);
    }

    public final void showNoticeIfNeeded() {
        // Needs a visible fragment and a baby with positive birth weight, and the stored
        // do-not-show flag must be off. While shown, noticeShowing blocks autoSearchDevice;
        // confirming clears it and retries the search.
        if (!noticeShowing && isVisible()) {
            if (babyInfo != null && babyInfo.getBirthWeight() > 0) {
                if (TallanorPrefs.isHideNotice(context)) {
                    return;
                }
                noticeShowing = true;
                TallanorNoticeDialogFragment fragment = new TallanorNoticeDialogFragment(noticeContent);
                fragment.show(getChildFragmentManager(), "TallanorNoticeDialogFragment");
                fragment.setCancelable(false);
                fragment.setListener(new TallanorNoticeDialogFragment.TallanorActionListener() {
                    @Override
                    public void onConfirm() {
                        noticeShowing = false;
                        autoSearchDevice();
                    }

                    @Override
                    public void onNotRemind(boolean notRemind) {
                        TallanorPrefs.setHideNotice(context, notRemind);
                    }
                });
            }
        }
    }

    /**
     * 手动录入当前部位的测量值
     */
    public final void showRuler() {
        SampleBuffer site = getSiteData(measureMode);
        // The ruler opens in mg/dL at the site's non-average smoothed value, or 0 for an empty
        // site; the picked value comes back through onRulerResult.
        float value = site.hasValues() ? site.getSmoothedValue(false) : 0.0F;
        RulerDialogFragment fragment = new RulerDialogFragment("mg/dL", 25.0F, value);
        fragment.show(getChildFragmentManager(), "RulerDialogFragment");
        fragment.setListener(result -> onRulerResult(fragment, result));
    }

    public final void showServiceTip() {
        // The last argument shows the extra option only for online users. Confirm opens the
        // service dialog with code 8; cancel goes on to auto-search.
        TipsContentDialogFragment fragment = new TipsContentDialogFragment(getString(R.string.tips_public)
                , getString(R.string.multi_jaundice_tip_9)
                , getString(R.string.home_device_activation_call_service2_text)
                , getString(R.string.tips_i_see_my)
                , false
                , ConfigDataUtils.getInstance().getOnlineUser());
        fragment.show(getChildFragmentManager(), "TallanorServiceTip");
        fragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                ServiceNavigator.showServiceDialog(getChildFragmentManager(), 8, getActivity());
            }

            @Override
            public void onCancel() {
                autoSearchDevice();
            }
        });
        fragment.setCheckListener(new TipsContentDialogFragment.ContentCheckListener() {
            @Override
            public void onCheckChanged(boolean state) {
                LocalStateStore.setIsHideJaundiceServiceNotTip(state);
            }
        });
    }

    public final void showRemindDialog(int type, BluetoothDeviceBean bean) {
        // Marks the reminder as shown so checkDeviceSwitchPermitted lets later choices through.
        // Choosing a mode reloads the result and user info; cancelling connects the device anyway.
        remindShown = true;
        TipsRemindDialogFragment fragment = new TipsRemindDialogFragment();
        fragment.setModeIndex(type);
        fragment.show(getChildFragmentManager(), "TipsRemindDialogFragment");
        fragment.setListener(new TipsRemindDialogFragment.ServiceModeListener() {
            @Override
            public void onSelect(int result) {
                showLoading();
                viewModel.loadResult(result);
            }

            @Override
            public void onCancel() {
                connectDevice(bean);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isActivation(BindingHospitalEvent event) {
        // A new hospital binding re-reads the hospital info and reloads the index.
        if (event != null && event.isBinding()) {
            hospitalInfo = ConfigDataUtils.getInstance().getHospitalInfo();
            viewModel.loadIndex();
        }
    }

    public final void onChestRulerClick(View view) {
        selectSite(3, false);
        showRuler();
    }

    public final void showUploadDialog() {
        MultiMonitorUploadDialogFragment fragment = new MultiMonitorUploadDialogFragment(true);
        fragment.show(getChildFragmentManager(), "MultiMonitorUploadDialogFragment");
        fragment.setListener(new MultiMonitorUploadDialogFragment.UploadListener() {
            @Override
            public void onUpload(String content) {
                // Rows are saved silently first so uploadRecords can read them back from the
                // database; cancel discards the readings.
                saveMeasurement(true);
                uploadRecords(content);
            }

            @Override
            public void onCancel() {
                clearMeasurement();
            }
        });
    }

    public final void onRulerResult(RulerDialogFragment fragment, float value) {
        // Applied as a pinned manual entry, and the dialog dismissed, only while both fragments
        // are attached.
        if (isAdded() && fragment.isAdded()) {
            updateSiteValue(value, true);
            fragment.dismiss();
        }
    }

    public final void markUploaded() {
        // Flags the in-memory rows that were sent and drops the list; the success observer
        // separately deletes the user's rows from the database.
        if (pendingUploadList != null && !pendingUploadList.isEmpty()) {
            for (int i = 0; i < pendingUploadList.size(); i++) {
                JaundiceBean bean = pendingUploadList.get(i);
                if (bean != null) {
                    bean.setUpload(true);
                }
            }
            pendingUploadList = null;
        }
    }

    public final void showAutoSwitchTip() {
        // Only in average mode, once per connection, while auto-switch is still off and the
        // do-not-show box was not ticked; yes turns auto-switch on and moves to the next site at
        // once.
        if (!averageMode || alertShown || isAutoSwitch() || TallanorPrefs.isAutoSwitchNotTip(context)) {
            return;
        }
        alertShown = true;
        TipsContentDialogFragment fragment = new TipsContentDialogFragment(getString(R.string.tips_public)
                , getString(R.string.multi_tallanor_auto_switch_tip)
                , getString(R.string.multi_tallanor_yes)
                , getString(R.string.multi_tallanor_no)
                , false);
        fragment.show(getChildFragmentManager(), "TipsContentDialogFragment");
        fragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                // 开启自动切换部位
                JaundiceState.setAutoSwitch(true);
                autoSwitchSite();
            }

            @Override
            public void onCancel() {

            }
        });
        fragment.setCheckListener(new TipsContentDialogFragment.ContentCheckListener() {
            @Override
            public void onCheckChanged(boolean state) {
                TallanorPrefs.setAutoSwitchNotTip(context, state);
            }
        });
    }

    public final void startPulseAnimation() {
        // Any running pulse stops first. The cheek pulses its left and right dots together, chest
        // pulses its dot, and any other mode pulses the head dot.
        stopPulseAnimation();
        if (measureMode == 2) {
            AnimatorSet set = new AnimatorSet();
            set.playTogether(createPulseAnimator(binding.vDotCheek), createPulseAnimator(binding.vDotCheekLeft));
            animator = set;
        } else if (measureMode == 3) {
            animator = createPulseAnimator(binding.vDotChest);
        } else {
            animator = createPulseAnimator(binding.vDotHead);
        }
        animator.start();
    }

    /**
     * 计算当前已采集的部位数
     */
    public final int countMeasured() {
        int count = 0;
        // Counts sites holding any value, ready or not; onSaveClicked branches on this count.
        if (headSite.hasValues())
            count++;
        if (cheekSite.hasValues())
            count++;
        if (chestSite.hasValues())
            count++;
        return count;
    }

    public final void resetReconnectState() {
        // Unlike cancelReconnectTask this also clears autoConnecting, so nothing is queued again
        // until the next unexpected drop.
        autoConnecting = false;
        reconnecting = false;
        bleHandler.removeMessages(MSG_AUTO_RECONNECT);
    }

    /**
     * 将本地的自动切换设置迁移到全局设置
     */
    public final void migrateAutoSwitch() {
        // The old preference is switched off after copying, so the move happens once.
        if (TallanorPrefs.isAutoSwitch(context) && !JaundiceState.isAutoSwitch()) {
            JaundiceState.setAutoSwitch(true);
            TallanorPrefs.setAutoSwitch(context, false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results are ignored. Code 2 brings a baby back from the chooser or info page and
        // clears the readings; REQUEST_ENABLE_BT opens the search dialog once Bluetooth is on.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 2 && data != null) {
            babyInfo = (BabyInfoBean) data.getSerializableExtra("Model");
            setBabyInfo(babyInfo, true);
        } else if (requestCode == REQUEST_ENABLE_BT) {
            showSearchDialog();
        }
    }

    @Override
    public void onClick(View v) {
        // Fast repeat taps are dropped before any branch runs.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.imgLeftBtn) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else if (viewId == R.id.layout_right_btn) {
            // The message button acts only on the home tab and only with a network.
            if (isHome && NetworkUtils.checkNetworkTip()) {
                if (callback != null) {
                    callback.onMessageClick();
                }
            }
        } else if (viewId == R.id.img_right_btn_more) {
            if (NetworkUtils.checkNetworkTip()) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/monitor/help_activity").withInt("State", 11).navigation();
            }
        } else if (viewId == R.id.llDeposit) {
            if (NetworkUtils.checkNetworkTip()) {
                onDepositClick();
            }
        } else if (viewId == R.id.llReply) {
            openReplyPage();
        } else if (viewId == R.id.llBaby) {
            openChoiceBaby();
        } else if (viewId == R.id.llHistory) {
            openRecordPage();
        } else if (viewId == R.id.btnSearch) {
            onSearchClick();
        } else if (viewId == R.id.btnSave) {
            onSaveClicked();
        } else if (viewId == R.id.ivDeviceClose) {
            disconnectDevice();
        } else if (viewId == R.id.tvLabelHead || viewId == R.id.vDotHead) {
            selectSite(1, false);
        } else if (viewId == R.id.tvLabelCheek || viewId == R.id.vDotCheek || viewId == R.id.vDotCheekLeft) {
            selectSite(2, false);
        } else if (viewId == R.id.tvLabelChest || viewId == R.id.vDotChest) {
            selectSite(3, false);
        } else if (viewId == R.id.tvCancel) {
            // On the home tab cancel goes to the host callback; elsewhere it closes the activity
            // while attached.
            if (isHome) {
                if (callback != null) {
                    callback.onCancel();
                }
            } else if (isAdded() && getActivity() != null) {
                getActivity().finish();
            }
        } else if (viewId == R.id.tvConfirm) {
            // Opens baby info for editing with request code 2.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/baby_info_activity").withSerializable("Model", babyInfo).navigation(getActivity(), 2);
        }
    }

    @Override
    public void onDestroy() {
        // Stops scanning, closes and unbinds the service, then removes every queued message and
        // runnable from bleHandler so no delayed task reaches the fragment afterwards.
        stopLeScan();
        unbindBleService();
        bleHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The pulse is tied to the dot views, so it is cancelled with the view.
        stopPulseAnimation();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reconnect pauses while hidden and is queued again once shown.
        if (hidden) {
            cancelReconnectTask();
        } else {
            scheduleAutoReconnect();
        }
    }

    @Override
    public void onPause() {
        // Reconnect runs only while resumed; onResume queues it again.
        cancelReconnectTask();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands results to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and re-runs the annotated method on a grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, TallanorFragment.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        scheduleAutoReconnect();
    }

    /**
     * 从指定部位之后依次查找下一个未完成的部位，没有则返回 0
     */
    public final int nextUnfinishedSite(int current) {
        // Checks the sites after current in cyclic order, checking current itself last, and
        // returns the first not ready, or 0 if all are ready. Example: current 2 checks 3, 1, 2;
        // an unknown value starts from head's index and checks 2, 3, 1.
        int[] sites = {1, 2, 3};
        int index = 0;
        for (int i = 0; i < 3; i++) {
            if (sites[i] == current) {
                index = i;
                break;
            }
        }
        for (int step = 1; step <= 3; step++) {
            int site = sites[(index + step) % 3];
            if (!getSiteData(site).isReady(averageMode)) {
                return site;
            }
        }
        return 0;
    }

    public final void stopPulseAnimation() {
        // All four dots are reset, because a cancelled animation can leave a dot scaled up.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        resetScale(binding.vDotHead);
        resetScale(binding.vDotCheek);
        resetScale(binding.vDotCheekLeft);
        resetScale(binding.vDotChest);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(PayEvent event) {
        // A successful payment reloads the index so the deposit state refreshes.
        if (event != null && event.isPaySuccess()) {
            viewModel.loadIndex();
        }
    }

    public final void observeViewModel() {
        // Errors clear pending uploads and turn toasts back on after uploadRecords turned them
        // off. A reminder result reloads the user info, which is stored and opens the main screen
        // with the new client use mode.
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String errMsg, int type) {
                dismissLoading();
                ToastUtils.setIsShow(true);
                pendingUploadList = null;
                ToastUtils.showSafeToast(errMsg);
            }
        });
        viewModel.getResult().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean bean) {
                if (bean != null) {
                    viewModel.loadUserInfo();
                } else {
                    dismissLoading();
                }
            }
        });
        viewModel.getUserInfo().observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean bean) {
                if (!isAdded()) return;
                dismissLoading();
                if (bean != null) {
                    UserManager.saveUserInfo(bean);
                    navigateToMain(bean.getClientUseMode());
                }
            }
        });
    }

    public final boolean checkDeviceSwitchPermitted(BluetoothDeviceBean bean) {
        // Returns true when a reminder was shown and the caller must not connect yet. Only off the
        // home tab, before any reminder, and with the do-not-tip flag off; a user whose client use
        // mode is not 2 gets the reminder, and a missing user lets the connection go ahead.
        if (!isHome && !remindShown && !LocalStateStore.getIsNotTipSwitchService()) {
            UserInfoBean user = UserManager.getUserInfo();
            if (user == null) {
                return false;
            }
            if (user.getClientUseMode() != 2) {
                showRemindDialog(2, bean);
                return true;
            }
        }
        return false;
    }

    public final void addSiteValues(List<Float> values, SampleBuffer site) {
        // Sites without data add nothing.
        if (!site.hasValues()) {
            return;
        }
        values.addAll(site.getRawValues());
    }

    /**
     * 平均模式下设备上报的一组测量数据
     */
    public void onMeasureData(int average, int[] values) {
        // Needs average mode and at least three samples; both the series and the average arrive in
        // tenths, e.g. 125 becomes 12.5. The batch goes to the previous reading's site unless that
        // site is empty or pinned, in which case it goes to the current site, and a pinned manual
        // value there is replaced.
        if (averageMode && values != null && values.length >= 3) {
            List<Float> valueList = new ArrayList<>();
            for (int val : values) {
                valueList.add(val / 10.0f);
            }

            int targetMode = lastMeasureMode;
            if (!getSiteData(targetMode).hasValues() || getSiteData(targetMode).isPinned()) {
                targetMode = measureMode;
            }
            lastMeasureMode = targetMode;

            SampleBuffer site = getSiteData(targetMode);
            long now = System.currentTimeMillis();
            if (site.isPinned()) {
                site.clear();
            }
            site.load(valueList, average / 10.0f, now);

            refreshSiteCards();
            showAutoSwitchTip();
            autoSwitchSite();
            // The average dialog comes up once all three sites are ready; updateSiteValue does the
            // same for single mode.
            if (hasAllSites()) {
                showAverageResult();
            }
        }
    }

    /**
     * 当前部位完成后自动切换到下一个未完成的部位
     */
    public final void autoSwitchSite() {
        // Needs the global flag and either the current or the last site ready. The search starts
        // from the last site when it is ready, so a batch written to a site other than the current
        // one still moves on from there.
        if (!isAutoSwitch()) {
            return;
        }
        boolean currentReady = getSiteData(measureMode).isReady(averageMode);
        boolean lastReady = getSiteData(lastMeasureMode).isReady(averageMode);
        if (!currentReady && !lastReady) {
            return;
        }
        int next = nextUnfinishedSite(lastReady ? lastMeasureMode : measureMode);
        if (next > 0 && next != measureMode) {
            selectSite(next, false);
        }
    }

    public final void onDeviceModeChanged(int deviceMode) {
        // Any reply cancels the timeout, but a reply arriving after the timeout is ignored. Mode 2
        // from the device means average mode; any other value means single.
        bleHandler.removeMessages(MSG_MODE_TIMEOUT);
        if (!waitingDevice) {
            return;
        }
        waitingDevice = false;
        averageMode = deviceMode == 2;
        LogUtil.e("deviceCurrentMode=" + deviceMode + ", averageMode=" + averageMode);
        refreshSiteCards();
    }

    /**
     * "保存" 按钮点击后的统一入口
     */
    public final void onSaveClicked() {
        // 检查宝宝信息
        if (babyInfo == null || babyInfo.getBirthWeight() == 0) {
            ToastUtils.showSafeToast(getString(R.string.multi_jaundice_fetus_info_not_tip));
            navigateBabyInfo();
            return;
        }
        int measuredCount = countMeasured();
        if (!connected && measuredCount == 0) {
            // 设备未连接且无测量数据，提示连接设备
            showConnectDialog();
            return;
        } else if (measuredCount == 0) {
            ToastUtils.showSafeToast(getString(R.string.multi_jaundice_tip_1));
            return;
        } else if (measuredCount == 1) {
            TipsContentDialogFragment fragment = new TipsContentDialogFragment(getString(R.string.tips_public)
                    , getString(R.string.multi_tallanor_multi_site_tip)
                    , getString(uploadMode == MODE_LOCAL_SAVE ? R.string.multi_tallanor_keep_save : R.string.multi_tallanor_keep_upload)
                    , getString(R.string.multi_tallanor_continue_measure));
            fragment.show(getChildFragmentManager(), "TipsContentDialogFragment");
            fragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
                @Override
                public void onConfirm() {
                    saveOrUpload();
                }

                @Override
                public void onCancel() {

                }
            });
            return;
        }
        saveOrUpload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setLease(LeaseEvent event) {
        // Lease events for monitor type 2 reload the index.
        if (event != null && event.getMonitorType() == 2) {
            viewModel.loadIndex();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSetting(JaundiceSettingEvent event) {
        // A settings change re-reads the unit and the stored measuring mode, where stored 1 means
        // average mode.
        if (event != null && event.isSetting()) {
            unitMode = DeviceSettingAccessor.getJaundiceUnitOrDefault(0);
            averageMode = TallanorPrefs.getMeasureMode(context) == 1;
            refreshSiteCards();
        }
    }

    public final void syncAverageMode() {
        // Same preference read as in setSetting, without touching the unit.
        averageMode = TallanorPrefs.getMeasureMode(context) == 1;
        refreshSiteCards();
    }

    /**
     * 设备上报的单次测量值
     */
    public void onJaundiceValue(float value) {
        // Records the current site as the last device site, so a following average batch lands
        // there.
        lastMeasureMode = measureMode;
        updateSiteValue(value, false);
    }

    /**
     * 上传测量结果
     */
    public final void uploadRecords(String content) {
        // Reads this user's not-yet-uploaded rows from the database, including those just saved,
        // and turns them into upload bodies. Toasts stay off during the request; the success and
        // error handlers turn them back on.
        if (babyInfo == null) {
            return;
        }
        List<JaundiceBean> items = JaundiceDao.queryByUser(context, userId, false);
        List<UploadTallanorListBody> bodies = TallanorUtils.toChildBodies(items);
        if (!bodies.isEmpty()) {
            UploadTallanorBody body = new UploadTallanorBody();
            body.setContent(content);
            body.setTallanor(bodies);
            // 将当前列表暂存，上传成功后标记为已上传
            pendingUploadList = items;
            showLoading();
            ToastUtils.setIsShow(false);
            viewModel.uploadTallanor(body);
        } else {
            ToastUtils.showSafeToast(getString(R.string.tips_monitor_upload_long_click_empty_text));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tallanor_layout;
    }

    public final void onBabyListLoaded(List<BabyInfoBean> children) {
        // Picks the baby whose id matches the stored last id, else the first one, with stored 0
        // meaning none. A null or empty list clears the baby and shows the fill-in tip.
        if (!isAdded() || binding == null) return;
        if (children != null && !children.isEmpty()) {
            babyList = children;
            int savedBabyId = LocalStateStore.getLastBabyId();
            BabyInfoBean selected = children.get(0);
            if (savedBabyId != 0) {
                for (BabyInfoBean child : children) {
                    if (child.getId() == savedBabyId) {
                        selected = child;
                        break;
                    }
                }
            }
            setBabyInfo(selected, false);
            if (babyInfo != null && babyInfo.getBirthWeight() > 0) {
                showNoticeIfNeeded();
            }
        } else {
            setBabyInfo(null, false);
            showBabyInfoTip();
        }
    }

    /**
     * 等待设备模式超时，按单次模式处理
     */
    public final void cancelWaiting() {
        // Runs once MODE_TIMEOUT_MS passes without a mode reply; it falls back to single mode even
        // when the stored setting was average.
        if (!waitingDevice) {
            return;
        }
        waitingDevice = false;
        averageMode = false;
        refreshSiteCards();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateBabyInfo(BabyInfoEvent event) {
        // A refreshed baby of type 0 is applied directly and readings cleared; other refresh
        // events reload the index.
        if (event != null && event.isRefresh()) {
            if (event.getBabyInfo() != null && event.getBabyInfo().getBabyType() == 0) {
                setBabyInfo(event.getBabyInfo(), true);
            } else {
                viewModel.loadIndex();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMonitorRecord(MonitorReplyEvent event) {
        // Reply events of subtype 5 refresh the reply count.
        if (event != null && event.isReply() && event.getSubType() == 5) {
            refreshBabyRecord();
        }
    }

    @Override
    public void initData() {
        // Observers are registered first, then the unit, mode, user, hospital, texts and saved
        // address are read, the scan lists created and the service bound. Index data picks the
        // baby and then either handles the deposit or goes straight to auto-search.
        setAlwaysLoad(true);
        setUseEventBus(true);
        if (getArguments() != null) {
            isHome = getArguments().getBoolean("Boolean");
        }
        viewModel.getIndexData().observe(this, new Observer<TallanorIndexBean>() {
            @Override
            public void onChanged(TallanorIndexBean data) {
                if (isAdded() && binding != null) {
                    dismissLoading();
                    if (data != null) {
                        onBabyListLoaded(data.getChildren());
                        if (data.getDeviceDeposit() != null) {
                            onDepositLoaded(data.getDeviceDeposit());
                        } else {
                            autoSearchDevice();
                        }
                    }
                }
            }
        });
        viewModel.getMultiItems().observe(this, new Observer<List<MultiItemBean>>() {
            @Override
            public void onChanged(List<MultiItemBean> result) {
                if (isAdded() && binding != null) {
                    dismissLoading();
                    ToastUtils.setIsShow(true);
                    if (result != null) {
                        ToastUtils.showSafeToast(getString(R.string.uploaded_success_please_wait));
                        // On upload success the user's local rows are deleted, the sent rows
                        // flagged and the host told.
                        JaundiceDao.deleteByUser(context, userId);
                        markUploaded();
                        if (callback != null) {
                            callback.onSaved();
                        }
                    }
                }
            }
        });
        viewModel.getCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                dismissLoading();
                if (count != null) {
                    setReplyCount(count);
                }
            }
        });
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String errMsg, int type) {
                dismissLoading();
            }
        });
        // Unit and measuring mode come from stored settings; stored mode 1 means average mode
        // until the device reports otherwise.
        unitMode = DeviceSettingAccessor.getJaundiceUnitOrDefault(0);
        averageMode = TallanorPrefs.getMeasureMode(context) == 1;
        migrateAutoSwitch();
        userInfo = UserManager.getUserInfo();
        if (userInfo != null) {
            userId = userInfo.getId();
        }
        hospitalInfo = ConfigDataUtils.getInstance().getHospitalInfo();
        noticeContent = getString(R.string.multi_tallanor_notice_content);
        permissionTip = getString(R.string.tips_permission_jaundice_location);
        savedDeviceAddress = LocalStateStore.getJaundiceLastDeviceAddress();
        scannedDevices = new ArrayList<>();
        scanResults = new ArrayList<>();
        bindBleService();
        observeViewModel();
        initTitleBar();
    }

    /**
     * @param value  测量值
     * @param pinned true - 手动录入；false - 设备上报
     */
    public final void updateSiteValue(float value, boolean pinned) {
        // A pinned manual value replaces the site's data. In average mode device values
        // accumulate, dropping a pinned value first; in single mode each device value replaces the
        // last. Device values may prompt for auto-switch, but in average mode switching waits for
        // onMeasureData.
        SampleBuffer site = getSiteData(measureMode);
        long now = System.currentTimeMillis();
        if (pinned) {
            site.replaceWith(value, now, true);
        } else if (averageMode) {
            if (site.isPinned()) {
                site.clear();
            }
            site.add(value, now);
        } else {
            site.replaceWith(value, now, false);
        }
        refreshSiteCards();
        if (!pinned) {
            showAutoSwitchTip();
            if (!averageMode) {
                autoSwitchSite();
            }
        }
        // 三个部位均已采集，弹出平均结果
        if (!averageMode && hasAllSites()) {
            showAverageResult();
        }
    }

    public final void refreshAverageCard() {
        // The average card has no edit icon or hint and never looks selected; with no data it
        // shows the empty value text.
        IncludeTallanorSiteCardBinding card = binding.cardAverage;
        card.ivEdit.setVisibility(View.GONE);
        card.tvHint.setVisibility(View.GONE);
        card.tvName.setText(getString(R.string.multi_tallanor_average_unit, TallanorUtils.unitLabel(unitMode)));
        card.layout.setBackgroundResource(R.drawable.shape_tallanor_card_normal);
        List<Float> values = collectSiteValues();
        if (values.isEmpty()) {
            card.tvValue.setText(getString(R.string.multi_tallanor_empty_value));
            card.tvSub.setVisibility(View.GONE);
        } else {
            card.tvValue.setText(TallanorUtils.formatOneDecimal(TallanorUtils.convertUnit(TallanorUtils.average(values), unitMode)));
            card.tvSub.setVisibility(View.GONE);
        }
    }

    /**
     * 查看黄疸历史记录
     */
    public final void openRecordPage() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/multi/tallanor_record_activity").navigation();
    }

    public final void setDepositButton(String text, int iconRes) {
        if (binding == null) {
            return;
        }
        binding.tvDeposit.setText(text);
        binding.ivDeposit.setImageResource(iconRes);
    }

    /**
     * 连接成功后查询设备当前的测量模式，超时则按单次模式处理
     */
    public final void requestDeviceMode() {
        // Starts from the stored setting, then asks the device. The timeout is queued first, and
        // 300 ms later the start command goes out only if still connected and waiting; a MSG_MODE
        // reply or the timeout ends the wait.
        averageMode = TallanorPrefs.getMeasureMode(context) == 1;
        refreshSiteCards();
        if (bleService == null) {
            return;
        }
        waitingDevice = true;
        bleHandler.removeMessages(MSG_MODE_TIMEOUT);
        bleHandler.sendEmptyMessageDelayed(MSG_MODE_TIMEOUT, MODE_TIMEOUT_MS);
        bleHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (connected && bleService != null && waitingDevice) {
                    bleService.sendStart();
                }
            }
        }, 300L);
    }

    /**
     * Grants need no code here, because EasyPermissions re-runs the annotated
     * checkMonitorPermissions.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull @org.jetbrains.annotations.NotNull List<String> perms) {
    }

    public final void bindSiteCard(IncludeTallanorSiteCardBinding card, SampleBuffer site, boolean selected) {
        // Empty sites show the hint when selected and the empty value otherwise. With data the
        // main value is smoothed, converted and shown to one decimal; the subtitle lists raw
        // values for device batches of three or more in average mode, else the last reading time
        // as MM-dd HH:mm.
        card.tvName.setText(TallanorUtils.positionName(context, site.getChannel()));
        card.layout.setBackgroundResource(selected ? R.mipmap.bg_tallanor_select : R.drawable.shape_tallanor_card_normal);
        card.ivEdit.setVisibility(selected ? View.VISIBLE : View.GONE);
        if (!site.hasValues()) {
            card.tvHint.setVisibility(selected ? View.VISIBLE : View.GONE);
            card.tvValue.setVisibility(selected ? View.GONE : View.VISIBLE);
            card.tvValue.setText(getString(R.string.multi_tallanor_empty_value));
            card.tvSub.setVisibility(View.GONE);
            return;
        }
        card.tvHint.setVisibility(View.GONE);
        card.tvValue.setVisibility(View.VISIBLE);
        card.tvValue.setText(TallanorUtils.formatOneDecimal(TallanorUtils.convertUnit(site.getSmoothedValue(averageMode), unitMode)));
        if (averageMode && !site.isPinned() && site.getRawValues().size() >= 3) {
            card.tvSub.setVisibility(View.VISIBLE);
            card.tvSub.setText(TallanorUtils.formatValues(site.getRawValues(), unitMode));
        } else {
            card.tvSub.setVisibility(View.VISIBLE);
            card.tvSub.setText(DateUtils.longToString(site.getLastTime(), "MM-dd HH:mm"));
        }
    }

    public final void autoReconnect() {
        // Tries devices in order: selected, then the service's last device, then one rebuilt from
        // the saved address. reconnecting keeps a failed attempt quiet, and the old name is kept
        // when the rebuilt device has none.
        if (canAutoReconnect() && bleService != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            BluetoothDevice device = selectedDevice;
            if (device == null && bleService.getDevice() != null) {
                device = bleService.getDevice();
            }
            if (device == null) {
                device = getSavedDevice();
            }
            if (device == null) {
                return;
            }
            reconnecting = true;
            selectedDevice = device;
            deviceAddress = device.getAddress();
            if (!TextUtils.isEmpty(device.getName())) {
                deviceName = device.getName();
            }
            LogUtil.e("黄疸自动重连：" + deviceAddress);
            bleService.connect(device);
        }
    }

    public final void updateSiteLabel(TextView label, View line, boolean selected, ImageView... dots) {
        // Selected labels get the highlighted background and white text; every dot passed in gets
        // the matching selected or plain icon.
        label.setBackgroundResource(selected ? R.drawable.shape_tallanor_label : 0);
        label.setTextColor(getResources().getColor(selected ? R.color.white : R.color.color_999999));
        line.setBackgroundResource(selected ? R.drawable.shape_tallanor_dash_select : R.drawable.shape_tallanor_dash_normal);
        int pointRes = selected ? R.mipmap.icon_tallanor_point_select : R.mipmap.icon_tallanor_point_unselect;
        for (ImageView dot : dots) {
            dot.setImageResource(pointRes);
        }
    }

    public final void refreshSiteCards() {
        // Redraws all three site cards and the average card; called after any change to data,
        // selection, mode or unit.
        bindSiteCard(binding.cardHead, headSite, measureMode == 1);
        bindSiteCard(binding.cardCheek, cheekSite, measureMode == 2);
        bindSiteCard(binding.cardChest, chestSite, measureMode == 3);
        refreshAverageCard();
    }

    /**
     * Holds the fragment weakly so queued messages do not keep it alive; messages are dropped once
     * it is gone, has no activity or is detached.
     */
    public static class BleMessageHandler extends Handler {
        public final WeakReference<TallanorFragment> ref;

        public BleMessageHandler(TallanorFragment fragment) {
            ref = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            TallanorFragment fragment = ref.get();
            if (fragment != null && fragment.getActivity() != null && fragment.isAdded()) {
                if (msg.what == MSG_MODE) {
                    fragment.onDeviceModeChanged(msg.arg1);
                    return;
                }
                if (msg.what == MSG_MODE_TIMEOUT) {
                    fragment.cancelWaiting();
                    return;
                }
                if (msg.what == MSG_AUTO_RECONNECT) {
                    fragment.autoReconnect();
                    return;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (ContextCompat.checkSelfPermission(fragment.context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                }
                // Found-device, value and data messages reach this point only when the Android 12+
                // permission check above has passed.
                switch (msg.what) {
                    case MSG_DEVICE_FOUND:
                        fragment.addScanDevice((BluetoothDevice) msg.obj);
                        break;
                    case MSG_VALUE:
                        // 将收到的 0.1mg/dL 单位数据，转换为 mg/dL
                        float jaundiceValue = ((Integer) msg.obj) / 10.0f;
                        LogUtil.e("jaundiceValue=" + jaundiceValue);
                        fragment.onJaundiceValue(jaundiceValue);
                        break;
                    case MSG_DATA:
                        // arg1 carries the average and obj the series, both still in tenths.
                        fragment.onMeasureData(msg.arg1, (int[]) msg.obj);
                        break;
                }
            }
        }
    }

    /**
     * Host hooks; onSaved fires after a local save and after a successful upload.
     */
    public interface TallanorCallback {
        void onMessageClick();

        void onCancel();

        void onSaved();
    }

    /**
     * Records each new named device with an address once, putting a saved-address match first, and
     * passes it to bleHandler, which adds it to scanResults and the dialog.
     */
    public static final class BleScanCallback implements BluetoothAdapter.LeScanCallback {
        public final WeakReference<TallanorFragment> ref;

        public BleScanCallback(TallanorFragment fragment) {
            ref = new WeakReference<>(fragment);
        }

        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            TallanorFragment fragment = ref.get();
            if (fragment != null && fragment.getActivity() != null && fragment.isAdded()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (ContextCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                }
                // List.contains uses BluetoothDevice equality, which compares addresses, so repeat
                // scan hits are skipped.
                if (fragment.scannedDevices != null && !fragment.scannedDevices.contains(device)
                        && !TextUtils.isEmpty(device.getName()) && !TextUtils.isEmpty(device.getAddress())) {
                    // 上次连接过的设备靠前显示
                    if (!TextUtils.isEmpty(fragment.savedDeviceAddress)
                            && StringUtils.isDeviceMatch(fragment.savedDeviceAddress, device.getAddress())) {
                        fragment.scannedDevices.add(0, device);
                    } else {
                        fragment.scannedDevices.add(device);
                    }
                    Message message = Message.obtain();
                    message.what = MSG_DEVICE_FOUND;
                    message.obj = device;
                    fragment.bleHandler.sendMessage(message);
                    LogUtil.e("黄疸搜索到的设备：" + device.getName());
                }
            }
        }
    }
}
