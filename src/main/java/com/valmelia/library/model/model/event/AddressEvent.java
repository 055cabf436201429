package com.valmelia.library.model.model.event;

import com.valmelia.library.model.model.bean.AddressBean;

public class AddressEvent {

    private AddressBean bean;
    private boolean saveAddress;

    public AddressEvent(boolean saveAddress, AddressBean bean) {
        this.saveAddress = saveAddress;
        this.bean = bean;
    }

    public AddressBean getBean() {
        return bean;
    }

    public boolean isSaveAddress() {
        return saveAddress;
    }
}
