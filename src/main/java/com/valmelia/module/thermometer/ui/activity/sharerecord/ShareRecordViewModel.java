/*
 * Holds the recordList LiveData that ShareRecordActivity observes and forwards each page query to
 * a ShareRecordModel created in the constructor. The model receives the LiveData itself and
 * delivers the results into it.
 */
package com.valmelia.module.thermometer.ui.activity.sharerecord;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.TempRecordListBean;
import com.valmelia.module.base.base.BaseViewModel;

import recordmodel.ShareRecordModel;

public class ShareRecordViewModel  extends BaseViewModel<ShareRecordModel> {

    public MutableLiveData<TempRecordListBean> recordList;

    public ShareRecordViewModel(@NonNull Application application) {
        super(application);
        this.model = new ShareRecordModel();
        recordList = new MutableLiveData<>();
    }

    public MutableLiveData<TempRecordListBean> getRecordList() {
        return recordList;
    }

    /**
     * The page size is always 10. userId, deviceChildId, type and page are forwarded unchanged,
     * with deviceChildId allowed to be null.
     */
    public void queryRecords(Integer userId, Integer deviceChildId, Integer type, Integer page) {
        model.queryRecordList(recordList, userId, deviceChildId, type, 10, page);
    }
}
