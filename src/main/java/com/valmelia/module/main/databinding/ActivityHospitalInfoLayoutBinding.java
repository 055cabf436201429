/*
 * Exposes the ten id-mapped views of the hospital info layout, including a Banner and a
 * FrameLayout named wvFragment. Static factories either wrap an inflated view or inflate
 * R.layout.activity_hospital_info_layout. The constructor stores each argument in the same-named
 * final field in declaration order, and ActivityHospitalInfoLayoutBindingImpl matches that order
 * when it casts its slots. Each factory without a component parameter passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.valmelia.module.main.databinding;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.main.R;
import com.youth.banner.Banner;

public abstract class ActivityHospitalInfoLayoutBinding extends ViewDataBinding {
    /**
     * Banner comes from com.youth.banner; the Impl fills it from slot 4.
     */
    @NonNull
    public final Banner banner;
    @NonNull
    public final ImageView ivLocation;
    @NonNull
    public final ImageView ivPicture;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final CustomBoldTextView tvLevel;
    @NonNull
    public final CustomBoldTextView tvLocation;
    @NonNull
    public final CustomBoldTextView tvTitle;
    @NonNull
    public final FrameLayout wvFragment;

    /**
     * Each parameter goes straight into its field. The Impl passes them as banner, ivLocation,
     * ivPicture and so on, so reordering parameters here requires reordering the casts there.
     */
    public ActivityHospitalInfoLayoutBinding(Object bindingComponent, View root, int localFieldCount, Banner banner,
            ImageView ivLocation, ImageView ivPicture, LinearLayout ll, RelativeLayout rl, TextView tvContent,
            CustomBoldTextView tvLevel, CustomBoldTextView tvLocation, CustomBoldTextView tvTitle,
            FrameLayout wvFragment) {
        // localFieldCount is the number of observed fields the base class tracks; the Impl passes
        // 0.
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.ivLocation = ivLocation;
        this.ivPicture = ivPicture;
        this.ll = ll;
        this.rl = rl;
        this.tvContent = tvContent;
        this.tvLevel = tvLevel;
        this.tvLocation = tvLocation;
        this.tvTitle = tvTitle;
        this.wvFragment = wvFragment;
    }

    public static ActivityHospitalInfoLayoutBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHospitalInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when the view was inflated from this layout.
        return (ActivityHospitalInfoLayoutBinding) ViewDataBinding.bind(component, view,
                R.layout.activity_hospital_info_layout);
    }

    @NonNull
    public static ActivityHospitalInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHospitalInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and keeps the caller's root and attachToRoot choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHospitalInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the result to root. Otherwise root, if not null, only supplies
        // layout parameters.
        return (ActivityHospitalInfoLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_hospital_info_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityHospitalInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent to supply layout parameters.
        return (ActivityHospitalInfoLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_hospital_info_layout, null, false, component);
    }
}
