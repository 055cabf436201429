/*
 * Connects the heart-monitor fragment layout to its data-binding base class. A static table gives
 * each view ID a slot in a 19-entry array, and slot 1 holds the included white title bar. The
 * constructor fills that array from the root view and hands the views to the superclass. It then
 * registers the title bar as a contained binding and marks everything dirty. The layout binds no
 * expressions, so its bookkeeping only passes rebinds, lifecycle owners and change notices on to
 * the title bar, with mDirtyFlags recording pending work.
 */
package com.valmelia.module.monitor.databinding;

import app.common.constant.Flags;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.base.R;

/**
 * Generated binding implementation for fragment_heart_monitor_layout.
 */
public class FragmentHeartMonitorLayoutBindingImpl extends FragmentHeartMonitorLayoutBinding {

    /**
     * Describes the one include: the root layout at slot 0 contains include_title_white, whose
     * binding goes into slot 1. The array is sized 19 to cover slots 0 to 18.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives plain views with IDs their array slots, 2 to 18. The constructor casts bindings[n]
     * using these numbers, so a change to a slot here must match the cast that reads it.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[] {"include_title_white"}, new int[] {1}, new int[] {R.layout.include_title_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmelia.module.monitor.R.id.tvTips, 2);
        sViewsWithIds.put(com.valmelia.module.monitor.R.id.scrollView, 3);
        sViewsWithIds.put(com.valmelia.module.monitor.R.id.rlList, 4);
        sViewsWithIds.put(com.valmelia.module.monitor.R.id.llTitle, 5);
        sViewsWithIds.put(com.valmelia.module.monitor.R.id.recycler, 6);
        sViewsWithIds.put(com.valmelia.module.monitor.R.id.viewShadow, 7);
        sViewsWithIds.put(com.valmelia.module.monitor.R.id.llSearch, 8);
        sViewsWithIds.put(com.valmelia.module.monitor.R.id.tvSearch, 9);
        sViewsWithIds.put(com.valmelia.module.monitor.R.id.clTip, 10);
        sViewsWithIds.put(com.valmelia.module.monitor.R.id.linearLayout2, 11);
        sViewsWithIds.put(com.valmelia.module.monitor.R.id.customBoldTextView, 12);
        sViewsWithIds.put(com.valmelia.module.monitor.R.id.llTip, 13);
        sViewsWithIds.put(com.valmelia.module.monitor.R.id.cl, 14);
        sViewsWithIds.put(com.valmelia.module.monitor.R.id.imageView2, 15);
        sViewsWithIds.put(com.valmelia.module.monitor.R.id.line, 16);
        sViewsWithIds.put(com.valmelia.module.monitor.R.id.rlService, 17);
        sViewsWithIds.put(com.valmelia.module.monitor.R.id.rlHelp, 18);
    }
    /**
     * The root LinearLayout from slot 0. It has no ID, so it is reached only through this field.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentHeartMonitorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an Object[19], with each view or
        // included binding at the slot the static tables give it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentHeartMonitorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which reserves field id 0 for the included title bar so
        // that onFieldChange can receive its change notices.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.valmelia.module.base.databinding.IncludeTitleWhiteBinding) bindings[1]
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that the inflater put on the root, so the view is not taken for an
        // unbound layout later.
        this.mboundView0.setTag(null);
        // Registers the include as a child binding, so that its rebinds and lifecycle follow this
        // binding.
        setContainedBinding(titleBar);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones mDirtyFlags is replaced by 0x2 and a
        // rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the general "rebind everything" bit. The title bar is invalidated
                // separately below because it tracks its own flags.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are still pending if the include has work, even when this binding's own flags
        // are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so that its LiveData observers follow the same
        // lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title-bar include registered by the constructor, and no
                // other ids are handled.
                return onChangeTitle((com.valmelia.module.base.databinding.IncludeTitleWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.valmelia.module.base.databinding.IncludeTitleWhiteBinding Title, int fieldId) {
        // Only a change whose field id equals Flags.FLAG_OFF sets dirty bit 0x1 and reports a
        // change. Other field ids are ignored and return false.
        if (fieldId == Flags.FLAG_OFF) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the include runs, so an invalidation
            // that arrives during execution sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // Nothing in this layout is bound to an expression, so running the title bar's pending
        // bindings is the only work done here.
        executeBindingsOn(titleBar);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): null
    flag mapping end*/
}
