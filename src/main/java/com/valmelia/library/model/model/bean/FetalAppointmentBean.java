/*
 * Carries two flags about fetal assessment booking, whether a booking can be made and whether a
 * record exists; both are false until set.
 */
package com.valmelia.library.model.model.bean;

public class FetalAppointmentBean {

    private boolean appointmentState; //是否可以预约胎儿评估
    private boolean hasAppointmentRecord; //是否有预约记录


    /**
     * Under JavaBeans naming, this getter exposes the property appointmentState.
     */
    public boolean isAppointmentState() {
        return appointmentState;
    }

    public boolean isHasAppointmentRecord() {
        return hasAppointmentRecord;
    }

    public void setAppointmentState(boolean appointmentState) {
        this.appointmentState = appointmentState;
    }

    public void setHasAppointmentRecord(boolean hasAppointmentRecord) {
        this.hasAppointmentRecord = hasAppointmentRecord;
    }
}
