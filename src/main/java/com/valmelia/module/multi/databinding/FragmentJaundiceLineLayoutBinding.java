/*
 * Declares the typed view holder for fragment_jaundice_line_layout: five final view references set
 * once by the constructor, plus static factories that inflate or bind that layout. The short
 * factories call the deprecated WithComponent forms with DataBindingUtil.getDefaultComponent().
 * Those in turn call the base class bind or inflateInternal with this layout id and cast the
 * result.
 */
package com.valmelia.module.multi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.luckbaby.jaundice.VerticalTextView;

public abstract class FragmentJaundiceLineLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFull;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final LinearLayout signLayout;

    @NonNull
    public final VerticalTextView tvUmol;

    /**
     * The local field count goes to the base class unchanged, and each view is stored as given.
     */
    public FragmentJaundiceLineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFull, LinearLayout layout,
            LineChart lineChart, LinearLayout signLayout, VerticalTextView tvUmol) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFull = ivFull;
        this.layout = layout;
        this.lineChart = lineChart;
        this.signLayout = signLayout;
        this.tvUmol = tvUmol;
    }

    @Deprecated
    public static FragmentJaundiceLineLayoutBinding bindJaundiceLineLayoutWithComponent(@NonNull View root, @Nullable Object component) {
        return (FragmentJaundiceLineLayoutBinding) bind(component, root, R.layout.fragment_jaundice_line_layout);
    }

    @NonNull
    public static FragmentJaundiceLineLayoutBinding inflateJaundiceLineLayout(@NonNull LayoutInflater inflater) {
        return inflateJaundiceLineLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentJaundiceLineLayoutBinding inflateJaundiceLineLayoutAttachedWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentJaundiceLineLayoutBinding) inflateInternal(inflater, R.layout.fragment_jaundice_line_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentJaundiceLineLayoutBinding inflateJaundiceLineLayoutWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentJaundiceLineLayoutBinding) inflateInternal(inflater, R.layout.fragment_jaundice_line_layout, null, false, component);
    }

    public static FragmentJaundiceLineLayoutBinding bindJaundiceLineLayout(@NonNull View root) {
        return bindJaundiceLineLayoutWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentJaundiceLineLayoutBinding inflateJaundiceLineLayoutAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateJaundiceLineLayoutAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
