/*
 * Builds the binding for activity_fetal_heart_layout. mapBindings fills a 27-slot array from the
 * id table and the include table, and the constructor casts the slots into the base fields while
 * keeping the RelativeLayout root in mboundView0. The included title bar is tracked as local field
 * 0 with its own dirty bit, so a change it reports marks this binding dirty. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on that child. No
 * variables exist, so a pass only clears the flags and runs the child's pending bindings.
 */
package com.valmelia.module.multi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.multi.R;

import com.valmelia.module.multi.BR;

public class ActivityFetalHeartLayoutBindingImpl extends ActivityFetalHeartLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 matches the total slot count handed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // The include sits inside slot 1 and its binding goes into slot 2, built from
        // include_title_white in the base module; the string names the include's tag.
        sIncludes.setIncludes(1, 
            new String[] {"include_title_white"},
            new int[] {2},
            new int[] {com.valmelia.module.base.R.layout.include_title_white});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id slots start at 3 because 0 is the root, 1 is the include's container and 2 is the
        // include itself.
        sViewsWithIds.put(R.id.linearLayout5, 3);
        sViewsWithIds.put(R.id.tvAutoTip, 4);
        sViewsWithIds.put(R.id.tvAutoHeart, 5);
        sViewsWithIds.put(R.id.tvClickTip, 6);
        sViewsWithIds.put(R.id.tvClickHeart, 7);
        sViewsWithIds.put(R.id.llBottom, 8);
        sViewsWithIds.put(R.id.view3, 9);
        sViewsWithIds.put(R.id.tvName, 10);
        sViewsWithIds.put(R.id.ivMore, 11);
        sViewsWithIds.put(R.id.llButton, 12);
        sViewsWithIds.put(R.id.llAdd, 13);
        sViewsWithIds.put(R.id.tvAdd, 14);
        sViewsWithIds.put(R.id.llPlay, 15);
        sViewsWithIds.put(R.id.seekBar, 16);
        sViewsWithIds.put(R.id.llMedia, 17);
        sViewsWithIds.put(R.id.ivLeft, 18);
        sViewsWithIds.put(R.id.ivPlay, 19);
        sViewsWithIds.put(R.id.ivRight, 20);
        sViewsWithIds.put(R.id.llResult, 21);
        sViewsWithIds.put(R.id.ivResult, 22);
        sViewsWithIds.put(R.id.tvResultTip, 23);
        sViewsWithIds.put(R.id.tvResultContent, 24);
        sViewsWithIds.put(R.id.btStart, 25);
        sViewsWithIds.put(R.id.tvHeartClick, 26);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityFetalHeartLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root, the container and the include, plus 24 id entries (slots 3 to 26).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ActivityFetalHeartLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, used for titleInclude.
        super(bindingComponent, root, 1
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[25]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (com.valmelia.library.widget.ui.widget.seekbar.FetalHeartSeekBar) bindings[16]
            , (com.valmelia.module.base.databinding.IncludeTitleWhiteBinding) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[26]
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[23]
            , (android.view.View) bindings[9]
            );
        // The container and the root were located through tags during mapping, and those tags are
        // cleared afterwards.
        this.rootLayout.setTag(null);
        // The RelativeLayout root is kept only here, not in the base class.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the child to this binding so the title bar's rebind requests are routed through
        // this one.
        setContainedBinding(this.titleInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means invalidate everything; 0x1 is reserved for titleInclude.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so both rebind on the next pass.
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if the child has any, even when this binding's own flags are clear.
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child needs the same owner for any lifecycle-aware values in its own expressions.
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is titleInclude; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleInclude((com.valmelia.module.base.databinding.IncludeTitleWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleInclude(com.valmelia.module.base.databinding.IncludeTitleWhiteBinding TitleInclude, int fieldId) {
        // BR._all means the whole child changed; for example, flags 0 become 0x1, and returning
        // true asks for a rebind.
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
            // Flags are cleared before the child runs, so changes raised during that run mark a
            // new pass.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in this pass; this binding writes no views of its own.
        executeBindingsOn(titleInclude);
    }
    // dirty flag: 0x1L for titleInclude, 0x2L for invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
