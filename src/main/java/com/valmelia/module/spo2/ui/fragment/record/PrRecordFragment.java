/*
 * Record screen with a title bar and a tab strip linked to a two-page ViewPager of child
 * fragments. A boolean argument set by newInstance decides whether the title bar is hidden and
 * whether its back button closes the host activity. The selected tab shows a pink bold custom
 * TextView, and selectedTab follows both tab taps and page swipes.
 */
package com.valmelia.module.spo2.ui.fragment.record;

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
import com.valmelia.module.spo2.R;
import com.valmelia.module.spo2.databinding.FragmentPrTelviVexLayoutBinding;
import com.valmelia.module.spo2.ui.activity.record.PrRecordViewModel;
import com.valmelia.module.spo2.ui.fragment.recordlocal.PrRecordLocalFragment;
import com.valmelia.module.spo2.ui.fragment.recordupload.PrTelviVexUploadFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts two record pages: index 0 is built by PrTelviVexUploadFragment and index 1 by
 * PrRecordLocalFragment.
 */
public class PrRecordFragment extends BaseFragment<PrRecordViewModel, FragmentPrTelviVexLayoutBinding> {

    /**
     * Index of the current page, updated by both the tab listener and the page listener; nothing
     * in this class reads it.
     */
    public int selectedTab;

    /**
     * A single TextView reused as the custom view of whichever tab is selected.
     */
    public TextView customTabView;

    /**
     * Filled from the "Boolean" argument in initData; it stays false when no arguments were set.
     */
    public boolean hideBack;


    public static PrRecordFragment newInstance(boolean hideBac) {
        PrRecordFragment fragment = new PrRecordFragment();
        Bundle bundle = new Bundle();
        // Stored under the key "Boolean", which initData reads back.
        bundle.putBoolean("Boolean", hideBac);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void refreshData() {

    }


    @Override
    public void initView() {

        // Relies on hideBack already holding the argument value; when the title bar is hidden no
        // back listener is attached.
        if (!hideBack) {
            binding.includeTitle.layoutLeftBtn.setOnClickListener(this::onBackClick);
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pr_spo2_record_layout;
    }


    public ViewPagerAdapter pagerAdapter;


    @Override
    public void initData() {
        if (getArguments() != null) {
            hideBack = getArguments().getBoolean("Boolean");
        }
        binding.includeTitle.tvTitle.setText(getString(R.string.thermometer_monitor_record));
        // Hiding the title bar also hides its back button, so a hidden bar leaves the screen
        // without this back handler.
        binding.includeTitle.rlTitle.setVisibility(hideBack ? View.GONE : View.VISIBLE);
        setupViewPager();
    }

    private void setupViewPager() {
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Page 0 pairs with the "uploaded" title and page 1 with the "not uploaded" title; the two
        // lists must stay in the same order.
        fragmentList.add(PrTelviVexUploadFragment.newInstanceWithMonitorType(2));
        titles.add(getResources().getString(R.string.record_uploaded_text));


        fragmentList.add(PrRecordLocalFragment.newInstance());
        titles.add(getResources().getString(R.string.record_uploaded_no_text));

        pagerAdapter = new ViewPagerAdapter(this.getChildFragmentManager(), 1, fragmentList);
        pagerAdapter.setTitles(titles);
        // The limit equals the page count, so with two pages neither child fragment is destroyed
        // while swiping.
        binding.vp.setOffscreenPageLimit(fragmentList.size());
        binding.vp.setAdapter(pagerAdapter);
        binding.vp.setCurrentItem(0);

        binding.tab.setSelectedTabIndicator(new IndicatorDrawable(DisplayUtil.dp2px(16.0F)));
        // The tabs are created from the pager adapter, so their labels come from the titles set
        // above.
        binding.tab.setupWithViewPager(binding.vp);

        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The unselected callback clears the old tab's custom view, and this callback
                // moves the shared TextView onto the new tab with that tab's label.
                selectedTab = tab.getPosition();
                if (customTabView == null) {
                    customTabView = new TextView(context);
                }
                customTabView.setTextAppearance(context, R.style.style_text_19_pink_bold);
                customTabView.setText(tab.getText());
                tab.setCustomView(customTabView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        //设置第一个页面的Tab字体大小
        if (customTabView == null) {
            customTabView = new TextView(context);
        }
        // The listener was added after setupWithViewPager had already selected tab 0, so it does
        // not run for that first tab; the first tab is styled here instead.
        customTabView.setTextAppearance(context, R.style.style_text_19_pink_bold);
        customTabView.setText(getResources().getString(R.string.record_uploaded_text));
        binding.tab.getTabAt(0).setCustomView(customTabView);


        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps selectedTab in step when the user swipes instead of tapping a tab.
                selectedTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void onBackClick(View view) {
        // Closes the whole host activity, not just this fragment.
        getActivity().finish();
    }


}
