/*
 * Bottom sheet that loads a page URL in a WebView under a given title, sized at 90 percent of the
 * screen height and cancellable by a touch outside. initViews calls setupViews, which binds the
 * views and the close button and then runs setupWebView. setupWebView configures the settings,
 * starts the load and attaches the clients. The chrome client drives the progress bar from load
 * progress.
 */
package com.valmelia.module.multi.ui.dialog;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.multi.R;

public class FetalMoveTipsDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    private String url;
    private ProgressBar progressBar;
    private WebView webView;
    private ImageView closeButton;
    private String title;
    private CustomBoldTextView titleText;

    public FetalMoveTipsDialogFragment() {
    }

    public FetalMoveTipsDialogFragment(String url, String title) {
        this.url = url;
        this.title = title;
    }

    @Override
    public boolean allowsCancelOnTouchOutside() {
        return true;
    }

    @Override
    public int getHeightDp() {
        // Multiplies DisplayUtil.getScreenHeight() by 0.90 and truncates the result with the int
        // cast; a height of 2000 gives 1800.
        return (int) (DisplayUtil.getScreenHeight() * 0.90);

    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Bottom;
    }

    private void setupViews() {
        progressBar = rootView.findViewById(R.id.progressBar);
        closeButton = rootView.findViewById(R.id.ivClose);
        webView = rootView.findViewById(R.id.webView);
        titleText = rootView.findViewById(R.id.tvTitle);
        titleText.setText(title);
        closeButton.setOnClickListener(this);
        setupWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        // Asks the parent chain not to intercept touch events, so gestures reach the WebView
        // rather than being taken by its ancestors.
        webView.getParent().requestDisallowInterceptTouchEvent(true);
        WebSettings settings = webView.getSettings();
        // This is set to true here and to false below. The later call wins, so scripts cannot open
        // windows on their own.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // This is likewise replaced by LOAD_NO_CACHE a few lines down, so pages load from the
        // network rather than the cache.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings()
                .setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.loadUrl(url);
        LogUtil.e(url);
        // Both overrides only call super. Having any WebViewClient set keeps link navigation
        // inside this WebView instead of handing it to another app.
        WebViewClient mWebViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        };
        webView.setWebViewClient(mWebViewClient);


        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onHideCustomView() {
            }

            // Left empty, so a page's request for a full-screen custom view, such as video, is not
            // shown.
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
            }

            @Override
            public View getVideoLoadingProgressView() {
                FrameLayout frameLayout = new FrameLayout(getActivity());
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100. At 45 the bar is shown at 45, and at 100 it is
                // hidden.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // ivClose is the only view registered with this listener.
        if (view.getId() == R.id.ivClose) {
            dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fetal_move_tips_layout;
    }

    @Override
    public void initViews() {
        setupViews();
    }


}
