/*
 * Runs the launch screen. onCreate resets the launch flag and user type, closes the screen if it
 * was brought to the front, and prepares storage, EventBus and the API service. It then refreshes
 * client config and either waits one second or shows the privacy agreement dialog before routing.
 * A stored user with any name goes straight to the main screen; otherwise one-click phone login
 * starts through PhoneNumberAuthHelper, and its token listener either logs in with the server or
 * falls back to the login page. The auth page also offers WeChat login, which gets an identity
 * from ShareManager and sends it to the server, and email login through the set-password screen.
 * All requests share one CompositeDisposable that is disposed in onDestroy, and a posted
 * IsLoginEvent closes this screen.
 */
package com.valmelia.luckbaby.ui.activity.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.activity.EdgeToEdge;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.config.UserManager;

import com.valmelia.library.analyse.utils.CollectAnalyseUtils;
import com.valmelia.library.common.BaseApplication;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.SPUtils;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.bar.StatusBarUtil;
import com.valmelia.library.common.widget.progress.SVProgressHUD;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.bean.LoginBean;
import com.valmelia.library.model.model.bean.ThirdLoginBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.body.OneClickLoginBody;
import com.valmelia.library.model.model.body.ThirdLoginBody;
import com.valmelia.library.model.model.config.ConfigBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.event.IsLoginEvent;
import com.valmelia.library.share.model.bean.LoginModel;
import com.valmelia.library.widget.ui.dialog.AgreementPrivacyDialogFragment;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.luckbaby.R;
import com.valmelia.module.login.ui.activity.setpassword.SetPasswordActivity;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.quicklogin.QuickLoginCallback;
import app.quicklogin.QuickLoginConfig;

import api.ServiceApi;

import app.constants3.ApiConfig;
import config.GlobalConfig;
import app.constants3.UserTypeHolder;

import storage.AppStorage;

import tracking.TrackingManager;

import im.ImClient;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import login.LoginDataSaver;

import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.facade.annotation.Route;

import network.RetrofitClient;

import network.ResultCallback;
import network.RxSchedulers;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import share.ShareManager;

import device.DeviceInfo;

/**
 * 闪屏页
 */
@Route(path = "/app/splash_activity")
public class SplashActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate. showProgress and the WeChat flow read it, and showProgress shows
     * nothing while it is still null.
     */
    public Context context;

    /**
     * Created in onCreate before fetchConfig, which uses it at once; requestOneClickLogin replaces
     * it with a new instance for each request.
     */
    public ServiceApi loginService;
    /**
     * 号码认证
     */
    public PhoneNumberAuthHelper authHelper;
    /**
     * Built in initPhoneAuth and passed to each PhoneNumberAuthHelper.getInstance call, so it
     * receives token success and failure callbacks.
     */
    public TokenResultListener tokenResultListener;
    /**
     * 一键登陆
     */
    public QuickLoginConfig oneClickLoginHelper;

    /**
     * 第三方登录请求体
     */
    public ThirdLoginBody thirdLoginBody;

    /**
     * Created by showProgress on first use and reused for every later request.
     */
    public SVProgressHUD progressHud;
    /**
     * Created by the first addDisposable call. After onDestroy disposes it, anything added later
     * is disposed immediately.
     */
    public CompositeDisposable compositeDisposable;

    /**
     * Runs the one-second delayed routing; onDestroy removes everything still queued on it.
     */
    private final Handler splashHandler = new Handler();

    /**
     * Version code converted to a string in onCreate and sent with the config request.
     */
    public String appVersionCode;

    public boolean privacyAccepted;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().setBackgroundDrawable(null);
        super.onCreate(savedInstanceState);

        context = this;

        // These globals are reset on every launch, before the brought-to-front check, so they
        // change even when this instance closes at once.
        GlobalConfig.launchFlag = "0";
        UserTypeHolder.setUserType(UserTypeEnum.Graivd);

        // 被带到前台时直接关闭，避免重复启动
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // Closing here comes before anything is registered or created, so onDestroy finds null
            // helpers and an unregistered subscriber and its cleanup does nothing.
            finish();
            return;
        }

        AppStorage.init("LuckBabyGravid");
        appVersionCode = SystemUtils.getAppVersionCode() + "";
        // The guard matters because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must come before fetchConfig, which calls loginService straight away.
        loginService = RetrofitClient.getInstance().create(ServiceApi.class);
        //配置信息更新
        fetchConfig();
        // 处理协议确认和跳转逻辑
        checkAgreementAndProceed();
        initUserTracking();
        LogUtil.e("屏幕最小宽度", "sw = " + getResources().getConfiguration().smallestScreenWidthDp + "dp");
    }

    /**
     * 初始化用户行为跟踪，传入用户 ID
     */
    public final void initUserTracking() {
        // Tracking starts only once per process. The user id stays 0 when no user is stored, for
        // example on a first launch.
        if (!TrackingManager.getInstance().isInitialized()) {

            UserInfoBean userInfoBean = UserManager.getUserInfo();
            int userId = 0;
            if (userInfoBean != null) {
                userId = userInfoBean.getId();
            }
            TrackingManager.getInstance().init(BaseApplication.getAppContext(), userId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null clears every callback and message on this handler, including a pending
        // routeByUserInfo.
        splashHandler.removeCallbacksAndMessages(null);
        // Disposing keeps late login and config callbacks from acting on this destroyed activity.
        releaseDisposables();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The listener is detached before the auth page is closed, so no token callback reaches
        // this activity afterwards.
        if (null != authHelper) {
            authHelper.setAuthListener(null);
            authHelper.quitLoginPage();
        }
    }

    // ==================== 协议与用户信息 ====================

    public final void checkAgreementAndProceed() {
        // If the agreement was accepted earlier, routing runs after a one-second delay on
        // splashHandler; otherwise the dialog decides what happens.
        if (SPUtils.getInstance().isAgree()) {
            splashHandler.postDelayed(this::routeByUserInfo, 1000);

        } else {
            AgreementPrivacyDialogFragment dialogFragment = new AgreementPrivacyDialogFragment();
            dialogFragment.show(getSupportFragmentManager(), "AgreementPrivacyDialogFragment");
            // Accepting saves the flag and routes at once without the delay. Declining saves false
            // and closes this screen.
            dialogFragment.setCallback(new AgreementPrivacyDialogFragment.AgreementCallback() {

                @Override
                public void onSuccess() {
                    SPUtils.getInstance().setAgree(true);
                    routeByUserInfo();
                }

                @Override
                public void onDisagree() {
                    SPUtils.getInstance().setAgree(false);
                    finish();
                }
            });

        }

    }

    /**
     * 根据用户信息判断是否已登录
     */
    private void routeByUserInfo() {
        UserInfoBean userInfoBean = UserManager.getUserInfo();
        // A stored user counts as signed in when any one of nick name, real name or name is
        // non-empty. For example, a user with only a real name goes to main, and one with all
        // three empty goes to one-click login.
        if (userInfoBean == null ||
                (TextUtils.isEmpty(userInfoBean.getNickName()) &&
                        TextUtils.isEmpty(userInfoBean.getRealName()) &&
                        TextUtils.isEmpty(userInfoBean.getName()))) {
            startAuthFlow();
        } else {
            navigateToMain();
        }
    }

    // ==================== 登录相关初始化 ====================

    /**
     * 初始化并启动一键登录流程
     */
    public final void startAuthFlow() {
        String sk = "YOUR_AUTH_SDK_SECRET";
        // initPhoneAuth must run first because it builds tokenResultListener and authHelper, and
        // the QuickLoginConfig below uses that helper.
        initPhoneAuth(sk);
        // These callbacks handle the auth page's extra buttons: email opens the set-password
        // screen, WeChat runs weChatLogin, and onFinish does nothing.
        oneClickLoginHelper = QuickLoginConfig.create2(6, this, authHelper, new QuickLoginCallback() {
            @Override
            public void onEmailLogin() {
                navigateToSetPassword();
            }

            @Override
            public void onWechatLogin() {
                weChatLogin();
            }

            @Override
            public void onFinish() {

            }
        });

        // Fetches the helper again with the application context and the same listener, replacing
        // the field set in initPhoneAuth.
        authHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), tokenResultListener);

        // 判断设备是否支持 SDK
        authHelper.checkEnvAvailable();

        // 配置一键登录的 UI
        oneClickLoginHelper.configure();

        authHelper.userControlAuthPageCancel();

        authHelper.keepAuthPageLandscapeFullSreen(true);

        authHelper.keepAllPageHideNavigationBar();

        // Extend the clickable range of the checkbox
        authHelper.expandAuthPageCheckedScope(true);

        // Pull up authorization page
        getLoginToken(5000);
    }

    /**
     * 初始化一键登录 SDK
     */
    public void initPhoneAuth(String sk) {
        // Failure closes the auth page and falls back to the login screen; success parses the
        // result and acts on its code.
        tokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenFailed(String s) {
                LogUtil.e("获取token失败：" + s);

                // Loading is hidden, the page is closed and the listener is detached before moving
                // to the ARouter login page and finishing, so no further token callbacks reach
                // this activity.
                authHelper.hideLoginLoading();
                authHelper.quitLoginPage();
                authHelper.setAuthListener(null);
                ARouter.getInstance().build("/login/login_activity").navigation();
                finish();
            }

            @Override
            public void onTokenSuccess(String s) {
                LogUtil.e("获取token成功");
                try {
                    // Parse errors, and anything thrown inside oneClickLogin, are only printed,
                    // and the auth page stays open.
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // Code "600001" is only logged. Only code "600000" passes its token on to
                    // oneClickLogin, and any other code is ignored.
                    if ("600001".equals(tokenRet.getCode())) {
                        LogUtil.e("唤起授权页成功：" + s);
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        LogUtil.e("获取token成功");
                        oneClickLogin(tokenRet.getToken());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        authHelper = PhoneNumberAuthHelper.getInstance(this, tokenResultListener);
        // SDK logging is switched on and the SDK info is set here, before startAuthFlow configures
        // the auth page UI.
        authHelper.getReporter().setLoggerEnable(true);
        authHelper.setAuthSDKInfo(sk);

    }

    /**
     * 获取 SDK 一键登录的 Token
     */
    public void getLoginToken(int timeOut) {
        // The result arrives later through tokenResultListener, not as a return value;
        // startAuthFlow passes 5000.
        authHelper.getLoginToken(this, timeOut);
    }

    // ==================== 一键登录相关逻辑 ====================

    /**
     * 发起一键登录请求
     */
    public void oneClickLogin(String auth) {
        // A null or empty token is dropped silently, with no request and no progress HUD.
        if (!TextUtils.isEmpty(auth)) {
            OneClickLoginBody oneClickLoginBody = new OneClickLoginBody();
            oneClickLoginBody.setAccessToken(auth);
            requestOneClickLogin(oneClickLoginBody);
        }
    }

    /**
     * 请求一键登录接口
     */
    private void requestOneClickLogin(OneClickLoginBody oneClickLoginBody) {
        // The HUD is shown before subscribing and hidden again in both callbacks.
        showProgress();
        loginService = RetrofitClient.getInstance().create(ServiceApi.class);
        Disposable disposable = loginService
                .loginOneClick(SystemUtils.getAppVersionName(), oneClickLoginBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean loginBean) {
                        dismissProgress();
                        handleLoginSuccess(loginBean);
                    }

                    @Override
                    public void onFailure(String erroMsg, int code) {
                        dismissProgress();
                        // On failure the auth page stays open with its loading indicator hidden,
                        // and the server message is shown as a toast.
                        authHelper.hideLoginLoading();
                        ToastUtils.showSafeToast(erroMsg);
                    }
                });

        // Tracked so that onDestroy can dispose it.
        addDisposable(disposable);
    }

    /**
     * 登录成功后的跳转处理
     */
    private void handleLoginSuccess(LoginBean loginBean) {
        // A null bean does nothing and leaves the auth page open.
        if (loginBean != null) {
            LogUtil.e("登录成功");
            // A successful login also marks the checkbox agreement as given, and the SDKs are
            // initialized only at this point.
            SPUtils.getInstance().setCheckAgree(true);
            BaseApplication.getInstance().initSdk();
            // IM login runs only when chat info is present and its state is 1; the chat id is the
            // user name and the chat key is the password.
            if (!EmptyUtil.isEmpty(loginBean.getChatInfo()) && loginBean.getChatInfo().getImState() == 1) {
                String password = loginBean.getChatInfo().getChatSecret().getChatKey();
                String userName = loginBean.getChatInfo().getChatSecret().getChatId();
                ImClient.getInstance().login(userName, password);
            }
            // Saved before either navigation below.
            LoginDataSaver.saveLoginInfo(loginBean);
            // 根据用户信息判断跳转
            if (loginBean.getUserInfo() != null &&
                    TextUtils.isEmpty(loginBean.getUserInfo().getNickName()) &&
                    TextUtils.isEmpty(loginBean.getUserInfo().getRealName())) {
                // A returned user with neither nick name nor real name goes to the information
                // page, and this screen is not finished. A null user info goes to main. Unlike
                // routeByUserInfo, the plain name field is not checked here.
                ARouter.getInstance().build("/login/information_activity").navigation();
            } else {
                LogUtil.e("登录成功");
                navigateToMain();
                // This event also reaches this activity's own isLogin subscriber, which calls
                // finish again after navigateToMain already has.
                EventBus.getDefault().post(new IsLoginEvent(true));
            }

            // Runs after both branches, closing the auth page once navigation has started.
            if (null != authHelper) {
                authHelper.setAuthListener(null);
                authHelper.quitLoginPage();
            }
        }
    }


    // ==================== 三方登录 ====================
    /**
     * 三方登录流程
     */
    private void requestThirdLogin(ThirdLoginBody thirdLoginBody) {
        Disposable disposable = loginService.loginThirdParty(thirdLoginBody)
                .compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<ThirdLoginBean>() {
                    @Override
                    public void onSuccess(ThirdLoginBean thirdLoginBean) {
                        dismissProgress();
                        // Only a bound account that comes back with login info is signed in here.
                        // Otherwise the stored ThirdLoginBody is handed to the set-mobile screen.
                        if (null != thirdLoginBean.getLoginInfo() && thirdLoginBean.isBind()) {
                            LogUtil.e("登录成功");
                            SPUtils.getInstance().setCheckAgree(true);
                            // authHelper is non-null here because this path starts from the auth
                            // page's WeChat button. The SDKs are initialized only when that page's
                            // checkbox is checked.
                            if (authHelper.queryCheckBoxIsChecked()) {
                                BaseApplication.getInstance().initSdk();
                            }
                            if (!EmptyUtil.isEmpty(thirdLoginBean.getLoginInfo().getChatInfo()) &&
                                    thirdLoginBean.getLoginInfo().getChatInfo().getImState() == 1) {
                                String password =
                                        thirdLoginBean.getLoginInfo().getChatInfo().getChatSecret().getChatKey();
                                String userName =
                                        thirdLoginBean.getLoginInfo().getChatInfo().getChatSecret().getChatId();
                                ImClient.getInstance().login(userName, password);
                            }
                            LoginDataSaver.saveLoginInfo(thirdLoginBean.getLoginInfo());
                            navigateToMain();
                            EventBus.getDefault().post(new IsLoginEvent(true));
                        } else {
                            ARouter.getInstance().build("/login/set_mobile_activity")
                                    .withSerializable("ThirdLoginBody", getThirdLoginBody(SplashActivity.this))
                                    .withInt("VerifyAccount", com.valmelia.module.login.R.string.personal_account_security_set_mobile)
                                    .navigation();
                        }
                    }

                    @Override
                    public void onFailure(String erroMsg, int code) {
                        // Failure only hides the HUD; no message is shown and the auth page stays
                        // open.
                        dismissProgress();
                    }
                });
        addDisposable(disposable);
    }

    private void weChatLogin() {
        // Two checks stop the flow with a toast before any login work: the auth page checkbox must
        // be checked, and WeChat must be installed.
        if (!authHelper.queryCheckBoxIsChecked()) {
            ToastUtils.showSafeToast(getResources().getString(com.valmelia.module.login.R.string.app_agreement_privacy_tips_text));
            return;
        }
        if (!DeviceInfo.isWeChatInstalled(context)) {
            ToastUtils.showSafeToast(context.getResources().getString(com.valmelia.module.login.R.string.order_buy_we_chat_pay_tips_text));
            return;
        }
        if (authHelper.queryCheckBoxIsChecked()) {
            BaseApplication.getInstance().initShare();
        }
        showProgress();
        // The WeChat login call runs one second later on its own Handler, which is separate from
        // splashHandler.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                ShareManager.getInstance().login(getContext(SplashActivity.this), SHARE_MEDIA.WEIXIN);
            }

        }, 1000);
        // The listener is set right away, before the delayed login call, so it is already in place
        // when ShareManager reports back.
        ShareManager.getInstance().setLoginListener(new ShareManager.ShareListener() {
            @Override
            public void onSuccess(LoginModel loginModel) {
                dismissProgress();
                // The body built from the open id and union id is stored on the activity because
                // the set-mobile branch of requestThirdLogin reads it back from there.
                setThirdLoginBody(SplashActivity.this, new ThirdLoginBody(loginModel.getOpenId(), 0, loginModel.getUnionid()));
                requestThirdLogin(getThirdLoginBody(SplashActivity.this));
            }

            @Override
            public void onError(String message, int code) {
                dismissProgress();
                LogUtil.e("微信登录：" + message + code);
            }

            @Override
            public void onCancel() {
                dismissProgress();

            }
        });
    }

    // ==================== 网络请求 ====================

    public void fetchConfig() {
        // The start time is recorded on every launch, even when no user is stored and the request
        // is skipped.
        CollectAnalyseUtils.getInstance(context).setStartTime(System.currentTimeMillis());
        // Config is fetched only when a user is stored.
        if (EmptyUtil.isEmpty(UserManager.getUserInfo())) {
            return;
        }
        //忽略网络错误提示
        ToastUtils.setIsShow(false);
        // Toasts stay off while the request runs. doFinally and both callbacks turn them back on,
        // so they come back after success, failure or disposal.
        Disposable disposable = loginService.getClientInfo(
                        ApiConfig.APP_ID,
                        "LUCK_BABY_APP_ANDROID", appVersionCode,
                        "", 6, "2.1")
                .compose(RxSchedulers.applySchedulers())
                .doFinally(() -> ToastUtils.setIsShow(true))
                .subscribeWith(new ResultCallback<ConfigBean>() {
                    @Override
                    public void onSuccess(ConfigBean configBean) {
                        // Each section of the response is stored in the ConfigDataUtils singleton.
                        ConfigDataUtils.getInstance().setClientUserInfo(configBean.getClientUserInfo());
                        ConfigDataUtils.getInstance().setDictionaryVersions(configBean.getDictionaryVersions());
                        ConfigDataUtils.getInstance().setLeaseInfo(configBean.getLeaseInfo());
                        ConfigDataUtils.getInstance().setCompanyInfo(configBean.getCompanyInfo());
                        ConfigDataUtils.getInstance().setHospitalInfo(configBean.getHospitalInfo());
                        ConfigDataUtils.getInstance().setAppConfig(configBean.getAppConfig());
                        ToastUtils.setIsShow(true);
                    }

                    @Override
                    public void onFailure(String erroMsg, int code) {
                        ToastUtils.setIsShow(true);
                    }
                });

        addDisposable(disposable);
    }

    // ==================== 页面跳转与事件监听 ====================

    private void navigateToMain() {
        // The main screen receives isLogin true, and finish removes this screen from the back
        // stack.
        ARouter.getInstance().build("/main/main_activity").
                withBoolean("isLogin", true)
                .navigation();
        finish();
    }

    public void navigateToSetPassword() {
        // Blocks only when a helper exists and its checkbox is unchecked; with no helper it
        // navigates straight away.
        if (null != authHelper && !authHelper.queryCheckBoxIsChecked()) {
            ToastUtils.showSafeToast(getResources().getString(com.valmelia.module.login.R.string.app_agreement_privacy_tips_text));
            return;
        }
        // Opens the set-password screen in email mode.
        ARouter.getInstance().build("/login/set_password_activity").withString("EmailOrPassword", SetPasswordActivity.EMAIL_MODE).navigation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isLogin(IsLoginEvent event) {
        // Any login event carrying true closes this screen, whichever code posted it; it is
        // delivered on the main thread.
        if (event != null && event.isLogin()) {
            finish();
        }
    }

    // ==================== 工具方法 ====================

    public void showProgress() {
        // Does nothing until onCreate sets context. The HUD is created once and is never shown
        // twice.
        if (context != null) {
            if (progressHud == null) {
                progressHud = new SVProgressHUD(context);
            }
            if (!progressHud.isShowing()) {
                progressHud.show();
            }
        }
    }

    public void dismissProgress() {
        if (progressHud != null && progressHud.isShowing()) {
            progressHud.dismiss();
        }
    }

    private void addDisposable(Disposable disposable) {
        // Created on first use; releaseDisposables also accepts the field still being null.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    public void releaseDisposables() {
        // Disposing cancels requests still in flight, and the isDisposed check makes repeated
        // calls harmless.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    private void releaseOneClickHelper() {
        if (null != oneClickLoginHelper) {
            oneClickLoginHelper.refreshUiConfig();
        }
    }

    //沉浸式状态栏
    private void setupStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            EdgeToEdge.enable(this);
        } else {
            StatusBarUtil.setTranslucentStatus(this);
            StatusBarUtil.setStatusBarDarkTheme(this, true);
        }
    }

    /**
     * 显示提示框，提示内容
     * 点击确认退出APP，点击取消关闭提示框。
     */
    private void showExitTipsDialog() {
        TipsContentDialogFragment tipsContentDialogFragment = new TipsContentDialogFragment(getString(R.string.tips_public), getString(R.string.tips_finish));
        tipsContentDialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        tipsContentDialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                finish();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    // ==================== Getter and static bridge ====================

    public static PhoneNumberAuthHelper getAuthHelper(SplashActivity activity) {
        // These static bridges let code outside an instance method reach private state and
        // methods. The WeChat listener uses getContext, getThirdLoginBody and setThirdLoginBody.
        return activity.authHelper;
    }

    public static Context getContext(SplashActivity activity) {
        return activity.context;
    }

    public static ThirdLoginBody getThirdLoginBody(SplashActivity activity) {
        return activity.thirdLoginBody;
    }

    public static ThirdLoginBody setThirdLoginBody(SplashActivity activity, ThirdLoginBody thirdLoginBody) {
        // The value just stored is returned so a caller can use it in the same expression.
        activity.thirdLoginBody = thirdLoginBody;
        return activity.thirdLoginBody;
    }

    public static void invokeRequestThirdLogin(SplashActivity activity, ThirdLoginBody thirdLoginBody) {
        // Starts third-party login with the body given by the caller instead of the stored
        // thirdLoginBody field.
        activity.requestThirdLogin(thirdLoginBody);
    }

    public static void invokeNavigateToMain(SplashActivity activity) {
        activity.navigateToMain();
    }

    public static void invokeHandleLoginSuccess(SplashActivity activity, LoginBean loginBean) {
        activity.handleLoginSuccess(loginBean);
    }

    public static void invokeRouteByUserInfo(SplashActivity activity) {
        activity.routeByUserInfo();
    }

    public static void invokeWeChatLogin(SplashActivity activity) {
        activity.weChatLogin();
    }
}
