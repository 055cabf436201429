/*
 * Exposes twenty views of the activity_service_approve_details_layout screen as final typed
 * fields, and provides static factories for that layout. The views are a RecyclerView, several
 * LinearLayout and RelativeLayout rows, three plain View dividers, bold text views, a TextView and
 * a ShapeTextView. Every inflate and bind overload uses activity_service_approve_details_layout,
 * not a resource matching the class name. Overloads without a component fetch the default binding
 * component and forward, so creation always ends in one library call. A subclass fills the fields
 * through the constructor.
 */
package com.valmelia.module.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.order.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

/**
 * DataBinding config for res/layout/activity_service_approve_details_layout.xml.
 */
public abstract class ActivityZalmeZaDetailsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layout4;
    /**
     * lineAppeal, lineOrder and lineTime are typed as plain View, so only View methods are
     * available on them without a cast.
     */
    @NonNull
    public final View lineAppeal;
    @NonNull
    public final View lineOrder;
    @NonNull
    public final View lineTime;
    @NonNull
    public final RelativeLayout llAppeal;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final LinearLayout llReal;
    @NonNull
    public final RelativeLayout llReason;
    @NonNull
    public final LinearLayout llRefund;
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final CustomBoldTextView tvAppeal;
    @NonNull
    public final ShapeTextView tvBtn;
    @NonNull
    public final CustomBoldTextView tvPrice;
    @NonNull
    public final CustomBoldTextView tvReal;
    @NonNull
    public final CustomBoldTextView tvReason;
    @NonNull
    public final CustomBoldTextView tvRefund;
    @NonNull
    public final CustomBoldTextView tvStatus;
    @NonNull
    public final CustomBoldTextView tvTime;
    @NonNull
    public final TextView tvTitle16;

    /**
     * Parameters run alphabetically by field name. A subclass must supply the twenty views in
     * exactly this order, since a view in the wrong position would end up in a differently named
     * field.
     */
    public ActivityZalmeZaDetailsLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout layout4, View lineAppeal, View lineOrder, View lineTime,
            RelativeLayout llAppeal, LinearLayout llPrice, LinearLayout llReal, RelativeLayout llReason,
            LinearLayout llRefund, LinearLayout llTime, RecyclerView recycler, CustomBoldTextView tvAppeal,
            ShapeTextView tvBtn, CustomBoldTextView tvPrice, CustomBoldTextView tvReal, CustomBoldTextView tvReason,
            CustomBoldTextView tvRefund, CustomBoldTextView tvStatus, CustomBoldTextView tvTime, TextView tvTitle16) {
        // The base class is set up with the component, root and local field count before the final
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.layout4 = layout4;
        this.lineAppeal = lineAppeal;
        this.lineOrder = lineOrder;
        this.lineTime = lineTime;
        this.llAppeal = llAppeal;
        this.llPrice = llPrice;
        this.llReal = llReal;
        this.llReason = llReason;
        this.llRefund = llRefund;
        this.llTime = llTime;
        this.recycler = recycler;
        this.tvAppeal = tvAppeal;
        this.tvBtn = tvBtn;
        this.tvPrice = tvPrice;
        this.tvReal = tvReal;
        this.tvReason = tvReason;
        this.tvRefund = tvRefund;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle16 = tvTitle16;
    }

    @NonNull
    public static ActivityZalmeZaDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityZalmeZaDetailsLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Parent and attach flag pass through, and the default component is filled in.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityZalmeZaDetailsLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // The layout resource here is activity_service_approve_details_layout. The cast holds
        // because the library builds the binding registered for that resource.
        return (ActivityZalmeZaDetailsLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_approve_details_layout, root, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityZalmeZaDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Same path with a null parent and attachToParent false.
        return (ActivityZalmeZaDetailsLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_approve_details_layout, null, false, bindingComponent);
    }

    public static ActivityZalmeZaDetailsLayoutBinding bind(@NonNull View view) {
        // The view passed in must be the root of an activity_service_approve_details_layout tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityZalmeZaDetailsLayoutBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The library takes the component, then the view, then the layout, which reverses this
        // method's order.
        return (ActivityZalmeZaDetailsLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_service_approve_details_layout);
    }
}
