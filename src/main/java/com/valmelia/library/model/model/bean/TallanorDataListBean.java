package com.valmelia.library.model.model.bean;

import java.util.List;

/**
 * Adds the TallanorDataBean list on top of BasePageBean.
 */
public class TallanorDataListBean extends BasePageBean{

    private List<TallanorDataBean> list;

    public List<TallanorDataBean> getList() {
        return list;
    }

    public void setList(List<TallanorDataBean> list) {
        this.list = list;
    }
}
