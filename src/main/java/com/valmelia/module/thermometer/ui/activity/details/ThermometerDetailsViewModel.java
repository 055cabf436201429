/*
 * Holds the LiveData that the details page observes for collect results. It forwards collect
 * requests, by record id only, to a RecordViewModel model that posts into that same LiveData. The
 * page treats each posted value as a completed toggle.
 */
package com.valmelia.module.thermometer.ui.activity.details;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.module.base.base.BaseViewModel;

import app.record.RecordViewModel;

public class ThermometerDetailsViewModel extends BaseViewModel<RecordViewModel> {

    public MutableLiveData<ResultBean> recordLiveData;

    public ThermometerDetailsViewModel(@NonNull Application application) {
        super(application);
        model = new RecordViewModel();
        recordLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<ResultBean> getRecordLiveData() {
        return recordLiveData;
    }

    public void loadRecord(int recordId) {
        model.loadRecord(recordLiveData, recordId);
    }
}
