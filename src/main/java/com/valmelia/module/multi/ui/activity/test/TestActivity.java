/*
 * A menu page reachable through its router path: setupViews gives six text views the activity
 * itself as click listener, and onClick matches the clicked view's id against each of them and
 * opens a different route in the multi module through ARouter. init and loadData do nothing, so
 * the page holds no data of its own.
 */
package com.valmelia.module.multi.ui.activity.test;

import android.view.View;

import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.ActivityTestLayoutBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/multi/test_activity")
public class TestActivity extends BaseActivity<TestViewModel, ActivityTestLayoutBinding> implements View.OnClickListener {
    public boolean isFirstVisit = true;

    public int clickCountA;
    public int clickCountB;

    public View selectedView;
    public int selectedIndex;
    public int lastIndex;

    public boolean isLoading = false;

    @Override
    public void init() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void setupViews() {
        // Every button shares this single listener, so adding a button means registering it here
        // and adding a matching id branch in onClick.
        binding.tv1.setOnClickListener(this);
        binding.tv2.setOnClickListener(this);
        binding.tv3.setOnClickListener(this);
        binding.tv4.setOnClickListener(this);
        binding.tv5.setOnClickListener(this);
        binding.tv6.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_layout;
    }

    @Override
    public String getPageTitle() {
        return "多参";
    }

    @Override
    public void onClick(View v) {
        // Only these six ids navigate; a click from any other view falls through all branches and
        // does nothing.
        if (v.getId() == R.id.tv1) {
            ARouter.getInstance().build("/multi/weight_activity").navigation();
        } else if (v.getId() == R.id.tv2) {
            ARouter.getInstance().build("/multi/sugar_activity").navigation();
        } else if (v.getId() == R.id.tv3) {
            ARouter.getInstance().build("/multi/bluetooth_conn_measure_activity").navigation();
        } else if (v.getId() == R.id.tv4) {
            ARouter.getInstance().build("/multi/monitor_activity").navigation();
        } else if (v.getId() == R.id.tv5) {
            ARouter.getInstance().build("/multi/health_activity").navigation();
        } else if (v.getId() == R.id.tv6) {
            ARouter.getInstance().build("/multi/tallanor_activity").navigation();
        }
    }
}
