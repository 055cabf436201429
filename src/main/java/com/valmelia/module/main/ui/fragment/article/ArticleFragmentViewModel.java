/*
 * Holds one ArticleViewModel model and one MutableLiveData. requestArticles hands that LiveData to
 * fetchArticle, so every page result comes back through the same LiveData the fragment observes.
 */
package com.valmelia.module.main.ui.fragment.article;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ArticleBean;
import com.valmelia.module.base.base.BaseViewModel;

import app.article.ArticleViewModel;

import org.jetbrains.annotations.NotNull;

public class ArticleFragmentViewModel extends BaseViewModel<ArticleViewModel> {

    public MutableLiveData<ArticleBean> articleLiveData;

    public ArticleFragmentViewModel(@NonNull @NotNull Application application) {
        super(application);
        model = new ArticleViewModel();
        articleLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<ArticleBean> getArticleLiveData() {
        return articleLiveData;
    }

    /**
     * The arguments pass straight through in order. ArticleFragment always sends a limit of 10 and
     * the order "desc".
     */
    public void requestArticles(int limit, String order, int page, String classId) {
        model.fetchArticle(articleLiveData, limit, order, page, classId);
    }

}
