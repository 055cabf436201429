/*
 * Wraps one list of TallanorReplyBean plus whatever BasePageBean adds; the list is null until
 * setList is called.
 */
package com.valmelia.library.model.model.bean;

import java.util.List;

public class TallanorReplyListBean extends BasePageBean {
    private List<TallanorReplyBean> list;

    public List<TallanorReplyBean> getList() {
        return list;
    }

    public void setList(List<TallanorReplyBean> list) {
        this.list = list;
    }
}
