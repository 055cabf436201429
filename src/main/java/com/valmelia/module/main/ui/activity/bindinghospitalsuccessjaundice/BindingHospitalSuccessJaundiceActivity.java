/*
 * Shows the confirmation screen after a hospital is bound for the jaundice detector, using the
 * HospitalInfoBean injected from the intent. init picks which entry row is visible and shows the
 * hospital name, and loadData fills the colored HTML texts. setupViews routes row clicks to
 * onClick, which opens the package order page, returns RESULT_OK to the caller, or shows the
 * service dialog. Leaving through finishActivity broadcasts an ActivationEvent.
 */
package com.valmelia.module.main.ui.activity.bindinghospitalsuccessjaundice;

import android.graphics.Color;
import android.text.Html;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.model.model.bean.HospitalInfoBean;
import com.valmelia.library.model.model.event.ActivationEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.ActivityBindingHospitalSuccessJaundiceLayoutBinding;

import org.greenrobot.eventbus.EventBus;

import service.ServiceNavigator;

@Route(path = "/main/binding_hospital_success_jaundice_activity")
public class BindingHospitalSuccessJaundiceActivity extends BaseActivity<BindingHospitalSuccessJaundiceViewModel, ActivityBindingHospitalSuccessJaundiceLayoutBinding> implements View.OnClickListener {
    /**
     * Filled by ARouter injection from the extra named "HospitalInfoBean", and stays null when
     * that extra is absent, which init guards against with EmptyUtil.
     */
    @Autowired(name = "HospitalInfoBean")
    public HospitalInfoBean hospitalInfo;

    @Override
    public void loadData() {
        // The title is two italic spans, orange then dark grey, written as inline font tags and
        // parsed by Html.fromHtml.
        binding.tvInfoTitle.setText(Html.fromHtml("<i>" + "<font color='#FF8A4D'>" + "经皮黄疸" + "</font>" + "<font color='#333333'>" + "检测仪 " + "</font>" + "</i>"));

        // Each paragraph alternates grey (#666666) and orange (#FF8A4D) spans, so the orange
        // string resources read as highlights inside the grey text.
        String text43 = "<font color='#666666'>" + getString(R.string.home_hospital_binding_success_text43_1) + "</font>" +
                "<font color='#FF8A4D'>" + getString(R.string.home_hospital_binding_success_text43_2) + "</font>";

        String text44 = "<font color='#666666'>" + getString(R.string.home_hospital_binding_success_text44_1) + "</font>" +
                "<font color='#FF8A4D'>" + getString(R.string.home_hospital_binding_success_text44_2) + "</font>" +
                "<font color='#666666'>" + getString(R.string.home_hospital_binding_success_text44_3) + "</font>";

        String text45 = "<font color='#666666'>" + getString(R.string.home_hospital_binding_success_text45_1) + "</font>" +
                "<font color='#FF8A4D'>" + getString(R.string.home_hospital_binding_success_text45_2) + "</font>" +
                "<font color='#333333'>" + "。" + "</font>";

        String text34 = "<font color='#333333'>" + getString(R.string.home_hospital_binding_success_text34) + "</font>" +
                "<font color='#FF8A4D'>" + getString(R.string.home_hospital_binding_success_text35) + "</font>" +
                "<font color='#333333'>" + getString(R.string.home_hospital_binding_success_text36) + "</font>" +
                "<font color='#FF8A4D'>" + getString(R.string.home_hospital_binding_success_text37) + "</font>";
        binding.tv4ItemContent1.setText(Html.fromHtml(text43));
        binding.tv4ItemContent2.setText(Html.fromHtml(text44));
        binding.tv4ItemContent3.setText(Html.fromHtml(text45));
        binding.tvInfo.setText(Html.fromHtml(text34));

        binding.tvHospital.setColors(Color.parseColor("#FFF2DE"), Color.parseColor("#FFF2DE"));
    }

    @Override
    public void finishActivity() {
        // Posts ActivationEvent(true) on the default EventBus before handing over to the base
        // class's finishing logic.
        EventBus.getDefault().post(new ActivationEvent(true));
        super.finishActivity();
    }

    @Override
    public void setupViews() {
        // The four rows share onClick, which tells them apart by view id.
        binding.llPackage.setOnClickListener(this);
        binding.llMonitor.setOnClickListener(this);
        binding.llService.setOnClickListener(this);
        binding.linearLayout6.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_binding_hospital_success_jaundice_layout;
    }

    @Override
    public void init() {
        // Business mode 0 swaps the package-purchase row for the real-time monitoring row, while
        // mode 1 and any other value keep the layout's default visibility.
        if (!EmptyUtil.isEmpty(hospitalInfo) && hospitalInfo.getBusinessMode() == 0) {
            binding.llPackage.setVisibility(View.GONE);
            binding.llMonitor.setVisibility(View.VISIBLE);
        } else if (!EmptyUtil.isEmpty(hospitalInfo) && hospitalInfo.getBusinessMode() == 1) {
        }
        // The hospital name is set whenever hospitalInfo is non-empty, whatever the business mode.
        if (!EmptyUtil.isEmpty(hospitalInfo)) {
            binding.tvHospital.setText(hospitalInfo.getName());
        }
    }

    @Override
    public String getPageTitle() {
        return getResources().getString(R.string.title_home_binding_hospital_success_text);
    }

    @Override
    public void onClick(View v) {
        // The package row opens the set-meal order page through ARouter with no extras.
        if (v.getId() == R.id.llPackage) {
            //套餐包
            ARouter.getInstance().build("/order/set_meal_activity").navigation();
        } else if (v.getId() == R.id.llMonitor) {
            // The result is set before finish, so the launching activity receives RESULT_OK with
            // no data intent.
            setResult(RESULT_OK);
            //实时监测
            finish();
        } else if (v.getId() == R.id.llService) {
            // The service row delegates to ServiceNavigator, which shows its dialog through this
            // activity's support FragmentManager.
            showServiceDialog();
        }
    }

    private void showServiceDialog() {
        ServiceNavigator.showServiceDialog(getSupportFragmentManager());
    }
}
