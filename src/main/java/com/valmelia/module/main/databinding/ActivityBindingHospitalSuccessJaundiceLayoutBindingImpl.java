/*
 * Binds the jaundice success screen to its view objects. mapBindings fills a 36-slot array: the
 * NestedScrollView root in slot 0 is kept here, and the 35 views with ids go to the parent
 * constructor. No variables or observed fields exist, so the only state is mDirtyFlags, guarded by
 * this object's monitor. invalidateAll sets it to one and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reads it. Field initializers run after super returns, so the
 * invalidateAll at the end of the constructor replaces the initial all-ones value.
 */
package com.valmelia.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.main.R;

public class ActivityBindingHospitalSuccessJaundiceLayoutBindingImpl extends ActivityBindingHospitalSuccessJaundiceLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The 35 entries use slots 1 to 35 with no gaps, which is why mapBindings is sized 36. A
        // new view with an id needs a new slot, a larger size and a matching cast in the super
        // call.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvFeature, 2);
        sViewsWithIds.put(R.id.llSuccess, 3);
        sViewsWithIds.put(R.id.tvHospital, 4);
        sViewsWithIds.put(R.id.tvStartBg, 5);
        sViewsWithIds.put(R.id.tvStartTitle, 6);
        sViewsWithIds.put(R.id.customBoldTextView2, 7);
        sViewsWithIds.put(R.id.linearLayout6, 8);
        sViewsWithIds.put(R.id.llPackage, 9);
        sViewsWithIds.put(R.id.llMonitor, 10);
        sViewsWithIds.put(R.id.llService, 11);
        sViewsWithIds.put(R.id.ivInfoBg, 12);
        sViewsWithIds.put(R.id.ivInfoTitle, 13);
        sViewsWithIds.put(R.id.tvInfoTitle, 14);
        sViewsWithIds.put(R.id.tvInfo, 15);
        sViewsWithIds.put(R.id.relativeLayout3, 16);
        sViewsWithIds.put(R.id.tvFeature1, 17);
        sViewsWithIds.put(R.id.ivFeature1, 18);
        sViewsWithIds.put(R.id.tvFeature2, 19);
        sViewsWithIds.put(R.id.ivFeature2, 20);
        sViewsWithIds.put(R.id.tvFeature3, 21);
        sViewsWithIds.put(R.id.ivFeature3, 22);
        sViewsWithIds.put(R.id.tvFeature4, 23);
        sViewsWithIds.put(R.id.ivFeature4, 24);
        sViewsWithIds.put(R.id.layout4, 25);
        sViewsWithIds.put(R.id.iv4Item1, 26);
        sViewsWithIds.put(R.id.tv4Item1, 27);
        sViewsWithIds.put(R.id.tv4ItemContent1, 28);
        sViewsWithIds.put(R.id.iv4Item2, 29);
        sViewsWithIds.put(R.id.tv4Item2, 30);
        sViewsWithIds.put(R.id.tv4ItemContent2, 31);
        sViewsWithIds.put(R.id.iv4Item3, 32);
        sViewsWithIds.put(R.id.tv4Item3, 33);
        sViewsWithIds.put(R.id.tv4ItemContent3, 34);
        sViewsWithIds.put(R.id.imageView10, 35);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityBindingHospitalSuccessJaundiceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view tree is walked once here; the three-argument constructor only reads the filled
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    public ActivityBindingHospitalSuccessJaundiceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot numbers. The first is slot 7
        // (customBoldTextView2) and the second is slot 35 (imageView10). If the view in a slot has
        // another type, the cast throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[7]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[27]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[30]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[2]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[17]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[19]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[21]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[23]
            , (com.valmelia.module.widget.widget.linetext.LineTextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[1]
            );
        // The root must be a NestedScrollView, because slot 0 is cast to that type.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the plain tag on the root after mapping. setRootTag then stores this binding on
        // the root view so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes this write visible to hasPendingBindings on other threads. requestRebind
        // is called outside the lock.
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
        // Accepts any variableId and value, stores nothing, and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields were registered (count 0), so no change ever leads to a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        // There are no expressions to apply, so a pass only clears the flag and hasPendingBindings
        // turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
