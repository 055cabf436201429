/*
 * Shows help pages as a stack of WebViews inside the layout's frameLayout. init loads the first
 * page in a new WebView, and each link to a URL not yet in loadedUrls opens another WebView on
 * top. Back, or page script calling client.onBack, pops and destroys the top WebView and leaves
 * the screen once only one is left. Script requests go through UsingHelpJsBridge to
 * UsingHelpHandler, and CustomViewChromeClient swaps the top WebView for a landscape video view
 * and back. loadedUrls, customView and webView are the state these paths share.
 */
package com.valmelia.module.monitor.ui.activity.help;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.config.UserManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.constants3.ApiConfig;
import service.ServiceNavigator;
import url.PathNormalizer;

/**
 * Opened by the route "/monitor/help_activity"; its State, WebViewTitle and WebViewUrl extras land
 * in the fields below.
 */
@Route(path = "/monitor/help_activity")
public class UsingHelpActivity extends BaseActivity<HelpViewModel, ActivityHelpLayoutBinding>  {
    @Autowired(name = "WebViewTitle")
    public String webViewTitle;
    @Autowired(name = "State")
    public int state;
    @Autowired(name = "WebViewUrl")
    public String webViewUrl;

    public UsingHelpHandler handler;
    public static final int CLOSE_ACTION = 1;
    public static final int SERVICE_ONLINE_ACTION = 2;
    public static final int ARTICLE_ACTION = 3;
    /**
     * Codes 1 to 3 mean the same as in HelpActivity; BACK_ACTION, sent by onBack, pops only the
     * top WebView.
     */
    public static final int BACK_ACTION = 4;
    /**
     * Non-null while a fullscreen video view is in frameLayout; onBackPressed checks it first, and
     * onShowCustomView refuses new requests while it is set.
     */
    public View customView;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public String chineseManualUrl = "file:///android_asset/instructions/user_manual_zh.html";
    public String englishManualUrl = "file:///android_asset/instructions/user_manual_en.html";
    public String currentUrl;
    /**
     * The WebView hidden during fullscreen video, made visible again by onHideCustomView.
     */
    public WebView webView;
    /**
     * Scratch copy of frameLayout's child count, written by closeTopView and onBackPressed before
     * each pop.
     */
    public int childCount;
    /**
     * URLs opened as additional WebViews, in stacking order; a pop removes the last entry. The
     * first page loaded by init is never added.
     */
    public List<String> loadedUrls = new ArrayList<>();
    public boolean autoLoad=true;
    // Path of the help-center page.
    public final String helpCenterPath = "/help-center";

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_layout;
    }

    @Override
    public void init() {
        // Created before the first WebView because each bridge captures this handler when the
        // WebView is built.
        handler = new UsingHelpHandler(this);
        if (TextUtils.isEmpty(webViewUrl)) {
            webViewUrl = buildHelpUrl();
        }
        // Runs after the fallback, so both a passed URL and a built one go through PathNormalizer.
        webViewUrl = PathNormalizer.normalize(webViewUrl);

        loadUrlInNewView(webViewUrl);
        // The query carries the login token, so only the part before it is logged
        LogUtil.e("UsingHelp Url:" + (webViewUrl == null ? null : webViewUrl.split("\\?")[0]));

    }


    /**
     * Inner class so it can read loadedUrls and call loadUrlInNewView on the activity.
     */
    public class HelpWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
              //未打开过的网址在新的WebView中打开
             if(! loadedUrls.contains(url)){
                 // A first visit opens the URL in a fresh WebView on top and returns true, so the
                 // current view stays on its page. A URL already listed goes to the default
                 // handling instead, so the current view navigates to it itself. For example,
                 // tapping link A opens a new view, and tapping A again loads it in place.
                 loadUrlInNewView(url);
                 loadedUrls.add(url);
              }else {
                 return super.shouldOverrideUrlLoading(view, url);
             }
            return true;

        }
    }


    /**
     * Each call stacks one more full-size WebView; every WebView gets its own bridge, and all
     * bridges share the single handler.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void loadUrlInNewView(String url) {

        WebView  helpWebView = new WebView(context);
        helpWebView.getSettings().setJavaScriptEnabled(true);
        helpWebView.getSettings().setDomStorageEnabled(true);
        // Pages loaded from file URLs may not read other files or content from other origins.
        helpWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        helpWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);

        helpWebView.setWebChromeClient(new CustomViewChromeClient());
        // 将自定义的WebViewClient设置为WebView的客户端
        helpWebView.setWebViewClient(new HelpWebViewClient());
        helpWebView.addJavascriptInterface(new UsingHelpJsBridge(this, handler), "client");
        helpWebView.loadUrl(url);
        // Added last, so it is drawn above earlier WebViews and is the child that closeTopView and
        // onBackPressed remove first.
        binding.frameLayout.addView(helpWebView);
        //设置WebView适应屏幕大小
        FrameLayout.LayoutParams containerLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        helpWebView.setLayoutParams(containerLp);
    }


    /**
     * Inner class, so onBackPressed can create a fresh instance that still reaches customView,
     * webView and the callback.
     */
    public class CustomViewChromeClient extends WebChromeClient {

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // A second request while a video view is showing is refused at once through its
            // callback.
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            }
            // The WebView to hide is the topmost child, taken before the video view is added above
            // it.
            webView = (WebView) binding.frameLayout.getChildAt(binding.frameLayout.getChildCount() - 1);
            customView = view;
            binding.frameLayout.addView(customView);
            customViewCallback = callback;
            // 播放视频时隐藏网页
            webView.setVisibility(View.GONE);
            // Video plays in landscape; onHideCustomView returns the screen to portrait.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        @Override
        public void onHideCustomView() {
            // The page is shown again even when no video view remains; the remaining steps run
            // only while one is showing.
            if (webView != null) {
                webView.setVisibility(View.VISIBLE);
            }
            if (customView == null) {
                return;
            }
            customView.setVisibility(View.GONE);
            binding.frameLayout.removeView(customView);
            // Notifying the callback lets the page leave fullscreen, and clearing customView lets
            // a later request be accepted.
            customViewCallback.onCustomViewHidden();
            customView = null;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            super.onHideCustomView();
        }

        /**
         * 视频加载时使用播放的View
         */
        @Override
        public View getVideoLoadingProgressView() {
            FrameLayout frameLayout = new FrameLayout(context);
            frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return frameLayout;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            LogUtil.e("WebActivity>>>", ">>>onProgressChanged");
            if (newProgress == 100) {
                LogUtil.e("newProgress>>>" + newProgress);
            }
        }
    }

    public boolean canGoBack() {
        return binding.webView.canGoBack();

    }

    /**
     * Private, yet UsingHelpHandler can call it, because nested classes share the outer class's
     * access.
     */
    private void launchByState() {
        ServiceNavigator.openOnlineService(state, (Activity) context);
    }

    /**
     * Same scheme as HelpActivity's handler: messages run on the Looper of the thread that ran
     * init, and they are dropped once the activity has been collected.
     */
    public static class UsingHelpHandler extends Handler {
        public WeakReference<UsingHelpActivity> activityRef;

        public UsingHelpHandler(UsingHelpActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            UsingHelpActivity activity = activityRef.get();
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
                    ArticleItemBean article = (ArticleItemBean) msg.getData().get("Model");
                    activity.openArticle(article);
                    break;
                // Unlike CLOSE_ACTION, this pops a single WebView and finishes only when one or
                // none is left.
                case BACK_ACTION:
                    activity.closeTopView();
                    break;
            }
        }
    }

    /**
     * Same as HelpActivity's bridge plus onBack; one instance exists per stacked WebView.
     */
    public static class UsingHelpJsBridge {
        public final UsingHelpActivity activity;
        public final Handler handler;

        public UsingHelpJsBridge(UsingHelpActivity activity, Handler handler) {
            this.activity = activity;
            this.handler = handler;
        }

        @JavascriptInterface
        public void back(String result) {
            if (activity != null && handler != null) {
                handler.sendEmptyMessage(CLOSE_ACTION);
            }
        }

        /**
         * Takes no argument, so page script calls client.onBack() with none.
         */
        @JavascriptInterface
        public void onBack() {
            if (activity != null && handler != null) {
                handler.sendEmptyMessage(BACK_ACTION);
            }
        }

        @JavascriptInterface
        public void showServiceOnline(String result) {
            if (activity != null && handler != null) {
                handler.sendEmptyMessage(SERVICE_ONLINE_ACTION);
            }
        }


        /**
         * Same rules as HelpActivity's onRedirect: empty input is ignored and malformed JSON sends
         * nothing.
         */
        @JavascriptInterface
        public void onRedirect(String result) {
            LogUtil.e("js返回跳转结果：" + result);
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
     * Every WebView in frameLayout is destroyed before the views are removed, and queued messages
     * are then dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.webView.destroy();
        // Destroys the views in place without removing them during the loop, so the indexes stay
        // valid until removeAllViews.
        for (int i = 0; i < binding.frameLayout.getChildCount(); i++) {
            View child = binding.frameLayout.getChildAt(i);
            if (child instanceof WebView) {
                ((WebView) child).destroy();
            }
        }
        binding.frameLayout.removeAllViews();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        releaseActivity(this);
    }

    @Override
    public String getPageTitle() {
        // A null or empty title becomes an empty string rather than null.
        return TextUtils.isEmpty(webViewTitle) ? "" : webViewTitle;
    }

    /**
     * 关闭最上层的WebView
     */

    public final void closeTopView() {
        // With two or more children the top one is removed, its loadedUrls entry dropped and the
        // view destroyed; with one or none the activity finishes. For example, three stacked pages
        // leave two after one call.
        childCount = binding.frameLayout.getChildCount();
        if (childCount > 1) {
            View top = binding.frameLayout.getChildAt(childCount - 1);
            binding.frameLayout.removeViewAt(childCount - 1);
            loadedUrls.remove(loadedUrls.size() - 1);
            if (top instanceof WebView) {
                ((WebView) top).destroy();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first leaves fullscreen video. A new CustomViewChromeClient works here because its
        // onHideCustomView uses only the activity's fields.
        if (customView != null) {
            new CustomViewChromeClient().onHideCustomView();
            return;
        }
        // Pops the top WebView as closeTopView does, but with one page left it hands off to the
        // default Back handling instead of calling finish directly.
        childCount = binding.frameLayout.getChildCount();
        if (childCount > 1) {
            View top = binding.frameLayout.getChildAt(childCount - 1);
            binding.frameLayout.removeViewAt(childCount - 1);
            loadedUrls.remove(loadedUrls.size() - 1);
            if (top instanceof WebView) {
                ((WebView) top).destroy();
            }
        } else {
            super.onBackPressed();
        }
    }



    /**
     * Rewrites cover and url in place and routes to the article screen exactly as
     * HelpActivity.openArticle does; for example, id 7 gets the url .../article/7?lang=zh.
     */
    public void openArticle(ArticleItemBean model) {
        model.setCover(ApiConfig.IMAGE_BASE_URL + model.getCover());
        model.setUrl(ApiConfig.WEB_BASE_URL + "/article/" + model.getId() + "?lang=" + "zh");
        //设置true表示网页可以分享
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
   private String buildHelpUrl() {
        // Builds the same query as HelpActivity: show is 1 only when both config flags are on, and
        // the token is percent-encoded; state 9, for example, appends
        // &classCode=fetal-heart-monitor.
        int show = (ConfigDataUtils.getInstance().isDrainageSwitch() && ConfigDataUtils.getInstance().isOnlineCustomerService())
                ? 1 : 0;
        String base = PathNormalizer.buildUrl(helpCenterPath);
        String token = UserManager.getInstance().getToken();
        String encodedToken;
        try {
            encodedToken = URLEncoder.encode(token, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        return base
                + "/?token=" + encodedToken
                + "&show=" + show
                + getClassCodeParam(state);
    }

    /**
     * Only states 9, 10 and 11 add a classCode; any other state returns an empty string.
     */
    private String getClassCodeParam(int state) {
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

   /**
    * Returns a new one-entry map whose Cache-Control value allows caching for 3600 seconds, one
    * hour, as in max-age=3600.
    */
   public final Map<String, String> buildCacheHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Cache-Control", "max-age=" + 3600);
        return headers;
    }



}
