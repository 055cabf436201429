/*
 * Exposes three LiveData holders for a search screen and fills each one by handing it to an
 * ArticleRepository built in the constructor. Observers read through the getters. Each load method
 * forwards one holder to one repository call, and that repository decides what the holder
 * receives.
 */
package com.valmelia.module.main.ui.activity.search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

import article.ArticleRepository;

import com.valmelia.library.model.model.bean.ArticleBean;
import com.valmelia.library.model.model.bean.ArticleSearchBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.module.base.base.BaseViewModel;

public class SearchViewModel extends BaseViewModel<ArticleRepository> {

    public MutableLiveData<ArticleSearchBean> searchLiveData;
    public MutableLiveData<ArticleBean> articleLiveData;
    public MutableLiveData<ResultBean> resultLiveData;

    public SearchViewModel(@NonNull @NotNull Application application) {
        super(application);
        // model is a BaseViewModel field; it is set here, before any load method can be called on
        // this instance.
        model = new ArticleRepository();
        searchLiveData = new MutableLiveData<>();
        articleLiveData = new MutableLiveData<>();
        resultLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<ArticleBean> getArticleLiveData(){
        return articleLiveData;
    }

    public MutableLiveData<ArticleSearchBean> getSearchLiveData(){
        return searchLiveData;
    }

    public MutableLiveData<ResultBean> getResultLiveData() {
        return resultLiveData;
    }

    /**
     * 搜索文章
     */
    public void searchArticles(int page, String searchName) {
        // page and searchName pass through unchanged, and the results target articleLiveData
        // rather than searchLiveData.
        model.loadArticles(articleLiveData, page, searchName);
    }

    /**
     * 清除历史搜索词
     */
    public void loadResult() {
        // Passes resultLiveData to the repository's fetchResult and sends no search word.
        model.fetchResult(resultLiveData);
    }

    /**
     * 获取搜索历史数据
     */
    public void loadSearchData() {

        // Fills searchLiveData through the repository's searchArticles call, which takes no query
        // here.
        model.searchArticles(searchLiveData);
    }

}
