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
 * white title binding. Every field is final and set only in the constructor, so adding a view to
 * the layout means changing that signature too.
 */
public abstract class FragmentTallanorRecordLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayoutContainer;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final LinearLayout llFirst;
    @NonNull
    public final LinearLayout llSecond;
    @NonNull
    public final LinearLayout llThird;
    @NonNull
    public final LinearLayout llFourth;
    @NonNull
    public final LinearLayout llFifth;
    @NonNull
    public final LoadingView loading;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView recyclerView2;
    /**
     * title is a nested binding, not a view; its own views are reached through it.
     */
    @NonNull
    public final IncludeTitleWhiteBinding title;
    @NonNull
    public final TextView tvMonth;

    /**
     * Parameter order is the contract with the subclass that casts its mapped views. Two
     * FrameLayouts, two ImageViews and two RecyclerViews share types, so swapping them still
     * compiles but points fields at the wrong views.
     */
    public FragmentTallanorRecordLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
                                                 @NonNull FrameLayout frameLayoutContainer,
                                                 @NonNull ConstraintLayout constraintLayout,
                                                 @NonNull FrameLayout frameLayout,
                                                 @NonNull ImageView imageView,
                                                 @NonNull ImageView imageView2,
                                                 @NonNull RelativeLayout relativeLayout,
                                                 @NonNull LinearLayout llFirst,
                                                 @NonNull LinearLayout llSecond,
                                                 @NonNull LinearLayout llThird,
                                                 @NonNull LinearLayout llFourth,
                                                 @NonNull LinearLayout llFifth,
                                                 @NonNull LoadingView loading,
                                                 @NonNull RecyclerView recyclerView,
                                                 @NonNull NestedScrollView scrollView,
                                                 @NonNull RecyclerView recyclerView2,
                                                 @NonNull IncludeTitleWhiteBinding title,
                                                 @NonNull TextView tvMonth) {
        super(_bindingComponent, _root, _localFieldCount);
        // 将所有成员变量初始化
        this.frameLayoutContainer = frameLayoutContainer;
        this.constraintLayout = constraintLayout;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.relativeLayout = relativeLayout;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.llThird = llThird;
        this.llFourth = llFourth;
        this.llFifth = llFifth;
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.recyclerView2 = recyclerView2;
        this.title = title;
        this.tvMonth = tvMonth;
    }

    @NonNull
    public static FragmentTallanorRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form has no parent, is not attached, and uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTallanorRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTallanorRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                             @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tallanor_record_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentTallanorRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tallanor_record_layout, null, false, component);
    }

    public static FragmentTallanorRecordLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTallanorRecordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of fragment_tallanor_record_layout for the result to be this type.
        return (FragmentTallanorRecordLayoutBinding) bind(component, view, R.layout.fragment_tallanor_record_layout);
    }
}
