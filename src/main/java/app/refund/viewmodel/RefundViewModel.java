/*
 * Issues refund API requests and publishes each response to a LiveData supplied by the caller.
 * Every method follows the same steps: call one apiService endpoint with the id, apply
 * RxSchedulers.applySchedulers, and register the subscription with addDisposable. It then posts
 * the success value with postValue and passes any failure message and code to errorCallback when
 * one is set. Each method returns the given LiveData at once, so the value arrives later. The
 * three cancel calls share RefundResultBean; fetchRefundDetails returns RefundDetailsBean.
 */
package app.refund.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.RefundDetailsBean;
import com.valmelia.library.model.model.bean.RefundResultBean;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class RefundViewModel extends BaseViewModel2 {
    /**
     * Only id comes from the caller. The second argument is always an empty string and the third
     * is always 2.
     */
    public MutableLiveData<RefundResultBean> refundByType(MutableLiveData<RefundResultBean> liveData, int id) {
        addDisposable(apiService
                .cancelDeviceDepositRefund(id, "", 2)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<RefundResultBean>() {
                    @Override
                    public void onSuccess(RefundResultBean data) {
                        // postValue can be called off the main thread. If several values are
                        // posted before the main thread runs, observers see only the last one.
                        liveData.postValue(data);
                    }

                    @Override
                    public void onFailure(String errorMsg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(errorMsg, code);
                        }
                    }
                })
        );
        return liveData;
    }


    /**
     * Sends id and an empty string to cancelGoodsRefund; nothing else is taken from the caller.
     */
    public MutableLiveData<RefundResultBean> refundByRemark(MutableLiveData<RefundResultBean> liveData, int id) {
        addDisposable(apiService
                .cancelGoodsRefund(id, "")
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<RefundResultBean>() {
                    @Override
                    public void onSuccess(RefundResultBean data) {
                        liveData.postValue(data);
                    }

                    @Override
                    public void onFailure(String errorMsg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(errorMsg, code);
                        }
                    }
                })
        );
        return liveData;
    }


    /**
     * Sends id and an empty string to cancelServiceRefundApprove.
     */
    public MutableLiveData<RefundResultBean> refundByCode(MutableLiveData<RefundResultBean> liveData, int id) {
        addDisposable(apiService
                .cancelServiceRefundApprove(id, "")
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<RefundResultBean>() {
                    @Override
                    public void onSuccess(RefundResultBean data) {
                        liveData.postValue(data);
                    }

                    @Override
                    public void onFailure(String errorMsg, int code) {
                        // With no errorCallback set, the failure is dropped and the LiveData stays
                        // unchanged.
                        if (errorCallback != null) {
                            errorCallback.onError(errorMsg, code);
                        }
                    }
                })
        );
        return liveData;
    }

    /**
     * Reads refund details for id through getRefundDetail; no other parameters are sent.
     */
    public MutableLiveData<RefundDetailsBean> fetchRefundDetails(MutableLiveData<RefundDetailsBean> liveData,
                                                                 int id) {
        addDisposable(apiService
                .getRefundDetail(id)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<RefundDetailsBean>() {
                    @Override
                    public void onSuccess(RefundDetailsBean data) {
                        liveData.postValue(data);
                    }

                    @Override
                    public void onFailure(String errorMsg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(errorMsg, code);
                        }
                    }
                })
        );
        return liveData;
    }
}
