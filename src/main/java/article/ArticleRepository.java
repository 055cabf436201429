/*
 * Issues three article requests through the inherited apiService: the search index, a paged list
 * and clearing the search. Each success is posted into the LiveData the caller supplies, and that
 * same LiveData is returned before the response arrives. Each failure is handed to the inherited
 * errorCallback when one is set and is otherwise dropped. Each subscription is registered with
 * addDisposable on the base class.
 */
package article;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ArticleBean;
import com.valmelia.library.model.model.bean.ArticleSearchBean;
import com.valmelia.library.model.model.bean.ResultBean;

import network.ResultCallback;

import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class ArticleRepository extends BaseViewModel2 {
    public MutableLiveData<ArticleSearchBean> searchArticles(final MutableLiveData<ArticleSearchBean> liveData) {
        // The search-index request takes no arguments.
        addDisposable(apiService.getArticleSearchIndex()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<com.valmelia.library.model.model.bean.ArticleSearchBean>() {
                    @Override
                    public void onSuccess(com.valmelia.library.model.model.bean.ArticleSearchBean articleSearchBean) {
                        liveData.postValue(articleSearchBean);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        // With no errorCallback set, the failure is lost and the LiveData stays
                        // unchanged.
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }
                }));
        return liveData;
    }

    public MutableLiveData<ArticleBean> loadArticles(final MutableLiveData<ArticleBean> liveData, int pageSize, String type) {
        // A fixed 10 goes in the first position, and the caller's pageSize is passed second
        // together with type.
        addDisposable(apiService.searchArticles(10, pageSize, type)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<com.valmelia.library.model.model.bean.ArticleBean>() {
                    @Override
                    public void onSuccess(com.valmelia.library.model.model.bean.ArticleBean homeArticleBean) {
                        liveData.postValue(homeArticleBean);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }
                }));
        return liveData;
    }

    public MutableLiveData<ResultBean> fetchResult(final MutableLiveData<ResultBean> liveData) {
        // The clear request's ResultBean is posted as is, whatever its contents.
        addDisposable(apiService.clearArticleSearch()
                .compose(RxSchedulers.applySchedulers())

                .subscribeWith(new ResultCallback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        liveData.postValue(resultBean);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }
                }));
        return liveData;
    }
}
