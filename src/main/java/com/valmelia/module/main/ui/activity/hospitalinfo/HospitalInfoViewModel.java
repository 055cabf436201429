/*
 * Holds the LiveData that HospitalInfoActivity observes. It passes that LiveData with the hospital
 * id to HospitalInfoModel.fetch, which posts the fetched hospital into it. The id arrives as a
 * string that the activity builds from the client user's numeric hospital id.
 */
package com.valmelia.module.main.ui.activity.hospitalinfo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.HospitalInfoBean;
import com.valmelia.module.base.base.BaseViewModel;

import info.HospitalInfoModel;

import org.jetbrains.annotations.NotNull;

public class HospitalInfoViewModel extends BaseViewModel<HospitalInfoModel> {

    public MutableLiveData<HospitalInfoBean> hospitalInfo;

    public HospitalInfoViewModel(@NonNull @NotNull Application application) {
        super(application);
        model = new HospitalInfoModel();
        hospitalInfo = new MutableLiveData<HospitalInfoBean>();
    }

    public MutableLiveData<HospitalInfoBean> getHospitalInfo() {
        return hospitalInfo;
    }

    public void requestHospital(String hopsitalId) {
        model.fetch(hospitalInfo, hopsitalId);
    }
}
