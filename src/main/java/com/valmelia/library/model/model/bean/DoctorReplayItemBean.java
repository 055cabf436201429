/*
 * Holds one reply entry, pairing its text, author name and creation time with AI results, a reply
 * tip and a type code, all exposed through plain accessors.
 */
package com.valmelia.library.model.model.bean;

import java.util.List;

public class DoctorReplayItemBean {

    private List<AiResultsBean> aiResults;

    private String content;

    private long createTime;

    private String doctorName;

    /**
     * Under JavaBeans naming, the accessors isReply and setReply expose this field as a property
     * called reply.
     */
    private boolean isReply;

    /**
     * {"chooseHospitalId":0,"hospitalId":1,"paramValue":"fetalEvaluationUrl","chooseText":"非胎儿监护","chooseType":0,"buyType":"","secondaryServiceItem":"","title":"","desc":"","buttonText":"","embeddedUrl":""}
     */
    private DoctorReplayTipBean replyTip;

    /**
     * 0:胎心质控 1:周期监测 2:专家评定
     */
    private int type;



    /**
     * Returns the list as stored, or null if it was never set, so callers that iterate it should
     * check first.
     */
    public List<AiResultsBean> getAiResults() {
        return aiResults;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDoctorName() {
        return doctorName;
    }


    public DoctorReplayTipBean getReplyTip() {
        return replyTip;
    }

    /**
     * Returns the stored code; values outside the three listed ones pass through unchanged.
     */
    public int getType() {
        return type;
    }

    public boolean isReply() {
        return isReply;
    }

    public void setAiResults(List<AiResultsBean> aiResults) {
        this.aiResults = aiResults;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setReply(boolean reply) {
        isReply = reply;
    }

    public void setReplyTip(DoctorReplayTipBean replyTip) {
        this.replyTip = replyTip;
    }

    public void setType(int type) {
        this.type = type;
    }
}
