/*
 * Lists recommended articles from ArticleItemBean entries, showing a resized cover, title, class
 * name, creation time and a shortened read count, and opens the tapped article in a web screen
 * through ARouter. onCreateViewHolder inflates item_recommend_like_layout with the context passed
 * to the constructor. onBindViewHolder fills the bound views, and a tap on a row calls openArticle
 * for the bean at that position. setData replaces the list by reference and rebinds every row.
 */
package com.valmelia.module.widget.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.model.model.bean.ArticleItemBean;
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.databinding.ItemRecommendLikeLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import app.constants3.ApiConfig;

import image.ImageLoader;

import com.alibaba.android.arouter.launcher.ARouter;

public class RecommendLikeAdapter extends RecyclerView.Adapter<RecommendLikeAdapter.RecommendLikeViewHolder> {

    /**
     * Starts empty so the adapter reports zero rows before setData is called.
     */
    public List<ArticleItemBean> items = new ArrayList<>();
    public Context context;
    public RecommendLikeClickListener clickListener;


    public RecommendLikeAdapter(Context context) {
        this.context = context;
    }

    public void setItemClickListener(RecommendLikeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendLikeViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The cover URL goes through getResizeUrl with 127 by 95 dp, each converted to pixels,
        // before it is loaded into the image view.
        ImageLoader.loadImage(holder.getBinding().ivPic, ImageLoader.getResizeUrl(items.get(position).getCover(), DisplayUtil.dp2px(127.0F), DisplayUtil.dp2px(95.0F)));
        holder.getBinding().tvTitle.setText(items.get(position).getTitle());
        holder.getBinding().tvState.setText(items.get(position).getClassName());
        // The pattern uses a 24-hour clock, so an evening time shows as 21:30 rather than 9:30.
        holder.getBinding().tvTime.setText(DateUtils.longToString(items.get(position).getCreateTime(),"yyyy.MM.dd HH:mm"));
        holder.getBinding().tvCount.setText(String.valueOf(NumberUtils.getNumberUnit(items.get(position).getReadCount())));
        holder.getBinding().rootLayout.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View view) {
                openArticle(items.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public RecommendLikeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflation uses the adapter's own context rather than the parent's, so the constructor
        // argument must be non-null.
        View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_like_layout, parent, false);
        return new RecommendLikeViewHolder(view);
    }

    public void setData(List<ArticleItemBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class RecommendLikeViewHolder extends RecyclerView.ViewHolder {
        public ItemRecommendLikeLayoutBinding binding;

        public RecommendLikeViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public ItemRecommendLikeLayoutBinding getBinding() {
            return binding;
        }

    }

    public interface RecommendLikeClickListener {
        void onClick();
    }

    /**
     * The bean is changed in place. Its cover is prefixed with ApiConfig.IMAGE_URL unless it already carries it, and its url is
     * set to the article page with "?lang=zh", before the bean is passed on. The separate
     * "WebViewUrl" value carries the same page without the lang query.
     */
    public void openArticle(ArticleItemBean bean) {
        if (bean.getCover() == null || !bean.getCover().startsWith(ApiConfig.IMAGE_URL)) {
            bean.setCover(ApiConfig.IMAGE_URL + bean.getCover());
        }
        // For an id of 42, the bean's url becomes WEB_URL + "/article/42?lang=zh", while
        // WebViewUrl below is WEB_URL + "/article/42".
        bean.setUrl(ApiConfig.WEB_URL + "/article/" + bean.getId() + "?lang=zh");
        // The route path and the extra keys are strings the receiving screen must read under the
        // same names, so renaming one side alone breaks the hand-off.
        ARouter
                .getInstance()
                .build("/main/web_interaction_activity")
                .withString("WebViewTitle", context.getResources().getString(R.string.title_article_details_title))
                .withString("WebViewUrl", ApiConfig.WEB_URL + "/article/" + bean.getId())
                .withBoolean("WebShare", true)
                .withSerializable("ArticleItemBean", bean)
                .navigation();
    }
}
