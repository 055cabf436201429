/*
 * Gives typed access to the eighteen views with ids in activity_service_reviews_layout. These
 * include an EditText, ImageViews from ivAnonymous to ivStar5, two LinearLayouts, a RecyclerView,
 * and several TextView and CustomBoldTextView fields. The class is abstract and reached through
 * its static factories. The inflate overloads end in ViewDataBinding.inflateInternal with this
 * layout id, the bind overloads end in ViewDataBinding.bind, and both yield the concrete subclass
 * for the layout.
 */
package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.main.R;

public abstract class ActivityServiceReviewsLayoutBinding extends ViewDataBinding {

    /**
     * etInput is the only EditText field. The subclass fills it from the view registered under
     * R.id.et, so a search for an etInput id in the layout finds nothing.
     */
    @NonNull
    public final EditText etInput;
    @NonNull
    public final ImageView ivAnonymous;
    @NonNull
    public final ImageView ivStar1;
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
    public final LinearLayout llStar;
    @NonNull
    public final RecyclerView picRecycler;
    @NonNull
    public final CustomBoldTextView tvContentTitle;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvHelpReviews;
    @NonNull
    public final CustomBoldTextView tvQuestion;
    /**
     * Here tvStarLevel is a CustomBoldTextView. The reviews content binding has a plain TextView
     * of the same name, so code shared between the two bindings cannot assume one type.
     */
    @NonNull
    public final CustomBoldTextView tvStarLevel;
    @NonNull
    public final CustomBoldTextView tvSubmit;
    @NonNull
    public final TextView tvUploadTip;
    @NonNull
    public final TextView tvUploadTitle;

    /**
     * Arguments are positional, and many share a type. The subclass passes them in exactly this
     * order, so swapping two same-typed parameters, such as ivStar3 and ivStar4, would compile yet
     * store the wrong views. _localFieldCount goes to the base class; the subclass passes 0.
     */
    public ActivityServiceReviewsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  EditText etInput, ImageView ivAnonymous, ImageView ivStar1, ImageView ivStar2, ImageView ivStar3, ImageView ivStar4, ImageView ivStar5,
                                                  LinearLayout llAnonymous, LinearLayout llStar, RecyclerView picRecycler, CustomBoldTextView tvContentTitle, TextView tvCount,
                                                  TextView tvHelpReviews, CustomBoldTextView tvQuestion, CustomBoldTextView tvStarLevel, CustomBoldTextView tvSubmit, TextView tvUploadTip,
                                                  TextView tvUploadTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.ivAnonymous = ivAnonymous;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivStar4 = ivStar4;
        this.ivStar5 = ivStar5;
        this.llAnonymous = llAnonymous;
        this.llStar = llStar;
        this.picRecycler = picRecycler;
        this.tvContentTitle = tvContentTitle;
        this.tvCount = tvCount;
        this.tvHelpReviews = tvHelpReviews;
        this.tvQuestion = tvQuestion;
        this.tvStarLevel = tvStarLevel;
        this.tvSubmit = tvSubmit;
        this.tvUploadTip = tvUploadTip;
        this.tvUploadTitle = tvUploadTitle;
    }

    /**
     * Uses the default component with no parent and attachToRoot false, so the root comes back
     * detached for the caller to place.
     */
    @NonNull
    public static ActivityServiceReviewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent, the outer view's layout params resolve against it. attachToRoot true also
     * adds the outer view to that parent.
     */
    @NonNull
    public static ActivityServiceReviewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceReviewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityServiceReviewsLayoutBinding>inflateInternal(inflater, R.layout.activity_service_reviews_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityServiceReviewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        return ViewDataBinding.<ActivityServiceReviewsLayoutBinding>inflateInternal(inflater, R.layout.activity_service_reviews_layout, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout rather than inflating a new one.
     */
    public static ActivityServiceReviewsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityServiceReviewsLayoutBinding bind(@NonNull View view,
                                                           @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding for this layout id; the cast narrows it.
        return (ActivityServiceReviewsLayoutBinding)bind(component, view, R.layout.activity_service_reviews_layout);
    }
}
