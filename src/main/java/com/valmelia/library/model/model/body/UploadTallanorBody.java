/*
 * Top level of a three-level upload body: text content plus a list of per-child entries, each
 * holding positions that hold TallanorValueBean items.
 */
package com.valmelia.library.model.model.body;

import java.util.List;

public class UploadTallanorBody {

    private String content;

    private List<UploadTallanorListBody> tallanor;

    public String getContent() {
        return content;
    }

    public List<UploadTallanorListBody> getTallanor() {
        return tallanor;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTallanor(List<UploadTallanorListBody> tallanor) {
        this.tallanor = tallanor;
    }
}
