/*
 * Concrete binding for item_service_detailed_layout. It finds the layout's views once, hands them
 * to the typed fields of its parent, and keeps a dirty flag for the rebinding cycle. The
 * two-argument constructor runs mapBindings over the view tree with the id table below, then the
 * array constructor casts each slot to its field. The layout has no variables or observed fields,
 * so executeBindings only clears the flag that invalidateAll sets and hasPendingBindings reads.
 * Every access to that flag is made under a lock on the binding.
 */
package com.valmelia.module.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.order.R;

public class ItemServiceDetailedLayoutBindingImpl extends ItemServiceDetailedLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.llAddView, 2);
        sViewsWithIds.put(R.id.llTitle2, 3);
        sViewsWithIds.put(R.id.card2, 4);
        sViewsWithIds.put(R.id.layout, 5);
        sViewsWithIds.put(R.id.layout1, 6);
        sViewsWithIds.put(R.id.tvTitle1, 7);
        sViewsWithIds.put(R.id.tvContent1, 8);
        sViewsWithIds.put(R.id.layout2, 9);
        sViewsWithIds.put(R.id.tvTitle2, 10);
        sViewsWithIds.put(R.id.tvContent2, 11);
        sViewsWithIds.put(R.id.layout3, 12);
        sViewsWithIds.put(R.id.tvTitle3, 13);
        sViewsWithIds.put(R.id.tvContent3, 14);
        sViewsWithIds.put(R.id.layout4, 15);
        sViewsWithIds.put(R.id.tvTitle4, 16);
        sViewsWithIds.put(R.id.tvContent4, 17);
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.layout5, 19);
        sViewsWithIds.put(R.id.tvTitle5, 20);
        sViewsWithIds.put(R.id.tvContent5, 21);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemServiceDetailedLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: the root in slot 0 plus the 21 slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ItemServiceDetailedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given for that id; for example, tvTitle is slot 1 and layout5
        // is slot 19. The arguments follow the parent constructor's parameter order, not the slot
        // order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[8]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[11]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[14]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[17]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[21]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[20]
            );
        // The root sits in slot 0 and has no field in the parent, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind call on that view can return it.
        setRootTag(root);
        // Sets the flag and schedules a rebind, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // nothing to bind; just clear the dirty flags
        synchronized(this) {
            // No view receives a value. Clearing the flag is the whole rebind, and afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flag rather than ORing into it. From the field's all-ones start
                // value, the constructor leaves it at 1, which is nonzero and therefore still
                // pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id and value, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever schedules a rebind; none is watched, because
        // the constructor passes 0 local fields.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
