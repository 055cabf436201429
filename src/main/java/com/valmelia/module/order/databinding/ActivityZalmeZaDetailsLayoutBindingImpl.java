/*
 * Concrete binding for the approve-details layout. The constructor resolves a NestedScrollView
 * root and twenty id-tagged views into a 21-slot array, then passes them to the parent in its
 * alphabetical parameter order. The layout has no variables, so the only state is a dirty flag
 * guarded by the instance lock. The constructor's invalidateAll sets the flag and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without writing to any
 * view.
 */
package com.valmelia.module.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.order.R;

public class ActivityZalmeZaDetailsLayoutBindingImpl extends ActivityZalmeZaDetailsLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of these puts, starting at 1: recycler takes slot 1 and tvBtn
        // slot 20.
        sViewsWithIds.put(R.id.recycler, 1);
        sViewsWithIds.put(R.id.layout4, 2);
        sViewsWithIds.put(R.id.tvStatus, 3);
        sViewsWithIds.put(R.id.lineOrder, 4);
        sViewsWithIds.put(R.id.llPrice, 5);
        sViewsWithIds.put(R.id.tvPrice, 6);
        sViewsWithIds.put(R.id.llRefund, 7);
        sViewsWithIds.put(R.id.tvRefund, 8);
        sViewsWithIds.put(R.id.llReal, 9);
        sViewsWithIds.put(R.id.tvReal, 10);
        sViewsWithIds.put(R.id.lineAppeal, 11);
        sViewsWithIds.put(R.id.llAppeal, 12);
        sViewsWithIds.put(R.id.tvAppeal, 13);
        sViewsWithIds.put(R.id.lineTime, 14);
        sViewsWithIds.put(R.id.llTime, 15);
        sViewsWithIds.put(R.id.tvTime, 16);
        sViewsWithIds.put(R.id.llReason, 17);
        sViewsWithIds.put(R.id.tvTitle16, 18);
        sViewsWithIds.put(R.id.tvReason, 19);
        sViewsWithIds.put(R.id.tvBtn, 20);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityZalmeZaDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root slot 0 plus twenty mapped ids; the id map and this count must change
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivityZalmeZaDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into parameter order. Slot 2 (layout4) goes first, slot 1 (recycler)
        // eleventh and slot 18 (tvTitle16) last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[13]
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[20]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[6]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[10]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[19]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[8]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[3]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0, the root, is found without an entry in the id map and typed as NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set, so a single rebind is scheduled after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the starting all-ones flag to one bit, which is the only bit this layout
                // tracks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns true between invalidateAll and the next executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id and value, including null, is accepted without being stored, and the
        // result is true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered, a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag to zero, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
