/*
 * Requests a page of articles from the shared apiService, runs it on the schedulers from
 * RxSchedulers.applySchedulers and registers the subscription through addDisposable. Failures go
 * to errorCallback when one is set, and results are posted into the LiveData the caller passed in.
 */
package app.article;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ArticleBean;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class ArticleViewModel extends BaseViewModel2 {

    /**
     * 获取文章列表
     *
     */
    public MutableLiveData<ArticleBean> fetchArticle(MutableLiveData<ArticleBean> liveData, int pageNum, String phoneTelUuid, int pageSize,final String classId) {
        addDisposable(apiService.getArticleList(pageNum, phoneTelUuid, pageSize,classId,null).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<ArticleBean>() {
            @Override
            public void onFailure(String e, int code) {
                if (errorCallback != null) {
                    errorCallback.onError(e, code);
                }
            }

            @Override
            public void onSuccess(ArticleBean response) {
                // Stamps the response with the requested classId, so the posted bean carries the
                // class it was fetched for.
                response.setClassId(classId);
                liveData.postValue(response);
            }
        }));
        // The LiveData is returned at once and its value arrives later through postValue.
        return liveData;
    }


}
