package com.valmelia.library.model.model.bean;

import java.io.Serializable;
import java.util.List;

public class MaterialListBean implements Serializable {

    private List<MaterialBean> list;

    public List<MaterialBean> getList() {
        return list;
    }
}
