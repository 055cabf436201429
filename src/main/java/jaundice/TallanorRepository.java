/*
 * Wraps the network calls behind the jaundice screens; each method starts a request and returns at
 * once. Every method takes a LiveData from the caller and subscribes to an apiService call through
 * RxSchedulers.applySchedulers(). It then hands the subscription to addDisposable and returns that
 * same LiveData object before any response arrives. Successful results are posted to the LiveData.
 * Failures go to errorCallback and leave the LiveData untouched. apiService, addDisposable and
 * errorCallback are all inherited rather than declared here.
 */
package jaundice;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.TallanorDataListBean;
import com.valmelia.library.model.model.bean.TallanorIndexBean;
import com.valmelia.library.model.model.bean.TallanorRecordBean;
import com.valmelia.library.model.model.bean.MultiItemBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.body.UploadTallanorBody;

import java.util.List;

import network.ResultCallback;
import network.RxSchedulers;
import viewmodel.BaseViewModel2;

public class TallanorRepository extends BaseViewModel2 {

    /**
     * The result appears on liveData later. LiveData keeps its latest value, so an observer
     * attached after the post still receives it.
     */
    public MutableLiveData<TallanorRecordBean> fetchRecord(MutableLiveData<TallanorRecordBean> liveData, int childId) {
        addDisposable(apiService.getTallanorData(childId)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<TallanorRecordBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        // Without a registered errorCallback a failure is dropped, and liveData
                        // keeps whatever value it held before.
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(TallanorRecordBean data) {
                        // postValue hands the value to the main thread, so calling it from the
                        // worker thread is fine. If several posts arrive before the main thread
                        // runs, observers receive only the last one.
                        liveData.postValue(data);
                    }
                })
        );
        return liveData;
    }

    public MutableLiveData<TallanorDataListBean> fetchDataList(MutableLiveData<TallanorDataListBean> liveData,
                                                              int childId, int start, Integer startTime, Integer endTime) {
        // startTime and endTime are boxed Integers passed through unchanged, so a null reaches
        // apiService as null.
        addDisposable(apiService.getTallanorDataList(childId, start, startTime, endTime)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<TallanorDataListBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(TallanorDataListBean data) {
                        liveData.postValue(data);
                    }
                })
        );
        return liveData;
    }

    public MutableLiveData<TallanorIndexBean> fetchIndex(MutableLiveData<TallanorIndexBean> liveData) {
        addDisposable(apiService.getTallanorIndex()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<TallanorIndexBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(TallanorIndexBean data) {
                        liveData.postValue(data);
                    }
                })
        );
        return liveData;
    }

    /**
     * Calls getUnreadConsultCount with the child and type, and posts the returned Integer as it
     * is.
     */
    public MutableLiveData<Integer> fetchCount(MutableLiveData<Integer> liveData, int childId, int type) {
        addDisposable(apiService.getUnreadConsultCount(childId, type)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<Integer>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(Integer data) {
                        liveData.postValue(data);
                    }
                })
        );
        return liveData;
    }

    /**
     * Takes no arguments besides liveData. The UserInfoBean it posts is the type
     * TallanorUtils.fromUserInfo reads to pick the current baby.
     */
    public MutableLiveData<UserInfoBean> fetchUserInfo(MutableLiveData<UserInfoBean> liveData) {
        addDisposable(apiService.getCurrentUserInfo()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<UserInfoBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(UserInfoBean data) {
                        liveData.postValue(data);
                    }
                })
        );
        return liveData;
    }

    /**
     * Calls setClientUseMode for the given child and posts the ResultBean reply.
     */
    public MutableLiveData<ResultBean> fetchResult(MutableLiveData<ResultBean> liveData, int childId) {
        addDisposable(apiService.setClientUseMode(childId)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<ResultBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(ResultBean data) {
                        liveData.postValue(data);
                    }
                })
        );
        return liveData;
    }

    /**
     * Sends the UploadTallanorBody and posts the returned item list. Callers can order that list
     * by time with TallanorUtils.sortList.
     */
    public MutableLiveData<List<MultiItemBean>> uploadItems(MutableLiveData<List<MultiItemBean>> liveData, UploadTallanorBody body) {
        addDisposable(apiService.uploadTallanor(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<List<MultiItemBean>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(List<MultiItemBean> data) {
                        liveData.postValue(data);
                    }
                })
        );
        return liveData;
    }
}
