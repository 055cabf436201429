/*
 * Keeps the address list LiveData that AddressActivity observes and hands load requests to its
 * model object.
 */
package com.valmelia.module.order.ui.activity.address;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.AddressBean;
import com.valmelia.module.base.base.BaseViewModel;

import java.util.List;



public class AddressViewModel extends BaseViewModel<app.address.viewmodel.AddressViewModel> {

    public MutableLiveData<List<AddressBean>> addressList;

    public AddressViewModel(@NonNull Application application) {
        super(application);
        this.model = new app.address.viewmodel.AddressViewModel();
        addressList = new MutableLiveData<>();
    }

    public MutableLiveData<List<AddressBean>> getAddressList() {
        return addressList;
    }

    public void loadAddresses(boolean isLoadMore) {
        // The model is given the LiveData itself, so results reach observers through it rather
        // than through a return value.
        model.getAddressList(addressList, isLoadMore);
    }


}
