package app.result;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

/**
 * There are three lookups, each keyed by one string passed unchanged to the api: acceptTime,
 * birthWeight or baby_birthday.
 */
public class ResultViewModel extends BaseViewModel2 {

    /**
     * Posts to the given liveData and returns it at once. The result arrives asynchronously
     * through postValue.
     */
    public MutableLiveData<ResultBean> fetchResultThird(MutableLiveData<ResultBean> liveData,String baby_birthday) {
        addDisposable(
                api.clickArticle(baby_birthday).compose(RxSchedulers.applySchedulers())
                        .subscribeWith(new ResultCallback<ResultBean>() {
                            @Override
                            public void onSuccess(ResultBean resultBean) {
                                liveData.postValue(resultBean);
                            }

                            // A failure goes to the base errorCallback only when one is set, and
                            // nothing is posted.
                            @Override
                            public void onFailure(String msg, int code) {
                                if (errorCallback != null) {
                                    errorCallback.onError(msg, code);
                                }
                            }
                        })
        );

        return liveData;
    }

    public MutableLiveData<ResultBean> fetchResultSecond(MutableLiveData<ResultBean> liveData,String birthWeight) {
        addDisposable(
                api.likeArticle(birthWeight).compose(RxSchedulers.applySchedulers())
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
                        })
        );

        return liveData;
    }

    /**
     * If one liveData is passed to several of these calls, each response overwrites the previous
     * one.
     */
    public MutableLiveData<ResultBean> fetchResultFirst(MutableLiveData<ResultBean> liveData,String acceptTime) {
        addDisposable(
                api.collectArticle(acceptTime).compose(RxSchedulers.applySchedulers())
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
                        })
        );

        return liveData;
    }

}
