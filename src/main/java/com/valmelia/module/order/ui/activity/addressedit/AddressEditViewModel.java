/*
 * Keeps the LiveData that AddressEditActivity observes for a finished save and passes each save
 * request to its AddressEditModel.
 */
package com.valmelia.module.order.ui.activity.addressedit;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.AddressBean;
import com.valmelia.module.base.base.BaseViewModel;

import addressedit.AddressEditModel;

public class AddressEditViewModel extends BaseViewModel<AddressEditModel> {

    public MutableLiveData<AddressBean> addressLiveData;

    public AddressEditViewModel(@NonNull Application application) {
        super(application);
        this.model = new AddressEditModel();
        addressLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<AddressBean> getAddressLiveData() {
        return addressLiveData;
    }

    public void saveAddress(AddressBean address) {
        // The model receives the LiveData to fill; AddressEditActivity reads any value arriving in
        // it as a successful save.
        model.saveAddress(addressLiveData, address);
    }
}
