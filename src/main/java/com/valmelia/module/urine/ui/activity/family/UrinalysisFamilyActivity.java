/*
 * Lists the user's family members in a pull-to-refresh list and lets them add, edit, pick or
 * delete a member. loadFamilies asks the view model for the list, and its LiveData feeds
 * updateFamilyList. The callback registered with the view model hides the progress indicator and
 * shows the empty state if nothing is listed. Deleting runs a confirmation dialog, then
 * deleteMember, then the delete-result observer, which reloads the list; a UserEvent also triggers
 * a reload. The onMemberEdit callback returns the chosen member to the caller as the Model extra
 * and closes the page.
 */
package com.valmelia.module.urine.ui.activity.family;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.utils.utils.NetworkUtils;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.model.model.bean.FamilyUserBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.urine.R;
import com.valmelia.module.urine.databinding.ActivityUrinalysisFamilyLayoutBinding;
import com.valmelia.module.urine.model.event.UserEvent;
import com.valmelia.module.urine.ui.adapter.UrinalysisFamilyAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.jetbrains.annotations.NotNull;

/**
 * 家庭成员管理页面
 */
@Route(path = "/urinalysis/urinalysis_family_activity")
public class UrinalysisFamilyActivity extends BaseActivity<UrinalysisFamilyViewModel, ActivityUrinalysisFamilyLayoutBinding> {

    /**
     * 列表适配器
     */
    public UrinalysisFamilyAdapter adapter;

    /**
     * 家庭成员列表
     */
    public List<FamilyUserBean> familyList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_urinalysis_family_layout;
    }

    /**
     * 成员信息变化后重新加载列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUpdateUsers(UserEvent event) {
        // Any non-null UserEvent reloads the whole list; its contents are not read.
        if (event == null) {
            return;
        }
        loadFamilies();
    }

    @Override
    public void init() {
        setRightImageResource(R.mipmap.icon_add_person_urinalysis);
        // Both observers are tied to this activity's lifecycle, so they stop when the page is
        // destroyed.
        viewModel.getFamilyList().observe(this, this::updateFamilyList);
        viewModel.getDeleteResult().observe(this, this::handleDeleteResult);
        viewModel.registerCallback((msg, code) -> {
            dismissProgressHud();
            // Content already shown stays on screen; the empty state appears only when nothing was
            // loaded.
            if (familyList == null || familyList.isEmpty()) {
                binding.stateLayout.showEmpty();
            }
        });
        setupAdapter();
        setupRefresh();
    }

    @Override
    public void loadData() {
        loadFamilies();
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.mine_family);
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void onRightImageClick() {
        ARouter.getInstance().build("/urinalysis/urinalysis_update_family_activity").navigation();
    }

    /**
     * 设置适配器
     */
    private void setupAdapter() {
        adapter = new UrinalysisFamilyAdapter(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        // The callback names do not match their actions: onMemberSelected starts a delete,
        // onMemberEdit returns the member to the caller, and onMemberRemove opens the edit page.
        adapter.setOnFamilyClickListener(new UrinalysisFamilyAdapter.OnFamilyClickListener() {
            @Override
            public void onMemberSelected(int position, FamilyUserBean member) {
                // Without a network connection the tap is ignored with no message.
                if (NetworkUtils.isNetworkAvailable()) {
                    confirmDeleteMember(member);
                }
            }

            @Override
            public void onMemberEdit(int position, FamilyUserBean member) {
                // 点击切换成员
                Intent intent = new Intent();
                intent.putExtra("Model", member);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onMemberRemove(int position, FamilyUserBean member) {
                // 点击编辑
                ARouter.getInstance().build("/urinalysis/urinalysis_update_family_activity").withSerializable("Model", member).navigation();
            }
        });
    }

    /**
     * 设置下拉刷新
     */
    private void setupRefresh() {
        // 设置刷新头
        binding.refreshLayout.setRefreshHeader(new CustomMaterialHeader(context));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NotNull RefreshLayout refreshlayout) {
                // 刷新时加载数据
                binding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadFamilies();
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh();
                        }
                    }
                }, 1000);
            }
        });
        // Load-more is turned off, so the auto load-more flag set next has no visible effect.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableAutoLoadMore(true);
    }

    /**
     * 确认删除成员
     */
    public final void confirmDeleteMember(FamilyUserBean member) {
        if (member == null) {
            return;
        }
        // Members of type 1 are refused with the delete_my_tip message and get no dialog.
        if (member.getMemberType() == 1) {
            // 我
            ToastUtils.showSafeToast(getString(R.string.delete_my_tip));
            return;
        }
        SystemUtils.vibrator(context, 50);
        TipsContentDialogFragment fragment = new TipsContentDialogFragment(
                getString(R.string.tips_public), getString(R.string.delete_family_tip));
        fragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        fragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                // The indicator is hidden again by handleDeleteResult or by the registered
                // callback.
                showProgressHud();
                viewModel.deleteMember(member.getMemberId());
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 刷新列表
     */
    public final void updateFamilyList(List<FamilyUserBean> familyUserBeans) {
        // familyList is the same instance handed to the adapter, so it is cleared and refilled in
        // place rather than replaced.
        familyList.clear();
        if (familyUserBeans == null || familyUserBeans.isEmpty()) {
            if (adapter != null) {
                adapter.setMembers(familyList);
            }
            binding.stateLayout.showEmpty();
        } else {
            familyList.addAll(familyUserBeans);
            if (adapter != null) {
                adapter.setMembers(familyList);
            }
            binding.stateLayout.showContent();
        }
    }

    /**
     * 处理删除结果
     */
    private void handleDeleteResult(ResultBean result) {
        // The list is reloaded whatever the result holds, so a failed delete still refreshes the
        // view.
        dismissProgressHud();
        loadFamilies();
    }

    /**
     * 加载家庭成员列表
     */
    private void loadFamilies() {
        viewModel.loadFamilies();
    }
}
