/*
 * Adds nothing to BaseViewModel beyond passing the Application up; VoiceActivity uses it as its
 * view-model type.
 */
package com.valmelia.module.media.ui.activity.voice;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class VoiceViewModel extends BaseViewModel {

    public VoiceViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

}
