/*
 * Reads and updates ZalmeZa records for a user through the inherited apiService. Each method posts
 * the server's result into the caller's LiveData and returns that LiveData at once. submitZalmeZa,
 * updateApprove and queryApproveStatus map to apiService.agreeServiceRefund, rejectServiceRefund
 * and cancelStopService in that order. Those three forward failures to errorCallback when it is
 * set.
 */
package zalmeza;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.ZalmeZaInfoBean;
import com.valmelia.library.model.model.body.ZalmeZaBody;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class ZalmeZaViewModel extends BaseViewModel2 {

    /**
     * Sends userId together with the fixed string "1.1" to getZalmeZaDetail. On success the
     * returned ZalmeZaInfoBean replaces whatever value the LiveData held before.
     */
    public MutableLiveData<ZalmeZaInfoBean> getZalmeZaInfo(MutableLiveData<ZalmeZaInfoBean> zalmeZaInfoBeanMutableLiveData, int userId) {
        addDisposable(apiService.getZalmeZaDetail(userId, "1.1").compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<ZalmeZaInfoBean>() {
            @Override
            public void onFailure(String msg, int code) {

            }

            @Override
            public void onSuccess(ZalmeZaInfoBean zalmeZaInfoBean) {
                    zalmeZaInfoBeanMutableLiveData.postValue(zalmeZaInfoBean);
            }
        }));
        return zalmeZaInfoBeanMutableLiveData;
    }


    /**
     * Passes the caller-built body unchanged to agreeServiceRefund and posts the ResultBean the
     * server returns.
     */
    public MutableLiveData<ResultBean> submitZalmeZa(MutableLiveData<ResultBean> resultBeanMutableLiveData, ZalmeZaBody zalmeZaBody) {
        addDisposable(apiService.agreeServiceRefund(zalmeZaBody).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<ResultBean>() {
            @Override
            public void onFailure(String msg, int code) {
                if (ZalmeZaViewModel.this.errorCallback != null) {
                    ZalmeZaViewModel.this.errorCallback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(ResultBean resultBean) {
                    resultBeanMutableLiveData.postValue(resultBean);
            }
        }));
        return resultBeanMutableLiveData;
    }

    /**
     * Passes userId and the status string unchanged to rejectServiceRefund and posts the returned
     * ResultBean.
     */
    public MutableLiveData<ResultBean> updateApprove(MutableLiveData<ResultBean> resultBeanMutableLiveData, int userId, String status) {
        addDisposable(apiService.rejectServiceRefund(userId, status).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<ResultBean>() {
            @Override
            public void onFailure(String msg, int code) {
                if (ZalmeZaViewModel.this.errorCallback != null) {
                    ZalmeZaViewModel.this.errorCallback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(ResultBean resultBean) {
                    resultBeanMutableLiveData.postValue(resultBean);
            }
        }));
        return resultBeanMutableLiveData;
    }

    public MutableLiveData<ResultBean> queryApproveStatus(MutableLiveData<ResultBean> resultBeanMutableLiveData, int userId) {
        // Calls cancelStopService with userId, an empty second argument, and the same "1.1" string
        // that getZalmeZaInfo sends.
        addDisposable(apiService.cancelStopService(userId, "", "1.1").compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<ResultBean>() {
            @Override
            public void onFailure(String msg, int code) {
                if (ZalmeZaViewModel.this.errorCallback != null) {
                    ZalmeZaViewModel.this.errorCallback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(ResultBean resultBean) {
                    resultBeanMutableLiveData.postValue(resultBean);
            }
        }));
        return resultBeanMutableLiveData;
    }

}
