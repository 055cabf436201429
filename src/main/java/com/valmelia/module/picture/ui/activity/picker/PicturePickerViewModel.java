package com.valmelia.module.picture.ui.activity.picker;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import yv.k_2;

/**
 * <p> 文件描述：选择图片 ViewModel <p>
 */
public class PicturePickerViewModel extends BaseViewModel {
    /**
     * Holds no state; it only fills BaseActivity's view-model type parameter.
     */
    public PicturePickerViewModel(@NonNull @k_2 Application application) {
        super(application);
    }
}
