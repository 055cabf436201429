/*
 * Exposes typed references to the views of the item_lp3_record_layout row and offers static
 * factories that either inflate that layout or bind an already inflated view. The abstract class
 * only holds the view fields, and a subclass fills them from the views the data-binding framework
 * resolves. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_lp3_record_layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() instead.
 */
package com.valmelia.module.lp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.lp3.R;

public abstract class ItemLp3RecordLayoutBinding extends ViewDataBinding {

    /**
     * Each view field is final and set only by the constructor, so it names the same view object
     * for the binding's whole life.
     */
    @NonNull
    public final LinearLayout btDelete;

    @NonNull
    public final LinearLayout btUpload;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final View line;

    @NonNull
    public final CustomBoldTextView tvPrMax;

    @NonNull
    public final CustomBoldTextView tvPrMin;

    @NonNull
    public final CustomBoldTextView tvSpo2Min;

    @NonNull
    public final CustomBoldTextView tvTempMax;

    @NonNull
    public final TextView tvTime;

    /**
     * The view arguments arrive already looked up from the inflated layout, and this constructor
     * only stores them; _localFieldCount is handed on to ViewDataBinding unchanged.
     */
    public ItemLp3RecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout btDelete, LinearLayout btUpload, LinearLayout rootLayout, View line,
            CustomBoldTextView tvPrMax, CustomBoldTextView tvPrMin, CustomBoldTextView tvSpo2Min,
            CustomBoldTextView tvTempMax, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btDelete = btDelete;
        this.btUpload = btUpload;
        this.rootLayout = rootLayout;
        this.line = line;
        this.tvPrMax = tvPrMax;
        this.tvPrMin = tvPrMin;
        this.tvSpo2Min = tvSpo2Min;
        this.tvTempMax = tvTempMax;
        this.tvTime = tvTime;
    }

    /**
     * Delegates to the four-argument overload with the default component; with attachToRoot false,
     * root only supplies layout parameters and the row is not added to it.
     */
    @NonNull
    public static ItemLp3RecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view that was already inflated from item_lp3_record_layout; uses the default
     * component.
     */
    public static ItemLp3RecordLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the row gets no parent layout parameters and is attached
     * nowhere.
     */
    @NonNull
    public static ItemLp3RecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLp3RecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes root null and attachToRoot false, the same as the single-argument overload but
        // with a caller-chosen component.
        return ViewDataBinding.<ItemLp3RecordLayoutBinding>inflateInternal(inflater, R.layout.item_lp3_record_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemLp3RecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLp3RecordLayoutBinding>inflateInternal(inflater, R.layout.item_lp3_record_layout, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemLp3RecordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The framework picks the binding class by layout id, hence the cast back to this type.
        return (ItemLp3RecordLayoutBinding) ViewDataBinding.bind(component, view, R.layout.item_lp3_record_layout);
    }
}
