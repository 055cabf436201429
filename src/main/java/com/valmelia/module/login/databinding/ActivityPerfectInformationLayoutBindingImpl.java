/*
 * Concrete binding for activity_perfect_information_layout that finds the layout's views, hands
 * them to the parent's fields, and tracks one dirty bit. The static sViewsWithIds table maps each
 * view id to a slot in the array that mapBindings fills, and the second constructor reads those
 * slots, with slot 0 holding the NestedScrollView root. invalidateAll sets the flag and requests a
 * rebind, executeBindings only clears it, and hasPendingBindings reports whether it is set. No
 * layout variables are bound here, so setVariable and onFieldChange change nothing.
 */
package com.valmelia.module.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.login.R;

public class ActivityPerfectInformationLayoutBindingImpl extends ActivityPerfectInformationLayoutBinding {

    /**
     * Null because the layout declares no included layouts that would need their own bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 25 are assigned here, and slot 0 is left for the root view, which the
        // constructor reads separately.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.cl, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
        sViewsWithIds.put(R.id.ivIcon1, 5);
        sViewsWithIds.put(R.id.ivMother, 6);
        sViewsWithIds.put(R.id.ivFather, 7);
        sViewsWithIds.put(R.id.ivMotherChoice, 8);
        sViewsWithIds.put(R.id.ivFatherChoice, 9);
        sViewsWithIds.put(R.id.tvMother, 10);
        sViewsWithIds.put(R.id.tvFather, 11);
        sViewsWithIds.put(R.id.llInfo, 12);
        sViewsWithIds.put(R.id.llName, 13);
        sViewsWithIds.put(R.id.tvNickName, 14);
        sViewsWithIds.put(R.id.etRealName, 15);
        sViewsWithIds.put(R.id.llState, 16);
        sViewsWithIds.put(R.id.tvState, 17);
        sViewsWithIds.put(R.id.tvState1, 18);
        sViewsWithIds.put(R.id.tvState2, 19);
        sViewsWithIds.put(R.id.tvState3, 20);
        sViewsWithIds.put(R.id.llDueDate, 21);
        sViewsWithIds.put(R.id.tvChildbirth, 22);
        sViewsWithIds.put(R.id.etChildbirth, 23);
        // The view with id textView lands in slot 24, which the constructor passes on as
        // textViewHint.
        sViewsWithIds.put(R.id.textView, 24);
        sViewsWithIds.put(R.id.btVerifyNext, 25);
    }
    // root view
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * The 26 passed to mapBindings is the array length: 25 mapped ids plus the root at index 0.
     * Adding an id to the table without raising it would put the new slot out of range.
     */
    public ActivityPerfectInformationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the array constructor, so both entry points share one assignment path.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ActivityPerfectInformationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, so the parent watches nothing for changes. Each cast
        // must match the view type at that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldEditText) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[14]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[17]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[18]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[19]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[20]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[3]
            );
        // Index 0 always holds the root, so this cast must stay in step with the layout's
        // outermost element.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root view's tag before setRootTag below associates this binding with root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first, empty, binding pass.
        invalidateAll();
    }

    /**
     * Sets exactly one bit, 0x1, under the same lock that hasPendingBindings and executeBindings
     * use on mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the lock is held only while the flag is
        // written.
        requestRebind();
    }

    /**
     * Reports true for any nonzero flags. The field starts as all ones (-1) and invalidateAll
     * narrows it to 1, so the result stays true until executeBindings stores 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts and ignores any variableId and value and always reports true, since this layout
     * declares no variables to store.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, so no field change ever triggers a rebind; with 0 local fields none are
     * observed anyway.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to write into views, so a binding pass only resets the dirty flags
     * to 0.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
