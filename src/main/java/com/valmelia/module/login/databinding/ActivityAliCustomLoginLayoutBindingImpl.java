/*
 * Concrete binding for activity_ali_custom_login_layout. mapBindings collects the root and six
 * views with ids into a seven-slot array; the constructor passes slots 1 to 6 to the parent's
 * fields and keeps slot 0 as rootLayout. There are no variables or observed fields, so dirtyFlags
 * is the only state. invalidateAll sets it to 1, hasPendingBindings reports whether it is
 * non-zero, and executeBindings clears it without touching any view.
 */
package com.valmelia.module.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.login.R;

public class ActivityAliCustomLoginLayoutBindingImpl extends ActivityAliCustomLoginLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the bindings array, leaving slot 0 for the root. The
        // second constructor casts by these indexes: for example, R.id.ivBottom maps to 6, so
        // bindings[6] becomes ivBottom.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewTitleSeat, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.ivLogo, 3);
        sViewsWithIds.put(R.id.ivWechat, 4);
        sViewsWithIds.put(R.id.ivEmail, 5);
        sViewsWithIds.put(R.id.ivBottom, 6);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityAliCustomLoginLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is one root slot plus the six ids above; an index past 6 in sViewsWithIds would
        // need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityAliCustomLoginLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order (ivBottom, ivClose, ivEmail, ivLogo,
        // ivWechat, viewTitleSeat), not slot order, which gives the indexes 6, 2, 5, 3, 4, 1. The
        // 0 local field count agrees with onFieldChange, which observes nothing.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag of the slot-0 view after the mapper has already matched it. If that view
        // is also the root, passing it to DataBinderMapperImpl.getDataBinder again would hit the
        // "view must have a tag" exception.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set dirtyFlags to all ones, so afterwards the value
        // is exactly 0x1 and a rebind has been requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There are no variable fields, so any id and value are ignored and true is reported
            // for every id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because there are no expressions to write into the views;
            // after this, hasPendingBindings returns false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
