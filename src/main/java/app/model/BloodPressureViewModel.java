/*
 * Sends a blood-pressure record to the server through the inherited apiService and delivers the
 * bean the server returns into a LiveData supplied by the caller. That LiveData is handed straight
 * back, so the caller can observe it before the request completes.
 */
package app.model;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.BloodPressureBean;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class BloodPressureViewModel extends BaseViewModel2 {
    /**
     * Failures post nothing. They go to the inherited errorCallback only when it is non-null, so
     * with no callback set this LiveData simply never changes for a failed upload.
     */
    public MutableLiveData<BloodPressureBean> uploadBloodPressure(MutableLiveData<BloodPressureBean> bloodPressureBeanMutableLiveData, BloodPressureBean bloodPressureBean) {
        addDisposable(apiService.saveBloodPressure(bloodPressureBean).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<BloodPressureBean>() {
            @Override
            public void onFailure(String msg, int code) {
                if (BloodPressureViewModel.this.errorCallback != null) {
                    BloodPressureViewModel.this.errorCallback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(BloodPressureBean bloodPressureBean) {
                    bloodPressureBeanMutableLiveData.postValue(bloodPressureBean);
            }
        }));
        return bloodPressureBeanMutableLiveData;
    }
}
