/*
 * Shows coupons in three tabs, each a CouponFragment built for state 0, 1 or 2, paged by a
 * ViewPager that is linked to a TabLayout. The routed state picks the page shown first. One
 * TextView is moved between tabs so the selected tab is drawn in a pink bold style. tabPosition
 * follows the current page from both tab and swipe events, and init sets all of this up through
 * setupViewPager.
 */
package com.valmelia.module.consultation.ui.activity.coupon;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.IndicatorDrawable;
import com.valmelia.library.common.widget.ViewPagerAdapter;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.consultation.R;
import com.valmelia.module.consultation.databinding.ActivityCouponLayoutBinding;
import com.valmelia.module.consultation.ui.fragment.CouponFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * @describe:优惠券页面
 */
@Route(path = "/inquiry/coupon_activity")
public class CouponActivity extends BaseActivity<CouponViewModel, ActivityCouponLayoutBinding> {
    /**
     * Index of the page to open first, filled from the State extra. It must lie in 0 to 2, because
     * it also picks a tab by index.
     */
    @Autowired(name = "State")
    public int state = 0;
    public ViewPagerAdapter adapter;

    /**
     * Single custom view shared by the tabs: it is attached only to the selected tab and detached
     * from the one before it.
     */
    public TextView tabView;

    /**
     * Last known selected index, updated by both tab selection and page changes.
     */
    public int tabPosition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_layout;
    }

    @Override
    public void init() {
        setupViewPager();
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public String getPageTitle() {
        return getString(R.string.inquire_coupon);
    }

    public final void setupViewPager() {
        List<Fragment> listFragment = new ArrayList<>();
        List<String> listTitle = new ArrayList<>();
        // Fragment order must match title order, since index i of both lists forms tab i, and
        // state indexes them too.
        listFragment.add(CouponFragment.newInstance(0));
        listTitle.add(getResources().getString(R.string.inquire_coupon_state_title1));
        listFragment.add(CouponFragment.newInstance(1));
        listTitle.add(getResources().getString(R.string.inquire_coupon_state_title2));
        listFragment.add(CouponFragment.newInstance(2));
        listTitle.add(getResources().getString(R.string.inquire_coupon_state_title3));
        // Only the visible fragment reaches the resumed state; the others stop at started.
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, listFragment);
        adapter.setTitles(listTitle);
        //设置ViewPager最大缓存的页面个数
        binding.viewPager.setOffscreenPageLimit(listFragment.size());
        //给ViewPager设置适配器
        binding.viewPager.setAdapter(adapter);
        // Set before linking the TabLayout, so the matching tab comes out already selected.
        binding.viewPager.setCurrentItem(state);
        binding.tabLayout.setSelectedTabIndicator(new IndicatorDrawable(DisplayUtil.dp2px(14)));
        //将TabLayout和ViewPager关联起来
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        //在tablayout切换的时候记录下
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabPosition = tab.getPosition();
                if (null == tabView)
                    tabView = new TextView(context);
                tabView.setTextAppearance(context, R.style.style_text_19_pink_bold);
                tabView.setText(tab.getText());
                tab.setCustomView(tabView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Removing the view from the old tab lets the shared tabView be attached to the
                // next selected tab.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The tab listener was added after the initial selection, so it never saw that selection;
        // the first selected tab is styled here by hand.
        if (null == tabView)
            tabView = new TextView(this.context);
        String title = null;
        switch (state) {
            // Any other state value falls back to the first title. getTabAt below still uses the
            // raw state, so a value past the last tab makes requireNonNull throw.
            default:
            case 0:
                title = getString(R.string.inquire_coupon_state_title1);
                break;
            case 1:
                title = getString(R.string.inquire_coupon_state_title2);
                break;
            case 2:
                title = getString(R.string.inquire_coupon_state_title3);
                break;
        }
        tabView.setTextAppearance(this.context, R.style.style_text_19_pink_bold);
        tabView.setText(title);
        Objects.requireNonNull(binding.tabLayout.getTabAt(state)).setCustomView(tabView);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
}
