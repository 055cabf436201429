/*
 * Gives typed access to a ProgressBar and a WebView in activity_web_tools_layout. Callers get an
 * instance from the static factories. The inflate overloads reach ViewDataBinding.inflateInternal
 * with this layout id, the bind overloads reach ViewDataBinding.bind, and both return the concrete
 * subclass for that layout.
 */
package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.main.R;

public abstract class ActivityWebToolsLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final WebView webView;

    /**
     * _localFieldCount goes to the base class, and the subclass passes 0. The two views are stored
     * as passed, without checks.
     */
    public ActivityWebToolsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ProgressBar progress, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.webView = webView;
    }

    /**
     * Inflates with the default component and no parent, so the root is returned detached.
     */
    @NonNull
    public static ActivityWebToolsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent, layout params resolve against it. attachToRoot true also adds the root to
     * that parent.
     */
    @NonNull
    public static ActivityWebToolsLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebToolsLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWebToolsLayoutBinding>inflateInternal(inflater, R.layout.activity_web_tools_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityWebToolsLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        return ViewDataBinding.<ActivityWebToolsLayoutBinding>inflateInternal(inflater, R.layout.activity_web_tools_layout, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout, supplying the default component.
     */
    public static ActivityWebToolsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebToolsLayoutBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding for this layout id; the cast narrows it.
        return (ActivityWebToolsLayoutBinding)bind(component, view, R.layout.activity_web_tools_layout);
    }
}
