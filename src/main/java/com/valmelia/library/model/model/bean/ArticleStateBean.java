package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class ArticleStateBean implements Serializable {

    private int collectionCount;
    private boolean hasClick;
    private boolean hasCollection;
    private int likeCount;

    public int getCollectionCount() {
        return collectionCount;
    }

    public boolean isHasClick() {
        return hasClick;
    }

    public void setHasClick(boolean hasClick) {
        this.hasClick = hasClick;
    }

    public boolean isHasCollection() {
        return hasCollection;
    }

    public void setHasCollection(boolean hasCollection) {
        this.hasCollection = hasCollection;
    }

    public int getLikeCount() {
        return likeCount;
    }
}
