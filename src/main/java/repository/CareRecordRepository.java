package repository;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.MonitorConfigBean;
import com.valmelia.library.model.model.bean.TempCareRecordsBean;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

/**
 * 护理记录请求
 */
public class CareRecordRepository extends BaseViewModel2 {

    /**
     * 保存护理记录。成功时发出服务器返回的记录；失败时只交给 errorCallback（若已设置）。
     */
    public MutableLiveData<TempCareRecordsBean> saveCareRecord(MutableLiveData<TempCareRecordsBean> liveData, TempCareRecordsBean body) {
        addDisposable(apiService.saveTemperatureCareRecord(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<TempCareRecordsBean>() {
                    @Override
                    public void onSuccess(TempCareRecordsBean result) {
                        liveData.postValue(result);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }
                }));
        return liveData;
    }

    /**
     * 获取体温监护配置（护理标签等）。失败时不发出任何值。
     */
    public MutableLiveData<MonitorConfigBean> getMonitorConfig(MutableLiveData<MonitorConfigBean> liveData) {
        addDisposable(apiService.getTemperatureIndex()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<MonitorConfigBean>() {
                    @Override
                    public void onSuccess(MonitorConfigBean result) {
                        liveData.postValue(result);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                    }
                }));
        return liveData;
    }
}
