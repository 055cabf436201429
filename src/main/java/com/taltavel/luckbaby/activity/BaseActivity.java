/*
 * Base for activities that locks them to portrait, keeps the activity as its own context, and owns
 * two helpers created on first use: a CompositeDisposable collecting Rx subscriptions and a single
 * progress HUD reused across show and dismiss calls. Subclasses add subscriptions with
 * addDisposable and release them all with clearDisposables.
 */
package com.taltavel.luckbaby.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.valmelia.library.analyse.base.CollectAnalyseActivity;
import com.valmelia.library.common.widget.Progress.SVProgressHUD;

import data.DataManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BaseActivity extends CollectAnalyseActivity {
    public Context context;
    public DataManager dataManager;
    public CompositeDisposable disposables;
    public SVProgressHUD progressHud;

    /**
     * Once clearDisposables has disposed the container it is not replaced, and RxJava's
     * CompositeDisposable disposes any disposable added to it afterwards at once.
     */
    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    public void dismissProgress() {
        if (progressHud != null && progressHud.o()) {
            progressHud.f();
        }
    }

    public void showProgress() {
        if (progressHud == null) {
            // context is only set in onCreate, so the HUD must not be created before then.
            progressHud = new SVProgressHUD(context);
        }
        if (!progressHud.o()) {
            progressHud.u();
        }
    }

    public void showProgressWithMask(SVProgressHUD.SVProgressHUDMaskType maskType, String text, int delay) {
        if (progressHud == null) {
            progressHud = new SVProgressHUD(context);
        }
        if (!progressHud.o()) {
            progressHud.v(maskType, text, delay);
        }
    }

    public void clearDisposables() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        context = this;
    }
}
