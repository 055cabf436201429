/*
 * A view model with no state or logic of its own, tied to Lp3DetailActivity through BaseActivity's
 * type parameter.
 */
package com.valmelia.module.lp3.ui.activity.detail;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

public class Lp3DetailViewModel extends BaseViewModel {
    public Lp3DetailViewModel(@NonNull Application application) {
        super(application);
    }
}
