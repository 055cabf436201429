/*
 * Concrete binding for the record-share dialog. The static tables tell the library where each view
 * sits in a 22-slot array. The constructor pulls views out of that array into the parent's fields,
 * and the dirty-flag methods drive rebinding. This binding sets no values itself, so a rebind only
 * forwards to the included thermometer binding, which is observed as local field 0. Construction
 * ends with invalidateAll, so a new instance always starts with a rebind pending.
 */
package com.valmelia.module.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.thermometer.R;

import com.valmelia.module.thermometer.BR;

public class DialogThermometerRecordShareLayoutBindingImpl extends DialogThermometerRecordShareLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The view in slot 1 (the layout field) contains the included thermometer layout, whose
        // binding is stored in slot 2. The size 22 must equal the count passed to mapBindings
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"include_thermometer_view"},
            new int[] {2},
            new int[] {R.layout.include_thermometer_view});
        // Views with ids take slots 3 to 21. Slot 0 is the root, and slots 1 and 2 are filled
        // without an id entry, so each index from 0 to 21 is used once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llName, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.llGender, 5);
        sViewsWithIds.put(R.id.tvGender, 6);
        sViewsWithIds.put(R.id.llAge, 7);
        sViewsWithIds.put(R.id.tvAge, 8);
        sViewsWithIds.put(R.id.llMax, 9);
        sViewsWithIds.put(R.id.tvMax, 10);
        sViewsWithIds.put(R.id.llFever, 11);
        sViewsWithIds.put(R.id.tvFever, 12);
        sViewsWithIds.put(R.id.llDuration, 13);
        sViewsWithIds.put(R.id.tvDuration, 14);
        sViewsWithIds.put(R.id.txt_title, 15);
        sViewsWithIds.put(R.id.tvWeChat, 16);
        sViewsWithIds.put(R.id.tvWeChatMoments, 17);
        sViewsWithIds.put(R.id.tvEmail, 18);
        sViewsWithIds.put(R.id.tvFile, 19);
        sViewsWithIds.put(R.id.tvPhone, 20);
        sViewsWithIds.put(R.id.tvCancel, 21);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public DialogThermometerRecordShareLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 22-element array that the next
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public DialogThermometerRecordShareLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the included binding. Each array
        // index must hold the type that the parent's parameter expects at that position, or the
        // cast fails during construction.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[3]
            , (IncludeThermometerViewBinding) bindings[2]
            , (CustomBoldTextView) bindings[8]
            , (CustomBoldTextView) bindings[21]
            , (CustomBoldTextView) bindings[14]
            , (TextView) bindings[18]
            , (CustomBoldTextView) bindings[12]
            , (TextView) bindings[19]
            , (CustomBoldTextView) bindings[6]
            , (CustomBoldTextView) bindings[10]
            , (CustomBoldTextView) bindings[4]
            , (TextView) bindings[20]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (CustomBoldTextView) bindings[15]
            );
        // Clears the binding tags on the two views that were found by tag rather than by id, once
        // mapping has read them.
        this.layout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one, so that a rebind requested by the child goes
        // through this binding.
        setContainedBinding(this.thermometerView);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones. This call replaces that
        // with bit 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so a pending bit 0 is dropped. That is fine because
                // the child is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        thermometerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards every write to mDirtyFlags. The child is then
            // asked separately.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (thermometerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept, so nothing is stored, and the result is true whatever the id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so anything it observes follows the
        // same lifecycle.
        thermometerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThermometerViewFieldChange((IncludeThermometerViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onThermometerViewFieldChange(IncludeThermometerViewBinding ThermometerView, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0. Any specific field id is reported as
        // not handled.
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
            // Flags are cleared before the child runs, so a change that arrives while the child
            // binds sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this pass.
        ViewDataBinding.executeBindingsOn(thermometerView);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ThermometerView
        flag 1 (0x2L): null
    flag mapping end*/
}
