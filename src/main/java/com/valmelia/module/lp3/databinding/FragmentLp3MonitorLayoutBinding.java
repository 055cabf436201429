/*
 * Holds a typed reference to each view with an id in the fragment_lp3_monitor_layout screen, plus
 * the binding of its included title layout, so callers reach views through fields instead of
 * lookups. The constructor receives the views already resolved by a subclass and stores them in
 * final fields that are marked non-null. The static bind and inflate methods pass through the
 * ViewDataBinding helpers with that layout resource. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated forms that take a component
 * explicitly, and the result is cast to this abstract type.
 */
package com.valmelia.module.lp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.valmelia.module.base.databinding.IncludeTitleTransparentBinding;
import com.valmelia.module.lp3.R;
import com.valmelia.module.lp3.ui.view.draw.DrawPC300SPO2Rect;
import com.valmelia.module.lp3.ui.view.draw.DrawThreadNW;
import com.valmelia.module.widget.widget.thermometer.ThermometerView;

/**
 * Abstract, so the layout-specific subclass does the view wiring and rebinding work; this type
 * only exposes the views and the factory methods.
 */
public abstract class FragmentLp3MonitorLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clUser;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final DrawPC300SPO2Rect dpRect;
    @NonNull
    public final DrawThreadNW drawPrivenex;
    @NonNull
    public final ImageView ivBattery;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivConnect;
    @NonNull
    public final ImageView ivGender;
    @NonNull
    public final ImageView ivO2;
    /**
     * Declared as a plain View rather than ImageView, so only View methods are available on it
     * without a cast.
     */
    @NonNull
    public final View ivO2Top;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final ImageView ivSpo2Line;
    @NonNull
    public final ImageView ivSpo2Trend;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final View linePr;
    @NonNull
    public final View lineTemp;
    @NonNull
    public final View lineWave;
    @NonNull
    public final LinearLayout linearLayout6;
    @NonNull
    public final LinearLayout llBluetooth;
    @NonNull
    public final LinearLayout llDevice;
    @NonNull
    public final LinearLayout llWave;
    @NonNull
    public final TextView textView9;
    /**
     * This is a nested binding, not a View, so the title's own views are reached through its
     * fields; it is also the one object the subclass observes for changes.
     */
    @NonNull
    public final IncludeTitleTransparentBinding titleBinding;
    @NonNull
    public final ThermometerView tv;
    @NonNull
    public final CustomBoldTextView tvAlarm;
    @NonNull
    public final CustomBoldTextView tvBaby;
    @NonNull
    public final TextView tvBluetoothState;
    @NonNull
    public final ShapeTextView tvEndSave;
    @NonNull
    public final CustomBoldTextView tvPr;
    @NonNull
    public final CustomBoldTextView tvPrMax;
    @NonNull
    public final TextView tvPrMaxTitle;
    @NonNull
    public final CustomBoldTextView tvPrMini;
    @NonNull
    public final TextView tvPrMiniTitle;
    @NonNull
    public final TextView tvPrTitle;
    @NonNull
    public final CustomBoldTextView tvSpo2;
    @NonNull
    public final CustomBoldTextView tvSpo2Low;
    @NonNull
    public final CustomBoldTextView tvTemp;
    @NonNull
    public final TextView tvTempTitle;
    @NonNull
    public final CustomBoldTextView tvTempWave;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final CustomBoldTextView tvTmpMax;
    @NonNull
    public final TextView tvTmpMaxTitle;
    /**
     * _localFieldCount sizes the set of observed local fields kept by ViewDataBinding; the
     * subclass passes 1, for titleBinding. Arguments are positional and match field order. Several
     * share a type (three ConstraintLayouts, many TextViews), so swapping two of them still
     * compiles but binds the wrong view.
     */
    public FragmentLp3MonitorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clUser, ConstraintLayout constraintLayout2, DrawPC300SPO2Rect dpRect,
        DrawThreadNW drawPrivenex, ImageView ivBattery, ImageView ivClose, ImageView ivConnect,
        ImageView ivGender, ImageView ivO2, View ivO2Top, ImageView ivPic, ImageView ivSpo2Line,
        ImageView ivSpo2Trend, ConstraintLayout layout, View linePr, View lineTemp, View lineWave,
        LinearLayout linearLayout6, LinearLayout llBluetooth, LinearLayout llDevice,
        LinearLayout llWave, TextView textView9, IncludeTitleTransparentBinding titleBinding,
        ThermometerView tv, CustomBoldTextView tvAlarm, CustomBoldTextView tvBaby,
        TextView tvBluetoothState, ShapeTextView tvEndSave, CustomBoldTextView tvPr,
        CustomBoldTextView tvPrMax, TextView tvPrMaxTitle, CustomBoldTextView tvPrMini,
        TextView tvPrMiniTitle, TextView tvPrTitle, CustomBoldTextView tvSpo2,
        CustomBoldTextView tvSpo2Low, CustomBoldTextView tvTemp, TextView tvTempTitle,
        CustomBoldTextView tvTempWave, TextView tvTime, CustomBoldTextView tvTmpMax,
        TextView tvTmpMaxTitle) {
        // Registers the root view and component with ViewDataBinding; the fields below are set
        // only after that.
        super(_bindingComponent, _root, _localFieldCount);
        this.clUser = clUser;
        this.constraintLayout2 = constraintLayout2;
        this.dpRect = dpRect;
        this.drawPrivenex = drawPrivenex;
        this.ivBattery = ivBattery;
        this.ivClose = ivClose;
        this.ivConnect = ivConnect;
        this.ivGender = ivGender;
        this.ivO2 = ivO2;
        this.ivO2Top = ivO2Top;
        this.ivPic = ivPic;
        this.ivSpo2Line = ivSpo2Line;
        this.ivSpo2Trend = ivSpo2Trend;
        this.layout = layout;
        this.linePr = linePr;
        this.lineTemp = lineTemp;
        this.lineWave = lineWave;
        this.linearLayout6 = linearLayout6;
        this.llBluetooth = llBluetooth;
        this.llDevice = llDevice;
        this.llWave = llWave;
        this.textView9 = textView9;
        this.titleBinding = titleBinding;
        this.tv = tv;
        this.tvAlarm = tvAlarm;
        this.tvBaby = tvBaby;
        this.tvBluetoothState = tvBluetoothState;
        this.tvEndSave = tvEndSave;
        this.tvPr = tvPr;
        this.tvPrMax = tvPrMax;
        this.tvPrMaxTitle = tvPrMaxTitle;
        this.tvPrMini = tvPrMini;
        this.tvPrMiniTitle = tvPrMiniTitle;
        this.tvPrTitle = tvPrTitle;
        this.tvSpo2 = tvSpo2;
        this.tvSpo2Low = tvSpo2Low;
        this.tvTemp = tvTemp;
        this.tvTempTitle = tvTempTitle;
        this.tvTempWave = tvTempWave;
        this.tvTime = tvTime;
        this.tvTmpMax = tvTmpMax;
        this.tvTmpMaxTitle = tvTmpMaxTitle;
    }
    /**
     * The view passed in should be one inflated from fragment_lp3_monitor_layout, because the
     * lookup is keyed on that layout id.
     */
    public static FragmentLp3MonitorLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentLp3MonitorLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when the binding produced for this layout id is of this type or a
        // subclass.
        return (FragmentLp3MonitorLayoutBinding)bind(component, view, R.layout.fragment_lp3_monitor_layout);
    }
    @NonNull
    public static FragmentLp3MonitorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the inflated tree is detached and has no
        // parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLp3MonitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The root is used to build the layout params; when attachToRoot is true, the inflated
        // tree is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentLp3MonitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here or in the parent-less overload below, each with the same
        // layout id.
        return (FragmentLp3MonitorLayoutBinding)inflateInternal(inflater, R.layout.fragment_lp3_monitor_layout, root, attachToRoot, component);
    }
    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentLp3MonitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false mean the caller must attach the returned root view itself.
        return (FragmentLp3MonitorLayoutBinding)inflateInternal(inflater, R.layout.fragment_lp3_monitor_layout, null, false, component);
    }
}
