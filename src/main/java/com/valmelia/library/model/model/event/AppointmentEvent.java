package com.valmelia.library.model.model.event;

public class AppointmentEvent {

    private boolean appointment;

    public AppointmentEvent(boolean appointment) {
        this.appointment = appointment;
    }

    public boolean isAppointment() {
        return appointment;
    }
}
