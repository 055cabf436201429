/*
 * Connects to a Bluetooth LE thermometer device and sends it a scanned address. init reads the
 * BluetoothDevice from the intent and binds BLEBluetoothService; once bound, the listener is
 * attached and a connection starts under a progress overlay. Connection-state callbacks become
 * handler messages that either mark the page connected or close it. The address comes from a QR
 * scan opened after a camera permission check, and its result returns through onActivityResult.
 * Pairing needs a live connection and a 12-character address, and a completion dialog follows
 * after a fixed delay; onDestroy disconnects, unbinds and clears pending handler work.
 */
package com.valmelia.module.thermometer.ui.activity.pair;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.common.widget.progress.SVProgressHUD;
import com.valmelia.library.widget.ui.dialog.PermissionDialogFragment;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.thermometer.R;
import com.valmelia.module.thermometer.databinding.ActivityThermometerPairLayoutBinding;
import com.valmelia.module.thermometer.service.BLEBluetoothService;

import pub.devrel.easypermissions.AfterPermissionGranted;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Route;

import pub.devrel.easypermissions.EasyPermissions;

import com.alibaba.android.arouter.launcher.ARouter;

import org.jetbrains.annotations.NotNull;

@Route(path = "/thermometer/pair_activity")
public class ThermometerPairActivity extends BaseActivity<ThermometerPairViewModel, ActivityThermometerPairLayoutBinding> implements EasyPermissions.PermissionCallbacks, View.OnClickListener {
    /**
     * 相机权限
     */
    public static final int REQUEST_CAMERA_PERMISSION = 1002;

    /**
     * Set when the service binds and cleared if it disconnects; callers check it for null because
     * a click can come before binding completes.
     */
    public BLEBluetoothService bleService;
    /**
     * Set only by setMacAddress with a non-blank value; pairDevice checks it again before sending.
     */
    public String macAddress;
    /**
     * Read from the launching intent in init and passed as is to connect once the service binds.
     */
    public BluetoothDevice bluetoothDevice;
    public static final int MSG_CONNECTED = 1;
    public static final int MSG_DISCONNECTED = 2;
    /**
     * Built during activity construction on the main thread, so its messages and delayed runnables
     * run where views can be touched.
     */
    public PairHandler handler = new PairHandler(this);
    /**
     * Set before bindService is called, so onDestroy unbinds even if onServiceConnected never ran.
     */
    public boolean isBound;
    /**
     * Written only by PairHandler. While it is false, pairDevice shows the disconnect tip and
     * closes the page.
     */
    public boolean isConnected;

    /**
     * 连接服务
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast to LocalBinder holds only for an in-process bind of this service.
            bleService = ((BLEBluetoothService.LocalBinder) service).getService();
            bleService.setListener(bleCallback);
            // The connection starts only after the listener is set, so the first state callback
            // has a receiver.
            connectBleDevice(bluetoothDevice);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Android calls this when the service's process dies, not on unbind; later calls then
            // skip the service.
            bleService = null;
        }
    };

    public BLEBluetoothService.ThermometerListener bleCallback = new BLEBluetoothService.ThermometerListener() {
        @Override
        public void onConnectionState(String sta) {
            // The state arrives as a string: "0" posts MSG_CONNECTED, "-1" posts MSG_DISCONNECTED,
            // and null or any other value is ignored. Posting through the handler moves the UI
            // work onto the main thread.
            if (sta != null) {
                if (sta.equals("0")) {
                    handler.sendEmptyMessage(MSG_CONNECTED);
                } else if (sta.equals("-1")) {
                    // 蓝牙断开连接
                    handler.sendEmptyMessage(MSG_DISCONNECTED);
                }
            }

        }

        // Temperature, time-report and version callbacks do nothing on this page.
        @Override
        public void onTemperature(int temperature) {

        }

        @Override
        public void onTimeReport(int probeBattery, int baseBattery, int type) {

        }

        @Override
        public void onVersion(String probeVersion, String baseVersion) {

        }
    };


    /**
     * Static, and holding only a weak reference, so queued or delayed messages do not keep a
     * finished activity alive. A message arriving after the activity is collected returns early.
     */
    public static class PairHandler extends Handler {
        public WeakReference<ThermometerPairActivity> activityRef;

        public PairHandler(ThermometerPairActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            ThermometerPairActivity activity = activityRef.get();

            if (activity == null) {
                return;
            }

            switch (msg.what) {
                // Lets pairDevice proceed and removes the connecting overlay shown by
                // connectBleDevice.
                case MSG_CONNECTED:
                    activity.isConnected = true;
                    //隐藏进度dialog
                    activity.dismissProgressHud();
                    break;
                // Shows the disconnect tip and closes the page, whether the drop happens while
                // connecting or later.
                case MSG_DISCONNECTED:
                    activity.isConnected = false;
                    ToastUtils.showSafeToast(activity.getString(R.string.thermometer_base_pair_disconnect_tip));
                    activity.finish();
                    break;
            }
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setupViews() {
        binding.ivScanning.setOnClickListener(this);
        binding.tvPair.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_thermometer_pair_layout;
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.device_your_device_thermometer_monitor_pair);
    }

    @Override
    public void init() {
        if (getIntent() != null) {
            bluetoothDevice = getIntent().getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        }
        setLayoutBackground(R.mipmap.bg_temp_share);
        // Binding comes after the device is read, because onServiceConnected connects to
        // bluetoothDevice.
        bindBleService();
    }

    /**
     * 绑定服务
     */
    private void bindBleService() {
        isBound = true;
        bindService(new Intent(context, BLEBluetoothService.class), serviceConnection, BIND_AUTO_CREATE);
    }

    private void connectBleDevice(BluetoothDevice bluetoothDevice) {
        // The overlay stays until MSG_CONNECTED dismisses it or MSG_DISCONNECTED finishes the
        // page.
        showProgressWithMask(SVProgressHUD.SVProgressHUDMaskType.Center, getString(R.string.connecting), R.mipmap.loading_white);
        if (bleService != null) {
            bleService.connect(bluetoothDevice);
        }
    }

    /**
     * 给用户展示权限被禁止后的对话框
     */
    private void showPermissionDialog(String[] permissions, PermissionDialogFragment.PermissionListener listener) {
        Logger.getInstance().info("暂无权限>>> "+Arrays.toString(permissions));
        PermissionDialogFragment dialogFragment = new PermissionDialogFragment();
        dialogFragment.show(getSupportFragmentManager(), "PermissionDialogFragment");
        // 设置权限
        dialogFragment.setPermissions(permissions);
        // 设置监听事件
        dialogFragment.setListener(listener);
    }


    @AfterPermissionGranted(REQUEST_CAMERA_PERMISSION)
    private void checkCameraPermissions() {
        // 定义权限
        String[] permission = {Manifest.permission.CAMERA,};
        // 判断是否包含权限
        if (EasyPermissions.hasPermissions(this, permission)) {
            // When the permission is already held, the QR activity opens for a result, using the
            // same request code.
            ARouter.getInstance().build("/thermometer/qr_activity").navigation(this, REQUEST_CAMERA_PERMISSION);
        } else {
            // 再决定直接申请权限还是提示用户后进行权限
            showPermissionDialog(permission, new PermissionDialogFragment.PermissionListener() {
                @Override
                public void onConfirm() {
                    EasyPermissions.requestPermissions(ThermometerPairActivity.this,
                            getString(R.string.permission_camera),
                            REQUEST_CAMERA_PERMISSION, permission);
                }
            });
        }
    }

    public final void pairDevice() {
        // Checks run in order: no connection closes the page; a null, empty or blank address shows
        // the empty tip; a trimmed length other than 12 shows the failure tip. For example, "
        // 123456789012 " trims to 12 characters and passes, while "12-34-56-78-90-12" has 17 and
        // fails.
        if (!isConnected) {
            ToastUtils.showSafeToast(getString(R.string.thermometer_base_pair_disconnect_tip));
            finish();
            return;
        }
        if (TextUtils.isEmpty(macAddress)    || TextUtils.isEmpty(macAddress.trim())) {
            ToastUtils.showSafeToast(getString(R.string.thermometer_base_pair_empty_tip));
            return;
        }
        if (macAddress.trim().length() != 12) {
            ToastUtils.showSafeToast(getString(R.string.thermometer_base_pair_fail_tip));
            return;
        }
        showProgressHud();
        if (bleService != null) {
            bleService.sendPairing(macAddress);
        }
        // No reply from the device is awaited: after 1500 ms the overlay is removed and the
        // completion dialog opens. The runnable sits in the handler's queue, so onDestroy cancels
        // it if the page closes first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //隐藏进度dialog
                dismissProgressHud();
                showPairCompleteDialog();
            }
        }, 1500);
    }

    /**
     * 设置mac地址
     *
     * @param address mac地址
     */
    public final void setMacAddress(String address) {
        // A null, empty or blank scan result shows the scanning tip and leaves the previous
        // address and label unchanged.
        if (TextUtils.isEmpty(address)|| TextUtils.isEmpty(address.trim())) {
            ToastUtils.showSafeToast(getString(R.string.thermometer_base_pair_scanning_empty_tip));
            return;
        }
        macAddress = address;
        binding.tvMac.setText(address);
    }


    public final void showPairCompleteDialog() {
        TipsContentDialogFragment dialogFragment = new TipsContentDialogFragment(
                getResources().getString(R.string.tips_public),
                getResources().getString(R.string.thermometer_base_pair_complete_tip),
                getResources().getString(R.string.back),
                getResources().getString(R.string.close_text));
        dialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        // 设置监听事件
        dialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                // Confirming returns RESULT_OK to the caller and closes the page; cancel does
                // nothing here.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 停止服务并解除绑定
     */
    public void unbindBleService() {
        // The device is disconnected while the service reference is still set, and unbinding
        // happens only if a bind was requested.
        if (bleService != null) {
            bleService.disconnect();
        }
        if (isBound) {
            unbindService(serviceConnection);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that has the QR request code and data is used; the address
        // comes from the "QrCode" extra and is checked by setMacAddress.
        if (resultCode == RESULT_OK) {
            //处理二维码
            if (requestCode == REQUEST_CAMERA_PERMISSION && data != null) {
                String result = data.getStringExtra("QrCode");
                setMacAddress(result);
            }

        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivScanning) {
            checkCameraPermissions();
        } else if (view.getId() == R.id.tvPair) {
            pairDevice();
        }
    }

    @Override
    public void onDestroy() {
        // Clearing the handler here also drops the delayed completion dialog and any queued
        // connection message, so none of them touch a destroyed page.
        super.onDestroy();
        unbindBleService();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the system result into onPermissionsGranted or onPermissionsDenied
        // and triggers the AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull @NotNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull @NotNull List<String> perms) {
        // A denied camera request opens the settings dialog; a grant needs no handling here
        // because checkCameraPermissions reruns on its own.
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            showSettingsDialog(getString(com.valmelia.module.multi.R.string.permission_camera));
        }
    }
}
