/*
 * Fetches doctor data from the server into LiveData objects supplied by the caller. getDoctorInfo
 * takes no arguments, while getDoctorDetails asks for the record of one userId. Both subscribe
 * through BaseViewModel2's subscribe() with RxSchedulers.io_main() and return the caller's
 * LiveData right away. On success they post the response to it, and a failure goes to notifier
 * only when one is set.
 */
package app.doctor;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.DoctorDetailsBean;
import com.valmelia.library.model.model.bean.DoctorInfoBean;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class DoctorViewModel extends BaseViewModel2 {
    public MutableLiveData<DoctorInfoBean> getDoctorInfo(MutableLiveData<DoctorInfoBean> doctorInfoBeanMutableLiveData) {
        subscribe(apiService.getDoctorInfo()
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ResultCallback<DoctorInfoBean>() {
                    @Override
                    public void onSuccess(DoctorInfoBean data) {
                        doctorInfoBeanMutableLiveData.postValue(data);
                    }

                    @Override
                    public void onFailure(String statusCode, int errorCode) {
                        // A failure leaves the LiveData untouched, so observers keep whatever
                        // value they last had.
                        if (notifier != null) {
                            notifier.onError(statusCode,errorCode);
                        }
                    }
                }));
        return doctorInfoBeanMutableLiveData;
    }

    /**
     * userId is forwarded unchanged to getDoctorDetail; no range check happens here, so any int,
     * including zero or a negative value, reaches the server.
     */
    public MutableLiveData<DoctorDetailsBean> getDoctorDetails(MutableLiveData<DoctorDetailsBean> doctorDetailsBeanMutableLiveData, int userId) {
        subscribe(apiService.getDoctorDetail(userId)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ResultCallback<DoctorDetailsBean>() {
                    @Override
                    public void onSuccess(DoctorDetailsBean data) {
                        doctorDetailsBeanMutableLiveData.postValue(data);
                    }

                    @Override
                    public void onFailure(String statusCode, int errorCode) {
                        if (notifier != null) {
                            notifier.onError(statusCode,errorCode);
                        }
                    }
                }));
        return doctorDetailsBeanMutableLiveData;
    }
}
