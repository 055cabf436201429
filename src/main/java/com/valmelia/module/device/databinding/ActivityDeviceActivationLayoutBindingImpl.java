/*
 * Concrete binding for the activation layout that finds each view by id once, at construction, and
 * keeps it for the life of the binding. A static table maps seven view ids to array slots.
 * mapBindings fills an array whose slot 0 holds the root LinearLayout, and the constructor casts
 * each slot into the parent's fields. The layout declares no variables or observable fields, so
 * the dirty flag only records whether a rebind is pending, and executeBindings just clears it.
 */
package com.valmelia.module.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDeviceActivationLayoutBindingImpl extends ActivityDeviceActivationLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the array slot the constructor reads for that id. For example, tvMoney
        // maps to 3, so bindings[3] becomes the tvMoney field. Changing one side alone would pass
        // the wrong view or fail the cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmelia.module.device.R.id.tvHospitalName, 1);
        sViewsWithIds.put(com.valmelia.module.device.R.id.tvDeviceCode, 2);
        sViewsWithIds.put(com.valmelia.module.device.R.id.tvMoney, 3);
        sViewsWithIds.put(com.valmelia.module.device.R.id.llSelect, 4);
        sViewsWithIds.put(com.valmelia.module.device.R.id.ivChoice, 5);
        sViewsWithIds.put(com.valmelia.module.device.R.id.tvAgreement, 6);
        sViewsWithIds.put(com.valmelia.module.device.R.id.tvBtn, 7);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityDeviceActivationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots: the root at index 0 plus the seven mapped views at indexes 1
        // to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityDeviceActivationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[7]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[2]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[1]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag ties this binding to its root view, so a later bind call on the same view
        // finds it.
        setRootTag(root);
        // The field initializer leaves dirtyFlags with all bits set. This call narrows it to 1 and
        // schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed up is 0, so a
        // change notification never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the same lock that invalidateAll uses makes
            // hasPendingBindings report false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
