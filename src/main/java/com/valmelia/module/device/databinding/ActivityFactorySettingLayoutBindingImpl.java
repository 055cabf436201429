/*
 * Binds the views of the factory settings screen to typed references. A static table maps 74 view
 * ids to slots 1 to 74. The constructor has mapBindings collect those views into a 75-slot array,
 * casts each slot in the order the parent constructor expects, and keeps slot 0, the
 * NestedScrollView root, in its own field. No variables or observable fields are bound, so after
 * construction the only state is the dirty-flag word. invalidateAll sets that word,
 * executeBindings clears it, and hasPendingBindings reports whether a rebind is still owed.
 */
package com.valmelia.module.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.device.R;

/**
 * Concrete binding for the layout. Every view reference comes from the id table, and
 * executeBindings writes nothing to any view.
 */
public class ActivityFactorySettingLayoutBindingImpl extends ActivityFactorySettingLayoutBinding  {

    /**
     * Null means the layout describes no included layouts, so mapBindings creates no child
     * bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are array slots. Slot 0 is left out because mapBindings puts
     * the root view there. Each value must be unique and less than 75, the array size passed to
     * mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 holds tvTitle; the constructor reads it back as bindings[1] and casts it to
        // CustomBoldTextView.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.layout1, 2);
        sViewsWithIds.put(R.id.llType1, 3);
        sViewsWithIds.put(R.id.tvTitle1, 4);
        sViewsWithIds.put(R.id.tvContent1, 5);
        sViewsWithIds.put(R.id.lineAutoFm, 6);
        sViewsWithIds.put(R.id.llTocoSens, 7);
        sViewsWithIds.put(R.id.tvTitleTocoSens, 8);
        sViewsWithIds.put(R.id.tvContentTocoSens, 9);
        sViewsWithIds.put(R.id.llTocoError, 10);
        sViewsWithIds.put(R.id.tvTitleTocoError, 11);
        sViewsWithIds.put(R.id.switchTocoError, 12);
        sViewsWithIds.put(R.id.lineAutoFmSens, 13);
        sViewsWithIds.put(R.id.llAutoFmSens, 14);
        sViewsWithIds.put(R.id.tvTitleAutoFmSens, 15);
        sViewsWithIds.put(R.id.tvContentAutoFmSens, 16);
        sViewsWithIds.put(R.id.lineAutoFmInterval, 17);
        sViewsWithIds.put(R.id.llAutoFmInterval, 18);
        sViewsWithIds.put(R.id.tvTitleAutoFmInterval, 19);
        sViewsWithIds.put(R.id.tvContentAutoFmInterval, 20);
        sViewsWithIds.put(R.id.layout2, 21);
        sViewsWithIds.put(R.id.llType4, 22);
        sViewsWithIds.put(R.id.tvTitle4, 23);
        sViewsWithIds.put(R.id.tvContent4, 24);
        sViewsWithIds.put(R.id.lineType5, 25);
        sViewsWithIds.put(R.id.llType5, 26);
        sViewsWithIds.put(R.id.tvTitle5, 27);
        sViewsWithIds.put(R.id.tvContent5, 28);
        // switch2 goes to slot 29, which the constructor casts to SwitchMaterial. Changing a slot
        // number here means changing the matching bindings index in the constructor too.
        sViewsWithIds.put(R.id.switch2, 29);
        sViewsWithIds.put(R.id.lineType6, 30);
        sViewsWithIds.put(R.id.llType6, 31);
        sViewsWithIds.put(R.id.tvTitle6, 32);
        sViewsWithIds.put(R.id.switch3, 33);
        sViewsWithIds.put(R.id.lineType7, 34);
        sViewsWithIds.put(R.id.llType7, 35);
        sViewsWithIds.put(R.id.tvTitle7, 36);
        sViewsWithIds.put(R.id.switch4, 37);
        sViewsWithIds.put(R.id.llTypeMother, 38);
        sViewsWithIds.put(R.id.tvTitleMother, 39);
        sViewsWithIds.put(R.id.switchMother, 40);
        sViewsWithIds.put(R.id.switchMotherWave, 41);
        sViewsWithIds.put(R.id.switchMotherEcg, 42);
        sViewsWithIds.put(R.id.switchFindFhr, 43);
        sViewsWithIds.put(R.id.switchFindFhrTip, 44);
        sViewsWithIds.put(R.id.llFhrMonitorAlgorithm, 45);
        sViewsWithIds.put(R.id.layout3, 46);
        sViewsWithIds.put(R.id.llType8, 47);
        sViewsWithIds.put(R.id.tvTitle8, 48);
        sViewsWithIds.put(R.id.switch5, 49);
        sViewsWithIds.put(R.id.lineType9, 50);
        sViewsWithIds.put(R.id.llType9, 51);
        sViewsWithIds.put(R.id.tvTitle9, 52);
        sViewsWithIds.put(R.id.tvContent9, 53);
        sViewsWithIds.put(R.id.lineType13, 54);
        sViewsWithIds.put(R.id.llType13, 55);
        sViewsWithIds.put(R.id.tvTitle13, 56);
        sViewsWithIds.put(R.id.tvContent13, 57);
        sViewsWithIds.put(R.id.lineType10, 58);
        sViewsWithIds.put(R.id.llType10, 59);
        sViewsWithIds.put(R.id.tvTitle10, 60);
        sViewsWithIds.put(R.id.tvContent10, 61);
        sViewsWithIds.put(R.id.lineType11, 62);
        sViewsWithIds.put(R.id.llType11, 63);
        sViewsWithIds.put(R.id.tvTitle11, 64);
        sViewsWithIds.put(R.id.tvContent11, 65);
        sViewsWithIds.put(R.id.llTypeOverlap, 66);
        sViewsWithIds.put(R.id.tvTitleOverlap, 67);
        sViewsWithIds.put(R.id.switchOverlap, 68);
        sViewsWithIds.put(R.id.layout4, 69);
        sViewsWithIds.put(R.id.llType12, 70);
        sViewsWithIds.put(R.id.tvContent12, 71);
        sViewsWithIds.put(R.id.layout5, 72);
        sViewsWithIds.put(R.id.llType15, 73);
        // 74 is the highest slot, so the array needs 74 + 1 = 75 entries once the root's slot 0 is
        // counted.
        sViewsWithIds.put(R.id.switch6, 74);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Inflation entry point. mapBindings walks the view tree under root and returns an array of 75
     * views, with root at slot 0 and each id-table view at its slot. The three-argument
     * constructor then unpacks that array.
     */
    public ActivityFactorySettingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's parameter order, not slot order: the first view is
     * slot 2 (layout1) and the next is slot 21. Each cast must match the view class in the layout,
     * or a ClassCastException is thrown here. The leading 0 is the local field count, meaning no
     * observable fields are tracked.
     */
    public ActivityFactorySettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[72]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[50]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[66]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[29]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[33]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[37]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[49]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[74]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[43]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[44]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[40]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[42]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[41]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[68]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the root view. The parent's parameter list has no typed field for it, so it is
        // kept here.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the plain tag the layout gave the root view. setRootTag then attaches this
        // binding to root so the binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it schedules sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, replacing the all-ones start value. Any nonzero word counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. It asks the base class to schedule a rebind, which ends in
        // executeBindings.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
