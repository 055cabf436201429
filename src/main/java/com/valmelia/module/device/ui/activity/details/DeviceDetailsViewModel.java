/*
 * Gives the details page four LiveData streams, and each load method hands one of them to
 * DeviceRepository to fill. The view model keeps no other state. The getters do not match the
 * field names: getRecordLiveData returns detailsLiveData and getDetailsLiveData returns
 * recordLiveData, so observers should be matched by the stream each load fills.
 */
package com.valmelia.module.device.ui.activity.details;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.DeviceDetailsBean;
import com.valmelia.library.model.model.bean.RefreshCodeBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.body.DeviceDamageBody;
import com.valmelia.module.base.base.BaseViewModel;

import app.device3.DeviceRepository;

import org.jetbrains.annotations.NotNull;

public class DeviceDetailsViewModel extends BaseViewModel<DeviceRepository> {

    public MutableLiveData<DeviceDetailsBean> recordLiveData;

    public MutableLiveData<ResultBean> damageLiveData;

    public MutableLiveData<ResultBean> detailsLiveData;

    public MutableLiveData<RefreshCodeBean> refreshCodeLiveData;

    public DeviceDetailsViewModel(@NonNull @NotNull Application application) {
        super(application);
        this.model = new DeviceRepository();
        this.recordLiveData = new MutableLiveData<>();
        this.damageLiveData = new MutableLiveData<>();
        this.refreshCodeLiveData = new MutableLiveData<>();
        this.detailsLiveData = new MutableLiveData<>();
    }

    /**
     * Returns detailsLiveData, which is the stream loadRecords and loadLatestRecords fill.
     */
    public MutableLiveData<ResultBean> getRecordLiveData() {
        return detailsLiveData;
    }

    public MutableLiveData<ResultBean> getDamageLiveData() {
        return damageLiveData;
    }

    /**
     * Returns recordLiveData, which is filled only by loadDeviceDetails.
     */
    public MutableLiveData<DeviceDetailsBean> getDetailsLiveData() {
        return recordLiveData;
    }

    public MutableLiveData<RefreshCodeBean> getRefreshCodeLiveData() {
        return refreshCodeLiveData;
    }

    /**
     * Both this and loadLatestRecords post to detailsLiveData, so an observer cannot tell which
     * call produced a value and sees whichever result was posted last.
     */
    public void loadRecords(int pageNum, int pageSize) {
        model.loadDeviceList(detailsLiveData,pageNum, pageSize);
    }

    public void loadLatestRecords() {
        model.loadUserInfo(detailsLiveData);
    }

    public void submitDamage(DeviceDamageBody body) {
        model.submitDeviceDamage(damageLiveData, body);
    }

    public void loadDeviceDetails(int deviceId) {
        model.loadDeviceDetails(recordLiveData, deviceId);
    }

    public void loadRefreshCode(int deviceId) {
        model.loadRefreshCode(refreshCodeLiveData, deviceId);
    }
}
