/*
 * Declares the typed view fields for activity_jaundice_personal_info_layout and the static
 * factories that create or attach them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * The fields are filled once, through the constructor, by a subclass that locates the views.
 */
package com.valmelia.module.multi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.multi.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

/**
 * Obtains the view instances bound to the layout file.
 */
public abstract class ActivityJaundicePersonalInfoLayoutBinding extends ViewDataBinding {

    /**
     * The fields are final and set only by the constructor; the concrete binding fills them from
     * the layout's ids, for example genderText from etGender, weekText from etWeek and ageLayout
     * from rlAge.
     */
    @NonNull
    public final CustomBoldTextView genderText;
    @NonNull
    public final CustomBoldTextView nameText;
    @NonNull
    public final CustomBoldTextView timeText;
    @NonNull
    public final CustomBoldTextView weekText;
    @NonNull
    public final ShapeTextView nextButton;
    @NonNull
    public final RelativeLayout ageLayout;
    @NonNull
    public final RelativeLayout genderLayout;
    @NonNull
    public final RelativeLayout nameLayout;
    @NonNull
    public final RelativeLayout timeLayout;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the view arguments must arrive in exactly
     * this order, because the subclass passes them positionally.
     */
    public ActivityJaundicePersonalInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                        CustomBoldTextView genderText, CustomBoldTextView nameText,
                                                        CustomBoldTextView timeText, CustomBoldTextView weekText,
                                                        ShapeTextView nextButton, RelativeLayout ageLayout,
                                                        RelativeLayout genderLayout, RelativeLayout nameLayout,
                                                        RelativeLayout timeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.genderText = genderText;
        this.nameText = nameText;
        this.timeText = timeText;
        this.weekText = weekText;
        this.nextButton = nextButton;
        this.ageLayout = ageLayout;
        this.genderLayout = genderLayout;
        this.nameLayout = nameLayout;
        this.timeLayout = timeLayout;
    }

    @NonNull
    public static ActivityJaundicePersonalInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The shortest form gives no parent, no attaching and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityJaundicePersonalInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout parameters, and attachToRoot decides whether the inflated view
        // is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityJaundicePersonalInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation converges here with this layout id, so a changed layout file only needs a
        // matching binding.
        return ViewDataBinding.<ActivityJaundicePersonalInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_jaundice_personal_info_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityJaundicePersonalInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false, so the view comes
        // back unattached.
        return ViewDataBinding.<ActivityJaundicePersonalInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_jaundice_personal_info_layout, null, false, component);
    }

    public static ActivityJaundicePersonalInfoLayoutBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityJaundicePersonalInfoLayoutBinding bind(@NonNull View view,
                                                                 @Nullable Object component) {
        // Casts the generic result of ViewDataBinding.bind, which is looked up by this layout id.
        return (ActivityJaundicePersonalInfoLayoutBinding) bind(component, view, R.layout.activity_jaundice_personal_info_layout);
    }
}
