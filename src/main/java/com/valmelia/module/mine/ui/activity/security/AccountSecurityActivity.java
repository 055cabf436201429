/*
 * Shows the account's phone, email, password and WeChat binding state, and starts the flows that
 * change them. init registers observers for the security info, bind result and logout result,
 * registers an error callback, then requests security info and shows a progress indicator; each
 * observer and the error callback dismiss that indicator. Phone, email and password edits open
 * other screens with request codes 1, 2 and 3. onActivityResult patches the cached
 * accountSecurityBean from their results, pushes it back into the view model and redraws. WeChat
 * binding goes through the share login, and account removal goes through a confirmation dialog.
 */
package com.valmelia.module.mine.ui.activity.security;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.AccountSecurityBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.body.ThirdLoginBody;
import com.valmelia.library.model.model.event.IsLoginEvent;
import com.valmelia.library.share.model.bean.LoginModel;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.mine.R;
import com.valmelia.module.mine.databinding.ActivityAccountSecurityLayoutBinding;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.EventBus;

import share.ShareManager;


import com.alibaba.android.arouter.launcher.ARouter;

import app.callback.ErrorCallback;

/**
 * 账号与安全界面
 */
@Route(path = "/mine/account_security_activity")
public class AccountSecurityActivity extends BaseActivity<AccountSecurityViewModel, ActivityAccountSecurityLayoutBinding> implements View.OnClickListener {

    /**
     * Holds the last non-empty security info received, or null before the first one arrives, and
     * every reader checks for null. onActivityResult edits this same object before pushing it back
     * to the view model.
     */
    public AccountSecurityBean accountSecurityBean;

    @Override
    public void loadData() {

    }

    /**
     * Account removal starts only from onCancel, which shows the progress indicator before calling
     * logoutAccount so that the logout observer or the error callback can dismiss it. onConfirm
     * does nothing.
     */
    public final void showAccountOffDialog() {
        TipsContentDialogFragment tipsContentDialogFragment = new TipsContentDialogFragment(getString(R.string.tips_public),
                getString(R.string.personal_account_off_tip), getString(R.string.tips_i_think), getString(R.string.confirm_delete_text));
        tipsContentDialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        tipsContentDialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {
                showProgressHud();
                viewModel.logoutAccount();
            }
        });

    }

    /**
     * Any non-empty thirdPartyInfos is treated as an existing binding and refused with a toast. A
     * null accountSecurityBean does not block the login.
     */
    public final void bindWechat() {
        if (accountSecurityBean != null && !EmptyUtil.isEmpty(accountSecurityBean.getThirdPartyInfos())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.personal_account_security_wechat_tips));
            return;
        }
        ShareManager.getInstance().login(context, SHARE_MEDIA.WEIXIN);
        ShareManager.getInstance().setLoginListener(new ShareManager.ShareListener() {
            @Override
            public void onSuccess(LoginModel loginModel) {
                ToastUtils.setIsShow(true);
                // The open id and union id from the login result go into the body, and the outcome
                // arrives on the bind result observer in init.
                ThirdLoginBody body = new ThirdLoginBody(loginModel.getOpenId(), 0, loginModel.getUnionid());
                viewModel.bindThirdAccount(body);

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }

    @Override
    public void setupViews() {
        binding.phoneLayout.setOnClickListener(this);
        binding.emailLayout.setOnClickListener(this);
        binding.passwordLayout.setOnClickListener(this);
        binding.wechatLayout.setOnClickListener(this);
        binding.accountOffLayout.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_security_layout;
    }

    @Override
    public void init() {

        viewModel.getSecurityInfo().observe(this, new Observer<AccountSecurityBean>() {
            @Override
            public void onChanged(AccountSecurityBean securityBean) {
                dismissProgressHud();
                // An empty result only hides the indicator, keeping the previous
                // accountSecurityBean and display.
                if (EmptyUtil.isEmpty(securityBean)) {
                    return;
                }
                accountSecurityBean = securityBean;
                showSecurityInfo(securityBean);
            }
        });

        viewModel.getBindResult().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                dismissProgressHud();
                if (EmptyUtil.isEmpty(resultBean)) {
                    return;
                }
                ToastUtils.showSafeToast(getResources().getString(R.string.personal_account_security_set_mobile_success));
                // Refetches so the WeChat row reflects the new binding; this fetch does not show
                // the progress indicator again.
                viewModel.fetchSecurityInfo();
            }
        });
        viewModel.getLogoutResult().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                // There is no null check here: any value posted to logoutResult counts as success,
                // posts IsLoginEvent(false) on the default EventBus and closes the screen.
                dismissProgressHud();
                ToastUtils.showSafeToast(getString(R.string.personal_account_off_success));
                EventBus.getDefault().post(new IsLoginEvent(false));
                finish();

            }
        });
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String errorMsg, int errorCode) {
                dismissProgressHud();
                // Only error code 12222 gets a toast; every other error just hides the progress
                // indicator.
                if (errorCode == 12222) {
                    ToastUtils.showSafeToast(getString(R.string.personal_account_off_fail));
                }
            }
        });
        // This request is made after all observers are registered. The indicator shown next stays
        // up until an observer or the error callback dismisses it.
        viewModel.fetchSecurityInfo();
        showProgressHud();
    }

    @Override
    public String getPageTitle() {
        return getResources().getString(R.string.title_personal_account_security_title);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-OK result, such as the user backing out, leaves the cached info and the display
        // untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 绑定/更换手机号
                case 1:
                    // The new phone or email comes back under the extra key account, and both the
                    // intent and the cached bean must exist before it is applied.
                    if (data != null && accountSecurityBean != null) {
                        accountSecurityBean.setPhone(data.getStringExtra("account"));
                    }
                    break;
                // 绑定/更换邮箱
                case 2:
                    if (data != null && accountSecurityBean != null) {
                        accountSecurityBean.setEmail(data.getStringExtra("account"));
                    }
                    break;
                // 设置/更换密码
                case 3:
                    // Password results carry no data, so returning OK is taken to mean a password
                    // now exists.
                    if (accountSecurityBean != null) {
                        accountSecurityBean.setHasPassword(true);
                    }
                    break;

            }
            // This runs for any OK result, including request codes not listed above.
            // setSecurityInfo posts asynchronously, so showSecurityInfo redraws at once and the
            // securityInfo observer later redraws again with the same object.
            if (accountSecurityBean != null) {
                viewModel.setSecurityInfo(accountSecurityBean);
                showSecurityInfo(accountSecurityBean);
            }
        }
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // A second guard besides @SingleClick: a click that CheckDoubleClick reports as too fast
        // does nothing.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (view.getId() == R.id.llPhone) {
            // Request codes 1, 2 and 3 given to navigation here select the branches in
            // onActivityResult, so the two must stay in step. The phone route always uses the
            // binding title, whatever the current phone.
            ARouter.getInstance().build("/login/set_mobile_activity")
                    .withInt("VerifyAccount", R.string.title_personal_account_security_binding_phone)
                    .navigation(this, 1);
        } else if (view.getId() == R.id.llEmail) {
            // Same screen and request code 2 as above. The title is update when an email is
            // already set, otherwise set.
            ARouter.getInstance().build("/login/set_mobile_activity")
                    .withInt("VerifyAccount", accountSecurityBean != null && !TextUtils.isEmpty(accountSecurityBean.getEmail()) ? R.string.title_personal_account_security_update_email : R.string.title_personal_account_security_set_email)
                    .navigation(this, 2);
        } else if (view.getId() == R.id.llPassWord) {
            // HasPassword is false when no info has loaded yet.
            ARouter.getInstance().build("/mine/set_password_activity")
                    .withBoolean("HasPassword", accountSecurityBean != null && accountSecurityBean.isHasPassword())
                    .navigation(this, 3);
        } else if (view.getId() == R.id.llWechat) {
            bindWechat();
        } else if (view.getId() == R.id.llAccountOff) {
            showAccountOffDialog();
        }
    }

    /**
     * 安全信息
     */
    public final void showSecurityInfo(AccountSecurityBean securityBean) {
        if (securityBean == null) return;
        // An empty phone or email and a missing password show notset; an empty thirdPartyInfos
        // shows unbound.
        binding.phoneText.setText(TextUtils.isEmpty(securityBean.getPhone()) ? getResources().getString(R.string.personal_account_security_notset) : securityBean.getPhone());
        binding.emailText.setText(TextUtils.isEmpty(securityBean.getEmail()) ? getResources().getString(R.string.personal_account_security_notset) : securityBean.getEmail());
        binding.passwordText.setText(securityBean.isHasPassword() ? getResources().getString(R.string.personal_account_security_set) : getResources().getString(R.string.personal_account_security_notset));
        binding.wechatText.setText(EmptyUtil.isEmpty(securityBean.getThirdPartyInfos()) ? getResources().getString(R.string.personal_account_security_unbound) : getResources().getString(R.string.personal_account_security_bound));

        // Any unset item is drawn in app_FF85A8 and any set item in color_333333, using the same
        // tests as the texts above.
        binding.phoneText.setTextColor(TextUtils.isEmpty(securityBean.getPhone()) ? getResources().getColor(R.color.app_FF85A8) : getResources().getColor(R.color.color_333333));
        binding.emailText.setTextColor(TextUtils.isEmpty(securityBean.getEmail()) ? getResources().getColor(R.color.app_FF85A8) : getResources().getColor(R.color.color_333333));
        binding.passwordText.setTextColor(!securityBean.isHasPassword() ? getResources().getColor(R.color.app_FF85A8) : getResources().getColor(R.color.color_333333));
        binding.wechatText.setTextColor(EmptyUtil.isEmpty(securityBean.getThirdPartyInfos()) ? getResources().getColor(R.color.app_FF85A8) : getResources().getColor(R.color.color_333333));
    }

}
