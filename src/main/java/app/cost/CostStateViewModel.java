/*
 * Queries the payment state of one order through apiService and posts the result into the caller's
 * LiveData, which is returned before the request finishes. Failures are dropped, so observers
 * receive nothing on error.
 */
package app.cost;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.CostStateBean;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class CostStateViewModel extends BaseViewModel2 {

    /**
     *查询费用支付状态
     */
    public MutableLiveData<CostStateBean> fetchCostState(MutableLiveData<CostStateBean> liveData, int orderId) {
        addDisposable(apiService.getCostState(orderId).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<CostStateBean>() {

            @Override
            public void onFailure(String e, int code) {
            }

            @Override
            public void onSuccess(CostStateBean response) {
                liveData.postValue(response);
            }
        }));
        return liveData;
    }
}
