/*
 * Holds one page entry with display data and three nested PageShowTypeBean settings, and orders
 * entries by their sort value through compareTo. Fields change only through setters. Ints and
 * booleans start at 0 or false and references start at null until set.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class PageShowBean implements Serializable , Comparable<PageShowBean>{
    /**
     * 功能类型
     */
    private int type;
    private int bg;
    private int icon;
    private int sort;
    private int enable;
    /**
     * 是否高亮
     */
    private int highlight;
    private String subTitle;
    private String title;
    /**
     * healthPage, servicePage and homePage each hold their own PageShowTypeBean, so one entry can
     * carry separate sort, show and highlight values for each page. They are null until set and
     * are stored by reference.
     */
    private PageShowTypeBean healthPage;
    private PageShowTypeBean servicePage;
    private PageShowTypeBean homePage;
    /**
     * Defaults to false; it is read with isChoice and written with setChoice.
     */
    private boolean isChoice;
    /**
     * 使用程度
     */
    private int useMode;

    public int getBg() {
        return bg;
    }

    public int getEnable() {
        return enable;
    }

    public PageShowTypeBean getHealthPage() {
        return healthPage;
    }

    public int getHighlight() {
        return highlight;
    }

    public PageShowTypeBean getHomePage() {
        return homePage;
    }

    public int getIcon() {
        return icon;
    }

    public PageShowTypeBean getServicePage() {
        return servicePage;
    }

    public int getSort() {
        return sort;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getUseMode() {
        return useMode;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setBg(int bg) {
        this.bg = bg;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setHealthPage(PageShowTypeBean healthPage) {
        this.healthPage = healthPage;
    }

    public void setHighlight(int highlight) {
        this.highlight = highlight;
    }

    public void setHomePage(PageShowTypeBean homePage) {
        this.homePage = homePage;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setServicePage(PageShowTypeBean servicePage) {
        this.servicePage = servicePage;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUseMode(int useMode) {
        this.useMode = useMode;
    }

    @Override
    public int compareTo(PageShowBean o) {
        // Sorts ascending by sort. With this.sort 2 and o.sort 5 the result is -3, so this entry
        // comes first, and equal sort values give 0. A null o throws NullPointerException when
        // o.sort is read.
        return this.sort-o.sort;
    }
}
