/*
 * Wraps three API calls in one pattern: build the request, apply RxSchedulers.applySchedulers,
 * subscribe a ResultCallback and register the subscription with addDisposable. Each method returns
 * the LiveData it was given right away. On success the result arrives later through postValue,
 * which LiveData accepts from any thread. On failure the error goes to errorCallback when one is
 * set, and the LiveData is left untouched.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.RealTimeShareBean;
import com.valmelia.library.model.model.bean.UpLoadMonitorBean;
import com.valmelia.library.model.model.body.RealTimeShareCreateBody;

import java.util.List;

import okhttp3.MultipartBody;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class MonitorViewModel extends BaseViewModel2 {

    /**
     * Only startTime is set on the request body; familylinkNumber is passed to the call itself.
     * Because the caller supplies the LiveData, repeated calls can feed one observer.
     */
    public MutableLiveData<RealTimeShareBean> createRealTimeShare(MutableLiveData<RealTimeShareBean> liveData, String familylinkNumber, long startTime) {
        RealTimeShareCreateBody body = new RealTimeShareCreateBody();
        body.setStartTime(startTime);
        addDisposable(api.postRealTimeShare(familylinkNumber, body).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<RealTimeShareBean>() {
            @Override
            public void onFailure(String msg, int stateCode) {
                if (errorCallback != null) {
                    errorCallback.onError(msg, stateCode);
                }
            }

            @Override
            public void onSuccess(RealTimeShareBean realTimeShareBean) {
                liveData.postValue(realTimeShareBean);
            }

        }));
        return liveData;
    }

    /**
     * Same as createRealTimeShare, but it calls api.createRealTimeShare and stamps requestTime on
     * the result before posting, so the observer receives the caller's requestTime with each
     * response.
     */
    public MutableLiveData<RealTimeShareBean> createRealTimeShareRecorded(MutableLiveData<RealTimeShareBean> liveData, String familylinkNumber, long startTime,long requestTime) {
        RealTimeShareCreateBody body = new RealTimeShareCreateBody();
        body.setStartTime(startTime);
        addDisposable(api.createRealTimeShare(familylinkNumber, body).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<RealTimeShareBean>() {
            @Override
            public void onFailure(String msg, int stateCode) {
                if (errorCallback != null) {
                    errorCallback.onError(msg, stateCode);
                }
            }

            @Override
            public void onSuccess(RealTimeShareBean realTimeShareBean) {
                realTimeShareBean.setRequestTime(requestTime);
                liveData.postValue(realTimeShareBean);
            }

        }));
        return liveData;
    }

    /**
     * 上传监测数据
     *
     * @param upLoadMonitorLiveData 接收上传结果
     * @param parts                 Part
     * @return MutableLiveData<UpLoadMonitorBean>
     */
    public MutableLiveData<UpLoadMonitorBean> uploadMonitorData(MutableLiveData<UpLoadMonitorBean> upLoadMonitorLiveData, List<MultipartBody.Part> parts) {
        // parts are sent as given in one multipart request to uploadTemperatureRecords, and the
        // response is posted unchanged.
        addDisposable(api.uploadTemperatureRecords(parts).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<UpLoadMonitorBean>() {
            @Override
            public void onFailure(String msg, int stateCode) {
                if (errorCallback != null) {
                    errorCallback.onError(msg, stateCode);
                }
            }

            @Override
            public void onSuccess(UpLoadMonitorBean upLoadMonitorBean) {
                upLoadMonitorLiveData.postValue(upLoadMonitorBean);
            }

        }));
        return upLoadMonitorLiveData;
    }
}
