/*
 * Submits a device application for the hospital passed in through the router extra. init shows the
 * hospital name, and tapping the button sends a DeviceApplyBody built from the hospital id while a
 * progress HUD is shown. A non-null result opens either the device details page or the device
 * round page, posts ActivationEvent, shows a toast and closes this page, and an error only hides
 * the HUD.
 */
package com.valmelia.module.device.ui.activity.apply;

import android.view.View;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.HospitalInfoBean;
import com.valmelia.library.model.model.body.DeviceApplyBody;
import com.valmelia.library.model.model.event.ActivationEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.device.R;
import com.valmelia.module.device.databinding.ActivityDeviceApplyLayoutBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/device/device_apply_activity")
public class DeviceApplyActivity extends BaseActivity<DeviceApplyViewModel, ActivityDeviceApplyLayoutBinding> implements View.OnClickListener{
    @Autowired(name = "HospitalInfoBean")
    public HospitalInfoBean hospitalInfo;
    /**
     * Nothing is fetched on open; the screen depends entirely on the routed hospitalInfo.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void setupViews() {
        binding.tvBtn.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_apply_layout;
    }

    @Override
    public void init() {
        // When hospitalInfo is empty, the text keeps its layout default and tapping the button
        // sends nothing.
        if(!EmptyUtil.isEmpty(hospitalInfo)){
            binding.tvContent.setText(hospitalInfo.getName());
        }
        viewModel.getApplyResultLiveData().observe(this, data -> {
            // A null result is ignored, so there is no navigation, event or finish.
            if(data!=null){
                // A recordId of 0 means there is no record to open. For example, 0 leads to the
                // round page, while 42 opens details with recordId 42.
                if(data.getRecordId()!=0){
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/device/device_details_activity").withInt("recordId", data.getRecordId()).navigation();
                }else{
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/device/device_round_activity").navigation();
                }
                dismissProgressHud();
                EventBus.getDefault().post(new ActivationEvent(true));
                ToastUtils.showSafeToast(getResources().getString(R.string.activate_device_apply_tips_text));
                finish();
            }
        });

        viewModel.registerCallback((msg, code) -> {
            dismissProgressHud();
        });
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.tvBtn){
            // The same emptiness check as in init; without a hospital, neither the HUD nor the
            // request starts.
            if(!EmptyUtil.isEmpty(hospitalInfo)){
                showProgressHud();
                viewModel.submitApply(new DeviceApplyBody(hospitalInfo.getId()));
            }
        }
    }

    @Override
    public String getPageTitle() {
        return getResources().getString(R.string.title_device_apply);
    }
}
