/*
 * Shows the device name, version and connection time held in DeviceInfoStore. BaseActivity's
 * loadData triggers showDeviceInfo, while init and setupViews do nothing. Each field is written
 * only when it has a value, so the layout's own text stays when the store has no info, an empty
 * string or a time of zero or less.
 */
package com.valmelia.module.device.ui.activity.deviceinfo;

import android.text.TextUtils;

import app.config.DeviceInfoStore;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.model.model.bean.DeviceInfoBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.device.R;
import com.valmelia.module.device.databinding.ActivityDeviceInfoLayoutBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/device/device_info_activity")
public class DeviceInfoActivity extends BaseActivity<DeviceInfoViewModel, ActivityDeviceInfoLayoutBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_info_layout;
    }

    @Override
    public void init() {

    }

    private void showDeviceInfo() {
        DeviceInfoBean deviceInfoBean = DeviceInfoStore.getDeviceInfo();
        if (deviceInfoBean != null) {

            if (!TextUtils.isEmpty(deviceInfoBean.getDeviceName())) {
                binding.tvContent1.setText(deviceInfoBean.getDeviceName());
            }

            if (!TextUtils.isEmpty(deviceInfoBean.getDeviceVersion())) {
                binding.tvContent2.setText(deviceInfoBean.getDeviceVersion());
            }

            // Only positive times are formatted with DateUtils.longToStringS; zero leaves the
            // layout text in place.
            if (deviceInfoBean.getDeviceConnectTime() > 0) {
                binding.tvContent3.setText(DateUtils.longToStringS(deviceInfoBean.getDeviceConnectTime()));
            }
        }
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.device_your_device_info);
    }

    @Override
    public void loadData() {
        showDeviceInfo();
    }

    @Override
    public void setupViews() {

    }
}
