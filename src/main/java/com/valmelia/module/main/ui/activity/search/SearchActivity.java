/*
 * Runs the article search screen. loadData fetches the history and hot keywords, which are shown
 * as tag flows. A search from the title button, the keyboard or a tag sets searchKeyword, resets
 * pageIndex to 1, requests articles, and moves the keyword to the front of a local history capped
 * at ten. Article pages replace the list on page 1 and are appended after that. Pull-to-refresh
 * reloads page 1 after a one-second delay, and load-more asks for the next page. The clear icon
 * asks the view model to clear history. The eye icon toggles the hot-keyword flow and stores that
 * choice in LocalStateStore.
 */
package com.valmelia.module.main.ui.activity.search;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.bar.StatusBarUtil;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.common.widget.search.SearchView;
import com.valmelia.library.model.model.bean.ArticleBean;
import com.valmelia.library.model.model.bean.ArticleItemBean;
import com.valmelia.library.model.model.bean.ArticleSearchBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.ActivitySearchLayoutBinding;
import com.valmelia.module.main.ui.adapter.HomeRecommendAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

import app.config.LocalStateStore;

@Route(path = "/main/search_activity")
public class SearchActivity extends BaseActivity<SearchViewModel, ActivitySearchLayoutBinding> implements View.OnClickListener {

    /**
     * Mirrors whether the hot-keyword flow is hidden; only setHistoryHidden writes it after init.
     */
    public boolean hidden;
    /**
     * Starts at 1 and is reset to 1 by search and refresh, then incremented by load-more. The
     * article observer reads it to choose between replacing and appending.
     */
    public int pageIndex = 1;

    public HomeRecommendAdapter recommendAdapter;
    /**
     * After a page-1 result this is the response's own list object, and later pages are added into
     * it.
     */
    public List<ArticleItemBean> articles = new ArrayList<>();
    /**
     * After the first load this is the server's searches list reversed in place. search then edits
     * it directly, newest first.
     */
    public List<String> historyKeywords = new ArrayList<>();
    /**
     * Comes from the "Content" extra. At start it is used only as the search hint, and each search
     * overwrites it.
     */
    @Autowired(name = "Content")
    public String searchKeyword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_layout;
    }

    @Override
    public void init() {
        // Sizes the title's status-bar spacer to the real status bar height, full width.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.titleSearch.statusBarView.getLayoutParams();
        lp.height = StatusBarUtil.getStatusBarHeight(context);
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.titleSearch.statusBarView.setLayoutParams(lp);
        // The passed keyword only fills the hint; no search runs until the user triggers one.
        if (!TextUtils.isEmpty(searchKeyword)) {
            binding.titleSearch.searchView.setHint(searchKeyword);
        }

        viewModel.getSearchLiveData().observe(this, new Observer<ArticleSearchBean>() {
            @Override
            public void onChanged(ArticleSearchBean bean) {
                dismissProgressHud();
                if (bean != null) {
                    if (!EmptyUtil.isEmpty(bean.getSearches())) {
                        historyKeywords = bean.getSearches();
                        // Reverses the bean's list in place, so [a, b, c] is shown as c, b, a.
                        Collections.reverse(historyKeywords);
                        showHistoryTags(historyKeywords);
                        binding.historyLayout.setVisibility(View.VISIBLE);
                    } else {
                        //清空历史搜索，则隐藏
                        binding.historyLayout.setVisibility(View.GONE);
                    }

                    if (!EmptyUtil.isEmpty(bean.getHots())) {
                        showHotTags(bean.getHots());
                        binding.hotLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.hotLayout.setVisibility(View.GONE);
                    }
                }
            }
        });

        viewModel.getArticleLiveData().observe(this, new Observer<ArticleBean>() {
            @Override
            public void onChanged(ArticleBean articleBean) {
                dismissProgressHud();
                //刷新控件停止刷新
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setVisibility(View.VISIBLE);
                if (!EmptyUtil.isEmpty(articleBean.getList()) && articleBean.getList().size() > 0) {
                    // On page 1 the list is replaced; later pages grow it. For example, 10 items
                    // then 10 more give 20.
                    if (pageIndex == 1) {
                        articles = articleBean.getList();
                    } else {
                        articles.addAll(articleBean.getList());
                    }
                    recommendAdapter.setData(articles);
                    binding.loadingView.hide();
                } else {
                    // An empty first page shows the empty state, while an empty later page only
                    // shows a no-more toast.
                    if (pageIndex == 1) {
                        binding.loadingView.showEmpty();
                    } else {
                        ToastUtils.showSafeToast(getResources().getString(R.string.network_no_more));
                    }
                }
            }
        });

        viewModel.getResultLiveData().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean bean) {
                dismissProgressHud();
                if (bean != null) {
                    // Clears the shared list in place, so old history is dropped without
                    // rebuilding the tags.
                    if (historyKeywords != null) {
                        historyKeywords.clear();
                    }
                    binding.historyLayout.setVisibility(View.GONE);
                }
            }
        });

        viewModel.registerCallback((msg, code) -> dismissProgressHud());

        initRecommendList();
        initRefreshLayout();
        // Restores the stored hot-flow choice; setHistoryHidden writes it back unchanged.
        hidden = LocalStateStore.getIsHideHot();
        setHistoryHidden(hidden);
    }

    @Override
    public void setupViews() {
        binding.titleSearch.llLeft.setOnClickListener(this);
        binding.titleSearch.llRight.setOnClickListener(this);
        binding.clearIcon.setOnClickListener(this);
        binding.lookIcon.setOnClickListener(this);
        binding.titleSearch.searchView.setListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearch(String keyword) {
                // Reads the text from the search view rather than using the callback's keyword
                // argument.
                search(binding.titleSearch.searchView.getContent());
            }

            @Override
            public void onDelete() {
                // Clearing the input hides the results area; search results stay loaded in the
                // adapter.
                binding.refreshLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void loadData() {
        // Loads only history and hot keywords; articles are fetched by requestSearch.
        viewModel.loadSearchData();
    }

    public final void initRecommendList() {
        // The null check means a second call leaves the existing adapter and recycler setup in
        // place.
        if (recommendAdapter == null) {
            recommendAdapter = new HomeRecommendAdapter(context);
            recommendAdapter.setShowClassName(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            binding.recycler.setLayoutManager(layoutManager);
            binding.recycler.setAdapter(recommendAdapter);
        }
    }

    /**
     * Sends the current pageIndex and searchKeyword, so callers must set both before calling.
     */
    public final void requestSearch() {
        showProgressHud();
        viewModel.searchArticles(pageIndex, searchKeyword);
    }

    private void initRefreshLayout() {
        binding.refreshLayout.setRefreshHeader(new CustomMaterialHeader(context));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NotNull RefreshLayout refreshLayout) {
                // After 1000 ms it resets to page 1 and requests it, then ends the refresh
                // animation without waiting for the result.
                binding.refreshLayout.postDelayed(() -> {
                    pageIndex = 1;
                    requestSearch();
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Increments first so the request asks for the next page; the observer's
                // finishLoadMore ends the animation.
                pageIndex++;
                requestSearch();
            }
        });
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        // Taps that come too quickly after the last one are dropped before any action runs.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.llLeft) {
            finish();
        } else if (id == R.id.llRight) {
            search(binding.titleSearch.searchView.getContent());
        } else if (id == R.id.ivClear) {
            showProgressHud();
            // The HUD is dismissed by the result observer on success or by the error callback.
            viewModel.loadResult();
        } else if (id == R.id.ivLook) {
            setHistoryHidden(!hidden);
        }
    }

    /**
     * An empty keyword only shows a hint toast and leaves the page, keyword and history unchanged.
     */
    private void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showSafeToast(getString(R.string.article_search_hint));
            return;
        }
        searchKeyword = keyword;
        pageIndex = 1;
        requestSearch();
        // Removing an existing copy first keeps each keyword at most once and moves a repeat to
        // the front.
        if (historyKeywords.contains(searchKeyword)) {
            historyKeywords.remove(searchKeyword);
        }
        historyKeywords.add(0, searchKeyword);
        // Removes every entry at index 10 or more. The i-- re-checks the same index after each
        // shift. For example, 11 entries lose the last one, leaving 10.
        for (int i = 0; i < historyKeywords.size(); i++) {
            if (i >= 10) {
                //只显示最新的10个历史关键字
                historyKeywords.remove(i);
                i--;
            }
        }
        showHistoryTags(historyKeywords);
        // Shows the history block again, for example after a clear left it hidden.
        if (binding.historyLayout.getVisibility() == View.GONE) {  //没有历史记录 输入内容以后显示
            binding.historyLayout.setVisibility(View.VISIBLE);
        }
        binding.titleSearch.searchView.setContext(keyword);
    }

    public final void showHistoryTags(final List<String> keywords) {
        // A null or empty list returns early, so previously shown tags stay as they were.
        if (keywords == null || keywords.size() <= 0) {
            return;
        }
        TagAdapter adapter = new TagAdapter<String>(keywords) {
            @Override
            public View getView(FlowLayout parent, int position, String keyWord) {
                //加载标签一个TextView
                View child = LayoutInflater.from(context).inflate(R.layout.item_text_round_layout,
                        parent, false);
                TextView tv = child.findViewById(R.id.textView);
                tv.setText(keyWord);
                return child;
            }
        };
        binding.historyFlow.setAdapter(adapter);
        // The click handler reads the same list object that search edits, so it re-checks the
        // position before use.
        binding.historyFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                //点击查询
                if (keywords.size() > position) {
                    search(keywords.get(position));
                }
                // Returning false from onTagClick is left to TagFlowLayout to handle.
                return false;
            }
        });
    }

    /**
     * Builds the hot tags the same way as the history tags. Tapping a hot tag runs search, which
     * also puts that keyword in the history.
     */
    public final void showHotTags(final List<String> keywords) {
        if (keywords == null || keywords.size() <= 0) {
            return;
        }
        TagAdapter adapter = new TagAdapter<String>(keywords) {
            @Override
            public View getView(FlowLayout parent, int position, String keyWord) {
                //加载标签一个TextView
                View child = LayoutInflater.from(context).inflate(R.layout.item_text_round_layout,
                        parent, false);
                TextView tv = child.findViewById(R.id.textView);
                tv.setText(keyWord);
                return child;
            }
        };
        binding.hotFlow.setAdapter(adapter);
        binding.hotFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                //点击查询
                if (keywords.size() > position) {
                    search(keywords.get(position));
                }
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (recommendAdapter != null) {
            recommendAdapter.resetLastClickedId(); //重置最后点击的id
        }
    }

    /**
     * Despite its name, this shows or hides the hot-keyword flow and swaps the eye icon. It also
     * stores the choice in the field and in LocalStateStore, so the next init restores it.
     */
    public final void setHistoryHidden(boolean isHide) {
        binding.hotFlow.setVisibility(isHide ? View.GONE : View.VISIBLE);
        binding.lookIcon.setImageResource(isHide ? R.mipmap.icon_look_show : R.mipmap.icon_look_hide);
        hidden = isHide;
        LocalStateStore.setIsHideHot(isHide);
    }
}
