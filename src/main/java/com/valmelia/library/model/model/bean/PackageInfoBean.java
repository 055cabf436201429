package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class PackageInfoBean implements Serializable {

    private int billingWay;
    private boolean choice;
    private String choiceText;
    private int constraint;
    private String content;
    private int days;
    private int daysId;
    private double daysPrice;
    private double deviceDepositPrice;
    private boolean free;
    private int goodType;
    private int id;
    private String name;
    private int numb;
    private int packageCode;
    private double price;
    private String priceContent;
    private int quantity;
    private int timesId;
    private double timesPrice;
    private double totalPrice;

    public int getBillingWay() {
        return billingWay;
    }

    public void setBillingWay(int billingWay) {
        this.billingWay = billingWay;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    public String getChoiceText() {
        return choiceText;
    }

    public void setChoiceText(String choiceText) {
        this.choiceText = choiceText;
    }

    public int getConstraint() {
        return constraint;
    }

    public String getContent() {
        return content;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getDaysId() {
        return daysId;
    }

    public double getDaysPrice() {
        return daysPrice;
    }

    public void setDaysPrice(double daysPrice) {
        this.daysPrice = daysPrice;
    }

    public void setDeviceDepositPrice(double deviceDepositPrice) {
        this.deviceDepositPrice = deviceDepositPrice;
    }

    public boolean isFree() {
        return free;
    }

    public int getGoodType() {
        return goodType;
    }

    public void setGoodType(int goodType) {
        this.goodType = goodType;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumb() {
        return numb;
    }

    public void setNumb(int numb) {
        this.numb = numb;
    }

    public int getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(int packageCode) {
        this.packageCode = packageCode;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPriceContent() {
        return priceContent;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getTimesId() {
        return timesId;
    }

    public double getTimesPrice() {
        return timesPrice;
    }

    public void setTimesPrice(double timesPrice) {
        this.timesPrice = timesPrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }
}
