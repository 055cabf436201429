/*
 * Sends device-related requests and delivers each response by posting it into a LiveData the
 * caller passes in. Every method follows the same path: build the request from the inherited api,
 * move the callbacks onto the main thread with RxSchedulers, subscribe a ResultCallback, and
 * register the subscription with addDisposable so the base class can dispose of it. On success the
 * response body is posted. On failure the error goes to errorCallback when one is set, and the
 * LiveData keeps its previous value. Each method returns its argument at once, so results arrive
 * asynchronously.
 */
package app.device3;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.DeviceDetailsBean;
import com.valmelia.library.model.model.bean.RefreshCodeBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.body.DeviceDamageBody;

import app.constants3.ApiConfig;

import network.ResultCallback;
import network.RxSchedulers;

import app.base.BaseViewModel2;

/**
 * @desc 设备相关数据的Repository
 */
public class DeviceRepository extends BaseViewModel2 {
    public DeviceRepository() {
        super();
    }

    /**
     * Calls cancelDeviceReturn with no arguments. The ResultBean it yields is what reaches the
     * LiveData.
     */
    public MutableLiveData<ResultBean> loadUserInfo(MutableLiveData<ResultBean> liveData) {
        addDisposable(api.cancelDeviceReturn()
                .compose(RxSchedulers.mainThread())
                .subscribeWith(new ResultCallback<ResultBean>() {

                    @Override
                    public void onFail(String msg, int errorCode) {
                        // Without an errorCallback the failure is ignored, and observers get
                        // nothing.
                        if (errorCallback != null) {
                            errorCallback.onError(msg, errorCode);
                        }
                    }

                    @Override
                    public void onSuccess(ResultBean data) {
                        // postValue hands the value to the main thread. If several posts arrive
                        // before delivery, observers see only the last one.
                        liveData.postValue(data);
                    }
                }));

        return liveData;
    }

    /**
     * 设备列表
     */
    public MutableLiveData<ResultBean> loadDeviceList(MutableLiveData<ResultBean> liveData, int pageSize, int currentPageNo) {
        // pageSize and currentPageNo are passed unchanged to cancelDeviceByType; nothing here
        // checks their range.
        addDisposable(api.cancelDeviceByType(pageSize, currentPageNo)
                .compose(RxSchedulers.mainThread())
                .subscribeWith(new ResultCallback<ResultBean>() {

                    @Override
                    public void onFail(String msg, int errorCode) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, errorCode);
                        }
                    }

                    @Override
                    public void onSuccess(ResultBean data) {
                        liveData.postValue(data);
                    }
                }));

        return liveData;
    }

    /**
     * 设备详情
     */
    public MutableLiveData<DeviceDetailsBean> loadDeviceDetails(MutableLiveData<DeviceDetailsBean> liveData, int devId) {
        // devId goes to getDeviceRecordDetail exactly as given.
        addDisposable(api.getDeviceRecordDetail(devId)
                .compose(RxSchedulers.mainThread())
                .subscribeWith(new ResultCallback<DeviceDetailsBean>() {

                    @Override
                    public void onFail(String msg, int errorCode) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, errorCode);
                        }
                    }

                    @Override
                    public void onSuccess(DeviceDetailsBean data) {
                        liveData.postValue(data);
                    }
                }));

        return liveData;
    }

    /**
     * 刷新验证码
     */
    public MutableLiveData<RefreshCodeBean> loadRefreshCode(MutableLiveData<RefreshCodeBean> liveData, int devId) {

        // Unlike the other requests in this class, this one also sends ApiConfig.TOKEN, read at
        // the moment the request is built.
        addDisposable(api.refreshDeviceReturnCode(ApiConfig.TOKEN, devId)
                .compose(RxSchedulers.mainThread())
                .subscribeWith(new ResultCallback<RefreshCodeBean>() {
                    @Override
                    public void onFail(String msg, int errorCode) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, errorCode);
                        }
                    }

                    @Override
                    public void onSuccess(RefreshCodeBean data) {
                        liveData.postValue(data);
                    }
                }));

        return liveData;
    }

    /**
     * 提交仪器故障报修信息
     */
    public MutableLiveData<ResultBean> submitDeviceDamage(MutableLiveData<ResultBean> liveData, DeviceDamageBody body) {
        // The body is sent exactly as the caller built it; no field is checked before the request.
        addDisposable(api.confirmDeviceLossAssessment(body)
                .compose(RxSchedulers.mainThread())
                .subscribeWith(new ResultCallback<ResultBean>() {

                    @Override
                    public void onFail(String msg, int errorCode) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, errorCode);
                        }
                    }

                    @Override
                    public void onSuccess(ResultBean data) {
                        liveData.postValue(data);
                    }
                }));

        return liveData;
    }
}
