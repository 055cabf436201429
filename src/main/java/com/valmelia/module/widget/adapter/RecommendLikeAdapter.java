/*
 * Lists recommended articles with a resized cover, title, category, formatted creation time and
 * read count. Tapping a row goes through ArticleClickListener, which fetches the bean through
 * getArticles and calls openArticle. openArticle then rewrites the bean's cover and url fields and
 * routes with ARouter to the web page with a title, a page address, a share flag and the bean.
 */
package com.valmelia.module.widget.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.model.model.bean.ArticleItemBean;
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.databinding.ItemRecommendLikeLayoutBinding;

import config.UrlConfig;

import image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 推荐列表
 */
public class RecommendLikeAdapter extends RecyclerView.Adapter<RecommendLikeAdapter.RecommendLikeViewHolder> {
    public Context context;
    public List<ArticleItemBean> articles = new ArrayList<>();
    public ActionListener listener;
    public RecommendLikeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the same list the adapter holds, raw-typed, so callers cast each entry.
     */
    public static List getArticles(RecommendLikeAdapter adapter) {
        return adapter.articles;
    }

    @Override
    @NonNull
    public RecommendLikeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_like_layout, parent, false);
        return new RecommendLikeViewHolder(view);
    }

    /**
     * Every field is read from articles by position. The cover is requested at 127 by 95 dp,
     * converted to pixels first. The time is formatted as year.month.day hour:minute. The click
     * listener keeps this position.
     */
    @Override
    public void onBindViewHolder(@NonNull RecommendLikeViewHolder holder, @SuppressLint("RecyclerView") int position) {
        //封面
        ImageLoader.loadImage(RecommendLikeViewHolder.getBinding(holder).ivCover, ImageLoader.getResizeUrl(articles.get(position).getCover(), DisplayUtil.dp2px(127.0F),
                DisplayUtil.dp2px(95.0F)));
        //标题
        RecommendLikeViewHolder.getBinding(holder).tvTitle.setText(articles.get(position).getTitle());
        //分类
        RecommendLikeViewHolder.getBinding(holder).tvClassName.setText(articles.get(position).getClassName());
        //时间
        RecommendLikeViewHolder.getBinding(holder).tvTime.setText(DateUtils.longToString(articles.get(position).getCreateTime(),
                "yyyy.MM.dd HH:mm"));
        //阅读量
        RecommendLikeViewHolder.getBinding(holder).tvReadCount.setText(String.valueOf(NumberUtils.getNumberUnit(articles.get(position).getReadCount())));
        //文章点击
        RecommendLikeViewHolder.getBinding(holder).layout.setOnClickListener(new ArticleClickListener(this, position));
    }

    public static class RecommendLikeViewHolder extends RecyclerView.ViewHolder {
        public ItemRecommendLikeLayoutBinding binding;

        public RecommendLikeViewHolder(@NonNull View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public static ItemRecommendLikeLayoutBinding getBinding(RecommendLikeViewHolder holder) {
            return holder.binding;
        }
    }

    /**
     * Changes the bean held in the list in place. IMAGE_BASE_URL is prepended to the cover unless
     * it already starts with it, and a later bind of that row loads the changed cover.
     */
    public void openArticle(ArticleItemBean articleItemBean) {
        // A repeated tap on the same row finds the prefix already present, because the bean in the
        // list keeps the changed cover.
        if (articleItemBean.getCover() == null
                || !articleItemBean.getCover().startsWith(UrlConfig.IMAGE_BASE_URL)) {
            articleItemBean.setCover(
                    UrlConfig.IMAGE_BASE_URL + articleItemBean.getCover()
            );
        }
        // The url stored on the bean carries a lang=zh query, but the WebViewUrl extra below is
        // built without it. For example, id 42 gives WEB_BASE_URL + "/article/42?lang=zh" on the
        // bean and WEB_BASE_URL + "/article/42" as the extra.
        articleItemBean.setUrl(
                UrlConfig.WEB_BASE_URL + "/article/" +
                        articleItemBean.getId() +
                        "?lang=zh"
        );
        // The title comes from a string resource through the adapter's context, and the bean goes
        // as a Serializable extra beside the page address.
        ARouter.getInstance()
                .build("/main/web_interaction_activity")
                .withString("WebViewTitle",
                        context.getResources().getString(R.string.title_article_details_title))
                .withString("WebViewUrl", UrlConfig.WEB_BASE_URL + "/article/" +
                        articleItemBean.getId())
                .withBoolean("WebShare", true)
                .withSerializable("ArticleItemBean", articleItemBean)
                .navigation();
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return articles != null ? articles.size() : 0;
    }

    /**
     * Replaces the list reference and redraws all rows; a null list gives zero rows.
     */
    public void setData(List<ArticleItemBean> data) {
        this.articles = data;
        notifyDataSetChanged();
    }

    public interface ActionListener {
        void onAction();
    }
}
