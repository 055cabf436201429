/*
 * Holds the material list LiveData for BuyMaterialActivity and passes each page request to
 * MaterialRepository, which fills that same instance. Each page therefore reaches the single
 * observer registered on it.
 */
package com.valmelia.module.order.ui.activity.buymaterial;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.MaterialListBean;
import com.valmelia.module.base.base.BaseViewModel;

import material2.MaterialRepository;

import org.jetbrains.annotations.NotNull;

public class BuyMaterialViewModel extends BaseViewModel<MaterialRepository> {

    //获取物料列表
    public MutableLiveData<MaterialListBean> materialList;

    public BuyMaterialViewModel(@NonNull @NotNull Application application) {
        super(application);
        model = new MaterialRepository();
        materialList = new MutableLiveData<>();
    }

    public MutableLiveData<MaterialListBean> getMaterialList() {
        return materialList;
    }

    /**
     * 获取物料列表
     */
    public void loadMaterials(int pageIndex) {
        // Only forwards the page number; merging pages is up to whoever observes materialList.
        model.loadMaterials(materialList,pageIndex);
    }
}
