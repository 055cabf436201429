/*
 * Page view model for the order list screen; it adds nothing to BaseViewModel and only passes the
 * Application on to it.
 */
package com.valmelia.module.order.ui.activity.myorder;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class MyOrderViewModel extends BaseViewModel {
    public MyOrderViewModel(@NonNull @NotNull Application application) {
        super(application);
    }
}
