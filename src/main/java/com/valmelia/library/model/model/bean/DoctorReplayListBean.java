/*
 * Groups a list of reply beans with shared AI results, a reply tip, monitoring time data, a
 * symptom string, and review flags and states. Each field is read and written only through its own
 * getter and setter.
 */
package com.valmelia.library.model.model.bean;

import java.util.List;

public class DoctorReplayListBean {

    private List<AiResultsBean> aiResults;

    /**
     * Null until set; the getter hands back this same list object, so callers that modify it
     * change the bean's contents.
     */
    private List<DoctorReplayBean> doctorReplyList;

    private FetalMonitorDataTimeBean fetalMonitorDataTime;

    private boolean hasRealtimeMessage;
    private boolean hasReviewFunction;

    private DoctorReplayTipBean replyTip;

    /**
     * Only 0 and 1 are described, but the int is not restricted to them.
     */
    private int reviewRemindState;//0无复查提醒 1有复查提醒

    /**
     * Although it is an int, no values are described for it here; it is stored and returned as is.
     */
    private int reviewState;//是否有检测资格
    private String symptom;

    public List<AiResultsBean> getAiResults() {
        return aiResults;
    }

    public List<DoctorReplayBean> getDoctorReplyList() {
        return doctorReplyList;
    }

    public FetalMonitorDataTimeBean getFetalMonitorDataTime() {
        return fetalMonitorDataTime;
    }

    public DoctorReplayTipBean getReplyTip() {
        return replyTip;
    }

    public int getReviewRemindState() {
        return reviewRemindState;
    }

    public int getReviewState() {
        return reviewState;
    }

    public String getSymptom() {
        return symptom;
    }

    /**
     * The getter names keep the has prefix, so under JavaBeans naming the property is
     * hasRealtimeMessage.
     */
    public boolean isHasRealtimeMessage() {
        return hasRealtimeMessage;
    }
    public boolean isHasReviewFunction() {
        return hasReviewFunction;
    }

    public void setAiResults(List<AiResultsBean> aiResults) {
        this.aiResults = aiResults;
    }

    public void setDoctorReplyList(List<DoctorReplayBean> doctorReplyList) {
        this.doctorReplyList = doctorReplyList;
    }

    public void setFetalMonitorDataTime(FetalMonitorDataTimeBean fetalMonitorDataTime) {
        this.fetalMonitorDataTime = fetalMonitorDataTime;
    }

    public void setHasRealtimeMessage(boolean hasRealtimeMessage) {
        this.hasRealtimeMessage = hasRealtimeMessage;
    }
    public void setHasReviewFunction(boolean hasReviewFunction) {
        this.hasReviewFunction = hasReviewFunction;
    }
    public void setReplyTip(DoctorReplayTipBean replyTip) {
        this.replyTip = replyTip;
    }

    public void setReviewRemindState(int reviewRemindState) {
        this.reviewRemindState = reviewRemindState;
    }

    public void setReviewState(int reviewState) {
        this.reviewState = reviewState;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }
}
