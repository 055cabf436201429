/*
 * Abstract binding for the settings layout that holds final references to its switches, rows,
 * value texts and plus/minus images. The constructor takes every view in the same order as the
 * fields and stores each one, and ActivityLp3SettingLayoutBindingImpl supplies them from its
 * mapped slots. Static inflate and bind overloads load or wrap
 * R.layout.activity_lp3_setting_layout and cast the result to this type. The short forms fill in
 * the default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.lp3.R;

public abstract class ActivityLp3SettingLayoutBinding extends ViewDataBinding {
    /**
     * Ten image views in minus/plus pairs, each set once from a constructor argument. The subclass
     * fills ivPrHighMinus from bindings[19] and ivPrHighPlus from bindings[21].
     */
    @NonNull
    public final ImageView ivPrHighMinus;
    @NonNull
    public final ImageView ivPrHighPlus;
    @NonNull
    public final ImageView ivPrLowMinus;
    @NonNull
    public final ImageView ivPrLowPlus;
    @NonNull
    public final ImageView ivSpo2Minus;
    @NonNull
    public final ImageView ivSpo2Plus;
    @NonNull
    public final ImageView ivTempHighMinus;
    @NonNull
    public final ImageView ivTempHighPlus;
    @NonNull
    public final ImageView ivTempLowMinus;
    @NonNull
    public final ImageView ivTempLowPlus;
    /**
     * Nine row layouts; layout1 comes from slot 8 of the subclass's array.
     */
    @NonNull
    public final LinearLayout layout1;
    @NonNull
    public final LinearLayout llAlarmInterval;
    @NonNull
    public final LinearLayout llAlarmWay;
    @NonNull
    public final LinearLayout llDevicePower;
    @NonNull
    public final LinearLayout llDisconnect;
    @NonNull
    public final LinearLayout llPhonePower;
    @NonNull
    public final LinearLayout llPr;
    @NonNull
    public final LinearLayout llSpo2;
    @NonNull
    public final LinearLayout llTemp;
    /**
     * Six switches; nothing in this binding sets or reads their checked state.
     */
    @NonNull
    public final SwitchMaterial smDeviceLow;
    @NonNull
    public final SwitchMaterial smDisconnect;
    @NonNull
    public final SwitchMaterial smPhoneLow;
    @NonNull
    public final SwitchMaterial switchPr;
    @NonNull
    public final SwitchMaterial switchSpo2;
    @NonNull
    public final SwitchMaterial switchTemp;
    /**
     * Three plain text views: tvAlarmInterval is slot 33, and the bell and vibrate texts are slots
     * 30 and 31.
     */
    @NonNull
    public final TextView tvAlarmInterval;
    @NonNull
    public final TextView tvAlarmWayBell;
    @NonNull
    public final TextView tvAlarmWayVibrate;
    /**
     * Bold value texts; this binding never writes their text.
     */
    @NonNull
    public final CustomBoldTextView tvLowValue;
    @NonNull
    public final CustomBoldTextView tvPrHighValue;
    @NonNull
    public final CustomBoldTextView tvPrLowValue;
    @NonNull
    public final CustomBoldTextView tvTempMaxValue;
    @NonNull
    public final CustomBoldTextView tvTempMinValue;
    @NonNull
    public final TextView tvTempUnit;
    /**
     * tvTitle is slot 1, the first entry in the subclass's id table.
     */
    @NonNull
    public final CustomBoldTextView tvTitle;
    /**
     * tvVersion takes the last id slot, 36.
     */
    @NonNull
    public final TextView tvVersion;

    /**
     * Parameter order must match both the field list and the cast order in the subclass's super
     * call. Two views of the same type swapped in that call would compile and bind to the wrong
     * fields without any error.
     */
    public ActivityLp3SettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivPrHighMinus
        , android.widget.ImageView ivPrHighPlus
        , android.widget.ImageView ivPrLowMinus
        , android.widget.ImageView ivPrLowPlus
        , android.widget.ImageView ivSpo2Minus
        , android.widget.ImageView ivSpo2Plus
        , android.widget.ImageView ivTempHighMinus
        , android.widget.ImageView ivTempHighPlus
        , android.widget.ImageView ivTempLowMinus
        , android.widget.ImageView ivTempLowPlus
        , android.widget.LinearLayout layout1
        , android.widget.LinearLayout llAlarmInterval
        , android.widget.LinearLayout llAlarmWay
        , android.widget.LinearLayout llDevicePower
        , android.widget.LinearLayout llDisconnect
        , android.widget.LinearLayout llPhonePower
        , android.widget.LinearLayout llPr
        , android.widget.LinearLayout llSpo2
        , android.widget.LinearLayout llTemp
        , com.google.android.material.switchmaterial.SwitchMaterial smDeviceLow
        , com.google.android.material.switchmaterial.SwitchMaterial smDisconnect
        , com.google.android.material.switchmaterial.SwitchMaterial smPhoneLow
        , com.google.android.material.switchmaterial.SwitchMaterial switchPr
        , com.google.android.material.switchmaterial.SwitchMaterial switchSpo2
        , com.google.android.material.switchmaterial.SwitchMaterial switchTemp
        , android.widget.TextView tvAlarmInterval
        , android.widget.TextView tvAlarmWayBell
        , android.widget.TextView tvAlarmWayVibrate
        , com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvLowValue
        , com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvPrHighValue
        , com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvPrLowValue
        , com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvTempMaxValue
        , com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvTempMinValue
        , android.widget.TextView tvTempUnit
        , com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvTitle
        , android.widget.TextView tvVersion
        ) {
        // The subclass passes 0 here, so no observable local fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPrHighMinus = ivPrHighMinus;
        this.ivPrHighPlus = ivPrHighPlus;
        this.ivPrLowMinus = ivPrLowMinus;
        this.ivPrLowPlus = ivPrLowPlus;
        this.ivSpo2Minus = ivSpo2Minus;
        this.ivSpo2Plus = ivSpo2Plus;
        this.ivTempHighMinus = ivTempHighMinus;
        this.ivTempHighPlus = ivTempHighPlus;
        this.ivTempLowMinus = ivTempLowMinus;
        this.ivTempLowPlus = ivTempLowPlus;
        this.layout1 = layout1;
        this.llAlarmInterval = llAlarmInterval;
        this.llAlarmWay = llAlarmWay;
        this.llDevicePower = llDevicePower;
        this.llDisconnect = llDisconnect;
        this.llPhonePower = llPhonePower;
        this.llPr = llPr;
        this.llSpo2 = llSpo2;
        this.llTemp = llTemp;
        this.smDeviceLow = smDeviceLow;
        this.smDisconnect = smDisconnect;
        this.smPhoneLow = smPhoneLow;
        this.switchPr = switchPr;
        this.switchSpo2 = switchSpo2;
        this.switchTemp = switchTemp;
        this.tvAlarmInterval = tvAlarmInterval;
        this.tvAlarmWayBell = tvAlarmWayBell;
        this.tvAlarmWayVibrate = tvAlarmWayVibrate;
        this.tvLowValue = tvLowValue;
        this.tvPrHighValue = tvPrHighValue;
        this.tvPrLowValue = tvPrLowValue;
        this.tvTempMaxValue = tvTempMaxValue;
        this.tvTempMinValue = tvTempMinValue;
        this.tvTempUnit = tvTempUnit;
        this.tvTitle = tvTitle;
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static ActivityLp3SettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, so both forms inflate
        // the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLp3SettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent through the component-taking overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLp3SettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return the root unattached, so no layout params from a parent
        // are applied.
        return (ActivityLp3SettingLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_lp3_setting_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityLp3SettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the view is added to root as well as returned inside the
        // binding.
        return (ActivityLp3SettingLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_lp3_setting_layout, root, attachToRoot, component);
    }

    public static ActivityLp3SettingLayoutBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLp3SettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is built for this view.
        return (ActivityLp3SettingLayoutBinding)bind(component, view, R.layout.activity_lp3_setting_layout);
    }
}
