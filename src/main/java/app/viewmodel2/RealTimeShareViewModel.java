/*
 * Fetches server data through the inherited apiService. Each method subscribes with
 * RxSchedulers.applySchedulers, registers the subscription via addDisposable, and returns the
 * caller's own MutableLiveData at once, before any result exists. Results are posted with
 * postValue, so observers see them later on the main thread.
 */
package app.viewmodel2;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.common.utils.utils.NetworkUtils;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.MonitorConfigBean;
import com.valmelia.library.model.model.bean.RealTimeShareBean;
import com.valmelia.library.model.model.body.RealTimeShareCreateBody;
import com.valmelia.library.model.model.config.ClientUserInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;

import java.util.List;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class RealTimeShareViewModel extends BaseViewModel2 {

    /**
     * 创建实时分享数据模型
     */
    public MutableLiveData<RealTimeShareBean> fetchRealTimeShare(MutableLiveData<RealTimeShareBean> liveData,String deviceId,long duration) {
        RealTimeShareCreateBody createBody=new RealTimeShareCreateBody();
        // The duration argument is passed unchanged as the body's start time.
        createBody.setStartTime(duration);
        // 调用网络请求获取数据
        addDisposable(apiService.createRealTimeShare(deviceId,createBody).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<RealTimeShareBean>() {
            @Override
            public void onFailure(String errorMsg, int code) {
                // Failures go to errorCallback only when one is set; otherwise they are silently
                // lost and the LiveData keeps its value.
                if (errorCallback != null) {
                    errorCallback.onError(errorMsg, code);
                }
            }
            @Override
            public void onSuccess(RealTimeShareBean data) {
                liveData.postValue(data);
                return;
            }

        }));
        return liveData;
    }


    /**
     * 获取宝宝列表
     */
    public MutableLiveData<List<BabyInfoBean>> fetchBabyList(MutableLiveData<List<BabyInfoBean>> liveData) {
        // 调用网络请求获取数据
        if(NetworkUtils.isNetworkAvailable()){
            // With a network the list comes from the server; a failure goes to errorCallback and
            // the cached list is not used as a fallback.
            addDisposable(apiService.getChildList().compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<List<BabyInfoBean>>() {
                @Override
                public void onFailure(String errorMsg, int code) {
                    if (errorCallback != null) {
                        errorCallback.onError(errorMsg, code);
                    }
                }
                @Override
                public void onSuccess(List<BabyInfoBean> data) {
                    liveData.postValue(data);
                    return;
                }
            }));
        }else {
            // Offline, the child list cached in the client user info is posted instead; with no
            // cached user or list nothing is posted and observers keep their current value.
            ClientUserInfoBean userInfo = ConfigDataUtils.getInstance().getClientUserInfo();
            if(userInfo!=null){
                if(userInfo.getChildInfos()!=null){
                    liveData.postValue(userInfo.getChildInfos());
                }
            }

        }
        return liveData;
    }

    /**
     * 获取监护配置
     */
    public MutableLiveData<MonitorConfigBean> fetchMonitorConfig(MutableLiveData<MonitorConfigBean> liveData) {
        // 调用网络请求获取数据
        addDisposable(apiService.getZendanorIndex().compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<MonitorConfigBean>() {
            // Failures are ignored here, unlike the share and child-list calls, so observers see
            // no change and errorCallback is not told.
            @Override
            public void onFailure(String errorMsg, int code) {

            }
            @Override
            public void onSuccess(MonitorConfigBean data) {
                liveData.postValue(data);
                return;
            }
        }));
        return liveData;
    }

    /**
     * 获取监护配置
     */
    public MutableLiveData<MonitorConfigBean> fetchDefaultMonitorConfig(MutableLiveData<MonitorConfigBean> liveData) {
        // 调用网络请求获取数据
        addDisposable(apiService.getTemperatureIndex().compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<MonitorConfigBean>() {
            // Handled like fetchMonitorConfig against a different endpoint; both post into
            // whichever LiveData the caller passes, so if one LiveData is shared, the later
            // response wins.
            @Override
            public void onFailure(String errorMsg, int code) {

            }
            @Override
            public void onSuccess(MonitorConfigBean data) {
                liveData.postValue(data);
                return;
            }
        }));
        return liveData;
    }

}
