/*
 * Provides the picker screen's view model, which adds nothing beyond passing the Application to
 * BaseViewModel.
 */
package com.valmelia.module.picture.ui.activity.picker;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * <p> 文件描述：选择图片 ViewModel <p>
 */
public class PicturePickerViewModel extends BaseViewModel {
    public PicturePickerViewModel(@NonNull @NotNull Application application) {
        super(application);
    }
}
