/*
 * Holds the LiveData that the jaundice record fragment observes and forwards page requests to
 * MultiPageViewModel. loadRecords hands that same LiveData to fetchMultiList along with the user,
 * child, check type and page, so the model fills it instead of returning results.
 */
package com.valmelia.module.multi.luckbaby.jaundice;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.MultiListBean;
import com.valmelia.module.base.base.BaseViewModel;

import app.jaundice.ble.MultiPageViewModel;

public class JaundiceRecordViewModel extends BaseViewModel<MultiPageViewModel> {


    public MutableLiveData<MultiListBean> recordsLiveData;


    public JaundiceRecordViewModel(@NonNull Application application) {
        super(application);
        model = new MultiPageViewModel();
        recordsLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<MultiListBean> getRecords() {
        return recordsLiveData;
    }

    public void loadRecords(int userId, int childId,int checkType, int page) {
        model.fetchMultiList(recordsLiveData, userId, childId, checkType, page);
    }
}
