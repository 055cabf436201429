/*
 * Lets the user choose to recover the password by mobile number or by email, then opens the reset
 * page for that choice. A tap on tvMobile or tvEmail goes through onClick to
 * navigateToFindPassword. That method sends a VerifyCodeBody under the "VerifyBody" key, which is
 * the key FindPassWordActivity reads. The page closes itself when a successful
 * SettingPassWordEvent arrives, so the recovery flow unwinds once a new password is set.
 */
package com.valmelia.module.login.ui.activity.findemailmobile;

import android.view.View;

import app.config.LocalStateStore;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.layout.LayoutUtils;
import com.valmelia.library.model.model.body.VerifyCodeBody;
import com.valmelia.library.model.model.event.SettingPassWordEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.login.R;
import com.valmelia.module.login.databinding.ActivityFindPassChoiceLayoutBinding;

import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.Subscribe;

/**
 * 找回密码页面
 */
@Route(path = "/login/find_password_choice_activity")
public class FindPassChoiceActivity extends BaseActivity<FindPassChoiceViewModel, ActivityFindPassChoiceLayoutBinding> implements
        View.OnClickListener {

    @Override
    public void init() {
        setFullScreen(true);
        setKeepLoadingVisible(false);
        applyTitleBarStyle(R.drawable.shape_style_top_layout);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onScreenSizeChanged(boolean isTablet) {
        // On tablets both side margins become dp_100; on phones they are set to 0, so switching
        // back removes the inset.
        int margin = isTablet ? getResources().getDimensionPixelSize(R.dimen.dp_100) : 0;
        LayoutUtils.setRelativeLayoutMargin(binding.layout, margin, 0, margin, 0);
    }

    @Override
    public void setupViews() {
        binding.tvEmail.setOnClickListener(this);
        binding.tvMobile.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_pass_choice_layout;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // A tap that comes too soon after the previous one is dropped before any branch runs.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }

        if (v.getId() == R.id.layout_left_btn) {
            finish();
        } else if (v.getId() == R.id.tvMobile) {
            // Mobile maps to account type 1 and email to 2, the same numbers FindPassWordActivity
            // uses to pick its input mode.
            navigateToFindPassword(1);
        } else if (v.getId() == R.id.tvEmail) {
            navigateToFindPassword(2);
        }
    }

    /**
     * 跳转找回密码页面
     */
    public void navigateToFindPassword(int accountType) {
        // The account starts empty and is filled in on the next page; the area code falls back to
        // 86 when none is stored.
        ARouter.getInstance().build("/login/find_password_activity").withSerializable("VerifyBody", new VerifyCodeBody("",
                accountType, LocalStateStore.getAreaCode(86), 3)).navigation();
    }

    @Override
    public String getPageTitle() {
        return getResources().getString(R.string.title_find_password);
    }

    /**
     * 设置密码成功后关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void settingPassWordOnSuccess(SettingPassWordEvent event) {
        // A null event or an unsuccessful one leaves the page open.
        if (event == null || !event.isOnSuccess()) return;
        finish();
    }
}
