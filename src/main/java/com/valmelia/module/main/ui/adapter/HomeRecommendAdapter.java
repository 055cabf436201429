/*
 * Shows recommended articles in a RecyclerView that mixes two row kinds, regular article rows and
 * larger title rows, chosen per item by its holder type. Both kinds open the article through
 * openArticle, which drops fast repeated taps and taps on the article opened last. It then builds
 * a copy of the bean with full cover and article URLs, routes through ARouter to the in-app web
 * page and tells an optional listener the article id. lastClickedId carries state between taps and
 * stays set until resetLastClickedId clears it.
 */
package com.valmelia.module.main.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.model.model.bean.ArticleItemBean;
import com.valmelia.module.main.R;

import java.util.ArrayList;
import java.util.List;

import app.constants3.ApiConfig;

import image.ImageLoader;

import com.alibaba.android.arouter.launcher.ARouter;

import org.jetbrains.annotations.NotNull;

public class HomeRecommendAdapter extends RecyclerView.Adapter {

    public static final int TYPE_ARTICLE = 0;//作为文章
    public static final int TYPE_TITLE = 1;//显示标题
    public List<ArticleItemBean> items = new ArrayList<>();
    public Context context;
    public OnArticleClickListener listener;
    /**
     * Id of the last article opened. It starts null and is set before navigation, so a second tap
     * on the same article is ignored until resetLastClickedId is called.
     */
    public String lastClickedId;
    /**
     * When true, article rows show the class name in the time slot instead of the formatted create
     * time.
     */
    public boolean showClassName;

    public HomeRecommendAdapter(Context context, List<ArticleItemBean> bean) {
        this.context = context;
        this.items = bean;
    }

    public HomeRecommendAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_ARTICLE inflates the title layout.
        if (viewType == TYPE_ARTICLE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_recommend_layout, parent, false);
            return new ArticleViewHolder(view);
        } else {//显示标题
            View view = LayoutInflater.from(context).inflate(R.layout.item_article_title_layout, parent, false);
            return new TitleViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (holder instanceof ArticleViewHolder) {
            ArticleViewHolder articleHolder = (ArticleViewHolder) holder;
            // The cover is requested at the row's 127 by 95 dp size, converted to pixels.
            ImageLoader.loadImage(articleHolder.cover, ImageLoader.getResizeUrl(items.get(position).getCover(), DisplayUtil.dp2px(127.0F), DisplayUtil.dp2px(95.0F)));
            articleHolder.title.setText(items.get(position).getTitle());
            articleHolder.summary.setText(items.get(position).getSummary());
            articleHolder.time.setText(showClassName ? items.get(position).getClassName() : DateUtils.longToStringM(items.get(position).getCreateTime()));
            // Concatenating with an empty string makes the argument a String, so setText takes it
            // as text.
            articleHolder.readCount.setText("" + NumberUtils.getNumberUnit(items.get(position).getReadCount()));
            articleHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SingleClick
                public void onClick(View view) {
                    // Article rows call openArticle directly; title rows go through onItemClick,
                    // which ends in the same call.
                    openArticle(items.get(position));
                }
            });
        } else if (holder instanceof TitleViewHolder) {
            TitleViewHolder titleHolder = (TitleViewHolder) holder;
            // Title covers are requested at the screen width less 30 dp, and 170 dp tall.
            ImageLoader.loadImage(titleHolder.cover, ImageLoader.getResizeUrl(items.get(position).getCover(), DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(30.0F), DisplayUtil.dp2px(170.0F)));
            titleHolder.title.setText(items.get(position).getTitle());
            titleHolder.layout.setOnClickListener(view -> {
                onItemClick(position, view);
            });
        }
    }

    private void onItemClick(int position, View view) {
        openArticle(items.get(position));
    }

    /**
     * 防止加载两次文章
     */
    public void resetLastClickedId() {
        // An empty string differs from any non-empty id, so the next tap on any article opens it
        // again.
        this.lastClickedId = "";
    }

    public void openArticle(ArticleItemBean bean) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // A tap on the article already opened stops here, while a different id passes and replaces
        // lastClickedId.
        if (TextUtils.equals(lastClickedId, bean.getId())) return;

        lastClickedId = bean.getId();
        // A copy of the bean is changed: the file base URL is prefixed to the cover and an article
        // URL is set. That copy is what goes out under the "ArticleItemBean" key.
        ArticleItemBean article = new Gson().fromJson(new Gson().toJson(bean), ArticleItemBean.class);
        // Cover and URL are set on the copy only, so the bean held in items keeps its own cover
        // value for later binds.
        article.setCover(ApiConfig.FILE_BASE_URL + bean.getCover());
        article.setUrl(ApiConfig.WEB_BASE_URL + "/article/" + bean.getId() + "?lang=zh");
        // The page URL passed as WebViewUrl has no lang parameter, while the url stored on the
        // serialized copy ends with "?lang=zh".
        ARouter.getInstance().build("/main/web_interaction_activity")
                .withString("WebViewTitle", context.getResources().getString(R.string.title_article_details_title))
                .withString("WebViewUrl", ApiConfig.WEB_BASE_URL + "/article/" + bean.getId())
                .withBoolean("WebShare", true)
                .withSerializable("ArticleItemBean", article)
                .navigation();
        // The listener hears of the id only after navigation has been requested, and only when
        // both guards above let the tap through.
        if (listener != null) {
            listener.onArticleClick(bean.getId());
        }
    }

    public void setShowClassName(boolean isShow) {
        showClassName = isShow;
    }

    @Override
    public int getItemCount() {
        return EmptyUtil.isEmpty(items) ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Holder type 0 means an article row, and every other value means a title row.
        return items.get(position).getHolderType() == 0 ? TYPE_ARTICLE : TYPE_TITLE;
    }

    public void setListener(OnArticleClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list and rebinds every row; it does not clear lastClickedId.
     */
    public void setData(List<ArticleItemBean> bean) {
        this.items = bean;
        super.notifyDataSetChanged();
    }

    public class ArticleViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout layout;
        public ImageView cover;
        public TextView title;
        public TextView time;
        public TextView summary;
        public TextView readCount;

        public ArticleViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            cover = itemView.findViewById(R.id.ivPic);
            title = itemView.findViewById(R.id.tvTitle);
            summary = itemView.findViewById(R.id.tvContent);
            time = itemView.findViewById(R.id.tvTime);
            readCount = itemView.findViewById(R.id.tvCount);
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout layout;
        public ImageView cover;
        public TextView title;

        public TitleViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            cover = itemView.findViewById(R.id.ivPic);
            title = itemView.findViewById(R.id.tvTitle);
        }
    }

    /**
     * Receives the id of an article after openArticle has sent the user to it.
     */
    public interface OnArticleClickListener {
        void onArticleClick(String id);
    }
}
