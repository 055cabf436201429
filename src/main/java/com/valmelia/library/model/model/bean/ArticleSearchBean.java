package com.valmelia.library.model.model.bean;

import java.util.List;

public class ArticleSearchBean {

    private List<String> hots;
    private List<String> searches;

    public List<String> getHots() {
        return hots;
    }

    public List<String> getSearches() {
        return searches;
    }
}
