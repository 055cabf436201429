/*
 * Shows an article in a WebView and mirrors the article's like and collect state in a bottom bar.
 * loadData turns the injected url into an absolute address and loads it with token headers. It
 * also registers the JsBridge as "client". When the page reaches 100% progress, main.getInfo() is
 * run in the page. State JSON that comes back through the bridge's onObtainInfo updates article
 * and the bar. Clicking like or collect changes article locally first and then sends a view-model
 * request. Each result observed in init posts an ArticleSettingEvent carrying the modified
 * article.
 */
package com.valmelia.module.main.ui.activity.interaction;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Build;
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

import androidx.annotation.RequiresApi;

import app.config.UserManager;

import app.constants3.ApiConfig;

import service.ServiceNavigator;

import url.PathNormalizer;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.model.model.bean.ArticleItemBean;
import com.valmelia.library.model.model.bean.ArticleStateBean;
import com.valmelia.library.model.model.bean.FetalHeartVoiceBean;
import com.valmelia.library.model.model.bean.InteractionWebBean;
import com.valmelia.library.model.model.event.ArticleSettingEvent;
import com.valmelia.module.base.R;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.main.databinding.ActivityArticleDetailsLayoutBinding;
import com.valmelia.module.widget.ui.dialog.ShareBottomDialogFragment;

import java.util.HashMap;
import java.util.Map;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.EventBus;

/****************************
 * 功    能：文章详情Web浏览
 ****************************/
@Route(path = "/main/web_interaction_activity")
public class WebInteractionActivity extends BaseActivity<WebInteractionViewModel, ActivityArticleDetailsLayoutBinding> implements View.OnClickListener {
    //文章对象
    @Autowired(name = "ArticleItemBean")
    public ArticleItemBean article;
    //页面的头部
    @Autowired(name = "WebViewTitle")
    public String title;
    //页面的链接
    @Autowired(name = "WebViewUrl")
    public String url;
    //是否显示分享
    @Autowired(name = "WebShare")
    public boolean hasShare;
    /**
     * Focus is requested in onPause and given back in onResume or onDestroy. abandonAudioFocus
     * only matches the request if it gets the same listener instance, so this listener must not be
     * replaced between those calls.
     */
    public AudioManager audioManager;
    public AudioManager.OnAudioFocusChangeListener audioFocusChangeListener;
    /**
     * These headers are shared by the first page load and by every later requestWebInfo call, so
     * both send the same token.
     */
    public Map<String, String> extraHeaders = new HashMap<>();

    @Override
    public void onViewReady() {}

    @Override
    public void setupViews() {
        binding.llCollect.setOnClickListener(this);
        binding.llLike.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return com.valmelia.module.main.R.layout.activity_article_details_layout;
    }

    /**
     * Both observers end the progress HUD shown by toggleCollection or toggleLike. They then
     * broadcast the already-updated article.
     */
    @Override
    public void init() {
        viewModel.getLikeResult().observe(this, resultBean -> {
            dismissProgressHud();
            postArticleSettingEvent();
        });
        viewModel.getCollectResult().observe(this, resultBean -> {
            dismissProgressHud();
            postArticleSettingEvent();
        });
    }

    @Override
    public void loadData() {
        // The back arrow appears only when no title was passed, which is when the base toolbar
        // would have no title to show.
        binding.ivBack.setVisibility(TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A relative path such as "/article/5" has no scheme, so it becomes ApiConfig.baseUrl +
        // "/article/5". Any url containing "http:" or "https:" is kept as is.
        if (!url.contains("https:") && !url.contains("http:")) {
            url = ApiConfig.baseUrl + url;
        }
        // The normalized value overwrites the field. onPageStarted later compares against this
        // field, so it must hold the exact address that gets loaded.
        url = PathNormalizer.normalize(url);
        LogUtil.e("WebView Url:" + url);
        setWebUrl(url);
        loadWebPage(url);
        // The share icon and the requestRedirect call both need an article with a non-empty id.
        // WebShare=true without such an article shows no icon.
        if (hasShare) {
            if (article != null && !TextUtils.isEmpty(article.getId())) {
                viewModel.requestRedirect(article.getId());
                setRightImageResource(R.mipmap.icon_share);
            }
        }
    }

    //刷新网页信息
    public final void requestWebInfo() {
        LogUtil.e("WebViewUrl：" + "javascript:main.getInfo()");
        // The script runs through loadUrl on the UI thread because callers such as
        // onProgressChanged may arrive from other threads. main.getInfo() is a function defined by
        // the page.
        runOnUiThread(() -> binding.webView.loadUrl("javascript:main.getInfo()", extraHeaders));
    }

    /**
     * The toolbar back action first walks back through the WebView history. The activity closes
     * only when there is nothing left to go back to.
     */
    @Override
    public void finishActivity() {
        if (canGoBackWeb()) {
            goBackWeb();
            return;
        }
        super.finishActivity();
    }

    public boolean canGoBackWeb() {
        return binding.webView.canGoBack();
    }

    public void goBackWeb() {
        binding.webView.goBack();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void loadWebPage(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The token header value is read fresh from UserManager on every call. Because put
        // replaces the old value, a changed login is reflected in the next load.
        String token = UserManager.getInstance().getToken();
        extraHeaders.put("token", token);
        extraHeaders.put("dateFormatMode","0");
        WebSettings webSettings = binding.webView.getSettings();

        //webView强制使用text 100%,不受系统辅助功能通排辅助功能影响
        webSettings.setTextZoom(100);
        // 设置支持JS
        webSettings.setJavaScriptEnabled(true);
        // 设置可以访问文件
        webSettings.setAllowFileAccess(true);
        // 设置可在大视野范围内上下左右拖动
        webSettings.setUseWideViewPort(true);
        // 设置默认加载的可视范围是大视野范围
        webSettings.setLoadWithOverviewMode(true);
        // 自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //H5自己的一些数据库操作数据的持久化，有些H5有这个需求，需要提前开启。默认状态下是false。
        webSettings.setDomStorageEnabled(true);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.loadUrl(url, extraHeaders);
        binding.webView.addJavascriptInterface(new JsBridge(), "client");
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                //只有当前的Url和文章的Url一致时才显示底部按钮
                if (article == null || article.getArticleState() == null) {
                    binding.llButton.setVisibility(View.GONE);
                } else {
                    // The parameter url shadows the field here, so the field is named through
                    // WebInteractionActivity.this. The bar shows only when the starting page is
                    // exactly the article address; any followed link hides it.
                    binding.llButton.setVisibility(TextUtils.equals(WebInteractionActivity.this.url, url) ? View.VISIBLE : View.GONE);
                }
            }
        };
        binding.webView.setWebViewClient(webViewClient);
        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onHideCustomView() {
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                LogUtil.e("WebActivity>>>", ">>>onProgressChanged");
                // Inside this anonymous class, url is the loadWebPage parameter, not the field.
                // loadData passes the same normalized value, so either would work. Info is
                // requested only once the article page itself is fully loaded, not for pages
                // navigated to later.
                if (newProgress == 100 && view.getUrl().equals(url)) {
                    requestWebInfo();
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String newtitle) {
                super.onReceivedTitle(view, newtitle);
            }

            @Override
            public View getVideoLoadingProgressView() {
                FrameLayout frameLayout = new FrameLayout(context);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
            }
        });
    }

    //点击网页跳转链接
    public void openRedirectArticle(ArticleItemBean itemBean) {
        // The passed bean is changed in place. With id "42", its cover becomes ApiConfig.imageUrl
        // plus the old cover, and its url becomes webUrl + "/article/42?lang=zh". The page opened
        // is webUrl + "/article/42", with no query.
        itemBean.setCover(ApiConfig.imageUrl + itemBean.getCover());
        itemBean.setUrl(ApiConfig.webUrl + "/article/" + itemBean.getId() + "?lang=zh");
        // Opens a new instance of this same route with sharing enabled, stacked on top of the
        // current article.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/web_interaction_activity")
                .withString("WebViewTitle", context.getResources().getString(com.valmelia.module.main.R.string.title_article_details_title))
                .withString("WebViewUrl", ApiConfig.webUrl + "/article/" + itemBean.getId())
                .withBoolean("WebShare", true)
                .withSerializable("ArticleItemBean", itemBean)
                .navigation();
    }

    //点击分享图标
    @Override
    public void onRightImageClick() {
        ShareBottomDialogFragment shareBottomDialogFragment = new ShareBottomDialogFragment(article);
        shareBottomDialogFragment.show(getSupportFragmentManager(), "ShareDialogFragment");
    }

    /**
     * The WebView calls these methods on its own background thread, not the main thread. Any code
     * that touches views must therefore post to the UI thread.
     */
    public class JsBridge {
        @JavascriptInterface
        public void onAcceptMessage(String message) {
            LogUtil.e("安卓收到web>>>" + message);
            if (!TextUtils.isEmpty(message)) {
                InteractionWebBean interactionWebBean;
                try {
                    // Malformed JSON is logged and the message is dropped. An empty or null
                    // message is ignored before parsing.
                    interactionWebBean = new Gson().fromJson(message, InteractionWebBean.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    return;
                }
                if (interactionWebBean != null) {
                    if (TextUtils.equals(interactionWebBean.getCmd(), "call-customer-service")) {
                        ServiceNavigator.openOnlineService(2, (Activity) context);
                    } else {
                        //参数中的单引号替换为双引号后再解析
                        String args = interactionWebBean.getArgs() == null ? null : interactionWebBean.getArgs().replaceAll("'", "\\\"");
                        FetalHeartVoiceBean fetalHeartVoiceBean;
                        try {
                            // args is parsed before cmd is checked. Bad args therefore end
                            // handling for every command other than call-customer-service.
                            // Commands other than the two fetal-heart ones do nothing.
                            fetalHeartVoiceBean = new Gson().fromJson(args, FetalHeartVoiceBean.class);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            return;
                        }
                        if (!TextUtils.isEmpty(interactionWebBean.getCmd())) {
                            if (TextUtils.equals(interactionWebBean.getCmd(), "fetal-heart-count")) {
                                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/multi/fetal_heart_activity")
                                        .withSerializable("Model", fetalHeartVoiceBean)
                                        .navigation();
                            } else if (TextUtils.equals(interactionWebBean.getCmd(), "fetal-heart-play")) {
                                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/multi/fetal_heart_listen_activity")
                                        .withSerializable("Model", fetalHeartVoiceBean)
                                        .navigation();
                            }
                        }
                    }
                }
            }
        }

        @JavascriptInterface
        public void onArriveBottom(String isBottom, String arriveType) {
            // Only the string "1" sets the bottom flag. Other values leave it unchanged, so once
            // set it stays true in this class.
            if (isBottom.equals("1")) {
                setArriveBottom(true);
            }
        }

        /**
         * 获取到了Web信息
         **/
        @JavascriptInterface
        public void onObtainInfo(String message) {
            LogUtil.e("js返回结果：" + message);
            // The result is applied on the UI thread because it finishes by updating views. It is
            // skipped when no article was injected. Counts are always copied, but the like and
            // collect flags are copied only when the article already has a state object.
            runOnUiThread(() -> {
                if (article != null) {
                    ArticleStateBean articleStateBean = new Gson().fromJson(message, ArticleStateBean.class);
                    article.setLikeCount(articleStateBean.getLikeCount());
                    article.setCollectionCount(articleStateBean.getCollectionCount());
                    if (article.getArticleState() != null) {
                        article.getArticleState().setHasClick(articleStateBean.isHasClick());
                        article.getArticleState().setHasCollection(articleStateBean.isHasCollection());
                    }
                    updateLikeAndCollect();
                }
            });
        }

        @JavascriptInterface
        public void onRedirect(String json) {
            LogUtil.e("js返回跳转结果：" + json);
            if (!TextUtils.isEmpty(json)) {
                try {
                    // A successfully parsed redirect opens a new article screen. Malformed JSON is
                    // only logged.
                    ArticleItemBean redirect = new Gson().fromJson(json, ArticleItemBean.class);
                    openRedirectArticle(redirect);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //保存文章的设置
    public final void postArticleSettingEvent() {
        // Sends the whole article, including the settingLike and settingCollection markers set by
        // the toggle methods. Subscribers can tell from these which action changed.
        EventBus.getDefault().post(new ArticleSettingEvent(article));
    }

    //更新收集和点赞
    @SuppressLint("SetTextI18n")
    public final void updateLikeAndCollect() {
        if (article != null) {
            LogUtil.e("文章详情：" + new Gson().toJson(article));
            // The bar, the divider and both counts are shown only for articles that carry state.
            // Without state the bar stays as onPageStarted left it.
            if (article.getArticleState() != null) {
                binding.llButton.setVisibility(View.VISIBLE);
                binding.line.setVisibility(View.VISIBLE);
                binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(article.getArticleState().isHasCollection() ? R.mipmap.icon_collect : R.mipmap.icon_uncollect, 0, 0, 0);
                binding.tvCollect.setText(article.getCollectionCount() + "");
                binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(article.getArticleState().isHasClick() ? R.mipmap.icon_like : R.mipmap.icon_unlike, 0, 0, 0);
                binding.tvLike.setText(article.getLikeCount() + "");
            }
        }
    }

    //切换收藏按钮的状态
    public final void toggleCollection() {
        if (article != null) {
            showProgressHud();
            // The request goes through requestLike, whose result reaches the getLikeResult
            // observer in init. The request is sent even when the article has no state to flip.
            viewModel.requestLike(article.getId());
            if (article.getArticleState() != null) {
                article.getArticleState().setHasCollection(!article.getArticleState().isHasCollection());
                // Optimistic update: a count of 10 with collected=false becomes collected=true
                // with count 11. Toggling again gives 10.
                article.setCollectionCount(article.getArticleState().isHasCollection() ? (article.getCollectionCount() + 1) : (article.getCollectionCount() - 1));
            }
            article.setSettingLike(false);
            article.setSettingCollection(true);
            updateLikeAndCollect();
        }
    }

    //切换点赞按钮的状态
    public final void toggleLike() {
        if (article != null && article.getArticleState() != null) {
            showProgressHud();
            // Both branches send the same requestCollect call, and its result reaches the
            // getCollectResult observer. Only the local flag and count differ: a liked count of 5
            // becomes unliked with 4.
            if (!article.getArticleState().isHasClick()) {
                viewModel.requestCollect(article.getId());
                article.getArticleState().setHasClick(true);
                article.setLikeCount(article.getLikeCount() + 1);
            } else {
                viewModel.requestCollect(article.getId());
                article.getArticleState().setHasClick(false);
                article.setLikeCount(article.getLikeCount() - 1);
            }
            // The markers record that this change was a like and not a collect, for the event
            // posted once the result arrives.
            article.setSettingLike(true);
            article.setSettingCollection(false);
            updateLikeAndCollect();
        }
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // A second debounce on top of @SingleClick. Quick repeat taps would otherwise flip the
        // state and the count twice.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.llCollect) {
            toggleCollection();
        } else if (v.getId() == R.id.llLike) {
            toggleLike();
        } else if (v.getId() == com.valmelia.module.main.R.id.ivBack) {
            // Unlike finishActivity and the hardware back key, this arrow closes the screen
            // without walking the web history.
            finish();
        }
    }

    @Override
    public String getPageTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Covers a pause followed by destroy without a resume, when focus would otherwise still be
        // held.
        if (audioManager != null) {
            audioManager.abandonAudioFocus(audioFocusChangeListener);
            audioManager = null;
        }
        binding.webView.destroy();
        releaseActivity(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && canGoBackWeb()) {
            goBackWeb();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    //暂停时申请音频焦点，恢复时释放
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onPause() {
        // A new manager and listener are created on every pause. The listener ignores all focus
        // changes. Focus is requested as transient on the music stream.
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {

            }
        };
        audioManager.requestAudioFocus(audioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        super.onPause();

    }

    @Override
    public void onResume() {
        // audioManager is null when no pause came first, such as on the first resume. In that case
        // there is nothing to abandon.
        if (audioManager != null) {
            audioManager.abandonAudioFocus(audioFocusChangeListener);
            audioManager = null;
        }
        super.onResume();
    }

}
