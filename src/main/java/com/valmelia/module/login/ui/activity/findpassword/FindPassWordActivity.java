/*
 * Collects a mobile number or an email for password recovery, requests a verification code, then
 * opens the verification page. verifyBody arrives by ARouter injection. Its account type (1
 * mobile, 2 email) drives the input setup in init, the button colour while typing and the checks
 * on click. A click fills the body's account and area code and hands the body to
 * FindPassWordViewModel. When the view model's LiveData emits, the page forwards the same body to
 * the verification route. A login or password-set success event closes the page.
 */
package com.valmelia.module.login.ui.activity.findpassword;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import app.config.LocalStateStore;

import com.valmelia.library.common.utils.utils.LengthListener;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.VerifyUtils;
import com.valmelia.library.common.utils.utils.layout.LayoutUtils;
import com.valmelia.library.model.model.bean.VerifyCodeBean;
import com.valmelia.library.model.model.body.VerifyCodeBody;
import com.valmelia.library.model.model.event.IsLoginEvent;
import com.valmelia.library.model.model.event.SettingPassWordEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.login.R;
import com.valmelia.module.login.databinding.ActivityFindPasswordLayoutBinding;

import org.greenrobot.eventbus.ThreadMode;

import app.callback.ErrorCallback;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.Subscribe;

/**
 * 找回密码页面
 */
@Route(path = "/login/find_password_activity")
public class FindPassWordActivity extends BaseActivity<FindPassWordViewModel, ActivityFindPasswordLayoutBinding> {

    /**
     * Injected from the "VerifyBody" extra and read in init, in the text watcher, on click and for
     * the page title. It is changed in place before each request.
     */
    @Autowired(name = "VerifyBody")
    public VerifyCodeBody verifyBody;

    /**
     * Starts at 86 and is replaced in init by the stored area code, which also falls back to 86.
     * It is written into verifyBody on each request.
     */
    public int areaCode = 86;

    @Override
    @SuppressLint("SetTextI18n")
    public void init() {
        ToastUtils.setIsShow(true);
        setKeepLoadingVisible(false);
        setFullScreen(true);
        applyTitleBarStyle(R.drawable.shape_style_top_layout);
        areaCode = LocalStateStore.getAreaCode(86);
        binding.tvCode.setText("+" + areaCode);
        // Runs for every value the view model posts. Each one opens the verification page with
        // VerifyStatus 2 and the body as last sent, so that page receives the account and area
        // code entered here.
        viewModel.getVerifyCodeLiveData().observe(this, new Observer<VerifyCodeBean>() {
            @Override
            public void onChanged(VerifyCodeBean o) {
                dismissProgressHud();

                ARouter.getInstance()
                        .build("/login/verification_activity")
                        .withInt("VerifyStatus", 2)
                        .withSerializable("VerifyBody", verifyBody)
                        .navigation();
            }
        });
        // On failure only the progress indicator is hidden, so the user stays on this page and can
        // try again.
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String s, int code) {
                dismissProgressHud();
            }
        });

        if (verifyBody != null) {
            if (verifyBody.getAccountType() == 1) {
                binding.tvCode.setVisibility(View.GONE);
                binding.ivArrow.setVisibility(View.GONE);
                binding.etPhone.setHint(getResources().getString(R.string.personal_contacts_phone_hint));
                binding.etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
                // Limits mobile input to 11 characters through LengthListener.
                binding.etPhone.setFilters(new InputFilter[]{new LengthListener(11, this)});
            } else if (verifyBody.getAccountType() == 2) {
                binding.tvCode.setVisibility(View.GONE);
                binding.ivArrow.setVisibility(View.GONE);
                binding.etPhone.setHint(getResources().getString(R.string.email_edit_hint));
                binding.btVerification.setText(getResources().getString(R.string.button_text_verification_email));
            }
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onScreenSizeChanged(boolean isTablet) {
        int margin = isTablet ? getResources().getDimensionPixelSize(R.dimen.dp_100) : 0;
        LayoutUtils.setRelativeLayoutMargin(binding.layout, margin, 0, margin, 0);
    }

    @Override
    public void setupViews() {
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (verifyBody.getAccountType() == 1 && !TextUtils.isEmpty(s) && s.length() >= 11) {
                    binding.btVerification
                            .setSolidColor(getResources().getColor(R.color.app_FF85A8))
                            .setStrokeColor(getResources().getColor(R.color.app_FF85A8))
                            .apply();
                } else if (verifyBody.getAccountType() == 2 && !TextUtils.isEmpty(s) && s.length() > 5) {
                    binding.btVerification.setSolidColor(getResources().getColor(R.color.app_FF85A8))
                            .setStrokeColor(getResources().getColor(R.color.app_FF85A8))
                            .apply();
                } else {
                    binding.btVerification.setSolidColor(getResources().getColor(R.color.color_cccccc))
                            .setStrokeColor(getResources().getColor(R.color.color_cccccc))
                            .apply();
                }
            }
        });
        findViewById(R.id.btVerification).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
                    // The empty-input toast depends on the account type: the phone prompt for type
                    // 1, the email hint for any other type.
                    ToastUtils.showSafeToast(verifyBody.getAccountType() == 1 ? getResources().getString(R.string.Please_cell_phone_number) :
                            getResources().getString(R.string.email_edit_hint));
                    return;
                }

                if (verifyBody.getAccountType() == 1 && !validateMobile()) {
                    return;
                }

                if (verifyBody.getAccountType() == 2 && !validateEmail()) {
                    return;
                }

                // The indicator shown here is hidden by either the LiveData observer or the error
                // callback. The area code and the trimmed account are written into verifyBody
                // before it goes to the view model.
                showProgressHud();

                /*获取验证码*/
                verifyBody.setAreaCode(areaCode);
                verifyBody.setAccount(binding.etPhone.getText().toString().trim());

                viewModel.requestVerifyCode(verifyBody);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_password_layout;
    }

    /**
     * 手机号验证
     */
    public final boolean validateMobile() {
        if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.login_edit_phone));
            return false;
        }

        // VerifyUtils gets the area code along with the trimmed number.
        if (!VerifyUtils.verifyMobile(binding.etPhone.getText().toString().trim(), areaCode)) {
            ToastUtils.showSafeToast(getResources().getString(R.string.register_edit_phone_verify));
            return false;
        }
        return true;
    }

    /**
     * 邮箱地址验证
     */
    public final boolean validateEmail() {
        // Only emptiness is checked here; any non-blank text passes.
        if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.email_edit_hint));
            return false;
        }

        return true;
    }

    /**
     * 登录成功后关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isLogin(IsLoginEvent isLogin) {
        // Null events and events whose isLogin is false are ignored.
        if (isLogin == null || !isLogin.isLogin()) return;
        // 关闭页面
        finish();
    }

    @Override
    public String getPageTitle() {
        // With no body the title is a single space; type 1 gets the mobile title and any other
        // type gets the email title.
        return verifyBody == null ? " " : verifyBody.getAccountType() == 1 ?
                getResources().getString(R.string.login_bt_find_mobile_pass) :
                getResources().getString(R.string.login_bt_find_email_pass);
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
