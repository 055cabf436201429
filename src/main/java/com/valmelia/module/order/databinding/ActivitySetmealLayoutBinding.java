/*
 * Exposes the nine id-tagged views of activity_setmeal_layout as final typed fields. These are a
 * SmartRefreshLayout around a RecyclerView, a LoadingView, and a CardView that holds a
 * LinearLayout, bold text views, a divider View and a ShapeTextView. The static factories either
 * inflate that layout or bind an already inflated view. Overloads without a component use the
 * default binding component and forward to their component-taking twin, so all creation passes
 * through one library call per path. A subclass supplies the views through the constructor.
 */
package com.valmelia.module.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.order.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * DataBinding config for res/layout/activity_setmeal_layout.xml.
 */
public abstract class ActivitySetmealLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View line;
    @NonNull
    public final CardView llBottom;
    @NonNull
    public final LinearLayout llMoney;
    @NonNull
    public final LoadingView loading;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final CustomBoldTextView tvMoney;
    @NonNull
    public final ShapeTextView tvNext;
    @NonNull
    public final CustomBoldTextView tvTotalMoney;

    /**
     * Parameters follow the alphabetical order of the field names, not their position in the
     * layout, so a subclass must pass each view in this exact slot or a wrong-typed view would
     * land in a field.
     */
    public ActivitySetmealLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View line, CardView llBottom, LinearLayout llMoney, LoadingView loading, RecyclerView recycler,
            SmartRefreshLayout refresh, CustomBoldTextView tvMoney, ShapeTextView tvNext,
            CustomBoldTextView tvTotalMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.llBottom = llBottom;
        this.llMoney = llMoney;
        this.loading = loading;
        this.recycler = recycler;
        this.refresh = refresh;
        this.tvMoney = tvMoney;
        this.tvNext = tvNext;
        this.tvTotalMoney = tvTotalMoney;
    }

    @NonNull
    public static ActivitySetmealLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent, no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySetmealLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // When attachToParent is true the inflated root is added to the given parent; when false,
        // the parent only supplies layout params.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySetmealLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast is valid because the library creates the binding registered for this layout
        // resource.
        return (ActivitySetmealLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setmeal_layout, root, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivitySetmealLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivitySetmealLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setmeal_layout, null, false, bindingComponent);
    }

    public static ActivitySetmealLayoutBinding bind(@NonNull View view) {
        // Works only on a view whose layout is activity_setmeal_layout; the returned binding wraps
        // the existing views rather than inflating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySetmealLayoutBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The library expects component, view and layout in that order, unlike this method's own
        // parameters.
        return (ActivitySetmealLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_setmeal_layout);
    }
}
