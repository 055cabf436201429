/*
 * Connects the share screen to a model object of type app.thermometer2.ThermometerShareViewModel,
 * created in the constructor. The shareResult LiveData is owned here and handed to the model with
 * each request, and the activity observes that same object through getShareResult.
 */
package com.valmelia.module.thermometer.ui.activity.share;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.body.ThermometerShareBody;
import com.valmelia.module.base.base.BaseViewModel;


public class ThermometerShareViewModel extends BaseViewModel<app.thermometer2.ThermometerShareViewModel> {

    public MutableLiveData<ResultBean> shareResult;

    public ThermometerShareViewModel(@NonNull Application application) {
        super(application);
        model = new app.thermometer2.ThermometerShareViewModel();
        shareResult = new MutableLiveData<>();
    }

    public MutableLiveData<ResultBean> getShareResult() {
        return shareResult;
    }


    /**
     * Passes the shared LiveData so the model can post its result into it; this class does not
     * read or check the body.
     */
    public void share(ThermometerShareBody body) {
        model.shareThermometer(shareResult, body);
    }
}
