/*
 * Issues monitoring server calls (a monitor page list, two ways to create a real-time share, and a
 * multipart record upload) and posts each result into a MutableLiveData the caller supplies. All
 * four subscribe a ResultCallback, register it with addDisposable and send failures to the
 * inherited errorCallback. The list call composes RxSchedulers.io() while the other three use
 * RxSchedulers.applySchedulers(), and one success handler stamps extra data onto the bean before
 * posting it.
 */
package monitor.repo;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.AllMonitorBean;
import com.valmelia.library.model.model.bean.RealTimeShareBean;
import com.valmelia.library.model.model.bean.UpLoadMonitorBean;
import com.valmelia.library.model.model.body.RealTimeShareCreateBody;

import java.util.List;

import okhttp3.MultipartBody;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class MonitorRepository extends BaseViewModel2 {
    public MutableLiveData<AllMonitorBean> loadAllMonitor(MutableLiveData<AllMonitorBean> liveData) {
        // The page request argument is fixed at 6; the returned liveData is the caller's own
        // object and receives the AllMonitorBean only after a successful response.
        addDisposable(
                apiService.getAllMonitorPage(6).compose(RxSchedulers.io()).subscribeWith(new ResultCallback<AllMonitorBean>() {

                    @Override
                    public void onFailure(String msg, int code) {
                        if (null != errorCallback) {
                            errorCallback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(AllMonitorBean data) {
                        liveData.postValue(data);
                    }
                })
        );
        return liveData;
    }

    /**
     * 创建实时分享：url 为分享接口地址，startTime 为监护开始时间（秒）。
     */
    public MutableLiveData<RealTimeShareBean> loadShareData(MutableLiveData<RealTimeShareBean> liveData, String url, long startTime) {
        // Only startTime is set on the body; url picks the endpoint, so the same method serves
        // whatever share address the caller passes.
        RealTimeShareCreateBody body = new RealTimeShareCreateBody();
        body.setStartTime(startTime);
        // Differs from loadRealTimeShareData only in calling postRealTimeShare instead of
        // createRealTimeShare and in not stamping a request time onto the result.
        addDisposable(apiService.postRealTimeShare(url, body).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<RealTimeShareBean>() {
            @Override
            public void onFailure(String msg, int code) {
                if (null != errorCallback) {
                    errorCallback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(RealTimeShareBean data) {
                liveData.postValue(data);
            }
        }));
        return liveData;
    }

    /**
     * 创建带记录的实时分享；requestTime 只写回结果，不随请求发送。
     */
    public MutableLiveData<RealTimeShareBean> loadRealTimeShareData(MutableLiveData<RealTimeShareBean> liveData, String url, long startTime, long requestTime) {
        RealTimeShareCreateBody body = new RealTimeShareCreateBody();
        body.setStartTime(startTime);
        addDisposable(apiService.createRealTimeShare(url, body).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<RealTimeShareBean>() {
            @Override
            public void onFailure(String msg, int code) {
                if (null != errorCallback) {
                    errorCallback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(RealTimeShareBean data) {
                // The stamp lets an observer match a posted result to its call: if calls with
                // requestTime 100 and 200 both succeed, the bean carrying 200 belongs to the
                // second, which matters because postValue may merge results that arrive close
                // together.
                data.setRequestTime(requestTime);
                liveData.postValue(data);
            }
        }));
        return liveData;
    }

    /**
     * 上传 LP3 监护记录文件
     */
    public MutableLiveData<UpLoadMonitorBean> uploadMonitorInfo(MutableLiveData<UpLoadMonitorBean> liveData, List<MultipartBody.Part> parts) {
        // parts are sent as given, so the caller builds every MultipartBody.Part, including names
        // and media types; nothing is added or checked here.
        addDisposable(apiService.uploadZendanorRecord(parts).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<UpLoadMonitorBean>() {
            @Override
            public void onFailure(String msg, int code) {
                if (null != errorCallback) {
                    errorCallback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(UpLoadMonitorBean data) {
                liveData.postValue(data);
            }
        }));
        return liveData;
    }
}
