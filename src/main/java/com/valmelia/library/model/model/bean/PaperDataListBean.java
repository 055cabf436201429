/*
 * Groups a named list of PaperDataItemBean entries with an id, a code and a state. These are
 * Integer wrappers, so each is null until set, and a caller that unboxes one into an int must
 * handle that null first.
 */
package com.valmelia.library.model.model.bean;

import java.util.List;

public class PaperDataListBean {
    private Integer code;
    private Integer id;
    private List<PaperDataItemBean> item;
    private String name;
    private Integer state;

    public Integer getCode() {
        return code;
    }

    public Integer getId() {
        return id;
    }

    public List<PaperDataItemBean> getItem() {
        return item;
    }

    public String getName() {
        return name;
    }

    public Integer getState() {
        return state;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void setItem(List<PaperDataItemBean> item) {
        this.item = item;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState(Integer state) {
        this.state = state;
    }
}
