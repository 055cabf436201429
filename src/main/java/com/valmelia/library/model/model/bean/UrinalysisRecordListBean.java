/*
 * Adds a UrinalysisRecordBean list to BasePageBean. The list field has package access, so
 * same-package code can read or write it without these accessors.
 */
package com.valmelia.library.model.model.bean;

import java.util.List;

/**
 * 尿常规
 */
public class UrinalysisRecordListBean extends BasePageBean {
    //测试结果list
    List<UrinalysisRecordBean> list;
    public List<UrinalysisRecordBean> getList() {
        return list;
    }
    public void setList(List<UrinalysisRecordBean> list) {
        this.list = list;
    }
}
