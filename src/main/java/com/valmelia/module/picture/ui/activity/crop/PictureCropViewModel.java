/*
 * Provides the crop screen's view model, which adds nothing beyond passing the Application to
 * BaseViewModel.
 */
package com.valmelia.module.picture.ui.activity.crop;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class PictureCropViewModel extends BaseViewModel {
    public PictureCropViewModel(@NonNull @NotNull Application application) {
        super(application);
    }


}
