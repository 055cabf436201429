/*
 * A login screen for account and password: the user must tick the agreement box before
 * attemptLogin checks both fields, shows a progress indicator and hands the trimmed account and
 * the encrypted password to the view model. The result comes back through the view model's
 * LiveData, which init observes. A non-null bean records agreement, may start SDKs and the chat
 * client, saves the data and closes with RESULT_OK. Errors reported through the registered
 * callback only hide the progress indicator. The two flags hold the checkbox and
 * password-visibility state that onClick flips.
 */
package com.valmelia.module.login.ui.activity.loginold;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.BaseApplication;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.SPUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.encryption.CipherUtil;
import com.valmelia.library.common.utils.utils.layout.LayoutUtils;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.login.R;
import com.valmelia.module.login.databinding.ActivityLoginLodLayoutBinding;

import im.ImClient;

import login.LoginDataSaver;

import url.PathNormalizer;

@Route(path = "/login/login_lod_activity")
public class LoginOldActivity extends BaseActivity<LoginOldViewModel, ActivityLoginLodLayoutBinding> implements View.OnClickListener {

    /**
     * Flipped by the check row; attemptLogin refuses to go on while it is false, and unticking
     * also clears the stored agreement flag.
     */
    public boolean agreeToTerms = false;
    /**
     * False means the password field is masked; each tap on iv2 flips it and swaps the icon.
     */
    public boolean passwordVisible = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_lod_layout;
    }

    @Override
    public void init() {
        applyTitleBarStyle(R.drawable.shape_style_top_layout);
        // The progress indicator is hidden for every emitted value, but only a non-null bean
        // completes the login.
        viewModel.getLoginResult().observe(this, loginBean -> {
            dismissProgressHud();
            if (loginBean != null) {
                LogUtil.e("登录成功");
                SPUtils.getInstance().setCheckAgree(true);
                // The box can be unticked between the tap and the response, so SDK init depends on
                // its state at the time the result arrives.
                if (agreeToTerms) {
                    BaseApplication.getInstance().initSdk();
                }
                // Chat login runs only when chat info is present and its state equals 1; note the
                // id is passed first and the key second.
                if (!EmptyUtil.isEmpty(loginBean.getChatInfo()) && loginBean.getChatInfo().getImState() == 1) {
                    String key = loginBean.getChatInfo().getChatSecret().getChatKey();
                    String AppId = loginBean.getChatInfo().getChatSecret().getChatId();
                    ImClient.getInstance().login(AppId, key);
                }
                // The login data is saved before the page closes; the login screen that opened it
                // goes on to the main page with the OK result and posts the login event.
                LoginDataSaver.saveLoginInfo(loginBean);
                setResult(RESULT_OK);
                finish();
            }
        });
        // On failure the message and code are ignored here; the only effect is hiding the progress
        // indicator.
        viewModel.registerCallback((msg, errorCode) -> dismissProgressHud());
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onScreenSizeChanged(boolean isTablet) {
        // Tablets get equal left and right margins of dp_100, phones get zero so the layout fills
        // the width.
        int marginPixel = isTablet ? getResources().getDimensionPixelSize(R.dimen.dp_100) : 0;
        LayoutUtils.setRelativeLayoutMargin(binding.layout, marginPixel, 0, marginPixel, 0);
    }

    @Override
    public void setupViews() {
        binding.llCheck.setOnClickListener(this);
        binding.btLogin.setOnClickListener(this);
        binding.iv2.setOnClickListener(this);
        binding.tvAgreement.setOnClickListener(this);
        binding.tvPrivacy.setOnClickListener(this);
    }

    /**
     * Checks run in order: agreement, account, password. The first failure shows one toast and
     * stops, so an empty account with the box unticked shows only the agreement tip.
     */
    public void attemptLogin() {
        if (!agreeToTerms) {
            ToastUtils.showSafeToast(getResources().getString(R.string.app_agreement_privacy_tips_text));
            return;
        }
        if (!validateAccount()) {
            return;
        }
        if (!validatePassword()) {
            return;
        }
        showProgressHud();
        // Both values are trimmed first, so leading or trailing spaces never reach the model, and
        // the password is encrypted before it leaves the screen.
        viewModel.login(binding.etAccount.getText().toString().trim(), CipherUtil.getEncryption(binding.etPassWord.getText().toString().trim()));
    }

    private boolean validatePassword() {
        // Whitespace-only input counts as empty because of the trim.
        if (TextUtils.isEmpty(binding.etPassWord.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.login_edit_pass));
            return false;
        }
        return true;
    }

    public final boolean validateAccount() {
        if (TextUtils.isEmpty(binding.etAccount.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.password_edit_account));
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.llCheck) {
            // 点击选中框的操作
            agreeToTerms = !agreeToTerms;
            if (agreeToTerms) {
                binding.ivCheck.setImageResource(R.mipmap.icon_check_ok_fill);
            } else {
                SPUtils.getInstance().setCheckAgree(false);
                binding.ivCheck.setImageResource(0);
            }
        } else if (view.getId() == R.id.btLogin) {
            // 点击登录按钮触发的操作
            attemptLogin();
        } else if (view.getId() == R.id.iv2) {
            // 切换密码明文/密文显示
            passwordVisible = !passwordVisible;
            binding.iv2.setImageDrawable(passwordVisible ? getResources().getDrawable(R.mipmap.icon_bt_visible) : getResources().getDrawable(R.mipmap.icon_bt_gone));
            // Changing the transformation method can move the cursor, so the next line puts it
            // back at the end of the text.
            binding.etPassWord.setTransformationMethod(passwordVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            binding.etPassWord.setSelection(binding.etPassWord.length());
            requestEditFocus(binding.etPassWord);
        } else if (view.getId() == R.id.tvAgreement) {
            // 打开用户协议页面
            String url = PathNormalizer.buildUrl("/agreement/user/0/0", "/");
            ARouter.getInstance().build("/widget/web_view_activity")
                    .withString("WebViewUrl", url)
                    .withString("WebViewTitle", getResources().getString(R.string.title_personal_user_agreement_title))
                    .navigation();
        } else if (view.getId() == R.id.tvPrivacy) {
            // 打开隐私政策页面
            String url = PathNormalizer.buildUrl("/agreement/privacy/0/0", "/");
            ARouter.getInstance().build("/widget/web_view_activity")
                    .withString("WebViewUrl", url)
                    .withString("WebViewTitle", getResources().getString(R.string.title_personal_privacy_policy_title))
                    .navigation();
        }
    }

    // 请求输入框获取焦点
    public final void requestEditFocus(EditText editText) {
        // Focusability is set first so that requestFocus takes effect even if the field was not
        // focusable.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.login_old);
    }
}
