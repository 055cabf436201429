/*
 * Runs the Bluetooth blood pressure screen. init wires up preferences, the BluetoothManager and
 * the view model. startSearch then either asks for Bluetooth to be turned on or starts the
 * manager's connect-and-measure flow with bluetoothCallback. That callback receives pressure
 * updates, results, errors, scan ends and connection events, and it drives the text views, the
 * animation and the start/stop button, converting mmHg to kPa when the stored unit asks for it. A
 * finished result is uploaded through BloodPressureViewModel, and its LiveData observer and error
 * callback dismiss the progress HUD. The monitoring flag is shared state: while it is true,
 * leaving the page or opening the record screen only shows a tips dialog.
 */
package com.valmelia.module.multi.ui.activity.pressure;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.BloodPressureBean;
import com.valmelia.library.widget.ui.dialog.TipsDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.ActivityBpBluetoothLayoutBinding;
import com.valmelia.module.multi.luckbaby.nibp.iknetbluetoothlibrary.BluetoothManager;
import com.valmelia.module.multi.luckbaby.nibp.iknetbluetoothlibrary.MeasurementResult;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.EasyPermissions;

import message.MessageHelper;

import app.callback.ErrorCallback;

/**
 * 蓝牙血压计连接测量界面
 */
@Route(path = "/multi/bluetooth_conn_measure_activity")
public class BloodPressureActivity extends BaseActivity<BloodPressureViewModel, ActivityBpBluetoothLayoutBinding> implements View.OnClickListener {

    /**
     * These suffixes are appended to the diastolic and systolic labels, and the unit read from
     * preferences decides which one is used.
     */
    public final String mmHgUnit = "(mmHg)";
    public final String kPaUnit = "(kPa)";
    //0-kPa;1-mmHg
    public final int UNIT_KPA = 0x00, UNIT_MMHG = 0x01;
    /**
     * Set by initBluetoothManager; every use is wrapped in a null check, so calls made before init
     * silently do nothing.
     */
    public BluetoothManager bluetoothManager;
    /**
     * getDefaultAdapter returns null on hardware without Bluetooth, and startSearch checks for
     * that before anything else.
     */
    public BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();// 获取手机本地的蓝牙适配器
    /**
     * Written only by onConnectResult; the start/stop logic asks bluetoothManager.isConnected()
     * instead of reading this.
     */
    public boolean connected;
    /**
     * True from pressing start until a result, error, disconnect, failed connection or finished
     * scan; while it is true, exitPage and onRightImageClick refuse to leave the page.
     */
    public boolean monitoring = false;
    /**
     * initPrefs opens the private config file here, and init calls it before reading the unit key.
     */
    public SharedPreferences prefs = null;
    public int unit;
    /**
     * The Value fields hold the device readings as mmHg integers in text form, and they are what
     * gets uploaded; sysDisplay and diaDisplay hold the possibly converted text shown on screen.
     */
    public String sysValue, pulseValue, diaValue, sysDisplay, diaDisplay;

    public DateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * Opens this app's system settings page; the result returns to onActivityResult under
     * REQUEST_CODE_APP_SETTINGS, where location permission is checked again.
     */
    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, REQUEST_CODE_APP_SETTINGS);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void finishActivity() {
        // Goes through exitPage so that the title bar's finish obeys the same monitoring guard as
        // the back key.
        exitPage();
    }

    @Override
    public void onRightImageClick() {
        // While a measurement runs, only the tips dialog is shown and the record screen is not
        // opened.
        if (monitoring) {
            showTipsDialog(getResources().getString(R.string.are_monitoring));
        } else {
            ARouter.getInstance().build("/multi/nibp_manager_activity").navigation();
        }
    }

    /**
     * 测量开始、暂停
     */
    public final void onStartStopClick() {
        // The displays are cleared on every press, whichever way the button toggles.
        showPressure("---");
        binding.tvPulse.setText("---");
        binding.tvDia.setText("---");
        // The button text decides the state, not the monitoring flag; if the text matches neither
        // string, only the clearing above happens.
        if (binding.btn.getText().toString().equals(getResources().getString(R.string.stop_monitoring))) {
            binding.animView.stopAnim();
            monitoring = false;
            if (bluetoothManager != null) {
                if (!isFinishing()) {
                    bluetoothManager.stopMeasure();
                }
            }
            binding.btn.setText(getResources().getString(R.string.start_monitoring));
            binding.btn.setPressedColor(getResources().getColor(R.color.app_90FF85A8)).
                    setSolidColor(getResources().getColor(R.color.app_style_color)).apply();
        } else if (binding.btn.getText().toString().equals(getResources().getString(R.string.start_monitoring))) {
            binding.animView.startAnim();
            monitoring = true;
            if (bluetoothManager != null) {
                if (!isFinishing()) {
                    // With a live connection, measuring starts directly; otherwise startBTAffair
                    // is called again with the shared callback.
                    if (bluetoothManager.isConnected()) {
                        bluetoothManager.startMeasure();
                    } else {
                        //重新广播连接，开始监测
                        bluetoothManager.startBTAffair(bluetoothCallback);
                    }
                }
            }
            binding.btn.setText(getResources().getString(R.string.stop_monitoring));
            binding.btn.setPressedColor(getResources().getColor(R.color.green1)).
                    setSolidColor(getResources().getColor(R.color.green1)).apply();
        }
    }

    /**
     * 停止广播
     */
    public final void stopBroadcast() {
        if (bluetoothManager != null) {
            // Called only from exitPage, right before the activity finishes.
            bluetoothManager.unregisterBroadcast();
            LogUtil.e("广播注销");
        }
    }

    /*退出页面*/
    public final void exitPage() {
        // Both the back key and finishActivity arrive here, so a running measurement can't be
        // abandoned by either path.
        if (monitoring) {
            showTipsDialog(getResources().getString(R.string.are_monitoring));
        } else {
            // The measurement is stopped and the broadcast unregistered before finish is called.
            if (bluetoothManager != null) {
                bluetoothManager.stopMeasure();
            }
            stopBroadcast();
            this.finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here, so it always passes exitPage's monitoring check instead of the
        // default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitPage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 初始化BluetoothManager控制蓝牙
     */
    public final void initBluetoothManager() {
        // initialize has to run before startSearch uses the manager, and init guarantees that by
        // calling this method first.
        bluetoothManager = BluetoothManager.getInstance(this);
        bluetoothManager.initialize();
    }

    @Override
    public void setupViews() {
        binding.btn.setOnClickListener(this);
        binding.ivBluetooth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @SuppressLint("MissingPermission")
    public final void startSearch() {
        // With no adapter the phone has no Bluetooth: a message is shown and the page stays open
        // with nothing started.
        if (bluetoothAdapter == null) {
            MessageHelper.getInstance().show(this, null, getResources().getString(R.string.not_support_bluetooth));
            return;
        }
        // 判断是否打开蓝牙
        if (!bluetoothAdapter.isEnabled()) {
            // 提示用户打开蓝牙
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // Request code 1 is matched in onActivityResult, which starts the connect flow if
            // Bluetooth was enabled or finishes the page if the user refused.
            startActivityForResult(enableBtIntent, 1);
        } else {
            binding.tvStatus.setText(getResources().getString(R.string.search_ing));
            //开始广播连接，开始监测
            if (bluetoothManager != null) {
                if (!isFinishing()) {
                    bluetoothManager.startBTAffair(bluetoothCallback);
                }
            }
        }
    }

    private void showTipsDialog(String title) {
        TipsDialogFragment tipsDialogFragment = new TipsDialogFragment(getResources().getString(R.string.tips_public),
                title,
                getString(R.string.cancel_text));
        tipsDialogFragment.show(getSupportFragmentManager(), "TipsDialogFragment");
    }


    /**
     * Enables the start/stop button or greys it out, switching both its pressed and solid colours
     * to grey when disabled.
     */
    public final void setMeasureEnabled(boolean measureEnable) {
        binding.btn.setEnabled(measureEnable);
        binding.btn.setPressedColor(getResources().getColor(measureEnable ? R.color.app_90FF85A8 : R.color.color_cccccc)).
                setSolidColor(getResources().getColor(measureEnable ? R.color.app_FF85A8 : R.color.color_cccccc)).apply();
    }

    /**
     * @param result 收缩压 / 舒张压
     * @param unit   单位
     */
    public void showLabel(String result, String unit) {
        // The label tells whether the large number is the systolic value or the live test
        // pressure, and the unit appears beside it.
        binding.tvPressureLabel.setText(result);
        binding.tvUnit.setText(unit);
    }

    /**
     * @param result 血压结果
     */
    public void showPressure(String result) {
        binding.tvPressure.setText("" + result);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bp_bluetooth_layout;
    }

    @Override
    public String getPageTitle() {
        return this.getResources().getString(R.string.multi_title_nibp);
    }

    /**
     * Checked in onActivityResult after the user returns from the app settings page.
     */
    public String[] locationPermissions = {Manifest.permission.ACCESS_COARSE_LOCATION};
    public static final int REQUEST_CODE_RESERVED = 2;
    public static final int REQUEST_CODE_APP_SETTINGS = 102;
    public String permissionTip;

    @Override
    public void init() {
        setKeepLoadingVisible(false);
        permissionTip = getString(R.string.tips_permission_bluetooth_location);
        setRightImageResource(R.mipmap.icon_record_pink);
        // initPrefs has to come before the unit read below, and initBluetoothManager before
        // startSearch; otherwise the null guard would make the search do nothing.
        initView();
        initPrefs();
        initBluetoothManager();
        startSearch();
        // The HUD shown by uploadResult is dismissed either here or in the error callback below;
        // the success toast appears only for a non-null bean.
        viewModel.getBloodPressureData().observe(this, new Observer<BloodPressureBean>() {
            @Override
            public void onChanged(BloodPressureBean baseListResponse) {
                dismissProgressHud();
                if (baseListResponse != null) {
                    ToastUtils.showSafeToast(getResources().getString(R.string.upload_ok));
                }

            }
        });
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String msg, int code) {
                dismissProgressHud();
            }
        });
        //初始化单位的显示
        unit = prefs.getInt("unit", UNIT_MMHG);
        // When the key is absent the unit defaults to mmHg; a stored value other than 0 or 1
        // leaves the layout's own labels in place.
        if (unit == UNIT_KPA) {
            binding.tvDiaLabel.setText(getResources().getString(R.string.dia) + kPaUnit);//单位“kPa”
            showLabel(getResources().getString(R.string.sys), kPaUnit);//单位“kPa”
        } else if (unit == UNIT_MMHG) {
            binding.tvDiaLabel.setText(getResources().getString(R.string.dia) + mmHgUnit);//单位“mmHg”
            showLabel(getResources().getString(R.string.sys), mmHgUnit);//单位“mmHg”
        }
    }

    public void initView() {
        binding.tvPulse.setText("---");
        binding.tvDia.setText("---");
    }

    private void initPrefs() {
        prefs = getSharedPreferences("config", MODE_PRIVATE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This is the answer to the enable-Bluetooth request sent by startSearch.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                LogUtil.e("蓝牙打开成功，开始搜索、连接和测量");
                //开始广播连接，开始监测
                if (bluetoothManager != null) {
                    if (!isFinishing()) {
                        bluetoothManager.startBTAffair(bluetoothCallback);
                    }
                }
            } else {
                LogUtil.e("蓝牙不能正常打开");
                this.finish();
            }
        } else if (requestCode == REQUEST_CODE_APP_SETTINGS) {
            // Coming back from openAppSettings: if coarse location is granted, startScan is called
            // directly rather than startBTAffair; otherwise a message is shown and the page
            // closes.
            if (EasyPermissions.hasPermissions(context, locationPermissions)) {
                //开始广播连接，开始监测
                if (bluetoothManager != null) {
                    if (!isFinishing()) {
                        bluetoothManager.startScan();
                    }
                }
            } else {
                MessageHelper.getInstance().show(this, null, getResources().getString(R.string.permission_failed));
                this.finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn) {
            onStartStopClick();
        }
    }

    /**
     * 上传测量结果
     */
    public final void uploadResult(String time, String sys, String dia, String pr) {
        // Only the three readings go into the bean, and the progress HUD shown here is dismissed
        // by the observers registered in init.
        BloodPressureBean bloodPressureBean = new BloodPressureBean();
        bloodPressureBean.setSys(sys);
        bloodPressureBean.setDia(dia);
        bloodPressureBean.setPr(pr);
        showProgressHud();
        viewModel.upload(bloodPressureBean);
    }

    /**
     * Created together with the activity and passed to startBTAffair; its methods touch views,
     * which Android allows only on the main thread.
     */
    public BluetoothManager.MeasureCallback bluetoothCallback = new BluetoothManager.MeasureCallback() {
        @Override
        public void onMeasureResult(MeasurementResult result) {//量测完成
            final int sys = result.getSys();
            final int dia = result.getDia();
            final int pulse = result.getPulse();
            // The pulse is shown unconverted in every unit.
            binding.tvPulse.setText("" + pulse);
            // The raw readings are kept in mmHg here and uploaded unchanged, whatever unit is
            // displayed.
            sysValue = String.valueOf(sys);
            diaValue = String.valueOf(dia);
            pulseValue = String.valueOf(pulse);
            binding.animView.stopAnim();
            // kPa conversion: shifting left by 2 and dividing by 3 gives tenths of a kPa in
            // integer arithmetic, and dividing by 10 as a float adds the decimal; for 120 mmHg,
            // 480 / 3 = 160, which is shown as 16.0.
            if (unit == UNIT_KPA) {
                //mmHg-->kPa
                sysDisplay = String.valueOf((Integer.valueOf(sysValue) << 2) / 3);
                sysDisplay = Float.parseFloat(sysDisplay) / 10 + "";
                showPressure(sysDisplay);

                diaDisplay = String.valueOf((Integer.valueOf(diaValue) << 2) / 3);
                diaDisplay = Float.parseFloat(diaDisplay) / 10 + "";
                binding.tvDia.setText(diaDisplay);//舒张压

                showLabel(getResources().getString(R.string.sys), kPaUnit);//单位“kPa”
            } else if (unit == UNIT_MMHG) {
                showPressure(sysValue);
                binding.tvDia.setText(diaValue);//舒张压
                showLabel(getResources().getString(R.string.sys), mmHgUnit);//单位“mmHg”
            }
            // A result ends the measurement: the flag is cleared, the device is told to stop and
            // the button is reset to start.
            monitoring = false;
            if (bluetoothManager != null) {
                bluetoothManager.stopMeasure();
            }
            binding.btn.setText(getResources().getString(R.string.start_monitoring));
            setMeasureEnabled(true);
            // The timestamp comes from the phone clock at the moment the result arrives, not from
            // the device.
            Date now = new Date(System.currentTimeMillis());
            String time = timeFormat.format(now);

            StringBuilder builder = new StringBuilder();
            builder.append("测量结果    time：").append(time).
                    append("   收缩压：").append(sysValue).
                    append("  舒张压： ").append(diaValue).
                    append("  心率： ").append(pulseValue);
            //上传数据
            uploadResult(time, sysValue, diaValue, pulseValue);
        }

        @Override
        public void onPressureChanged(String pressure) {//压力变化
            // Called repeatedly while a measurement runs; the large number shows the live pressure
            // under the test label.
            binding.tvStatus.setText(getResources().getString(R.string.keep_quiet));
            if (unit == UNIT_KPA) {
                // This is the same tenths-of-kPa conversion used for results; pressure has to be
                // an integer string, or Integer.valueOf throws NumberFormatException.
                sysDisplay = String.valueOf((Integer.valueOf(pressure) << 2) / 3);//mmHg-->kPa
                sysDisplay = Float.parseFloat(sysDisplay) / 10 + "";
                showLabel(getResources().getString(R.string.test), kPaUnit);//单位“kPa”
                showPressure(sysDisplay);
            } else if (unit == UNIT_MMHG) {
                showLabel(getResources().getString(R.string.test), mmHgUnit);//单位“mmHg”
                showPressure(pressure);
            }
        }

        @Override
        public void onMeasureError() {//量测数据错误
            // Unlike a result, an error does not call stopMeasure; it only resets the screen, the
            // flag and the button.
            MessageHelper.getInstance().show(BloodPressureActivity.this, null, getResources().getString(R.string.measurement_data_error));
            monitoring = false;
            binding.btn.setText(getResources().getString(R.string.start_monitoring));
            setMeasureEnabled(true);
            binding.animView.stopAnim();
        }

        @Override
        public void onDisconnected(BluetoothDevice device) {//连接断开

            showPressure("---");
            binding.tvPulse.setText("---");
            binding.tvDia.setText("---");
            binding.ivBluetooth.setImageResource(R.mipmap.cure_bluetooth2);
            monitoring = false;
            // The button stays disabled until onConnectResult reports success again.
            setMeasureEnabled(false);
            binding.btn.setText(getResources().getString(R.string.start_monitoring));
            binding.tvStatus.setText(getResources().getString(R.string.not_connect_bluetooth));
            binding.animView.stopAnim();
            MessageHelper.getInstance().show(BloodPressureActivity.this, null, getResources().getString(R.string.not_connected_bluetooth));
        }

        @Override
        public void onScanFinished(List<BluetoothDevice> deviceList) {//扫描完成
            // The status text and animation change only for an empty list, while monitoring is
            // cleared whenever a scan ends.
            if (deviceList.size() == 0) {
                binding.tvStatus.setText(getResources().getString(R.string.device_no_found));
                binding.animView.stopAnim();
            }
            monitoring = false;
        }

        @Override
        public void onMessage(String error) {
        }

        @Override
        @SuppressLint("MissingPermission")
        public void onConnectResult(boolean success, BluetoothDevice device) {//连接是否成功
            connected = success;
            // On failure the button keeps its current text and enabled state; only the icon, the
            // animation and the flag are reset.
            if (success) {
                binding.btn.setText(getResources().getString(R.string.start_monitoring));
                setMeasureEnabled(true);
                binding.ivBluetooth.setImageResource(R.mipmap.cure_bluetooth1);
                binding.tvStatus.setText(getResources().getString(R.string.was_connected));
            } else {
                MessageHelper.getInstance().show(BloodPressureActivity.this, null, getResources().getString(R.string.unable_to_connect_device) + device.getName());
                monitoring = false;
                binding.ivBluetooth.setImageResource(R.mipmap.cure_bluetooth2);
                binding.animView.stopAnim();
            }
        }
    };

}
