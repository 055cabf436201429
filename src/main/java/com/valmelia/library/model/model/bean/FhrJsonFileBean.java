package com.valmelia.library.model.model.bean;

import java.util.List;

public class FhrJsonFileBean {

    private List<Integer> fhrmean;
    private List<Integer> maternal_vitals;

    public List<Integer> getFhrmean() {
        return fhrmean;
    }

    public List<Integer> getMaternal_vitals() {
        return maternal_vitals;
    }
}
