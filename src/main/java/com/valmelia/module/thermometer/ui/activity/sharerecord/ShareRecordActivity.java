/*
 * Shows a paged list of the current user's share records. Refresh resets page to 1 and load-more
 * increments it; both call loadRecords, which queries through the view model only when a user is
 * known. The recordList observer either replaces the list (page 1) or appends to it (later pages),
 * then pushes it to the adapter. An empty result shows the empty state on page 1 and a "no more"
 * toast on later pages.
 */
package com.valmelia.module.thermometer.ui.activity.sharerecord;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.config.UserManager;
import app.config.ThermometerLocalStateStore;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.TempRecordBean;
import com.valmelia.library.model.model.bean.TempRecordListBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.base.databinding.ActivityBaseListLayoutBinding;
import com.valmelia.module.thermometer.R;
import com.valmelia.module.thermometer.ui.adapter.ThermometerShareRecordAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc ： 分享记录
 */
@Route(path = "/thermometer/share_record_activity")
public class ShareRecordActivity extends BaseActivity<ShareRecordViewModel, ActivityBaseListLayoutBinding> {

    //页数
    public int page = 1;

    /**
     * Read once in init; if it is null, loadRecords never sends a query.
     */
    public UserInfoBean userInfo;

    public ThermometerShareRecordAdapter recordAdapter;

    /**
     * After the first page this holds the list object taken from the response, and later pages are
     * appended to that same object.
     */
    public List<TempRecordBean> records = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_base_list_layout;
    }

    @Override
    public void init() {
        userInfo = UserManager.getUserInfo();
        viewModel.getRecordList().observe(this, new Observer<TempRecordListBean>() {
            @Override
            public void onChanged(TempRecordListBean recordListBean) {
                // An empty or missing list on a later page leaves records and the adapter
                // unchanged.
                if(!EmptyUtil.isEmpty(recordListBean.getList())) {
                    //加载第一页
                    if (page == 1) {
                        // The reference is replaced rather than copied, so a refresh drops every
                        // previously appended page.
                        records = recordListBean.getList();
                    } else {
                        records.addAll(recordListBean.getList());
                    }
                    recordAdapter.setData(records);
                } else {
                    //加载第一页
                    if (page == 1) {
                        // Only page 1 shows the empty state; later pages leave the existing rows
                        // visible.
                        showEmptyState();
                    }
                    //加载下一页
                    else {
                        ToastUtils.showSafeToast(getResources().getString(R.string.network_no_more));
                    }
                }
            }
        });
        // Runs after the observer is registered; the adapter is created here, before any query can
        // deliver data to the observer.
        initRecyclerView();
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void loadData() {
        // Only ends the refresh indicator; requests are sent from onRefresh2 and onLoadMore.
        finishRefreshing();
    }

    @Override
    public boolean isHeaderTransparent() {
        return true;
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.thermometer_share_record);
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public void onRefresh2() {
        page = 1;
        loadRecords();
    }

    @Override
    public void onLoadMore() {
        // The page is incremented before the request and is not decremented when a page comes back
        // empty. For example, if page 3 is empty, the next load-more asks for page 4.
        page++;
        loadRecords();
    }


    private void loadRecords() {
        if (userInfo != null) {
            // deviceChildId is null and type is 2 for every query; the page size is fixed in the
            // view model.
            viewModel.queryRecords(userInfo.getId(), null, 2, page);
        }
    }


    private void initRecyclerView() {

        recordAdapter = new ThermometerShareRecordAdapter(context);
        // The unit shown by the adapter comes from
        // ThermometerLocalStateStore.updateThermometerUnit(0).
        recordAdapter.setUnit(ThermometerLocalStateStore.updateThermometerUnit(0));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(recordAdapter);

        recordAdapter.setListener(new ThermometerShareRecordAdapter.OnShareItemClickListener() {
            @Override
            public void onItemClick(TempRecordBean bean) {

            }
        });
    }

}
