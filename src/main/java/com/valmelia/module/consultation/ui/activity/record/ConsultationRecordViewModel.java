/*
 * Backs the consultation record screen with three LiveData holders and forwards each request to an
 * AppointmentViewModel instance, passing along the holder that should carry its result. Both list
 * loads share appointmentList, so the screen's one list observer handles either of them, and the
 * caller supplies the page number on every call.
 */
package com.valmelia.module.consultation.ui.activity.record;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.AppointmentBean;
import com.valmelia.library.model.model.bean.AppointmentListBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.body.AppraiseBody;
import com.valmelia.module.base.base.BaseViewModel;

import app.appointment.AppointmentViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * @Description 就诊记录
 */
public class ConsultationRecordViewModel extends BaseViewModel<AppointmentViewModel> {

    public MutableLiveData<AppointmentListBean> appointmentList;
    public MutableLiveData<AppointmentBean> appointmentBean;
    public MutableLiveData<ResultBean> result;

    public ConsultationRecordViewModel(@NonNull @NotNull Application application) {
        super(application);
        // The model is created before the holders and must exist before any load or submit call.
        model = new AppointmentViewModel();
        appointmentList = new MutableLiveData<>();
        appointmentBean = new MutableLiveData<>();
        result = new MutableLiveData<>();
    }

    public MutableLiveData<AppointmentBean> getAppointmentBean() {
        return appointmentBean;
    }

    public MutableLiveData<AppointmentListBean> getAppointmentList() {
        return appointmentList;
    }

    public MutableLiveData<ResultBean> getResult() {
        return result;
    }

    public void loadAppointmentBean(int id) {
        model.fetchAppointment(appointmentBean, id);
    }

    public void loadAppointments(int page) {
        model.fetchAppointmentList(appointmentList, page);
    }

    public void loadAppointmentsById(int page,int detailId) {
        // Page comes first and detailId second, the order in which fetchAppointmentListPage
        // receives them.
        model.fetchAppointmentListPage(appointmentList, page,detailId);
    }

    public void submitAppraise(AppraiseBody built) {
        model.submitAppraise(result, built);
    }
}
