package com.valmelia.library.model.model.config;

import java.util.List;

public class DictionaryVersionsBean {

    private List<DictionariesBean> dictionaries;
    private int id;
    private int version;

    public List<DictionariesBean> getDictionaries() {
        return dictionaries;
    }

    public void setDictionaries(List<DictionariesBean> dictionaries) {
        this.dictionaries = dictionaries;
    }

    public int getId() {
        return id;
    }

    public int getVersion() {
        return version;
    }
}
