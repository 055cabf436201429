/*
 * Concrete binding for item_stop_service_layout. It collects the layout's views into the typed
 * fields of its parent and tracks whether a rebind is pending. The two-argument constructor calls
 * mapBindings with the id table, and the array constructor casts each slot into place. With no
 * variables or observed fields, rebinding only resets the dirty flag set by invalidateAll. All
 * flag reads and writes happen inside synchronized blocks on the binding.
 */
package com.valmelia.module.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.order.R;

public class ItemStopServiceLayoutBindingImpl extends ItemStopServiceLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvLayoutTitle2, 1);
        sViewsWithIds.put(R.id.title1, 2);
        sViewsWithIds.put(R.id.tvContent1, 3);
        sViewsWithIds.put(R.id.tvTitle2, 4);
        sViewsWithIds.put(R.id.tvContent2, 5);
        sViewsWithIds.put(R.id.tvTitle3, 6);
        sViewsWithIds.put(R.id.tvContent3, 7);
        sViewsWithIds.put(R.id.llDate, 8);
        sViewsWithIds.put(R.id.linePackageStart, 9);
        sViewsWithIds.put(R.id.llPackageStart, 10);
        sViewsWithIds.put(R.id.titlePackageStart, 11);
        sViewsWithIds.put(R.id.contentPackageStart, 12);
        sViewsWithIds.put(R.id.llPackageDate, 13);
        sViewsWithIds.put(R.id.contentPackageDate, 14);
        sViewsWithIds.put(R.id.llPackageTimer, 15);
        sViewsWithIds.put(R.id.titlePackageTimes, 16);
        sViewsWithIds.put(R.id.contentPackageTimes, 17);
        sViewsWithIds.put(R.id.line4, 18);
        sViewsWithIds.put(R.id.ll4, 19);
        sViewsWithIds.put(R.id.tvTitle4, 20);
        sViewsWithIds.put(R.id.tvContent4, 21);
    }

    public ItemStopServiceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 22 covers the root slot plus the 21 listed ids; a new id needs a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ItemStopServiceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order. For example,
        // contentPackageDate comes first but reads slot 14, and the root in slot 0 becomes
        // layoutStopServiceLayout.
        super(bindingComponent, root, 0
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[14]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[12]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[3]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[5]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[7]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[21]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            );
        // The root already has a field in the parent, so its tag is cleared through that field and
        // no extra root field is kept.
        this.layoutStopServiceLayout.setTag(null);
        // Stores this binding on the root view so bind can find it again later.
        setRootTag(root);
        // Marks a rebind as pending, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // nothing to bind; just clear the dirty flags
        synchronized(this) {
            // Sets no view values; only the flag is reset, so hasPendingBindings turns false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than ORed: it goes from the all-ones start value to
                // 1, still nonzero.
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
        // Returns true for every id without storing the value, as the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so an observed change never requests a rebind; the constructor registers 0
        // local fields.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
