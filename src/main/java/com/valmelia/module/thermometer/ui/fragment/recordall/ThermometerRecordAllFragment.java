/*
 * Shows the current user's temperature records for one selected baby as a paged grid, with a
 * horizontal baby selector, pull-to-refresh and load-more. Loading is a chain: lazyLoadData asks
 * for the baby list, the baby observer picks the first baby and requests page 1, and the record
 * observer replaces or appends rows depending on pageIndex. pageIndex is the shared paging state:
 * refresh, a baby switch and a RecordEvent reset it to 1, load-more raises it, and a failed
 * load-more lowers it again. Record actions end by posting a RecordEvent, which this fragment
 * receives itself and answers by reloading page 1.
 */
package com.valmelia.module.thermometer.ui.fragment.recordall;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.config.ThermometerLocalStateStore;
import app.config.UserManager;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.TempRecordBean;
import com.valmelia.library.model.model.bean.TempRecordListBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.thermometer.R;
import com.valmelia.module.thermometer.databinding.FragmentThermometerRecordAllLayoutBinding;
import com.valmelia.module.thermometer.ui.adapter.ThermometerRecordAdapter;
import com.valmelia.module.widget.ui.adapter.SelectBabyItemAdapter;

import com.valmelia.module.thermometer.model.event.RecordEvent;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.callback.ErrorCallback;

import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.Subscribe;

import org.jetbrains.annotations.NotNull;

public class ThermometerRecordAllFragment extends BaseFragment<ThermometerRecordAllViewModel, FragmentThermometerRecordAllLayoutBinding> {
    /** 婴儿信息 */
    public List<BabyInfoBean> babyList;
    /** 婴儿 id */
    public int babyId;
    /** 记录列表 */
    public List<TempRecordBean> recordList = new ArrayList<>();
    /**
     * Page number for the next record request, starting at 1; whether a response replaces or
     * extends recordList depends on it.
     */
    public ThermometerRecordAdapter recordAdapter;
    public SelectBabyItemAdapter babySelectAdapter;
    public LinearLayoutManager babyLayoutManager;
    public UserInfoBean userInfo;
    public int pageIndex = 1;

    /**
     * Retry from the loading view restarts the whole chain from the baby list, not just the
     * records.
     */
    private void initLoadingView() {
        binding.loadingView.setBackground(R.color.app_default);
        binding.loadingView.setLoadingViewListener(() -> {
            //重新加载数据
            viewModel.loadBabyList();
        });
    }

    @Override public void onScreenSizeChanged(boolean isTablet) {
        // Tablets get two columns, phones one; recordAdapter is kept across the change.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, isTablet ? 2 : 1));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RecordEvent changedEvent) {
        if (changedEvent != null) {
            pageIndex = 1;
            loadRecords();
        }
    }

    private void uploadRecord(TempRecordBean bean) {
        // Only the record id is sent; the outcome arrives on getRecordResultLiveData, which posts
        // a RecordEvent.
        viewModel.loadRecord(bean.getId());
    }

    private void loadRecords() {
        // Uses the babyId and pageIndex current at call time and userInfo taken in initData, so
        // initData must have run first.
        viewModel.loadTempRecords(userInfo.getId(), babyId, null, pageIndex);
    }

    /** 获取页面布局 ID  @return 布局 ID*/
    @Override public int getLayoutId() {
        return R.layout.fragment_thermometer_record_all_layout;
    }

    /** 初始化数据 */
    @Override public void initData() {
        // Enabled before the observers are registered so the refresh subscriber can receive
        // RecordEvents.
        setUseEventBus(true);
        userInfo = UserManager.getUserInfo();
        viewModel.getBabyListLiveData().observe(this, new Observer<List<BabyInfoBean>>() {
            @Override public void onChanged(List<BabyInfoBean> list) {
                if (list != null && !list.isEmpty()) {
                    babyList = list;
                    // The first baby is selected by default and flagged on the same list objects
                    // the selector adapter shows.
                    babyId = list.get(0).getId();
                    list.get(0).setChoice(true);
                    if (babySelectAdapter != null) {
                        babySelectAdapter.setData(list);
                    }
                    // 加载数据
                    loadRecords();
                    // Content is shown as soon as babies exist, before any record response
                    // arrives.
                    binding.loadingView.showContent();
                } else {
                    // 空布局
                    binding.loadingView.showEmpty();
                }
            }
        });
        viewModel.getRecordListLiveData().observe(this, new Observer<TempRecordListBean>() {
            @Override public void onChanged(TempRecordListBean recordListBean) {
                // Called on every response, including page 1 loads, so a pending load-more footer
                // is always closed.
                binding.refreshLayout.finishLoadMore();
                if (!EmptyUtil.isEmpty(recordListBean) && recordListBean.getList() != null && !recordListBean.getList().isEmpty()) {
                    // Example: page 1 with 10 rows replaces the list, page 2 with 10 more appends
                    // to reach 20, and an empty page 2 only shows the no-more toast and keeps the
                    // 20 rows.
                    if (pageIndex == 1) {
                        recordList = recordListBean.getList();
                    } else {
                        recordList.addAll(recordListBean.getList());
                    }
                    recordAdapter.setData(recordList);
                    binding.loadingView.showContent();
                } else {
                    if (pageIndex == 1) {
                        binding.loadingView.showEmpty();
                    } else {
                        ToastUtils.showSafeToast(getResources().getString(R.string.network_no_more));
                    }
                }
            }
        });
        // 记录上传的数据
        viewModel.getRecordResultLiveData().observe(this, new Observer<ResultBean>() {
            @Override public void onChanged(ResultBean resultBean) {
                // 刷新页面
                org.greenrobot.eventbus.EventBus.getDefault().post(new RecordEvent(true));
            }
        });
        viewModel.getRecordStatusLiveData().observe(this, new Observer<ResultBean>() {
            @Override public void onChanged(ResultBean resultBean) {
                // Closes the loading shown by the delete confirmation before asking every listener
                // to reload.
                dismissLoading();
                org.greenrobot.eventbus.EventBus.getDefault().post(new RecordEvent(true));
            }
        });
        // 错误回调
        viewModel.registerCallback(new ErrorCallback() {
            @Override public void onError(String msg, int code) {
                // Errors close the loading indicators and step back a failed load-more page; no
                // message is shown and the list keeps its contents.
                dismissLoading();
                // Example: a load-more for page 3 fails, pageIndex drops back to 2, and the next
                // load-more asks for page 3 again.
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore(false);
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                }
            }
        });
        // 初始化孩子选择适配器
        initBabySelector();
        initRecordGrid();
        initRefresh();
        initLoadingView();
    }

    private void initRecordGrid() {
        recordAdapter = new ThermometerRecordAdapter(context, 0);
        recordAdapter.setUnit(ThermometerLocalStateStore.updateThermometerUnit(0));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, isTablet ? 2 : 1));
        binding.recyclerView.setAdapter(recordAdapter);
        recordAdapter.setListener(new ThermometerRecordAdapter.OnRecordActionListener() {
            // Tapping a record opens the delete confirmation rather than the detail screen.
            @Override public void onItemClick(TempRecordBean bean) {
                // 弹出删除对话框
                showDeleteConfirm(bean);
            }

            @Override public void onEditClick(TempRecordBean bean) {
            }

            @Override public void onNoteClick(TempRecordBean bean) {
                openRecordDetail(bean, false);
            }

            @Override public void onShareClick(TempRecordBean bean) {
                openRecordDetail(bean, true);
            }

            // Sends the record id through uploadRecord to loadRecord, not through the confirmation
            // dialog.
            @Override public void onDeleteClick(TempRecordBean bean) {
                // 上传记录
                uploadRecord(bean);
            }
        });
    }

    private void initBabySelector() {
        babySelectAdapter = new SelectBabyItemAdapter(context);
        babyLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.tabRecyclerView.setLayoutManager(babyLayoutManager);
        binding.tabRecyclerView.setAdapter(babySelectAdapter);
        babySelectAdapter.setItemClickListener(new SelectBabyItemAdapter.SelectBabyClickListener() {
            @Override public void onItemClick(int position, BabyInfoBean bean) {
                // Ignores taps on the baby already selected and positions beyond the list.
                if (babyId != bean.getId() && babyList != null && babyList.size() > position) {
                    //改变id选择对象
                    for (int i = 0; i < babyList.size(); i++) {
                        babyList.get(i).setChoice(false);
                    }
                    babyList.get(position).setChoice(true);
                    babyId = babyList.get(position).getId();
                    babySelectAdapter.setData(babyList);
                    //切换Id，重新加载数据
                    pageIndex = 1;
                    loadRecords();
                    if (babyLayoutManager != null) {
                        //跳到指定的position位置，并距离左边距200像素
                        babyLayoutManager.scrollToPositionWithOffset(position, 200);
                    }
                }
            }
        });
    }

    private void initRefresh() {
        binding.refreshLayout.setRefreshHeader(new CustomMaterialHeader(activity));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(@NotNull RefreshLayout refreshlayout) {
                // The reload starts after one second, and finishRefresh runs right after the
                // request is sent, not when its response arrives.
                binding.refreshLayout.postDelayed(new Runnable() {
                    @Override public void run() {
                        pageIndex = 1;
                        loadRecords();
                        binding.refreshLayout.finishRefresh();
                    }
                }, 1000L);
            }
        });
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Raised before the request; the error callback lowers it again if the load fails.
                pageIndex++;
                loadRecords();
            }
        });
    }

    public final void openRecordDetail(TempRecordBean bean, boolean isShare) {
        // The detail screen receives the record under "Model" and the share flag under "Boolean";
        // note clicks pass false and share clicks pass true.
        ARouter.getInstance().build("/thermometer/details_activity").withSerializable("Model", bean).withBoolean("Boolean", isShare).navigation();
    }

    /**
     * Cancel does nothing; confirm on a non-null record shows loading and calls loadRecordStatus,
     * and either the status observer or the error callback dismisses that loading.
     */
    public final void showDeleteConfirm(TempRecordBean a) {
        String content = getResources().getString(R.string.thermometer_care_record_delete_tip);
        TipsContentDialogFragment dialogFragment = new TipsContentDialogFragment(getResources().getString(R.string.tips_public), content, getResources().getString(R.string.confirm), getResources().getString(R.string.cancel));
        dialogFragment.show(getChildFragmentManager(), "TipsContentDialogFragment");
        dialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override public void onCancel() {
            }

            @Override public void onConfirm() {
                if (a != null) {
                    showLoading();
                    viewModel.loadRecordStatus(a.getId());
                }
            }
        });
    }

    public static ThermometerRecordAllFragment newInstance() {
        return new ThermometerRecordAllFragment();
    }

    /**
     * Stores the type under "MonitorType"; the record tab host creates this page with type 0.
     */
    public static ThermometerRecordAllFragment newInstanceWithType(int type) {
        ThermometerRecordAllFragment fragment = new ThermometerRecordAllFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putInt("MonitorType", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void lazyLoadData() {
        // Starts the loading chain only when the page is lazily shown, not in initData.
        viewModel.loadBabyList();
    }

    /** 刷新数据 */
    @Override public void refreshData() {
    }

    /** 初始化视图 */
    @Override public void initView() {
    }
}
