package com.valmelia.library.model.model.event;

public class ActivationEvent {

    private boolean activation;

    public ActivationEvent(boolean activation) {
        this.activation = activation;
    }

    public boolean isActivation() {
        return activation;
    }
}
