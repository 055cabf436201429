/*
 * Gives typed access to the eighteen views with ids in activity_service_reviews_content_layout:
 * ImageViews, LinearLayouts, a LoadingView, a RecyclerView, and plain and CustomBoldTextView text
 * views. The class is abstract, so callers get an instance from the static factories. Each inflate
 * overload reaches ViewDataBinding.inflateInternal with this layout id, and each bind overload
 * reaches ViewDataBinding.bind; the library then returns the concrete subclass for that layout.
 * Every view field is final and filled once by the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.main.R;

public abstract class ActivityServiceReviewsContentLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAnonymous;
    @NonNull
    public final ImageView ivStar1;
    /**
     * ivStar1 through ivStar5 are five separate fields of the same type, with no array over them.
     * Code that handles them as a group has to list each one itself.
     */
    @NonNull
    public final ImageView ivStar2;
    @NonNull
    public final ImageView ivStar3;
    @NonNull
    public final ImageView ivStar4;
    @NonNull
    public final ImageView ivStar5;
    @NonNull
    public final LinearLayout llAnonymous;
    @NonNull
    public final LinearLayout llImages;
    @NonNull
    public final LinearLayout llStar;
    /**
     * Typed as the library LoadingView. The view mapped under the loadingView id must be of that
     * class, or the subclass cast throws ClassCastException at construction.
     */
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final RecyclerView picRecycler;
    @NonNull
    public final CustomBoldTextView tvAnonymous;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final CustomBoldTextView tvContentTitle;
    @NonNull
    public final TextView tvStarLevel;
    @NonNull
    public final TextView tvThankTip;
    @NonNull
    public final CustomBoldTextView tvThankTitle;
    @NonNull
    public final TextView tvTime;

    /**
     * Arguments are taken by position, and several of them share a type. The subclass passes them
     * in exactly this order, so reordering same-typed parameters here would still compile but
     * store the wrong view, for example ivStar1 in ivStar2. _localFieldCount goes to the base
     * class; the subclass passes 0.
     */
    public ActivityServiceReviewsContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                         ImageView ivAnonymous, ImageView ivStar1, ImageView ivStar2, ImageView ivStar3, ImageView ivStar4, ImageView ivStar5,
                                                         LinearLayout llAnonymous, LinearLayout llImages, LinearLayout llStar,
                                                         LoadingView loadingView, RecyclerView picRecycler, CustomBoldTextView tvAnonymous, TextView tvContent,
                                                         CustomBoldTextView tvContentTitle, TextView tvStarLevel, TextView tvThankTip,
                                                         CustomBoldTextView tvThankTitle, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAnonymous = ivAnonymous;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivStar4 = ivStar4;
        this.ivStar5 = ivStar5;
        this.llAnonymous = llAnonymous;
        this.llImages = llImages;
        this.llStar = llStar;
        this.loadingView = loadingView;
        this.picRecycler = picRecycler;
        this.tvAnonymous = tvAnonymous;
        this.tvContent = tvContent;
        this.tvContentTitle = tvContentTitle;
        this.tvStarLevel = tvStarLevel;
        this.tvThankTip = tvThankTip;
        this.tvThankTitle = tvThankTitle;
        this.tvTime = tvTime;
    }

    /**
     * Uses the default component and no parent. The returned root is detached, and its layout
     * params are not resolved against any container.
     */
    @NonNull
    public static ActivityServiceReviewsContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing the eventual parent lets the outer view's layout params be resolved. With
     * attachToRoot true the outer view is also added to that parent.
     */
    @NonNull
    public static ActivityServiceReviewsContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceReviewsContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityServiceReviewsContentLayoutBinding>inflateInternal(inflater, R.layout.activity_service_reviews_content_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityServiceReviewsContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable Object component) {
        return ViewDataBinding.<ActivityServiceReviewsContentLayoutBinding>inflateInternal(inflater, R.layout.activity_service_reviews_content_layout, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, using the
     * default component.
     */
    public static ActivityServiceReviewsContentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityServiceReviewsContentLayoutBinding bind(@NonNull View view,
                                                                  @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding for this layout id; the cast narrows it.
        return (ActivityServiceReviewsContentLayoutBinding)bind(component, view, R.layout.activity_service_reviews_content_layout);
    }
}
