/*
 * Pairs a content string with a templateId, both set and read through plain accessors. content is
 * null and templateId is 0 until set.
 */
package com.valmelia.library.model.model.bean;

public class ServiceReviewsHelpBean {
    private String content;
    private int templateId;

    public String getContent() {
        return content;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }
}
