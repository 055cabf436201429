/*
 * Lists the PR/SpO2 records stored on the device for the current user and lets each be viewed,
 * deleted or uploaded. loadRecords reads rows from TelviVexRepository and turns each row's JSON
 * base summary into min SpO2, max PR and min PR before handing them to PrRecordAdapter. An upload
 * tap needs a network check and a confirmation dialog. It stores the record in selectedRecord and
 * sends it through the view model. On success that local row is deleted by start time and a
 * PrMonitorEvent is posted. This fragment subscribes to that event and reloads.
 */
package com.valmelia.module.spo2.ui.fragment.recordlocal;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback.ErrorCallback;

import app.config.UserManager;

import com.google.gson.Gson;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.NetworkUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.model.model.bean.PrRecordDataBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.room.bean.PrTelviVexBean;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.spo2.R;
import com.valmelia.module.spo2.databinding.FragmentPrTelviVexListLayoutBinding;
import com.valmelia.module.spo2.model.bean.PrSpo2BaseBean;
import com.valmelia.module.spo2.model.event.PrMonitorEvent;
import com.valmelia.module.spo2.ui.activity.record.PrRecordViewModel;
import com.valmelia.module.spo2.ui.adapter.PrRecordAdapter;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.ThreadMode;

import db.TelviVexRepository;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.telvivex.TelviVexUtils;

import org.jetbrains.annotations.NotNull;

public class PrRecordLocalFragment extends BaseFragment<PrRecordViewModel, FragmentPrTelviVexListLayoutBinding> {
    public PrRecordAdapter adapter;

    public UserInfoBean userInfo;

    /**
     * Set when an upload is confirmed from a row and read by the upload success observer to know
     * which local row to delete.
     */
    public PrRecordDataBean selectedRecord;

    /**
     * Replaced by a new list on each successful query, and the adapter receives that same list
     * object.
     */
    public List<PrRecordDataBean> records = new ArrayList<>();

    @Override
    public void lazyLoadData() {
        binding.loading.setBackground(R.color.app_default);
    }

    @Override
    public void refreshData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pr_spo2_record_list_layout;
    }

    @Override
    public void initData() {
        // Asks the base fragment to use EventBus; the refresh subscriber at the end of this class
        // depends on it.
        setUseEventBus(true);
        userInfo = UserManager.getUserInfo();
        // On success the uploaded record is removed from local storage by its start time. The
        // posted event reaches this fragment's own refresh subscriber, so the list reloads without
        // that row.
        viewModel.getUploadLiveData().observe(this, upLoadMonitorBean -> {
            dismissLoading();
            ToastUtils.showSafeToast(getString(R.string.uploaded_ok));
            if (selectedRecord != null) {
                TelviVexRepository.deletePrTelviVex(context, selectedRecord.getStartTime());
            }
            EventBus.getDefault().post(new PrMonitorEvent());
        });
        // 错误回调：上传失败时关闭加载中弹窗
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String key, int code) {
                dismissLoading();
            }
        });
        // The adapter must exist before loadRecords, because loadRecords only hands data to a
        // non-null adapter and otherwise shows the empty state.
        initRefresh();
        initAdapter();
        loadRecords();
    }

    private void initRefresh() {
        binding.refresh.setRefreshHeader(new CustomMaterialHeader(activity));
        binding.refresh.setEnableRefresh(true);
        binding.refresh.setOnRefreshListener(
                new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NotNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                        // The reload runs one second after the pull, and the refresh header is
                        // closed only after the reload has finished.
                        binding.refresh.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadRecords();
                                binding.refresh.finishRefresh();
                            }
                        }, 1000);
                    }
                }
        );

    }

    @Override
    public void initView() {

    }

    private void loadRecords() {
        // Without a logged-in user nothing is queried and the loading view is left as it was.
        if (userInfo != null) {
            List<PrTelviVexBean> localRecords = TelviVexRepository.queryPrSpo2Records(context, userInfo.getId());
            // A null query result keeps the previously loaded records instead of clearing them.
            if (localRecords != null) {
                records = convertToRecordData(localRecords);
            }
            // A non-empty result goes to the adapter and hides the loading view; otherwise the
            // loading view shows its empty state.
            if (adapter != null && records != null && !records.isEmpty()) {
                adapter.setData(records);
                binding.loading.hide();
            } else {
                binding.loading.showEmpty();
            }
        }
    }


    /**
     * 转换数据
     */
    private List<PrRecordDataBean> convertToRecordData(List<PrTelviVexBean> localRecords) {
        List<PrRecordDataBean> dataList = new ArrayList<>();
        if (localRecords != null) {
            for (PrTelviVexBean record : localRecords) {
                PrRecordDataBean prRecordDataBean = new PrRecordDataBean();
                // Each row keeps its summary as JSON in its base field, parsed here into a
                // PrSpo2BaseBean whose spo2 and pr sections are each optional.
                PrSpo2BaseBean prSpo2BaseBean = new Gson().fromJson(record.getBase(), PrSpo2BaseBean.class);

                prRecordDataBean.setStartTime(record.getStartTime());
                prRecordDataBean.setEndTime(record.getEndTime());

                // The raw data string is copied unchanged, so navigation and upload receive it
                // along with the summary values.
                prRecordDataBean.setData(record.getData());

                // A missing spo2 or pr section leaves the matching fields at their defaults
                // instead of failing the conversion.
                if (prSpo2BaseBean.getSpo2() != null) {
                    prRecordDataBean.setMinSpo2(prSpo2BaseBean.getSpo2().getMin());

                }
                if (prSpo2BaseBean.getPr() != null) {
                    prRecordDataBean.setMaxPr(prSpo2BaseBean.getPr().getMax());
                    prRecordDataBean.setMinPr(prSpo2BaseBean.getPr().getMin());
                }
                dataList.add(prRecordDataBean);
            }
        }
        return dataList;
    }


    /**
     * Its own ViewModel, so its error callback does not replace the uploaded tab's one.
     */
    @Override
    public ViewModelStoreOwner getViewModelOwner() {
        return this;
    }

    public static PrRecordLocalFragment newInstance() {
        return new PrRecordLocalFragment();
    }

    private void initAdapter() {
        adapter = new PrRecordAdapter(context);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(adapter);
        adapter.setListener(new PrRecordAdapter.OnRecordActionListener() {
            @Override
            public void onUpdate(PrRecordDataBean data) {
                // Without a network the tap ends at the check's own tip, and selectedRecord keeps
                // its previous value.
                if (NetworkUtils.checkNetworkTip()) {
                    selectedRecord = data;
                    showUpdateDialog(data);
                }

            }

            @Override
            public void onDetail(PrRecordDataBean data) {
                // Taps that come too soon after the previous one are ignored, so the detail screen
                // is not opened twice.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // The whole record is passed to the detail route as a Serializable extra under
                // "Model".
                ARouter.getInstance().build("/spo2/detail_activity")
                        .withSerializable("Model", data).navigation();
            }

            @Override
            public void onDelete(PrRecordDataBean data) {
                showDeleteDialog(data);
            }
        });
    }

    /**
     * 删除本地记录
     */
    public final void showDeleteDialog(PrRecordDataBean data) {
        String content = getResources().getString(R.string.thermometer_care_record_delete_tip);
        TipsContentDialogFragment tipsContentDialogFragment = new TipsContentDialogFragment(getResources()
                .getString(R.string.tips_public), content, getResources()
                .getString(R.string.confirm), getResources().getString(R.string.cancel));
        tipsContentDialogFragment.show(getChildFragmentManager(), "TipsBottomDialogFragment");
        tipsContentDialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                if (data != null) {
                    // The start time serves as the key for deleting the stored row. The list is
                    // reloaded directly here, without posting an event.
                    TelviVexRepository.deletePrTelviVex(context, data.getStartTime());
                    loadRecords();
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 直接上传
     */
    public final void showUpdateDialog(PrRecordDataBean data) {
        TipsContentDialogFragment tipsContentDialogFragment = new TipsContentDialogFragment(getResources()
                .getString(R.string.tips_public), getResources().getString(R.string.thermometer_care_record_update_tip), getResources()
                .getString(R.string.confirm), getResources().getString(R.string.cancel));
        tipsContentDialogFragment.show(getChildFragmentManager(), "TipsBottomDialogFragment");
        tipsContentDialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                if (data != null) {
                    uploadRecord(data);
                }
            }

            @Override
            public void onCancel() {

            }
        });

    }


    /**
     * 上传记录
     */
    private void uploadRecord(PrRecordDataBean data) {
        // A null result from buildUploadParts means nothing is sent and no loading dialog is
        // shown.
        List monitorDataBeanList = TelviVexUtils.buildUploadParts(data, context);
        if (monitorDataBeanList != null) {
            LogUtil.e("上传：" + new Gson().toJson(monitorDataBeanList));
            showLoading();
            // The loading dialog is closed again either by the upload LiveData observer or by the
            // error callback registered in initData.
            viewModel.uploadMonitorData(monitorDataBeanList);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(PrMonitorEvent event) {
        // Runs on the main thread because of its subscription mode, so loadRecords can touch the
        // views directly.
        if (event != null) {
            loadRecords();
        }
    }


}
