/*
 * Opens the article at a fixed list position when a row is tapped. At click time it reads the
 * adapter's current list through getArticles, casts the entry to ArticleItemBean and hands it to
 * the adapter's openArticle.
 */
package com.valmelia.module.widget.adapter;

import android.view.View;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.model.model.bean.ArticleItemBean;

/**
 * 文章点击，打开文章详情
 */
public class ArticleClickListener implements View.OnClickListener {
    private final RecommendLikeAdapter adapter;
    private final int position;

    public ArticleClickListener(RecommendLikeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        adapter.openArticle((ArticleItemBean) RecommendLikeAdapter.getArticles(adapter).get(position));
    }
}
