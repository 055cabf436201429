/*
 * Concrete binding for activity_add_baby_layout, which has no variables or expressions. Its
 * constructor walks the inflated tree once through mapBindings, hands each view with an id to the
 * parent's fields and keeps the NestedScrollView root itself. mDirtyFlags is the only mutable
 * state: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package com.valmelia.module.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.thermometer.R;

public class ActivityAddBabyLayoutBindingImpl extends ActivityAddBabyLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 belongs to the
     * root, so the ids take slots 1 to 18.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.infoLayout, 1);
        sViewsWithIds.put(R.id.llName, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvBoy, 4);
        sViewsWithIds.put(R.id.tvGirl, 5);
        sViewsWithIds.put(R.id.llBirthTime, 6);
        sViewsWithIds.put(R.id.tvBirthTime, 7);
        sViewsWithIds.put(R.id.llBirthWeek, 8);
        sViewsWithIds.put(R.id.ivTips, 9);
        sViewsWithIds.put(R.id.tvBirthWeek, 10);
        sViewsWithIds.put(R.id.llBirthWeight, 11);
        sViewsWithIds.put(R.id.tvWeight, 12);
        sViewsWithIds.put(R.id.llPic, 13);
        sViewsWithIds.put(R.id.ivPic, 14);
        sViewsWithIds.put(R.id.defaultLayout, 15);
        sViewsWithIds.put(R.id.ivChoice, 16);
        sViewsWithIds.put(R.id.ivHelp, 17);
        sViewsWithIds.put(R.id.tvConfirm, 18);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    public ActivityAddBabyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 19 slots: the root in slot 0 plus the 18 ids in sViewsWithIds. The count must
        // stay one above the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityAddBabyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, while the indices follow
        // sViewsWithIds; for example, defaultLayout comes first but reads slot 15. The 0 tells the
        // base class that no observable fields are watched, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[7]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[10]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[4]
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[18]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[5]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[3]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[12]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's plain tag so it no longer carries the layout marker; setRootTag then
        // stores this binding on the root view so lookups by that view find it.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Runs last so the rebind it schedules sees every field set. Until this call, mDirtyFlags
        // still holds all ones from its initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, and any nonzero value counts as pending. For
                // example, 0x1 here makes hasPendingBindings true until executeBindings resets it
                // to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding holds no variables, so nothing is stored, yet true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
