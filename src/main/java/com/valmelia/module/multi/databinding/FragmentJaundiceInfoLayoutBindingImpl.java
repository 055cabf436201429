/*
 * Concrete binding for fragment_jaundice_info_layout, filled from a 17-slot array: slot 0 is the
 * root LinearLayout, slot 1 the included white title, and slots 2–16 the views found by id. The
 * constructor casts those slots into the superclass fields, links the title as a contained
 * binding, and invalidates everything, which schedules the first rebind. With no variables of its
 * own, a rebind only clears mDirtyFlags and runs the title's pending bindings.
 */
package com.valmelia.module.multi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.base.R;

import com.valmelia.module.multi.BR;

public class FragmentJaundiceInfoLayoutBindingImpl extends FragmentJaundiceInfoLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 17 must exceed the highest slot index used (16). setIncludes states that the view in
        // slot 0 holds one include_title_white, whose binding goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_white"},
            new int[] {1},
            new int[] {R.layout.include_title_white});
        // Maps each view id to its slot. For example, R.id.vp goes to slot 16, which the
        // constructor casts to ViewPagerSlide and passes as vp.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmelia.module.multi.R.id.llBaby, 2);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tabRecycler, 3);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.llBabyInfo, 4);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.layout, 5);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.fragmentLayout, 6);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.fragment, 7);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.waveLayout, 8);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvTrend, 9);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.rg, 10);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.rbList, 11);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.rbLine, 12);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.llChange, 13);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvReply, 14);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.point2, 15);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.vp, 16);
    }
    // bit 0: included title changed, bit 1: everything invalidated
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentJaundiceInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentJaundiceInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the only observed local field is the included title, id
        // 0 in onFieldChange. The casts follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.valmelia.module.base.databinding.IncludeTitleWhiteBinding) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[9]
            , (com.valmelia.module.multi.luckbaby.nibp.ViewPagerSlide) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 1 alone marks a full rebind; for example, flags of
                // 0x1 become 0x2.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id falls through to false.
                return onTitleFieldChanged((com.valmelia.module.base.databinding.IncludeTitleWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleFieldChanged(com.valmelia.module.base.databinding.IncludeTitleWhiteBinding title, int fieldId) {
        // Sets bit 0 only for BR._all: flags of 0x0 become 0x1, and hasPendingBindings then
        // returns true. Other field ids leave the flags unchanged.
        if (fieldId == BR._all) {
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
            // The flags are cleared under the lock before the title's work runs. A change
            // signalled during that work therefore sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
}
