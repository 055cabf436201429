/*
 * Shows a device's activation details and submits activation for it. The serial number from the
 * routed activationBean drives fetchActivationInfo, and the fetched bean replaces the field and
 * fills in the hospital name, serial and deposit. Submitting passes two gates in order: if the due
 * date is not normal, a date picker calls setDueDate, whose result triggers a refetch and posts
 * SetDueDateEvent; otherwise the agreement must be checked, or the agreement dialog opens. A
 * successful activation posts ActivationEvent, opens the details page by recordId and closes this
 * page, and a successful PayEvent also triggers a refetch.
 */
package com.valmelia.module.device.ui.activity.activation;

import android.text.TextUtils;
import android.view.View;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.DeviceActivationBean;
import com.valmelia.library.model.model.body.DeviceActivationBody;
import com.valmelia.library.model.model.event.ActivationEvent;
import com.valmelia.library.model.model.event.PayEvent;
import com.valmelia.library.model.model.event.SetDueDateEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.device.R;
import com.valmelia.module.device.databinding.ActivityDeviceActivationLayoutBinding;
import com.valmelia.module.widget.ui.dialog.AgreementBottomDialogFragment;
import com.valmelia.module.widget.ui.dialog.SetExpectedBottomDialogFragment;

import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/device/activation_activity")
public class DeviceActivationActivity extends BaseActivity<DeviceActivationViewModel, ActivityDeviceActivationLayoutBinding> implements View.OnClickListener {

    /**
     * Passed unchanged as the role argument of activate; nothing here assigns any other value.
     */
    public String userRole = "user";

    @Autowired(name = "DeviceActivationBean")
    public DeviceActivationBean activationBean;

    //是否同意租赁协议
    public boolean agreementChecked = false;
    public boolean pendingFlag;
    //读取租赁协议
    public AgreementBottomDialogFragment agreementDialog;
    @Override
    public void loadData() {
        // The first fetch uses the serial from the routed extra, and later fetches use the serial
        // from the bean returned by the server.
        viewModel.fetchActivationInfo(activationBean.getDeviceSN());
    }

    @Override
    public void setupViews() {
        binding.tvBtn.setOnClickListener(this);
        binding.tvAgreement.setOnClickListener(this);
        binding.llSelect.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_activation_layout;
    }

    @Override
    public void init() {
        viewModel.getActivationLiveData().observe(this, data -> {
            dismissProgressHud();
            if (data != null) {
                // Replacing the field means submitActivation and showAgreementDialog check the
                // server's due-date flag and agreement text, not the routed extra.
                activationBean=data;
                binding.tvHospitalName.setText(data.getHospitalName());
                binding.tvDeviceCode.setText(data.getDeviceSN());
                binding.tvMoney.setText(getResources().getString(R.string.money) + " " + NumberUtils.getDoubleTwo(data.getDeviceDeposit()));
            }
        });
        viewModel.getDeviceResultLiveData().observe(this, data -> {
            dismissProgressHud();
            // The event is posted before navigating, and finish then removes this page so that
            // Back does not return to an already activated device.
            EventBus.getDefault().post(new ActivationEvent(true));
            ToastUtils.showSafeToast(getResources().getString(R.string.tips_operation_successful));
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/device/device_details_activity")
                    .withInt("recordId", data.getRecordId())
                    .navigation();
            finish();
        });

        // Failures only hide the progress HUD; msg and code are ignored, so this screen shows
        // nothing for an error.
        viewModel.registerCallback((msg, code) -> {
            dismissProgressHud();
        });

        // Fires after setDueDate succeeds; the refetch updates isDueDateIsNormal so the next tap
        // on the button can move on to the agreement gate.
        viewModel.getResultLiveData().observe(this, data -> {
            ToastUtils.showSafeToast(getResources().getString(R.string.tips_operation_successful));
            //获取激活信息
            viewModel.fetchActivationInfo(activationBean.getDeviceSN());
            EventBus.getDefault().post(new SetDueDateEvent(true));
        });
    }

    /**
     * Runs on the main thread when a PayEvent is posted, as long as this activity is registered
     * with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isPaySuccess(PayEvent event) {
        if (event != null && event.isPaySuccess()) {
            viewModel.fetchActivationInfo(activationBean.getDeviceSN());
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.llSelect) {
            // Toggles the flag, and setAgreementChecked stores it again and redraws the checkbox
            // icon.
            agreementChecked = !agreementChecked;
            setAgreementChecked(agreementChecked);

        } else if (view.getId() == R.id.tvBtn) {
            submitActivation();

        } else if (view.getId() == R.id.tvAgreement) {
            showAgreementDialog();

        }
    }

    public final void submitActivation() {
        // Each gate returns without calling the server. For example, with an abnormal due date and
        // an unchecked agreement, only the date picker appears, and the user must set the date and
        // tap again before the agreement is checked.
        if (!activationBean.isDueDateIsNormal()) {
            showSetExpectedDialog();
            return;
        }
        if (!agreementChecked) {
            showAgreementDialog();
            return;
        }
        // The HUD is hidden either by the deviceResultLiveData observer or by the error callback.
        showProgressHud();
        viewModel.activate(new DeviceActivationBody(activationBean.getDeviceSN()), userRole);
    }


    public final void setAgreementChecked(boolean isChecked) {
        agreementChecked = isChecked;
        if (isChecked) {
            binding.ivChoice.setImageResource(R.mipmap.icon_check_ok_pink);
        } else {
            // Resource id 0 clears the check image.
            binding.ivChoice.setImageResource(0);
        }
    }

    /**
     * 显示租赁协议dialog
     */
    public final void showAgreementDialog() {
        // Stops repeated taps from stacking a second agreement dialog on top of one that is
        // already showing.
        if (agreementDialog != null && agreementDialog.isVisible()) return;
        // Without agreement text no dialog opens, so submitActivation returns with no visible
        // response.
        if (activationBean == null || TextUtils.isEmpty(activationBean.getHospitalAgreement()))
            return;
        agreementDialog = new AgreementBottomDialogFragment(activationBean.getHospitalAgreement(),getResources().getString(R.string.title_device_rental_agreement),1);
        agreementDialog.show(getSupportFragmentManager(), "AgreementDialogFragment");
        // A signed agreement checks the box, and cancelling clears it even if it was checked
        // before.
        agreementDialog.setListener(new AgreementBottomDialogFragment.SignResultListener() {
            @Override
            public void onSuccess(String url) {
                setAgreementChecked(true);
            }

            @Override
            public void onCancel() {
                setAgreementChecked(false);
            }
        });
    }


    public final void showSetExpectedDialog() {
        SetExpectedBottomDialogFragment dialog = new SetExpectedBottomDialogFragment();
        dialog.show(getSupportFragmentManager(), "SetExpectedDialogFragment");
        dialog.setListener(timeStamp -> {
            // The picked timestamp is turned into a string by DateUtils.longToStringY before it is
            // sent; the reply arrives on resultLiveData.
            viewModel.setDueDate(DateUtils.longToStringY(timeStamp));
        });
    }

    @Override
    public String getPageTitle() {
        return getResources().getString(R.string.title_device_activation);
    }

}
