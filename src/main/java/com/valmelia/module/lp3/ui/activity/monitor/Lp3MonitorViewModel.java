/*
 * Holds three LiveData results for monitor screens and hands each load or upload request to a
 * MonitorRepository, together with the holder that matches that request. Screens observe the
 * holders through the getters and start work through the load and upload methods.
 */
package com.valmelia.module.lp3.ui.activity.monitor;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.RealTimeShareBean;
import com.valmelia.library.model.model.bean.UpLoadMonitorBean;
import com.valmelia.module.base.base.BaseViewModel;

import java.util.List;

import okhttp3.MultipartBody;

import monitor.repo.MonitorRepository;

public class Lp3MonitorViewModel extends BaseViewModel<MonitorRepository> {

    /**
     * shareData and realTimeShareData carry the same bean type but are tied to different requests:
     * a share code with a monitor record id versus a device id with a time range.
     */
    public MutableLiveData<RealTimeShareBean> shareData;
    public MutableLiveData<RealTimeShareBean> realTimeShareData;
    public MutableLiveData<UpLoadMonitorBean> uploadMonitorData;

    public Lp3MonitorViewModel(@NonNull Application application) {
        super(application);
        // The repository is created here rather than passed in, so each ViewModel instance has its
        // own MonitorRepository.
        this.model = new MonitorRepository();
        this.uploadMonitorData = new MutableLiveData<>();
        this.realTimeShareData = new MutableLiveData<>();
        this.shareData = new MutableLiveData<>();
    }


    /**
     * Returns the same object as the public field; the constructor assigns each holder once and no
     * shown code replaces it.
     */
    public MutableLiveData<RealTimeShareBean> getShareData() {
        return shareData;
    }

    /**
     * 获取实时数据
     */
    public MutableLiveData<RealTimeShareBean> getRealTimeShareData() {
        return realTimeShareData;
    }


    public MutableLiveData<UpLoadMonitorBean> getUploadMonitorData() {
        return uploadMonitorData;
    }


    /**
     * 胎监分享数据
     *
     * @param code       分享code
     * @param monitorId  监护记录id
     */
    public void loadShareData(String code, long monitorId) {
        // The repository is handed shareData, so observers of getShareData are the ones tied to
        // this request.
        model.loadShareData(shareData, code, monitorId);
    }


    /**
     * 加载实时分享数据
     *
     * @param devId 设备id
     * @param beginTime 开始时间
     * @param endTime 结束时间
     */
    public void loadRealTimeShareData(String devId, long beginTime, long endTime) {
        // beginTime and endTime go to the repository unchanged, in whatever unit the caller
        // supplies.
        model.loadRealTimeShareData(realTimeShareData, devId, beginTime, endTime);
    }


    /**
     * 上传监护数据信息
     */
    public void uploadMonitorInfo(List<MultipartBody.Part> list) {
        // The multipart parts are passed through as built by the caller; this method adds no
        // fields of its own.
        model.uploadMonitorInfo(uploadMonitorData, list);
    }
}
