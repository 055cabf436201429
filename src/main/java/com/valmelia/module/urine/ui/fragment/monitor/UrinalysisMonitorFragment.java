/*
 * Runs one urine test from device discovery to saved record. The Start button checks storage,
 * memory, permissions, location and battery, then starts a BLE scan that is bounded by a
 * countdown. Tapping a found device binds BLEBluetoothService. The service's callbacks are turned
 * into Message codes and run through MonitorHandler, which reacts to the paper type, measure
 * start, progress packs, result bytes and position bytes. The parsed values, colors and positions
 * are stored as a monitor record and the result screen opens. Paper definitions come from the
 * network, or from bundled assets as a fallback, and are cached in the database; a family-member
 * picker chooses whose record it is.
 */
package com.valmelia.module.urine.ui.fragment.monitor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.urine.db.MonitorDetailDao;
import app.urine.db.MonitorRecordDao;
import app.urine.db.PaperDao;
import app.urine.db.PaperDetailDao;
import app.urine.db.VersionDao;

import app.config.LocalStateStore;
import app.config.UrinalysisStateStore;
import app.config.UserManager;

import app.urine.monitor.MonitorRecordHelper;
import app.urine.monitor.UrineResultUtils;

import app.constants3.ApiConfig;
import app.constants3.UserTypeHolder;

import api.ServiceApi;

import network.RetrofitClient;

import app.config.LocalStateStore;

import bean.BluetoothDeviceBean;

import exception.ApiExceptionHandler;

import com.valmelia.library.common.widget.picker.OnDismissListener;

import nordavia.UserMenuPopup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmelia.library.common.BaseApplication;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.dialog.TipsContentDialog;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.FileSizeUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.NetworkUtils;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.common.utils.utils.PermissionsUtil;
import com.valmelia.library.common.utils.utils.StringUtils;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.layout.LayoutUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.common.widget.picker.OptionsPicker;
import com.valmelia.library.common.widget.progress.SVProgressHUD;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.bean.FamilyUserBean;
import com.valmelia.library.model.model.bean.PaperDataBean;
import com.valmelia.library.model.model.bean.PaperDataItemBean;
import com.valmelia.library.model.model.bean.PaperDataListBean;
import com.valmelia.library.model.model.event.UpdateMonitorDataEvent;
import com.valmelia.library.widget.ui.dialog.PermissionDialogFragment;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.library.widget.ui.dialog.TipsDialogFragment;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.urine.R;
import com.valmelia.module.urine.databinding.FragmentUrinalysisMonitorLayoutBinding;
import com.valmelia.module.urine.model.event.DeviceSettingEvent;
import com.valmelia.module.urine.model.event.UserEvent;
import com.valmelia.module.urine.room.bean.MonitorDetailBean;
import com.valmelia.module.urine.room.bean.MonitorRecordBean;
import com.valmelia.module.urine.room.bean.PaperBean;
import com.valmelia.module.urine.room.bean.PaperDetailBean;
import com.valmelia.module.urine.room.bean.VersionBean;
import com.valmelia.module.urine.ui.adapter.UrinalysisBluetoothSearchAdapter;
import com.valmelia.module.urine.ui.dialog.UrineProgressDialog;
import com.valmelia.module.urine.ui.dialog.UseHelpDialog;
import com.valmelia.module.urine.ui.fragment.home.UrinalysisHomeViewModel;
import com.valmelia.module.urine.urine.BLEBluetoothService;
import com.valmelia.module.urine.utils.WaveFile;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.Subscribe;

import org.jetbrains.annotations.NotNull;

/**
 * Shared mutable state drives the whole flow. bluetoothStatus selects the button text and what a
 * Start tap does. searchState keeps the idle status (1, 4 or 7) that is restored after a cancel or
 * a connect. timerDisposable is a single slot shared by the search countdown and the measuring
 * progress timer.
 */
public class UrinalysisMonitorFragment extends BaseFragment<UrinalysisHomeViewModel, FragmentUrinalysisMonitorLayoutBinding> implements EasyPermissions.PermissionCallbacks, OptionsPicker.OnOptionsSelectListener{

    public static final int REQUEST_CODE_PERMISSION = 2;

    /**
     * 动态权限请求
     */
    public String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Stays null until initBluetoothAdapter finds the permissions granted. updateBluetoothStatus
     * maps a null adapter to status 0, "not available".
     */
    public BluetoothAdapter bluetoothAdapter = null;

    //蓝牙列表
    public ArrayList<BluetoothDeviceBean> bluetoothBeans;
    //蓝牙状态：0不可用或无权限,1开始搜索，2点击加载，3配对中,4搜索（再次搜索）,5连接失败(再次连接),7开启蓝牙,6开启蓝牙中（不可点击）
    public int bluetoothStatus = 0,searchState=0;
    /**
     * Gates MSG_DEVICE_FOUND. Scan hits are posted with a one-second delay, and any that arrive
     * after this is cleared are dropped by the handler.
     */
    public boolean scanning = false;
    /**
     * Holds "true" or "false" as text, copied from bleFlags for the tapped row. Only "true" makes
     * handleDeviceSelected connect.
     */
    public String bleMode = null;

    public static final String EXTRA_BLE_MARK = "android.activity_bp_bluetooth.device.extra.BLEMARK";
    /**
     * Holds one entry per device accepted by leScanCallback, added at the front or back by the
     * same saved-address test as devices. This keeps it in step with that list, and the click
     * handler reads it by adapter position.
     */
    public ArrayList<String> bleFlags;
    /**
     * Address of the device connected last, reloaded from LocalStateStore on resume and on Start.
     * It is used to put that device first in every list.
     */
    public String savedAddress;

    /**
     * Set by connectBle before binding, and handed to the service in onServiceConnected. It must
     * be assigned before bindBleService is called.
     */
    public BluetoothDevice device;
    public List<BluetoothDevice> devices;
    public BLEBluetoothService bleService = null;
    public UrinalysisBluetoothSearchAdapter searchAdapter;
    public String waitText, completeWaitText, adjustWaitText, adjustCompleteWaitText;

    /**
     * The Message.what codes MonitorHandler switches on. Service callbacks and the scan callback
     * only post these, so the UI work runs on the handler's looper rather than in the callback.
     */
    public static final int MSG_DEVICE_FOUND = 0, MSG_SHOW_MATCHING = 1, MSG_CONNECT_CHECK = 3, MSG_CONNECT_TIMEOUT = 4,
            MSG_BLE_DISCONNECT = 5, MSG_CONNECT_SUCCESS = 6, MSG_RESULT_DATA = 7, MSG_PROGRESS = 8,MSG_WAVE_DATA=9,
            MSG_START_MEASURE=10,MSG_MEASURE_ERROR=11,MSG_DEVICE_TYPE=12,MSG_DEVICE_RESULT=13;

    //是否在选项卡首页跳转
    public boolean isHome;
    // 传入的搜索状态，1 表示从设备设置进入
    public int state;
    // 倒计时
    public int countdown;
    /**
     * Number of one-second ticks startCountdown waits before calling a search failed. It is also
     * the value cancelCountdown and stateReceiver reset countdown to.
     */
    public final int COUNTDOWN_MAX = 20;
    // 家庭用户选择器
    public UserMenuPopup familyPicker;
    public FamilyUserBean currentUser;
    public String myBluetoothName="",bluetoothName;
    public String sortKey;

    public boolean receiverRegistered = false;
    public boolean batteryRegistered=false;
    public boolean serviceBound;

    public BatteryReceiver batteryReceiver;

    /**
     * Created at field initialisation with the no-argument Handler constructor, so it runs on the
     * looper of the thread that builds the fragment.
     */
    public MonitorHandler handler = new MonitorHandler(this);

    public UrineProgressDialog progressDialog;
    /**
     * Last tick value of startProgressTimer, counted in seconds. updatePackProgress uses it as the
     * starting point of the bar once data packs begin.
     */
    public long progress;
    public boolean adjustMode;

    /**
     * Created per connection in connectBle. saveMonitorRecord reads its current file path, and
     * releaseResources closes it.
     */
    public WaveFile waveFile = null;
    public String permissionTip;
    public int paperCode;

    public PaperDataBean paperData,paperDataEn;

    public List<PaperDetailBean> paperDetails = new ArrayList<>();

    /**
     * Filled by parsePaperResult. results gets one value per item, skipping zero bytes, and colors
     * gets three bytes per item. positions gets four floats per record from MSG_WAVE_DATA. All
     * three are written into the record as their toString text.
     */
    public ArrayList<Integer> results = new ArrayList<>();
    public ArrayList<Integer> colors = new ArrayList<>();
    public ArrayList<Float> positions = new ArrayList<>();

    /**
     * scale divides every raw coordinate from MSG_WAVE_DATA by 2. selectedIndex is the row the
     * paper picker opens on.
     */
    public int scale = 2, selectedIndex;
    /**
     * Static, so the static MonitorHandler can read it without a fragment reference. It is set by
     * parsePaperResult, or cleared there when the paper is not supported.
     */
    public static int paperItemCount;
    public String paperName =null;
    /**
     * paperList holds every paper definition loaded. paperOptions is the filtered subset shown in
     * the picker, and its index order matches the picker rows.
     */
    public List<PaperDataListBean> paperOptions,paperList;
    /**
     * Percentage from BatteryReceiver. It stays 0 until the first battery broadcast, and a 0 does
     * not count as low battery.
     */
    public int batteryLevel;

    public List<String> pickerOptions=new ArrayList<>();
    public OptionsPicker pickerView;

    public List<FamilyUserBean> familyUsers = new ArrayList<>();

    /**
     * Whichever timer is running owns this slot. startCountdown and startProgressTimer both return
     * early while it is live, and cancelCountdown disposes either one.
     */
    public Disposable timerDisposable;

    /**
     * Limits the use-help dialog to once per fragment instance.
     */
    public boolean useHelpShown;

    @SuppressLint("NewApi")
    public BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice bluetoothDevice, int rssi, final byte[] scanRecord) {

            // 界面未附加时不处理扫描结果
            if (getActivity() == null || !isAdded()) {
                return;
            }
            if (Build.VERSION.SDK_INT >= 31 && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            String mDeviceName = bluetoothDevice.getName();
            String mDeviceAddress = bluetoothDevice.getAddress();
            // devices is null until initData creates it, so early hits are ignored. contains()
            // keeps each device once, because scanning reports the same device many times.
            if (devices == null || devices.contains(bluetoothDevice)) {
                return;
            }
            // 校验设备名称是否为空
            if (mDeviceName == null || TextUtils.isEmpty(mDeviceName) || mDeviceAddress == null) {
                return;
            }
            // 将上次连接的设备置于顶部
            if (!TextUtils.isEmpty(savedAddress) && StringUtils.isDeviceMatch(savedAddress, bluetoothDevice.getAddress())) {
                // The device saved from the last connection goes to index 0, so it shows first.
                devices.add(0, bluetoothDevice);
            } else {
                devices.add(bluetoothDevice);
            }

            // Builds a lowercase hex string from the raw advertising bytes, with no zero padding.
            // For example, the bytes 0xff, 0x0a, 0x21 give "ffa21". The string is then checked for
            // a fixed marker to set the device's BLE flag.
            String mDeviceFlag = "";
            for(int j=0;j<scanRecord.length;j++){
                int octet=scanRecord[j];
                octet = 0xff&octet;
                mDeviceFlag+=octet<16? Integer.toHexString(octet):Integer.toHexString(octet);
            }
            boolean ble = mDeviceFlag.contains("ffa8111021");
            LogUtil.e("mDeviceAddress：" + mDeviceAddress+" mDeviceName："+mDeviceName+" ble:"+ble);

            // Uses the same front-or-back rule as devices, so the flag at a given index belongs to
            // the device at that index.
            if (bleFlags != null) {
                // 将上次连接的设备置于顶部
                if (!TextUtils.isEmpty(mDeviceAddress) && !TextUtils.isEmpty(savedAddress) && StringUtils.isDeviceMatch(mDeviceAddress, savedAddress)) {
                    bleFlags.add(0, String.valueOf(ble));
                } else {
                    bleFlags.add(String.valueOf(ble));
                }
            }

            // Delays the UI insertion by one second. If a cancel or connect clears scanning in
            // that window, the handler drops the message.
            Message message = Message.obtain();
            message.what = MSG_DEVICE_FOUND;
            message.obj = bluetoothDevice;
            handler.sendMessageDelayed(message, 1000);
        }
    };

    /**
     * Once bound, the service gets the selected device and starts connecting, and the callback is
     * registered. bleService is the only reference the rest of the fragment uses to send commands.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {//用来监听服务状态
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            bleService = ((BLEBluetoothService.LocalBinder) iBinder).getService();
            bleService.setDevice(device);
            bleService.connectDevice();
            bleService.setCallback(bleCallback); // 设置监听事件
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Cleared so that sendPaperCode, sendDeviceName and releaseResources skip the dead
            // service.
            bleService = null;
        }
    };

    /**
     * Each event from the service is packed into a Message, with its arguments in a Bundle. No
     * fragment state is touched here except sortKey and adjustMode.
     */
    public BLEBluetoothService.DataCallback bleCallback = new BLEBluetoothService.DataCallback() {

        @Override
        public void onConnectionStatus(String status) {
            // Only "0" (connected) and "-1" (disconnected) are acted on; any other status or a
            // null one is ignored.
            if(status!=null){
                if(status.equals("0")){
                    handler.sendEmptyMessage(MSG_CONNECT_SUCCESS);
                }else if(status.equals("-1")){
                    handler.sendEmptyMessage(MSG_BLE_DISCONNECT);
                }
            }

        }

        @Override
        public void onImageProgress(int packId,int packTotal) {
            Message message = Message.obtain();
            Bundle bundle = new Bundle();
            bundle.clear();
            bundle.putInt("packId", packId);
            bundle.putInt("packTotal", packTotal);
            message.setData(bundle);
            message.what = MSG_PROGRESS;
            handler.sendMessage(message);

        }

        @Override
        public void onDeviceType(int deviceType) {
            LogUtil.e("设备类型>>>"+deviceType);
            Message message = Message.obtain();
            Bundle bundle = new Bundle();
            bundle.clear();
            bundle.putInt("deviceType", deviceType);
            message.setData(bundle);
            message.what = MSG_DEVICE_TYPE;
            handler.sendMessage(message);
        }

        @Override
        public void onIndexOrder(int[] pos) {
            sortKey = Arrays.toString(pos);
            LogUtil.e("排序>>>"+sortKey);
        }

        @Override
        public void onResultData(byte[] result) {
            Message message = Message.obtain();
            Bundle bundle = new Bundle();
            bundle.clear();
            bundle.putByteArray("result", result);
            message.setData(bundle);
            message.what = MSG_RESULT_DATA;
            handler.sendMessage(message);
        }

        @Override
        public void onRenameResult(int result) {
            LogUtil.e("修改蓝牙名结果>>>"+result);
            Message message = Message.obtain();
            Bundle bundle = new Bundle();
            bundle.clear();
            bundle.putInt("result", result);
            message.setData(bundle);
            message.what = MSG_DEVICE_RESULT;
            handler.sendMessage(message);
        }

        @Override
        public void onDataReceived(byte[] data) {
            Message message = Message.obtain();
            Bundle bundle = new Bundle();
            bundle.clear();
            bundle.putByteArray("data", data);
            message.setData(bundle);
            message.what = MSG_WAVE_DATA;
            handler.sendMessage(message);
        }

        @Override
        public void onSpecialCommand(int dataType,int errorType) {
            adjustMode=true;
            if(dataType==1){
                handler.sendEmptyMessage(MSG_START_MEASURE);
            }else {
                Message message = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.clear();
                bundle.putInt("errorType", errorType);
                message.setData(bundle);
                message.what = MSG_MEASURE_ERROR;
                handler.sendMessage(message);
            }
        }

        @Override
        public void onMeasureState(int dataType,int errorType) {
            // Same routing as onSpecialCommand, but for a normal measurement, so adjustMode is
            // cleared.
            adjustMode = false;
            if(dataType==1){
                handler.sendEmptyMessage(MSG_START_MEASURE);
            }else {
                Message message = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.clear();
                bundle.putInt("errorType", errorType);
                message.setData(bundle);
                message.what = MSG_MEASURE_ERROR;
                handler.sendMessage(message);
            }
        }

    };

    public List<String> unusedPlaceholder;

    /**
     * Follows the adapter turning on or off while the screen is open. On STATE_ON (12) the idle
     * status becomes 1, or 4 when a device name is known, and any countdown is stopped. On
     * STATE_OFF (10) the screen shows the "turn on" state.
     */
    public final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        @SuppressLint("MissingPermission")
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                if (blueState == 12) { // 0不可用,10关闭,12打开
                    if(TextUtils.isEmpty(myBluetoothName)){
                        bluetoothStatus = 1; // 开始搜索
                        searchState=1;
                    }else {
                        bluetoothStatus = 4; // 开始搜索
                        searchState=4;
                    }
                    // Resets countdown even if the disposable has already ended, so the next
                    // search gets the full COUNTDOWN_MAX ticks.
                    if(timerDisposable!=null){
                        countdown = COUNTDOWN_MAX;
                        if (!timerDisposable.isDisposed()) {
                            timerDisposable.dispose();
                        }
                    }
                    updateStatusView(searchState);
                }else if(blueState==10){
                    searchState=7;
                    updateStatusView(7);
                }

            }
        }
    };

    public static UrinalysisMonitorFragment newInstance() {
        return new UrinalysisMonitorFragment();
    }

    /**
     * The "Boolean" and "State" keys are read back in initData; with no arguments, isHome is false
     * and state is 0.
     */
    public static UrinalysisMonitorFragment newInstance(boolean isHome) {
        UrinalysisMonitorFragment fragment = new UrinalysisMonitorFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("Boolean", isHome);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static UrinalysisMonitorFragment newInstance(boolean isHome, int searchState) {
        UrinalysisMonitorFragment fragment = new UrinalysisMonitorFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("Boolean", isHome);
        bundle.putInt("State", searchState);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Called from initData. A tap stops everything in progress and then connects to the tapped
     * device.
     */
    private void initSearchList() {
        searchAdapter = new UrinalysisBluetoothSearchAdapter(context, bluetoothBeans);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(searchAdapter);
        searchAdapter.setOnDeviceClickListener(new UrinalysisBluetoothSearchAdapter.OnDeviceClickListener() {
            @Override
            public void onDeviceClick(int position, BluetoothDeviceBean bluetoothDeviceBean) {
                if (Build.VERSION.SDK_INT >= 31 && ContextCompat.checkSelfPermission(Objects.requireNonNull(context), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // Drops any existing service connection and stops the scan before a new connection
                // is made, so two connections never overlap.
                releaseResources();
                stopScanning();
                // The loop looks the device up by address rather than by index. bleFlags is still
                // read by position; a position past its end aborts the tap, and an empty bleFlags
                // leaves bleMode as it was.
                if (devices.size() > position) {
                    for (BluetoothDevice device : devices) {
                        if (device != null && !TextUtils.isEmpty(device.getName()) && StringUtils.isDeviceMatch(device.getAddress(), bluetoothDeviceBean.getAddress())) {
                            if (bleFlags != null && bleFlags.size() > 0) {
                                if (position >= bleFlags.size()) {
                                    return;
                                }
                                bleMode = bleFlags.get(position);
                            }
                            LogUtil.e("选择了 position："+position+" device："+device.getName()+" isble:"+bleMode);
                            handleDeviceSelected(device);
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Does nothing when the adapter already exists or the permissions are missing. A null adapter
     * later shows as status 0.
     */
    private void initBluetoothAdapter() {
        // 有权限时初始化蓝牙适配器
        if (PermissionsUtil.checkPermissions(context, permissions) && bluetoothAdapter == null) {
            BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            bluetoothAdapter = bluetoothManager.getAdapter();
        }
    }

    /**
     * Chooses the status in priority order: missing permissions, adapter on with a known name,
     * adapter on without one, adapter off, no adapter. Without permissions, searchState is left
     * unchanged, so cancelling a search restores the previous idle state.
     */
    private void updateBluetoothStatus() {
        // 检查定位权限
        if (!EasyPermissions.hasPermissions(context, permissions)) {
            if(!TextUtils.isEmpty(myBluetoothName)){
                bluetoothStatus = 4;
            }else {
                bluetoothStatus = 1;
            }

        } else if (bluetoothAdapter != null && bluetoothAdapter.isEnabled() && !TextUtils.isEmpty(myBluetoothName)) {
            bluetoothStatus = 4;
            searchState=4;
        } else if (bluetoothAdapter != null && bluetoothAdapter.isEnabled() && TextUtils.isEmpty(myBluetoothName)) {
            bluetoothStatus = 1;
            searchState=1;
        }else if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
            bluetoothStatus = 7;
            searchState=7;
        } else if (bluetoothAdapter == null) {
            bluetoothStatus = 0;
        }
        updateStatusView(bluetoothStatus);
    }

    /**
     * On API 33+ the receiver must be registered with an export flag. receiverRegistered lets
     * unregisterReceivers skip a receiver that was never registered.
     */
    public void registerStateReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(stateReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(stateReceiver, intentFilter);
        }
        receiverRegistered = true;
    }

    /**
     * Battery changes come as a sticky broadcast, so the current level usually arrives right after
     * registering. That fills batteryLevel before the first search.
     */
    private void registerBatteryReceiver(){
        IntentFilter filter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        batteryReceiver = new BatteryReceiver();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(batteryReceiver, filter,Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(batteryReceiver, filter);
        }
        batteryRegistered = true;
    }

    private void initBluetooth() {
        if (bluetoothAdapter==null) {
            initBluetoothAdapter();
        }
        updateBluetoothStatus();
    }

    /**
     * Matches by address through StringUtils.isDeviceMatch, not by equality, so a re-scanned
     * device with a new bean is still found. It returns false for a null list or null item.
     */
    private boolean containsBluetoothBean(BluetoothDeviceBean newItem) {
        if (bluetoothBeans == null || newItem == null) {
            return false;
        }
        for (int i = 0; i < bluetoothBeans.size(); i++) {
            BluetoothDeviceBean bluetoothDeviceBean = bluetoothBeans.get(i);
            if (StringUtils.isDeviceMatch(newItem.getAddress(),bluetoothDeviceBean.getAddress())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 可用内存低于 memorySize(MB) 时弹出提示
     */
    private boolean checkMemoryLow(long memorySize, String tips) {
        // memorySize is in MB and is turned into bytes: 500 gives 524,288,000. If the memory read
        // fails, the method returns false, so a failed read never blocks a search.
        long availableMem;
        try {
            availableMem = FileSizeUtil.getMemorySize();  //获取手机内存
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        LogUtil.e("手机内存大小："+FileSizeUtil.FormatFileSize(availableMem)+"      "+availableMem);
        if (availableMem < 1024 * 1024 * memorySize) {
            showMemoryTips(tips);
            return true;
        }
        return false;
    }

    private void onBackClick(View view) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private static void onRecordClick(View view) {
        ARouter.getInstance().build("/urinalysis/urinalysis_record_activity").navigation();
    }

    public static void onHelpClick(View view) {
        ARouter.getInstance().build("/urinalysis/urinalysis_help_activity").navigation();
    }

    /**
     * Low battery means 1 to 20 percent. Returning true makes startSearch stop there; the search
     * goes on only when the user confirms the dialog, which calls handleBluetoothState.
     */
    private boolean showLowBatteryTips(){
        if (batteryLevel > 0 && batteryLevel <= 20) {
            Logger.getInstance().info("手机电量过低："+batteryLevel);
            TipsContentDialog dialog = new TipsContentDialog(context,"", getResources().getString(R.string.bluetooth_low_power_tips), R.mipmap.icon_electric_power);
            dialog.setListener(new TipsContentDialog.mOnClickCallback() {
                @Override
                public void confirmOnClick() {
                    Logger.getInstance().info("开始搜索设备");
                    handleBluetoothState();
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Asks the system to turn Bluetooth on. The result is seen through stateReceiver's STATE_ON
     * branch, not through onActivityResult.
     */
    private void requestEnableBluetooth() {
        if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, 1);
            Logger.getInstance().info("开启蓝牙");
        }
    }


    /**
     * Cases 0, 1, 4 and 5 fall through into one scan path: the bubble shows spinning (2), the
     * button offers cancel, the scan starts and so does the countdown. Status 7 starts the
     * countdown, shows "opening" (6) and asks to turn Bluetooth on. Other statuses only update the
     * bubble.
     */
    private void handleBluetoothState() {
        // 更新UI
        binding.bubbleLoadingView.setBluetoothStatus(bluetoothStatus);
        switch (bluetoothStatus) {
            case 0: // 蓝牙不可用

            case 1: // 开始搜索

            case 4: // 开始搜索

            case 5: // 连接失败

                binding.bubbleLoadingView.setBluetoothStatus(2);
                binding.tvStart.setText(getResources().getString(R.string.bluetooth_button_cancel)); // 更新为“取消搜索”
                // 设备搜索
                startBleScanIfEnabled();
                // 开启倒计时
                startCountdown(bluetoothStatus);
                break;
            case 7: // 请求开启蓝牙
                // 更新UI
                startCountdown(bluetoothStatus);
                updateStatusView(6);
                // 开启蓝牙
                requestEnableBluetooth();
                break;
        }
    }

    @SuppressLint("MissingPermission")
    private void startBleScanIfEnabled() {
        // Skips the scan when detached or when the adapter is off. The countdown started by the
        // caller still runs and ends in the failed or "turn on" state.
        if (isAdded() && getActivity() != null) {
            if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                startBleScan();
            }
        }
    }

    private void startBleScan() {
        if (Build.VERSION.SDK_INT >= 31 && ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Each new scan starts from empty lists, so old devices and their BLE flags cannot be
        // mixed with new hits.
        clearScanResults();
        scanning = true;
        // A running LE scan is stopped before the new one starts, so the same callback is not
        // registered twice.
        if (bluetoothAdapter != null) {
            bluetoothAdapter.stopLeScan(leScanCallback);
        }
        scanLeDevices(true);
        Logger.getInstance().info("BLE蓝牙");
    }

    @SuppressLint("NewApi")
    private void scanLeDevices(final boolean enable) {
        if (getActivity() == null){
            return;
        }
        if (Build.VERSION.SDK_INT >= 31 && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (enable) {
            if(bluetoothAdapter!=null){
                bluetoothAdapter.startLeScan(leScanCallback);
            }
        } else {
            if(bluetoothAdapter!=null){
                bluetoothAdapter.stopLeScan(leScanCallback);
            }
        }
    }

    private void showSearchBubble(String bluetoothName) {
        if (isAdded()) {
            binding.bubbleLoadingView.setSearchBubbleText(bluetoothName);
        }
    }

    private void showPaperPicker() {
        // A new picker is built only when none is showing, so repeated device-type events do not
        // stack dialogs. selectedIndex keeps its last value when the stored paperCode is not among
        // the valid papers.
        if (pickerView == null || !pickerView.isShowing()) {
            pickerView = new OptionsPicker.OptionsPickerBuilder(context, this)
                    .setTitleText(getResources().getString(R.string.please_select_test_mode))
                    .setCancelColor(getResources().getColor(R.color.color_999999))
                    .setSubmitColor(getResources().getColor(R.color.app_style_color))
                    .build();
            paperOptions = MonitorRecordHelper.filterValidListPapers(paperList);
            pickerOptions.clear();
            for (int i = 0; i < paperOptions.size(); i++) {
                pickerOptions.add(paperOptions.get(i).getName());
                if (paperOptions.get(i).getCode() == paperCode) {
                    selectedIndex = i;
                }
            }
            pickerView.setPicker(pickerOptions);
            pickerView.setSelectOptions(selectedIndex);
            pickerView.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    // 未选择可用试纸时释放连接
                    if (paperCode <= 0 || isPaperUnsupported()) {
                        releaseResources();
                    }
                }
            });
            pickerView.show();
        }
    }

    /**
     * Shown when location services are off, because openSearch will not scan without them. Confirm
     * opens the system location settings.
     */
    private void showLocationTips() {
        Logger.getInstance().info("未开启定位服务");
        TipsContentDialogFragment fragment = new TipsContentDialogFragment(getResources().getString(R.string.tips_public),
                getResources().getString(R.string.tips_location), getResources().getString(R.string.tips_open),
                getResources().getString(R.string.device_activation_button_2_text));
        fragment.show(getChildFragmentManager(), "TipsContentDialogFragment");
        fragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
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
     * An information dialog only; both buttons do nothing beyond closing it.
     */
    private void showMemoryTips(String tips) {
        TipsDialogFragment fragment = new TipsDialogFragment(tips, R.mipmap.icon_sigh_gray, getString(R.string.confirm_text));
        fragment.show(getChildFragmentManager(), "TipsDialogFragment");
        fragment.setListener(new TipsDialogFragment.DialogButtonListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void bindBleService() {
        if (getActivity() != null) {
            // Set before binding so unbindBleService will unbind even if the service never
            // connects.
            serviceBound = true;
            getActivity().bindService(new Intent(getActivity(), BLEBluetoothService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * The dialog explains the permissions, and confirm then asks the system for them.
     */
    private void showPermissionDialog() {
        if (getActivity() != null && isAdded()) {
            Logger.getInstance().info("暂无权限>>> " + Arrays.toString(permissions));
            PermissionDialogFragment fragment = new PermissionDialogFragment();
            fragment.show(getActivity().getSupportFragmentManager(), "PermissionDialogFragment");
            fragment.setPermissions(permissions);
            fragment.setListener(new PermissionDialogFragment.PermissionListener() {
                @Override
                public void onConfirm() {
                    try {
                        // Re-selects the permission set for the API level: Bluetooth permissions
                        // on 31+, location on 29 to 30, and on 28 and lower the list already in
                        // place. The request code makes openSearch run again once they are
                        // granted.
                        int sdkInt = Build.VERSION.SDK_INT;
                        if (sdkInt >= 31) {
                            permissions = new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT};
                        } else if (sdkInt > Build.VERSION_CODES.P) {
                            permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                        }
                        EasyPermissions.requestPermissions(UrinalysisMonitorFragment.this, permissionTip, REQUEST_CODE_PERMISSION, permissions);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Clears scanning so that pending MSG_DEVICE_FOUND messages are dropped. A device whose flag
     * is not "true" is ignored.
     */
    private void handleDeviceSelected(BluetoothDevice device) {
        if (getActivity() == null || !isAdded()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 31 && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        scanning = false;
        if (device == null) {
            return;
        }
        if (bleMode != null && bleMode.equals("true")) {
            LogUtil.e("走BLE模式");
            connectBle(device);
        }
    }

    private void removeHandlerCallbacks() {
        // Passing null removes every pending message and callback, including delayed scan hits and
        // the connect timeout.
        handler.removeCallbacksAndMessages(null);
    }

    private void showFamilyPicker() {
        // With no members loaded, it refetches the list and opens the family screen with request
        // code 3; the chosen member comes back through onActivityResult.
        if (familyUsers.isEmpty()) {
            viewModel.fetchFamilyUsers();
            ARouter.getInstance().build("/urinalysis/urinalysis_family_activity").navigation(getActivity(), 3);
            return;
        }
        familyPicker = new UserMenuPopup(context, updateFamilySelection(), new UserMenuPopup.OnUserMenuListener() {
            @Override
            public void onUserSelected(int position, FamilyUserBean familyUser) {
                setCurrentUser(familyUser);
                if (familyPicker != null) {
                    familyPicker.dismiss();
                }
            }

            @Override
            public void onAddClicked() {
                if (UserTypeHolder.getUserType() == UserTypeEnum.Graivd) {
                    ARouter.getInstance().build("/urinalysis/urinalysis_family_activity").navigation(getActivity(), 3);
                } else {
                    ARouter.getInstance().build("/urinalysis/urinalysis_update_family_activity").navigation();
                }
                if (familyPicker != null) {
                    familyPicker.dismiss();
                }
            }
        });
        familyPicker.show(binding.tvUser);
    }

    /**
     * Disposes whichever timer is running, the search countdown or the progress timer, and resets
     * countdown so the next countdown lasts a full 20 ticks.
     */
    private void cancelCountdown() {
        countdown = COUNTDOWN_MAX;
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    /**
     * Location services are checked before permissions. If they are off, only the tip is shown and
     * no permission request is made.
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(REQUEST_CODE_PERMISSION)
    private void openSearch() {
        if (!SystemUtils.isVolleyLocation(context)) {
            showLocationTips();
            return;
        }
        if (!EasyPermissions.hasPermissions(context, permissions)) {
            showPermissionDialog();
        } else {
            startSearch();
        }
    }

    /**
     * The Start button works as a toggle. If the bubble is spinning, the tap cancels the search
     * and restores the idle status from searchState; otherwise it starts a new search after the
     * low-battery check.
     */
    private void startSearch() {
        if (bluetoothAdapter == null) {
            initBluetoothAdapter();
            updateBluetoothStatus();
        }
        // 正在搜索时再次点击则取消搜索
        if (binding.bubbleLoadingView.isSpinning()) {
            updateStatusView(bluetoothStatus = searchState);
            binding.bubbleLoadingView.setBluetoothStatus(bluetoothStatus);
            binding.tvStart.setEnabled(true);
            cancelCountdown();
            stopScanning();
            return;
        }
        if (!showLowBatteryTips()) {
            Logger.getInstance().info("开始搜索设备");
            // Drops any existing connection before a new search so the scan runs with no service
            // bound.
            releaseResources();
            handleBluetoothState();
        }
    }

    private void stopScanning() {
        scanning = false;
        scanLeDevices(false);
    }

    /**
     * Unbinds only after a bind attempt, since unbinding a connection that was never bound would
     * throw. The flag is cleared first.
     */
    private void unbindBleService() {
        if (getActivity() != null && serviceConnection != null && serviceBound) {
            serviceBound = false;
            getActivity().unbindService(serviceConnection);
        }
    }

    /**
     * Returns null for an empty or missing asset, and cachePaperData ignores a null paper.
     */
    public final PaperDataBean loadPaperFromAsset(String fileName) {
        String json = UrineResultUtils.readAssetJson(context, fileName);
        return !TextUtils.isEmpty(json) ? new Gson().fromJson(json, PaperDataBean.class) : null;
    }

    /**
     * Ticks start at 0 and come once a second on the main thread. When countdown minus the tick
     * reaches 0, the timer stops: with countdown 20 this happens on tick 20, about 20 s after the
     * start. If Bluetooth is on, the screen shows "try again" and the scan stops; if it is off,
     * the screen shows "turn on".
     */
    public void startCountdown(final int status) {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            return;
        }
        timerDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (countdown - (Long) o <= 0L) {
                            if (timerDisposable != null) {
                                countdown = COUNTDOWN_MAX;
                                if (!timerDisposable.isDisposed()) {
                                    timerDisposable.dispose();
                                }
                            }
                            if (bluetoothAdapter.isEnabled()) {
                                updateStatusView(5);
                                binding.bubbleLoadingView.setBluetoothStatus(5);
                                // updateStatusView has just set bluetoothStatus to 5. This puts
                                // back the status the search began with, so the next tap repeats
                                // the same kind of search.
                                bluetoothStatus = status;
                                stopScanning();
                                binding.tvStart.setEnabled(true);
                            } else {
                                updateStatusView(7);
                            }
                        }
                    }
                });
    }

    @Override
    public void lazyLoadData() {
        registerStateReceiver();
        registerBatteryReceiver();
        if (SystemUtils.existSDCard() && EasyPermissions.hasPermissions(context, permissions)) {
            checkMemoryLow(500L, getString(R.string.tips_monitor_low_memory));
        }
    }

    @Override
    public void refreshData() {
        LogUtil.e("onChoice");
        binding.tvStart.setEnabled(true);
        showUseHelp();
    }

    /**
     * Rebuilds the paper cache. All detail rows are deleted, then each paper's items are inserted
     * as rows and also stored as JSON on its PaperBean. The English paper is matched to the
     * Chinese one by list index, and only when both lists have the same length; otherwise the
     * English fields stay empty.
     */
    public final void cachePaperData(PaperDataBean paper, PaperDataBean paperEn) {
        if (paper == null || paper.getData() == null) {
            return;
        }
        PaperDetailDao.deleteAll(context);
        // Also publishes the Chinese list as paperList, which parsePaperResult, the picker and
        // isPaperUnsupported read.
        paperList = paper.getData();
        viewModel.setPaperList(paper.getData());
        for (int i = 0; i < paper.getData().size(); i++) {
            List<PaperDetailBean> details = new ArrayList<>();
            if (paper.getData().get(i).getItem() != null) {
                for (int j = 0; j < paper.getData().get(i).getItem().size(); j++) {
                    PaperDataItemBean item = paper.getData().get(i).getItem().get(j);
                    PaperDataItemBean itemEn;
                    if (paperEn != null && paperEn.getData() != null && paperEn.getData().size() == paper.getData().size()) {
                        itemEn = paperEn.getData().get(i).getItem().get(j);
                    } else {
                        itemEn = null;
                    }
                    if (item != null) {
                        PaperDetailBean detail = new PaperDetailBean();
                        detail.setTestPaperId(paper.getData().get(i).getCode());
                        detail.setName(item.getName());
                        detail.setUnit(item.getUnit());
                        detail.setValues(item.getValues());
                        detail.setSymbols(item.getSymbols());
                        detail.setColors(item.getColors());
                        detail.setLowerValue(item.getLowerValue());
                        detail.setUpperValue(item.getUpperValue());
                        detail.setNormalTip(item.getNormalTip());
                        detail.setLowTip(item.getLowTip());
                        detail.setHighTip(item.getHighTip());
                        detail.setReferenceRange(item.getReferenceRange());
                        // The item's index on the strip. parsePaperResult reads results in this
                        // same order.
                        detail.setPosition(j);
                        detail.setType(item.getType());
                        detail.setInfo(item.getInfo());
                        if (itemEn != null) {
                            detail.setNameEn(itemEn.getName());
                            detail.setInfoEn(itemEn.getInfo());
                            detail.setNormalTipEn(itemEn.getNormalTip());
                            detail.setLowTipEn(itemEn.getLowTip());
                            detail.setHighTipEn(itemEn.getHighTip());
                            detail.setReferenceRangeEn(itemEn.getReferenceRange());
                        }
                        details.add(detail);
                        PaperDetailDao.insert(context, detail);
                    }
                }
            }
            PaperBean paperBean = new PaperBean();
            paperBean.setId(paper.getData().get(i).getId());
            paperBean.setPaperType(paper.getData().get(i).getCode());
            paperBean.setPaperName(paper.getData().get(i).getName());
            paperBean.setState(paper.getData().get(i).getState());
            paperBean.setItem(new Gson().toJson(details));
            if (paperEn != null && paperEn.getData() != null && paperEn.getData().size() == paper.getData().size()) {
                paperBean.setPaperNameEn(paperEn.getData().get(i).getName());
            }
            PaperDao.save(context, paperBean);
        }
    }

    @Override
    public void initView() {
        // The user label opens the family picker. The Start button is guarded by @SingleClick and
        // clears scanning before the start checks run.
        binding.tvUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFamilyPicker();
            }
        });
        binding.tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                scanning = false;
                onStartClick();
            }
        });
    }

    /**
     * Returns true only when the current code is found in paperList and MonitorRecordHelper
     * rejects it. A code of 0, an unknown code or a null list all count as supported.
     */
    public final boolean isPaperUnsupported() {
        if (paperCode > 0 && paperList != null) {
            for (int i = 0; i < paperList.size(); i++) {
                PaperDataListBean bean = paperList.get(i);
                if (bean != null && bean.getCode() == paperCode) {
                    return !MonitorRecordHelper.isListPaperValid(bean);
                }
            }
        }
        return false;
    }

    @Override
    public void onScreenSizeChanged(boolean isWideScreen) {
        // Wide screens get dp_100 of side padding, and the bubble view is told which layout to
        // use.
        int padding = isWideScreen ? getResources().getDimensionPixelSize(R.dimen.dp_100) : 0;
        LayoutUtils.setLayoutPadding(binding.layout, padding, 0, padding, 0);
        binding.bubbleLoadingView.setWideScreen(isWideScreen);
    }

    /**
     * The code is saved locally even when no service is bound, so it becomes the default paper for
     * the next session.
     */
    public final void sendPaperCode(int papercode){
        if (bleService != null) {
            bleService.selectPaper(papercode);
        }
        LocalStateStore.setPaperCode(papercode);
    }

    public final void sendDeviceName(){
        if (bleService != null && !TextUtils.isEmpty(bluetoothName)) {
            bleService.renameDevice(bluetoothName);
        }
    }

    /**
     * Posts the device's rename result. getDeviceSetting handles result-1 events by closing the
     * activity when the screen was opened from device settings.
     */
    public final void postDeviceSettingResult(int status) {
        DeviceSettingEvent deviceSettingEvent = new DeviceSettingEvent(-1, bluetoothName);
        deviceSettingEvent.setResult(1);
        deviceSettingEvent.setStatus(status);
        org.greenrobot.eventbus.EventBus.getDefault().post(deviceSettingEvent);
    }

    /**
     * The checks run in order and any failure stops the start: no SD card, then less than 100 MB
     * free, then missing permissions. After that the saved device is moved to the top and
     * openSearch runs its own location and permission checks.
     */
    public final void onStartClick() {
        if (!SystemUtils.existSDCard()) {
            ToastUtils.showSafeToast(getString(R.string.tips_sd_card));
            return;
        }
        if (SystemUtils.existSDCard() && EasyPermissions.hasPermissions(context, permissions)
                && checkMemoryLow(100L, getString(R.string.tips_monitor_low_memory2))) {
            return;
        }
        if (!EasyPermissions.hasPermissions(context, permissions)) {
            showPermissionDialog();
            return;
        }
        savedAddress = LocalStateStore.getUrinalysisLastDeviceAddress();
        searchAdapter.moveDeviceToTop(savedAddress);
        openSearch();
    }


    /**
     * 更新蓝牙状态及按钮文字
     */
    @SuppressLint("SetTextI18n")
    public void updateStatusView(int type) {
        // Does nothing while detached. bluetoothStatus is always overwritten with type, and the
        // button is enabled first; only cases 0 and 6 disable it, while 3 hides it and shows
        // pairing. Types 12 and 7 share the "turn on" text.
        if (isAdded()) {
            binding.tvStart.setVisibility(View.VISIBLE);
            bluetoothStatus = type;
            binding.bubbleLoadingView.setBluetoothStatus(bluetoothStatus);
            binding.tvStart.setEnabled(true);
            int res = 0;
            switch (bluetoothStatus) {
                case 12:
                    res = R.string.bluetooth_button_open; // 开启蓝牙
                    binding.tvStart.setEnabled(true);
                    break;
                case 0: // 蓝牙不可用
                    res = R.string.bluetooth_not_available;
                    binding.tvStart.setEnabled(false);
                    break;

                case 1: // 开始搜索
                    res = R.string.bluetooth_button;
                    binding.tvStart.setEnabled(true);
                    break;
                case 2: // 点击加载
                    res = R.string.bluetooth_button_cancel;
                    break;
                case 3: // 配对中
                    res = R.string.bluetooth_tips7;
                    binding.tvStart.setVisibility(View.INVISIBLE);
                    binding.bubbleLoadingView.setBluetoothStatus(3);
                    break;
                case 4:
                    res = R.string.bluetooth_button;
                    break;
                case 5: // 连接失败
                    res = R.string.bluetooth_button_again;
                    binding.tvStart.setEnabled(true);
                    break;
                case 6: //开启蓝牙中
                    res = R.string.bluetooth_button_opening;
                    binding.tvStart.setEnabled(false);
                    break;
                case 7: // 开启蓝牙
                    res = R.string.bluetooth_button_open;
                    binding.tvStart.setEnabled(true);
                    break;
            }
            binding.tvStart.setText("" + getResources().getString(res));
        }
    }

    public final void onConnectSuccess() {
        // Cancels the 10-second timeout from connectBle, so no "connect failed" toast follows a
        // success.
        handler.removeMessages(MSG_CONNECT_TIMEOUT);
        searchAdapter.selectDevice(device.getAddress());
        dismissLoading();
        ToastUtils.showSafeToast(getString(R.string.connect_success));// 连接成功
        String deviceName = "";
        if (Build.VERSION.SDK_INT >= 31 && getActivity()!=null && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The name is read only after the permission check. On API 31+ without the grant, the
        // method returns before the bubble text and the scan-list clear.
        if(device!=null &&!TextUtils.isEmpty(device.getName())){
            deviceName = device.getName();
            showSearchBubble(getString(R.string.device_connected) + deviceName);
        }

        clearScanResults();
        // When opened from device settings (state 1), a successful connect goes straight to the
        // rename screen with the device name.
        if(state == 1){
            ARouter.getInstance().build("/urinalysis/urinalysis_bluetooth_modify_activity").withString("DeviceName", deviceName).navigation();
        }

    }

    /**
     * Type 0 devices must be given a paper code right away: the stored valid one, or one chosen in
     * the picker. Type 1 devices get the stored code only when it is valid and a service is bound;
     * otherwise nothing is sent.
     */
    public final void handleDeviceType(int deviceType){

        boolean isDefaultPaper = paperCode > 0 && !isPaperUnsupported();

        if (deviceType == 0) { // 1: 新型尿干化设备，0：旧型尿干化设备
            if (isDefaultPaper) {
                sendPaperCode(paperCode);
            } else {
                showPaperPicker();
            }
        } else if (deviceType == 1) {
            if (isDefaultPaper && bleService != null) {
                sendPaperCode(paperCode); // 发送试纸码
            }
        }
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        if (paperOptions != null && paperOptions.size() > options1) {
            paperCode = paperOptions.get(options1).getCode();
            selectedIndex = options1;
            sendPaperCode(paperCode);
        }
        pickerView.dismiss();
    }

    /**
     * Resets the UI after a disconnect: the list highlight is cleared, the bubble shows idle,
     * timers stop and the progress dialog closes. It is also called from releaseResources, so each
     * release sends the disconnect event when state is 1; getDeviceSetting does nothing with
     * isDisconnect events.
     */
    public final void onBleDisconnected(boolean tip) {
        searchAdapter.selectDevice("");
        binding.bubbleLoadingView.setBluetoothStatus(1);

        cancelCountdown();
        dismissProgressDialog();
        if(state == 1){
            if(tip){
                ToastUtils.showSafeToast(getString(R.string.urinalysis_bluetooth_name_disconnect_tip));
            }
            DeviceSettingEvent deviceSettingEvent = new DeviceSettingEvent();
            deviceSettingEvent.setDisconnect(true);
            org.greenrobot.eventbus.EventBus.getDefault().post(deviceSettingEvent);
        }
    }

    /**
     * Keeps the current member if it is still in the new list. Otherwise the view model picks one
     * from the list, and a null pick leaves the current user unchanged.
     */
    public final void setFamilyUsers(List<FamilyUserBean> users) {
        familyUsers.clear();
        if (users != null) {
            familyUsers.addAll(users);
        }
        FamilyUserBean familyUserBean = findFamilyUser(currentUser != null ? currentUser.getMemberId() : 0);
        if (familyUserBean == null) {
            familyUserBean = viewModel.chooseCurrentMember(familyUsers);
        }
        setCurrentUser(familyUserBean);
        if (familyPicker != null && familyPicker.isShowing()) {
            familyPicker.updateUsers(updateFamilySelection());
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull @NotNull List<String> perms) {
        if (getActivity() != null) {
            SystemUtils.startAppSettings((AppCompatActivity) context);
        }
    }

    /**
     * packId is the percentage from MSG_PROGRESS. It is scaled into the part of the bar the
     * progress timer has not covered. Taking div as the quotient, with progress 40 and a 50%
     * transfer: (100 − 40)/100 = 0.6, and 0.6 × 50 + 40 = 70. Cancelling the timer keeps progress
     * fixed during the transfer.
     */
    public final void updatePackProgress(int packId){
        cancelCountdown();
        int barProgress=(int)(NumberUtils.div((int)(100-progress),100.0,1)*packId+(int) progress);
        updateProgressWithText(barProgress,adjustMode ? adjustCompleteWaitText : completeWaitText);
    }

    public final void saveMonitorRecord() {
        ToastUtils.showSafeToast(getString(R.string.connect_complete));
        long currentTimeMillis = System.currentTimeMillis();
        // Uses the paperCode set by parsePaperResult. Without a cached PaperBean for it, nothing
        // is saved and the progress dialog stays up.
        PaperBean paperBean = PaperDao.getByCode(context, paperCode);
        if (paperBean == null) {
            return;
        }
        if (!TextUtils.isEmpty(paperBean.getItem())) {
            // The item JSON written by cachePaperData is preferred. The detail table is only a
            // fallback when that JSON is empty.
            paperDetails = new Gson().fromJson(paperBean.getItem(), new TypeToken<ArrayList<PaperDetailBean>>() {}.getType());
        } else {
            paperDetails = PaperDetailDao.getByCode(context, paperBean.getPaperType());
        }
        MonitorRecordBean recordBean = new MonitorRecordBean();
        recordBean.setUserId(currentUser != null ? currentUser.getMemberId() : 0);
        recordBean.setUserName(currentUser != null ? currentUser.getName() : null);
        recordBean.setTestPaperId(paperBean.getId());
        recordBean.setCreateTime(currentTimeMillis);
        recordBean.setCreateDate(DateUtils.longToString(currentTimeMillis, "yyyy-MM-dd"));
        recordBean.setImage(waveFile.getCurrentFile() != null ? waveFile.getCurrentFile().getAbsolutePath() : null);
        // Lists are stored as their toString text, for example "[1, 3, 2]". countAbnormalPapers
        // reads that same text format.
        recordBean.setResults("" + results);
        recordBean.setExceptionCount(UrineResultUtils.countAbnormalPapers(paperDetails, "" + results));
        recordBean.setNormalResultCount(results.size() - recordBean.getExceptionCount());
        recordBean.setColors("" + colors);
        recordBean.setPositions("" + positions);
        recordBean.setPaperName(paperBean.getPaperName());
        recordBean.setPaperNameEn(paperBean.getPaperNameEn());
        recordBean.setTestPaperCode(paperBean.getPaperType());
        recordBean.setSort(sortKey);
        recordBean.setItem(paperBean.getItem());
        MonitorRecordDao.insert(context, recordBean);
        // The record is read back by creation time to get its database id, which every detail row
        // refers to.
        MonitorRecordBean savedRecord = MonitorRecordDao.getByCreateTime(context, currentTimeMillis);
        LogUtil.e("保存颜色值：" + colors);
        LogUtil.e("保存坐标值：" + positions);
        if (savedRecord != null) {
            // Detail rows are written only when each item has a result. Because zero bytes are
            // skipped in parsePaperResult, a reading with a zero byte saves the record alone.
            if (paperDetails != null && paperDetails.size() == results.size()) {
                List<MonitorDetailBean> detailBeans = new ArrayList<>();
                for (int i = 0; i < paperDetails.size(); i++) {
                    MonitorDetailBean detailBean = new MonitorDetailBean();
                    detailBean.setResult(results.get(i));
                    detailBean.setResultType(UrineResultUtils.compareWithRange(results.get(i), paperDetails.get(i).getUpperValue(), paperDetails.get(i).getLowerValue()));
                    detailBean.setCreateTime(currentTimeMillis);
                    detailBean.setMonitorRecordId(savedRecord.getId());
                    detailBean.setTestPaperId(paperBean.getPaperType());
                    detailBean.setTestPaperDetailId(paperDetails.get(i).getType());
                    detailBean.setPaperName(paperDetails.get(i).getName());
                    detailBean.setPaperNameEn(paperDetails.get(i).getNameEn());
                    detailBean.setUserId(currentUser != null ? currentUser.getMemberId() : 0);
                    detailBean.setPosition(i);
                    detailBeans.add(detailBean);
                }
                MonitorDetailDao.insertAll(context, detailBeans.toArray(new MonitorDetailBean[results.size()]));
            }
        }
        LogUtil.e("MonitorRecordBean>>>" + new Gson().toJson(savedRecord));
        ARouter.getInstance().build("/urinalysis/urinalysis_result_activity").withSerializable("Model", savedRecord).navigation();
        org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateMonitorDataEvent(true));
        dismissProgressDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDeviceSetting(DeviceSettingEvent deviceSettingEvent) {
        if (deviceSettingEvent == null) {
            return;
        }
        if(deviceSettingEvent.isReleaseConnect()){
            releaseResources();

        }else if(deviceSettingEvent.isDisconnect()){

        }else {
            if (deviceSettingEvent.getResult() == 1) {
                if(state == 1) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            } else if (deviceSettingEvent.getResult() == 0) {
                if(deviceSettingEvent.getPaperCode() > 0){
                    paperCode = deviceSettingEvent.getPaperCode();
                    sendPaperCode(paperCode);
                }else if(!TextUtils.isEmpty(deviceSettingEvent.getBluetoothName())){
                    bluetoothName = deviceSettingEvent.getBluetoothName();
                    sendDeviceName();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUpdateUsers(UserEvent userEvent) {
        if (userEvent != null) {
            viewModel.fetchFamilyUsers();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the member returned from the family screen (request code 3). The loaded copy is
        // preferred when that member is already in the list.
        if (resultCode == Activity.RESULT_OK && data != null) {
            FamilyUserBean selected = (FamilyUserBean) data.getSerializableExtra("Model");
            if (selected != null) {
                FamilyUserBean familyUserBean = findFamilyUser(selected.getMemberId());
                setCurrentUser(familyUserBean != null ? familyUserBean : selected);
                if (familyPicker != null && familyPicker.isShowing()) {
                    familyPicker.updateUsers(updateFamilySelection());
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceivers();
        removeHandlerCallbacks();
        cancelCountdown();
        releaseResources();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied and runs @AfterPermissionGranted methods.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        savedAddress = LocalStateStore.getUrinalysisLastDeviceAddress();
        if (searchAdapter != null) {
            searchAdapter.moveDeviceToTop(savedAddress);
        }
    }

    /**
     * Runs from MSG_DEVICE_FOUND one second after the scan hit. The device is added as a bean,
     * first if it matches the saved address, unless its address is already listed. The adapter
     * gets the new list only while bluetoothStatus is 1.
     */
    public void addScannedDevice(BluetoothDevice device) {
        if (getActivity() == null ||  (Build.VERSION.SDK_INT >= 31 && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) || device == null || TextUtils.isEmpty(device.getName())) {
            return;
        }
        BluetoothDeviceBean deviceBean = new BluetoothDeviceBean(device.getName(), device.getAddress());
        if (!containsBluetoothBean(deviceBean)) {
            if (!TextUtils.isEmpty(savedAddress) && StringUtils.isDeviceMatch(device.getAddress(), savedAddress)) {
                bluetoothBeans.add(0, deviceBean);
            } else {
                bluetoothBeans.add(deviceBean);
            }
        }
        // devices normally already holds the device from leScanCallback. This only re-adds it when
        // a clear happened during the one-second delay.
        if (!devices.contains(device)) {
            devices.add(0, device);
        }
        LogUtil.e("搜索到一个设备："+device.getName());

        if (bluetoothStatus == 1) {
            searchAdapter.setDevices(bluetoothBeans);
        }
    }

    /**
     * Connects in order: stop the scan, drop pending messages and timers, show loading, store the
     * device, bind the service, open a wave file named after the device, and post a 10-second
     * MSG_CONNECT_TIMEOUT that onConnectSuccess removes. The status view then returns to the idle
     * searchState.
     */
    public final void connectBle(BluetoothDevice device) {
        if (getActivity() == null ||  (Build.VERSION.SDK_INT >= 31 && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED)) {
            return;
        }
        Logger.getInstance().info("搜索成功去监测");
        // 停止扫描
        stopScanning();
        // 释放上次的监听事件
        removeHandlerCallbacks();
        cancelCountdown();
        // 显示加载弹窗（父类的扩展）
        showLoading();
        // 保存已连接的设备
        this.device = device;
        // 绑定服务，等待连接
        bindBleService();

        if(device!=null && !TextUtils.isEmpty(device.getName())){
            String filename = device.getName();
            waveFile = new WaveFile(getActivity(), filename);
        }else {
            waveFile = new WaveFile(getActivity(), "");
        }

        handler.sendEmptyMessageDelayed(MSG_CONNECT_TIMEOUT, 10 * 1000);
        updateStatusView(3);
        bluetoothStatus = searchState;
        updateStatusView(bluetoothStatus);
    }

    /**
     * Reuses one dialog for the whole test. The text shows whether this is a calibration or a
     * normal run.
     */
    public final void showProgressDialog(int progress) {
        if (progressDialog == null) {
            progressDialog = new UrineProgressDialog(context);
        }

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }

        progressDialog.setProgressWithText(progress, adjustMode ? adjustWaitText : waitText);
    }

    /**
     * Pushes the emptied list to the adapter so the screen matches the cleared data.
     */
    public void clearScanResults() {
        if (bluetoothBeans != null) {
            bluetoothBeans.clear();
        }
        if (bleFlags != null) {
            bleFlags.clear();
        }
        if (devices != null) {
            devices.clear();
        }
        if (searchAdapter != null) {
            searchAdapter.setDevices(bluetoothBeans);
        }
    }

    /**
     * Result layout read here: bytes 6 and 7 hold the paper code, low byte first. From byte 8,
     * each item uses 4 bytes: a value, then three color bytes. For example, bytes 6–7 of 0x0E,
     * 0x00 give code 14; 14 items then need at least 8 + 14 × 4 = 64 bytes. Fewer bytes, an
     * unknown code or an unsupported paper show the paper error.
     */
    public final void parsePaperResult(byte[] result){
        results.clear();
        colors.clear();
        if (result == null || result.length < 8) {
            binding.bubbleLoadingView.setBluetoothStatus(1);
            dismissProgressDialog();
            showErrorDialog(getString(R.string.paper_error_tip));
            return;
        }
        // Stored into paperCode, so saveMonitorRecord later loads the definition of the paper that
        // was actually read.
        int code = result[7] << 8 | result[6] & 0xff;
        paperCode = code;
        LogUtil.e("TAG", "试纸型号 paperType= " + code);
        PaperDataListBean matched = null;
        PaperDataListBean found = null;
        if (paperList != null) {
            // The loop does not stop at the first match, so with duplicate codes the last entry
            // sets found, paperName and paperItemCount.
            for (int i = 0; i < paperList.size(); i++) {
                if (paperList.get(i).getCode() == code) {
                    found = paperList.get(i);
                    paperName = paperList.get(i).getName();
                    if (paperList.get(i).getItem() != null) {
                        paperItemCount = paperList.get(i).getItem().size();
                    }
                }
            }
        }
        // An unmatched code (found is null) is passed straight to isListPaperValid. A paper that
        // is not supported clears paperName and paperItemCount, which makes the check below fail
        // and show the paper error.
        if (!MonitorRecordHelper.isListPaperValid(found)) {
            paperName = null;
            paperItemCount = 0;
        } else {
            matched = found;
        }

        if (!TextUtils.isEmpty(paperName) && paperItemCount > 0 && result.length >= 8 + paperItemCount * 4) {
            //解析结果数据
            for (int i = 0; i < paperItemCount; i++) {
                // Zero bytes are skipped, so results can hold fewer entries than the strip has
                // items.
                int value = result[i * 4 + 8] & 0xff;
                if (value > 0) {
                    results.add(value);
                }
            }
            LogUtil.e("TAG", "UI界面 list= " + results + "   size= " + results.size());
            // 校准模式下十四联试纸部分项目结果对调
            if (adjustMode && results.size() == 14 && matched != null && matched.getItem() != null && matched.getItem().size() == 14) {
                if (results.get(4) == 1) {
                    results.set(4, 5);
                } else if (results.get(4) == 5) {
                    results.set(4, 1);
                }
                if (results.get(2) == 1) {
                    results.set(2, 5);
                } else if (results.get(2) == 5) {
                    results.set(2, 1);
                }
                if (results.get(1) == 1) {
                    results.set(1, 7);
                } else if (results.get(1) == 7) {
                    results.set(1, 1);
                }
                if (results.get(9) == 1) {
                    results.set(9, 5);
                } else if (results.get(9) == 5) {
                    results.set(9, 1);
                }
            }
            LogUtil.e("TAG", "UI界面 list= " + results + "   size= " + results.size());
            // Unlike results, colors keeps every item, three bytes each, so for 14 items it always
            // holds 42 entries.
            for (int i = 0; i < paperItemCount; i++) {
                int offset = i * 4;
                colors.add(result[offset + 9] & 0xff);
                colors.add(result[offset + 10] & 0xff);
                colors.add(result[offset + 11] & 0xff);
            }
        } else {
            binding.bubbleLoadingView.setBluetoothStatus(1);
            dismissProgressDialog();
            showErrorDialog(getString(R.string.paper_error_tip));
        }
        LogUtil.e("TAG", "试纸型号 type= " + paperName);
        LogUtil.e("TAG", "UI界面 colourList= " + colors + "   size= " + colors.size());
    }

    /**
     * Confirming the error drops the connection, so the next test starts with a new search.
     */
    public final void showErrorDialog(String content) {
        if (getActivity()==null || !isAdded()) {
            return;
        }
        TipsContentDialog dialog = new TipsContentDialog(context,"", content, R.mipmap.icon_sigh_gray);
        dialog.setListener(new TipsContentDialog.mOnClickCallback() {
            @Override
            public void confirmOnClick() {
                releaseResources();
            }
        });
    }

    public final void updateProgressWithText(int progress, String message) {
        if (progressDialog == null) {
            progressDialog = new UrineProgressDialog(context);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        progressDialog.setProgressWithText(progress, message);
    }

    /**
     * Skipped in device-settings mode and for the Graivd user type. Otherwise it is shown once per
     * instance, when the stored setting call returns false, and agreeing opens the guide page.
     */
    public final void showUseHelp(){
        if(state == 1){
            return;
        }
        if(!useHelpShown && UserTypeHolder.getUserType() != UserTypeEnum.Graivd && !UrinalysisStateStore.updateIsNotRemindUseHelp(false)){
            useHelpShown = true;
            UseHelpDialog useHelpDialog = new UseHelpDialog();
            useHelpDialog.show(getChildFragmentManager(),"UseHelpDialog");
            useHelpDialog.setAgreeListener(new UseHelpDialog.AgreeListener() {
                @Override
                public void onAgree() {
                    ARouter.getInstance().build("/urinalysis/use_guide_activity")
                            .withString("WebViewUrl", "/app-h5/urine-analysis/help/#/")
                            .withString("WebViewTitle", getString(R.string.home_using_tutorials)).navigation();
                }
            });
        }
    }

    /**
     * Static, with only a weak reference to the fragment, so messages still queued do not keep a
     * destroyed fragment in memory. Each message is dropped once the fragment has been collected.
     */
    public static class MonitorHandler extends Handler{

        public WeakReference<UrinalysisMonitorFragment> fragmentWeakReference;


        public MonitorHandler(UrinalysisMonitorFragment fragment){
            fragmentWeakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            UrinalysisMonitorFragment fragment = fragmentWeakReference.get();
            if (fragment == null) {
                return;
            }
            switch (msg.what) {
                case MSG_DEVICE_FOUND: // 设备扫描到后回调回来处理的
                    if (fragment.scanning && fragment.isAdded()) {
                        fragment.addScannedDevice((BluetoothDevice) msg.obj);
                    }
                    break;
                case MSG_SHOW_MATCHING:
                    fragment.showLoadingWithMask(SVProgressHUD.SVProgressHUDMaskType.Center, fragment.getString(R.string.matching), R.mipmap.loading_white); // 正在搜索
                    break;
                case MSG_CONNECT_CHECK: // 判断是否连接成功
                    // Restores the idle status when it differs, then hides the loading overlay.
                    if (fragment.isAdded() && fragment.bluetoothStatus != fragment.searchState) {
                        fragment.bluetoothStatus = fragment.searchState;
                        fragment.updateStatusView(fragment.bluetoothStatus);
                    }
                    fragment.dismissLoading();
                    break;
                // Only hides loading and shows a toast. The service stays bound until the user
                // starts again or releases.
                case MSG_CONNECT_TIMEOUT: // 连接超时，处理超时逻辑
                    fragment.dismissLoading();
                    ToastUtils.showSafeToast(fragment.getString(R.string.connect_fail));// 连接超时
                    break;

                case MSG_BLE_DISCONNECT:
                    fragment.onBleDisconnected(true);
                    break;
                case MSG_CONNECT_SUCCESS: // 连接成功
                    fragment.onConnectSuccess();
                    break;
                case MSG_RESULT_DATA: {
                    byte[] result = msg.getData().getByteArray("result");
                    fragment.cancelCountdown();
                    fragment.parsePaperResult(result);
                    break;
                }
                case MSG_PROGRESS: {
                    // Progress packs are ignored until parsePaperResult has accepted a paper, so
                    // nothing is saved for a bad reading.
                    if (TextUtils.isEmpty(fragment.paperName) || paperItemCount <= 0) {
                        return;
                    }
                    int packId = msg.getData().getInt("packId");
                    int packTotal = msg.getData().getInt("packTotal");
                    // The result is a percentage: packId 30 of 120 gives v = 0.25 and s = 25. The
                    // last pack (packId == packTotal) saves the record.
                    double v = NumberUtils.div(packId, packTotal, 2);
                    int s = (int) (v * 100);
                    LogUtil.e("UI界面 packId= " + packId + "   packTotal= " + packTotal + "   v=" + v + "   s=" + s);
                    fragment.updatePackProgress(s);
                    if (packId == packTotal) {
                        fragment.saveMonitorRecord();
                    }
                    break;
                }
                case MSG_WAVE_DATA: {
                    fragment.positions.clear();
                    byte[] resultXY = msg.getData().getByteArray("data");
                    if (resultXY == null) {
                        break;
                    }
                    LogUtil.e("TAG", "UI界面 resultXY= " + resultXY + "   len= " + resultXY.length);
                    // Position data is read in 16-byte records starting at byte 6, one record more
                    // than the item count. In each record, x is at offsets 6–7, y at 8–9, width at
                    // 18–19 and height at 20–21, low byte first. The loop stops when byte 21 of
                    // the next record would fall past the end.
                    for (int count=0;count<paperItemCount+1 && 21 + 16 * count < resultXY.length;count++) {
                        float x = resultXY[6 + 16 * count] & 0xff | resultXY[7 + 16 * count] << 8;
                        float y = resultXY[8 + 16 * count] & 0xff | resultXY[9 + 16 * count] << 8;
                        float width = resultXY[18 + 16 * count] & 0xff | resultXY[19 + 16 * count] << 8;
                        float height = resultXY[20 + 16 * count] & 0xff | resultXY[21 + 16 * count] << 8;
                        // Stored as y, x, height, width, each divided by scale; for example, raw x
                        // bytes 0x20, 0x01 give 288, stored as 144.
                        fragment.positions.add(y / fragment.scale);
                        fragment.positions.add(x / fragment.scale);
                        fragment.positions.add(height / fragment.scale);
                        fragment.positions.add(width / fragment.scale);
                    }
                    break;
                }
                case MSG_START_MEASURE:
                    // Opens the dialog at 0% and starts the seconds timer that fills the bar until
                    // data packs arrive.
                    fragment.showProgressDialog(0);
                    fragment.startProgressTimer();
                    break;
                case MSG_MEASURE_ERROR: {
                    fragment.dismissProgressDialog();
                    fragment.cancelCountdown();
                    int errorType = msg.getData().getInt("errorType");
                    // errorType 0 releases the connection with no message. Types 1, 2 and 3 each
                    // show their own tip, whose confirm also releases; other values only close the
                    // dialog.
                    if(errorType == 0){
                        fragment.releaseResources();
                    }else if(errorType == 1){
                        fragment.showErrorDialog(fragment.getString(R.string.restart_state_door));
                    }else if(errorType == 2){
                        fragment.showErrorDialog(fragment.getString(R.string.restart_state_inserted));
                    }else if(errorType == 3){
                        fragment.showErrorDialog(fragment.getString(R.string.paper_adjust_error_tip));
                    }
                    break;
                }
                case MSG_DEVICE_TYPE: {
                    int deviceType = msg.getData().getInt("deviceType");
                    fragment.handleDeviceType(deviceType);
                    break;
                }
                case MSG_DEVICE_RESULT: {
                    int res = msg.getData().getInt("result");
                    fragment.postDeviceSettingResult(res);
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Inner class, so it writes batteryLevel on the fragment.
     */
    public class BatteryReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // 获取当前电量
            int level = intent.getExtras().getInt("level");

            // 电量的总刻度
            int scale = intent.getExtras().getInt("scale");

            // 把它转成百分比
            batteryLevel = ((level * 100) / scale);
            // Integer percentage: level 45 on scale 50 gives 90.
            LogUtil.e("监控手机电量："+batteryLevel);
        }
    }

    /**
     * Shares timerDisposable with the countdown and does not start while one is live. Ticks 0 to
     * 99 fill the bar by one percent a second. At 100 s without data the wait ends: the UI is
     * reset through onBleDisconnected and an error toast is shown.
     */
    public final void startProgressTimer(){
        if (timerDisposable !=null && !timerDisposable.isDisposed()) {
            return;
        }
        timerDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        progress = (Long) o;
                        if(progress<100){
                            showProgressDialog((int)progress);
                        }else {
                            cancelCountdown();
                            onBleDisconnected(false);
                            ToastUtils.showSafeToast(getString(R.string.single_monitor_error_tip));
                        }
                    }
                });
    }

    /**
     * Undoes a connection in order: unbind, release the service and clear its reference, close the
     * current wave file and clear the static file name, then reset the UI. It is safe to call when
     * nothing is bound.
     */
    public final void releaseResources() {
        unbindBleService();
        if (bleService != null) {
            bleService.release();
            bleService = null;
        }
        if (waveFile != null) {
            WaveFile.currentFileName=null;
            waveFile.closeFile(false);
        }
        onBleDisconnected(false);

    }

    public final void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Returns null for ids of 0 or less, or an empty list, so callers then fall back to another
     * pick.
     */
    public final FamilyUserBean findFamilyUser(int memberId) {
        if (memberId <= 0 || familyUsers.isEmpty()) {
            return null;
        }
        for (int i = 0; i < familyUsers.size(); i++) {
            if (familyUsers.get(i).getMemberId() == memberId) {
                return familyUsers.get(i);
            }
        }
        return null;
    }

    /**
     * A null member is ignored. Otherwise the view model is updated and the label shows the name,
     * with the gender icon (1 is male) and the drop-down arrow.
     */
    public final void setCurrentUser(FamilyUserBean familyUserBean) {
        if (familyUserBean != null) {
            currentUser = familyUserBean;
            viewModel.selectMember(familyUserBean);
            binding.tvUser.setText(familyUserBean.getName());
            binding.tvUser.setCompoundDrawablesRelativeWithIntrinsicBounds(familyUserBean.getGender() == 1 ? R.mipmap.icon_gender_man_urinalysis : R.mipmap.icon_gender_woman_urinalysis, 0, R.mipmap.icon_arrow_down_blue_urinalysis, 0);
        }
    }

    /**
     * Marks exactly the current member as chosen, by member id, and returns the same list object
     * the picker shows.
     */
    public final List<FamilyUserBean> updateFamilySelection() {
        for (int i = 0; i < familyUsers.size(); i++) {
            familyUsers.get(i).setChoice(currentUser != null && currentUser.getMemberId() == familyUsers.get(i).getMemberId());
        }
        return familyUsers;
    }

    public void unregisterReceivers() {
        // Each receiver is unregistered only if it was registered, since unregistering an unknown
        // receiver throws.
        if (getActivity() != null && receiverRegistered) {
            getActivity().unregisterReceiver(stateReceiver);
        }
        if (batteryReceiver != null && getActivity() != null && batteryRegistered) {
            getActivity().unregisterReceiver(batteryReceiver);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_urinalysis_monitor_layout;
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            isHome = getArguments().getBoolean("Boolean");
            state = getArguments().getInt("State");
        }
        paperCode = LocalStateStore.getPaperCode();
        setAlwaysLoad(true);
        setUseEventBus(true);
        if(UserManager.getUserInfo()!=null){

            Logger.getInstance().run(BaseApplication.getInstance().getApplicationContext(),1,"0_1_0_");
        }
        viewModel.getFamilyUsersLiveData().observe(this, new Observer<List<FamilyUserBean>>() {
            @Override
            public void onChanged(List<FamilyUserBean> familyUsers) {
                setFamilyUsers(familyUsers);
            }
        });
        viewModel.getSelectedMemberLiveData().observe(this, new Observer<FamilyUserBean>() {
            @Override
            public void onChanged(FamilyUserBean familyUserBean) {
                // Changes the label only when the member's id, name or gender differs, so repeated
                // identical updates are not redrawn.
                if (familyUserBean != null && (currentUser == null || currentUser.getMemberId() != familyUserBean.getMemberId() || !TextUtils.equals(currentUser.getName(), familyUserBean.getName()) || currentUser.getGender() != familyUserBean.getGender())) {
                    setCurrentUser(familyUserBean);
                }
            }
        });
        FamilyUserBean familyUserBean = viewModel.chooseCurrentMember(null);
        if (familyUserBean != null) {
            setCurrentUser(familyUserBean);
        }
        viewModel.fetchFamilyUsers();

        // The permission set and its rationale depend on the API level: Bluetooth permissions on
        // 31+, location on 29 to 30, and the original storage-plus-location list below that.
        if (Build.VERSION.SDK_INT >= 31) {
            permissions = new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT};
            permissionTip = getString(R.string.permission_monitor_external_bluetooth);
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            permissionTip = getString(R.string.permission_monitor_external_location);
        } else {
            permissionTip = getString(R.string.permission_monitor_external_storage);
        }
        countdown = COUNTDOWN_MAX;
        binding.bubbleLoadingView.setMyBluetooth(myBluetoothName);
        initBluetooth(); // 检查蓝牙状态
        initSearchList(); // 初始化蓝牙设备点击事件
        binding.titleBar.tvTitle.setText(getResources().getString(state == 1 ? R.string.bluetooth_search_text : R.string.monitor));
        binding.titleBar.tvTitle.setTextColor(getResources().getColor(R.color.color_333333));
        binding.titleBar.layoutLeftBtn.setVisibility(View.GONE);
        devices = new ArrayList<>();
        bleFlags = new ArrayList<>();
        bluetoothBeans = new ArrayList<>();
        waitText = getString(R.string.device_monitor_wait);
        completeWaitText = getString(R.string.device_monitor_complete_wait);
        adjustWaitText = getString(R.string.device_monitor_adjust_wait);
        adjustCompleteWaitText = getString(R.string.device_monitor_adjust_complete_wait);
        // 不是首页的 Fragment
        if (!isHome) {
            binding.titleBar.imgLeftBtn.setImageResource(R.mipmap.icon_arrow_left);
            binding.titleBar.layoutLeftBtn.setVisibility(View.VISIBLE);
            binding.titleBar.layoutLeftBtn.setOnClickListener(view -> onBackClick(view));
            if (state != 1) {
                binding.titleBar.imgRightBtn.setImageResource(R.mipmap.icon_record_urinalysis);
                binding.titleBar.imgRightBtn.setVisibility(View.VISIBLE);
                binding.titleBar.layoutRightBtn.setOnClickListener(view -> onRecordClick(view));
            }
        }
        if(UserTypeHolder.getUserType() == UserTypeEnum.Graivd){
            binding.tvHelp.setVisibility(View.VISIBLE);
            binding.tvHelp.setOnClickListener(view -> onHelpClick(view));
        }

        // Paper data comes from the network when it is available, otherwise straight from the
        // bundled Chinese and English assets.
        if (NetworkUtils.isNetworkAvailable()) {
            loadPaperData();
        } else {
            paperData = loadPaperFromAsset("urine-analysis.json");
            paperDataEn = loadPaperFromAsset("urine-analysis-en.json");
            cachePaperData(paperData, paperDataEn);
        }

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull @NotNull List<String> perms) {
    }

    /**
     * Switches the shared Retrofit client to the paper host, then requests the Chinese and English
     * files. Each response goes to parsePaperResponse, and every path sets the base URL back to
     * ApiConfig.BASE_URL.
     */
    @SuppressLint("CheckResult")
    public final void loadPaperData(){
        RetrofitClient.getInstance().setBaseUrl(ApiConfig.PAPER_BASE_URL);
        RetrofitClient.getInstance().create(ServiceApi.class).getUrineAnalysisJson().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                LogUtil.e("url>>>"+response.raw().request().url().toString());
                parsePaperResponse(response,false);
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                onPaperLoadError(t);
            }
        });
        RetrofitClient.getInstance().create(ServiceApi.class).getUrineAnalysisEnJson().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                parsePaperResponse(response,true);
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                onPaperLoadError(t);
            }
        });
    }

    /**
     * A failure shows the mapped error text, rebuilds the cache from the bundled assets and
     * restores the default base URL. If both requests fail, this runs twice.
     */
    public final void onPaperLoadError(Throwable t) {
        ToastUtils.showSafeToast(ApiExceptionHandler.handleException(t).getMsg());
        paperData = loadPaperFromAsset("urine-analysis.json");
        paperDataEn = loadPaperFromAsset("urine-analysis-en.json");
        cachePaperData(paperData, paperDataEn);
        RetrofitClient.getInstance().setBaseUrl(ApiConfig.BASE_URL);
    }

    public final void parsePaperResponse(Response<ResponseBody> response, boolean englishPaper) {
        // A response with no body is treated like a failed request, so the assets are used as the
        // fallback.
        if (response.body() == null) {
            // An error answer has no body: it falls back as a failed call does.
            onPaperLoadError(new retrofit2.HttpException(response));
            return;
        }
        try {
            String body = Objects.requireNonNull(response.body()).string();
            if (!TextUtils.isEmpty(body)) {
                if (englishPaper) {
                    paperDataEn = new Gson().fromJson(body, PaperDataBean.class);
                } else {
                    paperData = new Gson().fromJson(body, PaperDataBean.class);
                }
            }
        } catch (IOException e) {
            // A read failure is rethrown unchecked, but the finally block still runs first, so the
            // base URL is restored.
            throw new RuntimeException(e);
        } finally {
            // 版本变化时更新本地试纸数据
            if (paperData != null && paperData.getData() != null && paperDataEn != null && paperDataEn.getData() != null) {
                VersionBean versionBean = VersionDao.getVersion(context);
                if (versionBean == null || versionBean.getVersion() != paperData.getVersion()) {
                    VersionBean newVersionBean = new VersionBean();
                    newVersionBean.setVersion(paperData.getVersion());
                    newVersionBean.setTime(System.currentTimeMillis());
                    VersionDao.update(context, newVersionBean);
                    cachePaperData(paperData, paperDataEn);
                }

                // Set here only if cachePaperData did not already set it: the Chinese list on a
                // Chinese system, otherwise the English one.
                if (paperList == null) {
                    if (SystemUtils.getSystemLanguage().equals("zh")) {
                        paperList = paperData.getData();
                    } else if (paperDataEn != null){
                        paperList = paperDataEn.getData();
                    }
                    viewModel.setPaperList(paperList);
                }
            }

            // 恢复默认地址
            RetrofitClient.getInstance().setBaseUrl(ApiConfig.BASE_URL);
        }
    }
}
