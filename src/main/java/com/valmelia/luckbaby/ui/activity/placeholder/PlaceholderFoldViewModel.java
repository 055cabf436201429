/*
 * View model for the placeholder activity; it only passes the Application to BaseViewModel and
 * holds no state.
 */
package com.valmelia.luckbaby.ui.activity.placeholder;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

public class PlaceholderFoldViewModel extends BaseViewModel {

    public PlaceholderFoldViewModel(@NonNull Application application) {
        super(application);
    }
}
