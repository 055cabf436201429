/*
 * Shows a family member's urinalysis records in two tabs: uploaded records, fetched a page at a
 * time from the server through UrinalysisHomeViewModel, and records kept only on the device, read
 * through MonitorRecordDao. The uploaded flag picks the tab and steers the data paths: refreshList
 * sends it to requestRecords or loadRecords, and the paged-list observer drops results while the
 * local tab is shown. Search filters (keyword, date range, paper) live in fields and are mirrored
 * as removable tag views. Each filter change resets pageNum to 1 and reloads. Long-pressing a
 * record starts select mode, from which chosen records are deleted (on the server or locally) or,
 * on the local tab, uploaded. Success posts UpdateMonitorDataEvent.
 */
package com.valmelia.module.urine.ui.fragment.record;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback.ErrorCallback;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.NetworkUtils;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.model.model.bean.FamilyUserBean;
import com.valmelia.library.model.model.bean.PaperDataListBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UrinalysisRecordBean;
import com.valmelia.library.model.model.bean.UrinalysisRecordListBean;
import com.valmelia.library.model.model.event.UpdateMonitorDataEvent;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.urine.R;
import com.valmelia.module.urine.databinding.FragmentUrinalysisRecordLayoutBinding;
import com.valmelia.module.urine.model.event.UserEvent;
import com.valmelia.module.urine.room.bean.MonitorRecordBean;
import com.valmelia.module.urine.ui.adapter.MonitorRecordUrinalysisAdapter;
import com.valmelia.module.urine.ui.dialog.MonitorSearchDialogFragment;
import com.valmelia.module.urine.ui.dialog.UrinalysisDateRangeDialogFragment;
import com.valmelia.module.urine.ui.fragment.home.UrinalysisHomeViewModel;

import app.config.LocalStateStore;

import app.urine.db.MonitorRecordDao;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import model.BabyPositionItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.urine.monitor.MonitorFileUtils;
import app.urine.monitor.MonitorRecordHelper;
import app.urine.monitor.MonitorUploadHelper;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import nordavia.UrinalysisRecordPopup;

import org.jetbrains.annotations.NotNull;

/**
 * 尿分记录
 */
public class UrinalysisRecordFragment extends BaseFragment<UrinalysisHomeViewModel, FragmentUrinalysisRecordLayoutBinding> implements View.OnClickListener {
    /**
     * Created in initAdapter; several callers still check it for null before use.
     */
    public MonitorRecordUrinalysisAdapter adapter;
    /**
     * Rows currently shown. Page 1 or a local query replaces it, and later server pages are
     * appended to it. The choice flag on each item is what select mode reads.
     */
    public List<MonitorRecordBean> recordList = new ArrayList<>();
    /**
     * Filled by the view model's family list; used to turn the search keyword into a member id, to
     * collect member ids for local queries and to build upload parts.
     */
    public List<FamilyUserBean> familyUsers;
    /**
     * Stays null until lazyLoadData seeds the view model or the paper observer fires. Used to fill
     * paper info and to map a paper name to its code.
     */
    public List<PaperDataListBean> paperDataList;
    /**
     * Records handed to the last upload, kept until the upload-success observer deletes their
     * local copies, then set back to null.
     */
    public List<MonitorRecordBean> selectedRecords;
    /**
     * Member picked in the view model; combined with familyUsers to collect member ids for the
     * local query.
     */
    public FamilyUserBean familyUser;
    /**
     * One item per active filter, with type 0 for the keyword, 2 for the date range and 3 for the
     * paper; removeSearchTag uses the type to know which field to clear.
     */
    public List<BabyPositionItem> searchTags = new ArrayList<>();
    /**
     * Null when unset, because values from the search dialog pass through nullIfEmpty.
     */
    public String searchKeyword, searchPaper;
    /**
     * Epoch millis; 0 means no date filter, and the date tag is shown only when both are above 0.
     */
    public long startTime, endTime;
    /**
     * 1-based page of the server list. Refresh, search and tab switches reset it to 1; load-more
     * raises it; a failed load-more lowers it again.
     */
    public int pageNum = 1;
    /**
     * uploaded starts true, so the server tab is the first one shown; isHome comes from the
     * arguments and keeps the back button hidden.
     */
    public boolean foreignLanguage, isHome, uploaded = true;

    /**
     * 获取实例
     */
    public static UrinalysisRecordFragment newInstance() {
        // No arguments are set, so isHome stays false and lazyLoadData shows the back button.
        return new UrinalysisRecordFragment();
    }

    /**
     * 获取实例
     */
    public static UrinalysisRecordFragment newInstance(boolean isHome) {
        UrinalysisRecordFragment fragment = new UrinalysisRecordFragment();
        Bundle args = new Bundle();
        // Read back under the same "Boolean" key in initData.
        args.putBoolean("Boolean", isHome);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 初始化布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_urinalysis_record_layout;
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // Any language other than "zh" counts as foreign. The flag is passed to every adapter
        // update and paper helper call.
        foreignLanguage = !SystemUtils.getSystemLanguage().equals("zh");
        if (getArguments() != null) {
            isHome = getArguments().getBoolean("Boolean");
        }
        setUseEventBus(true);
        setAlwaysLoad(true);
        // A new selected member reloads the current tab for that member; a null value is ignored
        // and the old member stays.
        viewModel.getSelectedMemberLiveData().observe(this, new Observer<FamilyUserBean>() {
            @Override
            public void onChanged(FamilyUserBean familyUserBean) {
                if (familyUserBean != null) {
                    familyUser = familyUserBean;
                    refreshList();
                }
            }
        });
        viewModel.getFamilyUsersLiveData().observe(this, new Observer<List<FamilyUserBean>>() {
            @Override
            public void onChanged(List<FamilyUserBean> familyUserBeans) {
                familyUsers = familyUserBeans;
                // On the server tab a reload is needed only when a keyword is set, since
                // requestRecords resolves the keyword to a member id through this list. The local
                // tab always reloads, because its member ids come from this list.
                if (uploaded && !TextUtils.isEmpty(searchKeyword)) {
                    pageNum = 1;
                    requestRecords();
                } else if (!uploaded) {
                    loadRecords();
                }
            }
        });
        viewModel.getPaperListLiveData().observe(this, new Observer<List<PaperDataListBean>>() {
            @Override
            public void onChanged(List<PaperDataListBean> paperDataListBeans) {
                paperDataList = paperDataListBeans;
                // Re-fills paper info on server rows already shown once the paper list arrives;
                // skipped on the local tab or when nothing is shown.
                if (uploaded && recordList != null && !recordList.isEmpty() && adapter != null) {
                    MonitorRecordHelper.fillPaperInfos(context, recordList, paperDataList, foreignLanguage);
                    adapter.updateData(recordList, foreignLanguage);
                }
            }
        });

        //记录分页信息
        viewModel.getPagedRecordListLiveData().observe(this, new Observer<UrinalysisRecordListBean>() {
            @Override
            public void onChanged(UrinalysisRecordListBean recordBeans) {
                // A server page that lands after switching to the local tab is dropped, so it
                // cannot overwrite the local rows.
                if (!uploaded) {
                    return;
                }
                // The load-more footer is closed for every server result, with data or without.
                binding.refreshLayout.finishLoadMore();
                if (recordBeans != null && !recordBeans.getList().isEmpty()) {
                    List<MonitorRecordBean> pageRecords = MonitorRecordHelper.convertRecords(context, recordBeans.getList(), paperDataList, foreignLanguage);
                    // Page 1 replaces the rows and later pages append. For example, page 1 with 10
                    // records and then page 2 with 4 leaves 14 rows.
                    if (pageNum == 1) {
                        recordList = pageRecords;
                    } else {
                        recordList.addAll(pageRecords);
                    }
                    adapter.updateData(recordList, foreignLanguage);
                    binding.loadingView.showContent();
                } else if (pageNum == 1) {
                    recordList = new ArrayList<>();
                    adapter.updateData(recordList, foreignLanguage);
                    binding.loadingView.setEmpty(getString(R.string.monitor_record_empty));
                } else {
                    ToastUtils.showSafeToast(getResources().getString(R.string.network_no_more));
                }
            }
        });
        viewModel.getRecordListLiveData().observe(this, new Observer<List<UrinalysisRecordBean>>() {
            @Override
            public void onChanged(List<UrinalysisRecordBean> upLoadMonitorBean) {
                // Upload success: hide the loading dialog, delete the local copies of the uploaded
                // records, leave select mode and tell other screens to reload.
                dismissLoading();
                ToastUtils.showSafeToast(getString(R.string.uploaded_ok));
                deleteSelectedImages();
                if (adapter != null) {
                    adapter.setSelectMode(false);
                }
                binding.layoutDelete.setVisibility(View.GONE);
                EventBus.getDefault().post(new UpdateMonitorDataEvent(true));//上传成功后告诉另一个界面数据
            }
        });
        viewModel.getResultLiveData().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean result) {
                // Server delete finished; the list is not reloaded here but through the posted
                // event.
                dismissLoading();
                exitSelectMode();
                EventBus.getDefault().post(new UpdateMonitorDataEvent(true));//删除成功后告诉另一个界面数据
            }
        });
        // Errors hide the loading dialog. The list and select mode stay as they were; a failed
        // load-more ends its footer and gives its page back, so the next one asks for it again.
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String msg, int code) {
                dismissLoading();
                // Only a load-more past page 1 is rolled back; a failed first page or refresh
                // leaves pageNum at 1.
                if (binding.refreshLayout.isLoading() && pageNum > 1) {
                    binding.refreshLayout.finishLoadMore(false);
                    pageNum--;
                }
            }
        });
        // The loading view starts as plain content with its button hidden.
        binding.loadingView.setButtonVisibility(View.GONE);
        binding.loadingView.showContent();
        binding.titleBar.tvTitle.setText(getResources().getString(R.string.title_gravid_record));
        // The back button stays hidden until lazyLoadData shows it for a fragment that is not on
        // the home screen.
        binding.titleBar.layoutLeftBtn.setVisibility(View.GONE);
        initAdapter();
        initRefreshLayout();
        // Hidden at first because the server tab is the default; switchUploadTab shows it on the
        // local tab.
        binding.tvUpload.setVisibility(View.GONE);
    }

    /**
     * 首次加载
     */
    @Override
    public void lazyLoadData() {
        // The family list arrives later through its observer, which may reload again. The paper
        // list is seeded from MonitorRecordHelper only while it is still null, and the first page
        // is asked for at once.
        viewModel.fetchFamilyUsers();
        if (!isHome) {
            binding.titleBar.layoutLeftBtn.setVisibility(View.VISIBLE);
            binding.titleBar.layoutLeftBtn.setOnClickListener(view -> onBackClicked(view));
        }
        if (paperDataList == null) {
            viewModel.setPaperList(MonitorRecordHelper.loadPaperList(context, foreignLanguage));
        }
        refreshList();
    }

    /**
     * 刷新UI
     */
    @Override
    public void refreshData() {

    }

    @Override
    public void initView() {
        // All taps are routed through onClick.
        binding.titleBar.imgRightBtn.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.tvDelete.setOnClickListener(this);
        binding.tvAll.setOnClickListener(this);
        binding.layoutSearch.setOnClickListener(this);
        binding.scrollView.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);
        binding.addView.setOnClickListener(this);
        binding.layoutUploaded.setOnClickListener(this);
        binding.layoutUnUploaded.setOnClickListener(this);
        binding.tvUpload.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A second tap that comes too quickly after the first is ignored.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tvCancel) {
            exitSelectMode();
        } else if (id == R.id.tvDelete) {
            confirmDelete();
        } else if (id == R.id.tvUpload) {
            confirmUpload();
        } else if (id == R.id.tvAll) {
            // Toggles between selecting every record and none. The button is then restyled from
            // the adapter's state after the change, not from the value read before it.
            if (adapter != null) {
                boolean allSelected = adapter.isAllSelected();
                adapter.selectAll(!allSelected);
                binding.tvAll.setTextColor(getResources().getColor(adapter.isAllSelected() ? R.color.app_style_color : R.color.color_999999));
                binding.tvAll.setCompoundDrawablesRelativeWithIntrinsicBounds(adapter.isAllSelected() ? R.mipmap.icon_record_select_urinalysis : R.mipmap.icon_record_unselect_urinalysis, 0, 0, 0);
            }
        } else if (id == R.id.layoutUploaded) {
            // Tapping the tab that is already active does nothing, so only a real change reloads.
            if (!uploaded) {
                switchUploadTab(true);
            }
        } else if (id == R.id.layoutUnUploaded) {
            if (uploaded) {
                switchUploadTab(false);
            }
        } else if (id == R.id.layoutSearch || id == R.id.scrollView || id == R.id.tvSearch || id == R.id.addView) {
            exitSelectMode();
            showSearchDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the local tab with rows shown, a one-time tip popup is shown on the first record;
        // showRecordPopup sets the stored flag so it is not shown again.
        if (!uploaded && !EmptyUtil.isEmpty(recordList) && !recordList.isEmpty() && !LocalStateStore.getIsUrinalysisTips()) {
            showRecordPopup(recordList.get(0));
        }
    }

    /**
     * 刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setUpdateMonitorData(UpdateMonitorDataEvent event) {
        // Events whose update flag is false are ignored.
        if (event != null && event.isUpdate()) {
            refreshList();
        }
    }

    /**
     * 切换用户
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setUser(UserEvent event) {
        if (event != null) {
            // Only the family list is fetched again; its observer then reloads the records.
            viewModel.fetchFamilyUsers();
        }
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        adapter = new MonitorRecordUrinalysisAdapter(context);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(adapter);
        adapter.setListener(new MonitorRecordUrinalysisAdapter.MonitorRecordListener() {
            @Override
            public void onItemLongClick(int position, MonitorRecordBean bean) {
                // A long press starts select mode and shows the action bar; the upload button
                // appears only on the local tab.
                binding.layoutDelete.setVisibility(View.VISIBLE);
                binding.tvUpload.setVisibility(uploaded ? View.GONE : View.VISIBLE);
                if (adapter != null) {
                    adapter.setSelectMode(true);
                }
            }

            @Override
            public void onItemClick(int position, MonitorRecordBean bean) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // In select mode a tap toggles the choice flag on recordList at the same position.
                // This relies on the adapter always being given recordList, so its positions
                // match. The select-all button is then restyled.
                if (adapter.isSelectMode()) {
                    recordList.get(position).setChoice(!recordList.get(position).isChoice());
                    adapter.updateData(recordList, foreignLanguage);
                    boolean allSelected = adapter.isAllSelected();
                    binding.tvAll.setTextColor(getResources().getColor(allSelected ? R.color.app_style_color : R.color.color_999999));
                    binding.tvAll.setCompoundDrawablesRelativeWithIntrinsicBounds(allSelected ? R.mipmap.icon_record_select_urinalysis : R.mipmap.icon_record_unselect_urinalysis, 0, 0, 0);
                } else {
                    if (bean != null) {
                        // Outside select mode a tap opens the result page for that record.
                        openResultPage(bean);
                    }
                }
            }
        });
    }

    /**
     * 打开结果页面
     */
    private void openResultPage(MonitorRecordBean monitorRecordBean) {
        if (monitorRecordBean != null) {
            // The record is passed as a Serializable under the key "Model".
            ARouter.getInstance().build("/urinalysis/urinalysis_result_activity")
                    .withSerializable("Model", monitorRecordBean)
                    .navigation();
        } else {
            ToastUtils.showSafeToast(getString(R.string.paper_check_data_error_tip));
        }
    }

    /**
     * 初始化下拉加载
     */
    private void initRefreshLayout() {
        binding.refreshLayout.setRefreshHeader(new CustomMaterialHeader(activity));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NotNull RefreshLayout refreshlayout) {
                // The reload starts 1000 ms after the pull. The spinner is closed once the request
                // is sent, not when the data arrives.
                binding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum = 1;
                        refreshList();
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh();
                        }
                    }
                }, 1000);
            }
        });
        // Load-more stays on here; switchUploadTab turns it off for the local tab.
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // The local tab has no paging, so its footer is closed at once.
                if (uploaded) {
                    pageNum++;
                    requestRecords();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * 刷新搜索项
     */
    private void refreshSearchTags() {
        if (searchTags != null) {
            // Tags are rebuilt from the filter fields each time, in the order keyword, date range,
            // paper, so the views always match the fields.
            searchTags.clear();
            binding.addView.removeAllViews();
            if (!TextUtils.isEmpty(searchKeyword)) {
                BabyPositionItem item = new BabyPositionItem();
                item.setName(searchKeyword);
                item.setType(0);
                searchTags.add(item);
            }
            // The date tag needs both bounds; one bound alone gives no tag.
            if (startTime > 0 && endTime > 0) {
                BabyPositionItem item = new BabyPositionItem();
                String dateRange = MonitorRecordHelper.formatDateRange(startTime, endTime);
                item.setName(dateRange);
                item.setType(2);
                searchTags.add(item);
            }
            if (!TextUtils.isEmpty(searchPaper)) {
                BabyPositionItem item = new BabyPositionItem();
                item.setName(searchPaper);
                item.setType(3);
                searchTags.add(item);
            }
            for (int i = 0; i < searchTags.size(); i++) {
                addSearchTagView(binding.addView, searchTags.get(i));
            }
            // A single-space hint hides the placeholder text while tags fill the bar.
            binding.tvSearch.setHint(searchTags.size() > 0 ? " " : getString(R.string.search_hint));
        }
    }

    /**
     * 搜索
     */
    private void showSearchDialog() {
        // The dialog is opened with the current filters and lists so it starts from the same
        // state.
        MonitorSearchDialogFragment searchDialog = new MonitorSearchDialogFragment(searchKeyword, startTime, endTime, searchPaper, paperDataList, familyUsers);
        searchDialog.show(getChildFragmentManager(), "MonitorSearchDialogFragment");
        searchDialog.setListener(new MonitorSearchDialogFragment.OnSearchListener() {
            @Override
            public void onDateRangeSelected(long start, long end) {
                // The range is picked in a nested dialog. The chosen days are widened to the start
                // of the first day and the end of the last, then passed back to the search dialog.
                // Nothing is applied until the search is confirmed.
                UrinalysisDateRangeDialogFragment dateRangeDialogFragment = new UrinalysisDateRangeDialogFragment(start, end);
                dateRangeDialogFragment.show(getChildFragmentManager(), "UrinalysisDateRangeDialogFragment");
                dateRangeDialogFragment.setOnDateRangeSelectedListener(new UrinalysisDateRangeDialogFragment.OnDateRangeSelectedListener() {
                    @Override
                    public void onDateRangeSelected(long selectedStart, long selectedEnd) {
                        searchDialog.setDateRange(MonitorRecordHelper.getStartOfDayMillis(selectedStart), MonitorRecordHelper.getEndOfDayMillis(selectedEnd));
                    }
                });
            }

            @Override
            public void onSearchConfirmed(String name, long start, long end, String selectedPaperName) {
                // Confirming replaces all three filters at once. Empty text is stored as null, and
                // the list restarts at page 1 before the tags are rebuilt.
                searchKeyword = nullIfEmpty(name);
                startTime = start;
                endTime = end;
                searchPaper = nullIfEmpty(selectedPaperName);
                pageNum = 1;
                refreshList();
                refreshSearchTags();
            }
        });
    }


    /**
     * 请求尿分记录
     */
    public final void requestRecords() {
        // Returns early when the fragment is no longer attached, since this also runs from
        // LiveData and refresh callbacks.
        if (!isAdded() || getActivity() == null) {
            return;
        }
        Integer memberId = MonitorRecordHelper.findMemberIdByName(searchKeyword, familyUsers);
        // A keyword that matches no known member gives an empty list without a request. When the
        // family list is null or empty this check is skipped and the request is sent.
        if (!TextUtils.isEmpty(searchKeyword) && familyUsers != null && !familyUsers.isEmpty() && memberId == null) {
            recordList = new ArrayList<>();
            adapter.updateData(recordList, foreignLanguage);
            binding.loadingView.setEmpty(getString(R.string.monitor_record_empty));
            return;
        }
        // Pages hold 10 records; for example, pageNum 3 asks for records 21 to 30. The date bounds
        // are formatted and the paper name is mapped to its code.
        viewModel.fetchRecordPage(10, pageNum, memberId, MonitorRecordHelper.formatDate(startTime), MonitorRecordHelper.formatDate(endTime),
                MonitorRecordHelper.findPaperCodeByName(searchPaper, paperDataList));
    }

    /**
     * 加载数据
     */
    public final void loadRecords() {
        if (!isAdded() || getActivity() == null) {
            return;
        }
        // The local query is limited to the collected member ids. With none, the list is empty and
        // the database is not queried.
        List<Integer> memberIds = MonitorRecordHelper.collectMemberIds(familyUsers, familyUser);
        if (!memberIds.isEmpty()) {
            // Filters by keyword, date bounds, paper code and member ids; the second filter is
            // passed as null.
            recordList = MonitorRecordDao.searchByFilters(context, nullIfEmpty(searchKeyword), null, startTime, endTime,
                    MonitorRecordHelper.findPaperCodeByName(searchPaper, paperDataList), memberIds);
        } else {
            recordList = new ArrayList<>();
        }
        // The adapter is updated in both branches; only the loading view state differs.
        if (recordList != null && recordList.size() > 0) {
            adapter.updateData(recordList, foreignLanguage);
            binding.loadingView.showContent();
        } else {
            adapter.updateData(recordList, foreignLanguage);
            binding.loadingView.setEmpty(getString(R.string.monitor_record_empty));
        }
    }

    /**
     * 刷新数据
     */
    public final void refreshList() {
        // The server tab always restarts at page 1, while the local tab loads everything at once.
        if (uploaded) {
            pageNum = 1;
            requestRecords();
        } else {
            loadRecords();
        }
    }

    /**
     * 空处理
     */
    public final String nullIfEmpty(String value) {
        // Turns "" and null both into null, so an unset filter has a single form.
        return TextUtils.isEmpty(value) ? null : value;
    }

    /**
     * 判断尿纸编号
     */
    public final boolean containsPaperCode(int paperCode) {
        // Linear scan that returns true when any paper entry has the given code; paperDataList
        // must already be set.
        boolean contains = false;
        for (int i = 0; i < paperDataList.size(); i++) {
            if (paperCode == paperDataList.get(i).getCode()) {
                contains = true;
            }
        }
        return contains;
    }

    /**
     * 添加搜索项
     */
    public final void addSearchTagView(LinearLayout tagsContainer, BabyPositionItem item) {
        // Inflated without attaching so that layout params come from the container, then added by
        // hand at the end.
        View tagView = LayoutInflater.from(context).inflate(R.layout.item_urinalysis_item_button_layout, tagsContainer, false);
        TextView textView = tagView.findViewById(R.id.tvName);
        textView.setText(item.getName());

        View closeView = tagView.findViewById(R.id.ivClose);
        // The close icon drops this tag and the filter behind it.
        closeView.setOnClickListener(view -> {
            removeSearchTag(tagView, item, view);
        });
        tagsContainer.addView(tagView);
    }

    /**
     * 删除搜索分类
     */
    public final void removeSearchTag(View tagView, BabyPositionItem item, View closeView) {
        // The view and the item are removed first, then the field named by the item's type is
        // cleared. For type 2, both time bounds go back to 0. The list then reloads from page 1.
        binding.addView.removeView(tagView);
        if (searchTags != null) {
            searchTags.remove(item);
            binding.tvSearch.setHint(searchTags.size() > 0 ? " " : getString(R.string.search_hint));
            int type = item.getType();
            if (type == 0) {
                searchKeyword = null;
            } else if (type == 2) {
                startTime = 0;
                endTime = 0;
            } else if (type == 3) {
                searchPaper = null;
            }
            pageNum = 1;
            refreshList();
        }
    }

    /**
     * 返回
     */
    public final void onBackClicked(View view) {
        // Ends the whole host activity, not just this fragment.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * 退出选择模式
     */
    public final void exitSelectMode() {
        // Hides the action bar and tells the adapter to leave select mode.
        binding.layoutDelete.setVisibility(View.GONE);
        if (adapter != null) {
            adapter.setSelectMode(false);
        }
    }

    /**
     * 切换上传tab
     */
    public final void switchUploadTab(boolean isUploaded) {
        // The flag is set first so that refreshList at the end reads the new tab.
        uploaded = isUploaded;
        binding.tvUploaded.setTextColor(getResources().getColor(isUploaded ? R.color.color_333333 : R.color.color_999999));
        binding.tvUnUploaded.setTextColor(getResources().getColor(isUploaded ? R.color.color_999999 : R.color.color_333333));
        binding.indicatorUploaded.setVisibility(isUploaded ? View.VISIBLE : View.INVISIBLE);
        binding.indicatorUnUploaded.setVisibility(isUploaded ? View.INVISIBLE : View.VISIBLE);
        binding.layoutDelete.setVisibility(View.GONE);
        binding.tvUpload.setVisibility(isUploaded ? View.GONE : View.VISIBLE);
        if (adapter != null) {
            adapter.setSelectMode(false);
        }
        // Load-more is enabled only on the server tab.
        binding.refreshLayout.setEnableLoadMore(isUploaded);
        pageNum = 1;
        // The old tab's rows are cleared before loading, so they do not show under the new tab.
        recordList = new ArrayList<>();
        if (adapter != null) {
            adapter.updateData(recordList, foreignLanguage);
        }
        refreshList();
    }

    /**
     * 更新选中按钮
     */
    public final void updateSelectAllButton() {
        // With no rows, the button always shows the unselected style.
        if (adapter == null || adapter.getData() == null || adapter.getData().size() <= 0) {
            binding.tvAll.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvAll.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_record_unselect_urinalysis, 0, 0, 0);
            return;
        }
        boolean allSelected = adapter.isAllSelected();
        binding.tvAll.setTextColor(getResources().getColor(allSelected ? R.color.app_style_color : R.color.color_999999));
        binding.tvAll.setCompoundDrawablesRelativeWithIntrinsicBounds(allSelected ? R.mipmap.icon_record_select_urinalysis : R.mipmap.icon_record_unselect_urinalysis, 0, 0, 0);
    }

    /**
     * 获取被选择的记录
     */
    public final List<MonitorRecordBean> getChosenRecords() {
        // Returns a new list, never null, of the records whose choice flag is set, in display
        // order.
        List<MonitorRecordBean> chosenRecords = new ArrayList<>();
        if (recordList == null) {
            return chosenRecords;
        }
        for (int i = 0; i < recordList.size(); i++) {
            if (recordList.get(i).isChoice()) {
                chosenRecords.add(recordList.get(i));
            }
        }
        return chosenRecords;
    }

    /**
     * 确认删除
     */
    public final void confirmDelete() {
        List<MonitorRecordBean> chosenRecords = getChosenRecords();
        if (chosenRecords == null || chosenRecords.isEmpty()) {
            ToastUtils.showSafeToast(getString(R.string.please_select_delete_record));
            return;
        }
        // Only a server delete needs the network check, and it is done before the dialog opens.
        if (uploaded && !NetworkUtils.checkNetworkTip()) {
            return;
        }
        TipsContentDialogFragment tipsContentDialogFragment = new TipsContentDialogFragment(getString(R.string.tips_public), getString(R.string.delete_tip));
        tipsContentDialogFragment.show(getChildFragmentManager(), "TipsContentDialogFragment");
        tipsContentDialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                // A server delete ends in the result observer. A local delete runs here and posts
                // the event right away.
                if (uploaded) {
                    deleteRecords(chosenRecords);
                } else {
                    deleteChosenRecords();
                    updateSelectAllButton();
                    exitSelectMode();
                    EventBus.getDefault().post(new UpdateMonitorDataEvent(true));//删除成功后告诉另一个界面数据
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 删除本地记录
     */
    public final void deleteChosenRecords() {
        // Each chosen record is deleted through MonitorFileUtils and taken out of the list. The
        // index steps back after each removal so the next item, now shifted down, is not skipped.
        // For example, with choices at 1 and 2, removing 1 moves the old 2 to index 1, which is
        // checked next.
        if (recordList != null) {
            for (int i = 0; i < recordList.size(); i++) {
                if (recordList.get(i).isChoice()) {
                    MonitorFileUtils.deleteRecord(context, recordList.get(i).getId(), recordList.get(i).getImage());
                    recordList.remove(i);
                    i--;
                }
            }
        }
        // The rows are then read again from the database for the current filters.
        loadRecords();
    }

    /**
     * 删除上传记录
     */
    public final void deleteRecords(List<MonitorRecordBean> records) {
        List<Integer> recordIds = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            MonitorRecordBean record = records.get(i);
            // Null records, ids of 0 or less and repeats are skipped; for example, ids 5, 5, 0
            // give the single id 5.
            if (record != null && record.getId() > 0 && !recordIds.contains(record.getId())) {
                recordIds.add(record.getId());
            }
        }
        if (recordIds.isEmpty()) {
            ToastUtils.showSafeToast(getString(R.string.please_select_delete_record));
            return;
        }
        // The loading dialog stays until the result observer or the error callback hides it.
        showLoading();
        viewModel.deleteRecords(recordIds);
    }

    /**
     * 显示监测记录气泡
     */
    public final void showRecordPopup(MonitorRecordBean bean) {
        // Waits 500 ms, then anchors the popup to the adapter's first item view. The stored flag
        // is set after showing so onResume never shows it again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                UrinalysisRecordPopup popup = new UrinalysisRecordPopup(context, bean);
                popup.show(adapter.getFirstItemView());
                LocalStateStore.setIsUrinalysisTips(true);//弹过气泡后就不再弹了
            }
        }, 500);
    }

    /**
     * 确认上传
     */
    public final void confirmUpload() {
        List<MonitorRecordBean> chosenRecords = getChosenRecords();
        // Needs at least one chosen record, and goes on only when NetworkUtils.checkNetworkTip
        // returns true.
        if (chosenRecords == null || chosenRecords.isEmpty()) {
            ToastUtils.showSafeToast(getString(R.string.please_select_upload_record));
        } else if (NetworkUtils.checkNetworkTip()) {
            TipsContentDialogFragment tipsContentDialogFragment = new TipsContentDialogFragment(getString(R.string.tips_public), getString(R.string.upload_local_record_tip));
            tipsContentDialogFragment.show(getChildFragmentManager(), "UploadTipsContentDialogFragment");
            tipsContentDialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
                @Override
                public void onConfirm() {
                    uploadRecords(chosenRecords);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * 上传
     */
    public final void uploadRecords(List<MonitorRecordBean> recordList) {
        // The parameter hides the recordList field, so only the chosen records are packed,
        // together with the family list.
        List<MultipartBody.Part> parts = MonitorUploadHelper.buildUploadParts(context, recordList, familyUsers);
        if (parts == null || parts.isEmpty()) {
            ToastUtils.showSafeToast(getString(R.string.upload_data_empty));
            return;
        }
        LogUtil.e("尿分批量上传条数>>>" + recordList.size());
        // Kept so the upload-success observer knows which local copies to delete.
        selectedRecords = recordList;
        showLoading();
        viewModel.uploadImages(parts);
    }

    /**
     * 删除上传成功的图片
     */
    public final void deleteSelectedImages() {
        // Nothing to do when no upload is pending.
        if (selectedRecords == null) {
            return;
        }
        for (int i = 0; i < selectedRecords.size(); i++) {
            MonitorRecordBean record = selectedRecords.get(i);
            if (record == null) {
                continue;
            }
            // Removes the image file if it is still a file on disk, then deletes the record
            // through MonitorFileUtils with its id and image path.
            if (!TextUtils.isEmpty(record.getImage())) {
                File file = new File(record.getImage());
                if (file.exists() && file.isFile()) {
                    file.delete();
                }
            }
            MonitorFileUtils.deleteRecord(context, record.getId(), record.getImage());
        }
        // Cleared so a later success does not process the same records again.
        selectedRecords = null;
    }
}
