/*
 * Runs a fragment that connects over Bluetooth LE to a heating and blue-light device and shows its
 * live state. Once the permissions are granted and the adapter is on, it shows a search dialog fed
 * by LE scan results and connects through the bound BlueLightBleService. Service callbacks are
 * wrapped in Messages for BlueLightHandler, which decodes status frames into the int fields,
 * redraws the views, passes state on through DeviceStateController and starts a looping alarm
 * after sustained high temperature. BlueLightEvent posts from other pages drive heat, light,
 * timer, calibration and reconnect commands; calibration outcomes go back as BlueLightEvent
 * command 33. Each light session is stored through LightRecordManager when the light switch drops
 * from 1 to 0.
 */
package com.valmelia.module.light.ui.fragment.blue;

import android.Manifest;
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
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.config.LightLocalState;
import app.config.UserManager;

import app.device2.DeviceStateController;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.common.utils.utils.StringUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.bytes.BytesUtils;
import com.valmelia.library.common.widget.progress.SVProgressHUD;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.config.MonitorTipBean;
import com.valmelia.library.widget.ui.dialog.BluetoothSearchDialogFragment;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.light.R;
import com.valmelia.module.light.databinding.FragmentBlueLightLayoutBinding;
import com.valmelia.module.light.model.bean.BlueLightStateBean;
import com.valmelia.module.light.service.BlueLightBleService;
import com.valmelia.module.widget.ui.dialog.MonitorRemindDialogFragment;

import app.config.LocalStateStore;

import app.lanveria.LanveRia;

import light.LightRecordManager;

import event.BlueLightEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import bean.BluetoothDeviceBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 蓝光信息
 */

public class BlueLightFragment extends BaseFragment<BlueLightViewModel, FragmentBlueLightLayoutBinding> implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Dialog shown by showSearchDialog; scan results reach it through addDevice, and dismissDialog
     * closes it only while it is visible.
     */
    public BluetoothSearchDialogFragment searchDialog;//搜索蓝牙
    /**
     * Message codes handled in BlueLightHandler.handleMessage; each service callback and timer
     * picks one so that the UI work runs on the handler's thread.
     */
    public static final int MSG_DEVICE_FOUND = 0;//搜索到的设备
    public static final int MSG_CONNECT_STATE = 1;//连接状态
    public static final int MSG_DATA_CHANGED = 2;//数据传输
    public static final int MSG_STATE = 3;//状态
    public static final int MSG_RECONNECT = 4;//重连设备
    public static final int MSG_CALIBRATION_DATA = 5;//校准数据
    public static final int MSG_TIMEOUT = 6;//超时


    /**
     * Read from the "Boolean" argument in initData; when true the title bar's back button is
     * hidden instead of wired to exitPage.
     */
    public boolean isHome;
    public static final int REQUEST_ENABLE_BT = 1;
    public final int REQUEST_CODE_ENABLE = 100;
    public final int REQUEST_CODE_SETTING = 200;//跳转蓝光设置
    /**
     * Used as-is below Android S; checkMonitorPermissions replaces it with the Bluetooth scan,
     * advertise and connect permissions on S and later.
     */
    public String[] permissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };
    public String permissionTip;//权限提示
    public BlueLightBleService bleService = null;//蓝牙服务
    public BluetoothAdapter bluetoothAdapter = null;
    /**
     * Created in initData, so it must exist before any service callback, scan result or delayed
     * step posts to it.
     */
    public BlueLightHandler handler;
    /**
     * Raw scan hits in display order; a position chosen in the search dialog indexes this list
     * directly in onDeviceSelected.
     */
    public List<BluetoothDevice> deviceList;//连接设备列表
    public BluetoothDevice connectedDevice;//当前设备
    /**
     * Display beans shown in the search dialog; addDevice fills it in the same order as
     * deviceList, with a device matching deviceAddress first and the rest appended in arrival
     * order.
     */
    public ArrayList<BluetoothDeviceBean> bluetoothList;
    /**
     * Lets parseState open the detail page once when a switch is first seen on; openPreheatPage
     * clears it and setLightPower sets it again when the light starts with no elapsed time.
     */
    public boolean shouldJumpDetail = true;//是否允许跳转详情
    public String deviceVersion;//设备版本
    public String deviceAddress;//设备地址
    public MediaPlayer alarmPlayer;//警报
    /**
     * Set by checkHeatTemperature and forwarded to the detail page; updateConnectionUi clears it
     * on every connection change.
     */
    public boolean heatAlarmOn;//火疗警报

    /**
     * Consecutive status frames at or above the alarm threshold; the alarm starts only after this
     * reaches 15.
     */
    public int heatCount;//高温计时

    /**
     * Direction of the simulated temperature in updateMockTemperature, flipped at its turning
     * points.
     */
    public boolean heatDirectionUp = true;//递增和递减
    /**
     * Step counter shared by both calibration cycles; it is reset to 0 when a cycle starts and the
     * cycle stops at 7.
     */
    public int timerStep = 0;


    /**
     * Last known link state, assigned at the end of updateConnectionUi, so during that method it
     * still holds the previous state.
     */
    public boolean connected;//当前是否已经连接上
    /**
     * Loaded from LightLocalState in lazyLoadData; once true, a connection no longer opens the
     * connection tips dialog.
     */
    public boolean hasShownTip;//是否弹出提示
    /**
     * Guards parseCalibration so that only the first calibration frame after a reset starts a
     * calibration step; it is cleared on connect and by event command 0x53.
     */
    public boolean calibrated;//是否已校准（发送一次后停止）

    //模拟环境
    public boolean testMode;

    //开关返回
    public int heatSwitch = 0;//加热开关
    /**
     * This field and those below mirror the last status frame decoded by parseState and are
     * snapshotted into BlueLightStateBean when the detail page opens.
     */
    public int heatTime = 0;//加热时间
    public int lightSwitch = 0;//蓝光开关
    public int lightPower = 0;//蓝光强度
    public int lightTime = 0;//蓝光时间
    public int lightTiming = 0;//蓝光定时时间
    public int heatTemperature = 0;//主毯温度
    public int secondaryConnect = 0;//副毯接入
    public int powerMode = 0;//供电方式
    public int deviceBattery = 0;//设备电量


    /**
     * Three 16-bit readings from the latest calibration frame; sendPowerEvent reports status 1
     * only when they equal 3300, 3800 and 4300 exactly.
     */
    public int lowLevel;
    public int midLevel;
    public int highLevel;

    /**
     * Filled only by parseRecord; records are appended in the order their frames are parsed.
     */
    public List<LanveRia> recordList = new ArrayList<>();//历史记录
    public int userId;//用户id
    public LanveRia lanveRia;//当前数据
    /**
     * Row id returned by LightRecordManager.insertRecord for the last saved session; it is reset
     * to 0 on each new connection.
     */
    public long recordId;//当前记录Id
    public long stopTime;//结束时间
    /**
     * System time when the light switch was first seen on; 0 means no session is open, which
     * parseState uses to decide between starting and saving a record.
     */
    public long startTimestamp;//开始时间

    public static BlueLightFragment newInstance() {
        return new BlueLightFragment();
    }

    /**
     * Stores the flag under the "Boolean" key that initData reads back.
     */
    public static BlueLightFragment newInstanceHome(boolean isHome) {
        BlueLightFragment fragment = new BlueLightFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("Boolean", isHome);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_blue_light_layout;
    }

    @Override
    public void initData() {
        // The handler and the current record object are created before anything else, because
        // later callbacks post to the handler and write into the record.
        handler = new BlueLightHandler(this);
        lanveRia = new LanveRia();
        // Both flags go to BaseFragment; this fragment receives BlueLightEvent posts through its
        // @Subscribe method setBlueLight.
        setAlwaysLoad(true);
        setUseEventBus(true);
        if (getArguments() != null) {
            isHome = getArguments().getBoolean("Boolean");
        }
        // When not hosted on the home screen, the left title button is wired to onClick, which
        // routes it to exitPage.
        if (!isHome) {
            binding.titleBar.layoutLeftBtn.setOnClickListener(this);
            binding.titleBar.imgLeftBtn.setVisibility(View.VISIBLE);
        } else {
            binding.titleBar.layoutLeftBtn.setVisibility(View.GONE);
        }
        binding.titleBar.tvTitle.setText(getString(R.string.blue_light_title));
        binding.titleBar.imgRightBtn.setVisibility(View.VISIBLE);
        binding.titleBar.imgRightBtn.setImageResource(R.mipmap.icon_blue_light_btn_search);
        binding.titleBar.imgRightBtn.setOnClickListener(this);
        binding.blueLightView.setState(0);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull @NotNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull @NotNull List<String> perms) {

        // Request code 1 is the one checkMonitorPermissions uses, so only a denial of the
        // Bluetooth or location request shows the permission dialog.
        if (requestCode == 1) {
            showPermissionDialog(permissionTip);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied and rerun the @AfterPermissionGranted(1) method once everything is
        // granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void lazyLoadData() {
        // The saved address puts a previously used device first in both scan lists.
        deviceAddress = LocalStateStore.getLightTherapyLastDeviceAddress();
        hasShownTip = LightLocalState.isNotRemind();
        deviceList = new ArrayList<>();
        bluetoothList = new ArrayList<>();
        UserInfoBean userInfoBean = UserManager.getUserInfo();
        if (userInfoBean != null) {
            userId = userInfoBean.getId();
        }
        // Binding is asynchronous, so bleService stays null until onServiceConnected runs; every
        // command method checks for null and returns without doing anything.
        bindBleService();
        initAlarmPlayer();
    }

    @Override
    public void refreshData() {
        //刷新数据
        if (!getNeedLoadData()) {
            // getNeedLoadData comes from BaseFragment; when it is false, no permission check or
            // scan is started.
            return;
        }
        checkMonitorPermissions();
    }

    /**
     * 清空当前未连接设备列表
     */
    public void clearDeviceList() {
        if (bluetoothList != null) {
            bluetoothList.clear();
        }
        if (deviceList != null) {
            deviceList.clear();
        }
        // The dialog's own list is cleared as well, so the lists stay empty together and a fresh
        // scan can list the same devices again.
        clearSearchDialogDevices();
    }

    /**
     * 剔除未连接设备列表
     */
    public final void clearSearchDialogDevices() {
        if (searchDialog != null) {
            searchDialog.clearDevices();
        }

    }

    @Override
    public void initView() {
        binding.tvTest.setOnClickListener(this);//模拟模式
        binding.llStartHeat.setOnClickListener(this);//开启加热
        binding.llStartLight.setOnClickListener(this);//开启光疗
        binding.llSetting.setOnClickListener(this);//光疗设置
        binding.llStartHeat.setClickable(false);//开启加热
        binding.llStartLight.setClickable(false);//开启光疗
        binding.llSetting.setClickable(false);//光疗设置
    }

    /**
     * 解绑服务
     */
    public void unbindBleService() {
        // The device is disconnected before the activity unbinds, and that happens even when the
        // fragment is already detached and the unbind is skipped.
        BlueLightBleService bleService = BlueLightFragment.this.bleService;
        if (bleService != null) {
            bleService.disconnect();
        }
        if (getActivity() == null) {
            return;
        }
        // Unbinding is attempted only after bindBleService has set serviceBound.
        if (serviceBound) {
            getActivity().unbindService(serviceConnection);
        }
    }

    public boolean serviceBound;

    /**
     * 绑定服务
     */
    private void bindBleService() {
        if (!isAdded() || getActivity() == null) {
            return;
        }
        // BIND_AUTO_CREATE creates the service if needed; the connection object below receives the
        // binder once it is ready.
        getActivity().bindService(new Intent(getActivity(), BlueLightBleService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        serviceBound = true;
    }

    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The callback is installed as soon as the service instance is known, so connection
            // and data events flow into the handler from then on.
            bleService = ((BlueLightBleService.BlueLightBinder) service).getService();
            bleService.setCallback(bleCallback);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            bleService = null;
        }
    };
    /***
     * BLE回调
     */
    public BlueLightBleService.BleStateListener bleCallback = new BlueLightBleService.BleStateListener() {
        @Override
        public void onConnectionChanged(boolean isConnected) {
            if (isAdded()) {
                // Each callback wraps its payload in a Message for the handler and drops it once
                // the fragment is no longer added, so no view is touched after detachment.
                Message message = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.clear();
                bundle.putBoolean("connectState", isConnected);
                message.setData(bundle);
                message.what = MSG_CONNECT_STATE;
                handler.sendMessage(message);
            }
        }

        @Override
        public void onError() {


        }

        @Override
        public void onStatusData(byte[] value) {
            // Status frames are sent as calibration data; parseCalibration reads the three levels
            // from them.
            if (isAdded()) {
                Message message = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.clear();
                bundle.putByteArray("data", value);
                message.setData(bundle);
                message.what = MSG_CALIBRATION_DATA;
                handler.sendMessage(message);
            }

        }

        @Override
        public void onHeatingData(byte[] value) {
            // Heating frames carry the full device status and end up in parseState.
            if (isAdded()) {
                Message message = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.clear();
                bundle.putByteArray("data", value);
                message.setData(bundle);
                message.what = MSG_DATA_CHANGED;
                handler.sendMessage(message);
            }

        }

        @Override
        public void onVersion(String deviceVersion) {
            LogUtil.e("DeviceVersion>>>" + deviceVersion);
            // This is stored directly, without a handler hop; openTreatSetting passes it on to the
            // settings page.
            BlueLightFragment.this.deviceVersion = deviceVersion;
        }

        @Override
        public void onHistoryData(byte[] value) {


        }
    };


    /**
     * 查找设备
     */
    @AfterPermissionGranted(1)
    private void checkMonitorPermissions() {
        // Below Android S, the location permissions and tip are used; on S and later, the array is
        // replaced with the Bluetooth runtime permissions. With everything granted it goes
        // straight on to the adapter check; otherwise it asks under request code 1, and
        // EasyPermissions calls this method again after a full grant.
        permissionTip = getString(R.string.tips_permission_location);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = new String[]{
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                    Manifest.permission.BLUETOOTH_CONNECT
            };
            permissionTip = getString(R.string.tips_permission_bluetooth);
        }
        String[] perms = permissions;
        if (EasyPermissions.hasPermissions(context, perms)) {
            checkBluetoothAndScan();
        } else {
            EasyPermissions.requestPermissions(this, permissionTip, 1, perms);
        }

    }

    /**
     * 查找设备
     */
    private void checkBluetoothAndScan() {
        if (!isAdded() || getActivity() == null) {
            return;
        }
        // A null adapter means the device has no Bluetooth, which ends the flow with a toast.
        BluetoothManager manager = (BluetoothManager) getActivity().getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = manager.getAdapter();
        if (bluetoothAdapter == null) {
            ToastUtils.showSafeToast(getResources().getString(R.string.bluetooth_not_support));
            return;
        }
        if (!bluetoothAdapter.isEnabled()) {
            //去设置界面打开蓝牙
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(intent, REQUEST_ENABLE_BT);
        }
        // The state is checked a second time because the enable request above returns right away.
        // When Bluetooth was off, the search dialog is opened later by onActivityResult on
        // RESULT_OK.
        if (bluetoothAdapter.isEnabled()) {
            showSearchDialog();
        }
    }

    /**
     * 初始化音频播放器
     */
    public final void initAlarmPlayer() {
        //加载播放资源
        alarmPlayer = MediaPlayer.create(context, R.raw.alarm_m);
        // The player is created in lazyLoadData and loops until pauseAlarm or stopAlarm runs;
        // onDestroy releases it.
        alarmPlayer.setLooping(true); // 开始循环模式播放音频
    }

    /**
     * 跳转加热/蓝光详情
     *
     * @param start 加热（1）/蓝光（2）
     */
    public final void openPreheatPage(int start) {
        // Clearing the flag stops parseState from opening the same page again on later frames.
        shouldJumpDetail = false;//已经跳转详情
        // The bean is a snapshot of the current fields; later status frames do not change what the
        // opened page received.
        BlueLightStateBean stateBean = new BlueLightStateBean(connected, heatSwitch, heatTime, lightSwitch, lightPower, lightTime, lightTiming, heatTemperature, secondaryConnect, powerMode, deviceBattery);
        ARouter.getInstance().build("/blue/blue_light_preheat_activity")
                .withInt("State", start)
                .withSerializable("Model", stateBean)
                .withBoolean("Boolean", heatAlarmOn)
                .navigation();
    }

    /**
     * 跳转蓝光设置
     */
    public final void openTreatSetting() {

        //开启中无法设置
        if (heatSwitch == 1 || lightSwitch == 1) {
            // While heat or light is running, the settings page is blocked and the dialog offers
            // to stop whichever one is on.
            TipsContentDialogFragment fragment = new TipsContentDialogFragment(getString(R.string.tips_public), getString(R.string.blue_light_setting_tip), getString(R.string.home_service_stop_text), getString(R.string.service_tips1));
            fragment.show(getChildFragmentManager(), "dialogFragment");
            fragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
                @Override
                public void onConfirm() {
                    // Heat is checked first, so if both were on only heating is switched off by
                    // this confirm.
                    if (heatSwitch == 1) {
                        setHeatPower(true);
                    } else {
                        setLightPower(true);
                    }
                }

                @Override
                public void onCancel() {

                }
            });
            return;
        }
        // The page gets the current power level, the timer and the device version, and is started
        // for result with REQUEST_CODE_SETTING so that onActivityResult runs when it closes.
        ARouter.getInstance().build("/blue/blue_light_treat_setting_activity")
                .withInt("State", lightPower)
                .withInt("Time", lightTiming)
                .withString("value", deviceVersion)
                .navigation((Activity) context, REQUEST_CODE_SETTING);
    }

    /**
     * 退出之前
     */
    public void exitPage() {
        // Without a link, the activity finishes straight away; with one, the user has to confirm
        // first.
        if (!connected) {
            if (getActivity() != null && isAdded()) {
                getActivity().finish();
            }
            return;
        }
        TipsContentDialogFragment fragment = new TipsContentDialogFragment(getString(R.string.tips_public), getString(R.string.blue_light_finish_tip), getString(R.string.tips_i_departure), getString(R.string.tips_i_think));
        fragment.show(getChildFragmentManager(), "dialogFragment");
        fragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                if (getActivity() != null && isAdded()) {
                    getActivity().finish();
                }
            }

            @Override
            public void onCancel() {

            }
        });


    }

    /**
     * 蓝光开关
     */
    public final void setLightPower(boolean off) {
        // The off parameter is inverted: false turns the light on, true turns it off.
        if (getActivity() == null || !isAdded() || bleService == null) {
            return;
        }
        if (!off) {
            // When no light time has passed yet, the stored timer is sent first and the
            // detail-page jump is re-enabled for the coming status frame.
            if (lightTime == 0) {
                shouldJumpDetail = true;//需要跳转详情
                //设置蓝光定时时间
                setTimer(lightTiming);
            }
            // The on command goes out 300 ms later so that it follows the timer command; the
            // runnable reads bleService again when it runs.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    bleService.sendLightTherapyCommand(1, lightPower);
                }
            }, 300);

        } else {
            //关闭蓝光
            bleService.sendLightTherapyCommand(0, lightPower);
        }
    }

    /**
     * 加热开关
     */
    public final void setHeatPower(boolean off) {
        if (getActivity() == null || !isAdded() || bleService == null) {
            return;
        }
        // off true sends 0 and off false sends 1 to the heating command.
        bleService.sendHeatingCommand(!off ? 1 : 0);
    }

    /**
     * 发送指令，3秒后发送超时消息
     */
    public final void stopHeatWithTimeout() {
        if (getActivity() == null || !isAdded() || bleService == null) {
            return;
        }
        // The calibration request goes first, and MSG_TIMEOUT fires 3 s later unless
        // parseCalibration removes it after seeing a low level of at least 3000.
        bleService.sendEnterCalibration();
        if (handler != null) {
            // When the timeout fires, the handler calls sendPowerEvent, which judges whatever
            // levels have arrived by then.
            handler.sendEmptyMessageDelayed(MSG_TIMEOUT, 3 * 1000);
        }

    }

    /**
     * 发送校准结果事件
     */
    public final void sendPowerEvent() {
        // All three levels must match exactly; for example, 3300, 3800 and 4310 gives status 2.
        boolean isTrainings = lowLevel == 3300 && midLevel == 3800 && highLevel == 4300;
        BlueLightEvent stopEvent = new BlueLightEvent();
        stopEvent.setCommand(33);
        stopEvent.setStatus(isTrainings ? 1 : 2);
        EventBus.getDefault().post(stopEvent);
    }

    /**
     * 设置蓝光强度
     *
     * @param light 强度等级
     */
    public final void setPower(boolean off, int light) {
        if (getActivity() == null || !isAdded() || bleService == null) {
            return;
        }
        // Unlike setLightPower, nothing is delayed here, and the power level comes from the caller
        // rather than the field.
        if (!off) {
            bleService.sendLightTherapyCommand(1, light);
        } else {
            bleService.sendLightTherapyCommand(0, light);
        }
    }

    /**
     * 设置定时时间
     *
     * @param time 秒
     */
    public final void setTimer(int time) {
        if (getActivity() == null || !isAdded() || bleService == null) {
            return;
        }
        // The value is passed to the service unchanged; the method's doc comment gives it in
        // seconds.
        bleService.sendExposureTime(time);
    }

    /**
     * 延时查询状态
     */
    public final void scheduleSync() {
        // A new Handler on the calling thread runs the version request 2 s after connecting, and
        // the guard repeats because the fragment or the service may be gone by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null || !isAdded() || bleService == null) {
                    return;
                }
                bleService.requestVersion();
            }
        }, 2000);

    }

    /**
     * 短时延后查询校准
     */
    private void scheduleReadyCheck() {
        // After 900 ms it asks the device to enter calibration; the reply comes back through
        // onStatusData into parseCalibration.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null || !isAdded() || bleService == null) {
                    return;
                }
                bleService.sendEnterCalibration();
            }
        }, 900);
    }

    /**
     * 取消所有Handler消息
     */
    private void cancelHandlerMessages() {
        //取消所有Handler消息
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 连接设备
     */
    @SuppressLint("MissingPermission")
    private void connectDevice(final BluetoothDevice device) {
        // Clearing first drops the pending timeout, reconnect and calibration steps that were
        // posted on this handler; runnables posted on separate Handler instances are not affected.
        cancelHandlerMessages();
        if (getActivity() == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (bleService == null || device == null || device.getName() == null) {
            return;
        }
        // The address is persisted before connecting, so the next scan lists this device first and
        // the dialog shows it as the hint.
        LocalStateStore.setLightTherapyLastDeviceAddress(device.getAddress());
        deviceAddress = device.getAddress();
        // connectedDevice is kept so that a later reconnect request can call connectDevice again
        // with the same device.
        bleService.connectDevice(device);
        connectedDevice = device;
        dismissDialog();
    }

    /**
     * 开始/停止扫描
     */
    @SuppressLint({"NewApi", "MissingPermission"})
    private void toggleLeScan(boolean show) {
        if (getActivity() == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // true starts an LE scan with the shared scanCallback and false stops it; when the adapter
        // is null, nothing happens.
        if (show) {
            if (bluetoothAdapter != null) {
                bluetoothAdapter.startLeScan(scanCallback);
            }
        } else {
            if (bluetoothAdapter != null) {
                bluetoothAdapter.stopLeScan(scanCallback);
            }
        }

    }

    /**
     * 重新连接
     */
    @SuppressLint("MissingPermission")
    private void reconnectDevice() {
        // Reconnecting needs a device from an earlier connectDevice call and a bound service;
        // otherwise the request is ignored.
        if (bleService == null || connectedDevice == null || connectedDevice.getName() == null) {
            return;
        }
        bleService.connectDevice(connectedDevice);
        LogUtil.e("蓝光设备重连>>>");
    }

    /**
     * 开始搜索
     */
    private void startSearch() {
        startScanDevices();
    }

    /**
     * 扫描设备
     */
    @SuppressLint("MissingPermission")
    public final void startScanDevices() {
        if (getActivity() == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        showSearchTip(getResources().getString(R.string.bluetooth_search_tips));
        // Any running scan is stopped before a new one starts, so each call leaves exactly one
        // scan running with scanCallback.
        if (bluetoothAdapter != null) {
            bluetoothAdapter.stopLeScan(scanCallback);
        }
        toggleLeScan(true);
    }

    /**
     * 扫描回调
     */
    public final BluetoothAdapter.LeScanCallback scanCallback = new BlueLightFragment.BlueLightScanCallback(this);

    /**
     * Holds the fragment through a WeakReference, so a scan result that arrives after the fragment
     * is collected is dropped.
     */
    public static final class BlueLightScanCallback implements BluetoothAdapter.LeScanCallback {

        public final WeakReference<BlueLightFragment> fragmentRef;

        public BlueLightScanCallback(BlueLightFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            BlueLightFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            if (fragment.getActivity() == null || !fragment.isAdded()) {
                return;
            }
            //这里要注意权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            if (!fragment.isAdded() || fragment.deviceList == null) {
                return;
            }

            // Devices already listed are ignored, so repeated advertisements from one device add
            // only a single row.
            if (fragment.deviceList.contains(device)) {
                return;
            }

            if (TextUtils.isEmpty(device.getName()) || TextUtils.isEmpty(device.getAddress())) {
                return;
            }
            // A device matching the saved address goes to the front, as addDevice later does for
            // the display list, which keeps the two lists in the same order.
            if (!TextUtils.isEmpty(fragment.deviceAddress) && StringUtils.isDeviceMatch(fragment.deviceAddress, device.getAddress())) {
                fragment.deviceList.add(0, device);
            } else {
                fragment.deviceList.add(device);
            }

            // Only the device object crosses to the handler; MSG_DEVICE_FOUND then calls addDevice
            // with its name and address.
            Message message = Message.obtain();
            message.what = MSG_DEVICE_FOUND;
            message.obj = device;
            fragment.handler.sendMessage(message);
            StringBuilder log = new StringBuilder();
            log.append("LEB搜索到的设备：");
            log.append(device.getName());
        }
    }

    private void stopScan() {
        toggleLeScan(false);
    }

    public void pauseAlarm() {
        if (alarmPlayer != null) {
            alarmPlayer.pause();
        }
    }

    public void startAlarm() {
        if (alarmPlayer != null) {
            alarmPlayer.start();
        }
    }

    public void stopAlarm() {
        if (alarmPlayer != null) {
            alarmPlayer.stop();
        }

    }

    /**
     * 模拟主毯温度变化
     */
    public final void updateMockTemperature() {
        // The simulation starts at 410 when no reading exists and moves 10 per call, turning down
        // at 550 and up at 50 or 350. From 410 it climbs to 550 and then swings between 550 and
        // 350.
        if (heatTemperature == 0) {
            heatTemperature = 410;
        }
        int temperature = heatTemperature;
        if (temperature == 550) {
            heatDirectionUp = false;
        }
        if (temperature == 50 || temperature == 350) {
            heatDirectionUp = true;
        }
        if (heatDirectionUp) {
            heatTemperature = temperature + 10;
        } else {
            heatTemperature = temperature - 10;
        }
    }

    /**
     * 数据库保存当前记录
     */
    public final void saveRecord() {
        if (lanveRia == null) {
            return;
        }
        stopTime = System.currentTimeMillis();
        // Duration in seconds from startTimestamp to now. The returned insert id is kept as
        // recordId and set on lanveRia.
        int duration = (int) DateUtils.getIntervalSecond(startTimestamp, stopTime);
        lanveRia.setStartTime(startTimestamp);
        lanveRia.setStopTime(stopTime);
        lanveRia.setDuration(duration);
        lanveRia.setLightIntensity(lightPower);
        lanveRia.setUserId(userId);
        // insertRecord needs a context; the id it returns is also set on the record object.
        recordId = LightRecordManager.insertRecord(context, lanveRia);
        lanveRia.setId(recordId);
    }

    /**
     * 显示蓝牙搜索
     */
    public final void showSearchDialog() {
        // Old results are cleared before a new dialog is shown, so positions in it match a fresh
        // deviceList.
        clearDeviceList();
        searchDialog = new BluetoothSearchDialogFragment();
        searchDialog.show(getChildFragmentManager(), "BluetoothSearchDialogFragment");
        // The hint is the address stored by the last successful connectDevice call.
        searchDialog.setHint(LocalStateStore.getLightTherapyLastDeviceAddress());
        searchDialog.setListener(new BluetoothSearchDialogFragment.DeviceSelectListener() {
            @Override
            public void onDeviceSelected(BluetoothDeviceBean bluetoothBean, int position) {
                callStopScan(BlueLightFragment.this);
                if (deviceList == null) {
                    return;
                }
                // A position past the end of deviceList is treated as no selection.
                BluetoothDevice device = deviceList.size() > position ? deviceList.get(position) : null;
                if (device == null) {
                    return;
                }
                // If a device is already linked, it is disconnected first and the switch needs
                // confirmation; otherwise the connection starts at once behind a progress mask.
                if (connected) {
                    if (bleService != null) {
                        bleService.disconnect();   //主动断开当前连接设备
                    }
                    //切换设备提醒
                    callConnectConfirmed(BlueLightFragment.this, device);
                } else {
                    callConnectDevice(BlueLightFragment.this, device);
                    dismissSearchDialogOf(BlueLightFragment.this);
                    showProgressOf(BlueLightFragment.this, SVProgressHUD.SVProgressHUDMaskType.Center, getString(R.string.connecting), R.mipmap.loading_white);
                }
            }

            @Override
            public void onRefresh() {
                // After clearing, the running scan can add the same devices again, because
                // deviceList.contains no longer matches them.
                clearDeviceList();
            }

            @Override
            public void onDestroy() {
                callStopScan(BlueLightFragment.this);
            }
        });
        // Scanning begins 1 s after the dialog is shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                callStartSearch(BlueLightFragment.this);
            }
        }, 1000);
    }

    /**
     * Static forwarders through which the anonymous listeners and the static BlueLightHandler
     * reach instance members.
     */
    private static void callOpenPreheat(BlueLightFragment fragment, int type) {
        fragment.openPreheatPage(type);
    }

    private static void callSendPowerEvent(BlueLightFragment fragment) {
        fragment.sendPowerEvent();
    }

    private static void callShowDevices(BlueLightFragment fragment) {
        fragment.showSearchDialog();
    }

    private static void callConnectConfirmed(BlueLightFragment fragment, BluetoothDevice mDevice) {
        fragment.confirmSwitchDevice(mDevice);
    }

    private static void callConnectDevice(BlueLightFragment fragment, BluetoothDevice mDevice) {
        fragment.connectDevice(mDevice);
    }

    private static void dismissSearchDialogOf(BlueLightFragment fragment) {
        fragment.dismissDialog();
    }

    private static void callShowProgress(BlueLightFragment fragment, SVProgressHUD.SVProgressHUDMaskType type, String hint, int icon) {
        fragment.showLoadingWithMask(type, hint, icon);
    }

    private static void showProgressOf(BlueLightFragment fragment, SVProgressHUD.SVProgressHUDMaskType type, String hint, int icon) {
        fragment.showLoadingWithMask(type, hint, icon);
    }

    private static void callReconnect(BlueLightFragment fragment) {
        fragment.reconnectDevice();
    }

    private static void callStartSearch(BlueLightFragment fragment) {
        fragment.startSearch();
    }

    private static void callStopScan(BlueLightFragment fragment) {
        fragment.stopScan();
    }

    private static void callUpdateConnection(BlueLightFragment fragment, boolean isConnect) {
        fragment.updateConnectionUi(isConnect);
    }

    private static void callParseState(BlueLightFragment fragment, byte[] data) {
        fragment.parseState(data);
    }

    private static void callParseCalibration(BlueLightFragment fragment, byte[] data) {
        fragment.parseCalibration(data);
    }

    private static BlueLightBleService getBleService(BlueLightFragment fragment) {
        return fragment.bleService;
    }

    private static int getTimerStep(BlueLightFragment fragment) {
        return fragment.timerStep;
    }

    private static Handler getHandler(BlueLightFragment fragment) {
        return fragment.handler;
    }

    private static Context getAppContext(BlueLightFragment fragment) {
        return fragment.context;
    }

    /**
     * Holds the fragment weakly and drops each message once the fragment has been collected; every
     * case runs on the looper of the thread that created it in initData.
     */
    public static class BlueLightHandler extends Handler {
        public WeakReference<BlueLightFragment> fragmentRef;

        public BlueLightHandler(BlueLightFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            BlueLightFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            switch (what) {
                case MSG_DEVICE_FOUND:
                    // From Android S on, device names are read only when the connect permission is
                    // granted; otherwise the result is not shown.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(getAppContext(fragment), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    BluetoothDevice device = (BluetoothDevice) msg.obj;
                    fragment.addDevice(device.getName(), device.getAddress());
                    break;
                case MSG_CONNECT_STATE:
                    boolean isConnected = msg.getData().getBoolean("connectState");
                    callUpdateConnection(fragment, isConnected);
                    break;
                case MSG_DATA_CHANGED:
                    byte[] value = msg.getData().getByteArray("data");
                    // A heating message without a byte array is ignored, because parseState
                    // indexes the array without checking it.
                    if (value != null) {
                        callParseState(fragment, value);
                    }

                    break;
                case MSG_STATE:
                    int state = msg.getData().getInt("state");
                    callOpenPreheat(fragment, state);
                    break;
                case MSG_RECONNECT:
                    callReconnect(fragment);
                    break;
                case MSG_CALIBRATION_DATA:
                    byte[] record = msg.getData().getByteArray("data");
                    // The array may be null here; parseCalibration then keeps the previous levels
                    // but still runs its calibrated check.
                    callParseCalibration(fragment, record);
                    break;
                case MSG_TIMEOUT:
                    // Reached 3 s after stopHeatWithTimeout unless parseCalibration removed the
                    // message first.
                    callSendPowerEvent(fragment);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 切换设备确认
     */
    public final void confirmSwitchDevice(BluetoothDevice device) {
        // On confirm, the new device is connected, the search dialog is closed and a progress mask
        // is shown; cancel leaves the old link disconnected, because onDeviceSelected already
        // called disconnect.
        TipsContentDialogFragment fragment = new TipsContentDialogFragment(getString(R.string.tips_public), getString(R.string.switch_device_tip), getString(R.string.confirm2_text), getString(R.string.cancel));
        fragment.show(getChildFragmentManager(), "TipsContentDialogFragment");
        fragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                callConnectDevice(BlueLightFragment.this, device);
                dismissSearchDialogOf(BlueLightFragment.this);
                callShowProgress(BlueLightFragment.this, SVProgressHUD.SVProgressHUDMaskType.Center, getString(R.string.connecting), R.mipmap.loading_white);
            }

            @Override
            public void onCancel() {

            }
        });


    }


    public final void dismissDialog() {
        // dismiss is called only while the dialog is visible.
        if (searchDialog != null && searchDialog.isVisible()) {
            searchDialog.dismiss();
        }
    }


    public final void showSearchTip(String mToast) {
        if (!isAdded()) {
            return;
        }
        if (searchDialog != null) {
            searchDialog.setTips(mToast);
        }
    }


    public void addDevice(String name, String address) {
        // A named device whose address matches the saved one is placed first, mirroring the order
        // kept in deviceList; the whole list is then pushed to the dialog again.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(deviceAddress) && StringUtils.isDeviceMatch(address, deviceAddress)) {
            bluetoothList.add(0, new BluetoothDeviceBean(name, address));
        } else {
            bluetoothList.add(new BluetoothDeviceBean(name, address));
        }
        if (searchDialog != null) {
            searchDialog.setDevices(bluetoothList);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This runs for every request code, both the Bluetooth enable request and the settings
        // page; an OK result while disconnected reopens the search dialog.
        if (resultCode == Activity.RESULT_OK && !connected) {
            showSearchDialog();
        }
    }

    @Override
    public void onClick(View v) {
        // The right title button, set up in initData, routes here to the record page.
        if (v.getId() == R.id.img_right_btn) {
            openRecordPage();
        } else if (v.getId() == R.id.img_right_btn_more) {
            checkMonitorPermissions();
        } else if (v.getId() == R.id.layout_left_btn) {
            exitPage();
        } else if (v.getId() == R.id.llStartHeat) {
            //火疗
            handleStartButton(1);
        } else if (v.getId() == R.id.llStartLight) {
            //光疗
            handleStartButton(2);
        } else if (v.getId() == R.id.llSetting) {
            //设置
            openTreatSetting();
        } else if (v.getId() == R.id.tvTest) {
            //模拟环境
            testMode = !testMode;
            // Tapping tvTest toggles test mode, and its text colour shows the state;
            // parseCalibration reads the flag.
            binding.tvTest.setTextColor(getResources().getColor(testMode ? R.color.color_333333 : R.color.color_999999));
        }

    }

    /**
     * 开启加热/光疗
     *
     * @param type 加热（1）/光疗（2）
     */
    public final void handleStartButton(int type) {
        // && binds tighter than ||, so this matches starting heat while the light is on, or
        // starting light while heat is on; the dialog then offers to stop the other one.
        if (type == 1 && lightSwitch == 1 || type == 2 && heatSwitch == 1) {
            TipsContentDialogFragment fragment = new TipsContentDialogFragment(getString(R.string.tips_public),
                    getString(type == 1 ? R.string.blue_light_current_light_tip : R.string.blue_light_current_heat_tip),
                    getString(type == 1 ? R.string.blue_light_end_light : R.string.blue_light_end_heat),
                    getString(R.string.cancel_text));
            fragment.show(getChildFragmentManager(), "dialogFragment");
            fragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
                @Override
                public void onConfirm() {
                    if (type == 1) {
                        setLightPower(true);
                    } else {
                        setHeatPower(true);
                    }
                }

                @Override
                public void onCancel() {

                }
            });
            return;
        }
        // With both off, the start command is sent and 1.5 s later the detail page opens for
        // whichever switch the latest status frame reports on; if neither is on by then, only the
        // loading mask closes.
        if (heatSwitch == 0 && lightSwitch == 0) {
            showLoading();
            if (type == 1) {
                setHeatPower(false);
            } else {
                setLightPower(false);
            }
            // The runnable reads the switch fields when it runs, so it sees any status frame
            // parsed during the wait.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissLoading();
                    if (heatSwitch == 1) {
                        openPreheatPage(1);
                    } else if (lightSwitch == 1) {
                        openPreheatPage(2);
                    }
                }
            }, 1500);
        } else if (heatSwitch == 1) {
            openPreheatPage(1);
        } else if (lightSwitch == 1) {
            openPreheatPage(2);
        }
    }


    /**
     * 蓝光连接
     */
    private void updateConnectionUi(boolean isConnect) {
        // Every view on the page follows the link state, and the three buttons are clickable only
        // while connected.
        binding.blueLightView.setConnect(isConnect);
        binding.llStartHeat.setBackgroundResource(isConnect ? R.mipmap.bg_blue_light_heat_on : R.mipmap.bg_blue_light_heat_off);
        binding.llStartLight.setBackgroundResource(isConnect ? R.mipmap.bg_blue_light_light_on : R.mipmap.bg_blue_light_light_off);
        binding.tvStartHeat.setTextColor(getResources().getColor(isConnect ? R.color.color_73112D : R.color.color_999999));
        binding.tvStartLight.setTextColor(getResources().getColor(isConnect ? R.color.color_153845 : R.color.color_999999));
        binding.tvStartHeat.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, isConnect ? R.mipmap.icon_blue_light_arrow_heat_off : R.mipmap.icon_blue_light_arrow_right_off, 0);
        binding.tvStartLight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, isConnect ? R.mipmap.icon_blue_light_arrow_light_off : R.mipmap.icon_blue_light_arrow_right_off, 0);

        binding.tvSetting.setTextColor(getResources().getColor(isConnect ? R.color.color_333333 : R.color.color_666666));
        // The text is built from the values of the last status frame; the code resets
        // heatTemperature only after this method has drawn it.
        updateLightText(isConnect, lightPower, lightTiming);
        binding.blueLightView.setTemperature(heatTemperature);
        binding.llStartHeat.setClickable(isConnect);//开启加热
        binding.llStartLight.setClickable(isConnect);//开启光疗
        binding.llSetting.setClickable(isConnect);//光疗设置

        //若连接成功
        if (isConnect) {

            //重新校准
            calibrated = false;

            //初始当前记录ID
            recordId = 0;

            //记录开始时间
            startTimestamp = 0;


            //启动新记录
            lanveRia = new LanveRia();

            // On connect, a calibration request is sent after 900 ms and a version request after
            // 2000 ms, both on separate handlers.
            scheduleReadyCheck();
            scheduleSync();
            dismissDialog();
            LogUtil.e("连接成功 通知其他页面>>>");
            DeviceStateController.getInstance().notifyConnectionChanged(true);
            // The tips dialog sets hasShownTip at once, so it appears at most once per fragment
            // instance unless the stored flag is false again.
            if (!hasShownTip) {
                showMonitorTip();
            }
        } else if (connected) {
            // The previous value of connected makes this branch fire only on a
            // connected-to-disconnected change, so repeated disconnect callbacks do not notify
            // again.
            LogUtil.e("连接断开 通知其他页面>>>");
            DeviceStateController.getInstance().notifyConnectionChanged(false);
            binding.blueLightView.setHeatAlarm(false);
            pauseAlarm();
        }
        dismissLoading();
        // The link state is recorded, and the alarm flag, temperature and over-temperature counter
        // start fresh on every connection change.
        connected = isConnect;
        heatAlarmOn = false;
        heatTemperature = 0;
        heatCount = 0;
    }


    /**
     * 温度异常提醒
     */
    public final void checkHeatTemperature(int temperature) {
        // The raw value is in tenths, so 410 divides to 41 and counts toward the alarm, while 399
        // gives 39 and resets it. The first 15 hot frames only count up; the 16th starts the
        // alarm.
        if (40 <= (int) NumberUtils.div(temperature, 10.0)) {
            // While the count is below 15, the frame is only counted, and an alarm that is already
            // on keeps playing.
            if (heatCount < 15) {
                heatCount++;
                return;
            }
            //如果警报没开启
            if (!heatAlarmOn) {
                heatAlarmOn = true;
                DeviceStateController.getInstance().notifyHeatAlarm(heatAlarmOn);
                binding.blueLightView.setHeatAlarm(heatAlarmOn);
                startAlarm();
            }
        } else {
            //执行关闭警报
            if (heatAlarmOn) {
                DeviceStateController.getInstance().notifyHeatAlarm(false);
                binding.blueLightView.setHeatAlarm(false);
                pauseAlarm();

            }
            //恢复计时
            heatCount = 0;
            heatAlarmOn = false;
        }
    }

    /**
     * 更新提示文字
     */
    public final void updateLightText(boolean isConnect, int lightPower, int time) {
        //加上时间
        if (isConnect) {
            // The timer value is formatted by DateUtils.timeConversionHour and appended after a
            // slash to the power label.
            String timeString = "/" + DateUtils.timeConversionHour(time);
            binding.tvSetting.setTextColor(getResources().getColor(R.color.color_333333));
            // Only power levels 0, 1 and 2 have labels; any other value leaves the previous text
            // in place.
            switch (lightPower) {
                case 0:
                    binding.tvSetting.setText(String.valueOf(getResources().getString(R.string.blue_light_power_state_low) + timeString));
                    break;
                case 1:
                    binding.tvSetting.setText(String.valueOf(getResources().getString(R.string.blue_light_power_state_medium) + timeString));
                    break;
                case 2:
                    binding.tvSetting.setText(String.valueOf(getResources().getString(R.string.blue_light_power_state_high) + timeString));
                    break;
                default:
                    break;
            }
        } else {
            binding.tvSetting.setTextColor(getResources().getColor(R.color.color_666666));
            binding.tvSetting.setText(getString(R.string.blue_light_go_setting));
        }
    }

    /**
     * 解析校准数据
     */
    public final void parseCalibration(byte[] data) {
        // A frame needs at least 14 bytes to be decoded; bytes 7–8, 9–10 and 11–12 hold the three
        // levels. A shorter or null frame keeps the last values.
        if (data != null && data.length > 13) {
            byte[] low = new byte[]{data[7], data[8]};
            byte[] mid = new byte[]{data[9], data[10]};
            byte[] high = new byte[]{data[11], data[12]};
            lowLevel = BytesUtils.bytesToIntLittle(low);//低档位
            midLevel = BytesUtils.bytesToIntLittle(mid);//中档位
            highLevel = BytesUtils.bytesToIntLittle(high);//高档位
        }


        //完成当前校准
        if (calibrated || bleService == null) {
            return;
        }
        //校准标记为完成
        calibrated = true;
        LogUtil.e("光强及温度校准>>> 低档位：" + lowLevel + " 中档位：" + midLevel + " 高档位：" + highLevel);
        // In normal mode, a low level of 3000 or more cancels the pending timeout and reports
        // status 0 at once; otherwise one of the six-step calibration cycles runs.
        if (lowLevel >= 3000 && !testMode) {
            if (handler != null) {
                handler.removeMessages(MSG_TIMEOUT);
            }
            BlueLightEvent stopEvent = new BlueLightEvent();
            stopEvent.setCommand(33);
            stopEvent.setStatus(0);
            EventBus.getDefault().post(stopEvent);
        } else {
            //模拟环境
            if (testMode) {
                startTestCalibrationCycle();
            } else {
                startCalibrationCycle();
            }

        }
    }

    /**
     * Runs six steps 50 ms apart on the fragment's handler: it sets the light to level 0, 1 and 2
     * in turn, each followed by a high-voltage query. On the seventh run the chain ends without
     * posting again.
     */
    public final void startCalibrationCycle() {
        timerStep = 0;
        new Runnable() {
            @Override
            public void run() {
                // The next run is posted before the current step's command goes out, so steps 1 to
                // 6 each schedule one more run, and only the seventh stops.
                timerStep++;
                if (getTimerStep(BlueLightFragment.this) >= 7) {
                    return;//定时任务结束了，停止定时任务
                }
                getHandler(BlueLightFragment.this).postDelayed(this, 50);
                if (getTimerStep(BlueLightFragment.this) == 1) {
                    getBleService(BlueLightFragment.this)
                            .sendLightTherapyCommand(1, 0); // 设为低档位
                } else if (getTimerStep(BlueLightFragment.this) == 2) {
                    getBleService(BlueLightFragment.this)
                            .sendVoltageCalibrationHigh(); // 查询数据
                } else if (getTimerStep(BlueLightFragment.this) == 3) {
                    getBleService(BlueLightFragment.this)
                            .sendLightTherapyCommand(1, 1); // 设为中档位
                } else if (getTimerStep(BlueLightFragment.this) == 4) {
                    getBleService(BlueLightFragment.this)
                            .sendVoltageCalibrationHigh(); // 查询数据
                } else if (getTimerStep(BlueLightFragment.this) == 5) {
                    getBleService(BlueLightFragment.this)
                            .sendLightTherapyCommand(1, 2); // 设为高档位
                } else if (getTimerStep(BlueLightFragment.this) == 6) {
                    getBleService(BlueLightFragment.this)
                            .sendVoltageCalibrationHigh(); // 查询数据
                }
            }
        }.run();
    }

    /**
     * Same six-step chain as startCalibrationCycle, except that each query sends the low-voltage
     * calibration command instead.
     */
    public final void startTestCalibrationCycle() {
        timerStep = 0;
        new Runnable() {
            @Override
            public void run() {
                timerStep++;
                if (getTimerStep(BlueLightFragment.this) >= 7) {
                    return;//定时任务结束了，停止定时任务
                }
                getHandler(BlueLightFragment.this).postDelayed(this, 50);
                if (getTimerStep(BlueLightFragment.this) == 1) {
                    getBleService(BlueLightFragment.this)
                            .sendLightTherapyCommand(1, 0); // 设为低档位
                } else if (getTimerStep(BlueLightFragment.this) == 2) {
                    getBleService(BlueLightFragment.this)
                            .sendVoltageCalibrationLow(); // 查询数据
                } else if (getTimerStep(BlueLightFragment.this) == 3) {
                    getBleService(BlueLightFragment.this)
                            .sendLightTherapyCommand(1, 1); // 设为中档位
                } else if (getTimerStep(BlueLightFragment.this) == 4) {
                    getBleService(BlueLightFragment.this)
                            .sendVoltageCalibrationLow(); // 查询数据
                } else if (getTimerStep(BlueLightFragment.this) == 5) {
                    getBleService(BlueLightFragment.this)
                            .sendLightTherapyCommand(1, 2); // 设为高档位
                } else if (getTimerStep(BlueLightFragment.this) == 6) {
                    getBleService(BlueLightFragment.this)
                            .sendVoltageCalibrationLow(); // 查询数据
                }
            }
        }.run();
    }

    public final void parseState(byte[] data) {
        //直接更新状态
        heatSwitch = data[6];
        // & binds tighter than |, so this is (data[8] << 8) | (data[7] & 0xFF), a little-endian
        // 16-bit value; for example, 0x01 and 0x2C give 300. The high byte keeps its sign.
        heatTime = data[8] << 8 | data[7] & 0xFF;
        lightSwitch = data[9];
        lightPower = data[10];
        lightTime = data[12] << 8 | data[11] & 0xFF;
        lightTiming = data[14] << 8 | data[13] & 0xFF;
        heatTemperature = data[16] << 8 | data[15] & 0xFF;
        secondaryConnect = data[17];
        powerMode = data[18];
        deviceBattery = data[19];
        LogUtil.e("加热开关：" + heatSwitch + " 加热时间：" + DateUtils.getTimer(heatTime) + " 蓝光开关：" + lightSwitch + " 蓝光强度：" + lightPower + " 蓝光时间：" + DateUtils.getTimer(lightTime) + " 蓝光定时时间：" + DateUtils.getTimer(lightTiming) + " 主毯温度：" + heatTemperature + " 副毯接入：" + secondaryConnect + " 供电方式：" + powerMode + " 设备电量：" + deviceBattery);
        binding.tvStartHeat.setText(getString(heatSwitch == 0 ? R.string.blue_light_start_heat : R.string.blue_light_current_heat));//加热
        // When powerMode is 1, the view receives -2 instead of the battery value.
        binding.blueLightView.setElectricPower(powerMode == 1 ? -2 : deviceBattery);
        binding.blueLightView.setLightState(secondaryConnect);
        binding.blueLightView.setTemperature(heatTemperature);
        binding.tvStartLight.setText(getString(lightSwitch == 0 ? R.string.blue_light_start_light : R.string.blue_light_current_light));
        updateLightText(connected, lightPower, lightTiming);
        // Other pages get the full decoded state on every frame, together with the current link
        // flag.
        DeviceStateController.getInstance().notifyStatusChanged(connected, heatSwitch, heatTime, lightSwitch, lightPower, lightTime, lightTiming, heatTemperature, secondaryConnect, powerMode, deviceBattery);
        //温度异常提醒
        checkHeatTemperature(heatTemperature);
        //跳转详情
        if (shouldJumpDetail && (heatSwitch == 1 || lightSwitch == 1)) {
            // The flag is cleared before navigating, so later frames with a switch still on do not
            // open the page again.
            shouldJumpDetail = false;
            LogUtil.e("跳转到详情>>>");
            openPreheatPage(heatSwitch == 1 ? 1 : 2);
        }
        //记录开始时间
        if (lightSwitch == 1 && startTimestamp == 0) {
            //开始记录
            startTimestamp = System.currentTimeMillis();
        } else if (lightSwitch == 0 && startTimestamp != 0) {
            // The light went off: the session is saved and the next one starts a new record.
            saveRecord();
            // A frame with the light on while startTimestamp is 0 opens a session with the current
            // time; this branch closes it, and the fresh record object is filled on the next save.
            startTimestamp = 0;
            lanveRia = new LanveRia();
        }

    }

    /**
     * 返回监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBlueLight(BlueLightEvent event) {
        // Events are routed in order: type 3 requests a reconnect, then any non-zero command
        // drives the device, and only after that is the search flag checked.
        if (event == null) {
            return;
        }
        //重连设备
        if (event.getType() == 3) {
            // The reconnect goes through the handler and is skipped while a link is up.
            if (handler != null && !connected) {
                handler.sendEmptyMessage(MSG_RECONNECT);
            }
            return;
        }
        if (event.getCommand() != 0) {
            if (event.getCommand() == 0x54) {
                // switchState 0 is ignored, 1 calls setHeatPower(true), which sends 0, and any
                // other value sends 1.
                if (event.getSwitchState() != 0) {
                    setHeatPower(event.getSwitchState() == 1);
                }
            } else if (event.getCommand() == 0x56) {
                // switchState 0 keeps the light's current on or off state while sending the new
                // power: with lightSwitch 0 it sends command 0, otherwise 1. A state of 1 sends 0,
                // and any other value sends 1.
                setPower(event.getSwitchState() == 0 ? lightSwitch == 0 : event.getSwitchState() == 1, event.getPower());
            } else if (event.getCommand() == 0x57) {
                setTimer(event.getTime());
            } else if (event.getCommand() == 0x53) {
                // Clearing calibrated lets the next calibration frame run parseCalibration's logic
                // again, and the 3 s timeout follows.
                calibrated = false;
                stopHeatWithTimeout();
            }
            return;
        }
        if (!event.isSearch()) {
            return;
        }
        if (connected) {
            return;
        }
        // A search request is honoured only when no device is linked.
        scheduleShowDevices();
    }

    /**
     * 延时显示设备搜索
     */
    public final void scheduleShowDevices() {
        // The dialog opens 1.5 s later, and only if the fragment is still added.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) {
                    return;
                }
                callShowDevices(BlueLightFragment.this);
            }
        }, 1500);
    }


    /**
     * 查看提示，提示不再提示
     */
    private void showMonitorTip() {
        // The flag is set before the dialog appears, so each instance shows it at most once; only
        // the confirm button stores the no-remind setting.
        hasShownTip = true;
        MonitorTipBean bean = new MonitorTipBean();

        List<String> list = new ArrayList<>();
        list.add(getString(R.string.blue_light_connect_tip_1));
        list.add(getString(R.string.blue_light_connect_tip_2));
        list.add(getString(R.string.blue_light_connect_tip_3));
        list.add(getString(R.string.blue_light_connect_tip_4));
        list.add(getString(R.string.blue_light_connect_tip_5));
        bean.setContents(list);
        bean.setButton(getString(R.string.tips_i_know));
        bean.setShow(true);

        MonitorRemindDialogFragment monitorRemindDialogFragment = new MonitorRemindDialogFragment();
        monitorRemindDialogFragment.show(getChildFragmentManager(), "MonitorRemindDialogFragment");
        monitorRemindDialogFragment.bindTip(bean);
        monitorRemindDialogFragment.setListener(new MonitorRemindDialogFragment.ConfirmListener() {
            @Override
            public void onConfirm() {
                LightLocalState.setNotRemind(true);
            }

            @Override
            public void onDismiss() {

            }
        });

    }


    /**
     * 蓝疗记录页面
     */
    private void openRecordPage() {
        ARouter.getInstance().build("/blue/blue_light_record_activity").navigation();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The device is disconnected and the service unbound, then scanning stops, posted handler
        // work is cancelled and the player is released.
        unbindBleService();
        stopScan();
        cancelHandlerMessages();
        if (alarmPlayer != null) {
            alarmPlayer.release();
            alarmPlayer = null;
        }
    }

    /**
     * 解析蓝光历史记录
     */
    public void parseRecord(byte[] value) {
        // Bytes 8–13 and 14–19 are joined as decimal numbers after a "20" prefix, without zero
        // padding, and DateUtils.getLong parses the strings. The array must hold at least 22
        // bytes.
        String startTime = "20" + value[8] + "-" + value[9] + "-" + value[10] + " " + value[11] + ":" + value[12] + ":" + value[13];
        String stopTime = "20" + value[14] + "-" + value[15] + "-" + value[16] + " " + value[17] + ":" + value[18] + ":" + value[19];
        // Same little-endian layout as in parseState: byte 21 is the high byte and byte 20 the
        // masked low byte.
        int duration = value[21] << 8 | value[20] & 0xFF;

        long start = DateUtils.getLong(startTime);
        long stop = DateUtils.getLong(stopTime);

        LanveRia detail = new LanveRia();
        detail.setId(value[6]);
        detail.setUserId(userId);
        detail.setLightIntensity(value[7]);
        detail.setStartTime(start);
        detail.setStopTime(stop);
        detail.setDuration(duration);
        LogUtil.e("蓝光历史记录>>>" + new Gson().toJson(detail));
        // The id comes from byte 6 and the intensity from byte 7, and each parsed record is
        // appended to recordList.
        recordList.add(detail);

    }

}
