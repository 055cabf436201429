/*
 * Shows an article web page in a WebView and mirrors its like and collect state in native buttons.
 * loadData completes the route-supplied URL and passes it to loadWebContent, which sends a token
 * header and exposes JsBridge only for the configured web host. When the first page reaches full
 * progress, requestInfoFromWeb runs a page script, and state reported through onObtainInfo updates
 * articleItem and the buttons. Button taps flip the state locally and call the view model, and the
 * observers set in init post an ArticleSettingEvent when a result arrives.
 */
package com.valmelia.module.main.ui.activity.article;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import app.constants3.ApiConfig;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.model.model.bean.ArticleItemBean;
import com.valmelia.library.model.model.bean.ArticleStateBean;
import com.valmelia.library.model.model.bean.FetalHeartVoiceBean;
import com.valmelia.library.model.model.bean.FetalHeartWebBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.event.ArticleSettingEvent;
import com.valmelia.module.base.R;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.main.databinding.ActivityArticleDetailsLayoutBinding;
import com.valmelia.module.widget.ui.dialog.ShareBottomDialogFragment;
import app.config.UserManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 文章详情界面
 */
@Route(path = "/main/article_details_activity")
public class ArticleDetailsActivity extends BaseActivity<ArticleDetailsViewModel, ActivityArticleDetailsLayoutBinding> implements View.OnClickListener {

    /**
     * Set from the "WebViewTitle" extra by ArticleDetailsActivity$$ARouter$$Autowired.
     * getTitleText shows an empty string when it is empty.
     */
    @Autowired(name = "WebViewTitle")
    public String webViewTitle;

    /**
     * May be an absolute URL or a path. loadData prefixes anything not starting with http: or
     * https: with WEB_HOST.
     */
    @Autowired(name = "WebViewUrl")
    public String webViewUrl;

    /**
     * The article whose counts and flags the native buttons show and change. Most state paths
     * return early when it is null.
     */
    @Autowired(name = "ArticleItemBean")
    public ArticleItemBean articleItem;

    /**
     * When true and articleItem has an id, loadData requests the detail and shows the share icon.
     */
    @Autowired(name = "WebShare")
    public boolean webShare;
    /**
     * Set in onPause while audio focus is requested. Cleared when focus is abandoned in onResume
     * or onDestroy.
     */
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener focusListener;

    /**
     * Methods exposed to page scripts as the object "client". WebView calls them on a background
     * thread, so UI work must be posted to the main thread.
     */
    public class JsBridge {
        @JavascriptInterface
        public void onAcceptMessage(String message) {
            LogUtil.e("安卓收到web>>>" + message);
            // The message is a JSON envelope whose args field holds a second JSON document.
            if (!TextUtils.isEmpty(message)) {
                FetalHeartWebBean fetalHeartWebBean;
                try {
                    fetalHeartWebBean = new Gson().fromJson(message, FetalHeartWebBean.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    return;
                }
                if (fetalHeartWebBean != null) {
                    //单引号替换为双引号后再解析
                    String argsValue = fetalHeartWebBean.getArgs();
                    // Single quotes become double quotes so that args written with single-quoted
                    // strings parse as standard JSON. A null args value stays null.
                    argsValue = argsValue == null ? null : argsValue.replaceAll("'", "\\\"");
                    FetalHeartVoiceBean fetalHeartVoiceBean;
                    try {
                        fetalHeartVoiceBean = new Gson().fromJson(argsValue, FetalHeartVoiceBean.class);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        return;
                    }
                    // Only the two known commands navigate, and any other cmd is ignored. Each
                    // command passes the parsed args to its screen under "Model".
                    if (!TextUtils.isEmpty(fetalHeartWebBean.getCmd())) {
                        if (TextUtils.equals(fetalHeartWebBean.getCmd(), "fetal-heart-count")) {
                            //跳转胎心计数界面
                            ARouter.getInstance().build("/multi/fetal_heart_activity")
                                    .withSerializable("Model", fetalHeartVoiceBean)
                                    .navigation();
                        } else if (TextUtils.equals(fetalHeartWebBean.getCmd(), "fetal-heart-play")) {
                            ARouter.getInstance().build("/multi/fetal_heart_listen_activity")
                                    .withSerializable("Model", fetalHeartVoiceBean)
                                    .navigation();
                        }
                    }
                }
            }
        }

        @JavascriptInterface
        public void onObtainInfo(String info) {
            LogUtil.e("js返回结果：" + info);
            // Parsing and view updates are posted to the UI thread because this callback arrives
            // off it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ArticleStateBean articleState;
                    try {
                        articleState = new Gson().fromJson(info, ArticleStateBean.class);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        return;
                    }
                    // A null parse result or a missing article leaves both the data and the views
                    // untouched.
                    if (articleState == null || articleItem == null) {
                        return;
                    }
                    articleItem.setLikeCount(articleState.getLikeCount());
                    articleItem.setCollectionCount(articleState.getCollectionCount());
                    // Counts are copied regardless, but the flags are copied only when the article
                    // already has state.
                    if (articleItem.getArticleState() != null) {
                        articleItem.getArticleState().setHasClick(articleState.isHasClick());
                        articleItem.getArticleState().setHasCollection(articleState.isHasCollection());
                    }
                    refreshStateViews();
                }
            });
        }

        @JavascriptInterface
        public void onRedirect(String data) {
            //跳转文章详情
            LogUtil.e("js返回跳转结果：" + data);
            // Parse failures are logged and dropped. A parsed bean opens a new detail screen for
            // that article.
            if (!TextUtils.isEmpty(data)) {
                try {
                    ArticleItemBean bean = new Gson().fromJson(data, ArticleItemBean.class);
                    openArticleDetail(bean);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Extra request headers sent with every loadUrl call from this activity, including the
     * javascript: call. The token entry is present only while the URL last passed to
     * loadWebContent is on the web host.
     */
    private Map<String, String> params = new HashMap<>();

    /**
     * 向web请求互动数据
     * <p>
     * javascript:main.getInfo()
     */
    private void requestInfoFromWeb() {
        //javascript:js回调
        String url = "javascript:main.getInfo()";
        LogUtil.e("WebViewUrl：" + url);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // WebView methods must be called on the UI thread, hence the post.
                binding.webView.loadUrl(url, params);
            }
        });
    }

    /**
     * 加载web
     *
     * @param url
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void loadWebContent(String url) {
        // An empty URL means nothing is configured or loaded.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // This single host check decides both whether the user token is sent and whether JsBridge
        // is attached for the first page.
        boolean webHostUrl = isWebHostUrl(url);
        if (webHostUrl) {
            String token = UserManager.getInstance().getToken();
            params.put("token", token);
        } else {
            params.remove("token");
        }
        // Sent on every load regardless of host.
        params.put("dateFormatMode", "0");

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        //关闭webview中缓存
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // These headers go only with this request. Pages reached later through links are loaded by
        // the WebView itself.
        binding.webView.loadUrl(url, params);
        if (webHostUrl) {
            binding.webView.addJavascriptInterface(new JsBridge(), "client");
        }
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String target) {
                // Keep the bridge available only while the page being opened is on the web host.
                if (isWebHostUrl(target)) {
                    view.addJavascriptInterface(new JsBridge(), "client");
                } else {
                    view.removeJavascriptInterface("client");
                }
                // Returning false lets the WebView load the target itself once the bridge has been
                // added or removed for its host.
                return false;
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                //加载结束
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                //开始加载
            }
        };
        binding.webView.setWebViewClient(webViewClient);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                LogUtil.e("WebActivity>>>", ">>>onProgressChanged");
                if (progress == 100) {
                    // Only the URL given to loadWebContent triggers the info request. Reaching
                    // full progress on any other URL does nothing.
                    if (view.getUrl().equals(url)) {
                        //请求分享数据信息
                        requestInfoFromWeb();
                    }
                }
            }

            @Override
            public View getVideoLoadingProgressView() {
                // An empty container sized MATCH_PARENT (-1) gives the WebView a view to show
                // while a video loads.
                FrameLayout frameLayout = new FrameLayout(context);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                return frameLayout;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {

            }

            @Override
            public void onHideCustomView() {

            }
        });
    }


    private boolean isWebHostUrl(String url) {
        // Compares host names only, ignoring case, scheme and port. A string without a host, such
        // as a javascript: URL, gives null and counts as off-host.
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(ApiConfig.WEB_HOST).getHost());
    }

    @Override
    public int getLayoutId() {
        return com.valmelia.module.main.R.layout.activity_article_details_layout;
    }

    @Override
    public void init() {
        //收藏
        viewModel.getCollectLiveData().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean data) {
                dismissProgressHud();
                postSettingEvent();
            }
        });
        //点赞
        viewModel.getLikeLiveData().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean result) {
                dismissProgressHud();
                postSettingEvent();

            }
        });
    }

    @Override
    public String getTitleText() {
        return TextUtils.isEmpty(webViewTitle) ? "" : webViewTitle;
    }


    public void openArticleDetail(ArticleItemBean bean) {
        // Rewrites the parsed bean in place: the cover becomes IMAGE_HOST plus the relative path,
        // and url becomes the full article page.
        bean.setCover(ApiConfig.IMAGE_HOST + bean.getCover());
        bean.setUrl(ApiConfig.WEB_HOST + "/article/" + bean.getId() + "?lang=zh");
        // The new screen gets the relative path "/article/<id>", which its loadData prefixes with
        // WEB_HOST. For id 42 it loads WEB_HOST + "/article/42", without the lang parameter stored
        // in the bean's url.
        ARouter.getInstance().build("/main/article_details_activity")
                .withString("WebViewTitle", context.getResources().getString(com.valmelia.module.main.R.string.title_article_details_title))
                .withString("WebViewUrl", "/article/" + bean.getId())
                .withBoolean("WebShare", true)
                .withSerializable("ArticleItemBean", bean)
                .navigation();
    }

    @Override
    public void loadData() {
        if (TextUtils.isEmpty(webViewUrl)) {
            return;
        }
        // A string starting with "http:" or "https:" is used as is. Everything else gets WEB_HOST
        // prepended.
        if (!webViewUrl.startsWith("https:") && !webViewUrl.startsWith("http:")) {
            webViewUrl = ApiConfig.WEB_HOST + webViewUrl;
        }
        LogUtil.e("WebView Url:" + webViewUrl);
        loadWebContent(webViewUrl);
        // The detail request and the share icon depend on the share flag and on an article with a
        // non-empty id.
        if (webShare && articleItem != null && !TextUtils.isEmpty(articleItem.getId())) {
            //获取详情
            viewModel.loadDetail(articleItem.getId());
            setRightImageResource(R.mipmap.icon_share);
        }
    }

    @SuppressLint("SetTextI18n")
    private void refreshStateViews() {
        //显示点赞和收藏状态
        if (articleItem != null) {
            LogUtil.e("文章详情：" + new Gson().toJson(articleItem));
            // Without article state the button row is not made visible and keeps its layout
            // visibility.
            if (articleItem.getArticleState() != null) {
                binding.line.setVisibility(View.VISIBLE);
                binding.llButton.setVisibility(View.VISIBLE);
                binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(articleItem.getArticleState().isHasCollection() ? R.mipmap.icon_collect : R.mipmap.icon_uncollect, 0, 0, 0);
                // The empty-string concatenation turns the int count into text.
                binding.tvCollect.setText(articleItem.getCollectionCount() + "");
                binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(articleItem.getArticleState().isHasClick() ? R.mipmap.icon_like : R.mipmap.icon_unlike, 0, 0, 0);
                binding.tvLike.setText(articleItem.getLikeCount() + "");
            }
        }
    }

    /**
     * 刷新收藏
     */
    private void refreshOnCollect() {
        if (articleItem != null) {
            // The progress indicator is shown before the request, and the collect observer in init
            // dismisses it.
            showProgressHud();
            //收藏接口
            viewModel.collectArticle(articleItem.getId());
            if (articleItem.getArticleState() != null) {
                //更新收藏数据
                articleItem.getArticleState().setHasCollection(!articleItem.getArticleState().isHasCollection());
                articleItem.setCollectionCount(articleItem.getArticleState().isHasCollection() ? articleItem.getCollectionCount() + 1 : articleItem.getCollectionCount() - 1);
            }
            // Marks collect, not like, as the latest change on the article that
            // ArticleSettingEvent carries.
            articleItem.setSettingLike(false);
            articleItem.setSettingCollection(true);
            refreshStateViews();
        }
    }

    /**
     * 刷新点赞
     */
    private void refreshOnLike() {
        // Unlike collect, a like tap does nothing at all when the article has no state.
        if (articleItem != null && articleItem.getArticleState() != null) {
            showProgressHud();
            //点赞接口：
            //之前是未点赞
            if (!articleItem.getArticleState().isHasClick()) {
                viewModel.likeArticle(articleItem.getId());
                articleItem.getArticleState().setHasClick(true);
                articleItem.setLikeCount(articleItem.getLikeCount() + 1);
            } else {
                viewModel.likeArticle(articleItem.getId());
                articleItem.getArticleState().setHasClick(false);
                articleItem.setLikeCount(articleItem.getLikeCount() - 1);
            }
            articleItem.setSettingLike(true);
            articleItem.setSettingCollection(false);
            refreshStateViews();
        }
    }

    /**
     * 分享
     */
    @Override
    public void onRightImageClick() {
        // The share icon is set only in loadData, so this runs only after an article with an id
        // was supplied.
        ShareBottomDialogFragment dialogFragment = new ShareBottomDialogFragment(articleItem);
        dialogFragment.show(getSupportFragmentManager(), "ShareDialogFragment");
    }


    @Override
    @SingleClick
    public void onClick(View v) {
        //收藏和点赞
        if (v.getId() == R.id.llCollect) {
            //收藏
            refreshOnCollect();
        } else if (v.getId() == R.id.llLike) {
            refreshOnLike();
        }
    }

    private void postSettingEvent() {
        // Posts on the default EventBus with the article object itself, which already holds the
        // locally updated counts and flags.
        org.greenrobot.eventbus.EventBus.getDefault().post(new ArticleSettingEvent(articleItem));
    }

    @Override
    public void onDestroy() {
        // If the activity was paused and then destroyed without resuming, focus is still held, so
        // it is released here.
        super.onDestroy();
        if (audioManager != null) {
            audioManager.abandonAudioFocus(focusListener);
            audioManager = null;
        }
        // Destroys the WebView, ending its page and script bridge together with the screen.
        binding.webView.destroy();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onPause() {
        //暂停时请求音频焦点
        audioManager = (AudioManager) context.getSystemService(AUDIO_SERVICE);
        focusListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {

            }
        };
        audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        super.onPause();
    }

    @Override
    public void onResume() {
        //恢复时释放音频焦点
        if (audioManager != null) {
            audioManager.abandonAudioFocus(focusListener);
            audioManager = null;
        }
        super.onResume();
    }


    @Override
    public void setupViews() {
        binding.llCollect.setOnClickListener(this);
        binding.llLike.setOnClickListener(this);
    }

}
