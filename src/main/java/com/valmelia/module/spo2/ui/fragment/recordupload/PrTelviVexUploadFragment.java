/*
 * Shows a paged list of records fetched through PrRecordViewModel, with pull-to-refresh,
 * load-more, a detail screen and delete confirmation. initData reads the monitor type from the
 * arguments, wires the record, delete-result and error callbacks, then builds the list, refresh
 * and loading views, and lazyLoadData triggers the first fetch. pageIndex is the shared state:
 * refresh paths reset it to 1, load-more increments it, and the record observer uses it to choose
 * between replacing and appending. A successful delete posts a PrMonitorEvent, which the refresh
 * subscriber handles by reloading from page 1.
 */
package com.valmelia.module.spo2.ui.fragment.recordupload;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.config.UserManager;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.model.model.bean.PrRecordDataBean;
import com.valmelia.library.model.model.bean.PrRecordListBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.spo2.R;
import com.valmelia.module.spo2.databinding.FragmentPrTelviVexAllLayoutBinding;
import com.valmelia.module.spo2.model.event.PrMonitorEvent;
import com.valmelia.module.spo2.ui.activity.record.PrRecordViewModel;
import com.valmelia.module.spo2.ui.adapter.PrRecordAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.callback.ErrorCallback;

import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.jetbrains.annotations.NotNull;

public class PrTelviVexUploadFragment extends BaseFragment<PrRecordViewModel, FragmentPrTelviVexAllLayoutBinding> {

    /**
     * Read from the "MonitorType" argument in initData; it stays 0 when the fragment comes from
     * newInstance, which sets no arguments.
     */
    public int monitorType;
    public UserInfoBean userInfo;

    public PrRecordAdapter adapter;
    /**
     * After a first page arrives this holds the very list object the bean returned, and later
     * pages are appended into it.
     */
    public List<PrRecordDataBean> recordList = new ArrayList<>();
    /**
     * 1-based page number passed to fetchRecordList; e.g. starting at 1, two load-mores request
     * page 3.
     */
    public int pageIndex = 1;
    /**
     * True only between a load-more request and its result or error, so the error callback can
     * tell a failed load-more from other failures and roll pageIndex back.
     */
    private boolean loadingMore;

    /**
     * 获取该类的实例
     */
    public static PrTelviVexUploadFragment newInstance() {
        return new PrTelviVexUploadFragment();
    }

    public static PrTelviVexUploadFragment newInstanceWithMonitorType(int monitorType) {
        PrTelviVexUploadFragment fragment = new PrTelviVexUploadFragment();
        Bundle bundle = new Bundle();
        // The key must match the one initData reads, or monitorType silently stays 0.
        bundle.putInt("MonitorType", monitorType);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_pr_spo2_record_all_layout;
    }

    @Override
    public void initData() {
        setUseEventBus(true);
        if (getArguments() != null) {
            monitorType = getArguments().getInt("MonitorType");
        }
        userInfo = UserManager.getUserInfo();

        // ViewModel LiveData 观察
        viewModel.getRecordListLiveData().observe(this, new Observer<PrRecordListBean>() {
            @Override
            public void onChanged(PrRecordListBean bean) {
                binding.refresh.finishLoadMore();
                loadingMore = false;
                if (EmptyUtil.isEmpty(bean) || bean.getList() == null || bean.getList().isEmpty()) {
                    // 第一页无数据则显示空视图
                    if (pageIndex == 1) {
                        binding.loading.showEmpty();
                    } else {
                        ToastUtils.showSafeToast(getResources().getString(R.string.network_no_more));
                    }
                } else {
                    // 首次加载替换数据，后续加载追加数据
                    if (pageIndex == 1) {
                        // Replacing rather than appending is what makes a refresh drop old rows.
                        recordList = bean.getList();
                    } else {
                        recordList.addAll(bean.getList());
                    }
                    // The adapter receives the same list reference on every page.
                    adapter.setData(recordList);
                    binding.loading.hide();
                }
            }
        });

        // 删除成功回调
        viewModel.getResultLiveData().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean bean) {
                dismissLoading();
                EventBus.getDefault().post(new PrMonitorEvent());
            }
        });

        // 错误回调：关闭加载中弹窗
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String key, int code) {
                dismissLoading();
                if (loadingMore) {
                    // The requested page did not arrive, so the next load-more asks for it again.
                    loadingMore = false;
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                    binding.refresh.finishLoadMore();
                }
            }
        });

        // These run after the observers are registered; initRecyclerView creates the adapter that
        // the record observer writes into, so it exists before lazyLoadData's first fetch.
        initRecyclerView();
        initRefreshLayout();
        initLoadingView();
    }

    @Override
    public void initView() {
    }

    @Override
    public void lazyLoadData() {
        // On a new fragment pageIndex is 1, so this fetches the first page.
        loadRecords();
    }

    @Override
    public void refreshData() {
    }

    // -------------------------------------------------------------------------
    // 私有方法
    // -------------------------------------------------------------------------

    private void initRecyclerView() {
        adapter = new PrRecordAdapter(context);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(adapter);

        adapter.setListener(new PrRecordAdapter.OnRecordActionListener() {
            @Override
            public void onUpdate(PrRecordDataBean bean) {
            }

            @Override
            public void onDetail(PrRecordDataBean bean) {
                // Ignores rapid repeated taps so one tap opens one detail screen.
                if (CheckDoubleClick.isFastDoubleClick()) return;
                navigateToDetail(bean);
            }

            @Override
            public void onDelete(PrRecordDataBean bean) {
                showDeleteConfirm(bean);
            }
        });
    }

    private void initRefreshLayout() {
        binding.refresh.setRefreshHeader(new CustomMaterialHeader(activity));
        binding.refresh.setEnableRefresh(true);

        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NotNull RefreshLayout refreshLayout) {
                // Waits 1000 ms, then resets to page 1 and fetches; finishRefresh is called right
                // after the request is issued, so the header closes before the data arrives.
                binding.refresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageIndex = 1;
                        loadRecords();
                        binding.refresh.finishRefresh();
                    }
                }, 1000);
            }
        });

        binding.refresh.setEnableLoadMore(true);
        binding.refresh.setEnableAutoLoadMore(true);
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // The page is advanced before the fetch so the request asks for the next page; the
                // error callback undoes this if the request fails.
                pageIndex++;
                loadingMore = true;
                loadRecords();
            }
        });
    }

    private void initLoadingView() {
        binding.loading.setBackground(R.color.app_default);
        binding.loading.setLoadingViewListener(new LoadingView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Retries with the current pageIndex rather than resetting it.
                loadRecords();
            }
        });
    }

    private void loadRecords() {
        // Every load path goes through here, so the page sent is whatever pageIndex holds at that
        // moment.
        viewModel.fetchRecordList(pageIndex);
    }

    public final void navigateToDetail(PrRecordDataBean data) {
        // The record is handed to the detail route as a serializable extra under the key "Model".
        ARouter.getInstance().build("/spo2/detail_activity")
                .withSerializable("Model", data)
                .navigation();
    }

    private void showDeleteConfirm(PrRecordDataBean bean) {
        String msg = getResources().getString(R.string.thermometer_care_record_delete_tip);
        TipsContentDialogFragment fragment = new TipsContentDialogFragment(getResources().getString(R.string.tips_public), msg,
                getResources().getString(R.string.confirm), getResources().getString(R.string.cancel));
        fragment.show(getChildFragmentManager(), "TipsBottomDialogFragment");
        // The listener is attached after show, so the buttons only act once this line has run.
        fragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                // A null record gets no loading dialog and no request.
                if (bean != null) {
                    showLoading();
                    // The loading dialog shown here is closed by the delete-result observer or by
                    // the error callback.
                    viewModel.fetchResult(bean.getId());
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    // -------------------------------------------------------------------------
    // EventBus
    // -------------------------------------------------------------------------

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(PrMonitorEvent event) {
        // Resets to the first page so the record observer replaces the list instead of appending.
        if (event != null) {
            pageIndex = 1;
            loadRecords();
        }
    }
}
