package com.valmelia.library.model.model.event;

public class BindingHospitalEvent {

    private boolean binding;

    public BindingHospitalEvent(boolean binding) {
        this.binding = binding;
    }

    public boolean isBinding() {
        return binding;
    }
}
