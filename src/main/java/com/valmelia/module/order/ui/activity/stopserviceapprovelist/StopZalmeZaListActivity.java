/*
 * Paged list of approval records built on the shared base list layout. onRefresh2 resets pageIndex
 * to 1 and onLoadMore increments it, and each then fetches that page through the view model. The
 * observer in init replaces the list for page 1, appends for later pages and hands the result to
 * the adapter. Tapping an item opens the approval details screen with that record's id.
 */
package com.valmelia.module.order.ui.activity.stopserviceapprovelist;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.ZalmeZaBean;
import com.valmelia.library.model.model.event.RefundEvent;
import com.valmelia.library.share.model.event.NoticeRefundEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.base.databinding.ActivityBaseListLayoutBinding;
import com.valmelia.module.order.R;
import com.valmelia.module.order.ui.adapter.StopZalmeZaAdapter;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.Subscribe;

@Route(path = "/order/stop_service_approve_list_activity")
public class StopZalmeZaListActivity extends BaseActivity<StopZalmeZaListViewModel, ActivityBaseListLayoutBinding> {

    /**
     * The 1-based page number also tells the observer whether a result replaces approveList or
     * extends it.
     */
    public int pageIndex = 1;
    public List<ZalmeZaBean> approveList;
    public StopZalmeZaAdapter adapter;

    private void loadApproveList() {
        viewModel.fetchApproveList(pageIndex);
    }

    private void initAdapter() {
        adapter = new StopZalmeZaAdapter(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        // Taps at an index at or past the list size are ignored.
        adapter.setListener((index) -> {
            if (approveList == null || approveList.size() <= index) {
                return;
            }
            ARouter.getInstance().build("/gravid/service_approve_details_activity")
                    .withInt("recordId", approveList.get(index).getId())
                    .navigation();
        });
    }

    @Override
    public void loadData() {

        finishRefreshing();
    }

    @Override
    public void onRefresh2() {
        pageIndex = 1;
        loadApproveList();
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        loadApproveList();
    }

    @Override
    public void setupViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_list_layout;
    }

    @Override
    public void init() {
        viewModel.getApproveListResult().observe(this, bean -> {
            // A non-empty later page is appended to the list kept from earlier pages, so page 1
            // must have set approveList first.
            if (!EmptyUtil.isEmpty(bean.getList())) {
                if (pageIndex == 1) {
                    approveList = bean.getList();
                } else {
                    approveList.addAll(bean.getList());
                }
                adapter.setData(approveList);
            } else {
                // An empty first page resets the loading view. An empty later page only shows a
                // no-more toast, and pageIndex stays at that page's number.
                if (pageIndex == 1) {
                    resetLoading();
                } else {
                    ToastUtils.showSafeToast(getResources().getString(R.string.network_no_more));
                }
            }
        });
        initAdapter();
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public boolean isHeaderTransparent() {
        return true;
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.gravid_service_approve_details_title);
    }


    /**
     * Both handlers call finishRefreshing. This one acts only when the event asks for a refresh,
     * while the RefundEvent handler acts on any non-null event, such as the one
     * StopServiceActivity posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(NoticeRefundEvent noticeRefundEvent) {
        if (noticeRefundEvent != null && noticeRefundEvent.isRefresh()) {
            finishRefreshing();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefundEvent refundEvent) {
        if (refundEvent != null) {
            finishRefreshing();
        }
    }
}
