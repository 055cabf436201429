/*
 * Shows a confirmation screen after a hospital monitor application and displays the application
 * number when one was routed in. The back text and the base class's finishActivity hook both close
 * the screen through finishWithResult, so each of these exits hands RESULT_OK back to the caller.
 */
package com.valmelia.module.main.ui.activity.hospitalmonitorsuccess;

import android.view.View;

import com.valmelia.library.common.utils.utils.layout.LayoutUtils;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.ActivityHospitalMonitorSuccessLayoutBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/main/hospital_monitor_success_activity")
public class HospitalMonitorSuccessActivity extends BaseActivity<HospitalMonitorSuccessViewModel, ActivityHospitalMonitorSuccessLayoutBinding> implements View.OnClickListener {

    /**
     * Injected from the "Id" extra; it stays 0 when that extra is absent.
     */
    @Autowired(name = "Id")
    public long recordId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hospital_monitor_success_layout;
    }

    @Override
    public void init() {
        setLayoutBackground(R.mipmap.bg_hospital_monitor_application);
        // Only positive ids are shown; for example, 1024 is inserted into the format string. An id
        // of 0 or below hides the line.
        if (recordId > 0) {
            binding.tvApplyNo.setText(getString(R.string.hospital_monitor_success_no, String.valueOf(recordId)));
        } else {
            binding.tvApplyNo.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadData() {
    }

    @Override
    public void setupViews() {
        binding.tvBack.setOnClickListener(this);
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.hospital_monitor_success_title);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvBack) {
            finishWithResult();
        }
    }

    /**
     * The result is set before finish so the caller receives RESULT_OK instead of the default
     * canceled result.
     */
    public final void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void finishActivity() {
        finishWithResult();
    }

    @Override
    public void onScreenSizeChanged(boolean mode) {
        // When mode is true, both sides are padded by dp_100; when false, by dp_30.
        int padding = mode ? getResources().getDimensionPixelSize(R.dimen.dp_100) : getResources().getDimensionPixelSize(R.dimen.dp_30);
        LayoutUtils.setLayoutPadding(binding.rootLayout, padding, 0, padding, 0);
    }
}
