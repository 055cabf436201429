/*
 * Holds one review to save: its text, star score, an anonymity flag as an int, related data and
 * template ids, and images packed into a single String.
 */
package com.valmelia.library.model.model.body;

public class ReviewsSaveBody {

    private String content;
    /**
     * An int rather than a boolean, so the caller defines its values; it reads 0 when never set.
     */
    private int anonymousState;
    private int dataId;
    private String images;
    /**
     * No range check is applied, so any int is stored.
     */
    private int star;
    private int templateId;

    public int getAnonymousState() {
        return anonymousState;
    }

    public String getContent() {
        return content;
    }

    public int getDataId() {
        return dataId;
    }

    public String getImages() {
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

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }
}
