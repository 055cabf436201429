/*
 * Application subclass that prepares the process before and after startup. attachBaseContext first
 * gives WebView a per-process data directory. initialize then sets up IM, applies any saved
 * language, starts UcSdk and loads split rules. initIm uses NIMClient.config while isCheckAgree is
 * false and NIMClient.init once it is true. Push, session UI and helper setup run only in the main
 * process. reinitialize reruns initIm before the base class.
 */
package com.valmelia.luckbaby;

import imkit.ImKitApi;
import imkit.StorageConfig;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.window.embedding.RuleController;

import app.config.LocalStateStore;
import app.constants3.ApiConfig;

import push.PushInit;
import prefs.AccountStore;
import prefs.NotificationSettings;

import com.hihonor.push.sdk.HonorPushClient;
import com.huawei.hms.support.common.ActivityMgr;
import com.valmelia.library.common.BaseApplication;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.SPUtils;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.im.ImState;
import com.valmelia.library.im.demo.ImSessionManager;
import com.valmelia.library.im.demo.NimClientHelper;
import com.valmelia.library.im.demo.NimSDKOptionConfig;
import com.valmelia.library.im.demo.event.EventHandler;
import com.valmelia.library.im.demo.session.SessionHandler;
import com.valmelia.library.im.demo.session.SessionHelper;
import com.valmelia.library.im.utils.ImUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.netease.nimlib.sdk.util.NIMUtil;

import handlers.ImEventListener;
import handlers.MixPushHandler;

import uikit.ImSessionInit;

import startup.UcSdk;

import chat.ChatSdkInit;

public class MainApplication extends BaseApplication {


    @Override
    public void attachBaseContext(Context base) {
        // Runs before anything else so the suffix is set before any WebView exists in this
        // process; WebView.setDataDirectorySuffix throws once WebView has been initialised.
        fixWebViewDataDir(base);
        super.attachBaseContext(base);
    }

    @Override
    public void initialize() {
        super.initialize();
        initIm();
        //==================多语言＝＝＝＝＝＝＝＝＝
        applyLanguage();
        initUcSdk();
        RuleController ruleController = RuleController.getInstance(this);
        // setRules replaces any previously registered embedding rules with those parsed from
        // R.xml.split_config.
        ruleController.setRules(RuleController.parseRules(this, R.xml.split_config));
    }

    @Override
    public void reinitialize() {
        // IM setup runs before the base class here, the reverse of initialize, where
        // super.initialize comes first.
        initIm();
        super.reinitialize();
    }

    /**
     * 配置 APP 保存图片/语音/文件/log等数据的目录
     *
     * @return 存储配置项
     */
    public final StorageConfig createStorageConfig() {
        StorageConfig config = new StorageConfig();
        // Media, voice, file and log data go under an "app" folder inside the directory returned
        // by getAppCacheDir.
        config.rootPath = NimSDKOptionConfig.getAppCacheDir(this) + "/app";

        return config;
    }

    public final void initUcSdk() {
        UcSdk.init(this);
    }

    /**
     * IM初始化
     */
    public void initIm() {
        LogUtil.e("IM初始化");

        ImSessionManager.init(this);
        ImUtils.init(this);

        SDKOptions options = NimSDKOptionConfig.getSDKOptions(this);
        // Until isCheckAgree is true, the client is only configured; no chat SDK, push or session
        // setup runs.
        if (!SPUtils.getInstance().isCheckAgree()) {
            LogUtil.e("UIKit预初始化");
            NIMClient.config(this, createLoginInfo(), options);
        } else {
            LogUtil.e("UIKit初始化");
            NIMClient.init(this, createLoginInfo(), options);
            ChatSdkInit.init(this);

            // 以下逻辑只在主进程初始化时执行
            if (NIMUtil.isMainProcess(this)) {
                ActivityMgr.INST.init(this);
                HonorPushClient.getInstance().init(getApplicationContext(), true);
                //==================IM成功初始化后===========================
                PushInit.init(this, true);
                NIMPushClient.registerMixPushMessageHandler(new MixPushHandler());

                //==================初始化uikit=================
                ImSessionInit.init(this);
                ImSessionInit.configure();

                initNimSession();
                // Notifications follow the stored NotificationSettings value each time IM is set
                // up.
                NIMClient.toggleNotification(NotificationSettings.isEnabled());
                // 初始化第三方云信 NimClientHelper
                NimClientHelper.getInstance().init(true);
                NimClientHelper.getInstance().setEnvironment(ApiConfig.ALIYUN_LHS_TEST);
            }

        }


    }

    /**
     * Returns null unless both account and token are non-empty, so IM starts without a login. The
     * session manager keeps the account lowercased, while LoginInfo keeps the stored case.
     */
    public static LoginInfo createLoginInfo() {
        String account = AccountStore.getAccount();
        String token = AccountStore.getToken();
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            ImSessionManager.setAccount(account.toLowerCase());
            ImSessionManager.setState(false);
            return new LoginInfo(account, token);
        }
        return null;

    }

    /**
     * internal method to handle WebView data directory
     */
    public final void fixWebViewDataDir(Context context) {
        // setDataDirectorySuffix and Application.getProcessName need API 28, so older versions
        // keep the shared directory.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        String processName = Application.getProcessName();
        if (TextUtils.isEmpty(processName)) {
            return;
        }
        String originalPackageName = context.getPackageName();
        // Only secondary processes get a suffix; for example "pkg:remote" becomes "pkg_remote",
        // since ':' is swapped for '_' in the directory name.
        if (!processName.equals(originalPackageName)) {
            WebView.setDataDirectorySuffix(processName.replace(':', '_'));
            LogUtil.e("WebView data dir suffix>>>" + processName.replace(':', '_'));
        }
    }

    /**
     * 应用语言项
     */
    public final void applyLanguage() {
        String lan = LocalStateStore.getLanguage();
        // An empty stored language leaves the system locale in place; otherwise it is saved and
        // applied to both appContext and the application instance.
        if (!TextUtils.isEmpty(lan)) {
            //设置语言
            SystemUtils.setSaveLanguage(lan);
            SystemUtils.setLanguage(BaseApplication.appContext, lan);
            SystemUtils.setLanguage(BaseApplication.getInstance(), lan);
        }
    }

    public final void initNimSession() {
        ImState.mode = 1;
        // 配置 APP 保存图片/语音/文件/log等数据的目录
        ImKitApi.init(this, createStorageConfig());

        // 会话窗口的定制初始化。
        ImKitApi.setSessionHandler(new SessionHandler());

        // 会话窗口的定制初始化。
        SessionHelper.init();

        ImKitApi.setEventListener(new ImEventListener());
        ImKitApi.setEventHandler(new EventHandler());
    }
}
