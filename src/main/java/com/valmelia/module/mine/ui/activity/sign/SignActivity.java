/*
 * Shows an agreement web page, lets the user draw a signature and uploads the saved image for one
 * sign record. init turns webViewUrl into an absolute URL, loads it into the WebView and registers
 * the upload observers. Once the page reports full progress, queryResignState asks the page script
 * whether signing is open and may reveal the sign button. The sign dialog's bitmap is saved to a
 * file and pushed into the page as base64, and the confirm button then uploads that file through
 * SignViewModel. On upload success the activity marks itself signed, updates the cached autograph
 * info for recordId, and reports RESULT_OK from finish.
 */
package com.valmelia.module.mine.ui.activity.sign;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.BitmapUtils;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.config.AutographInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.mine.R;
import com.valmelia.module.mine.databinding.ActivitySignLayoutBinding;
import com.valmelia.module.widget.ui.dialog.SignDialogFragment;

import java.io.File;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import app.callback.ErrorCallback;

import app.constants3.ApiConfig;

import com.alibaba.android.arouter.launcher.ARouter;

import pub.devrel.easypermissions.AfterPermissionGranted;

import pub.devrel.easypermissions.EasyPermissions;

import url.PathNormalizer;

/**
 * 功能描述： 签名中心
 */
@Route(path = "/mine/sign_activity")
public class SignActivity extends BaseActivity<SignViewModel, ActivitySignLayoutBinding> implements View.OnClickListener {

    /**
     * Filled by ARouter from the "WebViewUrl" extra. It may be an absolute http(s) URL or a
     * relative path that init prefixes with the base URL.
     */
    @Autowired(name = "WebViewUrl")
    public String webViewUrl;

    /**
     * Compared with the cached autograph info's record id so that only the matching record's state
     * is updated after upload.
     */
    @Autowired(name = "recordId")
    public int recordId;

    /**
     * Read from the "Boolean" extra. When true, init shows the record-time icon and
     * queryResignState never reveals the sign button.
     */
    @Autowired(name = "Boolean")
    public boolean showRecordTime;

    /**
     * Set only by the upload success observer. finish reads it to decide whether to return
     * RESULT_OK.
     */
    public boolean signed;

    /**
     * Path of the last saved signature image, set in onSign. The confirm button uploads the file
     * at this path.
     */
    public String signaturePath;

    public static final int REQUEST_CODE_STORAGE = 1;
    public String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_layout;
    }

    @Override
    public void init() {
        if (showRecordTime) {
            setRightImageResource(R.mipmap.icon_record_time);
        }
        if (TextUtils.isEmpty(webViewUrl)) {
            return;
        }
        if (!webViewUrl.regionMatches(true, 0, "https:", 0, 6)
                && !webViewUrl.regionMatches(true, 0, "http:", 0, 5)) {
            webViewUrl = ApiConfig.webViewBaseUrl + webViewUrl;
        }
        webViewUrl = PathNormalizer.normalize(webViewUrl);
        LogUtil.e("WebView Url:" + webViewUrl);
        loadWebPage(webViewUrl);
        // Because of the early return above, an empty URL leaves both the page and these observers
        // unregistered. Any posted result is treated as success: the progress HUD from the confirm
        // click is dismissed and the bottom bar is hidden.
        viewModel.getResultLiveData().observe(this, resultBean -> {
            dismissProgressHud();
            ToastUtils.showSafeToast(getString(R.string.tips_operation_successful));
            binding.llBottom.setVisibility(View.GONE);
            signed = true;
            AutographInfoBean autographInfoBean = ConfigDataUtils.getInstance().getAutographInfo();
            if (autographInfoBean != null) {
                // Only the cached entry for this same record is moved to state 1 and written back,
                // so other records stay untouched.
                if (autographInfoBean.getRecordId() == recordId) {
                    autographInfoBean.setState(1);
                    ConfigDataUtils.getInstance().setAutographInfo(autographInfoBean);
                }
            }
        });
        // Errors only dismiss the HUD, so the confirm button stays visible and the upload can be
        // retried.
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String msg, int code) {
                dismissProgressHud();
            }
        });
    }

    @Override
    public void onRightImageClick() {
        ARouter.getInstance().build("/mine/sign_record_activity").navigation((Activity) context);
    }

    /**
     * JavaScript is enabled because the page is driven through jsMain calls, while file access
     * stays disabled. LOAD_NO_CACHE makes every open fetch the page fresh.
     */
    private void loadWebPage(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        WebSettings mWebSettings = binding.webView.getSettings();
        mWebSettings.setTextZoom(100);
        mWebSettings.setAllowFileAccess(false);
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.loadUrl(url);
        WebViewClient mWebViewClient = new WebViewClient() {
            // 开始载入页面。
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // 完成载入页面。
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }
        };

        binding.webView.setWebViewClient(mWebViewClient);

        // Custom-view callbacks are no-ops, and the video loading view is an empty full-size
        // FrameLayout.
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
            }

            @Override
            public void onHideCustomView() {

            }

            @Override
            public View getVideoLoadingProgressView() {
                FrameLayout frameLayout = new FrameLayout(context);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                LogUtil.e("WebActivity>>>", ">>>onProgressChanged");
                // Each time progress reports 100, the page is asked for its resign state.
                if (newProgress == 100) {
                    queryResignState();
                }
            }
        });
    }

    /**
     * evaluateJavascript hands back the JSON form of the script's result, so a numeric 1 arrives
     * as the text "1". The callback re-posts to the UI thread before touching views.
     */
    public final void queryResignState() {
        binding.webView.evaluateJavascript("javascript:jsMain.getResignState()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                LogUtil.e("js返回结果：" + value);
                SignActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The sign button is revealed only when not in record-time mode and the
                        // page answered exactly "1". Any other answer leaves the button as the
                        // layout set it.
                        if (!showRecordTime && !TextUtils.isEmpty(value)) {
                            if (value.equals("1")) {
                                binding.btnSign.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Wraps the data URI in single quotes inside a javascript: URL and loads it on the UI thread,
     * because WebView calls must run there.
     */
    public final void injectAutograph(String base64String) {
        String url = "javascript:jsMain.setAutograph('" + base64String + "')";
        LogUtil.e("WebViewUrl：" + url);
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.webView.loadUrl(url);
            }
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setupViews() {
        binding.btnSign.setOnClickListener(this);
        binding.tvDisagree.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // A second debounce on top of @SingleClick. Rapid repeat taps are dropped before any
        // branch runs.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // btnSign and tvDisagree both go through the same permission check and open the sign
        // dialog.
        if (view.getId() == R.id.btnSign) {
            checkPermissionAndSign();
        } else if (view.getId() == R.id.tvDisagree) {
            checkPermissionAndSign();
        } else if (view.getId() == R.id.btnConfirm) {
            // btnConfirm lives in llButton, which onSign shows only after signaturePath is
            // non-empty. The upload runs only if that file still exists, and the HUD shown here is
            // dismissed by the result or error callback.
            File file = new File(signaturePath);
            if (file.exists()) {
                showProgressHud();
                viewModel.uploadSignature(file);
            }
        }
    }

    public final void checkPermissionAndSign() {
        // Above API 28 the dialog opens directly. On API 28 and below, read/write external storage
        // permissions are checked first.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {//9.0
            showSignDialog();
        } else {
            checkStoragePermissions();
        }
    }

    /**
     * If permissions are missing, EasyPermissions asks for them. After a grant, this method runs
     * again, finds them held and opens the dialog.
     */
    @AfterPermissionGranted(REQUEST_CODE_STORAGE)
    private void checkStoragePermissions() {
        if (EasyPermissions.hasPermissions(context, storagePermissions)) {
            showSignDialog();
        } else {
            EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.permission_external_storage),
                    REQUEST_CODE_STORAGE,
                    storagePermissions);
        }
    }

    public final void showSignDialog() {
        SignDialogFragment fragment = new SignDialogFragment();
        fragment.show(getSupportFragmentManager(), "SignDialogFragment");
        // The listener is attached right after show. A null bitmap leaves every state unchanged.
        fragment.setListener(new SignDialogFragment.OnSignListener() {
            @Override
            public void onSign(Bitmap bitmap) {
                if (bitmap != null) {
                    LogUtil.e("签名地址：" + webViewUrl);
                    // The bitmap is compressed through BitmapUtils and saved under a name built
                    // from the current millisecond time. The same compressed bitmap is then
                    // base64-encoded for the page.
                    Bitmap bitmapImg = BitmapUtils.compressImage(bitmap, 1, Bitmap.CompressFormat.JPEG);
                    String path = BitmapUtils.saveBitmap(System.currentTimeMillis() + ".png", bitmapImg);
                    signaturePath = path;
                    injectAutograph("data:image/png;base64," + BitmapUtils.bitmapToString(bitmapImg));
                    // The buttons switch from sign to confirm only when saving returned a path,
                    // which keeps the confirm click's path non-empty.
                    if (!TextUtils.isEmpty(signaturePath)) {
                        binding.btnSign.setVisibility(View.GONE);
                        binding.llButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * The "Boolean" extra carries true back to the caller. SignRecordActivity reads it as
     * needRefresh.
     */
    @Override
    public void finish() {
        if (signed) {
            setResult(RESULT_OK, new Intent().putExtra("Boolean", signed));
        }
        super.finish();
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.device_details_agreement_text);
    }

    /**
     * The WebView is destroyed after the base class has run its own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.webView.destroy();
        releaseActivity(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Forwarding to EasyPermissions is what lets @AfterPermissionGranted re-invoke
        // checkStoragePermissions.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
