package monitor.repo;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.AllMonitorBean;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class MonitorRepository extends BaseViewModel2 {
    /**
     * Errors reach only errorCallback; liveData is returned as passed and updated only on success.
     */
    public MutableLiveData<AllMonitorBean> loadAllMonitor(MutableLiveData<AllMonitorBean> liveData) {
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
}
