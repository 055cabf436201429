/*
 * Binds the monitor player activity layout to typed view fields. A static table assigns 31 view
 * ids to slots 1–31 of a bindings array, and mapBindings fills that array from the inflated root.
 * The three-argument constructor then casts each slot into the matching parameter of the parent
 * constructor. No variables or observable fields are handled, so the dirty-flag methods only track
 * whether a rebind was requested, and executeBindings updates no view.
 */
package com.taltavel.luckbaby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltavel.luckbaby.R;

public class ActivityMonitorPlayerLayoutBindingImpl extends ActivityMonitorPlayerLayoutBinding {

    /**
     * No included sub-layouts are declared, so mapBindings gets null here and resolves only the
     * root and the views in the id table.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are R.id values and values are slots in the bindings array. The root has no entry
        // and takes slot 0, so the highest slot, 31, gives an array size of 32.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlToco, 1);
        sViewsWithIds.put(R.id.tvToco, 2);
        sViewsWithIds.put(R.id.tvTocoName, 3);
        sViewsWithIds.put(R.id.tvUcText, 4);
        sViewsWithIds.put(R.id.layoutFhr1, 5);
        sViewsWithIds.put(R.id.ivFhr1, 6);
        sViewsWithIds.put(R.id.linearLayout2, 7);
        sViewsWithIds.put(R.id.tvFHR1, 8);
        sViewsWithIds.put(R.id.tvFHR1Unit, 9);
        sViewsWithIds.put(R.id.rlFHR2, 10);
        sViewsWithIds.put(R.id.layoutFhr2, 11);
        sViewsWithIds.put(R.id.ivFhr2, 12);
        sViewsWithIds.put(R.id.linearLayout3, 13);
        sViewsWithIds.put(R.id.tvFHR2, 14);
        sViewsWithIds.put(R.id.tvFHR2Unit, 15);
        sViewsWithIds.put(R.id.rlMother, 16);
        sViewsWithIds.put(R.id.tvMHR, 17);
        sViewsWithIds.put(R.id.tvMotherRate, 18);
        sViewsWithIds.put(R.id.rlFetalMove, 19);
        sViewsWithIds.put(R.id.tvFm, 20);
        sViewsWithIds.put(R.id.tvFmName, 21);
        sViewsWithIds.put(R.id.tvFmMode, 22);
        sViewsWithIds.put(R.id.tvFhrBpm, 23);
        sViewsWithIds.put(R.id.ivTime, 24);
        sViewsWithIds.put(R.id.tvTime, 25);
        sViewsWithIds.put(R.id.recordView, 26);
        sViewsWithIds.put(R.id.ivPlayRecord, 27);
        sViewsWithIds.put(R.id.llMonitorInfo, 28);
        sViewsWithIds.put(R.id.recycler, 29);
        sViewsWithIds.put(R.id.tvUpload, 30);
        sViewsWithIds.put(R.id.ivPlay, 31);
    }

    /**
     * Builds the 32-slot array (slot 0 plus ids 1–31) and delegates to the array constructor. If
     * an id is added to the table with slot 32, this count must become 33, or the new slot falls
     * outside the array.
     */
    public ActivityMonitorPlayerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's parameter order, not slot order. For example,
     * R.id.ivFhr1 is stored at slot 6, so bindings[6] is the second argument. The 0 passed to
     * super is the count of observed local fields, which is why onFieldChange never has anything
     * to react to.
     */
    public ActivityMonitorPlayerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[28]
            , (com.taltavel.luckbaby.ui.view.RecordTocoEcgView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[30]
            );
        // Clears the tag on the root-level view after mapping, then setRootTag records this
        // binding on the root. This lets a later bind on the same view find it; invalidateAll then
        // schedules the first pass.
        this.linearLayout1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1 under the lock, then asks for a rebind. The constructor calls
     * this last, so the all-ones starting value of mDirtyFlags is replaced before any caller reads
     * it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use. The result is true from
        // construction or invalidateAll until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every id and value, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, since the local field count is 0, so no change
        // notification leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, because no expressions exist. After this call, hasPendingBindings
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
