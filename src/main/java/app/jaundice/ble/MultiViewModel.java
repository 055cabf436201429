/*
 * Wraps six device-record API calls, and each one follows the same pattern: the call's result is
 * run through RxSchedulers.applySchedulers, subscribed with a ResultCallback, and the subscription
 * is handed to addDisposable. A success posts the result into the caller's own MutableLiveData,
 * which is returned immediately so the caller can observe it before the reply arrives. A failure
 * leaves that LiveData unchanged and forwards the message and code to errorCallback when one is
 * set. No method keeps state between calls.
 */
package app.jaundice.ble;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.DepositBean;
import com.valmelia.library.model.model.bean.MultiItemBean;
import com.valmelia.library.model.model.bean.MultiListBean;
import com.valmelia.library.model.model.body.MultiUploadBody;
import com.valmelia.library.room.bean.JaundiceBean;

import java.util.List;

import network.ResultCallback;

import network.RxSchedulers;

import app.base.BaseViewModel2;

public class MultiViewModel extends BaseViewModel2 {

    /**
     * Takes only the device id and posts the record list exactly as the service returns it, with
     * no filtering or sorting.
     */
    public MutableLiveData<List<MultiItemBean>> fetchItems(MutableLiveData<List<MultiItemBean>> liveData, int deviceId) {
        addDisposable(apiService
                .getTallanorRecordList(deviceId)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<List<MultiItemBean>>() {
                    @Override
                    public void onSuccess(List<MultiItemBean> multiItemBeans) {
                        // postValue lets this callback run on any thread; if several replies post
                        // before the main thread runs, observers may see only the latest one.
                        liveData.postValue(multiItemBeans);
                    }

                    @Override
                    public void onFailure(String errorMessage, int code) {
                        // errorCallback may be unset, hence the null check; without one, the
                        // failure is dropped silently.
                        if (errorCallback != null) {
                            errorCallback.onError(errorMessage, code);
                        }
                    }
                }));

        return liveData;
    }

    /**
     * Unlike fetchPagedRecords, both the page number and the page size come from the caller and go
     * straight to getTallanorList.
     */
    public MutableLiveData<MultiListBean> fetchRecords(MutableLiveData<MultiListBean> liveData, int deviceId, int pageNum, int pageSize) {
        addDisposable(apiService
                .getTallanorList(deviceId, pageNum, pageSize)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<MultiListBean>() {
                    @Override
                    public void onSuccess(MultiListBean multiListBean) {
                        liveData.postValue(multiListBean);
                    }

                    @Override
                    public void onFailure(String errorMessage, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(errorMessage, code);
                        }
                    }
                }));

        return liveData;
    }

    /**
     * Uses the same endpoint as MultiPageViewModel.fetchMultiList but with a page size of 10, and
     * pageType is passed to the service without being written onto the returned bean.
     */
    public MutableLiveData<MultiListBean> fetchPagedRecords(MutableLiveData<MultiListBean> liveData, int deviceId, int type, int page, int pageType) {
        addDisposable(apiService
                .getMonitorTallanorPage(deviceId, type, page, pageType, 10)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<MultiListBean>() {
                    @Override
                    public void onSuccess(MultiListBean multiListBean) {
                        liveData.postValue(multiListBean);
                    }

                    @Override
                    public void onFailure(String errorMessage, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(errorMessage, code);
                        }
                    }
                }));

        return liveData;
    }

    /**
     * Needs no device id, because the deposit lookup takes no arguments.
     */
    public MutableLiveData<DepositBean> fetchDeposit(MutableLiveData<DepositBean> liveData) {
        addDisposable(apiService
                .getMonitorDeviceDepositTallanor()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<DepositBean>() {
                    @Override
                    public void onSuccess(DepositBean depositBean) {
                        liveData.postValue(depositBean);
                    }

                    @Override
                    public void onFailure(String errorMessage, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(errorMessage, code);
                        }
                    }
                }));

        return liveData;
    }

    /**
     * The parameter order differs from the service call: this method takes type and then deviceId,
     * while getUnreadConsultCount receives deviceId and then type, so callers must follow this
     * method's order.
     */
    public MutableLiveData<Integer> fetchCount(MutableLiveData<Integer> liveData, int type, int deviceId) {
        addDisposable(apiService
                .getUnreadConsultCount(deviceId, type)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        liveData.postValue(integer);
                    }

                    @Override
                    public void onFailure(String errorMessage, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(errorMessage, code);
                        }
                    }
                }));

        return liveData;
    }

    /**
     * Posts whatever JaundiceBean list the upload call returns, not the records that were sent in
     * body.
     */
    public MutableLiveData<List<JaundiceBean>> uploadJaundiceRecords(MutableLiveData<List<JaundiceBean>> liveData, MultiUploadBody body) {
        addDisposable(apiService
                .uploadTallanorRecords(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<List<JaundiceBean>>() {
                    @Override
                    public void onSuccess(List<JaundiceBean> jaundiceBeans) {
                        liveData.postValue(jaundiceBeans);
                    }

                    @Override
                    public void onFailure(String errorMessage, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(errorMessage, code);
                        }
                    }
                }));

        return liveData;
    }
}
