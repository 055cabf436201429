/*
 * A screen where the user types a code sent to a phone or email account described by verifyBody,
 * which is injected from the intent before init runs. init connects observers to the view model's
 * LiveData. A login result saves the session, starts IM and opens either the information screen or
 * the main screen. A code-check result opens the set-password screen. A send result restarts the
 * countdown. A company-info result opens the "no code" dialog. next() picks login (verification
 * type 2) or code check (type 3). The screen finishes when a successful IsLoginEvent or
 * SettingPassWordEvent reaches its subscriber methods.
 */
package com.valmelia.module.login.ui.activity.verification;

import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.config.UserManager;

import app.callback.ErrorCallback;

import com.google.gson.Gson;
import com.valmelia.library.common.BaseApplication;
import com.valmelia.library.common.utils.utils.EditTextUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.SPUtils;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.layout.LayoutUtils;
import com.valmelia.library.model.model.body.VerifyCodeBody;
import com.valmelia.library.model.model.body.VerityCodeLoginBody;
import com.valmelia.library.model.model.config.CompanyInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.event.IsLoginEvent;
import com.valmelia.library.model.model.event.SettingPassWordEvent;
import com.valmelia.library.widget.ui.dialog.TipsDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.login.R;
import com.valmelia.module.login.databinding.ActivityVerificationLayoutBinding;
import com.valmelia.module.widget.ui.dialog.NoVerifyCodeBottomDialogFragment;

import im.ImClient;

import login.LoginDataSaver;

import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import android.text.TextUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/login/verification_activity")
public class VerificationActivity extends BaseActivity<VerificationViewModel, ActivityVerificationLayoutBinding> implements View.OnClickListener {

    /**
     * 验证页面请求的数据
     */
    @Autowired(name = "VerifyBody")
    public VerifyCodeBody verifyBody;

    /**
     * Phone number cached from the last company-info result, so onNoCodeClicked can reuse it
     * instead of fetching again.
     */
    public String tel;

    @Override
    public void init() {

        setKeepLoadingVisible(false);

        setFullScreen(true);

        applyTitleBarStyle(R.drawable.shape_style_top_layout);

        // Account type 1 is shown as a phone number with its area code; for example area code 86
        // and account 12345 become "(+86)12345". Any other type shows the account unchanged and
        // uses the email title.
        if (verifyBody != null) {
            setTitle(verifyBody.getAccountType() == 1 ? getResources().getText(R.string.verification_phone_titleBar_text) : getResources().getText(R.string.verification_email_titleBar_text));
            binding.tvPhone.setText(verifyBody.getAccountType() == 1 ? "(+" + verifyBody.getAreaCode() + ")" + verifyBody.getAccount() : verifyBody.getAccount());
        }

        viewModel.getLoginResult().observe(this, loginBean -> {
            // The hud is dismissed first because next() shows it before calling loginWithCode; an
            // empty bean does nothing beyond this.
            dismissProgressHud();
            if (!EmptyUtil.isEmpty(loginBean)) {
                LogUtil.e("登录成功");
                //标记用户已经同意了隐私政策
                SPUtils.getInstance().setCheckAgree(true);
                BaseApplication.getInstance().initSdk();

                //im
                if (!EmptyUtil.isEmpty(loginBean.getChatInfo())) {
                    // IM login runs only when chat info is present and its state is 1.
                    if (loginBean.getChatInfo().getImState() == 1) {
                        String chatId = loginBean.getChatInfo().getChatSecret().getChatId();
                        String chatKey = loginBean.getChatInfo().getChatSecret().getChatKey();
                        ImClient.getInstance().login(chatId, chatKey);
                    }
                }

                // The login info is saved before either navigation below runs.
                LoginDataSaver.saveLoginInfo(loginBean);
                // When TextUtils.isEmpty holds for both nick name and real name, the user goes to the
                // information screen. No IsLoginEvent is created there, so this screen stays open.
                if (TextUtils.isEmpty(loginBean.getUserInfo().getNickName()) && TextUtils.isEmpty(loginBean.getUserInfo().getRealName())) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/login/information_activity").navigation();
                } else {
                    LogUtil.e("登录成功");
                    LogUtil.e("userInfo：" + new Gson().toJson(UserManager.getUserInfo()));
                    // The posted IsLoginEvent(true) also reaches isLogin() on this screen, which
                    // then finishes it.
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/main_activity").withBoolean("isLogin", true).navigation();
                    EventBus.getDefault().post(new IsLoginEvent(true));
                }
            }
        });

        viewModel.getVerifyCodeResult().observe(this, data -> {
            LogUtil.e("手机号验证码：" + new Gson().toJson(data));
            // A successful resend restarts the countdown that init already started once.
            binding.btTimer.startCountdown();
            ToastUtils.showSafeToast(getString(R.string.button_text_verification_send));
        });

        // A successful code check passes the returned secret, VerifyStatus 3 and the same
        // verifyBody on to the set-password screen. This screen stays open until a successful
        // SettingPassWordEvent arrives.
        viewModel.getSetPasswordResult().observe(this, data -> {
            //校验成功
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/login/set_password_activity")
                    .withString("Secret", data.getResult())
                    .withInt("VerifyStatus", 3)
                    .withSerializable("VerifyBody", verifyBody)
                    .navigation();
        });

        viewModel.getCompanyInfoResult().observe(this, data -> {
            // Closes the hud that onNoCodeClicked showed before fetching. The phone number is
            // cached in tel before the dialog opens.
            dismissProgressHud();
            tel = data.getTel();
            showNoVerifyCodeDialog(data.getTel());
        });


        //开始计时验证码
        binding.btTimer.startCountdown();

        // Every error the view model reports hides the hud and shows its message in a tips dialog.
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String msg, int code) {
                dismissProgressHud();
                showTipsDialog(msg);
            }
        });

        //初始化验证码
        binding.verifyView.setup();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setupViews() {

        binding.tvNoCode.setOnClickListener(this);
        binding.btVerifyNext.setOnClickListener(this);
        findViewById(R.id.btTimer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resends with the same verifyBody; the countdown restarts only when
                // verifyCodeResult delivers.
                viewModel.sendVerifyCode(verifyBody);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verification_layout;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvNoCode) {
            onNoCodeClicked();

        } else if (v.getId() == R.id.btVerifyNext) {
            //下一步
            next();
        }
    }

    /**
     * 下一步
     */
    public void next() {
        LogUtil.e("下一步");
        // An empty code only shows a hint. Otherwise type 2 logs in, type 3 checks the code for a
        // password reset, and any other type sends nothing.
        if (TextUtils.isEmpty(binding.verifyView.getPhoneCode())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.verification_phone_email_tips));
        } else {
            ToastUtils.setIsShow(false);
            if (verifyBody.getVerificationCodeType() == 2) {
                //登录
                showProgressHud();
                viewModel.loginWithCode(verifyBody.getAccount(), binding.verifyView.getPhoneCode(), verifyBody.getAreaCode(), verifyBody.getAccountType());
            } else if (verifyBody.getVerificationCodeType() == 3) {
                //重置密码
                viewModel.checkVerifyCode(new VerityCodeLoginBody(verifyBody.getAccount(),
                        verifyBody.getAccountType(), verifyBody.getAreaCode(), binding.verifyView.getPhoneCode()));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public String getPageTitle() {
        // Returns a single space when there is no body; otherwise it makes the same phone/email
        // choice as init.
        return verifyBody == null ? " " : verifyBody.getAccountType() == 1 ? getResources().getString(R.string.verification_phone_titleBar_text) : getResources().getString(R.string.verification_email_titleBar_text);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isLogin(IsLoginEvent isLoginEvent) {
        if (isLoginEvent != null && isLoginEvent.isLogin()) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void settingPassWordOnSuccess(SettingPassWordEvent settingPassWordEvent) {
        if (settingPassWordEvent != null && settingPassWordEvent.isOnSuccess()) {
            finish();
        }
    }

    public final void pasteVerifyCodeFromClipboard() {
        // The paste is posted to the decor view, so it runs on the UI thread after the work
        // already queued there. Only text of exactly 6 characters is filled in: "123456" is used,
        // "12345" is ignored, and the characters are not checked for digits.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                String copy = EditTextUtils.paste();
                LogUtil.e("剪切板内容：", copy);
                if (!TextUtils.isEmpty(copy) && copy.length() == 6) {
                    binding.verifyView.getEdit().setText(copy);
                }
            }
        });
    }

    /**
     * The phone number comes from the first of these sources that has one: the configured company
     * info, then the cached tel. If neither has it, company info is fetched with the hud shown,
     * and the observer in init opens the dialog.
     */
    public final void onNoCodeClicked() {
        CompanyInfoBean companyInfoBean = ConfigDataUtils.getInstance().getCompanyInfo();
        if (companyInfoBean != null && !TextUtils.isEmpty(companyInfoBean.getTel())) {
            showNoVerifyCodeDialog(companyInfoBean.getTel());
        } else if (!TextUtils.isEmpty(tel)) {
            showNoVerifyCodeDialog(tel);
        } else {
            showProgressHud();
            viewModel.fetchCompanyInfo();
        }
    }

    public final void showNoVerifyCodeDialog(String telephone) {
        // In the dialog, the primary action resends the code and a phone tap dials the given
        // number.
        NoVerifyCodeBottomDialogFragment dialog = new NoVerifyCodeBottomDialogFragment(telephone);
        dialog.setPopup(isTablet, binding.tvNoCode);
        dialog.show(getSupportFragmentManager(), "NoVerifyCodeDialogFragment");
        dialog.setListener(new NoVerifyCodeBottomDialogFragment.OnContactListener() {
            @Override
            public void onPrimaryClick() {
                viewModel.sendVerifyCode(verifyBody);
            }

            @Override
            public void onPhoneClick(String phoneNumber) {
                SystemUtils.callPhone(context, phoneNumber);
            }
        });
    }

    public final void showTipsDialog(String msg) {
        // A one-button tips dialog with a gray sigh icon and the confirm text.
        TipsDialogFragment dialog = new TipsDialogFragment(msg, R.mipmap.icon_sigh_gray, getString(R.string.confirm_text));
        dialog.show(getSupportFragmentManager(), "TipsDialogFragment");
    }

    @Override
    public void onScreenSizeChanged(boolean isTablet) {
        // On a wide screen the layout gets 100dp side margins. The top margin stays 50dp either
        // way.
        int verifyTop = getResources().getDimensionPixelSize(R.dimen.dp_50);

        // On a tablet the layout gets dp_100 left and right margins, dp_50 on top and 0 at the
        // bottom; on a phone the side margins are 0.
        int sideMargin = isTablet ? getResources().getDimensionPixelSize(R.dimen.dp_100) : 0;
        LayoutUtils.setRelativeLayoutMargin(binding.layout, sideMargin, verifyTop, sideMargin, 0);


    }

    private void hideKeyboard(IBinder token) {
        // A null token is ignored, so no input service is looked up.
        if (token != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown timer is cancelled when the screen is destroyed.
        binding.btTimer.cancelTimer();
    }

}
