/*
 * Sends a blood-sugar record to apiService.saveBloodSugar and returns the outcome through
 * LiveData. The request is scheduled, a ResultCallback subscribes to it, and the subscription is
 * registered with addDisposable.
 */
package app.sugar;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.SugarBean;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

/**
 * 血糖检测vm层
 **/
public class SugarViewModel extends BaseViewModel2 {
    /**
     * 保存血糖检测
     *
     * @param liveData 结果
     * @param param    参数
     */
    public MutableLiveData<SugarBean> saveSugar(MutableLiveData<SugarBean> liveData, SugarBean param) {
        // On success liveData receives the SugarBean from the response, not param.
        addDisposable(apiService.saveBloodSugar(param)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribeWith(new ResultCallback<SugarBean>() {
                            @Override
                            public void onSuccess(SugarBean data) {
                                liveData.postValue(data);
                            }

                            @Override
                            public void onError(String errorMsg, int code) {
                                // Errors reach the caller only through errorCallback; when it is
                                // null they are dropped.
                                if (errorCallback != null) {
                                    errorCallback.onError(errorMsg, code);
                                }
                            }
                        })
        );


        // The LiveData is returned before the request ends, so the result must be observed.
        return liveData;
    }
}
