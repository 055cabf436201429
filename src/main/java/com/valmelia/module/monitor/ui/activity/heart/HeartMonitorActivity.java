/*
 * Hosts the heart rate measurement screen. init turns off the loading view and places a
 * HeartMonitorFragment in the frame layout; loadData and setupViews do nothing.
 */
package com.valmelia.module.monitor.ui.activity.heart;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.monitor.R;
import com.valmelia.module.monitor.databinding.ActivityHeartMonitorLayoutBinding;
import com.valmelia.module.monitor.ui.fragment.heart.HeartMonitorFragment;

/**
 * 心率测量
 */
@Route(path = "/monitor/heart_monitor_activity")
public class HeartMonitorActivity extends BaseActivity<HeartMonitorViewModel, ActivityHeartMonitorLayoutBinding> {

    @Override
    public void loadData() {

    }

    @Override
    public void setupViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_heart_monitor_layout;
    }

    @Override
    public void init() {
        setKeepLoadingVisible(false);
        addHeartMonitorFragment();
    }

    /**
     * 添加心率测量 fragment
     */
    private void addHeartMonitorFragment() {
        // Skips adding when the container already holds the fragment, for example one restored
        // after recreation, so two copies are never stacked.
        if (getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof HeartMonitorFragment) {
            return;
        }
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Passes false to newInstance; the fragment decides what that flag controls.
        fragmentTransaction.add(R.id.frameLayout, HeartMonitorFragment.newInstance(false));
        fragmentTransaction.commit();
    }

}
