/*
 * Holds the LiveData that the blood pressure screen observes, and forwards upload requests to the
 * model object together with that same LiveData.
 */
package com.valmelia.module.multi.ui.activity.pressure;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.BloodPressureBean;
import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class BloodPressureViewModel extends BaseViewModel<app.model.BloodPressureViewModel> {
    public MutableLiveData<BloodPressureBean> bloodPressureData;

    public MutableLiveData<BloodPressureBean> getBloodPressureData() {
        return bloodPressureData;
    }

    public void upload(BloodPressureBean bloodPressureBean) {
        // Reuses the single LiveData created in the constructor, which getBloodPressureData also
        // hands to the activity.
        model.uploadBloodPressure(bloodPressureData, bloodPressureBean);
    }

    public BloodPressureViewModel(@NonNull @NotNull Application application) {
        super(application);
        model = new app.model.BloodPressureViewModel();
        bloodPressureData = new MutableLiveData<>();
    }
}
