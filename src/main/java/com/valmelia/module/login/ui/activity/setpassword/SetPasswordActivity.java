/*
 * A screen serving two flows, chosen by the injected verifyStatus. With 2 and emailOrPassword
 * "PassWord", it collects a confirmed password to complete the user's profile. With 2 and "Email",
 * the same two fields hold an email plus either a verification code or a password, for login. Any
 * other status goes to resetting a forgotten password with verifyCodeBody and secret. init
 * attaches observers so that profile completion and login both lead to loading chat info, which
 * then logs into IM, saves it and opens the main screen. A reset instead shows a toast, posts an
 * event and finishes. loginMode selects code or password login, and updateViewsForMode must run
 * again after it changes.
 */
package com.valmelia.module.login.ui.activity.setpassword;

import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import app.config.LocalStateStore;
import app.config.UserManager;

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
import com.valmelia.library.model.model.bean.ChatInfoBean;
import com.valmelia.library.model.model.bean.LoginBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.VerifyCodeBean;
import com.valmelia.library.model.model.body.FindPassWordBody;
import com.valmelia.library.model.model.body.ImproveUserInfoBody;
import com.valmelia.library.model.model.body.VerifyCodeBody;
import com.valmelia.library.model.model.event.IsLoginEvent;
import com.valmelia.library.model.model.event.SettingPassWordEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.login.R;
import com.valmelia.module.login.databinding.ActivitySetPasswordLayoutBinding;

import app.callback.ErrorCallback;

import im.ImClient;

import org.greenrobot.eventbus.EventBus;

import login.LoginDataSaver;

/**
 * 设置登录密码
 */
@Route(path = "/login/set_password_activity")
public class SetPasswordActivity extends BaseActivity<SetPasswordViewModel, ActivitySetPasswordLayoutBinding>
        implements View.OnClickListener {

    /**
     * onClick's switch compares against matching string literals, not these fields, so changing a
     * value here means changing the switch as well.
     */
    public static String PASSWORD_MODE = "PassWord";
    public static String EMAIL_MODE = "Email";
    // 登录方式：0 = 验证码，1 = 密码
    public int loginMode = 0;

    /**
     * Filled by the generated injector. This body is only used when verifyStatus is 2.
     * verifyCodeBody and secret are only used by the reset path.
     */
    @Autowired(name = "ImproveUserInfoBody")
    public ImproveUserInfoBody improveUserInfoBody;
    @Autowired(name = "VerifyBody")
    public VerifyCodeBody verifyCodeBody;
    @Autowired(name = "Secret")
    public String secret;
    @Autowired(name = "VerifyStatus")
    public int verifyStatus = 2;
    @Autowired(name = "EmailOrPassword")
    public String emailOrPassword = "";

    @Autowired(name = "PasswordSettingOrFind")
    public int passwordSettingOrFind = 0;

    //密码是否可见
    public boolean passwordVisible;
    /**
     * Also read by updateViewsForMode in password-login mode, so switching modes keeps the user's
     * chosen masking for the second field.
     */
    public boolean confirmPasswordVisible;


    @Override
    public void loadData() {

    }

    /**
     * Submits improveUserInfoBody exactly as injected, without the checks and password encryption
     * in submitPasswordSetting. Success goes through the same improveInfo observer and on to chat
     * info.
     */
    @Override
    public void onRightClick(View v) {
        viewModel.improveUserInfo(improveUserInfoBody);
    }

    @Override
    public void onScreenSizeChanged(boolean wideScreen) {
        // On a wide screen the container gets dp_100 margins on the left and right; otherwise all
        // margins are zero.
        LayoutUtils.setRelativeLayoutMargin(binding.layoutContainer,
                wideScreen ? getResources().getDimensionPixelSize(R.dimen.dp_100) : 0, 0,
                wideScreen ? getResources().getDimensionPixelSize(R.dimen.dp_100) : 0, 0);
    }

    @Override
    public void setupViews() {
        binding.btConfirm.setOnClickListener(this);
        binding.tvLeft.setOnClickListener(this);
        binding.tvRight.setOnClickListener(this);
        binding.tvTimerButton.setOnClickListener(this);
        binding.iv1.setOnClickListener(this);
        binding.iv2.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_password_layout;
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        // A second guard against rapid repeat taps, on top of the @SingleClick annotation.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }

        if (view.getId() == R.id.btConfirm) {
            if (verifyStatus == 2) {
                switch (emailOrPassword) {
                    case "PassWord":
                        submitPasswordSetting();
                        break;
                    case "Email":
                        // In email mode only the second field, which holds the code or password,
                        // is checked for empty. The email field is sent as it is.
                        if (TextUtils.isEmpty(binding.etPassWordConfirm.getText().toString().trim())) {
                            ToastUtils.showSafeToast(loginMode == 0 ? getResources().getString(R.string.Please_verification_code) : getResources().getString(R.string.login_edit_pass));
                            return;
                        }

                        showProgressHud();
                        if (loginMode == 0) { //验证码登录
                            viewModel.loginByCode(
                                    binding.etPassWord.getText().toString().trim(),
                                    LocalStateStore.getAreaCode(86),
                                    binding.etPassWordConfirm.getText().toString().trim());
                        } else { //密码登录
                            // The email text goes into the first argument and the second argument
                            // is left empty. The second field's text is sent as the password, not
                            // encrypted here.
                            viewModel.loginByPassword(
                                    binding.etPassWord.getText().toString().trim(),
                                    "",
                                    binding.etPassWordConfirm.getText().toString().trim());
                        }
                        break;
                    default:
                        break;
                }
            } else {
                // Any verifyStatus other than 2 reaches submitPasswordSetting, which then takes
                // its reset branch.
                submitPasswordSetting();
            }
        } else if (view.getId() == R.id.tvLeft) {
            // Flips 0 to 1 and 1 to 0, then relays out the hints, input type and buttons for the
            // new mode.
            loginMode = loginMode == 0 ? 1 : 0;
            updateViewsForMode();
        } else if (view.getId() == R.id.tvRight) {
            // Opens the find-password screen with a new VerifyCodeBody that has an empty account,
            // the stored area code, and the fixed values 2 and 3.
            ARouter.getInstance().build("/login/find_password_activity").withSerializable("VerifyBody", new VerifyCodeBody("", 2, LocalStateStore.getAreaCode(86), 3)).navigation();
        } else if (view.getId() == R.id.tvTimerButton) {
            // An email is required before a code can be requested. A successful request starts the
            // timer countdown through the verify-code observer.
            if (TextUtils.isEmpty(binding.etPassWord.getText().toString().trim())) {
                ToastUtils.showSafeToast(getResources().getString(R.string.email_edit_hint));
                return;
            }
            viewModel.requestVerifyCode(binding.etPassWord.getText().toString().trim(), LocalStateStore.getAreaCode(86), 2, 2);
        } else if (view.getId() == R.id.iv1) {
            // Toggles the first field's masking and swaps the eye icon. It then puts the cursor
            // back at the end of the text and refocuses the field.
            passwordVisible = !passwordVisible;
            binding.iv1.setImageDrawable(passwordVisible ? getResources().getDrawable(R.mipmap.icon_bt_visible) : getResources().getDrawable(R.mipmap.icon_bt_gone));
            binding.etPassWord.setTransformationMethod(passwordVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            binding.etPassWord.setSelection(binding.etPassWord.length());
            focusEditText(binding.etPassWord);
        } else if (view.getId() == R.id.iv2) {
            confirmPasswordVisible = !confirmPasswordVisible;
            binding.iv2.setImageDrawable(confirmPasswordVisible ? getResources().getDrawable(R.mipmap.icon_bt_visible) : getResources().getDrawable(R.mipmap.icon_bt_gone));
            binding.etPassWordConfirm.setTransformationMethod(confirmPasswordVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            binding.etPassWordConfirm.setSelection(binding.etPassWordConfirm.length());
            focusEditText(binding.etPassWordConfirm);
        }
    }

    /**
     * 校验两次输入的密码，然后完善用户信息或找回密码。
     */
    public final void submitPasswordSetting() {
        // The checks run in order: first field non-empty, second field non-empty, both equal, and
        // then the VerifyUtils rule. The first failure shows a toast and returns before the
        // progress HUD appears. Toast wording depends on whether verifyStatus is 2.
        if (TextUtils.isEmpty(binding.etPassWord.getText().toString().trim())) {
            ToastUtils.showSafeToast(verifyStatus == 2 ? getResources().getString(R.string.login_edit_pass) : getResources().getString(R.string.password_edit_new));
            return;
        }

        if (TextUtils.isEmpty(binding.etPassWordConfirm.getText().toString().trim())) {
            ToastUtils.showSafeToast(verifyStatus == 2 ? getResources().getString(R.string.password_edit_confirm) : getResources().getString(R.string.password_edit_new_confirm));
            return;
        }

        if (!binding.etPassWord.getText().toString().trim().equals(binding.etPassWordConfirm.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.password_edit_tips));
            return;
        }

        // Only the confirmation is checked against the rule; the equality check above makes that
        // the same text as the first field.
        if (!VerifyUtils.verifyPassWord(binding.etPassWordConfirm.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.password_tips));
            return;
        }

        showProgressHud();
        if (verifyStatus == 2) {
            // Writes the encrypted password and client use mode 1 into the injected body, so
            // improveUserInfoBody must not be null on this path.
            improveUserInfoBody.setPassword(CipherUtil.getEncryption(binding.etPassWord.getText().toString().trim()));
            improveUserInfoBody.setClientUseMode(1);
            viewModel.improveUserInfo(improveUserInfoBody);
        } else {
            // Builds the reset request from verifyCodeBody's account, account type and area code,
            // plus the encrypted new password and the injected secret, so verifyCodeBody must not
            // be null here.
            viewModel.findPassword(new FindPassWordBody(verifyCodeBody.getAccount(), verifyCodeBody.getAccountType(), verifyCodeBody.getAreaCode(), CipherUtil.getEncryption(binding.etPassWord.getText().toString().trim()), secret));
        }
    }

    /**
     * Only status 2 with EMAIL_MODE, or status 3, changes any views. In email mode it hides the
     * eye icons and tips, labels confirm as login, and shows the mode switch, the forgot link and
     * the timer. Mode 0 makes the second field numeric and unmasked for a code. Mode 1 makes it
     * text, masked according to confirmPasswordVisible, and hides the timer. The first field
     * always shows plain text because it holds the email.
     */
    public final void updateViewsForMode() {
        if (verifyStatus == 2) {
            if (emailOrPassword.equals(EMAIL_MODE)) {
                setTitleText(getResources().getString(R.string.title_email_login));
                binding.iv1.setVisibility(View.INVISIBLE);
                binding.iv2.setVisibility(View.INVISIBLE);
                binding.tvTips.setVisibility(View.INVISIBLE);
                binding.btConfirm.setText(getResources().getString(R.string.login));
                binding.tvLeft.setVisibility(View.VISIBLE);
                binding.tvRight.setVisibility(View.VISIBLE);
                binding.tvTimerButton.setVisibility(View.VISIBLE);
                if (loginMode == 0) {
                    binding.etPassWord.setHint(getResources().getString(R.string.email_edit_hint));
                    binding.etPassWordConfirm.setHint(getResources().getString(R.string.Please_verification_code));
                    binding.tvTimerButton.setVisibility(View.VISIBLE);
                    binding.tvLeft.setText(getResources().getString(R.string.login_bt_pass_login));
                    binding.etPassWordConfirm.setInputType(InputType.TYPE_CLASS_NUMBER);
                    binding.iv2.setVisibility(View.INVISIBLE);
                    binding.etPassWordConfirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.etPassWordConfirm.setSelection(binding.etPassWordConfirm.length());
                    focusEditText(binding.etPassWordConfirm);
                } else if (loginMode == 1) {
                    binding.etPassWordConfirm.setHint(getResources().getString(R.string.password_edit));
                    binding.tvTimerButton.setVisibility(View.GONE);
                    binding.tvLeft.setText(getResources().getString(R.string.login_bt_verification_login));
                    binding.etPassWordConfirm.setInputType(InputType.TYPE_CLASS_TEXT);
                    binding.iv2.setVisibility(View.VISIBLE);
                    binding.etPassWordConfirm.setTransformationMethod(confirmPasswordVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                    binding.etPassWordConfirm.setSelection(binding.etPassWordConfirm.length());
                    focusEditText(binding.etPassWordConfirm);
                }
                binding.etPassWord.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
        } else if (verifyStatus == 3) {
            setTitleText(getResources().getString(R.string.title_set_password));
            // In reset mode the right-hand title text is cleared.
            setRightText("");
            binding.etPassWord.setHint(getResources().getString(R.string.password_edit_new));
            binding.etPassWordConfirm.setHint(getResources().getString(R.string.password_edit_new_confirm));
        }
    }

    /**
     * Makes the field focusable, including in touch mode, before calling requestFocus, so the
     * request can succeed even if the field was not focusable.
     */
    private void focusEditText(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    @Override
    public void init() {
        // Lays out the views from the injected values before any observer is attached.
        setKeepLoadingVisible(false);
        applyTitleBarStyle(R.drawable.shape_style_top_layout);
        updateViewsForMode();
        viewModel.getImproveInfoLiveData().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                // The profile result itself is not inspected. The HUD shown at submit stays up
                // until chat info arrives or an error dismisses it.
                viewModel.loadChatInfo();
            }
        });


        viewModel.getVerifyCodeLiveData().observe(this, new Observer<VerifyCodeBean>() {
            @Override
            public void onChanged(VerifyCodeBean verifyCodeBean) {
                // A successful code request only dismisses the HUD and starts the timer button's
                // countdown.
                dismissProgressHud();
                binding.tvTimerButton.startCountdown();
            }
        });


        viewModel.getLoginLiveData().observe(this, new Observer<LoginBean>() {
            @Override
            public void onChanged(LoginBean loginBean) {
                // An empty login result is ignored. Otherwise the agreement flag is set, the SDK
                // is initialised and the login data is saved. A user with no nickname is sent to
                // the information screen; everyone else moves on to loading chat info.
                if (!EmptyUtil.isEmpty(loginBean)) {
                    LogUtil.e("登录成功：" + new Gson().toJson(loginBean));
                    SPUtils.getInstance().setCheckAgree(true);
                    BaseApplication.getInstance().initSdk();
                    LoginDataSaver.saveLoginInfo(loginBean);
                    // Assumes getUserInfo() is non-null whenever the login bean is not empty.
                    if (TextUtils.isEmpty(loginBean.getUserInfo().getNickName())) {
                        ARouter.getInstance().build("/login/information_activity")
                                .navigation();
                    } else {
                        showProgressHud();
                        viewModel.loadChatInfo();
                    }
                }
            }
        });
        viewModel.getChatInfoLiveData().observe(this, new Observer<ChatInfoBean>() {
            @Override
            public void onChanged(ChatInfoBean chatInfoBean) {
                dismissProgressHud();
                SPUtils.getInstance().setCheckAgree(true);
                BaseApplication.getInstance().initSdk();
                // IM login only happens when the bean is present and imState is 1. Saving the chat
                // info, opening the main screen with isLogin true, and posting IsLoginEvent happen
                // in every case.
                if (!EmptyUtil.isEmpty(chatInfoBean) && chatInfoBean.getImState() == 1) {
                    if (!EmptyUtil.isEmpty(chatInfoBean)) {
                        if (chatInfoBean.getImState() == 1) {
                            String key = chatInfoBean.getChatSecret().getChatKey();
                            String chatId = chatInfoBean.getChatSecret().getChatId();
                            ImClient.getInstance().login(chatId, key);
                        }
                    }
                }
                UserManager.saveChatInfo(chatInfoBean);
                ARouter.getInstance().build("/main/main_activity")
                        .withBoolean("isLogin", true).navigation();
                EventBus.getDefault().post(new IsLoginEvent(true));
            }
        });
        // A successful reset shows a toast, posts SettingPassWordEvent(true) and closes this
        // screen.
        viewModel.getResetPasswordLiveData().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                dismissProgressHud();
                ToastUtils.showSafeToast(getResources().getString(R.string.password_reset_success_tips));
                EventBus.getDefault().post(new SettingPassWordEvent(true));
                finish();
            }
        });

        // On an error the HUD is dismissed and nothing else changes, so the fields and mode stay
        // as they were for a retry.
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String msg, int code) {
                dismissProgressHud();
            }
        });
    }

    @Override
    public String getPageTitle() {
        // Returns a single space. updateViewsForMode sets the visible title for email login and
        // reset.
        return " ";
    }

}
