/*
 * Holds the two LiveData streams that MyDoctorActivity observes and passes each one to
 * DoctorViewModel, which fills it. fetchDoctorDetails(id) fills the DoctorDetailsBean stream
 * returned by getDoctorDetails, and fetchDoctorInfo fills the DoctorInfoBean stream returned by
 * getDoctorInfo.
 */
package com.valmelia.module.mine.ui.activity.doctor;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.doctor.DoctorViewModel;

import com.valmelia.library.model.model.bean.DoctorDetailsBean;
import com.valmelia.library.model.model.bean.DoctorInfoBean;
import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * @Description: ViewModel
 */
public class MyDoctorViewModel extends BaseViewModel<DoctorViewModel> {

    /**
     * The field names are the reverse of the getters: this DoctorInfoBean stream is the one
     * getDoctorInfo returns and fetchDoctorInfo fills.
     */
    public MutableLiveData<DoctorInfoBean> doctorDetails;
    public MutableLiveData<DoctorDetailsBean> doctorInfo;

    public MyDoctorViewModel(@NonNull @NotNull Application application) {
        super(application);
        model = new DoctorViewModel();
        doctorDetails = new MutableLiveData<>();
        doctorInfo = new MutableLiveData<>();

    }

    /**
     * Returns the doctorInfo field, which is the same object fetchDoctorDetails hands to the
     * model, so the observer and the fetch share one stream.
     */
    public MutableLiveData<DoctorDetailsBean> getDoctorDetails() {
        return doctorInfo;
    }

    public MutableLiveData<DoctorInfoBean> getDoctorInfo() {
        return doctorDetails;
    }

    public void fetchDoctorDetails(int id) {
        model.getDoctorDetails(doctorInfo,id);
    }

    public void fetchDoctorInfo() {
        model.getDoctorInfo(doctorDetails);
    }

}
