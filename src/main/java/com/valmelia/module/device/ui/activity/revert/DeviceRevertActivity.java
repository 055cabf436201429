/*
 * Runs one of three flows, chosen by titleResId: returning a device, returning its deposit, or
 * otherwise settling a late fee for the passed returnInfo. init registers observers on the view
 * model's LiveData. A return-info answer fills the detail rows. A result, return or refresh-code
 * answer navigates on or posts a RefreshDeviceEvent, then closes the screen. Depending on device
 * type, returnInfo and mode, init either calls confirmReturn at once or sets up pull-to-refresh.
 * The confirm button checks the note field and then submits through submitRevert, confirmReturn or
 * confirmLateFee according to the mode.
 */
package com.valmelia.module.device.ui.activity.revert;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.model.model.bean.DeviceBean;
import com.valmelia.library.model.model.bean.DeviceResultBean;
import com.valmelia.library.model.model.bean.DeviceReturnBean;
import com.valmelia.library.model.model.bean.DeviceReturnInfoBean;
import com.valmelia.library.model.model.bean.RefreshCodeBean;
import com.valmelia.library.model.model.body.ConfirmLateFeeBody;
import com.valmelia.library.model.model.body.CostStateBody;
import com.valmelia.library.model.model.body.DeviceRevertConfirmBody;
import com.valmelia.library.model.model.event.RefreshDeviceEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.device.R;
import com.valmelia.module.device.databinding.ActivityDeviceRevertLayoutBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

import app.callback.ErrorCallback;

import popup.TipPopup;

@Route(path = "/device/device_revert_activity")
public class DeviceRevertActivity extends BaseActivity<DeviceRevertViewModel, ActivityDeviceRevertLayoutBinding> implements View.OnClickListener {

    /**
     * Acts as a mode switch. Only the revert and revert-money string ids are tested; any other
     * value falls through to the late-fee branches.
     */
    @Autowired(name = "TitleText")
    public int titleResId;
    @Autowired(name = "DeviceBean")
    public DeviceBean device;
    @Autowired(name = "DeviceReturnInfoBean")
    public DeviceReturnInfoBean returnInfo;
    /**
     * When true, editText is shown and must hold a non-blank note before onClick submits anything.
     */
    public boolean checked;

    /**
     * Filled only by addTipRule on init's refresh branch; otherwise it stays empty and the tips
     * icon shows nothing.
     */
    public List<String> tips = new ArrayList<>();

    @Override
    public void loadData() {
        binding.refreshLayout.autoRefresh();
    }


    public final void updateCheckView(boolean isCheck) {
        checked = isCheck;
        // Resource id 0 clears the image when the box is unticked.
        binding.selectImage.setImageResource(isCheck ? R.mipmap.icon_check_ok_fill : 0);
        binding.editText.setVisibility(isCheck ? View.VISIBLE : View.GONE);

        // The bottom tip follows the check only in revert mode and is always hidden in money mode;
        // in any other mode it is left unchanged.
        if (titleResId == R.string.title_device_revert_text) {
            binding.bottomTipsText.setVisibility(
                    isCheck ? View.VISIBLE : View.GONE);
        } else if (titleResId == R.string.title_device_revert_money_text) {
            binding.bottomTipsText.setVisibility(View.GONE);
        }
    }

    private void addTipRule() {
        tips.add(getResources().getString(R.string.device_Late_rule_text));
    }

    /**
     * getDeviceInfo() must be non-null, because its serial number and deposit are read without a
     * check.
     */
    public final void showLateFeeInfo(DeviceReturnInfoBean returnInfo) {
        binding.loadingView.showContent();
        binding.contentText1.setText(returnInfo.getDeviceInfo().getDeviceSN());
        binding.contentText2.setText(
                getResources().getString(R.string.money) + " " + NumberUtils.getDoubleTwo(returnInfo.getDeviceInfo().getDeviceDeposit()));
        // The late-fee section is shown only when both conditions hold; otherwise it keeps
        // whatever visibility the layout gives it.
        if (returnInfo.isRealHasLateFee() &&
                returnInfo.getLateFeeInfo() != null) {
            binding.layoutSection3.setVisibility(View.VISIBLE);
            binding.contentText3.setText(
                    DateUtils.longToStringM(returnInfo.getLateFeeInfo().getEndTime()));
            binding.contentText4.setText(
                    DateUtils.longToStringM(returnInfo.getLateFeeInfo().getDeadline()));
            // Row 5 shows the current time, formatted like the other time rows.
            binding.contentText5.setText(
                    DateUtils.longToStringM(System.currentTimeMillis()));
            binding.contentText6.setText(
                    returnInfo.getLateFeeInfo().getDaysOverdue() + getResources().getString(R.string.day));
            binding.contentText7.setText(
                    getResources().getString(R.string.money) + " " + NumberUtils.getDoubleTwo(returnInfo.getLateFeeInfo().getLateFee()));
        }
    }


    private void initRefreshLayout() {
        binding.refreshLayout.setRefreshHeader(new CustomMaterialHeader(context));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Toasts are turned off while refreshing; the return-info observer or the error
                // callback turns them back on.
                ToastUtils.setIsShow(false);
                // With a device, the data is reloaded from the server according to the mode.
                // Without one, the returnInfo passed in is shown as it is.
                if (!EmptyUtil.isEmpty(device)) {
                    if (titleResId == R.string.title_device_revert_text) {
                        viewModel.fetchReturnInfo();
                    } else if (titleResId == R.string.title_device_revert_money_text) {
                        viewModel.refreshReturnInfo();
                    }
                } else {
                    if (!EmptyUtil.isEmpty(returnInfo)) {
                        showLateFeeInfo(returnInfo);
                    }
                }

                // Same 1000 ms timeout as the record list: the spinner is ended whether or not the
                // request has answered.
                binding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (binding.refreshLayout != null && binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh();
                        }
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void setupViews() {
        binding.selectLayout.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        binding.tipsImage.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_revert_layout;
    }

    @Override
    public void init() {
        viewModel.getReturnInfoStateLiveData().observe(this, new Observer<DeviceReturnInfoBean>() {
            @Override
            public void onChanged(DeviceReturnInfoBean deviceReturnInfoBean) {
                // Section 1 is revealed on the first answer, even when that answer carries no
                // device info.
                if (binding.layoutSection1.getVisibility() != View.VISIBLE) {
                    binding.layoutSection1.setVisibility(View.VISIBLE);
                }
                // Only a bean with device info dismisses the progress hud and fills the rows.
                if (!EmptyUtil.isEmpty(deviceReturnInfoBean) && !EmptyUtil.isEmpty(deviceReturnInfoBean.getDeviceInfo())) {
                    dismissProgressHud();
                    showLateFeeInfo(deviceReturnInfoBean);
                    ToastUtils.setIsShow(true);
                }
            }
        });
        viewModel.getResultLiveData().observe(this, new Observer<DeviceResultBean>() {
            @Override
            public void onChanged(DeviceResultBean deviceResultBean) {
                dismissProgressHud();
                // State 1 and the result's record id are passed to the guide screen, and this
                // screen then closes.
                CostStateBody costStateBody = new CostStateBody();
                costStateBody.setRecordId(deviceResultBean.getRecordId());
                costStateBody.setState(1);
                ARouter.getInstance().build("/gravid/guide_activity")
                        .withSerializable("Model", costStateBody)
                        .navigation();
                finish();
            }
        });

        viewModel.getReturnLiveData().observe(this, new Observer<DeviceReturnBean>() {
            @Override
            public void onChanged(DeviceReturnBean deviceReturnBean) {
                dismissProgressHud();
                // Opens the details screen for the changed record id and closes this one.
                ARouter.getInstance().build("/device/device_details_activity")
                        .withInt("recordId", deviceReturnBean.getChangeRecordId())
                        .navigation();
                finish();
            }
        });

        viewModel.getRefreshCodeLiveData().observe(this, new Observer<RefreshCodeBean>() {
            @Override
            public void onChanged(RefreshCodeBean refreshCodeBean) {
                dismissProgressHud();
                // A null answer still dismisses the hud, but no event is posted and the screen
                // stays open.
                if (refreshCodeBean != null) {
                    EventBus.getDefault().post(new RefreshDeviceEvent(true));
                    finish();
                }
            }
        });
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String msg, int code) {
                // Every error path dismisses the hud, shows the loading view with the message as
                // its empty text, and turns toasts back on.
                dismissProgressHud();
                binding.loadingView.setVisibility(View.VISIBLE);
                binding.loadingView.setEmpty(msg);
                ToastUtils.setIsShow(true);
            }
        });

        // A type-2 device in revert mode is confirmed at once. checked is still false here, and
        // the note is whatever editText holds at this point.
        if (device != null && device.getType() == 2 && titleResId == R.string.title_device_revert_text) {
            viewModel.confirmReturn(new DeviceRevertConfirmBody(checked, binding.editText.getText().toString().trim(), device.getDeviceNo()));
        } else {
            // A returnInfo with no real late fee is confirmed at once using its device SN, which
            // needs getDeviceInfo() to be non-null.
            if (returnInfo != null && !returnInfo.isRealHasLateFee()) {
                viewModel.confirmReturn(new DeviceRevertConfirmBody(checked, binding.editText.getText().toString().trim(), returnInfo.getDeviceInfo().getDeviceSN()));
            } else {
                if (titleResId == R.string.title_device_revert_text) {
                    binding.bottomTipsText.setVisibility(checked ? View.VISIBLE : View.GONE);
                } else if (titleResId == R.string.title_device_revert_money_text) {
                    binding.bottomTipsText.setVisibility(View.GONE);
                } else if (!EmptyUtil.isEmpty(returnInfo)) {
                    // Reached only when the mode is neither id and returnInfo is set; the title is
                    // then switched to the late-fee update text.
                    setTitleText(getResources().getString(R.string.title_device_late_fee_update_text));
                }
                // The tip rule and pull-to-refresh are set up only on this branch, so the other
                // two branches never refresh or show tips.
                addTipRule();
                initRefreshLayout();
            }
        }
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.llSelect) {
            updateCheckView(!checked);
        } else if (v.getId() == R.id.tvConfirm) {
            ToastUtils.setIsShow(true);
            // Example: checked with a note of "  " trims to empty, so a hint toast is shown and
            // nothing is sent.
            if (checked && TextUtils.isEmpty(binding.editText.getText().toString().trim())) {
                ToastUtils.showSafeToast(getResources().getString(R.string.device_revert_edit_hint_text2));
            } else {
                // Money mode submits through submitRevert with the device number, so device must
                // be non-null here.
                if (titleResId == R.string.title_device_revert_money_text) {
                    showProgressHud();
                    viewModel.submitRevert(new DeviceRevertConfirmBody(checked, binding.editText.getText().toString().trim(), device.getDeviceNo()));
                } else if (titleResId == R.string.title_device_revert_text) {
                    showProgressHud();
                    viewModel.confirmReturn(new DeviceRevertConfirmBody(checked, binding.editText.getText().toString().trim(), device.getDeviceNo()));
                } else {
                    // Late-fee mode sends returnInfo's record id; with no returnInfo nothing is
                    // sent and no hud is shown.
                    if (!EmptyUtil.isEmpty(returnInfo)) {
                        showProgressHud();
                        viewModel.confirmLateFee(new ConfirmLateFeeBody(checked, binding.editText.getText().toString().trim(), returnInfo.getRecordId()));
                    }
                }
            }
        } else if (v.getId() == R.id.ivTips) {
            if (!EmptyUtil.isEmpty(tips)) {
                new TipPopup(context, tips).show(v);
            }
        }
    }

    @Override
    public String getPageTitle() {
        // titleResId must be a valid string id, because getString is called with it directly.
        return getResources().getString(titleResId);
    }

}
