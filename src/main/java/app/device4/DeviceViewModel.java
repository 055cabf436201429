/*
 * Wraps five device-return and late-fee server calls so that each one fills a LiveData the caller
 * supplies. Every method builds a request on apiService, runs it through RxSchedulers.io_main(),
 * and registers the subscription with subscribe() from BaseViewModel2. It then returns that same
 * LiveData at once, before any response arrives. A success posts the response to the LiveData. A
 * failure posts nothing and reaches notifier only when one is set; otherwise it is dropped. No
 * state is kept here between calls, so callers decide which LiveData each screen observes.
 */
package app.device4;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.DeviceResultBean;
import com.valmelia.library.model.model.bean.DeviceReturnBean;
import com.valmelia.library.model.model.bean.DeviceReturnInfoBean;
import com.valmelia.library.model.model.bean.RefreshCodeBean;
import com.valmelia.library.model.model.body.ConfirmLateFeeBody;
import com.valmelia.library.model.model.body.DeviceRevertConfirmBody;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class DeviceViewModel extends BaseViewModel2 {
    /**
     * 获取当前用户最新归还信息
     */
    public MutableLiveData<DeviceReturnInfoBean> getLatestReturnInfo(MutableLiveData<DeviceReturnInfoBean> returnInfoBeanMutableLiveData) {
        // The returned LiveData stays empty until onSuccess runs, so observers receive the data
        // and the return value does not carry it.
        subscribe(apiService.getDeviceDepositReturn()
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ResultCallback<DeviceReturnInfoBean>() {
                    @Override
                    public void onSuccess(DeviceReturnInfoBean data) {
                        // postValue may be called from any thread and hands the value to the main
                        // thread; if two posts land before dispatch, observers see only the later
                        // one.
                        returnInfoBeanMutableLiveData.postValue(data);
                    }

                    @Override
                    public void onFailure(String statusCode, int errorCode) {
                        // With no notifier attached the error is lost and the LiveData keeps its
                        // previous value, so a screen waiting on it gets no signal at all.
                        if (notifier != null) {
                            notifier.onError(statusCode,errorCode);
                        }
                    }
                }));
        return returnInfoBeanMutableLiveData;
    }
    /**
     * 获取个人所有未归还/滞纳金/长时间未归还设备信息
     */
    public MutableLiveData<DeviceReturnInfoBean> getReturnInfo(MutableLiveData<DeviceReturnInfoBean> returnInfoBeanMutableLiveData) {
        // Same flow and result type as getLatestReturnInfo but backed by getDepositReturnCode, so
        // both can feed one LiveData if a caller passes the same instance.
        subscribe(apiService.getDepositReturnCode()
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ResultCallback<DeviceReturnInfoBean>() {
                    @Override
                    public void onSuccess(DeviceReturnInfoBean data) {
                        returnInfoBeanMutableLiveData.postValue(data);
                    }

                    @Override
                    public void onFailure(String statusCode, int errorCode) {
                        if (notifier != null) {
                            notifier.onError(statusCode,errorCode);
                        }
                    }
                }));
        return returnInfoBeanMutableLiveData;
    }

    /**
     * APP或扫码进入线上归还
     */
    public MutableLiveData<DeviceReturnBean> confirmDeviceReturn(MutableLiveData<DeviceReturnBean> returnBeanMutableLiveData, DeviceRevertConfirmBody body) {
        // The body is sent as given; getDeviceResult takes the same DeviceRevertConfirmBody type
        // but calls confirmDeviceDepositReturn and yields a DeviceResultBean instead.
        subscribe(apiService.returnDevice(body)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ResultCallback<DeviceReturnBean>() {
                    @Override
                    public void onSuccess(DeviceReturnBean data) {
                        returnBeanMutableLiveData.postValue(data);
                    }

                    @Override
                    public void onFailure(String statusCode, int errorCode) {
                        if (notifier != null) {
                            notifier.onError(statusCode,errorCode);
                        }
                    }
                }));
        return returnBeanMutableLiveData;
    }

    /**
     * 获取归还结果
     */
    public MutableLiveData<DeviceResultBean> getDeviceResult(MutableLiveData<DeviceResultBean> deviceResultLiveData,DeviceRevertConfirmBody body) {
        subscribe(apiService.confirmDeviceDepositReturn(body)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ResultCallback<DeviceResultBean>() {
                    @Override
                    public void onSuccess(DeviceResultBean data) {
                        deviceResultLiveData.postValue(data);
                    }

                    @Override
                    public void onFailure(String statusCode, int errorCode) {
                        if (notifier != null) {
                            notifier.onError(statusCode,errorCode);
                        }
                    }
                }));
        return deviceResultLiveData;
    }

    /**
     * 确认支付滞纳金
     */
    public MutableLiveData<RefreshCodeBean> confirmLateFee(MutableLiveData<RefreshCodeBean> mutableLiveData,ConfirmLateFeeBody body) {
        // The late-fee confirmation posts back a RefreshCodeBean, not a plain result bean.
        subscribe(apiService.confirmLateFee(body)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ResultCallback<RefreshCodeBean>() {
                    @Override
                    public void onSuccess(RefreshCodeBean data) {
                        mutableLiveData.postValue(data);
                    }

                    @Override
                    public void onFailure(String statusCode, int errorCode) {
                        if (notifier != null) {
                            notifier.onError(statusCode,errorCode);
                        }
                    }
                }));
        return mutableLiveData;
    }
}
