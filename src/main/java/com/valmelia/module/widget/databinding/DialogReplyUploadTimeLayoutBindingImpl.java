/*
 * Concrete binding for dialog_reply_upload_time_layout. Fourteen view IDs are given slots 1 to 14,
 * mapBindings walks the inflated tree into a fifteen-entry array with the root at slot 0, and the
 * constructor casts each slot into the parent's alphabetical parameter list. No variables are
 * declared, so invalidateAll, executeBindings and hasPendingBindings only manage the dirty flag.
 */
package com.valmelia.module.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.widget.R;

public class DialogReplyUploadTimeLayoutBindingImpl extends DialogReplyUploadTimeLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Slot numbers follow the order the views are listed here, not the parent's parameter
        // order; adding a view needs a new slot, a larger size in the mapBindings call and a new
        // cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivPoint1, 2);
        sViewsWithIds.put(R.id.tvStartTitle, 3);
        sViewsWithIds.put(R.id.tvStart, 4);
        sViewsWithIds.put(R.id.tvEndTitle, 5);
        sViewsWithIds.put(R.id.tvEnd, 6);
        sViewsWithIds.put(R.id.lineUpload, 7);
        sViewsWithIds.put(R.id.tvUploadTitle, 8);
        sViewsWithIds.put(R.id.tvUpload, 9);
        sViewsWithIds.put(R.id.layoutRequest, 10);
        sViewsWithIds.put(R.id.tvRequestTitle, 11);
        sViewsWithIds.put(R.id.ivTip, 12);
        sViewsWithIds.put(R.id.tvRequest, 13);
        sViewsWithIds.put(R.id.tvClose, 14);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public DialogReplyUploadTimeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the fourteen ID slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public DialogReplyUploadTimeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, tvClose has slot 14, so bindings[14] is cast to ShapeTextView and passed
        // fifth to match the parent's tvClose parameter, while ivTip from slot 12 goes second.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[10]
                , (android.view.View) bindings[7]
                , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[14]
                , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[1]
                , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[9]
                , (android.widget.TextView) bindings[8]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit and schedules a rebind, which ends in executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, yet true is returned for any ID.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
