/*
 * Shows stored records in a list, loading them through LightRecordManager into
 * BlueLightRecordAdapter. initData reads an optional home flag from the arguments, styles the
 * title bar, then creates the adapter and the pull-to-refresh header. loadRecords calls
 * adapter.setData, so it depends on initRecycler having run first. In home mode the title bar
 * swaps the back button for a refresh button; otherwise back finishes the host activity. A pull,
 * the refresh button and lazyLoadData all end in the same loadRecords.
 */
package com.valmelia.module.light.ui.fragment.record;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.lanveria.LanveRia;

import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.light.R;
import com.valmelia.module.light.databinding.FragmentBlueLightRecordLayoutBinding;
import com.valmelia.module.light.ui.adapter.BlueLightRecordAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import light.LightRecordManager;

import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

public class BlueLightRecordFragment extends BaseFragment<BlueLightRecordViewModel, FragmentBlueLightRecordLayoutBinding> {

    public BlueLightRecordAdapter adapter;
    /**
     * False unless newHomeInstance was given true; it is set only in initData.
     */
    public boolean home;

    public static BlueLightRecordFragment newInstance() {
        return new BlueLightRecordFragment();
    }

    /**
     * Stores the flag under the key "Boolean", the same key initData reads back.
     */
    public static BlueLightRecordFragment newHomeInstance(boolean home) {
        BlueLightRecordFragment fragment = new BlueLightRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("Boolean",home);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_blue_light_record_layout;
    }

    @Override
    public void initData() {
        // newInstance sets no arguments, so in that case home keeps its default of false.
        if (getArguments() != null) {
            home = getArguments().getBoolean("Boolean");
        }
        binding.titleBar.tvTitle.setText(getResources().getString(R.string.title_record_fragment_title));
        if (home) {
            binding.titleBar.layoutLeftBtn.setVisibility(View.GONE);
            binding.titleBar.layoutRightBtn.setVisibility(View.VISIBLE);
            binding.titleBar.imgRightBtn.setVisibility(View.VISIBLE);
            binding.titleBar.imgRightBtn.setImageResource(R.mipmap.icon_refresh_pink);
            // The button reloads at once, without the 1000 ms delay the pull gesture waits.
            binding.titleBar.layoutRightBtn.setOnClickListener(v -> loadRecords());
        } else {
            binding.titleBar.layoutLeftBtn.setVisibility(View.VISIBLE);
            // Non-home mode gets a back button instead of a refresh button.
            binding.titleBar.layoutLeftBtn.setOnClickListener(this::onBackClicked);
        }
        initRecycler();
        // Called after initRecycler, so a refresh callback always finds a non-null adapter.
        initRefresh();
    }

    private void loadRecords() {
        // The empty view goes up first and is replaced only when records exist. A null or empty
        // result therefore returns early with the empty view showing, while the adapter still
        // holds whatever list it had before.
        binding.loadingView.showEmpty();
        List<LanveRia> list = LightRecordManager.loadAll(context);
        if (list == null || list.isEmpty()) {
            return;
        }
        adapter.setData(list);
        binding.loadingView.showContent();
    }

    @Override
    public void refreshData() {
    }

    /**
     * The only automatic load in this class; BaseFragment decides when it runs.
     */
    @Override
    public void lazyLoadData() {
        loadRecords();
    }

    private void initRecycler() {
        // Created before any load can run; loadRecords dereferences this field without a null
        // check.
        adapter = new BlueLightRecordAdapter(context);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(adapter);
    }

    private void initRefresh() {
        binding.refreshLayout.setRefreshHeader(new CustomMaterialHeader(activity));
        binding.refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NotNull RefreshLayout refreshLayout) {
                // Records reload 1000 ms after the pull, and finishRefresh() runs afterwards only if isRefreshing()
                // returns true.
                binding.refreshLayout.postDelayed(() -> {
                    loadRecords();
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
        binding.refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        binding.refreshLayout.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多
    }

    private void onBackClicked(View view) {
        // getActivity returns null once the fragment is detached, so the finish call is skipped
        // then.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
