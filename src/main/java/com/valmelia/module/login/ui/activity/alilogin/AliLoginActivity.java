/*
 * Drives the one-click phone login screen. setupOneKeyLogin builds the gateway auth helper with a
 * token listener and wraps it in a QuickLoginConfig that adds email and WeChat entries. It then
 * configures the auth page and asks for a login token with a 5000 ms timeout. A token is posted to
 * the one-click endpoint, and a WeChat login yields an openId/unionid pair posted to the
 * third-party endpoint; both share the post-login steps of saving login info, an optional IM login
 * and routing onward, while a token failure falls back to the regular login route. Requests are
 * gathered in one CompositeDisposable that onDestroy disposes.
 */
package com.valmelia.module.login.ui.activity.alilogin;

import android.os.Handler;
import android.text.TextUtils;

import com.valmelia.library.common.BaseApplication;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.SPUtils;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.LoginBean;
import com.valmelia.library.model.model.bean.ThirdLoginBean;
import com.valmelia.library.model.model.body.OneClickLoginBody;
import com.valmelia.library.model.model.body.ThirdLoginBody;
import com.valmelia.library.model.model.event.IsLoginEvent;
import com.valmelia.library.share.model.bean.LoginModel;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.login.R;
import com.valmelia.module.login.databinding.ActivityAliLoginLayoutBinding;
import com.valmelia.module.login.ui.activity.setpassword.SetPasswordActivity;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.umeng.socialize.bean.SHARE_MEDIA;

import im.ImClient;

import app.quicklogin.QuickLoginCallback;
import app.quicklogin.QuickLoginConfig;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.facade.annotation.Route;

import network.RetrofitClient;

import network.ResultCallback;
import network.RxSchedulers;

import login.LoginDataSaver;

import com.alibaba.android.arouter.launcher.ARouter;

import api.ServiceApi;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import share.ShareManager;

import device.DeviceInfo;

/**
 * 阿里云一键登录
 */
@Route(path = "/login/ali_login_activity")
public class AliLoginActivity extends BaseActivity<AliLoginViewModel, ActivityAliLoginLayoutBinding> {

    /**
     * Set in init; every request method uses it without a null check, so it must be set before any
     * login request is sent.
     */
    public ServiceApi loginService;
    /**
     * Created lazily by addDisposable and disposed in onDestroy.
     */
    public CompositeDisposable disposables;
    /**
     * Assigned in initAuthHelper and again in configureAuthPage; several callbacks use it without
     * a null check, so they rely on setupOneKeyLogin having run.
     */
    public PhoneNumberAuthHelper authHelper;
    public TokenResultListener tokenListener;
    public QuickLoginConfig authPageHelper;
    /**
     * Kept after a WeChat login so that, when the account is not bound, the set-mobile route gets
     * the same body.
     */
    public ThirdLoginBody thirdLoginBody;

    public static final String TAG = "cjh>>>";

    @Override
    public void init() {
        loginService = RetrofitClient.getInstance().create(ServiceApi.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isLogin(IsLoginEvent event) {
        // Closes this screen once a completed login is reported; null events and events with
        // isLogin false are ignored.
        if (event != null && event.isLogin()) {
            finish();
        }
    }

    @Override
    public void loadData() {
        // 初始化一键登录+三方登录
        setupOneKeyLogin();
    }

    @Override
    public void setupViews() {

    }

    public void navigateToSetPassword() {
        // Blocks navigation while the agreement checkbox on the auth page is unchecked; when
        // authHelper is still null the check is skipped and navigation proceeds.
        if(authHelper != null && !authHelper.queryCheckBoxIsChecked()){
            ToastUtils.showSafeToast(getResources().getString(R.string.app_agreement_privacy_tips_text));
            return;
        }
        ARouter.getInstance().build("/login/set_password_activity")
                .withString("EmailOrPassword", SetPasswordActivity.EMAIL_MODE)
                .navigation();
    }

    public void requestLoginToken(int timeOut) {
        // The result arrives later through tokenListener, not as a return value.
        authHelper.getLoginToken(this, timeOut);
    }

    public void loginWithAccessToken(String token) {
        // Null or empty tokens are dropped with no message, so no request is sent.
        if (!TextUtils.isEmpty(token)) {
            OneClickLoginBody loginBean = new OneClickLoginBody();
            loginBean.setAccessToken(token);
            oneClickLogin(loginBean);
        }
    }

    /**
     * 跳转主页内部
     */
    public final void navigateToMain() {
        ARouter.getInstance().build("/main/main_activity")
                .withBoolean("isLogin", true)
                .navigation();
        // Finishing here removes the one-click screen from the back stack once the main screen is
        // opened.
        finish();
    }

    /**
     * 一键登录
     */
    public final void oneClickLogin(OneClickLoginBody oneClickLoginBody) {
        showProgressHud();
        // The app version name goes with each request; the subscription is tracked so onDestroy
        // can cancel it.
        addDisposable(loginService.loginOneClick(SystemUtils.getAppVersionName(), oneClickLoginBody)
                .compose(RxSchedulers.applySchedulers()).
                subscribeWith(new ResultCallback<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean data) {
                        dismissProgressHud();
                        handleLoginSuccess(data);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        dismissProgressHud();
                        // Hides the auth page's loading state so the user can try again from the
                        // page, which is still open.
                        authHelper.hideLoginLoading();
                        ToastUtils.showSafeToast(msg);
                    }
                }));
    }

    /**
     * 一键登录成功的处理
     */
    public final void handleLoginSuccess(LoginBean data) {
        // A null body does nothing: no data is saved and the auth page stays open.
        if (data != null) {
            LogUtil.e("登录成功");
            SPUtils.getInstance().setCheckAgree(true);
            BaseApplication.getInstance().initSdk();
            // The IM login runs only when chat info is present and its state is 1; the chat id is
            // used as the username and the chat key as the password.
            if (!EmptyUtil.isEmpty(data.getChatInfo()) && data.getChatInfo().getImState() == 1) {
                String password = data.getChatInfo().getChatSecret().getChatKey();
                String username = data.getChatInfo().getChatSecret().getChatId();
                ImClient.getInstance().login(username, password);
            }
            LoginDataSaver.saveLoginInfo(data);
            // Example: user info with both nickname and real name empty opens the information
            // screen; if either one is set, or user info is null, the main screen opens and
            // IsLoginEvent(true) is posted.
            if (data.getUserInfo() != null && TextUtils.isEmpty(data.getUserInfo().getNickName()) && TextUtils.isEmpty(data.getUserInfo().getRealName())) {
                ARouter.getInstance().build("/login/information_activity").navigation();
            } else {
                LogUtil.e("登录成功");
                navigateToMain();
                EventBus.getDefault().post(new IsLoginEvent(true));
            }
            // Runs on both branches, so the auth page closes whichever screen comes next.
            if (authHelper != null) {
                //关闭授权页
                authHelper.quitLoginPage();
            }
        }
    }

    /**
     * 阿里一键登录的回调
     */
    public void initAuthHelper(String authSdkInfo) {
        tokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // Only code 600000 leads to a login request with its token; every other code,
                    // 600001 included, causes no action here.
                    if ("600001".equals(tokenRet.getCode())) {
                        // 唤起授权页成功
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        loginWithAccessToken(tokenRet.getToken());
                    }
                } catch (Exception e) {
                    // A parse failure is only printed, and the auth page stays as it is.
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                // The auth page is torn down and the listener detached before routing to the
                // regular login screen and closing this one.
                authHelper.hideLoginLoading();
                authHelper.quitLoginPage();
                authHelper.setAuthListener(null);
                ARouter.getInstance().build("/login/login_activity").navigation();
                finish();
            }
        };
        // The listener has to exist before this call, since it is handed to the helper here.
        authHelper = PhoneNumberAuthHelper.getInstance(this, tokenListener);
        authHelper.getReporter().setLoggerEnable(true);
        authHelper.setAuthSDKInfo(authSdkInfo);
    }

    /**
     * 初始化一件登录
     */
    public final void setupOneKeyLogin() {
        initAuthHelper("YOUR_AUTH_SDK_INFO");
        // The email and WeChat choices on the auth page are routed back to this activity; onFinish
        // does nothing.
        authPageHelper = QuickLoginConfig.create2(6,this, authHelper, new QuickLoginCallback() {
            @Override
            public void onEmailLogin() {
                navigateToSetPassword();
            }

            @Override
            public void onWechatLogin() {
                loginWithWechat();
            }

            @Override
            public void onFinish() {
            }
        });
        // 配置dialog
        configureAuthPage();
    }

    /**
     * 配置一键登录弹窗
     */
    public final void configureAuthPage() {
        // Fetches the helper again, this time with the application context and the same
        // tokenListener built in initAuthHelper.
        authHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), tokenListener);
        //启动后，请检测终端环境。
        authHelper.checkEnvAvailable();
        // 配置加载弹窗
        authPageHelper.configure();
        // 设置用户点击返回按钮的回调
        authHelper.userControlAuthPageCancel();
        // 授权页横屏保持全屏
        authHelper.keepAuthPageLandscapeFullSreen(true);
        // 授权页和loading页面保持隐藏系统导航栏
        authHelper.keepAllPageHideNavigationBar();
        // 扩大授权页协议勾选框的作用范围
        authHelper.expandAuthPageCheckedScope(true);
        // 请求登录Token,使用手机号登录
        requestLoginToken(5000);
    }

    /**
     * 第三方微信登录
     */
    public final void loginWithWechat() {
        // Both a checked agreement box and an installed WeChat app are required; each failed check
        // shows its own toast and stops.
        if(!authHelper.queryCheckBoxIsChecked()){
            ToastUtils.showSafeToast(getResources().getString(R.string.app_agreement_privacy_tips_text));
            return;
        }

        if (!DeviceInfo.isWeChatInstalled(context)) {
            ToastUtils.showSafeToast(context.getResources().getString(R.string.order_buy_we_chat_pay_tips_text));
            return;
        }
        if (authHelper.queryCheckBoxIsChecked()) {
            BaseApplication.getInstance().initShare();
        }
        showProgressHud();
        // The share login starts one second later; by then the listener below is already
        // registered, since setLoginListener runs right after postDelayed returns.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ShareManager.getInstance().login(context, SHARE_MEDIA.WEIXIN);
            }
        }, 1000);
        ShareManager.getInstance().setLoginListener(new ShareManager.ShareListener() {
            @Override
            public void onSuccess(LoginModel model) {
                dismissProgressHud();
                // The body is also stored in the field so the unbound branch of
                // loginWithThirdParty can forward it.
                thirdLoginBody = new ThirdLoginBody(model.getOpenId(), 0, model.getUnionid());
                loginWithThirdParty(thirdLoginBody);
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressHud();
                // Errors are only logged, and the user sees no message.
                LogUtil.e("微信登录：" + msg + code);
            }

            @Override
            public void onCancel() {
                dismissProgressHud();
            }
        });
    }

    public final void hideAuthPage() {
        if (authPageHelper != null) {
            // Only refreshes the quick-login UI config; the auth page is not closed here.
            authPageHelper.refreshUiConfig();
        }
    }

    /**
     * 第三方登录
     */
    public final void loginWithThirdParty(ThirdLoginBody thirdLoginBody) {
        addDisposable(loginService.loginThirdParty(thirdLoginBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<ThirdLoginBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        dismissProgressHud();
                    }

                    @Override
                    public void onSuccess(ThirdLoginBean data) {
                        dismissProgressHud();
                        // Proceeds as a full login only when login info is present and the account
                        // is bound; otherwise the user goes to the set-mobile screen with the
                        // stored third-party body.
                        if (data.getLoginInfo() != null && data.isBind()) {
                            LogUtil.e("登录成功");
                            SPUtils.getInstance().setCheckAgree(true);
                            // On this path SDK init also depends on the checkbox still being
                            // checked, unlike handleLoginSuccess.
                            if (authHelper.queryCheckBoxIsChecked()) {
                                BaseApplication.getInstance().initSdk();
                            }
                            if (!EmptyUtil.isEmpty(data.getLoginInfo().getChatInfo()) && data.getLoginInfo().getChatInfo().getImState() == 1) {
                                String password = data.getLoginInfo().getChatInfo().getChatSecret().getChatKey();
                                String username = data.getLoginInfo().getChatInfo().getChatSecret().getChatId();
                                ImClient.getInstance().login(username, password);
                            }
                            LoginDataSaver.saveLoginInfo(data.getLoginInfo());
                            navigateToMain();
                            EventBus.getDefault().post(new IsLoginEvent(true));
                        } else {
                            ARouter.getInstance().build("/login/set_mobile_activity")
                                    .withSerializable("ThirdLoginBody", AliLoginActivity.this.thirdLoginBody)
                                    .withInt("VerifyAccount", R.string.personal_account_security_set_mobile)
                                    .navigation();
                        }
                    }
                }));
    }


    private void addDisposable(Disposable disposable) {
        // Created on first use, so the first request is tracked even though nothing builds the set
        // earlier.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_ali_login_layout;
    }

    public void clearDisposables() {
        // Skipped when nothing was ever added or the set is already disposed.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (authPageHelper != null) {
            // Tells the quick-login config that its custom views are ready each time the screen
            // resumes; skipped before setupOneKeyLogin has built it.
            authPageHelper.onCustomViewReady();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearDisposables();
        // Detaching the listener before quitting keeps later token callbacks from reaching a
        // destroyed activity.
        if(authHelper!=null){
            authHelper.setAuthListener(null);
            authHelper.quitLoginPage();
        }
    }
}
