/*
 * Shows articles in tabs: a fixed leading tab plus one tab per category from the view model, each
 * backed by an ArticleFragment in a ViewPager linked to a TabLayout, under a search bar whose
 * marquee shows words passed in by the caller. init sizes the title bar and starts observing the
 * category LiveData. loadData requests the categories and fills the marquee from the "list" JSON
 * extra. When categories arrive, the categories field is kept aligned with tab positions, so a
 * selected tab maps straight to its category id.
 */
package com.valmelia.module.main.ui.activity.articlelist;

import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.IndicatorDrawable;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.bar.StatusBarUtil;
import com.valmelia.library.common.widget.ViewPagerAdapter;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.common.widget.search.MarqueeView;
import com.valmelia.library.model.model.bean.CategoryBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.ActivityArticleListlayoutBinding;
import com.valmelia.module.main.ui.fragment.article.ArticleFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;


@Route(path = "/main/article_list_activity")
public class ArticleListActivity extends BaseActivity<ArticleListViewModel, ActivityArticleListlayoutBinding> implements View.OnClickListener {
    /**
     * Indexed by tab position: entry 0 is a blank CategoryBean for the leading tab, followed by
     * the fetched categories in order.
     */
    public List<CategoryBean> categories = new ArrayList<>();
    public ViewPagerAdapter viewPagerAdapter;
    /**
     * A single styled view shared between tabs: it is attached to whichever tab is selected, and
     * the deselected tab's custom view is cleared.
     */
    public CustomBoldTextView tabTitleView;
    /**
     * Only set from the tab listener, so it keeps its default until the user selects a tab.
     */
    public int selectedCategoryId;

    @Override
    public void loadData() {
        // 加载分类
        viewModel.loadCategories();
        // Runs without waiting for the fetch, whose result arrives later through the observer set
        // up in init.
        parseCategoryNames();
    }

    public List<String> categoryNames = new ArrayList<>();
    /**
     * Filled by the ARouter injector and expected to hold a JSON array of strings, such as
     * ["a","b"].
     */
    @Autowired(name = "list")
    public String categoryListJson;

    @Autowired(name = "Int")
    public int extraInt;

    /**
     * Does nothing when the JSON is null or empty. Malformed JSON is logged and leaves
     * categoryNames as it was, and the JSON text null yields null, which the check below catches.
     */
    public final void parseCategoryNames() {
        if (!TextUtils.isEmpty(categoryListJson)) {
            Type type;
            try {
                type = new TypeToken<ArrayList<String>>() {
                }.getType();
                categoryNames = new Gson().fromJson(categoryListJson, type);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }

            if (categoryNames != null && !categoryNames.isEmpty()) {
                binding.includeTitleSearch.searchView.setContentList(categoryNames);

            }
        }
    }
    @Override
    public void setupViews() {
        binding.includeTitleSearch.llLeft.setOnClickListener(this);
        // The marquee click listener is attached only if a marquee already exists. A click opens
        // the search screen with the clicked notice's text as the "Content" extra.
        if(binding.includeTitleSearch.searchView.getMarqueeView()!=null){
            binding.includeTitleSearch.searchView.getMarqueeView().setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                @Override
                public void onItemClick(int position, TextView textView) {
                    ARouter.getInstance().build("/main/search_activity")
                            .withString("Content",binding.includeTitleSearch.searchView.getMarqueeView().getNotices().get(position).toString())
                            .navigation();
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_listlayout;
    }

    @Override
    public void init() {
        // 设置标题栏
        LinearLayout.LayoutParams topParams = (LinearLayout.LayoutParams) binding.includeTitleSearch.statusBarView.getLayoutParams();
        // Makes the placeholder view as tall as the status bar, so the title bar content sits
        // below it.
        topParams.height = StatusBarUtil.getStatusBarHeight(context);
        topParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        binding.includeTitleSearch.statusBarView.setLayoutParams(topParams);

        // Hides the plain title and the right-side area and shows the search box in their place.
        binding.includeTitleSearch.titleView.setVisibility(View.GONE);
        binding.includeTitleSearch.llRight.setVisibility(View.GONE);
        binding.includeTitleSearch.searchLayout.setVisibility(View.VISIBLE);


        viewModel.getCategoriesLiveData().observe(this, new Observer<List<CategoryBean>>() {
            @Override
            public void onChanged(List<CategoryBean> categoryBeans) {
                // A null or empty result leaves the pager without an adapter.
                if (!EmptyUtil.isEmpty(categoryBeans)) {
                    List < Fragment > fragments = new ArrayList<>();
                    List < String > categoriesName = new ArrayList<>();
                    // The blank bean at index 0 pairs with the leading tab, so list indexes match
                    // tab positions.
                    categories.add(new CategoryBean());

                    // The leading tab gets the blank bean with its default id and is titled from
                    // the fixed string resource.
                    fragments.add(ArticleFragment.newInstance(categories.get(0), categories.get(0).getId()));
                    categoriesName.add(getResources().getString(R.string.article_tab_selected_text));
                    for (CategoryBean category : categoryBeans) {
                        categories.add(category);
                        fragments.add(ArticleFragment.newInstance(category, category.getId()));
                        categoriesName.add(category.getName());
                    }
                    // Only the visible page is resumed, and the offscreen limit of 2 keeps up to
                    // two pages on each side alive.
                    viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
                    viewPagerAdapter.setTitles(categoriesName);
                    binding.viewpager.setOffscreenPageLimit(2);
                    binding.viewpager.setAdapter(viewPagerAdapter);
                    binding.viewpager.setCurrentItem(0);   // 显示第一个页签

                    binding.tab.setSelectedTabIndicator(new IndicatorDrawable(DisplayUtil.dp2px(22.0F)));
                    // Tabs are built from the adapter's titles, so setTitles must come first.
                    binding.tab.setupWithViewPager(binding.viewpager);
                    // Added after setup, so this listener does not see the initial selection of
                    // tab 0; that tab is styled by hand below.
                    binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            // For example, position 0 gives the blank bean and position 3 gives
                            // the third fetched category.
                            selectedCategoryId = categories.get(tab.getPosition()).getId();
                            if (tabTitleView == null) {
                                tabTitleView = new CustomBoldTextView(context);
                            }
                            tabTitleView.setTextAppearance(context, R.style.style_text_18_pink_bold);
                            tabTitleView.setBoldSize(1.0F);
                            tabTitleView.setText(tab.getText());
                            // TabLayout calls onTabUnselected on the old tab before this runs, so
                            // the shared view is detached before it is attached here.
                            tab.setCustomView(tabTitleView);
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {
                            tab.setCustomView(null);
                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {

                        }
                    });

                    if (tabTitleView == null) {
                        tabTitleView = new CustomBoldTextView(context);
                    }
                    tabTitleView.setTextAppearance(context, R.style.style_text_18_pink_bold);
                    tabTitleView.setText(getResources().getString(R.string.article_tab_selected_text));
                    tabTitleView.setBoldSize(1.0F);
                    // Tab 0 always exists because the leading tab is added before any category.
                    binding.tab.getTabAt(0).setCustomView(tabTitleView);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only logs that a result arrived; the data itself is not read.
        if (data != null) {
            LogUtil.e("收到了返回的数据！");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the left title area is handled, closing the screen; other clicks are ignored.
        if (id == R.id.llLeft) {
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
