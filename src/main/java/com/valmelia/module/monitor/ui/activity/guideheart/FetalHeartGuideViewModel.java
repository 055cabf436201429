/*
 * Holds the LiveData the guide activity observes and passes due date updates to QueryViewModel,
 * which delivers its result into that same LiveData.
 */
package com.valmelia.module.monitor.ui.activity.guideheart;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import query.QueryViewModel;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.module.base.base.BaseViewModel;

/**
 * 寻胎心引导页
 */
public class FetalHeartGuideViewModel extends BaseViewModel<QueryViewModel> {
    public MutableLiveData<ResultBean> resultLiveData;

    public FetalHeartGuideViewModel(@NonNull Application application) {
        super(application);
        model = new QueryViewModel();
        resultLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<ResultBean> getResultLiveData() {
        return resultLiveData;
    }

    //更新预产期
    public void updateDueDate(String date) {
        // The model writes its result into resultLiveData, and that triggers the activity's
        // observer.
        model.submitQuery(resultLiveData, date);
    }
}
