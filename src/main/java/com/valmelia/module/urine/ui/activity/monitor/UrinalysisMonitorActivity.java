/*
 * Hosts one UrinalysisMonitorFragment in the frameLayout container and passes it false and the
 * state value taken from the route's "State" argument. loadData adds the fragment. Every activity
 * result is then handed on to whatever fragment sits in that container.
 */
package com.valmelia.module.urine.ui.activity.monitor;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.urine.R;
import com.valmelia.module.urine.databinding.ActivityUrinalysisMonitorLayoutBinding;
import com.valmelia.module.urine.ui.fragment.monitor.UrinalysisMonitorFragment;

/**
 * 尿常规测量Activity，承载尿常规测量Fragment
 */
@Route(path = "/urinalysis/urinalysis_monitor_activity")
public class UrinalysisMonitorActivity extends BaseActivity<UrinalysisMonitorViewModel, ActivityUrinalysisMonitorLayoutBinding> {

    /**
     * 状态，由路由参数 State 传入
     */
    @Autowired(name = "State")
    public int state;

    @Override
    public int getLayoutId() {
        return R.layout.activity_urinalysis_monitor_layout;
    }

    @Override
    public void init() {

    }

    @Override
    public void setupViews() {

    }

    @Override
    public void loadData() {
        addMonitorFragment();
    }

    /**
     * 添加尿常规测量Fragment
     */
    private void addMonitorFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Skips the add when the container already holds the fragment, for example one the
        // fragment manager restored after the activity was recreated, so a second copy is never
        // stacked on top.
        if (fragmentManager.findFragmentById(R.id.frameLayout) instanceof UrinalysisMonitorFragment) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // 传递参数：false 与路由传入的 state
        UrinalysisMonitorFragment fragment = UrinalysisMonitorFragment.newInstance(false, state);

        // Uses add rather than replace and relies on the check above to keep a single instance.
        transaction.add(R.id.frameLayout, fragment);
        transaction.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 将结果传递给 Fragment 处理
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        // With an empty container the result gets only the base handling.
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
