/*
 * Gives the record screen one LiveData of DeviceRecordBean and forwards each page request to a
 * repository object that posts its answers into that LiveData.
 */
package com.valmelia.module.device.ui.activity.record;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.DeviceRecordBean;
import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class DeviceRecordViewModel extends BaseViewModel {

    /**
     * Shares its simple name with this class, so it is written out fully qualified to tell the two
     * apart.
     */
    public app.devicerecord.DeviceRecordViewModel repository;
    public MutableLiveData<DeviceRecordBean> records;


    public DeviceRecordViewModel(@NonNull @NotNull Application application) {
        super(application);
        repository = new app.devicerecord.DeviceRecordViewModel();
        records = new MutableLiveData<>();
    }

    public MutableLiveData<DeviceRecordBean> getRecordLiveData() {
        return records;
    }

    public void loadRecords(int page) {
        // Every page posts into the same records LiveData, so the observer tells answers apart by
        // their page number.
        repository.fetchDeviceRecord(records, page);
    }


}
