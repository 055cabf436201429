/*
 * Holds a SignRecordRepository and one LiveData into which it posts each requested page of sign
 * records for SignRecordActivity.
 */
package com.valmelia.module.mine.ui.activity.signrecord;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.SignListBean;
import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

import recordmodel.SignRecordRepository;

public class SignRecordViewModel extends BaseViewModel<SignRecordRepository> {

    public MutableLiveData<SignListBean> recordListLiveData;

    public MutableLiveData<SignListBean> getRecordListLiveData() {
        return recordListLiveData;
    }

    public SignRecordViewModel(@NonNull @NotNull Application application) {
        super(application);
        model = new SignRecordRepository();
        recordListLiveData = new MutableLiveData<>();
    }

    /**
     * Each call makes the repository post into the same recordListLiveData. The observer uses the
     * activity's current pageIndex to decide whether to replace or append.
     */
    public void loadSignRecords(int pageSize,int pageIndex) {
        model.getSignRecords(recordListLiveData, pageSize, pageIndex);
    }

}
