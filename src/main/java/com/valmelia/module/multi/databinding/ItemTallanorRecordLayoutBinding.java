/*
 * Declares the typed view holder for item_tallanor_record_layout, with final references set in the
 * constructor and static factories. Every factory ends in the base class bind or inflateInternal
 * with this layout id and casts the result. The short forms only add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated WithComponent forms.
 */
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
 * View holder for item_tallanor_record_layout. It holds a LinearLayout rootLayout, three TableRow
 * fields and eleven text views, each referencing a view in that layout.
 */
public abstract class ItemTallanorRecordLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TableRow tableRowOne;

    @NonNull
    public final TableRow tableRowTwo;

    @NonNull
    public final TableRow tableRowThree;

    @NonNull
    public final CustomBoldTextView customTitleText;

    @NonNull
    public final TextView tvAverageLabel;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    @NonNull
    public final TextView textFourth;

    @NonNull
    public final TextView textFifth;

    @NonNull
    public final TextView textSixth;

    /**
     * Declared before textSeventh, and the constructor takes the two in that same order.
     */
    @NonNull
    public final TextView textEighth;

    @NonNull
    public final TextView textSeventh;

    @NonNull
    public final TextView textNinth;

    @NonNull
    public final TextView textTenth;

    /**
     * Arguments are positional, and textEighth comes before textSeventh. A caller that passes the
     * views in numeric order would swap those two fields. The local field count goes to the base
     * class unchanged.
     */
    public ItemTallanorRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout,
            TableRow tableRowOne, TableRow tableRowTwo, TableRow tableRowThree,
            CustomBoldTextView customTitleText, TextView tvAverageLabel, TextView textSecond,
            TextView textThird, TextView textFourth, TextView textFifth, TextView textSixth,
            TextView textEighth, TextView textSeventh, TextView textNinth, TextView textTenth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tableRowOne = tableRowOne;
        this.tableRowTwo = tableRowTwo;
        this.tableRowThree = tableRowThree;
        this.customTitleText = customTitleText;
        this.tvAverageLabel = tvAverageLabel;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textEighth = textEighth;
        this.textSeventh = textSeventh;
        this.textNinth = textNinth;
        this.textTenth = textTenth;
    }

    @Deprecated
    public static ItemTallanorRecordLayoutBinding bindTallanorRecordLayoutWithComponent(@NonNull View root, @Nullable Object component) {
        // The cast assumes root came from item_tallanor_record_layout.
        return (ItemTallanorRecordLayoutBinding) bind(component, root, R.layout.item_tallanor_record_layout);
    }

    public static ItemTallanorRecordLayoutBinding bindTallanorRecordLayout(@NonNull View root) {
        // Binds an already inflated item view with the default component. The result is whichever
        // subclass was created for this layout, seen through this type.
        return bindTallanorRecordLayoutWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTallanorRecordLayoutBinding inflateTallanorRecordLayoutAttachedWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTallanorRecordLayoutBinding) inflateInternal(inflater, R.layout.item_tallanor_record_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemTallanorRecordLayoutBinding inflateTallanorRecordLayoutWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemTallanorRecordLayoutBinding) inflateInternal(inflater, R.layout.item_tallanor_record_layout, null, false, component);
    }

    @NonNull
    public static ItemTallanorRecordLayoutBinding inflateTallanorRecordLayout(@NonNull LayoutInflater inflater) {
        return inflateTallanorRecordLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTallanorRecordLayoutBinding inflateTallanorRecordLayoutAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateTallanorRecordLayoutAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
