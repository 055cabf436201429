/*
 * Gives the details screen one LiveData per request type and passes each request to an
 * AppointmentViewModel model, together with the LiveData it should post its result into. The
 * activity observes these holders through the getters. Each request method only starts the call,
 * and the result arrives later through the matching LiveData.
 */
package com.valmelia.module.consultation.ui.activity.details;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

import appointment.AppointmentViewModel;

import com.valmelia.library.model.model.bean.AppointmentBean;
import com.valmelia.library.model.model.bean.AppointmentDetailsBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.body.AppraiseBody;
import com.valmelia.library.model.model.pay.PayInfoBean;
import com.valmelia.module.base.base.BaseViewModel;

public class AppointmentDetailsViewModel extends BaseViewModel<AppointmentViewModel> {

    //预约详情
    public MutableLiveData<AppointmentDetailsBean> detailsLiveData;
    //预约评价
    public MutableLiveData<ResultBean> appraiseLiveData;
    //预约状态
    public MutableLiveData<AppointmentBean> appointmentLiveData;

    public MutableLiveData<PayInfoBean> payLiveData;

    //取消问诊
    public MutableLiveData<ResultBean> cancelLiveData;

    public AppointmentDetailsViewModel(@NonNull @NotNull Application application) {
        super(application);
        // The model and every LiveData are created here, so the getters never return null.
        model = new AppointmentViewModel();
        detailsLiveData = new MutableLiveData<>();
        appraiseLiveData = new MutableLiveData<>();
        appointmentLiveData = new MutableLiveData<>();
        payLiveData = new MutableLiveData<>();

        cancelLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<AppointmentBean> getAppointmentLiveData() {
        return appointmentLiveData;
    }

    public MutableLiveData<AppointmentDetailsBean> getDetailsLiveData() {
        return detailsLiveData;
    }

    public MutableLiveData<ResultBean> getAppraiseLiveData() {
        return appraiseLiveData;
    }

    public MutableLiveData<ResultBean> getCancelLiveData() {
        return cancelLiveData;
    }

    public MutableLiveData<PayInfoBean> getPayLiveData() {
        return payLiveData;
    }

    /**
     * 获取预约信息接口
     */
    public void loadAppointment(int id) {
        // The result lands in appointmentLiveData, whose observer in the activity opens the chat
        // screen chosen by state.
        model.getAppointment(appointmentLiveData, id);
    }

    /**
     * 获取预约详情接口
     */
    public void loadDetails(int id) {
        // The activity treats a null reply, or one with all three parts null, as empty.
        model.getAppointmentDetails(detailsLiveData, id);
    }

    /**
     * 评价预约
     */
    public void submitAppraise(AppraiseBody body) {
        // A success posts to appraiseLiveData, and the activity then reloads the details.
        model.appraiseAppointment(appraiseLiveData, body);
    }

    /**
     * 取消预约接口
     */
    public void cancelAppointment(int id) {
        // The activity reloads the details when cancelLiveData changes.
        model.cancelAppointment(cancelLiveData, id);
    }

    public void payOrder(String orderNo, int payWay) {
        // The activity's pay observer starts payment with the posted PayInfoBean when it is
        // non-empty.
        model.getPayInfo(payLiveData, orderNo, payWay);
    }
}
