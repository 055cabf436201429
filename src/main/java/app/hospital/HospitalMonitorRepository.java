/*
 * Loads hospital monitoring data, with one request keyed by user id and one detail request keyed
 * by member id. Both subscribe through addDisposable on the main thread. Each posts a successful
 * response into the caller's LiveData and passes failures to errorCallback if one is set. The
 * LiveData is returned before the response arrives.
 */
package app.hospital;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.HospitalMonitorBean;
import com.valmelia.library.model.model.bean.HospitalMonitorDetailsBean;

import network.ResultCallback;
import network.RxSchedulers;

import app.base.BaseViewModel2;

/**
 * @desc 院内监护的Repository
 */

public class HospitalMonitorRepository extends BaseViewModel2 {
    public HospitalMonitorRepository() {
        super();
    }

    /**
     * 获取院内探视
     */
    public MutableLiveData<HospitalMonitorBean> loadHospitalMonitor(MutableLiveData<HospitalMonitorBean> liveData, int userId) {
        // userId goes unchanged to getHospitalAppointmentInfo, and the result is posted as a
        // HospitalMonitorBean.
        addDisposable(api.getHospitalAppointmentInfo(userId)
                .compose(RxSchedulers.mainThread())
                .subscribeWith(new ResultCallback<HospitalMonitorBean>() {
                    @Override
                    public void onFail(String msg, int errorCode) {
                        // With no errorCallback set, a failure leaves the LiveData untouched and
                        // is not reported anywhere else.
                        if (errorCallback != null) {
                            errorCallback.onError(msg, errorCode);
                        }
                    }

                    @Override
                    public void onSuccess(HospitalMonitorBean data) {
                        liveData.postValue(data);
                    }
                }));

        return liveData;
    }

    /**
     * 获取设备探视详情
     */
    public MutableLiveData<HospitalMonitorDetailsBean> loadHospitalMonitorDetails(MutableLiveData<HospitalMonitorDetailsBean> liveData, int memberId) {
        // Keyed by memberId rather than the userId used by the method above.
        addDisposable(api.getHospitalMonitorDetail(memberId)
                .compose(RxSchedulers.mainThread())
                .subscribeWith(new ResultCallback<HospitalMonitorDetailsBean>() {
                    @Override
                    public void onFail(String msg, int errorCode) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, errorCode);
                        }
                    }

                    @Override
                    public void onSuccess(HospitalMonitorDetailsBean data) {
                        liveData.postValue(data);
                    }
                }));

        return liveData;
    }
}
