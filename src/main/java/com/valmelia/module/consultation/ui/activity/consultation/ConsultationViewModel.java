/*
 * Holds doctor details for a consultation screen: each instance creates its own
 * DoctorDetailsViewModel as the model and exposes the details through a LiveData that views can
 * observe.
 */
package com.valmelia.module.consultation.ui.activity.consultation;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.DoctorDetailsBean;
import com.valmelia.module.base.base.BaseViewModel;

import doctor.DoctorDetailsViewModel;

import org.jetbrains.annotations.NotNull;

public class ConsultationViewModel extends BaseViewModel<DoctorDetailsViewModel> {

    public MutableLiveData<DoctorDetailsBean> doctorDetails;

    public ConsultationViewModel(@NonNull @NotNull Application application) {
        super(application);
        this.model = new DoctorDetailsViewModel();
        this.doctorDetails = new MutableLiveData<>();
    }

    public MutableLiveData<DoctorDetailsBean> getDoctorDetails() {
        return doctorDetails;
    }

    /**
     * Passes the same LiveData that getDoctorDetails returns to the model, so any value the model
     * sets on it reaches existing observers without a new subscription.
     */
    public void loadDoctorDetails() {
        model.loadDoctorDetails(doctorDetails);
    }
}
