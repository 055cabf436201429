/*
 * Hosts the device search fragment behind the route "/thermometer/search_device_activity" and
 * hands it the routed state value. init adds the fragment once, reusing one already in
 * R.id.frameLayout, and onActivityResult forwards successful results to it. The right-hand action
 * opens the temperature record screen. state must be injected before addSearchFragment runs,
 * because it is read only when a new fragment is created.
 */
package com.valmelia.module.thermometer.ui.activity.search;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.thermometer.R;
import com.valmelia.module.thermometer.databinding.ActivityThermometerSearchDeviceLayoutBinding;
import com.valmelia.module.thermometer.ui.fragment.search.ThermometerSearchDeviceFragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/thermometer/search_device_activity")
public class ThermometerSearchDeviceActivity extends BaseActivity<ThermometerSearchDeviceViewModel, ActivityThermometerSearchDeviceLayoutBinding> {

    /**
     * 传给搜索设备Fragment的状态
     */
    @Autowired(name = "State")
    public int state;

    /**
     * Null until addSearchFragment runs, which is why onActivityResult checks it before
     * forwarding.
     */
    public ThermometerSearchDeviceFragment searchFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_thermometer_search_device_layout;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setupViews() {

    }

    @Override
    public void init() {
        addSearchFragment();
    }

    @Override
    public void onRightClick(View view) {
        // 跳转体温记录
        ARouter.getInstance().build("/thermometer/record_activity").navigation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results reach the fragment; cancelled results stop here after the base
        // class has handled them.
        if (resultCode == Activity.RESULT_OK) {
            if (searchFragment != null)
                searchFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 添加搜索设备Fragment
     */
    public final void addSearchFragment() {
        // A fragment already in the container, such as one restored after the activity is
        // recreated, is reused so a second copy is not stacked on top.
        if (getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof ThermometerSearchDeviceFragment) {
            searchFragment = (ThermometerSearchDeviceFragment) getSupportFragmentManager().findFragmentById(R.id.frameLayout);
            return;
        }
        // state is read only here, so changing it after the fragment exists never reaches the
        // fragment.
        searchFragment = ThermometerSearchDeviceFragment.newInstanceWithState(state);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.add(R.id.frameLayout, searchFragment);
        // commit only schedules the transaction, so findFragmentById may not return the new
        // fragment yet; searchFragment is assigned directly for that reason.
        fragmentTransaction.commit();
    }
}
