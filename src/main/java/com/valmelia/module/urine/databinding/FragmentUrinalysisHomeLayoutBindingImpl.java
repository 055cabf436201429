/*
 * Links the urinalysis home layout's views to its binding. Nineteen ids get slots 1 to 19, and
 * mapBindings fills a 20-slot array whose slot 0 is the RelativeLayout root. The constructor casts
 * each slot and passes the results in the superclass's parameter order, then keeps the root. No
 * data is bound, so binding state is only a flag: invalidateAll sets it to 1 and asks for a
 * rebind, and executeBindings sets it back to 0.
 */
package com.valmelia.module.urine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.urine.R;

public class FragmentUrinalysisHomeLayoutBindingImpl extends FragmentUrinalysisHomeLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout registers no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the layout's order from the scroll view down to the title bar. The
        // superclass needs a different order, so the constructor reads them out of sequence.
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.ivPic, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.textView2, 5);
        sViewsWithIds.put(R.id.tvMonitor, 6);
        sViewsWithIds.put(R.id.llMonitor, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.tvPaperName, 9);
        sViewsWithIds.put(R.id.point, 10);
        sViewsWithIds.put(R.id.tvException, 11);
        sViewsWithIds.put(R.id.tvScore, 12);
        // Item layouts and their LineTextViews alternate: clItem1 13, lineTv 14, clItem2 15, and
        // so on up to lineTv3 at 18.
        sViewsWithIds.put(R.id.clItem1, 13);
        sViewsWithIds.put(R.id.lineTv, 14);
        sViewsWithIds.put(R.id.clItem2, 15);
        sViewsWithIds.put(R.id.lineTv2, 16);
        sViewsWithIds.put(R.id.clItem3, 17);
        sViewsWithIds.put(R.id.lineTv3, 18);
        sViewsWithIds.put(R.id.tvTitleBar, 19);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public FragmentUrinalysisHomeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root plus nineteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentUrinalysisHomeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first three arguments are slots 13, 15 and 17, the item layouts. A mismatched index
        // would cast a ConstraintLayout to the wrong type and throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.valmelia.module.widget.widget.linetext.LineTextView) bindings[14]
            , (com.valmelia.module.widget.widget.linetext.LineTextView) bindings[16]
            , (com.valmelia.module.widget.widget.linetext.LineTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.view.View) bindings[10]
            , (com.valmelia.library.common.widget.mediumbold.AppStyleTextView) bindings[5]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[11]
            , (com.valmelia.library.common.widget.mediumbold.AppStyleTextView) bindings[6]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[4]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[9]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[12]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[8]
            , (com.valmelia.library.common.widget.mediumbold.AppStyleTextView) bindings[19]
            );
        // The root is a RelativeLayout in slot 0, separate from the ConstraintLayout in slot 2.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to the root after the root's own tag is cleared.
        setRootTag(root);
        // Replaces the all-ones start value with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero means a rebind has been requested but not yet run.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without keeping the object.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag and writes no view, so the fragment fills the views directly through
            // the fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
