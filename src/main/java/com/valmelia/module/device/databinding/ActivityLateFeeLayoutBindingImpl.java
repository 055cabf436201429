/*
 * Fills the late-fee binding. A static table assigns 18 view ids to slots 1 to 18, and mapBindings
 * gathers the views into a 19-slot array. The constructor casts each slot and hands it to the
 * parent in the parent's parameter order. Slot 0, the SmartRefreshLayout root, becomes
 * refreshLayout. No variables are bound, so the only state is the dirty-flag word, which
 * invalidateAll sets, executeBindings clears and hasPendingBindings checks.
 */
package com.valmelia.module.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.device.R;

public class ActivityLateFeeLayoutBindingImpl extends ActivityLateFeeLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout1, 1);
        sViewsWithIds.put(R.id.tvLayoutTitle1, 2);
        sViewsWithIds.put(R.id.tvContent1, 3);
        sViewsWithIds.put(R.id.tvContent2, 4);
        sViewsWithIds.put(R.id.layout2, 5);
        sViewsWithIds.put(R.id.tvLayoutTitle2, 6);
        sViewsWithIds.put(R.id.ivTips, 7);
        sViewsWithIds.put(R.id.tvContent3, 8);
        sViewsWithIds.put(R.id.tvContent4, 9);
        sViewsWithIds.put(R.id.tvContent5, 10);
        sViewsWithIds.put(R.id.tvContent6, 11);
        sViewsWithIds.put(R.id.tvContent7, 12);
        sViewsWithIds.put(R.id.tvSelect1, 13);
        sViewsWithIds.put(R.id.tvSelect2, 14);
        // View id et is stored in slot 15, which the constructor passes as the editText argument.
        sViewsWithIds.put(R.id.et, 15);
        sViewsWithIds.put(R.id.tvConfirm, 16);
        sViewsWithIds.put(R.id.tvBottomTips, 17);
        sViewsWithIds.put(R.id.loading, 18);
    }

    public ActivityLateFeeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the highest slot, 18, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityLateFeeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor: slot 15 comes first as editText, and slot
        // 0 comes sixth as refreshLayout.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.valmelia.library.common.ui.view.LoadingView) bindings[18]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // refreshLayout is the root here (slot 0), so this clears the root's layout tag before
        // setRootTag links root to this binding.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Called last so the rebind it schedules sees every field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks the whole binding stale until executeBindings sets the word back to
                // 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use when writing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, whatever the id or value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing can change.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the pending state without touching any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
