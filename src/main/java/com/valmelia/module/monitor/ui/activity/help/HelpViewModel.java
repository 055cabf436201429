/*
 * Gives both help screens their view model type; it adds nothing beyond BaseViewModel, and the
 * constructor only passes the Application up.
 */
package com.valmelia.module.monitor.ui.activity.help;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class HelpViewModel extends BaseViewModel {
    public HelpViewModel(@NonNull @NotNull Application application) {
        super(application);
    }
}
