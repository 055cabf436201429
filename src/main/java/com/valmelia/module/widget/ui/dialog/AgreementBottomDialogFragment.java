/*
 * Shows an agreement web page in a bottom dialog and runs a sign-and-agree flow between native
 * buttons and the page's scripts. Native code calls the page's jsMain functions: setDialog when
 * loading reaches 100 percent, next to advance, and setAutograph to hand over a signature image;
 * the page calls back through the localMain bridge with onNextResult, which relabels the continue
 * button. The continue button acts on its current label, and mode decides whether agreeing needs a
 * captured signature first. Once a signature is drawn in the child SignDialogFragment it is saved
 * to a file, injected into the page, previewed, and its path is later reported through
 * SignResultListener.onSuccess.
 */
package com.valmelia.module.widget.ui.dialog;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.BitmapUtils;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

import app.constants3.ApiConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 协议签署底部Dialog
 */
public class AgreementBottomDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    WebView webView;
    LinearLayout signLayout;
    ImageView signView;
    ImageView closeView;
    ShapeTextView agreeButton;
    LinearLayout buttonLayout;
    TextView titleView;

    ShapeTextView continueButton;

    TextView disagreeView;
    /**
     * Page address; a value without "http" is treated as a path and completed with the web base
     * URL when the WebView is set up.
     */
    public String url;
    private String title;
    /**
     * Flow mode, 0 unless given to the constructor: 2 shows agree and disagree at once, 0 and 2
     * accept without a signature, any other value (such as 1) needs one.
     */
    private int mode;
    private final String langQuery = "?lang=zh";


    private SignResultListener listener;
    private SignDialogFragment signDialog;
    /**
     * Becomes true once a signature has been captured; in modes other than 0 and 2 it lets the
     * agree button report success.
     */
    private boolean needSign = false;
    /**
     * File path returned when the signature was saved; null until a signature exists and passed
     * as-is to onSuccess.
     */
    private String signUrl;
    private Bitmap signBitmap;
    /**
     * Extra request headers sent with the initial page load only.
     */
    private Map<String, String> headers = new HashMap<>();

    private CloseListener closeListener;

    public AgreementBottomDialogFragment() {
    }

    public AgreementBottomDialogFragment(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public AgreementBottomDialogFragment(String url, String title, int mode) {
        this.url = url;
        this.title = title;
        this.mode = mode;
    }

    /**
     * The dialog cannot be dismissed by touching outside, so the user must act through its buttons
     * or the close icon.
     */
    @Override
    public boolean allowsCancelOnTouchOutside() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_agreement_layout;
    }

    @Override
    public void initViews() {
        setupViews();
    }

    private void setupViews() {
        signLayout = rootView.findViewById(R.id.llSign);
        signView = rootView.findViewById(R.id.ivSign);
        closeView = rootView.findViewById(R.id.ivClose);
        webView = rootView.findViewById(R.id.webView);
        titleView = rootView.findViewById(R.id.tvTitle);
        continueButton = rootView.findViewById(R.id.btnContinue);
        buttonLayout = rootView.findViewById(R.id.llButton);
        disagreeView = rootView.findViewById(R.id.tvDisagree);
        agreeButton = rootView.findViewById(R.id.tvAgree);
        titleView.setText(title);
        closeView.setOnClickListener(this);
        continueButton.setOnClickListener(this);
        agreeButton.setOnClickListener(this);
        disagreeView.setOnClickListener(this);
        signView.setOnClickListener(this);


        // Mode 2 skips the continue step and shows agree and disagree straight away.
        if (mode == 2) {
            continueButton.setVisibility(View.GONE);
            buttonLayout.setVisibility(View.VISIBLE);
        }
        headers.put("Api-Version", "2.0");
        setupWebView();

        // The cast needs the WebView's parent to be a LinearLayout; the height becomes 60 percent
        // of the screen, for example 2000 px gives 1200 px.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) webView.getLayoutParams();
        layoutParams.height = (int) (DisplayUtil.getScreenHeight() * 0.6);
        webView.setLayoutParams(layoutParams);
    }

    private void setupWebView() {
        // Asks the parent not to intercept touch events so drags reach the page's own scrolling.
        webView.getParent().requestDisallowInterceptTouchEvent(true);
        // Only a non-empty value lacking "http" is rewritten, for example "agreement/1" becomes
        // the web base URL plus "agreement/1?lang=zh"; full URLs load unchanged.
        if (!TextUtils.isEmpty(url) && !url.contains("http")) {
            url = ApiConfig.webBaseUrl + url + langQuery;
        }
        LogUtil.e("WebView Url:" + url);
        WebSettings settings = webView.getSettings();
        // File access stays off while JavaScript and DOM storage are on, since the page's scripts
        // drive the next, setDialog and signature steps.
        settings.setAllowFileAccess(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // LOAD_NO_CACHE makes every load fetch from the network instead of a cached copy.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.loadUrl(url, headers);

        // Exposed to page scripts as window.localMain; the page calls localMain.onNextResult to
        // report its progress.
        webView.addJavascriptInterface(new JsBridge(), "localMain");

        // Setting any WebViewClient keeps navigations inside this WebView instead of handing them
        // to a browser; both overrides only call through.
        WebViewClient webViewClient = new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        };
        webView.setWebViewClient(webViewClient);

        WebChromeClient webChromeClient = new WebChromeClient() {
            // Empty handlers mean requests for full-screen video are ignored.
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
            }

            @Override
            public View getVideoLoadingProgressView() {//视频加载图标
                // An empty full-size frame is returned, so nothing is drawn while video loads.
                FrameLayout frameLayout = new FrameLayout(getActivity());
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onHideCustomView() {
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress can reach 100 for each page load, so setDialog may be called more than
                // once on the same page.
                if (newProgress == 100) {
                    webView.loadUrl("javascript:jsMain.setDialog()");
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

        };
        webView.setWebChromeClient(webChromeClient);
    }

    /**
     * 注入签名
     */
    private void injectSignature(String base64Signature) {
        // The data URI is placed inside single quotes in the script; base64 text contains no
        // quotes, so the string stays intact.
        String script = "javascript:jsMain.setAutograph('" + base64Signature + "')";
        LogUtil.e("WebViewUrl：" + script);
        // WebView methods must run on the UI thread, so the load is posted there.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(script);
            }
        });

    }

    @SingleClick
    @Override
    public void onClick(View view) {

        // Rapid repeat taps are dropped here in addition to the SingleClick annotation.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }

        if (view.getId() == R.id.ivClose) {
            if (closeListener != null) {
                closeListener.onClosed();
            }
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        } else if (view.getId() == R.id.btnContinue) {
            // The action depends on the label the bridge last set: close label closes with cancel
            // callbacks, sign label opens the signature pad, anything else asks the page to
            // advance.
            if (continueButton.getText().toString().equals(getResources().getString(R.string.button_text_close))) {
                if (closeListener != null) {
                    closeListener.onClosed();
                }
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
            } else if (continueButton.getText().toString().equals(getResources().getString(R.string.device_details_agreement_sign_btn))) {
                showSignDialog();
            } else {
                goNext();
            }
        } else if (view.getId() == R.id.tvAgree) {
            // Modes 0 and 2 succeed at once, and signUrl is null if no signature was drawn; other
            // modes succeed only after a signature and otherwise ask the page to advance.
            if (mode == 0 || mode == 2) {
                if (listener != null) {
                    listener.onSuccess(signUrl);
                }
                dismiss();
            } else {
                if (needSign) {
                    if (listener != null) {
                        listener.onSuccess(signUrl);
                    }
                    dismiss();
                } else {
                    goNext();
                }
            }
        } else if (view.getId() == R.id.tvDisagree) {
            // Tapping disagree opens the signature pad rather than closing the dialog.
            showSignDialog();
        } else if (view.getId() == R.id.ivSign) {
            // A preview only opens after a signature exists.
            if (null != signBitmap) {
                showSignPreview(signBitmap);
            }
        }
    }

    public interface SignResultListener {

        void onCancel();

        void onSuccess(String url);
    }

    public interface CloseListener {

        void onClosed();
    }

    private void showSignDialog() {
        // A new signature pad is created on every call; its listener is attached right after
        // showing, before the user can draw.
        signDialog = new SignDialogFragment();
        signDialog.show(getChildFragmentManager(), "SignDialogFragment");
        signDialog.setListener(new SignDialogFragment.OnSignListener() {
            @Override
            public void onSign(Bitmap bitmap) {
                if (null != bitmap) {
                    LogUtil.e("签名地址：" + url);
                    // The compressed copy is used for the saved file, the injected data URI, the
                    // preview and the on-screen thumbnail, so all four show the same image.
                    Bitmap saveBitmap = BitmapUtils.compressImage(bitmap, 1, Bitmap.CompressFormat.JPEG);
                    // The file name is the current time in milliseconds plus ".png", giving a new
                    // file per signature.
                    signUrl = BitmapUtils.saveBitmap(System.currentTimeMillis() + ".png", saveBitmap);
                    injectSignature("data:image/png;base64," + BitmapUtils.bitmapToString(saveBitmap));

                    signBitmap = saveBitmap;
                    showSignature(saveBitmap);
                    // Set last, after the file path exists, so an agree tap that sees needSign
                    // true also sees the saved signUrl.
                    needSign = true;


                }
            }
        });
    }

    /**
     * Its annotated methods are called from the page on a WebView background thread, which is why
     * UI changes are posted to the main thread.
     */
    public class JsBridge {

        @JavascriptInterface
        public void onNextResult(int count) {
            {
                //处理 JavaScript 调用的 onNextResult 事件
                LogUtil.e("count" + count);
                // Only a count of 1 while the continue button is still shown changes the label;
                // other counts are just logged.
                if (count == 1 && continueButton.getVisibility() == View.VISIBLE) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Mode 1 turns continue into the sign button; other modes turn it into
                            // a close button, setting the text only if it differs.
                            if (mode == 1) {
                                continueButton.setText(getString(R.string.device_details_agreement_sign_btn));
                            } else {
                                if (!continueButton.getText().toString().trim().equals(getResources().getString(R.string.button_text_close))) {
                                    continueButton.setText(getResources().getString(R.string.button_text_close));
                                }
                            }
                        }
                    });

                }

            }
        }

    }

    /**
     * Asks the page to move to its next step; any answer comes back through JsBridge.onNextResult.
     */
    private void goNext() {
        webView.loadUrl("javascript:jsMain.next()");
    }

    private void showSignPreview(Bitmap bitmap) {
        SignSeeDialogFragment dialogFragment = new SignSeeDialogFragment(bitmap);
        dialogFragment.show(getChildFragmentManager(), "SignSeeDialogFragment");
    }

    public void setListener(SignResultListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing before the views are bound, since signView is null until then.
     */
    public void showSignature(Bitmap bitmap) {
        if (signView != null) {
            signView.setImageBitmap(bitmap);
            // Swaps the continue button for the agree and disagree row once a signature exists.
            continueButton.setVisibility(View.GONE);
            buttonLayout.setVisibility(View.VISIBLE);
            // Posted so the ImageView has been laid out and reports a real width and height;
            // before layout both would be 0.
            signView.post(new Runnable() {
                @Override
                public void run() {
                    int width = signView.getWidth();
                    int height = signView.getHeight();
                    Bitmap tempBitmap = BitmapUtils.createScaleBitmap(bitmap, width, height);
                    signView.setImageBitmap(tempBitmap);

                }
            });

        }
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }


}
