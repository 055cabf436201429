/*
 * Binds a reply item layout of 26 views to typed references, with no variables or observable
 * fields. The static table assigns 25 view ids to slots 1–25 of the array filled by mapBindings.
 * Slot 0 is the root LinearLayout, which this class keeps in its own rootLayout field, and the
 * other 25 views go to the parent constructor. invalidateAll sets a single dirty bit,
 * hasPendingBindings reports it, and executeBindings just clears it.
 */
package com.valmelia.module.multi.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.valmelia.module.multi.R;

/**
 * 黄疸仪首页回复
 */
public class ItemTallanorReplyLayoutBindingImpl extends ItemTallanorReplyLayoutBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must agree with the indices read in the three-argument constructor;
        // for example, R.id.tvPoint1 goes to slot 21, which is cast to TextView as the eighteenth
        // view argument.
        sViewsWithIds.put(R.id.time, 1);
        sViewsWithIds.put(R.id.iconLeft, 2);
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.llContent, 4);
        sViewsWithIds.put(R.id.llBaby, 5);
        sViewsWithIds.put(R.id.clPic, 6);
        sViewsWithIds.put(R.id.ivPic, 7);
        sViewsWithIds.put(R.id.ivGender, 8);
        sViewsWithIds.put(R.id.linearLayout6, 9);
        sViewsWithIds.put(R.id.tvName, 10);
        sViewsWithIds.put(R.id.tvBirthTime, 11);
        sViewsWithIds.put(R.id.tvTime, 12);
        sViewsWithIds.put(R.id.tvContent, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.llMore, 15);
        sViewsWithIds.put(R.id.tvAVG, 16);
        sViewsWithIds.put(R.id.tvCategory, 17);
        sViewsWithIds.put(R.id.tvPointTitle1, 18);
        sViewsWithIds.put(R.id.tvPointTitle2, 19);
        sViewsWithIds.put(R.id.tvPointTitle3, 20);
        sViewsWithIds.put(R.id.tvPoint1, 21);
        sViewsWithIds.put(R.id.tvPoint2, 22);
        sViewsWithIds.put(R.id.tvPoint3, 23);
        sViewsWithIds.put(R.id.tvState, 24);
        sViewsWithIds.put(R.id.iconRight, 25);
    }
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemTallanorReplyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 26 slots: the root at 0 plus the 25 mapped ids. An id mapped to a higher slot would need
        // this size raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ItemTallanorReplyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then the 25 non-root views in the parent constructor's
        // parameter order, which is why the slot numbers run out of sequence.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[13]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with the single dirty bit set and a rebind requested. executeBindings only clears
        // the flag, so this rebind changes no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Accepts any variable id, stores nothing, and reports true for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
