/*
 * Exposes the activity_doctor_reply_layout screen as 19 final view fields. A subclass supplies
 * them through the constructor, which only stores them. The static inflate overloads with no
 * component and the bind overload with no component fill in the default DataBindingUtil component
 * and call the deprecated forms. Those forms inflate or bind R.layout.activity_doctor_reply_layout
 * through ViewDataBinding and cast the result to this abstract type. Code that uses a binding
 * reads these fields instead of looking views up by id.
 */
package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.main.R;

public abstract class ActivityDoctorReplyLayoutBinding extends ViewDataBinding {

      /**
       * Typed as a plain View, so only View methods are available on it without a cast.
       */
      @NonNull
    public final android.view.View view;
      @NonNull
    public final android.widget.ImageView imageView;
      @NonNull
    public final android.widget.LinearLayout topLinearLayout;
      @NonNull
    public final android.widget.LinearLayout middleLinearLayout;
      @NonNull
    public final android.widget.LinearLayout bottomLinearLayout;
      @NonNull
    public final android.widget.LinearLayout footerLinearLayout;
      /**
       * The first of two CardView fields; secondCardView is the other.
       */
      @NonNull
    public final androidx.cardview.widget.CardView firstCardView;
      @NonNull
    public final androidx.cardview.widget.CardView secondCardView;
      @NonNull
    public final android.widget.LinearLayout contentLinearLayout;
      @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
      /**
       * This and secondRecyclerView are separate RecyclerView instances and need their own
       * adapters and layout managers.
       */
      @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
      @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondRecyclerView;
      /**
       * SmartRefreshLayout from the com.scwang library; refresh callbacks are set on this field.
       */
      @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
      @NonNull
    public final android.widget.TextView titleTextView;
      /**
       * nameTextView, contentTextView and actionTextView use CustomBoldTextView, while
       * titleTextView, subtitleTextView and descriptionTextView are plain TextView.
       */
      @NonNull
    public final com.valmelia.library.common.widget.mediumbold.CustomBoldTextView nameTextView;
      @NonNull
    public final com.valmelia.library.common.widget.mediumbold.CustomBoldTextView contentTextView;
      @NonNull
    public final android.widget.TextView subtitleTextView;
      @NonNull
    public final android.widget.TextView descriptionTextView;
      @NonNull
    public final com.valmelia.library.common.widget.mediumbold.CustomBoldTextView actionTextView;

    /**
     * Parameters must come in exactly this order, because subclasses pass views positionally. Two
     * parameters of the same type in swapped places would compile but fill the wrong fields.
     */
    public ActivityDoctorReplyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View view
        , android.widget.ImageView imageView
        , android.widget.LinearLayout topLinearLayout
        , android.widget.LinearLayout middleLinearLayout
        , android.widget.LinearLayout bottomLinearLayout
        , android.widget.LinearLayout footerLinearLayout
        , androidx.cardview.widget.CardView firstCardView
        , androidx.cardview.widget.CardView secondCardView
        , android.widget.LinearLayout contentLinearLayout
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.recyclerview.widget.RecyclerView secondRecyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView titleTextView
        , com.valmelia.library.common.widget.mediumbold.CustomBoldTextView nameTextView
        , com.valmelia.library.common.widget.mediumbold.CustomBoldTextView contentTextView
        , android.widget.TextView subtitleTextView
        , android.widget.TextView descriptionTextView
        , com.valmelia.library.common.widget.mediumbold.CustomBoldTextView actionTextView) {
        // The parent records the root and the number of observed fields before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter named view shadows the field, so this. is needed to assign it.
        this.view = view;
        this.imageView = imageView;
        this.topLinearLayout = topLinearLayout;
        this.middleLinearLayout = middleLinearLayout;
        this.bottomLinearLayout = bottomLinearLayout;
        this.footerLinearLayout = footerLinearLayout;
        this.firstCardView = firstCardView;
        this.secondCardView = secondCardView;
        this.contentLinearLayout = contentLinearLayout;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.refreshLayout = refreshLayout;
        this.titleTextView = titleTextView;
        this.nameTextView = nameTextView;
        this.contentTextView = contentTextView;
        this.subtitleTextView = subtitleTextView;
        this.descriptionTextView = descriptionTextView;
        this.actionTextView = actionTextView;
    }

    @NonNull
    public static ActivityDoctorReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and not attached, so the root's XML layout params are not applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDoctorReplyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates activity_doctor_reply_layout and casts the result to this type.
        return (ActivityDoctorReplyLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_doctor_reply_layout, null, false, component);
    }

    @NonNull
    public static ActivityDoctorReplyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated root
        // is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDoctorReplyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same layout id as the other inflate forms, so every overload yields the same view tree.
        return (ActivityDoctorReplyLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_doctor_reply_layout, root, attachToRoot, component);
    }

    public static ActivityDoctorReplyLayoutBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDoctorReplyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the view up against activity_doctor_reply_layout and casts the returned binding.
        return (ActivityDoctorReplyLayoutBinding)bind(component, view, R.layout.activity_doctor_reply_layout);
    }

}
