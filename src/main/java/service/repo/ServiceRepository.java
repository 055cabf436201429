/*
 * Loads lease information and a paged list of service details, posting each into the caller's
 * MutableLiveData and routing failures to the inherited errorCallback, in which case nothing is
 * posted.
 */
package service.repo;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ServiceInfoBean;
import com.valmelia.library.model.model.config.LeaseInfoBean;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class ServiceRepository extends BaseViewModel2 {
    public MutableLiveData<LeaseInfoBean> loadLeaseInfo(MutableLiveData<LeaseInfoBean> liveData) {
        addDisposable(
                apiService.getLeaseInfo().compose(RxSchedulers.io()).subscribeWith(new ResultCallback<LeaseInfoBean>() {

                    @Override
                    public void onFailure(String msg, int code) {
                        if (null != errorCallback) {
                            errorCallback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(LeaseInfoBean data) {
                        liveData.postValue(data);
                    }
                })
        );
        return liveData;
    }

    public MutableLiveData<ServiceInfoBean> loadServiceInfo(MutableLiveData<ServiceInfoBean> liveData, int pageNo, int pageState) {
        addDisposable(
                apiService.getServiceDetail(10, pageNo, pageState).compose(RxSchedulers.io()).subscribeWith(new ResultCallback<ServiceInfoBean>() {

                    @Override
                    public void onFailure(String msg, int code) {
                        if (null != errorCallback) {
                            errorCallback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(ServiceInfoBean data) {
                        // pageState is copied onto the response before posting, so an observer
                        // learns which state the page was requested for: a call with pageState 2
                        // posts a ServiceInfoBean whose pageState is 2, whatever the server sent.
                        data.setPageState(pageState);
                        liveData.postValue(data);
                    }
                })
        );
        return liveData;
    }
}
