/*
 * Shows one paged list of the user's articles, either the collection list or the other list, as
 * chosen by the pageState passed to newInstance. Pull-down refresh resets page to 1 and pull-up
 * load advances it; both then call loadArticles, which asks the view model for that page. Results
 * come back through the view model's LiveData. Its observer drops responses for another pageState,
 * replaces the list on page 1 and appends on later pages. An ArticleSettingEvent for the same
 * state reloads from page 1.
 */
package com.valmelia.module.mine.ui.fragment.myarticle;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.model.model.bean.ArticleBean;
import com.valmelia.library.model.model.bean.ArticleItemBean;
import com.valmelia.library.model.model.event.ArticleSettingEvent;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.mine.R;
import com.valmelia.module.mine.databinding.FragmentMyArtcleLayoutBinding;
import com.valmelia.module.mine.ui.adapter.MyArticleAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyArticleFragment extends BaseFragment<MyArticleViewModel, FragmentMyArtcleLayoutBinding> {

    public static final int STATE_COLLECTION = 1; // 收藏
    public static final int STATE_OTHER = 2;

    /**
     * STATE_COLLECTION or STATE_OTHER, read from the arguments in initData and sent with every
     * request so that responses can be matched back.
     */
    public int pageState;
    /**
     * Page of the latest request, starting at 1; the observer uses it to choose between replacing
     * and appending.
     */
    public int page = 1;
    public List<ArticleItemBean> articles = new ArrayList<>();

    public MyArticleAdapter adapter;


    /**
     * Storing pageState in the arguments keeps it across fragment re-creation; initData reads it
     * back.
     */
    public static MyArticleFragment newInstance(int pageState) {
        MyArticleFragment fragment = new MyArticleFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pageState", pageState);
        fragment.setArguments(bundle);
        return fragment;
    }

    //加载文章
    private void loadArticles() {
        // Collection state uses the collection request and every other state uses the other
        // request; both pass the page and the state.
        if (pageState == STATE_COLLECTION) {
            viewModel.loadCollectionArticles(page, pageState);
        } else {
            viewModel.loadOtherArticles(page, pageState);
        }
    }


    //设置文章列表
    private void initRecyclerView() {
        adapter = new MyArticleAdapter(context);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(adapter);
    }

    /**
     * 上下拉刷新
     */
    private void initRefreshLayout() {
        binding.refreshLayout.setRefreshHeader(new CustomMaterialHeader(activity));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always starts over from the first page.
                page = 1;
                loadArticles();
                //延迟1 秒执行
                binding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Ends the refresh spinner one second later, whether or not data has
                        // arrived; the null check covers a binding torn down in the meantime.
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

        //上拉加载
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request so the observer sees a page above 1 and appends.
                page++;
                loadArticles();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_artcle_layout;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setUseEventBus(true);

        // Falls back to the collection list when no state was supplied.
        pageState = getArguments().getInt("pageState", STATE_COLLECTION);

        viewModel.getArticleLiveData().observe(this, new Observer<ArticleBean>() {
            @Override
            public void onChanged(ArticleBean articleBean) {
                // Every response ends the load-more spinner, including responses that are then
                // ignored below.
                binding.refreshLayout.finishLoadMore();
                // Both list types answer through this LiveData, so a response tagged with another
                // pageState is skipped.
                if (EmptyUtil.isEmpty(articleBean) || articleBean.getPageState() != pageState) {
                    return;
                }
                if (EmptyUtil.isEmpty(articleBean.getList()) || articleBean.getList().size() <= 0) {
                    // An empty first page shows the empty view, while an empty later page means
                    // there are no more items and shows only a toast.
                    if (page == 1) {
                        binding.loadingView.showEmpty();
                    } else {
                        ToastUtils.showSafeToast(getResources().getString(R.string.network_no_more));
                    }
                } else {
                    if (page == 1) {
                        // Page 1 takes the returned list as the new backing list; later pages are
                        // appended to it, and the adapter is then given the whole list.
                        articles = articleBean.getList();
                    } else {
                        articles.addAll(articleBean.getList());
                    }
                    adapter.setData(articles);
                    binding.loadingView.showContent();
                }
            }
        });


        initRecyclerView();
        initRefreshLayout();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getArticleSettingEvent(ArticleSettingEvent event) {
        // Only an event for this fragment's own list reloads it; an event for the other state
        // leaves this list and its page untouched.
        if (event != null && event.getArticleItemBean() != null) {
            boolean isCollection = event.getArticleItemBean().isSettingCollection();
            if (isCollection == (pageState == STATE_COLLECTION)) {
                //重新加载页面
                page = 1;
                loadArticles();
            }
        }
    }


    @Override
    public void lazyLoadData() {
        // Triggers the refresh listener, so the first load is page 1.
        binding.refreshLayout.autoRefresh();
    }


    @Override
    public void refreshData() {
    }
}
