/*
 * Builds a two-tab pager of the user's collected articles and liked articles, each page a
 * MyArticleFragment created with its own state. init only calls initTabs, which builds the
 * fragments and titles, attaches the adapter and links the TabLayout to the pager. A single bold
 * CustomBoldTextView marks the selected tab. It is placed as that tab's custom view on selection
 * and cleared on unselection, so the other tab keeps its default look.
 */
package com.valmelia.module.mine.ui.activity.collect;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.IndicatorDrawable;
import com.valmelia.library.common.widget.ViewPagerAdapter;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.mine.R;
import com.valmelia.module.mine.databinding.ActivityCollectLayoutBinding;
import com.valmelia.module.mine.ui.fragment.myarticle.MyArticleFragment;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/mine/collect_activity")
public class CollectActivity extends BaseActivity<CollectViewModel, ActivityCollectLayoutBinding> {
    public ViewPagerAdapter viewPagerAdapter;
    /**
     * One shared view, lazily created and moved to whichever tab is selected. Clearing it on
     * unselection keeps it on one tab at a time.
     */
    public CustomBoldTextView tabTextView;
    private void initTabs() {
        List<Fragment> mFragmentList = new ArrayList<>();
        final List<String> titleList = new ArrayList<>();
        // Fragment order must match titleList: STATE_COLLECTION pairs with the collect title,
        // STATE_OTHER with the like title.
        mFragmentList.add(MyArticleFragment.newInstance(MyArticleFragment.STATE_COLLECTION));
        mFragmentList.add(MyArticleFragment.newInstance(MyArticleFragment.STATE_OTHER));
        titleList.add(getResources().getString(R.string.article_my_collect));
        titleList.add(getResources().getString(R.string.article_my_like));
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), 1, mFragmentList);
        viewPagerAdapter.setTitles(titleList);
        // With only two pages, this keeps both fragments alive, so switching tabs does not
        // recreate them.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(viewPagerAdapter);
        binding.viewPager.setCurrentItem(0);
        binding.tabLayout.setSelectedTabIndicator(new IndicatorDrawable(DisplayUtil.dp2px(22.0F)));
        // The tabs are created from the adapter's pages here, so custom views can only be set
        // after this call.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                if (tabTextView == null) {
                    tabTextView = new CustomBoldTextView(context);
                }
                // The style is reapplied on every selection and the text is copied from the tab's
                // own title, so the same view works for either tab.
                tabTextView.setTextAppearance(context, R.style.style_text_18_pink_bold);
                tabTextView.setBoldSize(1.0f);
                tabTextView.setText(tab.getText());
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
        // Tab 0 is selected before the listener is added, so onTabSelected never fires for it and
        // the first tab must be styled by hand here.
        if (tabTextView == null) {
            tabTextView = new CustomBoldTextView(context);
        }
        tabTextView.setTextAppearance(context, R.style.style_text_18_pink_bold);
        // Uses the collect title because page 0 is the STATE_COLLECTION fragment.
        tabTextView.setText(getResources().getString(R.string.article_my_collect));
        tabTextView.setBoldSize(1.0f);
        binding.tabLayout.getTabAt(0).setCustomView(tabTextView);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setupViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collect_layout;
    }

    @Override
    public void init() {
        initTabs();
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.personal_my_collect);
    }
}
