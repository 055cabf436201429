package com.valmelia.library.model.model.bean;

import com.valmelia.library.model.model.config.DictionariesBean;

import java.util.List;

public class PayWaysBean {

    private int payTimeLong;
    private List<DictionariesBean> payWays;

    public int getPayTimeLong() {
        return payTimeLong;
    }

    public List<DictionariesBean> getPayWays() {
        return payWays;
    }
}
