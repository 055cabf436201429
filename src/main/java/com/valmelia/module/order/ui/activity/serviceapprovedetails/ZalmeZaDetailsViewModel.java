/*
 * Holds the approval-record and close-result LiveData for ZalmeZaDetailsActivity. It forwards both
 * requests to a ZalmeZaViewModel created for each instance, which is given the holder to fill.
 */
package com.valmelia.module.order.ui.activity.serviceapprovedetails;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import zalmeza.ZalmeZaViewModel;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.ZalmeZaInfoBean;
import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class ZalmeZaDetailsViewModel extends BaseViewModel<ZalmeZaViewModel> {

    /**
     * 审核详情
     */
    public MutableLiveData<ZalmeZaInfoBean> approveInfoLiveData;

    /**
     * 结果
     */
    public MutableLiveData<ResultBean> resultLiveData;

    public ZalmeZaDetailsViewModel(@NonNull @NotNull Application application) {
        super(application);
        model = new ZalmeZaViewModel();
        approveInfoLiveData = new MutableLiveData<>();
        resultLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<ZalmeZaInfoBean> getApproveInfoLiveData() {
        return approveInfoLiveData;
    }

    public MutableLiveData<ResultBean> getResultLiveData() {
        return resultLiveData;
    }

    /**
     * The activity calls this with its recordId on refresh, on a refresh notice and after each
     * close result.
     */
    public void requestApproveInfo(int id) {
        model.getZalmeZaInfo(approveInfoLiveData, id);
    }


    /**
     * The activity calls this after cancel confirmation with approveId, not recordId, and the
     * reply goes to resultLiveData.
     */
    public void requestClose(int id) {
        model.queryApproveStatus(resultLiveData, id);
    }
}
