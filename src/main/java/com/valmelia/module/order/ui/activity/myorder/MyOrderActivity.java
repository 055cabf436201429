/*
 * Shows the user's orders as four swipeable pages, each a MyOrderFragment built with a status
 * argument of 0, 1, 2 or 4, linked to a TabLayout whose titles come from string resources. One
 * TextView with the pink bold text style is moved onto whichever tab is selected as its custom
 * view and removed from the tab being left. current_tab is written by both the tab listener and
 * the page listener, so it holds whichever ran last.
 */
package com.valmelia.module.order.ui.activity.myorder;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.IndicatorDrawable;
import com.valmelia.library.common.widget.ViewPagerAdapter;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.order.R;
import com.valmelia.module.order.databinding.ActivityMyOrderLayoutBinding;
import com.valmelia.module.order.ui.fragment.myorder.MyOrderFragment;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/order/order_my_order_activity")
public class MyOrderActivity extends BaseActivity<MyOrderViewModel, ActivityMyOrderLayoutBinding> {
    /**
     * Shared custom view for the selected tab, created lazily and reused instead of building one
     * per tab.
     */
    public TextView tabTextView;
    /**
     * Last selected position; the page listener stores 4 rather than 3 for the fourth page.
     */
    public int current_tab;
    public ViewPagerAdapter viewPagerAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order_layout;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void init() {
        initTabs();
    }

    @Override
    public void setupViews() {

    }

    @Override
    public String getPageTitle() {
        return getResources().getString(R.string.title_order_my_order_text);
    }

    private void initTabs() {
        List<Fragment> fragmentArray = new ArrayList<>();
        List<String> title = new ArrayList<>();
        // Fragments and titles are added in matching order, so page i shows title i; the fourth
        // page gets argument 4, not 3.
        fragmentArray.add(MyOrderFragment.newInstance(0));
        title.add(getResources().getString(R.string.order_my_order_all_text));
        fragmentArray.add(MyOrderFragment.newInstance(1));
        title.add(getResources().getString(R.string.order_my_order_pay_text));
        fragmentArray.add(MyOrderFragment.newInstance(2));
        title.add(getResources().getString(R.string.order_my_order_pay_no_text));
        fragmentArray.add(MyOrderFragment.newInstance(4));
        title.add(getResources().getString(R.string.order_my_order_back_text));

        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(),
                1, fragmentArray);
        viewPagerAdapter.setTitles(title);
        // Keeps all four pages alive instead of releasing the ones off screen.
        binding.viewPager.setOffscreenPageLimit(fragmentArray.size());
        binding.viewPager.setAdapter(viewPagerAdapter);
        binding.viewPager.setCurrentItem(0);
        binding.tabLayout.setSelectedTabIndicator(new IndicatorDrawable(DisplayUtil.dp2px(14.0F)));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Stores the raw position 0 to 3, so the fourth tab gives 3 here while
                // onPageSelected gives 4.
                current_tab = tab.getPosition();
                if (tabTextView == null) {
                    tabTextView = new TextView(context);
                }
                tabTextView.setTextAppearance(context, R.style.style_text_16_pink_bold);
                tabTextView.setText(tab.getText());
                // Attaching the shared view works because onTabUnselected has already cleared it
                // from the previous tab, and a view can have only one parent.
                tab.setCustomView(tabTextView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // setupWithViewPager selected the first tab before this listener was added, so the
        // listener never ran for it and the custom view is applied here by hand; getTabAt(0) is
        // non-null because four tabs were just created.
        if (tabTextView == null) {
            tabTextView = new TextView(context);
        }
        tabTextView.setTextAppearance(context, R.style.style_text_16_pink_bold);
        tabTextView.setText(getResources().getString(R.string.order_my_order_all_text));
        binding.tabLayout.getTabAt(0).setCustomView(tabTextView);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 第四个标签对应订单状态 4
                current_tab = position == 3 ? 4 : position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
