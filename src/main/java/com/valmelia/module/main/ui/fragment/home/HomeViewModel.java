/*
 * Holds the home screen's observable state as thirteen MutableLiveData fields, all created in the
 * constructor, next to a DeviceViewModel kept in the inherited model field. Each request method
 * hands one of these LiveData objects to a model method along with its argument and returns
 * nothing, so results reach the screen only through that LiveData. The post methods write a value
 * directly with postValue, while setFoldable uses setValue. Observers reach the same instances
 * through either the public fields or the getters.
 */
package com.valmelia.module.main.ui.fragment.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.device5.DeviceViewModel;

import com.valmelia.library.analyse.room.bean.CollectAnalyseBean;
import com.valmelia.library.model.model.bean.AppointmentBean;
import com.valmelia.library.model.model.bean.ArticleBean;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.DeviceBean;
import com.valmelia.library.model.model.bean.HomeContentBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UpLoadBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.config.ConfigBean;
import com.valmelia.module.base.base.BaseViewModel;
import com.valmelia.module.main.foldable.FoldableLayoutInfo;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeViewModel extends BaseViewModel<DeviceViewModel> {
    public MutableLiveData<UserInfoBean> userInfoLiveData;
    public MutableLiveData<ResultBean> reportResultLiveData;
    public MutableLiveData<BabyInfoBean> babyInfoLiveData;
    public MutableLiveData<ArticleBean> articleLiveData;
    public MutableLiveData<DeviceBean> deviceLiveData;
    public MutableLiveData<ResultBean> secondResultLiveData;
    public MutableLiveData<UpLoadBean> uploadLiveData;
    public MutableLiveData<Integer> unreadCountLiveData;
    public MutableLiveData<ConfigBean> configLiveData;
    public MutableLiveData<HomeContentBean> homeContentLiveData;
    public MutableLiveData<ResultBean> deleteResultLiveData;
    public MutableLiveData<AppointmentBean> appointmentLiveData;
    public MutableLiveData<FoldableLayoutInfo> foldableLiveData;

    /**
     * Every LiveData starts empty, so observers get nothing until a request or post sets a value;
     * model must be assigned here because each request method uses it without a null check.
     */
    public HomeViewModel(@NonNull @NotNull Application application) {
        super(application);
        model = new DeviceViewModel();
        userInfoLiveData = new MutableLiveData();
        reportResultLiveData = new MutableLiveData();
        babyInfoLiveData = new MutableLiveData();
        articleLiveData = new MutableLiveData();
        deviceLiveData = new MutableLiveData();
        secondResultLiveData = new MutableLiveData();
        uploadLiveData = new MutableLiveData();
        unreadCountLiveData = new MutableLiveData();
        configLiveData = new MutableLiveData();
        homeContentLiveData = new MutableLiveData();
        deleteResultLiveData = new MutableLiveData();
        appointmentLiveData = new MutableLiveData();
        foldableLiveData = new MutableLiveData();
    }

    /**
     * Calls removeDevice with the service name, targeting secondResultLiveData, the instance
     * getSecondResultLiveData returns.
     */
    public void requestSubmit(String serviceName) {
        model.removeDevice(secondResultLiveData,serviceName);
    }

    public void requestDevice() {
        model.loadDevice(deviceLiveData);
    }

    public void requestHomeContent() {
        model.loadHomeContent(homeContentLiveData);
    }

    public void requestUserInfo() {
        model.loadUserInfo(userInfoLiveData);
    }

    public void postUserInfo(UserInfoBean userInfo) {
        userInfoLiveData.postValue(userInfo);
    }

    public void requestReportResult(String deviceName) {
        // bindDevice reports into reportResultLiveData, a separate LiveData from the one
        // removeDevice uses, so bind and remove outcomes reach different observers.
        model.bindDevice(reportResultLiveData, deviceName);
    }

    public void postBabyInfo(BabyInfoBean babyInfo) {
        babyInfoLiveData.postValue(babyInfo);
    }

    public void requestAppointments(int status) {
        model.loadAppointment(appointmentLiveData,status);
    }

    public void updateCollectAnalyse(List<CollectAnalyseBean> uploadList) {
        // The collected analysis list goes to uploadAnalyseData with deleteResultLiveData as its
        // target, the instance getDeleteResultLiveData exposes.
        model.uploadAnalyseData(deleteResultLiveData,uploadList);
    }

    public void requestConfig(String deviceType) {
        model.loadConfig(configLiveData,deviceType);
    }

    /**
     * 上传文件
     */
    public void uploadFile(File file) {
        // The file goes to uploadAvatar with uploadLiveData as its target.
        model.uploadAvatar(uploadLiveData,file);
    }

    public void postDevice(DeviceBean device) {
        // postDevice and postDeviceStatus both write deviceLiveData, the same instance
        // requestDevice passes to loadDevice, so observers see whichever value was set last.
        deviceLiveData.postValue(device);
    }

    public void postDeviceStatus(DeviceBean device) {
        deviceLiveData.postValue(device);
    }

    public void postUnreadCount(Integer unreadCount) {
        unreadCountLiveData.postValue(unreadCount);
    }

    /**
     * The getters return the very instances held in the public fields; if a field were reassigned
     * after an observer subscribed, that observer would stay on the old LiveData.
     */
    public MutableLiveData<UserInfoBean> getUserInfoLiveData() {
        return userInfoLiveData;
    }

    public MutableLiveData<ResultBean> getSecondResultLiveData() {
        return secondResultLiveData;
    }

    public MutableLiveData<UpLoadBean> getUploadLiveData() {
        return uploadLiveData;
    }
    public MutableLiveData<Integer> getUnreadCountLiveData() {
        return unreadCountLiveData;
    }

    public MutableLiveData<HomeContentBean> getHomeContentLiveData() {
        return homeContentLiveData;
    }

    public MutableLiveData<DeviceBean> getDeviceLiveData() {
        return deviceLiveData;
    }

    public MutableLiveData<ResultBean> getReportResultLiveData() {
        return reportResultLiveData;
    }

    public MutableLiveData<ConfigBean> getConfigLiveData() {
        return configLiveData;
    }

    public MutableLiveData<ResultBean> getDeleteResultLiveData() {
        return deleteResultLiveData;
    }

    public MutableLiveData<BabyInfoBean> getBabyInfoLiveData() {
        return babyInfoLiveData;
    }

    public MutableLiveData<AppointmentBean> getAppointmentLiveData() {
        return appointmentLiveData;
    }

    public MutableLiveData<FoldableLayoutInfo> getFoldableLiveData() {
        return foldableLiveData;
    }
    public void setFoldable(FoldableLayoutInfo foldable) {

        // Unlike the postValue calls elsewhere, setValue dispatches immediately and must run on
        // the main thread.
        foldableLiveData.setValue(foldable);
    }
}
