/*
 * Connects MyArticleFragment to ArticleViewModel: each load method hands the model the page, the
 * state and articleLiveData to deliver results into. The fragment observes that single LiveData
 * and tells the two list types apart by pageState.
 */
package com.valmelia.module.mine.ui.fragment.myarticle;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ArticleBean;
import com.valmelia.module.base.base.BaseViewModel;

import app.article2.ArticleViewModel;

public class MyArticleViewModel extends BaseViewModel<ArticleViewModel> {

    /**
     * Shared by both load methods, so results for either list arrive here.
     */
    public MutableLiveData<ArticleBean> articleLiveData = new MutableLiveData<>();

    public MyArticleViewModel(@NonNull Application application) {
        super(application);
        model = new ArticleViewModel();
    }

    public MutableLiveData<ArticleBean> getArticleLiveData() {
        return articleLiveData;
    }


    public void loadCollectionArticles(int page, int pageState) {
        model.loadArticles(articleLiveData, page, pageState);
    }


    public void loadOtherArticles(int page, int pageState) {
        model.loadArticlesByType(articleLiveData, page, pageState);
    }
}
