/*
 * Lists the user's medical histories and lets them add new ones. Data flows from
 * MedicalHistoryViewModel's LiveData into updateAdapter, which switches the loading view between
 * empty and hidden and feeds MedicalHistoryAdapter. Fetches start from four places: the
 * pull-to-refresh listener, which loadData's autoRefresh fires; the loading view's retry; and a
 * successful return from the add screen.
 */
package com.valmelia.module.mine.ui.activity.history;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.model.model.bean.MedicalHistoryBean;
import com.valmelia.library.widget.ui.dialog.PictureSeeBottomDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.mine.R;
import com.valmelia.module.mine.databinding.ActivityMedicalHistoryLayoutBinding;
import com.valmelia.module.mine.ui.adapter.MedicalHistoryAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 既往史
 */
@Route(path = "/mine/medical_history_activity")
public class MedicalHistoryActivity extends BaseActivity<MedicalHistoryViewModel, ActivityMedicalHistoryLayoutBinding> {

    /**
     * Created lazily by the first updateAdapter call and reused after that.
     */
    public MedicalHistoryAdapter adapter;

    @Override
    public String getPageTitle() {
        return getResources().getString(R.string.title_personal_medical_history_my);
    }

    @Override
    public void loadData() {
        // autoRefresh fires the refresh listener from initRefreshLayout, which does the first
        // fetch.
        binding.refresh.autoRefresh();
    }

    @Override
    public void onRightClick(View view) {
        // Request code 100 must match the check in onActivityResult, or the list is not refetched
        // after an add.
        ARouter.getInstance().build("/mine/add_medical_history_activity").navigation(this, 100);
    }

    // 尝试去网络请求数据
    @Override
    public void setupViews() {
        binding.loading.setLoadingViewListener(new LoadingView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Retry from the loading view shows its spinner and fetches directly, without the
                // pull-to-refresh header.
                binding.loading.showLoading();
                viewModel.fetchMedicalHistories();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_medical_history_layout;
    }

    @Override
    public void init() {
        setRightText(getResources().getString(R.string.add_text));
        // Every list the ViewModel posts, including an empty or null one, goes through
        // updateAdapter.
        viewModel.getMedicalHistories().observe(this, new Observer<List<MedicalHistoryBean>>() {
            @Override
            public void onChanged(List<MedicalHistoryBean> medicalHistoryBeans) {
                updateAdapter(medicalHistoryBeans);
            }
        });
        // The listener set here is what loadData's autoRefresh triggers, so it has to be in place
        // before loadData runs.
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        // 设置下拉刷新
        binding.refresh.setRefreshHeader(new CustomMaterialHeader(context));
        // 开启阻尼效果
        binding.refresh.setEnableOverScrollDrag(true);
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.fetchMedicalHistories();
                // The header is closed after a fixed 1000 ms, whether or not the fetch has
                // returned; the isRefreshing check avoids finishing a refresh that has already
                // ended.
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
    }

    private void updateAdapter(List<MedicalHistoryBean> data) {
        // EmptyUtil decides emptiness, so an empty or null list shows the empty state but still
        // reaches the adapter below.
        if (EmptyUtil.isEmpty(data)) {
            binding.loading.showEmpty();
        } else {
            binding.loading.hide();
        }
        if (adapter == null) {
            // The first list, even an empty one, is handed to the constructor; later lists go
            // through setData, so the layout manager and the preview listener are set only once.
            adapter = new MedicalHistoryAdapter(context, data);
            binding.recycler.setLayoutManager(new LinearLayoutManager(context));
            binding.recycler.setAdapter(adapter);
            adapter.setListener(new MedicalHistoryAdapter.ImageSelectListener() {
                @Override
                public void onPreview(List<String> paths, int position) {
                    // Opens a bottom-sheet viewer at the tapped image's index within that item's
                    // image paths.
                    showPictureDialog(paths, position);
                }
            });
        } else {
            adapter.setData(data);
        }
    }

    private void showPictureDialog(List<String> paths, int position) {
        PictureSeeBottomDialogFragment pictureSeeDialogFragment = new PictureSeeBottomDialogFragment(paths, position, true, true);
        pictureSeeDialogFragment.show(getSupportFragmentManager(), "PictureSeeDialogFragment");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from request 100 triggers a refetch, and it is a plain fetch
        // with no refresh header.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            viewModel.fetchMedicalHistories();
        }
    }
}
