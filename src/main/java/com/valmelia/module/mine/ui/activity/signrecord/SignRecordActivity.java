/*
 * Lists the user's sign records in pages of ten and opens SignActivity for a tapped record.
 * Refresh resets pageIndex to 1 and load-more increments it, and each response either replaces or
 * extends signList before it is handed to the adapter. When a opened SignActivity returns a signed
 * result, needRefresh is set and passed back as RESULT_OK when this screen finishes.
 */
package com.valmelia.module.mine.ui.activity.signrecord;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.SignBean;
import com.valmelia.library.model.model.bean.SignListBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.base.databinding.ActivityBaseListLayoutBinding;
import com.valmelia.module.mine.R;
import com.valmelia.module.mine.ui.adapter.SignRecordAdapter;

import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.alibaba.android.arouter.launcher.ARouter;

import app.config.UserManager;

@Route(path = "/mine/sign_record_activity")
public class SignRecordActivity extends BaseActivity<SignRecordViewModel, ActivityBaseListLayoutBinding> {

    public SignRecordAdapter adapter;

    /**
     * Replaced by the list from page 1 and extended in place by later pages. Item clicks index
     * into it, so it must stay in step with the adapter's data.
     */
    public List<SignBean> signList;

    /**
     * One-based page number. onLoadMore increments it before the request, and onRefresh2 resets it
     * to 1.
     */
    public int pageIndex = 1;
    public boolean needRefresh;

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_list_layout;
    }

    @Override
    public void init() {
        viewModel.getRecordListLiveData().observe(this, new Observer<SignListBean>() {
            @Override
            public void onChanged(SignListBean signListBean) {
                // An empty page 1 resets the loading view. An empty later page only shows a "no
                // more" toast, and pageIndex stays at the advanced value.
                if (!EmptyUtil.isEmpty(signListBean.getList())) {
                    if (pageIndex == 1) {
                        signList = signListBean.getList();
                    } else {
                        signList.addAll(signListBean.getList());
                    }
                    adapter.setData(signList);
                } else {
                    if (pageIndex == 1) {
                        resetLoading();
                    } else {
                        ToastUtils.showSafeToast(getResources().getString(R.string.network_no_more));
                    }
                }
            }
        });
        setupAdapter();
    }

    private void setupAdapter() {
        adapter = new SignRecordAdapter(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener(new SignRecordAdapter.SignRecordClickListener() {
            @Override
            public void onItemClick(int position) {
                // Builds a relative path, for example user 5 and record 12 give
                // "/agreement/lease/autograph/5/12". SignActivity prefixes it with the web base
                // URL.
                String url = "/agreement/lease/autograph/"
                        + UserManager.getUserInfo().getId() + "/"
                        + signList.get(position).getId();
                ARouter.getInstance().build("/mine/sign_activity")
                        .withString("WebViewUrl", url)
                        .withBoolean("Boolean", false)
                        .withInt("recordId", signList.get(position).getId())
                        .navigation((Activity) context, 200);
            }
        });
    }

    @Override
    public void loadData() {
        finishRefreshing();
    }

    @Override
    public void onRefresh2() {
        pageIndex = 1;
        requestRecords();
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        requestRecords();
    }

    private void requestRecords() {
        // Always requests 10 records per page for the current pageIndex.
        viewModel.loadSignRecords(10, pageIndex);
    }

    @Override
    public void setupViews() {

    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.title_personal_sign_record);
    }

    @Override
    public boolean isHeaderTransparent() {
        return true;
    }

    @Override
    public void finish() {
        // RESULT_OK is returned only when a child SignActivity reported a signature during this
        // visit.
        if (needRefresh) {
            setResult(RESULT_OK);
        }
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK with an intent counts, whatever the request code. The "Boolean" extra,
        // which SignActivity sets to true after signing, becomes needRefresh.
        if (resultCode == RESULT_OK && data != null) {
            finishRefreshing();
            needRefresh = data.getBooleanExtra("Boolean", false);
        }
    }
}
