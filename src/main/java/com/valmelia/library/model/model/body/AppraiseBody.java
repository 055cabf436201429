package com.valmelia.library.model.model.body;

public class AppraiseBody {

    private int recordId;
    private String remark;
    private int score;

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
