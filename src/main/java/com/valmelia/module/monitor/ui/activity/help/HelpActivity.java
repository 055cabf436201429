/*
 * Shows a help page in the layout's single WebView and lets the page's script drive the screen.
 * When no URL was passed in, init builds a help-center URL from the login token, two config flags
 * and state. initWebView then configures the WebView, loads the URL and registers HelpJsBridge
 * under the name "client". Bridge methods run on a WebView thread, so they only post what codes to
 * HelpHandler, which runs the action on the handler's own thread and holds the activity weakly.
 * onDestroy destroys the WebView, drops pending messages and clears the handler.
 */
package com.valmelia.module.monitor.ui.activity.help;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.config.UserManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.model.model.bean.ArticleItemBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.monitor.R;
import com.valmelia.module.monitor.databinding.ActivityHelpLayoutBinding;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;

import app.constants3.ApiConfig;
import service.ServiceNavigator;
import url.PathNormalizer;

public class HelpActivity extends BaseActivity<HelpViewModel, ActivityHelpLayoutBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_help_layout;
    }

    /**
     * Filled from the "WebViewUrl" and "State" extras by the HelpActivity$$ARouter$$Autowired
     * injector; state also selects the classCode and the online-service entry.
     */
    @Autowired(name = "WebViewUrl")
    public String webViewUrl;

    @Autowired(name = "State")
    public int state;

    /**
     * Created in init before the WebView is set up, because the bridge keeps this same instance;
     * set to null in onDestroy.
     */
    public HelpHandler handler;
    /**
     * The what codes shared by the bridge and HelpHandler: 1 finishes the activity, 2 opens the
     * online service for state, 3 opens the article carried in the message bundle.
     */
    public static final int CLOSE_ACTION = 1;
    public static final int SERVICE_ONLINE_ACTION = 2;
    public static final int ARTICLE_ACTION = 3;

    public String chineseManualUrl = "file:///android_asset/instructions/user_manual_zh.html";
    public String englishManualUrl = "file:///android_asset/instructions/user_manual_en.html";
    // Path of the help-center page.
    public final String helpCenterPath = "/help-center";

    @Override
    public void init() {
        // Must exist before initWebView runs, since the bridge captures the handler reference at
        // construction.
        handler = new HelpHandler(this);
        // A null or empty passed URL falls back to the help-center URL built from the current
        // state.
        if (TextUtils.isEmpty(webViewUrl)) {
            webViewUrl = buildHelpUrl();
        }
        initWebView(webViewUrl);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(String url) {
        // The query carries the login token, so only the part before it is logged
        LogUtil.e("WebView Url:" + (url == null ? null : url.split("\\?")[0]));
        // With an empty URL nothing is configured or loaded, so the WebView stays blank.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        WebSettings settings = binding.webView.getSettings();
        // A fixed 100 percent text zoom keeps the page layout independent of the system font size
        // setting.
        settings.setTextZoom(100);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        // Scripts may not open new windows on their own; links are instead routed through
        // shouldOverrideUrlLoading below.
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // A wide viewport together with overview mode zooms the page out so its full width fits
        // the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // LOAD_NO_CACHE sends every load to the network instead of reusing the HTTP cache.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        binding.webView.loadUrl(url);
        // Page script reaches the bridge methods as members of a global object named client, for
        // example client.back("").
        binding.webView.addJavascriptInterface(new HelpJsBridge(this, handler), "client");

        WebViewClient viewClient = new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // Every navigation, including link taps, is reloaded in this same WebView instead of
            // leaving the app; returning true tells the WebView the load has been handled here.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //在当前页面刷新
                binding.webView.loadUrl(url);
                return true;
            }
        };
        binding.webView.setWebViewClient(viewClient);
        // Fullscreen video requests are accepted but nothing is displayed: the show and hide
        // callbacks leave the view and callback untouched.
        binding.webView.setWebChromeClient(new WebChromeClient() {
            //播放网络视频时全屏会被调用的方法
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
            }

            //视频播放退出全屏会被调用的
            @Override
            public void onHideCustomView() {
            }

            /**
             * 视频加载时使用播放的View
             */
            @Override
            public View getVideoLoadingProgressView() {
                // An empty full-size FrameLayout stands in as the progress view while a video
                // loads.
                FrameLayout frameLayout = new FrameLayout(context);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Logs every progress step; 100 marks the page as fully loaded.
                LogUtil.e("WebActivity>>>", ">>>onProgressChanged");
                if (newProgress == 100) {
                    LogUtil.e("newProgress>>>" + newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
    }

    /**
     * onKeyDown uses this to decide whether Back walks the WebView history or leaves the screen.
     */
    public boolean canGoBack() {
        return binding.webView.canGoBack();
    }

    /**
     * The cast requires context to be an Activity at runtime; the state value picks which service
     * entry is opened.
     */
    public final void launchByState() {
        ServiceNavigator.openOnlineService(state, (Activity) context);
    }

    /**
     * Handler built with the no-argument constructor, so messages run on the Looper of the thread
     * that ran init. The weak reference keeps a queued message from holding a finished activity,
     * and such messages are dropped once it is cleared.
     */
    public static class HelpHandler extends Handler {
        public WeakReference<HelpActivity> activityRef;

        public HelpHandler(HelpActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            HelpActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case CLOSE_ACTION:
                    activity.finish();
                    break;
                case SERVICE_ONLINE_ACTION:
                    activity.launchByState();
                    break;
                case ARTICLE_ACTION:
                    // Reads the ArticleItemBean that onRedirect stored under "Model".
                    ArticleItemBean article = (ArticleItemBean) msg.getData().get("Model");
                    activity.openArticle(article);
                    break;
            }
        }
    }

    /**
     * Its methods are called from page script on a thread owned by the WebView rather than the
     * main thread, which is why each one only posts a message.
     */
    public static class HelpJsBridge {
        public final HelpActivity activity;
        public final Handler handler;

        public HelpJsBridge(HelpActivity activity, Handler handler) {
            this.activity = activity;
            this.handler = handler;
        }

        /**
         * The result argument is ignored; any call closes the page.
         */
        @JavascriptInterface
        public void back(String result) {
            if (activity != null && handler != null) {
                handler.sendEmptyMessage(CLOSE_ACTION);
            }
        }


        @JavascriptInterface
        public void showServiceOnline(String result) {
            if (activity != null && handler != null) {
                handler.sendEmptyMessage(SERVICE_ONLINE_ACTION);
            }
        }


        @JavascriptInterface
        public void onRedirect(String result) {
            LogUtil.e("js返回跳转结果：" + result);
            // Empty payloads are dropped. Malformed JSON throws JsonSyntaxException, which is
            // printed and swallowed, so no message is sent in that case.
            if (TextUtils.isEmpty(result)) {
                return;
            }
            Gson gson = new Gson();
            try {
                ArticleItemBean article = gson.fromJson(result, ArticleItemBean.class);
                Message message = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.clear();
                bundle.putSerializable("Model", article);
                message.setData(bundle);
                message.what = ARTICLE_ACTION;
                handler.sendMessage(message);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Steps one entry back in the WebView history; onKeyDown calls it only after canGoBack
     * returned true.
     */
    public void goBack() {
        binding.webView.goBack();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setupViews() {

    }

    /**
     * The WebView is destroyed after the superclass teardown. Pending bridge messages are then
     * removed and the field is nulled so no queued action runs after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.webView.destroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Back first walks the WebView history; only when no history is left does the default key
     * handling run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && canGoBack()) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Rewrites the bean in place before routing it: cover becomes IMAGE_BASE_URL plus the old
     * cover, and url becomes WEB_BASE_URL/article/<id>?lang=zh. For example, id 42 gives
     * .../article/42?lang=zh, while the WebViewUrl extra gets the same path without the lang
     * query; the share flag is set to true.
     */
    public void openArticle(ArticleItemBean model) {
        model.setCover(ApiConfig.IMAGE_BASE_URL + model.getCover());
        model.setUrl(ApiConfig.WEB_BASE_URL + "/article/" + model.getId() + "?lang=" + "zh");
        ARouter.getInstance().build("/main/web_interaction_activity")
                .withString("WebViewTitle", context.getResources().getString(R.string.title_article_details_title))
                .withString("WebViewUrl", ApiConfig.WEB_BASE_URL + "/article/" + model.getId())
                .withBoolean("WebShare", true)
                .withSerializable("ArticleItemBean", model)
                .navigation();
    }


    /**
     * Builds the help-center URL with the encoded user token, the online-service flag
     * and the class code of the current state:
     * <pre>
     *   {base}/help-center/?token=&lt;token&gt;&show=&lt;0|1&gt;[&classCode=xxx]
     * </pre>
     */
    public final String buildHelpUrl() {
        // show is 1 only when both the drainage switch and online customer service are on; for
        // example, drainage on and service off gives 0.
        int show = (ConfigDataUtils.getInstance().isDrainageSwitch() && ConfigDataUtils.getInstance().isOnlineCustomerService())
                ? 1 : 0;
        String base = PathNormalizer.buildUrl(helpCenterPath);
        String token = UserManager.getInstance().getToken();
        String encodedToken;
        // Percent-encodes the token so characters such as + or / cannot break the query. UTF-8
        // support is required of every Java platform, so the catch exists only to satisfy the
        // checked exception.
        try {
            encodedToken = URLEncoder.encode(token, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        // With state 10 and show 1 the result is base +
        // "/?token=<encoded>&show=1&classCode=fetal-monitor".
        return base
                + "/?token=" + encodedToken
                + "&show=" + show
                + getClassCodeParam(state);
    }

    /**
     * Maps states 9, 10 and 11 to a classCode parameter that starts with "&". Every other state
     * yields an empty string, so the URL then ends after the show value.
     */
    public final String getClassCodeParam(int state) {
        String classCode = "";
        switch (state) {
            case 9:
                classCode = "&classCode=fetal-heart-monitor";
                break;
            case 10:
                classCode = "&classCode=fetal-monitor";
                break;
            case 11:
                classCode = "&classCode=tallanor";
                break;
        }
        return classCode;
    }
}
