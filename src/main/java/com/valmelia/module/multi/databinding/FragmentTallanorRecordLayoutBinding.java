/*
 * Declares the binding type for the record layout, holding each view and the included title
 * binding as final fields filled by a subclass constructor. All four inflate overloads reduce to
 * inflateInternal with R.layout.fragment_tallanor_record_layout. Both bind overloads reduce to the
 * library's bind with the same id, and DataBindingUtil.getDefaultComponent() fills in when no
 * component is given. Callers get back this abstract type and reach views through its fields.
 */
package com.valmelia.module.multi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.module.base.databinding.IncludeTitleWhiteBinding;
import com.valmelia.module.multi.R;

/**
 * This is the base binding for fragment_tallanor_record_layout: sixteen views plus the included
 * white titleBar binding. Every field is final and set only in the constructor, so adding a view to
 * the layout means changing that signature too.
 */
public abstract class FragmentTallanorRecordLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameOverlay;
    @NonNull
    public final ConstraintLayout layoutChartBottom;
    @NonNull
    public final FrameLayout chartLayout;
    @NonNull
    public final ImageView ivFirst;
    @NonNull
    public final ImageView ivReply;
    @NonNull
    public final RelativeLayout layoutRecords;
    @NonNull
    public final LinearLayout layoutBaby;
    @NonNull
    public final LinearLayout llSecond;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llFourth;
    @NonNull
    public final LinearLayout llFifth;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView recyclerViewSecond;
    /**
     * titleBar is a nested binding, not a view; its own views are reached through it.
     */
    @NonNull
    public final IncludeTitleWhiteBinding titleBar;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters are positional and several share a type: two FrameLayouts, two ImageViews, two
     * RecyclerViews and five LinearLayouts. A swapped argument in the subclass still compiles and
     * only shows when the wrong view is updated.
     */
    public FragmentTallanorRecordLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
                                                 @NonNull FrameLayout frameOverlay,
                                                 @NonNull ConstraintLayout layoutChartBottom,
                                                 @NonNull FrameLayout chartLayout,
                                                 @NonNull ImageView ivFirst,
                                                 @NonNull ImageView ivReply,
                                                 @NonNull RelativeLayout layoutRecords,
                                                 @NonNull LinearLayout layoutBaby,
                                                 @NonNull LinearLayout llSecond,
                                                 @NonNull LinearLayout llContent,
                                                 @NonNull LinearLayout llFourth,
                                                 @NonNull LinearLayout llFifth,
                                                 @NonNull LoadingView loadingView,
                                                 @NonNull RecyclerView recyclerView,
                                                 @NonNull NestedScrollView scrollView,
                                                 @NonNull RecyclerView recyclerViewSecond,
                                                 @NonNull IncludeTitleWhiteBinding titleBar,
                                                 @NonNull TextView tvTitle) {
        // Must come first; the base constructor sizes its observer table from _localFieldCount
        // before any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // 将所有成员变量初始化
        this.frameOverlay = frameOverlay;
        this.layoutChartBottom = layoutChartBottom;
        this.chartLayout = chartLayout;
        this.ivFirst = ivFirst;
        this.ivReply = ivReply;
        this.layoutRecords = layoutRecords;
        this.layoutBaby = layoutBaby;
        this.llSecond = llSecond;
        this.llContent = llContent;
        this.llFourth = llFourth;
        this.llFifth = llFifth;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.recyclerViewSecond = recyclerViewSecond;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
    }

    /**
     * No parent and no attach: the result is a detached view tree whose root layout_* attributes
     * are not resolved against any parent.
     */
    @NonNull
    public static FragmentTallanorRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards to the four-argument form with the default component; attachToRoot true adds the
     * tree to root, false only uses root for layout parameters.
     */
    @NonNull
    public static FragmentTallanorRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTallanorRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                             @Nullable Object component) {
        // The generic return relies on the layout id matching this binding type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tallanor_record_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentTallanorRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the form above with a null root and false, so the tree comes back unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tallanor_record_layout, null, false, component);
    }

    /**
     * Wraps a view tree that is already inflated, using the default component.
     */
    public static FragmentTallanorRecordLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTallanorRecordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of fragment_tallanor_record_layout for the result to be this type.
        return (FragmentTallanorRecordLayoutBinding) bind(component, view, R.layout.fragment_tallanor_record_layout);
    }
}
