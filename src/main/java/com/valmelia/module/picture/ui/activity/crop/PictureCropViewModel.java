package com.valmelia.module.picture.ui.activity.crop;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import yv.k_2;

/**
 * Holds no state; it only fills BaseActivity's view-model type parameter.
 */
public class PictureCropViewModel extends BaseViewModel {
    public PictureCropViewModel(@NonNull @k_2 Application application) {
        super(application);
    }


}
