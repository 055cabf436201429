package com.valmelia.module.multi.ui.activity.test;

import android.view.View;

import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.ActivityTestLayoutBinding;

import p.d_2;

import u.a_2;

/**
 * Entry page with six items, tv1 to tv6. Each click passes one fixed path string to the same call
 * chain in onClick. The title is a fixed string, not a resource.
 */
@d_2(path = "/multi/test_activity")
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
        if (v.getId() == R.id.tv1) {
            a_2.j().d("/multi/weight_activity").K();
        } else if (v.getId() == R.id.tv2) {
            a_2.j().d("/multi/sugar_activity").K();
        } else if (v.getId() == R.id.tv3) {
            a_2.j().d("/multi/bluetooth_conn_measure_activity").K();
        } else if (v.getId() == R.id.tv4) {
            a_2.j().d("/multi/monitor_activity").K();
        } else if (v.getId() == R.id.tv5) {
            a_2.j().d("/multi/health_activity").K();
        } else if (v.getId() == R.id.tv6) {
            a_2.j().d("/multi/tallanor_activity").K();
        }
    }
}
