package com.valmelia.library.model.model.body;

public class ReplyBody {

    private String content;
    private int dataId;

    public void setContent(String content) {
        this.content = content;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }
}
