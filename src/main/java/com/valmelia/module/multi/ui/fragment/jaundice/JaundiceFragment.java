/*
 * Drives the jaundice-meter screen: it finds and connects a Bluetooth LE meter through a bound
 * JaundiceBleService, shows each reading, and saves readings to the local JaundiceDao table or
 * uploads them through the view model. Scan results and meter values arrive on binder or scan
 * callbacks and are relayed as Messages to BleMessageHandler, which updates the fragment on its
 * looper. A record list and a trend chart are hosted as child fragments and rebuilt from the
 * database after server items are merged in. Deposit, lease and service state fetched by the view
 * model decide whether Save uploads or stores locally and which tips appear. A server-time check
 * sets the serverTime and isError flags, which block connecting and saving while the device clock
 * is off.
 */
package com.valmelia.module.multi.ui.fragment.jaundice;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;

import app.config.DeviceSettingAccessor;
import app.config.LocalStateStore;
import app.config.UserManager;

import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.EmptyUtil;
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
import com.valmelia.library.model.model.bean.MultiItemBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.body.MultiDataBody;
import com.valmelia.library.model.model.body.MultiUploadBody;
import com.valmelia.library.model.model.config.ClientUserInfoBean;
import com.valmelia.library.model.model.config.ConfigBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.config.UserSwitchBean;
import com.valmelia.library.model.model.event.BabyInfoEvent;
import com.valmelia.library.model.model.event.BindingHospitalEvent;
import com.valmelia.library.model.model.event.JaundiceSettingEvent;
import com.valmelia.library.model.model.event.PayEvent;
import com.valmelia.library.model.model.event.SystemTimeEvent;
import com.valmelia.library.room.bean.JaundiceBean;
import com.valmelia.library.share.model.event.LeaseEvent;
import com.valmelia.library.share.model.event.MonitorReplyEvent;
import com.valmelia.library.widget.ui.dialog.BluetoothSearchDialogFragment;
import com.valmelia.library.widget.ui.dialog.PermissionDialogFragment;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.library.widget.ui.dialog.TipsRemindDialogFragment;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.FragmentJaundiceLayoutBinding;
import com.valmelia.module.multi.luckbaby.jaundice.JaundiceBleService;
import com.valmelia.module.multi.luckbaby.jaundice.JaundiceLineFragment;
import com.valmelia.module.multi.luckbaby.jaundice.JaundiceRecordFragment;
import com.valmelia.library.common.widget.ViewPagerAdapter;
import com.valmelia.module.multi.ui.dialog.MonitorDateDialogFragment;
import com.valmelia.module.multi.ui.dialog.MultiMonitorUploadDialogFragment;
import com.valmelia.module.multi.ui.dialog.RulerDialogFragment;

import service.ServiceNavigator;
import badge.BadgeFormatter;
import app.config.LocalStateStore;
import ic.DeviceNameFilter;
import bean.BluetoothDeviceBean;
import app.callback.ErrorCallback;
import com.alibaba.android.arouter.facade.annotation.Route;
import rj.MoreLeaseDialog;
import app.database.dao.JaundiceDao;
import app.constants3.ApiConfig;
import org.greenrobot.eventbus.Subscribe;
import image.ImageLoader;
import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 黄疸仪
 */
@Route(path = "/multi/jaundice_fragment")
public class JaundiceFragment extends BaseFragment<JaundiceViewModel, FragmentJaundiceLayoutBinding> implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Message codes read by BleMessageHandler: MSG_TEMPERATURE carries a raw meter integer,
     * MSG_DEVICE_FOUND a scanned BluetoothDevice, and MSG_CURVE_POINT chart coordinates packed
     * into arg1 and arg2. REQUEST_ENABLE_BT shares the value 1 with REQUEST_CODE_LOCATION; one is
     * used for an activity result, the other for a permission request, so they travel on separate
     * callbacks.
     */
    public static final int MSG_TEMPERATURE = 10;
    public static final int MSG_CURVE_POINT = 101;
    public static final int REQUEST_CODE_LOCATION = 1;
    public static final int MSG_DEVICE_FOUND = 0;
    public static final int REQUEST_CODE_CAMERA = 2;
    public static final int REQUEST_ENABLE_BT = 1;

    /**
     * Read from the "Boolean" argument in initData; when true, the back button is hidden, unread
     * counts are not loaded, and reply and cancel clicks go to mListener instead of opening
     * screens or finishing the activity.
     */
    public boolean viewOnline;
    // 是否已弹出切换使用模式提醒
    public boolean remindShown;
    /**
     * Host callback set through setCallback; it receives reply and cancel clicks in online viewing
     * and every value that saveValue accepts.
     */
    public JaundiceActionListener mListener;
    public int userId;
    /**
     * Set after bindService is issued so unbindBleService unbinds only a connection this fragment
     * made.
     */
    public boolean serviceBound;
    public boolean bleConnected;
    // 上次连接的设备地址
    public String savedAddress;
    public final int requestCode = 2;
    /**
     * Starts as the two location permissions; checkMonitorPermissions swaps in the three Bluetooth
     * permissions on API 31 and later, and the same array is passed to the permission request.
     */
    public String[] perms = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
    public String tips;
    /**
     * 0 shows values as stored; any other value multiplies by 17 in formatValue. Both this and
     * standardType are reloaded from DeviceSettingAccessor in initData and on
     * JaundiceSettingEvent.
     */
    public int unitType;
    public int standardType;
    /**
     * Same factor as the 17.0 literal used in formatValue.
     */
    public final int umolRatio = 17;
    /**
     * Pattern used only by isBeforeTime to parse both of its arguments.
     */
    public DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    /**
     * Non-null only between onServiceConnected and onServiceDisconnected; every use checks it for
     * null first.
     */
    public JaundiceBleService bleService = null;
    public BluetoothAdapter bluetoothAdapter = null;
    // 黄疸数值
    public float currentValue = 0.0F;
    /**
     * String form of currentValue taken in saveMeasurement; saveValue parses it back with
     * Float.parseFloat, and clearValue resets it to a dash placeholder.
     */
    public String valueText;
    /**
     * ageHours holds whole hours from birthday to the measure time, refreshed in onResume, on a
     * meter value, on a date pick and in saveMeasurement; saveValue copies it into ageHoursValue
     * as the chart x value.
     */
    public float ageHoursValue;
    public int ageHours;
    /**
     * Upper age limit in hours, matching the 1440 literal in saveMeasurement and reloadRecords;
     * 1440 hours is 60 days.
     */
    public final int maxHours = 1440;
    public UserInfoBean userInfo;
    public BabyInfoBean mBabyInfo;
    public boolean hasMoreMonitorService;
    // 是否已自动检查过出生体重并发起连接
    public boolean autoConnectChecked;
    /**
     * Copied from the last DepositBean in updateDepositUi and combined by isUploadMode to pick
     * upload or local save.
     */
    public boolean hasDeviceDeposit;
    public boolean hasNormalDeposit;
    public DepositBean mDepositBean;
    /**
     * Chosen by updateDepositUi: 1 default, 2 device deposit unpaid with non-zero payWay, 3 or 4
     * both deposits paid (online user or not), 5 device deposit unpaid with payWay 0.
     * openOrderDetails sends state 2 to confirm-order and passes every other state to the order
     * details screen.
     */
    public int payState = 0;
    public BluetoothSearchDialogFragment searchDialog;
    /**
     * searchDialog holds the dialog strongly; this weak view of the same object is what all other
     * helpers read before touching the dialog.
     */
    public WeakReference<BluetoothSearchDialogFragment> searchDialogRef;
    /**
     * Raw devices from onLeScan, used by selectAndConnect to find the BluetoothDevice to connect;
     * mDeviceModelList holds the ordered beans shown in the search dialog. resetDeviceList clears
     * both.
     */
    public List<BluetoothDevice> mScannedDeviceList;
    public ArrayList<BluetoothDeviceBean> mDeviceModelList;
    /**
     * Captured in connectDevice before connecting so onConnectionChanged can label the state text
     * and persist the address once the link is up.
     */
    public String connectedName;
    public String connectedAddress;
    public List<String> deviceNameList;
    /**
     * True once the last-used device is placed at index 0, so onDeviceFound inserts further target
     * devices at index 1 behind it.
     */
    public boolean savedDeviceFound;
    /**
     * measureTime is the time of the pending reading; lastMeasureTime is the newest saved time,
     * taken from the database in reloadRecords or from onRecordMeasure. Saving requires
     * lastMeasureTime to be earlier than measureTime.
     */
    public long measureTime;
    public long lastMeasureTime;
    /**
     * 0 when the value came from the ruler dialog, 1 when it came from the meter; stored with the
     * record in saveJaundice.
     */
    public int measureMode;
    /**
     * Body position 1 to 3 chosen through selectMonitorPosition; defaults to 1.
     */
    public int measurePosition = 1;
    public List<Fragment> mFragmentList;
    public ArrayList<RadioButton> mRadioButtons;
    /**
     * Created with the fragment, so its messages are handled on the thread that built the
     * fragment; it holds the fragment only weakly.
     */
    public final BleMessageHandler mHandler = new BleMessageHandler(this);
    /**
     * recordFragment2 sits in the R.id.fragment container; recordFragment and lineFragment are the
     * two pages of the view pager. Each load or save updates both record fragments.
     */
    public JaundiceLineFragment lineFragment;
    public JaundiceRecordFragment recordFragment;
    public JaundiceRecordFragment recordFragment2;
    public ViewPagerAdapter pagerAdapter;
    public RotateAnimation animation;
    public HospitalInfoBean hospitalInfo;
    // 是否开启系统时间校验
    public boolean serverTime;
    // 系统时间与服务器时间误差是否超出允许范围
    public boolean isError;
    /**
     * Last phone-layout tab, 0 list or 1 chart, restored by onScreenSizeChanged when leaving the
     * tablet layout.
     */
    public int tabIndex;

    /**
     * 蓝牙服务连接
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            // The binder is cast to the service's LocalBinder, so this assumes a same-process
            // service; the listener is attached right away so no connection or value events are
            // missed.
            bleService = ((JaundiceBleService.LocalBinder) service).getService();
            bleService.setDataListener(bleCallback);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Clearing the reference makes connectDevice and selectAndConnect skip the service
            // until it binds again.
            bleService = null;
        }
    };

    /**
     * Receives link state and meter values from JaundiceBleService. Mode and average callbacks are
     * ignored; values are forwarded through mHandler rather than applied here.
     */
    public JaundiceBleService.DataListener bleCallback = new JaundiceBleService.DataListener() {
        @Override
        public void onConnectionChanged(boolean isConnected) {
            // Events arriving after the fragment is detached are dropped, since getString and
            // binding need an attached fragment.
            if (isAdded()) {
                bleConnected = isConnected;
                if (!isConnected) {
                    binding.tvState.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.cure_bluetooth2, 0, 0, 0);
                    binding.tvState.setText(getString(R.string.multi_setting_connect_stop));
                    binding.tvState.setTextColor(getResources().getColor(R.color.color_666666));
                    ToastUtils.showSafeToast(getString(R.string.bluetooth_disconnected));
                } else {
                    binding.tvState.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.cure_bluetooth1, 0, 0, 0);
                    binding.tvState.setText(getString(R.string.multi_setting_connect_success) + (!TextUtils.isEmpty(connectedName) ? "-" + connectedName : ""));
                    binding.tvState.setTextColor(getResources().getColor(R.color.color_333333));
                    // The address is persisted only on a successful connect, so the next search
                    // lists and hints this device first.
                    LocalStateStore.setJaundiceLastDeviceAddress(connectedAddress);
                    ToastUtils.showSafeToast(getString(R.string.bluetooth_connect));
                    dismissSearchDialog();
                }
                // Runs for both outcomes, ending the mask shown by selectAndConnect.
                dismissLoading();
            }
        }

        @Override
        public void onModeReceived(int mode) {
        }

        @Override
        public void onAverageRecorded(int avgValue, int[] values) {
        }

        @Override
        public void onValueReceived(int data) {
            // The raw integer is boxed into message.obj; BleMessageHandler divides it by 10, so
            // 123 becomes 12.3.
            if (isAdded()) {
                Message message = Message.obtain();
                message.what = MSG_TEMPERATURE;
                message.obj = data;
                mHandler.sendMessage(message);
            }
        }
    };

    /**
     * Holds the fragment only through a WeakReference; the same instance is passed to startLeScan
     * and stopLeScan so the stop matches the start.
     */
    public final BluetoothAdapter.LeScanCallback leScanCallback = new LeScanCallback(this);

    public JaundiceFragment() {
    }

    /**
     * State 2 (device deposit unpaid) goes to confirm-order with the stored DepositBean; other
     * states open the order details screen with payState.
     */
    private void openOrderDetails() {
        if (payState == 2) {
            openConfirmOrder();
        } else {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/order/order_service_details_activity").withSerializable("State", payState).navigation();
        }
    }

    /**
     * Posted one second after the search dialog is shown by showBluetoothSearch.
     */
    private void onStartScanRequest() {
        startBleScan();
    }

    /**
     * 绑定服务
     */
    private void bindBleService() {
        // Guarded so no bind happens without an attached activity; BIND_AUTO_CREATE starts the
        // service if it is not running.
        if (getActivity() != null && isAdded()) {
            Objects.requireNonNull(getActivity()).bindService(new Intent(getActivity(), JaundiceBleService.class), serviceConnection, Context.BIND_AUTO_CREATE);
            serviceBound = true;
        }
    }

    /**
     * 跳转到主页面
     */
    private void openMainWithState(int state) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/main_activity").withInt("State", state).withBoolean("Boolean", true).navigation();
    }

    /**
     * All scan stops go through toggleScan, which keeps the API 31 permission guard in one place.
     */
    private void stopScan() {
        toggleScan(false);
    }

    /**
     * 计算两个时间之间相差的小时数
     */
    private int hoursBetween(long start, long end) {
        // Both times pass through DateUtils.convertTimeMillis, and the difference in milliseconds
        // is divided by 3,600,000 with integer truncation; a difference of 5,400,000 ms yields 1
        // hour, and a negative difference yields a negative count.
        long startMills = DateUtils.convertTimeMillis(start);
        return (int) ((DateUtils.convertTimeMillis(end) - startMills) / 3600000L);
    }

    // 需要提醒切换使用模式时弹窗并返回true
    private boolean handleDeviceChange(BluetoothDeviceBean device) {
        // In online viewing, or once the remind dialog has been shown, the caller connects
        // directly. The dialog appears only if it was not closed before and a stored user's use
        // mode is not 2; it then decides about connecting.
        if (viewOnline) {
            // No reminder in online viewing, so the caller connects directly.
            return false;
        }
        if (remindShown) {
            return false;
        }
        if (!LocalStateStore.getIsNotTipSwitchService() && UserManager.getUserInfo() != null && UserManager.getUserInfo().getClientUseMode() != 2) {
            showRemindDialog(2, device);
            return true;
        }
        return false;
    }

    /**
     * 校验本机时间与服务器时间
     */
    private void syncServerTime(boolean showDialog) {
        // Skipped entirely when offline, leaving isError as it was. With no time-check switch from
        // the config, permissibleError falls back to 60 seconds and serverTime keeps its previous
        // value.
        if (NetworkUtils.isNetworkAvailable()) {
            UserSwitchBean userSwitchBean = ConfigDataUtils.getInstance().getUserSwitchBean();
            int permissibleError;
            if (userSwitchBean != null && userSwitchBean.getTimeCheck() != null) {
                serverTime = userSwitchBean.getTimeCheck().isOnOff();
                permissibleError = userSwitchBean.getTimeCheck().getPermissibleError();
            } else {
                permissibleError = 60;
            }
            // The server's HTTP Date header is read on a plain thread because network I/O is not
            // allowed on the main thread; isError is written from that thread and read later on
            // the main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        URLConnection connection = new URL(ApiConfig.BASE_URL).openConnection();
                        connection.connect();
                        long date = connection.getDate();
                        if (connection instanceof HttpURLConnection) {
                            ((HttpURLConnection) connection).disconnect();
                        }
                        LogUtil.e("\u8bbe\u5907\u65f6\u95f4\uff1a" + System.currentTimeMillis() + " \u670d\u52a1\u5668\u65f6\u95f4\uff1a" + date);
                        Logger.getInstance().info("\u8bbe\u5907\u65f6\u95f4\uff1a" + System.currentTimeMillis() + " \u670d\u52a1\u5668\u65f6\u95f4\uff1a" + date);
                        // A zero or missing date leaves isError false. Example: with a limit of 60
                        // and a gap of 90 seconds, isError becomes true and, if requested, the
                        // dialog opens on the UI thread.
                        if (date > 0L && DateUtils.getIntervalSecond(date, System.currentTimeMillis()) > permissibleError) {
                            isError = true;
                            if (showDialog && isAdded() && getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showTimeErrorDialog(serverTime);
                                    }
                                });
                            }
                        } else {
                            isError = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    public static JaundiceFragment newInstance() {
        return new JaundiceFragment();
    }

    /**
     * The flag is stored under "Boolean" and read back in initData as viewOnline.
     */
    public static JaundiceFragment newInstance(boolean viewOnline) {
        JaundiceFragment jaundiceFragment = new JaundiceFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("Boolean", viewOnline);
        jaundiceFragment.setArguments(bundle);
        return jaundiceFragment;
    }

    /**
     * Reuses a record fragment already in R.id.fragment so a recreated fragment does not add a
     * second one. It must run after userInfo, unitType and standardType are set, because they are
     * passed into the child fragments here.
     */
    private void initRecordAndChart() {
        if (getChildFragmentManager().findFragmentById(R.id.fragment) instanceof JaundiceRecordFragment) {
            recordFragment2 = (JaundiceRecordFragment) getChildFragmentManager().findFragmentById(R.id.fragment);
        } else {
            recordFragment2 = JaundiceRecordFragment.newInstance(userInfo, unitType, true);
            FragmentTransaction fragTransaction = getChildFragmentManager().beginTransaction();
            fragTransaction.add(R.id.fragment, recordFragment2);
            fragTransaction.commit();
        }
        mRadioButtons = new ArrayList<>();
        mRadioButtons.add(binding.rbList);
        mRadioButtons.add(binding.rbChart);

        measureTime = System.currentTimeMillis();
        binding.tvMonitorTime.setText(DateUtils.longToStringM(measureTime));

        // Selecting a chart point saves it as a record through saveJaundice.
        lineFragment = JaundiceLineFragment.newInstance(userInfo, standardType, false);
        lineFragment.setPointSelectListener(new JaundiceLineFragment.PointSelectListener() {
            @Override
            public void onPointSelected(String type, float value) {
                LogUtil.e("\u4fdd\u5b58\u6570\u636e>>>onSaveData>>>");
                saveJaundice(value);
            }
        });
        // 存放界面的集合
        mFragmentList = new ArrayList<>();
        recordFragment = JaundiceRecordFragment.newInstance(userInfo, unitType, viewOnline);
        mFragmentList.add(recordFragment);
        mFragmentList.add(lineFragment);
        // Both pages stay alive so the chart keeps its data when the list page is shown; swiping
        // is turned off, so only the tab group changes pages.
        binding.viewPager.setOffscreenPageLimit(2);
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), mFragmentList);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(0);
        binding.viewPager.setNoScroll(true);
    }

    /**
     * Compares addresses with StringUtils.isDeviceMatch, so a device that reappears in the scan is
     * not listed twice; null inputs count as not contained.
     */
    private boolean containsDevice(BluetoothDeviceBean deviceBean) {
        if (mDeviceModelList != null && deviceBean != null) {
            for (int i = 0; i < mDeviceModelList.size(); i++) {
                if (StringUtils.isDeviceMatch(deviceBean.getAddress(), mDeviceModelList.get(i).getAddress())) {
                    return true;
                }
            }
        }
        return false;
    }

    // 有多参数监护服务且（无设备押金或已交普通押金）时上传数据，否则本地保存
    private boolean isUploadMode() {
        // Examples: service present and no device deposit, upload; service present and both
        // deposits paid, upload; service present with device deposit but no normal deposit, local
        // save; no service, local save.
        return hasMoreMonitorService && (!hasDeviceDeposit || hasNormalDeposit);
    }

    /**
     * 连接蓝牙
     *
     * @param device
     */
    private void connectDevice(BluetoothDevice device) {
        // Pending messages are cleared first so a queued scan result or value is not applied after
        // a new connection starts.
        clearHandlerMessages();
        if (Build.VERSION.SDK_INT >= 31 && ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") != 0) {
            return;
        }
        // A device without a name is not connected; the name and address are saved before connect
        // so the connection callback can use them.
        if (bleService != null && device != null && device.getName() != null) {
            connectedName = device.getName();
            connectedAddress = device.getAddress();
            bleService.connect(device);
        }
    }

    private void openConfirmOrder() {
        // Shows an empty-payment toast when no deposit data has been loaded yet.
        if (mDepositBean != null) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/order/confirm_order_activity").withSerializable("DeviceDepositBean", mDepositBean).navigation();
        } else {
            ToastUtils.showSafeToast(getString(R.string.tips_empty_pay));
        }
    }

    /**
     * When Bluetooth is off, the system enable request is launched and the search dialog is not
     * shown; the user triggers the search again after enabling.
     */
    private void initBluetooth() {
        if (isAdded() && getActivity() != null) {
            BluetoothAdapter adapter = ((BluetoothManager) getActivity().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
            bluetoothAdapter = adapter;
            // 不支持蓝牙
            if (adapter == null) {
                ToastUtils.showSafeToast(getResources().getString(R.string.bluetooth_not_support));
                return;
            }
            if (!adapter.isEnabled()) {
                startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), REQUEST_ENABLE_BT);
            }
            if (bluetoothAdapter.isEnabled()) {
                showBluetoothSearch();
            }
        }
    }

    private void startRotateAnimation() {
        // Spins the refresh icon about its own center (type 1 is relative to self) for 500 ms,
        // repeated once in restart mode, so it turns twice; only the visible one of the phone and
        // tablet icons is animated.
        animation = new RotateAnimation(0.0F, 359.0F, 1, 0.5F, 1, 0.5F);
        animation.setDuration(500L);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(1);
        animation.setRepeatMode(1);
        if (binding.ivChange.getVisibility() == View.VISIBLE) {
            binding.ivChange.startAnimation(animation);
        }
        if (binding.ivChange2.getVisibility() == View.VISIBLE) {
            binding.ivChange2.startAnimation(animation);
        }
    }

    /**
     * On API 31 and later the call does nothing without BLUETOOTH_CONNECT, so no scan starts or
     * stops.
     */
    @SuppressLint("NewApi")
    private void toggleScan(boolean start) {
        if (Build.VERSION.SDK_INT >= 31 && ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") != 0) {
            return;
        }
        if (start) {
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
     * Any running scan is stopped before a new one starts so the same callback is not registered
     * twice, and the dialog tip is reset to the searching text.
     */
    private void startBleScan() {
        if (Build.VERSION.SDK_INT >= 31 && ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") != 0) {
            return;
        }
        // 重新搜索开始
        updateSearchTip(getResources().getString(R.string.bluetooth_search_tips));
        if (bluetoothAdapter != null) {
            bluetoothAdapter.stopLeScan(leScanCallback);
        }
        toggleScan(true);
    }

    /**
     * Dialogs already collected are skipped through the weak reference.
     */
    private void dismissSearchDialog() {
        if (searchDialogRef != null) {
            BluetoothSearchDialogFragment fragment = searchDialogRef.get();
            if (fragment != null) {
                fragment.dismiss();
            }
        }
    }

    /**
     * EasyPermissions reruns this method once REQUEST_CODE_CAMERA is granted. With permission, the
     * QR code screen opens for monitor type 2; without it, an explanation dialog comes first and
     * its confirm button sends the system request.
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(REQUEST_CODE_CAMERA)
    private void checkCameraPermissions() {
        String[] permissionCamera = {"android.permission.CAMERA"};
        if (EasyPermissions.hasPermissions(context, permissionCamera)) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/device/qr_code_activity").withInt("MonitorType", 2).navigation((Activity) context, 2);
        } else {
            showPermissionDialog(permissionCamera, new PermissionDialogFragment.PermissionListener() {
                @Override
                public void onConfirm() {
                    Fragment fragment = JaundiceFragment.this;
                    EasyPermissions.requestPermissions(fragment, fragment.getString(R.string.permission_camera), REQUEST_CODE_CAMERA, permissionCamera);
                }
            });
        }
    }

    /**
     * Location services must be on before any permission check; otherwise a tip leads to settings
     * and the method returns. EasyPermissions reruns this method after REQUEST_CODE_LOCATION is
     * granted.
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(REQUEST_CODE_LOCATION)
    private void checkMonitorPermissions() {
        if (!SystemUtils.isVolleyLocation(Objects.requireNonNull(context))) {
            showLocationTip();
            return;
        }
        // 蓝牙权限
        if (Build.VERSION.SDK_INT >= 31) {
            perms = new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_ADVERTISE", "android.permission.BLUETOOTH_CONNECT"};
            tips = getString(R.string.tips_permission_jaundice_bluetooth);
        }
        // With all permissions, initBluetooth runs; otherwise the explanation dialog asks first,
        // using the tips text that matches the current permission set.
        if (EasyPermissions.hasPermissions(context, perms)) {
            initBluetooth();
        } else {
            showPermissionDialog(perms, new PermissionDialogFragment.PermissionListener() {
                @Override
                public void onConfirm() {
                    EasyPermissions.requestPermissions(JaundiceFragment.this, tips, REQUEST_CODE_LOCATION, perms);
                }
            });
        }
    }

    /**
     * Updates the search dialog text only while the fragment is attached and the dialog still
     * exists.
     */
    private void updateSearchTip(String tip) {
        if (isAdded()) {
            if (searchDialogRef != null) {
                BluetoothSearchDialogFragment fragment = searchDialogRef.get();
                if (fragment != null) {
                    fragment.setTips(tip);
                }
            }
        }
    }

    /**
     * Goods type 3 is set before the bean is stored so openConfirmOrder sends it with that type.
     * The flags read here decide payState, the deposit label and icon, and which tip appears.
     */
    private void updateDepositUi(DepositBean depositBean) {
        depositBean.setGoodsType(3);
        mDepositBean = depositBean;
        hasMoreMonitorService = depositBean.isHasMoreMonitorService();
        hasDeviceDeposit = mDepositBean.isHasDeviceDeposit();
        hasNormalDeposit = mDepositBean.isHasNormalDeposit();
        // The inner branches cover both normal-deposit cases, so payState is always 2, 3 or 4
        // here; the else branch sets 1, or 5 for an unpaid device deposit with payWay 0.
        if (mDepositBean.isHasDeviceDeposit() && mDepositBean.getPayWay() != 0) {
            if (mDepositBean.isHasDeviceDeposit() && !mDepositBean.isHasNormalDeposit()) {
                binding.tvDeposit.setText(getString(R.string.device_deposit_pay_deposit));
                binding.tvDeposit.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_pay_deposit, 0, 0, 0);
                payState = 2;
            } else if (mDepositBean.isHasDeviceDeposit() && mDepositBean.isHasNormalDeposit()) {
                if (ConfigDataUtils.getInstance().getOnlineUser()) {
                    binding.tvDeposit.setText(getString(R.string.device_deposit_pay_deposit_details));
                    binding.tvDeposit.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_deposit_details, 0, 0, 0);
                    payState = 3;
                } else {
                    binding.tvDeposit.setText(getString(R.string.personal_my_service_info));
                    binding.tvDeposit.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_deposit_details, 0, 0, 0);
                    payState = 4;
                }
            }
        } else {
            if (ConfigDataUtils.getInstance().getOnlineUser()) {
                binding.tvDeposit.setText(getString(R.string.device_deposit_pay_deposit_details));
                binding.tvDeposit.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_deposit_details, 0, 0, 0);
            } else {
                binding.tvDeposit.setText(getString(R.string.personal_my_service_info));
                binding.tvDeposit.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_deposit_details, 0, 0, 0);
            }
            payState = 1;
            if (mDepositBean.isHasDeviceDeposit() && mDepositBean.getPayWay() == 0 && !mDepositBean.isHasNormalDeposit()) {
                payState = 5;
            }
        }
        boolean notTipDeposit = LocalStateStore.getIsHideJaundiceDepositNotTip(false);
        boolean notTipService = LocalStateStore.getIsHideJaundiceServiceNotTip(false);
        // Tips appear only with a baby loaded and the fragment visible; the deposit tip wins over
        // the service tip, and each can be hidden by its stored don't-remind flag.
        if (mBabyInfo != null && isVisible()) {
            if (hasDeviceDeposit && !hasNormalDeposit && !notTipDeposit) {
                showDepositTip();
            } else if (!hasMoreMonitorService && !notTipService) {
                showOnlineUserTip();
            }
        }
        // The save button label is refreshed here because isUploadMode depends on the flags just
        // set.
        binding.saveDataBtn.setText(getString(isUploadMode() ? R.string.multi_monitor_upload_data : R.string.multi_monitor_local_save));
    }

    // 已填写出生体重时自动发起一次蓝牙连接
    private void startAutoConnect() {
        // Runs at most once per fragment instance and only for a baby with a non-zero birth
        // weight. Called when the deposit, service or lease dialogs close and from offline
        // initData; the permission check is skipped while a time error blocks use.
        if (mBabyInfo != null && mBabyInfo.getBirthWeight() != 0 && !autoConnectChecked) {
            autoConnectChecked = true;
            if (!serverTime || !isError) {
                checkMonitorPermissions();
            }
        }
    }

    /**
     * The show argument is not read; the confirm button opens the system date and time settings,
     * which later raise SystemTimeEvent to check the time again.
     */
    private void showTimeErrorDialog(boolean show) {
        TipsContentDialogFragment fragment = new TipsContentDialogFragment(getString(R.string.tips_public),
                getString(R.string.tips_system_time_error_tip), getString(R.string.rectify_text),
                getString(R.string.close_text));
        fragment.show(getChildFragmentManager(), "TipsContentDialogFragment");
        fragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                SystemUtils.startSystemDataTime(context);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * With a payWay other than 0 the confirm button leads to confirm-order; with payWay 0 it opens
     * the service dialog of type 8. The don't-remind check box appears only when the hospital's
     * show-amount state is 0 and payWay is 0.
     */
    private void showDepositTip() {
        String confirmText = mDepositBean != null && mDepositBean.getPayWay() != 0 ? getString(R.string.device_activation_button_1_text)
                : getString(R.string.home_device_activation_call_service2_text);
        String title = getString(R.string.tips_public);
        String content = getString(R.string.multi_jaundice_tip_8);
        String cancelText = getString(R.string.tips_i_see_my);
        boolean showCheck;
        if (hospitalInfo != null && hospitalInfo.getShowAmountState() == 0 && mDepositBean != null && mDepositBean.getPayWay() == 0) {
            showCheck = true;
        } else {
            showCheck = false;
        }
        TipsContentDialogFragment fragment = new TipsContentDialogFragment(title, content, confirmText, cancelText, false, showCheck);
        fragment.show(getChildFragmentManager(), "TipsContentDialogFragment");
        fragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                if (mDepositBean != null && mDepositBean.getPayWay() == 0) {
                    ServiceNavigator.showServiceDialog(getChildFragmentManager(), 8, getActivity());
                } else if (mDepositBean != null) {
                    openConfirmOrder();
                }
            }

            @Override
            public void onCancel() {
                // Closing the deposit tip continues to the one-time auto connect.
                startAutoConnect();
            }
        });
        fragment.setCheckListener(new TipsContentDialogFragment.ContentCheckListener() {
            @Override
            public void onCheckChanged(boolean isCheck) {
                LocalStateStore.setIsHideJaundiceDepositNotTip(isCheck);
            }
        });
    }

    /**
     * Shown from the search dialog when DeviceNameFilter reports type 5 as overdue; confirm opens
     * service dialog type 12.
     */
    private void showOverdueTip() {
        TipsContentDialogFragment fragment = new TipsContentDialogFragment(getString(R.string.tips_public),
                getString(R.string.overdue_reminder_tip4),
                getString(R.string.home_device_activation_call_service2_text), getString(R.string.tips_i_see_my));
        fragment.show(getChildFragmentManager(), "TipsDialogFragment");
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
     * Uses the luckbaby string resources; confirm opens location service settings and each choice
     * is logged.
     */
    private void showLocationTip() {
        Logger.getInstance().info("\u672a\u5f00\u542f\u5b9a\u4f4d\u670d\u52a1");
        TipsContentDialogFragment fragment = new TipsContentDialogFragment(getResources().getString(com.taltavel.luckbaby.R.string.tips_public),
                getResources().getString(com.taltavel.luckbaby.R.string.tips_location),
                getResources().getString(com.taltavel.luckbaby.R.string.tips_open),
                getResources().getString(com.taltavel.luckbaby.R.string.device_activation_button_2_text));
        fragment.show(getChildFragmentManager(), "TipsContentDialogFragment");
        fragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                Logger.getInstance().info("\u5b9a\u4f4d\u670d\u52a1\u5f00\u542f");
                SystemUtils.gotoLocationServiceSettings(Objects.requireNonNull(context));
            }

            @Override
            public void onCancel() {
                Logger.getInstance().info("\u5b9a\u4f4d\u670d\u52a1\u53d6\u6d88");
            }
        });
    }

    /**
     * Shown inline rather than as a dialog, at 80 percent of screen width; its buttons tvConfirm
     * and tvCancel are handled in onClick. With no baby at all, placeholder name, weight, avatar
     * and age are shown too.
     */
    private void showBirthWeightTip() {
        if (mBabyInfo == null || mBabyInfo.getBirthWeight() == 0) {
            binding.includeTip.rootLayout.getLayoutParams().width = (int) (DisplayUtil.getScreenWidth() * 0.8);
            binding.includeTip.titleView.setText(getString(R.string.tips_public));
            binding.includeTip.contentView.setText(getString(R.string.multi_jaundice_fetus_info_not_tip));
            binding.includeTip.confirmView.setText(getString(R.string.tips_to_write));
            binding.includeTip.cancelView.setText(getString(R.string.inquire_back_home));
            binding.llBirthWeightTip.setVisibility(View.VISIBLE);
            if (mBabyInfo == null) {
                binding.tvName.setText("--");
                binding.tvWeight.setText("--kg");
                binding.ivAvatar.setImageResource(R.mipmap.icon_baby);
                binding.tvBabyAge.setText(getString(R.string.multi_jaundice_time_text2));
            }
        }
    }

    /**
     * Shown on the activity's fragment manager; the listener's onConfirm is where callers issue
     * the system permission request.
     */
    private void showPermissionDialog(String[] permissions, PermissionDialogFragment.PermissionListener listener) {
        if (getActivity() != null && isAdded()) {
            Logger.getInstance().info("\u6682\u65e0\u6743\u9650>>> " + Arrays.toString(permissions));
            PermissionDialogFragment fragment = new PermissionDialogFragment();
            fragment.show(getActivity().getSupportFragmentManager(), "PermissionDialogFragment");
            fragment.setPermissions(permissions);
            fragment.setListener(listener);
        }
    }

    /**
     * Opens the ruler in mg/dL with 25 as the upper value and the current value preselected; a
     * pick sets mode 0 (manual) and updates the display.
     */
    private void showRulerDialog() {
        RulerDialogFragment dialog = new RulerDialogFragment("mg/dL", 25.0F, currentValue);
        dialog.show(getChildFragmentManager(), "RulerDialogFragment");
        dialog.setListener(new RulerDialogFragment.ValueSelectListener() {
            @Override
            public void onValueSelected(float value) {
                if (isAdded() && dialog.isAdded()) {
                    measureMode = 0;
                    setJaundiceValue(value);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Asked when a device is chosen while one is connected; confirming goes through the same
     * reminder check as a fresh selection before connecting.
     */
    private void showSwitchDeviceDialog(BluetoothDeviceBean device) {
        TipsContentDialogFragment fragment = new TipsContentDialogFragment(getString(R.string.tips_public),
                getString(R.string.switch_device_tip),
                getString(R.string.confirm2_text), getString(R.string.cancel));
        fragment.show(getChildFragmentManager(), "TipsContentDialogFragment");
        fragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                if (!handleDeviceChange(device)) {
                    selectAndConnect(device);
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 搜索蓝牙
     */
    private void showBluetoothSearch() {
        // Lists are reset so the new dialog starts empty, and the saved address is passed as the
        // hint.
        resetDeviceList();
        searchDialog = new BluetoothSearchDialogFragment();
        searchDialog.applyDisplayMode(isTablet);
        searchDialogRef = new WeakReference<>(searchDialog);
        BluetoothSearchDialogFragment fragment = searchDialogRef.get();
        if (fragment != null) {
            fragment.setHint(savedAddress);
            fragment.show(getChildFragmentManager(), "BluetoothSearchDialogFragment");
            fragment.setListener(new BluetoothSearchDialogFragment.DeviceSelectListener() {
                @Override
                public void onDeviceSelected(BluetoothDeviceBean device, int position) {
                    // Selection order: disabled names are ignored, an overdue service shows the
                    // overdue tip, a live link asks before switching, and otherwise the reminder
                    // check decides whether to connect now.
                    if (DeviceNameFilter.isDeviceDisabled(5, device.getName())) {
                        return;
                    }
                    if (DeviceNameFilter.isOverdue(5)) {
                        showOverdueTip();
                        return;
                    }
                    // 已连接时先确认是否切换设备
                    if (bleConnected) {
                        showSwitchDeviceDialog(device);
                    } else if (!handleDeviceChange(device)) {
                        selectAndConnect(device);
                    }
                }

                @Override
                public void onDestroy() {
                    // Closing the dialog stops the LE scan.
                    stopScan();
                }

                @Override
                public void onRefresh() {
                    resetDeviceList();
                }
            });
        }
        // The scan starts one second later through onStartScanRequest, after the dialog has been
        // shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                onStartScanRequest();
            }
        }, 1000L);
    }

    /**
     * Empties the device list shown in the dialog; resetDeviceList calls it after clearing both
     * lists.
     */
    private void clearSearchDialog() {
        if (searchDialogRef != null) {
            BluetoothSearchDialogFragment fragment = searchDialogRef.get();
            if (fragment != null) {
                fragment.clearDevices();
            }
        }
    }

    /**
     * The check box shows only for online users and stores the don't-remind flag; cancel continues
     * to the auto connect and confirm opens service dialog type 8.
     */
    private void showOnlineUserTip() {
        String text = getString(R.string.home_device_activation_call_service2_text);
        TipsContentDialogFragment fragment = new TipsContentDialogFragment(getString(R.string.tips_public), getString(R.string.multi_jaundice_tip_9),
                text, getString(R.string.tips_i_see_my), false, ConfigDataUtils.getInstance().getOnlineUser());
        fragment.show(getChildFragmentManager(), "TipsContentDialogFragment");
        fragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                ServiceNavigator.showServiceDialog(getChildFragmentManager(), 8, getActivity());
            }

            @Override
            public void onCancel() {
                startAutoConnect();
            }
        });
        fragment.setCheckListener(new TipsContentDialogFragment.ContentCheckListener() {
            @Override
            public void onCheckChanged(boolean isCheck) {
                LocalStateStore.setIsHideJaundiceServiceNotTip(isCheck);
            }
        });
    }

    /**
     * A null token removes every pending message and callback on mHandler.
     */
    private void clearHandlerMessages() {
        // 把所有的消息和任务都清空
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * remindShown is set before showing so handleDeviceChange does not ask again. Choosing a mode
     * shows loading and requests the view model with that mode; cancel connects the given device
     * anyway.
     */
    private void showRemindDialog(int type, BluetoothDeviceBean device) {
        remindShown = true;
        TipsRemindDialogFragment fragment = new TipsRemindDialogFragment();
        fragment.setModeIndex(type);
        fragment.show(getChildFragmentManager(), "TipsRemindDialogFragment");
        fragment.setListener(new TipsRemindDialogFragment.ServiceModeListener() {
            @Override
            public void onSelect(int mode) {
                showLoading();
                viewModel.loadJaundiceList(mode);
            }

            @Override
            public void onCancel() {
                selectAndConnect(device);
            }
        });
    }

    /**
     * Only the cancel button acts, by clearing the chart.
     */
    private void showTimeTip() {
        TipsContentDialogFragment fragment = new TipsContentDialogFragment(getString(R.string.tips_public),
                getString(R.string.multi_jaundice_time_tip), getString(R.string.tips_i_think),
                getString(R.string.tips_clear));
        fragment.show(getChildFragmentManager(), "TipsContentDialogFragment");
        fragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
                clearChart();
            }
        });
    }

    /**
     * Blocked by missing BLUETOOTH_CONNECT or by an active time error. Any current link is closed
     * and the scan stopped, then the scanned device whose address matches the chosen bean is
     * connected; the first named match wins, and with no match nothing is connected.
     */
    private void selectAndConnect(BluetoothDeviceBean deviceBean) {
        if (Build.VERSION.SDK_INT >= 31 && ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") != 0) {
            return;
        }
        if (serverTime && isError) {
            showTimeErrorDialog(true);
            return;
        }
        if (bleService != null) {
            bleService.close();
        }
        stopScan();
        if (mScannedDeviceList != null && !mScannedDeviceList.isEmpty()) {
            for (BluetoothDevice device : mScannedDeviceList) {
                if (device != null && !TextUtils.isEmpty(device.getName())
                        && StringUtils.isDeviceMatch(device.getAddress(), deviceBean.getAddress())) {
                    LogUtil.e("\u9009\u62e9\u4e86device\uff1a" + device.getName());
                    connectDevice(device);
                    dismissSearchDialog();
                    showLoadingWithMask(SVProgressHUD.SVProgressHUDMaskType.Center, getString(R.string.connecting), R.mipmap.loading_white);
                    return;
                }
            }
        }
    }

    /**
     * 解绑服务
     */
    public void unbindBleService() {
        // Closes the link before unbinding; serviceBound keeps unbindService from running for a
        // connection that was never bound.
        if (bleService != null) {
            bleService.close();
        }
        if (getActivity() != null && serviceBound) {
            getActivity().unbindService(serviceConnection);
            serviceBound = false;
        }
    }

    /**
     * Loads lease config, server records for the current baby, deposit data when a hospital name
     * is known, and checks the time with the dialog enabled.
     */
    @Override
    public void lazyLoadData() {
        viewModel.loadConfig("" + SystemUtils.getAppVersionCode());
        if (mBabyInfo != null) {
            viewModel.loadMultiItems(mBabyInfo.getId());
        }
        if (hospitalInfo != null && !TextUtils.isEmpty(hospitalInfo.getHospitalName())) {
            showLoading();
            viewModel.loadDeposit();
        }
        syncServerTime(true);
    }

    @Override
    public void refreshData() {
    }

    /**
     * 从数据库读取数据，刷新列表和曲线
     */
    @SuppressLint("Range")
    public final void reloadRecords() {
        // Records are read for userId and the current baby and sorted by time. Both lists get the
        // same sorted list, and chart points are rebuilt only for ages strictly between 0 and 1440
        // hours. Stored values are hundredths, so 1230 is plotted as 12.3.
        if (mBabyInfo != null) {
            List<JaundiceBean> data = JaundiceDao.queryList(context, userId, mBabyInfo.getId());
            if (data != null) {
                List<JaundiceBean> list = sortRecords(data);
                if (recordFragment != null) {
                    recordFragment.setLocalRecords(list);
                }
                if (recordFragment2 != null) {
                    recordFragment2.setLocalRecords(list);
                }
                if (lineFragment != null) {
                    lineFragment.clearHighlight();
                    lineFragment.setBabyInfo(mBabyInfo);
                    for (int i = 0; i < list.size(); i++) {
                        float value = (float) NumberUtils.div(list.get(i).getValue(), 100.0, 1);
                        float hours = hoursBetween(mBabyInfo.getBirthday(), list.get(i).getTime());
                        if (hours > 0.0F && hours < 1440.0F) {
                            if (lineFragment != null && lineFragment.getChart() != null) {
                                lineFragment.addPoint(lineFragment.getChart(), hours, value, 1);
                            }
                        }
                    }
                }
                // The newest record for the user becomes lastMeasureTime, the lower bound that
                // saving checks against.
                JaundiceBean latest = JaundiceDao.queryLatest(context, userId);
                if (latest != null) {
                    lastMeasureTime = latest.getTime();
                }
            }
        }
    }

    /**
     * Only records not yet flagged as uploaded are sent, each copied into a MultiDataBody; an
     * empty set shows a toast and sends nothing.
     */
    public final void uploadMonitorData(String info) {
        if (mBabyInfo != null) {
            // 同步数据
            MultiUploadBody body = new MultiUploadBody();
            List<JaundiceBean> data = JaundiceDao.queryByUpload(context, userId, false);
            List<MultiDataBody> list = new ArrayList<>();
            if (data != null && !data.isEmpty()) {
                for (int i = 0; i < data.size(); i++) {
                    MultiDataBody dataBody = new MultiDataBody();
                    dataBody.setChildId(data.get(i).getChildId());
                    dataBody.setMode(data.get(i).getMode());
                    dataBody.setPosition(data.get(i).getPosition());
                    dataBody.setTime(data.get(i).getTime());
                    dataBody.setValue(data.get(i).getValue());
                    list.add(dataBody);
                }
            }
            if (list.isEmpty()) {
                ToastUtils.showSafeToast(getString(R.string.tips_monitor_upload_long_click_empty_text));
                return;
            }
            body.setContent(info);
            body.setTallanor(list);
            showLoading();
            // Toasts are turned off during the upload; the jaundice list and multi item observers
            // and the error callback turn them back on.
            ToastUtils.setIsShow(false);
            viewModel.uploadMulti(body);
        }
    }

    // 按测量时间升序排列
    public List<JaundiceBean> sortRecords(List<JaundiceBean> list) {
        // Sorts the given list in place by ascending time and returns the same list.
        Collections.sort(list, new Comparator<JaundiceBean>() {
            @Override
            public int compare(JaundiceBean first, JaundiceBean second) {
                return Long.compare(first.getTime(), second.getTime());
            }
        });
        return list;
    }

    @Override
    public void initView() {
        binding.tvMonitorTime.setOnClickListener(this);
        binding.llMonitorPosition1.setOnClickListener(this);
        binding.llMonitorPosition2.setOnClickListener(this);
        binding.llMonitorPosition3.setOnClickListener(this);
        binding.ivChange.setOnClickListener(this);
        binding.ivChange2.setOnClickListener(this);
        binding.clBaby.setOnClickListener(this);
        binding.blueUpdateBtn.setOnClickListener(this);
        binding.saveDataBtn.setOnClickListener(this);
        binding.llValue.setOnClickListener(this);
        binding.llLeftBtn.setOnClickListener(this);
        binding.llRightBtn.setOnClickListener(this);
        binding.titleLayout.layoutRightBtn.setOnClickListener(this);
        binding.includeTip.confirmView.setOnClickListener(this);
        binding.includeTip.cancelView.setOnClickListener(this);
        // The tab choice is saved in tabIndex, moves the pager and gives the checked button the
        // selected background.
        binding.rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                tabIndex = checkedId == R.id.rbList ? 0 : 1;
                binding.viewPager.setCurrentItem(checkedId == R.id.rbList ? 0 : 1);
                binding.rbList.setBackgroundResource(checkedId == R.id.rbList ? R.drawable.shape_app_style_btn_25_bg : 0);
                binding.rbChart.setBackgroundResource(checkedId != R.id.rbList ? R.drawable.shape_app_style_btn_25_bg : 0);
            }
        });
    }

    /**
     * 根据单位转换数值
     *
     * @param value
     * @return
     */
    public final String formatValue(float value) {
        // NumberUtils.mul rounds to one decimal: 12.3 gives "12.3" with unitType 0 and 12.3 times
        // 17, "209.1", otherwise.
        return String.valueOf(NumberUtils.mul(value, unitType == 0 ? 1.0 : 17.0, 1));
    }

    @Override
    public ViewModelStoreOwner getViewModelOwner() {
        return this;
    }

    /**
     * The tablet layout hides the tabs, forces the chart page and shows the tablet chart area; the
     * phone layout restores the saved tab. The search dialog is closed on every change.
     */
    @Override
    public void onScreenSizeChanged(boolean isTablet) {
        if (isTablet) {
            binding.rgTab.setVisibility(View.GONE);
            binding.tvRecordTitle.setText(getString(R.string.multi_jaundice_monitor_trend_chart));
            binding.layoutTrendTitle.setVisibility(View.VISIBLE);
            binding.viewPager.setCurrentItem(1);
        } else {
            binding.viewPager.setCurrentItem(tabIndex);
            binding.rgTab.setVisibility(View.VISIBLE);
            binding.tvRecordTitle.setText(getString(R.string.multi_jaundice_monitor_record));
            binding.layoutTrendTitle.setVisibility(View.GONE);
        }
        binding.llTabletChart.setVisibility(isTablet ? View.VISIBLE : View.GONE);
        binding.ivChange.setVisibility(isTablet ? View.GONE : View.VISIBLE);
        binding.ivChange2.setVisibility(isTablet ? View.VISIBLE : View.GONE);
        binding.tabletView.setVisibility(isTablet ? View.VISIBLE : View.GONE);
        if (lineFragment != null) {
            lineFragment.setBottomPanelVisible(!isTablet);
        }
        dismissSearchDialog();
    }

    /**
     * Every new value, from the ruler or the meter, also moves measureTime to now.
     */
    public final void setJaundiceValue(float value) {
        currentValue = value;
        measureTime = System.currentTimeMillis();
        binding.tvValue.setText(formatValue(currentValue));
        binding.tvMonitorTime.setText(DateUtils.longToStringM(measureTime));
    }

    /**
     * measureTime is reset to now before checks, so a date picked earlier is replaced. Order: a
     * zero value shows a toast; a time not after lastMeasureTime is rejected; ages below 0 or
     * above 1440 hours are rejected; then upload mode opens the upload dialog, otherwise saveValue
     * runs.
     */
    public final void saveMeasurement() {
        measureTime = System.currentTimeMillis();
        binding.tvMonitorTime.setText(DateUtils.longToStringM(measureTime));
        valueText = String.valueOf(currentValue);
        if (mBabyInfo != null) {
            ageHours = hoursBetween(mBabyInfo.getBirthday(), measureTime);
        }
        if (currentValue == 0.0F) {
            ToastUtils.showSafeToast(getString(R.string.multi_jaundice_tip_1));
        } else {
            LogUtil.e("TAG", "hour= " + ageHours + "      value= " + valueText);
            long between = DateUtils.getIntervalMinute(lastMeasureTime, measureTime);
            LogUtil.e("\u4e0a\u6b21\u6d4b\u91cf\u65f6\u95f4\uff1a" + DateUtils.longToStringS(lastMeasureTime)
                    + "  \u672c\u6b21\u6d4b\u91cf\u65f6\u95f4\uff1a" + DateUtils.longToStringS(measureTime)
                    + "  \u95f4\u9694\uff1a" + between + "\u5206\u949f");
            if (lastMeasureTime > measureTime) {
                ToastUtils.showSafeToast(getString(R.string.multi_jaundice_tip_7));
                return;
            }
            if (ageHours < 0) {
                ToastUtils.showSafeToast(getString(R.string.multi_jaundice_tip_2));
            } else if (ageHours > 1440) {
                ToastUtils.showSafeToast(getString(R.string.multi_jaundice_tip_6));
            } else if (isUploadMode()) {
                showUploadDialog(true);
            } else {
                saveValue(false);
            }
        }
    }

    /**
     * Resets the chart curves and makes both record fragments reload.
     */
    public void resetData() {
        if (lineFragment != null) {
            lineFragment.resetCurves();
        }
        if (recordFragment != null) {
            recordFragment.reloadData();
        }
        if (recordFragment2 != null) {
            recordFragment2.reloadData();
        }
    }

    public void onRefreshPage() {
    }

    // 清除测量值
    public final void clearValue() {
        // Resets the value, its text and its display.
        currentValue = 0.0F;
        valueText = "- - -";
        binding.tvValue.setText("- - -");
    }

    /**
     * 保存黄疸数据
     *
     * @param value
     */
    public final void saveJaundice(double value) {
        // The value is stored as an int in hundredths, so 12.3 becomes 1230, with upload false,
        // the current position, time and mode. After the insert the list is read again and pushed
        // to both record fragments; the chart is not rebuilt here.
        JaundiceBean bean = new JaundiceBean();
        if (mBabyInfo != null) {
            bean.setChildId(mBabyInfo.getId());
            bean.setUpload(false);
            bean.setPosition(measurePosition);
            bean.setTime(measureTime);
            int realValue = (int) NumberUtils.mul(value, 100.0, 1);
            bean.setValue(realValue);
            bean.setMode(measureMode);
            bean.setUserId(userId);
            JaundiceDao.insert(context, bean);
            Logger.getInstance().info("\u4fdd\u5b58\u4e00\u6761\u9ec4\u75b8\u6570\u636e>>> userId\uff1a" + userId + " babyId\uff1a"
                    + mBabyInfo.getId() + " value\uff1a" + realValue + " time\uff1a" + measureTime);
            // 获取数据库列表更新数据
            List<JaundiceBean> list = JaundiceDao.queryList(context, userId, mBabyInfo.getId());
            if (list != null) {
                sortRecords(list);
                if (recordFragment != null) {
                    recordFragment.setLocalRecords(list);
                }
                if (recordFragment2 != null) {
                    recordFragment2.setLocalRecords(list);
                }
            }
        }
    }

    @SuppressLint("Range")
    public final void saveValue(boolean isReload) {
        // When the user already has a record, the new time must be later than lastMeasureTime;
        // with no record at all the value is accepted. An accepted value is plotted through
        // onRecordMeasure and sent to mListener, and isReload true suppresses the success toast.
        ageHoursValue = ageHours;
        if (JaundiceDao.queryLatest(context, userId) != null) {
            long between = DateUtils.getIntervalMinute(lastMeasureTime, measureTime);
            LogUtil.e("\u4e0a\u6b21\u6d4b\u91cf\u65f6\u95f4\uff1a" + DateUtils.longToStringS(lastMeasureTime)
                    + "  \u672c\u6b21\u6d4b\u91cf\u65f6\u95f4\uff1a" + DateUtils.longToStringS(measureTime)
                    + "  \u95f4\u9694\uff1a" + between + "\u5206\u949f");
            // 判断时间顺序是否正确
            if (lastMeasureTime < measureTime) {
                onRecordMeasure(ageHoursValue, Float.parseFloat(valueText));
                if (mListener != null) {
                    mListener.onSaveValue(ageHoursValue, Float.parseFloat(valueText));
                }
                if (!isReload) {
                    ToastUtils.showSafeToast(getString(R.string.tips_save_success));
                }
            } else {
                ToastUtils.showSafeToast(getString(R.string.multi_jaundice_tip_7));
            }
        } else {
            onRecordMeasure(ageHoursValue, Float.parseFloat(valueText));
            if (mListener != null) {
                mListener.onSaveValue(ageHoursValue, Float.parseFloat(valueText));
            }
            if (!isReload) {
                ToastUtils.showSafeToast(getString(R.string.tips_save_success));
            }
        }
        // Runs on both accepted and rejected paths, so the displayed value is always cleared.
        clearValue();
    }

    /**
     * A logged-in user is required before the camera permission check.
     */
    public final void startCameraCheck() {
        if (!EmptyUtil.isEmpty(userInfo)) {
            checkCameraPermissions();
        } else {
            ToastUtils.showSafeToast(getResources().getString(R.string.tips_empty_user));
        }
    }

    /**
     * The baby id is stored as the last selection, used by the baby list observer. Weight is shown
     * divided by 100 with two decimals, so 325 appears as 3.25kg. With refresh, the chart is
     * cleared and server items are requested 200 ms later when online.
     */
    @SuppressLint("SetTextI18n")
    public void showBabyInfo(BabyInfoBean babyInfo, boolean refresh) {
        if (isAdded() && babyInfo != null && binding != null) {
            LocalStateStore.setLastBabyId(babyInfo.getId());
            mBabyInfo = babyInfo;
            binding.tvName.setText(!TextUtils.isEmpty(babyInfo.getName()) ? babyInfo.getName() : "");
            if (!TextUtils.isEmpty(babyInfo.getAvatar())) {
                ImageLoader.loadImage(babyInfo.getAvatar(), binding.ivAvatar,
                        babyInfo.getGender() == 1 ? R.mipmap.icon_add_baby_pic_boy : R.mipmap.icon_add_baby_pic_girl);
            } else {
                // 默认头像
                binding.ivAvatar.setImageResource(babyInfo.getGender() == 1 ? R.mipmap.icon_add_baby_pic_boy : R.mipmap.icon_add_baby_pic_girl);
            }
            binding.ivGender.setImageResource(babyInfo.getGender() == 1 ? R.mipmap.icon_boy : R.mipmap.icon_girl);
            binding.tvWeight.setText(NumberUtils.div(babyInfo.getBirthWeight(), 100.0, 2) + "kg");
            binding.tvBabyAge.setText(getString(R.string.multi_jaundice_time_text)
                    + DateUtils.getDistanceDayHour(babyInfo.getBirthday(), System.currentTimeMillis()));
            if (refresh) {
                clearChart();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (NetworkUtils.isNetworkAvailable()) {
                            viewModel.loadMultiItems(babyInfo.getId());
                        }
                    }
                }, 200L);
            }
            // 出生体重为0时提示填写
            if (babyInfo.getBirthWeight() == 0) {
                showBirthWeightTip();
            } else {
                binding.llBirthWeightTip.setVisibility(View.GONE);
            }
            if (recordFragment != null) {
                recordFragment.setBabyInfo(babyInfo);
            }
            if (recordFragment2 != null) {
                recordFragment2.setBabyInfo(babyInfo);
            }
        }
    }

    /**
     * All three tabs are reset first, then the chosen one gets the filled background and white
     * text; positions outside 1 to 3 leave all three unselected while measurePosition still takes
     * the value.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void selectMonitorPosition(int position) {
        measurePosition = position;
        binding.llMonitorPosition1.setBackground(null);
        binding.llMonitorPosition2.setBackground(null);
        binding.llMonitorPosition3.setBackground(null);
        binding.tvMonitorPosition1.setTextColor(getResources().getColor(R.color.app_style_color));
        binding.tvMonitorPosition2.setTextColor(getResources().getColor(R.color.app_style_color));
        binding.tvMonitorPosition3.setTextColor(getResources().getColor(R.color.app_style_color));
        switch (position) {
            case 1:
                binding.llMonitorPosition1.setBackground(getResources().getDrawable(R.drawable.shape_left_semicircle_pink_30_bg));
                binding.tvMonitorPosition1.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                binding.llMonitorPosition2.setBackgroundResource(R.color.app_style_color);
                binding.tvMonitorPosition2.setTextColor(getResources().getColor(R.color.white));
                break;
            case 3:
                binding.llMonitorPosition3.setBackground(getResources().getDrawable(R.drawable.shape_right_semicircle_pink_30_bg));
                binding.tvMonitorPosition3.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    /**
     * For the location request the explanation uses tips, which holds the Bluetooth text on API 31
     * and later; every other request uses the camera text.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull @NotNull List<String> perms) {
        if (requestCode == REQUEST_CODE_LOCATION) {
            showPermissionDialog(tips);
        } else {
            showPermissionDialog(getString(R.string.permission_camera));
        }
    }

    public void setCallback(JaundiceActionListener listener) {
        this.mListener = listener;
    }

    /**
     * Ignored in online viewing; a count of 0 hides the badge and counts above 99 show "99".
     */
    public void updateBadge(int count) {
        if (!viewOnline) {
            binding.titleLayout.tvMessageCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            binding.titleLayout.tvMessageCount.setText(count <= 99 ? "" + count : "99");
        }
    }

    /**
     * Hides the badge at 0 or below; otherwise BadgeFormatter builds the text.
     */
    @SuppressLint("SetTextI18n")
    public void updateBadgeCount(int total) {
        if (total > 0) {
            binding.titleLayout.tvMessageCount.setVisibility(View.VISIBLE);
            binding.titleLayout.tvMessageCount.setText("" + BadgeFormatter.format(total));
        } else {
            binding.titleLayout.tvMessageCount.setVisibility(View.GONE);
        }
    }

    /**
     * unitType 0 shows the mg label, any other value the umol label, matching formatValue.
     */
    public final void updateUnitLabel() {
        if (unitType == 0) {
            binding.tvUnit.setText(getString(R.string.multi_jaundice_mg));
        } else {
            binding.tvUnit.setText(getString(R.string.multi_jaundice_umol));
        }
    }

    /**
     * 绑定医院后刷新
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isActivation(BindingHospitalEvent event) {
        // Hospital info is taken again from config before the deposit is reloaded.
        if (event != null && event.isBinding()) {
            hospitalInfo = ConfigDataUtils.getInstance().getHospitalInfo();
            viewModel.loadDeposit();
        }
    }

    /**
     * Starts at the current measure time, or now when it is 0. A future date keeps the dialog open
     * with a toast; an accepted date updates the label and recomputes ageHours from the birthday.
     */
    public final void showMonitorDatePicker() {
        MonitorDateDialogFragment fragment = new MonitorDateDialogFragment(measureTime == 0L ? System.currentTimeMillis() : measureTime);
        fragment.show(getChildFragmentManager(), "MonitorDateDialogFragment");
        fragment.setTitleRes(R.string.multi_jaundice_measure_time);
        fragment.setDateListener(new MonitorDateDialogFragment.DateSelectListener() {
            @Override
            public void onDateSelected(Date date) {
                measureTime = date.getTime();
                if (measureTime > System.currentTimeMillis()) {
                    ToastUtils.showSafeToast(getString(R.string.multi_jaundice_tip_4));
                    return;
                }
                fragment.dismiss();
                // 显示时间
                binding.tvMonitorTime.setText(DateUtils.longToStringM(measureTime));
                if (mBabyInfo != null) {
                    ageHours = hoursBetween(mBabyInfo.getBirthday(), measureTime);
                }
            }

            @Override
            public void cancel() {
            }
        });
    }

    /**
     * 提示
     */
    public final void showTipsDialog(String title, String message, boolean showCancel) {
        // A title and message dialog whose buttons do nothing; showCancel is not read.
        TipsContentDialogFragment fragment = new TipsContentDialogFragment(title, message);
        fragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
            }
        });
        fragment.show(getChildFragmentManager(), "TipsContentDialogFragment");
    }

    /**
     * Request code 2 with data is a baby choice from the baby screens and reloads that baby with
     * refresh. Any other OK result, such as the reply screen started with code 100, refreshes the
     * unread count for type 5.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2 && data != null) {
                mBabyInfo = (BabyInfoBean) data.getSerializableExtra("Model");
                showBabyInfo(mBabyInfo, true);
            } else {
                if (mBabyInfo != null) {
                    viewModel.queryCount(mBabyInfo.getId(), 5);
                }
            }
        }
    }

    /**
     * Rapid repeat taps are dropped before dispatching on the view id.
     */
    @Override
    @SuppressLint("Range")
    public void onClick(View view) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.imgLeftBtn) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else if (id == R.id.img_right_btn_more) {
            if (NetworkUtils.checkNetworkTip()) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/monitor/help_activity").withInt("State", 11).navigation();
            }
        } else if (id == R.id.layout_right_btn) {
            if (viewOnline) {
                if (mListener != null) {
                    mListener.onReplyClick();
                }
            } else {
                updateBadge(0);
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/multi/multi_reply_activity").withInt("State", 5).withSerializable("Model", mBabyInfo).navigation((Activity) context, 100);
            }
        } else if (id == R.id.ivChange || id == R.id.ivChange2) {
            if (NetworkUtils.checkNetworkTip()) {
                startRotateAnimation();
                uploadMonitorData("");
            }
        } else if (id == R.id.llValue) {
            showRulerDialog();
        } else if (id == R.id.tvMonitorTime) {
            // 点击测量时间不做处理
        } else if (id == R.id.blueUpdateBtn) {
            // Search and save are both refused while a time error blocks use; save also needs a
            // baby with a birth weight.
            if (serverTime && isError) {
                showTimeErrorDialog(true);
                return;
            }
            checkMonitorPermissions();
        } else if (id == R.id.saveDataBtn) {
            if (serverTime && isError) {
                showTimeErrorDialog(true);
                return;
            }
            if (mBabyInfo == null || mBabyInfo.getBirthWeight() == 0) {
                showBirthWeightTip();
                return;
            }
            saveMeasurement();
        } else if (id == R.id.llMonitorPosition1) {
            selectMonitorPosition(1);
        } else if (id == R.id.llMonitorPosition2) {
            selectMonitorPosition(2);
        } else if (id == R.id.llMonitorPosition3) {
            selectMonitorPosition(3);
        } else if (id == R.id.clBaby) {
            // 选择宝宝
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/thermometer/choice_baby_activity").withInt("State", 0).navigation(getActivity(), 2);
        } else if (id == R.id.llLeftBtn) {
            if (NetworkUtils.checkNetworkTip()) {
                startCameraCheck();
            }
        } else if (id == R.id.llRightBtn) {
            if (NetworkUtils.checkNetworkTip()) {
                openOrderDetails();
            }
        } else if (id == R.id.tvCancel) {
            if (viewOnline) {
                if (mListener != null) {
                    mListener.onCancelClick();
                }
            } else if (isAdded() && getActivity() != null) {
                getActivity().finish();
            }
        } else if (id == R.id.tvConfirm) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/baby_info_activity").withSerializable("Model", mBabyInfo).navigation(getActivity(), 2);
        }
    }

    /**
     * Unbinds and closes the BLE link, stops scanning and drops pending handler messages so
     * nothing reaches a destroyed view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unbindBleService();
        // 停止扫描
        stopScan();
        clearHandlerMessages();
    }

    /**
     * Results are passed to EasyPermissions, which calls onPermissionsGranted or
     * onPermissionsDenied and reruns the AfterPermissionGranted methods.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Refreshes the baby's age in hours each time the screen returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mBabyInfo != null) {
            ageHours = hoursBetween(mBabyInfo.getBirthday(), System.currentTimeMillis());
        }
    }

    /**
     * 支付成功后刷新
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(PayEvent event) {
        // A successful payment reloads the deposit, which recomputes payState and the save mode.
        if (event != null && event.isPaySuccess()) {
            showLoading();
            viewModel.loadDeposit();
        }
    }

    /**
     * The current measure time becomes the new lower bound for the next save, and the point goes
     * to the live chart at x equal to age hours.
     */
    public void onRecordMeasure(float currentTime, float value) {
        // 保存上次测量的时间
        lastMeasureTime = measureTime;
        if (lineFragment != null) {
            lineFragment.appendLivePoint(currentTime, value, 1);
        }
    }

    /**
     * Only named devices are listed, and duplicates by address are skipped. The last-used device
     * goes first; a target device of type 5 goes at index 1 behind it when it was found, otherwise
     * at index 0; any other device is appended. The whole list is then pushed to the dialog.
     */
    public void onDeviceFound(BluetoothDevice device) {
        if (Build.VERSION.SDK_INT >= 31) {
            FragmentActivity activity = getActivity();
            Objects.requireNonNull(activity);
            if (ContextCompat.checkSelfPermission(activity, "android.permission.BLUETOOTH_CONNECT") != 0) {
                return;
            }
        }
        if (device != null && !TextUtils.isEmpty(device.getName())) {
            BluetoothDeviceBean deviceBean = new BluetoothDeviceBean(device.getName(), device.getAddress(), 0);
            deviceBean.setType(device.getType());
            if (!containsDevice(deviceBean)) {
                // 上次连接的设备排在最前，其次是同类型设备
                if (!TextUtils.isEmpty(savedAddress) && StringUtils.isDeviceMatch(device.getAddress(), savedAddress)) {
                    savedDeviceFound = true;
                    mDeviceModelList.add(0, deviceBean);
                } else if (DeviceNameFilter.isTargetDevice(5, device.getName())) {
                    if (savedDeviceFound) {
                        mDeviceModelList.add(1, deviceBean);
                    } else {
                        mDeviceModelList.add(0, deviceBean);
                    }
                } else {
                    mDeviceModelList.add(deviceBean);
                }
            }
            if (searchDialogRef != null) {
                BluetoothSearchDialogFragment fragment = searchDialogRef.get();
                if (fragment != null) {
                    fragment.setDevices(mDeviceModelList);
                }
            }
        }
    }

    /**
     * 更新租赁信息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setLease(LeaseEvent event) {
        // Only lease events for monitor type 2 reload the deposit.
        if (event != null && event.getMonitorType() == 2) {
            viewModel.loadDeposit();
        }
    }

    /**
     * 设置黄疸配置
     * 更新单位
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSetting(JaundiceSettingEvent event) {
        // Reloads unit and standard from settings, reformats the shown value, resets the chart
        // curves and passes the unit to both record lists.
        if (event != null && event.isSetting()) {
            unitType = DeviceSettingAccessor.getJaundiceUnitOrDefault(0);
            standardType = DeviceSettingAccessor.getJaundiceStandardOrDefault(0);
            updateUnitLabel();
            binding.tvValue.setText(formatValue(currentValue));
            // 更新图表
            if (lineFragment != null) {
                lineFragment.resetCurves();
            }
            // 更新列表
            if (recordFragment != null) {
                recordFragment.setState(unitType);
            }
            if (recordFragment2 != null) {
                recordFragment2.setState(unitType);
            }
        }
    }

    /**
     * 更新系统时间后重新校验
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSystemTime(SystemTimeEvent event) {
        // Checks the time again after the user changed the system time, without opening the error
        // dialog.
        if (event != null && event.isSetSystemTime()) {
            syncServerTime(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_jaundice_layout;
    }

    /**
     * Hides and clears data set index 1 and resets chart views. Any exception, such as fewer than
     * two data sets, is caught and printed.
     */
    public final void clearChart() {
        if (lineFragment != null && lineFragment.getChart() != null) {
            try {
                lineFragment.getChart().getLineData().getDataSets().get(1).setVisible(false);
                lineFragment.getChart().clearAllViewportJobs();
                lineFragment.getChart().removeAllViewsInLayout();
                lineFragment.getChart().removeAllViews();
                lineFragment.getChart().invalidate();
                lineFragment.getChart().getLineData().getDataSets().get(1).clear();
                lineFragment.clearHighlight();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shown by the error callback for code 12076; confirm opens service dialog type 8.
     */
    public final void showUploadTip() {
        TipsContentDialogFragment fragment = new TipsContentDialogFragment(getString(R.string.tips_public),
                getString(R.string.multi_jaundice_tip_5),
                getString(R.string.home_device_activation_call_service2_text), getString(R.string.tips_i_see_my));
        fragment.show(getChildFragmentManager(), "TipsContentDialogFragment");
        fragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                ServiceNavigator.showServiceDialog(getChildFragmentManager(), 8, getActivity());
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 更新绑定的baby信息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateBabyInfo(BabyInfoEvent event) {
        // A baby of type 0 is shown directly; any other type, or no baby, reloads the whole baby
        // list.
        if (event != null && event.isRefresh()) {
            if (event.getBabyInfo() != null && event.getBabyInfo().getBabyType() == 0) {
                mBabyInfo = event.getBabyInfo();
                showBabyInfo(mBabyInfo, true);
            } else {
                viewModel.loadBabyList();
            }
        }
    }

    /**
     * 有新回复时刷新未读数量
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMonitorRecord(MonitorReplyEvent event) {
        // Only replies of sub type 5 refresh the unread count.
        if (event != null && event.isReply() && event.getSubType() == 5) {
            if (mBabyInfo != null) {
                viewModel.queryCount(mBabyInfo.getId(), 5);
            }
        }
    }

    /**
     * Order matters: arguments, unit settings, user info and the saved address are read before
     * initRecordAndChart, which passes them to the child fragments. Observers are registered
     * before the service is bound and the baby list is loaded.
     */
    @Override
    public void initData() {
        setAlwaysLoad(true);
        setUseEventBus(true);
        if (getArguments() != null) {
            viewOnline = getArguments().getBoolean("Boolean");
        }
        unitType = DeviceSettingAccessor.getJaundiceUnitOrDefault(0);
        standardType = DeviceSettingAccessor.getJaundiceStandardOrDefault(0);
        hospitalInfo = ConfigDataUtils.getInstance().getHospitalInfo();
        ClientUserInfoBean clientUserInfoBean = ConfigDataUtils.getInstance().getClientUserInfo();
        // The hospital info is given the business model from the client user info when both exist.
        if (clientUserInfoBean != null && hospitalInfo != null) {
            hospitalInfo.setBusinessMode(clientUserInfoBean.getBusinessModel());
        }
        tips = getString(R.string.tips_permission_jaundice_location);
        if (userInfo == null) {
            userInfo = UserManager.getUserInfo();
            if (userInfo != null) {
                userId = userInfo.getId();
            }
        }
        savedAddress = LocalStateStore.getJaundiceLastDeviceAddress();
        mScannedDeviceList = new ArrayList<>();
        mDeviceModelList = new ArrayList<>();
        initRecordAndChart();

        // Shows the baby whose id was stored last; with no stored id the first baby is shown, and
        // with a stored id not in the list nothing changes. An empty list clears the baby and
        // shows the birth weight tip.
        viewModel.getBabyList().observe(this, new Observer<List<BabyInfoBean>>() {
            @Override
            public void onChanged(List<BabyInfoBean> babyInfoBeans) {
                // 全局保存的选中babyId
                int currentBabyId = LocalStateStore.getLastBabyId();
                if (babyInfoBeans != null && !babyInfoBeans.isEmpty()) {
                    if (currentBabyId != 0) {
                        for (int i = 0; i < babyInfoBeans.size(); i++) {
                            if (currentBabyId == babyInfoBeans.get(i).getId()) {
                                showBabyInfo(babyInfoBeans.get(i), true);
                            }
                        }
                    } else {
                        showBabyInfo(babyInfoBeans.get(0), true);
                    }
                } else {
                    mBabyInfo = null;
                    showBirthWeightTip();
                    if (recordFragment != null) {
                        recordFragment.setBabyInfo(mBabyInfo);
                    }
                    if (recordFragment2 != null) {
                        recordFragment2.setBabyInfo(mBabyInfo);
                    }
                }
            }
        });
        // 获取更多租赁的信息
        viewModel.getConfig().observe(this, new Observer<ConfigBean>() {
            @Override
            public void onChanged(ConfigBean configBean) {
                // The lease dialog appears only when the config lists lease infos; closing or
                // cancelling it continues to the one-time auto connect.
                dismissLoading();
                if (!EmptyUtil.isEmpty(configBean) && configBean.getMoreParamsLeaseInfos() != null
                        && configBean.getMoreParamsLeaseInfos().size() > 0) {
                    MoreLeaseDialog dialog = MoreLeaseDialog.create(getActivity());
                    dialog.setConfig(configBean);
                    dialog.setListener(new MoreLeaseDialog.LeaseListener() {
                        @Override
                        public void onConfirm() {
                        }

                        @Override
                        public void onCancel() {
                            startAutoConnect();
                        }

                        @Override
                        public void onDismiss() {
                            startAutoConnect();
                        }
                    });
                }
            }
        });
        // Each deposit result updates the deposit UI, payState and save mode through
        // updateDepositUi.
        viewModel.getDeposit().observe(this, new Observer<DepositBean>() {
            @Override
            public void onChanged(DepositBean depositBean) {
                dismissLoading();
                if (depositBean != null) {
                    updateDepositUi(depositBean);
                }
            }
        });
        if (!viewOnline) {
            // 获取未读消息数量--在线查看患者时无需获取
            viewModel.getCount().observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    dismissLoading();
                    // Counts of 0 or less leave the badge as it is.
                    if (integer.intValue() > 0) {
                        updateBadge(integer);
                    }
                }
            });
        }
        viewModel.getMultiItems().observe(this, new Observer<List<MultiItemBean>>() {
            @Override
            public void onChanged(List<MultiItemBean> multiItemBeans) {
                dismissLoading();
                ToastUtils.setIsShow(true);
                // 服务器数据写入本地数据库
                if (multiItemBeans != null && !multiItemBeans.isEmpty()) {
                    for (int i = 0; i < multiItemBeans.size(); i++) {
                        JaundiceBean bean = new JaundiceBean();
                        bean.setUpload(true);
                        bean.setChildId(multiItemBeans.get(i).getChildId());
                        bean.setId(multiItemBeans.get(i).getId());
                        bean.setMode(multiItemBeans.get(i).getMode());
                        bean.setPosition(multiItemBeans.get(i).getPosition());
                        bean.setTime(multiItemBeans.get(i).getTime());
                        bean.setValue(multiItemBeans.get(i).getValue());
                        bean.setUserId(userId);
                        JaundiceDao.save(context, bean);
                        LogUtil.e("\u4fdd\u5b58\u6570\u636e>>>getList>>>");
                    }
                }
                // 延迟1秒获取数据库数据 刷新列表
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        reloadRecords();
                    }
                }, 1000L);
            }
        });
        viewModel.getJaundiceList().observe(this, new Observer<List<JaundiceBean>>() {
            @Override
            public void onChanged(List<JaundiceBean> jaundiceBeans) {
                dismissLoading();
                ToastUtils.setIsShow(true);
                // A non-null result marks all of the user's records as uploaded and reloads both
                // lists.
                if (jaundiceBeans != null) {
                    ToastUtils.showSafeToast(getString(R.string.uploaded_success_please_wait));
                    JaundiceDao.markUploaded(context, userId);
                    if (recordFragment != null && recordFragment.isAdded()) {
                        recordFragment.reloadData();
                    }
                    if (recordFragment2 != null && recordFragment2.isAdded()) {
                        recordFragment2.reloadData();
                    }
                }
            }
        });
        viewModel.getResult().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                // A result triggers a user info load; the user info observer saves it and opens
                // the main screen with the user's client use mode.
                if (resultBean != null) {
                    viewModel.loadUserInfo();
                } else {
                    dismissLoading();
                }
            }
        });
        viewModel.getUserInfo().observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean info) {
                dismissLoading();
                if (info != null) {
                    UserManager.saveUserInfo(info);
                    dismissLoading();
                    openMainWithState(info.getClientUseMode());
                }
            }
        });
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String message, int code) {
                dismissLoading();
                ToastUtils.setIsShow(true);
                // Code 12076 shows the upload tip; other errors show their message.
                if (code == 12076) {
                    showUploadTip();
                } else {
                    ToastUtils.showSafeToast(message);
                }
            }
        });

        // Device names for type 5 from the stored device list, taken before the service is bound.
        deviceNameList = DeviceNameFilter.getDeviceNames(LocalStateStore.getDeviceManage(), 5);

        bindBleService();

        binding.saveDataBtn.setText(getString(isUploadMode() ? R.string.multi_monitor_upload_data : R.string.multi_monitor_local_save));
        // payState starts at 1 until deposit data arrives.
        payState = 1;

        binding.titleLayout.tvTitle.setText(getString(R.string.multi_jaundice_title));
        binding.titleLayout.imgLeftBtn.setVisibility(viewOnline ? View.GONE : View.VISIBLE);
        binding.titleLayout.imgLeftBtn.setOnClickListener(this);
        binding.titleLayout.imgRightBtn.setVisibility(viewOnline ? View.VISIBLE : View.GONE);
        binding.titleLayout.imgRightBtn.setImageResource(R.mipmap.icon_message_pink);

        binding.titleLayout.imgRightBtnMore.setOnClickListener(this);
        binding.titleLayout.imgRightBtnMore.setVisibility(View.VISIBLE);
        binding.titleLayout.imgRightBtnMore.setImageResource(R.mipmap.icon_home_title_help);

        if (!viewOnline) {
            binding.titleLayout.imgRightBtn.setImageResource(R.mipmap.icon_home_title_reply);
            binding.titleLayout.imgRightBtn.setVisibility(View.VISIBLE);
            binding.titleLayout.layoutRightBtn.setOnClickListener(this);
        }

        updateUnitLabel();

        viewModel.loadBabyList();
        // Offline, no server items will come, so the auto connect check runs now and the records
        // are read from the database after one second.
        if (!NetworkUtils.isNetworkAvailable()) {
            startAutoConnect();
            // 延迟1秒获取数据库数据 刷新列表
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    reloadRecords();
                }
            }, 1000L);
        }
    }

    /**
     * Clears the saved-device flag, both lists and the dialog list, so a new search orders devices
     * from scratch.
     */
    public void resetDeviceList() {
        savedDeviceFound = false;
        if (mDeviceModelList != null) {
            mDeviceModelList.clear();
        }
        if (mScannedDeviceList != null) {
            mScannedDeviceList.clear();
        }
        clearSearchDialog();
    }

    /**
     * Confirm opens the baby info screen with request code 2, whose result onActivityResult
     * handles.
     */
    public final void showBabyInfoTip(BabyInfoBean babyInfo) {
        TipsContentDialogFragment fragment = new TipsContentDialogFragment(getString(R.string.tips_public),
                getString(R.string.multi_jaundice_fetus_info_not_tip), getString(R.string.confirm), getString(R.string.cancel));
        fragment.show(getChildFragmentManager(), "TipsContentDialogFragment");
        fragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/baby_info_activity").withSerializable("Model", babyInfo).navigation(getActivity(), 2);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull @NotNull List<String> perms) {
    }

    /**
     * Both strings are parsed with df; true only when the start is strictly earlier, so equal
     * times give false and unparsable input returns false.
     */
    public boolean isBeforeTime(String startTime, String endTime) {
        boolean before;
        try {
            before = df.parse(startTime).before(df.parse(endTime));
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        return before;
    }

    /**
     * On upload, the time order is checked again; an accepted value is saved without a toast and
     * then all pending records are uploaded with the entered content.
     */
    public final void showUploadDialog(boolean upload) {
        MultiMonitorUploadDialogFragment fragment = new MultiMonitorUploadDialogFragment(upload);
        fragment.show(getChildFragmentManager(), "MultiMonitorUploadDialogFragment");
        fragment.setListener(new MultiMonitorUploadDialogFragment.UploadListener() {
            @Override
            public void onUpload(String content) {
                long between = DateUtils.getIntervalMinute(lastMeasureTime, measureTime);
                LogUtil.e("\u4e0a\u6b21\u6d4b\u91cf\u65f6\u95f4\uff1a" + DateUtils.longToStringS(lastMeasureTime)
                        + "  \u672c\u6b21\u6d4b\u91cf\u65f6\u95f4\uff1a" + DateUtils.longToStringS(measureTime)
                        + "  \u95f4\u9694\uff1a" + between + "\u5206\u949f");
                if (lastMeasureTime < measureTime) {
                    saveValue(true);
                    uploadMonitorData(content);
                } else {
                    ToastUtils.showSafeToast(getString(R.string.multi_jaundice_tip_7));
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Holds the fragment only weakly so queued messages do not keep it alive; messages are dropped
     * once it is detached or, on API 31 and later, without BLUETOOTH_CONNECT.
     */
    public static class BleMessageHandler extends Handler {

        public WeakReference<JaundiceFragment> mJaundiceFragment;

        public BleMessageHandler(JaundiceFragment fragment) {
            mJaundiceFragment = new WeakReference<>(fragment);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            JaundiceFragment fragment = mJaundiceFragment.get();
            if (fragment != null && fragment.getActivity() != null && fragment.isAdded()) {
                if (Build.VERSION.SDK_INT >= 31 && ContextCompat.checkSelfPermission(fragment.context, "android.permission.BLUETOOTH_CONNECT") != 0) {
                    return;
                }
                switch (msg.what) {
                    case MSG_DEVICE_FOUND:
                        BluetoothDevice device = (BluetoothDevice) msg.obj;
                        device.getName();
                        fragment.onDeviceFound(device);
                        break;
                    case MSG_TEMPERATURE:
                        // The meter's integer is divided by 10, so 123 shows 12.3; the age is
                        // refreshed and the mode set to 1 for a meter reading.
                        float jaundiceValue = ((Integer) msg.obj).intValue() / 10.0F;
                        LogUtil.e("jaundiceValue=" + jaundiceValue);
                        if (fragment.isAdded()) {
                            fragment.setJaundiceValue(jaundiceValue);
                            if (fragment.mBabyInfo != null) {
                                fragment.ageHours = fragment.hoursBetween(fragment.mBabyInfo.getBirthday(), System.currentTimeMillis());
                            }
                            fragment.measureMode = 1;
                        }
                        break;
                    case MSG_CURVE_POINT:
                        if (fragment.isAdded()) {
                            // arg1 and arg2 are divided by 100 and then cast to int, so 2550
                            // becomes 25.5 and then 25.
                            float duration = (int) NumberUtils.div(msg.arg1, 100.0);
                            float value = (int) NumberUtils.div(msg.arg2, 100.0);
                            if (fragment.lineFragment != null && fragment.lineFragment.getChart() != null) {
                                fragment.lineFragment.addPoint(fragment.lineFragment.getChart(), duration, value, 1);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Static with a weak reference so the adapter's callback does not keep the fragment alive.
     * Each new named device with an address is stored and posted to mHandler as MSG_DEVICE_FOUND.
     */
    public static final class LeScanCallback implements BluetoothAdapter.LeScanCallback {
        public final WeakReference<JaundiceFragment> reference;

        public LeScanCallback(JaundiceFragment fragment) {
            reference = new WeakReference<>(fragment);
        }

        @Override
        public void onLeScan(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord) {
            JaundiceFragment fragment = reference.get();
            if (fragment != null && fragment.getActivity() != null && fragment.isAdded()) {
                if (Build.VERSION.SDK_INT >= 31 && ContextCompat.checkSelfPermission(fragment.getActivity(), "android.permission.BLUETOOTH_CONNECT") != 0) {
                    return;
                }
                if (fragment.mScannedDeviceList != null) {
                    // A device already in the list is skipped, so repeated advertisements produce
                    // no extra messages.
                    if (fragment.mScannedDeviceList.contains(bluetoothDevice)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(bluetoothDevice.getName()) && !TextUtils.isEmpty(bluetoothDevice.getAddress())) {
                        // 上次连接的设备放在最前
                        if (!TextUtils.isEmpty(fragment.savedAddress)
                                && StringUtils.isDeviceMatch(fragment.savedAddress, bluetoothDevice.getAddress())) {
                            fragment.mScannedDeviceList.add(0, bluetoothDevice);
                        } else {
                            fragment.mScannedDeviceList.add(bluetoothDevice);
                        }
                        Message message = Message.obtain();
                        message.what = MSG_DEVICE_FOUND;
                        message.obj = bluetoothDevice;
                        fragment.mHandler.sendMessage(message);
                        new StringBuilder().append("LEB\u641c\u7d22\u5230\u7684\u8bbe\u5907\uff1a").append(bluetoothDevice.getName());
                    }
                }
            }
        }
    }

    /**
     * Implemented by the host that embeds this fragment in online viewing; set through
     * setCallback.
     */
    public interface JaundiceActionListener {

        void onReplyClick();

        void onCancelClick();

        void onSaveValue(float hour, float jaundiceValue);

        void onRefresh();
    }
}
