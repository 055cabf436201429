/*
 * Exposes two LiveData holders, one for package lists and one for material lists, for a screen to
 * observe. Each fetch method hands its holder to the PackageViewModel model to fill, so results
 * reach observers rather than being returned. The model and both holders are created in the
 * constructor, so the fetch methods can be called on any constructed instance.
 */
package com.valmelia.module.order.ui.activity.setmeal;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.MaterialListBean;
import com.valmelia.library.model.model.bean.PackageListBean;
import com.valmelia.module.base.base.BaseViewModel;

import material.PackageViewModel;

import org.jetbrains.annotations.NotNull;

public class SetMealViewModel extends BaseViewModel<PackageViewModel> {
    public MutableLiveData<PackageListBean> packageList;
    public MutableLiveData<MaterialListBean> materialList;

    public SetMealViewModel(@NonNull @NotNull Application application) {
        super(application);
        model = new PackageViewModel();
        this.packageList = new MutableLiveData<>();
        this.materialList = new MutableLiveData<>();
    }

    public MutableLiveData<MaterialListBean> getMaterialList() {
        return materialList;
    }

    public MutableLiveData<PackageListBean> getPackageList() {
        return packageList;
    }

    /**
     * devType is passed to the model unchanged, together with the material holder.
     */
    public void fetchMaterialList(int devType) {
        model.loadMaterialList(materialList, devType);
    }
    public void fetchPackageList() {
        model.loadPackageList(packageList);
    }
}
