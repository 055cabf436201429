/*
 * Concrete binding for the monitor-type selection layout, which has no binding variables and one
 * included title bar. Two static tables tell mapBindings where to place each view in a 10-slot
 * array: slot 0 holds the root LinearLayout, slot 1 the included title binding, slots 2 to 9 the
 * option rows and their texts. pendingFlags records pending work under the object's lock:
 * invalidateAll sets 0x2, a whole title-bar change sets 0x1, and executeBindings clears it before
 * refreshing the title bar.
 */
package com.valmelia.module.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valmelia.module.base.R;
import com.valmelia.module.base.databinding.IncludeTitleTransparentBinding;

import com.valmelia.module.login.BR;

/**
 * @类 名:ActivitySelectMonitorTypeLayoutBindingImpl
 * @类的功能描述: 选择监护模板视图绑定实现
 */
public class ActivitySelectMonitorTypeLayoutBindingImpl extends ActivitySelectMonitorTypeLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        // Ten is the number of binding slots and must match the count passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        // The title include sits inside the view at index 0 and is stored in slot 1 with the
        // include_title_transparent layout.
        includedLayouts.setIncludes(0, new String[]{"include_title_transparent"}, new int[]{1},

                new int[]{R.layout.include_title_transparent});
        viewIdMap = new android.util.SparseIntArray();
        // Each id is paired with the slot the constructor reads by index, for example rlHeart in
        // slot 2 and tvCurrentHeart in slot 3; changing one side requires changing the other.
        viewIdMap.put(com.valmelia.module.login.R.id.rlHeart, 2);
        viewIdMap.put(com.valmelia.module.login.R.id.tvCurrentHeart, 3);
        viewIdMap.put(com.valmelia.module.login.R.id.rlFetal, 4);
        viewIdMap.put(com.valmelia.module.login.R.id.tvCurrentFetal, 5);
        viewIdMap.put(com.valmelia.module.login.R.id.rlJaundice, 6);
        viewIdMap.put(com.valmelia.module.login.R.id.tvCurrentJaundice, 7);
        viewIdMap.put(com.valmelia.module.login.R.id.rlUrinalysis, 8);
        viewIdMap.put(com.valmelia.module.login.R.id.tvCurrentUrinalysis, 9);
    }

    /**
     * Starts with every bit set so the first check reports pending work before invalidateAll sets
     * its own value.
     */
    public long pendingFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivitySelectMonitorTypeLayoutBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the slot array from the two static
        // tables.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, includedLayouts, viewIdMap));
    }

    public ActivitySelectMonitorTypeLayoutBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // A local field count of 1 registers the title bar as observed field 0; slot 4 (rlFetal)
        // comes first because the parent constructor lists fetal before heart.
        super(component, root, 1, (android.widget.RelativeLayout) bindings[4],
                (android.widget.RelativeLayout) bindings[2], (android.widget.RelativeLayout) bindings[6],
                (android.widget.RelativeLayout) bindings[8],
                (IncludeTitleTransparentBinding) bindings[1],
                (TextView) bindings[5], (TextView) bindings[3],
                (TextView) bindings[7], (TextView) bindings[9]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root tag stops the root from being treated as a tagged binding view;
        // setRootTag then links the view to this binding.
        this.rootLayout.setTag(null);
        // Registers the title bar as a child so it is bound and cleaned up together with this
        // binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a full rebind, and the title bar is invalidated too so both refresh on the
            // next pass.
            pendingFlags = 2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is reported if either this binding's flags or the included title bar
            // have anything outstanding.
            if (pendingFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is reported as accepted without storing
        // anything.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included title bar, matching the local field count passed
                // to the parent constructor.
                return onTitleBarChanged((IncludeTitleTransparentBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onTitleBarChanged(IncludeTitleTransparentBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; changes to single fields
        // of the title bar are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared inside the lock before binding, so changes arriving during the
            // pass are recorded for the next one.
            pendingFlags = 0;
        }
        // There are no expressions of its own, so a binding pass only refreshes the included title
        // bar.
        executeBindingsOn(titleBar);
    }
}
