/*
 * Hosts the urinalysis record list. The activity only supplies a layout, and when loadData runs it
 * places a single UrinalysisRecordFragment into the frameLayout container. setupViews and init are
 * empty.
 */
package com.valmelia.module.urine.ui.activity.record;

import androidx.fragment.app.FragmentTransaction;

import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.urine.R;
import com.valmelia.module.urine.databinding.ActivityUrinalysisRecordLayoutBinding;
import com.valmelia.module.urine.ui.fragment.record.UrinalysisRecordFragment;
import com.valmelia.module.urine.ui.fragment.record.UrinalysisRecordViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * @description 尿液分析记录
 */
@Route(path = "/urinalysis/urinalysis_record_activity")
public class UrinalysisRecordActivity extends BaseActivity<UrinalysisRecordViewModel, ActivityUrinalysisRecordLayoutBinding> {

    @Override
    public void loadData() {
        addRecordFragment();
    }

    /**
     * 添加记录页
     */
    private void addRecordFragment() {
        // A fragment already in frameLayout (restored after a configuration change) is kept.
        if (getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof UrinalysisRecordFragment) {
            return;
        }
        // The check above keeps loadData from stacking a second fragment on top of one already in
        // the container.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frameLayout, UrinalysisRecordFragment.newInstance());
        // commit schedules the transaction rather than running it at once, and it throws
        // IllegalStateException if called after the activity's state has been saved.
        transaction.commit();
    }

    @Override
    public void setupViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_urinalysis_record_layout;
    }

    @Override
    public void init() {

    }

}
