/*
 * Builds a three-page tabbed screen of HospitalMonitorRecordFragment pages and styles the selected
 * tab with one shared pink bold TextView. The routed addMode flag is passed to every page and
 * decides whether the right-hand add icon appears. Tapping that icon opens the QR code route. The
 * pager is wired first and the listener second, so the tab that starts out selected has to be
 * styled by hand.
 */
package com.valmelia.module.main.ui.activity.hospitalmonitorrecord;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.IndicatorDrawable;
import com.valmelia.library.common.utils.utils.layout.LayoutUtils;
import com.valmelia.library.common.widget.ViewPagerAdapter;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.ActivityHospitalMonitorRecordLayoutBinding;
import com.valmelia.module.main.ui.fragment.hospitalmonitorrecord.HospitalMonitorRecordFragment;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/main/hospital_monitor_record_activity")
public class HospitalMonitorRecordActivity extends BaseActivity<HospitalMonitorRecordViewModel, ActivityHospitalMonitorRecordLayoutBinding> {

    /**
     * Filled from the route extra named "Boolean" when ARouter injection runs. If that extra is
     * absent it stays false, so no add icon is shown and every page is built with false.
     */
    @Autowired(name = "Boolean")
    public boolean addMode;

    /**
     * All tabs share this one TextView, which is moved between tabs rather than created per tab,
     * so it can sit in only one tab at a time.
     */
    public TextView selectedTabView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hospital_monitor_record_layout;
    }

    @Override
    public void init() {
        initTabs();
        if (addMode) {
            showAddIcon();
        }
    }

    @Override
    public void loadData() {
    }

    private void initTabs() {
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> tabLists = new ArrayList<>();

        fragmentList.add(HospitalMonitorRecordFragment.newInstance(0, addMode));
        tabLists.add(getString(R.string.gravid_tab_title_text3));

        fragmentList.add(HospitalMonitorRecordFragment.newInstance(1, addMode));
        tabLists.add(getString(R.string.gravid_service_tab_title_text2));

        fragmentList.add(HospitalMonitorRecordFragment.newInstance(-1, addMode));
        tabLists.add(getString(R.string.gravid_tab_title_text2));

        final ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragmentList);
        viewPagerAdapter.setTitles(tabLists);

        // The limit equals the page count (3), so all three fragments stay created while swiping.
        // Because of the behavior flag above, only the visible fragment is resumed.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size());
        binding.viewPager.setAdapter(viewPagerAdapter);
        //设置viewpager的默认选中项
        binding.viewPager.setCurrentItem(2);


        binding.tabLayout.setSelectedTabIndicator(new IndicatorDrawable(DisplayUtil.dp2px(14.0f)));

        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (selectedTabView == null) {
                    selectedTabView = new TextView(context);
                }
                selectedTabView.setTextAppearance(context, R.style.style_text_19_pink_bold);
                selectedTabView.setText(tab.getText());
                tab.setCustomView(selectedTabView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // setCurrentItem(2) ran before the listener was added, so tab 2 was already selected and
        // onTabSelected never fired for it. This block applies the selected style by hand.
        if (selectedTabView == null) {
            selectedTabView = new TextView(context);
        }
        selectedTabView.setTextAppearance(context, R.style.style_text_19_pink_bold);
        // This text must match the title given to the third page (the one built with -1) above.
        selectedTabView.setText(getString(R.string.gravid_tab_title_text2));
        // Index 2 relies on exactly three tabs being added above.
        binding.tabLayout.getTabAt(2).setCustomView(selectedTabView);
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void onViewReady() {

    }

    @Override
    public String getPageTitle() {
        return getString(R.string.hospital_monitor);
    }

    @Override
    public void onRightImageClick() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/device/qr_code_activity").navigation();
    }

    @Override
    public void onScreenSizeChanged(boolean mode) {
        // When mode is true, the left and right padding is dp_100; when false, it is dp_20. Top
        // and bottom padding stay 0.
        int padding = mode ? getResources().getDimensionPixelSize(R.dimen.dp_100) : getResources().getDimensionPixelSize(R.dimen.dp_20);
        LayoutUtils.setLayoutPadding(binding.tabLayout, padding, 0, padding, 0);
    }


    public final void hideAddIcon() {
        setRightImageResource(0);
    }

    public final void showAddIcon() {
        setRightImageResource(R.mipmap.icon_hospital_monitor_add);
    }

    /**
     * Unlike the injected field, this updates the icon at once. Pages that already exist keep the
     * addMode they were built with.
     */
    public void setAddMode(boolean addMode) {
        this.addMode = addMode;
        if (addMode) {
            showAddIcon();
        } else {
            hideAddIcon();
        }
    }

}
