package com.valmelia.library.model.model.bean;

public class PaperDataItemBean {

    private String colors;
    private String highTip;
    private String info;
    private String lowTip;
    private int lowerValue;
    private String name;
    private String normalTip;
    private String referenceRange;
    private String symbols;
    private int type;
    private String unit;
    private int upperValue;
    private String values;

    public String getColors() {
        return colors;
    }

    public String getHighTip() {
        return highTip;
    }

    public String getInfo() {
        return info;
    }

    public String getLowTip() {
        return lowTip;
    }

    public int getLowerValue() {
        return lowerValue;
    }

    public String getName() {
        return name;
    }

    public String getNormalTip() {
        return normalTip;
    }

    public String getReferenceRange() {
        return referenceRange;
    }

    public String getSymbols() {
        return symbols;
    }

    public int getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    public int getUpperValue() {
        return upperValue;
    }

    public String getValues() {
        return values;
    }
}
