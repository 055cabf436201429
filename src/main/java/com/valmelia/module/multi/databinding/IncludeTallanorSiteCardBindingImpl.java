/*
 * Concrete binding for include_tallanor_site_card, with no variables, observed fields or includes.
 * mapBindings fills six slots: the root RelativeLayout in slot 0, which becomes the layout field,
 * and five views by id in slots 1 to 5. The one dirty bit records whether a pass was requested,
 * and executeBindings only clears it.
 */
package com.valmelia.module.multi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class IncludeTallanorSiteCardBindingImpl extends IncludeTallanorSiteCardBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Set to 0x1 by invalidateAll. The call at the end of the constructor leaves it set until the
     * first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public IncludeTallanorSiteCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public IncludeTallanorSiteCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not parameter order: tvHint is slot 2, tvValue slot 3, tvName slot 4 and
        // tvSub slot 5. Each cast must follow the static table.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.RelativeLayout) bindings[0],
                (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5],
                (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[3]);
        // layout is the root here, so its tag is cleared after the lookup and no separate root
        // field is kept.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count is 0, so no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmelia.module.multi.R.id.ivEdit, 1);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvHint, 2);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvValue, 3);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvName, 4);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvSub, 5);
    }
}
