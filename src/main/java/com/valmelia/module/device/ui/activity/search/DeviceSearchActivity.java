/*
 * Shows a device-search screen by hosting one DeviceSearchFragment in R.id.frameLayout, built from
 * the injected state and monitorType values. init reuses a fragment already in that container
 * rather than adding another. Successful activity results are passed on to the fragment, and the
 * right-side action opens the thermometer record route.
 */
package com.valmelia.module.device.ui.activity.search;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.device.R;
import com.valmelia.module.device.databinding.ActivityDeviceSearchLayoutBinding;
import com.valmelia.module.device.ui.fragment.search.DeviceSearchFragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * @des 设备搜索
 */
@Route(path = "/device/search_device_activity")
public class DeviceSearchActivity extends BaseActivity<DeviceSearchViewModel, ActivityDeviceSearchLayoutBinding> {

    public DeviceSearchFragment searchFragment;

    /**
     * Filled from the "MonitorType" and "State" Intent extras by the ARouter injector. They must
     * be set before init, because initSearchFragment passes them to the fragment.
     */
    @Autowired(name = "MonitorType")
    public int monitorType;

    @Autowired(name = "State")
    public int state;

    @Override
    public void setupViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_search_layout;
    }

    @Override
    public void init() {
        setKeepLoadingVisible(false);
        initSearchFragment();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onRightClick(View view) {
        ARouter.getInstance()
                .build("/thermometer/record_activity")
                .navigation();
    }

    private void initSearchFragment() {
        // If the container already holds a DeviceSearchFragment, for example one the fragment
        // manager restored after recreation, keep a reference to it and add nothing, so a second
        // fragment is not stacked in the frame.
        if (getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof DeviceSearchFragment) {
            searchFragment = (DeviceSearchFragment) getSupportFragmentManager().findFragmentById(R.id.frameLayout);
            return;
        }
        // Argument order is state first, then monitorType.
        searchFragment = DeviceSearchFragment.newInstanceWithState(state,monitorType);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frameLayout, searchFragment);
        transaction.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results reach the fragment; cancelled or failed results stop here.
        if (resultCode == RESULT_OK) {
            if (searchFragment != null) {
                searchFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
