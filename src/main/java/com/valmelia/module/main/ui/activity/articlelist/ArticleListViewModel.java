/*
 * Holds the category list for ArticleListActivity. loadCategories passes categoriesLiveData to
 * repository.fetchCategories, and the activity observes the same object through
 * getCategoriesLiveData, so whatever the fetch sets there reaches the tab setup.
 */
package com.valmelia.module.main.ui.activity.articlelist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.category.CategoryViewModel;

import com.valmelia.library.model.model.bean.CategoryBean;
import com.valmelia.module.base.base.BaseViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ArticleListViewModel extends BaseViewModel {
    public CategoryViewModel repository = new CategoryViewModel();
    // 分类列表LiveData
    public MutableLiveData<List<CategoryBean>> categoriesLiveData = new MutableLiveData<>();

    public ArticleListViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    public MutableLiveData<List<CategoryBean>> getCategoriesLiveData() {
        return categoriesLiveData;
    }


    public void loadCategories() {
        repository.fetchCategories(categoriesLiveData);
    }
}
