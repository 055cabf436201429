/*
 * Shows the result screen after a hospital is bound, filled from the hospitalInfo that ARouter
 * passes in. init() chooses which entry row to show from the hospital's business mode and displays
 * its name. loadData() builds colored HTML text blocks and enlarges fonts for English, and onClick
 * routes the entry rows. Finishing through finishActivity() posts an ActivationEvent(true) so
 * subscribers learn that the flow has ended.
 */
package com.valmelia.module.main.ui.activity.bindinghospitalsuccess;

import android.app.Activity;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.model.model.bean.HospitalInfoBean;
import com.valmelia.library.model.model.event.ActivationEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.ActivityBindingHospitalSuccessLayoutBinding;

import org.greenrobot.eventbus.EventBus;

import service.ServiceNavigator;

/**
 * 绑定医院 成功界面
 */

@Route(path = "/main/binding_hospital_success_activity")
public class BindingHospitalSuccessActivity extends BaseActivity<BindingHospitalSuccessViewModel, ActivityBindingHospitalSuccessLayoutBinding> implements View.OnClickListener {

    /**
     * 医院信息
     */
    @Autowired(name = "HospitalInfoBean")
    public HospitalInfoBean hospitalInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_binding_hospital_success_layout;
    }

    @Override
    public String getPageTitle() {
        return getResources().getString(R.string.title_home_binding_hospital_success_text);
    }

    @Override
    public void init() {
        // Business mode 0 swaps the package row for the device row; for any other mode, or a null
        // hospitalInfo, the layout's default visibility stays.
        if (!EmptyUtil.isEmpty(hospitalInfo) && hospitalInfo.getBusinessMode() == 0) {
            binding.llPackage.setVisibility(View.GONE);
            binding.llDevice.setVisibility(View.VISIBLE);
        } else if (!EmptyUtil.isEmpty(hospitalInfo)) {
            hospitalInfo.getBusinessMode();
        }
        // The hospital name is set only when hospitalInfo is present, so a launch without the
        // extra leaves tvHospital at its layout text.
        if (!EmptyUtil.isEmpty(hospitalInfo)) {
            binding.tvHospital.setText(hospitalInfo.getName());
        }
    }

    @Override
    public void setupViews() {
        // Each registered view is dispatched by its id in onClick.
        binding.llPackage.setOnClickListener(this);
        binding.llMonitor.setOnClickListener(this);
        binding.llDevice.setOnClickListener(this);
        binding.tvStart.setOnClickListener(this);
        binding.llService.setOnClickListener(this);
    }

    @Override
    public void loadData() {
        // Each block joins string resources wrapped in font tags, alternating a pink highlight
        // with dark grey text; the tip uses pink and then a lighter grey.
        String consult20Text = "<font color='#FF5A9A'>" + getString(R.string.home_hospital_binding_success_text20_1) + "</font>" + "<font color='#333333'>" + getString(R.string.home_hospital_binding_success_text20_2) + "</font>";
        String consult21Text = "<font color='#333333'>" + getString(R.string.home_hospital_binding_success_text21_1) + "</font>" + "<font color='#FF5A9A'>" + getString(R.string.home_hospital_binding_success_text21_2) + "</font>" + "<font color='#333333'>" + getString(R.string.home_hospital_binding_success_text21_3) + "</font>";
        String consult22Text = "<font color='#333333'>" + getString(R.string.home_hospital_binding_success_text22_1) + "</font>" + "<font color='#FF5A9A'>" + getString(R.string.home_hospital_binding_success_text22_2) + "</font>" + "<font color='#333333'>" + getString(R.string.home_hospital_binding_success_text22_3) + "</font>";
        String consult29Text = "<font color='#FF5A9A'>"+getString(R.string.home_hospital_binding_success_text29) + "</font>" + "<font color='#666666'>" + getString(R.string.home_hospital_binding_success_text29_1) + "</font>";
        // Html.fromHtml turns the font tags into colored spans; setting the raw strings would show
        // the tags as literal text.
        binding.tvContent1.setText(Html.fromHtml(consult20Text));
        binding.tvContent2.setText(Html.fromHtml(consult21Text));
        binding.tvContent3.setText(Html.fromHtml(consult22Text));
        binding.tvTip.setText(Html.fromHtml(consult29Text));
        adjustTextSize();
    }

    /**
     * 英文环境下调整文字大小
     */
    public final void adjustTextSize() {
        // Only the English locale gets these sizes; other languages keep the sizes set in the
        // layout.
        if (SystemUtils.getLanguage() == SystemUtils.Language.EN) {
            // getDimensionPixelSize already returns pixels, so the unit must be COMPLEX_UNIT_PX;
            // the default sp unit would scale the value a second time.
            binding.tvTitle1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_16));
            binding.tvTitle2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_16));
            binding.tvTitle3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_16));
            binding.tvFetalMonitor.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_16));
            // Titles get dp_16, body and tip texts get dp_10, and the feature labels below get
            // dp_12.
            binding.tvFetalInfo1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_10));
            binding.tvFetalInfo2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_10));
            binding.tvFeature.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_10));
            binding.tvReason.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_10));
            binding.tvTip.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_10));
            binding.tvContent1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_10));
            binding.tvContent2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_10));
            binding.tvContent3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_10));
            binding.tvFeature1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_12));
            binding.tvFeature2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_12));
            binding.tvFeature3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_12));
            binding.tvFeature4.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_12));
            binding.tvFeature5.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_12));
            binding.tvFeature6.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_12));
        }
    }

    @Override
    public void finishActivity() {
        // Posts ActivationEvent(true) before handing off to the base finish, so subscribers are
        // told the binding flow is done.
        EventBus.getDefault().post(new ActivationEvent(true));
        super.finishActivity();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.llPackage) {
            // The package row opens the set-meal screen and keeps this one open underneath.
            ARouter.getInstance().build("/order/set_meal_activity").navigation();
        } else if (view.getId() == R.id.llDevice) {
            // The device and monitor rows both return RESULT_OK to the caller and close this
            // screen by calling finish() directly.
            setResult(Activity.RESULT_OK);
            finish();
        } else if (view.getId() == R.id.llMonitor) {
            setResult(Activity.RESULT_OK);
            finish();
        } else if (view.getId() == R.id.llService) {
            // The service row opens the customer service dialog on this activity's fragment
            // manager.
            showServiceDialog();
        }
    }

    /**
     * 显示客服弹窗
     */
    public final void showServiceDialog() {
        ServiceNavigator.showServiceDialog(getSupportFragmentManager());
    }
}
