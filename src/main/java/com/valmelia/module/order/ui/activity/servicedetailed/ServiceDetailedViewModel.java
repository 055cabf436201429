/*
 * Holds three LiveData streams for the service detail screen and fills two of them through the
 * repository: lease info via loadLeaseInfo and service info via loadServiceInfo. The getter names
 * cross the field names: getStopApproval returns the Boolean stream fed by postStopApproval, and
 * getServiceInfo returns the ServiceInfoBean stream.
 */
package com.valmelia.module.order.ui.activity.servicedetailed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ServiceInfoBean;
import com.valmelia.library.model.model.config.LeaseInfoBean;
import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

import service.repo.ServiceRepository;

public class ServiceDetailedViewModel extends BaseViewModel<ServiceRepository> {

    public MutableLiveData<LeaseInfoBean> leaseInfoLiveData;
    public MutableLiveData<ServiceInfoBean> stopApprovalLiveData;
    public MutableLiveData<Boolean> serviceInfoLiveData;

    public ServiceDetailedViewModel(@NonNull @NotNull Application application) {
        super(application);

        // The repository is created here and used by both request methods, which pass it the
        // LiveData to fill.
        model = new ServiceRepository();
        stopApprovalLiveData = new MutableLiveData<>();
        leaseInfoLiveData = new MutableLiveData<>();
        serviceInfoLiveData = new MutableLiveData<>();
    }


    public void postStopApproval(boolean flag) {
        // postValue lets callers on any thread update the flag, and observers receive it on the
        // main thread.
        serviceInfoLiveData.postValue(flag);
    }

    public MutableLiveData<ServiceInfoBean> getServiceInfo() {
        return stopApprovalLiveData;
    }

    public MutableLiveData<Boolean> getStopApproval() {
        return serviceInfoLiveData;
    }



    public MutableLiveData<LeaseInfoBean> getLeaseInfo() {
        return leaseInfoLiveData;
    }

    /**
     * 获取租赁信息
     */
    public void requestLeaseInfo() {
        model.loadLeaseInfo(leaseInfoLiveData);
    }

    /**
     * 获取服务信息
     */
    public void requestServiceInfo(int appId, int businessModel) {
        model.loadServiceInfo(stopApprovalLiveData, appId, businessModel);
    }

}
