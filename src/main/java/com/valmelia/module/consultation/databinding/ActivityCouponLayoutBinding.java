/*
 * Declares the coupon screen's binding type with its two view references, a TabLayout and a
 * ViewPager. It also provides static factories that inflate or attach the activity_coupon_layout
 * resource. Each one-argument or three-argument factory forwards to its deprecated twin with the
 * default binding component. That twin calls into ViewDataBinding, which builds the concrete
 * binding.
 */
package com.valmelia.module.consultation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmelia.module.consultation.R;

public abstract class ActivityCouponLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Takes the views already located by the subclass. The local field count is passed straight
     * through to ViewDataBinding.
     */
    public ActivityCouponLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);

        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, so callers need not supply one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // Inflates without a parent and without attaching, so the root's layout params come from
        // no parent.
        return (ActivityCouponLayoutBinding) inflateInternal(inflater, R.layout.activity_coupon_layout, null, false, component);
    }

    @NonNull
    public static ActivityCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root as well as bound.
        return (ActivityCouponLayoutBinding) inflateInternal(inflater, R.layout.activity_coupon_layout, root, attachToRoot, component);
    }

    public static ActivityCouponLayoutBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCouponLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from activity_coupon_layout, since the layout id picks
        // the concrete binding class.
        return (ActivityCouponLayoutBinding) bind(component, view, R.layout.activity_coupon_layout);
    }
}
