package com.valmelia.library.model.model.event;

import com.valmelia.library.model.model.bean.ArticleItemBean;

public class ArticleSettingEvent {

    private ArticleItemBean articleItemBean;

    public ArticleSettingEvent(ArticleItemBean articleItemBean) {
        this.articleItemBean = articleItemBean;
    }

    public ArticleItemBean getArticleItemBean() {
        return articleItemBean;
    }
}
