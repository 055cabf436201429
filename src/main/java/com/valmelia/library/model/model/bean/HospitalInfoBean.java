/*
 * Holds one hospital's details, doctor list and selection flags, and lets a list of them be sorted
 * alphabetically by name. setNameSort derives pinyin and firstLetter from name, and compareTo then
 * orders by those two fields: entries whose firstLetter is "#" go after all lettered ones, and
 * within a group the order comes from case-insensitive pinyin. compareTo reads firstLetter and
 * pinyin on both objects, so setNameSort must run on every item before the list is sorted. Every
 * other method is plain field access with no checks.
 */
package com.valmelia.library.model.model.bean;

import android.text.TextUtils;

import com.valmelia.library.model.model.config.DoctorInfosBean;

import pinyin.PinyinUtils;

import java.io.Serializable;
import java.util.List;

public class HospitalInfoBean implements Serializable, Comparable<HospitalInfoBean>{

    private String address;
    private int businessMode;
    /**
     * Here the deposit is a plain double, while TallanorIndexBean carries its deposit as a
     * DepositBean object.
     */
    private double deviceDeposit;
    private boolean hasAgreementAutograph;
    private boolean hasCustomerService;
    private boolean hasVendingMachine;
    private int hospitalId;
    private String hospitalName;
    private int id;
    private String intro;
    private String introUrl;
    private String mark;
    private String name;
    private String nurseTel;
    private String photo;
    private String qrCodeUrl;
    private String region;
    private String serviceTel;
    private int showAmountState;
    private String summary;
    private int type;
    private boolean isClick;
    private boolean isChoice;
    /**
     * One uppercase letter A-Z, or "#" when the pinyin is empty or starts with anything else.
     * setNameSort writes it and compareTo reads it first.
     */
    private String firstLetter;
    /**
     * Filled from name by setNameSort, or directly by setPinyin. It must be non-null on both items
     * by the time compareTo reaches the pinyin step.
     */
    private String pinyin;//名字的汉语拼音
    private int level;
    /**
     * Null when never set. The getter returns the stored list itself, so changes made through it
     * show up in this object.
     */
    private List<DoctorInfosBean> doctorInfos;
    //是否预约监护
    private boolean appointmentState;
    //是否支持胎心实时监护
    private boolean fetalRealtimeMonitorState;

    public String getAddress() {
        return address;
    }

    public int getBusinessMode() {
        return businessMode;
    }

    public double getDeviceDeposit() {
        return deviceDeposit;
    }

    public List<DoctorInfosBean> getDoctorInfos() {
        return doctorInfos;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public int getHospitalId() {
        return hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public int getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public String getIntroUrl() {
        return introUrl;
    }

    public int getLevel() {
        return level;
    }

    public String getMark() {
        return mark;
    }

    public String getName() {
        return name;
    }

    public String getNurseTel() {
        return nurseTel;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public String getRegion() {
        return region;
    }

    public String getServiceTel() {
        return serviceTel;
    }

    public int getShowAmountState() {
        return showAmountState;
    }

    public String getSummary() {
        return summary;
    }

    public int getType() {
        return type;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public boolean isClick() {
        return isClick;
    }

    public boolean isAppointmentState() {
        return appointmentState;
    }

    public boolean isFetalRealtimeMonitorState() {
        return fetalRealtimeMonitorState;
    }

    public boolean isHasAgreementAutograph() {
        return hasAgreementAutograph;
    }

    public boolean isHasCustomerService() {
        return hasCustomerService;
    }

    public boolean isHasVendingMachine() {
        return hasVendingMachine;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAppointmentState(boolean appointmentState) {
        this.appointmentState = appointmentState;
    }

    public void setBusinessMode(int businessMode) {
        this.businessMode = businessMode;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public void setDeviceDeposit(double deviceDeposit) {
        this.deviceDeposit = deviceDeposit;
    }

    public void setDoctorInfos(List<DoctorInfosBean> doctorInfos) {
        this.doctorInfos = doctorInfos;
    }

    public void setFetalRealtimeMonitorState(boolean fetalRealtimeMonitorState) {
        this.fetalRealtimeMonitorState = fetalRealtimeMonitorState;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public void setHasAgreementAutograph(boolean hasAgreementAutograph) {
        this.hasAgreementAutograph = hasAgreementAutograph;
    }

    public void setHasCustomerService(boolean hasCustomerService) {
        this.hasCustomerService = hasCustomerService;
    }

    public void setHasVendingMachine(boolean hasVendingMachine) {
        this.hasVendingMachine = hasVendingMachine;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIntroUrl(String introUrl) {
        this.introUrl = introUrl;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    /**
     * Changing name leaves pinyin and firstLetter as they were; call setNameSort afterwards so the
     * sort order follows the new name.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Converts name to pinyin with PinyinUtils and takes the first character, uppercased, as the
     * group letter. For example, a pinyin of "beijing" gives "B", while an empty or null pinyin
     * gives "#" straight away.
     */
    public void setNameSort(){
        pinyin = PinyinUtils.toPinyin(name);
        firstLetter = TextUtils.isEmpty(pinyin) ? "#" : pinyin.substring(0,1).toUpperCase();

        // The uppercased first character may still be a digit or symbol. A pinyin starting with
        // "3" first gives "3", which fails [A-Z] and becomes "#", so every result is one of 27
        // values: A to Z or "#".
        if(!firstLetter.matches("[A-Z]")){
            firstLetter = "#";
        }
    }

    public void setNurseTel(String nurseTel) {
        this.nurseTel = nurseTel;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setServiceTel(String serviceTel) {
        this.serviceTel = serviceTel;
    }

    public void setShowAmountState(int showAmountState) {
        this.showAmountState = showAmountState;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Sorts ascending with "#" last. Comparing an item whose firstLetter is "#" against one with
     * "B" returns 1, so the "#" item moves after it; the reverse pairing returns -1.
     */
    @Override
    public int compareTo(HospitalInfoBean o) {
        if (firstLetter.equals("#") && !o.getFirstLetter().equals("#")) {
            return 1;
        } else if (!firstLetter.equals("#") && o.getFirstLetter().equals("#")) {
            return -1;
        } else {
            // Reached when both items are lettered or both are "#": the order comes only from
            // pinyin, so "anzhen" precedes "Beijing" whatever the case, and firstLetter is not
            // compared again.
            return pinyin.compareToIgnoreCase(o.getPinyin());
        }
    }
}
