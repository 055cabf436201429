/*
 * Concrete binding for the more-settings layout. Nine ids are mapped to slots 1 to 9, and
 * mapBindings fills a ten-entry array from the inflated tree. The constructor reorders those slots
 * into the parent's alphabetical parameter list and keeps slot 0, a LinearLayout, as the root. No
 * variables or expressions are bound, so the dirty flag only says whether a rebind is still
 * pending.
 */
package com.valmelia.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.mine.R;

public class ActivityMoreSettingLayoutBindingImpl extends ActivityMoreSettingLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the views' order in the layout, not field order; for example,
        // llCache gets slot 4 though it is the parent's second parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llAbout, 1);
        sViewsWithIds.put(R.id.llLanguage, 2);
        sViewsWithIds.put(R.id.llUpload, 3);
        sViewsWithIds.put(R.id.llCache, 4);
        sViewsWithIds.put(R.id.tvCache, 5);
        sViewsWithIds.put(R.id.llPersonalInfoCollect, 6);
        sViewsWithIds.put(R.id.llSDKInfoCollect, 7);
        sViewsWithIds.put(R.id.llVersion, 8);
        sViewsWithIds.put(R.id.tvVersionCode, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityMoreSettingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityMoreSettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameters are slots 1, 4, 2, 6, 7, 3, 8, 5 and 9, matching llAbout, llCache,
        // llLanguage, llPersonalInfoCollect, llSDKInfoCollect, llUpload, llVersion, tvCache and
        // tvVersionCode.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the rebind is scheduled only after every field, including rootLayout, is
        // assigned.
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
            // No view is updated; resetting the flags to 0 is the only effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
