package com.valmelia.library.model.model.bean;

import java.util.List;

public class MedicalHistoryBean {

    private String content;
    private long createTime;
    private List<ImageInfoBean> imageInfos;

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public List<ImageInfoBean> getImageInfos() {
        return imageInfos;
    }
}
