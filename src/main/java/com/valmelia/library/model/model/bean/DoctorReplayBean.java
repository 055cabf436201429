package com.valmelia.library.model.model.bean;

import java.util.List;

public class DoctorReplayBean {

    private String doctorReply;
    private int doctorType;
    private List<DoctorReplayItemBean> repairReplys;
    private long replyTime;

    public String getDoctorReply() {
        return doctorReply;
    }

    public int getDoctorType() {
        return doctorType;
    }

    public List<DoctorReplayItemBean> getRepairReplys() {
        return repairReplys;
    }

    public long getReplyTime() {
        return replyTime;
    }
}
