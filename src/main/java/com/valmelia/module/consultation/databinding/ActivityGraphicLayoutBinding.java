/*
 * Declares the graphic consultation screen's binding type. It holds 30 typed view references from
 * activity_graphic_layout: text and bold text views, an edit field, images, layouts, a
 * RecyclerView and agreement text views. The constructor only stores references that a subclass
 * has already located. The static inflate and bind factories reach ViewDataBinding with that
 * layout id, and the lighter variants fill in the default binding component before forwarding to
 * the deprecated full form.
 */
package com.valmelia.module.consultation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.widget.ui.view.ScrollEditText;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.valmelia.module.consultation.R;

public abstract class ActivityGraphicLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView addPicTip;

    /**
     * Typed as ShapeTextView, so code touching it must work with that widget class.
     */
    @NonNull
    public final ShapeTextView btnConsultation;

    @NonNull
    public final CustomBoldTextView customBoldTextView;

    /**
     * Filled from the view whose id is et, so this field name differs from the id used in the
     * layout.
     */
    @NonNull
    public final ScrollEditText etInput;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final ImageView ivTicketCheck;

    @NonNull
    public final ConstraintLayout layoutUser;

    @NonNull
    public final View lineBottom;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final ConstraintLayout llBottom;

    @NonNull
    public final ConstraintLayout llTicket;

    @NonNull
    public final LinearLayout llUserInfo;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final CustomBoldTextView tvAddUser;

    @NonNull
    public final TextView tvAgain;

    @NonNull
    public final TextView tvAgainNo;

    @NonNull
    public final TextView tvAgainYes;

    /**
     * The three agreement fields are separate AppCompatTextViews, filled from the ids tvAgreement1
     * to tvAgreement3.
     */
    @NonNull
    public final AppCompatTextView tvAgreement1;

    @NonNull
    public final AppCompatTextView tvAgreement2;

    @NonNull
    public final AppCompatTextView tvAgreement3;

    @NonNull
    public final CustomBoldTextView tvConsultationTicket;

    @NonNull
    public final CustomBoldTextView tvName;

    @NonNull
    public final TextView tvResidue;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final CustomBoldTextView tvTitle;

    @NonNull
    public final TextView tvUserInfo;

    @NonNull
    public final CustomBoldTextView tvUserTitle;

    @NonNull
    public final TextView tvVoice;

    public ActivityGraphicLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addPicTip, ShapeTextView btnConsultation, CustomBoldTextView customBoldTextView, ScrollEditText etInput, ImageView ivPic, ImageView ivSelect, ImageView ivTicketCheck, ConstraintLayout layoutUser, View lineBottom, LinearLayout linearLayout2, ConstraintLayout llBottom, ConstraintLayout llTicket, LinearLayout llUserInfo, RecyclerView recycler, TextView textView3, CustomBoldTextView tvAddUser, TextView tvAgain, TextView tvAgainNo, TextView tvAgainYes, AppCompatTextView tvAgreement1, AppCompatTextView tvAgreement2, AppCompatTextView tvAgreement3, CustomBoldTextView tvConsultationTicket, CustomBoldTextView tvName, TextView tvResidue, TextView tvTip, CustomBoldTextView tvTitle, TextView tvUserInfo, CustomBoldTextView tvUserTitle, TextView tvVoice) {
        // Hands the component, root and observed-field count to ViewDataBinding before any field
        // is set.
        super(_bindingComponent, _root, _localFieldCount);

        this.addPicTip = addPicTip;
        this.btnConsultation = btnConsultation;
        this.customBoldTextView = customBoldTextView;
        this.etInput = etInput;
        this.ivPic = ivPic;
        this.ivSelect = ivSelect;
        this.ivTicketCheck = ivTicketCheck;
        this.layoutUser = layoutUser;
        this.lineBottom = lineBottom;
        this.linearLayout2 = linearLayout2;
        this.llBottom = llBottom;
        this.llTicket = llTicket;
        this.llUserInfo = llUserInfo;
        this.recycler = recycler;
        this.textView3 = textView3;
        this.tvAddUser = tvAddUser;
        this.tvAgain = tvAgain;
        this.tvAgainNo = tvAgainNo;
        this.tvAgainYes = tvAgainYes;
        this.tvAgreement1 = tvAgreement1;
        this.tvAgreement2 = tvAgreement2;
        this.tvAgreement3 = tvAgreement3;
        this.tvConsultationTicket = tvConsultationTicket;
        this.tvName = tvName;
        this.tvResidue = tvResidue;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.tvUserInfo = tvUserInfo;
        this.tvUserTitle = tvUserTitle;
        this.tvVoice = tvVoice;
    }

    @NonNull
    public static ActivityGraphicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the two-argument form with the default component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGraphicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, using the layout id to build the concrete
        // binding.
        return (ActivityGraphicLayoutBinding) inflateInternal(inflater, R.layout.activity_graphic_layout, null, false, component);
    }

    @NonNull
    public static ActivityGraphicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form, adding the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGraphicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the result is added to root, and the binding's root is the
        // inflated layout.
        return (ActivityGraphicLayoutBinding) inflateInternal(inflater, R.layout.activity_graphic_layout, root, attachToRoot, component);
    }

    public static ActivityGraphicLayoutBinding bind(@NonNull View view) {
        // Binds an existing view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGraphicLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_graphic_layout, since that layout id selects which
        // binding class is built.
        return (ActivityGraphicLayoutBinding) bind(component, view, R.layout.activity_graphic_layout);
    }
}
