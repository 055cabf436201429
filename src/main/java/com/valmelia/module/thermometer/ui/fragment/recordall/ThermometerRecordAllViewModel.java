/*
 * Exposes four LiveData channels: a baby list, a single record result, a record status and a page
 * of temperature records. Each channel is filled by a matching load method that forwards to the
 * RecordViewModel held in model. The constructor creates model and every LiveData, so observers
 * can subscribe as soon as the ViewModel exists. Each load call passes its LiveData and arguments
 * straight through, and callers see results only by observing the getters.
 */
package com.valmelia.module.thermometer.ui.fragment.recordall;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.TempRecordListBean;
import com.valmelia.module.base.base.BaseViewModel;

import java.util.List;

import app.record.RecordViewModel;

public class ThermometerRecordAllViewModel extends BaseViewModel<RecordViewModel> {

    public MutableLiveData<List<BabyInfoBean>> babyListLiveData;
    public MutableLiveData<TempRecordListBean> recordListLiveData;


    /**
     * recordResultLiveData and recordStatusLiveData both carry ResultBean, so a record's content
     * and its status can only be told apart by which channel they arrive on.
     */
    public MutableLiveData<ResultBean> recordResultLiveData;


    public MutableLiveData<ResultBean> recordStatusLiveData;


    public ThermometerRecordAllViewModel(@NonNull Application application) {
        super(application);
        model = new RecordViewModel();
        babyListLiveData = new MutableLiveData<>();
        recordListLiveData = new MutableLiveData<>();
        recordResultLiveData = new MutableLiveData<>();
        recordStatusLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<List<BabyInfoBean>> getBabyListLiveData() {
        return babyListLiveData;
    }

    public MutableLiveData<ResultBean> getRecordResultLiveData() {
        return recordResultLiveData;
    }

    public MutableLiveData<ResultBean> getRecordStatusLiveData() {
        return recordStatusLiveData;
    }


    public MutableLiveData<TempRecordListBean> getRecordListLiveData() {
        return recordListLiveData;
    }

    /**
     * 获取宝宝列表
     */
    public void loadBabyList() {
        model.loadBabyList(babyListLiveData);
    }

    public void loadRecord(int recordId) {
        model.loadRecord(recordResultLiveData, recordId);
    }


    public void loadRecordStatus(int recordId) {
        model.loadRecordStatus(recordStatusLiveData, recordId);
    }


    /**
     * 获取个人的体温记录列表
     */
    public void loadTempRecords(Integer userId, Integer childId,
                  Integer measureType, Integer page) {
        // Passes the fixed value 10 between measureType and page; only page varies between calls,
        // so callers move through the results by changing page themselves.
        model.loadTempRecords(recordListLiveData, userId, childId, measureType, 10, page);
    }


}
