/*
 * Concrete binding for the update-password layout. It turns one mapBindings pass over the
 * RelativeLayout tree into the parent's thirteen typed fields plus a field for the root. The
 * static sViewsWithIds table gives every id a slot, the delegating constructor sizes the slot
 * array at fourteen, and the main constructor casts each slot in the parent's parameter order.
 * With no variables bound, the only state is the dirty flag: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.valmelia.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.mine.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.scwang.wave.MultiWaveHeader;

public class ActivityUpdatePasswordLayoutBindingImpl extends ActivityUpdatePasswordLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Example: R.id.iv1 takes slot 4, and slot 4 is the fourth view argument below, so it
        // becomes ivFirst. In the same way, iv2 at slot 7 becomes ivSecond and iv3 at slot 9
        // becomes ivThird.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.llUsed, 2);
        sViewsWithIds.put(R.id.etOriginalPassWord, 3);
        sViewsWithIds.put(R.id.iv1, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.etPassWord, 6);
        sViewsWithIds.put(R.id.iv2, 7);
        sViewsWithIds.put(R.id.etPassWordConfirm, 8);
        sViewsWithIds.put(R.id.iv3, 9);
        sViewsWithIds.put(R.id.tvTips, 10);
        sViewsWithIds.put(R.id.tvRight, 11);
        sViewsWithIds.put(R.id.tvConfirm, 12);
        sViewsWithIds.put(R.id.waveHeader, 13);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public ActivityUpdatePasswordLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen is the root slot plus the thirteen mapped ids, the highest being waveHeader at
        // slot 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityUpdatePasswordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast runs at construction, so if a layout view changes type, for example tvConfirm
        // no longer being a ShapeTextView, a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (EditText) bindings[6]
            , (EditText) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[1]
            , (View) bindings[5]
            , (LinearLayout) bindings[2]
            , (ShapeTextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (MultiWaveHeader) bindings[13]
            );
        // The root is slot 0 and has no parent field, so it is kept here. Its tag is cleared after
        // mapping so that setRootTag can record this binding on it.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        // Only resets the flag. There are no expressions to evaluate, so the views keep whatever
        // state other code has given them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
