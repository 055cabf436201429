/*
 * Screen for entering a phone number or email with a verification code, working in two modes
 * chosen by the launch extras. Without a ThirdLoginBody it submits account and code through the
 * view model's code request. When resultLiveData fires, it writes the new phone or email into the
 * cached UserInfoBean, returns it as the "account" result and finishes. With a ThirdLoginBody it
 * binds a phone to that third-party identity by code or password, and when loginLiveData fires it
 * stores the returned session, logs into chat and routes onward. The string resource id in
 * verifyAccount drives the title and whether phone rules apply, while accountType picks which
 * field is updated or which binding route is used.
 */
package com.valmelia.module.mine.ui.activity.setmobileoremail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.data.AreaCodeManager;
import app.config.UserManager;
import com.valmelia.library.chat.im.manager.ChatManager;
import com.valmelia.library.common.BaseApplication;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LengthListener;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.VerifyUtils;
import com.valmelia.library.common.utils.utils.encryption.CipherUtil;
import com.valmelia.library.model.model.bean.LoginBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.bean.VerifyCodeBean;
import com.valmelia.library.model.model.body.FindPassWordBody;
import com.valmelia.library.model.model.body.ThirdLoginBody;
import com.valmelia.library.model.model.body.VerifyCodeBody;
import com.valmelia.library.model.model.body.VerityCodeLoginBody;
import com.valmelia.library.model.model.event.IsLoginEvent;
import com.valmelia.library.net.callback.ErrorListener;
import com.valmelia.library.push.alias.PushManager;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.mine.R;
import com.valmelia.module.mine.databinding.ActivitySetMobileLayoutBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc : 设置手机号/邮箱
 */
@Route(path = "/mine/set_mobile_activity")
public class SetMobileOrEmailActivity
        extends BaseActivity<SetMobileOrEmailViewModel, ActivitySetMobileLayoutBinding> implements View.OnClickListener {
    /**
     * Holds a string resource id, not a code: it is shown as the title, the two phone title ids
     * switch the screen to phone rules, and any other id is treated as email.
     */
    @Autowired(name = "VerifyAccount")
    public int verifyAccount = 0;
    @Autowired(name = "ThirdLoginBody")
    public ThirdLoginBody thirdLoginBody;

    //初始为区号 86
    private int areaCode = 86;
    //默认手机号 1 邮箱 2
    private int accountType;
    /**
     * Read in initData; the result observer edits and saves it back, so initData must run before
     * any result arrives.
     */
    private UserInfoBean userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_mobile_layout;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        setRegisterEventBus(true);
        userInfo = UserManager.getUserInfo();
        // 1 for the two phone titles, 2 otherwise; the third-party blocks below override it to 0,
        // which in that mode means binding by verification code.
        accountType = verifyAccount == R.string.title_personal_account_security_binding_phone
                || verifyAccount == R.string.personal_account_security_set_mobile ? 1 : 2;

        /**
         * 修改/添加手机号/邮箱类型绑定
         */
        binding.includeTitle.tvTitle.setText(getResources().getString(verifyAccount));
        binding.etAccount.setHint(verifyAccount == R.string.title_personal_account_security_binding_phone
                || verifyAccount == R.string.personal_account_security_set_mobile ?
                getResources().getString(R.string.personal_account_security_set_mobile_hint) : getResources().getString(R.string.email_edit_hint));

        binding.tvModeTitle.setVisibility(verifyAccount == R.string.title_personal_account_security_binding_phone || verifyAccount == R.string.personal_account_security_set_mobile ? View.VISIBLE : View.GONE);
        binding.tvPhoneLabel.setVisibility(verifyAccount == R.string.title_personal_account_security_binding_phone || verifyAccount == R.string.personal_account_security_set_mobile ? View.VISIBLE : View.GONE);
        binding.tvCode.setVisibility(verifyAccount == R.string.title_personal_account_security_binding_phone || verifyAccount == R.string.personal_account_security_set_mobile ? View.VISIBLE : View.GONE);
        // The stored area code replaces the 86 initializer; onActivityResult may change it again
        // after the city picker returns.
        areaCode = AreaCodeManager.getAreaCode(86);
        binding.tvCode.setText("+" + areaCode);

        // Caps the account field at 11 characters for the phone titles and 40 for email.
        binding.etAccount.setFilters(new InputFilter[]{new LengthListener(verifyAccount
                == R.string.title_personal_account_security_binding_phone || verifyAccount
                == R.string.personal_account_security_set_mobile ? 11 : 40, this)});

        /**
         * 第三方绑定手机号
         */
        if (!EmptyUtil.isEmpty(thirdLoginBody)) {
            binding.etAccount.setHint(getResources().getString(R.string.Please_cell_phone_number));
            accountType = 0;
        }

        /**
         * 验证码监听
         */
        viewModel.getVerifyCodeLiveData().observe(this, new Observer<VerifyCodeBean>() {
            @Override
            public void onChanged(VerifyCodeBean verifyCodeBean) {
                if (!EmptyUtil.isEmpty(verifyCodeBean)) {
                    ToastUtils.showSafeToast(getResources().getString(R.string.login_bt_verification_success));
                    // Only a non-empty response shows the toast and starts the resend countdown.
                    binding.tvTimerButton.startCountDown();
                }
            }
        });

        /**
         * 获取请求结果监听
         */
        viewModel.getResultLiveData().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                ToastUtils.showSafeToast(getResources().getString(R.string.tips_operation_successful));
                /**
                 * 设置返回成功
                 */
                setResult(RESULT_OK, new Intent().putExtra("account", binding.etAccount.getText().toString().trim()));

                //修改手机号/邮箱同时修改本地的内存对象
                if (accountType == 1) {
                    // Only the phone titles set accountType to 1; every other value, including
                    // email's 2, lands in the else branch and updates the email.
                    userInfo.setPhone(binding.etAccount.getText().toString().trim());
                } else {
                    userInfo.setEmail(binding.etAccount.getText().toString().trim());
                }
                UserManager.saveUserInfo(userInfo);
                finish();
            }
        });

        /**
         * 第三方登录验证码监听
         */
        viewModel.getLoginLiveData().observe(this, new Observer<LoginBean>() {
            @Override
            public void onChanged(LoginBean loginBean) {
                if (!EmptyUtil.isEmpty(loginBean)) {
                    //登录im
                    if (!EmptyUtil.isEmpty(loginBean.getChatInfo()) && loginBean.getChatInfo().getImState() == 1) {
                        String key = loginBean.getChatInfo().getChatSecret().getChatKey();
                        String id = loginBean.getChatInfo().getChatSecret().getChatId();
                        ChatManager.getInstance().login(id, key);
                    }
                    //保存个人信息
                    UserManager.saveUserInfo(loginBean.getUserInfo());
                    //保存通知信息
                    UserManager.saveNotifyInfo(loginBean.getNotifyInfo());
                    //保存token信息
                    UserManager.saveTokenInfo(loginBean.getTokenInfo());
                    //保存im信息
                    UserManager.saveChatInfo(loginBean.getChatInfo());
                    //设置别名
                    PushManager.getInstance(BaseApplication.getContext())
                            .setAlias(loginBean.getNotifyInfo().getNotifySecret(), loginBean.getNotifyInfo().getAliasType());

                    // An empty nickname opens the profile info screen; otherwise main opens with
                    // isLogin true and an IsLoginEvent is posted, which isLogin below receives to
                    // close this screen.
                    if (TextUtils.isEmpty(loginBean.getUserInfo().getNickName())) {
                        ARouter.getInstance()
                                .build("/login/information_activity")
                                .navigation();
                    } else {
                        ARouter.getInstance()
                                .build("/main/main_activity")
                                .withBoolean("isLogin", true)
                                .navigation();
                        EventBus.getDefault().post(new IsLoginEvent(true));
                    }
                }
            }
        });
        // Runs after the observers are registered: it sets mode 0 again, forces the phone title
        // whatever verifyAccount says, and shows the toggle that switchAccountType uses to flip
        // between code and password binding.
        if (!EmptyUtil.isEmpty(thirdLoginBody)) {
            accountType = 0;
            binding.includeTitle.tvTitle.setText(getResources().getString(R.string.personal_account_security_set_mobile));
            binding.tvBinding.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 监听登录是否成功消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isLogin(IsLoginEvent event) {
        // Only a non-null event reporting true closes the screen; the info-screen route posts no
        // event, so this screen stays open on that path.
        if (event != null && event.isLogin()) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            try {
                // The city picker is launched with request code 100, but any OK result with data
                // is parsed here. A missing or non-numeric areaCode extra makes parseInt throw
                // NumberFormatException, which is caught, so the previous area code and label
                // stay.
                areaCode = Integer.parseInt(data.getStringExtra("areaCode"));
                binding.tvCode.setText("+" + areaCode);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_left_btn) {
            finish();
        } else if (v.getId() == R.id.tvTimerButton) {
            sendVerifyCode();
        } else if (v.getId() == R.id.tvConfirm) {
            // Confirm picks the route by launch mode: without a ThirdLoginBody it is the code
            // submission that ends in resultLiveData, and with one it is binding that ends in
            // loginLiveData.
            if (EmptyUtil.isEmpty(thirdLoginBody)) {
                loginWithVerifyCode();
            } else {
                submitBindingWithCode();
            }
        } else if (v.getId() == R.id.tv_code) {
            ARouter.getInstance()
                    .build("/login/city_picker_activity")
                    .navigation(SetMobileOrEmailActivity.this, 100);
        } else if (v.getId() == R.id.tvBinding) {
            // Passes the current type so switchAccountType can flip it between 0 and 1.
            switchAccountType(accountType);
        }
    }

    /**
     * 点击事件监听
     */
    @Override
    public void initClickListeners() {
        // Each view registered here needs its id handled in onClick, where layout_left_btn is the
        // title bar's back button.
        binding.tvTimerButton.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        binding.includeTitle.layoutLeftBtn.setOnClickListener(this);
        binding.tvCode.setOnClickListener(this);
        binding.tvBinding.setOnClickListener(this);
    }

    @Override
    public void initOtherListeners() {

    }


    /**
     * 发送验证码
     */
    private void sendVerifyCode() {
        // Checks run in order: empty account, then phone format, then the request; each failure
        // shows one toast and returns.
        if (TextUtils.isEmpty(binding.etAccount.getText().toString().trim())) {
            if (EmptyUtil.isEmpty(thirdLoginBody)) {
                ToastUtils.showSafeToast(verifyAccount == R.string.title_personal_account_security_binding_phone
                        || verifyAccount == R.string.personal_account_security_set_mobile ?
                        getResources().getString(R.string.personal_account_security_set_mobile_hint) : getResources().getString(R.string.email_edit_hint));
            } else {
                ToastUtils.showSafeToast(getResources().getString(R.string.Please_cell_phone_number));
            }
            return;
        }

        // Only the two phone titles check the number format here. isMobileValid shows its own
        // toast on failure.
        if ((verifyAccount == R.string.title_personal_account_security_binding_phone
                || verifyAccount == R.string.personal_account_security_set_mobile) && !isMobileValid()) {
            return;
        }
        // accountType 0 (third-party code binding) is sent as 1, so there the code always targets
        // a phone; the last argument 4 is passed through unchanged.
        VerifyCodeBody verifyCodeBody = new VerifyCodeBody(binding.etAccount.getText().toString().trim(),
                accountType == 0 ? 1 : accountType, areaCode, 4);
        viewModel.requestVerifyCode(verifyCodeBody);
    }

    /**
     * Binds the entered phone to the identity in thirdLoginBody, which is non-null here because
     * onClick only calls this when it is set.
     */
    private void submitBindingWithCode() {
        if (TextUtils.isEmpty(binding.etAccount.getText().toString().trim())) {
            ToastUtils.showSafeToast(verifyAccount == R.string.title_personal_account_security_binding_phone ?
                    getResources().getString(R.string.personal_account_security_set_mobile_hint) : getResources().getString(R.string.Please_cell_phone_number));
            return;
        }
        if (!isMobileValid()) {
            ToastUtils.showSafeToast(getResources().getString(R.string.register_edit_phone_verify));
            return;
        }
        if (TextUtils.isEmpty(binding.etCode.getText().toString().trim())) {
            // The empty-field message follows the etCode mode set by switchAccountType: 0 asks for
            // a code and 1 for a password.
            ToastUtils.showSafeToast(accountType == 0 ? getResources().getString(R.string.verification_phone_email_tips) : getResources().getString(R.string.password_edit));
            return;
        }
        // Copies the third-party openId, unionId and platform type into the request body alongside
        // the entered phone.
        FindPassWordBody findPassWordBody =new FindPassWordBody();
            findPassWordBody.setOpenId(thirdLoginBody.getOpenId());
            findPassWordBody.setUnionId(thirdLoginBody.getUnionId());
            findPassWordBody.setPlatformType(thirdLoginBody.getPlatformType());

        findPassWordBody.setAccount(binding.etAccount.getText().toString().trim());
        // Account type is fixed at 1 here, independent of the binding mode held in accountType.
        findPassWordBody.setAccountType(1);
        findPassWordBody.setAreaCode(areaCode);
        findPassWordBody.setCode(binding.etCode.getText().toString().trim());
        // etCode holds a code or a password depending on the mode, so the same text fills both the
        // code and the encrypted password; submitFindPassword uses accountType to choose the code
        // or password binding call.
        findPassWordBody.setPassword(CipherUtil.getEncryption(binding.etCode.getText().toString().trim()));
        viewModel.submitFindPassword(findPassWordBody, accountType);
    }

    /**
     * 验证码登录处理
     */
    private void loginWithVerifyCode() {
        if (TextUtils.isEmpty(binding.etAccount.getText().toString().trim())) {
            ToastUtils.showSafeToast(verifyAccount == R.string.title_personal_account_security_binding_phone
                    || verifyAccount == R.string.personal_account_security_set_mobile ?
                    getResources().getString(R.string.personal_account_security_set_mobile_hint) : getResources().getString(R.string.email_edit_hint));
            return;
        }

        if ((verifyAccount == R.string.title_personal_account_security_binding_phone
                || verifyAccount == R.string.personal_account_security_set_mobile) && !isMobileValid()) {
            ToastUtils.showSafeToast(getResources().getString(R.string.register_edit_phone_verify));
            return;
        }

        if (TextUtils.isEmpty(binding.etCode.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.verification_phone_email_tips));
            return;
        }

        // accountType here is 1 or 2 from initData, because this path runs only without a
        // ThirdLoginBody.
        VerityCodeLoginBody verityCodeLoginBody = new VerityCodeLoginBody(binding.etAccount.getText().toString().trim(),
                accountType, areaCode, binding.etCode.getText().toString().trim());

        viewModel.loginByVerifyCode(verityCodeLoginBody);
        // The view model forwards model errors to this listener; the handler is empty, so errors
        // trigger no action on this screen.
        viewModel.setErrorListener(new ErrorListener() {
            @Override
            public void onError(String msg, int code) {

            }
        });
    }

    private void switchAccountType(int accountType) {
        // Flips the mode: 0 becomes 1 and any other value becomes 0. Example: starting at 0
        // (code), one tap gives 1, which hides the timer and makes etCode a 20-character numeric
        // password field; a second tap returns to 0 with a 6-character code field.
        this.accountType = accountType == 0 ? 1 : 0;
        binding.tvModeTitle.setText(this.accountType == 0 ? getResources().getString(R.string.personal_account_security_set_mobile) :
                getResources().getString(R.string.personal_account_security_set_binding_mobile));
        binding.tvTimerButton.setVisibility(this.accountType == 0 ? View.VISIBLE : View.GONE);

        binding.tvBinding.setText(this.accountType == 0 ? getResources().getString(R.string.personal_account_security_set_binding_mobile) :
                getResources().getString(R.string.personal_account_security_set_mobile));
        binding.etCode.setHint(this.accountType == 0 ? getResources().getString(R.string.verification_phone_email_tips) :
                getResources().getString(R.string.password_edit));
        binding.etCode.setInputType(this.accountType == 0 ? InputType.TYPE_CLASS_NUMBER :
                InputType.TYPE_NUMBER_VARIATION_PASSWORD | InputType.TYPE_CLASS_NUMBER);
        binding.etCode.setFilters(new InputFilter[]{new LengthListener(this.accountType == 0 ?
                6 : 20, this)});
    }

    /**
     * 验证手机号是否有效
     */
    private boolean isMobileValid() {
        // Checks the trimmed number against the current areaCode and shows the format toast itself
        // when the check fails.
        if (!VerifyUtils.verifyMobile(binding.etAccount.getText().toString().trim(), areaCode)) {
            ToastUtils.showSafeToast(getResources().getString(R.string.register_edit_phone_verify));
            return false;
        }
        return true;
    }

}
