package com.valmelia.module.multi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.multi.R;

/**
 * View holder for item_tallanor_record_layout. It holds a LinearLayout llRoot, three TableRow
 * fields and eleven text views, each referencing a view in that layout.
 */
public abstract class ItemTallanorRecordLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TableRow tlTableRowOne;

    @NonNull
    public final TableRow tlTableRowTwo;

    @NonNull
    public final TableRow tlTableRowT;

    @NonNull
    public final CustomBoldTextView tvBilType;

    @NonNull
    public final TextView tvBreastfedTime;

    @NonNull
    public final TextView tvDateTime;

    @NonNull
    public final TextView tvMaternal;

    @NonNull
    public final TextView tvMax;

    @NonNull
    public final TextView tvMin;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvTotalBiliW;

    @NonNull
    public final TextView tvTotalBiliWT;

    @NonNull
    public final TextView tvUmol;

    @NonNull
    public final TextView valueTv;

    /**
     * Fifteen views in field-name order, and a subclass must pass them in exactly this sequence.
     * Several share the TextView type, so a swap would still compile but fill the wrong fields.
     */
    public ItemTallanorRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llRoot,
            TableRow tlTableRowOne, TableRow tlTableRowTwo, TableRow tlTableRowT,
            CustomBoldTextView tvBilType, TextView tvBreastfedTime, TextView tvDateTime,
            TextView tvMaternal, TextView tvMax, TextView tvMin, TextView tvNumber,
            TextView tvTotalBiliW, TextView tvTotalBiliWT, TextView tvUmol, TextView valueTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.tlTableRowOne = tlTableRowOne;
        this.tlTableRowTwo = tlTableRowTwo;
        this.tlTableRowT = tlTableRowT;
        this.tvBilType = tvBilType;
        this.tvBreastfedTime = tvBreastfedTime;
        this.tvDateTime = tvDateTime;
        this.tvMaternal = tvMaternal;
        this.tvMax = tvMax;
        this.tvMin = tvMin;
        this.tvNumber = tvNumber;
        this.tvTotalBiliW = tvTotalBiliW;
        this.tvTotalBiliWT = tvTotalBiliWT;
        this.tvUmol = tvUmol;
        this.valueTv = valueTv;
    }

    @Deprecated
    public static ItemTallanorRecordLayoutBinding bindTallanorRecordLayoutWithComponent(@NonNull View root, @Nullable Object component) {
        // The cast assumes root came from item_tallanor_record_layout.
        return (ItemTallanorRecordLayoutBinding) bind(component, root, R.layout.item_tallanor_record_layout);
    }

    public static ItemTallanorRecordLayoutBinding bindTallanorRecordLayout(@NonNull View root) {
        return bindTallanorRecordLayoutWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTallanorRecordLayoutBinding inflateTallanorRecordLayoutAttachedWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the view is added to root. With root null, it is returned
        // unattached.
        return (ItemTallanorRecordLayoutBinding) inflateInternal(inflater, R.layout.item_tallanor_record_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemTallanorRecordLayoutBinding inflateTallanorRecordLayoutWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated without a parent, so root layout_* attributes are not resolved against one. The
        // caller must add the view itself.
        return (ItemTallanorRecordLayoutBinding) inflateInternal(inflater, R.layout.item_tallanor_record_layout, null, false, component);
    }

    @NonNull
    public static ItemTallanorRecordLayoutBinding inflateTallanorRecordLayout(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, like the attached variant.
        return inflateTallanorRecordLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTallanorRecordLayoutBinding inflateTallanorRecordLayoutAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateTallanorRecordLayoutAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
