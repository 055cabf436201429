/*
 * Gives typed access to the views of a monitor playback screen layout, which has no binding
 * variables or expressions. The id table below assigns each view a slot in an array that
 * ViewDataBinding.mapBindings fills from the inflated hierarchy, and the constructor casts each
 * slot to the view types the superclass expects. Binding state is a single dirty-flag word,
 * guarded by the object's monitor: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package com.taltavel.luckbaby.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.ui.view.RecordTocoEcgView;

public class ActivityEfm60eMonitorPlayLayoutBindingImpl extends ActivityEfm60eMonitorPlayLayoutBinding {

    /**
     * The layout includes no other binding layouts, so null is handed to mapBindings in place of
     * an include table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the bindings array, from 1 to 38; slot 0 is not in
     * this table and holds the root-tagged view, later stored as contentLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTime, 1);
        sViewsWithIds.put(R.id.dataLayout, 2);
        sViewsWithIds.put(R.id.layoutFhr1, 3);
        sViewsWithIds.put(R.id.ivFhr1, 4);
        sViewsWithIds.put(R.id.tvFHR1, 5);
        sViewsWithIds.put(R.id.tvFHR1Unit, 6);
        sViewsWithIds.put(R.id.ivFHR1, 7);
        sViewsWithIds.put(R.id.rlFHR2, 8);
        sViewsWithIds.put(R.id.layoutFhr2, 9);
        sViewsWithIds.put(R.id.tvFHR2, 10);
        sViewsWithIds.put(R.id.ivFhr2, 11);
        sViewsWithIds.put(R.id.tvFHR2Unit, 12);
        sViewsWithIds.put(R.id.rlMHR, 13);
        sViewsWithIds.put(R.id.tvMHR, 14);
        sViewsWithIds.put(R.id.rlUc, 15);
        sViewsWithIds.put(R.id.tvUc, 16);
        sViewsWithIds.put(R.id.tvUcText, 17);
        sViewsWithIds.put(R.id.rlFetalMove, 18);
        sViewsWithIds.put(R.id.tvFM, 19);
        sViewsWithIds.put(R.id.tvFmText, 20);
        sViewsWithIds.put(R.id.tvFmMode, 21);
        sViewsWithIds.put(R.id.layoutVertical, 22);
        sViewsWithIds.put(R.id.rlFetalMove2, 23);
        sViewsWithIds.put(R.id.tvFMText2, 24);
        sViewsWithIds.put(R.id.tvFMMode2, 25);
        sViewsWithIds.put(R.id.tvFM2, 26);
        sViewsWithIds.put(R.id.rlUc2, 27);
        sViewsWithIds.put(R.id.tvUcText2, 28);
        sViewsWithIds.put(R.id.tvUc2, 29);
        sViewsWithIds.put(R.id.waveLayout, 30);
        sViewsWithIds.put(R.id.tvFhrBpm, 31);
        sViewsWithIds.put(R.id.tvMonitorTime, 32);
        sViewsWithIds.put(R.id.recordView, 33);
        sViewsWithIds.put(R.id.flowLayout, 34);
        sViewsWithIds.put(R.id.btnLayout, 35);
        sViewsWithIds.put(R.id.btStart, 36);
        sViewsWithIds.put(R.id.btnSwitchFM, 37);
        sViewsWithIds.put(R.id.btnUpload, 38);
    }

    public ActivityEfm60eMonitorPlayLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 slots means 38 id-mapped views plus slot 0; mapBindings walks the hierarchy under
        // root and leaves null in any slot whose view it does not find.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    public ActivityEfm60eMonitorPlayLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked; the casts must follow
        // the superclass parameter order exactly, because a wrong index fails with
        // ClassCastException or puts a view in the wrong field.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[36]
            , (LinearLayout) bindings[35]
            , (AppCompatTextView) bindings[37]
            , (AppCompatTextView) bindings[38]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[34]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[11]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[9]
            , (LinearLayout) bindings[22]
            , (RecordTocoEcgView) bindings[33]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[27]
            , (CustomBoldTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (CustomBoldTextView) bindings[10]
            , (TextView) bindings[12]
            , (CustomBoldTextView) bindings[19]
            , (CustomBoldTextView) bindings[26]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[24]
            , (CustomBoldTextView) bindings[31]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (CustomBoldTextView) bindings[14]
            , (AppCompatTextView) bindings[32]
            , (CustomBoldTextView) bindings[1]
            , (CustomBoldTextView) bindings[16]
            , (CustomBoldTextView) bindings[29]
            , (TextView) bindings[17]
            , (TextView) bindings[28]
            , (LinearLayout) bindings[30]
            );
        // Clears the tag that mapBindings used to place this view in slot 0, so the tag no longer
        // marks it once the views are resolved.
        this.contentLayout.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, which for this layout only clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit is needed because nothing is bound; 0x1 is enough for
                // hasPendingBindings to report work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value the field
            // gets before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store, so every id is accepted and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable is ever registered, so no change is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flags is the whole pass, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
