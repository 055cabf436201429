/*
 * Holds the data for saving a hospital monitoring record: a boxed id, name, phone, inpatient and
 * outpatient numbers, and the due date as text.
 */
package com.valmelia.library.model.model.body;

public class HospitalMonitorSaveBody {

    /**
     * A Long, so it can stay null. getId may return null, and unboxing that into a long throws
     * NullPointerException.
     */
    private Long id;

    private String name;

    private String phone;

    private String inpatientNo;

    private String outpatientNo;

    /**
     * Kept as a String, unlike the long dueDate in CreateUserBody, so the caller supplies it
     * already formatted.
     */
    private String dueDate;

    public String getDueDate() {
        return dueDate;
    }

    public Long getId() {
        return id;
    }

    public String getInpatientNo() {
        return inpatientNo;
    }

    public String getName() {
        return name;
    }

    public String getOutpatientNo() {
        return outpatientNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInpatientNo(String inpatientNo) {
        this.inpatientNo = inpatientNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOutpatientNo(String outpatientNo) {
        this.outpatientNo = outpatientNo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
