package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class ArticleItemBean implements Serializable {

    private ArticleStateBean articleState;
    private int classId;
    private String className;
    private int collectionCount;
    private String cover;
    private long createTime;
    private int holderType;
    private String id;
    private int likeCount;
    private int readCount;
    private boolean settingCollection;
    private boolean settingLike;
    private String summary;
    private String title;
    private String url;

    public ArticleStateBean getArticleState() {
        return articleState;
    }

    public int getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public int getCollectionCount() {
        return collectionCount;
    }

    public void setCollectionCount(int collectionCount) {
        this.collectionCount = collectionCount;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getHolderType() {
        return holderType;
    }

    public void setHolderType(int holderType) {
        this.holderType = holderType;
    }

    public String getId() {
        return id;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getReadCount() {
        return readCount;
    }

    public boolean isSettingCollection() {
        return settingCollection;
    }

    public void setSettingCollection(boolean settingCollection) {
        this.settingCollection = settingCollection;
    }

    public void setSettingLike(boolean settingLike) {
        this.settingLike = settingLike;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
