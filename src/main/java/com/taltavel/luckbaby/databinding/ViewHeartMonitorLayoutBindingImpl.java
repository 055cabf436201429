/*
 * Concrete binding for the heart monitor layout. A static table assigns 37 view ids to slots 1–37,
 * mapBindings fills a 38-slot array from the root, and the constructor casts each slot into the
 * parent's constructor. The root itself is kept in mboundView0. With no variables or observable
 * fields, the dirty flag only records a requested rebind: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.taltavel.luckbaby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltavel.luckbaby.R;

public class ViewHeartMonitorLayoutBindingImpl extends ViewHeartMonitorLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.layout is an inner container at slot 1. The root is not listed and is read from
        // slot 0.
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.ivHeart, 2);
        sViewsWithIds.put(R.id.llHeart, 3);
        sViewsWithIds.put(R.id.tvFHR1Unit, 4);
        sViewsWithIds.put(R.id.tvFHR1, 5);
        sViewsWithIds.put(R.id.ivPower2, 6);
        sViewsWithIds.put(R.id.tvSpace, 7);
        sViewsWithIds.put(R.id.llSpo2Pr, 8);
        sViewsWithIds.put(R.id.llPower3, 9);
        sViewsWithIds.put(R.id.ivPower3, 10);
        sViewsWithIds.put(R.id.llAVG2, 11);
        sViewsWithIds.put(R.id.tvAvg2, 12);
        sViewsWithIds.put(R.id.llMhr, 13);
        sViewsWithIds.put(R.id.tvMhr, 14);
        sViewsWithIds.put(R.id.llSpo2, 15);
        sViewsWithIds.put(R.id.tvSpo2, 16);
        sViewsWithIds.put(R.id.llPr, 17);
        sViewsWithIds.put(R.id.tvPr, 18);
        sViewsWithIds.put(R.id.llFm, 19);
        sViewsWithIds.put(R.id.tvFMMode2, 20);
        sViewsWithIds.put(R.id.tvFM, 21);
        sViewsWithIds.put(R.id.llBottom, 22);
        sViewsWithIds.put(R.id.llHeartPower, 23);
        sViewsWithIds.put(R.id.tvHeartPower, 24);
        sViewsWithIds.put(R.id.ivPower, 25);
        sViewsWithIds.put(R.id.llAVG, 26);
        sViewsWithIds.put(R.id.tvAVG, 27);
        sViewsWithIds.put(R.id.llBottomMhr, 28);
        sViewsWithIds.put(R.id.tvBottomMhr, 29);
        sViewsWithIds.put(R.id.llBottomSpo2, 30);
        sViewsWithIds.put(R.id.tvSpo22, 31);
        sViewsWithIds.put(R.id.llBottomPr, 32);
        sViewsWithIds.put(R.id.tvPr2, 33);
        sViewsWithIds.put(R.id.llBottomFm, 34);
        sViewsWithIds.put(R.id.tvFMMode, 35);
        sViewsWithIds.put(R.id.tvFM2, 36);
        sViewsWithIds.put(R.id.ivVoice, 37);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ViewHeartMonitorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the array size: slot 0 for the root plus the highest slot, 37, which belongs to
        // R.id.ivVoice. Adding an id at slot 38 would require raising this to 39.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    public ViewHeartMonitorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent parameter list, not the slots. R.id.ivPower is slot 25, so
        // bindings[25] is the second argument and becomes powerImage, while bindings[6] (ivPower2)
        // is the third. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[27]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[12]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[29]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[21]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[14]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[18]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[16]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[31]
            );
        // Slot 0 holds the root LinearLayout. The parent has no field for it, so it is kept here,
        // and its tag is cleared before setRootTag records this binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the current flags, including the all-ones value set by the field
                // initializer, with the single bit 1. requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized with the writers, so a check from another thread sees the latest flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and this never asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags and does nothing else. Afterwards, hasPendingBindings is false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
