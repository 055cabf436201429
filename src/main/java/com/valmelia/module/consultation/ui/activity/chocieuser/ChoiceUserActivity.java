/*
 * Screen that lists user records. In one mode the user picks a record and it is returned to the
 * caller; in the other (choiceMode true) taps open update and delete actions. init registers
 * LiveData observers on ChoiceUserViewModel and then builds the list and the pull-to-refresh.
 * loadData starts a refresh whose listener asks the view model to reload, and the delivered list
 * becomes userList and the adapter's data. Add and delete show a progress HUD, and their result
 * observers hide it and reload. Click and dialog positions index straight into userList.
 */
package com.valmelia.module.consultation.ui.activity.chocieuser;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.model.model.bean.AddUserBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.consultation.R;
import com.valmelia.module.consultation.databinding.ActivityChoiceUserLayoutBinding;
import com.valmelia.module.consultation.ui.adapter.ChoiceUserAdapter;
import com.valmelia.module.consultation.ui.dialog.AddUserInfoDialogFragment;
import com.valmelia.module.consultation.ui.dialog.SettingChoiceDialogFragment;

import app.callback.ErrorCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

@Route(path = "/inquiry/choice_user_activity")
public class ChoiceUserActivity extends BaseActivity<ChoiceUserViewModel, ActivityChoiceUserLayoutBinding> {

    /**
     * A previously chosen user; if its isChoice flag is set, the loaded entry with the same id is
     * marked chosen.
     */
    @Autowired(name = "Model")
    public AddUserBean initialUser;

    /**
     * True means manage mode: taps open the settings dialog and the adapter hides the choice
     * marker. False means a tap returns that item.
     */
    @Autowired(name = "Boolean")
    public boolean choiceMode;

    @Override
    public void setupViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choice_user_layout;
    }

    @Override
    public void init() {
        setRightTextButton(getString(R.string.add));
        viewModel.getUserList().observe(this, new Observer<List<AddUserBean>>() {
            @Override
            public void onChanged(List<AddUserBean> addUserBeans) {
                // A null or empty list, or an adapter not yet created, leads to resetLoading
                // instead of setData.
                if (addUserBeans != null && addUserBeans.size() > 0 && adapter != null) {
                    // The delivered list replaces userList, so later position lookups refer to
                    // this list.
                    userList = addUserBeans;
                    if(initialUser != null){
                        for(int i = 0; i < userList.size(); i++){
                            // Only the first matching entry is marked, and only when initialUser
                            // is itself flagged; for example, an initialUser with id 7 and
                            // isChoice true marks the entry with id 7.
                            if(initialUser.getId()==userList.get(i).getId()&&
                                    initialUser.isChoice()){
                                userList.get(i).setChoice(true);
                                break;
                            }
                        }
                    }
                    adapter.setData(userList);
                }else{
                    resetLoading();
                }
            }

        });
        // Whatever result arrives, the HUD closes and the list reloads, so an added user appears
        // without a manual refresh.
        viewModel.getAddResult().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                dismissProgressHud();
                viewModel.refreshUserList();
            }
        });
        viewModel.getDeleteResult().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                dismissProgressHud();
                viewModel.refreshUserList();
            }
        });
        // An error only closes the HUD and does not reload.
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String message, int code) {
                dismissProgressHud();
            }
        });
        // These run after the observers are registered; setupRecyclerView creates the adapter that
        // the list observer checks for null.
        setupRecyclerView();
        setupRefreshLayout();
    }

    private  void setupRecyclerView(){
        adapter = new ChoiceUserAdapter(context);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(adapter);
        adapter.setHideChoice(choiceMode);
        adapter.setListener(new ChoiceUserAdapter.OnChoiceUserListener() {
            @Override
            public void onItemClick(int position) {
                if(choiceMode){
                    showSettingDialog(position);
                }else{
                    // An out-of-range position sets no result, so the caller receives the default
                    // RESULT_CANCELED, but the screen still finishes.
                    if (userList != null && userList.size() > position) {
                        // The item is marked chosen before it is put in the Intent, so the caller
                        // receives it with isChoice true.
                        userList.get(position).setChoice(true);
                        Intent intent = new Intent();
                        // AddUserBean must implement Serializable, or this cast fails.
                        intent.putExtra("Model", (Serializable) (userList.get(position)));
                        setResult(Activity.RESULT_OK, intent);
                    }
                    ChoiceUserActivity.this.finish();
                }
            }

            @Override
            public void onItemLongClick(int position) {

            }
        });
    }

    private  void setupRefreshLayout(){
        binding.refreshLayout.setRefreshHeader(new CustomMaterialHeader(context));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header is closed after 1000 ms whether or not the load has finished.
                viewModel.refreshUserList();

                //1秒后关闭刷新动画
                binding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Within that second the refresh may already have ended or the view may be
                        // gone, hence both checks.
                        if(binding.refreshLayout != null&&binding.refreshLayout.isRefreshing()){
                            binding.refreshLayout.finishRefresh();
                        }
                    }
                },1000);
            }
        });
    }

    /**
     * Null until setupRecyclerView runs.
     */
    public ChoiceUserAdapter adapter;
    /**
     * Starts empty so the position guards work before the first load.
     */
    public List<AddUserBean> userList = new ArrayList<>();

    @Override
    public void loadData() {
        // autoRefresh fires the refresh listener, so the first load takes the same path as a
        // manual pull.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public String getPageTitle() {
        return getString(choiceMode?R.string.inquire_user:R.string.inquire_choice_user);
    }

    @Override
    public void onRightClick(View v) {
        // A null user opens the dialog for a new entry.
        showAddUserDialog(null,choiceMode);
    }

    /**
     * 显示设置弹框
     * @param position
     */
    public final void showSettingDialog(int position){
        SettingChoiceDialogFragment dialog = new SettingChoiceDialogFragment();
        // The position is captured now and checked against the current userList size only when a
        // callback fires.
        dialog.show(getSupportFragmentManager(), "SettingChoiceDialogFragment");
        dialog.setListener(new SettingChoiceDialogFragment.OnChoiceListener() {
            @Override
            public void onUpdate() {
                if(userList!= null && userList.size() > position) {
                    showAddUserDialog(userList.get(position),choiceMode);
                }
            }

            @Override
            public void onDelete() {
                if(userList!= null && userList.size() > position) {
                    showProgressHud();
                    deleteUser(userList.get(position).getId());
                }
            }
        });
    }

    /**
     * 显示添加用户对话框
     * @param userInfo
     * @param hideChoice
     */
    public final void showAddUserDialog(AddUserBean userInfo,boolean hideChoice) {
        // A null userInfo means adding a new user; hideChoice carries choiceMode through to the
        // dialog.
        AddUserInfoDialogFragment dialog = new AddUserInfoDialogFragment(userInfo,hideChoice);
        dialog.show(getSupportFragmentManager(), "AddUserInfoDialogFragment");
        dialog.setUserInfoListener(new AddUserInfoDialogFragment.OnUserInfoListener() {
            @Override
            public void onSubmit(AddUserBean addUserBean) {
                // Submit always goes through addUser, even when the dialog was opened with an
                // existing user.
                addUser(addUserBean);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public final void deleteUser(int id){
        // The HUD stays up until the matching result observer or the error callback dismisses it.
        showProgressHud();
        viewModel.deleteUser(id);
    }

    public final void addUser(AddUserBean addUserBean){
        showProgressHud();
        viewModel.addUser(addUserBean);
    }
}
