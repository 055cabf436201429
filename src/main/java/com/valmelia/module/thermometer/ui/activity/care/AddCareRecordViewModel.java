/*
 * Holds the two LiveData streams the care-record screen observes and forwards its requests to
 * CareRecordRepository, passing along the LiveData each result should be posted into.
 */
package com.valmelia.module.thermometer.ui.activity.care;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.MonitorConfigBean;
import com.valmelia.library.model.model.bean.TempCareRecordsBean;
import com.valmelia.module.base.base.BaseViewModel;

import repository.CareRecordRepository;

public class AddCareRecordViewModel extends BaseViewModel<CareRecordRepository> {

    /**
     * Both are created in the constructor; the activity observes these same instances through the
     * getters.
     */
    public MutableLiveData<MonitorConfigBean> configLiveData;
    public MutableLiveData<TempCareRecordsBean> saveResultLiveData;

    public MutableLiveData<TempCareRecordsBean> getSaveResultLiveData() {
        return saveResultLiveData;
    }

    public MutableLiveData<MonitorConfigBean> getConfigLiveData() {
        return configLiveData;
    }

    public AddCareRecordViewModel(@NonNull Application application) {
        super(application);
        model = new CareRecordRepository();
        configLiveData = new MutableLiveData<>();
        saveResultLiveData = new MutableLiveData<>();
    }

    /**
     * Returns nothing; the result reaches the activity through saveResultLiveData, which is handed
     * to the repository.
     */
    public void saveCareRecord(TempCareRecordsBean careRecordBean){
        model.saveCareRecord(saveResultLiveData,careRecordBean);
    }

    public void requestConfig(){
        model.getMonitorConfig(configLiveData);
    }
}
