/*
 * Fetches pages of collected and liked articles through the inherited api, applies the schedulers
 * from RxSchedulers, and posts each successful page into the caller's LiveData after stamping it
 * with the caller's page state. Each subscription is registered with addDisposable, so its
 * lifetime follows the base view model. Both methods return the same LiveData they receive, so
 * callers can observe it right away while results arrive later.
 */
package app.article2;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ArticleBean;

import network.ResultCallback;
import network.RxSchedulers;

import app.base.BaseViewModel2;

/**
 * @Description 博客ViewModel
 */
public class ArticleViewModel extends BaseViewModel2 {

    /**
     * Page size is fixed at 10; pageState is written onto the response object so observers receive
     * it together with the data.
     */
    public MutableLiveData<ArticleBean> loadArticles(MutableLiveData<ArticleBean> liveData, int pageNum, int pageState) {
        addDisposable(api.getCollectedArticles(10, pageNum)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<ArticleBean>() {
                    @Override
                    public void onSuccess(ArticleBean data) {
                        data.setPageState(pageState);
                        liveData.postValue(data);
                    }

                    // Failures are dropped: nothing is posted and no error callback is invoked, so
                    // observers see no change.
                    @Override
                    public void onError(String msg, int failCallType) {

                    }
                }));
        return liveData;
    }

    /**
     * Same flow as loadArticles, but against the liked-article endpoint.
     */
    public MutableLiveData<ArticleBean> loadArticlesByType(MutableLiveData<ArticleBean> liveData, int pageNum, int pageState) {
        addDisposable(api.getLikedArticles(10, pageNum)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<ArticleBean>() {
                    @Override
                    public void onSuccess(ArticleBean data) {
                        data.setPageState(pageState);
                        liveData.postValue(data);
                    }

                    @Override
                    public void onError(String msg, int failCallType) {

                    }
                }));
        return liveData;
    }


}
