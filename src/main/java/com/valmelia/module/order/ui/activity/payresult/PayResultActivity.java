/*
 * Shows whether a payment succeeded or failed, using the PayInfoBean and state passed in by the
 * router, and decides where each button leads afterwards. init observes the view model's cost
 * state, replaces a missing payInfo with a failed one and draws the result. loadData adjusts the
 * buttons for state 4, or asks for a fresh cost state for goods types 0 to 2, whose answer may
 * reveal the device-activation row ll2. Leaving through the buttons, the back key or
 * finishActivity posts PayEvent(true) before finishing, even when the payment failed.
 */
package com.valmelia.module.order.ui.activity.payresult;

import android.Manifest;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;

import app.config.UserManager;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.CostStateBean;
import com.valmelia.library.model.model.event.PayEvent;
import com.valmelia.library.model.model.pay.PayInfoBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.order.R;
import com.valmelia.module.order.databinding.ActivityPayResultLayoutBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import pub.devrel.easypermissions.EasyPermissions;

import org.greenrobot.eventbus.EventBus;

/**
 * @ClassName PayResultActivity
 * @Description 支付结果
 */
@Route(path = "/order/confirm_pay_result_activity")
public class PayResultActivity extends BaseActivity<PayResultViewModel, ActivityPayResultLayoutBinding> implements View.OnClickListener {
    /**
     * Filled from the intent by the generated ARouter injector; may be null, in which case init
     * substitutes a failed bean.
     */
    @Autowired(name = "PayInfoBean")
    public PayInfoBean payInfo;
    @Autowired(name = "State")
    public int state; // 为 4 时跳转问诊记录
    /**
     * Links the camera request in checkCameraPermissions to its AfterPermissionGranted annotation,
     * so a grant runs that method again.
     */
    public static final int CAMERA_REQUEST_CODE = 1;


    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_result_layout;
    }

    @Override
    public void loadData() {
        // With no payInfo nothing changes and no cost query is sent.
        if (payInfo != null) {
            if (state == 4) {
                // With an order number both buttons show, tvButton for the order and tvDevice for
                // the consultation record; without one, tvButton alone leads to the record and ll2
                // is hidden.
                if (!TextUtils.isEmpty(payInfo.getOrderNo())) { // 有订单号
                    binding.tvButton.setText(getString(R.string.order_buy_pay_order_text));
                    binding.tvDevice.setText(getString(R.string.inquire_consultation_record));
                    binding.ll2.setVisibility(View.VISIBLE);
                } else {
                    binding.tvButton.setText(getString(R.string.inquire_consultation_record));
                    binding.ll2.setVisibility(View.GONE);
                }
                // Returns so that state 4 never triggers the cost query below.
                return;
            }
            if (payInfo.getGoodsType() == 0 || payInfo.getGoodsType() == 1 || payInfo.getGoodsType() == 2) {
                // 刷新费用
                viewModel.queryCostState(UserManager.getUserInfo().getId());
            }
        }
    }

    @Override
    public void finishActivity() {
        //通知支付状态
        EventBus.getDefault().post(new PayEvent(true));
        super.finishActivity();
    }

    @Override
    public void setupViews() {
        binding.tvButton.setOnClickListener(this);
        binding.tvDevice.setOnClickListener(this);
    }

    @Override
    public void init() {
        viewModel.getCostState().observe(this, new Observer<CostStateBean>() {
            @Override
            public void onChanged(CostStateBean bean) {
                // When a device can already be activated the view is left as it is; otherwise ll2
                // is shown with the device tip only for a successful payment.
                if (!bean.isHasDeviceActivate()) { // 是否有设备可以激活
                    if (payInfo != null && payInfo.isSuccess()) { // 购买成功
                        binding.ll2.setVisibility(View.VISIBLE);
                        binding.tvContent.setText(getResources().getString(R.string.order_buy_pay_success_device_tips_text));
                    } else {
                        binding.ll2.setVisibility(View.GONE);
                    }

                }
            }
        });

        // Makes payInfo non-null for updateResultView, getPageTitle and the click handlers,
        // defaulting to a failure.
        if (payInfo == null) {
            payInfo = new PayInfoBean();
            payInfo.setSuccess(false);
        }
        updateResultView();
    }

    /**
     * 更新界面
     */
    public final void updateResultView() {
        // On failure, payState 3 picks the cancelled title; an error message, if present, replaces
        // the default tip and turns the button into a back button, so an empty message gives the
        // retry text.
        if (!payInfo.isSuccess()) {
            binding.ivPic.setImageResource(R.mipmap.icon_pay_fail); //支付失败
            binding.tvTitle.setText(payInfo.getPayState() == 3 ? getResources().getString(R.string.order_buy_pay_cancel_text) : getResources().getString(R.string.order_buy_pay_fail_text));
            binding.tvContent.setText(TextUtils.isEmpty(payInfo.getErrorMessage()) ? getResources().getString(R.string.order_buy_pay_fail_tips_text) : payInfo.getErrorMessage());
            binding.tvButton.setText(TextUtils.isEmpty(payInfo.getErrorMessage()) ? getResources().getString(R.string.order_buy_pay_fail_again_text) : getResources().getString(R.string.order_buy_pay_fail_back_text));
        } else {
            binding.ivPic.setImageResource(R.mipmap.icon_pay_success);
            binding.tvTitle.setText(getResources().getString(R.string.order_buy_pay_success_text));// 支付成功
            binding.tvContent.setText(getResources().getString(R.string.order_buy_pay_success_tips_text));
            binding.tvButton.setText(getResources().getString(R.string.order_buy_pay_order_text));
            binding.ll2.setVisibility(View.GONE);
        }
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (view.getId() == R.id.tvButton) {
            navigateAfterPay();
        } else if (view.getId() == R.id.tvDevice) {
            if (state == 4) { // 去咨询
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/inquiry/record_activity")
                        .navigation();
            } else { // 去激活设备
                startDeviceActivation();
                // When activation is allowed but the camera permission is still missing, the
                // activity stays open so the permission callback can reach checkCameraPermissions;
                // in every other case, the toast path included, it posts and finishes.
                if (!EmptyUtil.isEmpty(UserManager.getUserInfo()) && UserManager.getUserInfo().getDueDate() > 0
                        && !EasyPermissions.hasPermissions(context, Manifest.permission.CAMERA)) {
                    return; // 等待权限结果后再打开扫码
                }
            }
            //通知支付状态
            EventBus.getDefault().post(new PayEvent(true));
            finish();
        }
    }

    /**
     * 点击按钮后的跳转操作
     */
    private void navigateAfterPay() {
        // In state 4 without an order number the record screen opens; otherwise an empty error
        // message opens the order details for orderNo, and with an error message nothing opens
        // before finishing.
        if (state == 4 && TextUtils.isEmpty(payInfo.getOrderNo())) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/inquiry/record_activity").navigation();
        } else if (TextUtils.isEmpty(payInfo.getErrorMessage())) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/order/order_details_activity")
                    .withString("orderNo", payInfo.getOrderNo()).navigation();
        }
        //通知支付状态
        EventBus.getDefault().post(new PayEvent(true));
        finish();
    }

    /**
     * 跳转设备激活界面
     */
    private void startDeviceActivation() {
        // Activation needs non-empty user info with a dueDate above 0; otherwise the user only
        // sees a toast.
        if (!EmptyUtil.isEmpty(UserManager.getUserInfo()) && UserManager.getUserInfo().getDueDate() > 0) {
            checkCameraPermissions();
        } else {
            ToastUtils.showSafeToast(getResources().getString(R.string.home_not_set_expect_text));
        }
    }

    /**
     * 检查扫码权限
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(CAMERA_REQUEST_CODE)
    private void checkCameraPermissions() {
        String[] perms = new String[]{Manifest.permission.CAMERA};
        boolean hasCameraPermission = EasyPermissions.hasPermissions(context, perms);
        // If the camera is already allowed the QR code screen opens at once; otherwise the request
        // goes out and a grant calls this method again through the annotation.
        if (hasCameraPermission) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/device/qr_code_activity").navigation(context);
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera), CAMERA_REQUEST_CODE, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so EasyPermissions calls checkCameraPermissions again after the grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 处理返回事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                //通知支付状态
                EventBus.getDefault().post(new PayEvent(true));
                finish();
                // Returning true consumes the back key so the default back handling does not run
                // as well; other keys go to the superclass.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public String getPageTitle() {
        // Dereferences payInfo, so it relies on init's non-null default when no bean was passed.
        return payInfo.isSuccess() ? getResources().getString(R.string.order_buy_pay_success_text) : getResources().getString(R.string.order_buy_pay_fail_text);
    }
}
