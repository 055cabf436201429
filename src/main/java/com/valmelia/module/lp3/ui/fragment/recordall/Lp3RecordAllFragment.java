/*
 * Shows a paged list of monitoring records for one selected baby, optionally limited to the
 * monitor type passed in the arguments. lazyLoadData requests the baby list, and its observer
 * selects the first baby and requests page 1 of records. The record observer then either replaces
 * or extends the list, depending on pageNo. babyId, pageNo and recordList are shared by
 * loadRecords, baby clicks, pull-to-refresh, load-more, the error callback and the EventBus
 * handlers. A confirmed delete posts Lp3MonitorEvent, which refresh also receives, so page 1 is
 * reloaded.
 */
package com.valmelia.module.lp3.ui.fragment.recordall;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.config.UserManager;

import app.callback.ErrorCallback;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.Lp3RecordDataBean;
import com.valmelia.library.model.model.bean.Lp3RecordListBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.lp3.R;
import com.valmelia.module.lp3.databinding.FragmentLp3RecordAllLayoutBinding;
import com.valmelia.module.lp3.model.event.Lp3MonitorEvent;
import com.valmelia.module.lp3.model.event.SettingEvent;
import com.valmelia.module.lp3.ui.activity.record.Lp3RecordViewModel;
import com.valmelia.module.lp3.ui.adapter.Lp3RecordAdapter;
import com.valmelia.module.widget.ui.adapter.SelectBabyItemAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.jetbrains.annotations.NotNull;

/**
 * @describe 体温贴全部记录界面的Fragment类
 */
public class Lp3RecordAllFragment extends BaseFragment<Lp3RecordViewModel, FragmentLp3RecordAllLayoutBinding> {

    /**
     * 宝宝的选择的适配器
     */
    public SelectBabyItemAdapter babyAdapter;
    public LinearLayoutManager babyLayoutManager;
    public List<BabyInfoBean> babyList;
    /**
     * Id of the selected baby. It is set to the first baby when the list arrives and changed by
     * clicks, and loadRecords sends it with every request.
     */
    public int babyId;

    /**
     * 记录的适配器
     */
    public Lp3RecordAdapter recordAdapter;
    /**
     * After a page-1 result this holds the very list object from the response, and later pages are
     * appended into that object.
     */
    public List<Lp3RecordDataBean> recordList = new ArrayList<>();

    /**
     * 页
     */
    public int pageNo = 1;
    /**
     * 用户
     */
    public UserInfoBean userInfo;

    /**
     * Stays 0 when the fragment was built with newInstance, because getInt returns 0 for a missing
     * key.
     */
    public int monitorType;

    /**
     * Reads userInfo, so initData must have run first; the result comes back through the
     * getRecordList observer.
     */
    private void loadRecords() {
        viewModel.loadRecordList(userInfo.getId(), babyId, monitorType, pageNo);
    }


    public static Lp3RecordAllFragment newInstance() {
        return new Lp3RecordAllFragment();
    }

    /**
     * The type is stored under "MonitorType", which initData reads back into monitorType.
     */
    public static Lp3RecordAllFragment newInstanceOfType(int type) {
        Lp3RecordAllFragment fragment = new Lp3RecordAllFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("MonitorType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lp3_record_all_layout;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setUseEventBus(true);
        if (getArguments() != null) {
            monitorType = getArguments().getInt("MonitorType");
        }
        userInfo = UserManager.getUserInfo();
        //获取宝贝信息的数据通知
        viewModel.getBabyInfoList().observe(this, new Observer<List<BabyInfoBean>>() {
            @Override
            public void onChanged(List<BabyInfoBean> babyInfoList) {
                if (babyInfoList == null || babyInfoList.isEmpty()) {
                    binding.loadingView.showEmpty();
                } else {
                    babyList = babyInfoList;
                    // The first baby is selected by default: for babies with ids 7 and 9, babyId
                    // becomes 7 and only item 0 is marked chosen.
                    babyId = babyList.get(0).getId();
                    babyList.get(0).setChoice(true);
                    // The adapter may not exist yet when this observer fires, so the list is only
                    // pushed to it if it has been created.
                    if (babyAdapter != null) {
                        babyAdapter.setData(babyList);
                    }
                    loadRecords();
                    binding.loadingView.hide();
                }
            }
        });

        //记录的数据通知
        viewModel.getRecordList().observe(this, new Observer<Lp3RecordListBean>() {
            @Override
            public void onChanged(Lp3RecordListBean recordListBean) {
                // Called for every result, including page-1 loads started by refresh or a baby
                // change.
                binding.refreshLayout.finishLoadMore();
                if (!EmptyUtil.isEmpty(recordListBean) && recordListBean.getList() != null && !recordListBean.getList().isEmpty()) {
                    // With pageNo 1 the shown list is replaced; with pageNo 3 the new rows are
                    // appended after pages 1 and 2.
                    if (pageNo == 1) {
                        recordList = recordListBean.getList();
                    } else {
                        recordList.addAll(recordListBean.getList());
                    }
                    recordAdapter.setData(recordList);
                    binding.loadingView.hide();
                } else if (pageNo == 1) {
                    binding.loadingView.showEmpty();
                } else {
                    ToastUtils.showSafeToast(getResources().getString(R.string.network_no_more));
                }
            }
        });

        //删除数据的处理结果返回
        viewModel.getResultData().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                //关闭加载框，并通知刷新列表
                dismissLoading();
                // refresh in this fragment receives this event and reloads page 1, so the deleted
                // row disappears.
                EventBus.getDefault().post(new Lp3MonitorEvent());
            }
        });

        // On failure the loading dialog is closed. A failed load-more is finished and its page is
        // stepped back so it can be requested again; the list is left as it was.
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String msg, int errorCode) {
                //请求失败时关闭加载框
                dismissLoading();
                // Example: load-more raised pageNo from 2 to 3; on failure it drops back to 2, so
                // the next pull asks for page 3 again.
                if (binding.refreshLayout.isLoading()) {
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    binding.refreshLayout.finishLoadMore(false);
                }
            }
        });

        //初始化宝贝选择列表界面
        initBabySelector();

        //初始化记录的适配器
        initRecordAdapter();

        //初始化刷新的布局
        initRefreshLayout();

        //初始化加载的提示
        initLoadingView();
    }

    /**
     * 宝宝的信息的列表适配器的初始化
     */
    public final void initBabySelector() {
        babyAdapter = new SelectBabyItemAdapter(context);
        babyLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.tabRecycler.setLayoutManager(babyLayoutManager);
        binding.tabRecycler.setAdapter(babyAdapter);

        babyAdapter.setItemClickListener(new SelectBabyItemAdapter.SelectBabyClickListener() {
            @Override
            public void onItemClick(int position, BabyInfoBean babyInfo) {
                // Tapping the baby already selected does nothing, and a position outside the list
                // is ignored.
                if (babyId != babyInfo.getId()) {
                    if (babyList != null && babyList.size() > position) {
                        for (int i = 0; i < babyList.size(); i++) {
                            babyList.get(i).setChoice(false);
                        }
                        babyList.get(position).setChoice(true);
                        babyId = babyList.get(position).getId();
                        babyAdapter.setData(babyList);
                        // Resetting to page 1 makes the record observer replace the list instead
                        // of appending the new baby's records to the old one.
                        pageNo = 1;
                        loadRecords();
                        if (babyLayoutManager != null) {
                            // Scrolls the tapped tab to 200 pixels from the start of the strip.
                            babyLayoutManager.scrollToPositionWithOffset(position, 200);
                        }
                    }
                }
            }
        });

    }

    /**
     * 记录中心的适配器监听的处理
     */
    private void initRecordAdapter() {
        recordAdapter = new Lp3RecordAdapter(context);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(recordAdapter);
        recordAdapter.setListener(new Lp3RecordAdapter.OnRecordActionListener() {
            @Override
            public void onDetail(Lp3RecordDataBean model) {
                // A second tap in quick succession is dropped so the detail page does not open
                // twice.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                openDetail(model);
            }

            @Override
            public void onDelete(Lp3RecordDataBean model) {
                showDeleteDialog(model);
            }

            @Override
            public void onShare(Lp3RecordDataBean model) {
                // The row's Delete button reports through onShare.
                showDeleteDialog(model);
            }
        });
    }

    private void initRefreshLayout() {
        //刷新头部的配置
        binding.refreshLayout.setRefreshHeader(new CustomMaterialHeader(activity));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NotNull RefreshLayout refreshlayout) {
                // Waits 1000 ms before reloading. finishRefresh closes the header as soon as the
                // request is sent, not when its result arrives.
                binding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNo = 1;
                        loadRecords();
                        binding.refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });

        //刷新底部的配置
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, and the error callback steps it back if
                // the request fails.
                pageNo++;
                loadRecords();
            }
        });

    }

    private void initLoadingView() {
        binding.loadingView.setBackground(R.color.app_default);
        binding.loadingView.setLoadingViewListener(new LoadingView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Retrying from the loading view restarts the whole chain from the baby list,
                // which then reloads page 1 of records.
                viewModel.loadBabyInfoList();
            }
        });
    }

    /**
     * 打开详情页面
     *
     * @param recordBean 记录的实体类
     */
    public final void openDetail(Lp3RecordDataBean recordBean) {
        // The record is passed as a Serializable extra under the key "Model" to the detail route.
        ARouter.getInstance().build("/lp3/detail_activity").withSerializable("Model", recordBean).navigation();
    }

    /**
     * 是否删除的弹出框显示
     */
    public final void showDeleteDialog(Lp3RecordDataBean recordBean) {
        String showText = getResources().getString(R.string.thermometer_care_record_delete_tip);
        TipsContentDialogFragment deleteRecordDialog = new TipsContentDialogFragment(
                getResources().getString(R.string.tips_public), showText,
                getResources().getString(R.string.confirm), getResources().getString(R.string.cancel));
        // The button listener is attached after show, and both only act once the user presses a
        // button.
        deleteRecordDialog.show(getChildFragmentManager(), "TipsContentDialogFragment");
        deleteRecordDialog.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                // For a null record, confirming does nothing and no loading dialog is shown.
                if (recordBean != null) {
                    showLoading();
                    // Deletes by the record id. The result observer then closes the loading dialog
                    // and posts the refresh event, and the error callback closes it on failure.
                    viewModel.loadResult(recordBean.getId());
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void lazyLoadData() {
        //获取宝宝的基本信息
        viewModel.loadBabyInfoList();
    }

    @Override
    public void refreshData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(Lp3MonitorEvent monitorEvent) {
        // Reloads page 1 for the current baby and monitor type, whether the event came from this
        // fragment's delete or from elsewhere.
        if (monitorEvent != null) {
            pageNo = 1;
            loadRecords();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSetting(SettingEvent settingEvent) {
        if (settingEvent != null) {
            if (recordAdapter != null) {
                // Passes the unit state from the event to the adapter. It is ignored if the
                // adapter has not been created yet.
                recordAdapter.setUnitType(settingEvent.getUnitState());
            }
        }

    }
}
