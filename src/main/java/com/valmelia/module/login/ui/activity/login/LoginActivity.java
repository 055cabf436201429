/*
 * Drives the login screen, where the user picks verification-code or password mode, ticks the
 * privacy row, then requests a code, submits an encrypted password or signs in through WeChat.
 * setupViews sends the clicks of all fourteen listed views to onClick, which dispatches by view id
 * and hands requests to LoginViewModel, whose three LiveData streams init observes. A successful
 * login or third-party login saves the login info, may start the SDK and IM services, opens the
 * main screen, finishes this one and posts IsLoginEvent(true). Fields such as loginMode,
 * agreePrivacy, areaCode, verifyCodeBody and thirdLoginBody carry state between the click
 * handlers, observers and result callbacks.
 */
package com.valmelia.module.login.ui.activity.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Observer;

import app.config.LocalStateStore;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.common.BaseApplication;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.SPUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.VerifyUtils;
import com.valmelia.library.common.utils.utils.encryption.CipherUtil;
import com.valmelia.library.common.utils.utils.layout.LayoutUtils;
import com.valmelia.library.model.model.bean.LoginBean;
import com.valmelia.library.model.model.bean.ThirdLoginBean;
import com.valmelia.library.model.model.bean.VerifyCodeBean;
import com.valmelia.library.model.model.body.ThirdLoginBody;
import com.valmelia.library.model.model.body.VerifyCodeBody;
import com.valmelia.library.model.model.event.IsLoginEvent;
import com.valmelia.library.share.model.bean.LoginModel;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.login.R;
import com.valmelia.module.login.databinding.ActivityLoginLayoutBinding;
import com.valmelia.module.login.ui.activity.setpassword.SetPasswordActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import share.ShareManager;
import device.DeviceInfo;
import im.ImClient;
import login.LoginDataSaver;
import url.PathNormalizer;
import app.callback.ErrorCallback;
import popup.TipPopup;

@Route(path = "/login/login_activity")
public class LoginActivity extends BaseActivity<LoginViewModel, ActivityLoginLayoutBinding>
        implements View.OnClickListener {

    // 密码显示状态
    public boolean passwordVisible;
    //隐私政策
    public boolean agreePrivacy;
    //三方登录
    public ThirdLoginBody thirdLoginBody;
    /**
     * Built in submitLogin just before a code request and read later by the verify-code observer,
     * which forwards it to the verification screen; it stays null until a code is first requested.
     */
    public VerifyCodeBody verifyCodeBody;
    //默认验证码登录
    public int loginMode = 0;
    /**
     * Dialling prefix shown as "+" followed by the number in tvCode; it starts at 86, is reloaded
     * in init and can be replaced by the city picker result for request 200.
     */
    public int areaCode = 86;
    /**
     * Set from the intent extra "Boolean"; when true the close icon becomes a back arrow, and both
     * the close button and the back key simply finish this screen instead of asking whether to
     * quit.
     */
    @Autowired(name = "Boolean")
    public boolean standalone;

    /**
     * Moves the view from 30% of its own height above its position down into place; init gives it
     * a one-second duration.
     */
    public TranslateAnimation slideInAnimation = new TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0,
            TranslateAnimation.RELATIVE_TO_SELF, 0,
            TranslateAnimation.RELATIVE_TO_SELF, -0.3f,
            TranslateAnimation.RELATIVE_TO_SELF, -0.0f);

    /**
     * The reverse motion, from its place up by 30% of its own height, also given one second in
     * init.
     */
    public TranslateAnimation slideOutAnimation = new TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0,
            TranslateAnimation.RELATIVE_TO_SELF, 0,
            TranslateAnimation.RELATIVE_TO_SELF, 0,
            TranslateAnimation.RELATIVE_TO_SELF, -0.3f);
    /**
     * Request code for the route opened from the llOld row; a RESULT_OK reply carrying it is
     * treated in onActivityResult as a finished login.
     */
    public int oldLoginRequestCode = 10009;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_layout;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void init() {

        setKeepLoadingVisible(false);

        setFullScreen(true);

        setLoadingEnabled(true);

        areaCode = LocalStateStore.getAreaCode(86);
        slideInAnimation.setDuration(1000);
        slideOutAnimation.setDuration(1000);
        // setFlags replaces every paint flag at once, so ANTI_ALIAS_FLAG is passed again together
        // with UNDERLINE_TEXT_FLAG to keep tvOld smooth while underlining it.
        binding.tvOld.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        observeViewModel();
    }

    //登录成功，关闭该页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isLogin(IsLoginEvent isLoginEvent) {
        // Finishes this screen once an IsLoginEvent reporting a login arrives; a null event or one
        // whose isLogin is false is ignored.
        if (isLoginEvent != null && isLoginEvent.isLogin()) {
            finish();
        }
    }

    @Override
    public void setupViews() {
        // All clickable views share this activity as their listener, so any new view registered
        // here also needs its own id branch in onClick.
        binding.ivClose.setOnClickListener(this);
        binding.tvLoginMode.setOnClickListener(this);
        binding.btLogin.setOnClickListener(this);
        binding.ivWeChat.setOnClickListener(this);
        binding.ivEmail.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        binding.tvFindPassword.setOnClickListener(this);
        binding.tvCode.setOnClickListener(this);
        binding.tvAgreement.setOnClickListener(this);
        binding.tvPrivacy.setOnClickListener(this);
        binding.llCheck.setOnClickListener(this);
        binding.ivFacebook.setOnClickListener(this);
        binding.ivPassLook.setOnClickListener(this);
        binding.llOld.setOnClickListener(this);
    }

    /**
     * 初始化 加载数据
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void loadData() {
        // For example, areaCode 86 is shown as "+86".
        binding.tvCode.setText(("+" + areaCode));
        if (!agreePrivacy) {
            // Until the privacy row is ticked, a tip popup anchored to llCheck is shown after a
            // 500 ms delay.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    new TipPopup(context, getString(R.string.login_please_check_tip)).show(binding.llCheck);
                }
            }, 500);
        }

        if (standalone) {
            binding.ivClose.setImageResource(R.mipmap.icon_arrow_left_white);
        }
    }

    /**
     * 登录
     */
    public void submitLogin() {
        // Both modes require the privacy box first; without it only a toast appears and no request
        // is sent.
        if (!agreePrivacy) {
            ToastUtils.showSafeToast(getResources().getString(R.string.app_agreement_privacy_tips_text));
            return;
        }
        // Mode 0 only requests a code here; when the result arrives, the verify-code observer
        // opens the verification screen. Any loginMode other than 0 or 1 does nothing.
        if (loginMode == 0) { //验证码登录
            if (!checkPhoneInput()) {
                return;
            }
            // The HUD appears only after validation passes; the observers, the error callback or
            // onResume close it again.
            showProgressHud();
            //发起网络请求
            verifyCodeBody = new VerifyCodeBody(binding.etPhone.getText().toString().trim(), 1, areaCode, 2);
            // The body is kept in a field so the observer can later pass the same phone, area code
            // and fixed values to the verification screen.
            viewModel.requestVerifyCode(verifyCodeBody);
        } else if (loginMode == 1) { //密码登录
            if (!checkPhoneInput()) {
                return;
            }
            if (!checkPasswordInput()) {
                return;
            }
            showProgressHud();
            // The country code sent is tvCode's text, which includes the plus sign, e.g. "+86",
            // and the password goes through CipherUtil.getEncryption after trimming.
            viewModel.loginWithPassword(binding.etPhone.getText().toString().trim(),
                    CipherUtil.getEncryption(binding.etPass.getText().toString().trim()),
                    binding.tvCode.getText().toString().trim());
        }
    }

    /**
     * 切换 登录方式（密码登录/验证码登录）
     */
    public void toggleLoginMode() {
        // 登录模式切换逻辑
        loginMode = (loginMode == 0 ? 1 : 0);
        // The view refresh has to follow every flip, because the layout does not react to
        // loginMode on its own; 0 becomes 1 and 1 becomes 0.
        updateLoginModeView();
    }

    /**
     * 更新登录方式（密码登录/验证码登录）
     */
    public final void updateLoginModeView() {
        // Mode 0 shows the verification row and hides llOld and the password row; mode 1 does the
        // reverse, and the button text changes with it.
        binding.llVerification.setVisibility(loginMode == 0 ? View.VISIBLE : View.GONE);
        binding.llOld.setVisibility(loginMode == 0 ? View.GONE : View.VISIBLE);

        if (loginMode == 0) {
            binding.btLogin.setText(getResources().getText(R.string.login_bt_verification));
            binding.llPasswordLogin.setVisibility(View.GONE);
        } else {
            binding.btLogin.setText(getResources().getText(R.string.login_bt_login));
            binding.llPasswordLogin.setVisibility(View.VISIBLE);
        }
        binding.tvLoginMode.setText(loginMode == 0 ? getResources().getText(R.string.login_bt_pass_login) : getResources().getText(R.string.login_bt_verification_login));

    }

    /**
     * 显示 提示对话框-关闭登录
     */
    public final void showExitTipsDialog() {
        TipsContentDialogFragment tipsContentDialog = new TipsContentDialogFragment(
                getResources().getString(R.string.tips_public),
                getResources().getString(R.string.tips_finish));
        tipsContentDialog.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        // Confirming quits the whole app through exitApp; cancelling does nothing here.
        tipsContentDialog.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                exitApp();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 退出应用
     */
    public final void exitApp() {
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity, and System.exit(0) then ends the process.
        finishAffinity();
        System.exit(0);
    }

    /**
     * 动态调整布局边距
     */
    @Override
    public void onScreenSizeChanged(boolean isTablet) {
        int paddingValue = 0;
        // On a wide screen, horizontal padding grows from dp_30 to dp_100.
        if (isTablet) {
            paddingValue = getResources().getDimensionPixelSize(R.dimen.dp_100);
        } else {
            paddingValue = getResources().getDimensionPixelSize(R.dimen.dp_30);
        }
        // Only left and right padding change; top and bottom are always set to 0.
        LayoutUtils.setLayoutPadding(binding.clContainer, paddingValue, 0, paddingValue, 0);
    }

    /**
     * 监听返回键-关闭登录
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super.onKeyDown is skipped for the back key, so this branch replaces the default back
        // handling; every other key passes through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (standalone) {
                finish();
            } else {
                showExitTipsDialog();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 监听 登录结果
     */
    public final void observeViewModel() {
        // The observers are bound to this activity's lifecycle, so results are delivered on the
        // main thread and only while the activity is started.
        viewModel.getVerifyCodeLiveData().observe(this, new Observer<VerifyCodeBean>() {
            @Override
            public void onChanged(VerifyCodeBean bean) {
                LogUtil.e("手机号验证码：" + new Gson().toJson(bean));
                // Opens the verification screen with status 2 and the verifyCodeBody stored by
                // submitLogin; the returned bean is only logged.
                ARouter.getInstance().build("/login/verification_activity")
                        .withInt("VerifyStatus", 2)
                        .withSerializable("VerifyBody", verifyCodeBody)
                        .navigation();
                dismissProgressHud();
            }
        });
        //登录监听回调
        viewModel.getLoginLiveData().observe(this, new Observer<LoginBean>() {
            @Override
            public void onChanged(LoginBean bean) {
                // The HUD is dismissed before the null check, so a null result still closes it and
                // otherwise does nothing.
                dismissProgressHud();
                if (bean != null) {
                    LogUtil.e("登录成功");

                    //保存用户同意隐私协议
                    SPUtils.getInstance().setCheckAgree(true);
                    //启动SDK服务
                    if (agreePrivacy) {
                        // The agreement flag is saved on every success, but initSdk also needs
                        // agreePrivacy to still be ticked when the result arrives.
                        BaseApplication.getInstance().initSdk();
                    }
                    //如果聊天授权不为空且已经开通聊天则初始化聊天服务
                    if (!EmptyUtil.isEmpty(bean.getChatInfo())&&bean.getChatInfo().getImState()==1){
                        String key = bean.getChatInfo().getChatSecret().getChatKey();
                        String id = bean.getChatInfo().getChatSecret().getChatId();
                        ImClient.getInstance().login(id,key);
                    }
                    //保存登录信息
                    LoginDataSaver.saveLoginInfo(bean);
                    //跳转到Main界面
                    navigateToMain();
                    // 登录成功回调事件
                    EventBus.getDefault().post(new IsLoginEvent(true));
                }
            }
        });

        //三方登录监听回调
        viewModel.getThirdLoginLiveData().observe(this, new Observer<ThirdLoginBean>() {
            @Override
            public void onChanged(ThirdLoginBean thirdLoginBean) {
                dismissProgressHud();
                // The binding route receives the thirdLoginBody built in the WeChat success
                // callback, and VerifyAccount carries a string resource id rather than the text.
                if (thirdLoginBean.getLoginInfo() == null || !thirdLoginBean.isBind()) {//跳转账号绑定页面
                    ARouter.getInstance().build("/login/set_mobile_activity")
                            .withSerializable("ThirdLoginBody", thirdLoginBody)
                            .withInt("VerifyAccount",R.string.personal_account_security_set_mobile)
                            .navigation();
                } else {//登录成功跳转到主页
                    // This branch matches the password-login observer, but takes chat info and
                    // saved data from the nested loginInfo.
                    LogUtil.e("登录成功");
                    //保存用户同意隐私协议
                    SPUtils.getInstance().setCheckAgree(true);
                    //启动SDK服务
                    if (agreePrivacy) {
                        BaseApplication.getInstance().initSdk();
                    }
                    //如果聊天授权不为空且已经开通则初始化聊天服务
                    if (!EmptyUtil.isEmpty(thirdLoginBean.getLoginInfo().getChatInfo())&&thirdLoginBean.getLoginInfo().getChatInfo().getImState()==1){
                        String key = thirdLoginBean.getLoginInfo().getChatInfo().getChatSecret().getChatKey();
                        String id = thirdLoginBean.getLoginInfo().getChatInfo().getChatSecret().getChatId();
                        ImClient.getInstance().login(id,key);
                    }
                    //保存登录信息
                    LoginDataSaver.saveLoginInfo(thirdLoginBean.getLoginInfo());
                    //跳转到Main界面
                    navigateToMain();
                    // 登录成功回调事件
                    EventBus.getDefault().post(new IsLoginEvent(true));
                }
            }
        });

        // A failed request only hides the progress HUD; no message is shown from here.
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String errorMessage, int errorCode) {
                dismissProgressHud();
            }
        });
    }

    /**
     * 检测 账号输入
     */
    private boolean checkPhoneInput() {
        // Trimmed input is checked in two steps, empty and then VerifyUtils.verifyMobile against
        // the current areaCode, so changing the area code changes which numbers pass.
        if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.login_edit_phone));
            return false;
        } else if (!VerifyUtils.verifyMobile(binding.etPhone.getText().toString().trim(), areaCode)) {
            ToastUtils.showSafeToast(getResources().getString(R.string.register_edit_phone_verify));
            return false;
        }
        return true;
    }

    /**
     * 检测 密码输入
     */
    public final boolean checkPasswordInput() {
        // Only emptiness after trimming is checked, so " abc " passes and is sent as "abc" before
        // encryption.
        if (TextUtils.isEmpty(binding.etPass.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.login_edit_pass));
            return false;
        }
        return true;
    }

    /**
     * 进入邮箱登录
     */
    public void navigateToSetPassword() {
        // Same privacy gate as submitLogin before opening the set-password route in
        // SetPasswordActivity.EMAIL_MODE.
        if (!agreePrivacy) {
            ToastUtils.showSafeToast(getResources().getString(R.string.app_agreement_privacy_tips_text));
            return;
        }
        ARouter.getInstance().build("/login/set_password_activity")
                .withString("EmailOrPassword", SetPasswordActivity.EMAIL_MODE)
                .navigation();
    }

    /**
     * 进入忘记密码页面
     */
    public void navigateToFindPassword() {
        ARouter.getInstance().build("/login/find_password_choice_activity").navigation();
    }

    /**
     * SDK  微信登录
     */
    private void loginByWeChat() {
        // Checks run in order, first the privacy box and then whether WeChat is installed; either
        // failure shows only a toast.
        if (!agreePrivacy) {
            ToastUtils.showSafeToast(getResources().getString(R.string.app_agreement_privacy_tips_text));
            return;
        }
        // 检测是否安装微信
        if (!DeviceInfo.isWeChatInstalled(this.context)) {
            ToastUtils.showSafeToast(this.context.getResources().getString(R.string.order_buy_we_chat_pay_tips_text));
            return;
        }
        if (agreePrivacy) {
            BaseApplication.getInstance().initShare();
        }
        // The HUD covers the one-second delay before the WeChat call; onResume also dismisses it
        // when the screen comes back after WeChat.
        showProgressHud();
        // 打开微信登录
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ShareManager.getInstance().login(context, SHARE_MEDIA.WEIXIN);
            }
        }, 1000);
        // The listener is set right after the delayed call is posted, so it is in place before the
        // login starts, and each WeChat attempt replaces it.
        ShareManager.getInstance().setLoginListener(new ShareManager.ShareListener() {
            @Override
            public void onSuccess(LoginModel loginModel) {
                dismissProgressHud();
                // The openId, the value 0 and the unionid form the body kept in thirdLoginBody,
                // which the third-login observer later forwards to the binding route.
                thirdLoginBody = new ThirdLoginBody(loginModel.getOpenId(), 0, loginModel.getUnionid());
                viewModel.thirdPartyLogin(thirdLoginBody);
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                dismissProgressHud();
                LogUtil.e("微信登录：" + errorMessage + errorCode);
            }

            @Override
            public void onCancel() {
                dismissProgressHud();
            }
        });

    }


    /**
     * 页面返回结果回调
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 200 is the city picker opened from tvCode; its "areaCode" string extra replaces
        // both the field and the label, e.g. "44" gives "+44". A missing or non-numeric value
        // throws NumberFormatException, which is caught so the previous code stays.
        if (requestCode == 200 && data != null) {

            try {
                areaCode = Integer.parseInt(data.getStringExtra("areaCode"));
                binding.tvCode.setText(("+" + areaCode));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        } else if (requestCode == oldLoginRequestCode && resultCode == RESULT_OK) {
            // A RESULT_OK from the llOld route is handled like a successful login: open the main
            // screen and post IsLoginEvent(true).
            navigateToMain();
            EventBus.getDefault().post(new IsLoginEvent(true));
        }
    }

    /**
     * 跳转到 主页
     */
    private void navigateToMain() {
        // The main route gets isLogin=true, and this screen finishes right after starting it, so
        // back from the main screen does not return here.
        ARouter.getInstance().build("/main/main_activity")
                .withBoolean("isLogin", true)
                .navigation();
        finish();
    }

    /**
     * 点击事件
     */
    @SingleClick
    @Override
    public void onClick(View v) {
        // Clicks that CheckDoubleClick reports as too quick are dropped before any branch runs.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.ivClose) {
            if (standalone) {
                finish();
            } else {
                showExitTipsDialog();
            }

        } else if (v.getId() == R.id.ivEmail) {
            navigateToSetPassword();
        } else if (v.getId() == R.id.btLogin) {
            submitLogin();
        } else if (v.getId() == R.id.ivWeChat) {
            loginByWeChat();
        } else if (v.getId() == R.id.tvFindPassword) {
            navigateToFindPassword();
        } else if (v.getId() == R.id.tv_login_mode) {
            toggleLoginMode();
        } else if (v.getId() == R.id.tv_code) {
            // Started for a result with request code 200, which onActivityResult reads for the new
            // area code.
            ARouter.getInstance().build("/login/city_picker_activity").navigation(this, 200);
        } else if (v.getId() == R.id.ivPassLook) {
            // Each tap swaps both the eye icon and the text transformation, then places the cursor
            // after the last character, e.g. at 8 for an eight-character password, and refocuses
            // the field.
            passwordVisible = !passwordVisible;
            binding.ivPassLook.setImageResource((passwordVisible) ? R.mipmap.icon_bt_visible : R.mipmap.icon_bt_gone);
            binding.etPass.setTransformationMethod(passwordVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            binding.etPass.setSelection(binding.etPass.length());
            binding.etPass.requestFocus();
        } else if (v.getId() == R.id.tvPrivacy) {
            //隐私协议
            String privacy =  PathNormalizer.normalize("/agreement/privacy/0/0", "/");
            // The privacy path is passed through PathNormalizer.normalize before becoming the web
            // view URL; the user agreement branch below works the same way.
            ARouter.getInstance().build("/widget/web_view_activity")
                    .withString("WebViewUrl", privacy)
                    .withString("WebViewTitle", getResources().getString(R.string.title_personal_privacy_policy_title))
                    .navigation();
        } else if (v.getId() == R.id.tvAgreement) {
            //用户协议
            String agreement =  PathNormalizer.normalize("/agreement/user/0/0", "/");
            ARouter.getInstance().build("/widget/web_view_activity")
                    .withString("WebViewUrl", agreement)
                    .withString("WebViewTitle", getResources().getString(R.string.title_personal_user_agreement_title))
                    .navigation();
        } else if (v.getId() == R.id.llCheck) {
            // Unticking also stores false for the agreement flag and clears the tick with resource
            // 0; ticking stores nothing until a login succeeds.
            agreePrivacy = !agreePrivacy;
            if (agreePrivacy) {
                binding.ivCheck.setImageResource(R.mipmap.icon_check_ok_fill);
            } else {
                SPUtils.getInstance().setCheckAgree(false);
                binding.ivCheck.setImageResource(0);
            }
        }else if (v.getId()==R.id.llOld){
            //老版本登录
            ARouter.getInstance().build("/login/login_lod_activity").navigation((Activity) context,oldLoginRequestCode);
        } else {
            v.getId();
        }
    }

    /**
     * 隐藏加载框
     */
    @Override
    public void onResume() {
        super.onResume();
        // Closes any progress HUD still showing when the screen returns to the foreground, e.g.
        // after WeChat or another screen.
        dismissProgressHud();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }
}
