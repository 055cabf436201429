/*
 * Wraps a WebView that loads the url passed through newInstance's arguments. onCreateView inflates
 * the binding, reads the arguments and calls initWebView. initWebView configures settings, starts
 * the load, and installs clients that keep navigation inside the view, show a progress bar and
 * grant web permissions only to the initial page's origin. The lifecycle callbacks pause, resume
 * and destroy the WebView. canGoBack and goBack let the host activity route back presses into the
 * web history.
 */
package com.valmelia.module.widget.activity.web;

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
    /**
     * Replaced from the "webUrl" argument; isOnInitialUrl compares against it.
     */
    public String url="";
    public TextToSpeech tts;
    //是否显示标题
    public boolean showTitle;

    /**
     * Stores only "webUrl", so showTitle reads false unless the caller adds "isShowTitle" itself.
     */
    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("webUrl", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_webview_layout, container, false);
        binding.setLifecycleOwner(this);

        if (getArguments() != null) {
            showTitle = getArguments().getBoolean("isShowTitle");
            url = getArguments().getString("webUrl");
        }
        // Must run after binding is inflated, because it configures binding.webView.
        initWebView();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the WebView after super so that no further loads run on a dead fragment.
        binding.webView.destroy();

    }

    @Override
    public void onPause() {
        super.onPause();
        binding.webView.onPause();
        // pauseTimers is process-wide and pauses timers for every WebView, so onResume must call
        // resumeTimers to undo it.
        binding.webView.pauseTimers();

    }

    @Override
    public void onResume() {
        super.onResume();
        binding.webView.onResume();
        binding.webView.resumeTimers();

    }

    public boolean canGoBack(){
        return binding.webView.canGoBack();
    }

    public void goBack(){
        binding.webView.goBack();
    }

    public class TtsJsBridge {
        public Context context;

        public TtsJsBridge(Context context) {
            this.context = context;
            tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    TtsJsBridge.this.onInit(status);
                }
            });
        }

        private void onInit(int status) {
            // The language is set only when the engine initialised successfully; on failure the
            // default language remains.
            if (status == TextToSpeech.SUCCESS) {
                // 设置语言
                tts.setLanguage(Locale.US);
            }
        }

        @JavascriptInterface
        public void speak(String text) {
            LogUtil.e("js返回结果：" + text);
            // QUEUE_FLUSH drops any speech still queued and starts this text at once.
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
        }

    }

    /**
     * webView配置初始化
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView() {
        String webUrl = getArguments().getString("webUrl");//获得url

        // An empty url leaves the WebView without settings, clients or a load.
        if (TextUtils.isEmpty(webUrl)) {
            return;
        }

        WebSettings settings = binding.webView.getSettings();
        settings.setAllowFileAccess(true);//允许访问本地文件
        settings.setDomStorageEnabled(true);//支持DOM storage API
        settings.setJavaScriptEnabled(true);//支持JavaScript
        // File urls may not read other files or reach other origins, even though file access is
        // allowed above.
        settings.setAllowFileAccessFromFileURLs(false);//不允许file的URL中的JavaScript读取其他本地文件
        settings.setAllowUniversalAccessFromFileURLs(false);//不允许file的URL中的JavaScript跨源访问资源
        settings.setMediaPlaybackRequiresUserGesture(false);//允许媒体自动播放
        settings.setJavaScriptCanOpenWindowsAutomatically(false);//不允许JS自动打开窗口
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // LOAD_NO_CACHE refetches every resource from the network on each load.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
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


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is reloaded in this same WebView; returning true stops the system
                // from opening another app for it.
                binding.webView.loadUrl(url);  // 始终在当前 WebView 中加载URL
                return true;
            }
        };
        binding.webView.setWebViewClient(client);

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
            }


            @Override
            public void onHideCustomView() {
            }

            @Override
            public View getVideoLoadingProgressView() {
                // Supplies an empty full-size view as the placeholder shown while video loads.
                FrameLayout frameLayout = new FrameLayout(getActivity());
                FrameLayout.LayoutParams layoutParams =
                        new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                frameLayout.setLayoutParams(layoutParams);
                return frameLayout;
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                LogUtil.e("Web请求权限>>>");
                // 仅授予与初始页面同源的网页请求的权限
                Uri origin = request.getOrigin();
                Uri initial = Uri.parse(webUrl);
                if (origin != null && TextUtils.equals(origin.getScheme(), initial.getScheme())
                        && TextUtils.equals(origin.getHost(), initial.getHost())
                        && origin.getPort() == initial.getPort()) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                LogUtil.e("WebActivity>>>", ">>>onProgressChanged");

                // Hides the bar at 100; any lower value shows it and updates the progress.
                if(newProgress == 100){
                    binding.progressBar.setVisibility(View.GONE);

                }else{
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(newProgress);
                }
            }


            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
    }

    /**
     * 判断 WebView 是否在初始加载的 URL 页面
     * @return 是否在初始页面
     */
    public boolean isOnInitialUrl() {


        // 判断 WebView 是否在初始加载的 URL 页面
        if (url.equals(binding.webView.getUrl())){
            // Exact string comparison, so a redirect or a difference such as a trailing slash
            // yields false.
            return true;
        }else {
            return false;
        }
    }
}
