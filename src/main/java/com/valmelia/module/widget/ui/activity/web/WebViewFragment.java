/*
 * Shows a URL in a WebView with progress reporting and back-navigation support. newInstance stores
 * the URL and zoom flag as arguments; onCreateView inflates the layout, reads them and calls
 * loadWebContent, which configures settings, starts loading and attaches the clients. The activity
 * drives navigation through canGoBack and goBack, and the lifecycle methods pause, resume and
 * destroy the WebView. The inner TtsBridge creates a TextToSpeech engine and exposes a speak
 * method for page scripts.
 */
package com.valmelia.module.widget.ui.activity.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.module.base.R;
import com.valmelia.module.base.databinding.FragmentWebviewLayoutBinding;

import java.util.Locale;

public class WebViewFragment extends Fragment {

    public FragmentWebviewLayoutBinding binding;

    public String webUrl = "";
    public boolean showTitle;
    public boolean zoomEnabled = false;

    /**
     * 文本转语音
     */
    public TextToSpeech tts;

    /**
     * No "isZoom" is stored here, so zoom stays off for fragments made this way.
     */
    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("webUrl", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static WebViewFragment newInstance(String url, boolean isZoom) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("webUrl", url);
        bundle.putBoolean("isZoom", isZoom);
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadWebContent() {
        // Arguments must be set, which both factories ensure; an empty URL leaves the WebView
        // unconfigured and blank.
        webUrl = getArguments().getString("webUrl");
        LogUtil.e("WebView Url：" + webUrl);
        if (TextUtils.isEmpty(webUrl)) return;

        WebSettings settings = binding.webView.getSettings();
        settings.setTextZoom(100);

        // File URLs may be loaded, but scripts in them cannot reach other files or other origins.
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);

        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setMediaPlaybackRequiresUserGesture(false);

        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        // 是否允许缩放
        settings.setSupportZoom(zoomEnabled);
        settings.setBuiltInZoomControls(zoomEnabled);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        // 页面加载缩小自适应屏幕
        settings.setLoadWithOverviewMode(true);
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Every load bypasses the cache, so pages are always fetched fresh.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        binding.webView.loadUrl(webUrl);

        WebViewClient client = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            //url重写，加载新链接
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded inside this same WebView instead of an external app.
                binding.webView.loadUrl(url);
                return true;
            }

        };
        binding.webView.setWebViewClient(client);

        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public View getVideoLoadingProgressView() {//视频加载内容
                // Supplies an empty full-size frame as the view shown while a video loads.
                FrameLayout frameLayout = new FrameLayout(getActivity());
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
            }

            @Override
            public void onHideCustomView() {
            }

            // 权限请求
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                LogUtil.e("Web请求权限>>>");
                Uri origin = request.getOrigin();
                Uri start = Uri.parse(webUrl);
                // Grants all requested resources only when the requesting origin has the same
                // scheme and host as the first loaded URL. A page on the same host over http while
                // the start URL is https is denied.
                if (origin != null
                        && TextUtils.equals(origin.getScheme(), start.getScheme())
                        && TextUtils.equals(origin.getHost(), start.getHost())) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                //网页标题
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {//查看进度
                LogUtil.e("WebActivity>>>", ">>>onProgressChanged");
                // The bar stays visible with the current value until loading reaches 100, then it
                // is hidden.
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                } else {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(newProgress);
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_webview_layout, container, false);
        binding.setLifecycleOwner(this);
        if (getArguments() != null) {
            // Neither factory writes "isShowTitle", so this reads false unless arguments come from
            // elsewhere.
            showTitle = getArguments().getBoolean("isShowTitle");
            webUrl = getArguments().getString("webUrl");
            zoomEnabled = getArguments().getBoolean("isZoom");
        }
        loadWebContent();
        return binding.getRoot();
    }

    /**
     * js 端播放语音
     */
    public class TtsBridge {
        public Context context;
        public TtsBridge(Context context) {
            this.context = context;
            // The engine is stored in the outer fragment's tts field, so each new bridge replaces
            // the previous engine.
            tts = new TextToSpeech(context, this::onTtsInit);
        }

        public final void onTtsInit(int status) {
            if (status == TextToSpeech.SUCCESS) {
                // The language is set only once the engine reports successful initialization.
                tts.setLanguage(Locale.US);
            }
        }

        @JavascriptInterface
        public void speak(String text) {
            LogUtil.e("js返回结果：" + text);
            // QUEUE_FLUSH drops any utterance still queued, so each call interrupts the previous
            // one.
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroying the WebView releases its resources once the fragment is gone.
        binding.webView.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.webView.onPause();
        // pauseTimers pauses JavaScript timers for every WebView in the process, and onResume
        // resumes them.
        binding.webView.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.webView.onResume();
        binding.webView.resumeTimers();
    }

    public boolean canGoBack() {
        return binding.webView.canGoBack();
    }

    public void goBack() {
        binding.webView.goBack();
    }

    /**
     * webView展示地址和加载请求地址对比
     */
    public boolean isUrlLoaded() {

        String webViewUrl = binding.webView.getUrl();
        // Any redirect or later navigation makes the two URLs differ, so this returns false.
        if (webUrl.equals(webViewUrl)) {
            return true;
        }
        return false;
    }
}
