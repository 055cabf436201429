/*
 * Shows an agreement page in a WebView inside a bottom dialog, with native buttons that drive the
 * page through JavaScript. Relative URLs get the base URL and a language query. When loading
 * completes, the page's jsMain.setDialog() is called. The continue button calls jsMain.next(), and
 * the page answers through the localMain bridge; a result of 1 relabels the button to sign (mode
 * 1) or close. Signing opens SignDialogFragment; the returned bitmap is compressed, saved to a
 * file, sent into the page as a base64 data URI and shown as a thumbnail, and signed is set. After
 * that, agree reports the saved path through onSuccess. Modes 0 and 2 let agree succeed at once,
 * and mode 2 also shows the agree/disagree row from the start.
 */
package com.valmelia.module.widget.dialog;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.BitmapUtils;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

import java.util.HashMap;
import java.util.Map;

import config.UrlConstants;

/**
 * @Description: 用户协议 弹窗
 */
public class AgreementBottomDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private ImageView closeButton;

    private WebView webView;

    private TextView titleView;

    private OnAgreementListener agreementListener;

    private ShapeTextView continueButton;

    private LinearLayout buttonLayout;

    private TextView disagreeButton;

    private ShapeTextView agreeButton;

    private String url;

    private String title;

    /**
     * Appended only to URLs treated as relative in setupWebView.
     */
    private final String langQuery = "?lang=zh";

    private SignDialogFragment signDialogFragment;

    private LinearLayout signLayout;

    private ImageView signImageView;

    private Bitmap signBitmap;

    private OnSignStateListener signListener;

    private String signImagePath;

    /**
     * Becomes true only after the signature dialog returns a non-null bitmap. It decides whether
     * agree succeeds in any mode other than 0 or 2.
     */
    private boolean signed = false;

    /**
     * Sent only with the first page load. The later javascript: loads carry no headers.
     */
    private Map<String, String> headers = new HashMap<>();

    /**
     * 模式：1 时阅读完后需签名，2 时直接显示同意/不同意按钮
     */
    private int mode;

    /**
     * Leaves url and title null and mode at 0.
     */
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

    @Override
    public int getLayoutId() {
        return R.layout.dialog_agreement_layout;
    }

    @Override
    public boolean isCancelableOutside() {
        // A touch outside never closes this dialog. Only the close icon, a close-labelled continue
        // button or a successful agree dismisses it.
        return false;
    }

    @Override
    public void initViews() {
        signLayout = rootView.findViewById(R.id.llSign);

        signImageView = rootView.findViewById(R.id.ivSign);

        closeButton = rootView.findViewById(R.id.ivClose);

        webView = rootView.findViewById(R.id.webView);

        titleView = rootView.findViewById(R.id.tvTitle);

        continueButton = rootView.findViewById(R.id.btnContinue);

        buttonLayout = rootView.findViewById(R.id.llButton);

        disagreeButton = rootView.findViewById(R.id.tvDisagree);

        agreeButton = rootView.findViewById(R.id.tvAgree);

        titleView.setText(title);

        closeButton.setOnClickListener(this);

        continueButton.setOnClickListener(this);

        agreeButton.setOnClickListener(this);

        disagreeButton.setOnClickListener(this);

        signImageView.setOnClickListener(this);

        // In mode 2 the agree/disagree row replaces the continue button immediately. In other
        // modes it appears only after a signature, in showSignBitmap.
        if (mode == 2) {
            continueButton.setVisibility(View.GONE);
            buttonLayout.setVisibility(View.VISIBLE);
        }

        headers.put("Api-Version", "2.0");

        setupWebView();

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) webView.getLayoutParams();
        // The WebView takes 60% of the screen height, for example 1440 px on a 2400 px screen.
        layoutParams.height = (int) (DisplayUtil.getScreenHeight() * 0.6);
        webView.setLayoutParams(layoutParams);
    }

    /**
     * 设置WebView
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        // Asks the parent chain not to intercept touch events, so the WebView itself can scroll
        // inside the dialog.
        webView.getParent().requestDisallowInterceptTouchEvent(true);

        // Any URL without the substring http is treated as relative: "/terms" becomes BASE_URL +
        // "/terms" + "?lang=zh". A null or empty url is left unchanged.
        if (!TextUtils.isEmpty(url) && !url.contains("http"))
            url = UrlConstants.BASE_URL + url + langQuery;

        LogUtil.e("WebView Url:" + url);


        final android.webkit.WebSettings webSetting = webView.getSettings();
        // File access is on, but pages loaded from file URLs may not read other files or reach
        // other origins.
        webSetting.setAllowFileAccess(true);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setDomStorageEnabled(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(false);
        webSetting.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // LOAD_NO_CACHE fetches the page from the network instead of the cache.
        webView.getSettings().setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE);

        webView.loadUrl(url, headers);

        // The page calls back into JsBridge under the name localMain. The native side calls the
        // page's jsMain object in the other direction.
        webView.addJavascriptInterface(new JsBridge(), "localMain");

        final WebViewClient webViewClient = new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

        };

        webView.setWebViewClient(webViewClient);

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public View getVideoLoadingProgressView() {
                // Supplies an empty full-size FrameLayout as the placeholder while a video loads.
                FrameLayout frameLayout = new FrameLayout(getActivity());
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {

            }

            @Override
            public void onHideCustomView() {

            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // Calls the page's jsMain.setDialog() each time progress reports 100.
                if (newProgress == 100) {

                    String url = "javascript:jsMain.setDialog()";

                    webView.loadUrl(url);
                }

            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
    }

    /**
     * 设置签名
     *
     * @param base64   签名
     */
    private void setAutograph(final String base64) {
        final String url = "javascript:jsMain.setAutograph('" + base64 + "')";

        LogUtil.e("WebViewUrl：" + url);

        // WebView methods must run on the UI thread, and posting through runOnUiThread keeps that
        // true whatever thread the signature callback arrives on.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(url);
            }
        });

    }

    /**
     * 点击了下一页按钮
     */
    private void setupNext() {

        // Asks the page to advance. The page reports back through JsBridge.onNextResult.
        String url = "javascript:jsMain.next()";

        webView.loadUrl(url);

    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivClose) {

            if (agreementListener != null) {
                agreementListener.onCancel();
            }
            dismiss();

        } else if (v.getId() == R.id.btnContinue) {

            // The continue button's role depends on its current label, which only onNextResult
            // changes. The close label cancels and dismisses, the sign label opens the signature
            // pad, and any other label asks the page for its next step.
            if (continueButton.getText().toString().equals(getResources().getString(R.string.button_text_close))) {
                if (agreementListener != null) {
                    agreementListener.onCancel();
                }
                dismiss();
            } else if (continueButton.getText().toString().equals(getResources().getString(R.string.device_details_agreement_sign_btn))) {
                showSignDialog();
            } else {
                setupNext();
            }

        } else if (v.getId() == R.id.tvAgree) {

            // Modes 0 and 2 succeed at once, and signImagePath is null if nothing was signed. Any
            // other mode, such as 1, succeeds only once signed is true; until then the tap asks
            // the page to advance.
            switch (mode) {

                case 0:
                case 2:
                    if (agreementListener != null) {
                        agreementListener.onSuccess(signImagePath);
                    }

                    dismiss();
                    break;

                default:
                    if (signed) {
                        if (agreementListener != null) {
                            agreementListener.onSuccess(signImagePath);
                        }
                        dismiss();
                    } else {
                        setupNext();
                    }
                    break;

            }

        } else if (v.getId() == R.id.tvDisagree) {

            showSignDialog();

        } else if (v.getId() == R.id.ivSign) {

            // The preview opens only once a signature bitmap exists.
            if (signBitmap != null) {
                showSignPreview(signBitmap);
            }

        }

    }

    /**
     * 显示签名预览
     */
    private void showSignPreview(Bitmap bitmap) {
        SignSeeDialogFragment dialogFragment = new SignSeeDialogFragment(bitmap);

        dialogFragment.show(getChildFragmentManager(), "SignSeeDialogFragment");
    }

    /**
     * 展示签名弹窗
     */
    private void showSignDialog() {

        // Each call creates a new signature dialog, so a later signature replaces the saved path,
        // the bitmap and the thumbnail.
        signDialogFragment = new SignDialogFragment();

        signDialogFragment.show(getChildFragmentManager(), "SignDialogFragment");

        signDialogFragment.setSignListener(new SignDialogFragment.SignListener() {
            @Override
            public void onSignComplete(Bitmap bitmap) {
                if (bitmap != null) {

                    LogUtil.e("签名地址：" + url);

                    Bitmap compressBitmap = BitmapUtils.compressImage(bitmap, 1, Bitmap.CompressFormat.JPEG);

                    // The file name uses the current time in milliseconds, so each signature is
                    // written to a new file. That path is what onSuccess later receives.
                    String path = BitmapUtils.saveBitmap(System.currentTimeMillis() + ".png", compressBitmap);

                    signImagePath = path;

                    // Sends the compressed image to the page as a data URI built from the fixed
                    // prefix and the bitmap's base64 string.
                    setAutograph("data:image/png;base64," + (BitmapUtils.bitmapToString(compressBitmap)));

                    signBitmap = compressBitmap;

                    showSignBitmap(compressBitmap);

                    signed = true;
                }
            }
        });
    }

    public void setSignListener(OnSignStateListener signListener) {
        this.signListener = signListener;
    }

    /**
     * 显示签名图片
     */
    public void showSignBitmap(Bitmap bitmap) {

        // Skips everything if called before initViews has found the image view.
        if (signImageView != null) {

            signImageView.setImageBitmap(bitmap);

            continueButton.setVisibility(View.GONE);

            buttonLayout.setVisibility(View.VISIBLE);

            // Runs after the view has been laid out, so its width and height are known and the
            // bitmap can be scaled to fit it.
            signImageView.post(new Runnable() {
                @Override
                public void run() {
                    int width = signImageView.getWidth();
                    int height = signImageView.getHeight();
                    signImageView.setImageBitmap(BitmapUtils.createScaleBitmap(bitmap, width, height));
                }
            });

        }

    }

    /**
     * The page calls these methods on a WebView background thread rather than the UI thread, so
     * view changes are posted to the UI thread.
     */
    public class JsBridge {

        @JavascriptInterface
        public void onNextResult(int code) {
            LogUtil.e("count" + code);

            // Only code 1 has an effect, and only while the continue button is visible, which is
            // before the agree/disagree row replaces it.
            if (code == 1) {

                if (continueButton.getVisibility() == View.VISIBLE)
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mode == 1) {
                                continueButton.setText(getString(R.string.device_details_agreement_sign_btn));
                            } else if (!continueButton.getText().toString().trim().equals(getResources().getString(R.string.button_text_close))) {
                                continueButton.setText(getResources().getString(R.string.button_text_close));
                            }

                        }
                    });

            }
        }


    }

    public void setAgreementListener(OnAgreementListener agreementListener) {
        this.agreementListener = agreementListener;
    }

    public interface OnAgreementListener {
        /**
         * Receives signImagePath. It is null when no signature was made. onCancel is called when
         * the dialog is closed.
         */
        void onSuccess(String url);

        /**
         * Called when the close icon or the close-labelled continue button is tapped, just before
         * the dialog dismisses.
         */
        void onCancel();
    }

    public interface OnSignStateListener {
        void onAction();
    }

}
