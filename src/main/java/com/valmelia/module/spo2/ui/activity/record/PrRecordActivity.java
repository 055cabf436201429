/*
 * Hosts one PrRecordFragment in R.id.frameLayout and forwards each activity result it receives to
 * that fragment after the base handling. On init it reuses a fragment already in the container,
 * such as one the FragmentManager restored after recreation. Otherwise it creates one with
 * newInstance(false) and adds it.
 */
package com.valmelia.module.spo2.ui.activity.record;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.base.databinding.ActivityBaseFragmentLayoutBinding;
import com.valmelia.module.spo2.R;
import com.valmelia.module.spo2.ui.fragment.record.PrRecordFragment;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/spo2/record_activity")
public class PrRecordActivity extends BaseActivity<PrRecordViewModel,ActivityBaseFragmentLayoutBinding> {

    public PrRecordFragment recordFragment;

    @Override
    public void loadData() {

    }

    @Override
    public void setupViews(){

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_fragment_layout;
    }

    @Override
    public void init() {
        setKeepLoadingVisible(false);
        addRecordFragment();
    }

    /**
     * 添加历史记录
     */
    private void addRecordFragment() {
        // Checking the container first keeps a recreated activity from adding a second record
        // fragment.
        if (getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof PrRecordFragment) {
            recordFragment = (PrRecordFragment) getSupportFragmentManager().findFragmentById(R.id.frameLayout);
            return;
        }
        recordFragment = PrRecordFragment.newInstance(false);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frameLayout, recordFragment);
        transaction.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The null check skips forwarding when init has not yet set the fragment.
        if (recordFragment != null) {
            recordFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
