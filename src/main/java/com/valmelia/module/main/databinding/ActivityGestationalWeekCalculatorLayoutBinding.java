/*
 * Holds typed references to the eighteen id-mapped views of the gestational week calculator
 * layout, plus the static bind and inflate entry points that produce an instance. The constructor
 * only stores each view argument in its final field, in the order the parameters are declared.
 * ActivityGestationalWeekCalculatorLayoutBindingImpl casts its binding slots in that same order.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * delegate. The component-taking overloads reach ViewDataBinding, which creates the concrete
 * binding from R.layout.activity_gestational_week_calculator_layout.
 */
package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.main.R;

public abstract class ActivityGestationalWeekCalculatorLayoutBinding extends ViewDataBinding {
    /**
     * Typed only as View, like indicatorTabLastMenstruation, so callers get just the base View API
     * for both indicators; the Impl fills this one from slot 12.
     */
    @NonNull
    public final View indicatorTabDueDate;
    @NonNull
    public final View indicatorTabLastMenstruation;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final LinearLayout layoutResult;
    @NonNull
    public final LinearLayout layoutTab;
    @NonNull
    public final LinearLayout tabDueDate;
    @NonNull
    public final LinearLayout tabLastMenstruation;
    /**
     * An AppCompatTextView rather than the CustomBoldTextView used by most other text fields, so
     * code that handles the text fields together cannot assume one subclass.
     */
    @NonNull
    public final AppCompatTextView textView11;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final CustomBoldTextView tvBtn;
    @NonNull
    public final CustomBoldTextView tvContent;
    @NonNull
    public final CustomBoldTextView tvDue;
    @NonNull
    public final CustomBoldTextView tvTabDueDate;
    @NonNull
    public final CustomBoldTextView tvTabLastMenstruation;
    /**
     * The one plain TextView among the tv fields; every other tv field is a CustomBoldTextView.
     */
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final CustomBoldTextView tvTitle;
    @NonNull
    public final CustomBoldTextView tvWeek;

    /**
     * Each view parameter is stored unchanged. Swapping two parameters of the same type, here or
     * in the Impl call, would still compile but wire the wrong view; for example tvDue and tvWeek
     * are both CustomBoldTextView.
     */
    public ActivityGestationalWeekCalculatorLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            View indicatorTabDueDate, View indicatorTabLastMenstruation, ImageView ivBack, ImageView ivTop,
            LinearLayout layoutResult, LinearLayout layoutTab, LinearLayout tabDueDate,
            LinearLayout tabLastMenstruation, AppCompatTextView textView11, LinearLayout titleLayout,
            CustomBoldTextView tvBtn, CustomBoldTextView tvContent, CustomBoldTextView tvDue,
            CustomBoldTextView tvTabDueDate, CustomBoldTextView tvTabLastMenstruation, TextView tvTip,
            CustomBoldTextView tvTitle, CustomBoldTextView tvWeek) {
        // localFieldCount sizes the base class's table of observed fields; the Impl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.indicatorTabDueDate = indicatorTabDueDate;
        this.indicatorTabLastMenstruation = indicatorTabLastMenstruation;
        this.ivBack = ivBack;
        this.ivTop = ivTop;
        this.layoutResult = layoutResult;
        this.layoutTab = layoutTab;
        this.tabDueDate = tabDueDate;
        this.tabLastMenstruation = tabLastMenstruation;
        this.textView11 = textView11;
        this.titleLayout = titleLayout;
        this.tvBtn = tvBtn;
        this.tvContent = tvContent;
        this.tvDue = tvDue;
        this.tvTabDueDate = tvTabDueDate;
        this.tvTabLastMenstruation = tvTabLastMenstruation;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.tvWeek = tvWeek;
    }

    /**
     * Uses the default component, which stays null unless the app sets one through
     * DataBindingUtil.setDefaultComponent.
     */
    public static ActivityGestationalWeekCalculatorLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGestationalWeekCalculatorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is sound only for views from this layout, because the layout id picks the
        // binding class that gets built.
        return (ActivityGestationalWeekCalculatorLayoutBinding) ViewDataBinding.bind(component, view,
                R.layout.activity_gestational_week_calculator_layout);
    }

    @NonNull
    public static ActivityGestationalWeekCalculatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes to the two-argument inflate, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGestationalWeekCalculatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGestationalWeekCalculatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root. false uses root only for layout
        // parameters, and a null root gives none.
        return (ActivityGestationalWeekCalculatorLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_gestational_week_calculator_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityGestationalWeekCalculatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the returned binding's root is detached until the caller
        // adds it.
        return (ActivityGestationalWeekCalculatorLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_gestational_week_calculator_layout, null, false, component);
    }
}
