/*
 * Hosts the thermometer record screen as four swipeable pages under a tab strip, and hides its own
 * title bar when its arguments say it is embedded on the home screen. initData reads the "Boolean"
 * and "Long" arguments that the factory methods write, then builds the pages; the start time
 * reaches only the fourth page. initView wires the back button only when isHome is false, so it
 * depends on the flag read from the arguments. The selected tab is drawn with one shared bold pink
 * TextView that the tab listener moves from tab to tab, while selectedTabIndex follows both taps
 * and swipes.
 */
package com.valmelia.module.thermometer.ui.fragment.record;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.IndicatorDrawable;
import com.valmelia.library.common.widget.ViewPagerAdapter;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.thermometer.R;
import com.valmelia.module.thermometer.databinding.FragmentThermometerRecordLayoutBinding;
import com.valmelia.module.thermometer.ui.fragment.recordall.ThermometerRecordAllFragment;
import com.valmelia.module.thermometer.ui.fragment.recordlist.ThermometerRecordListFragment;

import java.util.ArrayList;
import java.util.List;

public class ThermometerRecordFragment extends BaseFragment<ThermometerRecordViewModel, FragmentThermometerRecordLayoutBinding> {
    /**
     * True when embedded on the home screen, where the title bar and back button are left out;
     * stays false when the fragment has no arguments, as with newInstance.
     */
    public boolean isHome;
    /**
     * Passed only to the fourth page's list; stays 0 unless newInstanceWithStartTime set it.
     */
    public long startTime;
    public ViewPagerAdapter pagerAdapter;
    public int selectedTabIndex;
    /**
     * A single view, reused as the custom view of whichever tab is currently selected.
     */
    public TextView tabTextView;

    /**
     * 获取页面布局 ID
     *
     * @return 布局 ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_thermometer_record_layout;
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        if (getArguments() != null) {
            this.isHome = getArguments().getBoolean("Boolean");
            this.startTime = getArguments().getLong("Long");
        }
        binding.titleBar.rlTitle.setVisibility(isHome ? View.GONE : View.VISIBLE);
        setupTabs();
    }

    /**
     * 刷新数据
     */
    @Override
    public void refreshData() {

    }

    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        if (!isHome) {
            binding.titleBar.layoutLeftBtn.setOnClickListener(this::onBackClicked);
        }
    }

    @Override
    public void lazyLoadData() {
        // The title text is set on lazy load even when isHome has hidden the title bar.
        binding.titleBar.tvTitle.setText(getString(R.string.thermometer_monitor_record));
    }

    public static ThermometerRecordFragment newInstance() {
        return new ThermometerRecordFragment();
    }

    public static ThermometerRecordFragment newInstanceForHome(boolean isHome) {
        ThermometerRecordFragment fragment = new ThermometerRecordFragment();
        Bundle args = new Bundle();
        args.putBoolean("Boolean", isHome);
        fragment.setArguments(args);
        return fragment;
    }

    public static ThermometerRecordFragment newInstanceWithStartTime(boolean isHome, long startTime) {
        ThermometerRecordFragment fragment = new ThermometerRecordFragment();
        Bundle args = new Bundle();
        args.putBoolean("Boolean", isHome);
        args.putLong("Long", startTime);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupTabs() {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Page order fixes tab order: page 0 is the all-records list with type 0, pages 1 to 3 are
        // list fragments of types 1, 2 and 3, and titles must stay index-aligned with fragments.
        fragments.add(ThermometerRecordAllFragment.newInstanceWithType(0));
        titles.add(getResources().getString(R.string.record_uploaded_text));
        fragments.add(ThermometerRecordListFragment.newInstance(1));
        titles.add(getResources().getString(R.string.thermometer_collected));
        fragments.add(ThermometerRecordListFragment.newInstance(2));
        titles.add(getResources().getString(R.string.thermometer_share));
        fragments.add(ThermometerRecordListFragment.newInstanceWithTime(3, startTime));
        titles.add(getResources().getString(R.string.record_uploaded_no_text));

        // With this behavior only the visible page is resumed; the other pages stay at most
        // started.
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
        pagerAdapter.setTitles(titles);
        // A limit equal to the page count, here 4, keeps every page's fragment attached while
        // swiping, so the lists are not rebuilt on each tab change.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(0);
        binding.tabLayout.setSelectedTabIndicator(new IndicatorDrawable(DisplayUtil.dp2px(16.0F)));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTabIndex = tab.getPosition();
                if (tabTextView == null) {
                    tabTextView = new TextView(context);
                }
                // The custom view replaces the tab's own label, so the label text is copied from
                // the tab into it here.
                tabTextView.setTextAppearance(context, R.style.style_text_19_pink_bold);
                tabTextView.setText(tab.getText());
                tab.setCustomView(tabTextView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clearing the custom view detaches the shared TextView from the old tab so it can
                // go onto the newly selected one, and brings back the default label.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The listener is added after setupWithViewPager has already selected tab 0, so the first
        // tab gets the styled view here by hand; its text must match the first title.
        if (tabTextView == null) {
            tabTextView = new TextView(context);
        }
        tabTextView.setTextAppearance(context, R.style.style_text_19_pink_bold);
        tabTextView.setText(getResources().getString(R.string.record_uploaded_text));
        binding.tabLayout.getTabAt(0).setCustomView(tabTextView);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swipes keep the index in step the same way tab taps do.
                selectedTabIndex = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
    }

    private void onBackClicked(View view) {
        // Closes the whole host activity, not just this fragment.
        getActivity().finish();
    }
}
