/*
 * Hosts one TallanorRecordFragment in the frameLayout container of activity_tallanor_layout and
 * passes activity results on to it. init turns off the keep-loading indicator, then either adds a
 * new fragment or reuses one already in the container. Either way it stores the fragment in
 * recordFragment, which onActivityResult reads later. loadData and setupViews are left empty, so
 * all page content comes from the fragment.
 */
package com.valmelia.module.multi.ui.activity.icterusrecord;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.ActivityTallanorLayoutBinding;
import com.valmelia.module.multi.ui.fragment.record.TallanorRecordFragment;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/multi/tallanor_record_activity")
public class TallanorRecordActivity extends BaseActivity<TallanorRecordViewModel, ActivityTallanorLayoutBinding> {

    /**
     * list页面fragment
     */
    public TallanorRecordFragment recordFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tallanor_layout;
    }

    @Override
    public void init() {
        setKeepLoadingVisible(false);
        addFragment();
    }

    /**
     * 添加fragment
     */
    private void addFragment(){
        // A fragment restored after a configuration change is kept instead of adding a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof TallanorRecordFragment) {
            recordFragment = (TallanorRecordFragment) getSupportFragmentManager().findFragmentById(R.id.frameLayout);
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        recordFragment = TallanorRecordFragment.newInstance();
        transaction.add(R.id.frameLayout, recordFragment);
        transaction.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The null check covers a result that arrives before addFragment has set recordFragment.
        if(recordFragment != null){
            recordFragment.onActivityResult(requestCode,resultCode,data);
        }
    }

    @Override
    public void loadData() {
    }

    @Override
    public void setupViews() {
    }

}
