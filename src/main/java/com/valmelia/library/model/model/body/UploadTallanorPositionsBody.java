/*
 * Lowest level of the upload body: one position number and the TallanorValueBean items recorded
 * for it. The list is stored and returned by reference.
 */
package com.valmelia.library.model.model.body;

import com.valmelia.library.model.model.bean.TallanorValueBean;

import java.util.List;

public class UploadTallanorPositionsBody {

    private List<TallanorValueBean> items;
    private int position;

    public List<TallanorValueBean> getItems() {
        return items;
    }

    public int getPosition() {
        return position;
    }

    public void setItems(List<TallanorValueBean> items) {
        this.items = items;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
