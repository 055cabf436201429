/*
 * Loads the history values of urinalysis items for a member and time range. It posts the list to
 * the LiveData that was passed in, which is returned at once. Toast display is turned off while
 * the request runs and turned back on when it ends.
 */
package app.urinalysis;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.UrinalysisItemValuesBean;

import java.util.List;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class UrinalysisViewModel extends BaseViewModel2 {
    public MutableLiveData<List<UrinalysisItemValuesBean>> loadUrinalysisItems(MutableLiveData<List<UrinalysisItemValuesBean>> liveData, List<Integer> dataIdList, Integer memberId, Integer memberType, String startTime, String endTime) {
        // Toasts are switched off for this request, and both callbacks switch them back on.
        ToastUtils.setIsShow(false);
        addDisposable(apiService.getUrineItemHistory(dataIdList, memberId, memberType, startTime, endTime)
                .compose(RxSchedulers.applySchedulers())
                .doFinally(() -> ToastUtils.setIsShow(true))
                .subscribeWith(new ResultCallback<List<UrinalysisItemValuesBean>>() {
                    @Override
                    public void onError(String msg, int code) {
                        // Turning toasts back on before errorCallback runs lets any message shown
                        // there appear.
                        ToastUtils.setIsShow(true);
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(List<UrinalysisItemValuesBean> poetryBean) {
                        ToastUtils.setIsShow(true);
                        liveData.postValue(poetryBean);
                    }
                }));
        return liveData;
    }
}
