/*
 * Plain view model for the recovery choice page; it only passes the Application to BaseViewModel.
 */
package com.valmelia.module.login.ui.activity.findemailmobile;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class FindPassChoiceViewModel extends BaseViewModel {

    public FindPassChoiceViewModel(@NonNull @NotNull Application application) {
        super(application);

    }
}
