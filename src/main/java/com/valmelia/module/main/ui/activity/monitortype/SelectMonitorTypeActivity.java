/*
 * Lets the user choose a monitor type, kept as an int use mode, from a list built out of the app
 * config, saves the choice on the server and then leaves the screen. loadData either shows the
 * cached page list or asks the view model for the config. A tapped row goes through applyUseMode
 * to updateUseMode, a non-null result triggers requestUserInfo, and the returned user is saved
 * before finishWithMode exits. The progress HUD shown in applyUseMode is dismissed on a null
 * result, on any user-info delivery or on a reported error.
 */
package com.valmelia.module.main.ui.activity.monitortype;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.config.UserManager;

import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.model.model.bean.AppConfigBean;
import com.valmelia.library.model.model.bean.PageShowBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.config.ConfigBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.event.SelectMonitorEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.ActivitySelectMonitorTypeLayoutBinding;
import com.valmelia.module.main.ui.adapter.SelectMonitorTypeAdapter;

import app.home.PageShowUtils;

import app.callback.ErrorCallback;

import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * @desc: 选择监护类型
 */
@Route(path = "/main/set_monitor_type_activity")
public class SelectMonitorTypeActivity extends BaseActivity<SelectMonitorTypeViewModel, ActivitySelectMonitorTypeLayoutBinding> implements View.OnClickListener {

    /**
     * When true, loadData highlights the stored user's current mode without a server call, and the
     * back button finishes without reporting any mode.
     */
    @Autowired(name = "Boolean")
    public boolean mFromFirstLaunch;

    /**
     * Picks how finishWithMode reports the chosen mode: 1 posts a SelectMonitorEvent, and any
     * other value opens the main activity with the mode as "State".
     */
    @Autowired(name = "State")
    public int mLaunchState;

    public UserInfoBean mUserInfo;

    public SelectMonitorTypeAdapter mMonitorTypeAdapter;
    public int mSelectedUseMode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_monitor_type_layout;
    }

    @Override
    public void init() {
        setLayoutBackground(R.mipmap.icon_perfect_information_bg);
        // 获取配置
        viewModel.getConfigLiveData().observe(this, new Observer<ConfigBean>() {
            @Override
            public void onChanged(ConfigBean configBean) {
                // A missing or empty page list leaves nothing to choose, so mode 1 is applied and
                // sent to the server at once, and this path ends in finishWithMode.
                if (configBean == null || configBean.getAppConfig() == null || configBean.getAppConfig().getPageShows() == null || configBean.getAppConfig().getPageShows().isEmpty()) {
                    applyUseMode(1, true);
                    return;
                }
                showPageShows(configBean.getAppConfig().getPageShows());
            }
        });
        // 更新监护类型结果
        viewModel.getResultLiveData().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                // A non-null result leads to a user-info fetch, so the stored copy carries the new
                // mode; a null result only ends the loading state and keeps the screen open.
                if (resultBean != null) {
                    viewModel.requestUserInfo();
                } else {
                    dismissProgressHud();
                }
            }
        });
        // 获取用户信息
        viewModel.getUserInfoLiveData().observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean userInfoBean) {
                dismissProgressHud();
                // A null user keeps the screen open, and the HUD has already been dismissed above.
                if (userInfoBean != null) {
                    UserManager.saveUserInfo(userInfoBean);
                    dismissProgressHud();
                    finishWithMode(userInfoBean.getClientUseMode());
                }
            }
        });
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String message, int code) {
                dismissProgressHud();
            }
        });
    }

    @Override
    public void loadData() {
        hideLoading();
        AppConfigBean appConfig = ConfigDataUtils.getInstance().getAppConfig();
        // The config fetch only runs when the cached config or its page list is null. A cached
        // empty list goes straight to showPageShows and skips the mode-1 fallback in the config
        // observer. The version code is sent as text, so 42 becomes "42".
        if (appConfig == null || appConfig.getPageShows() == null) {
            viewModel.fetchConfig(SystemUtils.getAppVersionCode() + "");
        } else {
            showPageShows(appConfig.getPageShows());
        }
        if (mFromFirstLaunch) {
            mUserInfo = UserManager.getUserInfo();
            if (mUserInfo != null) {
                mSelectedUseMode = mUserInfo.getClientUseMode();
                // showLoading is false, so this only highlights the row; while the config is still
                // being fetched the adapter is null and no row is marked.
                applyUseMode(mSelectedUseMode, false);
            }
        }
    }

    public final void showPageShows(List<PageShowBean> pageShowBeans) {
        // Nothing is shown when buildPageList returns null; otherwise each call builds a fresh
        // adapter and listener and replaces any earlier list.
        List<PageShowBean> pages = PageShowUtils.buildPageList(pageShowBeans, 2, 0);
        if (pages != null) {
            mMonitorTypeAdapter = new SelectMonitorTypeAdapter(context);
            binding.recycler.setLayoutManager(new LinearLayoutManager(context));
            binding.recycler.setAdapter(mMonitorTypeAdapter);
            mMonitorTypeAdapter.setData(pages);
            binding.layoutMulti.setVisibility(View.VISIBLE);
            mMonitorTypeAdapter.setListener(new SelectMonitorTypeAdapter.OnTypeSelectListener() {
                @Override
                public void onItemSelected(PageShowBean pageShowBean) {
                    applyUseMode(pageShowBean.getUseMode(), true);
                }
            });
        }
    }

    public final void applyUseMode(int useMode, boolean showLoading) {
        // The null check lets the config fallback and loadData call this before any list exists.
        if (mMonitorTypeAdapter != null) {
            mMonitorTypeAdapter.selectByUseMode(useMode);
        }
        // Only a true flag starts the server update that leads to the user-info fetch and to
        // finishWithMode.
        if (showLoading) {
            showProgressHud();
            viewModel.updateUseMode(useMode);
        }
    }

    private void finishWithMode(int useMode) {
        if (mLaunchState == 1) {
            SelectMonitorEvent event = new SelectMonitorEvent();
            event.setUseMode(useMode);
            EventBus.getDefault().post(event);
        } else {
            ARouter.getInstance().build("/main/main_activity")
                    .withInt("State", useMode)
                    .navigation();
        }
        finish();
    }

    @Override
    public void setupViews() {
        findViewById(R.id.imgLeftBtn).setOnClickListener(this);
    }

    /**
     * 手机屏幕大小改变回调
     *
     * @param isScreenBig 是否是大屏
     */
    @Override
    public void onScreenSizeChanged(boolean isScreenBig) {
        if (mMonitorTypeAdapter != null) {
            // Replaces the linear manager set in showPageShows with a grid of 2 columns on a big
            // screen and 1 otherwise, but only once a list exists.
            binding.recycler.setLayoutManager(new GridLayoutManager(context, isScreenBig ? 2 : 1));
        }
    }

    @Override
    public String getPageTitle() {
        return " ";
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgLeftBtn) {
            // Outside first launch, back reports mode 1 through finishWithMode without any server
            // update.
            if (!mFromFirstLaunch) {
                finishWithMode(1);
            } else {
                finish();
            }
        }
    }
}
