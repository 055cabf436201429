/*
 * Holds the LiveData that a monitor screen observes and forwards each request to a DeviceViewModel
 * kept in the inherited model field. Each request method passes one of its holders, paired by
 * name, to a model call together with the request arguments. Observers read that same holder
 * through the matching getter. Device data has two sources: fetchDevice hands deviceData to the
 * model, while setDevice and updateDevice post a bean to it directly.
 */
package com.valmelia.module.main.ui.fragment.monitor;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.device.DeviceViewModel;

import com.valmelia.library.model.model.bean.DeviceBean;
import com.valmelia.library.model.model.bean.MonitorDetailInfoBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.body.DiagnosticsBody;
import com.valmelia.library.model.model.config.ConfigBean;
import com.valmelia.library.model.model.config.LeaseInfoBean;
import com.valmelia.module.base.base.BaseViewModel;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public class MonitorViewModel extends BaseViewModel<DeviceViewModel> {

    public MutableLiveData<ConfigBean> configData;

    public MutableLiveData<DeviceBean> deviceData;

    public MutableLiveData<ResultBean> uploadResult;

    public MutableLiveData<MonitorDetailInfoBean> monitorDetail;

    public MutableLiveData<LeaseInfoBean> leaseInfo;

    public MutableLiveData<ResultBean> diagnosticsResult;

    public MutableLiveData<ResultBean> pageResult;

    public MutableLiveData<UserInfoBean> userInfo;

    public MutableLiveData<ResultBean> reportResult;

    /**
     * Creates the model and all nine holders up front, so a screen can observe any getter before
     * the first request is sent, and later requests reuse the same holder instances.
     */
    public MonitorViewModel(@NonNull @NotNull Application application) {
        super(application);
        model = new DeviceViewModel();
        configData = new MutableLiveData<>();
        deviceData = new MutableLiveData<>();
        uploadResult = new MutableLiveData<>();
        monitorDetail = new MutableLiveData<>();
        leaseInfo = new MutableLiveData<>();
        diagnosticsResult = new MutableLiveData<>();
        pageResult = new MutableLiveData<>();
        userInfo = new MutableLiveData<>();
        reportResult = new MutableLiveData<>();
    }

    public MutableLiveData<ResultBean> getUploadResult() {
        return uploadResult;
    }

    public MutableLiveData<ConfigBean> getConfigData() {
        return configData;
    }

    public MutableLiveData<DeviceBean> getDeviceData() {
        return deviceData;
    }

    public MutableLiveData<ResultBean> getDiagnosticsResult() {
        return diagnosticsResult;
    }

    public MutableLiveData<ResultBean> getReportResult() {
        return reportResult;
    }

    public MutableLiveData<LeaseInfoBean> getLeaseInfo() {
        return leaseInfo;
    }

    public MutableLiveData<MonitorDetailInfoBean> getMonitorDetail() {
        return monitorDetail;
    }

    public MutableLiveData<ResultBean> getPageResult() {
        return pageResult;
    }

    public MutableLiveData<UserInfoBean> getUserInfo() {
        return userInfo;
    }

    public void uploadFile(File file) {
        model.uploadFile(uploadResult, file);
    }

    public void loadConfig(String type) {
        model.fetchConfig(configData, type);
    }

    public void fetchDevice() {
        model.fetchDeviceInfo(deviceData);
    }

    /**
     * Posts straight to deviceData without going through the model. postValue delivers on the main
     * thread later, so when several posts land before that runs, observers see only the last bean.
     */
    public void setDevice(DeviceBean checkBean) {
        deviceData.postValue(checkBean);
    }

    public void updateDevice(DeviceBean bean) {
        deviceData.postValue(bean);
    }

    /**
     * Sends the body to the model's submitManualReading, and the outcome is read back through
     * getDiagnosticsResult.
     */
    public void submitDiagnostics(DiagnosticsBody body) {
        model.submitManualReading(diagnosticsResult, body);
    }

    public void fetchReport(String id) {
        model.searchResult(reportResult, id);
    }

    public void fetchLeaseInfo() {
        model.fetchLeaseInfo(leaseInfo);
    }

    public void fetchMonitorDetail() {
        model.fetchMonitorDetail(monitorDetail);
    }

    /**
     * Passes the int id with pageResult to fetchResultById, while fetchReport passes a String id
     * with reportResult to searchResult; the two use separate holders, so one result does not
     * replace the other.
     */
    public void fetchPage(int id) {
        model.fetchResultById(pageResult, id);
    }

    public void fetchUserInfo() {
        model.fetchUserInfo(userInfo);
    }
}
