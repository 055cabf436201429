/*
 * Holds one review: text content, a star value, an anonymousState value, a templateId, a
 * createTime and a list of ServiceReviewsImagesBean images. Its accessors copy nothing and check
 * nothing, so star has no range limit and content may be null.
 */
package com.valmelia.library.model.model.bean;

import java.util.List;

public class ServiceReviewsContentBean {
    private int anonymousState;
    private String content;
    private long createTime;
    /**
     * Null until setImages runs. setImages keeps the caller's list itself, so later changes to
     * that list appear here.
     */
    private List<ServiceReviewsImagesBean> images;
    private int star;
    private int templateId;

    public int getAnonymousState() {
        return anonymousState;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public List<ServiceReviewsImagesBean> getImages() {
        return images;
    }

    public int getStar() {
        return star;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setAnonymousState(int anonymousState) {
        this.anonymousState = anonymousState;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setImages(List<ServiceReviewsImagesBean> images) {
        this.images = images;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }
}
