/*
 * Runs one screen that either changes the user's phone number or e-mail address, or, when a
 * third-party login payload arrives, binds a phone number to that login. The screen picks its mode
 * from the routed string-resource id verifyAccount and from whether thirdLoginBody is present. It
 * reads phone or e-mail, verification code and area code from the form and hands requests to the
 * view model. It reacts through three LiveData observers registered in init: code sent, account
 * changed, or third-party login completed. accountType is shared by all handlers and holds 1 for
 * phone, 2 for e-mail, and in third-party mode 0 for code or 1 for password.
 */
package com.valmelia.module.login.ui.activity.setmobileoremail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.callback.ErrorCallback;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.BaseApplication;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LengthListener;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.SPUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.VerifyUtils;
import com.valmelia.library.common.utils.utils.encryption.CipherUtil;
import com.valmelia.library.common.utils.utils.layout.LayoutUtils;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.bean.VerifyCodeBean;
import com.valmelia.library.model.model.body.FindPassWordBody;
import com.valmelia.library.model.model.body.ThirdLoginBody;
import com.valmelia.library.model.model.body.VerifyCodeBody;
import com.valmelia.library.model.model.body.VerityCodeLoginBody;
import com.valmelia.library.model.model.event.IsLoginEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.login.R;
import com.valmelia.module.login.databinding.ActivitySetMobileLayoutBinding;

import app.config.LocalStateStore;
import app.config.UserManager;

import im.ImClient;
import login.LoginDataSaver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/login/set_mobile_activity")
public class SetMobileOrEmailActivity extends BaseActivity<SetMobileOrEmailViewModel, ActivitySetMobileLayoutBinding> implements View.OnClickListener {
    /**
     * Snapshot of the stored user, loaded in init and written back after a successful change.
     */
    public UserInfoBean userInfo;
    /**
     * Set in init and changed by switchBindingMode, and read when building requests and when
     * storing the result.
     */
    public int accountType;
    /**
     * Replaced in init by the stored area code, with 86 as the fallback, and later by the city
     * picker result.
     */
    public int areaCode = 86;
    /**
     * 标题字符串资源 id，同时决定是设置手机号还是邮箱
     */
    @Autowired(name = "VerifyAccount")
    public int verifyAccount = 0;
    /**
     * 第三方登录时的参数
     */
    @Autowired(name = "ThirdLoginBody")
    public ThirdLoginBody thirdLoginBody;


    @Override
    public void onScreenSizeChanged(boolean isTablet) {
        // On a wide screen the container is inset on two sides by dp_100. Otherwise those margins
        // return to zero.
        int margin = isTablet ? getResources().getDimensionPixelSize(R.dimen.dp_100) : 0;
        LayoutUtils.setRelativeLayoutMargin(binding.layoutContainer, margin, 0, margin, 0);
    }

    @Override
    public void setupViews() {
        binding.tvTimerButton.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        binding.tvCode.setOnClickListener(this);
        binding.tvBinding.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_mobile_layout;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void init() {
        setFullScreen(true);
        userInfo = UserManager.getUserInfo();
        //1：手机号 2：邮箱
        accountType = verifyAccount == R.string.title_personal_account_security_binding_phone || verifyAccount == R.string.personal_account_security_set_mobile ? 1 : 2;
        binding.etPhone.setHint(verifyAccount == R.string.title_personal_account_security_binding_phone || verifyAccount == R.string.personal_account_security_set_mobile ? getResources().getString(R.string.personal_account_security_set_mobile_hint) : getResources().getString(R.string.email_edit_hint));
        binding.tvTitle.setVisibility(verifyAccount == R.string.title_personal_account_security_binding_phone || verifyAccount == R.string.personal_account_security_set_mobile ? View.VISIBLE : View.GONE);
        binding.tvTips.setVisibility(verifyAccount == R.string.title_personal_account_security_binding_phone || verifyAccount == R.string.personal_account_security_set_mobile ? View.VISIBLE : View.GONE);
        binding.tvCode.setVisibility(verifyAccount == R.string.title_personal_account_security_binding_phone || verifyAccount == R.string.personal_account_security_set_mobile ? View.VISIBLE : View.GONE);

        areaCode = LocalStateStore.getAreaCode(86);
        binding.tvCode.setText("+" + areaCode);

        // The input filter is built with 11 for the phone titles and 40 for the e-mail modes.
        binding.etPhone.setFilters(new InputFilter[]{new LengthListener(verifyAccount == R.string.title_personal_account_security_binding_phone || verifyAccount == R.string.personal_account_security_set_mobile ? 11 : 40, this)});

        // A third-party payload forces phone mode 0 whatever title was routed, replacing the hint
        // just set.
        if (!EmptyUtil.isEmpty(thirdLoginBody)) {
            binding.etPhone.setHint(getResources().getString(R.string.Please_cell_phone_number));
            accountType = 0;
        }

        // Fires after requestVerifyCode succeeds, and a non-empty bean starts the resend countdown
        // on the timer button.
        viewModel.getVerifyCodeLiveData().observe(this, new Observer<VerifyCodeBean>() {
            @Override
            public void onChanged(VerifyCodeBean verifyCodeBean) {
                if (!EmptyUtil.isEmpty(verifyCodeBean)) {
                    ToastUtils.showSafeToast(getResources().getString(R.string.login_bt_verification_success));
                    binding.tvTimerButton.startCountdown();
                }
            }
        });
        // Success of a phone or e-mail change: the trimmed input goes back to the caller as
        // "account" and into the cached user, as phone when accountType is 1 and otherwise as
        // e-mail.
        viewModel.getResultLiveData().observe(this, resultBean -> {
            ToastUtils.showSafeToast(getResources().getString(R.string.tips_operation_successful));
            setResult(RESULT_OK, new Intent().putExtra("account", binding.etPhone.getText().toString().trim()));
            if (accountType == 1) {
                userInfo.setPhone(binding.etPhone.getText().toString().trim());
            } else {
                userInfo.setEmail(binding.etPhone.getText().toString().trim());
            }
            UserManager.saveUserInfo(userInfo);
            finish();
        });

        // Success of a third-party binding through findPassword. The SDK is initialised, IM is
        // connected only when imState is 1, and the login is saved before navigating.
        viewModel.getLoginLiveData().observe(this, loginBean -> {
            if (!EmptyUtil.isEmpty(loginBean)) {
                LogUtil.e("登录成功");
                SPUtils.getInstance().setCheckAgree(true);
                BaseApplication.getInstance().initSdk();
                if (!EmptyUtil.isEmpty(loginBean.getChatInfo()) && loginBean.getChatInfo().getImState() == 1) {
                    String chatKey = loginBean.getChatInfo().getChatSecret().getChatKey();
                    String chatId = loginBean.getChatInfo().getChatSecret().getChatId();
                    // IM 连接
                    ImClient.getInstance().login(chatId, chatKey);
                }
                LoginDataSaver.saveLoginInfo(loginBean);
                // An empty nickname sends the user to the information page. Otherwise the main
                // page opens and an IsLoginEvent is posted, which isLogin below handles by
                // finishing this screen.
                if (TextUtils.isEmpty(loginBean.getUserInfo().getNickName())) {
                    ARouter.getInstance().build("/login/information_activity").navigation();
                } else {
                    ARouter.getInstance().build("/main/main_activity").withBoolean("isLogin", true).navigation();
                    EventBus.getDefault().post(new IsLoginEvent(true));
                }
            }
        });

        // Third-party mode shows tvBinding so the user can toggle between code and password, and
        // starts in mode 0.
        if (!EmptyUtil.isEmpty(thirdLoginBody)) {
            accountType = 0;
            setTitleText(getResources().getString(R.string.personal_account_security_set_mobile));
            binding.tvBinding.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getPageTitle() {
        // verifyAccount is a string-resource id. With the default 0 there is no resource, so a
        // single space is returned.
        return verifyAccount == 0 ? " " : getResources().getString(verifyAccount);
    }

    @Override
    public void loadData() {

    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // Taps arriving too fast after a previous one are dropped before any branch runs.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.layout_left_btn) {
            finish();
        } else if (v.getId() == R.id.tvTimerButton) {
            sendVerifyCode();
        } else if (v.getId() == R.id.tvConfirm) {
            // Confirm splits on thirdLoginBody: without it the phone or e-mail change is
            // submitted, and with it the third-party binding is.
            if (EmptyUtil.isEmpty(thirdLoginBody)) {
                submitVerifyLogin();
            } else {
                submitFindPassword();
            }
        } else if (v.getId() == R.id.tv_code) {
            // Opens the city picker with request code 100. The chosen area code comes back through
            // onActivityResult.
            ARouter.getInstance().build("/login/city_picker_activity").navigation(this, 100);
        } else if (v.getId() == R.id.tvBinding) {
            switchBindingMode(accountType);
        }
    }

    /**
     * 在验证码和密码两种绑定方式之间切换
     */
    public final void switchBindingMode(int mode) {
        // Any mode other than 0 becomes 0, and 0 becomes 1. Starting from the third-party default
        // of 0, the first tap gives 1 (password) and the next gives 0 (code).
        accountType = mode == 0 ? 1 : 0;
        binding.tvTitle.setText(accountType == 0 ? getResources().getString(R.string.personal_account_security_set_mobile) : getResources().getString(R.string.personal_account_security_set_binding_mobile));
        // Code mode shows the resend timer, accepts digits only and is limited to 6 characters.
        // Password mode hides the timer, masks the digits and allows 20.
        binding.tvTimerButton.setVisibility(accountType == 0 ? View.VISIBLE : View.GONE);
        binding.tvBinding.setText(accountType == 0 ? getResources().getString(R.string.personal_account_security_set_binding_mobile) : getResources().getString(R.string.personal_account_security_set_mobile));
        binding.etVerify.setHint(accountType == 0 ? getResources().getString(R.string.verification_phone_email_tips) : getResources().getString(R.string.password_edit));
        binding.etVerify.setInputType(accountType == 0 ? InputType.TYPE_CLASS_NUMBER : (InputType.TYPE_NUMBER_VARIATION_PASSWORD | InputType.TYPE_CLASS_NUMBER));
        binding.etVerify.setFilters(new InputFilter[]{new LengthListener(accountType == 0 ? 6 : 20, this)});
    }

    /**
     * 验证手机号
     */
    private boolean verifyPhone() {
        // Checks the number against the current areaCode, so picking a different region changes
        // which inputs pass. A failure shows its own toast.
        String phone = binding.etPhone.getText().toString().trim();
        if (!VerifyUtils.verifyMobile(phone, areaCode)) {
            ToastUtils.showSafeToast(getResources().getString(R.string.register_edit_phone_verify));
            return false;
        }
        return true;
    }

    /**
     * 第三方登录绑定手机号
     */
    public final void submitFindPassword() {
        // Checks run in order, and the first failure shows a toast and stops: empty phone, bad
        // phone format, then empty code or password.
        if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
            ToastUtils.showSafeToast(verifyAccount == R.string.title_personal_account_security_binding_phone ? getResources().getString(R.string.personal_account_security_set_mobile_hint) : getResources().getString(R.string.Please_cell_phone_number));
            return;
        }

        if (!verifyPhone()) {
            ToastUtils.showSafeToast(getResources().getString(R.string.register_edit_phone_verify));
            return;
        }

        if (TextUtils.isEmpty(binding.etVerify.getText().toString().trim())) {
            ToastUtils.showSafeToast(accountType == 0 ? getResources().getString(R.string.verification_phone_email_tips) : getResources().getString(R.string.password_edit));
            return;
        }

        // The third-party ids are carried over from thirdLoginBody, and the account is always sent
        // as a phone number (type 1).
        FindPassWordBody findPassWordBody = new FindPassWordBody();
        findPassWordBody.setOpenId(thirdLoginBody.getOpenId());
        findPassWordBody.setUnionId(thirdLoginBody.getUnionId());
        findPassWordBody.setPlatformType(thirdLoginBody.getPlatformType());
        findPassWordBody.setAccount(binding.etPhone.getText().toString().trim());
        findPassWordBody.setAccountType(1);

        findPassWordBody.setAreaCode(areaCode);

        // The same field fills both the code and the encrypted password. The accountType passed to
        // findPassword decides which repository call receives the body.
        findPassWordBody.setCode(binding.etVerify.getText().toString().trim());
        findPassWordBody.setPassword(CipherUtil.getEncryption(binding.etVerify.getText().toString().trim()));

        viewModel.findPassword(findPassWordBody, accountType);

    }

    /**
     * 发送验证码
     */
    public final void sendVerifyCode() {
        // The toast for an empty field depends on mode: the phone or e-mail hint when there is no
        // payload, and the phone prompt in third-party mode.
        if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
            if (EmptyUtil.isEmpty(thirdLoginBody)) {
                ToastUtils.showSafeToast(verifyAccount == R.string.title_personal_account_security_binding_phone ? getResources().getString(R.string.personal_account_security_set_mobile_hint) : getResources().getString(R.string.email_edit_hint));
            } else {
                ToastUtils.showSafeToast(getResources().getString(R.string.Please_cell_phone_number));
            }
            return;
        }
        // The format check runs for the two phone titles. The e-mail modes send whatever was
        // typed.
        if ((verifyAccount == R.string.title_personal_account_security_binding_phone || verifyAccount == R.string.personal_account_security_set_mobile) && !verifyPhone()) return;
        // In third-party mode accountType 0 is sent as 1, so the code always goes to a phone
        // there. Phone and e-mail modes send their own type.
        viewModel.requestVerifyCode(new VerifyCodeBody(binding.etPhone.getText().toString().trim(), accountType == 0 ? 1 : accountType, areaCode, 4));
    }

    /**
     * 修改手机号或邮箱
     */
    public final void submitVerifyLogin() {
        // Only the binding-phone title gets a format check here. Other titles, including
        // set_mobile and the e-mail modes, go straight to the code check.
        if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
            ToastUtils.showSafeToast(verifyAccount == R.string.title_personal_account_security_binding_phone ? getResources().getString(R.string.personal_account_security_set_mobile_hint) : getResources().getString(R.string.email_edit_hint));
            return;
        }
        if (verifyAccount == R.string.title_personal_account_security_binding_phone && !verifyPhone()) {
            ToastUtils.showSafeToast(getResources().getString(R.string.register_edit_phone_verify));
            return;
        }
        if (TextUtils.isEmpty(binding.etVerify.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.verification_phone_email_tips));
            return;
        }

        // The outcome arrives through resultLiveData, observed in init.
        viewModel.loginByVerifyCode(new VerityCodeLoginBody(
                binding.etPhone.getText().toString().trim(), accountType,
                areaCode, binding.etVerify.getText().toString().trim()));
        // The view model's error forwarder reads this callback only when an error is reported. The
        // callback set right after the request is the one that receives it, and here it ignores
        // the error.
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String msg, int code) {
            }
        });
    }

    /**
     * Delivered on the main thread. This screen closes on any login event that reports true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isLogin(IsLoginEvent event) {
        if (event != null && event.isLogin()) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The request code is not checked, so any OK result carrying an intent is read as an area
        // code.
        if (resultCode == RESULT_OK && intent != null) {
            try {
                // A missing or non-numeric "areaCode" throws NumberFormatException, which is
                // caught, and the previous area code and label stay.
                areaCode = Integer.parseInt(intent.getStringExtra("areaCode"));
                binding.tvCode.setText("+" + areaCode);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        }
    }
}
