package com.valmelia.library.model.model.body;

import java.util.List;

public class MultiUploadBody {

    private String content;
    private List<MultiDataBody> tallanor;

    public void setContent(String content) {
        this.content = content;
    }

    public void setTallanor(List<MultiDataBody> tallanor) {
        this.tallanor = tallanor;
    }
}
