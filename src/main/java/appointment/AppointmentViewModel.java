/*
 * Wraps five appointment and payment requests on the inherited apiService, and every method
 * follows one shape. It subscribes through RxSchedulers.applySchedulers(), registers the
 * subscription with addDisposable, posts a success result into the LiveData the caller passed in,
 * and forwards failures to the inherited errorCallback when it is set. Each method returns its
 * LiveData argument unchanged and at once, so observers see a value only after the response
 * arrives. A LiveData reused across calls holds whichever result was posted last.
 */
package appointment;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.model.model.bean.AppointmentBean;
import com.valmelia.library.model.model.bean.AppointmentDetailsBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.body.AppraiseBody;
import com.valmelia.library.model.model.pay.PayInfoBean;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class AppointmentViewModel extends BaseViewModel2 {
    /**
     * Fetches one appointment by id through getClientAppointmentDetail. This differs from
     * getAppointmentDetails below, which calls getAppointmentDetail and yields an
     * AppointmentDetailsBean instead.
     */
    public MutableLiveData<AppointmentBean> getAppointment(MutableLiveData<AppointmentBean> appointmentBeanMutableLiveData, int appointmentId) {
        addDisposable(apiService.getClientAppointmentDetail(appointmentId).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<AppointmentBean>() {
            @Override
            public void onFailure(String msg, int code) {
                if (AppointmentViewModel.this.errorCallback != null) {
                    AppointmentViewModel.this.errorCallback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(AppointmentBean appointmentBean) {
                // postValue may be called from any thread and is delivered to observers on the
                // main thread. If several posts land before delivery, observers receive only the
                // latest.
                appointmentBeanMutableLiveData.postValue(appointmentBean);
            }
        }));
        return appointmentBeanMutableLiveData;
    }

    public MutableLiveData<AppointmentDetailsBean> getAppointmentDetails(MutableLiveData<AppointmentDetailsBean> appointmentDetailsBeanMutableLiveData, int appointmentId) {
        addDisposable(apiService.getAppointmentDetail(appointmentId).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<AppointmentDetailsBean>() {
            @Override
            public void onFailure(String msg, int code) {
                if (AppointmentViewModel.this.errorCallback != null) {
                    AppointmentViewModel.this.errorCallback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(AppointmentDetailsBean appointmentDetailsBean) {
                    appointmentDetailsBeanMutableLiveData.postValue(appointmentDetailsBean);
            }
        }));
        return appointmentDetailsBeanMutableLiveData;
    }

    /**
     * The ResultBean is posted exactly as returned. Nothing here inspects it, so any success flag
     * inside it must be checked by the observer.
     */
    public MutableLiveData<ResultBean> cancelAppointment(MutableLiveData<ResultBean> resultBeanMutableLiveData, int appointmentId) {
        addDisposable(apiService.cancelAppointment(appointmentId).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<ResultBean>() {
            // A failed cancel posts nothing. It is forwarded to errorCallback when that is set.
            @Override
            public void onFailure(String msg, int code) {
                if (AppointmentViewModel.this.errorCallback != null) {
                    AppointmentViewModel.this.errorCallback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(ResultBean resultBean) {
                resultBeanMutableLiveData.postValue(resultBean);
            }
        }));
        return resultBeanMutableLiveData;
    }

    /**
     * Requests payment info for order number no and payType. SystemUtils.getAndroidId() is also
     * sent, so the request carries this device's Android id.
     */
    public MutableLiveData<PayInfoBean> getPayInfo(MutableLiveData<PayInfoBean> payInfoBeanMutableLiveData, String no, int payType) {
        addDisposable(apiService.payOrder(no, payType, SystemUtils.getAndroidId()).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<PayInfoBean>() {
            // Failures here are not posted. They are forwarded to errorCallback when that is set.
            @Override
            public void onFailure(String msg, int code) {
                if (AppointmentViewModel.this.errorCallback != null) {
                    AppointmentViewModel.this.errorCallback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(PayInfoBean payInfoBean) {
                    payInfoBeanMutableLiveData.postValue(payInfoBean);
            }
        }));
        return payInfoBeanMutableLiveData;
    }

    /**
     * Submits the AppraiseBody as given. cancelAppointment posts the same ResultBean type, so a
     * caller sharing one LiveData between both methods cannot tell which call produced a value.
     */
    public MutableLiveData<ResultBean> appraiseAppointment(MutableLiveData<ResultBean> resultBeanMutableLiveData, AppraiseBody appraiseBody) {
        addDisposable(apiService.appraiseAppointment(appraiseBody).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<ResultBean>() {
            @Override
            public void onFailure(String msg, int code) {
                if (AppointmentViewModel.this.errorCallback != null) {
                    AppointmentViewModel.this.errorCallback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(ResultBean resultBean) {
                resultBeanMutableLiveData.postValue(resultBean);
            }
        }));
        return resultBeanMutableLiveData;
    }

}
