/*
 * Shows the blue-light record screen by placing one BlueLightRecordFragment in the frameLayout
 * container during init. Unlike the monitor activity, it keeps no reference to the fragment and
 * forwards no results or keys.
 */
package com.valmelia.module.light.ui.activity.bluerecord;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.light.R;
import com.valmelia.module.light.databinding.ActivityBlueLightRecordLayoutBinding;
import com.valmelia.module.light.ui.fragment.record.BlueLightRecordFragment;

@Route(path = "/blue/blue_light_record_activity")
public class BlueLightRecordActivity extends BaseActivity<BlueLightRecordViewModel, ActivityBlueLightRecordLayoutBinding> {


    @Override
    public void loadData() {
    }

    @Override
    public void setupViews() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_blue_light_record_layout;
    }

    @Override
    public void init() {
        setKeepLoadingVisible(false);
        addFragment();
    }


    private void addFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // If the container already holds the fragment, as after recreation, nothing is added, so
        // only one copy sits in frameLayout.
        if (fragmentManager.findFragmentById(R.id.frameLayout) instanceof BlueLightRecordFragment) {
            return;
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.frameLayout, BlueLightRecordFragment.newInstance());
        fragmentTransaction.commit();
    }

}
