/*
 * Submits a hospital monitor save body through the API service's saveHospitalAppointment call and
 * publishes the resulting bean into a LiveData that the caller supplies and keeps.
 */
package app.hospital.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.HospitalMonitorBean;
import com.valmelia.library.model.model.body.HospitalMonitorSaveBody;

import network.ResultCallback;

import network.RxSchedulers;

import app.base.BaseViewModel2;

public class HospitalMonitorViewModel extends BaseViewModel2 {
    /**
     * Returns liveData at once, and the bean arrives later through postValue. On failure liveData
     * is left as it was, and the message and code are forwarded to errorCallback only if it is
     * set; otherwise they are dropped.
     */
    public MutableLiveData<HospitalMonitorBean> saveHospitalMonitor(MutableLiveData<HospitalMonitorBean> liveData,
                                                                    HospitalMonitorSaveBody body) {
        addDisposable(apiService
                .saveHospitalAppointment(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<HospitalMonitorBean>() {
                    @Override
                    public void onSuccess(HospitalMonitorBean bean) {
                        liveData.postValue(bean);
                    }

                    @Override
                    public void onFailure(String errorMessage, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(errorMessage, code);
                        }
                    }
                }));

        return liveData;
    }
}
