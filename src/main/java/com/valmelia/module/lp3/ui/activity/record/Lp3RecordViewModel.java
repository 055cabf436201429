/*
 * Holds LiveData for the baby record screens and forwards each request to a BabyViewModel used as
 * the model, handing it the holder that matches the request. One holder is for baby info, one for
 * paged record lists, one for a single measurement result and one for upload responses.
 */
package com.valmelia.module.lp3.ui.activity.record;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.Lp3RecordListBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UpLoadMonitorBean;
import com.valmelia.module.base.base.BaseViewModel;

import java.util.List;

import okhttp3.MultipartBody;

import viewmodel.baby.BabyViewModel;

/**
 * BabyViewModel is used here as the model layer, not as an Android ViewModel of its own.
 */
public class Lp3RecordViewModel extends BaseViewModel<BabyViewModel> {

    public MutableLiveData<List<BabyInfoBean>> babyInfoList;
    public MutableLiveData<Lp3RecordListBean> recordList;
    public MutableLiveData<ResultBean> resultData;
    public MutableLiveData<UpLoadMonitorBean> uploadMonitorData;

    public Lp3RecordViewModel(@NonNull Application application) {
        super(application);
        this.model = new BabyViewModel();
        this.babyInfoList = new MutableLiveData<>();
        this.uploadMonitorData = new MutableLiveData<>();
        this.recordList = new MutableLiveData<>();
        this.resultData = new MutableLiveData<>();
    }

    /**
     * Each getter returns the holder assigned in the constructor, which is the same object as the
     * public field.
     */
    public MutableLiveData<List<BabyInfoBean>> getBabyInfoList() {
        return babyInfoList;
    }


    public MutableLiveData<Lp3RecordListBean> getRecordList() {
        return recordList;
    }


    public MutableLiveData<ResultBean> getResultData() {
        return resultData;
    }

    public MutableLiveData<UpLoadMonitorBean> getUploadMonitorData() {
        return uploadMonitorData;
    }

    /**
     * 加载宝宝信息列表
     */
    public void loadBabyInfoList() {
        model.loadBabyInfo(babyInfoList);
    }

    /**
     * 加载宝贝监护记录
     *
     * @param beginTime 开始时间
     * @param endTime   结束时间
     * @param page      当前页
     * @param babyId 宝宝id
     */
    public void loadRecordList(Integer beginTime, Integer endTime, int page, Integer babyId) {

        // The page size is fixed at 10 for every request, so callers choose only which page to
        // load.
        model.loadLp3Records(recordList, beginTime, endTime, page, 10, babyId);
    }


    /**
     * 获取测量结果
     */
    public void loadResult(int id) {
        // The id identifies one monitor record, and the model is handed resultData for that
        // record.
        model.loadMonitorRecord(resultData, id);
    }


    /**
     * 上传监护数据信息
     */
    public void uploadMonitorRecord(List<MultipartBody.Part> list) {
        // This calls the model's uploadMonitorData, a different path from Lp3MonitorViewModel's
        // uploadMonitorInfo, although both use a holder of UpLoadMonitorBean.
        model.uploadMonitorData(uploadMonitorData, list);
    }

}
