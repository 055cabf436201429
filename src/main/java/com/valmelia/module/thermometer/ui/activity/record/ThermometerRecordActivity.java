/*
 * Screen that hosts a ThermometerRecordFragment in R.id.fragment and passes it the routed
 * timestamp as its start time. In init, the loading view is hidden and the fragment is added at
 * most once; setupViews and loadData do nothing.
 */
package com.valmelia.module.thermometer.ui.activity.record;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.thermometer.R;
import com.valmelia.module.thermometer.databinding.ActivityThermometerRecordLayoutBinding;
import com.valmelia.module.thermometer.ui.fragment.record.ThermometerRecordFragment;

@Route(path = "/thermometer/record_activity")
public class ThermometerRecordActivity extends BaseActivity<ThermometerRecordViewModel, ActivityThermometerRecordLayoutBinding> {

    /**
     * The name "Long" must match the key the generated injector reads from the intent.
     */
    @Autowired(name = "Long")
    public long timestamp;
    @Override
    public int getLayoutId() {
        return R.layout.activity_thermometer_record_layout;
    }
    @Override
    public void setupViews() {

    }

    @Override
    public void init() {
        setKeepLoadingVisible(false);
        addRecordFragment();
    }

    public final void addRecordFragment() {
        // Skips the add when a record fragment is already in the container, for example one
        // restored by the fragment manager after recreation, so two are never stacked.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof ThermometerRecordFragment) {
            return;
        }
        // Always false on this screen; it is passed straight to the fragment factory.
        boolean married = false;
        ThermometerRecordFragment fragment = ThermometerRecordFragment.newInstanceWithStartTime(married,timestamp);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.fragment, fragment);
        // The add still goes through after state has been saved, but it may then be missing on
        // restore; the guard above re-adds it in that case.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void loadData() {

    }


}
