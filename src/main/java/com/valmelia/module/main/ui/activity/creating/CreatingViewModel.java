/*
 * Minimal ViewModel for CreatingActivity; it only passes the Application to BaseViewModel and
 * assigns no model.
 */
package com.valmelia.module.main.ui.activity.creating;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class CreatingViewModel extends BaseViewModel {
    public CreatingViewModel(@NonNull @NotNull Application application) {
        super(application);
    }
}
