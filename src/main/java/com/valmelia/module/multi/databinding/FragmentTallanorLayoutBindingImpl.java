/*
 * Binds the inflated tallanor fragment layout to its view fields and passes binding work on to six
 * nested include bindings: one white-title include, four site-card includes and one tips-content
 * include. The static tables tell mapBindings where each view lands in a 45-slot array. The second
 * constructor hands those slots to the base class, links each include as a contained binding and
 * schedules the first pass. With no variables or expressions of its own, mDirtyFlags only records
 * that an include changed or that a full rebind was asked for. executeBindings clears it and lets
 * each include run its own bindings, and the lock on this guards every flag write while calls into
 * the includes happen outside it.
 */
package com.valmelia.module.multi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valmelia.module.multi.BR;

public class FragmentTallanorLayoutBindingImpl extends FragmentTallanorLayoutBinding  {

    /**
     * For each parent slot that holds <include> tags, lists the include's layout name, the slot
     * its binding goes into and its layout resource.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids of views reached by id, each paired with its array slot; filled in the static block
     * below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 45 matches the slot count passed to mapBindings: slots 0–4 are tagged
        // containers, 5–10 include bindings and 11–44 views with ids, so the highest index used is
        // 44.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        // Parent slot 1 holds the white-title include, whose binding is stored in slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"include_title_white"},
            new int[] {5},
            new int[] {com.valmelia.module.base.R.layout.include_title_white});
        // Slots 2 and 3 each host two copies of the same site-card layout, so four include
        // bindings (slots 6–9) share one layout and one binding class and are told apart only by
        // their slot.
        sIncludes.setIncludes(2, 
            new String[] {"include_tallanor_site_card", "include_tallanor_site_card"},
            new int[] {6, 7},
            new int[] {com.valmelia.module.multi.R.layout.include_tallanor_site_card, com.valmelia.module.multi.R.layout.include_tallanor_site_card});
        sIncludes.setIncludes(3, 
            new String[] {"include_tallanor_site_card", "include_tallanor_site_card"},
            new int[] {8, 9},
            new int[] {com.valmelia.module.multi.R.layout.include_tallanor_site_card, com.valmelia.module.multi.R.layout.include_tallanor_site_card});
        // The tips include uses a layout resource from another library module; its binding lands
        // in slot 10.
        sIncludes.setIncludes(4, 
            new String[] {"dialog_base_tips_content_layout"},
            new int[] {10},
            new int[] {com.valmelia.library.widget.R.layout.dialog_base_tips_content_layout});
        // Each id maps to the slot the second constructor reads, so a slot number changed here has
        // to change in its bindings[...] list too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valmelia.module.multi.R.id.llTopAction, 11);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.llDeposit, 12);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.ivDeposit, 13);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvDeposit, 14);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.llReply, 15);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.ivReply, 16);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvReply, 17);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvReplyPoint, 18);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvState, 19);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.llDevice, 20);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvDeviceName, 21);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.ivDeviceClose, 22);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.llBaby, 23);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvBabyName, 24);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvBabyWeight, 25);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.ivBabySwitch, 26);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.llHistory, 27);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.ivHistory, 28);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.clBabyBody, 29);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.vHalo, 30);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.ivBaby, 31);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.vDotHead, 32);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.vDotCheek, 33);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.vDotCheekLeft, 34);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.vDotChest, 35);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvLabelHead, 36);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvLabelCheek, 37);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvLabelChest, 38);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.vLineHead, 39);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.vLineCheek, 40);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.vLineChest, 41);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.llBottom, 42);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.btnSearch, 43);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.btnSave, 44);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 0, 2 and 3 are not in sViewsWithIds, so mapBindings places them by their tags; 0 is
     * the root RelativeLayout, and 2 and 3 are the containers that hold two site-card includes
     * each.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;

    /**
     * Used on an already inflated root: mapBindings walks the view tree once, filling a 45-element
     * array from the tags, the include table and the id table, then hands it to the second
     * constructor.
     */
    public FragmentTallanorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    public FragmentTallanorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots, matching the six cases in onFieldChange;
        // the rest are slots cast to their exact view or binding types, in the order of the base
        // constructor's parameters.
        super(bindingComponent, root, 6
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[44]
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[43]
            , (com.valmelia.module.multi.databinding.IncludeTallanorSiteCardBinding) bindings[9]
            , (com.valmelia.module.multi.databinding.IncludeTallanorSiteCardBinding) bindings[7]
            , (com.valmelia.module.multi.databinding.IncludeTallanorSiteCardBinding) bindings[8]
            , (com.valmelia.module.multi.databinding.IncludeTallanorSiteCardBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.valmelia.module.base.databinding.DialogBaseTipsContentLayoutBinding) bindings[10]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[42]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (com.valmelia.module.base.databinding.IncludeTitleWhiteBinding) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[32]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[39]
            );
        // Each include becomes a contained binding of this one, so a rebind request from an
        // include is routed through this binding rather than scheduled on its own.
        setContainedBinding(this.cardAverage);
        setContainedBinding(this.cardCheek);
        setContainedBinding(this.cardChest);
        setContainedBinding(this.cardHead);
        setContainedBinding(this.includeTips);
        // mapBindings has already used the tags on the tagged containers to place them in the
        // array, so they are cleared; llTitle and rlTips are cleared alongside the three unnamed
        // containers.
        this.llTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rlTips.setTag(null);
        setContainedBinding(this.titleLayout);
        // Stores this binding on the root view, so a later lookup of the root's binding returns
        // this instance.
        setRootTag(root);
        // Runs last because invalidateAll calls into all six includes, which the super call has
        // assigned; it also replaces the all-ones initial flags with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment, not OR: any single-include bits set earlier are dropped in favour of
        // 0x40.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Each include is invalidated too, so a full rebind here also redoes the bindings inside
        // every include before the single rebind request below is posted.
        titleLayout.invalidateAll();
        cardHead.invalidateAll();
        cardCheek.invalidateAll();
        cardChest.invalidateAll();
        cardAverage.invalidateAll();
        includeTips.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any own flag bit is set; otherwise the includes are asked in turn and the
        // first one with work stops the check, so false means all six are up to date.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (cardHead.hasPendingBindings()) {
            return true;
        }
        if (cardCheek.hasPendingBindings()) {
            return true;
        }
        if (cardChest.hasPendingBindings()) {
            return true;
        }
        if (cardAverage.hasPendingBindings()) {
            return true;
        }
        if (includeTips.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the handler and the type object is cast to; each handler only records
        // a dirty bit, and an id outside 0–5 returns false.
        switch (localFieldId) {
            case 0 :
                return onSiteCard0Changed((com.valmelia.module.multi.databinding.IncludeTallanorSiteCardBinding) object, fieldId);
            case 1 :
                return onTipsContentChanged((com.valmelia.module.base.databinding.DialogBaseTipsContentLayoutBinding) object, fieldId);
            case 2 :
                return onSiteCard2Changed((com.valmelia.module.multi.databinding.IncludeTallanorSiteCardBinding) object, fieldId);
            case 3 :
                return onTitleChanged((com.valmelia.module.base.databinding.IncludeTitleWhiteBinding) object, fieldId);
            case 4 :
                return onSiteCard4Changed((com.valmelia.module.multi.databinding.IncludeTallanorSiteCardBinding) object, fieldId);
            case 5 :
                return onSiteCard5Changed((com.valmelia.module.multi.databinding.IncludeTallanorSiteCardBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onSiteCard0Changed(com.valmelia.module.multi.databinding.IncludeTallanorSiteCardBinding ModuleMultiDatabindingIncludeTallanorSiteCardBinding, int fieldId) {
        // Only a fieldId equal to BR._all sets the bit. Any other id returns false and
        // leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example for bit 0x2: from 0 after executeBindings, a BR._all change here leaves the flags at
     * 0x2 and hasPendingBindings turns true.
     */
    public final boolean onTipsContentChanged(com.valmelia.module.base.databinding.DialogBaseTipsContentLayoutBinding DialogTipsContentContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handlers are independent, so if this one and the tips handler both fire, the flags hold 0x2
     * | 0x4 = 0x6.
     */
    public final boolean onSiteCard2Changed(com.valmelia.module.multi.databinding.IncludeTallanorSiteCardBinding ModuleMultiDatabindingIncludeTallanorSiteCardBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8, for a change reported with the white-title binding type.
     */
    private boolean onTitleChanged(com.valmelia.module.base.databinding.IncludeTitleWhiteBinding BaseTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x10 and 0x20 complete the six include bits; together with 0x40 all seven bits make
     * 0x7F.
     */
    public final boolean onSiteCard4Changed(com.valmelia.module.multi.databinding.IncludeTallanorSiteCardBinding ModuleMultiDatabindingIncludeTallanorSiteCardBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSiteCard5Changed(com.valmelia.module.multi.databinding.IncludeTallanorSiteCardBinding ModuleMultiDatabindingIncludeTallanorSiteCardBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The base class is updated first, then the same owner is handed to each include so any
        // lifecycle-aware bindings inside them follow this owner too.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        cardHead.setLifecycleOwner(lifecycleOwner);
        cardCheek.setLifecycleOwner(lifecycleOwner);
        cardChest.setLifecycleOwner(lifecycleOwner);
        cardAverage.setLifecycleOwner(lifecycleOwner);
        includeTips.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Flags are cleared before the includes run, so a change reported while they execute sets
        // a fresh bit and is not lost; with no expressions here, the bits only decide that a pass
        // happens.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings in this fixed order, titleLayout
        // first and includeTips last.
        executeBindingsOn(titleLayout);
        executeBindingsOn(cardHead);
        executeBindingsOn(cardCheek);
        executeBindingsOn(cardChest);
        executeBindingsOn(cardAverage);
        executeBindingsOn(includeTips);
    }
    // one bit per included binding (0x1 - 0x20); 0x40 requests a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
