/*
 * An AndroidViewModel that builds a model of its type argument T through
 * ToolsUtils.getNewInstance, hands it an error callback on request, and calls its clear when the
 * ViewModel is cleared.
 */
package com.valmelia.module.base.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.valmelia.library.common.utils.utils.ToolsUtils;

import app.callback.ErrorCallback;

import viewmodel.BaseViewModel2;

public class BaseViewModel<T extends BaseViewModel2> extends AndroidViewModel {
    public T model;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        // The null checks below make registerCallback and onCleared do nothing if this leaves
        // model null.
        model = (T) ToolsUtils.getNewInstance(this, 0);
    }

    public void registerCallback(ErrorCallback callBack) {
        if (null != model) {
            model.setCallback(callBack);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        if (null != model) {
            model.clear();
        }
    }
}
