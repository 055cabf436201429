/*
 * Binds the contacts layout, whose views are only looked up by id. A static table gives each id'd
 * view a slot, and the first constructor walks the inflated tree into an array of those slots. The
 * second constructor passes the slots to the parent constructor and keeps slot 0 as the scrolling
 * root. With no variables or expressions, the dirty flag only records whether a rebind is pending.
 */
package com.valmelia.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.mine.R;

public class ActivityContactsLayoutBindingImpl extends ActivityContactsLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 17 go to id'd views and slot 0 is the root, which is why mapBindings is asked
        // for 18 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llLayout1, 1);
        sViewsWithIds.put(R.id.tvClear1, 2);
        sViewsWithIds.put(R.id.llName1, 3);
        sViewsWithIds.put(R.id.tvName1, 4);
        sViewsWithIds.put(R.id.llRelation1, 5);
        sViewsWithIds.put(R.id.tvRelation1, 6);
        sViewsWithIds.put(R.id.llPhone1, 7);
        sViewsWithIds.put(R.id.tvPhone1, 8);
        sViewsWithIds.put(R.id.llLayout2, 9);
        sViewsWithIds.put(R.id.tvClear2, 10);
        sViewsWithIds.put(R.id.llName2, 11);
        sViewsWithIds.put(R.id.tvName2, 12);
        sViewsWithIds.put(R.id.llRelation2, 13);
        sViewsWithIds.put(R.id.tvRelation2, 14);
        sViewsWithIds.put(R.id.llPhone2, 15);
        sViewsWithIds.put(R.id.tvPhone2, 16);
        sViewsWithIds.put(R.id.tvSave, 17);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView rootView;

    public ActivityContactsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityContactsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // slots 1 and 9 are passed first and second, and tvSave's slot 17 is passed last. A view
        // whose layout type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[17]
            );
        this.rootView = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's plain tag is cleared once the root has been found, and setRootTag then links
        // this binding to root.
        this.rootView.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set every flag bit; invalidateAll narrows them
        // to 0x1 and schedules a rebind.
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is written to views; clearing the flags under the lock is what makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
