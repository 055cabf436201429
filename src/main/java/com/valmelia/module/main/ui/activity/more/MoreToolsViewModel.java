/*
 * Holds no state or requests; it only passes the Application to BaseViewModel so MoreToolsActivity
 * has a view model type.
 */
package com.valmelia.module.main.ui.activity.more;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class MoreToolsViewModel extends BaseViewModel {

    public MoreToolsViewModel(@NonNull @NotNull Application application) {
        super(application);
    }
}
