/*
 * Wraps the appointment endpoints of apiService for the UI. Each method starts one request through
 * RxSchedulers.applySchedulers(), registers the subscription with addDisposable from
 * BaseViewModel2, and returns at once the same MutableLiveData it was given. A successful reply is
 * posted into that LiveData. A failure goes to the shared errorCallback if one is set. Callers
 * therefore observe the returned LiveData and set errorCallback beforehand if they want to hear
 * about errors.
 */
package app.appointment;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.AppointmentBean;
import com.valmelia.library.model.model.bean.AppointmentListBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.body.AppraiseBody;

import network.ResultCallback;
import network.RxSchedulers;

import app.base.BaseViewModel2;

/**
 * 预约ViewModel
 */

public class AppointmentViewModel extends BaseViewModel2 {
    /**
     * 获取预约信息
     *
     * @param liveData      数据
     * @param appointmentId 预约ID
     * @return 请求结果
     */
    public MutableLiveData<AppointmentBean> fetchAppointment(MutableLiveData<AppointmentBean> liveData, int appointmentId) {
        // The request runs asynchronously and the method does not wait for it, so liveData is
        // still unchanged when it is returned.
        addDisposable(this.apiService.getClientAppointmentDetail(appointmentId).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<AppointmentBean>() {
            @Override
            public void onFailure(String message, int code) {
                // Without an errorCallback a failure is dropped: liveData keeps its previous value
                // and nothing else reports the error.
                if (AppointmentViewModel.this.errorCallback != null) {
                    AppointmentViewModel.this.errorCallback.onError(message, code);
                }
            }

            @Override
            public void onSuccess(AppointmentBean appointmentBean) {
                // postValue hands the value over to the main thread, so it is valid from any
                // thread; if several posts happen before that runs, observers see only the last
                // one.
                liveData.postValue(appointmentBean);
            }
        }));
        return liveData;
    }

    /**
     * 预约列表
     *
     * @param liveData 数据
     * @param page     页码
     * @return 请求结果
     */
    public MutableLiveData<AppointmentListBean> fetchAppointmentList(MutableLiveData<AppointmentListBean> liveData,
                                                                     int page) {
        // The first argument is a fixed 10 and page is passed as given, so only the page number
        // varies between calls. Each page posted into the same liveData replaces the previous one
        // rather than adding to it.
        addDisposable(this.apiService.getAppointmentRecords(10, page).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<AppointmentListBean>() {
            @Override
            public void onFailure(String message, int code) {
                if (AppointmentViewModel.this.errorCallback != null) {
                    AppointmentViewModel.this.errorCallback.onError(message, code);
                }
            }

            @Override
            public void onSuccess(AppointmentListBean appointmentListBean) {
                liveData.postValue(appointmentListBean);
            }
        }));
        return liveData;
    }

    /**
     * 预约列表
     *
     * @param liveData 数据
     * @param page     页码
     * @param limit    数量
     * @return 请求结果
     */
    public MutableLiveData<AppointmentListBean> fetchAppointmentListPage(MutableLiveData<AppointmentListBean> liveData,
                                                                         int page, int limit) {
        // Unlike fetchAppointmentList, the caller supplies limit, which is passed after the fixed
        // 10 and page.
        addDisposable(this.apiService.getAppointmentRecordsByCoupon(10, page, limit).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<AppointmentListBean>() {
            @Override
            public void onFailure(String message, int code) {
                if (AppointmentViewModel.this.errorCallback != null) {
                    AppointmentViewModel.this.errorCallback.onError(message, code);
                }
            }

            @Override
            public void onSuccess(AppointmentListBean appointmentListBean) {
                liveData.postValue(appointmentListBean);
            }
        }));
        return liveData;
    }

    /**
     * 提交评价
     *
     * @param liveData 数据
     * @param body     评价信息
     * @return 请求结果
     */
    public MutableLiveData<ResultBean> submitAppraise(MutableLiveData<ResultBean> liveData
            , AppraiseBody body) {
        // The body is sent as given, and whatever ResultBean reaches onSuccess is posted
        // unchanged, so callers read the appraisal outcome from it. Failures take the
        // errorCallback path as in the other methods.
        addDisposable(this.apiService.appraiseAppointment(body).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<ResultBean>() {
            @Override
            public void onFailure(String message, int code) {
                if (AppointmentViewModel.this.errorCallback != null) {
                    AppointmentViewModel.this.errorCallback.onError(message, code);
                }
            }

            @Override
            public void onSuccess(ResultBean resultBean) {
                liveData.postValue(resultBean);
            }
        }));
        return liveData;
    }
}
