package com.valmelia.library.model.model.config;

public class DoctorInfosBean {

    private String firstLetter;
    private String pinyin;

    public String getFirstLetter() {
        return firstLetter;
    }

    public String getPinyin() {
        return pinyin;
    }
}
