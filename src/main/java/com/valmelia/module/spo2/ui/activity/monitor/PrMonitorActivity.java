/*
 * Hosts one PrSpo2MonitorFragment in R.id.frameLayout and routes activity results and back-key
 * presses to it. The fragment reference is set once in init, either to a fragment already in the
 * container or to a new one. Both forwarding paths check the reference for null first.
 */
package com.valmelia.module.spo2.ui.activity.monitor;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.spo2.R;
import com.valmelia.module.spo2.databinding.ActivityPrSpo2MonitorLayoutBinding;
import com.valmelia.module.spo2.ui.fragment.monitor.PrSpo2MonitorFragment;

import com.alibaba.android.arouter.facade.annotation.Route;


@Route(path = "/spo2/monitor_activity")
public class PrMonitorActivity extends BaseActivity<PrMonitorViewModel,ActivityPrSpo2MonitorLayoutBinding> {

    public PrSpo2MonitorFragment fragment;

    @Override
    public void loadData() {

    }

    @Override
    public void setupViews(){

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pr_spo2_monitor_layout;
    }

    @Override
    public void init() {
        setKeepLoadingVisible(false);
        addMonitorFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void addMonitorFragment() {
        // After the activity is recreated, the FragmentManager may already hold a restored monitor
        // fragment in the container. Reusing it avoids stacking a second copy on top.
        if (getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof PrSpo2MonitorFragment) {
            fragment = (PrSpo2MonitorFragment) getSupportFragmentManager().findFragmentById(R.id.frameLayout);
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        fragment = PrSpo2MonitorFragment.newInstance();
        transaction.add(R.id.frameLayout, fragment);
        // commit is asynchronous, so the fragment may not be added yet right after init, which is
        // why onKeyDown checks isAdded.
        transaction.commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back press is always consumed, so the activity never closes here by itself. Any
        // closing is left to the fragment's onBackKeyDown, and with no attached fragment the back
        // key does nothing.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 处理返回事件
            if (fragment != null) {
                if (fragment.isAdded()) {
                    fragment.onBackKeyDown();
                }
            }
            // 返回true表示事件已被处理，不再执行默认的返回操作
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
