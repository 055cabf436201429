/*
 * Shows a single RecordUpLoadFragment inside frameLayout, built with a false flag and the
 * monitorType that the router supplies. init turns off the persistent loading view and then adds
 * the fragment; setupViews and loadData do nothing.
 */
package com.valmelia.module.main.ui.activity.record;

import androidx.fragment.app.FragmentTransaction;

import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.ActivityMonitorRecordLayoutBinding;
import com.valmelia.module.main.ui.fragment.record.RecordUpLoadFragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/main/monitor_record_activity")
public class MonitorRecordActivity extends BaseActivity<MonitorRecordViewModel, ActivityMonitorRecordLayoutBinding> {

    /**
     * Filled from the "MonitorType" extra by the router injector. If that extra is missing, it
     * keeps its current value, which is 0 unless set otherwise.
     */
    @Autowired(name = "MonitorType")
    public int monitorType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_monitor_record_layout;
    }


    @Override
    public void init() {
        setKeepLoadingVisible(false);
        addRecordFragment();
    }


    private void addRecordFragment() {
        // After recreation the fragment manager restores the fragment itself, so adding again here
        // would stack a second copy in the same container.
        if (getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof RecordUpLoadFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        transaction.add(R.id.frameLayout, RecordUpLoadFragment.newInstance(false, monitorType));
        transaction.commit();
    }


    @Override
    public void setupViews() {

    }


    @Override
    public void loadData() {

    }

}
