/*
 * Hosts the thermometer record screen: a title bar over two tabs in a ViewPager. The first tab
 * lists uploaded records (Lp3RecordAllFragment of type 2) and the second lists records not yet
 * uploaded (Lp3RecordListFragment). newInstance stores a read-only flag in the arguments. initData
 * reads that flag, builds the tabs, and hides the title bar when the flag is set. The selected tab
 * swaps in one shared, pink-styled TextView, and currentTab is updated from both the tab callback
 * and the page callback.
 */
package com.valmelia.module.lp3.ui.fragment.record;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.IndicatorDrawable;
import com.valmelia.library.common.widget.ViewPagerAdapter;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.lp3.R;
import com.valmelia.module.lp3.databinding.FragmentLp3RecordLayoutBinding;
import com.valmelia.module.lp3.ui.activity.record.Lp3RecordViewModel;
import com.valmelia.module.lp3.ui.fragment.recordall.Lp3RecordAllFragment;
import com.valmelia.module.lp3.ui.fragment.recordlist.Lp3RecordListFragment;

import java.util.ArrayList;
import java.util.List;

public class Lp3RecordFragment extends BaseFragment<Lp3RecordViewModel , FragmentLp3RecordLayoutBinding> {

    /**
     * Argument key for the read-only flag, written by newInstance and read in initData.
     */
    private static final String BOOLEAN = "Boolean";

    public boolean isReadOnly;

    /**
     * Index of the selected page, written by both the tab listener and the page listener.
     */
    public int currentTab;

    public ViewPagerAdapter mAdapter;

    /**
     * A single TextView shared across tabs: it is placed on the selected tab and removed from the
     * tab being unselected, so only one tab at a time shows the custom style.
     */
    public TextView tvTab;

    public static Lp3RecordFragment newInstance(boolean isReadOnly) {
        Lp3RecordFragment fragment = new Lp3RecordFragment();
        Bundle args = new Bundle();
        args.putBoolean(BOOLEAN, isReadOnly);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lp3_record_layout;
    }

    @Override
    public void initView() {
        // isReadOnly is assigned only in initData, so this check sees whatever value the field
        // holds when initView runs.
        if(!isReadOnly) {
            binding.titleBinding.layoutLeftBtn.setOnClickListener(this::onBackClick);
        }
    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void initData() {
        // Without arguments isReadOnly stays false, so a fragment created with new rather than
        // newInstance shows the title bar.
        if(getArguments() != null) {
            isReadOnly = getArguments().getBoolean(BOOLEAN);
        }

        initTabs();
        binding.titleBinding.tvTitle.setText(getString(R.string.thermometer_monitor_record));
        binding.titleBinding.rlTitle.setVisibility(isReadOnly ? View.GONE:View.VISIBLE);
    }

    @Override
    public void refreshData() {

    }

    private void initTabs() {
        List<Fragment> fragments = new ArrayList<>();
        List<String> tabs = new ArrayList<>();
        // Order matters: index 0 is the uploaded list and index 1 the not-uploaded list, and the
        // hand-styled first tab below uses the uploaded title.
        fragments.add(Lp3RecordAllFragment.newInstanceOfType(2));
        tabs.add(getResources().getString(R.string.record_uploaded_text));
        fragments.add(Lp3RecordListFragment.newInstance());
        tabs.add(getResources().getString(R.string.record_uploaded_no_text));
        mAdapter = new ViewPagerAdapter(getChildFragmentManager(), 1, fragments);
        mAdapter.setTitles(tabs);
        // A limit equal to the page count (2) keeps both page fragments alive while switching
        // tabs.
        binding.pager.setOffscreenPageLimit(fragments.size());
        binding.pager.setAdapter(mAdapter);
        binding.pager.setCurrentItem(0);
        binding.tabLayout.setSelectedTabIndicator(new IndicatorDrawable(DisplayUtil.dp2px(16.0F)));
        // setupWithViewPager builds the tabs from the adapter titles, so it must follow setAdapter
        // and come before the getTabAt call below.
        binding.tabLayout.setupWithViewPager(binding.pager);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentTab = tab.getPosition();
                if (tvTab == null)
                    tvTab = new TextView(context);
                tvTab.setTextAppearance(context, R.style.style_text_19_pink_bold);
                tvTab.setText(tab.getText());
                tab.setCustomView(tvTab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Removing the custom view returns the unselected tab to its default text.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The first tab is styled by hand because it was already selected before the listener was
        // added, so onTabSelected never ran for it.
        if (tvTab == null)
            tvTab = new TextView(context);
        tvTab.setTextAppearance(context, R.style.style_text_19_pink_bold);
        tvTab.setText(getResources().getString(R.string.record_uploaded_text));
        binding.tabLayout.getTabAt(0).setCustomView(tvTab);
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void onBackClick(View view) {
        // Back closes the whole host activity, not just this fragment.
        getActivity().finish();
    }
}
