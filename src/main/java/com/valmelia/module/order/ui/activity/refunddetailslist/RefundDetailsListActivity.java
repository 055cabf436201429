/*
 * Shows a paged list of refund records for one order and opens a record's detail page on tap. Each
 * load calls RefundDetailsListViewModel.requestRefundList with orderId and the page field. The
 * single LiveData observer set up in init uses page to decide whether a response replaces the list
 * or extends it. Pull-to-refresh and both EventBus events reset page to 1, while load-more
 * increments it before requesting.
 */
package com.valmelia.module.order.ui.activity.refunddetailslist;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.RefundItemBean;
import com.valmelia.library.model.model.bean.RefundListBean;
import com.valmelia.library.model.model.event.RefundEvent;
import com.valmelia.library.share.model.event.NoticeRefundEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.order.R;
import com.valmelia.module.order.databinding.ActivityRefundDetailsListLayoutBinding;
import com.valmelia.module.order.ui.adapter.RefundDetailsAdapter;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.Subscribe;

/**
 * 售后历史列表
 */
@Route(path = "/order/order_refund_details_list_activity")
public class RefundDetailsListActivity extends BaseActivity<RefundDetailsListViewModel, ActivityRefundDetailsListLayoutBinding> {

    /**
     * 列表
     */
    public List<RefundItemBean> refundItems;

    /**
     * 分页
     */
    public int page = 1;

    /**
     * 售后记录
     */
    public RefundDetailsAdapter adapter;

    /**
     * 订单id
     */
    @Autowired(name = "OrderId")
    public int orderId;



    @Override
    public boolean isHeaderTransparent() {
        return true;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }


    /**
     * 列表
     */
    private void loadRefundList() {
        // Always asks for the current page, so callers set page before calling.
        viewModel.requestRefundList(orderId, page);
    }

    @Override
    public void loadData() {
        // No request is made here; this only ends the refresh indicator, and the loads themselves
        // come from onRefresh2 and onLoadMore.
        finishRefreshing();
    }

    /**
     * 加载
     */
    @Override
    public void onLoadMore() {
        // Incremented before the request, so from page 1 the first load-more fetches page 2, and
        // the observer appends because page is no longer 1.
        page++;
        loadRefundList();
    }

    @Override
    public void onRefresh2() {
        // Resetting to 1 makes the observer replace refundItems instead of appending to them.
        page = 1;
        loadRefundList();
    }

    @Override
    public void setupViews() {
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_details_list_layout;
    }


    @Override
    public void init() {
        setFullScreen(true);
        viewModel.getRefundListLiveData().observe(this, new Observer<RefundListBean>() {
            @Override
            public void onChanged(RefundListBean refundListBean) {
                // A non-empty page 1 replaces the list and a non-empty later page is appended. An
                // empty page 1 shows the loading view's empty state, and an empty later page only
                // shows a no-more toast.
                if (!EmptyUtil.isEmpty(refundListBean.getList())) {
                    if (page == 1) {
                        refundItems = refundListBean.getList();
                    } else {
                        // Appending relies on refundItems already holding a list from an earlier
                        // page-1 response, and it grows that list in place before handing it back
                        // to the adapter.
                        refundItems.addAll(refundListBean.getList());
                    }
                    adapter.setData(refundItems);
                    binding.loading.hide();
                } else {
                    if (page == 1) {
                        binding.loading.showEmpty();
                        // The loading view is made visible explicitly because an earlier
                        // successful load called hide() on it.
                        binding.loading.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.showSafeToast(getResources().getString(R.string.network_no_more));
                    }
                }

            }
        });
        initAdapter();

    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        adapter = new RefundDetailsAdapter(context);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new RefundDetailsAdapter.OnItemClickListener() {
            @Override
            @SingleClick
            public void onItemClick(int position) {
                // CheckDoubleClick drops a tap that follows another too closely, on top of
                // @SingleClick. A tap that passes opens the refund detail route with the tapped
                // record's id under the OrderId key.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                //跳转到售后详情
                ARouter.getInstance().build("/order/order_refund_details_activity")
                        .withInt("OrderId", refundItems.get(position).getId()).navigation();
            }
        });
    }

    @Override
    public String getPageTitle() {
        return getResources().getString(R.string.title_order_my_refund_details_list_text);
    }


    /**
     * 刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(NoticeRefundEvent event) {
        // A refresh notice reloads page 1 directly and resets page, so the response replaces the
        // list and later load-more continues from page 2.
        if (event != null && event.isRefresh()) {
            page = 1;
            viewModel.requestRefundList(orderId, 1);
        }
    }


    /**
     * 刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDueDate(RefundEvent event) {
        // Same reload as refresh, triggered by a RefundEvent whose isRefund flag is set. Events
        // with the flag clear are ignored.
        if (event != null && event.isRefund()) {
            page = 1;
            viewModel.requestRefundList(orderId, 1);
        }
    }

}
