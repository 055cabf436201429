/*
 * Groups the UrinalysisItemValueBean entries of one named item with an Integer type, which is null
 * until set. setValues keeps the caller's list itself, so the values list is shared, not copied.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;
import java.util.List;

public class UrinalysisItemValuesBean implements Serializable {
    private String name;
    private Integer type;
    private List<UrinalysisItemValueBean> values;

    public String getName() {
        return name;
    }

    public Integer getType() {
        return type;
    }

    public List<UrinalysisItemValueBean> getValues() {
        return values;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setValues(List<UrinalysisItemValueBean> values) {
        this.values = values;
    }
}
