/*
 * Holds typed references to the six views of the family-member item layout and provides static
 * inflate and bind entry points for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_family_members_layout. The overloads without
 * a component argument supply DataBindingUtil.getDefaultComponent(). bind attaches to a view that
 * is already inflated, using the same layout id.
 */
package com.valmelia.module.urine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.urine.R;

public abstract class ItemFamilyMembersLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final View lineView;
    @NonNull
    public final View lineBottomView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final CustomBoldTextView titleView;
    @NonNull
    public final CustomBoldTextView nameView;

    /**
     * The parameter names follow layout ids while the fields use other names: line fills lineView,
     * lineBottom fills lineBottomView, rl fills rootLayout, title fills titleView and tvName fills
     * nameView.
     */
    public ItemFamilyMembersLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivSelect, View line, View lineBottom, RelativeLayout rl, CustomBoldTextView title,
        CustomBoldTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelect = ivSelect;
        this.lineView = line;
        this.lineBottomView = lineBottom;
        this.rootLayout = rl;
        this.titleView = title;
        this.nameView = tvName;
    }

    /**
     * Inflates without a parent by way of the component overload, which passes null as root and
     * false for attachToRoot.
     */
    @NonNull
    public static ItemFamilyMembersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFamilyMembersLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFamilyMembersLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns the binding the library associates with this layout id. The cast
        // holds only while that binding extends this class.
        return (ItemFamilyMembersLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_family_members_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemFamilyMembersLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemFamilyMembersLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_family_members_layout, null, false, bindingComponent);
    }

    /**
     * Binds a view that is already inflated instead of inflating one. The view should be the root
     * of item_family_members_layout.
     */
    public static ItemFamilyMembersLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFamilyMembersLayoutBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemFamilyMembersLayoutBinding)bind(bindingComponent, view, R.layout.item_family_members_layout);
    }
}
