/*
 * Adds a PrRecordDataBean list, stored by reference and null until set, to BasePageBean.
 */
package com.valmelia.library.model.model.bean;

import java.util.List;

public class PrRecordListBean extends BasePageBean {
    private List<PrRecordDataBean> list;

    public List<PrRecordDataBean> getList() {
        return list;
    }

    public void setList(List<PrRecordDataBean> list) {
        this.list = list;
    }
}
