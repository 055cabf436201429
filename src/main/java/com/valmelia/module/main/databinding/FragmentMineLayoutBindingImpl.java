/*
 * Concrete binding for the mine layout. The constructor maps the views into an array by id and
 * hands them to the parent's fields, then tags the root and invalidates. The only variable it
 * accepts is the home view model, which is just stored. There are no binding expressions and no
 * observed fields, so a rebind does nothing but clear dirtyFlags.
 */
package com.valmelia.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.main.BR;

import com.valmelia.module.main.R;
import com.valmelia.module.main.ui.fragment.home.HomeViewModel;

public class FragmentMineLayoutBindingImpl extends FragmentMineLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each of the 17 view ids maps to slots 1 to 17; slot 0 is kept for the root view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutTop, 1);
        sViewsWithIds.put(R.id.ivMessage, 2);
        sViewsWithIds.put(R.id.point, 3);
        sViewsWithIds.put(R.id.ivScanning, 4);
        sViewsWithIds.put(R.id.rlContent, 5);
        sViewsWithIds.put(R.id.rlPic, 6);
        sViewsWithIds.put(R.id.ivPic, 7);
        sViewsWithIds.put(R.id.tvNickName, 8);
        sViewsWithIds.put(R.id.ivGender, 9);
        sViewsWithIds.put(R.id.tvCalendar, 10);
        sViewsWithIds.put(R.id.tvSettingInfo, 11);
        sViewsWithIds.put(R.id.cardView3, 12);
        sViewsWithIds.put(R.id.tvMyDevice, 13);
        sViewsWithIds.put(R.id.tvServiceInfo, 14);
        sViewsWithIds.put(R.id.tvBuy, 15);
        sViewsWithIds.put(R.id.tvOder, 16);
        sViewsWithIds.put(R.id.rvMineButton, 17);
    }

    public FragmentMineLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 18 is the root at slot 0 plus the 17 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentMineLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. Slot 0, the root, becomes refreshLayout;
        // every other slot goes to the field with its matching id, for example slot 12 to
        // cardView3.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[13]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[8]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[16]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the marker tag left on the root at inflation, now that it is mapped to
        // refreshLayout.
        this.refreshLayout.setTag(null);
        // Puts this binding on the root view so that bindView on that view can return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor sets 0x2 as the invalidate-all bit. setViewModel sets no bit at
                // all, so assigning a model never makes a binding pending.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with
            // before the constructor calls invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. A null passes through the cast, while an object of
        // another class throws a ClassCastException. Every other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // Only stores the reference: it changes no dirty bit and requests no rebind, and
        // executeBindings never reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notice returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // the layout has no binding expressions, so only the dirty flags are cleared
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
