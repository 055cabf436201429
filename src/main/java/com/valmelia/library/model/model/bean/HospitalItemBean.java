/*
 * Carries one hospital entry, mostly int state codes plus address, contact and media strings, and
 * supports sorting by name. setNameSort derives pinyin and firstLetter from name; compareTo puts
 * "#" entries after lettered ones and otherwise orders by case-insensitive pinyin. Unlike
 * HospitalInfoBean, setNameSort converts only names whose first character passes the sinogram or
 * letter check, and compareTo treats a missing pinyin as a tie. firstLetter must still be set on
 * every entry, by setNameSort or setFirstLetter, before sorting, because compareTo calls equals on
 * it.
 */
package com.valmelia.library.model.model.bean;

import android.text.TextUtils;

import com.valmelia.library.common.utils.utils.StringUtils;

import pinyin.PinyinUtils;

import java.io.Serializable;

public class HospitalItemBean implements Serializable,Comparable<HospitalItemBean>{

    private String account;
    private String address;
    private int businessMode;
    private int deviceLateFeeState;
    private int deviceLateFeeRule;
    private int dealerId;
    /**
     * Stored as an int code here, whereas HospitalInfoBean keeps a field of the same name as a
     * boolean, so values cannot be copied across without a conversion.
     */
    private int fetalRealtimeMonitorState;
    private int firstType;
    private boolean hasNurse;
    private int id;
    private String name;
    private String region;
    private int state;
    private int type;
    private String pinyin;//名字的汉语拼音
    /**
     * Null until setNameSort runs; afterwards it is one uppercase A-Z letter or "#". compareTo
     * calls equals on it, so it must be set on both items being compared.
     */
    private String firstLetter;
    private boolean isChoice;
    private double deviceDeposit;
    private String intro;
    private String photo;
    private String qrCodeUrl;
    private String uploadServiceStartTime;
    private String uploadServiceEndTime;
    private String mark;
    /**
     * A long number, unlike uploadServiceStartTime and uploadServiceEndTime, which are kept as
     * strings.
     */
    private long createTime;
    private int diagnosticServiceState;
    private int level;
    private int fetalMonitorAutoReplyState;
    private int fetalMonitorAiReplyState;
    private int doctorReplyState;
    private int deviceApproveState;

    public String getAccount() {
        return account;
    }

    public String getAddress() {
        return address;
    }

    public int getBusinessMode() {
        return businessMode;
    }

    public int getDeviceLateFeeState() {
        return deviceLateFeeState;
    }

    public int getDeviceLateFeeRule() {
        return deviceLateFeeRule;
    }

    public int getDealerId() {
        return dealerId;
    }

    public int getFetalRealtimeMonitorState() {
        return fetalRealtimeMonitorState;
    }

    public int getFirstType() {
        return firstType;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRegion() {
        return region;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public String getPinyin() {
        return pinyin;
    }

    public boolean isHasNurse() {
        return hasNurse;
    }

    public double getDeviceDeposit() {
        return deviceDeposit;
    }

    public String getIntro() {
        return intro;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public String getPhoto() {
        return photo;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public String getUploadServiceStartTime() {
        return uploadServiceStartTime;
    }

    public String getUploadServiceEndTime() {
        return uploadServiceEndTime;
    }

    public String getMark() {
        return mark;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDiagnosticServiceState() {
        return diagnosticServiceState;
    }

    public int getLevel() {
        return level;
    }

    public int getFetalMonitorAutoReplyState() {
        return fetalMonitorAutoReplyState;
    }

    public int getFetalMonitorAiReplyState() {
        return fetalMonitorAiReplyState;
    }

    public int getDoctorReplyState() {
        return doctorReplyState;
    }

    public int getDeviceApproveState() {
        return deviceApproveState;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBusinessMode(int businessMode) {
        this.businessMode = businessMode;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    public void setDeviceLateFeeState(int deviceLateFeeState) {
        this.deviceLateFeeState = deviceLateFeeState;
    }

    public void setDeviceLateFeeRule(int deviceLateFeeRule) {
        this.deviceLateFeeRule = deviceLateFeeRule;
    }

    public void setDealerId(int dealerId) {
        this.dealerId = dealerId;
    }

    public void setFetalRealtimeMonitorState(int fetalRealtimeMonitorState) {
        this.fetalRealtimeMonitorState = fetalRealtimeMonitorState;
    }

    public void setFirstType(int firstType) {
        this.firstType = firstType;
    }

    public void setHasNurse(boolean hasNurse) {
        this.hasNurse = hasNurse;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Does not update pinyin or firstLetter. Call setNameSort again after a name change so that
     * sorting follows the new name.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setDeviceDeposit(double deviceDeposit) {
        this.deviceDeposit = deviceDeposit;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public void setUploadServiceStartTime(String uploadServiceStartTime) {
        this.uploadServiceStartTime = uploadServiceStartTime;
    }

    public void setUploadServiceEndTime(String uploadServiceEndTime) {
        this.uploadServiceEndTime = uploadServiceEndTime;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDiagnosticServiceState(int diagnosticServiceState) {
        this.diagnosticServiceState = diagnosticServiceState;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setFetalMonitorAutoReplyState(int fetalMonitorAutoReplyState) {
        this.fetalMonitorAutoReplyState = fetalMonitorAutoReplyState;
    }

    public void setFetalMonitorAiReplyState(int fetalMonitorAiReplyState) {
        this.fetalMonitorAiReplyState = fetalMonitorAiReplyState;
    }

    public void setDoctorReplyState(int doctorReplyState) {
        this.doctorReplyState = doctorReplyState;
    }

    public void setDeviceApproveState(int deviceApproveState) {
        this.deviceApproveState = deviceApproveState;
    }

    /**
     * There are three outcomes. An empty or null name gives "#". A first character accepted by
     * StringUtils.isSinogram or Character.isLetter gets pinyin and its uppercased first letter.
     * Any other first character skips conversion.
     */
    public void setNameSort(){
        if(!TextUtils.isEmpty(name)){
            // Only the first character is tested; name.charAt(0)+"" turns it into a one-character
            // string for isSinogram. When neither check passes, pinyin and firstLetter are not
            // touched here, so they keep any earlier values.
            if(StringUtils.isSinogram(name.charAt(0)+"")||Character.isLetter(name.charAt(0))){
                pinyin = PinyinUtils.toPinyin(name);
                // An empty pinyin from PinyinUtils leaves firstLetter unchanged, so the check
                // below decides the group.
                if(!TextUtils.isEmpty(pinyin)){
                    firstLetter = pinyin.substring(0,1).toUpperCase();
                }
            }

            // Final guard: a null, empty or non A-Z value becomes "#". For example, a pinyin
            // starting with "2" first gives firstLetter "2", which fails [A-Z] and becomes "#".
            if((TextUtils.isEmpty(firstLetter))||(!firstLetter.matches("[A-Z]"))){
                firstLetter = "#";
            }
        }else{
            firstLetter = "#";
        }
    }

    /**
     * Returns 1 when only this item is "#" and -1 when only the other is, so "#" entries end up
     * after all lettered ones in an ascending sort.
     */
    @Override
    public int compareTo(HospitalItemBean o) {
        if (firstLetter.equals("#") && !o.getFirstLetter().equals("#")) {
            return 1;
        } else if (!firstLetter.equals("#") && o.getFirstLetter().equals("#")) {
            return -1;
        } else {
            // When either item has no pinyin, the result is a tie (0). This also keeps null
            // from reaching compareToIgnoreCase, which would throw.
            if(TextUtils.isEmpty(pinyin)||TextUtils.isEmpty(o.getPinyin())){
                return 0;
            }
            // Here both items are lettered, or both are "#", and both have pinyin. "Xiehe" against
            // "anzhen" compares x with a and returns a positive value, so "anzhen" sorts first.
            return pinyin.compareToIgnoreCase(o.getPinyin());
        }
    }


}
