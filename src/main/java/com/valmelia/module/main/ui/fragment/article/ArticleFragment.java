/*
 * Shows a paged list of articles for one category, backed by the articleItems list that the
 * HomeRecommendAdapter displays. initData reads the category bean and id from the arguments
 * written by newInstance, registers the LiveData observer, then builds the list and the refresh
 * layout. Requests go through the view model with the current page. Pull-to-refresh resets page to
 * 1 and load-more increments it, and the observer uses page to decide whether to replace or append
 * the results. Event-bus edit events swap an updated item into the list in place.
 */
package com.valmelia.module.main.ui.fragment.article;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.model.model.bean.ArticleBean;
import com.valmelia.library.model.model.bean.ArticleItemBean;
import com.valmelia.library.model.model.bean.CategoryBean;
import com.valmelia.library.model.model.event.ArticleSettingEvent;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.FragmentArtcleLayoutBinding;
import com.valmelia.module.main.ui.adapter.HomeRecommendAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.jetbrains.annotations.NotNull;

public class ArticleFragment extends BaseFragment<ArticleFragmentViewModel, FragmentArtcleLayoutBinding> {

    public int categoryId;
    public CategoryBean categoryBean;
    public int page = 1;
    public List<ArticleItemBean> articleItems = new ArrayList<>();
    public HomeRecommendAdapter adapter;

    public static ArticleFragment newInstance(CategoryBean categoryBean, int id) {
        ArticleFragment fragment = new ArticleFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ArticleCategoryBean", categoryBean);
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void lazyLoadData() {
        // The category id is sent as a string, and id 0 becomes an empty string: getId() 5 gives
        // "5", while 0 gives "". This reads categoryBean, which is only assigned in initData.
        String id = categoryBean.getId() != 0 ? "" + categoryBean.getId() : "";
        viewModel.requestArticles(10, "desc", page, id);
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void initView() {

    }

    /**
     * Sends the same request as lazyLoadData with whatever page currently holds, so callers set
     * page first.
     */
    private void loadArticles() {
        String id = categoryBean.getId() != 0 ? "" + categoryBean.getId() : "";
        viewModel.requestArticles(10, "desc", page, id);
    }

    private void initRecyclerView() {
        adapter = new HomeRecommendAdapter(context, articleItems);
        // Only a fragment created with id 0 asks the adapter to show class names on items.
        if (categoryId == 0){
            adapter.setShowClassName(true);
        }
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));

        binding.recycler.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        binding.refreshLayout.setRefreshHeader(new CustomMaterialHeader(activity));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadArticles();

                // The refresh indicator is closed after 1000 ms whether or not a response has
                // arrived. The null and isRefreshing checks skip finishing when there is no layout
                // or nothing is refreshing.
                binding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (binding.refreshLayout != null) {
                            if (binding.refreshLayout.isRefreshing()) {
                                binding.refreshLayout.finishRefresh();
                            }
                        }
                    }
                }, 1000);
            }
        });
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Incrementing before the request makes the observer take its append branch,
                // because page is then above 1.
                page++;
                loadArticles();
            }
        });
    }

    /**
     * Handled on the main thread because it mutates articleItems and the adapter. Events for items
     * of another class id are ignored. Only the first item with an equal id is replaced.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getArticleSettingEvent(ArticleSettingEvent articleSettingEvent) {
        if (articleSettingEvent == null || articleSettingEvent.getArticleItemBean() == null) {
            return;
        }
        if (articleSettingEvent.getArticleItemBean().getClassId() != categoryId) {
            return;
        }

        // 遍历 articleItems 并替换对应的 articleItemBean
        for (int i = 0; i < articleItems.size(); i++) {
            if (articleItems.get(i).getId().equals(articleSettingEvent.getArticleItemBean().getId())) {
                articleItems.set(i, articleSettingEvent.getArticleItemBean());
                adapter.setData(articleItems);
                break; // 找到匹配项后退出循环
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            // Clears the adapter's remembered click each time the fragment becomes visible again.
            adapter.resetLastClickedId();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_artcle_layout;
    }

    @Override
    public void initData() {
        setUseEventBus(true);
        // Both reads assume the arguments bundle that newInstance creates.
        categoryBean = (CategoryBean) getArguments().getSerializable("ArticleCategoryBean");
        categoryId = getArguments().getInt("id");

        // 观察数据
        viewModel.getArticleLiveData().observe(this, new Observer<ArticleBean>() {
            @Override
            public void onChanged(ArticleBean articleBean) {
                // Responses for other classes are dropped by comparing class ids as strings. A
                // categoryId of 7 must match "7", and 0 or a negative id must match "". The
                // request sends categoryBean.getId() while this check uses the "id" argument, so
                // the two must agree or every response is ignored.
                int classId = categoryId > 0 ? categoryId : 0;
                String id = classId > 0 ? "" + classId : "";
                if (!TextUtils.equals(id, articleBean.getClassId())) {
                    return;
                }
                // Load-more is finished for every response that passes the class check, including
                // a refresh.
                binding.refreshLayout.finishLoadMore();
                // When the list is missing or empty, the first page shows the empty view, and any
                // later page only shows a "no more" toast.
                if (EmptyUtil.isEmpty(articleBean) || EmptyUtil.isEmpty(articleBean.getList()) || articleBean.getList().isEmpty()) {
                    if (page == 1) {
                        binding.loadingView.showEmpty();
                    } else {
                        ToastUtils.showSafeToast(getResources().getString(R.string.network_no_more));
                    }
                } else {
                    if (page == 1) {
                        // The first page replaces the whole list, so a refresh drops previously
                        // appended pages.
                        articleItems.clear();
                        articleItems.addAll(articleBean.getList());
                        // 第一条以置顶样式展示
                        articleItems.get(0).setHolderType(2);
                    } else {
                        articleItems.addAll(articleBean.getList());
                    }
                    // The same list instance is handed back to the adapter after each change.
                    adapter.setData(articleItems);
                }
            }
        });
        // The adapter is created here, after the observer has been registered.
        initRecyclerView();
        initRefreshLayout();
    }
}
