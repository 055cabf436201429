/*
 * Shows a usage guide page in a WebView inside the activity reached by the
 * "/urinalysis/use_guide_activity" route. init turns the injected url into an absolute, normalized
 * address and loads it with JavaScript, DOM storage and automatic media playback on, and every
 * later link loads in the same WebView. A custom chrome client swaps the WebView for a fullscreen
 * view in landscape and back, tracked in customView and customViewCallback. Audio focus is
 * requested in loadData and in each onResume. onDestroy abandons focus and destroys the WebView
 * before the base class handles destruction.
 */
package com.valmelia.module.urine.ui.activity.useguide;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.urine.R;
import com.valmelia.module.urine.databinding.ActivityUrinalysisUseGuideLayoutBinding;

import app.constants3.ApiConfig;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import url.PathNormalizer;

/**
 * @describe：使用指南
 */
@Route(path = "/urinalysis/use_guide_activity")
public class UrinalysisUseGuideActivity extends BaseActivity<UrinalysisUseGuideViewModel, ActivityUrinalysisUseGuideLayoutBinding> {

    /**
     * Fetched lazily by requestAudioFocus and set back to null by releaseAudioFocus, so a later
     * resume fetches it again.
     */
    public AudioManager audioManager;

    /**
     * Non-null only while a fullscreen view from onShowCustomView is attached to guideFrame; it
     * also serves as the flag that refuses a second one.
     */
    public View customView;
    public WebChromeClient.CustomViewCallback customViewCallback;

    @Autowired(name = "WebViewTitle")
    public String title;

    @Autowired(name = "WebViewUrl")
    public String url;

    @Autowired(name = "State")
    public int state;

    @Override
    public int getLayoutId() {
        return R.layout.activity_urinalysis_use_guide_layout;
    }

    @Override
    public void init() {
        // A relative url gets ApiConfig.BASE_URL in front, so "help/guide.html" becomes BASE_URL +
        // "help/guide.html". A url that starts with "http:" or "https:", or contains
        // "android_asset", is kept as is. url must be non-null here, since startsWith is called on
        // it.
        if (!url.startsWith("https:") && !url.startsWith("http:") && !url.contains("android_asset")) {
            url = ApiConfig.BASE_URL + url;
        }
        url = PathNormalizer.normalize(url);

        initWebView(url);
        LogUtil.e("UsingHelp Url:" + url);
    }

    @Override
    public void setupViews() {

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(String url) {
        // 初始化视图
        WebView webView = binding.guideWebView;
        // 获取WebSettings对象
        WebSettings webSettings = webView.getSettings();
        // 让WebView支持JavaScript脚本执行
        webSettings.setJavaScriptEnabled(true);
        // 允许网页执行window.open()打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 允许播放无需用户手势
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        // 设置DomStorage缓存
        webSettings.setDomStorageEnabled(true);
        // 允许访问文件
        webSettings.setAllowFileAccess(true);
        // 禁止file URL中的JS访问其他文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        // 禁止file URL中的JS跨域访问任意来源的资源
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // 显示网页图片
        webSettings.setLoadsImagesAutomatically(true);
        // 设置是否使用wide viewport来适应HTML中设置的viewport标签
        webSettings.setUseWideViewPort(true);
        // 设置WebView是否缩放至宽屏模式
        webSettings.setLoadWithOverviewMode(true);
        // 设置允许加载内容的缓存方式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 允许加载混合内容
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // 设置支持硬件WebView加速
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // 开启窗口硬件加速
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 使用自定义WebChromeClient
        webView.setWebChromeClient(new FullscreenChromeClient());
        // 设置自定义WebViewClient
        webView.setWebViewClient(new PageWebViewClient());
        // 加载Url
        webView.loadUrl(url);
    }

    /**
     * Called from both loadData and onResume, so focus may be requested more than once. The
     * listener is created once and kept, so releaseAudioFocus abandons focus with the same object
     * that was registered.
     */
    public final void requestAudioFocus() {
        if (audioManager == null) {
            audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        }
        if (listener == null) {
            // The method reference points at a static method that ignores every focus change, so a
            // focus loss triggers nothing in this activity.
            listener = UrinalysisUseGuideActivity::onAudioFocusChanged;
        }
        if (audioManager != null)
            audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    public static void onAudioFocusChanged(int focusChanged) {

    }

    public AudioManager.OnAudioFocusChangeListener listener;


    @Override
    public void onPause() {
        binding.guideWebView.onPause();
        super.onPause();
    }

    @Override
    public void loadData() {
        requestAudioFocus();
    }

    /**
     * Focus is abandoned and the WebView destroyed while binding still refers to it, before
     * super.onDestroy; releaseActivity(this) runs last.
     */
    @Override
    public void onDestroy() {
        releaseAudioFocus();
        releaseWebView();
        super.onDestroy();
        releaseActivity(this);
    }

    public final void releaseWebView() {
        WebView webView = binding.guideWebView;
        // 停止加载并重置WebView状态
        webView.stopLoading();
        // Loading "about:blank" after stopLoading replaces the current page, so its scripts and
        // media stop before the view is detached and destroyed.
        webView.loadUrl("about:blank");
        webView.clearHistory();

        // 从父容器中移除WebView
        ViewGroup parent = (ViewGroup) webView.getParent();
        if (parent != null) {
            parent.removeView(webView);
        }

        // 销毁WebView资源
        webView.removeAllViews();
        webView.destroy();
    }

    public final void releaseAudioFocus() {
        if (audioManager != null && listener != null) {
            audioManager.abandonAudioFocus(listener);
        }
        // Both fields are cleared even when focus was never requested, so the next
        // requestAudioFocus starts afresh.
        audioManager = null;
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.guideWebView.onResume();
        binding.guideWebView.resumeTimers();
        requestAudioFocus();
    }


    @Override
    public String getPageTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public class FullscreenChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            LogUtil.e("WebActivity>>>", ">>>onProgressChanged");
            if (newProgress == 100) {
                LogUtil.e("newProgress>>>" + newProgress);
            }
        }

        @Override
        public View getVideoLoadingProgressView() {
            // Returns an empty view sized -1 by -1, which is MATCH_PARENT in both directions, to
            // show while a video loads.
            FrameLayout frameLayout = new FrameLayout(context);
            frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            return frameLayout;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Only one custom view is kept at a time: a second request is refused at once by
            // telling its callback the view is hidden.
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            }
            customView = view;
            binding.guideFrame.addView(customView);
            customViewCallback = callback;
            binding.guideWebView.setVisibility(View.GONE);
            // The page is hidden and the screen forced to landscape while the fullscreen view is
            // shown; onHideCustomView undoes both.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        @Override
        public void onHideCustomView() {
            // The WebView is made visible before the null check, so it reappears even when no
            // custom view was shown.
            binding.guideWebView.setVisibility(View.VISIBLE);
            if (customView == null) {
                return;
            }
            customView.setVisibility(View.GONE);
            binding.guideFrame.removeView(customView);
            if (customViewCallback != null) {
                customViewCallback.onCustomViewHidden();
            }
            // Clearing customView lets the next onShowCustomView be accepted, and the orientation
            // is then forced back to portrait.
            customView = null;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            super.onHideCustomView();
        }
    }

    public class PageWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Every link is loaded in this same WebView and true is returned, so the system never
            // hands the url to another app.
            webView.loadUrl(url);
            return true;
        }
    }
}
