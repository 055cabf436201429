/*
 * Gives the gestational week calculator screen its view model type, adding nothing to
 * BaseViewModel beyond the Application constructor.
 */
package com.valmelia.module.main.ui.activity.calculator;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

public class GestationalWeekCalculatorViewModel extends BaseViewModel {
    public GestationalWeekCalculatorViewModel(@NonNull Application application) {
        super(application);
    }
}
