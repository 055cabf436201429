/*
 * Hosts a Lp3RecordFragment in the frameLayout of the base fragment layout and is reachable
 * through the ARouter path /lp3/record_activity. init attaches the fragment, reusing one the
 * FragmentManager has restored, and onActivityResult relays activity results to whichever fragment
 * recordFragment holds.
 */
package com.valmelia.module.lp3.ui.activity.record;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.base.databinding.ActivityBaseFragmentLayoutBinding;
import com.valmelia.module.lp3.R;
import com.valmelia.module.lp3.ui.fragment.record.Lp3RecordFragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 宝贝记录入口
 */
@Route(path = "/lp3/record_activity")
public class Lp3RecordActivity extends BaseActivity<Lp3RecordViewModel, ActivityBaseFragmentLayoutBinding> {

    public Lp3RecordFragment recordFragment;


    @Override
    public int getLayoutId() {
        return R.layout.activity_base_fragment_layout;
    }


    @Override
    public void init() {
        setKeepLoadingVisible(false);
        initRecordFragment();
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void loadData() {
    }


    /**
     * 初始化Fragment
     */
    private void initRecordFragment() {
        // After the activity is recreated, the FragmentManager restores the earlier fragment
        // itself; reusing it avoids stacking a second copy in frameLayout and keeps recordFragment
        // pointing at the visible one.
        Fragment existing = getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        if (existing instanceof Lp3RecordFragment) {
            recordFragment = (Lp3RecordFragment) existing;
            return;
        }
        recordFragment = Lp3RecordFragment.newInstance(false);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frameLayout, recordFragment);
        // commit runs asynchronously, so the fragment is not yet attached when init returns.
        transaction.commit();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are relayed to the fragment by hand here; the null check covers a result that
        // arrives before init has set recordFragment.
        Fragment fragment = this.recordFragment;
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
