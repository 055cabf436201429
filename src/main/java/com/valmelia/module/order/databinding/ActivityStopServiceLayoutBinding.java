/*
 * Exposes fifteen views of activity_stop_service_layout as final typed fields. These are a
 * NestedScrollView, six LinearLayouts, a RecyclerView, an EditText, an ImageView, a plain
 * TextView, three bold text views and a ShapeTextView. The static factories create the binding
 * either by inflating that layout or by wrapping an existing view. Overloads without a component
 * fetch the default binding component and forward, so each path ends in one library call with this
 * layout resource. A concrete subclass must resolve the views and pass them through the
 * constructor.
 */
package com.valmelia.module.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.order.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

/**
 * DataBinding config for res/layout/activity_stop_service_layout.xml.
 */
public abstract class ActivityStopServiceLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView shapeButton;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final LinearLayout layoutMiddle;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final LinearLayout layoutExtra1;
    @NonNull
    public final LinearLayout layoutExtra2;
    @NonNull
    public final LinearLayout layoutExtra3;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final CustomBoldTextView tvBoldOne;
    @NonNull
    public final CustomBoldTextView tvBoldTwo;
    @NonNull
    public final CustomBoldTextView tvBoldThree;

    /**
     * Parameter order is neither alphabetical nor layout order, so a subclass must pass each
     * resolved view in exactly this position. For example, the fourth view argument becomes
     * layoutTop and the eleventh becomes scrollView.
     */
    public ActivityStopServiceLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ShapeTextView shapeButton, EditText editText, ImageView imageView,
            LinearLayout layoutTop, LinearLayout layoutMiddle, LinearLayout layoutBottom,
            LinearLayout layoutExtra1, LinearLayout layoutExtra2, LinearLayout layoutExtra3,
            RecyclerView recycler, NestedScrollView scrollView, TextView textView,
            CustomBoldTextView tvBoldOne, CustomBoldTextView tvBoldTwo,
            CustomBoldTextView tvBoldThree) {
        // The base class receives the component, the root and the local field count before any
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.shapeButton = shapeButton;
        this.editText = editText;
        this.imageView = imageView;
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.layoutExtra1 = layoutExtra1;
        this.layoutExtra2 = layoutExtra2;
        this.layoutExtra3 = layoutExtra3;
        this.recycler = recycler;
        this.scrollView = scrollView;
        this.textView = textView;
        this.tvBoldOne = tvBoldOne;
        this.tvBoldTwo = tvBoldTwo;
        this.tvBoldThree = tvBoldThree;
    }

    @NonNull
    public static ActivityStopServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStopServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // Both parent and attach flag are forwarded unchanged; the default component is filled in
        // here.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStopServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // The downcast relies on the library building the binding registered for
        // activity_stop_service_layout.
        return (ActivityStopServiceLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_stop_service_layout, root, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityStopServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Equivalent to the four-argument form with a null parent and attachToParent false.
        return (ActivityStopServiceLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_stop_service_layout, null, false, bindingComponent);
    }

    public static ActivityStopServiceLayoutBinding bind(@NonNull View view) {
        // Wraps views that already exist instead of inflating; the view must come from this same
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStopServiceLayoutBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The library takes the component first and the layout last, the reverse of this method's
        // argument order.
        return (ActivityStopServiceLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_stop_service_layout);
    }
}
