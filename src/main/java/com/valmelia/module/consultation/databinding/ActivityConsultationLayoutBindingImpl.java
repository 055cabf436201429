/*
 * Binds the consultation screen's layout to typed view fields and keeps one included title layout
 * in step with it. The static tables give the view tree 41 slots: the root RelativeLayout at 0,
 * the included title binding at 1, and id-tagged views at 2 to 40. The constructor fills those
 * slots with mapBindings and hands them to the superclass in its parameter order. The only change
 * source is the included title binding. Rebinding, pending-work checks and lifecycle-owner changes
 * are each passed on to it after this binding's own dirty flags are handled.
 */
package com.valmelia.module.consultation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.valmelia.module.consultation.BR;

public class ActivityConsultationLayoutBindingImpl extends ActivityConsultationLayoutBinding {

    /**
     * Describes the one included layout, found under the root view; mapBindings uses it to create
     * the child binding and place it in slot 1.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot numbers in the bindings array; each slot number is an index that the
     * second constructor casts and passes to the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The capacity 41 must equal the view count passed to mapBindings below, or a slot index
        // would fall outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        // Slot 0 is the parent view holding the include, and the include's binding lands in slot
        // 1. The superclass gets slot 1 as an IncludeTitleTransparentBinding, not as a View.
        sIncludes.setIncludes(0,
                new String[]{"include_title_transparent"},
                new int[]{1},
                new int[]{com.valmelia.module.base.R.layout.include_title_transparent});
        // Slots 2 to 40 are used once each, so no two ids share a slot. Changing one number here
        // also means changing the matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmelia.module.consultation.R.id.refresh, 2);
        sViewsWithIds.put(com.valmelia.module.consultation.R.id.layoutDoctor, 3);
        sViewsWithIds.put(com.valmelia.module.consultation.R.id.textView2, 4);
        sViewsWithIds.put(com.valmelia.module.consultation.R.id.tvJobNo, 5);
        sViewsWithIds.put(com.valmelia.module.consultation.R.id.tvName, 6);
        sViewsWithIds.put(com.valmelia.module.consultation.R.id.llServiceState, 7);
        sViewsWithIds.put(com.valmelia.module.consultation.R.id.tvStatePoint, 8);
        sViewsWithIds.put(com.valmelia.module.consultation.R.id.tvServiceState, 9);
        sViewsWithIds.put(com.valmelia.module.consultation.R.id.ivPic, 10);
        sViewsWithIds.put(com.valmelia.module.consultation.R.id.tvTitle, 11);
        sViewsWithIds.put(com.valmelia.module.consultation.R.id.line, 12);
        sViewsWithIds.put(com.valmelia.module.consultation.R.id.tvJobTime, 13);
        sViewsWithIds.put(com.valmelia.module.consultation.R.id.constraintLayout3, 14);
        sViewsWithIds.put(com.valmelia.module.consultation.R.id.customBoldTextView2, 15);
        sViewsWithIds.put(com.valmelia.module.consultation.R.id.collapsible, 16);
        sViewsWithIds.put(com.valmelia.module.consultation.R.id.tvField, 17);
        sViewsWithIds.put(com.valmelia.module.consultation.R.id.tvExpand, 18);
        sViewsWithIds.put(com.valmelia.module.consultation.R.id.tvServiceNumb, 19);
        sViewsWithIds.put(com.valmelia.module.consultation.R.id.tvNiceNumb, 20);
        sViewsWithIds.put(com.valmelia.module.consultation.R.id.tvNiceRate, 21);
        sViewsWithIds.put(com.valmelia.module.consultation.R.id.layoutLabel, 22);
        sViewsWithIds.put(com.valmelia.module.consultation.R.id.tvLabel1, 23);
        sViewsWithIds.put(com.valmelia.module.consultation.R.id.tvLabel2, 24);
        sViewsWithIds.put(com.valmelia.module.consultation.R.id.tvLabel3, 25);
        sViewsWithIds.put(com.valmelia.module.consultation.R.id.tab, 26);
        sViewsWithIds.put(com.valmelia.module.consultation.R.id.llTop, 27);
        sViewsWithIds.put(com.valmelia.module.consultation.R.id.lineMorning, 28);
        sViewsWithIds.put(com.valmelia.module.consultation.R.id.tvMorning, 29);
        sViewsWithIds.put(com.valmelia.module.consultation.R.id.llBottom, 30);
        sViewsWithIds.put(com.valmelia.module.consultation.R.id.lineAfternoon, 31);
        sViewsWithIds.put(com.valmelia.module.consultation.R.id.tvAfternoon, 32);
        sViewsWithIds.put(com.valmelia.module.consultation.R.id.recycler, 33);
        sViewsWithIds.put(com.valmelia.module.consultation.R.id.loading, 34);
        sViewsWithIds.put(com.valmelia.module.consultation.R.id.llAddItemView, 35);
        sViewsWithIds.put(com.valmelia.module.consultation.R.id.layoutBottom, 36);
        sViewsWithIds.put(com.valmelia.module.consultation.R.id.btnConsultation, 37);
        sViewsWithIds.put(com.valmelia.module.consultation.R.id.tvBtnContent, 38);
        sViewsWithIds.put(com.valmelia.module.consultation.R.id.tvPrice, 39);
        sViewsWithIds.put(com.valmelia.module.consultation.R.id.tvTip, 40);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2. Bit
     * 0x1 means the title binding changed and bit 0x2 means a full rebind.
     */
    public long mDirtyFlags = -1L;

    /**
     * Entry point from inflation or bind: mapBindings walks the root view and returns the 41-slot
     * array that the next constructor expects.
     */
    public ActivityConsultationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    /**
     * The bindings array must come from mapBindings with the tables above. The casts below rely on
     * each slot holding the view type named there.
     */
    public ActivityConsultationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the included title binding,
        // matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[37]
                , (com.valmelia.module.consultation.ui.view.CollapsibleTextView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[15]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[36]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[31]
                , (android.view.View) bindings[28]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[27]
                , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[34]
                , (androidx.recyclerview.widget.RecyclerView) bindings[33]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
                , (com.google.android.material.tabs.TabLayout) bindings[26]
                , (android.widget.TextView) bindings[4]
                , (com.valmelia.module.base.databinding.IncludeTitleTransparentBinding) bindings[1]
                , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[32]
                , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[38]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[29]
                , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[6]
                , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[20]
                , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[21]
                , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[39]
                , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[19]
                , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[40]
                , (android.widget.TextView) bindings[11]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read on the root, since it is no longer needed once the
        // view is stored in a field.
        this.rootLayout.setTag(null);
        // Registers the included binding as a child, so its changes reach onFieldChange with local
        // field id 0.
        setContainedBinding(this.includeTitle);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind. The included title binding is
        // invalidated too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting exactly 0x2 also clears the 0x1 bit, since a full rebind covers a title change.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding here ensures both levels rebind together.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read is synchronized because the flags are also written under this lock by
        // invalidateAll, onChangeTitleBinding and executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding counts as pending here, even when this
        // binding's own flags are zero.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout, so nothing is stored, and the method returns
        // true whatever id or value is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, which is the included title binding. Any other id returns
        // false and nothing is marked dirty.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBinding((com.valmelia.module.base.databinding.IncludeTitleTransparentBinding) object, fieldId);
        }
        return false;
    }

    // Marks the included title binding as dirty when any of its properties changes
    public final boolean onChangeTitleBinding(com.valmelia.module.base.databinding.IncludeTitleTransparentBinding TitleBinding, int fieldId) {
        // Only a BR._all notification sets bit 0x1. A change to one specific property id returns
        // false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is also given to the included binding so its observations follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, because this binding has no expressions to
            // evaluate for either bit.
            mDirtyFlags = 0;
        }
        // Lets the included title binding run its own pending bindings as part of this pass.
        executeBindingsOn(includeTitle);
    }
}
