/*
 * Lets the user rename a Bluetooth device. The current name arrives as the DeviceName route extra
 * and prefills the text box. On confirm, the trimmed name is validated and posted on the EventBus
 * as a DeviceSettingEvent. A progress indicator then stays up until a DeviceSettingEvent arrives
 * that reports a disconnect or a result of 1, and at that point the page closes.
 */
package com.valmelia.module.urine.ui.activity.bluetooth;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.urine.R;
import com.valmelia.module.urine.databinding.ActivityUrinalysisBluetoothModifyLayoutBinding;
import com.valmelia.module.urine.model.event.DeviceSettingEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/urinalysis/urinalysis_bluetooth_modify_activity")
public class BluetoothModifyActivity extends BaseActivity<BluetoothModifyViewModel, ActivityUrinalysisBluetoothModifyLayoutBinding> {

    @Autowired(name = "DeviceName")
    public String deviceName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_urinalysis_bluetooth_modify_layout;
    }

    @Override
    public void init() {
        // An empty or missing extra leaves the box as the layout defines it.
        if (!TextUtils.isEmpty(deviceName)) {
            binding.editText.setText(deviceName);
        }
    }

    @Override
    public void loadData() {
    }

    /**
     * 获取配置监听事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDeviceSetting(DeviceSettingEvent event) {
        if (event == null) {
            return;
        }
        // A disconnect closes the page whatever the result, hiding the progress indicator first.
        if (event.isDisconnect()) {
            dismissProgressHud();
            finish();
            return;
        }
        // Only result 1 ends the request; other results leave the indicator showing. Status 0
        // reports success, and 1 and 2 reuse the same length and format messages as local
        // validation. Any other status closes the page with no message.
        if (event.getResult() == 1) {
            dismissProgressHud();
            if (event.getStatus() == 0) {
                ToastUtils.showSafeToast(getString(R.string.tips_update_success));
            } else if (event.getStatus() == 1) {
                ToastUtils.showSafeToast(getString(R.string.urinalysis_bluetooth_name_length_limit));
            } else if (event.getStatus() == 2) {
                ToastUtils.showSafeToast(getString(R.string.urinalysis_bluetooth_name_format_error));
            }
            finish();
        }
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.urinalysis_bluetooth_name_modify_title);
    }

    @Override
    public void setupViews() {
        binding.closeIcon.setOnClickListener(this::clearName);
        binding.confirmButton.setOnClickListener(this::submitName);
    }

    private void clearName(View view) {
        binding.editText.setText("");
    }

    private void submitName(View view) {
        String name = binding.editText.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            ToastUtils.showSafeToast(getString(R.string.urinalysis_bluetooth_name_empty));
            return;
        }
        // Length is checked before the pattern so an over-long name gets the length message rather
        // than the format one, though the pattern's {1,32} would also reject it.
        if (name.length() > 32) {
            ToastUtils.showSafeToast(getString(R.string.urinalysis_bluetooth_name_length_limit));
            return;
        }
        // 验证格式（英文和数字）
        String pattern = "^[A-Za-z0-9]{1,32}$";
        // Only ASCII letters and digits pass: trimming strips edge spaces, but "Dev 01" still
        // fails on its inner space.
        if (!name.matches(pattern)) {
            ToastUtils.showSafeToast(getString(R.string.urinalysis_bluetooth_name_format_error));
            return;
        }
        // 修改蓝牙设备名称
        EventBus.getDefault().post(new DeviceSettingEvent(-1, name));
        // Only getDeviceSetting dismisses this indicator, so the page waits here for a matching
        // event.
        showProgressHud();
    }
}
