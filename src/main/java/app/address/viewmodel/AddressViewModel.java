/*
 * Loads the recipient address list and delivers it through the caller-supplied LiveData. A failure
 * goes to errorCallback when it is set and leaves the LiveData unchanged.
 */
package app.address.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.AddressBean;

import java.util.List;

import network.ResultCallback;
import network.RxSchedulers;

import app.base.BaseViewModel2;

public class AddressViewModel extends BaseViewModel2 {


    /**
     * hasDefault is forwarded unchanged to getRecipientList. The returned LiveData is the argument
     * itself and is filled only once the list arrives.
     */
    public MutableLiveData<List<AddressBean>> getAddressList(MutableLiveData<List<AddressBean>> response, boolean hasDefault) {
        addDisposable(apiService.getRecipientList(hasDefault)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<List<AddressBean>>() {
                    @Override
                    public void onSuccess(List<AddressBean> result) {
                        response.postValue(result);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        if (errorCallback!=null){
                            errorCallback.onError(msg,code);
                        }
                    }
                }));
        return response;
    }
}
