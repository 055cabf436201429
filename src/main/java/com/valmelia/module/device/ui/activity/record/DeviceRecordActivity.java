/*
 * Shows a paged list of device records and loads each page through DeviceRecordViewModel, which
 * posts every answer into one LiveData. The observer in init merges the answers: a first page
 * replaces record, a later page is appended to it, and the result goes to the adapter.
 * Pull-to-refresh, an OK result from the details screen (request code 100) and a
 * RefreshDeviceEvent that asks for a refresh all reset page to 1 and reload. Load-more advances
 * page by one. The two notice events only reveal the tvNotice banner.
 */
package com.valmelia.module.device.ui.activity.record;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.model.model.bean.DeviceRecordBean;
import com.valmelia.library.model.model.bean.DeviceRecordItemBean;
import com.valmelia.library.model.model.event.RefreshDeviceEvent;
import com.valmelia.library.share.model.event.NoticeDeviceEvent;
import com.valmelia.library.share.model.event.NoticeRefundEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.device.R;
import com.valmelia.module.device.databinding.ActivityDeviceRecordLayoutBinding;
import com.valmelia.module.device.ui.adapter.DeviceRoundAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

@Route(path = "/device/device_round_activity")
public class DeviceRecordActivity extends BaseActivity<DeviceRecordViewModel, ActivityDeviceRecordLayoutBinding> {

    /**
     * The last page requested, starting at 1; the observer compares each response's own page
     * number against it.
     */
    public int page = 1;

    /**
     * Null until a first page with items arrives; later pages are appended into this same object's
     * list.
     */
    public DeviceRecordBean record;

    public DeviceRoundAdapter adapter;

    private void initAdapter() {
        // Built with record as it stands now, which is null because no response has arrived yet;
        // data reaches the adapter later through setRecordBean.
        adapter = new DeviceRoundAdapter(context, record);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(adapter);
        adapter.setListener(new DeviceRoundAdapter.OnRoundItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(DeviceRecordItemBean data) {
                // A second guard beside @SingleClick: taps that come too close together are
                // ignored before navigating.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                openDeviceDetails(data);
            }
        });
    }

    private void initRefresh() {
        binding.refresh.setRefreshHeader(new CustomMaterialHeader(context));
        binding.refresh.setEnableRefresh(true);
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                viewModel.loadRecords(page);
                // Stops the spinner 1000 ms after the refresh starts, whether or not the load has
                // answered; the observer only ends load-more, never refresh.
                binding.refresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (binding.refresh != null && binding.refresh.isRefreshing()) {
                            binding.refresh.finishRefresh();
                        }
                    }
                }, 1000);
            }
        });
        binding.refresh.setEnableLoadMore(true);
        binding.refresh.setEnableAutoLoadMore(true);
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // page is advanced before the request, so the response for it has page equal to
                // page and passes the observer's check. For example, page 2 becomes 3 and page 3
                // is requested.
                page++;
                viewModel.loadRecords(page);
            }
        });
    }

    public final void openDeviceDetails(DeviceRecordItemBean data) {
        // Request code 100 is the value onActivityResult checks. The item goes under the key
        // "DeviceRoundItemBean".
        ARouter.getInstance().build("/device/device_details_activity")
                .withSerializable("DeviceRoundItemBean", data)
                .navigation(this, 100);
    }

    @Override
    public void loadData() {
        // autoRefresh runs the refresh animation and calls the OnRefreshListener, so the first
        // load goes through the page-reset path in initRefresh.
        binding.refresh.autoRefresh();
    }

    @Override
    public void setupViews() {
        binding.loading.setLoadingViewListener(new LoadingView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Retrying from the loading view reloads the current page, not page 1.
                viewModel.loadRecords(page);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_record_layout;
    }

    @Override
    public void init() {
        setFullScreen(true);
        viewModel.getRecordLiveData().observe(this, new Observer<DeviceRecordBean>() {
            @Override
            public void onChanged(DeviceRecordBean deviceRecordBean) {
                // Called for every response, including page-1 answers to a refresh, which ends any
                // pending load-more.
                binding.refresh.finishLoadMore();
                // deviceRecordBean is used without a null check, so the repository must post a
                // non-null bean. It is merged by the page it answers; a later page than the
                // current one answers a load-more that a refresh has since started over, and is
                // dropped.
                if (deviceRecordBean.getPage() > page) {
                    return;
                }
                // Example: page 2 with 10 items when page is 2 appends those 10 items to record's
                // list and passes record back to the adapter.
                if (!EmptyUtil.isEmpty(deviceRecordBean.getList())) {
                    binding.loading.showContent();
                    if (deviceRecordBean.getPage() == 1) {
                        record = deviceRecordBean;
                        binding.tvNotice.setVisibility(View.GONE);
                    } else {
                        // This assumes an earlier page-1 response with items has already set
                        // record.
                        record.getList().addAll(deviceRecordBean.getList());
                    }
                    adapter.setRecordBean(record);
                } else {
                    // An empty first page shows the empty state. An empty later page only shows a
                    // "no more" toast, and page keeps the value it was advanced to.
                    if (deviceRecordBean.getPage() == 1) {
                        binding.loading.showEmpty();
                    } else {
                        ToastUtils.showSafeToast(getResources().getString(R.string.network_no_more));
                    }
                }
            }
        });
        initAdapter();
        initRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 matches the request code used by openDeviceDetails; other results are ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            page = 1;
            viewModel.loadRecords(page);
        }
    }

    @Override
    public String getPageTitle() {
        return getResources().getString(R.string.title_device_round_text);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshDeviceEvent event) {
        if (event != null && event.isRefresh()) {
            page = 1;
            viewModel.loadRecords(page);
        }
    }

    /**
     * Both notice handlers only show the banner; the next first page with items hides it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDevice(NoticeDeviceEvent event) {
        if (event != null && event.isRefresh()) {
            binding.tvNotice.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void returnDevice(NoticeRefundEvent event) {
        if (event != null && event.isRefresh()) {
            binding.tvNotice.setVisibility(View.VISIBLE);
        }
    }
}
