/*
 * ViewModel for the web activity, typed to WebRepository, adding nothing to BaseViewModel.
 */
package com.valmelia.module.widget.ui.activity.web;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import repository.WebRepository;

public class WebViewViewModel extends BaseViewModel<WebRepository> {
    public WebViewViewModel(@NonNull Application application) { super(application); }

}
