/*
 * Shows the local user's profile as a six-row list and lets the user edit it or log out. init
 * builds the rows and the pull-to-refresh header, and loadData reads user 0 from UserDao into the
 * shared userBean field and passes it to the adapter. Row taps come back through onInfoItemClick,
 * keyed by title resource. Name, age and phone open one routed edit screen, and gender is changed
 * in a bottom dialog. Account-off deletes stored user and monitor data, then posts
 * IsLoginEvent(false) and finishes. UserBean objects posted on EventBus replace userBean and
 * refresh the adapter.
 */
package com.valmelia.module.urine.ui.activity.personalinfo;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import model.BabyPositionItem;

import com.google.gson.Gson;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.model.model.event.IsLoginEvent;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.urine.R;
import com.valmelia.module.urine.databinding.ActivityUrinalysisPersonalInfoLayoutBinding;
import com.valmelia.module.urine.room.bean.UserBean;
import com.valmelia.module.urine.ui.adapter.PersonalInfoAdapter;
import com.valmelia.module.widget.ui.dialog.BackAppDialogFragment;
import com.valmelia.module.widget.ui.dialog.GenderBottomDialogFragment;

import app.urine.db.MonitorBeanDao;
import app.urine.db.UserDao;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.facade.annotation.Route;

import pub.devrel.easypermissions.EasyPermissions;

import com.alibaba.android.arouter.launcher.ARouter;

import app.urine.monitor.UserBeanStore;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/urinalysis/urinalysis_personal_info_activity")
public class UrinalysisPersonalInfoActivity extends BaseActivity<UrinalysisPersonalInfoViewModel, ActivityUrinalysisPersonalInfoLayoutBinding> implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Created in initInfoList; loadUserInfo and the gender handler call setUser on it, so
     * initInfoList must run before either of them.
     */
    public PersonalInfoAdapter adapter;
    /**
     * Set by loadUserInfo and replaced by update(); the row click handlers read it directly, so it
     * must be loaded before any row is tapped.
     */
    public UserBean userBean;
    /**
     * 个人基本信息
     */
    public List<BabyPositionItem> items = new ArrayList<>();

    @Override
    public String getPageTitle() {
        return getResources().getString(R.string.title_personal_title);
    }

    private void initInfoList() {

        // List order is row order, and each resource id is also the key that onInfoItemClick
        // switches on; a row with no matching branch there does nothing when tapped.
        List<Integer> infoList = Arrays.asList(R.string.personal_info_title_pic, R.string.personal_info_title_name,
                R.string.personal_info_title_gender, R.string.age, R.string.phone_number, R.string.personal_account_off);

        // Rows are appended to items rather than replacing it, so running this twice would show
        // every row twice.
        for (int i = 0; i < infoList.size(); i++) {
            BabyPositionItem item = new BabyPositionItem();
            item.setTitleRes(infoList.get(i));
            items.add(item);
        }
        // The adapter gets userBean as it is at this point, which may still be null; loadUserInfo
        // supplies the loaded user later through setUser.
        adapter = new PersonalInfoAdapter(context, items, userBean);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(adapter);
        adapter.setListener(new PersonalInfoAdapter.PersonalInfoListener() {
            @Override
            public void onItemClick(int titleRes) {
                onInfoItemClick(titleRes);
            }
        });
    }

    private void initRefreshLayout() {
        binding.refreshLayout.setRefreshHeader(new CustomMaterialHeader(context));
        binding.refreshLayout.setEnableRefresh(true);
        // loadUserInfo reloads synchronously, so the spinner is closed on a fixed 1000 ms timer
        // instead of when loading ends.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                /**
                 * 重新请求用户信息
                 */
                loadUserInfo();
                /**
                 * 延时关闭刷新布局属性
                 */
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The checks skip finishRefresh when the layout is gone or refreshing has
                        // already stopped.
                        if (binding.refreshLayout != null) {
                            if (binding.refreshLayout.isRefreshing()) {
                                binding.refreshLayout.finishRefresh();
                            }
                        }
                    }
                }, 1000);
            }
        });
    }

    /**
     * The name, age and phone rows all open the same route, and MineUpdateName tells that screen
     * which field to edit. The current value goes under a key that depends on its type:
     * "MineDefaultName" for the name, "Int" for the age and "String" for the phone. The picture
     * row does nothing.
     */
    public void onInfoItemClick(int textRes) {
        if (textRes == R.string.personal_info_title_pic) {
            // 头像项无操作
        } else if (textRes == R.string.personal_info_title_name) {
            ARouter.getInstance().build("/urinalysis/urinalysis_update_name_activity")
                    .withInt("MineUpdateName", R.string.personal_info_title_name)
                    .withString("MineDefaultName", userBean.getUserName())
                    .navigation();
        } else if (textRes == R.string.personal_info_title_gender) {
            showGenderDialog();
        } else if (textRes == R.string.age) {
            ARouter.getInstance().build("/urinalysis/urinalysis_update_name_activity")
                    .withInt("MineUpdateName", R.string.age)
                    .withInt("Int", userBean.getAge())
                    .navigation();
        } else if (textRes == R.string.phone_number) {
            ARouter.getInstance().build("/urinalysis/urinalysis_update_name_activity")
                    .withInt("MineUpdateName", R.string.phone_number)
                    .withString("String", userBean.getPhone())
                    .navigation();
        } else if (textRes == R.string.personal_account_off) {
            showLogoutDialog();
        }
    }

    private void showGenderDialog() {
        // The dialog opens preselected with the value from getSax. The listener is attached after
        // show, which still happens before the user can pick.
        GenderBottomDialogFragment dialogFragment = new GenderBottomDialogFragment(userBean.getSax());
        dialogFragment.show(getSupportFragmentManager(), "GenderDialogFragment");
        dialogFragment.setListener(new GenderBottomDialogFragment.OnGenderSelectListener() {
            @Override
            public void onGenderSelect(int gender) {
                // A pick updates the bean in memory, passes it to UserBeanStore.removeUser,
                // refreshes the adapter and posts the bean so any UserBean subscriber receives it.
                if (userBean != null) {
                    userBean.setSax(gender);
                    UserBeanStore.removeUser(context, userBean);
                    adapter.setUser(userBean);
                    EventBus.getDefault().post(userBean);
                }
            }
        });
    }

    @Override
    public void loadData() {
        loadUserInfo();
    }

    public final void loadUserInfo() {
        // Always reads id 0 as the current user and pushes it straight to the adapter.
        userBean = UserDao.getById(context, 0);
        adapter.setUser(userBean);
    }

    public final void showLogoutDialog() {
        TipsContentDialogFragment tipsContentDialogFragment = new TipsContentDialogFragment(getString(R.string.tips_public), getString(R.string.personal_account_off_tip));
        tipsContentDialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        tipsContentDialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                // The user is read before deleteAll so its id is still available for deleting its
                // monitor records; reversing these steps would lose the id. This local shadows the
                // userBean field.
                UserBean userBean = UserDao.getById(context, 0);
                UserDao.deleteAll(context);
                MonitorBeanDao.deleteByUserId(context, userBean.getId());

                logout();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public void logout() {
        // Both the account-off and back dialogs end here, but only account-off deletes data first.
        EventBus.getDefault().post(new IsLoginEvent(false));
        finish();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Logs the denied permission names as a JSON array, then shows the settings dialog with
        // the camera permission text.
        LogUtil.e(new Gson().toJson(perms));
        showSettingsDialog(getString(R.string.permission_camera));
    }

    @Override
    public void setupViews() {
        binding.tvBack.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_urinalysis_personal_info_layout;
    }

    @Override
    public void init() {
        // initInfoList must come before anything that uses adapter, which it creates.
        setFullScreen(true);
        initInfoList();
        initRefreshLayout();
    }

    @Override
    public void onClick(View v) {
        // Confirming the back dialog calls logout directly. That posts the logged-out event and
        // closes the screen without deleting any stored data.
        if (v.getId() == R.id.tvBack) {
            BackAppDialogFragment dialogFragment = new BackAppDialogFragment();
            dialogFragment.setListener(new BackAppDialogFragment.BackAppListener() {
                @Override
                public void onBack() {
                    logout();
                }

                @Override
                public void onCancel() {

                }
            });
            dialogFragment.show(getSupportFragmentManager(), "BackAppDialogFragment");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.e("onDestroy");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into a call to onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Delivered on the main thread. The adapter check covers delivery before initInfoList has
     * created the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(UserBean userBean) {
        if (userBean != null) {
            this.userBean = userBean;
            if (adapter != null) {
                adapter.setUser(userBean);
            }
            // The received bean goes to UserBeanStore.removeUser, as in the gender handler.
            UserBeanStore.removeUser(context, this.userBean);
        }
    }

}
