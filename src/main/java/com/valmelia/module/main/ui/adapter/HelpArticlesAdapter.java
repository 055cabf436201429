/*
 * Shows help articles as a RecyclerView list, each row with a cover image, a title and a play icon
 * that appears only when the article has a non-empty shot URL. setData swaps in the list and
 * refreshes every row. onBindViewHolder reads the item at the bound position and wires the row
 * tap, which goes through onItemClick to openWebPage. openWebPage drops fast repeated taps and
 * otherwise routes through ARouter to the help page, passing the shot URL with fixed display query
 * parameters.
 */
package com.valmelia.module.main.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.model.model.bean.HelpArticleBean;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.ItemHelpArticlesLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import image.ImageLoader;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 帮助中心
 */
public class HelpArticlesAdapter extends RecyclerView.Adapter<HelpArticlesAdapter.HelpArticlesViewHolder> {

    public Context context;
    /**
     * Starts empty so getItemCount works before setData is called; setData may later replace it
     * with null, which getItemCount treats as zero rows.
     */
    public List<HelpArticleBean> articles = new ArrayList<>();

    public HelpArticlesAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public HelpArticlesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_help_articles_layout, parent, false);
        return new HelpArticlesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HelpArticlesViewHolder holder, int position) {
        ImageLoader.loadImage(holder.binding.ivPic,articles.get(position).getCover());
        holder.binding.titleText.setText(articles.get(position).getTitle());
        holder.binding.ivPlay.setVisibility(TextUtils.isEmpty(articles.get(position).getShotUrl()) ? View.GONE : View.VISIBLE);
        holder.binding.rootLayout.setOnClickListener(view -> {
            // The tap keeps the position from this bind and looks the article up again in the
            // current list when it fires.
            onItemClick(position, view);
        });
    }

    private void onItemClick(int position, View view) {
        openWebPage(articles.get(position).getShotUrl());
    }

    public void openWebPage(String url){
        // A second tap that CheckDoubleClick reports as too fast returns here without navigating.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        ARouter.getInstance()
                .build("/monitor/help_activity")
                .withString("WebViewUrl", url+"?showNav=1&topHeight=30&navHeight=30")
                .navigation();
    }


    @Override
    public int getItemCount() {
        return articles != null ? articles.size() : 0;
    }

    public void setData(List<HelpArticleBean> bean) {
        this.articles = bean;
        this.notifyDataSetChanged();
    }

    public class HelpArticlesViewHolder extends RecyclerView.ViewHolder {
        public ItemHelpArticlesLayoutBinding binding;

        public HelpArticlesViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
