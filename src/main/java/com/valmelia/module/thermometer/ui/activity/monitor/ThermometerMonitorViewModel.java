/*
 * Exposes three LiveData holders and forwards each request to a MonitorViewModel model. The model
 * is handed the matching holder, so results arrive there for observers. Live sharing, recorded
 * sharing and the curve-file upload each write to their own holder, so observers of one never see
 * another's results.
 */
package com.valmelia.module.thermometer.ui.activity.monitor;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.RealTimeShareBean;
import com.valmelia.library.model.model.bean.UpLoadMonitorBean;
import com.valmelia.module.base.base.BaseViewModel;

import java.util.List;

import app.viewmodel.MonitorViewModel;

import okhttp3.MultipartBody;

public class ThermometerMonitorViewModel extends BaseViewModel<MonitorViewModel> {
    public MutableLiveData<UpLoadMonitorBean> uploadMonitorData;
    public MutableLiveData<RealTimeShareBean> shareData;
    public MutableLiveData<RealTimeShareBean> realTimeShareData;


    public ThermometerMonitorViewModel(@NonNull Application application) {
        super(application);
        // The model and holders are created in the constructor, so the fetch and upload methods
        // can be called as soon as the view model exists.
        model = new MonitorViewModel();
        uploadMonitorData = new MutableLiveData<>();
        shareData = new MutableLiveData<>();
        realTimeShareData = new MutableLiveData<>();
    }

    public MutableLiveData<RealTimeShareBean> getRealTimeShareData() {
        return realTimeShareData;
    }

    public MutableLiveData<RealTimeShareBean> getShareData() {
        return shareData;
    }

    public MutableLiveData<UpLoadMonitorBean> getUploadMonitorData() {
        return uploadMonitorData;
    }


    /**
     * 分享实时测量
     */
    public void fetchRealTimeShare(String url, long startTime) {
        model.createRealTimeShare(realTimeShareData, url, startTime);
    }

    /**
     * 分享已记录的数据
     */
    public void fetchShare(String url, long startTime, long requestTime) {
        // Results go to shareData, not realTimeShareData, so recorded and live shares are observed
        // separately.
        model.createRealTimeShareRecorded(shareData, url, startTime, requestTime);
    }


    /**
     * 上传曲线文件
     *
     * @param partList 文件列表
     */
    public void uploadMonitor(List<MultipartBody.Part> partList) {
        model.uploadMonitorData(uploadMonitorData, partList);
    }


}
