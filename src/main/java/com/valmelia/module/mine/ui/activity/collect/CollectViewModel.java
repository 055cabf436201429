/*
 * View model for the collect page. It is typed with CollectRepository through BaseViewModel and
 * only passes the Application to its parent.
 */
package com.valmelia.module.mine.ui.activity.collect;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import collect.CollectRepository;

import org.jetbrains.annotations.NotNull;

public class CollectViewModel extends BaseViewModel<CollectRepository> {

    public CollectViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

}
