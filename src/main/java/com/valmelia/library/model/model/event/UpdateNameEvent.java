package com.valmelia.library.model.model.event;

public class UpdateNameEvent {

    private String name;
    private int type;

    public UpdateNameEvent(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
