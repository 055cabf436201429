package com.valmelia.module.media.ui.activity.voice;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import annotations.NonNullType;

/**
 * Holds no state; fills BaseActivity's view model type.
 */
public class VoiceViewModel extends BaseViewModel {

    public VoiceViewModel(@NonNull @NonNullType Application application) {
        super(application);
    }

}
