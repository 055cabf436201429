package addressedit;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.AddressBean;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

/**
 * 保存收货地址（新增与编辑同一接口，编辑时地址带 id）
 */
public class AddressEditModel extends BaseViewModel2 {

    public MutableLiveData<AddressBean> saveAddress(MutableLiveData<AddressBean> liveData, AddressBean address) {
        addDisposable(apiService.saveRecipientAddress(address)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<AddressBean>() {
                    @Override
                    public void onSuccess(AddressBean result) {
                        liveData.postValue(result);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }
                }));
        return liveData;
    }
}
