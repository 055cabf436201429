/*
 * Holds the per-page settings a PageShowBean keeps in each of its healthPage, servicePage and
 * homePage slots: sort, show and highlight as ints, plus two Strings, all behind plain accessors.
 * This sort field is separate from the PageShowBean's own sort, which is the one its compareTo
 * uses.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class PageShowTypeBean implements Serializable {
    private int sort;
    private int show;
    private int highlight;
    private String title;
    private String subTitle;

    public int getHighlight() {
        return highlight;
    }

    public int getShow() {
        return show;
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

    public void setHighlight(int highlight) {
        this.highlight = highlight;
    }

    public void setShow(int show) {
        this.show = show;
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
}
